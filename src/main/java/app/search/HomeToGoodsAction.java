package app.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.valvivex.florist.R;
import com.valvivex.library.data.model.Category;
import com.valvivex.library.data.model.Properties;

import java.io.Serializable;

import l.w.n_2;

/**
 * Navigation action from home to the goods screen. Two actions are equal when properties,
 * goodsClass and title are all equal.
 */
public final class HomeToGoodsAction implements n_2 {
    public final Properties properties;
    public final Category goodsClass;
    public final String title;

    public HomeToGoodsAction(Properties properties, Category goodsClass, String title) {
        this.properties = properties;
        this.goodsClass = goodsClass;
        this.title = title;
    }

    /**
     * Builds the destination's arguments under the keys "properties", "goodsClass" and "title".
     * Parcelable is tried before Serializable. A type that is neither fails here with
     * UnsupportedOperationException rather than at navigation.
     */
    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Properties.class)) {
            bundle.putParcelable("properties", this.properties);
        } else if (Serializable.class.isAssignableFrom(Properties.class)) {
            // The cast goes through Object so it compiles even when the type is not statically
            // Serializable.
            bundle.putSerializable("properties", (Serializable) (Object) this.properties);
        } else {
            throw new UnsupportedOperationException(e.c.a.a.a.a(Properties.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(Category.class)) {
            bundle.putParcelable("goodsClass", this.goodsClass);
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
            bundle.putSerializable("goodsClass", (Serializable) (Object) this.goodsClass);
        } else {
            throw new UnsupportedOperationException(e.c.a.a.a.a(Category.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A null title is stored as null, like the two fields above.
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public int b() {
        // The action id this bundle is sent with.
        return R.id.action_navigation_home_to_goodsFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeToGoodsAction) {
                HomeToGoodsAction homeToGoodsAction = (HomeToGoodsAction) obj;
                if (o.p.c.h.a(this.properties, homeToGoodsAction.properties) && o.p.c.h.a(this.goodsClass, homeToGoodsAction.goodsClass) && o.p.c.h.a((Object) this.title, (Object) homeToGoodsAction.title)) {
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
        // Folds the fields with 31: (p * 31 + c) * 31 + t. A null field adds 0, so all-null gives
        // 0.
        int propertiesPart = (properties != null ? properties.hashCode() : 0) * 31;
        Category category = this.goodsClass;
        int classPart = (propertiesPart + (category != null ? category.hashCode() : 0)) * 31;
        String str = this.title;
        if (str != null) {
            titleHash = str.hashCode();
        }
        return classPart + titleHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = e.c.a.a.a.a("ActionNavigationHomeToGoodsFragment(properties=");
        builder.append(this.properties);
        builder.append(", goodsClass=");
        builder.append(this.goodsClass);
        builder.append(", title=");
        return e.c.a.a.a.a(builder, this.title, ")");
    }
}
