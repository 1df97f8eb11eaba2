/*
 * Empty view and model interfaces that add nothing beyond IView and IModel.
 */
package com.garlerix.simo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WalletRecordContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
