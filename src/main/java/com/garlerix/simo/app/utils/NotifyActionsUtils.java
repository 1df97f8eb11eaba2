/*
 * Dispatches the push message that NotifyMsgManager currently holds. The constructor captures that
 * event along with its type and operates strings. doAction runs the page action at once for
 * messages from another app or a deep link; otherwise it routes through catchActionType to
 * doOperaAction. That method uses operates to choose between a system notification, an in-app
 * dialog, nothing, or a silent page action. The notification-bar, popup and direct paths remove
 * the event from NotifyMsgManager, and a popup closed without being opened chains to the next
 * queued message.
 */
package com.garlerix.simo.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garlerix.notify.event.NotifyEvent;
import com.garlerix.notify.event.NotifyMsgManager;
import com.garlerix.simo.app.push.LocalPushNoticeUtil;
import com.garlerix.simo.mvp.ui.dialog.SuperDialogBuilder;

/**
 * 推送消息动作分发
 */
public class NotifyActionsUtils {
    protected final String TAG = getClass().getSimpleName();

    public static final String NOTIFY_TYPE_SYSTEM       = "system";
    public static final String NOTIFY_TYPE_EVENT        = "event";
    public static final String NOTIFY_TYPE_WEBURL       = "webUrl";
    public static final String NOTIFY_TYPE_APPREDIRECT  = "appRedirect";
    public static final String NOTIFY_TYPE_PAGEREDIRECT = "pageRedirect";
    public static final String NOTIFY_TYPE_DEEP_LINK    = "deeplink";


    public static final String NOTIFY_OPERA_NOTIFYBAR = "notifyBar";
    public static final String NOTIFY_OPERA_POPUP = "popup";
    public static final String NOTIFY_OPERA_TIPS = "tips";
    public static final String NOTIFY_OPERA_QUIET = "quiet";

    private Context mContext;
    /**
     * Read once in the constructor and left null when the manager held no event; catchActionType
     * and doOperaAction rely on them.
     */
    String type ;
    String operates ;

    /**
     * Event captured at construction; doNotifyDialog and doPageActionDirect read the manager again
     * instead of using it.
     */
    private NotifyEvent mNotifyEvent;

    /**
     * Kept in a field so the dismiss callback can close the dialog it belongs to.
     */
    private AlertDialog noticeAlertDialog;

    public NotifyActionsUtils(Context mContext) {
        this.mContext = mContext;
        // type and operates stay fixed for the life of this instance even if the manager's event
        // changes later.
        mNotifyEvent =  NotifyMsgManager.instance().getNotifyEvent();
        if(mNotifyEvent == null)
        {
            return ;
        }
        type = mNotifyEvent.getType();
        operates= mNotifyEvent.getOperates();
    }

    /**
     * 动作外部调度
     */
    public void doAction()
    {
        if(mNotifyEvent == null)
        {
            return ;
        }
        Log.d(TAG, "doAction: " + mNotifyEvent.toString());

        // from_other messages are also confirmed as arrived and read before removal; from_deeplink
        // messages only run the action through doPageActionDirect.
        if(mNotifyEvent.getFrom().equals("from_other"))
        {
            //跳转APP直接做事件action，不弹框，不弹出推送栏
            doPageActionDirect();
            NotifyMsgManager.instance().confirmArrivedMessage(mNotifyEvent.getMsgId());//已接受
            NotifyMsgManager.instance().confirmReadMessage(mNotifyEvent.getMsgId());//已点击
            NotifyMsgManager.instance().removeEvent(mNotifyEvent);
        } else if (mNotifyEvent.getFrom().equals("from_deeplink")) {
            doPageActionDirect();
        } else {
            catchActionType();
        }
    }



    /**
     * 判断分类，直接执行action 直接分发
     */
    public void catchActionType()
    {
        Log.d(TAG, "catchActionType: ");
        // Every case, including default, ends in doOperaAction, because one message can mix
        // several kinds; the type value does not change the outcome.
        switch (type)
        {
            case NOTIFY_TYPE_SYSTEM:
            case NOTIFY_TYPE_EVENT:
            case NOTIFY_TYPE_WEBURL:
            case NOTIFY_TYPE_PAGEREDIRECT:
            case NOTIFY_TYPE_APPREDIRECT:
            default:
                //判断操作方式  contains 方式，统一消息因为通知构建的时候是根据上传的内容进行的，所以可能出现消息区分不明确复合类型的情况出现
                doOperaAction();
                break;

        }
    }



