/*
 * Only sets activity_shopping_cart as its content; what it shows and the moves between its screens
 * come from that layout, not from this class.
 */
package com.valvivex.florist.ui.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvivex.florist.R;

/**
 * Hosts the cart, check-out and payment screens (shopping_cart_navigation).
 */
public final class ShoppingCartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
    }
}
