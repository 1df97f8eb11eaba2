// Stand-in for the device's virtual-SIM service "silver" (package com.garlerix.silverhelper), which is
// part of the phone's system image and is not rebuilt here. This is a plain stand-in: it plays the
// service side of the Messenger protocol the app speaks (com.solbevia.sdk.messenger) with state of
// its own, and publishes the sys.garlerix.* properties the app reads. It connects no real SIM.
package com.garlerix.silverhelper.msp;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.solbevia.sdk.messenger.MessengerServer;
import com.solbevia.sdk.messenger.constant.Constant;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.messenger.message.MessageParams;
import com.solbevia.sdk.messenger.message.ResultModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The silver service. Requests arrive as what=1000 with {similar_url, params} through the SDK's
 * MessengerServer handler; answers and unprompted notices go back as what=1001 with
 * {similar_url, params:{code, msg, body}}.
 */
public class SilverService extends Service {

    private static final String TAG = "SilverService";

    public static final String PACKAGE = "com.garlerix.silverhelper";
    public static final String ACTION = "com.silver.service.POPUP_SERVICE";

    /** Version of this stand-in as the properties report it (237 is the lowest the app accepts). */
    static final String VERSION_NAME = "2.3.7";
    static final String VERSION_CODE = "237";
    static final String OSI_VERSION = "1.0.0";

    /** Progress values sent while connecting; 210 means connected for the app. */
    private static final int[] CONNECT_PROGRESS = {30, 70, 110, 150, 190, 210};
    /** The app's node for a finished reconnect. */
    private static final int RECONNECT_PROGRESS = 200;
    private static final long STEP_DELAY_MS = 300;

    private static final int SIMO_DATA_ON = 1;
    private static final int SIMO_DATA_OFF = 2;
    private static final int SIM_SLOT_AUTO = -1;
    /** Silver's errorCode when its server has no remote SIM to allot (ERROR_NO_RSIM). */
    private static final long ERROR_NO_RSIM = 0x03300002;

    /** Whether its server allots no remote SIM, as for a device without usable data (tests set it). */
    private static boolean noRsimForTests;
    private static String versionCode = VERSION_CODE;

    // own state
    private int isActive = 0;
    private String vsimState = "INIT_SUCCESS";
    private int simoData = SIMO_DATA_OFF;
    private int simSlot = SIM_SLOT_AUTO;
    private long errorCode = 0;
    private boolean remindCardOccupied = true;
    private final Map<String, String> properties = new HashMap<>();

    private final Handler steps = new Handler(Looper.getMainLooper());

    /**
     * For tests only: true makes its server allot no remote SIM, so a start fails with
     * ERROR_NO_RSIM; false (the default) lets every start connect.
     */
    public static void setNoRsimForTests(boolean noRsim) {
        noRsimForTests = noRsim;
    }

    /** For tests only: the version code this silver publishes, as an older or a newly installed one. */
    public static void setVersionCodeForTests(String vc) {
        versionCode = vc;
        setProperty("sys.garlerix.silver.vc", vc);
    }

    /** The intent the app binds with (explicit component plus action). */
    public static Intent bindIntent() {
        Intent intent = new Intent(ACTION);
        intent.setComponent(new ComponentName(PACKAGE, SilverService.class.getName()));
        return intent;
    }

    private final AbstractMessengerCallback requestListener = new AbstractMessengerCallback(TAG) {
        @Override
        public boolean success(String url, String json) {
            handleRequest(url, json);
            // false: every answer is sent by handleRequest itself (true would make the handler
            // add its own default reply).
            return false;
        }

        @Override
        public void failed(int errCode, String errMsg) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        MessengerServer.getInstance().getMessengerHandler().registerServerInitiativeListener(requestListener);
        publishDeviceProperties();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return MessengerServer.getInstance().getGetReplyMessenger().getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        steps.removeCallbacksAndMessages(null);
        MessengerServer.getInstance().getMessengerHandler().removeServerInitiativeListener(requestListener);
        super.onDestroy();
    }

