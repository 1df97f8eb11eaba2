/*
 * Gathers per-slot IMEIs, per-slot SIM readiness, the phone count and a base-station MCC into one
 * shared instance that every caller of getInstance receives. Each call recomputes the IMEI and
 * readiness fields instead of only filling them on first creation, while the phone count and MCC
 * keep their previous values when their lookups throw. On API 26 and later, IMEIs are read first
 * from three system property keys through VsimStatusPropUtil, falling back to
 * TelephonyManager.getImei per slot when any of the three comes back empty. SIM readiness is then
 * read per slot, and a third IMEI equal to either of the first two is cleared before the values
 * are logged.
 */
package com.solbevia.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

public final class TelephonyInfo {

    /**
     * Shared instance, created lazily inside getInstance; the synchronized modifier on that static
     * method serializes both creation and the refresh of every field.
     */
    private static TelephonyInfo telephonyInfo;

    private String imeiSIM1;
    private String imeiSIM2;
    private String imeiSIM3;
    private boolean isSIM1Ready;
    private boolean isSIM2Ready;
    private boolean isSIM3Ready;
    private String mcc;
    /**
     * Set from TelephonyManager.getPhoneCount and left at its previous value (0 on the first call)
     * if that lookup throws; isDualSIM and isThreeSim compare it exactly, so a count of 0 or 1
     * makes both false.
     */
    private int phoneCount = 0;

