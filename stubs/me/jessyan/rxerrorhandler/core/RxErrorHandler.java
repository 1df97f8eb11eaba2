// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry here serves: the app-wide Rx error handler.
package me.jessyan.rxerrorhandler.core;

/**
 * Provided once by AppComponent.rxErrorHandler() and injected into presenters; the code here
 * handles errors in its RxEasyHttp callbacks and calls nothing on this handler.
 */
public final class RxErrorHandler {
}
