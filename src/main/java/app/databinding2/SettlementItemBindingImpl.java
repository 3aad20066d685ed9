/*
 * Concrete binding for a settlement list item. setCartResult or invalidateAll sets a dirty bit and
 * requests a rebind; executeBindings then reads the cart result, its goods and the goods'
 * category, turning count, price, spec and unit into formatted strings and loading the showcase
 * image. Missing data at any level turns into null fields and zero numbers, which are still
 * formatted into the count and unit-price strings.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.library.data.model.Category;

public class SettlementItemBindingImpl extends SettlementItemBinding {

    // ===========================
    //        Binding data
    // ===========================

    public long dirtyFlags = -1;

    // ===========================
    //        UI components
    // ===========================

    public final ConstraintLayout rootLayout;

    // ===========================
    //             <init>
    // ===========================

    public SettlementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No ID table is passed, so all six slots (root, image and four text views) come from
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private SettlementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );

        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameText.setTag(null);
        unitText.setTag(null);
        priceText.setTag(null);
        countText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // ===========================
    //         BindingImpl
    // ===========================

    @Override
    public void setCartResult(@Nullable com.valvivex.florist.data.model.CartResult variable) {
        // Only the field is stored: the cart result is not registered as an observable, so changes
        // inside it reach the views only when setCartResult is called again.
        this.cartResult = variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 8 is the variable ID this binding answers to, the same one setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other ID returns false so the caller knows this binding does not hold that variable.
        if (variableId != 8) {
            return false;
        }
        setCartResult((CartResult) variable);
        return true;
    }

    // ===========================
    //        Binding
    // ===========================

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; together with 0x1 from setCartResult it forms the 0x3
            // mask executeBindings checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // price is declared outside the branch so it keeps 0.0 when there are no goods.
        double price = 0.0;
        CartResult cartResult = this.cartResult;
        String showcaseImg = null;
        // Either bit triggers the full recompute: after invalidateAll the flags are 0x2 and 0x2 &
        // 0x3 is nonzero, so the views are filled even before any cart result is set.
        long cartResultDirty = dirtyFlags & 0x3L;
        String rankString;
        String pricePerUnit;
        String countString;
        String categoryName = null;
        if (cartResultDirty != 0) {
            Goods goods;
            int count;
            if (cartResult != null) {
                goods = cartResult.getGoods();
                count = cartResult.getCount();
            } else {
                goods = null;
                count = 0;
            }
            int spec;
            String goodsShowcaseImg;
            String basicUnit;
            Category category;
            if (goods != null) {
                spec = goods.getSpec();
                rankString = goods.getRankString();
                goodsShowcaseImg = goods.getShowcaseImg();
                basicUnit = goods.getBasicUnit();
                category = goods.getCategory();
                price = goods.getPrice();
            } else {
                goodsShowcaseImg = null;
                rankString = null;
                basicUnit = null;
                category = null;
                spec = 0;
            }
            // The formatted count goes to priceText, not countText; for a count of 3, R.string.x
            // is formatted with 3.
            countString = priceText.getResources().getString(R.string.x, Integer.valueOf(count));
            // Formats price, spec and basic unit into the string for unitText; with no goods these
            // are 0.0, 0 and null.
            pricePerUnit = unitText.getResources()
                    .getString(R.string.price_per_sale_unit, Double.valueOf(price), Integer.valueOf(spec), basicUnit);
            if (category != null) {
                categoryName = category.getName();
            }
            showcaseImg = goodsShowcaseImg;
        } else {
            pricePerUnit = null;
            countString = null;
            rankString = null;
        }
        if (cartResultDirty != 0) {
            // Both drawable arguments are the same white background resource.
            app.listener.BindingAdapters.bindImage(imageView, showcaseImg, getDrawableFromResource(imageView, R.drawable.bg_white), getDrawableFromResource(imageView, R.drawable.bg_white));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, categoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(unitText, pricePerUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, countString);
            // The goods' rank string, not the count, is shown in countText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, rankString);
        }
    }
}
