/*
 * Holds one shared flag, fixed at Boolean.TRUE.
 */
package com.tortetor.guess;

public final class Constants {
    public static final Boolean enabled = Boolean.TRUE;
}
