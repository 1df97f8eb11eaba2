/*
 * Shows server-configured promotional pop-up dialogs one at a time, tracking how often each has
 * been shown. checkOperationActivies fetches the pop list once through UrlHttpManager; onSuccess
 * stores it in operationList and calls showPop, which checks the head entry against the display
 * log kept in SPUtils under POP_LOG. The head is either shown, or dropped before moving to the
 * next. The isShowingDialog flag and the dialog listeners make sure only one pop is on screen, and
 * a pop is only removed from the queue once it has been handled.
 */
package com.solbevia.sdk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solbevia.sdk.data.Contants;
import com.solbevia.sdk.data.H5Helper;
import com.solbevia.sdk.entity.PopLogEntity;
import com.solbevia.sdk.network.UrlHttpListener;
import com.solbevia.sdk.network.UrlHttpManager;
import com.solbevia.sdk.network.error.BaseError;
import com.solbevia.sdk.network.response.BaseResponse;
import com.solbevia.sdk.network.response.HomeOperationResponse;
import com.garlerix.sdk.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A process-wide singleton, so the fetched list, the checked flag and the showing flag are shared
 * by every caller.
 */
public class PopUtil implements UrlHttpListener<String> {

    /**
     * Set only on a successful response, so a failed request is retried the next time
     * checkOperationActivies runs.
     */
    private boolean isChecked = false;
    /**
     * Guards showPop so that re-entrant calls made while a dialog is open return at once.
     */
    private boolean isShowingDialog = false;
    /**
     * Works as a queue: showPop always looks at index 0 and removes entries that are skipped or
     * finished.
     */
    private List<HomeOperationResponse.BodyBean> operationList;
    private static volatile PopUtil popUtil;
    /**
     * Optional observer that receives the raw result of the operation request, success or failure,
     * when non-null.
     */
    private OnCheckOperation mOnCheckOperation;
    /**
     * Replaced on every checkOperationActivies call, and used to build dialogs, load images and
     * start pages.
     */
    private Context mContext;

    private PopUtil() {

    }

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock stop
     * two threads from each creating an instance.
     */
    public static PopUtil getInstance() {
        if (popUtil == null) {
            synchronized (PopUtil.class) {
                if (popUtil == null) {
                    popUtil = new PopUtil();
                }
            }
        }
        return popUtil;
    }

    @Override
    public void onSuccess(String response, int requestorId, BaseResponse object) {
        // The same listener is passed to queryPopClick, so responses for other tokens are ignored
        // here.
        if (requestorId != Contants.TOKEN.TOKEN_HOME_OPERATION) {
            return;
        }
        LogUtils.d("check pop data : " + response);
        isChecked = true;
        if (mOnCheckOperation != null) {
            // The observer is told before the response code is checked, so it also sees responses
            // with a non-zero code.
            mOnCheckOperation.onOperationSuccess(response, (HomeOperationResponse) object);
        }
        HomeOperationResponse homeOperationResponse = (HomeOperationResponse) object;
        // A non-zero code leaves operationList and the stored log untouched and shows nothing.
        if (homeOperationResponse.getCode() == 0) {
            operationList = homeOperationResponse.getBody();
            // Log entries whose popId no longer appears in the new list are collected first and
            // removed afterwards, because removing while iterating the same list would throw
            // ConcurrentModificationException.
            Object obj = SPUtils.getObj(SPUtils.POP_LOG);
            if (obj != null) {
                ArrayList<PopLogEntity> list = (ArrayList<PopLogEntity>) obj;
                List<PopLogEntity> popLogEntityList = new ArrayList<>();
                for (PopLogEntity entity : list) {
                    if (entity != null && !getIsHomeOperationsContainLogId(entity, operationList)) {
                        popLogEntityList.add(entity);
                    }
                }
                for (PopLogEntity entity : popLogEntityList) {
                    if (list.contains(entity)) {
                        list.remove(entity);
                    }
                }
            }
            showPop();
        }
    }

