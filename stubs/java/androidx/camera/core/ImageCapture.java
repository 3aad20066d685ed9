// Stand-in for CameraX's androidx.camera.core.ImageCapture (a device; CameraX is not in the
// build). Only the nested callback and result types the app's save callback uses.
package androidx.camera.core;

public final class ImageCapture {
    private ImageCapture() {
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** Passed to onImageSaved; carries nothing. */
    public static final class OutputFileResults {
    }
}
