/*
 * Only sets activity_profile as its content; the screens and the moves between them come from that
 * layout, not from this class.
 */
package com.valvivex.florist.ui.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvivex.florist.R;

/**
 * Hosts the profile and change-password screens (profile_navigation).
 */
public final class ProfileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }
}
