package com.valvivex.florist.ui.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvivex.florist.R;

/**
 * Hosts the address book (address_navigation). Opened with "selectMode", it picks an address for
 * the caller: AddressBookFragment reads that as fromCart.
 */
public final class AddressBookActivity extends AppCompatActivity {
    public boolean fromCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        fromCart = getIntent().getBooleanExtra("selectMode", false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
    }
}
