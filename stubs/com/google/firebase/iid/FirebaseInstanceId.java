/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid): there is no instance id to delete, so it does nothing.
 */
package com.google.firebase.iid;

import java.io.IOException;

public final class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * Never throws here; the real call can throw IOException.
     */
    public void deleteInstanceId() throws IOException {
    }
}
