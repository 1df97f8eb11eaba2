/*
 * Builds and shows AlertDialog popups with text and one or two buttons, and reports each popup to
 * Countly. Every builder fills a new DialogSegmentEntity with the text and a show time, then shows
 * the dialog. It records that entity under GARLERIX_DIALOG_ACTION on dismiss, and again on each
 * button click after stamping the matching cancel or confirm time. The public overloads only pick
 * labels, cancel-button visibility and listeners, then delegate to a few full builders. Each
 * builder returns the dialog already showing; the progress variant returns it wrapped in a
 * MyAlertDialog.
 */
package com.garlerix.simo.mvp.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.utils.MyAlertDialog;
import com.solbevia.sdk.utils.VirtualProgressUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.AutoSplitTextView;

import ly.count.android.sdk.entity.DialogSegmentEntity;
import ly.count.android.sdk.util.CountlyUtil;

public class CommonTipDialog {

    /**
     * Shows text with no buttons, using dialog_common_tip_nobtn. With isCanCancel false, the user
     * has no way to close it, so the caller must dismiss the returned dialog. Appending "" turns a
     * null content into the text "null", both on screen and in the logged entity.
     */
    public static AlertDialog LoadNoButtonDialog(Context context, String content, boolean isCanCancel) {
        final DialogSegmentEntity dialogSegmentEntity = new DialogSegmentEntity();
        dialogSegmentEntity.setType("type_text");
        dialogSegmentEntity.setContent(content + "");
        dialogSegmentEntity.setShowTime();
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_tip_nobtn, null);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCancelable(isCanCancel);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
            dialogSegmentEntity.setDimissTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
        });
        AutoSplitTextView dialogContent = view.findViewById(R.id.dialogContent);
        dialogContent.setText(content + "");
        return dialog;
    }

    /**
     * Single-button variants pass View.GONE as state, which hides the left button. Its label is
     * still set to the cancel string but is never seen.
     */
    public static AlertDialog LoadSingleButtonDialog(Context context, @StringRes int content, @StringRes int rightStr, boolean isCanCancel, View.OnClickListener rightListener) {
        return LoadingDialog(context, content, R.string.my_reconnect_pop_notice_button_cancel, rightStr, isCanCancel, rightListener, View.GONE);
    }

    public static AlertDialog LoadSingleButtonDialog(Context context, String content, @StringRes int rightStr, boolean isCanCancel, View.OnClickListener rightListener) {
        return LoadingDialog(context, content, R.string.my_reconnect_pop_notice_button_cancel, rightStr, isCanCancel, rightListener, View.GONE);
    }

    /**
     * leftListener becomes the cancel-button listener of the eight-argument LoadingDialog. Both
     * listeners are called there without a null check, so both must be non-null.
     */
    public static AlertDialog LoadDoubleButtonDialog(Context context, String content, int leftStr, int rightStr, boolean isCanCancel, View.OnClickListener rightListener, View.OnClickListener leftListener) {
        return LoadingDialog(context, content, leftStr, rightStr, isCanCancel, rightListener, leftListener, View.VISIBLE);
    }

    /**
     * Uses the confirm string as the label and isCanCancel true, so a tap on confirm runs
     * rightListener (null is allowed here) and then dismisses the dialog.
     */
    public static AlertDialog LoadSingleButtonDialog(Context context, @StringRes int content, View.OnClickListener rightListener) {
        return LoadingDialog(context, content, R.string.my_reconnect_pop_notice_button_cancel, R.string.my_operator_select_click_confirm, true, rightListener, View.GONE);
    }

    /**
     * Unlike LoadSingleButtonDialog, this passes View.VISIBLE, so the cancel button shows and its
     * tap simply dismisses the dialog.
     */
    public static AlertDialog LoadingDialog(Context context, @StringRes int content, View.OnClickListener rightListener) {
        return LoadingDialog(context, content, R.string.my_reconnect_pop_notice_button_cancel, R.string.my_operator_select_click_confirm, true, rightListener, View.VISIBLE);
    }


    public static AlertDialog LoadingDialog(Context context, @StringRes int content, @StringRes int leftStr, @StringRes int rightStr, View.OnClickListener rightListener) {
        return LoadingDialog(context, content, leftStr, rightStr, true, rightListener, View.VISIBLE);
    }

    /**
     * Full builder for String content. state sets the cancel button's visibility (View.VISIBLE or
     * View.GONE). isCanCancel decides both whether back and outside taps cancel and whether either
     * button dismisses. rightListener is invoked unchecked on confirm, so it must be non-null.
     */
    public static AlertDialog LoadingDialog(Context context, String content, @StringRes int leftStr, @StringRes int rightStr, boolean isCanCancel, View.OnClickListener rightListener, int state) {
        final DialogSegmentEntity dialogSegmentEntity = new DialogSegmentEntity();
        dialogSegmentEntity.setType("type_text");
        dialogSegmentEntity.setContent(content + "");
        dialogSegmentEntity.setShowTime();
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_tip, null);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCancelable(isCanCancel);
        dialog.show();
        // The dismiss listener records the entity with its dismiss time. Button clicks record the
        // same entity too, so a click that dismisses produces two events.
        dialog.setOnDismissListener(dialog1 -> {
            dialogSegmentEntity.setDimissTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
        });
        AutoSplitTextView dialogContent = view.findViewById(R.id.dialogContent);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        dialogContent.setText(content + "");
        cancel.setVisibility(state);
        cancel.setText(context.getString(leftStr));
        confirm.setText(context.getString(rightStr));
        // Cancel always logs its time. With isCanCancel false the dialog stays open, and the
        // entity is recorded once more when the dialog is finally dismissed.
        cancel.setOnClickListener(v -> {
            if (isCanCancel) {
                dialog.dismiss();
            }
            dialogSegmentEntity.setCancelTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
        });
        // The caller's listener runs before the confirm time is stamped and recorded, so an
        // exception thrown there skips both the record and the dismissal.
        confirm.setOnClickListener(v -> {
            rightListener.onClick(v);
            dialogSegmentEntity.setConfirmTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            if (isCanCancel) {
                dialog.dismiss();
            }

        });
        return dialog;
    }

    /**
     * Same as the seven-argument String builder, but here a cancel listener runs before the cancel
     * time is recorded. cancelListener must be non-null.
     */
    public static AlertDialog LoadingDialog(Context context, String content, @StringRes int leftStr, @StringRes int rightStr, boolean isCanCancel, View.OnClickListener rightListener, View.OnClickListener cancelListener, int state) {
        final DialogSegmentEntity dialogSegmentEntity = new DialogSegmentEntity();
        dialogSegmentEntity.setType("type_text");
        dialogSegmentEntity.setContent(content + "");
        dialogSegmentEntity.setShowTime();
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_tip, null);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCancelable(isCanCancel);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
            dialogSegmentEntity.setDimissTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
        });
        AutoSplitTextView dialogContent = view.findViewById(R.id.dialogContent);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        dialogContent.setText(content + "");
        cancel.setVisibility(state);
        cancel.setText(context.getString(leftStr));
        confirm.setText(context.getString(rightStr));
        cancel.setOnClickListener(v -> {
            cancelListener.onClick(v);
            dialogSegmentEntity.setCancelTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            if (isCanCancel) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(v -> {
            rightListener.onClick(v);
            dialogSegmentEntity.setConfirmTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            if (isCanCancel) {
                dialog.dismiss();
            }

        });
        return dialog;
    }

    /**
     * Resource-based builder. Unlike the String builders, it also sizes the window and tolerates a
     * null rightListener. The text is resolved with getString, so an unknown id throws here
     * instead of showing fallback text.
     */
    public static AlertDialog LoadingDialog(Context context, @StringRes int content, @StringRes int leftStr, @StringRes int rightStr, boolean isCanCancel, View.OnClickListener rightListener, int state) {
        final DialogSegmentEntity dialogSegmentEntity = new DialogSegmentEntity();
        dialogSegmentEntity.setType("type_text");
        dialogSegmentEntity.setContent(context.getString(content));
        dialogSegmentEntity.setShowTime();
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_tip, null);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCancelable(isCanCancel);
        dialog.show();
        // Window attributes are changed only after show(). The width is the screen width minus
        // dpToPixel(context, 50), cast to int: with a 1080 px screen and 150 px returned for the
        // margin, the width is 930 px. The height wraps the content and the window is centred.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (DeviceUtils.getScreenWidth(context) - DeviceUtils.dpToPixel(context, 50));
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        dialog.setOnDismissListener(dialog1 -> {
            dialogSegmentEntity.setDimissTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
        });
        AutoSplitTextView dialogContent = view.findViewById(R.id.dialogContent);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        cancel.setVisibility(state);
        cancel.setText(context.getString(leftStr));
        confirm.setText(context.getString(rightStr));
        dialogContent.setText(context.getString(content));
        cancel.setOnClickListener(v -> {
            if (isCanCancel) {
                dialog.dismiss();
            }
            dialogSegmentEntity.setCancelTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
        });
        // With a null rightListener, confirm only logs and, if isCanCancel is true, dismisses.
        confirm.setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onClick(v);
            }
            dialogSegmentEntity.setConfirmTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            if (isCanCancel) {
                dialog.dismiss();
            }

        });
        return dialog;
    }


    /**
     * The success and failure variants differ only in the isSuccess flag, which picks the icon.
     * The short forms use the update_tips2_confirm label and allow cancelling.
     */
    public static AlertDialog LoadingSuccessActDialog(Context context, @StringRes int content, View.OnClickListener rightListener) {
        return LoadingActionResultDialog(context, getText(context, content), R.string.update_tips2_confirm, true, rightListener, true);
    }

    public static AlertDialog LoadingSuccessActDialog(Context context, @StringRes int content, @StringRes int rightStr, boolean isCanCancel, View.OnClickListener rightListener) {
        return LoadingActionResultDialog(context, getText(context, content), rightStr, isCanCancel, rightListener, true);
    }

    public static AlertDialog LoadingFailedActDialog(Context context, String content, View.OnClickListener rightListener) {
        return LoadingActionResultDialog(context, content, R.string.update_tips2_confirm, true, rightListener, false);
    }


    public static AlertDialog LoadingFailedActDialog(Context context, @StringRes int content, View.OnClickListener rightListener) {
        return LoadingActionResultDialog(context, getText(context, content), R.string.update_tips2_confirm, true, rightListener, false);
    }

    public static AlertDialog LoadingFailedActDialog(Context context, @StringRes int content, @StringRes int rightStr, boolean isCanCancel, View.OnClickListener rightListener) {
        return LoadingActionResultDialog(context, getText(context, content), rightStr, isCanCancel, rightListener, false);
    }

    /**
     * Resolves a resource id to plain text and returns an empty string on any exception, such as
     * an unknown id. A bad id therefore opens the result dialog with blank text instead of
     * failing.
     */
    private static String getText(Context context, @StringRes int content) {
        try {
            return context.getText(content).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Result dialog from dialog_act_tip with a success or failure icon. Unlike the LoadingDialog
     * builders, both buttons here always dismiss; isCanCancel only governs back and outside taps.
     * The cancel view keeps its layout text and visibility, since only its click handler is set.
     */
    public static AlertDialog LoadingActionResultDialog(Context context, String content, @StringRes int rightStr, boolean isCanCancel, View.OnClickListener rightListener, boolean isSuccess) {
        final DialogSegmentEntity dialogSegmentEntity = new DialogSegmentEntity();
        dialogSegmentEntity.setType("type_text");
        dialogSegmentEntity.setContent(content);
        dialogSegmentEntity.setShowTime();
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_act_tip, null);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCancelable(isCanCancel);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (DeviceUtils.getScreenWidth(context) - DeviceUtils.dpToPixel(context, 50));
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        dialog.setOnDismissListener(dialog1 -> {
            dialogSegmentEntity.setDimissTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
        });
        AutoSplitTextView dialogContent = view.findViewById(R.id.dialogContent);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        View icon = view.findViewById(R.id.icon);
        // The icon is set as the view's background, not as an image source.
        if (isSuccess) {
            icon.setBackground(context.getDrawable(R.drawable.reset_password_successful));
        } else {
            icon.setBackground(context.getDrawable(R.drawable.reset_password_fail));
        }
        confirm.setText(context.getString(rightStr));
        dialogContent.setText(content);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            dialogSegmentEntity.setCancelTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
        });
        confirm.setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onClick(v);
            }
            dialogSegmentEntity.setConfirmTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            dialog.dismiss();
        });
        return dialog;
    }


    /**
     * Confirm-only dialog whose text tracks a percentage from the shared VirtualProgressUtil. The
     * content resource must be a format string with one string placeholder. The logged content
     * fills that placeholder with "%0", while the screen shows the raw format string until the
     * first progress update. This method only registers the listener and does not start the
     * progress.
     */
    public static MyAlertDialog LoadingProgressDialog(Context context, @StringRes int content, boolean isCanCancel, View.OnClickListener rightListener) {
        final DialogSegmentEntity dialogSegmentEntity = new DialogSegmentEntity();
        dialogSegmentEntity.setType("type_text");
        String contentStrBase = context.getString(content);
        dialogSegmentEntity.setContent(String.format(contentStrBase, "%0"));
        dialogSegmentEntity.setShowTime();
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_tip, null);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCancelable(isCanCancel);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (DeviceUtils.getScreenWidth(context) - DeviceUtils.dpToPixel(context, 50));
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        dialog.setOnDismissListener(dialog1 -> {
            dialogSegmentEntity.setDimissTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
        });
        AutoSplitTextView dialogContent = view.findViewById(R.id.dialogContent);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        cancel.setVisibility(View.GONE);
        confirm.setText(R.string.update_tips2_confirm);
        dialogContent.setText(context.getString(content));
        // Confirm dismisses only when isCanCancel is true. The hidden cancel button gets no
        // listener.
        confirm.setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onClick(v);
            }
            dialogSegmentEntity.setConfirmTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            if (isCanCancel) {
                dialog.dismiss();
            }

        });
        // Each callback reformats the original format string, so a percent of 42 fills the
        // placeholder with "42%".
        VirtualProgressUtil.instance().setpVirtualProgressListener(percent -> {
            dialogContent.setText(String.format(contentStrBase, percent + "%"));
        });
        return new MyAlertDialog(dialog);
    }
}
