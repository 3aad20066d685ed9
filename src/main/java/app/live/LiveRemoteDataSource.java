/*
 * Implements LiveDataSource by forwarding chat messages, MQTT key requests, room id lookups and
 * live show detail fetches to FloristApi, returning each Maybe unchanged.
 */
package app.live;

import com.valvivex.florist.data.model.LiveShowDetail;
import com.valvivex.florist.data.model.MQTTKey;
import com.valvivex.florist.data.model.SendMessageParam;
import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.Message;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

import app.data.FloristApi;

public final class LiveRemoteDataSource implements LiveDataSource {

    @Override
    public Maybe<ApiResponse<Message>> sendMessage(SendMessageParam sendMessageParam) {
        if (sendMessageParam != null) {
            // A null sendMessageParam throws instead of reaching the API.
            return this.api.sendChatMessage(sendMessageParam);
        }
        Intrinsics.throwNpe("sendMessageParam");
        throw null;
    }

    @Override
    public Maybe<ApiResponse<MQTTKey>> getMQTTKey() {
        return this.api.getMqttKey();
    }

    @Override
    public Maybe<ApiResponse<String>> getLiveRoomId(long liveShowId) {
        // The room id is fetched from the getChannel endpoint; the interface documents this same
        // value as the live token.
        return this.api.getChannel(liveShowId);
    }

    @Override
    public Maybe<ApiResponse<LiveShowDetail>> getLiveShowDetail(long liveShowId) {
        return this.api.getLiveShowDetail(liveShowId);
    }

    /**
     * @param api the API
     */
    public LiveRemoteDataSource(FloristApi api) {
        // A null api throws, so every method can dereference api directly.
        if (api != null) {
            this.api = api;
        } else {
            Intrinsics.throwNpe("api");
            throw null;
        }
    }

    public final FloristApi api;
}