    @Override
    public void onFailure(int httpCode, String errorText, int requestorId, BaseError baseError) {
        if (requestorId != Contants.TOKEN.TOKEN_HOME_OPERATION) {
            return;
        }
        if (mOnCheckOperation != null) {
            mOnCheckOperation.onOperationFailed(httpCode, errorText, baseError);
        }
    }

    /**
     * 检查pop数据
     */
    public void checkOperationActivies(Context context) {
        // showPop also runs right away; before the first successful response operationList is
        // null, so it does nothing until onSuccess calls it again.
        mContext = context;
        if (!isChecked) {
            FirebaseAnalyticsUtil.getInstance(context).sendAppActionEvent(StringsUtil.getString(R.string.event_activity_action_pop_request));
            UrlHttpManager.getInstance().requestHomeOperation(this, PreferenceUtil.ServiceInfo.getServiceToken(),
                    Contants.TOKEN.TOKEN_HOME_OPERATION, HomeOperationResponse.class);
        }
        showPop();
    }

    private void showPop() {
        if (isShowingDialog) {
            return;
        }
        // An empty or null queue ends the recursion that the skip branches below start.
        if (operationList != null && operationList.size() > 0) {
            HomeOperationResponse.BodyBean homeOperationpop = operationList.get(0);
            Object obj = SPUtils.getObj(SPUtils.POP_LOG);
            ArrayList<PopLogEntity> logIds = null;
            if (obj != null) {
                logIds = (ArrayList<PopLogEntity>) obj;
            } else {
                logIds = new ArrayList<>();
            }
            String displayPlace = homeOperationpop.getDisplayPlace();
            // A pop without a display place returns with it still at the head, so later calls stop
            // at the same entry.
            if (TextUtils.isEmpty(displayPlace)) {
                return;
            }
            // Only the two listed places are handled; any other value leaves the entry in place
            // and shows nothing.
            switch (displayPlace) {
                case "FIRST_TIME_OPEN"://打开客户端第一次显示，后续不显示
                    // Any log entry with this popId, even with an empty time list, counts as
                    // already shown.
                    if (getIsLogIdsContainHomeOperations(homeOperationpop, logIds)) {//存在记录id说明已经显示过
                        operationList.remove(homeOperationpop);
                        showPop();
                    } else {
                        showPopDialog(homeOperationpop, logIds);
                    }
                    break;
                case "EACH_TIME_OPEN"://每次打开客户端显示
                    int displayTime = homeOperationpop.getDisplayTime();//最多展示多少次
                    // For example, with displayTime 3 and two logged times, the last at T, and
                    // ONE_DAY, the pop shows only once the current time is past T + 86,400,000;
                    // with three logged times it is dropped.
                    PopLogEntity logEntity = getPopLogEntityWithPopId(homeOperationpop.getPopId(), logIds);
                    if (logEntity != null) {
                        ArrayList<Long> systemTimeList = logEntity.getPopSystemTimeList();
                        if (systemTimeList != null && systemTimeList.size() > 0) {
                            if (systemTimeList.size() < displayTime) {
                                if (judeIfShowDialogByTime(systemTimeList.get(systemTimeList.size() - 1), homeOperationpop.getDisplayFrequency())) {
                                    showPopDialog(homeOperationpop, logIds);
                                } else {
                                    operationList.remove(homeOperationpop);
                                    showPop();//继续显示查询下一个
                                }
                            } else {
                                operationList.remove(homeOperationpop);
                                showPop();//继续显示查询下一个
                            }
                        } else {
                            // A log entry with no timestamps is treated like a pop that was never
                            // shown.
                            showPopDialog(homeOperationpop, logIds);
                        }
                    } else {
                        showPopDialog(homeOperationpop, logIds);
                    }
                    break;
            }
        }
    }

