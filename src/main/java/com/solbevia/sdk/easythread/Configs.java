/*
 * Package-private holder of one task's delivery executor, callbacks, name and delay.
 */
package com.solbevia.sdk.easythread;

import java.util.concurrent.Executor;

final class Configs {

    Executor deliver;
    AsyncCallback asyncCallback;
    Callback callback;
    String name;
    long delay;

}
