/*
 * Builds MessageParams for named commands and passes each to the inherited request method with the
 * command name, parameters and a callback. Some commands use a null callback; reconnect_vsim,
 * download_package, config_remind_card_occupied and getConfigProperties take the caller's
 * callback, while startVsim supplies its own. Most methods are thin wrappers differing only in
 * command name and keys.
 */
package com.solbevia.sdk.api;

import android.util.Log;

import com.solbevia.sdk.messenger.base.BaseClientApi;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.messenger.message.MessageParams;

public class MessengerApi extends BaseClientApi {

    private static final String TAG = "MessengerApi";
    public void startVsim(boolean allotRsim){
        MessageParams params =  new MessageParams();
        // The boolean is sent as the text "true" or "false", unlike the int slot values put
        // directly in the methods below.
        params.put("allotRsim",String.valueOf(allotRsim));
        request("start_vsim", params, new AbstractMessengerCallback() {
            @Override
            public boolean success(String url, String result) {
                Log.d(TAG,"接收到消息: " + "url : " + url + "result : " + result);

                // The callback only logs the url and result and returns false. The failed branch
                // ignores errors.
                return false;
            }

            @Override
            public void failed(int code, String msg) {

            }
        });
    }

    public void config_sim_slot(int slot){
        MessageParams params =  new MessageParams();
        params.put("simSlot",slot);
        request("config_sim_slot", params, null);
    }



    /**
     * Sends the command with neither params nor callback.
     */
    public void get_config(){
        request("get_config", null, null);
    }

    /**
     * Forwards to the two-argument form, passing an empty string as the iccid.
     */
    public void config_simo_data(int slot){
       config_simo_data(slot, "");
    }

    public void config_simo_data(int slot,String iccid)
    {
        MessageParams params = new MessageParams();
        params.put("simoData", slot);
        // The iccid goes to request as a separate fourth argument, not inside params.
        request("config_simo_data", params, null, iccid);
    }

    public void reconnect_vsim(String plmn, AbstractMessengerCallback abstractMessengerCallback){
        MessageParams params =  new MessageParams();
        params.put("plmn", plmn);
        request("reconnect_vsim", params, abstractMessengerCallback);
    }

    public void download_package(String downloadUrl, AbstractMessengerCallback abstractMessengerCallback) {
        MessageParams params =  new MessageParams();
        params.put("downloadUrl", downloadUrl);
        request("download_package", params, abstractMessengerCallback);
    }

    public void get_server_time(){
        request("get_server_time", null, null);
    }

    public void config_remind_card_occupied(String isRemindCardOccupied, AbstractMessengerCallback abstractMessengerCallback) {
        MessageParams params = new MessageParams();
        params.put("isRemindCardOccupied", isRemindCardOccupied);
        request("config_remind_card_occupied", params,abstractMessengerCallback);
    }

    /**
     * Get and set share the config_properties command and differ only by the method key. Get
     * explicitly includes a null value entry.
     */
    public void getConfigProperties(String name,String type,AbstractMessengerCallback abstractMessengerCallback){
        MessageParams params = new MessageParams();
        params.put("name",name);
        params.put("type",type);
        params.put("value",null);
        params.put("method","get");
        request("config_properties",params,abstractMessengerCallback);
    }

    /**
     * No callback is passed, so the caller receives no result from this set.
     */
    public void setConfigProperties(String name,String value,String type){
        MessageParams params = new MessageParams();
        params.put("name",name);
        params.put("type",type);
        params.put("value",value);
        params.put("method","set");
        request("config_properties",params,null);
    }


}
