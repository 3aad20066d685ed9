package app.live;

import com.valvivex.florist.data.model.LiveShowDetail;
import com.valvivex.florist.data.model.MQTTKey;
import com.valvivex.florist.data.model.SendMessageParam;
import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.Message;

import m.a.g;

/**
 * Live data source
 */
public interface LiveDataSource {

    /**
     * 发送消息
     *
     * @return 返回发送后的消息
     */
    g<ApiResponse<Message>> sendMessage(SendMessageParam sendMessageParam);

    /**
     * 获取MQTT密钥
     *
     * @return 返回密钥
     */
    g<ApiResponse<MQTTKey>> getMqttKey();

    /**
     * 获取直播Token
     *
     * @return 返回Token
     */
    g<ApiResponse<String>> getLiveToken(long liveShowId);

    /**
     * 获取直播详情
     *
     * @return 返回直播详情
     */
    g<ApiResponse<LiveShowDetail>> getLiveShowDetail(long liveShowId);
}
