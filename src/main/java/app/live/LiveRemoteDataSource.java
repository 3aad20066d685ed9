package app.live;

import com.valvivex.florist.data.model.LiveShowDetail;
import com.valvivex.florist.data.model.MQTTKey;
import com.valvivex.florist.data.model.SendMessageParam;
import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.Message;

import m.a.g;

import o.p.c.h;

import app.data.FloristApi;

public final class LiveRemoteDataSource implements LiveDataSource {

    @Override
    public g<ApiResponse<Message>> sendMessage(SendMessageParam sendMessageParam) {
        // A null param is rejected before any request is made.
        if (sendMessageParam != null) {
            return this.api.sendChatMessage(sendMessageParam);
        }
        h.a("sendMessageParam");
        throw null;
    }

    @Override
    public g<ApiResponse<MQTTKey>> getMqttKey() {
        return this.api.getMqttKey();
    }

    @Override
    public g<ApiResponse<String>> getLiveToken(long liveShowId) {
        // The live token is fetched through the API's getChannel call, with liveShowId passed
        // unchanged.
        return this.api.getChannel(liveShowId);
    }

    @Override
    public g<ApiResponse<LiveShowDetail>> getLiveShowDetail(long liveShowId) {
        return this.api.getLiveShowDetail(liveShowId);
    }

    /**
     * @param api the API
     */
    public LiveRemoteDataSource(FloristApi api) {
        // A null api fails construction, so every method can use api directly.
        if (api != null) {
            this.api = api;
        } else {
            h.a("api");
            throw null;
        }
    }

    public final FloristApi api;
}
