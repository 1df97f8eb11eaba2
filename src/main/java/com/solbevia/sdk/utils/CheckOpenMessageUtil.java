/*
 * Nudges the user to turn notifications back on. Each call to setThingWhenMessageClosed counts an
 * app open while the stored switch is off, and on the 11th, 21st and 31st such open shows a dialog
 * whose positive button turns the switch on. The switch lives in the Notifidata preferences, the
 * counter in the data preferences, and setNotificationSwitch also mirrors the switch into
 * switch.cfg on external storage.
 */
package com.solbevia.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.garlerix.sdk.R;

import java.io.File;
import java.io.FileOutputStream;

public class CheckOpenMessageUtil {
    private Context context;
    public CheckOpenMessageUtil(Context contexts)
    {
        this.context=contexts;
    }


    /**
     * Any call with the switch on resets the count to 0, so prompts restart from the 11th closed
     * open; past 31 the count keeps growing with no further dialog.
     */
    public void setThingWhenMessageClosed() {
        boolean on_off = getNotificationSwitch();
        if (on_off == false) {
            int num = getAppOpenNumMessageClosed();
            num++;
            setAppOpenNumMessageClosed(num);
            if (num == 11 || num == 21 || num == 31)
                IsOpenMessageNotifyDialog(num);
        } else
            setAppOpenNumMessageClosed(0);
    }
    // 取得Preference里面开关的状态
    public boolean getNotificationSwitch() {
        boolean on;
        SharedPreferences mdata1 = context.getSharedPreferences("Notifidata",
                context.MODE_PRIVATE);
        // A missing key means on, so a fresh install never counts opens.
        on = mdata1.getBoolean("Switch", true);
        Log.d("TestH", "on_off = " + on);
        return on;
    }

    public int getAppOpenNumMessageClosed() {
        int app_num = 0;
        SharedPreferences mdata =context.getSharedPreferences("data",
                context.MODE_PRIVATE);
        app_num = mdata.getInt("OpenNum", 0);
        Log.d("PushInfo", "getnum = " + app_num);
        return app_num;
    }

    public void setAppOpenNumMessageClosed(int num) {
        SharedPreferences mdata =context.getSharedPreferences(
                "data", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mdata.edit();
        editor.putInt("OpenNum", num);
        Log.d("PushInfo", "setnum = " + num);
        // commit writes synchronously, so the caller waits until the count is stored.
        editor.commit();
    }
    /**
     * num is not used by the dialog; only the positive button changes state, while negative and
     * cancel leave the switch off.
     */
    public void IsOpenMessageNotifyDialog( int num ) {
                DialogsUtil.getInstance()
                        .showDialogCommon(context,
                                context.getResources().getString(R.string.dialog_setting_allow_norification),
                                context.getResources().getString(R.string.dialog_common_positive),
                                context.getResources().getString(R.string.setting_about_new_version_cancel_text)
                                , new DialogsUtil.OnDialogCallBack() {
                                    @Override
                                    public void onPositive() {
                                        setNotificationSwitch(true);
                                    }
                                    @Override
                                    public void onNegative() {
                                    }
                                    @Override
                                    public void onCancel() {
                                    }
                                    @Override
                                    public View onHideNavigation() {
                                        return null;
                                    }
                                });
            }
    public void setNotificationSwitch(boolean on_off) {
        Log.d("TestH", "on_off = " + on_off);
        SharedPreferences mdata =context.getSharedPreferences(
                "Notifidata", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mdata.edit();
        editor.putBoolean("Switch", on_off);
        editor.commit();

        // 写到卡中
        setNotificationSwitchToFile(on_off);
    }
    /**
     * Overwrites the file with the text true or false; a write failure is only printed and leaves
     * the already committed preference in place.
     */
    public void setNotificationSwitchToFile(boolean onOff) {
        String string = String.valueOf(onOff);
        try {
            File file = new File(Environment.getExternalStorageDirectory(),
                    "switch.cfg");
            Log.d("WZF", "Environment.getExternalStorageDirectory()"
                    + Environment.getExternalStorageDirectory());
            FileOutputStream outStream = new FileOutputStream(file);
            outStream.write(string.getBytes());
            outStream.close();
            Log.d("WZF", "fileWriteVsimRate Successful");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
