/*
 * Stand-in for the Facebook SDK's LoginResult. Nobody ever signs in with the stand-in, so none is created.
 */
package com.facebook.login;

public class LoginResult {
    private LoginResult() {
    }
}
