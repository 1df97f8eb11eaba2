/*
 * Turns notification events into dialogs (image, text, checkbox and a timeout prompt) and also
 * builds intro and account-tip dialogs, most of which log their lifecycle to Countly. initDialog
 * routes an event by popup type, or by message id when there is no popup type, to a builder method
 * that creates, shows and returns the dialog. Each builder method stores its dialog in
 * pAlertDialog, which that dialog's listeners read when they fire. timeOutDialog is static and so
 * is shared across builder instances. The caller's dismiss and click listeners are invoked without
 * null checks.
 */
package com.garlerix.simo.mvp.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.utils.SystemUtil;
import com.garlerix.notify.event.NotifyEvent;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.AutoSplitTextView;

import java.util.ArrayList;
import java.util.List;

import ly.count.android.sdk.entity.DialogSegmentEntity;
import ly.count.android.sdk.util.CountlyUtil;

/**
 * 延伸工具类，用于消息中心的通知推送
 */
public class SuperDialogBuilder {

    private Context mContext;
    /**
     * Holds the most recent dialog built by this instance. Each builder method overwrites it, and
     * the button and dismiss listeners read the field when they run rather than keeping their own
     * dialog.
     */
    private AlertDialog pAlertDialog;
    private List<Node> nodeList = new ArrayList<>();
    /**
     * Static, so a Start_Vsim_Timeout prompt opened through one builder is closed by a later
     * For_Card_Remind, Start_Vsim_Timeout or Start_Vsim_Success event handled through any builder.
     */
    private static AlertDialog timeOutDialog;

    /**
     * Created afresh each time the second listener of the Start_Vsim_Timeout prompt runs.
     */
    private MessengerApi messengerApi;

