// Stand-in for the obfuscated copy of Apache Commons Net's FTPReply (org.a.a.a.a.m) that the SDK's
// FtpUploader calls; that copy is not served. Hands on to commons-net 3.9.0's FTPReply.
package org.a.a.a.a;

import org.apache.commons.net.ftp.FTPReply;

public class m {
    /** isPositiveCompletion */
    public static boolean b(int reply) {
        return FTPReply.isPositiveCompletion(reply);
    }
}
