/*
 * Runs an Alipay payment for payInfo and hands the result to the fragment. payV2 blocks until the
 * payment flow returns its result map, which is then sent to fragment.paymentHandler as a Message
 * with what set to 1.
 */
package app.payment;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.valvivex.florist.ui.mine.ChoosePaymentMethodFragment;

import java.util.Map;

public final class AlipayPaymentRunnable implements Runnable {
    public final ChoosePaymentMethodFragment fragment;
    public final String payInfo;

    @Override
    public final void run() {
        Map<String, String> result = (new PayTask(fragment.getActivity())).payV2(payInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        fragment.paymentHandler.sendMessage(msg);
    }

    public AlipayPaymentRunnable(ChoosePaymentMethodFragment fragment, String payInfo) {
        this.fragment = fragment;
        this.payInfo = payInfo;
    }
}
