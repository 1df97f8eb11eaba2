// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the base of every screen (injection, layout, binding, presenter teardown).
package com.jess.arms.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import ly.count.android.sdk.entity.PageSegmentEntity;
import ly.count.android.sdk.util.CountlyUtil;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * onCreate: setupActivityComponent(appComponent) (Dagger sets mPresenter), the layout from
 * initView(savedInstanceState) bound with ButterKnife, the title from initTitle(), EventBus
 * registration when useEventBus(), then initData(savedInstanceState). onFullyDrawn() runs once,
 * after the first layout of the window. Each visit (resume to pause) is recorded as a page event.
 * onDestroy: unbind, unregister, and the presenter's onDestroy. Fragments and back handling come
 * from Fragmentation's SupportActivity.
 */
public abstract class BaseActivity<P extends IPresenter> extends SupportActivity {

    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    /**
     * No lifecycle subject is kept here, unlike MVPArms's BaseActivity, which provides one for
     * RxLifecycle bindings.
     */
    private Unbinder mUnbinder;
    private boolean mFullyDrawn;
    private String mPageParam = "";
    private long mPageStartTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        String title = initTitle();
        if (title != null) {
            setTitle(title);
        }
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        initData(savedInstanceState);
        getWindow().getDecorView().post(() -> {
            if (!mFullyDrawn && !isFinishing() && !isDestroyed()) {
                mFullyDrawn = true;
                onFullyDrawn();
            }
        });
    }

    /**
     * Builds this screen's Dagger component from the app's one and injects this activity.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * @return the layout to show, or 0 when the activity sets its content itself
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * @return the window title, or null to leave it as it is
     */
    public abstract String initTitle();

    /**
     * Activities with @Subscribe methods are registered on EventBus from onCreate to onDestroy.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs once, after the window's first layout; screens start their heavier work here.
     */
    protected void onFullyDrawn() {
    }

    /**
     * Hook for the account tick (periodic account check); screens without one ignore it.
     */
    public void accountTickAction(String tag) {
    }

    /**
     * Hook for the clicks a screen binds with @OnClick.
     */
    public void onViewClicked(View view) {
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Attaches the URL (or other parameter) of what this screen shows to its page event.
     */
    public void setPageParam(String pageParam) {
        mPageParam = pageParam == null ? "" : pageParam;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageSegmentEntity page = new PageSegmentEntity(getClass().getSimpleName(), mPageStartTime, System.currentTimeMillis());
        page.setParam(mPageParam);
        CountlyUtil.sharedInstance().record(CountlyUtil.PAGE_ACTION, page);
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }
}
