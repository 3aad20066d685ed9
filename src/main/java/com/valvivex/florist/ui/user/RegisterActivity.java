package com.valvivex.florist.ui.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import com.valvivex.florist.R;

import app.login.RegisterActivityArgs;

/**
 * Hosts the login and register screens (login_navigation, whose start is the login screen). With
 * isLogin false the register steps open on top of it. The screens set the result and finish.
 */
public final class RegisterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        if (savedInstanceState == null && !RegisterActivityArgs.fromBundle(getIntent().getExtras()).isLogin) {
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.inputPhoneNumberFragment);
        }
    }
}
