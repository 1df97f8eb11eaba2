package com.garlerix.simo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类,通过接口的方式可以规范命名每个方法的作用
 *
 */

public interface MyAccountContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * 展示邮箱绑定状态
         *
         * @param bindEmail          邮箱号
         * @param emailVerifyStatus
         */
        void showEmailBindStatus(String bindEmail, boolean emailVerifyStatus);

        /**
         * 展示手机号绑定状态
         *
         * @param bindPhone             手机
         * @param phoneVerifyStatus
         */
        void showPhoneBindStatus(String bindPhone, boolean phoneVerifyStatus);

        /**
         * 手机邮箱KYC Financial 完成状态
         * @param requestCode 请求码
         */
        void checkFinish(int requestCode);
    }

    //使用IModel领域类
    interface Model extends IModel {

    }
}