    /**
     * 处理操作方式
     *
     * 判断操作方式,
     */
    public void doOperaAction()
    {

        // Only notifyBar needs an exact match; the rest use contains, tested in the order popup,
        // tips, quiet, so 'popup,quiet' is handled as a popup.
        if(operates.equals(NOTIFY_OPERA_NOTIFYBAR))
        {
            if(mNotifyEvent != null)
            {
                Log.d(TAG, "doOperaAction: NOTIFY_OPERA_NOTIFYBAR " + mNotifyEvent.toString());
                //展示推送通知栏，点击跳转到执行NotifyActionsUtils.doPageActions()
                int id=(int)(Math.random()*11);
                LocalPushNoticeUtil.processToNotification(mContext,
                        mNotifyEvent.getTitle(),
                        mNotifyEvent.getDesc(),
                        id,
                        mNotifyEvent);
                NotifyMsgManager.instance().removeEvent(mNotifyEvent);
            }


        } else if( operates.contains(NOTIFY_OPERA_POPUP)) {
            Log.d(TAG, "doOperaAction: NOTIFY_OPERA_POPUP");
            //弹出框，主动弹出（登录后，Lis，无冲突页面）
            doNotifyDialog();
        } else if( operates.contains(NOTIFY_OPERA_TIPS)) {
            // tips 暂不处理
        } else if (operates.contains(NOTIFY_OPERA_QUIET)){
            //action,跳转，点击事件之类 统统不弹通知栏
            Log.d(TAG, "doOperaAction: NOTIFY_OPERA_QUIET");
            PageActionUtils.instance().doPageActions(mNotifyEvent, mContext);
        }
    }

    /**
     * 弹出款 ，1点击展示，2点击收回
     */
    public void doNotifyDialog()
    {
        // Reads the manager's current event rather than mNotifyEvent, so each recursive call works
        // on whatever event the manager holds at that moment.
        final NotifyEvent notifyEvent =NotifyMsgManager.instance().getNotifyEvent();
        if(notifyEvent != null) {
            Log.d(TAG, "doNotifyAction: " + notifyEvent.toString());
            // A one-element array lets the lambdas record a click on the content; once it is set,
            // the first callback neither cancels the message nor opens the next one.
            final boolean[] isOpenClick = {false};
            try {
                // The first callback closes the dialog and, unless the content was clicked,
                // cancels the message and opens the next queued one; the second runs the page
                // action and marks the message read; the third marks it cancelled.
                noticeAlertDialog = new SuperDialogBuilder(mContext).initDialog(notifyEvent, (dialog)->{
                    //关闭按钮
                    String msgId = notifyEvent.getMsgId();
                    if(!isOpenClick[0]) {
                        if(!TextUtils.isEmpty(msgId)) {
                            NotifyMsgManager.instance().confirmCancelMessage(msgId);
                        }
                    }
                    if(noticeAlertDialog != null) {
                        noticeAlertDialog.dismiss();
                    }
                    if(!isOpenClick[0]) {
                        //执行下个
                        if (NotifyMsgManager.instance().hastask()) {
                            doNotifyDialog();
                        }
                    }
                }, (view -> {
                    //点击
                    isOpenClick[0] = true;
                    PageActionUtils.instance().doPageActions(notifyEvent, mContext);
                    String msgId = notifyEvent.getMsgId();
                    if(!TextUtils.isEmpty(msgId)) {
                        NotifyMsgManager.instance().confirmReadMessage(msgId);
                    }
                }), (view) -> {
                    //关闭按钮
                    String msgId = notifyEvent.getMsgId();
                    NotifyMsgManager.instance().confirmCancelMessage(msgId);
                });
            } catch (Exception e) {
                // If building the dialog throws, the stack trace is printed and the event is still
                // removed below.
                e.printStackTrace();
            }
            if (noticeAlertDialog != null){
                noticeAlertDialog.show();
            }
            // Removal happens right after show, without waiting for the user, so the message
            // leaves the manager whether it is later clicked or closed.
            NotifyMsgManager.instance().removeEvent(notifyEvent);
        }
    }


    /**
     * 直接执行
     */
    public void doPageActionDirect()
    {
        // Uses the manager's current event, not the field; it is handed to PageActionUtils and
        // then removed.
        NotifyEvent mNotifyEvent = NotifyMsgManager.instance().getNotifyEvent();
        PageActionUtils.instance().doPageActions(mNotifyEvent, mContext);
        NotifyMsgManager.instance().removeEvent(mNotifyEvent);
    }

}
