/*
 * Describes the move from the top category screen to the goods screen: a fixed action id plus a
 * Bundle holding three arguments under the keys "properties", "goodsClass" and "title".
 * GoodsFragmentArgs.fromBundle reads these same keys back, so renaming one here breaks the goods
 * screen's argument parsing. Equality and hashing cover all three fields, so two actions with the
 * same arguments compare equal.
 */
package app.category;

import android.os.Bundle;
import android.os.Parcelable;

import com.valvivex.florist.R;
import com.valvivex.library.data.model.Category;
import com.valvivex.library.data.model.Properties;

import e.a.b.common.RxUtils;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionNavigationTopCategoryToGoodsFragment implements NavDirections {
   public final Properties properties;
   public final Category goodsClass;
   public final String title;

   @Override
   public int getActionId() {
      return R.id.action_navigation_top_category_to_goodsFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle arguments = new Bundle();
      // Each object argument picks its Bundle method by a runtime type check, trying Parcelable
      // first and then Serializable. A type that is neither makes getArguments throw
      // UnsupportedOperationException before any Bundle is returned.
      if (Parcelable.class.isAssignableFrom(Properties.class)) {
         arguments.putParcelable("properties", this.properties);
      } else {
         if (!Serializable.class.isAssignableFrom(Properties.class)) {
            throw new UnsupportedOperationException(RxUtils.buildTypeErrorMessage(Properties.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
         }

         // The cast through Object is only there for the compiler. The Serializable check just
         // above makes it hold at run time.
         arguments.putSerializable("properties", (Serializable) (Object) this.properties);
      }

      if (Parcelable.class.isAssignableFrom(Category.class)) {
         arguments.putParcelable("goodsClass", this.goodsClass);
      } else {
         if (!Serializable.class.isAssignableFrom(Category.class)) {
            throw new UnsupportedOperationException(RxUtils.buildTypeErrorMessage(Category.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
         }

         arguments.putSerializable("goodsClass", (Serializable) (Object) this.goodsClass);
      }

      // The title is stored as plain text and may be null, because the constructor does not check
      // it.
      arguments.putString("title", this.title);
      return arguments;
   }

   public ActionNavigationTopCategoryToGoodsFragment(Properties properties, Category goodsClass, String title) {
      this.properties = properties;
      this.goodsClass = goodsClass;
      this.title = title;
   }

   @Override
   public int hashCode() {
      Properties properties = this.properties;
      // The fields combine as (p * 31 + c) * 31 + t, with a null field counting as 0. For example,
      // hashes 1, 2 and a null title give (1 * 31 + 2) * 31 = 1023.
      int result = (properties != null ? properties.hashCode() : 0) * 31;
      Category goodsClass = this.goodsClass;
      result = (result + (goodsClass != null ? goodsClass.hashCode() : 0)) * 31;
      String title = this.title;
      return result + (title != null ? title.hashCode() : 0);
   }

   @Override
   public String toString() {
      return RxUtils.finish(RxUtils.newBuilder("ActionNavigationTopCategoryToGoodsFragment(properties=").append(this.properties).append(", goodsClass=").append(this.goodsClass).append(", title="), this.title, ")");
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActionNavigationTopCategoryToGoodsFragment) {
            ActionNavigationTopCategoryToGoodsFragment action = (ActionNavigationTopCategoryToGoodsFragment) other;
            // Intrinsics.areEqual compares null-safely, so two actions whose fields are all null
            // are equal.
            if (Intrinsics.areEqual(this.properties, action.properties) && Intrinsics.areEqual(this.goodsClass, action.goodsClass) && Intrinsics.areEqual(this.title, action.title)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
