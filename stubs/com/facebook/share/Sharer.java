/*
 * Stand-in for the Facebook SDK's Sharer and its Result. Nothing is ever shared with the stand-in.
 */
package com.facebook.share;

public interface Sharer {
    final class Result {
        private Result() {
        }
    }
}
