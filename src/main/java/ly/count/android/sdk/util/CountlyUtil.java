/*
 * Singleton helper that records analytics events through Countly. Callers store user and device
 * details with setBasicInfo, then call record. Each call wraps that info, an event payload and a
 * link type (default 1) in a BasicEventEntity and serializes it to JSON. The JSON is sent as the
 * "ACTION" segment of a Countly event counted once. The class also supplies the current time, a
 * date suffix and random numbers.
 */
package ly.count.android.sdk.util;

import android.annotation.SuppressLint;
import android.os.UserManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.entity.BaseEventInterface;
import ly.count.android.sdk.entity.BasicEventEntity;
import ly.count.android.sdk.entity.BasicInfoEntity;

public class CountlyUtil {

    public static final String BANNER_CLICK_ACTION = "BANNER_CLICK_ACTION";
    public static final String OPEN_APP_ACTION = "OPEN_APP_ACTION";
    public static final String SILVER_ACTION = "GARLERIX_SILVER_ACTION";
    public static final String PAGE_ACTION = "GARLERIX_PAGE_ACTION";
    public static final String DIALOG_ACTION = "GARLERIX_DIALOG_ACTION";
    public static final String EVENT_ACTION = "GARLERIX_EVENT_ACTION";
    public static final String REQUEST_ACTION = "GARLERIX_REQUEST_ACTION";
    public static final String WEB_ACTION = "GARLERIX_WEB_ACTION";
    public static final String NOTIFY_ACTION = "GARLERIX_NOTIFY_ACTION";
    public static final String DEEPLINK_ACTION = "GARLERIX_DEEPLINK_ACTION";

    private BasicInfoEntity basicInfoEntity;

    private CountlyUtil() {
    }

    private static volatile CountlyUtil getInstance;

    /**
     * Double-checked locking: the volatile field means no thread sees a half-built instance, and
     * the lock is taken only while the instance is still null.
     */
    public static CountlyUtil sharedInstance() {
        if (getInstance == null) {
            synchronized (UserManager.class) {
                if (getInstance == null) {
                    getInstance = new CountlyUtil();
                }
            }
        }
        return getInstance;
    }

    /**
     * Returns an underscore followed by year, month and day joined by underscores, in the default
     * time zone. A new formatter is built on each call because SimpleDateFormat is not
     * thread-safe.
     */
    public String getCurDate(){
        return "_"+new SimpleDateFormat("yyyy_MM_dd").format(new Date(System.currentTimeMillis()));
    }


    /**
     * The first call creates the entity; later calls overwrite its fields in place.
     */
    public void setBasicInfo(String uid, String imei, String appVersion, String model) {
        if (basicInfoEntity != null) {
            basicInfoEntity.setUid(uid);
            basicInfoEntity.setImei(imei);
            basicInfoEntity.setAppVersion(appVersion);
            basicInfoEntity.setModel(model);
        } else {
            basicInfoEntity = new BasicInfoEntity(uid, imei, appVersion, model);
        }
    }

    public void record(String key, BasicInfoEntity basicInfoEntity, BaseEventInterface baseEventInterface) {
        record(key, new BasicEventEntity(basicInfoEntity, baseEventInterface, 1).getJsonString());
    }

    /**
     * Uses the info stored by setBasicInfo, which is still null if that method was never called.
     */
    public void record(String key,  BaseEventInterface baseEventInterface) {
        record(key, new BasicEventEntity(basicInfoEntity, baseEventInterface, 1).getJsonString());
    }

    public void record(String key, BasicInfoEntity basicInfoEntity, BaseEventInterface baseEventInterface, int linkType) {
        record(key, new BasicEventEntity(basicInfoEntity, baseEventInterface, linkType).getJsonString());
    }

    /**
     * Any exception is logged and swallowed, so recording never throws back to callers.
     */
    private void record(String key, String value) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("ACTION", value);
            Countly.sharedInstance().recordEvent(key, map, 1);
        } catch (Exception e) {
            Log.e("CountlyUtil", e.getMessage());
        }
    }

    public long getCurTime() {
        return System.currentTimeMillis();
    }

    /**
     * Returns a value from 0 to 199999 inclusive.
     */
    public int getRandomNum(){
        return new Random().nextInt(200000);
    }

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        static final CountlyUtil instance = new CountlyUtil();
    }

}
