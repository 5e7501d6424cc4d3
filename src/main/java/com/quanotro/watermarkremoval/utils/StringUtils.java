package com.quanotro.watermarkremoval.utils;

import java.util.HashMap;
import java.util.Map;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isTrimEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * The server answers "1" for success.
     */
    public static boolean isMessageOk(String code) {
        return "1".equals(code);
    }

    /**
     * The params to send, with the request time added under "time".
     */
    public static Map<String, String> toParams(Map<String, String> prams, String time) {
        Map<String, String> param = new HashMap<>();
        if (prams != null) {
            param.putAll(prams);
        }
        param.put("time", time);
        return param;
    }
}
