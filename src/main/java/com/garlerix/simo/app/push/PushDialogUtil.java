/*
 * Shows modal dialogs for push content: a one-button notice, a two-button prompt whose confirm
 * button routes by the payload's click_action, and a full-screen image popup built from a
 * PushPopEntity. Each static method creates an AlertDialog, calls show(), then swaps the window
 * content for its own layout and looks views up in that window. The order matters because
 * AlertDialog installs its default layout when first shown, which would replace a layout set
 * beforehand. The methods share no state; each dialog is held only by its own listeners.
 */
package com.garlerix.simo.app.push;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbevia.sdk.SdkApplication;
import com.solbevia.sdk.data.H5Helper;
import com.solbevia.sdk.entity.PushPopEntity;
import com.solbevia.sdk.utils.InterruptUtils;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.PreferenceUtil;
import com.garlerix.simo.R;

import java.util.Map;

public class PushDialogUtil {

    /**
     * Reads "title" and "body" from the payload and shows them with a single OK button that just
     * dismisses.
     */
    public static void pushDialogConfirm(Context context, Map<String, String> data) {
        LogUtils.d("pushDialogConfirm --------------------------------start ");
        final String title = data.get("title");
        String content = data.get("body");

        // TextUtils.isEmpty treats null and "" alike, and the method returns only when both are
        // empty; with title "Sale" and no body the dialog still opens with an empty content line.
        if (TextUtils.isEmpty(title) && (TextUtils.isEmpty(content))) {
            LogUtils.d("title or body is null");
            LogUtils.d("pushDialogConfirm --------------------------------end ");
            return;
        }

        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.Dialog_background).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();

        window.setContentView(R.layout.dialog_push_confirm);
        // Layout is set after setContentView so the dialog spans the screen width while its height
        // follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        tvContent.setText(content);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvPositive = (TextView) window.findViewById(R.id.tv_dialog_positive);
        tvPositive.setText(context.getResources().getString(R.string.dialog_positive_text_ok));

