// Stand-in for CameraX's androidx.camera.core.ImageCaptureException (a device; CameraX is not in
// the build). Reported when the stand-in CameraView cannot take or write a picture.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
