/*
 * Background service that binds to a remote messenger and reacts to its results. init resets the
 * upload cursor, registers a callback with MessengerClient, and refreshes app usage data before
 * starting an AWS logo upload. Every successful callback is recorded to Countly, then routed by
 * action name: "get_config" goes to SilverManager, "send_notification" is parsed into a
 * NotifyEvent, queued, and either announced to the visible main screen or handed to
 * NotifyActionsUtils. A separate chain uploads icons through QiNiu for package names stored under
 * "need_upload_app", one at a time, sharing jsonElements and curIndex. onDestroy removes the
 * callbacks and unbinds.
 */
package com.garlerix.simo.app.service;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.base.BaseService;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.solbevia.sdk.messenger.MessengerClient;
import com.solbevia.sdk.messenger.exception.ServerException;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.notify.event.NotifyEvent;
import com.garlerix.notify.event.NotifyMsgManager;
import com.garlerix.silver.event.SilverEvent;
import com.garlerix.simo.app.upload.AwsUploadHelper;
import com.garlerix.simo.app.upload.QiNiuUploadHelper;
import com.garlerix.simo.app.use.state.SaveIconListener;
import com.garlerix.simo.app.use.state.UseTimeDataManager;
import com.garlerix.simo.app.utils.NotifyActionsUtils;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.garlerix.simo.mvp.ui.weight.vsim.manager.SilverManager;

import ly.count.android.sdk.entity.SilverSegmentEntity;
import ly.count.android.sdk.util.CountlyUtil;

import org.json.JSONArray;
import org.json.JSONException;

public class MyMessengerService  extends BaseService {
    private final static String TAG = MyMessengerService.class.getSimpleName();
    /**
     * Created only by startUpdateIcon; startUpdate dereferences it, so it must be set before the
     * upload chain runs.
     */
    QiNiuUploadHelper qiNiuUploadHelper;
    /**
     * Package names to upload, parsed from preferences; read in order by getpackageName.
     */
    JSONArray jsonElements;
    /**
     * Cursor into jsonElements for the next package name; reset to 0 only in init.
     */
    private int curIndex;
    AlertDialog noButtonDialog;

    @Override
    public void init() {
        curIndex = 0;
        bindSliverMessenger();
        // The row count passed to finish is not checked, so the logo upload starts once the
        // refresh completes, whatever it updated.
        new UseTimeDataManager(this).refreshAppData(new SaveIconListener() {
            @Override
            public void finish(int updateAppRows) {
                    Log.d(TAG, "start AwsUploadHelper");
                    new AwsUploadHelper(MyMessengerService.this).upDataLogo();
            }
        });
        Log.d(TAG, "init: ");
    }

