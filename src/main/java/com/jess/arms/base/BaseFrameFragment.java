package com.jess.arms.base;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Subclasses must implement all four state hooks below; this base adds no behaviour of its own
 * beyond SupportFragment.
 */
public abstract class BaseFrameFragment extends SupportFragment {


    /**
     * 架构拆分状态标记
     * @param isRecycle 是否回收
     */
    public abstract void setException(boolean isRecycle);

    public abstract void assentChange();

    /**
     * 架构拆分标记
     */
    public abstract void setAirPort(boolean isAirPort);

    /**
     * set whether support fragment operation
     */
    public abstract void setAvailable(boolean isOperation);


}
