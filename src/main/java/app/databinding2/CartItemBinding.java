/*
 * Binds one shopping cart row: a ShoppingCart and a click listener are pushed into the row's check
 * box, image, texts and action area, and the check box state is written back to the cart. Setters
 * and cart property notifications only OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings later swaps the flags to zero and updates just the views whose mask
 * intersects them. Bit 1 is the whole cart and bit 2 the click listener. Bits 4, 8, 0x10 and 0x20
 * come from single cart fields, and 0x40 is the full refresh set by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.listener.BindingAdapters;

import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.ShoppingCart;
import com.valvivex.florist.view.InternalCheckBox;
import com.valvivex.library.data.model.Category;

/**
 * Extends ShoppingCartItemBinding, whose cart and clickListener fields and constructor-supplied
 * views this class reads and writes directly.
 */
public class CartItemBinding extends ShoppingCartItemBinding {

    /**
     * Maps the resource ids of four views to slots 11 to 14 of the 15-slot array that mapBindings
     * fills, so those views can be handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    // Inverse Binding Event Handlers
    public InverseBindingListener selectCheckBoxCheckedListener = new InverseBindingListener() {
        // Attached to the check box only on a full refresh (bit 0x40), so each user toggle is
        // copied into the cart; while no cart is bound the new state is not stored anywhere.
        @Override
        public void onChange() {
            // writes the check box state back to cart.checked
            boolean cartChecked = selectCheckBox.isChecked();
            ShoppingCart currentCart = cart;

            boolean cartNonNull = false;

            cartNonNull = (currentCart) != (null);
            if (cartNonNull) {

                currentCart.setChecked(cartChecked);
            }
        }
    };
    // dirty flags, -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootLayout;
    /**
     * The root, count and invalid-reason views are held here rather than in the superclass; the
     * constructor takes them from slots 0, 7 and 9.
     */
    public final TextView countText;
    public final TextView invalidReasonText;

    static {
        sViewsWithIds.put(com.valvivex.florist.R.id.behind_views, 11);
        sViewsWithIds.put(com.valvivex.florist.R.id.deleteButton, 12);
        sViewsWithIds.put(com.valvivex.florist.R.id.container, 13);
        sViewsWithIds.put(com.valvivex.florist.R.id.progress, 14);
    }

