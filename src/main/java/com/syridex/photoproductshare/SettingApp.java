/*
 * Global switch and key for MainActivity's PiracyChecker license check.
 */
package com.syridex.photoproductshare;

public class SettingApp {
    public static boolean APPPROTECT = true;
    public static String KEYBASE = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
}