    /* -------------------------------- requests -------------------------------- */

    void handleRequest(String url, String json) {
        JSONObject params = parse(json);
        Log.d(TAG, "request " + url + " " + json);
        switch (url) {
            case "active_app":
                // The app's handshake activates it with silver's server, which needs a network:
                // without one the app stays not activated (isActive 0) until its next handshake.
                isActive = hasNetwork() ? 1 : 0;
                MessageParams active = new MessageParams();
                active.put("isActive", isActive);
                active.put("vsimState", vsimState);
                reply(url, 0, "ok", active);
                break;
            case "get_config":
                reply(url, 0, "ok", config());
                break;
            case "start_vsim":
                // allotRsim asks silver's server to activate the app first, as the handshake does.
                if (params.optBoolean("allotRsim") && hasNetwork()) isActive = 1;
                if (!checkActive(url)) return;
                simoData = SIMO_DATA_ON;
                MessageParams start = new MessageParams();
                start.put("allotRsim", params.optString("allotRsim", "false"));
                start.put("vsimState", vsimState);
                reply(url, 0, "ok", start);
                connect();
                break;
            case "config_simo_data":
                int wanted = params.optInt("simoData", -1);
                if (wanted != SIMO_DATA_ON && wanted != SIMO_DATA_OFF) {
                    reply(url, 1, "simoData must be 1 or 2", new MessageParams());
                    return;
                }
                if (wanted == SIMO_DATA_ON && !checkActive(url)) return;
                simoData = wanted;
                MessageParams data = new MessageParams();
                data.put("simoData", simoData);
                reply(url, 0, "ok", data);
                if (simoData == SIMO_DATA_ON) {
                    connect();
                } else {
                    disconnect();
                }
                break;
            case "reconnect_vsim":
                reconnect(url, params.optString("plmn", ""));
                break;
            case "config_sim_slot":
                simSlot = params.optInt("simSlot", SIM_SLOT_AUTO);
                MessageParams slot = new MessageParams();
                slot.put("simSlot", simSlot);
                reply(url, 0, "ok", slot);
                break;
            case "config_properties":
                configProperties(url, params);
                break;
            case "download_package":
                // This stand-in cannot replace itself with a downloaded package.
                MessageParams download = new MessageParams();
                download.put("downloadUrl", params.optString("downloadUrl", ""));
                reply(url, 1, "package install is not available in this stand-in", download);
                break;
            case "get_server_time":
                MessageParams time = new MessageParams();
                time.put("serverTime", String.valueOf(System.currentTimeMillis()));
                reply(url, 0, "ok", time);
                break;
            case "config_remind_card_occupied":
                remindCardOccupied = Boolean.parseBoolean(params.optString("isRemindCardOccupied", "true"));
                MessageParams remind = new MessageParams();
                remind.put("isRemindCardOccupied", String.valueOf(remindCardOccupied));
                reply(url, 0, "ok", remind);
                break;
            default:
                reply(url, 1, "unknown command", new MessageParams());
                break;
        }
    }

    private MessageParams config() {
        MessageParams body = new MessageParams();
        body.put("isActive", isActive);
        body.put("vsimState", vsimState);
        body.put("simoData", simoData);
        body.put("simSlot", simSlot);
        body.put("isShowSlot", String.valueOf(readySimCount() > 1));
        body.put("errorCode", String.valueOf(errorCode));
        String plmn = networkOperator();
        if (plmn.length() >= 3) {
            body.put("mcc", plmn.substring(0, 3));
        }
        return body;
    }

    private boolean checkActive(String url) {
        if (isActive == 1) return true;
        MessageParams body = new MessageParams();
        body.put("isActive", isActive);
        reply(url, 1, "app is not active", body);
        return false;
    }