    public String getImeiSIM1() {
        return imeiSIM1;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getImeiSIM2() {
        return imeiSIM2;
    }

    public String getImeiSIM3() {
        return imeiSIM3;
    }

    public boolean isSIM1Ready() {
        return isSIM1Ready;
    }

    public boolean isSIM2Ready() {
        return isSIM2Ready;
    }

    public boolean isSIM3Ready() {
        return isSIM3Ready;
    }

    public boolean isDualSIM() {
        return phoneCount == 2;
    }

    public boolean isThreeSim() {
        return phoneCount == 3;
    }

    private TelephonyInfo() {
    }

    /**
     * getPhoneCount needs API 23, hence the annotation; the steps run in order: phone count,
     * IMEIs, MCC, SIM readiness, duplicate removal, logging.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public synchronized static TelephonyInfo getInstance(Context context) {

        if (telephonyInfo == null) {
            telephonyInfo = new TelephonyInfo();
        }

        // Declared outside the try because the baseline SIM1 readiness check further down reads
        // this same reference.
        TelephonyManager telephonyManager = null;
        try {
            telephonyManager = ((TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE));

            telephonyInfo.phoneCount = telephonyManager.getPhoneCount();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Below API 26 this block is skipped, so the emptiness test that follows sees whatever
            // the fields already hold, which is null on the first call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyInfo.imeiSIM1 = getDeviceIdBySlotBySilver(context, "sys.garlerix.silver.sim1");

                telephonyInfo.imeiSIM2 = getDeviceIdBySlotBySilver(context, "sys.garlerix.silver.sim2");

                telephonyInfo.imeiSIM3 = getDeviceIdBySlotBySilver(context, "sys.garlerix.silver.sim3");
            }
            // TextUtils.isEmpty treats null and "" alike, and one empty value re-reads all three
            // slots; for example, properties giving two IMEIs but "" for the third replace all
            // three with getImei results for slots 0, 1 and 2.
            if (TextUtils.isEmpty(telephonyInfo.imeiSIM1) || TextUtils.isEmpty(telephonyInfo.imeiSIM2) || TextUtils.isEmpty(telephonyInfo.imeiSIM3)) {
                telephonyInfo.imeiSIM1 = getDeviceIdBySlot(context, 0);

                telephonyInfo.imeiSIM2 = getDeviceIdBySlot(context, 1);

                telephonyInfo.imeiSIM3 = getDeviceIdBySlot(context, 2);
            }

            //MCC
            telephonyInfo.mcc = MccCodeUtil.getBaseStationMcc();
        } catch (Exception e) {

            // Reached when anything in the property path or the MCC lookup throws; the MCC then
            // keeps its previous value and only the IMEIs are re-read from TelephonyManager.
            try {
                telephonyInfo.imeiSIM1 = getDeviceIdBySlot(context, 0);

                telephonyInfo.imeiSIM2 = getDeviceIdBySlot(context, 1);

                telephonyInfo.imeiSIM3 = getDeviceIdBySlot(context, 2);
            } catch (GeminiMethodNotFoundException e1) {
            }
        }

        // Baseline SIM1 readiness from the default subscription, with SIM2 and SIM3 reset to false
        // before the per-slot reads overwrite all three.
        telephonyInfo.isSIM1Ready = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
        telephonyInfo.isSIM2Ready = false;
        telephonyInfo.isSIM3Ready = false;

        try {
            // getSIMStateBySlot catches its own exceptions and returns false below API 26, so on
            // those versions these assignments replace the baseline SIM1 value set just above.
            telephonyInfo.isSIM1Ready = getSIMStateBySlot(context, 0);
            telephonyInfo.isSIM2Ready = getSIMStateBySlot(context, 1);
            telephonyInfo.isSIM3Ready = getSIMStateBySlot(context, 2);
        } catch (Exception e) {

            try {
                telephonyInfo.isSIM1Ready = getSIMStateBySlot(context, 0);
                telephonyInfo.isSIM2Ready = getSIMStateBySlot(context, 1);
                telephonyInfo.isSIM3Ready = getSIMStateBySlot(context, 2);
            } catch (GeminiMethodNotFoundException e1) {
                LogUtils.d("TelephonyInfo", "GeminiMethodNotFoundException");
            }
        }
        // Drop the third IMEI when it duplicates one of the others
        if (telephonyInfo.imeiSIM3 != null
                && (telephonyInfo.imeiSIM3.equals(telephonyInfo.imeiSIM1) || telephonyInfo.imeiSIM3.equals(telephonyInfo.imeiSIM2))) {

            // equals on a null imeiSIM1 or imeiSIM2 argument is simply false, so only a non-null
            // third IMEI that matches a non-null sibling is cleared.
            telephonyInfo.imeiSIM3 = null;
        }

        LogUtils.d("TelephonyInfo", "imeiSIM1:" + telephonyInfo.imeiSIM1);
        LogUtils.d("TelephonyInfo", "imeiSIM2:" + telephonyInfo.imeiSIM2);
        LogUtils.d("TelephonyInfo", "imeiSIM3:" + telephonyInfo.imeiSIM3);
        LogUtils.d("TelephonyInfo", "MCC:" + telephonyInfo.mcc);
        LogUtils.d("TelephonyInfo", "isSIM1Ready:" + telephonyInfo.isSIM1Ready);
        LogUtils.d("TelephonyInfo", "isSIM2Ready:" + telephonyInfo.isSIM2Ready);
        LogUtils.d("TelephonyInfo", "isSIM3Ready:" + telephonyInfo.isSIM3Ready);

        return telephonyInfo;
    }

    /**
     * Returns getImei for the slot on API 26 and later; below that, or when the call throws (for
     * example a SecurityException without phone-state permission), it returns null. The lint
     * suppression only silences the permission warning.
     */
    @SuppressLint("MissingPermission")
    private static String getDeviceIdBySlot(Context context, int slotID) throws GeminiMethodNotFoundException {

        String imei = null;
        try {
            TelephonyManager telephony = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephony.getImei(slotID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imei;
    }

    /**
     * Returns the property value as VsimStatusPropUtil gives it, or "" when that lookup throws;
     * the empty result is what steers getInstance to the getImei fallback.
     */
    private static String getDeviceIdBySlotBySilver(Context context, String keySilver) throws GeminiMethodNotFoundException {

        String imei = "";
        try {
            imei = VsimStatusPropUtil.get(keySilver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imei;
    }

    /**
     * True only on API 26 and later when the slot reports SIM_STATE_READY; every other state,
     * older version or exception gives false.
     */
    private static boolean getSIMStateBySlot(Context context, int slotID) throws GeminiMethodNotFoundException {
        TelephonyManager telephony = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (telephony.getSimState(slotID) == TelephonyManager.SIM_STATE_READY) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checked exception declared by the three slot helpers, which is why getInstance wraps its
     * fallback calls in catch blocks for this type.
     */
    private static class GeminiMethodNotFoundException extends Exception {

        private static final long serialVersionUID = -996812356902545308L;

        public GeminiMethodNotFoundException(String info) {
            super(info);
        }
    }
}