    public SuperDialogBuilder(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * 根据event初始化dialog
     *
     * @param event
     */
    public AlertDialog initDialog(NotifyEvent event, DialogInterface.OnDismissListener onDismissListener, View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener) {
        // Any exception while reading the event or building a dialog is printed and becomes a null
        // return.
        try {
            NotifyEvent.EventBean eventBean = event.getData();
            // A non-empty popup type takes priority, and message ids are read only when there is
            // no bean or no popup type. A popup type other than the three below returns null
            // without trying the message-id branches.
            if (eventBean != null && !TextUtils.isEmpty(eventBean.getPopupType())) {
                String type = eventBean.getPopupType();
                if (type.equals("img")) {
                    return initImgDialog(event.getData().getImgUrl(), event, onDismissListener, confirmClickListener);
                } else if (type.equals("text")) {
                    return initTextDialog(event.getTitle(), event.getDesc(), eventBean.isCancelBtn(), event.getData().getCancelBtnTxt(),
                            eventBean.isOkBtn(), event.getData().getOkBtnTxt(), event, onDismissListener, confirmClickListener, cancelClickListener);
                } else if (type.equals("weburl")) {
                    return initTextDialog(event.getTitle(), event.getDesc(), eventBean.isCancelBtn(), event.getData().getCancelBtnTxt(),
                            eventBean.isOkBtn(), event.getData().getOkBtnTxt(), event, onDismissListener, confirmClickListener, cancelClickListener);
                }
            } else if (!TextUtils.isEmpty(event.getDesc())) {
                if ("For_Card_Remind".equals(event.getMessage_id())) {
                    if (timeOutDialog != null && timeOutDialog.isShowing()) {
                        timeOutDialog.dismiss();
                    }
                    // Both labels are empty, so the cancel button is hidden and confirm shows its
                    // default label.
                    return checkBoxDialog(event.getTitle(), event.getDesc(), false, "", true, "", event, onDismissListener, confirmClickListener, cancelClickListener);
                }else if ("Start_Vsim_Timeout".equals(event.getMessage_id())) {
                    // The old prompt is closed before the static reference is overwritten, since
                    // it could not be reached afterwards.
                    if (timeOutDialog != null && timeOutDialog.isShowing()) {
                        timeOutDialog.dismiss();
                    }
                    // The prompt is shown here but not returned, so initDialog gives null for this
                    // message id and the caller's listeners are not attached to it. The first
                    // listener passed does nothing. The second calls config_simo_data(2) and
                    // get_config() and then closes the prompt.
                    timeOutDialog = CommonTipDialog.LoadDoubleButtonDialog(mContext, event.getDesc(), R.string.errormsg_trying_close, R.string.errormsg_trying_wait, true, (View view) -> {
                    }, (View view) -> {
                        messengerApi = new MessengerApi();
                        messengerApi.config_simo_data(2);
                        messengerApi.get_config();
                        timeOutDialog.dismiss();

                    });
                    timeOutDialog.show();
                } else if ("Start_Vsim_Success".equals(event.getMessage_id())) {
                    // This case only closes the timeout prompt. Nothing new is shown and null is
                    // returned.
                    if (timeOutDialog != null && timeOutDialog.isShowing()) {
                        timeOutDialog.dismiss();
                    }
                } else {
                    // Any other message id gets a plain text dialog with only a confirm button,
                    // using the default label.
                    return initTextDialog(event.getTitle(), event.getDesc(), false, "", true, "", event, onDismissListener, confirmClickListener, cancelClickListener);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化文本dialog
     *
     * @param content
     * @param onDismissListener
     */
    public AlertDialog initTextDialog(String title, String content, boolean showCancel, String cancelmsg, boolean showConfirm, String confirmmsg, NotifyEvent event, DialogInterface.OnDismissListener onDismissListener, View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener) {
        // Null or empty content builds nothing and returns null, which the caller must handle.
        if (TextUtils.isEmpty(content))
            return null;

        // One segment entity per dialog collects the show time and later the cancel, confirm and
        // dismiss times, and every record call sends that same object.
        DialogSegmentEntity dialogSegmentEntity = new DialogSegmentEntity();
        dialogSegmentEntity.setType("type_text");
        dialogSegmentEntity.setContent(content);
        dialogSegmentEntity.setShowTime();
        pAlertDialog = new AlertDialog.Builder(mContext).create();
        View customDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_tip, null);
        pAlertDialog.setView(customDialog, 0, 0, 0, 0);
        // Runs on any close, including after a button tap. A tap therefore gives two records, the
        // button's and then this one with the dismiss time, followed by the caller's dismiss
        // callback.
        pAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogSegmentEntity.setDimissTime();
                CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
                onDismissListener.onDismiss(pAlertDialog);
            }
        });
        pAlertDialog.show();
        AutoSplitTextView contentView = customDialog.findViewById(R.id.dialogContent);
        TextView cancel = customDialog.findViewById(R.id.cancel);
        TextView confirm = customDialog.findViewById(R.id.confirm);

        contentView.setText(content);
        // A hidden button is GONE and takes no space. A shown button with an empty label falls
        // back to a default string resource.
        if (showCancel) {
            cancel.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(cancelmsg)) {
                cancel.setText(cancelmsg + "");
            } else {
                cancel.setText(mContext.getString(R.string.my_reconnect_pop_notice_button_cancel));
            }
        } else {
            cancel.setVisibility(View.GONE);
        }

        if (showConfirm) {
            confirm.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(confirmmsg)) {
                confirm.setText(confirmmsg + "");
            } else {
                confirm.setText(mContext.getString(R.string.my_operator_select_click_confirm));
            }
        } else {
            confirm.setVisibility(View.GONE);
        }

