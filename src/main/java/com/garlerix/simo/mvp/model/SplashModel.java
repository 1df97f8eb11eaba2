/*
 * Activity-scoped model for SplashContract that supplies the splash pages as drawable resource ids
 * and holds an injected Gson and Application until onDestroy clears them.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.contract.SplashContract;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel() {
    }

    @Override
    public ArrayList<Integer> getPageList() {
        // Returns a new list on every call, filled in an anonymous subclass's instance initializer
        // with six entries that all point to the same drawable, so the list size is six and
        // callers may modify their copy freely.
        return new ArrayList<Integer>() {
            {
                add(R.drawable.default_simo_img);
                add(R.drawable.default_simo_img);
                add(R.drawable.default_simo_img);
                add(R.drawable.default_simo_img);
                add(R.drawable.default_simo_img);
                add(R.drawable.default_simo_img);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
