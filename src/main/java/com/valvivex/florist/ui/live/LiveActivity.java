/*
 * Plays a paged list of live shows and shows each show's chat from an MQTT broker. onCreate fills
 * the view model from the intent, binds the layout, then fetches MQTT credentials and hands them
 * to connectMqtt, which stores an MqttManager in mqttClient. onItemDecrease resolves a page's room
 * topic, records it with the page's holder and subscribes or queues it. onItemIncrease
 * unsubscribes it and clears the records. onMessageArrived prepends messages for subscribedTopic
 * to that holder's chat list. onDestroy releases the downloader and the MQTT client.
 */
package com.valvivex.florist.ui.live;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.downloader.nativeclass.JniDownloader;
import com.valvivex.florist.QYFApplication;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.MQTTKey;
import com.valvivex.florist.ui.live.videolist.AlivcVideoPlayView;
import com.valvivex.library.data.model.Message;

import app.live.LiveRepository;
import app.data.RepositoryProvider;
import app.databinding2.AbstractVideoPlayBinding;
import app.base.BaseViewModelActivity;
import app.viewmodel.goods.GoodsActionListener;
import app.viewmodel.goods.LiveShowViewModel;
import app.livevideo.LittleVideoListAdapter;
import app.livevideo.VideoPlayer;

