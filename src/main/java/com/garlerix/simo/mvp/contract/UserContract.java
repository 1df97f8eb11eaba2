/*
 * Declares the MVP contract for a paged user list: the view offers load-more hooks, a toast, its
 * Activity and a permission helper, and the model fetches one page at a time.
 */
package com.garlerix.simo.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.callback.SimpleCallBack;

public interface UserContract {
    interface View extends IView {

        void startLoadMore();

        void endLoadMore();

        void showToast();

        Activity getActivity();

        RxPermissions getRxPermissions();
    }

    interface Model<T> extends IModel {

        /**
         * Reports through the callback; pageNum picks the page and isShowDialog controls whether a
         * dialog is shown.
         */
        void getUserList(int pageNum,boolean isShowDialog,SimpleCallBack<T> simpleCallBack);
    }
}
