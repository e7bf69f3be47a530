/*
 * Unlike CameraX's version, this takes and keeps no capture error code.
 */
package androidx.camera.core;

/**
 * Stand-in for CameraX's ImageCaptureException (androidx.camera:camera-core).
 */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
