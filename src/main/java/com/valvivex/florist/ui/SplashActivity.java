/*
 * Shows the splash layout for one second, then opens MainActivity and finishes itself so that
 * pressing back does not return to the splash.
 */
package com.valvivex.florist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.valvivex.florist.R;

public final class SplashActivity extends androidx.appcompat.app.AppCompatActivity {
    private Runnable openMain;
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ((ImageView) findViewById(R.id.imageView14)).postDelayed(openMain = new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }
        }, 1000L);
    }

    /**
     * Removes the pending runnable from the image view, so leaving within the first second does
     * not start MainActivity from a destroyed activity.
     */
    @java.lang.Override()
    protected void onDestroy() {
        ((ImageView) findViewById(R.id.imageView14)).removeCallbacks(openMain);
        super.onDestroy();
    }
    
    public SplashActivity() {
        super();
    }
}
