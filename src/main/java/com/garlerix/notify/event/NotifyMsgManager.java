/*
 * Collects incoming notification messages from pushes, bundles and deep links into one in-memory
 * list held by a lazily created singleton. Each addEvent overload turns its input into a
 * NotifyEvent, mostly through parseGoogleparam and the getInt/getString converters. It then passes
 * the event to addEvent(NotifyEvent, String), which either assigns an id or confirms arrival to
 * the server, records an analytics event and appends the event. Callers read the newest entry with
 * getNotifyEvent and must call removeEvent to drop it. The confirm methods post message ids to the
 * server only while a user is logged in.
 */
package com.garlerix.notify.event;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BaseModel;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.LogUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ly.count.android.sdk.entity.NotifySegmentEntity;
import ly.count.android.sdk.util.CountlyUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyMsgManager {
    /**
     * Source tags passed as from; FROM_DEEPLINK is the only one that changes which analytics event
     * addEvent records.
     */
    public static final String FROM_FIREBASE = "from_firebase";
    public static final String FROM_SILVER = "from_silver";
    public static final String FROM_BANNER = "from_banner";
    public static final String FROM_POP = "from_pop";
    public static final String FROM_WEB = "from_web";
    public static final String FROM_OTHER = "from_other";
    public static final String FROM_DEEPLINK = "from_deeplink";

    private static final String TAG = NotifyMsgManager.class.getSimpleName();

    private static NotifyMsgManager instance;

    /**
     * Double-checked creation, so every caller shares the one list of pending events.
     */
    public static NotifyMsgManager instance() {
        if (instance == null) {
            synchronized (NotifyMsgManager.class) {
                if (instance == null) {
                    instance = new NotifyMsgManager();
                }
            }
        }
        return instance;
    }

    /**
     * Request paths handed to BaseModel.doPost by doReportAction, one per kind of confirmation.
     */
    public static final String CONFIRM_ARRIVED_MESSAGE = "message/public/confirmArrivedMessage";
    public static final String CONFIRM_CANCEL_MESSAGE = "message/public/confirmCancelMessage";
    public static final String CONFIRM_READ_MESSAGE = "message/public/confirmReadMessage";


    /**
     * Pending events, oldest first; getNotifyEvent reads the end, so the most recently added event
     * is served first.
     */
    private List<NotifyEvent> notifyEvents = new ArrayList<>();

    private NotifyMsgManager() {

    }

    /**
     * Keys are matched by substring in parseGoogleparam, so a payload key containing title
     * anywhere still sets the title.
     */
    public final static class ParsePush {
        public static final String MESSAGE_ID = "google.message_id";
        public static final String APP_ID = "appid";
        public static final String USER_ID = "userId";
        public static final String OPERATES = "operates";
        public static final String DATA = "data";
        public static final String DESC = "desc";
        public static final String FROM = "from";
        public static final String MSGID = "msgId";
        public static final String TYPE = "type";
        public static final String TITLE = "title";
        public static final String GROUP_ID = "groupId";
        public static final String GROUP_TYPE = "groupType";
    }

    public boolean hastask() {
        return !notifyEvents.isEmpty();
    }

    /**
     * Shared path for all overloads. An event without a msgId gets a local id from createID and is
     * not confirmed to the server; an event with a msgId is reported as arrived first. from is
     * written onto the event after the analytics record, replacing any earlier value.
     */
    public void addEvent(NotifyEvent notifyEvent, String from) {
        Log.e(TAG, "++++++++++++++++++++++addEvent " + notifyEvent.toString() + "from : " + from);
        if (TextUtils.isEmpty(notifyEvent.getMsgId())) {
            notifyEvent.setMsgId(createID());
        } else {
            confirmArrivedMessage(notifyEvent.getMsgId());
        }
        // Analytics record of the raw event text, its arrival time and its source; deep links use
        // a separate event name.
        NotifySegmentEntity flurryEntity = new NotifySegmentEntity();
        flurryEntity.setContent(notifyEvent.toString());
        flurryEntity.setReachTime();
        flurryEntity.setFrom(from);
        if (FROM_DEEPLINK.equals(from)) {
            CountlyUtil.sharedInstance().record("GARLERIX_DEEPLINK_ACTION", flurryEntity);
        } else {
            CountlyUtil.sharedInstance().record("GARLERIX_NOTIFY_ACTION", flurryEntity);
        }
        notifyEvent.setFrom(from);
        this.notifyEvents.add(notifyEvent);
        Log.e(TAG, "++++++++++++++++++++++所有消息 +++++++++++++++++++");
        for (NotifyEvent event : notifyEvents) {
            Log.d(TAG, event.toString());
        }
        Log.e(TAG, "++++++++++++++++++++++所有消息 end+++++++++++++++++++");
    }

    /**
     * Each Bundle entry goes through parseGoogleparam; values arrive as Object, so numbers and
     * booleans are converted there and unknown keys are dropped.
     */
    public void addEvent(Bundle data, String from) {
        NotifyEvent notifyEvent = new NotifyEvent();
        Set<String> keys = data.keySet();
        for (String key : keys) {
            Object value = data.get(key);
            LogUtils.d(TAG, "key :" + key + " value : " + value + "\n");
            parseGoogleparam(notifyEvent, key, value);
        }
        addEvent(notifyEvent, from);
    }

    /**
     * mid is set before the loop, so a data key containing google.message_id overwrites it. After
     * the event is queued, a bus notice is posted: orderFinish for that type and notificationEvent
     * for any other.
     */
    public void addEvent(Map<String, String> data, String mid, String from) {
        NotifyEvent notifyEvent = new NotifyEvent();
        notifyEvent.setMessage_id(mid);
        for (Iterator<Map.Entry<String, String>> it = data.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> item = it.next();
            LogUtils.d("MyFirebaseMessagingService", "key :" + item.getKey() + "-- value :" + item.getValue());
            parseGoogleparam(notifyEvent, item.getKey(), item.getValue());
        }
        addEvent(notifyEvent, from);
        // getType is null only when a type key carried no text; such pushes post the general notice.
        if ("orderFinish".equals(notifyEvent.getType())) {
            EventBusManager.getInstance().post("orderFinish");
        } else {
            EventBusManager.getInstance().post("notificationEvent");
        }
    }

    /**
     * msgId comes from the query string; when it is absent, the shared addEvent generates one. The
     * fixed data string marks the event as a deep link operation, and the Uri is kept on the
     * event.
     */
    public void addEvent(Uri data, String from) {
        String msgId = data.getQueryParameter("msgId");
        NotifyEvent notifyEvent = new NotifyEvent();
        notifyEvent.setMsgId(msgId);
        notifyEvent.setData("{ 'operateType':'deeplink'}");
        notifyEvent.setFrom(from);
        notifyEvent.setDeepLinkUri(data);
        addEvent(notifyEvent, from);
    }

    /**
     * Peeks at the newest event without removing it; returns null when nothing is pending.
     */
    public NotifyEvent getNotifyEvent() {
        if (!notifyEvents.isEmpty()) {
            //返回最后一个任务
            return notifyEvents.get(notifyEvents.size() - 1);
        }
        return null;
    }

    /**
     * Removes only the first stored event whose msgId equals the given one; no match leaves the
     * list unchanged. addEvent fills in empty ids before storing, so stored events carry an id to
     * compare.
     */
    public void removeEvent(NotifyEvent notifyEvent) {
        if (!notifyEvents.isEmpty()) {
            for (int i = 0; i < notifyEvents.size(); i++) {
                NotifyEvent tmp = notifyEvents.get(i);
                if (tmp.getMsgId().equals(notifyEvent.getMsgId())) {
                    LogUtils.d(TAG, "removeEvent :" + tmp.toString());
                    notifyEvents.remove(tmp);
                    break;
                }
            }
        }
    }


    /**
     * The first matching branch wins and matching is by substring, so the order of checks decides
     * which field a key lands in; for example, a key containing data anywhere sets data. Keys
     * containing from are consumed without effect, which leaves the caller's from argument as the
     * source. userId and groupId go through getInt, so a non-numeric value stores -10000.
     */
    private void parseGoogleparam(NotifyEvent event, String key, Object value) {
        if (isKey(key, ParsePush.APP_ID)) {
            event.setAppId(getString(value));
        } else if (isKey(key, ParsePush.USER_ID)) {
            event.setUserId(getInt(value));
        } else if (isKey(key, ParsePush.OPERATES)) {
            event.setOperates(getString(value));
        } else if (isKey(key, ParsePush.DATA)) {
            event.setData(getString(value));
        } else if (isKey(key, ParsePush.DESC)) {
            event.setDesc(getString(value));
        } else if (isKey(key, ParsePush.FROM)) {
        } else if (isKey(key, ParsePush.TYPE)) {
            event.setType(getString(value));
        } else if (isKey(key, ParsePush.TITLE)) {
            event.setTitle(getString(value));
        } else if (isKey(key, ParsePush.GROUP_ID)) {
            event.setGroupId(getInt(value));
        } else if (isKey(key, ParsePush.GROUP_TYPE)) {
            event.setGroupType(getString(value));
        } else if (isKey(key, ParsePush.MSGID)) {
            event.setMsgId(getString(value));
        } else if (isKey(key, ParsePush.MESSAGE_ID)) {
            event.setMessage_id(getString(value));
        }
    }

    /**
     * Substring test, not equality; a null key matches nothing.
     */
    private boolean isKey(String key, String check) {
        if (key != null && key.contains(check)) {
            return true;
        }
        return false;
    }

    /**
     * Null gives false; a string gives true only for true in any letter case, and false for
     * anything else.
     */
    public static boolean getBoolean(Object object) {
        boolean result = false;
        if (object == null) {
            return result;
        }
        if (object instanceof Boolean) {
            result = (Boolean) object;
        } else if (object instanceof String) {
            try {
                return Boolean.valueOf((String) object);
            } catch (Exception e) {
                return result;
            }
        } else {
            result = (Boolean) object;
        }
        return result;
    }

    /**
     * Returns -10000 for null, for unparsable strings and for other types; numbers are truncated
     * by intValue, so 3.9 gives 3.
     */
    public static int getInt(Object object) {
        int result = -10000;
        if (object == null) {
            return result;
        }
        if (object instanceof Number) {
            result = ((Number) object).intValue();
        } else if (object instanceof String) {
            try {
                String val = (String) object;
                return Integer.parseInt(val);
            } catch (NumberFormatException e) {
                return result;
            }
        }
        return result;
    }

    /**
     * Strings pass through, and numbers and booleans become their text; null or any other type
     * gives null.
     */
    public static String getString(Object object) {
        if (object == null) {
            return null;
        }

        if (object instanceof String) {
            return (String) object;
        } else if (object instanceof Number) {
            return object.toString();
        } else if (object instanceof Boolean) {
            return object.toString();
        }
        return null;
    }

    /**
     * Multiplier for the random suffix: (1 + r) * ID_RANGE lies in [100000000, 200000000), which
     * is always nine digits starting with 1.
     */
    private static final long ID_RANGE = 100000000L;
    private static byte[] lock = new byte[0];

    /**
     * Builds an id from the current epoch milliseconds followed by eight random digits. For
     * example, r = 0.03125 gives 103125000; dropping the leading 1 leaves 03125000, so leading
     * zeros are kept as padding and the suffix length stays fixed.
     */
    public static String createID() {
        long t = System.currentTimeMillis();
        long id;
        synchronized (lock) {
            id = (long) ((1 + Math.random()) * ID_RANGE);
        }
        return t + String.valueOf(id).substring(1);
    }

    /**
     * ids is sent unchanged in the ids field; the three confirm methods differ only in request
     * path.
     */
    public void confirmArrivedMessage(String ids) {
        doReportAction(ids, CONFIRM_ARRIVED_MESSAGE);
    }

    public void confirmCancelMessage(String ids) {
        doReportAction(ids, CONFIRM_CANCEL_MESSAGE);
    }

    public void confirmReadMessage(String ids) {
        doReportAction(ids, CONFIRM_READ_MESSAGE);
    }

    /**
     * Does nothing unless a user is logged in. Posts {ids, sid} with the user's session id. The
     * callback ignores every outcome, so failures are neither retried nor surfaced. A
     * JSONException while building the body is only printed.
     */
    private void doReportAction(String ids, String requestName) {
        if (!UserManager.instance().isLogin()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ids", ids);
            jsonObject.put("sid", UserManager.instance().getUserEntity().getSid());
            new BaseModel().doPost(requestName, jsonObject, new SimpleCallBack<String>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(String t) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
