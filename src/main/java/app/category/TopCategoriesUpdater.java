/*
 * Replaces the contents of a CategoryViewModel's categories collection with a newly received list,
 * acting as a one-argument Kotlin function that returns Unit.
 */
package app.category;

import com.valvivex.library.data.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopCategoriesUpdater extends Lambda<Unit> implements Function1<List<? extends Category>, Unit> {
    public final CategoryViewModel owner;

    @Override
    public Unit invoke(List<? extends Category> categories) {
        // It clears and then adds, so after each delivery the collection holds just the given
        // items and nothing left over from before.
        this.owner.categories.clear();
        this.owner.categories.addAll(categories);
        return Unit.INSTANCE;
    }

    public TopCategoriesUpdater(CategoryViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
