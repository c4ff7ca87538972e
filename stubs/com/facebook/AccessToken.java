/*
 * Stand-in for the Facebook SDK's AccessToken (com.facebook), which no registry here serves for a plain Maven build:
 * nobody is signed in, so there is no current token.
 */
package com.facebook;

public abstract class AccessToken {
    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public abstract String getToken();

    public abstract boolean isExpired();
}
