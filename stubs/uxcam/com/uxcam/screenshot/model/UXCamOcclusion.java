// STAND-IN for UXCam: something hidden from the recording.
package com.uxcam.screenshot.model;

public interface UXCamOcclusion {
}
