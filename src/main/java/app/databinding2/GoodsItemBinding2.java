/*
 * Fills a goods row from two sources: a GoodsGroup item, whose optional second spec controls what
 * is visible, and a GoodsRank group, whose list supplies prices and specs. setItem marks 0x1,
 * setGroup 0x2 and invalidateAll 0x4; executeBindings takes and clears that mask, derives the
 * displayed values, then writes each view only if a bit it depends on is set. The first goods in
 * the group's list feeds the main price and spec, and the second feeds the sale price and rank
 * spec. When no second goods exists, a spanned placeholder can take the sale price's place. Bits
 * 0x8 to 0x40 are set only inside executeBindings to record which branch was taken.
 */
package app.databinding2;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.goods.paging.GoodsGroup;
import app.goods.paging.GoodsRank;
import com.valvivex.florist.data.model.Goods;

import java.util.Arrays;

public class GoodsItemBinding2 extends ItemGoodsGroupBinding {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;


    public GoodsItemBinding2(
            final DataBindingComponent bindingComponent,
            final android.view.View root
    ) {
        // Six slots: 0 is the root layout, and 1 to 5 are the TextViews passed to the superclass
        // in the order 2, 3, 1, 4, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root,
                6/*numBindings*/, null,
                null));
    }

    private GoodsItemBinding2(
            final DataBindingComponent bindingComponent,
            final android.view.View root,
            final Object[] bindings
    ) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5]);
        this.priceText.setTag(null);
        this.salePriceText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondSpecText.setTag(null);
        this.specText.setTag(null);
        this.rankSpecText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GoodsGroup item = this.item;
        GoodsRank group = this.group;
        boolean salePriceNull = true;
        // Item-derived values are recomputed only for an item change or a full invalidation;
        // otherwise they keep neutral defaults and are not written.
        long itemDirty = dirtyFlags & 0x5L;
        int secondSpecVisibility;
        String secondSpecValue;
        if (itemDirty != 0L) {
            // Either a null item or a null secondSpec counts as missing, which hides the sale
            // price and rank spec views.
            boolean secondSpecNull = (item != null ? item.secondSpec : null) == null;
            if (itemDirty != 0L) {
                dirtyFlags |= secondSpecNull ? 0x10L : 0x8L;
            }
            // item.secondSpec == null ? View.GONE : View.VISIBLE
            secondSpecVisibility = secondSpecNull ? View.GONE : View.VISIBLE;
            Integer secondSpec = item != null ? item.secondSpec : null;
            if (secondSpec != null) {
                // Integer to text by concatenation, e.g. 3 becomes "3".
                secondSpecValue = secondSpec + "";
            } else {
                secondSpecValue = null;
            }
        } else {
            secondSpecVisibility = 0;
            secondSpecValue = null;
        }

        long bindDirty = dirtyFlags & 0x7L;
        String rankSpecValue;
        SpannableStringBuilder priceValue;
        String specValue;
        SpannableStringBuilder salePriceValue;
        if (bindDirty != 0L) {
            // Main price, spec and rank spec need a group change or a full invalidation and a
            // non-null group; getOrNull and firstOrNull return null instead of throwing for short
            // or empty lists, so a one-element list yields a null rank spec. Spec and basic unit
            // are joined with no separator.
            if ((dirtyFlags & 0x6L) != 0L && group != null) {
                Goods secondGoods = kotlin.collections.CollectionsKt.getOrNull(group.list, 1);
                rankSpecValue = secondGoods != null
                        ? "" + secondGoods.getSpec() + secondGoods.getBasicUnit() : null;
                Goods mainGoods = kotlin.collections.CollectionsKt.firstOrNull(group.list);
                if (mainGoods != null) {
                    priceValue = new SpannableStringBuilder();
                    // Two decimals after a yen sign, e.g. a price of 12.5 gives "¥12.50";
                    // String.format without a locale uses the device default, which can change the
                    // decimal separator.
                    String price = String.format("¥%.2f", Arrays.copyOf(new Object[]{Double.valueOf(mainGoods.getPrice())}, 1));
                    priceValue.append(price);
                } else {
                    priceValue = null;
                }
                Goods specGoods = kotlin.collections.CollectionsKt.firstOrNull(group.list);
                specValue = specGoods != null
                        ? "" + specGoods.getSpec() + specGoods.getBasicUnit() : null;
            } else {
                rankSpecValue = null;
                specValue = null;
                priceValue = null;
            }
            Goods saleGoods;
            // The sale price is rebuilt for any of the three change bits, so setting only the item
            // still re-reads the group's second goods.
            if (group != null && (saleGoods = kotlin.collections.CollectionsKt.getOrNull(group.list, 1)) != null) {
                salePriceValue = new SpannableStringBuilder();
                String salePrice = String.format("¥%.2f", Arrays.copyOf(new Object[]{Double.valueOf(saleGoods.getPrice())}, 1));
                salePriceValue.append(salePrice);
            } else {
                salePriceValue = null;
            }
            if (salePriceValue != null) {
                salePriceNull = false;
            }
            if (bindDirty != 0L) {
                // 0x40 records that no sale price exists and 0x20 that one does; only 0x40 is read
                // below.
                if (salePriceNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            rankSpecValue = null;
            specValue = null;
            salePriceNull = false;
            priceValue = null;
            salePriceValue = null;
        }

        // struck-through placeholder shown when there is no second price
        SpannableStringBuilder strikePrice;
        // The placeholder is built only when a non-null item is bound; with no item and no second
        // goods, the sale price text ends up null.
        if ((dirtyFlags & 0x40L) != 0L && item != null) {
            strikePrice = new SpannableStringBuilder("");
            // Three spans cover the whole builder: 80% relative size, gray color and
            // strikethrough.
            strikePrice.setSpan(new RelativeSizeSpan(0.8F), 0, strikePrice.length(), 17);
            strikePrice.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, strikePrice.length(), 17);
            strikePrice.setSpan(new StrikethroughSpan(), 0, strikePrice.length(), 17);
        } else {
            strikePrice = null;
        }

        long saleDirty = dirtyFlags & 0x7L;
        if (saleDirty != 0L) {
            // E.g. a group whose list holds one goods gets the placeholder in the sale price view
            // while the main price still shows.
            if (salePriceNull) {
                salePriceValue = strikePrice;
            }
        } else {
            salePriceValue = null;
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, specValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankSpecText, rankSpecValue);
        }
        if (saleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePriceText, salePriceValue);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondSpecText, secondSpecValue);
            // Both views follow the second-spec visibility, so an item without secondSpec hides
            // them even when the group supplies a second price.
            this.salePriceText.setVisibility(secondSpecVisibility);
            this.rankSpecText.setVisibility(secondSpecVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 26 and 27 match what setItem and setGroup report through notifyPropertyChanged;
        // unknown ids return false.
        if (variableId == 26) {
            setItem((GoodsGroup) variable);
        } else if (variableId == 27) {
            setGroup((GoodsRank) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(GoodsGroup item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setGroup(GoodsRank group) {
        this.group = group;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
