/*
 * Sets up the saved-values store when the process starts, before any screen reads from it.
 */
package com.quanotro.watermarkremoval;

import android.app.Application;

import com.quanotro.watermarkremoval.utils.SPUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.init(this);
    }
}
