/*
 * Shows categories in a RecyclerView, one data-bound ItemTopCategoryBinding row each, and opens a
 * goods screen when a row is clicked. onCreateViewHolder inflates the binding and wraps it in a
 * CategoryViewHolder, whose constructor attaches one click listener for the holder's lifetime.
 * onBindViewHolder then only swaps the category on that binding. Because the listener reads the
 * category back from the binding, a recycled holder needs no new listener.
 */
package app.cart.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.category.ActionNavigationTopCategoryToGoodsFragment;
import app.databinding2.ItemTopCategoryBinding;
import com.valvivex.library.data.model.Category;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers fill this list directly and the adapter never notifies itself, so each change must
     * be followed by a notify call or RecyclerView keeps showing stale rows.
     */
    public final ArrayList<Category> categories = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder of any other type fails at this cast with ClassCastException.
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        if (categoryHolder == null) {
            Intrinsics.throwNpe("holder");
            throw null;
        }
        Category category = this.categories.get(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkExpressionValueIsNotNull(category, "mFruitList[position]");
        ItemTopCategoryBinding binding = categoryHolder.binding;
        binding.setCategory(category);
        // Applies the binding now, so the row does not keep showing its previous category until
        // the next frame.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwNpe("parent");
            throw null;
        }
        ItemTopCategoryBinding topCategoryBinding = ItemTopCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkExpressionValueIsNotNull(topCategoryBinding, "ItemTopCategoryBinding.i\u2026      false\n            )");
        return new CategoryViewHolder(topCategoryBinding);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemTopCategoryBinding binding;

        /**
         * Opens the goods list of the clicked category.
         */
        static final class OpenCategoryClickListener implements View.OnClickListener {
            final ItemTopCategoryBinding binding;

            OpenCategoryClickListener(ItemTopCategoryBinding itemTopCategoryBinding) {
                this.binding = itemTopCategoryBinding;
            }

            @Override
            public final void onClick(View view) {
                // Read at click time, so the click follows whatever category the holder was last
                // bound to. It is null before the first bind, and then the click does nothing.
                Category category = binding.getCategory();
                if (category != null) {
                    Intrinsics.checkExpressionValueIsNotNull(category, "category");
                    Intrinsics.checkExpressionValueIsNotNull(view, "it");
                    String name = category.getName();
                    ActionNavigationTopCategoryToGoodsFragment action = new ActionNavigationTopCategoryToGoodsFragment(null,category,name);
                    androidx.navigation.Navigation.findNavController(view).navigate(action);
                }
            }
        }

        public CategoryViewHolder(ItemTopCategoryBinding binding) {
            super(binding.getRoot());
            if (binding == null) {
                Intrinsics.throwNpe("binding");
                throw null;
            }
            this.binding = binding;
            binding.setClickListener(new OpenCategoryClickListener(binding));
        }
    }
}
