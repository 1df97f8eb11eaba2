/*
 * Shows a single-button tip dialog for two exception codes and returns true when it does, telling
 * the caller the error was handled. The no-argument doExceptionAction reads the code and
 * availability from the observer given to the constructor.
 */
package com.garlerix.simo.app.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.garlerix.simo.R;
import com.garlerix.simo.app.ErrorContants;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;

/**
 * @PackageName: com.garlerix.simo.app.utils
 */
public class SimoSwitchErrorCatchUtil {
    Context mContext;
    com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver baseObserver;
    /**
     * The button lambda reads this field when clicked, so it dismisses the most recently created
     * dialog.
     */
    private AlertDialog alertDialog;

    public SimoSwitchErrorCatchUtil(Context context, BaseObserver baseObserver) {
        this.mContext = context;
        this.baseObserver = baseObserver;
    }

    /**
     * Leaves context and observer null, so only the three-argument doExceptionAction may be used
     * on such an instance.
     */
    public SimoSwitchErrorCatchUtil() {
    }
    
    /**
     * 外部VSIM错误回调调用此方法处理异常
     * @return
     */
    public boolean doExceptionAction(){
        return doExceptionAction(mContext, baseObserver.getNormalExceptionCode(), baseObserver.isAvailable());
    }

    /**
     * 内部使用
     * @param context
     * @param exceptionCode
     * @param available
     * @return
     */
    public boolean doExceptionAction(Context context, long exceptionCode, boolean available){
        // For the no-RSIM code a dialog appears only when available is false. Otherwise the code
        // goes on to the unsupported-area check.
        if (ErrorContants.ERROR.ERROR_NO_RSIM == exceptionCode) {
            // 当用户没有绑定账号时，弹出提示
            if (!available) {
                alertDialog = CommonTipDialog.LoadSingleButtonDialog(context, R.string.home_init_noki_buydata,
                        (view -> alertDialog.dismiss()));
                return true;
            }
        }
        
        // 不支持的地区
        if (ErrorContants.ERROR.ERROR_NO_SUPPOR_RSIM_SERVICE == exceptionCode){
            alertDialog = CommonTipDialog.LoadSingleButtonDialog(context, R.string.home_header_status_unsupport_area,
                    (view -> alertDialog.dismiss()));
            return true;
        }
        
        // False means no dialog was shown and handling is left to the caller.
        return false;
    }
}
