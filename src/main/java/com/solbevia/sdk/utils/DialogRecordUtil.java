/*
 * Keeps at most one MyAlertDialog per integer id in a process-wide singleton, so that a new dialog
 * with an id already in use dismisses the earlier one instead of stacking on top of it.
 * recordDialog registers each shown dialog, and removeDialogByID dismisses a dialog and forgets it
 * by id.
 */
package com.solbevia.sdk.utils;

import android.util.Log;

import com.solbevia.sdk.manager.UserManager;

import java.util.HashMap;
import java.util.Map;

public class DialogRecordUtil {
    private DialogRecordUtil() {
    }

    private static final String TAG = DialogRecordUtil.class.getSimpleName();

    /**
     * Volatile so that the double-checked creation in instance() hands other threads a fully built
     * object.
     */
    private static volatile DialogRecordUtil dialogRecordUtil;

    public static final int HOME_INIT2_INIT_DIALOG = 137;
    public static final int HOME_INIT2_RETRY_STILLTRY_DIALOG = 138;

    /**
     * 防叠加，记录dialog
     */
    Map<Integer, MyAlertDialog> myAlertDialogs = new HashMap<>();

    public static DialogRecordUtil instance() {
        if (dialogRecordUtil == null) {
            synchronized (UserManager.class) {
                if (dialogRecordUtil == null) {
                    dialogRecordUtil = new DialogRecordUtil();
                }
            }
        }
        return dialogRecordUtil;
    }

    /**
     * If an entry with the same id holds a live AlertDialog, that dialog is dismissed before the
     * new one replaces it; an entry whose getAlertDialog() is null is simply overwritten by the
     * put below.
     */
    public void recordDialog(MyAlertDialog myAlertDialog) {
        if (myAlertDialogs.containsKey(myAlertDialog.getId())) {
            MyAlertDialog oldDialog = myAlertDialogs.get(myAlertDialog.getId());
            if (oldDialog.getAlertDialog() != null) {
                oldDialog.getAlertDialog().dismiss();
                myAlertDialogs.remove(oldDialog.getId());
            }
        }
        myAlertDialogs.put(myAlertDialog.getId(), myAlertDialog);
    }

    /**
     * dismiss
     */
    public void removeDialogByID(int dialogID) {
        Log.d(TAG, "removeDialogByID: "+dialogID);
        // Unknown ids are ignored, and an entry whose getAlertDialog() is null is left in the map.
        if (myAlertDialogs.containsKey(dialogID)) {
            MyAlertDialog myAlertDialog = myAlertDialogs.get(dialogID);
            if (myAlertDialog.getAlertDialog() != null) {
                myAlertDialog.getAlertDialog().dismiss();
                myAlertDialogs.remove(myAlertDialog.getId());
            }
        }
    }

}
