package com.bratador.analysis;

import java.util.HashMap;
import java.util.Map;

class SpotMapJson {

	public static String toJson(HashMap<String, MarkBean> spotMap) {
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		if (spotMap != null && !spotMap.isEmpty()) {
			for (Map.Entry<String, MarkBean> entry : spotMap.entrySet()) {
				MarkBean info = entry.getValue();
				sb.append("{\"name\":\"");
				sb.append(info.getTagName() + "\"");
				sb.append(",");
				sb.append("\"spot_type_id\":");
				sb.append(info.getTagType());
				sb.append(",");
				sb.append("\"real_tag\":\"");
				sb.append(info.getTag() + "\"");
				sb.append(",");
				sb.append("\"is_cross_page\":\"");
				sb.append(info.getCrossPage() + "\"");
				sb.append("},");
			}
			String temp = sb.toString();
			sb.setLength(0);
			sb.append(temp.substring(0, temp.length() - 1));
		}
		sb.append("]");
		return sb.toString();
	}
}
