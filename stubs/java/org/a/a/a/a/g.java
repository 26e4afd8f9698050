// Stand-in for the obfuscated copy of Apache Commons Net's FTPFile (org.a.a.a.a.g) that the SDK's
// FtpUploader calls; that copy is not served. Wraps commons-net 3.9.0's FTPFile.
package org.a.a.a.a;

import org.apache.commons.net.ftp.FTPFile;

public class g {
    private final FTPFile file;

    g(FTPFile file) {
        this.file = file;
    }

    /** getSize */
    public long c() {
        return file.getSize();
    }
}
