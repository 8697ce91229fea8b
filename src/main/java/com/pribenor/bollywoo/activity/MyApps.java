package com.pribenor.bollywoo.activity;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;
import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.utils.FontLoader;

/**
 * Sets the screen width the adapters and dialogs size themselves by, and the app's typeface.
 */
public class MyApps extends Application {

    /**
     * The screen width in pixels. It stays 0 until onCreate has run.
     */
    public static int WIDTH;
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        WIDTH = getResources().getDisplayMetrics().widthPixels;
        FontLoader.getInstance(this);
        TypefaceHelper.init(FontLoader.getLocationFont());
    }

    /**
     * The app's one tracker, made on first use.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = new Tracker();
        }
        return mTracker;
    }
}
