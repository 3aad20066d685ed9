/*
 * Retrofit call adapter that turns each call of an interface method returning LiveData into an
 * ApiResponseLiveData, which sends the request when first observed. responseType tells Retrofit's
 * converter which body type to parse.
 */
package app.data;

import java.lang.reflect.Type;

public final class LiveDataCallAdapter<T> implements retrofit2.CallAdapter {
    public final Type responseType;

    public LiveDataCallAdapter(Type type) {
        if (type == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("responseType");
            throw null;
        }
        this.responseType = type;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public Object adapt(retrofit2.Call call) {
        if (call == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("call");
            throw null;
        }
        return new ApiResponseLiveData(call);
    }
}
