/*
 * Logs in before each test and hands Robolectric's bindService a real Paho MqttService, so the
 * app's MqttAndroidClient can connect in the test JVM. The test opens LiveActivity on a one-room
 * list and waits for the app's "subscribe success" log under the tag "mqtt". It then sends a chat
 * line from the first video holder's edit box with the IME send action and waits until the line
 * returns into that holder's message list and the box hides. It checks that "enter shop" starts
 * ShopActivity with the room's shop, and that destroying the activity disconnects the client.
 */
package com.valvivex.florist.ui.live;

import static app.data.TestBackend.await;
import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;


import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.livevideo.LittleVideoListAdapter;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.LiveShowData;
import com.valvivex.florist.data.model.Shop;

import e.a.b.common.RxUtils;

import java.util.ArrayList;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.android.service.MqttService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * In a live room a chat message typed into the chat box goes to the backend, comes back
 * over MQTT on the room's topic into the room's message list; "enter shop" opens the room's shop.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    @Before
    public void setUp() {
        TestBackend.get();
        // Unlike the cart test, no SaveUserConsumer is chained here; the login is only awaited.
        await(RxUtils.applySchedulers(RepositoryProvider.getUserRepository().remoteDataSource.login("13800000000", "florist123")));
        // The host binds the manifest's Paho MqttService, as Android does for MqttAndroidClient.
        Application app = RuntimeEnvironment.getApplication();
        // setupService runs the service's lifecycle, and the binder it returns from onBind is what
        // any bindService call for this component then receives.
        MqttService service = Robolectric.setupService(MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
    }

    @Test
    public void chatMessageComesBackOverMqttAndEnterShopOpensShop() {
        // The same Shop object is later compared with the shop extra that ShopActivity receives.
        Shop shop = new Shop(1, "斗南鲜花直供", "云南斗南花卉市场产地直发", "shop/dounan.jpg", "13900000001", null);
        ArrayList<LiveShowData> list = new ArrayList<>();
        list.add(new LiveShowData("1", "live/1.jpg", shop, "斗南直播"));
        // "list" carries the rooms and "position" picks which one opens, here the only one at
        // index 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putParcelableArrayListExtra("list", list).putExtra("position", 0);
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        LiveActivity activity = controller.get();
        // The app logs this once its MQTT client has subscribed to the room's topic.
        waitFor(() -> ShadowLog.getLogsForTag("mqtt").stream().anyMatch(l -> l.msg.equals("subscribe success")));
        // findViewHolderForAdapterPosition returns only a holder that is laid out, so this relies
        // on setup and the earlier wait having laid out the video list.
        LittleVideoListAdapter.LittleVideoViewHolder holder = (LittleVideoListAdapter.LittleVideoViewHolder)
                activity.dataBinding.videoPlayView.videoListView.recycler.findViewHolderForAdapterPosition(0);

        // The chat button is clicked first, so the edit box is in use before text goes in.
        holder.itemView.findViewById(R.id.buttonChat).performClick();
        EditText editText = holder.editText;
        editText.setText("这束花真好看");
        // onEditorAction with IME_ACTION_SEND fires the editor listener just as the keyboard's
        // send key would.
        editText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Both conditions are needed: the line only arrives after the backend and MQTT round trip,
        // while hiding the box happens on the send path.
        waitFor(() -> holder.messageList.getChildCount() == 1 && editText.getVisibility() == View.GONE);

        // A message row reads as the sender's name, two spaces, then the text.
        assertEquals("花友小王  这束花真好看", ((TextView) holder.messageList.getChildAt(0)).getText().toString());
        assertEquals("", editText.getText().toString());

        holder.itemView.findViewById(R.id.enterShop).performClick();
        // The shop is started synchronously by the click, so no wait is needed before reading the
        // intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), started.getComponent().getClassName());
        // The extra is a parceled copy, so this check relies on Shop's equals comparing values.
        assertEquals(shop, started.getParcelableExtra("shop"));

        // leaving the room ends its chat connection
        MqttAndroidClient client = activity.mqttClient.mqttClient;
        // Pause, stop and destroy run in order, as when a user leaves the room.
        controller.pause().stop().destroy();
        // Disconnecting completes after destroy returns, so the test polls instead of asserting at
        // once.
        waitFor(() -> !client.isConnected());
    }
}
