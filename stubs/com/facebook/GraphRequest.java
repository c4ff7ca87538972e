/*
 * Stand-in for the Facebook SDK's GraphRequest: nobody is signed in, so a request answers with no data and an error.
 */
package com.facebook;

import org.json.JSONArray;

public class GraphRequest {
    private final GraphJSONArrayCallback callback;

    private GraphRequest(GraphJSONArrayCallback callback) {
        this.callback = callback;
    }

    /**
     * The token is ignored; the real request queries the token's friends.
     */
    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, GraphJSONArrayCallback callback) {
        return new GraphRequest(callback);
    }

    void execute() {
        callback.onCompleted(null, new GraphResponse("nobody is signed in"));
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }
}
