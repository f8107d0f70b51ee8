package com.example.applink.config;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The application object. Its own preferences file holds every value the app stores.
 */
public class UIApplication extends Application {

    private static final String PREFERENCES_NAME = "applink_preferences";

    public SharedPreferences getSharedPreferences() {
        return getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
    }
}
