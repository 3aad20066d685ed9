/*
 * Holds a CategoryDataSource, which must be non-null at construction, and a mutable items list
 * that CategoryListConsumer overwrites with each list it receives.
 */
package app.category2;

import com.valvivex.library.data.model.Category;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 分类仓库
 *
 * @see Category category
 */
public final class CategoryRepository {

    public final CategoryDataSource categoryDataSource;
    /**
     * Null until a CategoryListConsumer or other code assigns it.
     */
    public List<Category> items;

    /**
     * @param categoryDataSource the category data source
     */
    public CategoryRepository(CategoryDataSource categoryDataSource) {
        if (categoryDataSource != null) {
            this.categoryDataSource = categoryDataSource;
        } else {
            Intrinsics.throwNpe("categoryDataSource");
            throw null;
        }
    }

}
