/*
 * Animates the title ProgressBar and reports progress to a ProgressObservable. A forward Runnable,
 * re-posted on the bar's message queue, steps curProgress by one toward nextAimsProgress. A
 * backward Runnable counts the bar down when stopping starts. setProgress and refreshProgress
 * raise the target. The vsim callbacks vsimUsing, vsimStop and vsimStartException reset
 * everything. The state interceptor holds back state changes while progress is locked. Both
 * observables must be injected through their setters before any step or reset runs, because the
 * Runnables and resetAllProgressState call them directly.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.subject;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;
import com.garlerix.simo.mvp.ui.weight.vsim.event.ProgressEvent;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.ProgressObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.StateObservable;

import java.math.BigDecimal;

public class ProgressSubject extends BaseObserver {

    private StateObservable stateObservable;
    private ProgressObservable progressObservable;
    /**
     * 是否正在往回走进度
     */
    private boolean isStopping = false;
    /**
     * 下一步要走进度的值
     */
    private int nextAimsProgress = 0;
    /**
     * 当前进度值
     */
    private int curProgress = 0;
    /**
     * 上一次的进度值
     */
    private int lastProgress = -1;

    /**
     * One instance is reused for every forward step, and only its progress is replaced before each
     * notify, so observers receive the same object on every step.
     */
    private ProgressEvent progressEvent = new ProgressEvent(true, -1, false, -1);
    /**
     * Built while curProgress is still 0; its back-progress value is overwritten on each backward
     * step before the event is sent.
     */
    private ProgressEvent backProgressEvent = new ProgressEvent(false, -1, true, curProgress);

    private Runnable progressRunnable;
    private ProgressBar titleProgress;
    private MessengerApi messengerApi;
    /**
     * 设置最大进度值
     */
    private BigDecimal total = new BigDecimal(MAX_PROGRESS_NODE);
    private BigDecimal percentMax = new BigDecimal(100);

    public ProgressSubject(ProgressBar titleProgress,
                           Context context) {
        super(context);
        this.titleProgress = titleProgress;
        messengerApi = new MessengerApi();
        initProgressRunnable();
    }

    @Override
    public void externalCausesChange() {
        if (externalCausesLimit()) {
            Log.d(TAG, "externalCausesLimit()" + externalCausesLimit());
            titleProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Vsim 开关进度回调
     *
     * @param progressEvent
     */
    @Override
    public boolean progressChangeInterceptor(ProgressEvent progressEvent) {
        Log.d(TAG, "progressChangeInterceptor()" + progressEvent.toString());
        return true;
    }

    /**
     * vsim 状态过滤
     * 状态 0 和 3 直接通过,其他状态在外部限制或进度锁定时被拦截
     *
     * @param state
     */
    @Override
    public boolean stateChangeInterceptor(int state) {
        Log.d(TAG, "stateChangeInterceptor() before()  isProgressLock " + isProgressLock() + "    state  " + state);
        if (state == 0 || state == 3) {
            Log.d(TAG, "stateChangeInterceptor() state == TYPE_VSIM_STOP || state == TYPE_VSIM_START_EXCEPTION");
            return true;
        } else {
            //外部限制优先，直接拦截
            if (externalCausesLimit()) {
                Log.d(TAG, "stateChangeInterceptor() externalCausesLimit");
                return false;
            }
            // While progress is locked, any state other than 4 is held back. A state of 2 instead
            // raises the target to MAX_PROGRESS_NODE through setProgress, so the bar completes its
            // run and the forward Runnable then re-sends the current vsim status to
            // stateObservable.
            if (isProgressLock() && state != 4) {
                Log.d(TAG, "stateChangeInterceptor() isProgressLock() && state != TYPE_VSIM_STOPPING");
                if (state == 2) {
                    setProgress(MAX_PROGRESS_NODE);
                }
                return false;
            } else {
                Log.d(TAG, "stateChangeInterceptor() after() && state " + state);
                return true;
            }

        }
    }

    //状态变换之前
    @Override
    public void doActionBeforeStateChange(int state) {
        Log.d(TAG, "doActionBeforeStateChange()     state  " + state);
        // The bar shows only for states 1 and 4; every other state hides it.
        if (state == 1 || state == 4) {
            titleProgress.setVisibility(View.VISIBLE);
        } else {
            titleProgress.setVisibility(View.GONE);
        }
    }

    /**
     * vsim 开关打开时从头刷新进度
     *
     * @param isOpen true 打开 false 关闭
     */
    @Override
    public void doSimoSwitch(boolean isOpen, String simoTap) {
        if (isOpen == true) {
            refreshProgress(0);
        }
        Log.d(TAG, "doSimoSwitch()" + isOpen);
    }

    /**
     * vsim 停止
     */
    @Override
    public void vsimStop() {
        resetAllProgressState();
        Log.d(TAG, "vsimStop()" + "vsimStop");
    }

    /**
     * 重置所有状态
     */
    private void resetAllProgressState() {
        titleProgress.setProgress(0);
        titleProgress.setVisibility(View.GONE);
        // resetBackProgressParam may raise curProgress from 0 to MAX_PROGRESS_NODE, so
        // resetCurProgress has to run after it to leave curProgress at 0.
        resetBackProgressParam();
        resetProgressParam();
        resetCurProgress();
        progressObservable.notifyProgressChange(new ProgressEvent(false, -1, false, -1));
        Log.d(TAG, "resetAllProgressState()" + "resetAllProgressState");
    }

    /**
     * 直接设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        if (externalCausesLimit()) {
            return;
        }
        if (!isProgressLock() && progress == MAX_PROGRESS_NODE) {  //未锁定状态，并且到210直接返回
            return;
        }
        refreshProgress(progress);
        // The messengerApi config request is made only at the reconnect node, and only after the
        // target has already been raised.
        if (progress == MAX_RECONNECT_PROGRESS_NODE) {
            messengerApi.get_config();
        }
        Log.d(TAG, "++++setProgress()progress :  " + progress);
    }

    /**
     * 成功回调
     */
    @Override
    public void vsimUsing() {
        resetAllProgressState();
        Log.d(TAG, "vsimUsing()" + "vsimUsing");
    }

    /**
     * 激活异常
     */
    @Override
    public void vsimStartException() {
        resetAllProgressState();
        Log.d(TAG, "vsimStartException()" + "vsimStartException");
    }

    @Override
    public void vsimStopping(int lastStatus) {
        Log.d(TAG, "vsimStopping()" + lastStatus);
        // Repeated stopping callbacks start only one backward run. The forward loop is cancelled
        // first so the two Runnables do not both change curProgress.
        if (isStopping)
            return;
        isStopping = true;
        resetProgressParam();
        doBackProgress();
    }

    /**
     * 刷新进度
     *
     * @param progress
     */
    public void refreshProgress(int progress) {
        Log.d(TAG, "++++refreshProgress() progress" + progress);
        // A zero target restarts the loop. The posted step clamps curProgress to 0 and keeps
        // re-posting every 200 ms until a larger target arrives.
        if (progress == 0) {
            resetProgressParam();
            titleProgress.post(progressRunnable);
            return;
        }
        /**保持较大的目标进度值**/
        if (nextAimsProgress < progress) {
            // The target only grows between resets: asking for 150 and then 100 leaves it at 150.
            nextAimsProgress = progress;
        }
        // The step loop reposts itself and waits at 0 while the target is 0, so a pending step is
        // removed before posting and only one loop runs.
        if (curProgress <= 0) {
            titleProgress.removeCallbacks(progressRunnable);
            titleProgress.post(progressRunnable);
        }
    }

    /**
     * 初始化进度执行runnable
     */
    private void initProgressRunnable() {
        progressRunnable = () -> {
            if (titleProgress.getVisibility() != View.VISIBLE) {
                titleProgress.setVisibility(View.VISIBLE);
            }
            // Each step adds one and clamps to the target. With target 5 and curProgress 3, the
            // steps give 4, 5, 5, and so on, re-posting while waiting for a larger target.
            curProgress++;
            if (curProgress >= nextAimsProgress) {
                curProgress = nextAimsProgress;
            }
            // Reaching MAX_PROGRESS_NODE ends the loop without re-posting. It resets all state and
            // pushes the current vsim status through stateObservable.
            if (curProgress >= MAX_PROGRESS_NODE) {
                resetAllProgressState();
                progressObservable.notifyProgressChange(new ProgressEvent(false, -1, false, -1));
                stateObservable.notifyStateChange(VsimStatusPropUtil.getVsimStatus());
                Log.d(TAG, "++++refreshProgress() curProgress >= MAX_PROGRESS_NODE" + curProgress);
            } else {
                int delayMills = 20;
                // The pace is one unit per 200 ms while the target is below the reconnect node,
                // and one per 20 ms at or above it.
                if (nextAimsProgress < MAX_RECONNECT_PROGRESS_NODE) {//目标进度未到200时走得较慢
                    delayMills = 200;
                }
                titleProgress.postDelayed(progressRunnable, delayMills);
                // Skips the repeated steps made while clamped at the target, so the bar and
                // observers update only when the value really changes.
                if (lastProgress != curProgress) {
                    Log.d(TAG, "************initProgressRunnable: lastProgress " + lastProgress + "curProgress  " + curProgress);
                    titleProgress.setProgress(curProgress);
                    lastProgress = curProgress;
                    progressEvent.setProgress(getPrggress(curProgress));
                    progressObservable.notifyProgressChange(progressEvent);
                }
            }
        };
    }

    /**
     * 重置
     */
    private void resetProgressParam() {
        nextAimsProgress = 0;
        if (progressRunnable != null) {
            titleProgress.removeCallbacks(progressRunnable);
        }
        Log.d(TAG, "resetProgressParam()");
    }

    private Runnable progressBackRunnable;

    private void resetBackProgressParam() {
        isStopping = false;
        // A resting zero value becomes MAX_PROGRESS_NODE, so a backward run started from rest
        // begins at a full bar.
        if (curProgress == 0) {
            curProgress = MAX_PROGRESS_NODE;
        }
        if (titleProgress != null) {
            titleProgress.removeCallbacks(progressBackRunnable);
        }
        Log.d(TAG, "resetBackProgressParam()");
    }

    private void resetCurProgress() {
        curProgress = 0;
        Log.d(TAG, "resetCurProgress()");
    }

    /**
     * 进度回退
     */
    public void doBackProgress() {
        Log.d(TAG, "doBackProgress()");
        // resetBackProgressParam clears isStopping and removes any pending backward step, so each
        // call here starts a fresh backward run from the current value.
        resetBackProgressParam();
        if (isStopping) return;
        isStopping = true;
        if (titleProgress.getVisibility() != View.VISIBLE) {
            titleProgress.setVisibility(View.VISIBLE);
        }
        if (progressBackRunnable == null) {
            progressBackRunnable = () -> {
                curProgress--;
                titleProgress.setProgress(curProgress);
                backProgressEvent.setBackProgress(curProgress);
                progressObservable.notifyProgressChange(backProgressEvent);
                // The run ends at 5 or below, clearing isStopping and sending a neutral event.
                // Otherwise it steps every 9 ms; from 100, that is 95 steps.
                if (curProgress <= 5) {
                    isStopping = false;
                    titleProgress.removeCallbacks(progressBackRunnable);
                    progressObservable.notifyProgressChange(new ProgressEvent(false, -1, false, -1));
                } else {
                    titleProgress.postDelayed(progressBackRunnable, 9);
                }
            };
        }
        titleProgress.postDelayed(progressBackRunnable, 0);
    }

    /**
     * Must be set before progress runs, because steps and resets notify it without a null check.
     */
    public void setProgressObservable(ProgressObservable progressObservable) {
        this.progressObservable = progressObservable;
    }

    /**
     * Needed before the forward loop reaches MAX_PROGRESS_NODE, where it is called without a null
     * check.
     */
    public void setStateObservable(StateObservable stateObservable) {
        this.stateObservable = stateObservable;
    }

    public int getPrggress(int progress) {
        Log.d(TAG, "getPrggress()" + progress);
        // The value is divided by total, rounded half-even to two places, then multiplied by 100
        // and truncated. If total were 200, 33 gives 0.165, which rounds to 0.16 and returns 16.
        return new BigDecimal(progress).divide(total, 2, BigDecimal.ROUND_HALF_EVEN).multiply(percentMax).intValue();
    }


}
