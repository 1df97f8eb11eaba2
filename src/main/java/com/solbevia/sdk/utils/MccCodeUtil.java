/*
 * Resolves a mobile country code (MCC) from a system property, a cached preference value or the
 * active SIM subscriptions. It maps MCCs to country names or country codes through string-array
 * resources that are read as lists lined up by index. Each lookup walks the MCC array, picks the
 * first entry whose text contains the searched code, and takes the item at the same index in the
 * name or code array. The UI helpers read an MCC and write the matching country name into a view
 * on the Activity's UI thread, either once or by polling with a Timer. A separately set GPS MCC is
 * kept in a static field.
 */
package com.solbevia.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbevia.sdk.SdkApplication;
import com.garlerix.sdk.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MccCodeUtil {
    private static final String TAG = "MccCodeUtil";

    /**
     * Tries the system-property MCC first and falls back to the cached one only when that is null
     * or empty; returns "" when both are empty. The argument is not read.
     */
    public static String getMcc(String Mcc) {
        String ret = "";
        String simMcc = "";
        if (simMcc.equals("")) {
            simMcc = getBaseStationMcc();
            if (simMcc == null || "".equals(simMcc)) {
                simMcc = getCacheMcc();
                if (simMcc == null || "".equals(simMcc)) {
                    simMcc = "";
                } else {
                    ret = simMcc;
                }
            } else {
                ret = simMcc;
            }
        } else {
            PreferenceUtil.AppInfo.setAppCacheMcc("");
        }
        LogUtils.d( "getMcc sim result : " + ret);
        return ret;
    }

    //获取缓存中mcc
    private static String getCacheMcc() {
        String netWorkMccMnc = "";
        String result = "";
        //缓存mcc是以","分隔的字符串,取第一项
        netWorkMccMnc = PreferenceUtil.AppInfo.getAppCacheMcc();
        if (netWorkMccMnc != null && !"".equals(netWorkMccMnc)) {
            String[] temps = netWorkMccMnc.split(",");
            // Only the first item is used, so a cached value of "123,456" yields "123"; a value
            // with no comma is returned whole.
            result = temps[0];
        } else {
            result = "";
        }
        return result;
    }

    //从基站获取mcc
    public static String getBaseStationMcc() {
        String netWorkMccMnc = "";
        String result = "";
        netWorkMccMnc = SystemPropertiesProxy.get("sys.garlerix.silver.plmn", "");
        if (netWorkMccMnc != null && !"".equals(netWorkMccMnc) && netWorkMccMnc.length() > 0) {
            // The first three characters are taken as the MCC, so a property value of "12345"
            // yields "123".
            result = netWorkMccMnc.substring(0, 3);
        } else {
            result = "";
        }
        return result;
    }

    //根据当前mcc获取所在国家
    public static String getCountryFromNowMcc(Context context, String defaultCountry) {
        String result = defaultCountry;
        String simMcc;
        simMcc = getMcc("");
        if (simMcc == null || "".equals(simMcc)) {
            result = defaultCountry;
        } else {
            // The name and MCC arrays are used as parallel lists: the position of an entry in the
            // MCC array selects the name at the same position.
            List<String> countryData = Arrays.asList(context.getResources().getStringArray(R.array.country_name_en));
            List<String> mccData = Arrays.asList(context.getResources().getStringArray(R.array.country_mcc_code_en));
            Iterator iterator = mccData.iterator();
            while (iterator.hasNext()) {
                String element = (String) iterator.next();
                // indexOf returns the first equal entry, so if the MCC array holds the same string
                // twice, both map to the name at the first position.
                int index = mccData.indexOf(element);
                String string = countryData.get(index);
                // Both sides are lower-cased and matched by containment, so the first entry whose
                // text contains the MCC decides the result; with no match the result stays
                // defaultCountry.
                element = element.toLowerCase();
                simMcc = simMcc.toLowerCase();
                if (element.contains(simMcc)) {
                    result = string;
                    break;
                } else {
                    result = defaultCountry;
                }
            }
        }
        return result;
    }

    //根据当前mcc获取所在国家
    public static String getCountryFromNowMcc(Context context, String simMcc, String defaultCountry) {
        // Same lookup as the overload above, but on an MCC supplied by the caller instead of one
        // read through getMcc().
        String result = defaultCountry;
        if (simMcc == null || "".equals(simMcc)) {
            result = defaultCountry;
        } else {

            List<String> countryData = Arrays.asList(context.getResources().getStringArray(R.array.country_name_en));
            List<String> mccData = Arrays.asList(context.getResources().getStringArray(R.array.country_mcc_code_en));
            Iterator iterator = mccData.iterator();
            while (iterator.hasNext()) {
                String element = (String) iterator.next();
                int index = mccData.indexOf(element);
                String string = countryData.get(index);

                element = element.toLowerCase();
                simMcc = simMcc.toLowerCase();
                if (element.contains(simMcc)) {
                    result = string;
                    break;
                } else {
                    result = defaultCountry;
                }
            }
        }
        return result;
    }

    /**
     * Reads the MCC through getMcc() and posts the matching country name to the view on the UI
     * thread, or defaultCountry when no MCC is known; context must be an Activity because of the
     * casts.
     */
    public static void refreshCountryFromMcc(Context context, View view, String defaultCountry) {
        String simMcc = "";
        simMcc = getMcc("");

        // A non-empty MCC is looked up in the country list; otherwise defaultCountry is shown.
        if (simMcc != null && !"".equals(simMcc)) {
            List<String> countryData = Arrays.asList(context.getResources().getStringArray(R.array.country_name_en));
            List<String> mccData = Arrays.asList(context.getResources().getStringArray(R.array.country_mcc_code_en));
            Iterator iterator = mccData.iterator();
            while (iterator.hasNext()) {
                String element = (String) iterator.next();
                int index = mccData.indexOf(element);
                String resultCountry = countryData.get(index);
                element = element.toLowerCase();
                simMcc = simMcc.toLowerCase();
                if (element.contains(simMcc)) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (view instanceof TextView) {
                                ((TextView) view).setText(resultCountry);
                            } else if (view instanceof Button) {
                                ((Button) view).setText(resultCountry);
                            }
                        }
                    });
                }
            }

            // Returning here means the default text is posted only when no MCC was read; after a
            // lookup in which no entry matched, the view is left as it was.
            return;
        }

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (view instanceof TextView) {
                    ((TextView) view).setText(defaultCountry);
                } else if (view instanceof Button) {
                    ((Button) view).setText(defaultCountry);
                }
            }
        });
    }

    /**
     * Returns the country name for the first comma-separated item of mcc, or "" when context or
     * mcc is missing or no entry matches; unlike getCountryFromNowMcc, the match is
     * case-sensitive.
     */
    public static String getCountryFromMcc(Context context, String mcc) {
        String result = "";

        if (context == null || mcc == null || "".equals(mcc)) {
            return result;
        }
        // A combined value such as "123,456" is reduced to "123" before matching.
        if (mcc !=null && mcc.contains(",")){
            String [] array = mcc.split(",");
            mcc = array[0];
        }
        List<String> countryData = Arrays.asList(context.getResources().getStringArray(R.array.country_name_en));
        List<String> mccData = Arrays.asList(context.getResources().getStringArray(R.array.country_mcc_code_en));

        Iterator iterator = mccData.iterator();
        while (iterator.hasNext()) {
            String element = (String) iterator.next();
            int index = mccData.indexOf(element);
            String string = countryData.get(index);
            if (element.contains(mcc)) {
                result = string;
                break;
            } else {
                result = "";
            }
        }

        return result;
    }

    /**
     * Looks up a country name by exact match of a trimmed entry in the country-code array against
     * the code with its "+" signs removed; returns "" on missing input or when nothing matches.
     */
    public static String getCountryFromCountryCode(Context context, String countryCode) {
        String result = "";

        if (context == null || TextUtils.isEmpty(countryCode)) {
            return result;
        }
        String code = "";
        if (countryCode.contains("+")) {
            code = countryCode.replace("+", "");
        }

        List<String> countryCodeList = Arrays.asList(context.getResources().getStringArray(R.array.country_code_en));
        List<String> countryNames = Arrays.asList(context.getResources().getStringArray(R.array.country_name_en));

        Iterator iterator = countryCodeList.iterator();
        while (iterator.hasNext()) {
            String element = (String) iterator.next();
            int index = countryCodeList.indexOf(element);
            String name = countryNames.get(index);
            // Unlike the MCC lookups, this compares with equals after trim, so a code that is only
            // part of an entry does not match.
            if (element.trim().equals(code)) {
                result = name;
                break;
            } else {
                result = "";
            }
        }

        return result;
    }

    /**
     * Uses the same first-item and containment matching as getCountryFromMcc, but returns the
     * entry at the matched index of the country-code array instead of the name.
     */
    public static String getCountryCodeFromMcc(Context context, String mcc) {
        String countryCode = "";
        if (context == null || mcc == null || "".equals(mcc)) {
            return countryCode;
        }
        if (mcc !=null && mcc.contains(",")){
            String [] array = mcc.split(",");
            mcc = array[0];
        }

        List<String> mccDataList = Arrays.asList(context.getResources().getStringArray(R.array.country_mcc_code_en));
        List<String> countryCodeList = Arrays.asList(context.getResources().getStringArray(R.array.country_code_en));

        Iterator iterator = mccDataList.iterator();
        while (iterator.hasNext()) {
            String element = ((String) iterator.next());
            int index = mccDataList.indexOf(element);
            String string = countryCodeList.get(index);
            if (element.contains(mcc)) {
                countryCode = string;
                break;
            } else {
                countryCode = "";
            }
        }

        return countryCode;
    }

    /**
     * Polls every 2000 ms starting at once; the timer is cancelled once an MCC of at least 3
     * characters has been read, or when the Activity is destroyed. The context must be an
     * Activity, and the view must be a TextView.
     */
    public static void startCheckLocation(@NonNull Context context, View view) {
        // The arrays are loaded once, from the application context, before the timer starts, and
        // every tick reuses them.
        List<String> cityStrings = Arrays.asList(context.getApplicationContext().getResources().getStringArray(R.array.country_name_en));
        List<String> mccStrings = Arrays.asList(context.getApplicationContext().getResources().getStringArray(R.array.country_mcc_code_en));
        Timer timer = new Timer();
        // The timer thread only posts work; the destroyed check, the SIM read and the view update
        // all run on the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (((Activity) context).isDestroyed()) {
                            timer.cancel();
                            return;
                        }
                        String simMcc = getDefaultSimMcc(context);
                        // A read shorter than 3 characters (getDefaultSimMcc then returns "")
                        // leaves the timer running for the next tick.
                        if (simMcc.length() < 3)
                            return;

                        Iterator iterator = mccStrings.iterator();
                        while (iterator.hasNext()) {
                            String element = (String) iterator.next();
                            if( element.contains(simMcc)) {
                                int index = mccStrings.indexOf(element);
                                String resultCity = cityStrings.get(index);
                                ((TextView) view).setText(resultCity);
                                break;
                            }
                        }
                        // The timer is cancelled after any MCC read, whether or not an entry
                        // matched, so an unknown MCC leaves the view unchanged and stops the
                        // polling.
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                });
            }
        }, 0, 2000);
    }

    /**
     * Alias of getDefaultSimMcc.
     */
    public static String getLocationMcc(@NonNull Context context) {
        return getDefaultSimMcc(context);
    }

    /**
     * Walks the active subscriptions in list order and takes the network operator string of the
     * first one that returns a non-empty value; the MCC is its first three characters, so operator
     * "12345" gives "123". Returns "" when there is no SubscriptionManager, no list, no usable
     * operator or an operator shorter than 3 characters.
     */
    public static String getDefaultSimMcc(Context context) {
        String mcc = "";
        String operator = "";
        try {
            // The SubscriptionManager comes from SdkApplication.instance(), while the
            // TelephonyManager inside getSimByMethod comes from the passed context.
            SubscriptionManager sm = SubscriptionManager.from(SdkApplication.instance());
            if (sm == null) {
                return "";
            }
            List<SubscriptionInfo> infoList = sm.getActiveSubscriptionInfoList();
            if (infoList == null) {
                return "";
            }
            for (SubscriptionInfo info : infoList) {
                if (info == null) {
                    continue;
                }
                // getSimByMethod returns null on any reflective failure, and this loop treats null
                // like an empty operator and moves on to the next subscription.
                operator = (String) getSimByMethod(context, "getNetworkOperator", info.getSubscriptionId());
                if (null != operator)
                    if (!"".equals(operator))
                        break;
            }
        } catch (SecurityException e) {
            // no permission to read subscriptions; keep what was read so far
        }

        // A SecurityException can only come from reading the subscriptions, before any operator is
        // stored, so operator is still "" here and the method returns "".
        int length = operator == null ? 0 : operator.length();
        if (length >= 3) {
            mcc = operator.substring(0, 3);
        }
        return mcc;
    }

    /**
     * Returns the network operator name of the first active subscription in SIM slot index 2 that
     * reports a non-empty name; returns "" when no list is available or no such slot reports a
     * name. A SecurityException is logged and the name read so far is returned.
     */
    public static String getVsimIspName(Context context) {
        String network = "";
        try {
            SubscriptionManager sm = SubscriptionManager.from(SdkApplication.instance());
            if (sm != null) {
                List<SubscriptionInfo> infoList = sm.getActiveSubscriptionInfoList();

                if (infoList == null) {
                    LogUtils.d( "getVsimIspName : null ");
                    return "";
                }
                for (SubscriptionInfo info : infoList) {
                    if (2 == info.getSimSlotIndex()) {
                        network = (String) getSimByMethod(context, "getNetworkOperatorName", info.getSubscriptionId());
                        if (!TextUtils.isEmpty(network)){
                            break;
                        }
                    }
                }
            }
        } catch (SecurityException e) {
            LogUtils.e( e.getMessage());
        }
        return network;
    }


    /**
     * 通过反射获取指定卡槽的对象
     *
     * @param methodName android中TelephonyManager提供获取固定sub卡槽的对象的方法
     * @param subId      sub卡槽的ID
     * @return telephonyInfo
     */
    public static Object getSimByMethod(Context context, String methodName, int subId) {
        TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        Object telephonyInfo = null;
        try {
            // From API 29 the operator name is read through the public createForSubscriptionId;
            // other method names, and older releases, go through reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if ("getNetworkOperatorName".equals(methodName)) {
                    return tm.createForSubscriptionId(subId).getNetworkOperatorName();
                }
            }
            // The method is looked up by name with one int parameter on the runtime class of the
            // TelephonyManager; getMethod finds only public methods, so a hidden or missing
            // overload throws and ends in the null return.
            Method getSimID = Class.forName(tm.getClass().getName()).getMethod(methodName, int.class);
            telephonyInfo = getSimID.invoke(tm, subId);
            if (null != telephonyInfo) {
                return telephonyInfo;
            }
        } catch (Exception e) {
            // Any exception, reflective or otherwise, is printed and null is returned, so callers
            // must handle null.
            e.printStackTrace();
        }
        return null;

    }

    /**
     * One-shot form of startCheckLocation: reads the SIM MCC once on the UI thread and sets the
     * first matching country name on the view, which must be a TextView; context must be an
     * Activity. An MCC shorter than 3 characters leaves the view untouched.
     */
    public static void checkLocation(@NonNull Context context, View view) {
        List<String> cityStrings = Arrays.asList(context.getApplicationContext().getResources().getStringArray(R.array.country_name_en));
        List<String> mccStrings = Arrays.asList(context.getApplicationContext().getResources().getStringArray(R.array.country_mcc_code_en));
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String simMcc = getDefaultSimMcc(context);
                if (simMcc.length() < 3)
                    return;

                Iterator iterator = mccStrings.iterator();
                while (iterator.hasNext()) {
                    String element = (String) iterator.next();
                    if( element.contains(simMcc)) {
                        int index = mccStrings.indexOf(element);
                        String resultCity = cityStrings.get(index);
                        ((TextView) view).setText(resultCity);
                        break;
                    }
                }
            }
        });

    }

    /**
     * For a comma-separated value, codes are tried in their own order, and the first code that any
     * entry contains decides the result; for "111,222" the table is searched for 111 first, then
     * for 222. Returns "" on empty input or when nothing matches.
     */
    public static String transMccCodeToString(Context context, @NonNull String mccCode) {
        String result = "";
        if (mccCode == null || "".equals(mccCode) || context == null) {
            return result;
        }

        List<String> countryData = Arrays.asList(context.getResources().getStringArray(R.array.country_name_en));
        List<String> mccData = Arrays.asList(context.getResources().getStringArray(R.array.country_mcc_code_en));

        if (mccCode.contains(",")) {
            String[] data = mccCode.split(",");
            // split drops trailing empty strings, so input made only of commas, such as ",",
            // yields an empty array and ends here.
            if (data.length <= 0) {
                return result;
            }
            for (String str : data) {
                Iterator iterator = mccData.iterator();
                while (iterator.hasNext()) {
                    String element = (String) iterator.next();
                    int index = mccData.indexOf(element);
                    String string = countryData.get(index);
                    if (element.contains(str)) {
                        return string;
                    }
                }
            }
        } else {
            Iterator iterator = mccData.iterator();
            while (iterator.hasNext()) {
                String element = (String) iterator.next();
                int index = mccData.indexOf(element);
                String string = countryData.get(index);
                if (element.contains(mccCode)) {
                    return string;
                }
            }
        }
        return result;
    }

    /**
     * True when the two comma-separated lists share at least one exactly equal item, for example
     * "123,456" and "456,789" share "456"; false if either is null or empty. Items are not
     * trimmed, so "123, 456" holds " 456".
     */
    public static boolean isCoverMcc(String mccCode, String comboMcc) {
        if (mccCode == null || "".equals(mccCode) || comboMcc == null || "".equals(comboMcc)) {
            return false;
        }

        String[] comboMccArray = comboMcc.split(",");
        String[] mccCodeArray = mccCode.split(",");

        for (String comboStr : comboMccArray) {
            for (String mccStr : mccCodeArray) {
                if (mccStr.equals(comboStr)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects, without duplicates, the names of every table entry that contains any of the
     * comma-separated range codes, and joins them with ",". The output follows the order of the
     * resource arrays, not the order of the range; after an exception the names gathered so far
     * are still joined, and a null or empty range gives "".
     */
    public static String spritToCountrysRangeString(Context context, String range) {
        StringBuilder countryStrBuilder = new StringBuilder();
        List<String> countryList = new ArrayList();

        countryStrBuilder.append("");

        try {
            if (range != null && !"".equals(range)) {
                String[] rangeMcc = range.split(",");
                List<String> countryData = Arrays.asList(context.getResources().getStringArray(R.array.country_name_en));
                List<String> mccData = Arrays.asList(context.getResources().getStringArray(R.array.country_mcc_code_en));
                Iterator iterator = mccData.iterator();
                while (iterator.hasNext()) {
                    String element = (String) iterator.next();
                    int index = mccData.indexOf(element);
                    String string = countryData.get(index);
                    for (String mcc : rangeMcc) {
                        if (element.contains(mcc)) {
                            if (!countryList.contains(string)) {
                                countryList.add(string);
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.d( "spritToCountrysRangeString exception : " + ex.toString());
        }

        // Commas go only between names, so one name gives "A" and two give "A,B".
        for (int i = 0; i < countryList.size(); i++) {
            if (i == 0) {
                countryStrBuilder.append(countryList.get(i));
            } else {
                countryStrBuilder.append("," + countryList.get(i));
            }
        }
        return countryStrBuilder.toString();
    }

    /**
     * 判断两个字符串中是否包含相同的子字符串
     */
    public static boolean isContainLocal(String localStr, String mccStr) {
        if (localStr == null || "".equals(localStr) || mccStr == null || "".equals(mccStr)) {
            return false;
        }

        // Uses the same exact-item comparison as isCoverMcc, with the roles of the two arguments
        // swapped.
        String[] comboMccStrings = mccStr.split(",");
        String[] localStrings = localStr.split(",");

        for (String mcc : comboMccStrings) {
            for (String mccData : localStrings) {
                if (mccData.equals(mcc)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Holds the last value passed to setGpsMcc and starts as ""; nothing in this class reads it
     * except getGpsMcc.
     */
    private static String gpsMcc = "";

    public static String getGpsMcc() {
        return gpsMcc;
    }

    public static void setGpsMcc(String mcc) {
        gpsMcc = mcc;
    }

}
