/*
 * Shows short or long toasts, either plain text or a centered custom view inflated from
 * dialog_error_v3, through one shared static Toast. The plain-text methods cancel the previous
 * toast and make a fresh one, so a new message replaces the one on screen. The custom-view methods
 * instead reuse the shared Toast, setting gravity, duration and view again on each call.
 * cancelmToast hides whatever the static methods last showed, while the instance method
 * showDIYToast builds its own Toast and leaves the shared one untouched.
 */
package com.solbevia.sdk.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garlerix.sdk.R;

public class ToastUtil {
    /**
     * Last Toast created by the static methods; once set, the custom-view methods keep reusing it
     * along with the Context it was first built with.
     */
    private static Toast mToast;

    public static void showToast(Context context, CharSequence text) {
        try {
            if (mToast == null) {
                mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            } else {
                // Cancelling first hides the earlier message at once instead of letting it finish
                // before the new one shows.
                mToast.cancel();
                mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            }
            mToast.show();
        } catch (Exception e) {
            // Any exception while building or showing is printed and swallowed, so the caller gets
            // no signal that nothing appeared.
            e.printStackTrace();
        }
    }

    public static void showLongToast(Context context, CharSequence text) {
        try {
            if (mToast == null) {
                mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            } else {
                mToast.cancel();
                mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            }
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelmToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    public static void showNetworkErrorToast(Context context) {
        View errorToastView = LayoutInflater.from(context).inflate(R.layout.dialog_error_v3, null);

        TextView tv_errorContent = (TextView) errorToastView.findViewById(R.id.tv_error_content);
        tv_errorContent.setText(context.getResources().getString(R.string.common_dialog_network_error));

        // Created only once; later calls just swap in the newly inflated view, so a plain-text
        // Toast made earlier is reused here too.
        if (mToast == null) {
            mToast = new Toast(context);
            LogUtils.d("create toast");
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(errorToastView);
        mToast.show();
    }

    /**
     * Delegates to showErrorToast, so this message shows for LENGTH_LONG.
     */
    public static void showNoNetworkToast(Context activity) {

        showErrorToast(activity, activity.getResources().getString(R.string.common_network_no_network));
    }

    public static void showErrorToast(Context context, CharSequence errorContent) {
        View errorToastView = LayoutInflater.from(context).inflate(R.layout.dialog_error_v3, null);
        TextView tv_errorContent = (TextView) errorToastView.findViewById(R.id.tv_error_content);
        tv_errorContent.setText(errorContent);

        if (mToast == null) {
            mToast = new Toast(context);
            LogUtils.d("create toast");
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(errorToastView);
        mToast.show();
    }

    public static void showErrorToastShort(Context context, CharSequence errorContent) {
        View errorToastView = LayoutInflater.from(context).inflate(R.layout.dialog_error_v3, null);
        TextView tv_errorContent = (TextView) errorToastView.findViewById(R.id.tv_error_content);
        tv_errorContent.setText(errorContent);

        if (mToast == null) {
            mToast = new Toast(context);
            LogUtils.d("create toast");
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(errorToastView);
        mToast.show();
    }

    public static void showRightToast(Context context, CharSequence errorContent) {
        View errorToastView = LayoutInflater.from(context).inflate(R.layout.dialog_error_v3, null);
        // Same layout as the error toasts, but the icon is replaced with the green check image
        // before showing.
        ImageView iv_error_dialog_icon = (ImageView) errorToastView.findViewById(R.id.iv_error_dialog_icon);
        iv_error_dialog_icon.setImageResource(R.mipmap.icon_right_green);
        TextView tv_errorContent = (TextView) errorToastView.findViewById(R.id.tv_error_content);
        tv_errorContent.setText(errorContent);

        if (mToast == null) {
            mToast = new Toast(context);
            LogUtils.d("create toast");
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(errorToastView);
        mToast.show();
    }

    /**
     * Needs a ToastUtil instance; each call builds a separate LENGTH_SHORT Toast that neither
     * replaces the shared one nor can be hidden through cancelmToast.
     */
    public void showDIYToast(Context context, CharSequence errorContent, int time) {
        View errorToastView = LayoutInflater.from(context).inflate(R.layout.dialog_error_v3, null);
        TextView tv_errorContent = (TextView) errorToastView.findViewById(R.id.tv_error_content);
        tv_errorContent.setText(errorContent);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(errorToastView);
        toast.show();
    }
}
