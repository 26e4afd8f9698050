package com.bratador.analysis;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

class GzipUtil {

	//解压缩
	public static String decompress(byte[] data) {
		if (data == null || data.length == 0) return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayInputStream in = new ByteArrayInputStream(data);
		GZIPInputStream ginzip = null;
		byte[] buffuer = new byte[256];
		int offset = -1;
		try {
			ginzip = new GZIPInputStream(in);
			while((offset = ginzip.read(buffuer)) >= 0) {
				out.write(buffuer, 0, offset);
			}
			out.close();
			in.close();
			ginzip.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			Logger.logErrorWithThrowable(GzipUtil.class, "uncompressToString", e);
		}
		return null;
	}

	//压缩
	public static byte[] compress(String str) {
		if (str == null || str.length() == 0) return null;
		ByteArrayOutputStream out = null;
		GZIPOutputStream gout = null;
		try {
			out = new ByteArrayOutputStream();
			gout = new GZIPOutputStream(out);
			gout.write(str.getBytes("UTF-8"));
			gout.close();
			out.close();
		} catch (IOException e) {
			Logger.logErrorWithThrowable(GzipUtil.class, "compress", e);
		}
		return out.toByteArray();
	}
}
