/*
 * Base for screens that swap a shared container between its normal content, a no-network page and
 * an exception page. Subclasses supply the container, context, exception view and reload step.
 * showNoNetWork inflates the no-network layout and wires its retry button to refreshData, showNull
 * removes that page again, and showException shows the subclass's view or falls back to a network
 * error toast.
 */
package com.solbevia.sdk.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.solbevia.sdk.interf.DataInterface;
import com.solbevia.sdk.listener.OnMultiClickListener;
import com.solbevia.sdk.utils.ToastUtil;
import com.garlerix.sdk.R;

public abstract class DataManager implements DataInterface {
    private View mView;

    protected abstract ViewGroup getShowContainerView();

    protected abstract Context getShowActivityContext();

    protected abstract ViewGroup getShowExceptionView();

    protected abstract void refreshData();

    @Override
    public void showNoNetWork() {
        ViewGroup containerView = getShowContainerView();
        if (containerView != null) {
            containerView.removeAllViews();
        } else {
            return;
        }
        if (getShowActivityContext() != null) {
            // Inflating with a null parent drops the layout's root parameters, which is why
            // match-parent parameters are built and passed to addView next.
            mView = LayoutInflater.from(getShowActivityContext()).inflate(R.layout.view_page_network_unavailable_v3, null);
            ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            containerView.addView(mView, layoutParam);
            View view = mView.findViewById(R.id.btn_try_again);
            // If the layout has no retry button, the page still shows, just without a retry
            // action.
            if (view == null) return;
            view.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    refreshData();
                }
            });
        }
    }

    @Override
    public void showNull() {
        // mView is set only by showNoNetWork; until that has run, the container is cleared instead.
        ViewParent viewParent = mView != null ? mView.getParent() : null;
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(mView);
        } else {
            ViewGroup containerView = getShowContainerView();
            if (containerView != null) {
                containerView.removeAllViews();
            }
        }
    }

    @Override
    public void showException() {
        ViewGroup containerView = getShowContainerView();
        if (containerView != null) {
            containerView.removeAllViews();
        } else {
            return;
        }
        if (getShowExceptionView() != null) {
            // addView throws IllegalStateException if this view already has a parent, so the
            // subclass must return a detached view.
            containerView.addView(getShowExceptionView());
        } else {
            ToastUtil.showNetworkErrorToast(getShowActivityContext());
        }

    }
}
