/*
 * Navigation directions from home to the goods screen, carrying properties, a category and a
 * title. getArguments packs them into a Bundle under fixed keys, choosing Parcelable or
 * Serializable storage by checking the declared class, and equals, hashCode and toString cover all
 * three fields.
 */
package app.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.valvivex.florist.R;
import com.valvivex.library.data.model.Category;
import com.valvivex.library.data.model.Properties;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class HomeToGoodsAction implements NavDirections {
    public final Properties properties;
    public final Category goodsClass;
    public final String title;

    public HomeToGoodsAction(Properties properties, Category goodsClass, String title) {
        this.properties = properties;
        this.goodsClass = goodsClass;
        this.title = title;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type check is on the declared class, so it yields the same branch on every call;
        // Parcelable takes precedence when both apply.
        if (Parcelable.class.isAssignableFrom(Properties.class)) {
            bundle.putParcelable("properties", this.properties);
        } else if (Serializable.class.isAssignableFrom(Properties.class)) {
            bundle.putSerializable("properties", (Serializable) (Object) this.properties);
        } else {
            // Reached only if Properties is neither Parcelable nor Serializable, failing on the
            // first getArguments call rather than later.
            throw new UnsupportedOperationException(e.a.b.common.RxUtils.buildTypeErrorMessage(Properties.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(Category.class)) {
            bundle.putParcelable("goodsClass", this.goodsClass);
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
            bundle.putSerializable("goodsClass", (Serializable) (Object) this.goodsClass);
        } else {
            throw new UnsupportedOperationException(e.a.b.common.RxUtils.buildTypeErrorMessage(Category.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Title is stored as a plain string; a null title is stored as null rather than left out.
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public int getActionId() {
        // Identifies the navigation action that the graph maps from home to the goods fragment.
        return R.id.action_navigation_home_to_goodsFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeToGoodsAction) {
                HomeToGoodsAction homeToGoodsAction = (HomeToGoodsAction) obj;
                // areEqual treats two nulls as equal, so actions with the same null fields compare
                // equal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.properties, homeToGoodsAction.properties) && kotlin.jvm.internal.Intrinsics.areEqual(this.goodsClass, homeToGoodsAction.goodsClass) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.title, (Object) homeToGoodsAction.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Properties properties = this.properties;
        int titleHash = 0;
        // Null fields count as 0; the hash is ((properties × 31) + goodsClass) × 31 + title, e.g.
        // with all three null it is 0.
        int propertiesPart = (properties != null ? properties.hashCode() : 0) * 31;
        Category category = this.goodsClass;
        // Multiplying again before adding the title keeps field order in the hash, so swapped
        // values give different results.
        int classPart = (propertiesPart + (category != null ? category.hashCode() : 0)) * 31;
        String str = this.title;
        if (str != null) {
            titleHash = str.hashCode();
        }
        return classPart + titleHash;
    }

    @Override
    public String toString() {
        // The text names the navigation action, not this class.
        StringBuilder builder = e.a.b.common.RxUtils.newBuilder("ActionNavigationHomeToGoodsFragment(properties=");
        builder.append(this.properties);
        builder.append(", goodsClass=");
        builder.append(this.goodsClass);
        builder.append(", title=");
        return e.a.b.common.RxUtils.finish(builder, this.title, ")");
    }
}
