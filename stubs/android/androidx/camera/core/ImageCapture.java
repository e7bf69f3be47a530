package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageCapture (androidx.camera:camera-core), a device stand-in: once bound
 * to the (stand-in) camera, takePicture writes a plain grey 1440x1920 JPEG to the output file, as
 * an upright phone's camera gives, and reports it on the executor; unbound, it reports an
 * error. Only the members the SDK calls.
 */
public final class ImageCapture extends UseCase {

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!mBound) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Not bound to a valid Camera", null)));
            return;
        }
        Bitmap frame = Bitmap.createBitmap(1440, 1920, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(options.mFile)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Cannot save capture result", e)));
        }
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    public static final class OutputFileOptions {
        final File mFile;

        OutputFileOptions(File file) {
            mFile = file;
        }

        public static final class Builder {
            private final File mFile;

            public Builder(File file) {
                mFile = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(mFile);
            }
        }
    }

    public static final class OutputFileResults {
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
