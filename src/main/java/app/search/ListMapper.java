/*
 * Expands a List into an Observable emitting its elements in order; a null list throws.
 */
package app.search;

import java.util.List;

public final class ListMapper<T, R> implements io.reactivex.functions.Function {
    public static final ListMapper INSTANCE = new ListMapper<>();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // An empty list yields an Observable that completes at once, so nothing downstream is
            // fetched.
            return io.reactivex.Observable.fromIterable(list);
        }
        kotlin.jvm.internal.Intrinsics.throwNpe("it");
        throw null;
    }
}
