// Stand-in for MVPArms (com.jess.arms), which no registry here serves: runtime permission requests through RxPermissions.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {

        /** Every permission asked for is granted. */
        void onRequestPermissionSuccess();

        /** These were denied; the system would ask for them again. */
        void onRequestPermissionFailure(List<String> permissions);

        /** These were denied with "don't ask again"; only the app settings can grant them now. */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Asks for the permissions not yet granted (all granted: success at once). Call on the main
     * thread. A request that fails outright is reported as denied.
     */
    public static void requestPermission(final RequestPermission callback, RxPermissions rxPermissions, String... permissions) {
        final List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .toList()
                .subscribe(answers -> {
                    List<String> failure = new ArrayList<>();
                    List<String> askNeverAgain = new ArrayList<>();
                    for (Permission answer : answers) {
                        if (answer.granted) {
                            continue;
                        }
                        if (answer.shouldShowRequestPermissionRationale) {
                            failure.add(answer.name);
                        } else {
                            askNeverAgain.add(answer.name);
                        }
                    }
                    if (!failure.isEmpty()) {
                        callback.onRequestPermissionFailure(failure);
                    }
                    if (!askNeverAgain.isEmpty()) {
                        callback.onRequestPermissionFailureWithAskNeverAgain(askNeverAgain);
                    }
                    if (failure.isEmpty() && askNeverAgain.isEmpty()) {
                        callback.onRequestPermissionSuccess();
                    }
                }, error -> callback.onRequestPermissionFailure(needRequest));
    }

    /**
     * Write access to external storage (downloads). {@code errorHandler} may be null: failures go
     * to the callback.
     */
    public static void externalStorage(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // errorHandler is ignored here. A failed request reaches the callback as denied, while
        // MVPArms hands the error to this RxErrorHandler and calls no callback.
        requestPermission(callback, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Phone state, needed to follow the SIM's signal.
     */
    public static void checkSignalPermission(RequestPermission callback, RxPermissions rxPermissions) {
        requestPermission(callback, rxPermissions, Manifest.permission.READ_PHONE_STATE);
    }
}
