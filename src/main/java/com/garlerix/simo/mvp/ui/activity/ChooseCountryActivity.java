/*
 * Shows a list of countries plus a search mode, and sets the picked country as this activity's
 * result. The full list lives in an IndexableLayout backed by CountryAdapter over mCounties;
 * search is a second scene inflated into the same root with its own field and RecyclerView. The
 * search icon fades to that scene and opens the keyboard, and each text change goes to the
 * presenter's searchCounties. Picking an entry in either list puts its code with a leading "+",
 * MCC code and name into an Intent, sets it with KYCActivity.COUNTRY_RESULT_CODE and finishes.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Fade;
import android.transition.Scene;
import android.transition.TransitionManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.entity.CountryEntity;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerChooseCountryComponent;
import com.garlerix.simo.mvp.contract.ChooseCountryContract;
import com.garlerix.simo.mvp.presenter.ChooseCountryPresenter;
import com.garlerix.simo.mvp.ui.adapter.CountryAdapter;
import com.garlerix.simo.mvp.ui.adapter.SearchCountryItemAdapter;
import com.garlerix.simo.mvp.ui.weight.indexablerv.IndexableLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseCountryActivity extends BaseActivity<ChooseCountryPresenter> implements ChooseCountryContract.View {
    /**
     * Adapter for the full list; created in initUI and given mCounties as its data.
     */
    private CountryAdapter countryAdapter;
    private String selectCountryCode = "";
    /**
     * scene1 wraps the view already in the layout and scene2 the inflated search layout; both
     * target countryRoot, so TransitionManager.go swaps one for the other.
     */
    private Scene scene1, scene2;
    private SearchCountryItemAdapter searchCountryItemAdapter;
    /**
     * The search field from scene2; it is set in initScene2, so showSoftInput on it needs initUI
     * to have run.
     */
    private EditText mEtSearch;
    /**
     * The same list object is kept for the activity's lifetime; setCounties refills it in place
     * rather than replacing it.
     */
    private List<CountryEntity> mCounties = new ArrayList<CountryEntity>();
    public static final int CITY_RESULT_CODE = 2;
    @BindView(R.id.country_root)
    FrameLayout countryRoot;
    @BindView(R.id.rl_country_title)
    RelativeLayout rlCountryTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_country_search)
    ImageView ivCountrySearch;
    @BindView(R.id.layout_scene1)
    View viewById1;
    @BindView(R.id.list_country)
    IndexableLayout listCountry;
    @BindView(R.id.rl_list_country_contain)
    RelativeLayout rlListCountryContain;
    /**
     * Not bound by annotation, because its view lives in the scene2 layout and is found in
     * initScene2.
     */
    RecyclerView searchCountries;
    @BindView(R.id.et_search_country_cancel)
    TextView etSearchCountryCancel;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseCountryComponent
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
        return R.layout.activity_choose_country;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initUI must run first: it creates countryAdapter, which the click listener below is set
        // on.
        initUI();
        // All five region callbacks are empty, so touches reported by the index area cause nothing
        // here.
        listCountry.setOnTouchInEffecetiveRegionListener(new IndexableLayout.TouchInEffectiveRegion() {
            @Override
            public void inNormalRegionScroll() {

            }

            @Override
            public void inScrollUp() {

            }

            @Override
            public void inScrollDown() {

            }

            @Override
            public void inNormalRegion() {

            }

            @Override
            public void inOutOfRegion() {

            }
        });

        ChooseCountryActivity chooseCountryActivity = this;

        // Example: an entity with code "44" yields countryCode "+44"; the MCC code and name are
        // passed unchanged.
        countryAdapter.setOnItemContentClickListener((itemView, originalPosition, currentPosition, entity) -> {
            Intent intent = new Intent();
            intent.putExtra("countryCode", "+" + entity.getCode());
            intent.putExtra("countryMccCode", entity.getMccCode());
            intent.putExtra("countryName", entity.getName());
            // The result code comes from KYCActivity, the same one the search list uses below, so
            // both paths report one code.
            chooseCountryActivity.setResult(KYCActivity.COUNTRY_RESULT_CODE, intent);
            chooseCountryActivity.killMyself();
        });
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

    @Override
    public void setCounties(List<CountryEntity> countries) {
        // Clears and refills the list handed to the adapter in initUI, then notifies it; an empty
        // list empties the display.
        mCounties.clear();
        mCounties.addAll(countries);
        countryAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchCounties(List<CountryEntity> countries) {
        // Search results go only to the search adapter; the full list is left as it was.
        searchCountryItemAdapter.setSearchCountries(countries);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    protected void initUI() {
        countryAdapter = new CountryAdapter(this, false);
        // The index layout is configured before the adapter is attached.
        listCountry.setCompareMode(0);
        listCountry.setOverlayStyle_Center();
        listCountry.showAllLetter(false);
        listCountry.setLayoutManager(new LinearLayoutManager(this));
        listCountry.setAdapter(countryAdapter);
        // The adapter gets mCounties even while it is still empty; data arrives later through
        // setCounties.
        countryAdapter.setDatas(mCounties);
        countryAdapter.notifyDataSetChanged();
        // Inflated with attachToRoot false, so it stays out of the hierarchy until scene2 is
        // entered.
        View scene2 = getLayoutInflater().inflate(R.layout.country_scene2, countryRoot, false);
        scene1 = new Scene(countryRoot, viewById1);
        this.scene2 = new Scene(countryRoot, scene2);
        initScene2(scene2);
    }

    private void initScene2(View scene2) {
        // This close icon belongs to scene2 and returns to scene1 instead of finishing the
        // activity.
        scene2.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransitionManager.go(scene1, new Fade());
            }
        });
        // In scene2 this id is a clear button for the search text, not the search trigger it is in
        // scene1.
        final View etSearchClean = scene2.findViewById(R.id.iv_country_search);
        etSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher below, which hides this button and runs an
                // empty search.
                mEtSearch.setText("");
            }
        });
        mEtSearch = scene2.findViewById(R.id.et_search_country_cancel);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the button's space, so the layout does not shift while typing.
                if (s.length() == 0) {
                    etSearchClean.setVisibility(View.INVISIBLE);
                } else {
                    etSearchClean.setVisibility(View.VISIBLE);
                }
                // Every change, clearing included, is sent to the presenter with the current text.
                mPresenter.searchCounties(s);
            }
        });
        // Results of a search reach this list through searchCounties and the search adapter.
        searchCountries = scene2.findViewById(R.id.rlv_search_country_list);
        searchCountryItemAdapter = new SearchCountryItemAdapter();
        searchCountryItemAdapter.setOnSearchCountryItemClick(new SearchCountryItemAdapter.OnSearchCountryItemClick() {
            @Override
            public void onClick(View view, CountryEntity searchCountry) {
                Intent intent = new Intent();
                intent.putExtra("countryCode", "+" + searchCountry.getCode());
                intent.putExtra("countryMccCode", searchCountry.getMccCode());
                intent.putExtra("countryName", searchCountry.getName());
                setResult(KYCActivity.COUNTRY_RESULT_CODE, intent);
                killMyself();
            }
        });
        searchCountries.setLayoutManager(new LinearLayoutManager(this));
        searchCountries.setAdapter(searchCountryItemAdapter);
    }

    @Override
    @OnClick({R.id.iv_close, R.id.iv_country_search})
    public void onViewClicked(View view) {
        // These handlers are bound through @OnClick, while scene2's views with the same ids get
        // the listeners set in initScene2.
        switch (view.getId()) {
            case R.id.iv_close:
                killMyself();
                break;
            case R.id.iv_country_search:
                // mEtSearch is only in the window after this transition, so the keyboard is
                // requested after it.
                TransitionManager.go(scene2, new Fade());
                showSoftInput(mEtSearch);
                break;
        }
    }

    private void showSoftInput(EditText editText) {
        // Focusability is forced on before requesting focus, because requestFocus has no effect on
        // a view that cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, 0);
    }

}
