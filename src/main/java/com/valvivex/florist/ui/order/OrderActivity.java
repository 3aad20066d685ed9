/*
 * Screen that shows the order layout, backed by the cart view model type, which it hands to the
 * base activity as a Kotlin class so the base can build it.
 */
package com.valvivex.florist.ui.order;

import android.os.Bundle;

import com.valvivex.florist.R;

import app.base.BaseViewModelActivity;
import app.base.DefaultCartViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class OrderActivity extends BaseViewModelActivity<DefaultCartViewModel> {
    @Override
    public KClass<DefaultCartViewModel> createViewModelSource() {
        // Wraps the Java class as a Kotlin class reference, the form the base activity asks for.
        return Reflection.getOrCreateKotlinClass(DefaultCartViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_order);
    }
}
