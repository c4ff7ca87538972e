/*
 * Stand-in for the Facebook SDK's GraphResponse: with the stand-in, always the error of a request made with nobody
 * signed in.
 */
package com.facebook;

public class GraphResponse {
    private final String error;

    GraphResponse(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "{GraphResponse: error: " + error + "}";
    }
}
