/*
 * Forces ContentConfig's static setup to run once when the app process starts, before any activity
 * reads Constants.
 */
package com.norribex.chatadvice;

import android.app.Application;

public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContentConfig.getInstance();
    }

}
