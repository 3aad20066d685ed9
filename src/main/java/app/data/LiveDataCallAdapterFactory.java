package app.data;

import androidx.lifecycle.LiveData;

import com.valvivex.library.data.model.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import t.f0;
import t.j0;

/**
 * Accepts only return types of the form LiveData<ApiResponse<X>>.
 */
public final class LiveDataCallAdapterFactory extends t.c.a {

    @Override
    public t.c<?, ?> a(Type type, Annotation[] annotations, f0 retrofit) {
        if (type == null) {
            o.p.c.h.a("returnType");
            throw null;
        }
        if (annotations == null) {
            o.p.c.h.a("annotations");
            throw null;
        }
        if (retrofit == null) {
            o.p.c.h.a("retrofit");
            throw null;
        }
        // Returns null for any return type that is not LiveData, so this factory leaves it to the
        // others.
        if (!o.p.c.h.a(j0.b(type), LiveData.class)) {
            return null;
        }
        // This cast requires a LiveData return type with a type argument.
        Type parameterType = j0.a(0, (ParameterizedType) type);
        // LiveData<Other> throws, and so does a bare ApiResponse without its own type argument.
        if (!o.p.c.h.a(j0.b(parameterType), ApiResponse.class)) {
            throw new IllegalArgumentException("type must be ApiResponse");
        } else if (parameterType instanceof ParameterizedType) {
            return new LiveDataCallAdapter(parameterType);
        } else {
            throw new IllegalArgumentException("resource must be parameterized");
        }
    }
}
