/*
 * Declares a binding type for a collapsing-toolbar layout. Its constructor takes the app bar, two
 * image views, a toolbar and the collapsing layout, and forwards the component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

    public CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , ImageView authPassButton
        , ImageView bannerImage
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
