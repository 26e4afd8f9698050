package com.bratador.analysis;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public class FtpUploader {

	FTPClient ftpClient;

	enum UploadResult{
		Upload_File_Failed ,
		Upload_New_File_Success ,
		Upload_New_File_Failed,
		Delete_Remote_Failed,
		Upload_From_Break_Success,
		Upload_From_Break_Failed,
		File_Exits ,
		Remote_Bigger_Local,
		Create_Directory_Fail ;
	}

	FtpUploader()
	{
		ftpClient = null;
	}

	public FTPClient connect(String host,String user,String passwd,int port) {
		Logger.logDebug(FtpUploader.class, "getFTPClient： url = " + host + "    ftpUserName: " + user + "    ftpPassword: ******" + "    ftpPort: " + port);

		String message = "FTP的端口错误,请正确配置 ";
		try {
			ftpClient = new FTPClient();

			Logger.logDebug(FtpUploader.class, "start connect ftp server.");
			ftpClient.connect(System.getProperty("bratador.ftpHost", host), Integer.getInteger("bratador.ftpPort", port));
			ftpClient.login(user, passwd);

			ftpClient.setBufferSize(0x2000);
			ftpClient.setDataTimeout(30*60*1000);

			ftpClient.setDefaultTimeout(30*60*1000);
			ftpClient.setSoTimeout(30*60*1000);
			ftpClient.enterLocalPassiveMode();
			ftpClient.setFileType(FTP.BINARY_FILE_TYPE);

			if(FTPReply.isPositiveCompletion(ftpClient.getReplyCode()) == false){
				int respondCode = ftpClient.getReplyCode();
				Logger.logDebug(FtpUploader.class, "未连接到FTP！   ftpClient.getReplyCode() = " + respondCode);
				ftpClient.logout();
				ftpClient.disconnect();
				ftpClient = null;
			}else {
				Logger.logDebug(FtpUploader.class, "FTP connect success!");
			}
		} catch (SocketException e) {
			message = "FTP的IP地址可能错误，请正确配置 ";
			Logger.logErrorWithThrowable(FtpUploader.class, message, e);
		} catch (IOException e) {
			Logger.logErrorWithThrowable(FtpUploader.class, message, e);
		}
		return ftpClient;
	}

	public void upload(String local ,String remote)
	{
		Logger.logDebug(FtpUploader.class, "local = " + local + " remote = " + remote);
		UploadResult result = null;
		File file = new File(local);
		try {
			FTPFile[] files;
			String remoteFileName;
			if(remote.contains("/")) {

				String chg = ftpClient.printWorkingDirectory();
				Logger.logDebug(FtpUploader.class, "local = " + local + " ftpClient.printWorkingDirectory() 1= " + chg);
				ftpClient.changeWorkingDirectory("/");
				chg = ftpClient.printWorkingDirectory();
				Logger.logDebug(FtpUploader.class, "local = " + local + " ftpClient.printWorkingDirectory() 2= " + chg);

				remoteFileName = remote.substring(remote.lastIndexOf("/") + 1);
				String directory = remote.substring(0, remote.lastIndexOf("/") + 1);
				if (!directory.equalsIgnoreCase("/") && !ftpClient.changeWorkingDirectory(directory)) {
					int start;
					int end;
					if (directory.startsWith("/")) {
						start = 1;
						end = directory.indexOf("/", start);
					} else {
						start = 0;
						end = directory.indexOf("/", start);
					}
					do {
						String subDirectory = remote.substring(start, end);
						if (!ftpClient.changeWorkingDirectory(subDirectory)) {
							if (ftpClient.makeDirectory(subDirectory)){
								ftpClient.changeWorkingDirectory(subDirectory);
								Logger.logDebug(FtpUploader.class, "local = " + local + " 创建目录成功");
							}
							else{
								Logger.logDebug(FtpUploader.class, "local = " + local + " 创建目录失败");
								result = UploadResult.Create_Directory_Fail;
							}
						}
						start = end + 1;
						end = directory.indexOf("/", start);
					} while (end > start);
				}
			}else{
				remoteFileName = remote;
			}

			if(result == null) {
				files = ftpClient.listFiles(remoteFileName);
				// 检查远程是否存在文件
				int length  = files.length;
				Logger.logDebug(FtpUploader.class, "local = " + local + " remoteFileName = " + remoteFileName + "   检查远程是否存在文件 files.length = " + length);

				if (files.length == 1) {
					long remoteSize = files[0].getSize();
					long localSize = file.length();
					Logger.logDebug(FtpUploader.class, "local = " + local + " 远程文件大小 remoteSize = " + remoteSize + "     localSize = " + localSize);
					if (remoteSize == localSize) {
						result = UploadResult.File_Exits;
						Logger.logDebug(FtpUploader.class, "local = " + local + " 远程存在  local file 删除成功!  ");
					} else if (remoteSize > localSize) {
						result = UploadResult.Remote_Bigger_Local;
						boolean ff =  ftpClient.deleteFile(remote);
						Logger.logDebug(FtpUploader.class, "local = " + local + " 远程比本地大  remote file 删除成功!  " + ff);
					} else {

						// 使用 InputStream 方式转换 进行断点续传
						InputStream input;
						input = new FileInputStream(local);
						if (input.skip(remoteSize) == remoteSize) {
							ftpClient.setRestartOffset(remoteSize);
							if (ftpClient.appendFile(remoteFileName, input)) {
								result = UploadResult.Upload_From_Break_Success;
								Logger.logDebug(FtpUploader.class, "local = " + local + " 实现断点续传 成功!");
							} else {
								result = UploadResult.Upload_From_Break_Failed;
								Logger.logDebug(FtpUploader.class, "local = " + local + " 实现断点续传 失败!");
							}
						}

						//如果断点续传没有成功，则删除服务器上文件，重新上传
						if (result == UploadResult.Upload_From_Break_Failed) {

							if (ftpClient.deleteFile(remoteFileName)) {
								input = new FileInputStream(local);
								if (ftpClient.storeFile(remoteFileName, input)) {
									result = UploadResult.Upload_New_File_Success;
									Logger.logDebug(FtpUploader.class, "local = " + local + " 实现断点续传失败后，重新上传成功!");
								} else {
									result = UploadResult.Upload_New_File_Failed;
									Logger.logDebug(FtpUploader.class, "local = " + local + " 实现断点续传失败后， 重新上传失败!  ");
								}
								input.close();
							} else {
								result = UploadResult.Delete_Remote_Failed;
							}
						}
					}
				} else {
					InputStream input;
					input = new FileInputStream(local);
					if (ftpClient.storeFile(remoteFileName, input)) {
						result = UploadResult.Upload_New_File_Success;
						Logger.logDebug(FtpUploader.class, "local = " + local + " 远程不存在 local file 上传成功!  ");
					} else {
						result = UploadResult.Upload_New_File_Failed;
						Logger.logDebug(FtpUploader.class, "local = " + local + " 远程不存在 local file 上传失败!  ");
					}
					input.close();
				}
			}
		} catch (Exception e) {
			Logger.logErrorWithThrowable(FtpUploader.class,"local = "+local+" Upload_File_Failed  = ",e);
			result = UploadResult.Upload_File_Failed;
		}finally {
			if(result != null) {
				Logger.logDebug(FtpUploader.class, "local = " + local + " upload result  = " + result);
				switch (result){
					case Upload_New_File_Success:
					case Upload_From_Break_Success:
					case File_Exits:
					case Remote_Bigger_Local:
					case Create_Directory_Fail:
						boolean delete = file.delete();
						Logger.logDebug(FtpUploader.class, "local = " + local + " upload result  = " + result + "  file.delete() =" + delete);
						break;
					default:
						break;
				}
			}
			else {
				Logger.logDebug(FtpUploader.class, "local = " + local + " upload result  ==  null");
			}
		}
	}

	public void uploadFiles(File[] files)
	{
		try {
			if (ftpClient == null) {
				if(SjkConstants.ftpUser.isEmpty() || SjkConstants.ftpPasswd.isEmpty() ) {
					// No FTP credentials configured.
					return ;
				}else{
					ftpClient = connect("ftp.upload.example", SjkConstants.ftpUser, SjkConstants.ftpPasswd, 21);
				}
			}
			StringBuilder sb2 = new StringBuilder().append("ftpClient is null ？  ").append(ftpClient == null).append("    files.length = ").append(files.length);
			Logger.logDebug(FtpUploader.class, sb2.toString());
			if (ftpClient != null) {
				for (File file : files) {
					//检查 wifi 连接
					if(!AnalysisHelper.isNetworkWifi(SjkAgent.appContextRef.get()))
					{
						Logger.logDebug(FtpUploader.class, "network is not wifi");
						break;
					}
					boolean isFile = file.isFile();
					String fileName = file.getName();
					Logger.logDebug(FtpUploader.class, "file.getName() =  " + fileName + "    isFile = " + isFile);
					if (isFile && fileName.contains(".temp") == false) {
						String temp = AppInfoUtil.getBasePath()+"/"+fileName.substring(0, 4) + "/" + fileName.substring(4, 6) + "/";
						upload(file.getPath(), temp + fileName);
					}
				}
			}
			if (ftpClient != null) {
				ftpClient.logout(); // 退出FTP
				if (ftpClient.isConnected()) { // 断开FTP链接
					ftpClient.disconnect();
				}
			}
		} catch(IOException e) {
			Logger.logErrorWithThrowable(FtpUploader.class, "ftpClient close 关闭ftp期间发生异常 ", e);
		} finally {
			Logger.logDebug(FtpUploader.class, "ftpClient close ,SjkConstants.isStartFtpThread = false ");
			SjkConstants.isUploadingPlaybackVideo = false;
		}
	}
}
