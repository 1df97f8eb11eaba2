package com.garlerix.simo.app.tick.taskentity;

/**
 * 毫秒定时消息
 */
public class MillTickTask extends BaseTickTask {

}
