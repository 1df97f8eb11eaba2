/*
 * Runs the screen where a user pays for one product SKU: it logs in when needed, loads the SKU
 * detail, then loads the payment methods into the injected list and refreshes the adapter. On
 * submit, checkKYC checks login and the certification config, and then orderSku posts the order.
 * orderSku hands the result either to the Midtrans SDK or to PayWebActivity. The methods share
 * skuId, selectCurrency, payType and skuDetailEntity, and the flags isDoingPay and isOdering stop
 * repeated submits. checkFlowDetail must succeed before the Midtrans branch of orderSku runs,
 * because that branch reads the price from skuDetailEntity.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.lorsaria.sdk.corekit.core.MidtransSDK;
import com.orhanobut.logger.Logger;
import com.solbevia.sdk.entity.CerificatuibConfigEntity;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.LogUtils;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.app.utils.MidtransPayHelper;
import com.garlerix.simo.mvp.contract.ChoosePaymentContract;
import com.garlerix.simo.mvp.model.entity.OrderEntity;
import com.garlerix.simo.mvp.model.entity.PaymentEntity;
import com.garlerix.simo.mvp.model.entity.SKUDetailEntity;
import com.garlerix.simo.mvp.ui.activity.KYCActivity;
import com.garlerix.simo.mvp.ui.activity.LoginActivity;
import com.garlerix.simo.mvp.ui.activity.PayResultActivity;
import com.garlerix.simo.mvp.ui.activity.PayWebActivity;
import com.garlerix.simo.mvp.ui.adapter.PaymentAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class ChoosePaymentPresenter extends BasePresenter<ChoosePaymentContract.Model, ChoosePaymentContract.View> {


    /**
     * Relative API paths handed to the model. The SKU detail and payment type paths are fetched
     * with doGet, the certification config is posted with empty params, and the order is posted as
     * a JSON body.
     */
    private static final String QUERY_UNIVERSAL_SKU_DETAIL_BYID = "product/commodity/queryUniversalSkuDetailById";

    private static final String PAY_PAYTYPE = "order/pay/payType";
    private static final String ORDER_SKU = "order/skuOrder";
    private static final String GET_CERTIFICATION_CONFIG = "user/certificate/getCertificationConfig";
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;
    /**
     * Set only when a loaded SKU has status ENABLE; read by the delayed head-data update and by
     * the Midtrans branch of orderSku for the price.
     */
    SKUDetailEntity skuDetailEntity;
    @Inject
    PaymentAdapter paymentAdapter;
    /**
     * getPayment clears and refills this list in place and then updates the adapter, so the list
     * keeps the same instance between loads.
     */
    @Inject
    List<PaymentEntity.PaymentEntityBean> paymentEntities;

    /**
     * Set by checkKYC to block a second submit; cleared on a config error, when the KYC screen is
     * opened, or when the order request completes.
     */
    boolean isDoingPay = false;
    private int skuId;

    /**
     * Holds the currency of the last payment list that came back non-empty; it is sent with the
     * order only when it is not empty.
     */
    private String selectCurrency = null;

    /**
     * The payType of the last order attempt; together with isOdering it decides whether a repeated
     * orderSku call is ignored.
     */
    private String payType = "";

    /**
     * The in-flight order request, disposed before a new order is posted so that only one order
     * callback stays live.
     */
    private Disposable disposable;

    boolean isOdering = false;

    @Inject
    public ChoosePaymentPresenter(ChoosePaymentContract.Model model, ChoosePaymentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Registers a retry listener on the no-network view: a click logs in first if needed, stores
     * and broadcasts the user, then reloads the SKU. Returns the network check result from the
     * same helper.
     */
    public boolean checkNetWork() {
        accidentalHandingUtil.setNoNetWorkClickListener(v -> {
            if (!UserManager.instance().isLogin()) {
                addDispose(mModel.doLogin(new SimpleCallBack<UserEntity>() {
                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        accidentalHandingUtil.doApiExceptionAction(e);
                    }

                    @Override
                    public void onSuccess(UserEntity userEntity) {
                        Logger.d(userEntity.toString());
                        UserManager.instance().setUserEntity(userEntity);
                        EventBusManager.getInstance().post(userEntity);
                        checkFlowDetail();
                    }
                }));
            } else {
                mRootView.hideLoading();
                checkFlowDetail();
            }
        });
        return accidentalHandingUtil.checkNetWorkState();
    }

    /**
     * Reloads with the stored skuId, which is 0 until a logged-in call with a positive id has run;
     * in that case the no-data view is shown.
     */
    public void checkFlowDetail() {
        checkFlowDetail(skuId);
    }

    /**
     * When no user is logged in, it logs in first and then calls itself again with the same skuId.
     * Only the logged-in branch fetches the SKU detail.
     */
    public void checkFlowDetail(int skuId) {
        if (!UserManager.instance().isLogin()) {
            mModel.doLogin(new SimpleCallBack<UserEntity>() {

                @Override
                public void onStart() {
                    mRootView.showLoading();
                }

                @Override
                public void onCompleted() {
                    mRootView.hideLoading();
                }

                @Override
                public void onError(ApiException e) {
                    accidentalHandingUtil.doApiExceptionAction(e);
                }

                @Override
                public void onSuccess(UserEntity userEntity) {
                    UserManager.instance().setUserEntity(userEntity);
                    UserManager.instance();
                    checkFlowDetail(skuId);
                }
            });
        } else {
            // A non-positive id shows the no-data view and is not stored, so a later
            // checkFlowDetail() does not reuse it.
            if (skuId <= 0) {
                accidentalHandingUtil.doNoDataAction();
                return;
            }
            this.skuId = skuId;
            HttpParams httpParams = new HttpParams();
            httpParams.put("skuId", skuId);
            addDispose(mModel.doGet(QUERY_UNIVERSAL_SKU_DETAIL_BYID, httpParams, new SimpleCallBack<SKUDetailEntity>() {
                @Override
                public void onStart() {
                    mRootView.showLoading();
                }

                @Override
                public void onCompleted() {
                    mRootView.hideLoading();
                }

                @Override
                public void onError(ApiException e) {
                    accidentalHandingUtil.doApiExceptionAction(e);
                    // Every error goes to the generic handler, and any non-null error except code
                    // 1009 also shows the product-down view.
                    if (e != null && e.getCode() != 1009)
                        accidentalHandingUtil.doProductDownAction();
                }

                @Override
                public void onSuccess(SKUDetailEntity skuDetailEntity) {
                    // Only an item with status ENABLE fills the header and loads payment methods
                    // with no currency; any other status shows the product-down view.
                    if (skuDetailEntity.getItem().getStatus().equals("ENABLE")) {
                        ChoosePaymentPresenter.this.skuDetailEntity = skuDetailEntity;
                        mRootView.initHeadView(skuDetailEntity.getItem());
                        getPayment("");
                        // After 100 ms the header data is set from the stored entity; the null
                        // check skips this if the view has been detached in the meantime.
                        new Handler().postDelayed(() -> {
                            if (mRootView != null)
                                mRootView.setHeadData(ChoosePaymentPresenter.this.skuDetailEntity.getItem());
                        }, 100);
                    } else {
                        accidentalHandingUtil.doProductDownAction();
                    }
                }
            }));
        }

    }

    /**
     * Empties the current list and notifies the adapter before the request, so stale methods are
     * not shown while loading. selectCurrency is sent only when it is not empty, so "" asks for
     * the default list.
     */
    public void getPayment(String selectCurrency) {
        if (!paymentEntities.isEmpty()) {
            paymentEntities.clear();
            paymentAdapter.notifyDataSetChanged();
        }

        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(selectCurrency))
            httpParams.put("selectCurrency", selectCurrency);

        addDispose(mModel.doGet(PAY_PAYTYPE, httpParams, new SimpleCallBack<PaymentEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(PaymentEntity paymentEntity) {
                // On a null or empty result the list stays empty and the submit button is hidden;
                // the stored selectCurrency keeps its previous value.
                if (paymentEntity == null || paymentEntity.getList().isEmpty()) {
                    paymentEntities.clear();
                    paymentAdapter.setSelectedItem(0);
                    mRootView.hideSubmitBtn();
                    return;
                }
                // The currency is stored only here, after a non-empty list arrives, so orderSku
                // sends the currency that matches the methods shown. The first method is then
                // preselected.
                ChoosePaymentPresenter.this.selectCurrency = selectCurrency;
                accidentalHandingUtil.hideEmptyView();
                paymentEntities.addAll(paymentEntity.getList());
                paymentAdapter.setSelectedItem(0);
                mRootView.showSubmitBtn();
            }
        }));
    }

    /**
     * Sends the user to LoginActivity when AccountSaveUtil reports no recent login. A submit while
     * isDoingPay is set is dropped. When KYCActivity.hasClickSkip is set, it orders at once
     * without fetching the config.
     */
    public void checkKYC(String payType, int skuId) {
        AccountSaveUtil accountSaveUtil = new AccountSaveUtil(mRootView.getActivity());

        if (!accountSaveUtil.recentLoginStatus()) {
            mRootView.hideLoading();
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        if (isDoingPay)
            return;
        isDoingPay = true;
        if (KYCActivity.hasClickSkip) {
            orderSku(payType, skuId);
            return;
        }
        addDispose(mModel.doPost(GET_CERTIFICATION_CONFIG, new HttpParams(), new SimpleCallBack<CerificatuibConfigEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
                Log.d(TAG, " checkKYC onStart: ");
            }

            @Override
            public void onCompleted() {
                Log.d(TAG, " checkKYC onStart: ");
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                Log.d(TAG, " checkKYC onError: ");
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
                isDoingPay = false;
            }

            @Override
            public void onSuccess(CerificatuibConfigEntity cerificatuibConfigEntity) {
                Log.d(TAG, " checkKYC onSuccess: ");
                // The KYC screen opens only when the config is present, KYC is open and the
                // account is not a phone account, and the config's skip flag is passed along. In
                // every other case, including a null config, the order goes ahead.
                if (cerificatuibConfigEntity != null && cerificatuibConfigEntity.isOpenKyc() && !UserManager.instance().isPhoneAccount()) {
                    mRootView.hideLoading();
                    Intent intent = new Intent(mRootView.getActivity(), KYCActivity.class);
                    intent.putExtra("skipKyc", cerificatuibConfigEntity.isSkipKyc());
                    ArmsUtils.startActivity(intent);
                    isDoingPay = false;
                } else {
                    orderSku(payType, skuId);
                }
            }
        }));
    }

    /**
     * A repeat call with the same payType while an order is running is ignored. A different
     * payType disposes the running request and starts a new one.
     */
    public void orderSku(String payType, int skuId) {
        if (this.payType.equals(payType) && isOdering)
            return;

        if (disposable != null)
            disposable.dispose();

        this.payType = payType;

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("payType", payType);
            // skuDtos is the single-item array from getJsonObjectStr; for skuId 42 it is
            // [{"number":1,"skuId":42}].
            jsonObject.put("skuDtos", getJsonObjectStr(payType, skuId));
            // The nickname comes from the stored user entity, so this expects a logged-in user.
            jsonObject.put("nickName", UserManager.instance().getUserEntity().getNickname());

            if (!TextUtils.isEmpty(selectCurrency))
                jsonObject.put("selectCurrency", selectCurrency);

            disposable = mModel.doPost(ORDER_SKU, jsonObject, new SimpleCallBack<String>() {
                @Override
                public void onStart() {
                    Log.d(TAG, " orderSku onStart: ");
                    mRootView.showLoading();
                    // isOdering is true from onStart until onCompleted, where isDoingPay is also
                    // cleared and the next submit is allowed.
                    isOdering = true;
                }

                @Override
                public void onCompleted() {
                    Log.d(TAG, " orderSku onCompleted: ");
                    mRootView.hideLoading();
                    isOdering = false;
                    isDoingPay = false;
                }

                @Override
                public void onError(ApiException e) {
                    accidentalHandingUtil.doApiExceptionActionWithDialog(e);
                }

                @Override
                public void onSuccess(String s) {
                    Log.d(TAG, " orderSku onSuccess: ");
                    try {
                        JSONObject sourceObject = new JSONObject(s);
                        JSONObject jsonObjectTemp = sourceObject.getJSONObject("data");
                        // Only the "data" object of the raw response is mapped to OrderEntity with
                        // Gson.
                        OrderEntity orderEntity = new Gson().fromJson(jsonObjectTemp.toString(), OrderEntity.class);
                        if (orderEntity != null) {
                            // payType "1001" goes through the Midtrans SDK. The SDK is set up with
                            // the client key and base URL from the order's midtransCharge, and the
                            // payment is started with the order id, the SKU price and the charge
                            // token. Only the statuses "success" and "failed" open the result
                            // screen and close this one; other statuses and a cancel are only
                            // logged.
                            if (payType.equals("1001")) {
                                MidtransPayHelper.initMidtransSdk(mRootView.getActivity(), orderEntity.getMidtransCharge().getClientKey(), orderEntity.getMidtransCharge().getBase_url(), transactionResult -> {
                                    if (transactionResult.getResponse() != null) {
                                        LogUtils.d(TAG, "transactionResult.getStatus()=" + transactionResult.getStatus());
                                        switch (transactionResult.getStatus()) {
                                            case "success":
                                                gotoPayResult(orderEntity, true);
                                                mRootView.killMyself();
                                                break;
                                            case "failed":
                                                gotoPayResult(orderEntity, false);
                                                mRootView.killMyself();
                                                break;
                                        }
                                    } else if (transactionResult.isTransactionCanceled()) {
                                        LogUtils.d(TAG, "Transaction Canceled");
                                    }
                                });
                                LogUtils.d(TAG, "getClientKey=" + MidtransSDK.getInstance().getClientKey() + " getContext=" + MidtransSDK.getInstance().getContext());
                                MidtransPayHelper.startPaymentDefault(mRootView.getActivity(), orderEntity.getOrderId(), skuDetailEntity.getItem().getSkuPrice(), orderEntity.getMidtransCharge().getToken());
                            } else {
                                // Every other payType opens the web pay screen, which gets the
                                // whole data JSON under "url" plus simoUrl, and this screen is
                                // closed.
                                Intent intent = new Intent(mRootView.getActivity(), PayWebActivity.class);
                                intent.putExtra("url", jsonObjectTemp.toString());
                                intent.putExtra("simoUrl", orderEntity.getSimoUrl());
                                ArmsUtils.startActivity(intent);
                                mRootView.killMyself();
                            }
                        } else {
                            accidentalHandingUtil.doNoDataAction();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            addDispose(disposable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the result screen with the order id and the outcome; the caller closes this screen
     * afterwards.
     */
    final void gotoPayResult(OrderEntity orderEntity, boolean isSuccess) {
        Intent intent = new Intent(mRootView.getActivity(), PayResultActivity.class);
        intent.putExtra("orderNo", orderEntity.getOrderId());
        intent.putExtra("isSuccess", isSuccess);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Clears the injected framework references once the base class has torn down; the other
     * injected helpers stay set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Builds the skuDtos array holding one order line with quantity 1. accumulate on a new key
     * simply sets it, and both put(0, ...) calls store the same object at index 0. For skuId 7 the
     * result is [{"number":1,"skuId":7}]. Returns null if building the array throws.
     */
    public JSONArray getJsonObjectStr(String type, int skuId) {
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        try {
            try {
                jsonObject = new JSONObject();
                jsonArray.put(0, jsonObject.accumulate("number", 1));
                jsonArray.put(0, jsonObject.accumulate("skuId", skuId));
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return jsonArray;
    }
}