    private void configProperties(String url, JSONObject params) {
        String name = params.optString("name", "");
        String method = params.optString("method", "get");
        MessageParams body = new MessageParams();
        body.put("requestName", name);
        body.put("type", params.optString("type", ""));
        if ("set".equals(method)) {
            String value = params.isNull("value") ? "" : params.optString("value", "");
            properties.put(name, value);
            body.put("value", value);
        } else {
            String value = properties.get(name);
            body.put("value", value == null ? "" : value);
        }
        reply(url, 0, "ok", body);
    }

    /* -------------------------------- vsim state -------------------------------- */

    private boolean isUsing() {
        return "USING_NORMAL".equals(vsimState) || "USING_WAIT".equals(vsimState);
    }

    /**
     * Runs the connecting steps: STARTTING, each progress value, then USING_NORMAL; or, when no
     * remote SIM is allotted, STARTTING then START_EXCEPTION with ERROR_NO_RSIM.
     */
    private void connect() {
        if (isUsing() || "STARTTING".equals(vsimState)) {
            return;
        }
        steps.removeCallbacksAndMessages(null);
        errorCode = 0;
        setVsimState("STARTTING");
        pushState();
        if (noRsimForTests) {
            steps.postDelayed(() -> {
                errorCode = ERROR_NO_RSIM;
                setVsimState("START_EXCEPTION");
                pushState();
            }, STEP_DELAY_MS);
            return;
        }
        long delay = 0;
        for (final int value : CONNECT_PROGRESS) {
            delay += STEP_DELAY_MS;
            steps.postDelayed(() -> pushProgress(value), delay);
        }
        steps.postDelayed(() -> {
            setVsimState("USING_NORMAL");
            pushState();
        }, delay + STEP_DELAY_MS);
    }

    /** Runs the stopping steps: STOPPING, then STOPPED with a stop_vism notice. */
    private void disconnect() {
        steps.removeCallbacksAndMessages(null);
        if ("STOPPED".equals(vsimState) || "INIT_SUCCESS".equals(vsimState)) {
            setVsimState("STOPPED");
            pushState();
            return;
        }
        setVsimState("STOPPING");
        pushState();
        steps.postDelayed(() -> {
            setVsimState("STOPPED");
            pushState();
            MessageParams body = new MessageParams();
            body.put("vsimState", vsimState);
            push("stop_vism", body);
        }, STEP_DELAY_MS);
    }

    private void reconnect(final String url, String plmn) {
        if (!isUsing()) {
            MessageParams body = new MessageParams();
            body.put("vsimState", vsimState);
            reply(url, 1, "vsim is not started", body);
            return;
        }
        if (!TextUtils.isEmpty(plmn)) {
            setProperty("sys.garlerix.silver.plmn", plmn);
        }
        setVsimState("STARTTING");
        pushState();
        steps.postDelayed(() -> {
            pushProgress(RECONNECT_PROGRESS);
            setVsimState("USING_NORMAL");
            MessageParams body = new MessageParams();
            body.put("vsimState", vsimState);
            reply(url, 0, "ok", body);
            pushState();
        }, STEP_DELAY_MS);
    }

    private void setVsimState(String state) {
        vsimState = state;
        setProperty("sys.garlerix.vsim.status", state);
    }

    private void pushProgress(int value) {
        MessageParams body = new MessageParams();
        body.put("vismProgress", value);
        push("vsim_progress", body);
    }

    private void pushState() {
        MessageParams body = new MessageParams();
        body.put("vsimState", vsimState);
        body.put("errorCode", String.valueOf(errorCode));
        push("vsim_state", body);
    }

    /* -------------------------------- sending -------------------------------- */

    private void push(String url, MessageParams body) {
        reply(url, 0, "ok", body);
    }

