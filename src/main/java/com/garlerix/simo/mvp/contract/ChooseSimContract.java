package com.garlerix.simo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类,通过接口的方式可以规范命名每个方法的作用
 */

public interface ChooseSimContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        // Checks the slot silver uses: 0 SIM 1, 1 SIM 2, -1 (or any other value) automatic.
        void showSimSlot(int simSlot);
    }

    //使用IModel领域类
    interface Model extends IModel {

    }
}
