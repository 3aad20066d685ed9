/*
 * Only sets activity_head_image as its content; the screen itself comes from that layout.
 */
package com.valvivex.florist.ui.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvivex.florist.R;

/**
 * Hosts HeadImageFragment.
 */
public final class HeadImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_image);
    }
}
