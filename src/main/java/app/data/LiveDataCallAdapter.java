package app.data;

import java.lang.reflect.Type;

/**
 * Adapts a call into an ApiResponseLiveData.
 */
public final class LiveDataCallAdapter<T> implements t.c {
    public final Type responseType;

    public LiveDataCallAdapter(Type type) {
        if (type == null) {
            o.p.c.h.a("responseType");
            throw null;
        }
        this.responseType = type;
    }

    @Override
    public Type a() {
        return this.responseType;
    }

    /**
     * Each adapted call gets its own LiveData, and that LiveData enqueues the call at most once.
     */
    @Override
    public Object a(t.b call) {
        if (call == null) {
            o.p.c.h.a("call");
            throw null;
        }
        return new ApiResponseLiveData(call);
    }
}
