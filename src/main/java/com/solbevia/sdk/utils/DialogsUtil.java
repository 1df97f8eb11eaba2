/*
 * Builds and shows the SDK's full-width dialogs (yes/no prompts, an update notice, balance and
 * package countdown prompts, an operator list, a free-data offer and permission prompts) from one
 * shared instance. Each show method creates an AlertDialog, shows it, then sets its content view
 * and layout, fills the texts, and wires buttons to the caller's callback interface. Most dialogs
 * are pushed onto the shared dialogs list, which hideOneDialog treats as a stack and hideAllDialog
 * empties. The boolean flags keep a second common, activate or after-start no-balance dialog from
 * opening while one is up. Dialog calls need the main thread, and the list and flags have no
 * locking, so every call is made there.
 */
package com.solbevia.sdk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.sdk.network.response.GetIspListResponse;
import com.solbevia.sdk.ui.adapter.IspListAdapter;
import com.solbevia.sdk.ui.adapter.UpdateLogsAdapter;
import com.garlerix.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class DialogsUtil{

    /**
     * Holds the single instance. It is volatile so that the double-checked locking in getInstance
     * never hands another thread a half-built object.
     */
    private static volatile DialogsUtil serverErrorUtil;

    /**
     * Set as soon as a common dialog is shown and cleared by its dismiss listener. While it is
     * true, any other showDialogCommon call returns without showing anything.
     */
    private boolean isShowCommonDialog = false;
    private boolean isShowActivateDialog = false;
    private boolean isShowNoBalanceAfterStartVsim = false;
    private boolean isShowNoBalanceBeforeStartVsim = false;
    /**
     * True while the after-start no-balance dialog shows its normal title and content. False after
     * the negative button has swapped in the disconnect text. Each show resets it to true.
     */
    private boolean mIsRechargeRejectAfterStartVsim = true;
    private boolean mIsRechargeRejectBeforeStartVsim = true;
    /**
     * Same toggle as the recharge flag, for the activate-package dialog. The will-notify dialog
     * also resets it to true when it is shown.
     */
    private boolean mIsActivateReject = true;
    private boolean mIsChecked;
    /**
     * Dialogs that were opened and not yet closed through this class, oldest first. Buttons remove
     * their own entry. Dialogs closed any other way stay listed until hideOneDialog skips them or
     * hideAllDialog clears the list.
     */
    private List<AlertDialog> dialogs = new ArrayList<>();

    /**
     * Lazy singleton. The unlocked null check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public static DialogsUtil getInstance() {
        if (serverErrorUtil == null) {
            synchronized (DialogsUtil.class) {
                if (serverErrorUtil == null) {
                    serverErrorUtil = new DialogsUtil();
                }
            }
        }
        return serverErrorUtil;
    }

    private DialogsUtil() {
    }

    /**
     * Passing empty button labels makes the full overload fall back to the localized yes/no
     * strings. The dialog stays cancelable both by back press and by an outside touch.
     */
    public void showDialogCommon(final Context context, CharSequence tips, final OnDialogCallBack callBack){
        showDialogCommon(context, tips, "", "", callBack, true, true);
    }

    public void showDialogCommon(final Context context, CharSequence tips, String pos, String neg , final OnDialogCallBack callBack){
        showDialogCommon(context, tips, pos, neg, callBack, true, true);
    }

    /**
     * The callback comes last in this overload, but before the two booleans in the full one, so
     * the arguments are reordered when forwarding.
     */
    public void showDialogCommon(final Context context, CharSequence tips, String pos, String neg, boolean canceledOnTouchOutside, boolean cancelable , final OnDialogCallBack callBack){
        showDialogCommon(context, tips, pos, neg, callBack, canceledOnTouchOutside, cancelable);
    }

    public void showDialogCommon(final Context context, CharSequence tips, boolean canceledOnTouchOutside, boolean cancelable , final OnDialogCallBack callBack){
        showDialogCommon(context, tips, "", "", callBack, canceledOnTouchOutside, cancelable);
    }

    /**
     * Shows the version notice with a scrolling list of change-log lines. It is never added to the
     * dialogs list, so hideOneDialog and hideAllDialog do not close it. There is no guard flag, so
     * repeated calls stack copies.
     */
    public void showUpdateVersionDialog(Context context, ArrayList<String> updateLogs, String version, OnDialogCallBack onDialogCallBack) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_background).create();
        dialog.show();
        Window window = dialog.getWindow();
        //要在dialog.show()之后调用
        window.setContentView(R.layout.dialog_update_from_server);
        //设置dialog的大小，要在show()之后调用
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_features = window.findViewById(R.id.tv_features);
        TextView tv_version = window.findViewById(R.id.tv_version);
        // The version string is inserted into a localized format resource, not shown raw.
        tv_version.setText(StringsUtil.getFormatString(context, R.string.setting_about_version_dialog_version, version));
        //设置dialog内的控件
        TextView tv_positive = window.findViewById(R.id.tv_dialog_positive);
        tv_positive.setText(context.getResources().getString(R.string.setting_about_version_dialog_install_now));
        TextView tv_negitive = window.findViewById(R.id.tv_dialog_negitive);
        tv_negitive.setText(context.getResources().getString(R.string.setting_about_switch_cancle));
        RecyclerView updateLogRecyclerView = window.findViewById(R.id.rv_update_log);
        updateLogRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each entry of updateLogs becomes one row in the RecyclerView. An empty list leaves the
        // log area blank.
        UpdateLogsAdapter updateLogsAdapter = new UpdateLogsAdapter(updateLogs, context);
        updateLogRecyclerView.setAdapter(updateLogsAdapter);
        updateLogsAdapter.notifyDataSetChanged();
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback can open
                // another dialog without this one still on screen.
                dialog.dismiss();
                if (onDialogCallBack != null) {
                    onDialogCallBack.onPositive();
                }
            }
        });
        tv_negitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onDialogCallBack != null) {
                    onDialogCallBack.onNegative();
                }
            }
        });
        // An AlertDialog is cancelable by default, so back press or an outside touch reaches
        // onCancel. The buttons only dismiss, so they do not trigger it.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (onDialogCallBack != null) {
                    onDialogCallBack.onCancel();
                }
            }
        });
    }

    /**
     * Full form used by the other overloads. It shows a yes/no prompt whose button labels fall
     * back to resources when pos or neg is null or empty. The callback may be null, in which case
     * every event is ignored.
     */
    public void showDialogCommon(final Context context, CharSequence tips, String pos, String neg , final OnDialogCallBack callBack,
                                 boolean canceledOnTouchOutside, boolean cancelable){
        // Only one common dialog at a time. A second request is dropped silently, and its callback
        // never fires.
        if(isShowCommonDialog){
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_FullWidth);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The flag is set right after show(), so a nested call made during setup is already
        // refused.
        isShowCommonDialog = true;
        dialog.setCancelable(cancelable);  // 是否可通过返回键取消对话框
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside); // 是否可点击对话框之外的地方取消对话框
        Window window = dialog.getWindow();
        //要在dialog.show()之后调用
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_common_v3);
        TextView tv_positive = window.findViewById(R.id.tv_dialog_positive);
        TextView tv_negitive = window.findViewById(R.id.tv_dialog_negitive);
        TextView tv_content = window.findViewById(R.id.tv_content);
        // A null or empty tips value shows a blank body rather than letting the TextView render a
        // null.
        if (TextUtils.isEmpty(tips)) {
            tv_content.setText("");
        } else {
            tv_content.setText(tips);
        }
        // Example: showDialogCommon(ctx, "Retry?", null, "Later", cb) shows the common yes label
        // on the positive button and "Later" on the negative one.
        if(TextUtils.isEmpty(pos)){
            tv_positive.setText(context.getString(R.string.common_dialog_yes));
        }else {
            tv_positive.setText(pos);
        }
        if(TextUtils.isEmpty(neg)){
            tv_negitive.setText(context.getString(R.string.common_dialog_no));
        }else {
            tv_negitive.setText(neg);
        }
        //设置dialog内的控件
        tv_positive.setOnClickListener(v -> {
            // Buttons close this dialog and remove it from the shared stack, whatever its
            // position in the list.
            hideDialog(dialog);
            if(callBack != null) callBack.onPositive();
        });
        tv_negitive.setOnClickListener(v -> {
            hideDialog(dialog);
            if(callBack != null) callBack.onNegative();
        });
        // Runs on every way the dialog closes (button, back press, outside touch, hideOneDialog,
        // hideAllDialog). This makes it the one place that re-allows common dialogs and asks the
        // caller to hide the navigation bar.
        dialog.setOnDismissListener(dialog1 -> {
            isShowCommonDialog = false;
            if(callBack != null) callBack.onHideNavigation();
        });
        // Back press or an outside touch cancels the dialog, and a cancel also dismisses it. So
        // such a close reaches both onCancel and, through the dismiss listener, onHideNavigation.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(callBack != null) callBack.onCancel();
            }
        });
        // Added only after all listeners are set, so hideOneDialog can close this dialog as the
        // top entry.
        dialogs.add(dialog);
    }

    /**
     * 启动Vsim后显示的余额不足弹窗，倒计时结束后自动关闭并回调onfinish
     */
    public void showDialogNoBalanceAfterStartVsim(final Context context, long cutdownTime, final OnDialogNoBalanceCallBack callBack){
        // The guard flag is set at the end of this method after all setup succeeds, and it is
        // cleared by the dismiss listener on every close path, as well as by the positive button
        // and hideAllDialog.
        if(isShowNoBalanceAfterStartVsim){
            return;
        }
        // callBack is used without a null check in onSetText and in the dismiss listener, so it
        // must be non-null even though the button handlers test it.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_background).create();
        dialog.show();
        Window window = dialog.getWindow();
        //要在dialog.show()之后调用
        window.setContentView(R.layout.dialog_no_balance);
        //设置dialog的大小，要在show()之后调用
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back press and outside touch are disabled. The dialog closes only through its buttons,
        // the countdown, hideOneDialog or hideAllDialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tv_positive = window.findViewById(R.id.tv_dialog_positive);
        TextView tv_negitive = window.findViewById(R.id.tv_dialog_negitive);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_title = window.findViewById(R.id.tv_title);
        TextView tv_disconnect = window.findViewById(R.id.tv_disconnect);
        // Each new dialog starts in the normal-content state, whatever state a previous one was
        // left in.
        mIsRechargeRejectAfterStartVsim = true;
        tv_positive.setText(context.getResources().getString(R.string.dialog_positive_text_ok));
        tv_negitive.setText(context.getResources().getString(R.string.dialog_negative_text_later));
        // The default OK/later labels are set first, so the callback can keep them or overwrite
        // them together with the title and content.
        callBack.onSetText(tv_title, tv_content, tv_positive, tv_negitive);
        // The countdown listener is registered on the object returned by
        // WhiteCutdownUtil.getInstance(), the same call the activate-package dialog uses for its
        // countdown.
        WhiteCutdownUtil whiteCutdownUtil = WhiteCutdownUtil.getInstance();
        whiteCutdownUtil.setOnWhiteCutdown(new WhiteCutdownUtil.OnWhiteCutdown() {
                    @Override
                    public void onTick(String tips) {
                        // Each tick replaces the content text with the formatted remaining time,
                        // so any content set in onSetText is overwritten once ticks arrive.
                        if(tv_content != null) {
                            tv_content.setText(StringsUtil.getFormatString(context, R.string.main_dialog_cutdown, tips));
                        }
                    }
                    @Override
                    public void onFinish() {
                        // When the countdown ends, the dialog is dismissed directly unless it was
                        // already closed, and it is not removed from the stack; hideOneDialog
                        // skips such closed entries.
                        if(dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            if(callBack != null) callBack.onfinish();
                        }
                    }
                });
        // The countdown starts only after its listener is set, so the first tick and the finish
        // already reach this dialog.
        whiteCutdownUtil.start(cutdownTime);
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared here as well as in the dismiss listener, so the flag is already false
                // when the callback runs.
                isShowNoBalanceAfterStartVsim = false;
                hideDialog(dialog);
                if(callBack != null){
                    // The callback gets the opposite of the toggle. In the normal state it reports
                    // onPositive(false). After one negative click has switched to the disconnect
                    // text it reports onPositive(true).
                    if(mIsRechargeRejectAfterStartVsim){
                        callBack.onPositive(false);
                    } else {
                        callBack.onPositive(true);
                    }
                }
            }
        });
        tv_negitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the state from before this click, and the toggle flips
                // afterwards. For example, the first click reports onNegative(true) and then shows
                // the disconnect text, and a second click reports onNegative(false) and restores
                // the content.
                if(callBack != null){
                    callBack.onNegative(mIsRechargeRejectAfterStartVsim);
                }
                if(mIsRechargeRejectAfterStartVsim){
                    // The disconnect text slides in from below while the title and content slide
                    // up and out. All three use the animation resources named here.
                    Animation animationDisconnectShow = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_text_down_to_self);
                    tv_disconnect.startAnimation(animationDisconnectShow);
                    Animation animationTextHide = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_text_self_to_up);
                    tv_content.startAnimation(animationTextHide);
                    tv_title.startAnimation(animationTextHide);
                    // Flipped at once rather than when the animation ends, so a quick second click
                    // takes the other branch even mid-animation.
                    mIsRechargeRejectAfterStartVsim = false;
                    animationDisconnectShow.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Shown when its entrance animation starts so that it is visible while
                            // it slides in.
                            tv_disconnect.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hidden at the end so the old texts do not reappear once the
                            // slide-out animation stops transforming them.
                            tv_content.setVisibility(View.INVISIBLE);
                            tv_title.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }else{
                    // The reverse swap: the title and content slide back in and the disconnect
                    // text slides down.
                    Animation animationTextShow = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_text_up_to_self);
                    tv_content.startAnimation(animationTextShow);
                    tv_title.startAnimation(animationTextShow);
                    Animation animationDisconnectHide = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_text_self_to_down);
                    tv_disconnect.startAnimation(animationDisconnectHide);
                    mIsRechargeRejectAfterStartVsim = true;
                    animationTextShow.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            tv_content.setVisibility(View.VISIBLE);
                            tv_title.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The disconnect text is hidden only after the content has fully come
                            // back.
                            tv_disconnect.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }
        });
        // Clears the guard on every close path, including the countdown's direct dismiss, so a
        // later call can show the dialog again.
        dialog.setOnDismissListener(dialog1 -> {
            isShowNoBalanceAfterStartVsim = false;
            callBack.onHideNavigation();
        });
        dialogs.add(dialog);
        // Set last, so if setup throws partway, the flag stays false and a later call is not
        // blocked.
        isShowNoBalanceAfterStartVsim = true;
    }

    /**
     * A cancelable prompt with a checkbox. There is no guard flag, so each call adds another
     * dialog. callBack must be non-null because onSetText and the dismiss listener call it
     * unchecked.
     */
    public void showDialogWhenGetWillNotify(final Context context, final OnDialogWillPackageCallBack callBack){
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_background).create();
        dialog.show();
        Window window = dialog.getWindow();
        //要在dialog.show()之后调用
        window.setContentView(R.layout.dialog_will_notify);
        //设置dialog的大小，要在show()之后调用
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_positive = window.findViewById(R.id.tv_dialog_positive);
        TextView tv_negitive = window.findViewById(R.id.tv_dialog_negitive);
        // Back press closes it, but touching outside does not. Either way the list entry stays
        // until hideOneDialog or hideAllDialog drops it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        TextView tv_content = window.findViewById(R.id.tv_content);
        CheckBox checkBox = window.findViewById(R.id.checkbox_dialog);
        RelativeLayout relativeLayout = window.findViewById(R.id.rl_checkbox);
        TextView tv_checkbox = window.findViewById(R.id.tv_checkbox);
        TextView tv_disconnect = window.findViewById(R.id.tv_disconnect);
        tv_positive.setText(context.getResources().getString(R.string.dialog_positive_text_ok));
        tv_negitive.setText(context.getResources().getString(R.string.dialog_negative_text_later));
        callBack.onSetText(tv_content, tv_positive, tv_negitive);
        // These shared fields are reset here too, so showing this dialog also puts a currently
        // open activate dialog's toggle back to its normal state.
        mIsActivateReject = true;
        mIsChecked = false;
        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(callBack != null) {
                    // Reports the box's current checked state on every change, so the caller
                    // tracks it itself.
                    callBack.onChecked(checkBox.isChecked());
                }
            }
        });
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog(dialog);
                if(callBack != null){
                    callBack.onPositive();
                }
            }
        });
        tv_negitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button only closes the dialog. onNegative is never called, and the
                // caller learns of the close only through onHideNavigation.
                hideDialog(dialog);
            }
        });
        // Fires on each close, including back press, which has no separate cancel callback here.
        dialog.setOnDismissListener(dialog1 -> callBack.onHideNavigation());
        dialogs.add(dialog);
    }

    /**
     * Returns null when an activate dialog is already showing, so callers must handle a null
     * result. Like the after-start no-balance dialog, this dialog's dismiss listener clears its
     * guard flag on every close path.
     */
    public AlertDialog showDialogActivatePackage(final Context context, final long cutdownTime, final OnDialogActivatePackageCallBack callBack){
        if(isShowActivateDialog){
            return null;
        }
        // callBack must be non-null, since onSetText and the dismiss listener call it unchecked.
        // The returned dialog lets the caller dismiss it directly, and the dismiss listener still
        // clears the guard.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_background).create();
        dialog.show();
        Window window = dialog.getWindow();
        //要在dialog.show()之后调用
        window.setContentView(R.layout.dialog_activate_package);
        //设置dialog的大小，要在show()之后调用
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_positive = window.findViewById(R.id.tv_dialog_positive);
        TextView tv_negitive = window.findViewById(R.id.tv_dialog_negitive);
        dialog.setCanceledOnTouchOutside(false);
        // Not cancelable by back press or outside touch, matching the after-start no-balance
        // dialog.
        dialog.setCancelable(false);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_title = window.findViewById(R.id.tv_title);
        CheckBox checkBox = window.findViewById(R.id.checkbox_dialog);
        RelativeLayout relativeLayout = window.findViewById(R.id.rl_checkbox);
        TextView tv_checkbox = window.findViewById(R.id.tv_checkbox);
        TextView tv_disconnect = window.findViewById(R.id.tv_disconnect);
        tv_positive.setText(context.getResources().getString(R.string.dialog_positive_text_ok));
        tv_negitive.setText(context.getResources().getString(R.string.dialog_negative_text_later));
        // Defaults are set before onSetText, so the callback can override the title, content and
        // both labels.
        callBack.onSetText(tv_title, tv_content, tv_positive, tv_negitive);
        mIsActivateReject = true;
        mIsChecked = false;
        checkBox.setChecked(false);
        // Uses the same WhiteCutdownUtil.getInstance() object as the no-balance dialog. Whichever
        // of the two starts the countdown last has its listener set last.
        WhiteCutdownUtil whiteCutdownUtil = WhiteCutdownUtil.getInstance();
        whiteCutdownUtil.setOnWhiteCutdown(new WhiteCutdownUtil.OnWhiteCutdown() {
                    @Override
                    public void onTick(String tips) {
                        if(tv_content != null) {
                            tv_content.setText(StringsUtil.getFormatString(context, R.string.main_dialog_cutdown, tips));
                        }
                    }
                    @Override
                    public void onFinish() {
                        // The isShowing check stops a dialog already closed by a button from being
                        // dismissed again or reporting onfinish.
                        if(dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            if(callBack != null) callBack.onfinish();
                        }
                    }
                });
        whiteCutdownUtil.start(cutdownTime);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(callBack != null) {
                    callBack.onChecked(checkBox.isChecked());
                }
            }
        });
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard is cleared after hideDialog as well, so it is false before the
                // callback runs.
                hideDialog(dialog);
                isShowActivateDialog = false;
                if(callBack != null){
                    // As in the no-balance dialog, the callback gets the inverse of the toggle:
                    // normal state gives onPositive(false), and after one negative click it gives
                    // onPositive(true).
                    if(mIsActivateReject){
                        callBack.onPositive(false);
                    } else {
                        callBack.onPositive(true);
                    }
                }
            }
        });
        tv_negitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                if(callBack != null){
                    // Reports the pre-click state, then the toggle flips below.
                    callBack.onNegative(mIsActivateReject);
                }
                if(mIsActivateReject){
                    Animation animationDisconnectShow = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_text_down_to_self);
                    tv_disconnect.startAnimation(animationDisconnectShow);
                    Animation animationTextHide = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_text_self_to_up);
                    tv_content.startAnimation(animationTextHide);
                    tv_title.startAnimation(animationTextHide);
                    // Unlike the no-balance dialog, the checkbox and its label slide out along
                    // with the title and content.
                    checkBox.startAnimation(animationTextHide);
                    tv_checkbox.startAnimation(animationTextHide);
                    mIsActivateReject = false;
                    animationDisconnectShow.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            tv_disconnect.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            tv_content.setVisibility(View.INVISIBLE);
                            tv_title.setVisibility(View.INVISIBLE);
                            // The checkbox becomes invisible but keeps its checked state, and
                            // onChecked is not called for this change.
                            checkBox.setVisibility(View.INVISIBLE);
                            tv_checkbox.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }else{
                    Animation animationTextShow = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_text_up_to_self);
                    tv_content.startAnimation(animationTextShow);
                    tv_title.startAnimation(animationTextShow);
                    checkBox.startAnimation(animationTextShow);
                    tv_checkbox.startAnimation(animationTextShow);

                    Animation animationDisconnectHide = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_text_self_to_down);
                    tv_disconnect.startAnimation(animationDisconnectHide);
                    // Flipped immediately, so the next negative click slides the content back even
                    // if this animation has not finished.
                    mIsActivateReject = true;
                    animationTextShow.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            tv_content.setVisibility(View.VISIBLE);
                            tv_title.setVisibility(View.VISIBLE);
                            checkBox.setVisibility(View.VISIBLE);
                            tv_checkbox.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            tv_disconnect.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }
        });
        dialog.setOnDismissListener(dialog1 -> {
            isShowActivateDialog = false;
            callBack.onHideNavigation();
        });
        // The dialog is added to the stack and the guard is set only after full setup, just before
        // it is returned to the caller.
        dialogs.add(dialog);
        isShowActivateDialog = true;
        return dialog;
    }



    /**
     * Lists mobile operators, with the one matching the device's operator code shown on top.
     * mnosBeans must be non-null, since it is copied with addAll, and callBack must be non-null
     * for the dismiss listener.
     */
    public void showDialogIspList(final Context context, List<GetIspListResponse.BodyBean.MnosBean> mnosBeans, final OnDialogCallBack callBack) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_background).create();
        dialog.show();
        Window window = dialog.getWindow();
        //要在dialog.show()之后调用
        window.setContentView(R.layout.dialog_isp_list);
        //设置dialog的大小，要在show()之后调用
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置dialog内的控件
        RelativeLayout rl_tv_ok = window.findViewById(R.id.rl_tv_ok);
        ListView listView = window.findViewById(R.id.lv_isp_other_network_list);
        RelativeLayout relNetwork = window.findViewById(R.id.rl_optimal_network);
        TextView tvTopIspName = window.findViewById(R.id.tv_top_isp_name);
        RatingBar ratingBarTopIspBar = window.findViewById(R.id.rb_top_optimal_network);

        // Works on a copy so that removing the top operator and sorting leave the caller's list
        // unchanged.
        List<GetIspListResponse.BodyBean.MnosBean> mnosBeanList = new ArrayList<>();

        mnosBeanList.addAll(mnosBeans);

        if (mnosBeanList.size() != 0) {
            SimUtil st = new SimUtil(context);
            // The plmn string is compared with each bean's getMnc() value.
            String plmn = st.GgetSimOperator(2);
            LogUtils.d("plmn : " + plmn);
            GetIspListResponse.BodyBean.MnosBean topIspBean = null;
            // Only the first matching bean becomes the top entry. Null entries are skipped and
            // stay in the list passed to the adapter.
            for (int i = 0; i < mnosBeanList.size(); i++) {
                GetIspListResponse.BodyBean.MnosBean mnosBean = mnosBeanList.get(i);
                if(mnosBean != null){
                    LogUtils.d("mnc :" + mnosBean.getMnc());
                }
                if (mnosBean != null && mnosBean.getMnc().equals(plmn)) {
                    // Removing inside the loop is safe only because the loop breaks right after.
                    // Example: with [A, B, C] where B matches, B moves to the top row and the list
                    // becomes [A, C].
                    mnosBeanList.remove(mnosBean);
                    topIspBean = mnosBean;
                    break;
                }
            }
            if (topIspBean != null) {
                String topIspBeanName = topIspBean.getNameLangPkg();
                // A matched operator is always given the full five-star rating. When none matches,
                // the top row gets the vsim operator name and keeps the rating bar's layout value.
                ratingBarTopIspBar.setRating(5);
                tvTopIspName.setText(topIspBeanName);
            } else {
                tvTopIspName.setText(MccCodeUtil.getVsimIspName(context));
            }
            // The remaining operators are sorted by SimUtil before display, so their order does
            // not depend on the response order.
            new SimUtil(context).sortIspDownOrder(mnosBeanList);
            listView.setAdapter(new IspListAdapter(context, mnosBeanList));
        } else {
            // With an empty list, no adapter is set. The top row ends visible, showing the vsim
            // operator name with five stars.
            relNetwork.setVisibility(View.INVISIBLE);
            tvTopIspName.setText(MccCodeUtil.getVsimIspName(context));
            ratingBarTopIspBar.setRating(5);
            relNetwork.setVisibility(View.VISIBLE);
        }

        // Back press or outside touch closes it without removing its list entry, and hideOneDialog
        // later skips it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        rl_tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog(dialog);
            }
        });
        dialog.setOnDismissListener(dialog1 -> callBack.onHideNavigation());
        dialogs.add(dialog);
    }


    /**
     * Shows a non-cancelable offer whose text has the tips value highlighted. callBack must be
     * non-null for the dismiss listener.
     */
    public void showDialogFreeData(Context context, String tips, final OnDialogCallBack callBack){
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_background).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        //要在dialog.show()之后调用
        window.setContentView(R.layout.dialog_free_data);
        //设置dialog的大小，要在show()之后调用
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置dialog内的控件
        TextView tv_positive = window.findViewById(R.id.tv_dialog_positive);
        TextView tv_negitive = window.findViewById(R.id.tv_dialog_negitive);

        TextView tvContent = window.findViewById(R.id.tv_content);
        // tips is inserted into the localized template first, and the highlight range is then
        // searched for in the result.
        String string = StringsUtil.getFormatString(context, R.string.page_main_dialog_free_data_content, tips);
        SpannableStringBuilder ssb = new SpannableStringBuilder(string);
        // Colors the first occurrence of tips. Example: "You get 500MB free" with tips "500MB"
        // gives start 8 and end 13. tips must appear in the formatted string, since a start of -1
        // would make setSpan throw.
        int indexStart = string.indexOf(tips);
        int indexEnd = indexStart + tips.length();
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(context.getResources()
                .getColor(R.color.common_text_orange));
        // The orange color comes from the resource named here. EXCLUSIVE_INCLUSIVE only changes
        // how the span would grow if text were later inserted at its end.
        ssb.setSpan(blueSpan, indexStart, indexEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(ssb);
        tv_negitive.setText(context.getResources().getString(R.string.page_main_dialog_free_data_cancel));
        tv_positive.setText(context.getResources().getString(R.string.page_main_dialog_free_data_ensure));
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog(dialog);
                if(callBack != null){
                    callBack.onPositive();
                }
            }
        });
        tv_negitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog(dialog);
                if(callBack != null){
                    callBack.onNegative();
                }
            }
        });
        dialog.setOnDismissListener(dialog1 -> callBack.onHideNavigation());
        dialogs.add(dialog);
    }

    /**
     * Single-button notice. It is not added to the dialogs list and has no dismiss listener, so
     * hideOneDialog and hideAllDialog cannot close it. A back press closes it with no callback,
     * since onCancel of OnAlertDialogCallback is not called here.
     */
    public void showAlertDialog(Context mContext, String title, String yesbutton, OnAlertDialogCallback onAlertDialogCallback) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.Dialog_background).create();
        dialog.show();
        Window window = dialog.getWindow();
        //要在dialog.show()之后调用
        window.setContentView(R.layout.alertdialog_common_v3);
        //设置dialog的大小，要在show()之后调用
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        // Back press closes it, but touching outside does not.
        dialog.setCancelable(true);
        TextView tvContent = window.findViewById(R.id.tv_content);
        tvContent.setText(title);
        TextView tvDialogPositive = window.findViewById(R.id.tv_dialog_positive);
        tvDialogPositive.setText(yesbutton);
        tvDialogPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed directly because the dialog was never added to the list.
                dialog.dismiss();
                if(onAlertDialogCallback != null) {
                    onAlertDialogCallback.onConfirm(v);
                }
            }
        });
    }

    /**
     * Non-cancelable permission guide prompt with fixed localized labels. It can close only
     * through its buttons, hideOneDialog or hideAllDialog. callBack must be non-null for the
     * dismiss listener.
     */
    public void showPermissionGuideExit(Context context, String content, final OnDialogCallBack callBack) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_background).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        //要在dialog.show()之后调用
        window.setContentView(R.layout.dialog_permission_guide_ask);
        //设置dialog的大小，要在show()之后调用
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置dialog内的控件
        TextView tv_positive = window.findViewById(R.id.tv_dialog_positive);
        TextView tv_negitive = window.findViewById(R.id.tv_dialog_negitive);
        TextView tvContent = window.findViewById(R.id.tv_content);
        tvContent.setText(content);
        tv_negitive.setText(context.getResources().getString(R.string.permissions_guide_dialog_negative));
        tv_positive.setText(context.getResources().getString(R.string.permissions_guide_dialog_positive));
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog(dialog);
                if (callBack != null) {
                    callBack.onPositive();
                }
            }
        });
        tv_negitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog(dialog);
                if (callBack != null) {
                    callBack.onNegative();
                }
            }
        });
        // The dismiss listener runs after each button's hideDialog too, so the caller gets
        // onHideNavigation on every close along with the button callback.
        dialog.setOnDismissListener(dialog1 -> callBack.onHideNavigation());
        dialogs.add(dialog);
    }

    /**
     * Same flow as showPermissionGuideExit, with its own layout and label strings.
     */
    public void showPermissionAccessExit(Context context, String content, final OnDialogCallBack callBack) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_background).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        //要在dialog.show()之后调用
        window.setContentView(R.layout.dialog_permission_access_ask);
        //设置dialog的大小，要在show()之后调用
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置dialog内的控件
        TextView tv_positive = window.findViewById(R.id.tv_dialog_positive);
        TextView tv_negitive = window.findViewById(R.id.tv_dialog_negitive);

        TextView tvContent = window.findViewById(R.id.tv_content);
        tvContent.setText(content);
        tv_negitive.setText(context.getResources().getString(R.string.permissions_access_dialog_negative));
        tv_positive.setText(context.getResources().getString(R.string.permissions_access_dialog_positive));
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog(dialog);
                if (callBack != null) {
                    callBack.onPositive();
                }
            }
        });
        tv_negitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog(dialog);
                if (callBack != null) {
                    callBack.onNegative();
                }
            }
        });
        dialog.setOnDismissListener(dialog1 -> callBack.onHideNavigation());
        dialogs.add(dialog);
    }

    /**
     * Dismisses only the most recently added dialog, treating the list as a stack. A dialog closed
     * by back press, outside touch or countdown stays in the list until this call drops it, so
     * such closed entries are skipped and the top visible dialog is dismissed.
     */
    public void hideOneDialog() {
        // Example: with [A shown, B shown, C closed by back press], C is popped, then B is
        // dismissed and removed, and A is left on top.
        while (dialogs.size() > 0 && !dialogs.get(dialogs.size() - 1).isShowing()) {
            dialogs.remove(dialogs.size() - 1);
        }
        if (dialogs.size() > 0) {
            dialogs.get(dialogs.size() - 1).dismiss();
            dialogs.remove(dialogs.size() - 1);
        }
    }

    /**
     * Removes by identity, so this works wherever the dialog sits in the list. Calling it for a
     * dialog that is not listed only dismisses that dialog.
     */
    private void hideDialog(AlertDialog dialog) {
        dialog.dismiss();
        dialogs.remove(dialog);
    }

    public void hideAllDialog() {
        while (dialogs.size() > 0) {
            // Pops from the end. Entries already closed are dismissed again, which does nothing
            // for a dialog that is not showing.
            dialogs.get(dialogs.size() - 1).dismiss();
            dialogs.remove(dialogs.size() - 1);
        }
        // The dismiss listeners also clear these flags. Resetting them here as well makes sure
        // both flags are false when this method returns.
        resetShowFlag();
    }

    /**
     * Clears only the activate and after-start no-balance guards. The common-dialog guard is
     * cleared by that dialog's own dismiss listener.
     */
    private void resetShowFlag(){
        isShowActivateDialog = false;
        isShowNoBalanceAfterStartVsim = false;
    }

    /**
     * Callback for showAlertDialog. onConfirm receives the clicked button view.
     */
    public interface OnAlertDialogCallback {
        void onConfirm(View v);

        void onCancel(DialogInterface dialog);
    }

    /**
     * Shared by the common, update, operator list, free-data and permission dialogs. Each dialog
     * only triggers the subset of methods it wires.
     */
    public interface OnDialogCallBack {

        void onPositive();

        void onNegative();

        /**
         * Called when a dialog closes so that the caller can hide the navigation bar again. The
         * returned View is ignored by this class.
         */
        View onHideNavigation();

        void onCancel();

    }
    /**
     * Redeclares onCancel from OnDialogCallBack with the same signature, so implementing it
     * requires nothing beyond the parent interface.
     */
    public interface OnDialogListenerWithCancel extends OnDialogCallBack {
        /**
         * 对话框被取消时回调
         */
        @Override
        void onCancel();

    }

    public interface OnDialogNoBalanceCallBack{
        /**
         * The boolean is derived from the dialog's toggle: true for onPositive only after the
         * disconnect text is shown, and true for onNegative only on a click made from the normal
         * state.
         */
        void onPositive(boolean isRechargeNow);
        void onNegative(boolean isRechargeNow);
        void onfinish();
        void onSetText(TextView titleText, TextView contentText, TextView positiveText,TextView negitiveText);
        View onHideNavigation();
    }

    /**
     * Same contract as OnDialogNoBalanceCallBack, plus onChecked for the dialog's checkbox.
     */
    public interface OnDialogActivatePackageCallBack{
        void onPositive(boolean isActivate);
        void onNegative(boolean isActivate);
        void onfinish();
        void onSetText(TextView titleText, TextView contentText, TextView positiveText,TextView negitiveText);
        void onChecked(boolean isChecked);
        View onHideNavigation();
    }

    /**
     * Callback for the will-notify dialog. Its onNegative is not called by that dialog's negative
     * button.
     */
    public interface OnDialogWillPackageCallBack{
        void onPositive();
        void onNegative();
        void onSetText(TextView contentText, TextView positiveText,TextView negitiveText);
        void onChecked(boolean isChecked);
        View onHideNavigation();
    }

}
