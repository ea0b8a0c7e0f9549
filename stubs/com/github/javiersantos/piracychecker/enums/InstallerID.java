/* Stand-in for PiracyChecker's InstallerID (com.github.javiersantos), which no registry here serves. */
package com.github.javiersantos.piracychecker.enums;

/**
 * Constants carry no installer package names, unlike PiracyChecker's.
 */
public enum InstallerID {
    GOOGLE_PLAY, AMAZON_APP_STORE, GALAXY_APPS
}
