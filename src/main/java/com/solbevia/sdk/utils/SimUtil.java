/*
 * Reads SIM and carrier details by slot index or subscription id through Android's
 * SubscriptionManager and TelephonyManager, and uses reflection for the TelephonyManager overloads
 * that take a subscription id. A static list of active subscriptions is shared by every instance.
 * The constructor fills that list once when READ_PHONE_STATE is granted,
 * getNewerSlotSubscriptionInfo replaces it on each call, and the cache-only slot lookups read
 * whatever it last held. The slot-based methods GgetSimOperator, GgetDataEnabled and
 * GgetNetworkType turn a slot index into a subscription id and pass it to a per-subscription
 * helper. getPlmn and getSubscriptionId query the active list afresh and leave the cache alone.
 */
package com.solbevia.sdk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.solbevia.sdk.SdkApplication;
import com.solbevia.sdk.network.response.GetIspListResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 获取SIM卡信息状况
 */
public class SimUtil {
    private static final String TAG = "SimUtil";
    /**
     * Static, so a refresh by one instance is seen by all of them; while it is null or empty,
     * every cache-based lookup below finds nothing.
     */
    private static List<SubscriptionInfo> list;
    private final Context mContext;

    /**
     * Loads the cache straight away so slot lookups work without a separate call; without the
     * permission the cache keeps whatever it held before.
     */
    public SimUtil(Context context) {
        this.mContext = context;
        getSimInfoBySubscriptionManager();
    }

