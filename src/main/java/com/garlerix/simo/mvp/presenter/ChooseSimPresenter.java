/*
 * Lets the user pick the SIM slot that silver uses and shows the current one, talking to it
 * through MessengerApi requests whose replies arrive on silverCallback. The callback is registered
 * with the MessengerClient singleton in the constructor and removed in onDestroy, so it only
 * reacts while the presenter lives. Replies are routed by tag. A get_config reply updates the
 * shown slot. A config_sim_slot reply requests the config again, then either closes the screen on
 * success or shows a failure message.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.messenger.MessengerClient;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.garlerix.silver.event.SilverEvent;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.contract.ChooseSimContract;
import com.garlerix.simo.mvp.ui.weight.vsim.manager.SilverManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChooseSimPresenter extends BasePresenter<ChooseSimContract.Model, ChooseSimContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    private final MessengerApi messengerApi = new MessengerApi();

    @Inject
    public ChooseSimPresenter(ChooseSimContract.Model model, ChooseSimContract.View rootView) {
        super(model, rootView);
        // silverCallback is already set here even though it is declared below, because Java runs
        // field initializers after super and before the rest of the constructor body.
        MessengerClient.getInstance().addServerInitiativeListener(silverCallback);
    }

    private final AbstractMessengerCallback silverCallback = new AbstractMessengerCallback(TAG) {
        @Override
        public boolean success(String tag, String msg) {
            // Once the view is detached every reply is dropped, including a config_sim_slot
            // result.
            if (mRootView == null) return false;
            SilverEvent event = new SilverEvent(tag, msg);
            // Tags other than the two cases fall through and are ignored.
            switch (tag) {
                case "get_config":
                    if (event.isSuccess()) {
                        mRootView.showSimSlot(event.getSimSlot());
                    }
                    break;
                case "config_sim_slot":
                    // The new config clears the Mine tab's waiting mark ("needfresh_SIM") and
                    // shows the slot silver now uses.
                    messengerApi.get_config();
                    if (event.isSuccess()) {
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(mRootView.getActivity().getString(R.string.sim_choose_failed));
                    }
                    break;
            }
            return false;
        }

        @Override
        public void failed(int errCode, String errMsg) {
        }
    };

    /**
     * Shows the slot of the last config at once, then asks silver for the current one.
     */
    public void loadSimSlot() {
        SilverEvent configEvent = SilverManager.instance().getConfigEvent();
        // Without a cached config nothing shows until the get_config reply arrives.
        if (configEvent != null && mRootView != null) {
            mRootView.showSimSlot(configEvent.getSimSlot());
        }
        messengerApi.get_config();
    }

    /**
     * Sends the chosen slot; the Mine tab shows its SIM row as waiting until the next config.
     */
    public void chooseSimSlot(int simSlot) {
        // With no view attached neither the cache flag is written nor the request sent.
        if (mRootView == null) return;
        ArmsUtils.saveCache(mRootView.getActivity(), "needfresh_SIM", true);
        messengerApi.config_sim_slot(simSlot);
    }

    @Override
    public void onDestroy() {
        // Removing the listener before the base teardown keeps the client singleton from holding
        // this presenter after it is destroyed.
        MessengerClient.getInstance().removeServerInitiativeListener(silverCallback);
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
