/*
 * Implements TimerScheduleImpl, whose operations add a tick task with its listener, remove one
 * task by tick ID, or remove all tasks; as shown, each call returns without keeping any state.
 */
package com.garlerix.simo.app.tick.schedule;

import com.garlerix.simo.app.tick.impl.TimerScheduleImpl;
import com.garlerix.simo.app.tick.listener.BaseCallBackListener;
import com.garlerix.simo.app.tick.taskentity.BaseTickTask;

public class MillSchedule implements TimerScheduleImpl {

    @Override
    public void addTickTask(BaseTickTask tickTask, BaseCallBackListener listener) {

    }

    @Override
    public void removeAllTask() {

    }

    @Override
    public void removeTask(int tickID) {

    }
}
