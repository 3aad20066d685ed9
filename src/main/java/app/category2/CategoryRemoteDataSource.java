package app.category2;

import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.Category;

import java.util.List;

import app.data.FloristApi;

import m.a.g;

import o.p.c.h;

public final class CategoryRemoteDataSource implements CategoryDataSource {

    @Override
    public g<ApiResponse<List<Category>>> getCategories() {
        // Root categories come from the API's getRootCategories call.
        return this.api.getRootCategories();
    }

    @Override
    public g<ApiResponse<List<Category>>> getChildCategories(long categoryId) {
        return this.api.getChildCategories(categoryId);
    }

    /**
     * @param api the API
     */
    public CategoryRemoteDataSource(FloristApi api) {
        // A null api fails construction, so api is always set once an instance exists.
        if (api != null) {
            this.api = api;
        } else {
            h.a("api");
            throw null;
        }
    }

    public final FloristApi api;
}
