/*
 * Activity-scoped model that fetches the user list by posting a fixed versionCode parameter
 * through the inherited doPost, handing the caller's callback straight through so the response
 * reaches the presenter side only via that callback.
 */
package com.garlerix.simo.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.orhanobut.logger.Logger;
import com.garlerix.simo.mvp.contract.UserContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    public static final int USERS_PER_PAGE = 10;

    @Inject
    public UserModel() {
    }

    @Override
    public void getUserList(int page, boolean refresh, SimpleCallBack simpleCallBack) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("versionCode","90");

        doPost("", httpParams, simpleCallBack);
    }

    // Lifecycle callback, only logs when the owner pauses
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(){
        Logger.d("Release Resource");
    }
}
