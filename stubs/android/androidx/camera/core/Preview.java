package androidx.camera.core;

/**
 * Stand-in for CameraX's Preview use case (androidx.camera:camera-core). Only the members the SDK
 * calls; no frames are drawn.
 */
public final class Preview extends UseCase {
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
