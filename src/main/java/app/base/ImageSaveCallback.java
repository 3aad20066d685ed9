/*
 * Receives the result of saving a captured image and ends CaptureActivity with it.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.valvivex.florist.ui.CaptureActivity;

import java.io.File;

public final class ImageSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final CaptureActivity activity;
    /**
     * Target file of the capture; its absolute path is what a successful save returns.
     */
    public final File file;

    public ImageSaveCallback(CaptureActivity captureActivity, File file) {
        this.activity = captureActivity;
        this.file = file;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Intent intent = new Intent();
        // The caller reads the absolute path from the "data" extra.
        intent.putExtra("data", this.file.getAbsolutePath());
        this.activity.setResult(Activity.RESULT_OK, intent);
        // Closing right after setResult delivers the result to the caller.
        this.activity.finish();
    }

    // Save failures return RESULT_CANCELED to the caller and close the activity.
    @Override
    public void onError(ImageCaptureException exception) {
        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}
