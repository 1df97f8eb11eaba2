/*
 * Dispatches Messenger messages that arrive on the given Looper by their what code. Client
 * messages (MSG_FROM_CLIENT) hand the sender's replyTo to the MessengerServer singleton and go to
 * the first initiative listener. Service messages (MSG_FROM_SERVICE) go to the one-shot callback
 * stored under the same url tag, or else to every initiative listener. Each message needs a
 * non-blank url under SIMILAR_URL. Its payload under MESSENGER_PARAMS is trimmed, and for service
 * messages it is also pretty-printed to the log.
 */
package com.solbevia.sdk.messenger.di;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.solbevia.sdk.messenger.MessengerServer;
import com.solbevia.sdk.messenger.base.BaseServerApi;
import com.solbevia.sdk.messenger.constant.Constant;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.VsimStatusPropUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessengerHandler extends Handler {

    private static final String TAG = "MessengerHandler";

    /**
     * printJson splits the formatted text on this separator to box each line.
     */
    public final String LINE_SEPARATOR = System.getProperty("line.separator");

    // key是回调tag
    private Map<String, AbstractMessengerCallback> callbackMap = new HashMap<>();
    // 主动通知回调链表
    private List<AbstractMessengerCallback> initiativeCallbackList = new ArrayList<>();

    /**
     * The looper decides which thread handleMessage and the callbacks run on.
     */
    public MessengerHandler(Looper looper) {
        super(looper);
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any other what code fall through and are ignored.
        if (msg.what == Constant.MSG_FROM_CLIENT) {
            // The sender's replyTo is passed to MessengerServer on every client message, before
            // the url check below.
            MessengerServer.getInstance().bindReplyMessenger(msg.replyTo);
            doClientAction(msg);
        } else if (msg.what == Constant.MSG_FROM_SERVICE) {
            doServerAction(msg);
        }
    }

    /**
     * Client端处理逻辑
     */
    private void doClientAction(Message msg) {
        // A missing or blank url stops processing here, so no listener is called.
        if (urlIsEmpty(msg)) {
            Log.d(TAG, "接收到未知消息");
            return;
        }
        Bundle bundle = msg.getData();
        Log.d(TAG, "msg=" + bundle.getString(Constant.SIMILAR_URL) + "\t" + bundle.getString(Constant.MESSENGER_PARAMS));
        String url = bundle.getString(Constant.SIMILAR_URL);
        // Only the first registered initiative listener sees client messages; any later ones are
        // skipped.
        if (initiativeCallbackList != null && initiativeCallbackList.size() > 0) {
            AbstractMessengerCallback callback = initiativeCallbackList.get(0);
            //返回true表示已经处理
            if (callback.success(bundle.getString(Constant.SIMILAR_URL), getResultString(msg))) {
                // This runs only when the listener returns true. A false return does nothing more.
                new BaseServerApi().defaultSuccess(url);
            }
        }
    }

    /**
     * Server端处理逻辑
     */
    private void doServerAction(Message msg) {
        if (urlIsEmpty(msg)) {
            Log.d(TAG, "接收到未知消息");
            return;
        }
        Bundle bundle = msg.getData();
        String url = bundle.getString(Constant.SIMILAR_URL);
        String result = getResultString(msg);
        Log.e(TAG, "+++++++++++++接收到服务器消息++++++++++++++ \t");
        Log.e(TAG, "url : " + url + "\t");
        Log.d(TAG, "*********  getVsimOrginStatus: " + VsimStatusPropUtil.getVsimOrginStatus());

        printJson(result);


        // A tag callback is one-shot and is removed after its first success. Example: after
        // setMessengerCallback with tag "a", the first service message for "a" goes to that
        // callback, and a second one for "a" falls through to the initiative listeners.
        if (callbackMap.containsKey(url) && callbackMap.get(url) != null) {
            callbackMap.get(url).success(url, result);
            LogUtils.e("success——>url : " + url);
            callbackMap.remove(url);
        } else {
            // Every non-null initiative listener receives an unmatched server message, and their
            // return values are ignored here.
            if (initiativeCallbackList != null && initiativeCallbackList.size() > 0) {
                for (AbstractMessengerCallback callback : initiativeCallbackList) {
                    if (callback != null) {
                        LogUtils.e(callback.getCallBackTag() + " success——>url : " + url + " toString: " + callback.toString());
                        callback.success(bundle.getString(Constant.SIMILAR_URL), result);
                    }
                }
            }
        }

    }

    /**
     * True when the key is absent, maps to null, or holds only whitespace; for example "  " counts
     * as empty.
     */
    private boolean urlIsEmpty(Message msg) {
        Bundle bundle = msg.getData();
        return (!bundle.containsKey(Constant.SIMILAR_URL) || bundle.getString(Constant.SIMILAR_URL) == null || bundle.getString(Constant.SIMILAR_URL).trim().isEmpty());
    }

    /**
     * Returns null when the params key is absent, and otherwise the trimmed string.
     */
    private String getResultString(Message msg) {
        Bundle bundle = msg.getData();
        return bundle.containsKey(Constant.MESSENGER_PARAMS) ? bundle.getString(Constant.MESSENGER_PARAMS).trim() : null;
    }

    /**
     * Keys by tag, so a second callback with the same tag replaces the first. A null tag is
     * ignored.
     */
    public void setMessengerCallback(AbstractMessengerCallback callback) {
        if (callback != null && callback.getCallBackTag() != null) {
            callbackMap.put(callback.getCallBackTag(), callback);
        }
    }

    /**
     * Any listener with the same non-empty tag is dropped first, so such a tag appears at most
     * once. Listeners with empty tags can accumulate.
     */
    public void registerServerInitiativeListener(AbstractMessengerCallback callback) {
        removeAliveCallBack(callback);
        if (callback != null) {
            initiativeCallbackList.add(callback);
        }
    }

    /**
     * Removes only the first match. Index-based removal inside the loop works because the method
     * returns right after it.
     */
    private void removeAliveCallBack(AbstractMessengerCallback callback) {

        if (callback == null || TextUtils.isEmpty(callback.getCallBackTag()) || initiativeCallbackList.size() <= 0) {
            return;
        }

        for (int i = 0; i < initiativeCallbackList.size(); i++) {
            // Stored listeners may have a null tag; compare from the non-empty incoming tag.
            if (callback.getCallBackTag().equals(initiativeCallbackList.get(i).getCallBackTag())) {
                initiativeCallbackList.remove(i);
                return;
            }
        }
    }

    /**
     * Clears both stores, which also drops pending one-shot callbacks.
     */
    public void removeAllCallback() {
        if (!initiativeCallbackList.isEmpty()) {
            initiativeCallbackList.clear();
        }
        if (!callbackMap.isEmpty()) {
            callbackMap.clear();
        }
    }

    /**
     * Removes by object equality, not by tag, unlike registerServerInitiativeListener.
     */
    public void removeServerInitiativeListener(AbstractMessengerCallback callback) {
        if (callback != null) {
            initiativeCallbackList.remove(callback);
        }
    }

    /**
     * json打印
     *
     * @param position true 代表头部
     */
    public void printLine(boolean position) {
        // true prints the top border and false prints the bottom border.
        if (position) {
            Log.d(TAG, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        } else {
            Log.d(TAG, "╚═══════════════════════════════════════════════════════════════════════════════════════");
        }
    }

    /**
     * json打印
     */
    public void printJson(String msg) {
        String message;
        try {
            // Only text starting with { or [ is parsed. Anything else, or text that fails to
            // parse, is logged as it is.
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);//返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }

        printLine(true);
        // Prepending the separator makes the first split element empty, so a blank boxed line
        // follows the top border.
        message = LINE_SEPARATOR + message;
        String[] lines = message.split(LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(TAG, "║ " + line);
        }
        printLine(false);
    }

}
