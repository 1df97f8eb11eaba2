// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the base of every fragment screen (injection, view, binding, presenter teardown).
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * onCreate: setupFragmentComponent(appComponent) (Dagger sets mPresenter). onCreateView: the view
 * from initView(..), bound with ButterKnife. onActivityCreated: EventBus registration when
 * useEventBus(), then initData(savedInstanceState). onDestroyView: unbind and unregister.
 * onDestroy: the presenter's onDestroy. Visibility, start(..) and _mActivity come from
 * Fragmentation's SupportFragment.
 */
public abstract class BaseFragment<P extends IPresenter> extends SupportFragment {

    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    protected Context mContext;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(mContext));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events sent while the view is gone
        // never arrive. MVPArms registers in onCreate and unregisters in onDestroy.
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * Builds this fragment's Dagger component from the app's one and injects this fragment.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Data handed in by the host after creation.
     */
    public abstract void setData(@Nullable Object data);

    /**
     * Fragments with @Subscribe methods are registered on EventBus while their view exists.
     */
    public boolean useEventBus() {
        return true;
    }

    // State the host (MainActivity) passes to whichever fragment fills a tab; a fragment that
    // shows none of it keeps these defaults, which ignore it.

    public void setException(boolean isException) {
    }

    public void setAirPort(boolean isAirPort) {
    }

    public void setAvailable(boolean isAvailable) {
    }

    public void assentChange() {
    }

    public void scrollTop() {
    }

    public void setScrollChangeListener(View.OnScrollChangeListener scrollChangeListener) {
    }

    public void onNetWorkAvailable() {
    }

    public void onNetWorkUnavailable() {
    }
}
