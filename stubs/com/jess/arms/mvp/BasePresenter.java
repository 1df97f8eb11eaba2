// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the presenter base holding model, view and running requests.
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.EventBusManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Binds the model to the view's lifecycle when the view is a LifecycleOwner (activities and
 * fragments), registers on EventBus when asked, and cancels the requests handed to addDispose when
 * the owning screen calls onDestroy.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {

    protected final String TAG = this.getClass().getSimpleName();

    protected M mModel;
    protected V mRootView;

    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    private void onStart() {
        if (mRootView instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) mRootView).getLifecycle();
            lifecycle.addObserver(this);
            if (mModel instanceof LifecycleObserver) {
                lifecycle.addObserver((LifecycleObserver) mModel);
            }
        }
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
    }

    /**
     * The model this presenter works with (null after onDestroy).
     */
    public M getmModel() {
        return mModel;
    }

    /**
     * Presenters with @Subscribe methods are registered on EventBus while they live.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Keeps a running request so onDestroy can cancel it; a null Disposable (a model that started
     * no request) is ignored.
     */
    public void addDispose(Disposable disposable) {
        // A null is skipped here; MVPArms passes it to CompositeDisposable.add, which throws
        // NullPointerException.
        if (disposable == null) {
            return;
        }
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Cancels every request handed to addDispose so far.
     */
    public void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        unDispose();
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
