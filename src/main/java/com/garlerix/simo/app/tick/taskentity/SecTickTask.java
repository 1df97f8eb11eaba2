/*
 * Tick task filled in through the inherited setters from a tick ID, an interval and an optional
 * repeat count; the two-argument constructor never sets the repeat count.
 */
package com.garlerix.simo.app.tick.taskentity;

/**
 * 秒级定时任务
 */
public class SecTickTask extends BaseTickTask{

    public SecTickTask(int tickId, int intervalsTime, int repeatCount){
        setTickID(tickId);
        setIntervalsTime(intervalsTime);
        setRepeatCount(repeatCount);
    }
    public SecTickTask(int tickId, int intervalsTime){
        setTickID(tickId);
        setIntervalsTime(intervalsTime);
    }

}
