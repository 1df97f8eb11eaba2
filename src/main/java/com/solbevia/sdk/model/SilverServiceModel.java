/*
 * Refreshes the locally stored package balances from the server, choosing the request by login
 * state. When logged in it asks for the package now in use and works out the sponsored,
 * universal-data and time figures itself. As a guest with a nonzero status code it asks for the
 * guest's assets and takes ready-made totals from ServerDataUtils. Each success callback writes
 * four rows through a fresh SimoSQLHelper and then closes it. Failures and unsuccessful replies
 * leave the stored values untouched.
 */
package com.solbevia.sdk.model;

import android.content.Context;

import com.solbevia.sdk.SimoSQLHelper;
import com.solbevia.sdk.entity.base.SlidePackageEntity;
import com.solbevia.sdk.network.UrlHttpListener;
import com.solbevia.sdk.network.UrlHttpManager;
import com.solbevia.sdk.network.error.BaseError;
import com.solbevia.sdk.network.response.BaseResponse;
import com.solbevia.sdk.network.response.QueryPackageAssetsResponse;
import com.solbevia.sdk.network.response.UsingAssetResponse;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.NumberFormatUtil;
import com.solbevia.sdk.utils.ServerDataUtils;
import com.solbevia.sdk.utils.TouristUtil;

import java.util.List;

public class SilverServiceModel {
    private Context mContext;
    /**
     * Request code sent with the guest asset query; the logged-in query passes 0 instead.
     */
    private static final int REQUEST_CHECK_TOURIST_INFO_NORMAL = 0x10;
    public SilverServiceModel(Context context){
        mContext=context;
    }

