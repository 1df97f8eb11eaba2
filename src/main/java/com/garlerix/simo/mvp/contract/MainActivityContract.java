/*
 * Declares the view calls a main-screen presenter makes when airplane mode or network availability
 * changes or asset availability is known, plus queries for whether init succeeded and for the
 * title view.
 */
package com.garlerix.simo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garlerix.simo.mvp.ui.weight.MainTitleView2;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类,通过接口的方式可以规范命名每个方法的作用
 *
 */

public interface MainActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onAirModeOn(boolean isAirModeOn);

        void onNetWorkAvailable();

        void onNetWorkUnavailable();

        void setAvailableAssents(boolean isAvailableAssents);

        boolean initSuccessful();

        MainTitleView2 getMainTitleView2();
    }

    //使用IModel领域类
    interface Model extends IModel {

    }
}
