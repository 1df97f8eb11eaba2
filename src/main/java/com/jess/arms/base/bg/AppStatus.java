/*
 * Two integer flags that tell a recycled app state apart from a normal one.
 */
package com.jess.arms.base.bg;

public class AppStatus {

    /** APP 被回收后的异常状态标记 */
    public static final int STATUS_RECYCLE = -1;
    /** 正常状态下Activity状态标记 */
    public static final int STATUS_NORMAL = 1;
}
