/*
 * Binds one GoodsGroup to a list row: the group's showcase image, category name and a formatted
 * producer line fill the header views, and one ItemGoodsGroupBinding child per GoodsRank is
 * inflated into the GridLayout. Setters store their variable, set a bit in mDirtyFlags under the
 * binding's lock and request a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed. Bit 1 marks the goods item, bit 2 the click handler
 * and bit 4 a full invalidation, so the first pass after construction refreshes everything.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Shop;
import com.valvivex.florist.data.model.ShopLocation;
import com.valvivex.library.data.model.Category;
import com.valvivex.library.view.RatioImageView;

import app.goods.paging.GoodsGroup;
import app.goods.paging.GoodsRank;
import app.home.GoodsClickListener;

public class GoodsGroupBinding extends GoodsListItemBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Outermost LinearLayout from slot 0; it receives the click handler, while the GridLayout from
     * slot 4 is exposed as rootLayout.
     */
    public final LinearLayout rootLayout3;

    public GoodsGroupBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy and fills five slots from the views' binding
        // tags; no included layouts and no id-only views are mapped here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private GoodsGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes 4, 1, 2 and 3 must match the layout's tags, or the casts fail or the wrong
        // views get bound; the 0 is the number of observable fields this binding registers.
        super(bindingComponent, root, 0
                , (GridLayout) bindings[4]
                , (RatioImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.goodsTitle.setTag(null);
        this.goodsPrice.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 4 and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and reset under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final GoodsGroup goodsItem = this.goodsItem;
        View.OnClickListener clickHandler = this.clickHandler;
        // Nonzero when the goods item changed or a full rebind was requested (1 or 4).
        long goodsItemDirty = 5L & dirtyFlags;
        String itemShowcaseImage;
        String goodsTitleString1;
        String producerString;
        if (goodsItemDirty != 0L) {
            Shop goodsItemShop;
            Category goodsItemCategory;
            // A null item, shop, category or location turns each derived value into null instead
            // of throwing.
            if (goodsItem != null) {
                itemShowcaseImage = goodsItem.showcaseImage;
                goodsItemShop = goodsItem.shop;
                goodsItemCategory = goodsItem.category;
            } else {
                itemShowcaseImage = null;
                goodsItemShop = null;
                goodsItemCategory = null;
            }
            String goodsItemShopName;
            ShopLocation goodsItemShopLocation;
            if (goodsItemShop != null) {
                goodsItemShopName = goodsItemShop.getName();
                goodsItemShopLocation = goodsItemShop.getShopLocation();
            } else {
                goodsItemShopLocation = null;
                goodsItemShopName = null;
            }
            goodsTitleString1 = goodsItemCategory != null ? goodsItemCategory.getName() : null;
            String shopLocationCity = goodsItemShopLocation != null ? goodsItemShopLocation.getCity() : null;
            // The producer line is formatted from the shop name and city; either may be null when
            // the shop or its location is missing.
            producerString = this.goodsPrice.getResources().getString(R.string.producer, goodsItemShopName, shopLocationCity);
        } else {
            producerString = null;
            itemShowcaseImage = null;
            goodsTitleString1 = null;
        }
        // Nonzero when the click handler changed or on a full rebind (2 or 4).
        long clickHandlerDirty = dirtyFlags & 6L;
        if (goodsItemDirty != 0L) {
            GridLayout listView = this.rootLayout;
            // Old children are dropped first; otherwise a rebind of a recycled row would stack the
            // new cells after the previous group's cells.
            listView.removeAllViews();
            if (goodsItem != null) {
                // Two columns when the item count divides by 7, 5, 3 or 2, otherwise one
                if (goodsItem.goods.size() % 7 == 0 || goodsItem.goods.size() % 5 == 0 || goodsItem.goods.size() % 3 == 0
                        || goodsItem.goods.size() % 2 == 0) {
                    // For example 4 or 9 goods land here, and so does an empty list because 0
                    // divides evenly, while 1, 11 or 13 goods fall to one column.
                    listView.setColumnCount(2);
                } else {
                    listView.setColumnCount(1);
                }
                LayoutInflater inflater = LayoutInflater.from(listView.getContext());
                for (GoodsRank goods : goodsItem.goods) {
                    // Each child is bound at once so its views hold data before being added; each gets
                    // its own click listener carrying its GoodsRank.
                    ItemGoodsGroupBinding itemBinding = ItemGoodsGroupBinding.inflate(inflater, listView, false);
                    itemBinding.setGroup(goods);
                    itemBinding.setItem(goodsItem);
                    itemBinding.executePendingBindings();
                    itemBinding.getRoot().setOnClickListener(new GoodsClickListener(goods));
                    // Children are added in list order, so the grid fills row by row across the
                    // chosen column count.
                    listView.addView(itemBinding.getRoot());
                }
            }
            RatioImageView imageView = this.goodsImage;
            // bindImage receives the showcase image string and the bg_white drawable twice; the
            // string is null when the item is null.
            app.listener.BindingAdapters.bindImage(imageView, itemShowcaseImage, ViewDataBinding.getDrawableFromResource(imageView, R.drawable.bg_white),
                    ViewDataBinding.getDrawableFromResource(this.goodsImage, R.drawable.bg_white));
            TextViewBindingAdapter.setText(this.goodsTitle, goodsTitleString1);
            TextViewBindingAdapter.setText(this.goodsPrice, producerString);
        }
        if (clickHandlerDirty != 0L) {
            // A null handler clears the row's click listener.
            this.rootLayout3.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 11 and 34 route to the two setters; any other id returns false so the caller knows
        // it was not handled.
        if (variableId == 11) {
            setClickHandler((View.OnClickListener) variable);
        } else if (variableId == 34) {
            setGoodsItem((GoodsGroup) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // executeBindings tests bit 2, together with 4, before reassigning the row's listener.
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setGoodsItem(GoodsGroup goodsItem) {
        this.goodsItem = goodsItem;
        synchronized (this) {
            // Bit 1 makes the next pass rebuild the grid children and the header texts.
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-invalidate bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 4 alone already covers both inputs in
            // executeBindings.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change dirties this binding.
        return false;
    }
}