        // Back press can cancel the dialog, but a tap outside it cannot.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });

        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        LogUtils.d("pushDialogConfirm --------------------------------end ");
    }

    /**
     * Same title/body rule and layout steps as pushDialogConfirm, but with cancel and confirm
     * buttons; only confirm acts on the payload.
     */
    public static void pushDialog(final Context context, final Map<String, String> data) {
        LogUtils.d("pushDialog --------------------------------start ");
        // Button labels are resolved from resources before the empty-payload check, so they are
        // loaded even when no dialog is shown.
        String negative = context.getResources().getString(R.string.dialog_cancel_txt);
        String positive = context.getResources().getString(R.string.dialog_confirm_txt);

        final String title = data.get("title");
        String content = data.get("body");

        if (TextUtils.isEmpty(title) && (TextUtils.isEmpty(content))) {
            LogUtils.d("title or body is null");
            LogUtils.d("pushDialog --------------------------------end ");
            return;
        }

        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.Dialog_background).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_push);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        tvContent.setText(content);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvNegative = (TextView) window.findViewById(R.id.tv_dialog_negitive);
        TextView tvPositive = (TextView) window.findViewById(R.id.tv_dialog_positive);
        tvNegative.setText(negative);
        tvPositive.setText(positive);


        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                alertDialog.dismiss();
            }
        });

        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Confirm always notifies PushManager first, whatever the action, and only then decides
        // where to navigate.
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushManager.getInstance(SdkApplication.instance().getApplicationContext()).callBack();
                String clickAction = data.get("click_action");
                LogUtils.d("click_action :" + clickAction);
                // A missing or empty click_action closes the dialog without opening any page.
                if (clickAction == null || "".equals(clickAction)) {
                    alertDialog.dismiss();
                    return;
                }
                // Matching is exact and case-sensitive; any other value falls to default and only
                // dismisses below.
                switch (clickAction) {
                    case "GOOD":
                        String skuId = data.get("skuId");
                        // A product jump needs a non-empty skuId; skuId "42" opens
                        // "planStore.html#/planDetail/42".
                        if (skuId != null && !"".equals(skuId) && context != null) {
                            LogUtils.d("ACTION_TYPE_TO_PRODUCT : jump product page");
                            H5Helper.startLocalWebActivity("planStore.html#/planDetail/" + skuId, context);
                        }
                        break;
                    case "WEB_URL":
                        // Opens the payload's "url" in the service web activity, passing true as
                        // the third argument, unlike the image popup, which passes false.
                        String url = data.get("url");
                        if (url != null && !"".equals(data.get("url"))) {
                            if (context != null) {
                                LogUtils.d("ACTION_TYPE_TO_WEB : jump to web page");
                                LogUtils.d("load bottom url :" + url);
                                H5Helper.startServiceWebActivity(url, context, true);
                            }
                        }
                        break;
                    case "PAGE_REDIRECTION":
                        // operateAddress selects a local page.
                        String address = data.get("operateAddress");
                        // HOME needs no navigation
                        if ("".equals(data.get(address)) || "HOME".equals(address)) {
                            break;
                        }
                        // Only MALL_HOME and MY_PLAN open a page; any other address, including
                        // null, skips both branches and just dismisses.
                        if ("MALL_HOME".equals(address)) {
                            if (context != null) {
                                LogUtils.d("jump to planstore");
                                H5Helper.startLocalWebActivity("planStore.html", context);
                            }
                        } else if ("MY_PLAN".equals(address)) {
                            LogUtils.d("jump to my data plans");
                            H5Helper.startLocalWebActivity("myPlan.html", context);
                        }
                        break;
                    default:
                        break;
                }
                // Reached after every case in the switch, including the early breaks, so the
                // dialog closes once navigation has been started.
                alertDialog.dismiss();
            }
        });
        LogUtils.d("pushDialog --------------------------------end ");
    }

    /**
     * Shows a full-screen image from the entity; tapping the image may open its link, and the
     * close button or back key clears InterruptUtils state. A null context returns before any
     * dialog is built.
     */
    public static void pushPop(final Context context, final PushPopEntity entity) {
        LogUtils.d("pushPop --------------------------------start ");
        if (context == null) return;
        // Any exception during setup is printed and logged rather than thrown, so a failed popup
        // leaves the caller running.
        try {
            final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.Dialog_FullWidth).create();
            alertDialog.show();
            Window window = alertDialog.getWindow();
            window.setContentView(R.layout.pop_dialog);
            // Removing the decor padding lets the MATCH_PARENT width and height below fill the
            // window edge to edge.
            window.getDecorView().setPadding(0, 0, 0, 0);

            window.setGravity(Gravity.CENTER);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(true);
            ImageView ivSrc = (ImageView) window.findViewById(R.id.iv_pop_src);
            ImageView ivClose = (ImageView) window.findViewById(R.id.iv_pop_close);
            // Glide loads the image into ivSrc in the background; the dialog is already visible
            // while it loads.
            Glide.with(context).load(entity.getImgUrl()).into(ivSrc);
            ivSrc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean haslogin = PreferenceUtil.AppInfo.getAppHaslogin();
                    final boolean mustLogin = entity.getNeedLogin();
                    String urls = entity.getLnkUrl();
                    LogUtils.d("haslogin : " + haslogin);
                    LogUtils.d("needLogin : " + mustLogin);
                    LogUtils.d("LinkUrl : " + urls);
                    // Navigation happens when the user is logged in or the link does not require
                    // login; otherwise the link is only logged and the dialog closes.
                    if (haslogin || !mustLogin) {
                        // An empty link opens nothing.
                        if (!"".equals(urls)) {
                            // The service token is appended only when login is required, with "&"
                            // if the link already has a query and "?" otherwise: "/a?b=1" becomes
                            // "/a?b=1&token=T", and "/a" becomes "/a?token=T".
                            urls = mustLogin ? (!"".equals(urls) && urls.contains("?") ? urls + "&token=" + PreferenceUtil.ServiceInfo.getServiceToken() : urls + "?token=" + PreferenceUtil.ServiceInfo.getServiceToken()) : urls;
                            // Logs the entity's link as stored, without the appended token.
                            LogUtils.d("load order url :" + entity.getLnkUrl());
                            H5Helper.startServiceWebActivity(urls, context, false);
                        }
                    } else {
                        LogUtils.d("InterruptUtils  --  setTurnToWebAfterLogin : " + urls);
                    }

                    // Runs on every path through the click, so the popup never stays open after a
                    // tap on the image.
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears InterruptUtils state before dismissing, matching what the back key
                    // does below.
                    InterruptUtils.getInstance(context).clear();
                    alertDialog.dismiss();
                }
            });

            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the back key clears the state; other keys pass through untouched.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        InterruptUtils.getInstance(context).clear();
                    }
                    // Returning false leaves the key unconsumed, so the cancelable dialog still
                    // closes on back after the clear.
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.toString());
        }
        LogUtils.d("pushPop --------------------------------end ");
    }


}
