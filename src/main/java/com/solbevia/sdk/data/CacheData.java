/*
 * Keeps process-wide static state: two cached package-query responses, a head-image refresh flag
 * and a stack-like list of open temporary activities. The setters and getters pass the cached
 * responses by reference, and clearCacheVariable resets them. The push, pop and getTempTopActivity
 * methods treat the end of the list as its top, and an activity stays referenced from the list
 * until popTempActivity removes it. Nothing is synchronized, so concurrent use from several
 * threads is not coordinated.
 */
package com.solbevia.sdk.data;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.solbevia.sdk.network.response.QuerySalePacakgeResponse;
import com.solbevia.sdk.utils.LogUtils;

import java.util.ArrayList;

public class CacheData {

    /**
     * 漫游流量包数据
     */
    private static QuerySalePacakgeResponse roamingSalePacakgeResponse;
    /**
     * 本地流量包数据
     */
    private static QuerySalePacakgeResponse localSalePackageResponse;
    /**
     * 是否个人中心更换头像了
     */
    private static boolean isPersonHeadImageChange;

    /**
     * 所有开启的临时 页面
     */
    private static ArrayList<AppCompatActivity> cachePageList = new ArrayList<>();
    /*********************************************************************************对外接口*****************************************************************************************/

    /**
     * 清除缓存变量
     */
    public static void clearCacheVariable() {
        //全局流量包数据
        roamingSalePacakgeResponse = null;
        //本地流量包缓存
        localSalePackageResponse = null;
        // Clearing also sets the refresh flag to true, so the first getIsShouldRereshHead call
        // after a clear reports that the head image needs refreshing.
        isPersonHeadImageChange = true;
    }


    /**
     * 存储流量包数据
     */
    public static void setRoamingPackage(@NonNull QuerySalePacakgeResponse response) {
        roamingSalePacakgeResponse = null;
        roamingSalePacakgeResponse = response;
    }

    /**
     * 存储本地流量包
     */
    public static void setLocalPackage(@NonNull QuerySalePacakgeResponse response) {
        localSalePackageResponse = null;
        localSalePackageResponse = response;
    }

    /**
     * 是否 需要刷新头像
     */
    public static void setIsShouldRefreshHead(boolean isChange) {
        isPersonHeadImageChange = isChange;
    }

    /**
     * 获取流量包数据
     */
    public static QuerySalePacakgeResponse getRoamingPackage() {
        return roamingSalePacakgeResponse;
    }

    /**
     * 获取局部漫游包
     */
    public static QuerySalePacakgeResponse getLocalPackage() {
        return localSalePackageResponse;
    }

    /**
     * 获取是否 需要刷新头像
     */
    public static boolean getIsShouldRereshHead() {
        return isPersonHeadImageChange;
    }

    public static boolean isMainActivityRunning() {

        if (cachePageList != null && cachePageList.size() > 0) {
            Activity tempActivity;
            for (int i = 0; i < cachePageList.size(); i++) {
                tempActivity = cachePageList.get(i);
                LogUtils.d("activity : ---------------------" + tempActivity.getLocalClassName());
            }
        }

        return false;
    }

    /**
     * 得到顶部 activity
     */
    public static Activity getTempTopActivity() {
        // The last pushed activity is the top, and an empty list gives null.
        if (cachePageList != null && cachePageList.size() > 0) {
            return cachePageList.get(cachePageList.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * 添加临时 activity
     */
    public static void pushTempActivity(AppCompatActivity activity) {
        if (activity != null) {
            // Duplicates are not checked, so pushing the same activity twice stores it twice.
            cachePageList.add(activity);
        }
    }

    /**
     * 移除临时 activity
     */
    public static void popTempActivity(AppCompatActivity activity) {
        // ArrayList.remove(Object) drops only the first equal entry, so one pop undoes one push of
        // a duplicated activity. An activity that is null or absent is ignored.
        if (activity != null && cachePageList.contains(activity)) {
            cachePageList.remove(activity);
        }
    }

    /**
     * 结束掉所有 临时页面
     */
    public static void clearAllTempActivity() {
        // Each activity not already finishing is asked to finish, but the list itself is not
        // emptied here. Entries leave it only through popTempActivity.
        AppCompatActivity activity = null;
        for (int i = 0; i < cachePageList.size(); i++) {
            activity = cachePageList.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
