/*
 * Handles player errors: an unknown-server error triggers the host's action callback, and every
 * error's message is shown as a toast.
 */
package app.livevideo

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo

/**
 *@des    PlayErrorListener
 */
internal class PlayerErrorListener(
    val host: VideoPlayer
) : IPlayer.OnErrorListener {

    override fun onError(info: ErrorInfo) {
        when (info.code) {
            ErrorCode.ERROR_SERVER_POP_UNKNOWN -> host.actionCallback?.onAction()
            else -> {
            }
        }
        ToastUtil.showToast(host.context, info.msg)
    }
}
