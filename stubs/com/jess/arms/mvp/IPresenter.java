// Stand-in for MVPArms (com.jess.arms), which no registry here serves: what a screen needs of its presenter.
package com.jess.arms.mvp;

/**
 * MVPArms's IPresenter also declares onStart.
 */
public interface IPresenter {

    /**
     * Called by the owning BaseActivity/BaseFragment in its onDestroy.
     */
    void onDestroy();
}
