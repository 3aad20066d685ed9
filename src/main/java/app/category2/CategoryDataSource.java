/*
 * Contract for fetching categories: the root list and the children of a given category id, each
 * wrapped in an ApiResponse inside a Maybe.
 */
package app.category2;

import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.Category;

import java.util.List;

import io.reactivex.Maybe;

public interface CategoryDataSource {

    /**
     * @return 返回当前类型下的子类型列表
     */
    Maybe<ApiResponse<List<Category>>> getChildCategories(long categoryId);

    /**
     * @return 获取全部根类型列表
     */
    Maybe<ApiResponse<List<Category>>> getRootCategories();

}
