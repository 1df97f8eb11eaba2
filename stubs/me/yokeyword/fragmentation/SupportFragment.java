// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves:
// a Fragment that reports when it becomes visible to the user (shown, resumed, its page selected
// and its parent visible), runs onLazyInitView once on the first time, loads/finds child fragments
// by class, and starts the next fragment over itself in its container (SupportActivity.pop() goes
// back).
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;
    private Bundle mSavedInstanceState;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    /** Runs once, the first time the fragment becomes visible, before onSupportVisible. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /** Whether the fragment handled a back press; false passes it on. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** Shows the fragment in the container as the root child, tagged with its class name. */
    public void loadRootFragment(@IdRes int containerId, Fragment toFragment) {
        getChildFragmentManager().beginTransaction()
                .replace(containerId, toFragment, toFragment.getClass().getName())
                .commitNowAllowingStateLoss();
    }

    /**
     * Puts the fragment over this one in this one's container and hides this one; the step is on
     * the back stack, so popping it shows this fragment again.
     */
    public void start(Fragment toFragment) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        String tag = toFragment.getClass().getName();
        fragmentManager.beginTransaction()
                .hide(this)
                .add(getId(), toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Closes the soft keyboard of the focused view (or of this fragment's view). */
    public void hideSoftInput() {
        if (_mActivity == null) {
            return;
        }
        View focus = _mActivity.getCurrentFocus();
        if (focus == null) {
            focus = getView();
        }
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The child fragment of this class loaded by loadRootFragment, or null. */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Fragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(shouldBeVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(shouldBeVisible());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(shouldBeVisible());
        }
    }

    private boolean shouldBeVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).mSupportVisible;
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && child.isResumed()) {
                SupportFragment supportChild = (SupportFragment) child;
                supportChild.dispatchSupportVisible(visible && supportChild.shouldBeVisible());
            }
        }
    }
}
