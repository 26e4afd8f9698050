package com.bratador.analysis.abtest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 滚轮选择的数据: 字体名称(与 ABTestViewHelper.typefaceToName 相同)与字号
 */
class PickerData {

    static List<String> typefaceNames() {
        return Arrays.asList("sans", "serif", "monospace");
    }

    static List<String> textSizes(int max) {
        List<String> sizes = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            sizes.add(String.valueOf(i));
        }
        return sizes;
    }
}