    public void getSimInfoBySubscriptionManager() {
        // Without READ_PHONE_STATE nothing is queried and the cache is left as it was.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            if (list == null || list.size() <= 0) {
                //当list不为空时，不修改list
                //返回当前可用的SIM卡信息
                SubscriptionManager subscriptionManager = SubscriptionManager.from(mContext);
                list = subscriptionManager.getActiveSubscriptionInfoList();
            }
        } catch (Exception e) {
            // A failure here, including a SecurityException, leaves the cache unchanged.
            e.printStackTrace();
        }
    }

    /**
     * 运营商名称
     *
     * @param slotIndex
     * @return
     */
    private String getOpeatSlotName(int slotIndex) {
        // Cache-only: returns the display name of the first cached subscription in the slot, or an
        // empty string when the cache is null or no entry matches.
        if (list == null) {
            return "";
        }
        for (SubscriptionInfo info : list) {
            if (slotIndex == info.getSimSlotIndex()) {
                return info.getDisplayName().toString();
            }
        }
        return "";

    }

    /**
     * 运营商名称
     *
     * @param subId
     * @return
     */
    private String getOpeatNameBySubid(int subId) {
        // Same as the slot lookup above, but matches on subscription id and returns an empty
        // string for a null cache or no match.
        if (list == null) {
            return "";
        }
        for (SubscriptionInfo info : list) {
            if (subId == info.getSubscriptionId()) {
                return info.getDisplayName().toString();
            }
        }
        return "";
    }

    /**
     * Cache-only lookup with no refresh, so a SIM that became active after the cache was loaded is
     * not found and null comes back.
     */
    private SubscriptionInfo getSlotSubscriptionInfo(int slotIndex) {
        if (list == null) {
            return null;
        }
        for (SubscriptionInfo info : list) {
            if (slotIndex == info.getSimSlotIndex()) {
                return info;
            }
        }
        return null;
    }

    /**
     * Synchronized because it reassigns the shared cache. Unlike the cache-only lookup, it
     * re-queries every call and stores the result, even null, so later cached lookups see the same
     * snapshot; without the permission it returns null and leaves the cache alone.
     */
    public synchronized SubscriptionInfo getNewerSlotSubscriptionInfo(int slotIndex) {
        // 每次都要重新获取
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        //returns the list of accessible SubscriptionInfos, with SIM(s) inserted
        //in the device
        SubscriptionManager subscriptionManager = SubscriptionManager.from(mContext);
        list = subscriptionManager.getActiveSubscriptionInfoList();

        if (list == null) {
            return null;
        }
        for (SubscriptionInfo info : list) {
            if (slotIndex == info.getSimSlotIndex()) {
                LogUtils.d("SlotIndex : " + info.getSimSlotIndex() + " displayName : " + info.getDisplayName());
                return info;
            }
        }
        return null;
    }

    /**
     * Maps the slot to a subscription id through the cache, then calls getPhoneOperator; the
     * result is an empty string when the slot has no cached subscription or the lookup throws.
     */
    public String GgetSimOperator(int slotIndex) {
        String operator = "";
        try {
            SubscriptionInfo info = getSlotSubscriptionInfo(slotIndex);
            if (info != null) {
                operator = getPhoneOperator(info.getSubscriptionId());
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return operator;
    }

    /**
     * Walks the current active subscriptions in order and returns the first non-empty value that
     * MccCodeUtil.getSimByMethod gives for "getNetworkOperator". With no context, no list or a
     * SecurityException it returns an empty string; if every call yields null or empty, the last
     * such value is returned.
     */
    public String getPlmn() {
        String plmn = "";
        if (mContext != null) {
            try {
                SubscriptionManager subscriptionManager = SubscriptionManager.from(mContext);
                if (subscriptionManager == null) return plmn;
                List<SubscriptionInfo> mSubInfos = subscriptionManager.getActiveSubscriptionInfoList();
                if (mSubInfos == null) return "";
                for (SubscriptionInfo ssi : mSubInfos) {
                    if (ssi == null) continue;
                    LogUtils.d("get plmn ----");
                    plmn = (String) MccCodeUtil.getSimByMethod(mContext, "getNetworkOperator", ssi.getSubscriptionId());
                    if (plmn != null && !"".equals(plmn))
                        return plmn;
                }
            } catch (SecurityException e) {
            }
        }
        return plmn;
    }

    public int getNetworkType(int SubId) {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        int network_type = 0;
        try {
            Class c = Class.forName("android.telephony.TelephonyManager");
            Method get_net_type = c.getMethod("getNetworkType", int.class);
            // Invokes the getNetworkType(int) overload by reflection so the answer is for the
            // given subscription rather than the default one.
            network_type = (int) get_net_type.invoke(telephonyManager, SubId);
        } catch (Exception e) {
            e.printStackTrace();
            // When reflection fails, Android Q and later fall back to the no-argument call, which
            // reports for the default subscription; older versions keep 0, NETWORK_TYPE_UNKNOWN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                network_type = telephonyManager.getNetworkType();
            }
        }
        Log.d("WZK", "getNetworkType--" + network_type + " subId = " + SubId);
        return network_type;
    }

    @SuppressLint("MissingPermission")
    public int getVoiceNetworkType(int SubId) {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = 0;
        try {
            Class c = Class.forName("android.telephony.TelephonyManager");
            // On Q and later the public no-argument call is used, so SubId only appears in the
            // log; older versions invoke the int overload by reflection, and any failure leaves 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                networkType = telephonyManager.getVoiceNetworkType();
            } else {
                Method get_net_type = c.getMethod("getVoiceNetworkType", int.class);
                networkType = (int) get_net_type.invoke(telephonyManager, SubId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("WZK", "getVoiceNetworkType--" + networkType + " subId = " + SubId);
        return networkType;
    }

    public boolean getDataEnabled(int SubId) {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        boolean isDataOn = false;
        try {
            Class c = Class.forName("android.telephony.TelephonyManager");
            Method getMethod = c.getMethod("getDataEnabled", int.class);
            isDataOn = (boolean) getMethod.invoke(telephonyManager, SubId);
        } catch (Exception e) {
            // InvocationTargetException wraps whatever the invoked method threw, so it is
            // unwrapped for the log; the result stays false.
            Throwable cause = e instanceof InvocationTargetException ? ((InvocationTargetException) e).getTargetException() : e;
            Log.d("WZK", "Error getting" + cause + telephonyManager);
            e.printStackTrace();
        }
        Log.d("WZK", "getDataEnabled----" + isDataOn + " subId = " + SubId);

        return isDataOn;
    }

    private String getPhoneOperator(int SubId) {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = "";
        try {
            Class c = Class.forName("android.telephony.TelephonyManager");
            Method getMethod = c.getMethod("getNetworkOperator", int.class);
            operator = (String) getMethod.invoke(tm, SubId);
            // A null or empty network operator falls back to getSimOperator(int) for the same
            // subscription; on an exception, the value reached so far is returned, starting from
            // an empty string.
            if (operator == null || "".equals(operator)) {
                Method getMethod1 = c.getMethod("getSimOperator", int.class);
                operator = (String) getMethod1.invoke(tm, SubId);
            }
        } catch (Exception e) {
            Throwable cause = e instanceof InvocationTargetException ? ((InvocationTargetException) e).getTargetException() : e;
            Log.d("WZK", "Error getting" + cause + tm);
            e.printStackTrace();
        }
        return operator;
    }

    public boolean GgetDataEnabled(int slotIndex) {
        boolean enable = false;
        // Uses the cache only, so a slot with no cached subscription reads as data off.
        SubscriptionInfo info = getSlotSubscriptionInfo(slotIndex);
        if (info != null) {
            enable = getDataEnabled(info.getSubscriptionId());
        } else {
            enable = false;
        }
        Log.d("WZO", "enable = " + enable + "info = " + info);
        return enable;
    }

    public String GgetNetworkType(int slotIndex) {
        // Refreshes the shared cache before the lookup, so this is the slot method that sees newly
        // activated SIMs.
        SubscriptionInfo info = getNewerSlotSubscriptionInfo(slotIndex);
        String networkType = "";
        if (info != null) {
            int nType = getNetworkType(info.getSubscriptionId());
            int typeLevel = 0;
            // When the data network type is unknown, the voice network type is used instead: data
            // UNKNOWN with voice GSM gives "2G", while data LTE gives "4G" without the voice type
            // being read.
            if (nType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
                typeLevel = getVoiceNetworkType(info.getSubscriptionId());
            } else {
                typeLevel = nType;
            }
            switch (typeLevel) {
                case TelephonyManager.NETWORK_TYPE_1xRTT://2g网络
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GSM:
                    networkType = "2G";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD://3g网络
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    networkType = "3G";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE://4g网络
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    networkType = "4G";
                    break;
                // Types not listed, such as NR or UNKNOWN, map to an empty string, the same result
                // as a slot with no subscription.
                default:
                    networkType = "";
                    break;
            }
        }
        return networkType;
    }

    public void sortIspDownOrder(List<GetIspListResponse.BodyBean.MnosBean> isps) {
        // Sorts the list in place in descending score order using the sign of the score
        // difference, so scores 3, 9, 5 become 9, 5, 3; Collections.sort is stable, so equal
        // scores keep their input order.
        Collections.sort(isps, new Comparator<GetIspListResponse.BodyBean.MnosBean>() {
            @Override
            public int compare(GetIspListResponse.BodyBean.MnosBean lhs, GetIspListResponse.BodyBean.MnosBean rhs) {
                if (lhs.getScore() - rhs.getScore() > 0) {
                    return -1;
                } else if (lhs.getScore() - rhs.getScore() < 0) {
                    return 1;
                }
                return 0;
            }
        });
    }


    public boolean isSimExist(Context context, int slotIndex) {
        try {
            // The argument checks throw inside the try and are caught below, so a null context or
            // a negative slot gives false, as does any reflection failure.
            if (context == null) {
                throw new IllegalArgumentException("param context is invalid");
            }
            if (slotIndex < 0) {
                throw new IllegalArgumentException("param slotIndex is invalid");
            }
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getSimState(int) is called with the slot index, not a subscription id; only
            // SIM_STATE_READY counts, so an absent, locked or not-ready SIM gives false.
            Method method = TelephonyManager.class.getMethod("getSimState", int.class);
            int state = (int) method.invoke(telephony, slotIndex);
            return TelephonyManager.SIM_STATE_READY == state;

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public int getSubscriptionId(int slotIndex) {
        // Uses the application instance instead of mContext and queries the active list fresh
        // without touching the cache. It returns -1 when there is no application instance, no
        // active list, no subscription in the slot, or a SecurityException.
        if (SdkApplication.instance() != null) {
            try {
                SubscriptionManager subscriptionManager = SubscriptionManager.from(SdkApplication.instance());
                if (subscriptionManager != null) {
                    List<SubscriptionInfo> mListInfo = subscriptionManager.getActiveSubscriptionInfoList();
                    if (mListInfo == null) return -1;
                    for (SubscriptionInfo mSubInfo : mListInfo) {
                        if (slotIndex != mSubInfo.getSimSlotIndex()) {
                            continue;
                        }
                        Log.d(TAG, "");
                        return mSubInfo.getSubscriptionId();
                    }
                }
            } catch (SecurityException e) {
            }
        }
        return -1;
    }
}