import app.livevideo.ChatMessageAdapter;
import e.a.b.common.MessageCallback;
import e.a.b.common.MqttManager;
import e.a.b.common.RxUtils;
import e.a.b.common.UnsubscribeListener;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import androidx.databinding.DataBindingUtil;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Reflection;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public final class LiveActivity extends BaseViewModelActivity<LiveShowViewModel> implements MessageCallback, GoodsActionListener {
    public AbstractVideoPlayBinding dataBinding;
    /**
     * Set by connectMqtt once the key arrives, and cleared in onDestroy; null in between means
     * topic changes skip MQTT calls.
     */
    public MqttManager mqttClient;
    /**
     * Page holder whose chat list receives messages; set in onItemDecrease, cleared in
     * onItemIncrease only when the same holder leaves.
     */
    public LittleVideoListAdapter.LittleVideoViewHolder selectedViewHolder;
    /**
     * The only topic whose messages onMessageArrived shows.
     */
    public String subscribedTopic;

    @Override
    public kotlin.reflect.KClass<LiveShowViewModel> createViewModelSource() {
        return Reflection.getOrCreateKotlinClass(LiveShowViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setImmersiveMode(false);
        // When the intent has no list, liveShows is left as the view model already holds it.
        ArrayList list = this.getIntent().getParcelableArrayListExtra("list");
        if (list != null) {
            this.getViewModel().liveShows.addAll(list);
        }

        // Falls back to the first show when no position is passed.
        final int position = this.getIntent().getIntExtra("position", 0);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_live);
        AbstractVideoPlayBinding dataBinding = (AbstractVideoPlayBinding) binding;
        dataBinding.setViewModel(this.getViewModel());
        dataBinding.setActionListener(this);
        this.dataBinding = (AbstractVideoPlayBinding) binding;
        this.supportPostponeEnterTransition();

        this.dataBinding.videoPlayView.setCurrentItem(position);

        // The key arrives asynchronously. If the request fails, the error is swallowed, so
        // mqttClient stays null and no chat is shown.
        RxUtils.applyTransformer(RepositoryProvider.getLiveRepository().liveDataSource.getMQTTKey(), "liveDataSource.getMQTTKe\u2026e(DataMaybeTransformer())").subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                MQTTKey key = (MQTTKey) o;
                connectMqtt(LiveActivity.this, key);
            }
        }, IgnoreErrorConsumer.INSTANCE);

        this.dataBinding.videoPlayView.setOnVideoPlayListener(this);
    }

    @Override
    public void onDestroy() {
        AlivcVideoPlayView videoPlayView = this.dataBinding.videoPlayView;
        // Detach all downloader callbacks before releasing it.
        JniDownloader downloader = videoPlayView.downloader;
        if (downloader != null) {
            downloader.setOnCompletionListener(null);
        }
        downloader = videoPlayView.downloader;
        if (downloader != null) {
            downloader.setOnErrorListener(null);
        }
        downloader = videoPlayView.downloader;
        if (downloader != null) {
            downloader.setOnProgressListener(null);
        }
        downloader = videoPlayView.downloader;
        if (downloader != null) {
            downloader.setOnPreparedListener(null);
        }
        downloader = videoPlayView.downloader;
        if (downloader != null) {
            downloader.release();
        }
        // Clearing the field leaves the view holding no reference to the released downloader.
        videoPlayView.downloader = null;
        MqttManager manager = this.mqttClient;
        if (manager != null) {
            try {
                // The service drops a connected client on disconnect, after which close would fail;
                // a client that never connected (or whose service is not bound yet) is closed instead.
                if (manager.mqttClient.isConnected()) manager.mqttClient.disconnect();
                else manager.mqttClient.close();
            } catch (MqttException exception) {
                Log.e("mqtt", "disconnect exception", exception);
            }
            // Runs whether or not disconnect or close threw, so the client's service binding is
            // always released.
            manager.mqttClient.unregisterResources();
            // Nulling it makes any later topic callbacks skip their MQTT work.
            this.mqttClient = null;
        }
        // Called last so the binding and its video view are still usable above.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayer videoListView = this.dataBinding.videoPlayView.videoListView;
        // Marks the player as backgrounded while paused; onResume clears it again.
        videoListView.setOnBackground(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayer videoListView = this.dataBinding.videoPlayView.videoListView;
        videoListView.setOnBackground(false);
    }

    @Override
    public void onItemIncrease(int position, LittleVideoListAdapter.LittleVideoViewHolder viewHolder) {
        // Clearing the holder stops new messages from being drawn into a page that is leaving.
        if (Objects.equals(this.selectedViewHolder, viewHolder)) {
            this.selectedViewHolder = null;
        }

        LiveRepository repository = RepositoryProvider.getLiveRepository();
        // The position indexes liveShows, and a non-numeric id throws NumberFormatException here.
        long liveId = Long.parseLong(this.getViewModel().liveShows.get(position).getId());
        RxUtils.applyTransformer(repository.liveDataSource.getLiveRoomId(liveId), "liveDataSource.getLiveRo\u2026e(DataMaybeTransformer())").subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                String topic = (String) o;
                // Cleared first so messages still arriving on this topic are dropped.
                if (Objects.equals(LiveActivity.this.subscribedTopic, topic)) {
                    LiveActivity.this.subscribedTopic = null;
                }

                MqttManager manager = LiveActivity.this.mqttClient;
                if (manager != null) {
                    // The topic may have been queued before the connection came up; removing it
                    // keeps it from being subscribed later.
                    if (manager.pendingTopics.contains(topic)) {
                        manager.pendingTopics.remove(topic);
                    }
                    // Unsubscribing needs a live connection; when disconnected, only the queue is
                    // cleaned.
                    if (manager.mqttClient.isConnected()) {
                        try {
                            String[] topics = {topic};
                            manager.mqttClient.unsubscribe(topics, null, new UnsubscribeListener());
                        } catch (MqttException exception) {
                            Log.e("mqtt", "unsubscribe exception", exception);
                        }
                    }
                }
            }
        }, UnsubscribeErrorLogger.INSTANCE);
    }

    @Override
    public void onItemDecrease(
            final int position, LittleVideoListAdapter.LittleVideoViewHolder viewHolder) {
        // The holder is recorded at once, but messages stay dropped until the topic below resolves
        // and sets subscribedTopic.
        this.selectedViewHolder = viewHolder;
        LiveRepository repository = RepositoryProvider.getLiveRepository();
        long liveId = Long.parseLong(this.getViewModel().liveShows.get(position).getId());
        RxUtils.applyTransformer(repository.liveDataSource.getLiveRoomId(liveId), "liveDataSource.getLiveRo\u2026e(DataMaybeTransformer())").subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                String topic = (String) o;
                LiveActivity.this.subscribedTopic = topic;
                MqttManager manager = LiveActivity.this.mqttClient;
                // Before connectMqtt has run, the topic is only recorded in subscribedTopic and
                // neither subscribed nor queued.
                if (manager != null) {
                    // Topics requested before the connection is up are queued.
                    if (manager.mqttClient.isConnected()) {
                        manager.subscribe(topic);
                    } else {
                        manager.pendingTopics.add(topic);
                    }
                }
            }
        }, SubscribeErrorLogger.INSTANCE);
    }

    @Override
    public void onMessageArrived(String topic, Message message) {
        // Both checks are needed: with topic and subscribedTopic both null, Objects.equals is
        // true, but the null test rejects the message.
        if (Objects.equals(topic, this.subscribedTopic) && this.subscribedTopic != null) {
            LittleVideoListAdapter.LittleVideoViewHolder holder = this.selectedViewHolder;
            if (holder != null) {
                ChatMessageAdapter messageAdapter = holder.messageAdapter;
                if (messageAdapter == null) {
                    // A selected holder without a message adapter is treated as a fatal state.
                    throw new NullPointerException();
                }
                // Nickname in the accent colour, followed by the message text.
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#2F9088"));
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so the colour covers only the
                // nickname text.
                SpannableStringBuilder builder = new SpannableStringBuilder().append(message.getNickname(), span, 33)
                        .append("  ").append(message.getMessage());
                // The newest message goes in at index 0, and the list is scrolled there to keep it
                // in view.
                messageAdapter.messages.add(0, builder);
                messageAdapter.notifyItemInserted(0);
                RecyclerView messageList = holder.messageList;
                if (messageList != null) {
                    messageList.scrollToPosition(0);
                }
            }
        }
    }

    /**
     * The client is built on the application context rather than the activity. The manager is
     * stored before connecting, so topic requests made meanwhile are queued.
     */
    public static final void connectMqtt(LiveActivity activity, MQTTKey key) {
        MqttAndroidClient mqttAndroidClient = new MqttAndroidClient(QYFApplication.getInstance(), key.getEndPoint(), key.getClientId());
        MqttManager manager = new MqttManager(mqttAndroidClient, activity);
        activity.mqttClient = manager;
        String accessKey = key.getAccessKey();
        String instanceId = key.getInstanceId();
        String clientId = key.getClientId();
        String secretKey = key.getSecretKey();
        // Route client callbacks to the manager.
        manager.mqttClient.setCallback(manager);
        MqttConnectOptions options = new MqttConnectOptions();
        // Paho takes these in seconds: 3 s to connect and a 90 s keep-alive. With a clean session,
        // the broker keeps no subscriptions between connections.
        options.setConnectionTimeout(3);
        options.setKeepAliveInterval(90);
        options.setAutomaticReconnect(true);
        options.setCleanSession(true);
        try {
            // Example: accessKey "a" and instanceId "i" give the user name "Signature|a|i".
            String userName = "Signature|" + accessKey + "|" + instanceId;
            if (userName.trim().equals("")) {
                throw new IllegalArgumentException();
            }
            options.setUserName(userName);
            // The password is the Base64 HMAC-SHA1 of the client id, keyed with the secret key.
            Charset charset = Charset.forName("UTF-8");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey.getBytes(charset), "HmacSHA1"));
            // NO_WRAP keeps the Base64 password on a single line.
            byte[] signature = Base64.encode(mac.doFinal(clientId.getBytes(charset)), Base64.NO_WRAP);
            options.setPassword(new String(signature, charset).toCharArray());
        } catch (Exception exception) {
            Log.e("mqtt", "setPassword", exception);
        }
        try {
            // The manager is also the connect action listener, so it receives the success or
            // failure of this call.
            manager.mqttClient.connect(options, null, manager);
        } catch (MqttException exception) {
            Log.e("mqtt", "exception", exception);
        }
    }
}
