/*
 * Stand-in for PiracyChecker (com.github.javiersantos), which no registry here serves. It stands for
 * the Play licensing check, whose server always refuses: start() saves false as the result and, with
 * Display.DIALOG, shows a dialog that cannot be cancelled saying the licence is not valid.
 */
package com.github.javiersantos.piracychecker;

import android.app.AlertDialog;
import android.content.Context;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

public class PiracyChecker {

    private final Context context;
    private Display display;
    private String preferencesName, preferenceKey;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    /**
     * Every check setting is ignored here, unlike PiracyChecker, which runs each enabled check in
     * start().
     */
    public PiracyChecker enableGooglePlayLicensing(String licenseKeyBase64) {
        return this;
    }

    public PiracyChecker enableUnauthorizedAppsCheck() {
        return this;
    }

    public PiracyChecker enableInstallerId(InstallerID... installerIDs) {
        return this;
    }

    public PiracyChecker display(Display display) {
        this.display = display;
        return this;
    }

    public PiracyChecker saveResultToSharedPreferences(String preferencesName, String preferenceKey) {
        this.preferencesName = preferencesName;
        this.preferenceKey = preferenceKey;
        return this;
    }

    public void start() {
        if (preferencesName != null) {
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit()
                    .putBoolean(preferenceKey, false).apply();
        }
        if (display == Display.DIALOG) {
            new AlertDialog.Builder(context)
                    .setTitle("Invalid licence")
                    .setMessage("This application is not licensed. Please get it from the store.")
                    .setCancelable(false)
                    .show();
        }
    }
}
