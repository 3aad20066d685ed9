package com.valvivex.florist.ui.live.videolist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.aliyun.downloader.nativeclass.JniDownloader;

import app.livevideo.DimensionUtils;
import app.livevideo.ForwardingTaskListener;
import app.livevideo.LoadingView;
import app.livevideo.LoadingViewListener;
import app.livevideo.TaskCallback;
import app.livevideo.VideoPlayer;
import app.viewmodel.goods.GoodsActionListener;

/**
 * The live page's root: the paged video list with a loading bar along its bottom.
 */
public final class AlivcVideoPlayView extends FrameLayout {
    public final VideoPlayer videoListView;
    public final LoadingView mLoadingView;
    /** Released by the host when it is destroyed; no downloads are made here, so it stays null. */
    public JniDownloader downloader;
    public VideoPlayer.PlayerEventListener playerEventListener;
    public TaskCallback taskCallback;

    public AlivcVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoListView = new VideoPlayer(context);
        addView(videoListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLoadingView = new LoadingView(context);
        addView(mLoadingView, new LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(context, 2f), Gravity.BOTTOM));
        videoListView.loadingStatusListener = new LoadingViewListener(this);
        videoListView.actionCallback = new ForwardingTaskListener(this);
    }

    /** The page shown first; it plays once the list is laid out. */
    public void setCurrentItem(int position) {
        videoListView.currentPosition = position;
        videoListView.recycler.scrollToPosition(position);
    }

    public void setOnVideoPlayListener(GoodsActionListener listener) {
        videoListView.goodsActionListener = listener;
    }
}
