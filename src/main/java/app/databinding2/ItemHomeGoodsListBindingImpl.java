/*
 * Fills one home goods row from a Goods object. setGoods() or invalidateAll() sets a dirty bit and
 * requests a rebind. executeBindings() then reads the goods and its shop, shop location,
 * properties and category, formats the price, grade and producer strings from string resources,
 * loads the showcase image and points the row's click listener at the current goods. A null goods
 * or null nested object yields null or zero values, which the format calls and the views receive
 * as they are.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.Shop;
import com.valvivex.florist.data.model.ShopLocation;
import com.valvivex.library.data.model.Category;
import com.valvivex.library.data.model.Properties;
import com.valvivex.library.view.RatioImageView;

/**
 * Bit 0x1 means a new Goods was set and 0x2 a full rebind from invalidateAll(). Every view update in executeBindings() runs
 * when either bit is set.
 */
public class ItemHomeGoodsListBindingImpl extends ItemHomeGoodsListBinding {

    /**
     * Root row view; its clicks go to GoodsClickListener.
     */
    public final LinearLayout rootLayout;
    /**
     * One listener per binding, created on the first bind with a non-null goods and afterwards
     * only given the new goods, so rebinding a recycled row allocates no new listener.
     */
    public GoodsClickListener mGoodsGotoDetailAndroidViewViewOnClickListener;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots, no includes and no id map: slot 0 is the root LinearLayout and slots 1 to 5 are
        // the image and the four text views passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemHomeGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RatioImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.goodsImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryText.setTag(null);
        this.producerText.setTag(null);
        this.gradeText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGoods(Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 34 is the variable id also checked in setVariable(); callbacks on this binding hear of
        // the change before the rebind is queued.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 34) {
            setGoods((Goods) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a setGoods() during the pass queues
            // another pass.
            mDirtyFlags = 0;
        }
        Goods goods = mGoods;
        // Declared outside the branch so that a null goods leaves price 0 for the format call.
        double goodsPrice = 0;
        String goodsShowcaseImg;
        String goodsCategoryName;
        String goodsProducerText;
        String goodsGradeText;
        String goodsPricePerSaleUnitText;
        GoodsClickListener goodsJavaLangObjectNullGoodsGotoDetailAndroidViewViewOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            int goodsPriceUnitJavaLangString;
            Shop goodsShop;
            Properties goodsProperties;
            Category goodsCategory;
            String goodsBasicUnit;
                if (goods != null) {
                    // read goods.spec
                    goodsPriceUnitJavaLangString = goods.getSpec();
                    // read goods.shop
                    goodsShop = goods.getShop();
                    goodsJavaLangObjectNullGoodsGotoDetailAndroidViewViewOnClickListener = mGoodsGotoDetailAndroidViewViewOnClickListener;
                    if (goodsJavaLangObjectNullGoodsGotoDetailAndroidViewViewOnClickListener == null) {
                        goodsJavaLangObjectNullGoodsGotoDetailAndroidViewViewOnClickListener = new GoodsClickListener();
                        mGoodsGotoDetailAndroidViewViewOnClickListener = goodsJavaLangObjectNullGoodsGotoDetailAndroidViewViewOnClickListener;
                    }
                    goodsJavaLangObjectNullGoodsGotoDetailAndroidViewViewOnClickListener.value = goods;
                    // read goods.showcaseImg
                    goodsShowcaseImg = goods.getShowcaseImg();
                    // read goods.properties
                    goodsProperties = goods.getProperties();
                    // read goods.basicUnit
                    goodsBasicUnit = goods.getBasicUnit();
                    // read goods.category
                    goodsCategory = goods.getCategory();
                    // read goods.price
                    goodsPrice = goods.getPrice();
                } else {
                    goodsShowcaseImg = null;
                    // Without goods the spec becomes 0 and the listener null, so the next pass
                    // removes the row's click handling.
                    goodsPriceUnitJavaLangString = 0;
                    goodsShop = null;
                    goodsJavaLangObjectNullGoodsGotoDetailAndroidViewViewOnClickListener = null;
                    goodsProperties = null;
                    goodsBasicUnit = null;
                    goodsCategory = null;
                }
                String goodsShopName;
                ShopLocation goodsShopLocation;
                // Shop name and location stay null without a shop, and the city stays null without
                // a location.
                if (goodsShop != null) {
                    // read goods.shop.name
                    goodsShopName = goodsShop.getName();
                    // read goods.shop.shopLocation
                    goodsShopLocation = goodsShop.getShopLocation();
                } else {
                    goodsShopLocation = null;
                    goodsShopName = null;
                }
                // The arguments are the price as a Double, the spec as an Integer and the basic
                // unit, in that order; with a null goods they are 0.0, 0 and null.
                goodsPricePerSaleUnitText = priceText.getResources().getString(R.string.price_per_sale_unit, Double.valueOf(goodsPrice), Integer.valueOf(goodsPriceUnitJavaLangString), goodsBasicUnit);
                // read goods.properties.rank
                String goodsPropertiesRank = goodsProperties != null ? goodsProperties.getRank() : null;
                // read goods.category.name
                goodsCategoryName = goodsCategory != null ? goodsCategory.getName() : null;
                // read goods.shop.shopLocation.city
                String goodsShopLocationCity = goodsShopLocation != null ? goodsShopLocation.getCity() : null;
                // Grade and producer are formatted even when their inputs are null; the null
                // values go to getString unchanged as format arguments.
                goodsGradeText = gradeText.getResources().getString(R.string.grade, goodsPropertiesRank);
                goodsProducerText = producerText.getResources().getString(R.string.producer, goodsShopName, goodsShopLocationCity);
        } else {
            goodsGradeText = null;
            goodsProducerText = null;
            goodsJavaLangObjectNullGoodsGotoDetailAndroidViewViewOnClickListener = null;
            goodsPricePerSaleUnitText = null;
            goodsShowcaseImg = null;
            goodsCategoryName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RatioImageView goodsImage = this.goodsImage;
            // The same bg_white drawable is passed for both drawable arguments of bindImage.
            app.listener.BindingAdapters.bindImage(goodsImage, goodsShowcaseImg, ViewDataBinding.getDrawableFromResource(goodsImage, R.drawable.bg_white), ViewDataBinding.getDrawableFromResource(this.goodsImage, R.drawable.bg_white));
            this.rootLayout.setOnClickListener(goodsJavaLangObjectNullGoodsGotoDetailAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, goodsCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.producerText, goodsProducerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, goodsGradeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsPricePerSaleUnitText);
        }
    }
    /**
     * Attached to the row only right after value is set to a non-null goods, so onClick passes the
     * clicked view to that goods' gotoDetail().
     */
    public static class GoodsClickListener implements View.OnClickListener{
        public Goods value;
        @Override
        public void onClick(View arg0) {
            this.value.gotoDetail(arg0);
        }
    }
}
