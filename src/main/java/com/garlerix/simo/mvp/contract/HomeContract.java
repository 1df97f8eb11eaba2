/*
 * Declares what a home-screen presenter may call on its view: a full refresh, show or hide toggles
 * for several sections, section titles, an end time and a grow animation, plus getters for the
 * head view and RxPermissions.
 */
package com.garlerix.simo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类,通过接口的方式可以规范命名每个方法的作用
 *
 */

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void refreshAllData();

        /**
         * Exposes the view's RxPermissions instance so the presenter can request runtime
         * permissions through it.
         */
        RxPermissions getRxPermissions();

        android.view.View getHeadView();

        void showDirectAssets(boolean isShow);

        void showRecFlowLayout(int visiable);

        void setPayAppVisiable(int visiable);

        void showRecAppLayout(int visiable);

        void setRecFlowTitle(String mArea);

        void setRecAppTitle(String mArea);

        void showFlowEndTime(long mEndTime);

        void showFlowGrowAnimation(long start, long percent, long delay, boolean mIsNoNSim);
    }

    //使用IModel领域类
    interface Model extends IModel {

    }
}
