/*
 * Holds reflective handles to Toast internals. On API 25, a static block looks up Toast's mTN
 * field and the mHandler field of that field's type, and makes both accessible. HandlerWrapper
 * wraps a Handler so that exceptions raised while dispatching a message are printed instead of
 * propagating. The toast and INSTANCE statics are shared by every caller.
 */
package app.livevideo;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class ToastCompat {
    public static Toast toast;
    public static final ToastCompat INSTANCE = new ToastCompat();
    public static Field toastTnField;
    public static Field handlerField;

    // On API 25, look up Toast's internal TN handler field by reflection.
    static {
        // On any other API level, toastTnField and handlerField stay null.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                Field declaredField = Toast.class.getDeclaredField("mTN");
                toastTnField = declaredField;
                if (declaredField != null) {
                    declaredField.setAccessible(true);
                }
                Field tnField = toastTnField;
                Class type;
                Field mHandlerField;
                // If mTN was not found, the mHandler lookup is skipped and handlerField is set to
                // null.
                if (tnField != null && (type = tnField.getType()) != null) {
                    mHandlerField = type.getDeclaredField("mHandler");
                } else {
                    mHandlerField = null;
                }
                handlerField = mHandlerField;
                if (mHandlerField != null) {
                    mHandlerField.setAccessible(true);
                }
            } catch (Exception e) {
                // A missing field throws NoSuchFieldException, which is printed here, leaving any
                // statics not yet assigned null.
                e.printStackTrace();
            }
        }
    }

    // Delegates to the wrapped handler and swallows exceptions thrown while dispatching.
    public static final class HandlerWrapper extends Handler {
        public final Handler impl;

        /**
         * The no-argument super constructor binds the wrapper to the calling thread's Looper, not
         * to the Looper of impl.
         */
        public HandlerWrapper(Handler impl) {
            super();
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // super.dispatchMessage runs a message's own Runnable directly and otherwise calls
                // handleMessage, which forwards to impl, so exceptions from either path are caught
                // here.
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Only impl's handleMessage is invoked; impl's own dispatchMessage and any
            // Handler.Callback it holds are bypassed.
            impl.handleMessage(msg);
        }
    }
}
