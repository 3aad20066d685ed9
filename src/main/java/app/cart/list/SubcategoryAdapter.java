/*
 * Lists subcategories in a RecyclerView, each row bound to one Category through data binding.
 * Callers fill the public items list, and rows read it by position. A click reads the category
 * bound to that holder at click time and navigates to the goods screen with that category and its
 * name, so a recycled holder uses its latest item.
 */
package app.cart.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.category.ActionSubcategoryFragmentToGoodsFragment;
import app.databinding2.SubcategoryBinding2;

import com.valvivex.library.data.model.Category;

import java.util.ArrayList;

public final class SubcategoryAdapter extends RecyclerView.Adapter {

    public final ArrayList<Category> items = new ArrayList<>();

    public static final class SubcategoryViewHolder extends RecyclerView.ViewHolder {

        public final SubcategoryBinding2 binding;

        public SubcategoryViewHolder(final SubcategoryBinding2 binding) {
            super(binding.getRoot());

            this.binding = binding;
            // The listener is installed once per holder and does nothing while no category is
            // bound.
            binding.setClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    final Category category = SubcategoryViewHolder.this.binding.mCategory;
                    if (category != null) {
                        String name = category.getName();
                        ActionSubcategoryFragmentToGoodsFragment action =
                                new ActionSubcategoryFragmentToGoodsFragment(null, category, name);

                        // findNavController searches up from the clicked view for its
                        // NavController.
                        androidx.navigation.Navigation.findNavController(view).navigate(action);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SubcategoryBinding2 binding = SubcategoryBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SubcategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubcategoryViewHolder holder = (SubcategoryViewHolder) viewHolder;
        Object item = items.get(position);
        final Category category = (Category) item;

        SubcategoryBinding2 binding = holder.binding;
        binding.setCategory(category);
        // executePendingBindings updates the views now, before the row is measured, instead of on
        // the next frame.
        binding.executePendingBindings();
    }

}
