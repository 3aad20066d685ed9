/*
 * Shows a camera preview and saves a photo each time the button is pressed. onCreate requests the
 * camera permission through RxPermissions and binds the CameraView to the activity lifecycle only
 * when it is granted. The subscription is held in a CompositeDisposable that onDestroy disposes.
 * takePicture writes to a file in the external cache directory and passes an ImageSaveCallback
 * that runs on the main executor.
 */
package com.valvivex.florist.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.camera.view.CameraView;
import androidx.core.content.ContextCompat;

import app.base.ImageSaveCallback;

import com.valvivex.florist.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

public final class CaptureActivity extends androidx.appcompat.app.AppCompatActivity {
    public androidx.camera.view.CameraView cameraView;
    public final io.reactivex.disposables.CompositeDisposable disposables = new CompositeDisposable();
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        cameraView = (CameraView) findViewById(R.id.cameraView);
        // If the permission is denied, the preview is never bound and nothing else happens.
        // onError only prints the stack trace.
        new RxPermissions(this).request("android.permission.CAMERA").subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets onDestroy cancel a permission request that is
                // still pending.
                CaptureActivity.this.disposables.add(d);
            }
            
            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    // Start the camera preview once the permission is granted
                    CaptureActivity.this.cameraView.bindToLifecycle(CaptureActivity.this);
                }
            }
            
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
            
            @Override
            public void onComplete() {
            }
        });
        ((Button) findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CaptureActivity.takePicture(CaptureActivity.this);
            }
        });
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
    
    /**
     * This method is static and takes the activity explicitly so the click listener can call it.
     * It relies on onCreate having already assigned cameraView.
     */
    public static final void takePicture(CaptureActivity activity) {
        // The file is named by the capture time in milliseconds, with no extension.
        File file = new File(activity.getExternalCacheDir(), String.valueOf(System.currentTimeMillis()));
        activity.cameraView.takePicture(file, ContextCompat.getMainExecutor(activity), new ImageSaveCallback(activity, file));
    }
    
    public CaptureActivity() {
        super();
    }
}
