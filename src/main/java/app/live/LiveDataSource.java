package app.live;

import com.valvivex.florist.data.model.LiveShowDetail;
import com.valvivex.florist.data.model.MQTTKey;
import com.valvivex.florist.data.model.SendMessageParam;
import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.Message;

import io.reactivex.Maybe;

/**
 * Live data source
 */
public interface LiveDataSource {

    /**
     * 发送消息
     *
     * @return 返回发送后的消息
     */
    Maybe<ApiResponse<Message>> sendMessage(SendMessageParam sendMessageParam);

    /**
     * 获取MQTT密钥
     *
     * @return 返回密钥
     */
    Maybe<ApiResponse<MQTTKey>> getMQTTKey();

    /**
     * 获取直播Token
     *
     * @return 返回Token
     */
    Maybe<ApiResponse<String>> getLiveRoomId(long liveShowId);

    /**
     * 获取直播详情
     *
     * @return 返回直播详情
     */
    Maybe<ApiResponse<LiveShowDetail>> getLiveShowDetail(long liveShowId);
}
