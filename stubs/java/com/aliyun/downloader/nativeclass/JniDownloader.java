// Stand-in for the Aliyun player SDK's JniDownloader (not served by any registry).
// The app only detaches listeners from it and releases it; it downloads nothing and never calls
// its listeners.
package com.aliyun.downloader.nativeclass;

public class JniDownloader {
    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(String message);
    }

    public interface OnProgressListener {
        void onProgress(int percent);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnProgressListener(OnProgressListener listener) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    public void release() {
    }
}