    /**
     * mapBindings walks root once and collects 15 views by their layout tags or the ids in
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed because the cart is the only observed object,
        // registered as field 0 in setCart; the slot order here follows the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[12]
                , (ImageView) bindings[2]
                , (InternalCheckBox) bindings[1]
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        // initialize fields
        this.productImage.setTag(null);
        this.selectCheckBox.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[7];
        this.countText.setTag(null);
        this.invalidReasonText = (TextView) bindings[9];
        this.invalidReasonText.setTag(null);
        this.titleText.setTag(null);
        this.rankText.setTag(null);
        this.sizeText.setTag(null);
        this.priceText.setTag(null);
        this.affordableText.setTag(null);
        // Each bound view's layout tag has just been cleared after mapBindings used it; the root
        // is tagged with this binding, and invalidateAll then schedules the first full bind with
        // bit 0x40.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reads and zeroes mDirtyFlags under the lock, so changes arriving during the bind are kept
     * for the next pass. It computes values only for dirty groups and writes views under the same
     * masks. Bits from 0x80 upward are set only on the local copy to record which branch a value
     * took (0x4000 visible, 0x2000 hidden), and no view write tests them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals so the whole pass works with one cart and one listener.
        View.OnClickListener clickListener = this.clickListener;
        ShoppingCart cart = this.cart;
        // 16384 is the 0x4000 visible-branch bit, reused at the second visibility check.
        long visibleFlag = 16384L;
        // Starts hidden; it becomes false only when the cart is not affordable and the row is
        // visible.
        boolean affordableHidden = true;
        String cartCount;
        boolean cartChecked;
        boolean cartVisible;
        String priceString;
        boolean cartAffordable;
        int invalidReasonVisibility;
        String goodsSize;
        String goodsRankString;
        String cartInvalidReason;
        String cartAffordableString;
        String categoryName;
        String goodsShowcaseImg;
        boolean cartEnable;
        int cartVisibility;
        // 0x7d is every low bit except 2, so a change to the click listener alone skips all cart
        // reads.
        if ((0x7dL & dirtyFlags) != 0L) {
            // Count is read for the cart, field 14 or a full refresh (0x51); checked for the cart,
            // field 7 or a full refresh (0x45). A null cart gives null text and unchecked.
            cartCount = (dirtyFlags & 0x51L) != 0L && cart != null ? cart.getCount() : null;
            cartChecked = (dirtyFlags & 0x45L) != 0L && cart != null ? cart.getChecked() : false;
            // Image, titles, price, invalid reason and row visibility refresh only when the whole
            // cart changed or on a full refresh (0x41), never for single field changes.
            long visibleDirty = dirtyFlags & 0x41L;
            if (visibleDirty != 0L) {
                CartResult cartGoods;
                if (cart != null) {
                    cartVisible = cart.getVisible();
                    cartInvalidReason = cart.getInvalidReason();
                    cartAffordableString = cart.getAffordableString();
                    cartGoods = cart.getGoods();
                } else {
                    cartVisible = false;
                    cartInvalidReason = null;
                    cartAffordableString = null;
                    cartGoods = null;
                }
                if (visibleDirty != 0L) {
                    if (cartVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if (cartVisible) {
                    cartVisibility = View.VISIBLE;
                } else {
                    // A hidden row is invisible, so it keeps its space.
                    cartVisibility = View.INVISIBLE;
                }
                // Goods are reached through cart.getGoods().getGoods(); a null at either step
                // leaves every goods text null and the price 0.0.
                Goods goods;
                if (cartGoods != null) {
                    goods = cartGoods.getGoods();
                } else {
                    goods = null;
                }
                Category category;
                double price;
                if (goods != null) {
                    goodsSize = goods.getSize();
                    goodsRankString = goods.getRankString();
                    category = goods.getCategory();
                    goodsShowcaseImg = goods.getShowcaseImg();
                    price = goods.getPrice();
                } else {
                    goodsSize = null;
                    goodsRankString = null;
                    category = null;
                    goodsShowcaseImg = null;
                    price = 0.0;
                }
                if (category != null) {
                    categoryName = category.getName();
                } else {
                    categoryName = null;
                }
                // Formatted with the money string resource, so with no goods the text shows a
                // formatted 0.0 rather than staying empty.
                priceString = priceText.getResources().getString(com.valvivex.florist.R.string.money, Double.valueOf(price));
            } else {
                // These placeholders are never written to views, because every write that uses
                // them is guarded by the same 0x41 mask.
                priceString = null;
                goodsSize = null;
                goodsRankString = null;
                cartVisible = false;
                cartInvalidReason = null;
                cartVisibility = 0;
                cartAffordableString = null;
                categoryName = null;
                goodsShowcaseImg = null;
            }
            // Affordability is re-evaluated for the cart, fields 2 and 14 (which add 0x20), or a
            // full refresh (0x61).
            long affordableDirty = dirtyFlags & 0x61L;
            if (affordableDirty != 0L) {
                if (cart != null) {
                    cartAffordable = cart.getAffordable();
                } else {
                    cartAffordable = false;
                }
                // 0x400 records affordable and 0x200 not affordable; 0x200 drives the visibility
                // re-read below.
                if (affordableDirty != 0L) {
                    if (cartAffordable) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                cartAffordable = false;
            }
            // Enable is refreshed for the cart, field 23, fields 2 and 14, or a full refresh
            // (0x49).
            long enableDirty = dirtyFlags & 0x49L;
            if (enableDirty != 0L) {
                if (cart != null) {
                    cartEnable = cart.getEnable();
                } else {
                    cartEnable = false;
                }
                if (enableDirty != 0L) {
                    dirtyFlags |= cartEnable ? 256L : 128L;
                }
                // An enabled row hides its invalid-reason text with GONE; enable false gives
                // VISIBLE.
                invalidReasonVisibility = cartEnable ? View.GONE : View.VISIBLE;
            } else {
                invalidReasonVisibility = 0;
                cartEnable = false;
            }
        } else {
            goodsSize = null;
            cartCount = null;
            cartChecked = false;
            priceString = null;
            cartAffordable = false;
            invalidReasonVisibility = 0;
            cartVisible = false;
            goodsRankString = null;
            cartInvalidReason = null;
            cartVisibility = 0;
            cartAffordableString = null;
            categoryName = null;
            goodsShowcaseImg = null;
            cartEnable = false;
        }
        boolean notVisible;
        // Only a non-affordable cart needs the row visibility here. It is re-read from the cart,
        // so it is current even when 0x41 was clear and cartVisible still held its placeholder
        // false.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (cart != null) {
                cartVisible = cart.getVisible();
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= !cartVisible ? 8192L : visibleFlag;
            }
            notVisible = !cartVisible;
        } else {
            notVisible = false;
        }
        long affordableTextDirty = dirtyFlags & 0x61L;
        int affordableVisibility;
        // Worked cases: affordable gives GONE. Not affordable and visible gives notVisible false,
        // so VISIBLE. Not affordable and hidden gives GONE.
        if (affordableTextDirty != 0L) {
            if (!cartAffordable) {
                affordableHidden = notVisible;
            }
            if (affordableTextDirty != 0L) {
                dirtyFlags |= affordableHidden ? 4096L : 2048L;
            }
            affordableVisibility = affordableHidden ? View.GONE : View.VISIBLE;
        } else {
            affordableVisibility = 0;
        }
        // Both drawable arguments passed to bindImage are the same gray background resource.
        if ((dirtyFlags & 0x41L) != 0L) {
            ImageView imageView = productImage;
            BindingAdapters.bindImage(imageView, goodsShowcaseImg, ViewDataBinding.getDrawableFromResource(imageView, com.valvivex.florist.R.drawable.bg_gray),
                    ViewDataBinding.getDrawableFromResource(productImage, com.valvivex.florist.R.drawable.bg_gray));
            // The check box and the action area take the row visibility together, so a hidden cart
            // shows neither.
            selectCheckBox.setVisibility(cartVisibility);
            actionLayout.setVisibility(cartVisibility);
            BindingAdapters.setText(invalidReasonText, cartInvalidReason);
            BindingAdapters.setText(titleText, categoryName);
            BindingAdapters.setText(rankText, goodsRankString);
            BindingAdapters.setText(sizeText, goodsSize);
            BindingAdapters.setText(priceText, priceString);
            BindingAdapters.setText(affordableText, cartAffordableString);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            BindingAdapters.setChecked(selectCheckBox, cartChecked);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            selectCheckBox.setEnabled(cartEnable);
            invalidReasonText.setVisibility(invalidReasonVisibility);
        }
        // The click listener goes on both the check box and the action area, refreshed only for
        // bit 2 or a full refresh.
        if ((0x42L & dirtyFlags) != 0L) {
            selectCheckBox.setOnClickListener(clickListener);
            actionLayout.setOnClickListener(clickListener);
        }
        // The inverse listener is installed only on a full refresh; later cart or listener changes
        // leave it in place.
        if ((0x40L & dirtyFlags) != 0L) {
            BindingAdapters.setListeners(selectCheckBox, null, selectCheckBoxCheckedListener);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            BindingAdapters.setText(countText, cartCount);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            affordableText.setVisibility(affordableVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 42 and 55 select the click listener and the cart; any other id returns false so the
        // caller knows it was not handled.
        if (variableId == 42) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 55) {
            setCart((ShoppingCart) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets only bit 2, so the next executeBindings skips every cart read and just re-attaches the
     * listener; the flag is set before the notification and rebind request so the rebind sees it.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * updateRegistration(0, cart) moves observation of local field 0 to the new cart before it is
     * stored, so its later property changes reach onFieldChange; bit 1 then refreshes every
     * cart-driven view.
     */
    @Override
    public void setCart(ShoppingCart cart) {
        updateRegistration(0, cart);
        this.cart = cart;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Maps a cart property id to dirty bits: 0 is the whole cart (1), 7 checked (4), 23 enable
     * (8), 2 enable and affordable (0x28), 14 enable, count and affordable (0x38). Any other id
     * returns false.
     */
    public final boolean onChangeCart(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x28L;
                return true;
            }
        }
        if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x38L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cart is the only observed object, so anything other than local field 0 is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ShoppingCart changedCart = (ShoppingCart) object;
        return onChangeCart(fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the initial -1.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x40, the full-refresh bit that every view mask
        // includes.
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
}
