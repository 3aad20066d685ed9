// Stand-in for CameraX's androidx.camera.view.CameraView (a device; CameraX is not in the build).
// A plain View: no camera is opened and no preview is shown. bindToLifecycle() marks it ready;
// takePicture() then writes a 1x1 JPEG placeholder to the given file and calls onImageSaved on the
// given executor. Before binding, or if the file cannot be written, it calls onError instead.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class CameraView extends View {
    private boolean bound;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        bound = true;
    }

    public void takePicture(File file, Executor executor, final ImageCapture.OnImageSavedCallback callback) {
        if (!bound) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Not bound to a lifecycle", null)));
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Cannot write " + file, e)));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults()));
    }
}
