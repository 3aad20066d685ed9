/*
 * Grants the camera permission through Robolectric's application shadow and then builds
 * CaptureActivity through its full setup. The test clicks the button and idles the main looper so
 * queued work runs. The finishing state, result code and result intent are then read from the
 * activity's shadow.
 */
package com.valvivex.florist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import com.valvivex.florist.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With the camera allowed, the capture button takes a picture and the screen closes with
 * RESULT_OK and the saved file's path in "data".
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void buttonTakesPictureAndReturnsItsPath() {
        // The permission is granted before setup, so the activity starts with the camera already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();

        activity.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        File photo = new File(result.getStringExtra("data"));
        // The photo must be a non-empty regular file whose parent is the activity's external cache
        // directory.
        assertTrue(photo.isFile() && photo.length() > 0);
        assertEquals(activity.getExternalCacheDir(), photo.getParentFile());
    }
}
