/*
 * Builds a fixed-width result dialog with a message, a success or failure icon and a confirm
 * label, and records how the user ends it through Countly. The three LoadingFailedActDialog
 * overloads turn resource ids into text through getText and hand off to LoadingActionResultDialog
 * with isSuccess false. The first two also fix the confirm label and make the dialog cancelable.
 * The dialog is returned unshown, wrapped in a MyAlertDialog that carries the caller's id.
 */
package com.garlerix.simo.mvp.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.utils.DialogRecordUtil;
import com.solbevia.sdk.utils.MyAlertDialog;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.AutoSplitTextView;

import ly.count.android.sdk.entity.DialogSegmentEntity;
import ly.count.android.sdk.util.CountlyUtil;

public class MySuperDialog {

    static public MyAlertDialog LoadingFailedActDialog(int id, Context context, String content, View.OnClickListener confirmListener) {
        // String content is passed on unchanged, and an empty string still builds the dialog,
        // since nothing here checks it.
        return LoadingActionResultDialog(id, context, content, R.string.update_tips2_confirm, true, confirmListener, false);
    }

    static public MyAlertDialog LoadingFailedActDialog(int id, Context context, int content, View.OnClickListener confirmListener) {
        // An unknown content resource id gives empty message text through getText instead of an
        // exception.
        return LoadingActionResultDialog(id, context, getText(context, content), R.string.update_tips2_confirm, true, confirmListener, false);
    }

    static public MyAlertDialog LoadingFailedActDialog(int id, Context context, int content, int confirmText, boolean cancelable, View.OnClickListener confirmListener) {
        return LoadingActionResultDialog(id, context, getText(context, content), confirmText, cancelable, confirmListener, false);
    }


    /**
     * Builds the view for every overload. Each Countly record made by this dialog sends the same
     * DialogSegmentEntity, so its show, cancel, confirm and dismiss times build up on one object.
     */
    public static MyAlertDialog LoadingActionResultDialog(int id,Context context, String content, int confirmText, boolean cancelable, View.OnClickListener confirmListener,boolean isSuccess) {
        DialogSegmentEntity dialogSegmentEntity = new DialogSegmentEntity();
        dialogSegmentEntity.setType("type_text");
        dialogSegmentEntity.setContent(content);
        dialogSegmentEntity.setShowTime();
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View customDialog = LayoutInflater.from(context).inflate(R.layout.dialog_act_tip, null);
        alertDialog.setView(customDialog, 0,0,0,0);
        alertDialog.setCancelable(cancelable);
        // The window is centred and as wide as the screen minus 50dp. For example, if 50dp is
        // 150px on a 1080px-wide screen, the width is 930px.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = (int) (DeviceUtils.getScreenWidth(context) - DeviceUtils.dpToPixel(context, 50));
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        alertDialog.getWindow().setAttributes(lp);


        // Runs however the dialog closes, so a confirm or cancel tap leads to a second record here
        // after the one that button wrote.
        alertDialog.setOnDismissListener(dialogInterface -> {
            dialogSegmentEntity.setDimissTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
        });
        // Only a cancel, such as a back press while cancelable, removes the id from
        // DialogRecordUtil. The buttons close the dialog with dismiss(), which does not reach this
        // listener.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                DialogRecordUtil.instance().removeDialogByID(id);
            }
        });
        AutoSplitTextView contentView = customDialog.findViewById(R.id.dialogContent);
        TextView cancelView = customDialog.findViewById(R.id.cancel);
        TextView confirmView = customDialog.findViewById(R.id.confirm);
        View iconView=customDialog.findViewById(R.id.icon);
        // isSuccess only picks the icon background; the text and the buttons are the same either
        // way.
        if (isSuccess){
            iconView.setBackground(context.getDrawable(R.drawable.reset_password_successful));
        }else{
            iconView.setBackground(context.getDrawable(R.drawable.reset_password_fail));
        }
        confirmView.setText(context.getString(confirmText));

        contentView.setText(content);
        cancelView.setOnClickListener(view -> {
            alertDialog.dismiss();
            dialogSegmentEntity.setCancelTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
        });
        // The caller's listener runs before the confirm record and the dismiss, so it sees the
        // dialog still open. A null listener just closes the dialog.
        confirmView.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onClick(view);
            }
            dialogSegmentEntity.setConfirmTime();
            CountlyUtil.sharedInstance().record("GARLERIX_DIALOG_ACTION", dialogSegmentEntity);
            alertDialog.dismiss();
        });
        MyAlertDialog dialog = new MyAlertDialog(alertDialog);
        dialog.setId(id);
        return dialog;
    }




    /**
     * Returns an empty string when the resource lookup throws, for example for an id that is not a
     * text resource.
     */
    private static String getText(Context context, int id) {
        String text = "";
        try {
            text = context.getText(id).toString();
        } catch (Exception e) {
            // unknown resource: fall back to empty text
        }
        return text;
    }
}
