/*
 * Lets the user choose which SIM slot is used. The presenter's loadSimSlot reports the current
 * slot through showSimSlot, which checks the matching radio button. When the user taps a different
 * button, its id is mapped to one of MinePresenter's slot constants and passed to chooseSimSlot.
 * Both paths share the showingSlot flag, so a check made from code is never sent back to the
 * presenter as a new choice.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerChooseSimComponent;
import com.garlerix.simo.mvp.contract.ChooseSimContract;
import com.garlerix.simo.mvp.presenter.ChooseSimPresenter;
import com.garlerix.simo.mvp.presenter.MinePresenter;

/**
 * 选择SIM卡: shows the slot silver uses (automatic, SIM 1 or SIM 2) and sends the one the user
 * taps with config_sim_slot. Opened from the Mine tab's SIM card row and by the page router.
 */
public class ChooseSimActivity extends BaseActivity<ChooseSimPresenter> implements ChooseSimContract.View {
    /**
     * Bound in initData and null until then, which showSimSlot guards against.
     */
    private RadioGroup simSlotGroup;
    // True while the group is checked from silver's state, so only the user's taps are sent.
    private boolean showingSlot;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseSimComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_sim;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.simoTitleContent)).setText(R.string.sim_choose_title);
        findViewById(R.id.simoTitleBackIcon).setOnClickListener(v -> killMyself());
        simSlotGroup = findViewById(R.id.simSlotGroup);
        // RadioGroup also fires this listener for check() calls made in code, hence the
        // showingSlot guard; an id of -1 means the selection was cleared and is ignored.
        simSlotGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (showingSlot || checkedId == -1) return;
            // Any checked id other than the two slot buttons, including the automatic button, maps
            // to SIM_CARD_AUTO.
            int slot = MinePresenter.SIM_CARD_AUTO;
            if (checkedId == R.id.simSlot1) {
                slot = MinePresenter.SIM_CARD_SIM1;
            } else if (checkedId == R.id.simSlot2) {
                slot = MinePresenter.SIM_CARD_SIM2;
            }
            mPresenter.chooseSimSlot(slot);
        });
        // Called after the listener is installed, so the reply reaches the group while the
        // listener is live and relies on showSimSlot's flag.
        mPresenter.loadSimSlot();
    }

    @Override
    public void showSimSlot(int simSlot) {
        // A slot reported before initData has bound the group is dropped.
        if (simSlotGroup == null) return;
        // check() runs the change listener synchronously; without this flag, showing SIM 2 would
        // call chooseSimSlot(SIM_CARD_SIM2) as if the user had tapped it.
        showingSlot = true;
        if (simSlot == MinePresenter.SIM_CARD_SIM1) {
            simSlotGroup.check(R.id.simSlot1);
        } else if (simSlot == MinePresenter.SIM_CARD_SIM2) {
            simSlotGroup.check(R.id.simSlot2);
        } else {
            simSlotGroup.check(R.id.simSlotAuto);
        }
        showingSlot = false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
