package app.data;

import androidx.lifecycle.LiveData;

import com.valvivex.library.data.model.ApiResponse;

import java.util.concurrent.atomic.AtomicBoolean;

import t.d0;

/**
 * Wraps one call. The outcome of that call is handed to a(...) as this LiveData's value.
 */
public final class ApiResponseLiveData extends LiveData {
    public final t.b call;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public ApiResponseLiveData(t.b call) {
        this.call = call;
    }

    // Enqueues the call only once.
    @Override
    public void c() {
        // compareAndSet lets only the first c() send the request, even across threads. Later calls
        // do nothing, so observing again never resends.
        if (this.started.compareAndSet(false, true)) {
            this.call.a(new t.d(){
                @Override
                public void a(t.b call, Throwable t) {
                    if (call == null) {
                        o.p.c.h.a("call");
                        throw null;
                    } else if (t == null) {
                        o.p.c.h.a("t");
                        throw null;
                    }
                    // A failure is turned into a fixed ApiResponse and the Throwable is dropped,
                    // so observers receive a value, not an error.
                    ApiResponse<String> apiResponse = new ApiResponse<>("", -1, null, "", false);
                    ApiResponseLiveData.this.a(apiResponse);

                }

                @Override
                public void a(t.b call, d0 response) {
                    if (call == null) {
                        o.p.c.h.a("call");
                        throw null;
                    } else if (response == null) {
                        o.p.c.h.a("response");
                        throw null;
                    }
                    // On success the response's b is passed on unchanged.
                    ApiResponseLiveData.this.a(response.b);
                }
            });
        }
    }

}
