/*
 * Runs one shared simulated progress counter: startProgress bumps the value and posts a delayed
 * message, and the handler notifies listeners and calls startProgress again, so the loop keeps
 * itself going. The delay shortens as the value rises, and at 99 the loop stops posting. Listeners
 * are held through SoftReference, so a listener with no other strong reference can be collected
 * and is then skipped.
 */
package com.solbevia.sdk.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class VirtualProgressUtil {
    private static final String TAG = "VirtualProgressUtil";


    private List<SoftReference<VirtualProgressListener>> progressListenerList = new ArrayList<>();

    public static final int TYPE_REG = 416;
    public static final int TYPE_SET_UP = 417;
    private static volatile VirtualProgressUtil pVirtualProgressUtil;
    private int progress = 0;
    private static final int MSG_WHAT = 11;

    private VirtualProgressUtil() {
    }

    public static VirtualProgressUtil instance() {
        if (pVirtualProgressUtil == null) {
            synchronized (VirtualProgressUtil.class) {
                if (pVirtualProgressUtil == null) {
                    pVirtualProgressUtil = new VirtualProgressUtil();
                }
            }
        }
        return pVirtualProgressUtil;
    }

    // 开始计时，进度越靠后步进越快，最多停在 99
    public void startProgress() {
        // Dropping any pending message first keeps a direct call from starting a second, parallel
        // loop.
        handler.removeMessages(MSG_WHAT);
        // Values 1 to 40 arrive 400 ms apart, 41 to 70 at 300 ms, and 71 to 99 at 200 ms, so 99 is
        // reached after 16 + 9 + 5.8 = 30.8 s; the next step goes to 100, is clamped to 99 and
        // delivered once more without a new message.
        progress++;
        if (progress <= 40) {
            Log.d(TAG, "progress <= 40 startProgress: " + progress);
            handler.sendEmptyMessageDelayed(MSG_WHAT, 400);
        } else if (progress > 40 && progress <= 70) {
            Log.d(TAG, "progress <= 70 startProgress: " + progress);
            handler.sendEmptyMessageDelayed(MSG_WHAT, 300);
        } else if (progress > 70 && progress <= 99) {
            Log.d(TAG, "progress <= 99 startProgress: " + progress);
            handler.sendEmptyMessageDelayed(MSG_WHAT, 200);
        } else if (progress > 99) {
            progress = 99;
            doProgressAction(progress);
        }
    }

    public void restartProgress() {
        clear();
        startProgress();
    }

    /**
     * Also removes every listener, so restartProgress leaves nobody registered until listeners are
     * added again.
     */
    public void clear() {
        progressListenerList.clear();
        progress = 0;
        handler.removeMessages(MSG_WHAT);
    }

    public interface VirtualProgressListener {
        public void doProgress(int progress);
    }

    public void doProgressAction(int progress) {
        if (progressListenerList != null) {
            for (SoftReference<VirtualProgressListener> doProgress : progressListenerList) {
                if (doProgress != null && doProgress.get() != null) {
                    doProgress.get().doProgress(progress);
                }
            }
        }
    }

    /**
     * Pushes the current value to the new listener right away; registering the same listener twice
     * makes it receive each update twice.
     */
    public void setpVirtualProgressListener(VirtualProgressListener VirtualProgressListener) {
        progressListenerList.add(new SoftReference<VirtualProgressListener>(VirtualProgressListener));
        VirtualProgressListener.doProgress(progress);
    }

    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that first
     * builds the singleton, and every step runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Log.d(TAG, "handleMessage: ++++++++++++++++++++++++++++++++++++++++++++++++++++" + progressListenerList.size());
            doProgressAction(progress);
            startProgress();
        }
    };
}
