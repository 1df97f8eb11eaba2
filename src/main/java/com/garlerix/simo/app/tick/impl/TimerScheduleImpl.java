/*
 * Contract for a tick scheduler: add a task with its listener, remove one by creation time, or
 * clear all.
 */
package com.garlerix.simo.app.tick.impl;

import com.garlerix.simo.app.tick.listener.BaseCallBackListener;
import com.garlerix.simo.app.tick.taskentity.BaseTickTask;

public interface TimerScheduleImpl {

    public void addTickTask(BaseTickTask tickTask,BaseCallBackListener tickTaskListener);

    /**
     * 移除任务
     */
    void removeTask(int createTime);

    public void removeAllTask();
}
