// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2; not served by any registry).
// request(...) asks the user nothing: on subscription it emits once whether every permission is
// already granted (ContextCompat.checkSelfPermission; under Robolectric a test grants one with
// ShadowApplication.grantPermissions) and completes.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
