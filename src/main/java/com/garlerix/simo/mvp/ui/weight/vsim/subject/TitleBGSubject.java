/*
 * Colours the background of a ConstraintLayout to follow the virtual SIM state. It is grey
 * (color_9fa6ad) when stopped, after a start exception, under an external limit, or in use but
 * unavailable. It is transparent while switching on, starting, progressing or stopping, and white
 * when in use and available. setBackGroundColor remembers the last colour resource id and skips a
 * repaint when the same id comes again.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.subject;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;

public class TitleBGSubject extends BaseObserver {
    private ConstraintLayout rootView;
    /**
     * Stores a colour resource id, not a resolved colour value, and is compared by id.
     */
    int lastColor;


    public TitleBGSubject(ConstraintLayout rootView, Context context) {
        super(context);
        this.rootView = rootView;
    }

    @Override
    public void externalCausesChange() {
        // Only greys the background when a limit is active; otherwise the current colour stays.
        if (externalCausesLimit()) {
            setBackGroundColor(R.color.color_9fa6ad);
        }
    }

    @Override
    public boolean stateChangeInterceptor(int state) {
        // States 0 and 3 always pass; any other state passes only without an external limit or a
        // progress lock.
        if(state==0||state==3) return true;
        return !externalCausesLimit()&&!isProgressLock();
    }

    @Override
    public void doSimoSwitch(boolean isChecked, String carrier) {
        // Switching off leaves the colour unchanged.
        if (isChecked) {
            setBackGroundColor(R.color.transparent);
        }
    }

    @Override
    public void vsimStop() {
            setBackGroundColor(R.color.color_9fa6ad);
    }

    @Override
    public void vsimStartting() {
       setBackGroundColor(R.color.transparent);
    }



    @Override
    public void vsimProgress(int progress) {
        setBackGroundColor(R.color.transparent);
    }

    @Override
    public void vsimUsing() {
        if (!isAvailable()) {
            setBackGroundColor(R.color.color_9fa6ad);
        }else {
            setBackGroundColor(R.color.white);
        }

    }

    @Override
    public void vsimStartException() {
        setBackGroundColor(R.color.color_9fa6ad);
    }

    @Override
    public void vsimStopping(int state) {
        setBackGroundColor(R.color.transparent);
    }


    private void setBackGroundColor(int color){
        if(lastColor==color) return;
        lastColor=color;
        // The resource is resolved with a null theme only after the id differs from lastColor.
        rootView.setBackgroundColor(mContext.getResources().getColor(color,null));
    }
}
