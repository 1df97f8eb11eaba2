/*
 * Polls the server for one order's status through the model's GET call and reports success or
 * failure to the view. Each request is registered with addDispose, and each follow-up is posted on
 * a main-thread handler. The view and that handler are the state the callbacks share, so onDestroy
 * must clear the handler to stop any delayed check from outliving the screen.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.PayResultContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Confirms a payment the provider reported as made: the order counts as paid only when the server
 * says so. An order not yet paid is asked about again a few times, since the provider's
 * confirmation may reach the server a little later; after that the result is a failure.
 */
@ActivityScope
public class PayResultPresenter extends BasePresenter<PayResultContract.Model, PayResultContract.View> {
    private static final String QUERY_ORDER_STATUS = "order/queryOrderStatus";
    private static final String STATUS_PAID = "PAID";
    /**
     * Counts every request, the first included: with 3 checks and 2000 ms between them, an unpaid
     * order fails after about 4 s of waiting plus three round trips.
     */
    private static final int MAX_CHECKS = 3;
    private static final long CHECK_INTERVAL_MS = 2000;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Bound to the main looper so that retries run on the main thread, where the view is used.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Inject
    public PayResultPresenter(PayResultContract.Model model, PayResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * orderNo is the order id (or the provider's trade number) the payment was made for.
     */
    public void checkOrderStatus(String orderNo) {
        // Starts the count at 1; the private overload carries the attempt number through each
        // retry.
        checkOrderStatus(orderNo, 1);
    }

    private void checkOrderStatus(String orderNo, int attempt) {
        HttpParams params = new HttpParams();
        params.put("orderNo", orderNo);
        addDispose(mModel.doGet(QUERY_ORDER_STATUS, params, new SimpleCallBack<JsonObject>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException e) {
                // A request error ends the check at once with no retry; a null exception gives an
                // empty message.
                if (mRootView != null) {
                    mRootView.doFailed(e == null ? "" : e.getMessage());
                }
            }

            @Override
            public void onSuccess(JsonObject order) {
                if (mRootView == null) {
                    return;
                }
                JsonElement status = order == null ? null : order.get("status");
                // Only a primitive status equal to "PAID" counts, and the match is case-sensitive;
                // a missing field, JSON null or an object all count as not yet paid.
                boolean paid = status != null && status.isJsonPrimitive() && STATUS_PAID.equals(status.getAsString());
                if (paid) {
                    mRootView.doSuccess("");
                } else if (attempt < MAX_CHECKS) {
                    // An unpaid attempt 1 waits 2000 ms and then runs attempt 2; an unpaid attempt
                    // 3 goes to doFailed instead. The view check skips the retry if the view was
                    // released in the meantime.
                    mHandler.postDelayed(() -> {
                        if (mRootView != null) {
                            checkOrderStatus(orderNo, attempt + 1);
                        }
                    }, CHECK_INTERVAL_MS);
                } else {
                    mRootView.doFailed("");
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        // Drops queued retries before the base teardown so that none can start a new request
        // afterwards.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
