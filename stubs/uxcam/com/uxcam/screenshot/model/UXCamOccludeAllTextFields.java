// STAND-IN for UXCam: hide every text field from the recording.
package com.uxcam.screenshot.model;

public final class UXCamOccludeAllTextFields implements UXCamOcclusion {
    public final boolean excludeMentionedScreens;

    private UXCamOccludeAllTextFields(boolean excludeMentionedScreens) {
        this.excludeMentionedScreens = excludeMentionedScreens;
    }

    public static final class Builder {
        private boolean excludeMentionedScreens;

        public Builder excludeMentionedScreens(boolean exclude) {
            excludeMentionedScreens = exclude;
            return this;
        }

        public UXCamOccludeAllTextFields build() {
            return new UXCamOccludeAllTextFields(excludeMentionedScreens);
        }
    }
}
