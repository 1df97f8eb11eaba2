/*
 * Declares the calls a presenter makes to fill a header from an SKU detail bean and to hide or
 * show the submit button, while the model adds nothing beyond IModel.
 */
package com.garlerix.simo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garlerix.simo.mvp.model.entity.SKUDetailEntity;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类,通过接口的方式可以规范命名每个方法的作用
 *
 */

public interface ChoosePaymentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void initHeadView(SKUDetailEntity.SKUDetailEntityBean mSKUDetailEntityBean);

        void setHeadData(SKUDetailEntity.SKUDetailEntityBean bean);

        /**
         * Paired with showSubmitBtn; the button stays in whichever state the last of the two calls
         * set.
         */
        void hideSubmitBtn();

        void showSubmitBtn();
    }

    //使用IModel领域类
    interface Model extends IModel {

    }
}
