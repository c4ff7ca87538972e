/*
 * Stand-in for the Facebook SDK's SharePhotoContent: the photo share the stand-in's ShareDialog refuses.
 */
package com.facebook.share.model;

public final class SharePhotoContent {
    private SharePhotoContent() {
    }

    public static class Builder {
        public Builder addPhoto(SharePhoto photo) {
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent();
        }
    }
}
