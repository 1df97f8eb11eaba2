/*
 * Every check starts a new process to read the value, so results reflect the current state but
 * each call costs a process start. The raw states are grouped differently per helper:
 * getVsimStatus folds several into one code, while each boolean helper accepts its own set.
 */
package com.solbevia.sdk.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Maps the "sys.garlerix.vsim.status" system property, read through the getprop command, onto the
 * TYPE_VSIM_* codes and simple yes/no checks.
 */
public class VsimStatusPropUtil {
    public static final int TYPE_VSIM_STOP = 0;
    public static final int TYPE_VSIM_STARTTING = 1;
    public static final int TYPE_VSIM_USING = 2;
    public static final int TYPE_VSIM_START_EXCEPTION = 3;
    public static final int TYPE_VSIM_STOPPING = 4;
    public static final int TYPE_VSIM_RECONNECT_EXCEPTION = 5;

    /**
     * Labels only codes 0 to 3; STOPPING yields code 4 and so keeps the "-1" default.
     */
    public static String getStatusFromCode(){
        String res = "-1";
        int vsimStatus = getVsimStatus();
        switch (vsimStatus){
            case TYPE_VSIM_STOP:
                res = "(TYPE_VSIM_STOP = 0)";
                break;
            case TYPE_VSIM_STARTTING:
                res = "(TYPE_VSIM_STARTTING = 1)";
                break;
            case TYPE_VSIM_USING:
                res = "(TYPE_VSIM_USING = 2)";
                break;
            case TYPE_VSIM_START_EXCEPTION:
                res = "(TYPE_VSIM_START_EXCEPTION = 3)";
                break;
        }
        return res;
    }

    /**
     * Any value not listed, including INIT_FAILED, INIT_SUCCESS, STOPPED and an empty string,
     * keeps the TYPE_VSIM_STOP default. RECONNECT_EXCEPTION is folded into code 3, so
     * TYPE_VSIM_RECONNECT_EXCEPTION is never returned here. get never returns null, so the string
     * switch does not meet a null value.
     */
    public static int getVsimStatus() {
        String status = get("sys.garlerix.vsim.status");
        int res = TYPE_VSIM_STOP;
        switch (status) {
            //正在开启
            case "STARTTING":
                res = TYPE_VSIM_STARTTING;
                break;
            //开启异常、重连异常
            case "START_EXCEPTION":
            case "RECONNECT_EXCEPTION":
                res = TYPE_VSIM_START_EXCEPTION;
                break;
            //正常使用中
            case "USING_NORMAL":
            case "USING_WAIT":
                res = TYPE_VSIM_USING;
                break;
            //正在停止中
            case "STOPPING":
                res = TYPE_VSIM_STOPPING;
                break;
        }
        return res;
    }

    /**
     * Same mapping as getVsimStatus but for a caller-supplied value; the emptiness check comes
     * first because switching on a null String throws NullPointerException.
     */
    public static int getVsimStatusByString(String status) {
        if (TextUtils.isEmpty(status)) return TYPE_VSIM_STOP;
        int res = TYPE_VSIM_STOP;
        switch (status) {
            //正在开启
            case "STARTTING":
                res = TYPE_VSIM_STARTTING;
                break;
            //开启异常、重连异常
            case "START_EXCEPTION":
            case "RECONNECT_EXCEPTION":
                res = TYPE_VSIM_START_EXCEPTION;
                break;
            //正常使用中
            case "USING_NORMAL":
            case "USING_WAIT":
                res = TYPE_VSIM_USING;
                break;
            //正在停止中
            case "STOPPING":
                res = TYPE_VSIM_STOPPING;
                break;
        }
        return res;
    }

    /**
     * True for STARTTING, START_EXCEPTION, USING_NORMAL and USING_WAIT; RECONNECT_EXCEPTION and
     * STOPPING give false.
     */
    public static boolean getVsimIsUsing() {
        String status = get("sys.garlerix.vsim.status");
        boolean res = false;
        switch (status) {
            case "STARTTING":
            case "START_EXCEPTION":
            case "USING_NORMAL":
            case "USING_WAIT":
                res = true;
                break;
        }
        return res;
    }

    /**
     * Like getVsimIsUsing without STARTTING: only START_EXCEPTION and the two USING states give
     * true.
     */
    public static boolean getVsimIsStarted() {
        String status = get("sys.garlerix.vsim.status");
        boolean res = false;
        switch (status) {
            case "START_EXCEPTION":
            //正常使用中
            case "USING_NORMAL":
            case "USING_WAIT":
                res = true;
                break;
        }
        return res;
    }

    /**
     * True for INIT_FAILED, INIT_SUCCESS, STOPPED, STARTTING and USING_NORMAL; USING_WAIT,
     * START_EXCEPTION and STOPPING give false.
     */
    public static boolean getVsimIsStartIng() {
        String status = get("sys.garlerix.vsim.status");
        boolean res = false;
        switch (status) {
            case "INIT_FAILED":
            case "INIT_SUCCESS":
            case "STOPPED":
            case "STARTTING":
            //正常使用中
            case "USING_NORMAL":
                res = true;
                break;

        }
        return res;
    }

    public static boolean isReconnect(){
        String status = get("sys.garlerix.vsim.status");
        boolean res = false;
        if (!TextUtils.isEmpty(status) && status.equals("RECONNECT_EXCEPTION")) res = true;
        return res;
    }

    /**
     * Returns the raw value only when it is one of eight known states, otherwise an empty string;
     * for example RECONNECT_EXCEPTION is not in the list and comes back as "".
     */
    public static String getVsimOrginStatus(){
        String status = get("sys.garlerix.vsim.status");
        switch (status){
            case "INIT_FAILED":
            case "INIT_SUCCESS":
            case "STOPPED":
            case "STARTTING":
            case "STOPPING":
            case "START_EXCEPTION":
            case "USING_NORMAL":
            case "USING_WAIT":
                break;
            default:
                status="";
                break;
        }
        return status;
    }

    public static String getOSVersion() {
        return get("ro.product.build.fingerprint");
    }

    /**
     * Reads the first line of the command output, trimmed; an IOException is printed and leaves
     * the empty-string result.
     */
    public static String get(String key) {
        String value = "";
        try {
            Process process = Runtime.getRuntime().exec("getprop " + key);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            value = bufferedReader.readLine().trim();
            LogUtils.d(key + " is " + value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }
}
