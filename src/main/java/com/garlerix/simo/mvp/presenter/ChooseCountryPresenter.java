/*
 * Builds the country list for a country picker and filters it as the user types. On each resume
 * the list is rebuilt from three parallel resource arrays (name, code and MCC code). Entries
 * matching the MCC saved in SPUtils under "selectCountryMcc" are marked selected, and the list is
 * given to the view. searchCounties filters that same list by name prefix, so it finds nothing
 * until a resume has filled it. onDestroy drops the injected framework references.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.entity.CountryEntity;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.contract.ChooseCountryContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChooseCountryPresenter extends BasePresenter<ChooseCountryContract.Model, ChooseCountryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Shared by onResume, which refills it, and searchCounties, which reads it. The same list
     * object is passed to the view on every resume.
     */
    private List<CountryEntity> counties;

    /**
     * Holds the MCC read from preferences on the last resume and is compared against each entry's
     * MCC codes.
     */
    private String selectCountryMcc = "";
    public static final String SELECT_COUNTRY_MCC_CODE = "selectCountryMcc";
    public static final String SELECT_COUNTRY_CODE = "selectCountryCode";


    @Inject
    public ChooseCountryPresenter(ChooseCountryContract.Model model, ChooseCountryContract.View rootView) {
        super(model, rootView);
        if (counties == null) {
            counties = new ArrayList<>();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    void onResume() {
        // Clearing before refilling stops each resume from appending a second copy of every
        // country.
        if (counties != null && !counties.isEmpty()) {
            counties.clear();
        }
        // Read again on every resume, so a choice saved elsewhere shows as selected when the
        // screen returns.
        selectCountryMcc = SPUtils.getString(SELECT_COUNTRY_MCC_CODE);
        // The three arrays are parallel, so index i in each describes the same country.
        List<String> mcounties = Arrays.asList(mRootView.getActivity().getResources().getStringArray(R.array.country_name_en));
        List<String> mcode = Arrays.asList(mRootView.getActivity().getResources().getStringArray(R.array.country_code_en));
        List<String> mcodes = Arrays.asList(mRootView.getActivity().getResources().getStringArray(R.array.country_mcc_code_en));

        // The loop is bounded by the MCC array. The name and code arrays must be at least as long,
        // or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < mcodes.size(); i++) {
            CountryEntity countryEntity = new CountryEntity()
                    .setName(mcounties.get(i))
                    .setCode(mcode.get(i))
                    .setMccCode(mcodes.get(i));
            // mark the entry matching the saved country selection
            String mccCode = "+" + mcodes.get(i);
            // Match by substring: a saved MCC such as "510" matches the entry "+510", and one of
            // the MCCs of an entry such as "+460,461". If nothing was saved, no entry is marked
            // selected.
            if (!TextUtils.isEmpty(selectCountryMcc) && mccCode.contains(selectCountryMcc)) {
                countryEntity.setBeSelect(true);
            }
            counties.add(countryEntity);
        }

        // The view receives the whole rebuilt list, including the selected flags set above.
        mRootView.setCounties(counties);

    }

    /**
     * Filters by name prefix. An empty or null input gives an empty list, not the full one.
     */
    public void searchCounties(Editable s) {
        List<CountryEntity> searchLists = new ArrayList<>();
        if (!TextUtils.isEmpty(s)) {
            // Only the outer spaces of the key are trimmed. Spaces inside it stay, yet they are
            // stripped from names, so for "United States" the key "unitedst" matches but "united
            // st" does not. Case is ignored on both sides.
            String searchKey = s.toString().trim();
            for (CountryEntity x : counties) {
                String countryName = x.getName();
                if (countryName.replace(" ", "").
                        toLowerCase().startsWith(searchKey.toLowerCase())) {
                    // The matches are the same objects as in counties, so their selected flags
                    // carry over.
                    searchLists.add(x);
                }
            }
        }
        // The view is called even when nothing matched, so it can show an empty result.
        mRootView.searchCounties(searchLists);

    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four injected references are cleared so the
        // presenter stops holding them after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
