/*
 * Binds a Goods object and a click listener to a goods list row. setGoods and setClickHandler
 * store their value, OR a bit into mDirtyFlags and request a rebind. executeBindings then takes
 * the bits and clears them, and updates only the views whose inputs changed. Every Goods property
 * is read null-safely, so a null goods clears all texts and hands a null url to the image adapter.
 * The setters and executeBindings change mDirtyFlags only inside synchronized(this).
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.Shop;
import com.valvivex.florist.data.model.ShopLocation;
import com.valvivex.library.data.model.Category;
import com.valvivex.library.view.RatioImageView;

public class GoodsItemBinding extends SearchGoodsItemBinding {
	@androidx.annotation.NonNull
	public final LinearLayout rootLayout;

	public GoodsItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// mapBindings collects 7 views of the inflated layout into the array that the private
		// constructor unpacks by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
	}

	private GoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means this row observes no Observable objects. Slots 1 to 6 go
		// to the parent's view fields and slot 0 is the root layout.
		super(bindingComponent, root, 0
				, (TextView) bindings[5]
				, (RatioImageView) bindings[1]
				, (TextView) bindings[4]
				, (TextView) bindings[2]
				, (TextView) bindings[3]
				, (TextView) bindings[6]
		);
		// Clears the view tags that were used to find the views; setRootTag then links the root
		// view to this binding.
		this.priceText.setTag(null);
		this.imageView.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.rankText.setTag(null);
		this.categoryText.setTag(null);
		this.producerText.setTag(null);
		this.specText.setTag(null);
		setRootTag(root);
		// Schedules a first full bind, so the views start from the null state.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// 0x4 is the catch-all bit from the flag mapping. It overlaps both masks used in
				// executeBindings (0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4), so the next pass rebinds
				// both the goods views and the click listener.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Variable id 11 is routed to setClickHandler and id 34 to setGoods. Any other id returns
		// false, meaning the variable is not part of this layout. An object of the wrong type for
		// a known id throws ClassCastException.
		if (variableId == 11) {
			setClickHandler((View.OnClickListener) variable);
		} else if (variableId == 34) {
			setGoods((Goods) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setClickHandler(@androidx.annotation.Nullable View.OnClickListener ClickHandler) {
		this.clickHandler = ClickHandler;
		synchronized(this) {
			// Bit 0x2 matches only mask 0x6, so a new listener resets the root click listener
			// without re-reading goods.
			mDirtyFlags |= 0x2L;
		}
		// Uses the same id as setVariable. requestRebind schedules executeBindings instead of
		// running it right away.
		notifyPropertyChanged(11);
		super.requestRebind();
	}
	@Override
	public void setGoods(@androidx.annotation.Nullable Goods Goods) {
		this.goods = Goods;
		synchronized(this) {
			// Bit 0x1 matches mask 0x5, so a new goods refreshes the price, image, rank, category,
			// producer and spec views.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No Observable is registered, so no field change can mark this binding dirty.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copying and zeroing the flags under the lock means a setter that runs during this pass
		// sets its bit for the next pass, and that bit is not lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Goods goods = this.goods;
		View.OnClickListener clickHandler = this.clickHandler;
		java.lang.String goodsShowcaseImg = null;
		java.lang.String goodsCategoryName = null;
		java.lang.String goodsRankString = null;
		java.lang.String goodsProducerString = null;
		Category goodsCategory = null;
		Shop goodsShop = null;
		java.lang.String goodsGoodsPrice = null;
		ShopLocation goodsShopShopLocation = null;
		java.lang.String goodsFirstSpecString = null;
		java.lang.String goodsShopShopLocationCity = null;
		java.lang.String goodsShopName = null;

		// Each getter runs only when its owner is non-null. For example, a goods with a null shop
		// leaves the shop name and city null, and R.string.producer is still formatted, with those
		// null arguments.
		if ((dirtyFlags & 0x5L) != 0) {
					// read goods.rankString
					goodsRankString = (goods != null) ? goods.getRankString() : null;
					// read goods.firstSpecString
					goodsFirstSpecString = (goods != null) ? goods.getFirstSpecString() : null;
					// read goods.shop
					goodsShop = (goods != null) ? goods.getShop() : null;
					// read goods.showcaseImg
					goodsShowcaseImg = (goods != null) ? goods.getShowcaseImg() : null;
					// read goods.goodsPrice
					goodsGoodsPrice = (goods != null) ? goods.getGoodsPrice() : null;
					// read goods.category
					goodsCategory = (goods != null) ? goods.getCategory() : null;
					// read goods.shop.shopLocation
					goodsShopShopLocation = (goodsShop != null) ? goodsShop.getShopLocation() : null;
					// read goods.shop.name
					goodsShopName = (goodsShop != null) ? goodsShop.getName() : null;
					// read goods.shop.shopLocation.city
					goodsShopShopLocationCity = (goodsShopShopLocation != null) ? goodsShopShopLocation.getCity() : null;
					// read goods.category.name
					goodsCategoryName = (goodsCategory != null) ? goodsCategory.getName() : null;

			// read producerText.getResources().getString(R.string.producer, goods.shop.name, goods.shop.shopLocation.city)
			goodsProducerString = this.producerText.getResources().getString(R.string.producer, goodsShopName, goodsShopShopLocationCity);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// bindImage gets bg_white for both of its drawable arguments.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsGoodsPrice);
			app.listener.BindingAdapters.bindImage(this.imageView, goodsShowcaseImg, getDrawableFromResource(this.imageView, R.drawable.bg_white),
					getDrawableFromResource(this.imageView, R.drawable.bg_white));
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, goodsRankString);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, goodsCategoryName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.producerText, goodsProducerString);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, goodsFirstSpecString);
		}
		// Mask 0x6 covers the listener bit and the catch-all bit. A null handler removes the root
		// layout's click listener.
		if ((dirtyFlags & 0x6L) != 0) {
			this.rootLayout.setOnClickListener(clickHandler);
		}
	}
	/**
	 * This all-ones start value is replaced by 0x4 when the constructor calls invalidateAll. After
	 * that, setters OR bits in and executeBindings resets the value to 0.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
	flag mapping end*/
}