    private void showPopDialog(HomeOperationResponse.BodyBean homeOperationpop, ArrayList<PopLogEntity> logIds) {
        // Set first so that showPop calls triggered during setup return early.
        isShowingDialog = true;
        // The display is recorded before the dialog appears, so it counts toward displayTime
        // however the dialog is closed.
        logPop(homeOperationpop.getPopId(), logIds);
        FirebaseAnalyticsUtil.getInstance(mContext).sendActivitiesActionEvent(StringsUtil.getString(R.string.event_activity_action_pop_open), homeOperationpop.getPopId() + "");

        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.Dialog_FullWidth).create();
        // setContentView is called after show() so the custom layout replaces the content the
        // alert installs when shown.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.pop_dialog);
        View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Both dimensions are MATCH_PARENT and the decor padding is zeroed, so the layout fills
        // the window.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        // Outside taps do nothing, but the back key still cancels, which goes through the cancel
        // path below.
        dialog.setCancelable(true);
        ImageView imgPop = window.findViewById(R.id.iv_pop_src);
        ImageView imgPopClose = window.findViewById(R.id.iv_pop_close);
        Glide.with(mContext).load(homeOperationpop.getPopContent()).into(imgPop);
        imgPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image passes 1 where the close button passes 0 in the same argument
                // position.
                UrlHttpManager.getInstance().queryPopClick(PopUtil.this, PreferenceUtil.ServiceInfo.getServiceToken(), homeOperationpop.getPopId(), 1, -1, HomeOperationResponse.class);
                dialog.dismiss();
                // For pops that need login, a tap by a user who is not logged in only records the
                // click and closes the dialog.
                if (homeOperationpop.isNeedLogin()) {
                    //如果需要登录，则判断是否登录，登录的跳转，没登录的不跳转
                    if (PreferenceUtil.AppInfo.getAppHaslogin()) {
                        dealOperateType(homeOperationpop);
                    }
                } else {
                    //如果不需要登录，则直接跳转
                    dealOperateType(homeOperationpop);
                }
            }
        });
        imgPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlHttpManager.getInstance().queryPopClick(PopUtil.this, PreferenceUtil.ServiceInfo.getServiceToken(), homeOperationpop.getPopId(), 0, -1, HomeOperationResponse.class);
                FirebaseAnalyticsUtil.getInstance(mContext).sendActivitiesActionEvent(StringsUtil.getString(R.string.event_activity_action_pop_close), homeOperationpop.getPopId() + "");
                dialog.cancel();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false lets the dialog still process the key, so back both logs the
                // event and cancels.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    LogUtils.d("pop 按键返回");
                    FirebaseAnalyticsUtil.getInstance(mContext).sendActivitiesActionEvent(StringsUtil.getString(R.string.event_activity_action_pop_back_virtual), homeOperationpop.getPopId() + "");
                }
                return false;
            }
        });
        // Dismiss clears state. Cancel marks the pop so that dismiss then calls showPop, so only a
        // cancel moves on to the next queued pop. The close button and back key cancel; tapping
        // the image dismisses.
        final boolean[] cancelled = {false};
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShowingDialog = false;
                // The contains check lets this run safely after onCancel has already removed the
                // same entry.
                if (operationList.contains(homeOperationpop)) {
                    operationList.remove(homeOperationpop);
                }
                if (cancelled[0]) {
                    showPop();
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isShowingDialog = false;
                if (operationList.contains(homeOperationpop)) {
                    operationList.remove(homeOperationpop);
                }
                cancelled[0] = true;
            }
        });
    }

    private void dealOperateType(HomeOperationResponse.BodyBean homeOperationpop) {
        // Unknown operate types and the HOME and ACTIVITY_HOME addresses fall through without
        // navigating.
        switch (homeOperationpop.getOperateType()) {
            case "WEB_URL":
                // An empty URL skips both the landing-page event and the navigation.
                if (!TextUtils.isEmpty(homeOperationpop.getUrl())) {
                    FirebaseAnalyticsUtil.getInstance(mContext).sendActivitiesActionEvent(StringsUtil.getString(R.string.event_activity_action_pop_open_landingpage), homeOperationpop.getPopId() + "");
                    H5Helper.startServiceWebActivity(homeOperationpop.getUrl(), mContext, true);
                }
                break;
            case "PAGE_REDIRECTION":
                switch (homeOperationpop.getOperateAddress()) {
                    case "HOME":
                        break;
                    case "MALL_HOME":
                        H5Helper.startLocalWebActivity("planStore.html", mContext);
                        break;
                    case "ACTIVITY_HOME":
                        break;
                }
                break;
        }
    }

    /**
     * 将快数弹窗消息记录到sharedperference
     *
     * @param popId pop的id
     */
    private void logPop(int popId, ArrayList<PopLogEntity> logIds) {
        // An existing entry gets the new time appended to its list; otherwise a new entry with a
        // one-element list is added. The whole list is then written back under POP_LOG.
        PopLogEntity logEntity = getPopLogEntityWithPopId(popId, logIds);
        if (logEntity != null) {
            ArrayList<Long> systemTimeList = logEntity.getPopSystemTimeList();
            if (systemTimeList == null) {
                systemTimeList = new ArrayList<>();
            }
            systemTimeList.add(System.currentTimeMillis());
        } else {
            PopLogEntity entity = new PopLogEntity();
            entity.setPopId(popId);
            ArrayList<Long> list = new ArrayList<>();
            list.add(System.currentTimeMillis());
            entity.setPopSystemTimeList(list);
            logIds.add(entity);
        }
        SPUtils.putObj(SPUtils.POP_LOG, logIds);
    }

    /**
     * 通过传递进来的id值，获取自己存储的PopLogEntity对象数据
     */
    private PopLogEntity getPopLogEntityWithPopId(int popId, ArrayList<PopLogEntity> logIds) {
        // Returns the first entry with a matching popId, or null when none matches or the list is
        // empty.
        for (PopLogEntity entity : logIds) {
            if (entity.getPopId() == popId) {
                return entity;
            }
        }
        return null;
    }

    /**
     * 遍历polist和存储的数据进行比对，判断存储的数据中，包含的对象ID在poplist中是否存在，如果不存在，说明为脏数据，需要移除
     */
    private boolean getIsHomeOperationsContainLogId(PopLogEntity entity, List<HomeOperationResponse.BodyBean> operationList) {

        // Used by onSuccess: false means the stored entry refers to a pop the server no longer
        // sends.
        for (HomeOperationResponse.BodyBean bodyBean : operationList) {
            if (entity.getPopId() == bodyBean.getPopId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 遍历存储的弹窗数据，如果存在传递进来的homeOperationpop对应的id，则返回true，说明已经显示过
     */
    private boolean getIsLogIdsContainHomeOperations(HomeOperationResponse.BodyBean homeOperationpop, ArrayList<PopLogEntity>
            logIds) {
        // Only popIds are compared; the stored timestamps are ignored.
        for (PopLogEntity entity : logIds) {
            if (entity.getPopId() == homeOperationpop.getPopId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes the earliest time the pop may show again from its last display. ONE_WEEK adds
     * 604,800,000 ms, and ONE_MONTH uses Calendar so month lengths are respected, e.g. Jan 31
     * moves to the last day of February.
     */
    private boolean judeIfShowDialogByTime(long lastTime, String dislpayFrequency) {
        // An unrecognised frequency leaves this at 0, so any current time passes and the pop is
        // shown.
        long time = 0;
        switch (dislpayFrequency) {
            case "ONE_HOUR":
                time = lastTime + 60 * 60 * 1000;
                break;
            case "ONE_DAY":
                time = lastTime + 24 * 60 * 60 * 1000;
                break;
            case "ONE_WEEK":
                time = lastTime + 24 * 60 * 60 * 1000 * 7;
                break;
            case "ONE_MONTH":
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(lastTime);
                calendar.add(calendar.MONTH, 1);
                time = calendar.getTimeInMillis();
                break;
        }
        /*
         * 当前时间如果比存储时间晚，说明过期了，需要显示
         */
        if (System.currentTimeMillis() > time) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Lets a caller see the result of the operation request without reaching into the queue.
     */
    public interface OnCheckOperation {
        void onOperationSuccess(String response, HomeOperationResponse homeOperationBean);

        void onOperationFailed(int httpCode, String errorText, BaseError baseError);
    }
}
