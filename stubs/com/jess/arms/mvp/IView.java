// Stand-in for MVPArms (com.jess.arms), which no registry here serves: what a presenter may ask of its screen.
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

public interface IView {

    /**
     * Screens without a loading indicator keep this default, which shows nothing.
     */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * Closes the screen this view lives in.
     */
    default void killMyself() {
        // MVPArms's default does nothing; this stub finishes the host activity.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The activity hosting this view (BaseActivity answers itself; a fragment its host).
     */
    Activity getActivity();

    /**
     * The view AccidentalHandingUtil fills with an empty/error state; null when the screen has none.
     */
    default View getEmptyView() {
        return null;
    }

    /**
     * The content that the empty/error state replaces; null when the screen has none.
     */
    default View getParentView() {
        return null;
    }
}