    private void bindSliverMessenger() {
        try {
            // Binding can throw ServerException, which is only logged below; there is no retry, so
            // a failed bind leaves the service without messenger callbacks.
            MessengerClient.getInstance().bindRemoteService(MyMessengerService.this, new AbstractMessengerCallback(TAG) {
                public String getCallBackTag() {
                    return super.getCallBackTag();
                }

                @Override
                public boolean success(String arg0, String arg1) {
                    SilverEvent silverEvent = new SilverEvent(arg0, arg1);
                    Log.d(TAG, "success: " + arg0 + "silverEvent : " + silverEvent.getErrorCode());
                    SilverSegmentEntity silverSegmentEntity = new SilverSegmentEntity();
                    silverSegmentEntity.setUrl(arg0).setResponseParam(arg1).setResponseTime();
                    CountlyUtil.sharedInstance().record("GARLERIX_SILVER_ACTION",silverSegmentEntity);
                    // "vsim_state" and any action without a case here do nothing beyond the
                    // Countly record above.
                    switch (arg0) {
                        case "get_config":
                            SilverManager.instance().setConfigEvent(silverEvent);
                            break;
                        case "send_notification":
                            String content = silverEvent.getString("content");
                            Gson gson = new Gson();
                            // The content string must be JSON for NotifyEvent; a missing or
                            // malformed value can leave event null, and such a message is skipped.
                            NotifyEvent event =  gson.fromJson(content, NotifyEvent.class);
                            if (event == null) {
                                break;
                            }
                            NotifyMsgManager.instance().addEvent(event, "from_silver");

                            // MainActivity still being alive in AppManager is taken as the app
                            // being in the foreground.
                            boolean isForeground = AppManager.getAppManager().activityClassIsLive(MainActivity.class);

                            // In the foreground the main screen is told to refresh through the
                            // event bus; otherwise the event is marked for the notification bar.
                            if(isForeground){
                                //如果在前台, 通知主界面刷新
                                EventBusManager.getInstance().post("notificationEvent");
                            }else{
                                //如果在后台, 显示在notify bar
                                event.setOperates("notifyBar");
                                // NotifyActionsUtils runs only when the manager reports pending
                                // tasks, so an empty queue posts nothing.
                                if(NotifyMsgManager.instance().hastask()){
                                    new NotifyActionsUtils(MyMessengerService.this).doAction();
                                }

                            }
                            break;
                        case "vsim_state":
                            break;
                    }
                    // Returns false for every action, including the handled ones.
                    return false;
                }


                @Override
                public void failed(int i, String s) {

                }
            });

        } catch (ServerException e) {
            Log.e(MessengerClient.class.getSimpleName(), e.getMessage());
        }
    }


    private void startUpdateIcon() {
        // Once a non-empty list is loaded, later calls return at once, so the list is not re-read
        // or the cursor reset while one is held.
        if(jsonElements != null && jsonElements.length()>0) return;
        // The stored value must be a JSON array of package-name strings; an empty or missing value
        // skips the upload setup entirely.
        String needAppIds = SPUtils.getString("need_upload_app");
        if(!TextUtils.isEmpty(needAppIds)){
            try {
                jsonElements = new JSONArray(needAppIds);
                Log.e(TAG, "jsonElements : " + jsonElements.toString());
                // The chain begins from this listener's onSuccess, which calls startUpdate;
                // onError and onPre do nothing here, so the chain starts only after a success.
                qiNiuUploadHelper = new QiNiuUploadHelper(this, new QiNiuUploadHelper.UploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        startUpdate();
                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onPre() {

                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private String getpackageName() {
        // Returns null once the cursor passes the last index: with 3 names, curIndex 3 gives 2 <
        // 3, so null ends the chain.
        if (jsonElements.length() - 1 < curIndex) {
            return null;
        } else {
            try {
                String packageName = (String) jsonElements.get(curIndex);
                // The cursor advances only after a successful read, so each name is returned at
                // most once.
                curIndex++;
                return packageName;
            } catch (JSONException e) {
                return null;
            }
        }
    }

    private void startUpdate ( ) {
        // Each upload, on success or error, triggers the next name, so one failed upload does not
        // stop the rest; ["a","b"] uploads a, then b, then the null name ends it.
        final String name = getpackageName();
        if (name == null) return;
        qiNiuUploadHelper.startUpload(name, new QiNiuUploadHelper.UploadListener() {
            @Override
            public void onPre() {
                Log.e(TAG, "onPre : " + name);
            }

            @Override
            public void onSuccess(String url) {
                Log.e(TAG + " ", "onSuccess : " + url);
                startUpdate();
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "error : " + error);
                startUpdate();
            }
        });
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "onUnbind: ");
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.d(TAG, "onLowMemory: ");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.d(TAG, "onTaskRemoved: ");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.d(TAG, "onTrimMemory: " + level + "40");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        try {
            // Callbacks are removed before unbinding, so none reach this destroyed service during
            // the unbind.
            MessengerClient.getInstance().removeAllCallback();
            MessengerClient.getInstance().unBindRemoteService();
        } catch (ServerException e) {
            e.printStackTrace();
        }
    }
}
