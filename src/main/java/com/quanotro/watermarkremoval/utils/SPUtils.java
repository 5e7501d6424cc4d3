package com.quanotro.watermarkremoval.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values (keys in SpBean), over SharedPreferences. App gives it its context.
 */
public class SPUtils {

    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("watermarkremoval", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SPUtils(context);
    }

    public static SPUtils getInstance() {
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as "".
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
