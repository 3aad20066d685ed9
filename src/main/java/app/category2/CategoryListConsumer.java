/*
 * RxJava consumer that stores each list it receives into the shared CategoryRepository's items
 * field, replacing the previous one; a non-List value throws ClassCastException.
 */
package app.category2;

import java.util.List;

public final class CategoryListConsumer<T> implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        _repository.items = list;
    }

    /**
     * @param repository the category repository
     */
    public CategoryListConsumer(CategoryRepository repository) {
        this._repository = repository;
    }

    public final CategoryRepository _repository;
}