    /**
     * Nothing is stored here directly: every write happens inside a success callback, so nothing
     * changes when a request fails or when a guest's status code is 0.
     */
    public void requestPackageInfo(boolean isLoginIn) {
        LogUtils.d("isLogined=" + isLoginIn);
        //isLogined=true 登录
        //isLogined=false 未登录
        if (isLoginIn) {
            UrlHttpManager.getInstance().requestUsingNowPackageDetail(new UrlHttpListener<String>() {
                @Override
                public void onSuccess(String responseText, int requestCode, BaseResponse response) {
                    // The cast assumes the response is a UsingAssetResponse, the class passed with
                    // this request; any other type would throw ClassCastException here.
                    UsingAssetResponse usingAssetResponse = (UsingAssetResponse) response;
                    // Only a reply code of 0 leads to storage; any other code is ignored without
                    // logging.
                    if (usingAssetResponse.getCode() == 0) {
                        UsingAssetResponse.BodyBean body = usingAssetResponse.getBody();
                        // Summed over all directional flows: remaining adds max minus used and
                        // total adds max. Flows of 100/30.5 MB and 50/50 MB give 69.5 remaining
                        // and 150 total. A null list leaves both at 0.
                        double remainingSponsoredMb=0;
                        double totalSponsoredMb=0;
                        List<UsingAssetResponse.BodyBean.DirectionalFlowsBean> directionalFlows = body.getDirectionalFlows();
                        if(directionalFlows!=null){
                            for (int i = 0 ; i < directionalFlows.size() ; i ++){
                                UsingAssetResponse.BodyBean.DirectionalFlowsBean directionalFlowsBean = directionalFlows.get(i);
                                int maxDataUsageMB = directionalFlowsBean.getMaxDataUsageMB();
                                double dataUsageMB = directionalFlowsBean.getDataUsageMB();
                                remainingSponsoredMb+=maxDataUsageMB-dataUsageMB;
                                LogUtils.e(" dataUsageMB="+dataUsageMB);
                                totalSponsoredMb +=maxDataUsageMB;
                            }
                        }

                        // Only one branch below fills these. A DP sku sets the two time values and
                        // any other sku sets the two MB values, while the rest stay 0. All four
                        // stay 0 when universal assets are absent.
                        long totalTime2=0,elapsedTime=0;
                        float remainingUniversalMb=0,dataLimit2=0;
                        UsingAssetResponse.BodyBean.UniveralAssetsBean universalAssets = body.getUniveralAssets();
                        if(universalAssets!=null){
                            String skuType = universalAssets.getSkuType(); //DP DL
                            if("DP".equals(skuType)){
                                long expireTime = universalAssets.getExpireTime();
                                long activeTime = universalAssets.getEffectiveTime(); // us
                                totalTime2 = expireTime - activeTime;  //短期大流量总时间
                                long nowTime = System.currentTimeMillis();
                                // Multiplying the millisecond clock by 1000 gives microseconds,
                                // matching the effective time. An effective time 2,000,000 us
                                // before now therefore yields 2,000,000.
                                long longLastTime = nowTime * 1000 - activeTime;
                                elapsedTime = longLastTime;  //短期大流量已使用时间
                            }else {
                                long dataUsageLimit = universalAssets.getMaxUsage();
                                dataLimit2 = NumberFormatUtil.getInstance().formatBytesToMb(dataUsageLimit);

                                long dataUsage = universalAssets.getDataUsage();
                                // Remaining MB is converted from the byte difference in one step
                                // rather than by subtracting two converted MB values.
                                remainingUniversalMb = NumberFormatUtil.getInstance().formatBytesToMb(dataUsageLimit - dataUsage);
                            }
                        }
                        LogUtils.e(" residueSpons="+remainingSponsoredMb+" totalSpons="+totalSponsoredMb+" residueUniveral="+remainingUniversalMb+" totalUniveral="+dataLimit2+
                        " residueDp="+totalTime2+" totalDp="+totalTime2);
                        // All four rows are written even when the values are 0. Numbers become
                        // strings by concatenation with an empty string.
                        SimoSQLHelper helper = new SimoSQLHelper(mContext);
                        helper.insertNetleft(""+totalTime2,""+remainingUniversalMb);
                        helper.insertNettotal(""+elapsedTime,""+dataLimit2);
                        helper.insertSponstotal(""+totalSponsoredMb);
                        helper.insertSponsleft(""+remainingSponsoredMb);
                        helper.close();
                    }
                }

                @Override
                public void onFailure(int requestCode, String errorCode, int messageCode, BaseError errorMessage) {

                }
            }, 0, UsingAssetResponse.class);
        } else {
            // A status code of 0 means no trial data, as the log below says, and no request is
            // made.
            int touristStatusCode = TouristUtil.getInstance(mContext).getStatusCode();
            if(touristStatusCode != 0){
                String touristSid = TouristUtil.getInstance(mContext).getSid();
                UrlHttpManager.getInstance().requestTouristAssets(new UrlHttpListener<String>() {
                    @Override//获取当前套餐
                    public void onSuccess(String responseText, int requestCode, BaseResponse response) {
                        QueryPackageAssetsResponse queryPackageAssetsRes = (QueryPackageAssetsResponse) response;
                        // Totals come ready-made from ServerDataUtils; when it returns null,
                        // nothing is written.
                        SlidePackageEntity pacakgeSum = ServerDataUtils.getInstance(mContext).getPackageSum(queryPackageAssetsRes);
                        if (pacakgeSum != null) {
                            long leftTime = pacakgeSum.getLeftTime();
                            long mb = pacakgeSum.getMb();
                            float sponsoredDataMb = pacakgeSum.getSponsoredDataMb();
                            long totalTime = pacakgeSum.getTotalTime();
                            long totalmb = pacakgeSum.getTotalmb();
                            float sponsoreDataTotal = pacakgeSum.getSponsoreDataTotal();
                            SimoSQLHelper helper = new SimoSQLHelper(mContext);
                            helper.insertNetleft(""+leftTime,""+mb);
                            helper.insertNettotal(""+totalTime,""+totalmb);
                            helper.insertSponstotal(""+sponsoreDataTotal);
                            helper.insertSponsleft(""+sponsoredDataMb);
                            helper.close();
                        }
                    }

                    @Override
                    public void onFailure(int requestCode, String errorCode, int messageCode, BaseError errorMessage) {

                    }
                }, touristSid, REQUEST_CHECK_TOURIST_INFO_NORMAL, QueryPackageAssetsResponse.class);
            }else{
                LogUtils.d("未登录且没有试用流量");
            }
        }
    }
}
