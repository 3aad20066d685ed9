/*
 * Implements CategoryDataSource by delegating each call directly to the matching FloristApi
 * endpoint and returning its Maybe unchanged, with no caching.
 */
package app.category2;

import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.Category;

import java.util.List;

import app.data.FloristApi;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryRemoteDataSource implements CategoryDataSource {

    @Override
    public Maybe<ApiResponse<List<Category>>> getRootCategories() {
        return this.api.getRootCategories();
    }

    @Override
    public Maybe<ApiResponse<List<Category>>> getChildCategories(long categoryId) {
        return this.api.getChildCategories(categoryId);
    }

    /**
     * @param api the API
     */
    public CategoryRemoteDataSource(FloristApi api) {
        // A null api throws here, so both fetch methods can use api without checks.
        if (api != null) {
            this.api = api;
        } else {
            Intrinsics.throwNpe("api");
            throw null;
        }
    }

    public final FloristApi api;
}
