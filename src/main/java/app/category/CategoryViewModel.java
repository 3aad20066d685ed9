/*
 * View model that adds category data to the cart-aware CartViewModel. It hands the cart and user
 * repositories to the CartViewModel constructor and keeps the category repository for itself.
 */
package app.category;

import app.base.CartViewModel;
import app.category2.CategoryRepository;
import app.user.repository.UserRepository;
import com.valvivex.library.data.model.Category;
import florist.cart.ShoppingCartRepository;
import androidx.databinding.ObservableArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewModel extends CartViewModel {
    public final CategoryRepository categoryRepository;
    public final ObservableArrayList<Category> categories;

    public CategoryViewModel(CategoryRepository categoryRepository,
                             ShoppingCartRepository shoppingCartRepository,
                             UserRepository loginRepository) {
        super(shoppingCartRepository, loginRepository);
        if (categoryRepository == null) {
            Intrinsics.throwNpe("categoryRepository");
            throw null;
        }
        if (shoppingCartRepository == null) {
            Intrinsics.throwNpe("shoppingCartRepository");
            throw null;
        }
        if (loginRepository == null) {
            Intrinsics.throwNpe("loginRepository");
            throw null;
        }
        this.categoryRepository = categoryRepository;
        // Starts empty and is not filled in this class; as an ObservableArrayList it notifies
        // bound observers when items are added.
        this.categories = new ObservableArrayList<>();
    }
}
