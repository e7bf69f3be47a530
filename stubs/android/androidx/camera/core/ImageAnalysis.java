package androidx.camera.core;

/**
 * Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core); the SDK only declares one.
 */
public final class ImageAnalysis extends UseCase {
}
