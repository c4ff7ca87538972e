/*
 * Stand-in for the Facebook SDK's GraphRequestBatch: runs its requests, each of which fails as nobody is signed in,
 * then tells its callbacks that the batch is done.
 */
package com.facebook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GraphRequestBatch {
    private final List<GraphRequest> requests;
    private final List<Callback> callbacks = new ArrayList<>();

    public GraphRequestBatch(GraphRequest... requests) {
        this.requests = Arrays.asList(requests);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    /**
     * Runs all callbacks before returning; the real executeAsync works in the background.
     */
    public void executeAsync() {
        for (GraphRequest request : requests) {
            request.execute();
        }
        for (Callback callback : callbacks) {
            callback.onBatchCompleted(this);
        }
    }

    public interface Callback {
        void onBatchCompleted(GraphRequestBatch batch);
    }
}
