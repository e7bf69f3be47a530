package androidx.camera.core;

/**
 * Stand-in for CameraX's UseCase (androidx.camera:camera-core; no registry serves it): the common
 * type of what can be bound to a camera. Holds whether it is bound.
 */
public abstract class UseCase {
    boolean mBound;

    /** For ProcessCameraProvider: bind or unbind this use case. */
    public void setBound(boolean bound) {
        mBound = bound;
    }
}
