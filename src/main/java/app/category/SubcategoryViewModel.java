/*
 * Holds the subcategory screen's state on top of the shared cart view model. It keeps the category
 * repository, the currently selected category, and an observable category list that
 * CategoriesUpdater refills.
 */
package app.category;

import florist.cart.ShoppingCartRepository;
import app.category2.CategoryRepository;
import app.user.repository.UserRepository;
import app.base.CartViewModel;

import com.valvivex.library.data.model.Category;

import androidx.databinding.ObservableArrayList;

public final class SubcategoryViewModel extends CartViewModel {
   public Category selectedCategory;
   public final CategoryRepository categoryRepository;
   /**
    * This field is final, so bound views keep watching one list whose contents are replaced in
    * place.
    */
   public final ObservableArrayList<Category> categoryList;

   public SubcategoryViewModel(CategoryRepository categoryRepository, ShoppingCartRepository shoppingCartRepository, UserRepository loginRepository) {
      super(shoppingCartRepository, loginRepository);
      this.categoryRepository = categoryRepository;
      this.categoryList = new ObservableArrayList<>();
   }
}
