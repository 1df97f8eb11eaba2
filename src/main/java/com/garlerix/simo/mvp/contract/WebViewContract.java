/*
 * View contract for loading a web URL or showing a no-network state; the model adds nothing.
 */
package com.garlerix.simo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WebViewContract {
    interface View extends IView {

        void loadWebUrl();

        void showNoNetwork();
    }

    interface Model extends IModel {
    }
}
