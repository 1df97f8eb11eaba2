package com.garlerix.simo.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.entity.UserEntity;
import com.garlerix.simo.mvp.contract.UserContract;
import com.garlerix.simo.mvp.model.UserModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the user list page by page into the list UserModule shares with the adapter.
 */
@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    /**
     * Shared with the adapter, so it is changed in place and never reassigned.
     */
    @Inject
    List<UserEntity> mUsers;
    @Inject
    RecyclerView.Adapter mAdapter;
    private int lastPage = 0;

    // UserModule binds no UserContract.Model, so the model is injected by its class.
    @Inject
    public UserPresenter(UserModel model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param pullToRefresh true: reload from the first page; false: append the next page
     */
    @SuppressWarnings("unchecked")
    public void requestUsers(final boolean pullToRefresh) {
        // Refresh asks for page 1; otherwise it asks for the page after the last one loaded, e.g.
        // 3 once pages 1 and 2 are shown.
        final int page = pullToRefresh ? 1 : lastPage + 1;
        mModel.getUserList(page, pullToRefresh, new SimpleCallBack<List<UserEntity>>() {
            @Override
            public void onStart() {
                if (pullToRefresh) mRootView.showLoading();
                else mRootView.startLoadMore();
            }

            @Override
            public void onCompleted() {
                if (pullToRefresh) mRootView.hideLoading();
                else mRootView.endLoadMore();
            }

            @Override
            public void onError(ApiException e) {
                mRootView.showToast();
            }

            @Override
            public void onSuccess(List<UserEntity> users) {
                // Moves only on success, so a failed load-more asks for the same page again.
                lastPage = page;
                // Cleared here, not in onStart, so the old rows stay visible until page 1 arrives.
                if (pullToRefresh) mUsers.clear();
                mUsers.addAll(users);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
