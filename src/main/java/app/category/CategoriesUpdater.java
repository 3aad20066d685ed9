/*
 * Replaces the contents of a SubcategoryViewModel's category list with a newly received list,
 * acting as a one-argument Kotlin function that returns Unit.
 */
package app.category;

import com.valvivex.library.data.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoriesUpdater extends Lambda<Unit> implements Function1<List<? extends Category>, Unit> {
    public final SubcategoryViewModel owner;

    @Override
    public Unit invoke(List<? extends Category> categories) {
        // Clearing first keeps entries from an earlier delivery from piling up; after each call
        // the list holds just the given categories.
        this.owner.categoryList.clear();
        this.owner.categoryList.addAll(categories);
        return Unit.INSTANCE;
    }

    public CategoriesUpdater(SubcategoryViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
