/*
 * Reads the goods screen's three arguments back out of a navigation Bundle and holds them as a
 * value object. fromBundle checks properties, goodsClass and then title in turn, and fails with
 * IllegalArgumentException on the first one that is missing. Only once a key is present does it
 * check that the field's type can be stored in a Bundle. The keys match the ones written by the
 * two navigation actions that lead to the goods screen.
 */
package app.category;

import android.os.Bundle;
import android.os.Parcelable;

import com.valvivex.library.data.model.Category;
import com.valvivex.library.data.model.Properties;

import e.a.b.common.RxUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class GoodsFragmentArgs implements NavArgs {
    public final Properties properties;
    public final Category goodsClass;
    public final String title;

    public static final GoodsFragmentArgs fromBundle(Bundle bundle) {
        // This first presence check goes through RxUtils.containsKey, which also receives this
        // class; the later checks ask the Bundle directly.
        if (!RxUtils.containsKey(GoodsFragmentArgs.class, bundle, "properties")) {
            throw new IllegalArgumentException("Required argument \"properties\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Properties.class)
                && !Serializable.class.isAssignableFrom(Properties.class)) {
            throw new UnsupportedOperationException(RxUtils.buildTypeErrorMessage(Properties.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get is untyped, so a value of another type under this key fails here with
        // ClassCastException. A null value is accepted, unlike in SubcategoryFragmentArgs.
        Properties properties = (Properties) bundle.get("properties");
        if (!bundle.containsKey("goodsClass")) {
            throw new IllegalArgumentException("Required argument \"goodsClass\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Category.class) && !Serializable.class.isAssignableFrom(Category.class)) {
            throw new UnsupportedOperationException(RxUtils.buildTypeErrorMessage(Category.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        Category goodsClass = (Category) bundle.get("goodsClass");
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // The title is not null-checked either, so a stored null stays null.
        String title = bundle.getString("title");
        return new GoodsFragmentArgs(properties, goodsClass, title);
    }

    public GoodsFragmentArgs(Properties properties, Category goodsClass, String title) {
        this.properties = properties;
        this.goodsClass = goodsClass;
        this.title = title;
    }

    @Override
    public int hashCode() {
        Properties properties = this.properties;
        // Uses the same 31-based mixing as the navigation actions, (p * 31 + c) * 31 + t, with
        // null fields counting as 0.
        int result = (properties != null ? properties.hashCode() : 0) * 31;
        Category goodsClass = this.goodsClass;
        result = (result + (goodsClass != null ? goodsClass.hashCode() : 0)) * 31;
        String title = this.title;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return RxUtils.finish(RxUtils.newBuilder("GoodsFragmentArgs(properties=").append(this.properties).append(", goodsClass=").append(this.goodsClass).append(", title="), this.title, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GoodsFragmentArgs) {
                GoodsFragmentArgs args = (GoodsFragmentArgs) other;
                // All three fields must match null-safely for two argument sets to be equal.
                if (Intrinsics.areEqual(this.properties, args.properties) && Intrinsics.areEqual(this.goodsClass, args.goodsClass) && Intrinsics.areEqual(this.title, args.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
