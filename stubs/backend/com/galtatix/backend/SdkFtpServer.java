// Stand-in for the SDK's FTP host ftp.upload.example: an Apache FtpServer on a free loopback port, with the
// account that config.fcgi hands out. start() sets bratador.ftpHost / bratador.ftpPort, the settings that
// FtpUploader's connect reads in place of its host and port.
package com.galtatix.backend;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Collections;

public class SdkFtpServer {
    private static FtpServer server;
    private static File home;

    /** 启动(每个 JVM 一次),返回上传文件的根目录 */
    public static synchronized File start() throws Exception {
        if (server != null) {
            return home;
        }
        home = Files.createTempDirectory("sdk-ftp").toFile();
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress(host);
        listenerFactory.setPort(0);
        Listener listener = listenerFactory.createListener();
        factory.addListener("default", listener);
        BaseUser user = new BaseUser();
        user.setName(SdkHandlers.FTP_USER);
        user.setPassword(SdkHandlers.FTP_PASSWD);
        user.setHomeDirectory(home.getAbsolutePath());
        user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
        factory.getUserManager().save(user);
        server = factory.createServer();
        server.start();
        System.setProperty("bratador.ftpHost", host);
        System.setProperty("bratador.ftpPort", String.valueOf(listener.getPort()));
        return home;
    }
}
