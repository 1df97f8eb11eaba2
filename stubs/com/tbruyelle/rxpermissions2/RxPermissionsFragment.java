// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves:
// the headless fragment that asks the activity for permissions and hands the answers back.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {
    private final SparseArray<ReplaySubject<Permission>> mPending = new SparseArray<>();
    private int mLastRequestCode;

    /**
     * Not retained across configuration changes, unlike the library's fragment, so a request
     * pending during rotation never completes.
     */
    public RxPermissionsFragment() {
    }

    /** Asks for the permissions; emits one Permission per answer the system gives, then completes. */
    Observable<Permission> request(String[] permissions) {
        // Codes cycle 1..255 (255 % 0xff + 1 = 1), one subject per call; the library uses one
        // fixed code with a subject per permission name.
        mLastRequestCode = mLastRequestCode % 0xff + 1;
        ReplaySubject<Permission> subject = ReplaySubject.create();
        mPending.put(mLastRequestCode, subject);
        requestPermissions(permissions, mLastRequestCode);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ReplaySubject<Permission> subject = mPending.get(requestCode);
        if (subject == null) {
            return;
        }
        mPending.remove(requestCode);
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
        }
        subject.onComplete();
    }
}
