/*
 * Describes the move from the subcategory screen to the goods screen: an action id plus
 * "properties", "goodsClass" and "title" packed into a Bundle. These keys must match the ones
 * GoodsFragmentArgs.fromBundle expects. Equality and hashing cover all three fields, so identical
 * arguments make equal actions.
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

public final class ActionSubcategoryFragmentToGoodsFragment implements NavDirections {
   public final Properties properties;
   public final Category goodsClass;
   public final String title;

   @Override
   public int getActionId() {
      return R.id.action_subcategoryFragment_to_goodsFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle arguments = new Bundle();
      // The Bundle method is chosen at run time: Parcelable wins if the type implements it, then
      // Serializable. A type with neither throws UnsupportedOperationException and no Bundle is
      // returned.
      if (Parcelable.class.isAssignableFrom(Properties.class)) {
         arguments.putParcelable("properties", this.properties);
      } else {
         if (!Serializable.class.isAssignableFrom(Properties.class)) {
            throw new UnsupportedOperationException(RxUtils.buildTypeErrorMessage(Properties.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
         }

         // The Serializable check above guarantees this cast succeeds. Going through Object only
         // quiets the compiler.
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

      // The title is passed through unchecked, so a null title is stored as null.
      arguments.putString("title", this.title);
      return arguments;
   }

   public ActionSubcategoryFragmentToGoodsFragment(Properties properties, Category goodsClass, String title) {
      this.properties = properties;
      this.goodsClass = goodsClass;
      this.title = title;
   }

   @Override
   public int hashCode() {
      Properties properties = this.properties;
      // The hash is (p * 31 + c) * 31 + t, with nulls as 0. For example, hashes 1 and 2 with no
      // title give 1023.
      int result = (properties != null ? properties.hashCode() : 0) * 31;
      Category goodsClass = this.goodsClass;
      result = (result + (goodsClass != null ? goodsClass.hashCode() : 0)) * 31;
      String title = this.title;
      return result + (title != null ? title.hashCode() : 0);
   }

   @Override
   public String toString() {
      return RxUtils.finish(RxUtils.newBuilder("ActionSubcategoryFragmentToGoodsFragment(properties=").append(this.properties).append(", goodsClass=").append(this.goodsClass).append(", title="), this.title, ")");
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActionSubcategoryFragmentToGoodsFragment) {
            ActionSubcategoryFragmentToGoodsFragment action = (ActionSubcategoryFragmentToGoodsFragment) other;
            // All three fields must match under Kotlin's null-safe equality for two actions to be
            // equal.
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
