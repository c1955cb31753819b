// STAND-IN for UXCam, a session-recording SDK (served by no registry here): records nothing; it
// keeps the configuration it was started with and the occlusions asked for.
package com.uxcam;

import com.uxcam.datamodel.UXConfig;
import com.uxcam.screenshot.model.UXCamOcclusion;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UXCam {
    private static UXConfig config;
    private static final Set<UXCamOcclusion> occlusions = Collections.synchronizedSet(new LinkedHashSet<>());

    private UXCam() {
    }

    public static void startWithConfiguration(UXConfig uxConfig) {
        config = uxConfig;
    }

    public static void applyOcclusion(UXCamOcclusion occlusion) {
        occlusions.add(occlusion);
    }

    public static void removeOcclusion(UXCamOcclusion occlusion) {
        occlusions.remove(occlusion);
    }
}
