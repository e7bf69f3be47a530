package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraSelector (androidx.camera:camera-core). Only the member the SDK
 * calls.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
