// Stand-in for the obfuscated copy of Apache Commons Net's FTPClient (org.a.a.a.a.c) that the SDK's
// FtpUploader calls; that copy is not served. Each member hands on to commons-net 3.9.0's FTPClient.
package org.a.a.a.a;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

public class c extends FTPClient {
    /** connect(host, port) */
    public void a(String host, int port) throws SocketException, IOException {
        connect(host, port);
    }

    /** login(user, password) */
    public boolean d(String user, String password) throws IOException {
        return login(user, password);
    }

    /** setBufferSize */
    public void h(int bufSize) {
        setBufferSize(bufSize);
    }

    /** setDataTimeout (ms) */
    @SuppressWarnings("deprecation")
    public void b(int timeout) {
        setDataTimeout(timeout);
    }

    /** setDefaultTimeout (ms) */
    public void d(int timeout) {
        setDefaultTimeout(timeout);
    }

    /** setSoTimeout (ms) */
    public void f(int timeout) throws SocketException {
        setSoTimeout(timeout);
    }

    /** enterLocalPassiveMode */
    public void x() {
        enterLocalPassiveMode();
    }

    /** setFileType */
    public boolean g(int fileType) throws IOException {
        return setFileType(fileType);
    }

    /** getReplyCode */
    public int k() {
        return getReplyCode();
    }

    /** logout */
    public boolean w() throws IOException {
        return logout();
    }

    /** disconnect */
    public void b() throws IOException {
        disconnect();
    }

    /** isConnected */
    public boolean c() {
        return isConnected();
    }

    /** printWorkingDirectory */
    public String z() throws IOException {
        return printWorkingDirectory();
    }

    /** changeWorkingDirectory */
    public boolean k(String pathname) throws IOException {
        return changeWorkingDirectory(pathname);
    }

    /** makeDirectory */
    public boolean n(String pathname) throws IOException {
        return makeDirectory(pathname);
    }

    /** listFiles */
    public g[] o(String pathname) throws IOException {
        FTPFile[] files = listFiles(pathname);
        g[] result = new g[files.length];
        for (int i = 0; i < files.length; i++) {
            result[i] = new g(files[i]);
        }
        return result;
    }

    /** deleteFile */
    public boolean m(String pathname) throws IOException {
        return deleteFile(pathname);
    }

    /** setRestartOffset */
    public void b(long offset) {
        setRestartOffset(offset);
    }

    /** storeFile */
    public boolean a(String remote, InputStream local) throws IOException {
        return storeFile(remote, local);
    }

    /** appendFile */
    public boolean b(String remote, InputStream local) throws IOException {
        return appendFile(remote, local);
    }
}
