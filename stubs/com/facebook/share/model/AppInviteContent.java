/*
 * Stand-in for the Facebook SDK's AppInviteContent: the invite the stand-in's AppInviteDialog can never show.
 */
package com.facebook.share.model;

public final class AppInviteContent {
    private AppInviteContent() {
    }

    public static class Builder {
        public Builder setApplinkUrl(String applinkUrl) {
            return this;
        }

        public Builder setPreviewImageUrl(String previewImageUrl) {
            return this;
        }

        public AppInviteContent build() {
            return new AppInviteContent();
        }
    }
}
