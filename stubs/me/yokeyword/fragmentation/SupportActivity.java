// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves:
// an activity whose fragments sit on the back stack of one container. Back goes first to the shown
// fragments' onBackPressedSupport (innermost first), then to the activity's onBackPressedSupport,
// which pops the last fragment or, with only the root left, finishes.
package me.yokeyword.fragmentation;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        if (!dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /** Adds the fragment to the container as the first step of the back stack, tagged with its class. */
    public void loadRootFragment(@IdRes int containerId, Fragment toFragment) {
        String tag = toFragment.getClass().getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(containerId, toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /** The fragment of this class added by loadRootFragment or start, or null. */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Goes back one fragment. */
    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    /** Asks the top shown fragment (its shown children first) whether it handles back. */
    private static boolean dispatchBackPressed(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isResumed() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                return dispatchBackPressed(fragment.getChildFragmentManager())
                        || ((SupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
