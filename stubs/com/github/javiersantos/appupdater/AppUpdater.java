/*
 * Stand-in for AppUpdater (com.github.javiersantos), which no registry here serves. It stands for the
 * store's latest-version look-up: with no store to ask, start() finds no newer version and shows nothing.
 */
package com.github.javiersantos.appupdater;

import android.content.Context;

public class AppUpdater {

    public AppUpdater(Context context) {
    }

    /**
     * This does nothing here, unlike AppUpdater, which looks up the latest version.
     */
    public void start() {
    }
}
