/*
 * Navigation directions from the shopping cart to the settlement screen, carrying the checked cart
 * groups as a non-null array. getArguments stores the array under "selectedItems". equals compares
 * the arrays with Intrinsics.areEqual, which falls back to the array's own equals and so matches
 * only the same array object. hashCode and toString go through Arrays and use the contents.
 */
package app.payment;

import android.os.Bundle;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.CheckedCartGroup;

import java.util.Arrays;

public final class ActionShoppingCartFragmentToSettlementFragment implements androidx.navigation.NavDirections {
    public final CheckedCartGroup[] selectedItems;

    public ActionShoppingCartFragmentToSettlementFragment(CheckedCartGroup[] checkedCartGroupArr) {
        // The array may be empty but must not be null; throwNpe is given the parameter name for
        // the error.
        if (checkedCartGroupArr == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("selectedItems");
            throw null;
        }
        this.selectedItems = checkedCartGroupArr;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The array is stored as it is, which requires CheckedCartGroup to be Parcelable for this
        // call to compile.
        bundle.putParcelableArray("selectedItems", this.selectedItems);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_shoppingCartFragment_to_settlementFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionShoppingCartFragmentToSettlementFragment) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.selectedItems, ((ActionShoppingCartFragmentToSettlementFragment) obj).selectedItems)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CheckedCartGroup[] checkedCartGroupArr = this.selectedItems;
        if (checkedCartGroupArr != null) {
            return Arrays.hashCode(checkedCartGroupArr);
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionShoppingCartFragmentToSettlementFragment(selectedItems=");
        sb.append(Arrays.toString(this.selectedItems));
        sb.append(")");
        return sb.toString();
    }
}
