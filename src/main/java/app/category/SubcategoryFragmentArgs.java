/*
 * Reads the subcategory screen's one required argument, a Category, out of a navigation Bundle and
 * holds it as a value object.
 */
package app.category;

import android.os.Bundle;
import android.os.Parcelable;

import com.valvivex.library.data.model.Category;

import e.a.b.common.RxUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SubcategoryFragmentArgs implements NavArgs {
   public final Category category;

   public static final SubcategoryFragmentArgs fromBundle(Bundle bundle) {
      // Three checks run in order: the key is present, Category can be stored in a Bundle, and the
      // value is non-null. The first one to fail throws.
      if (!RxUtils.containsKey(SubcategoryFragmentArgs.class, bundle, "category")) {
         throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
      }
      if (!Parcelable.class.isAssignableFrom(Category.class) && !Serializable.class.isAssignableFrom(Category.class)) {
         throw new UnsupportedOperationException(RxUtils.buildTypeErrorMessage(Category.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // Bundle.get is untyped, so a value of another type under "category" ends in
      // ClassCastException.
      Category category = (Category) bundle.get("category");
      // Unlike GoodsFragmentArgs, a stored null is refused here, so every instance built by
      // fromBundle holds a category.
      if (category == null) {
         throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      return new SubcategoryFragmentArgs(category);
   }

   public SubcategoryFragmentArgs(Category category) {
      this.category = category;
   }

   @Override
   public String toString() {
      return RxUtils.newBuilder("SubcategoryFragmentArgs(category=").append(this.category).append(")").toString();
   }

   @Override
   public int hashCode() {
      Category category = this.category;
      // The null branch only matters for instances built directly through the constructor, which
      // does not check its argument.
      return category != null ? category.hashCode() : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SubcategoryFragmentArgs) {
            SubcategoryFragmentArgs args = (SubcategoryFragmentArgs) other;
            // Equal exactly when the categories are equal, compared null-safely.
            if (Intrinsics.areEqual(this.category, args.category)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
