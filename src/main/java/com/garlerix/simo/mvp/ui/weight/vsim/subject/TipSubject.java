/*
 * Keeps one status line for the virtual SIM in step across two TextViews, the title and the
 * virtual title. Callbacks inherited from BaseObserver (update, externalCausesChange and the vsim*
 * state methods) each choose text from strings loaded in the constructor and pass it to
 * slowSetText. slowSetText drops repeats, posts the text to both views and records it in
 * lastString. update reads lastString to decide whether a network or signal notification may
 * rewrite the line, so the order of earlier calls affects what later notifications do.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.subject;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.utils.MccCodeUtil;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.ErrorContants;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;
import com.garlerix.simo.mvp.ui.weight.vsim.event.ProgressEvent;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.NetWorkObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.OperatorObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.SignalVisiableObservable;

import java.util.Observable;

public class TipSubject extends BaseObserver {

    /**
     * Holds the latest value pushed by OperatorObservable; the carrier text that is shown comes
     * from getCarrierName, not from this field.
     */
    String operaName= "";
    private TextView titleContent;
    private TextView virtualTitleContent;


    /**
     * These start empty and are resolved from resources in the constructor, so later callbacks
     * reuse them without another resource lookup.
     */
    private String GENERAL_SIMO="";
    private String HOME_HEADER_STATUS_UNSUPPORT_DEVICE="";
    private String HOME_HEADER_STATUS_AIRPLANE = "";
    private String ERRORMSG_ERROR = "";
    private String HOME_HEADER_STATUS_NO_SERVICE = "";
    private String HOME_HEADER_STATUS_CONNECTING = "";
    private String HOME_HEADER_STATUS_DISCONNECT = "";
    private String MAINQUOTA_NOTVALID = "";
    private String HOME_HEADER_STATUS_UPDATING = "";

    /**
     * Neither view may be null, because slowSetText posts to both on every text change.
     */
    public TipSubject(TextView title, TextView virtualTitleContent, Context context) {
        super(context);
        this.titleContent = title;
        this.virtualTitleContent = virtualTitleContent;
        Log.d(TAG, "TipSubject: ");
        GENERAL_SIMO=context.getString(R.string.general_simo);
        HOME_HEADER_STATUS_UNSUPPORT_DEVICE=context.getString(R.string.home_header_status_unsupport_device);
        HOME_HEADER_STATUS_AIRPLANE=context.getString(R.string.home_header_status_airplane);
        ERRORMSG_ERROR=context.getString(R.string.errormsg_error);
        HOME_HEADER_STATUS_NO_SERVICE =context.getString(R.string.home_header_status_no_service);
        HOME_HEADER_STATUS_CONNECTING=context.getString(R.string.home_header_status_connecting);
        HOME_HEADER_STATUS_DISCONNECT=context.getString(R.string.home_header_status_disconnect);
        MAINQUOTA_NOTVALID=context.getString(R.string.home_header_status_nodata);
        HOME_HEADER_STATUS_UPDATING=context.getString(R.string.home_header_status_updating);
    }

    @Override
    public void update(Observable observable, Object o) {
        super.update(observable, o);
        Log.d(TAG, "update: ");
        if (observable instanceof OperatorObservable) {
            // The cast assumes OperatorObservable always delivers a String; any other type throws
            // ClassCastException before the guards run.
            operaName = (String) o;
            // 限制条件下限制状态刷新
            if (externalCausesLimit()) {
                Log.d(TAG, "update: externalCausesLimit");
                return;
            }
            if (!isAvailable()) {
                Log.d(TAG, "update: isAvailable");
                return;
            }
            // 更新Operator不能取系统的 应该取自己的
            // state 2: vsim in use
            if (getLastState() == VsimStatusPropUtil.TYPE_VSIM_USING&&!isDoProgress()) {
                Log.d(TAG, "update: getLastState() == TYPE_VSIM_USING");
                slowSetText(getCarrierName());
            }
        } else if (observable instanceof SignalVisiableObservable&&!TextUtils.isEmpty(lastString)) {
            Log.d(TAG, "update: SignalVisiableObservable");
            slowSetText(lastString);
        } else if(observable instanceof NetWorkObservable){
            // The network flag only toggles between carrier name and the network timeout error text; any
            // other text on screen is left alone.
            if(lastString.equals(getCarrierName())||lastString.equals(ErrorContants.getStringFromErrorCode(mContext, ErrorContants.ERROR.ERROR_START_GLOBAL_0x03000004_NETWORK_TIMEOUT))){
                Log.d(TAG, "update: observable instanceof NetWorkObservable  + lastString ："+lastString);
                // The payload is cast to boolean: true restores the carrier name, and false shows
                // the network-timeout message that ErrorContants resolves.
                if((boolean)o){
                    slowSetText(getCarrierName());
                }else {
                    slowSetText(ErrorContants.getStringFromErrorCode(mContext,ErrorContants.ERROR.ERROR_START_GLOBAL_0x03000004_NETWORK_TIMEOUT));
                }
            }
        }
    }

    @Override
    public void externalCausesChange() {
        // 设备不支持
        if (!DeviceUtils.isSupportPhone(mContext)) {
            Log.d(TAG, "externalCausesChange: isDeviceSupport");
            // lowVersionWarn picks the "updating" text instead of the "unsupported device" text.
            if (DeviceUtils.lowVersionWarn()) {
                slowSetText(HOME_HEADER_STATUS_UPDATING);
            } else {
                slowSetText(HOME_HEADER_STATUS_UNSUPPORT_DEVICE);
            }
            // 飞行模式
        } else if (isAirPort()) {
            Log.d(TAG, "externalCausesChange: isAirPort");
            slowSetText(HOME_HEADER_STATUS_AIRPLANE);
            // 启动异常
        } else if (isMandatoryException()) {
            Log.d(TAG, "externalCausesChange: getNormalExceptionCode");
            // Falls back to the generic error string when the exception code maps to empty text.
            if (!TextUtils.isEmpty(ErrorContants.getStringFromErrorCode(mContext, getMandatoryExceptionCode()))) {
                slowSetText(ErrorContants.getStringFromErrorCode(mContext, getMandatoryExceptionCode()));
            } else {
                slowSetText(ERRORMSG_ERROR);
            }
            // 激活，用户信息异常  未激活
        } else if (!isActivation()) {
            Log.d(TAG, "externalCausesChange: isActivation");
            slowSetText(HOME_HEADER_STATUS_NO_SERVICE);
        }
    }


    @Override
    public boolean progressChangeInterceptor(ProgressEvent event) {
        Log.d(TAG, "progressChangeInterceptor: "+event.toString());
        // Returns true exactly when an external cause limits the display; otherwise the event is
        // only logged.
        if(externalCausesLimit()){
            return true;
        }
        return false;
    }

    @Override
    public boolean stateChangeInterceptor(int state) {
        // The result of the super call is discarded. Stop and start-exception states always pass;
        // any other state passes only when no external limit and no progress lock are active.
        super.stateChangeInterceptor(state);
        if(state==VsimStatusPropUtil.TYPE_VSIM_STOP||state==VsimStatusPropUtil.TYPE_VSIM_START_EXCEPTION) return true;
        return !externalCausesLimit()&&!isProgressLock();
    }

    @Override
    public void doSimoSwitch(boolean isChecked, String transId) {
        Log.d(TAG, "doSimoSwitch: ");
        if (isChecked) {
            // "Connecting 0%" is written only when no progress has been recorded, so switching on
            // during a start that is already running keeps the current percentage.
            if (getProgress() == 0) {
                slowSetText(HOME_HEADER_STATUS_CONNECTING+"0%");
            }
        }
    }

    @Override
    public void vsimStop() {
        Log.d(TAG, "vsimStop: ");
        slowSetText(HOME_HEADER_STATUS_NO_SERVICE);
    }

    @Override
    public void vsimStartting() {
        Log.d(TAG, "vsimStartting: ");
        if (getProgress() == 0) {
            slowSetText(HOME_HEADER_STATUS_CONNECTING+"0%" );
        }
    }

    /**
     * Starts at -1 so the first progress value, even 0, is always drawn.
     */
    int lastprogress = -1;

    @Override
    public void vsimProgress(int progress) {
        Log.d(TAG, "vsimProgress: ");
        // Repeated values are skipped. For example, calls with 10, 10 and 25 render only "…10%"
        // and "…25%".
        if(lastprogress==progress) return;
        lastprogress=progress;
        slowSetText(HOME_HEADER_STATUS_CONNECTING+progress+"%");
    }

    @Override
    public void vsimUsing() {
        super.vsimUsing();
        Log.d(TAG, "vsimUsing: ");
        // While progress runs, the using state leaves the percentage alone. After that it shows
        // the no-data text if the SIM is not available, and the carrier name otherwise.
        if (!isDoProgress()) {
            if (!isAvailable()) {
                slowSetText(MAINQUOTA_NOTVALID);
            }else{
                String temp=getCarrierName();
                slowSetText(temp);
            }
        }
    }

    @Override
    public void vsimStopping(int state) {
        Log.d(TAG, "vsimStopping: ");
        slowSetText(HOME_HEADER_STATUS_DISCONNECT);

    }
    /**
     * The last text handed to the views. It is updated at once, before the posted setText calls
     * run, and update reads it.
     */
    private String lastString = "";
    /**
     * Text equal to lastString is ignored. View.post queues each setText onto the UI thread, so
     * this can be called from any thread.
     */
    public void slowSetText(String text){
        Log.d(TAG, "@@@@@@before slowSetText: "+text+"  lastString : "+lastString);
        if(lastString.equals(text)) return;
        Log.d(TAG, "@@@@@@@@@@@@@@@@@@slowSetText: "+text);
        titleContent.post(() -> titleContent.setText(text));
        virtualTitleContent.post(() -> virtualTitleContent.setText(text));
        lastString = text;
    }
    private String getCarrierName() {
        // For example, it joins the general_simo string, a space and the ISP name that MccCodeUtil
        // reports for the virtual SIM.
        return GENERAL_SIMO+" "+ MccCodeUtil.getVsimIspName(mContext);
    }
}
