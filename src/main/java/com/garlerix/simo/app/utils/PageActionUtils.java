/*
 * Routes navigation requests from notification events, page names and deep links to the app's
 * screens, a browser, other apps, an email client and the app store. The string overload of
 * doPageActions wraps a page name and resource id into a "pageRedirect" event and hands it to the
 * event overload. That overload dispatches on the operate type: web URLs open in-app or
 * externally, page redirects are stored in pageActions and resolved by go(), app redirects go
 * through OpenAppUtils, and deep links are split into an index and product id for deepLinkPage.
 * One shared instance from instance() holds recommendation entities and bean lists that callers
 * set; go() and deepLinkPage put those entities into intents, and the get...Bean methods search
 * the lists. Screens are started from AppManager's current activity, so an activity must be in the
 * foreground.
 */
package com.garlerix.simo.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.ArmsUtils;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.StringsUtil;
import com.solbevia.sdk.utils.SystemPropertiesProxy;
import com.garlerix.notify.event.NotifyEvent;
import com.garlerix.simo.R;
import com.garlerix.simo.event.ViewVisiableEvent;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.model.entity.VersionUpdateEntity;
import com.garlerix.simo.mvp.ui.activity.AboutActivity;
import com.garlerix.simo.mvp.ui.activity.AppSkuActivity;
import com.garlerix.simo.mvp.ui.activity.ChoosePaymentActivity;
import com.garlerix.simo.mvp.ui.activity.ChooseSimActivity;
import com.garlerix.simo.mvp.ui.activity.DirectDpSpuActivity;
import com.garlerix.simo.mvp.ui.activity.DirectFlowSpuActivity;
import com.garlerix.simo.mvp.ui.activity.DirectRecordActivity;
import com.garlerix.simo.mvp.ui.activity.FlowRecordActivity;
import com.garlerix.simo.mvp.ui.activity.FlowShopActivity;
import com.garlerix.simo.mvp.ui.activity.OnlineSupportActivity;
import com.garlerix.simo.mvp.ui.activity.SplashActivity;
import com.garlerix.simo.mvp.ui.activity.WebViewActivity;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class PageActionUtils {

    /**
     * Pending redirect that go() resolves; go() clears it to null when it finishes, except on the
     * early return in its AppSkuActivity branch.
     */
    private PageAction pageActions;
    /**
     * Holds the dialog from the latest versionUpdate result so the up-to-date dialog's button can
     * dismiss it.
     */
    AlertDialog updateAlertDialog;
    AppManager appManager = AppManager.getAppManager();
    /**
     * Sent as the "RecAppEntity" extra when DirectDpSpuActivity is opened from go() or deep link
     * index "5"; the extra is left out while this is null.
     */
    private RecAppEntity recDirectDpAppEntity;

    /**
     * Searched by getRecDirectDpAppBean, which calls isEmpty on it directly, so it must be set
     * before that lookup.
     */
    private List<RecAppEntity.RecAppBean> recDirectDpAppBeans;

    /**
     * Sent as the "RecAppEntity" extra for DirectFlowSpuActivity in go(); left out while null.
     */
    private RecAppEntity recDirectDpFlowEntity;
    private List<RecAppEntity.RecAppBean> recDirectDpFlowBeans;
    private List<FlowEntity.FlowBean> homeRecFlowEntities;
    private AlertDialog alertDialog;
    /**
     * Read by rePay(): its page name only decides whether the payment page opens, and its product
     * id is what gets sent.
     */
    private PageAction rePayAction;

    public PageAction getPageActions() {
        return pageActions;
    }

    public PageActionUtils setPageActions(PageAction pageActions) {
        this.pageActions = pageActions;
        return this;
    }


    /**
     * An empty page name does nothing. A positive reaId becomes the resId string, for example 12
     * becomes "12". Zero or a negative value leaves the page params off, so the event overload
     * does not set a product id.
     */
    public void doPageActions(Context context,String pageName,int reaId){
        if(TextUtils.isEmpty(pageName)){
            return;
        }
        NotifyEvent notifyEvent=new NotifyEvent();
        notifyEvent.setType("pageRedirect");
        NotifyEvent.EventBean eventBean = new NotifyEvent.EventBean();
        eventBean.setPageName(pageName);
        eventBean.setOperateType("pageRedirect");
        if(reaId>0){
            NotifyEvent.PageParams pageParams=new NotifyEvent.PageParams();
            pageParams.setResId(reaId+"");
            eventBean.setPageParams(pageParams);
        }
        notifyEvent.setEventBean(eventBean);
        doPageActions(notifyEvent,context);
    }

    /**
     * An event without data is ignored, and an operate type other than the four handled strings
     * does nothing.
     */
    public void doPageActions(NotifyEvent notifyEvent, Context context) {
        if(notifyEvent==null||notifyEvent.getData()==null){
            return;
        }
        String op = "";
        if (notifyEvent.getData() != null) {
            op = notifyEvent.getData().getOperateType();
        }
        PageAction pageAction = new PageAction();
        if (op.equals("webUrl")) {
            String url = notifyEvent.getData().getUrl();
            // With the outer-explorer flag the URL goes to whatever app handles ACTION_VIEW;
            // otherwise it opens in WebViewActivity with the title hidden.
            if (notifyEvent.getData().getOuterExplorer()) {
                Uri uri = Uri.parse(url);
                ArmsUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", url);
                bundle.putBoolean("showTitle", false);
                intent.setClass(context, WebViewActivity.class);
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            }
        } else if (op.equals("pageRedirect")) {
            pageAction.setPageName(notifyEvent.getData().getPageName());
            if (notifyEvent.getData().getPageParams() != null) {
                // A resId that is not a number is logged and left as 0, for example "abc" gives 0,
                // so the positive-id checks in go() skip the product screens.
                int redId=0;
                try {
                    redId=Integer.parseInt(notifyEvent.getData().getPageParams().getResId());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                pageAction.setProductID(redId);
            }
            // The new action replaces any pending one and is resolved at once.
            setPageActions(pageAction);
            go();
        } else if (op.equals("appRedirect")) {
            String actionName = notifyEvent.getData().getPageName();
            String pkgName = notifyEvent.getData().getPkgName();
            // A package plus a page name opens that app's detail page, a package alone opens the
            // app, and no package does nothing.
            if (!TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(actionName)) {
                new OpenAppUtils(context,pkgName, actionName).openThirdPartAppDetail();
            } else if (!TextUtils.isEmpty(pkgName)) {
                new OpenAppUtils(context,notifyEvent.getData().getPkgName()).open();
            }
        } else if (op.equals("deeplink")) {
            Log.d("deeplink_test", "Splash deal with url ");
            Uri uri = notifyEvent.getDeepLinkUri();
            String index=uri.getQueryParameter("index");
            String pId=uri.getQueryParameter("productId");
            String url=uri.toString();
            // productId stays -1 when missing or not a number, which fails every productId > 0
            // check in deepLinkPage; the full URI string is passed on for the web fallbacks.
            int prId=-1;
            if(!TextUtils.isEmpty(pId)){
                try {
                    prId=Integer.parseInt(pId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            deepLinkPage(index,prId,url);
        }
    }

    /**
     * With no index the whole deep link URL opens in WebViewActivity; with an index the switch
     * picks the target, and an index it does not list does nothing.
     */
    private void deepLinkPage(String index, int productId,String deepLinkUrl) {
        if(TextUtils.isEmpty(index)){
            if(!TextUtils.isEmpty(deepLinkUrl)){
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", deepLinkUrl);
                bundle.putBoolean("showTitle", false);
                intent.setClass(appManager.getCurActivity(), WebViewActivity.class);
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            }
            return;
        }
        Log.d("deeplink_test", "deepLinkPage"+index);
        switch (index){
            case "1":
                EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_01", 0));
                break;
            case "2":
                if(UserManager.instance().isLogin()){
                    EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_02", 0));
                }else{
                    // Only reached when not logged in, so the delay expression always gives 3000
                    // ms before the guide_02 event is posted.
                    new Handler().postDelayed(() -> EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_02", 0)), !UserManager.instance().isLogin() ? 3000 : 0);
                }
                break;
            case "3":
                appManager.startActivity(FlowShopActivity.class);
                break;
            case "4":
            case "6":
            case "9":
                // Indexes 4, 6 and 9 need a positive product id; a missing productId (-1) opens
                // nothing.
                if(productId>0){
                    Intent intent = new Intent(appManager.getCurActivity(), AppSkuActivity.class);
                    intent.putExtra("PAYMENT_APP", productId);
                    appManager.startActivity(intent);
                }
                break;
            case "5": {
                Intent intent = new Intent(appManager.getCurActivity(), DirectDpSpuActivity.class);
                if (recDirectDpAppEntity != null) {
                    intent.putExtra("RecAppEntity", recDirectDpAppEntity);
                }
                ArmsUtils.startActivity(intent);
                break;
            }
            case "7":
            case "10":
                // The delay is 2000 ms if the user was not logged in when the link arrived and 0
                // otherwise. The current activity is read when the runnable runs, so the payment
                // page starts from whatever activity is foremost then.
                if(productId>0){
                    // wait for the login to finish before opening the payment page
                    new Handler().postDelayed(() -> {
                        Intent intent = new Intent(appManager.getCurActivity(), ChoosePaymentActivity.class);
                        intent.putExtra("productID", productId);
                        appManager.startActivity(intent);
                    }, !UserManager.instance().isLogin() ? 2000 : 0);
                }
                break;
            case "11":
                // Index 11 opens the whole link in the web view, the same as the no-index case.
                if(!TextUtils.isEmpty(deepLinkUrl)){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", deepLinkUrl);
                    bundle.putBoolean("showTitle", false);
                    intent.setClass(appManager.getCurActivity(), WebViewActivity.class);
                    intent.putExtras(bundle);
                    ArmsUtils.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Unlike the ChoosePaymentActivity branch of go(), there is no login delay and no positive
     * product id check; setRePayAction must be called first.
     */
    public void rePay() {
        if(!TextUtils.isEmpty(rePayAction.getPageName().trim())) {
            Intent intent = new Intent(appManager.getCurActivity(), ChoosePaymentActivity.class);
            intent.putExtra("productID", rePayAction.getProductID());
            appManager.startActivity(intent);
        }
    }
    /**
     * Branches test with contains in the order written, so the first match wins.
     * "MineFragment_EmailSupport" reaches the email branch before the generic "MineFragment" one,
     * and "MineFragment_AboutSIMO" matches the first branch.
     */
    public void go(){
        if(!TextUtils.isEmpty(pageActions.getPageName().trim())){
            String actionName = pageActions.getPageName().trim();
            if (actionName.contains("AboutActivity") || actionName.contains("MineFragment_AboutSIMO")) {
                appManager.startActivity(AboutActivity.class);
            } else if (actionName.contains("DirectRecordActivity")) {
                appManager.startActivity(DirectRecordActivity.class);
            } else if (actionName.contains("AppSkuActivity")) {
                // A positive id opens the page and returns at once, skipping the reset at the end;
                // a non-positive id opens nothing.
                if(pageActions.getProductID()>0){
                    Intent intent = new Intent(appManager.getCurActivity(), AppSkuActivity.class);
                    intent.putExtra("PAYMENT_APP", pageActions.getProductID());
                    appManager.startActivity(intent);
                    return;
                }
            } else if (actionName.contains("DirectDpSpuActivity") || actionName.contains("AppSpuActivity")) {

                Intent intent = new Intent(appManager.getCurActivity(), DirectDpSpuActivity.class);
                if (recDirectDpAppEntity != null) {
                    intent.putExtra("RecAppEntity", recDirectDpAppEntity);
                }
                ArmsUtils.startActivity(intent);
            } else if (actionName.contains("DirectFlowSpuActivity")) {
                Intent intent = new Intent(appManager.getCurActivity(), DirectFlowSpuActivity.class);
                if (recDirectDpFlowEntity != null) {
                    intent.putExtra("RecAppEntity", recDirectDpFlowEntity);
                }
                ArmsUtils.startActivity(intent);
            } else if (actionName.contains("ChoosePaymentActivity")) {
                if(pageActions.getProductID()>0){
                    // The id is copied into a final local because pageActions is set to null
                    // before the delayed runnable runs.
                    final int productID = pageActions.getProductID();
                    new Handler().postDelayed(() -> {
                        Intent intent = new Intent(appManager.getCurActivity(), ChoosePaymentActivity.class);
                        intent.putExtra("productID", productID);
                        appManager.startActivity(intent);
                    }, !UserManager.instance().isLogin() ? 2000 : 0);
                }
            } else if (actionName.contains("ChooseSimActivity")) {
                appManager.startActivity(ChooseSimActivity.class);
            } else if (actionName.contains("FlowRecordActivity")) {
                appManager.startActivity(FlowRecordActivity.class);
            } else if (actionName.contains("FlowShopActivity")) {
                appManager.startActivity(FlowShopActivity.class);
            } else if (actionName.contains("MainActivity")) {
                EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_01", 0));
            } else if (actionName.contains("OnlineSupportActivity") || actionName.contains("MineFragment_OnlineService")) {
                openOnlineServer();
            } else if (actionName.contains("PayMent2C2PActivity")) {
                // no redirect for this page
            } else if (actionName.contains("SplashActivity")) {
                appManager.startActivity(SplashActivity.class);
            }  else if (actionName.contains("MineFragment_EmailSupport")) {
                openemail();
            }  else if (actionName.contains("MineFragment_SoftwareUpdate")) {
                versionUpdate(true);
            }  else if (actionName.contains("MineFragment")) {
                EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_02", 0));
            }
        }
        // Drops the handled action; the next go() needs a fresh one from setPageActions.
        pageActions=null;
    }

    /**
     * Opens OnlineSupportActivity on a chat page whose pid parameter is the device IMEI from
     * UserManager, with a localized title.
     */
    private void openOnlineServer() {
        Bundle bundle = new Bundle();
        String hostname = "http://dat.duokebo.com/webchat/chat.aspx?siteid=YOUR_SITE_ID&pid=" + UserManager.instance().getImei();
        bundle.putString("url", hostname);
        bundle.putString("title", StringsUtil.getString(appManager.getCurActivity(), R.string.online_serviece_titlle));
        Intent intent = new Intent(appManager.getCurActivity(), OnlineSupportActivity.class);
        intent.putExtras(bundle);
        appManager.getCurActivity().startActivity(intent);
    }

    /**
     * Builds a feedback email. The body is five blank lines followed by the service, OSI and app
     * versions, and the subject carries the user's nickname. The chooser is limited to
     * message/rfc822 handlers. Any exception while building or starting it is printed and ignored.
     */
    public void openemail() {

        try {
            Uri uri = Uri.parse("mailto:" + "support@mail.example");
            Intent intent = new Intent(Intent.ACTION_SEND, uri);
            String[] adress = {"support@mail.example"};
            StringBuffer localStringBuffer = null;
            // A system property that is not set comes back as "--", so the line reads "v--".
            String mStrValue = "\n\n\n\n\n" + String.format(appManager.getCurActivity().getString(R.string.my_aboutsimo_service), "v" + getProperties("sys.garlerix.silver.vn")) + "\n"
                    + String.format(appManager.getCurActivity().getString(R.string.my_aboutsimo_osi), "v" + getProperties("sys.garlerix.osi.version")) + "\n"
                    + appManager.getCurActivity().getString(R.string.my_updatesoftware) + ": v" + UserManager.instance().getVersionName() + "\n";
            localStringBuffer = new StringBuffer()
                    .append(mStrValue);
            intent.putExtra(Intent.EXTRA_EMAIL, adress);
            intent.putExtra(Intent.EXTRA_SUBJECT, "SIMO feedback from " + UserManager.instance().getUserEntity().getNickname());
            intent.putExtra(Intent.EXTRA_TEXT, localStringBuffer.toString());
            intent.setType("message/rfc822");
            appManager.getCurActivity().startActivity(Intent.createChooser(intent, "ChooseEmailClient"));
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
            return;
        }
    }

    /**
     * Reads a system property through SystemPropertiesProxy, with "--" as the default when it is
     * not set.
     */
    public static String getProperties(String paramString) {
        return SystemPropertiesProxy.get(paramString, "--");
    }

    /**
     * Asks the server for the latest release. If the remote version code is higher: a forced
     * update shows a one-button dialog that opens the store, and an optional one opens the store
     * directly when a URL is present. Otherwise the up-to-date dialog appears only when b is true,
     * as in the software update item of go(). Errors are ignored.
     */
    public void versionUpdate(boolean b) {
        BaseModel baseModel = new BaseModel();
        baseModel.doGet("common/version/releaseUpdate", new HttpParams(), new SimpleCallBack<VersionUpdateEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(VersionUpdateEntity versionUpdateEntity) {
                // For example, remote 42 against installed 41 takes the update path, while 41
                // against 41 takes the up-to-date path.
                if (versionUpdateEntity.getVersionCode() > UserManager.instance().getVersionCode()) {
                    if (versionUpdateEntity.isAppForce()) {
                        updateAlertDialog= CommonTipDialog.LoadSingleButtonDialog(appManager.getCurActivity(), R.string.my_uptodate_force,R.string.my_uptodate_force_ok,false,view -> {
                            downloadFromStore(versionUpdateEntity.getGoogleUrl());
                        });
                        updateAlertDialog.show();
                    } else {
                        if (versionUpdateEntity != null && !TextUtils.isEmpty(versionUpdateEntity.getGoogleUrl()))
                            downloadFromStore(versionUpdateEntity.getGoogleUrl());
                    }
                } else {
                    if (!b) return;
                    updateAlertDialog = CommonTipDialog.LoadSingleButtonDialog(appManager.getCurActivity(), R.string.my_uptodate, view ->
                            updateAlertDialog.dismiss());
                    updateAlertDialog.show();
                }
            }
        });
    }

    /**
     * A value containing "market" is used as the URI unchanged; any other value is treated as a
     * package id and put into a market details URI. The intent is pinned to the store package and
     * gets NEW_TASK, and failures such as no handler being found are printed and ignored.
     */
    public void downloadFromStore(String downUrl) {
        try {
            if(TextUtils.isEmpty(downUrl)){
                return;
            }
            Uri localUri=null;
            Intent localIntent = null;
            if(downUrl.contains("market")){
                localUri=Uri.parse(downUrl);
            }else{
                localUri=Uri.parse("market://details?id=" + downUrl);

            }
            localIntent = new Intent(
                    Intent.ACTION_VIEW, localUri);
            if (!TextUtils.isEmpty("com.android.vending"))
                localIntent
                        .setPackage("com.android.vending");
            localIntent
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appManager.getCurActivity().startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search that returns the first bean with a matching spu id, or null; the list must
     * have been set by setRecDirectDpAppBeans.
     */
    public RecAppEntity.RecAppBean getRecDirectDpAppBean(int spuID) {
        if(!recDirectDpAppBeans.isEmpty()){
            for (RecAppEntity.RecAppBean appBean:recDirectDpAppBeans) {
                if(appBean.getSpuId()==spuID){
                    return appBean;
                }
            }
        }
        return null;
    }

    /**
     * Same search over the list from setRecDirectFlowAppBeans.
     */
    public RecAppEntity.RecAppBean getRecDirectFlowAppBean(int spuID) {
        if(!recDirectDpFlowBeans.isEmpty()){
            for (RecAppEntity.RecAppBean appBean:recDirectDpFlowBeans) {
                if(appBean.getSpuId()==spuID){
                    return appBean;
                }
            }
        }
        return null;
    }

    /**
     * Matches on sku id in the list from setHomeRecFlowEntities, which must be set first.
     */
    public FlowEntity.FlowBean getFlowBean(int skuID) {
        if(!homeRecFlowEntities.isEmpty()){
            for (FlowEntity.FlowBean bean:homeRecFlowEntities) {
                if(bean.getSkuId()==skuID){
                    return bean;
                }
            }
        }
        return null;
    }

    public void setRecDirectDpAppEntity(RecAppEntity recAppEntity) {
        this.recDirectDpAppEntity=recAppEntity;
    }

    public void setRecDirectDpAppBeans(List<RecAppEntity.RecAppBean> recAppBeans) {
        this.recDirectDpAppBeans=recAppBeans;
    }

    public void setRecDirectFlowAppEntity(RecAppEntity recAppEntity) {
        this.recDirectDpFlowEntity=recAppEntity;
    }

    public void setRecDirectFlowAppBeans(List<RecAppEntity.RecAppBean> recAppBeans) {
        this.recDirectDpFlowBeans=recAppBeans;
    }

    public void setHomeRecFlowEntities(List<FlowEntity.FlowBean> flowBeans){
        this.homeRecFlowEntities=flowBeans;
    }
    /**
     * Volatile plus double-checked locking means other threads see the instance only after it is
     * fully built; the private constructor forces use of instance().
     */
    private static volatile PageActionUtils pageActionUtils;
    private PageActionUtils() {}
    public static PageActionUtils instance() {
        if (pageActionUtils == null) {
            synchronized (PageActionUtils.class) {
                if (pageActionUtils == null) pageActionUtils = new PageActionUtils();
            }
        }
        return pageActionUtils;
    }

    public PageAction getRePayAction() {
        return rePayAction;
    }

    public void setRePayAction(PageAction rePayAction){
        this.rePayAction=rePayAction;
    }
}
