/*
 * Arguments for the item screen: an optional goods object and a goods id. fromBundle reads them,
 * falling back to null and 0 for missing keys, and equals and hashCode compare both fields.
 */
package app.ui.item;

import android.os.Bundle;
import android.os.Parcelable;

import com.valvivex.florist.data.model.Goods;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class ItemActivityArgs implements NavArgs {
    public final Goods goods;
    public final long goodsId;

    /**
     * No-argument form gives the same defaults fromBundle uses for an empty bundle.
     */
    public ItemActivityArgs() {
        this.goods = null;
        this.goodsId = 0L;
    }

    public static final ItemActivityArgs fromBundle(Bundle bundle) {
        Goods goods;
        if (bundle == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("bundle");
            throw null;
        }
        // The goods key is optional; a missing key leaves goods null rather than failing.
        if (e.a.b.common.RxUtils.containsKey(ItemActivityArgs.class, bundle, "goods")) {
            if (Parcelable.class.isAssignableFrom(Goods.class) || Serializable.class.isAssignableFrom(Goods.class)) {
                goods = (Goods) bundle.get("goods");
            } else {
                throw new UnsupportedOperationException(e.a.b.common.RxUtils.buildTypeErrorMessage(Goods.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            goods = null;
        }
        // A missing goodsId becomes 0, so 0 cannot be told apart from no id.
        return new ItemActivityArgs(goods, bundle.containsKey("goodsId") ? bundle.getLong("goodsId") : 0);
    }

    public ItemActivityArgs(Goods goods, long goodsId) {
        this.goods = goods;
        this.goodsId = goodsId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemActivityArgs) {
                ItemActivityArgs itemActivityArgs = (ItemActivityArgs) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.goods, itemActivityArgs.goods) && this.goodsId == itemActivityArgs.goodsId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Goods goods = this.goods;
        // The hash is goods × 31 + Long.hashCode(goodsId), with null goods counting as 0; no goods
        // and id 0 give 0.
        return Long.hashCode(this.goodsId) + ((goods != null ? goods.hashCode() : 0) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = e.a.b.common.RxUtils.newBuilder("ItemActivityArgs(goods=");
        builder.append(this.goods);
        builder.append(", goodsId=");
        builder.append(this.goodsId);
        builder.append(")");
        return builder.toString();
    }
}
