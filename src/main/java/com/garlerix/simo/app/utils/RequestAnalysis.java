/*
 * Tracks a batch of requests whose results arrive one at a time. Each addItem records a result
 * code for a request type. When the number of distinct types reaches totalRequest, the listener
 * gets success or failed; until then it gets a progress count. A batch counts as successful if any
 * code is zero or more. The first successful batch also schedules a one-time guide event, each
 * completed batch posts a scroll-to-top event, and reset begins a new batch.
 */
package com.garlerix.simo.app.utils;

import android.os.Handler;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.garlerix.simo.event.NewbieGuideEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: RequestAnalysis
 * @PackageName: com.garlerix.simo.app.utils
 * Description: 解析数据
 */
public class RequestAnalysis {

    private static final String TAG = "RequestAnalysis";

    public static final int INIT_STATUS_WAITING = 360;
    public static final int INIT_STATUS_STARTING = 361;
    public static final int INIT_STATUS_FINISH = 362;

    /**
     * Cleared after the first successful batch and never set again, so the guide is scheduled at
     * most once per instance.
     */
    private boolean isInitData = true;

    private int curStatus = INIT_STATUS_WAITING;

    private int totalRequest = 0;
    private int curResponseTime = 0;
    /**
     * Keyed by request type, so a repeated type overwrites its code and does not move the batch
     * toward completion.
     */
    private Map<Integer, Integer> resultMap = new HashMap<>();
    /**
     * Sticky within a batch: one code of zero or more marks the batch successful, and only reset
     * clears it.
     */
    boolean isSuccess = false;
    private RequestCountListener requestCountListener;

    public RequestAnalysis(int totalRequest, RequestCountListener requestCountListener) {
        this.totalRequest = totalRequest;
        this.requestCountListener = requestCountListener;
        Log.d(TAG,"RequestAnalysis: totalRequest : "+totalRequest);
    }

    
    public void addItem(int type, int code) {
        resultMap.put(type ,code);
        curResponseTime ++;
        Log.d(TAG,"@@@@@@@@addItem: curResponseTime " + curResponseTime+"  type  "+type +" mapdataSize= "+ resultMap.size());
        // Example with totalRequest 3: addItem(1,5) and addItem(2,-1) leave the size at 2 and call
        // countDown(2). Then addItem(3,-4) makes the size 3 and calls success, because code 5 had
        // already set isSuccess.
        if (resultMap.size() == totalRequest){
            curStatus = INIT_STATUS_FINISH;
            Log.d(TAG, "addItem: curStatus = INIT_STATUS_FINISH");
        }else{
            curStatus = INIT_STATUS_STARTING;
            Log.d(TAG, "addItem: curStatus = INIT_STATUS_STARTING");
        }
        
        if (code >= 0){
            isSuccess = true;
        }
        
        Log.d(TAG, "addItem: resultMap.size() : "+ resultMap.size() + " totalRequest : "+ totalRequest+"curStatus : "+curStatus);
        
        if (resultMap.size() == totalRequest){
            if (requestCountListener != null){
                if (isSuccess) {
                    requestCountListener.success(resultMap);

                }else{
                    requestCountListener.failed();
                }
            }
            Log.d(TAG, "addItem: isSuccess && isInitData "+ isSuccess+isInitData);
            if (isSuccess && isInitData){
                // The Handler is bound to the calling thread's Looper and runs 1500 ms later. It
                // stores the start_guide flag against whichever activity is current at that
                // moment.
                new Handler().postDelayed(() -> {
                    ArmsUtils.saveCache(AppManager.getAppManager().getCurActivity(), "start_guide", true);
                    EventBusManager.getInstance().post(new NewbieGuideEvent("main_title_guide"));
                }, 1500);
                isInitData = false;
            }
            EventBusManager.getInstance().post("scrollTop");
        }else{
            if (requestCountListener != null){
                requestCountListener.countDown(resultMap.size());
            }
        }
    }
    
    /**
     * Returns the code stored for type, or 0 when that type has not reported yet.
     */
    public int getDataSizeByType(int type){
        if(resultMap.containsKey(type)){
            return resultMap.get(type);
        }
        return 0;
    }

    public int getCurStatus() {
        return curStatus;
    }

    public void setCurStatus(int curStatus) {
        this.curStatus = curStatus;
    }

    /**
     * Reports whether the batch has finished, not the isSuccess field set from result codes.
     */
    public boolean isSuccess(){
        return curStatus == INIT_STATUS_FINISH;
    }
    

    
    public void reset(){
        reset(totalRequest);
    }
    public void reset(int totalRequest){
        this.totalRequest = totalRequest;
        resultMap.clear();
        // After a reset the status is STARTING, not WAITING.
        curStatus = INIT_STATUS_STARTING;
        isSuccess = false;
        curResponseTime = 0;
    }
    
    public void setRequestCountListener(RequestCountListener requestCountListener) {
        this.requestCountListener = requestCountListener;
    }
    
    /**
     * True when any stored code is above zero. Zero and negative codes count as no data.
     */
    public boolean hasDataCurrentTime(){
        for(Map.Entry<Integer, Integer> entry : resultMap.entrySet()) {
            Integer dataSize = entry.getValue();
            if(dataSize>0){
                return true;
            }
        }
        return false;
    }
    
    public interface RequestCountListener{
        void countDown(int responseCount);
        void success(Map<Integer, Integer> resultMap);
        void failed();
    }
}
