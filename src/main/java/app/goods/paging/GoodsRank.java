/*
 * Immutable pair of a rank label and its goods list, with value equality: two instances are equal
 * when both fields are equal, a null rank included.
 */
package app.goods.paging;

import androidx.annotation.NonNull;

import com.valvivex.florist.data.model.Goods;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsRank {
    public final String rank;
    public final List<Goods> list;

    public GoodsRank(String rank, @NonNull List<Goods> list) {
        this.rank = rank;
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GoodsRank) {
                GoodsRank that = (GoodsRank)other;
                if (Intrinsics.areEqual(rank, that.rank) && Intrinsics.areEqual(list, that.list)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String rankValue = rank;
        // A null rank contributes 0, and the rank hash is multiplied by 31 before the list hash is
        // added, so a rank hash of 1 and a list hash of 5 give 36.
        int result = (rankValue != null ? rankValue.hashCode() : 0) * 31;
        List<Goods> listValue = list;
        return result + (listValue != null ? listValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("GoodsRank(rank=").append(rank).append(", list=").append(list).append(")").toString();
    }
}
