/* Stand-in for PiracyChecker's Display (com.github.javiersantos), which no registry here serves. */
package com.github.javiersantos.piracychecker.enums;

/**
 * Only DIALOG here; PiracyChecker also offers ACTIVITY.
 */
public enum Display {
    DIALOG
}
