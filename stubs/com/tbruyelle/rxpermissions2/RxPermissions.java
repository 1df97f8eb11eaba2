// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves:
// runtime permission requests as RxJava 2 Observables. Permissions not yet granted are asked from
// the activity through a headless fragment's requestPermissions; the answers arrive through its
// onRequestPermissionsResult.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once if every permission is granted (after asking), else false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    /**
     * Emits one Permission per requested permission, in the order given. Only the ones not yet
     * granted are asked for; one the system gave no answer for (the request was cancelled) counts
     * as denied. Subscribe on the main thread.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            final List<String> ask = new ArrayList<>();
            for (String permission : permissions) {
                // A permission revoked by policy is still asked for here; the library answers it
                // denied without asking.
                if (!isGranted(permission)) {
                    ask.add(permission);
                }
            }
            Observable<List<Permission>> answers = ask.isEmpty()
                    ? Observable.just(new ArrayList<Permission>())
                    // On the next main-loop turn: a fragment may ask while its FragmentManager is
                    // still executing transactions, when the headless fragment cannot be added.
                    : Observable.defer(() -> getFragment().request(ask.toArray(new String[0])))
                            .subscribeOn(AndroidSchedulers.mainThread()).toList().toObservable();
            return answers.flatMapIterable(list -> {
                Map<String, Permission> byName = new HashMap<>();
                for (Permission answer : list) {
                    byName.put(answer.name, answer);
                }
                List<Permission> result = new ArrayList<>();
                for (String permission : permissions) {
                    Permission answer = byName.get(permission);
                    result.add(answer != null ? answer : new Permission(permission, !ask.contains(permission), false));
                }
                return result;
            });
        });
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