    /** Sends what=1001 to the client that wrote last (the SDK handler keeps its replyTo). */
    private void reply(String url, int code, String msg, MessageParams body) {
        Messenger client = MessengerServer.getInstance().getReplyMessenger();
        if (client == null) {
            Log.d(TAG, "no client yet, dropped " + url);
            return;
        }
        Message message = Message.obtain(null, Constant.MSG_FROM_SERVICE);
        Bundle data = new Bundle();
        data.putString(Constant.SIMILAR_URL, url);
        data.putString(Constant.MESSENGER_PARAMS, new ResultModel(code, body, msg).getJsonString());
        message.setData(data);
        message.replyTo = MessengerServer.getInstance().getGetReplyMessenger();
        try {
            client.send(message);
        } catch (RemoteException e) {
            Log.e(TAG, "send " + url + " failed: " + e.getMessage());
        }
    }

    private static JSONObject parse(String json) {
        if (TextUtils.isEmpty(json)) return new JSONObject();
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /* -------------------------------- device -------------------------------- */

    /** Publishes the properties the app reads; the plmn and IMEIs come from the telephony service. */
    private void publishDeviceProperties() {
        setProperty("sys.garlerix.silver.vn", VERSION_NAME);
        setProperty("sys.garlerix.silver.vc", versionCode);
        setProperty("sys.garlerix.osi.version", OSI_VERSION);
        setProperty("sys.garlerix.calling", isCalling() ? "1" : "0");
        setProperty("sys.garlerix.vsim.status", vsimState);
        String plmn = networkOperator();
        if (!plmn.isEmpty()) {
            setProperty("sys.garlerix.silver.plmn", plmn);
        }
        TelephonyManager telephony = telephony();
        for (int slot = 0; slot < 3 && telephony != null; slot++) {
            try {
                String imei = telephony.getImei(slot);
                if (!TextUtils.isEmpty(imei)) {
                    setProperty("sys.garlerix.silver.sim" + (slot + 1), imei);
                }
            } catch (RuntimeException e) {
                Log.d(TAG, "no imei for slot " + slot + ": " + e.getMessage());
            }
        }
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }

    private boolean hasNetwork() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private String networkOperator() {
        TelephonyManager telephony = telephony();
        String plmn = telephony == null ? null : telephony.getNetworkOperator();
        return plmn == null ? "" : plmn;
    }

    private boolean isCalling() {
        TelephonyManager telephony = telephony();
        try {
            return telephony != null && telephony.getCallState() != TelephonyManager.CALL_STATE_IDLE;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private int readySimCount() {
        TelephonyManager telephony = telephony();
        if (telephony == null) return 0;
        int count = 0;
        for (int slot = 0; slot < telephony.getPhoneCount(); slot++) {
            if (telephony.getSimState(slot) == TelephonyManager.SIM_STATE_READY) count++;
        }
        return count;
    }

    private static final java.util.Properties PUBLISHED = new java.util.Properties();

    /**
     * android.os.SystemProperties is hidden API, so it is reached by reflection. The app also reads
     * properties through the getprop command: the file that SIMO_DEVICE_PROPS names feeds the
     * getprop stand-in (stubs/bin/getprop).
     */
    private static synchronized void setProperty(String key, String value) {
        try {
            Class.forName("android.os.SystemProperties")
                    .getMethod("set", String.class, String.class)
                    .invoke(null, key, value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "cannot set " + key + ": " + e);
        }
        String file = System.getenv("SIMO_DEVICE_PROPS");
        if (file == null) return;
        PUBLISHED.setProperty(key, value == null ? "" : value);
        StringBuilder lines = new StringBuilder();
        for (String name : PUBLISHED.stringPropertyNames()) {
            lines.append(name).append('=').append(PUBLISHED.getProperty(name)).append('\n');
        }
        try (java.io.Writer out = new java.io.FileWriter(file)) {
            out.write(lines.toString());
        } catch (java.io.IOException e) {
            Log.w(TAG, "cannot publish " + key + ": " + e);
        }
    }
}