        // Order per tap: the record, the caller's listener, then dismiss, which fires the dismiss
        // record and onDismissListener.
        cancel.setOnClickListener(view -> {
            dialogSegmentEntity.setCancelTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            cancelClickListener.onClick(view);
            pAlertDialog.dismiss();
        });
        confirm.setOnClickListener(view -> {
            dialogSegmentEntity.setConfirmTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            confirmClickListener.onClick(view);
            pAlertDialog.dismiss();
        });
        return pAlertDialog;
    }


    /**
     * Image popup. The picture acts as the confirm button and the close view as cancel, and there
     * is no caller cancel callback.
     */
    public AlertDialog initImgDialog(String url, NotifyEvent event, DialogInterface.OnDismissListener onDismissListener, View.OnClickListener confirmClickListener) {
        // A null or empty URL returns null before any dialog is created.
        if (TextUtils.isEmpty(url))
            return null;
        DialogSegmentEntity dialogSegmentEntity = new DialogSegmentEntity();
        dialogSegmentEntity.setType("type_img");
        dialogSegmentEntity.setImageUrl(url);
        dialogSegmentEntity.setShowTime();
        pAlertDialog = new AlertDialog.Builder(mContext).create();
        Window window = pAlertDialog.getWindow();
        // A transparent background (colour 0) leaves only the inflated layout visible.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(0));
        View customDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_big_img, null);
        pAlertDialog.setView(customDialog, 0, 0, 0, 0);
        pAlertDialog.show();
        // Applied after show(). The window is centred and as wide as the screen minus 30dp, and
        // its height follows the content.
        WindowManager.LayoutParams lp = pAlertDialog.getWindow().getAttributes();
        lp.width = (int) (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dpToPixel(mContext, 30));
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        pAlertDialog.getWindow().setAttributes(lp);

        pAlertDialog.setOnDismissListener(dialogInterface -> {
            dialogSegmentEntity.setDimissTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            onDismissListener.onDismiss(pAlertDialog);
        });

        View close = customDialog.findViewById(R.id.close);
        ImageView img = customDialog.findViewById(R.id.image);
        // Glide loads the URL asynchronously and scales it with fitCenter, so the dialog is
        // already visible while the image loads.
        Glide.with(mContext)
                .load(url)
                .fitCenter()
                .into(img);
        // Close records a cancel time and dismisses; the caller learns of it only through
        // onDismissListener.
        close.setOnClickListener(view -> {
            dialogSegmentEntity.setCancelTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            if (pAlertDialog != null) pAlertDialog.dismiss();
        });
        // Tapping the image records a confirm, runs the caller's listener, then dismisses.
        img.setOnClickListener(view -> {
            dialogSegmentEntity.setConfirmTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            confirmClickListener.onClick(view);
            if (pAlertDialog != null) pAlertDialog.dismiss();
        });
        return pAlertDialog;
    }


    /**
     * Follows the same null-content, button and recording rules as initTextDialog, plus a checkbox
     * whose state is read only on confirm.
     */
    public AlertDialog checkBoxDialog(String title, String content, boolean showCancel, String cancelmsg, boolean showConfirm, String confirmmsg, NotifyEvent event, DialogInterface.OnDismissListener onDismissListener, View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener) {
        if (TextUtils.isEmpty(content))
            return null;

        DialogSegmentEntity dialogSegmentEntity = new DialogSegmentEntity();
        dialogSegmentEntity.setType("type_text");
        dialogSegmentEntity.setContent(content);
        dialogSegmentEntity.setShowTime();
        pAlertDialog = new AlertDialog.Builder(mContext).create();
        View customDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_checkbox_tip, null);
        pAlertDialog.setView(customDialog, 0, 0, 0, 0);
        pAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogSegmentEntity.setDimissTime();
                CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
                onDismissListener.onDismiss(pAlertDialog);
            }
        });
        pAlertDialog.show();
        AutoSplitTextView contentView = customDialog.findViewById(R.id.dialogContent);
        TextView cancel = customDialog.findViewById(R.id.cancel);
        TextView confirm = customDialog.findViewById(R.id.confirm);
        CheckBox checkBox = customDialog.findViewById(R.id.dialogBox);

        contentView.setText(content);
        if (showCancel) {
            cancel.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(cancelmsg)) {
                cancel.setText(cancelmsg + "");
            } else {
                cancel.setText(mContext.getString(R.string.my_reconnect_pop_notice_button_cancel));
            }
        } else {
            cancel.setVisibility(View.GONE);
        }

        if (showConfirm) {
            confirm.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(confirmmsg)) {
                confirm.setText(confirmmsg + "");
            } else {
                confirm.setText(mContext.getString(R.string.my_operator_select_click_confirm));
            }
        } else {
            confirm.setVisibility(View.GONE);
        }

        cancel.setOnClickListener(view -> {
            dialogSegmentEntity.setCancelTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            cancelClickListener.onClick(view);
            pAlertDialog.dismiss();
        });
        confirm.setOnClickListener(view -> {
            // When the box is ticked, confirm sends config_remind_card_occupied("false", null)
            // before recording and calling the caller's listener. The check is skipped if the
            // layout has no dialogBox view.
            if (checkBox != null && checkBox.isChecked()) {
                MessengerApi api = new MessengerApi();
                api.config_remind_card_occupied("false", null);
            }
            dialogSegmentEntity.setConfirmTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);

            confirmClickListener.onClick(view);
            pAlertDialog.dismiss();
        });
        return pAlertDialog;
    }


    /**
     * Intro dialog with no caller click listener; only its OK view and the dismiss listener
     * respond.
     */
    public AlertDialog initIntroDialog(DialogInterface.OnDismissListener onDismissListener) {
        DialogSegmentEntity dialogSegmentEntity = new DialogSegmentEntity();
        dialogSegmentEntity.setType("type_Intro");
        dialogSegmentEntity.setShowTime();
        pAlertDialog = new AlertDialog.Builder(mContext).create();
        Window window = pAlertDialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(0));
        View customDialog = LayoutInflater.from(mContext).inflate(R.layout.item_introduce, null);
        pAlertDialog.setView(customDialog, 0, 0, 0, 0);
        pAlertDialog.show();
        WindowManager.LayoutParams lp = pAlertDialog.getWindow().getAttributes();
        // The window is as wide as the screen minus 40dp.
        lp.width = (int) (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dpToPixel(mContext, 40));
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        pAlertDialog.getWindow().setAttributes(lp);

        pAlertDialog.setOnDismissListener(dialogInterface -> {
            dialogSegmentEntity.setDimissTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            onDismissListener.onDismiss(pAlertDialog);
        });
        View clickView = customDialog.findViewById(R.id.button_ok);
        // The OK tap is recorded as a cancel time, not a confirm, and the dismiss record follows
        // it.
        clickView.setOnClickListener(view -> {
            dialogSegmentEntity.setCancelTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);

            if (pAlertDialog != null) pAlertDialog.dismiss();
        });
        return pAlertDialog;
    }


    /**
     * Account tip dialog that writes no Countly records. It picks its layout by system language
     * and closes only through its tv_ok view or by code.
     */
    public AlertDialog initChanegAccountTipsDialog(DialogInterface.OnDismissListener onDismissListener) {
        pAlertDialog = new AlertDialog.Builder(mContext).create();
        Window window = pAlertDialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(0));
        String language=SystemUtil.getSystemLanguage();
        View customDialog ;
        // Prefix match: any language code starting with "in" or "fr" gets its own layout, and all
        // other codes get the English one.
        if (language.startsWith("in")){
             customDialog = LayoutInflater.from(mContext).inflate(R.layout.item_pop_in, null);
        }else if (language.startsWith("fr")){
            customDialog = LayoutInflater.from(mContext).inflate(R.layout.item_pop_fr, null);
        }else{
            customDialog = LayoutInflater.from(mContext).inflate(R.layout.item_pop_english, null);
        }
        // Uses the default view spacing, unlike the other builders, which pass zero padding.
        pAlertDialog.setView(customDialog);
        pAlertDialog.show();

        WindowManager.LayoutParams lp = pAlertDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        pAlertDialog.getWindow().setAttributes(lp);
        // Set after show(), so from here on back presses and outside touches do not close the
        // dialog.
        pAlertDialog.setCancelable(false);
        pAlertDialog.setCanceledOnTouchOutside(false);
        pAlertDialog.setOnDismissListener(dialogInterface -> {
            onDismissListener.onDismiss(pAlertDialog);
        });
        View clickView = customDialog.findViewById(R.id.tv_ok);
        clickView.setOnClickListener(view -> {
            if (pAlertDialog != null) pAlertDialog.dismiss();
        });
        return pAlertDialog;
    }

    /**
     * Pairs a notification event with the dismiss listener to use for it. The fields are
     * package-visible as well as reachable through the accessors.
     */
    class Node {
        NotifyEvent notifyEvent;
        DialogInterface.OnDismissListener onDismissListener;

        public NotifyEvent getNotifyEvent() {
            return notifyEvent;
        }

        public void setNotifyEvent(NotifyEvent notifyEvent) {
            this.notifyEvent = notifyEvent;
        }

        public DialogInterface.OnDismissListener getOnDismissListener() {
            return onDismissListener;
        }

        public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
        }
    }
}
