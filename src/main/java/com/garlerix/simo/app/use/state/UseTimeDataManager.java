/*
 * Collects the installed non-system apps into a cached list and serializes it to JSON, which is
 * also stored through SPUtils. Through refreshAppData, it posts the package names to a server
 * endpoint. The package names in the server's "list" are stored, and their icons are written to
 * PNG files on a fixed four-thread EasyThread pool. A SaveIconListener is told when enough saves
 * have reported back. refreshData must run first, since packageInfos and mPackageInfoList are only
 * filled there.
 */
package com.garlerix.simo.app.use.state;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.mvp.BaseModel;
import com.solbevia.sdk.easythread.AsyncCallback;
import com.solbevia.sdk.easythread.EasyThread;
import com.solbevia.sdk.utils.FileUtil;
import com.solbevia.sdk.utils.SPUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UseTimeDataManager {

    public static final String TAG = "UseTimeDataManager";
    /**
     * Raw package list set by refreshData; it stays null until that call, and both getPackageIcon
     * and refreshPackageInfoList read it.
     */
    List<PackageInfo> packageInfos;
    private int mDayNum;
    private long mStartTime;
    private long mEndTime;
    private Context mContext;
    PackageManager packageManager;

    String QUERY_EXIST_APP = "product/commodity/queryExistApp";

    //创建固定4个线程的线程池
    private EasyThread executor = EasyThread.Builder
            .createFixed(4)
            .setPriority(Thread.MAX_PRIORITY)
            .build();

    private ArrayList<MyPackageInfo> mPackageInfoList = new ArrayList<MyPackageInfo>();//当前数据管理的package info List


    public UseTimeDataManager(Context context){
        mContext = context;
        packageManager = mContext.getPackageManager();
    }

    /**
     * Rebuilds the app list and returns one object per app; as a side effect the array is stored
     * under "all_app".
     */
    public JSONArray getAllApp(){

        refreshData(0);

        return getJsonObjectStr(false);
    }



    public  void refreshAppData(SaveIconListener listener){
        refreshData(0);
        // The returned array is discarded; the call is kept for its side effect of storing
        // "all_app" before the server query starts.
        getJsonObjectStr(false);
        queryExitApp(listener);
    }


    private  void queryExitApp(SaveIconListener listener){
        //1： 获取app
        //2： 上传并筛选App

        JSONObject requestParams = new JSONObject();
        try {
            // With true the payload is a flat array of package names, for example ["a.b","c.d"],
            // rather than detail objects.
            requestParams.put("packages", getJsonObjectStr(true));

            BaseModel baseModel = new BaseModel();

            // The post is asynchronous, so this method returns before the reply arrives. The
            // listener is reached only from onSuccess with code 0; errors and non-zero codes end
            // without calling it.
            baseModel.doPost(QUERY_EXIST_APP, requestParams, new SimpleCallBack<String>() {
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
                public void onSuccess(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        long errcode = jsonObject.getLong("code");
                        if( 0 == errcode ){

                            // The "list" array is stored before saving icons; a response without
                            // it throws a JSONException, which is caught below.
                            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                            SPUtils.putString("need_upload_app", jsonArray.toString());
                            saveDrawableToFile(jsonArray,mContext,listener);
                        }else {
                            Log.e(TAG,"errorcode = " + errcode);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            });



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void saveDrawableToFile(JSONArray jsonArray,Context context,SaveIconListener saveIconListener){
        FileUtil mFileUtils= new FileUtil();
        // A one-element array lets the anonymous callbacks, which can only capture effectively
        // final locals, share and increment one counter across every task.
        final int[] curFileNum = {0};
        Log.e(TAG, "+++++++++++++++++++++开始存图片++++++++++++++++++++++++");
        // Each entry is queued without waiting for the previous one; for an empty array no task
        // runs and the listener is never called.
        for (int i = 0; i < jsonArray.length(); i++) {
            //保存每个app的图标
            doSaveAction(jsonArray,saveIconListener,mFileUtils,curFileNum,i);
        }
    }

    private void doSaveAction(JSONArray jsonArray,SaveIconListener saveIconListener,FileUtil mFileUtils,int[] curFileNum ,int i){
        final String packageName = jsonArray.optString(i);


        // All tasks go to the shared executor, so up to four icons are saved at once and their
        // completion order is not fixed.
        executor.setName(packageName).async(new Callable<String>() {
            @Override
            public String call() throws Exception {

                // Any exception from the icon lookup or the save is logged and swallowed, so the
                // task still returns its package name and completes through onSuccess.
                try {
                    Drawable dr = getPackageIcon(packageName);
                    mFileUtils.saveDrawable(dr,packageName + ".png",Bitmap.CompressFormat.PNG);

                }catch (Exception e){
                    Log.e(TAG,packageName +" saveDrawableToFile = " + e.getMessage());

                }
                return packageName;
            }
        }, new AsyncCallback<String>() {
            @Override
            public void onSuccess(String result) {
                curFileNum[0]++;
                // Fires once the counter reaches the array length; for example, with 3 names and
                // no failures the third onSuccess calls finish(3). Failed tasks increment the
                // counter in onFailed but do not call finish themselves.
                if(curFileNum[0] >= jsonArray.length() && saveIconListener!=null){
                    saveIconListener.finish(curFileNum[0]);
                }
                Log.e(TAG,"onSuccess =" + result +curFileNum[0]);
            }

            @Override
            public void onFailed(Throwable error) {
                curFileNum[0]++;
                Log.e(TAG,"onFailed =" + curFileNum[0] );
            }
        });
    }

    /**
     * Scans packageInfos linearly for an exact package-name match and returns null when none
     * matches; refreshData must have run first.
     */
    public Drawable getPackageIcon(String packageName){

        for(int k = 0;k<packageInfos.size();k++){
            PackageInfo packageInfo = packageInfos.get(k);
            if (packageInfo.packageName.equals(packageName)){
                Drawable drawable = packageInfo.applicationInfo.loadIcon(packageManager);
                return drawable;
            }
        }
        return null;
    }

    /**
     * With isNoDetail true the array holds bare package names; with false it holds objects and is
     * persisted under "all_app". Any failing put returns null, dropping the partial result.
     */
    public JSONArray getJsonObjectStr( boolean isNoDetail){

        JSONArray json_array = new JSONArray();


        try {

            for (int i = 0; i < mPackageInfoList.size(); i++) {
                try {
                    JSONObject item = new JSONObject();
                    if(isNoDetail){
                        json_array.put(i,mPackageInfoList.get(i).getmPackageName());
                    }else {
                        // accumulate returns the same item, so these three puts overwrite index i
                        // with one growing object that ends as {appPackage, appName, appUrl:""}.
                        json_array.put(i,item.accumulate("appPackage", mPackageInfoList.get(i).getmPackageName()));
                        json_array.put(i,item.accumulate("appName", mPackageInfoList.get(i).getmAppName()));
                        json_array.put(i,item.accumulate("appUrl", ""));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        if (!isNoDetail)
            SPUtils.putString("all_app",json_array.toString());

        return json_array;
    }

    /**
     * dayNum is only stored, and the result is always 0; the app list is reloaded on every call.
     */
    public int refreshData(int dayNum){
        mDayNum = dayNum;
        packageInfos = EventUtils.getPackageInfos(mContext);
        refreshPackageInfoList();


        return 0;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void refreshPackageInfoList(){
        // Cleared first so that repeated refreshes do not duplicate entries.
        mPackageInfoList.clear();

        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo packageInfo = packageInfos.get(i);

            MyPackageInfo myinfo = new MyPackageInfo();
            // Only non-system apps whose icon loads as non-null are added to the list.
            if (!isSystemApp(mContext, packageInfo.packageName)) {
                myinfo.setmAppName(packageInfo.applicationInfo.loadLabel(packageManager).toString());
                myinfo.setmPackageName(packageInfo.packageName);

                if (packageInfo.applicationInfo.loadIcon(packageManager) != null) {
                    myinfo.setImage(packageInfo.applicationInfo.
                            loadIcon(packageManager));

                    // This is null for packages that have no launcher activity, and it is stored
                    // as is.
                    Intent tempIntent = packageManager.getLaunchIntentForPackage(packageInfo.packageName);
                    myinfo.setIntent(tempIntent);
                    myinfo.setmUsedCount(0);
                    mPackageInfoList.add(myinfo);
                }
            }
        }

    }
    /**
     * get application name by package name
     * @param context
     * @param packageName
     * @return
     */
    public String getApplicationNameByPackageName(Context context, String packageName){
        PackageManager pm = context.getPackageManager();
        String label = "";
        try {
            // Stays an empty string when the package is not installed.
            label = pm.getApplicationLabel(pm.getApplicationInfo(packageName,PackageManager.GET_META_DATA)).toString();
        } catch (PackageManager.NameNotFoundException e) {
        }
        return  label;
    }

    public ArrayList<MyPackageInfo> getPkgInfoListFromEventList(){
        // Returns the internal list itself, so callers see later refreshes and any changes they
        // make affect this manager.
        return mPackageInfoList;
    }


    public boolean isSystemApp(Context context, String packageName){
        // Null or empty names, and packages that cannot be found, are treated as non-system.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            ApplicationInfo applicationInfo =context.getPackageManager().getApplicationInfo(packageName,0);
            return applicationInfo != null && (applicationInfo.flags& ApplicationInfo.FLAG_SYSTEM)!=0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getmDayNum() {
        return mDayNum;
    }

    public void setmDayNum(int mDayNum) {
        this.mDayNum = mDayNum;
    }


}
