package app.data;

import androidx.lifecycle.LiveData;

import com.valvivex.library.data.model.ApiResponse;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps one call. The outcome of that call is handed to postValue(...) as this LiveData's value.
 */
public final class ApiResponseLiveData extends LiveData {
    public final Call call;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public ApiResponseLiveData(Call call) {
        this.call = call;
    }

    // Enqueues the call only once.
    @Override
    protected void onActive() {
        // compareAndSet lets only the first onActive() send the request, even across threads. Later calls
        // do nothing, so observing again never resends.
        if (this.started.compareAndSet(false, true)) {
            this.call.enqueue(new Callback(){
                @Override
                public void onFailure(Call call, Throwable t) {
                    if (call == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe("call");
                        throw null;
                    } else if (t == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe("t");
                        throw null;
                    }
                    // A failure is turned into a fixed ApiResponse and the Throwable is dropped,
                    // so observers receive a value, not an error.
                    ApiResponse<String> apiResponse = new ApiResponse<>("", -1, null, "", false);
                    ApiResponseLiveData.this.postValue(apiResponse);

                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (call == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe("call");
                        throw null;
                    } else if (response == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe("response");
                        throw null;
                    }
                    // On success the response's body is passed on unchanged.
                    ApiResponseLiveData.this.postValue(response.body());
                }
            });
        }
    }

}
