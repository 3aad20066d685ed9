/*
 * Decides, for each FloristApi method, whether this factory adapts it. Only return types of the
 * form LiveData<ApiResponse<X>> get a LiveDataCallAdapter over ApiResponse<X>. Other LiveData
 * types throw, and non-LiveData types are left to other factories.
 */
package app.data;

import androidx.lifecycle.LiveData;

import com.valvivex.library.data.model.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("returnType");
            throw null;
        }
        if (annotations == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("annotations");
            throw null;
        }
        if (retrofit == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("retrofit");
            throw null;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(getRawType(type), LiveData.class)) {
            // Returning null tells Retrofit this factory does not handle the type, so Retrofit
            // moves on to the other registered factories.
            return null;
        }
        // For LiveData<ApiResponse<User>>, parameterType is ApiResponse<User>, and a wildcard
        // argument gives its upper bound. LiveData<User> then throws "type must be ApiResponse",
        // and LiveData<ApiResponse> throws "resource must be parameterized". A raw LiveData return
        // type fails this cast.
        Type parameterType = getParameterUpperBound(0, (ParameterizedType) type);
        if (!kotlin.jvm.internal.Intrinsics.areEqual(getRawType(parameterType), ApiResponse.class)) {
            throw new IllegalArgumentException("type must be ApiResponse");
        } else if (parameterType instanceof ParameterizedType) {
            return new LiveDataCallAdapter(parameterType);
        } else {
            throw new IllegalArgumentException("resource must be parameterized");
        }
    }
}
