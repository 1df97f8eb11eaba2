/*
 * Drives a home screen of balance, data quota, pay-app and recommendation cards plus a banner
 * list, acting as the HomeContract view for HomePresenter. Dagger fills the adapters and helpers
 * in setupFragmentComponent. initData then binds the included card holders with ButterKnife and
 * wires the adapters, and presenter callbacks that touch those holders depend on both steps. Login
 * events, a two-second timer started on each visible transition, order events and availability
 * changes all lead to HomeDataManager.refreshAllData. Most entry points stop early on phones that
 * DeviceUtils.isSupportPhone rejects, and the newbie guide pages are chained to each other through
 * EventBus events.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.NumberFormatUtil;
import com.garlerix.notify.event.NotifyEvent;
import com.garlerix.simo.R;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.HomeAnimationUtil;
import com.garlerix.simo.app.utils.OpenAppUtils;
import com.garlerix.simo.app.utils.PageActionUtils;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.di.component.DaggerHomeComponent;
import com.garlerix.simo.event.NewbieGuideEvent;
import com.garlerix.simo.event.TabSelectedEvent;
import com.garlerix.simo.event.ViewVisiableEvent;
import com.garlerix.simo.mvp.contract.HomeContract;
import com.garlerix.simo.mvp.model.entity.BannerEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsEntity;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.model.entity.HomeRecAppEntity2;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.presenter.HomePresenter;
import com.garlerix.simo.mvp.ui.activity.AppSkuActivity;
import com.garlerix.simo.mvp.ui.activity.BalanceRechargeActivity;
import com.garlerix.simo.mvp.ui.activity.ChoosePaymentActivity;
import com.garlerix.simo.mvp.ui.activity.DirectDpSpuActivity;
import com.garlerix.simo.mvp.ui.activity.DirectRecordActivity;
import com.garlerix.simo.mvp.ui.activity.FlowRecordActivity;
import com.garlerix.simo.mvp.ui.activity.FlowShopActivity;
import com.garlerix.simo.mvp.ui.activity.WalletRecordActivity;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeBannerAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeDirectAssetsAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecFlowAdapter;
import com.garlerix.simo.mvp.ui.weight.ScrollRecyclerView;
import com.garlerix.simo.mvp.ui.weight.guide.NewbieGuide;
import com.garlerix.simo.mvp.ui.weight.guide.NewbieGuideManager;
import com.garlerix.simo.mvp.ui.weight.guide.core.Controller;
import com.garlerix.simo.mvp.ui.weight.guide.listener.OnGuideChangedListener;
import com.garlerix.simo.mvp.ui.weight.guide.model.GuidePage;
import com.garlerix.simo.mvp.ui.weight.guide.model.HighLight;
import com.garlerix.utils.ClickListnerRecursively;
import com.garlerix.utils.CurrencyUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 首页
 */
@Deprecated
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * These holders stay null until initIncludeView creates and binds them, so any view method
     * that reads them assumes initData has already run on a supported phone.
     */
    HP_IncludedLayout recFlowLayout;
    HP_IncludedLayout recAppLayout;
    IMC_IncludedLayout balanceLayoutInclude;
    IMC_IncludedLayout flowLayoutInclude;
    IRPA_IncludedLayout recommandPayAppLayoutInclude;
    HP_IncludedLayout hasPayPayAppLayoutInclude;

    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.nestedScrollView)
    ScrollView nestedScrollView;
    @BindView(R.id.commodityLayout)
    LinearLayout commodityLayout;
    /**
     * Root views of the included cards; initIncludeView binds a holder into each, and
     * initIncludeClickListener hangs one listener on each.
     */
    @BindView(R.id.balanceLayout)
    View balanceLayout;
    @BindView(R.id.flowLayout)
    View flowLayout;
    @BindView(R.id.recommandPayAppLayout)
    View recommandPayAppLayout;
    @BindView(R.id.hasPayPayAppLayout)
    View hasPayPayAppLayout;
    @BindView(R.id.recommandFlowLayout)
    View recommandFlowLayout;
    @BindView(R.id.recommandAppLayout)
    View recommandAppLayout;
    @BindView(R.id.bannerLayout)
    LinearLayout bannerLayout;
    @BindView(R.id.bannerRecyclerVIew)
    RecyclerView bannerRecyclerVIew;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.bannerTitle)
    TextView bannerTitle;
    @BindView(R.id.bannerTitleLayout)
    RelativeLayout bannerTitleLayout;

    /**
     * Shows and hides the empty and unsupported-device states for the page.
     */
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    /**
     * Injected list adapters; hasPageData reads their item counts to decide whether the empty view
     * can be hidden before a refresh.
     */
    @Inject
    HomeAdapter homeAdapter;
    @Inject
    HomeRecFlowAdapter homeFlowAppAdapter;
    @Inject
    HomeRecAppAdapter homeRecAppAdapter;
    @Inject
    HomeBannerAdapter homeBannerAdapter;
    @Inject
    HomeDirectAssetsAppAdapter homeDirectAssetsAppAdapter;
    //这是首页的业务manager
    @Inject
    HomeDataManager homeDataManager;

    /**
     * One-shot timer that emits once after two seconds and is subscribed again on every visible
     * transition, so each return to the screen triggers one delayed refresh.
     */
    private Observable<Long> mObservable = Observable.timer(2, TimeUnit.SECONDS);
    /**
     * Latest timer subscriber, kept so that onSupportInvisible and onStop can cancel a refresh
     * that has not fired yet.
     */
    private DisposableObserver observer;


    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        Log.d(TAG, "setupFragmentComponent: ");
        // Builds the component with this fragment as the view and injects every @Inject field;
        // initData uses the injected adapters and managers, so this must run first.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "initView: ");
        // Inflated without attaching to the container; the returned view is attached by the
        // caller.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "initData: ");
        // On unsupported phones this returns before any holder or adapter is set up, so the holder
        // fields stay null.
        if (!checkSupport()) {
            return;
        }
        initIncludeView();
        initAdapter();

        // The network check starts only after the holders and adapters exist, because the view
        // methods the presenter calls write into them.
        mPresenter.checkNetWork();
        // Attaches a scroll listener that setScrollChangeListener stored before the ScrollView
        // existed.
        if (nestedScrollView != null && scrollChangeListener != null) {
            nestedScrollView.setOnScrollChangeListener(scrollChangeListener);
        }
    }

    /**
     * The posted UserEntity is never read, which is why onLazyInitView can call this method with
     * null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(final UserEntity userEntity) {
        Log.d(TAG, "loginSuccess: ");
        if (!checkSupport()) {
            return;
        }

        try {
            // The banner title is shown only when the app id is "phone-blu".
            if (isBluDevice()) {
                bannerTitleLayout.setVisibility(View.VISIBLE);
            } else {
                bannerTitleLayout.setVisibility(View.GONE);
            }
            // Hides the empty view, loads the home page through the presenter and saves true under
            // the "start_guide" cache key. One second later it posts main_title_guide, the event
            // that begins the guide chain. Exceptions in this sequence are printed and swallowed.
            accidentalHandingUtil.hideEmptyView();
            mPresenter.initHomepageData();
            ArmsUtils.saveCache(_mActivity, "start_guide", true);
            new Handler().postDelayed(() -> EventBusManager.getInstance().post(new NewbieGuideEvent("main_title_guide")), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Login failures posted as ApiException go straight to the presenter, without the support
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginFailed(ApiException e) {
        Log.d(TAG, "loginFailed: ");
        mPresenter.doLoginException(e);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Log.d(TAG, "onSupportVisible: ");
        // A fresh observer is built on each visible transition; when the two-second timer fires,
        // it either switches to the unsupported-device handling or refreshes all data.
        observer = new DisposableObserver() {

            @Override
            public void onNext(Object value) {
                if (!checkSupport()) {
                    // On unsupported phones, a tap on the no-network view opens the
                    // supported-phones page in a browser, and the accidental handler shows its
                    // unsupported-device state instead of refreshing.
                    accidentalHandingUtil.setNoNetWorkClickListener(view -> {
                        Uri uri = Uri.parse("https://vendor.example/supported-phones.html");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    });
                    accidentalHandingUtil.doNotSupportDeviceAction();
                    return;
                }

                refreshAllData();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        if (mObservable != null) {
            // Emissions are moved to the main thread because onNext touches views.
            mObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }
    }

    @Override
    public void onSupportInvisible() {
        Log.d(TAG, "onSupportInvisible: ");
        // Cancels a pending timer refresh and has the presenter drop its own subscriptions; the
        // next visible transition subscribes a new observer.
        if (observer != null) {
            observer.dispose();
        }
        mPresenter.removeMyDispose();
    }

    @Override
    public void onStop() {
        // Stopping also cancels the pending timer refresh; disposing an observer that is already
        // disposed has no effect, so overlapping with onSupportInvisible is harmless.
        super.onStop();
        Log.d(TAG, "onStop: ");
        if (observer != null) {
            observer.dispose();
        }
    }

    /**
     * Handles plain string events. Only "orderFinish", and only while this fragment is visible,
     * forces a refresh here, passing true where refreshAllData passes false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String str) {
        Log.d(TAG, "notificationEvent: ");
        if (!checkSupport()) {
            return;
        }
        if (str.equals("orderFinish") && isSupportVisible()) {
            homeDataManager.refreshAllData(true);
        }
    }

    /**
     * Reveals the flow card and updates its amount; with an order, the change is animated instead
     * of being written directly.
     */
    @Override
    public void showFlowGrowAnimation(long lastAssets, long currentAssets, long addDataSize, boolean hasOrder) {
        Log.d(TAG, "showFlowGrowAnimation: ");
        showAnimation(flowLayout);
        flowLayout.setVisibility(View.VISIBLE);
        // The colour depends on the sum. For example, 0 and 0 sum to 0 and give color_fc6546,
        // while 0 and 500 give color_334355.
        if (lastAssets + currentAssets > 0) {
            flowLayoutInclude.titleContent.setTextColor(getResources().getColor(R.color.color_334355, null));
        } else {
            flowLayoutInclude.titleContent.setTextColor(getResources().getColor(R.color.color_fc6546, null));
        }

        // With an order, the text changes only through the count-up below, which runs only when
        // lastAssets < currentAssets, for example from 100 up to 300.
        if (!hasOrder) {
            flowLayoutInclude.titleContent.setText(NumberFormatUtil.getNetSizeDescription(currentAssets));
        } else {
            // Asks for the page to scroll to the top through a "scrollTop" string event before the
            // animations start.
            EventBusManager.getInstance().post("scrollTop");
            // A "+size" label floats upward only when some data was added; if addDataSize is zero
            // or negative, the label keeps its old text.
            if (addDataSize > 0) {
                flowLayoutInclude.addAssets.setText("+" + NumberFormatUtil.getNetSizeDescription(addDataSize));
                HomeAnimationUtil animationUtil = new HomeAnimationUtil();
                animationUtil.currencyUpAnimation(flowLayoutInclude.addAssets);
            }
            if (lastAssets < currentAssets) {
                HomeAnimationUtil animationUtil = new HomeAnimationUtil();
                animationUtil.currencyIncreaseAnimation(flowLayoutInclude.titleContent, lastAssets, currentAssets);
            }
        }
    }

    /**
     * Only HOME_GUIDE starts the first home guide page; other guide names are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewbieGuideEvent event) {
        Log.d(TAG, "onMessageEvent: ");
        if (event.getEventName().equals(HOME_GUIDE)) {
            //startNewbieGuide=====>startNextGuide()
            startNewbieGuide();
        }
    }

    public static final String HOME_GUIDE = "home_title_guide";

    /**
     * The first guide page highlights the first recommended-flow item. When it is dismissed, it
     * moves on to startNextGuide if any recommendation card or the banner is visible; otherwise it
     * hands over to the bottom-bar guide and shows the commodity guide target.
     */
    private void startNewbieGuide() {
        Log.d(TAG, "startNewbieGuide: ");
        // Five dp converted to pixels for the current screen density, used as the highlight
        // spacing.
        final int padding = (int) DeviceUtils.dpToPixel(_mActivity, 5);
        // The highlight targets the rootView of item 0 in the recommended-flow list, so that list
        // should already hold data when the guide starts.
        NewbieGuide.with(_mActivity)
                .setLabel("guide2")
                .alwaysShow(false)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        // Registers the active controller with NewbieGuideManager while the page
                        // is shown.
                        NewbieGuideManager.instance().setGuideController(controller);
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // Visibility is read at removal time, so cards that load later still
                        // decide whether the second page appears.
                        if (recommandFlowLayout.getVisibility() == View.VISIBLE || recommandAppLayout.getVisibility() == View.VISIBLE || bannerLayout.getVisibility() == View.VISIBLE) {
                            startNextGuide();
                        } else {
                            EventBusManager.getInstance().post(new NewbieGuideEvent("main_buttombar_guide"));
                            EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide", View.VISIBLE));
                        }
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(homeFlowAppAdapter.getViewByPosition(recFlowLayout.recyclerView, 0, R.id.rootView), HighLight.Shape.ROUND_RECTANGLE, padding, -padding, null)
                        .setLayoutRes(R.layout.guide_balance, R.id.btnNext).setOnLayoutInflatedListener((view, controller) -> {
                            initGuideText(view, R.string.mock_page2_title, R.string.mock_page2_content, R.string.mock_page2_click);

                        }).setEverywhereCancelable(false))
                .show();

    }

    /**
     * The second page highlights the recommended-flow card, the recommended-app card and the
     * banner together. Any page change hides the commodity guide target, and removal hands over to
     * the bottom-bar guide.
     */
    private void startNextGuide() {
        Log.d(TAG, "startNextGuide: ");
        final int padding = (int) DeviceUtils.dpToPixel(_mActivity, 5);

        int layout;
        // The guide layout depends on whether the bought pay-app adapter holds any item.
        if (hasDirectAssents()) {
            layout = R.layout.guide_buy_data;
        } else {
            layout = R.layout.guide_buy_data_blu;
        }

        NewbieGuide.with(_mActivity)
                .setLabel("guide10")
                .alwaysShow(false)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        NewbieGuideManager.instance().setGuideController(controller);
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        EventBusManager.getInstance().post(new NewbieGuideEvent("main_buttombar_guide"));
                        EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide", View.VISIBLE));
                    }
                })
                .setOnPageChangedListener(page -> EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide", View.GONE)))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(recommandFlowLayout, HighLight.Shape.ROUND_RECTANGLE, padding, -padding, null)
                        .addHighLight(recommandAppLayout, HighLight.Shape.ROUND_RECTANGLE, padding, -padding, null)
                        .addHighLight(bannerLayout, HighLight.Shape.ROUND_RECTANGLE, padding, -padding, null)
                        .setLayoutRes(layout, R.id.btnNext).setOnLayoutInflatedListener((view, controller) -> {
                            initGuideText(view, R.string.mock_page3_title, R.string.mock_page3_content, R.string.mock_page3_click);

                        }).setEverywhereCancelable(false))
                .show();
    }

    /**
     * True only when the adapter exists and holds at least one bought pay app; false when it is
     * empty or missing.
     */
    private boolean hasDirectAssents() {
        if (homeDirectAssetsAppAdapter != null) {
            return homeDirectAssetsAppAdapter.getData().size() > 0;
        }

        return false;
    }

    /**
     * Fills the inflated guide layout's title, content and next-button texts from string
     * resources, skipping any of these views the layout lacks.
     */
    private void initGuideText(View view, int titleRes, int textRes, int buttonRes) {
        Log.d(TAG, "initGuideText: ");
        TextView textTitle = view.findViewById(R.id.guideTitle);
        TypeFaceUtil.blackItalic(_mActivity, textTitle);
        if (textTitle != null) {
            textTitle.setText(titleRes);
        }

        TextView textView = view.findViewById(R.id.guideContent);
        if (textView != null) {
            textView.setText(textRes);
        }

        Button button = view.findViewById(R.id.btnNext);
        if (button != null) {
            button.setText(buttonRes);
        }
    }


    /*
     * 初始化adapter
     */
    private void initAdapter() {
        Log.d(TAG, "initAdapter: ");
        //流量推荐
        LinearLayoutManager flowLayoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false);
        // A horizontal list of recommended data packs; tapping one opens ChoosePaymentActivity
        // with the item's sku id under "productID".
        ArmsUtils.configRecyclerView(recFlowLayout.recyclerView, flowLayoutManager);
        recFlowLayout.recyclerView.setAdapter(homeFlowAppAdapter);
        homeFlowAppAdapter.setOnItemClickListener((adapter, view, position) -> {
            FlowEntity.FlowBean flowBean = homeFlowAppAdapter.getItem(position);
            Intent intent = new Intent(_mActivity, ChoosePaymentActivity.class);
            intent.putExtra("productID", flowBean.getSkuId());
            ArmsUtils.startActivity(intent);
        });
        //应用推荐
        LinearLayoutManager recAppLayoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(recAppLayout.recyclerView, recAppLayoutManager);
        // An exception from bindToRecyclerView is only logged, and setAdapter below attaches the
        // adapter either way.
        try {
            homeRecAppAdapter.bindToRecyclerView(recAppLayout.recyclerView);
        } catch (Exception e) {
            Log.e("HomeFragment", e.getMessage());
        }
        recAppLayout.recyclerView.setAdapter(homeRecAppAdapter);
        // Each row holds two apps, and the id of the tapped child picks the top or the bottom one.
        // Any other child id passes a null PAYMENT_APP extra.
        homeRecAppAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeRecAppEntity2 dualApp = homeRecAppAdapter.getItem(position);
            RecAppEntity.RecAppBean app = null;
            if (view.getId() == R.id.topLayout) {
                app = dualApp.getListTop();
            } else if (view.getId() == R.id.bottomLayout) {
                app = dualApp.getListBottom();
            }
            Intent intent = new Intent(_mActivity, AppSkuActivity.class);
            intent.putExtra("PAYMENT_APP", app);
            ArmsUtils.startActivity(intent);
        });
        //广告位
        LinearLayoutManager bannerLayoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false) {
            // The banner list never scrolls by itself, so vertical scrolling is left to the
            // surrounding ScrollView.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ArmsUtils.configRecyclerView(bannerRecyclerVIew, bannerLayoutManager);
        bannerRecyclerVIew.setAdapter(homeBannerAdapter);
        // A banner tap wraps the banner's message content in a NotifyEvent and lets
        // PageActionUtils choose and run the page action.
        homeBannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            BannerEntity.BannerBean bannerBean = homeBannerAdapter.getItem(position);
            final NotifyEvent notifyEvent = new NotifyEvent();
            notifyEvent.setData(bannerBean.getMessageContent());
            PageActionUtils.instance().doPageActions(notifyEvent, _mActivity);
        });
    }

    /*
     *初始化IncludeView
     */
    private void initIncludeView() {
        // Holders are created and bound first because every later step here, from the default
        // texts to the typefaces, reads holder fields.
        Log.d(TAG, "initIncludeView: ");
        balanceLayoutInclude = new IMC_IncludedLayout();
        flowLayoutInclude = new IMC_IncludedLayout();
        recommandPayAppLayoutInclude = new IRPA_IncludedLayout();
        hasPayPayAppLayoutInclude = new HP_IncludedLayout();
        recFlowLayout = new HP_IncludedLayout();
        recAppLayout = new HP_IncludedLayout();

        ButterKnife.bind(balanceLayoutInclude, balanceLayout);
        ButterKnife.bind(flowLayoutInclude, flowLayout);
        ButterKnife.bind(recommandPayAppLayoutInclude, recommandPayAppLayout);
        ButterKnife.bind(hasPayPayAppLayoutInclude, hasPayPayAppLayout);
        ButterKnife.bind(recFlowLayout, recommandFlowLayout);
        ButterKnife.bind(recAppLayout, recommandAppLayout);

        balanceLayoutInclude.title.setText(getTextRes(R.string.home_balance_balance));
        // The balance starts at zero in the logged-in user's currency, or with an empty currency
        // code when nobody is logged in.
        balanceLayoutInclude.titleContent.setText(CurrencyUtil.getCurrency(UserManager.instance().isLogin() ? UserManager.instance().getUserEntity().getCurrency() : "", 0.0));
        balanceLayoutInclude.submitButton.setText(getTextRes(R.string.home_balance_button_refillable));
        balanceLayoutInclude.titleNextContent.setVisibility(View.GONE);

        flowLayoutInclude.title.setText(getTextRes(R.string.home_balance_quota));
        // The quota shows a placeholder until showFlowGrowAnimation writes the real amount; it
        // starts in the same colour that method uses for an empty quota.
        flowLayoutInclude.titleContent.setText("-- MB");
        flowLayoutInclude.submitButton.setText(getTextRes(R.string.home_balance_button_buynow));
        flowLayoutInclude.titleNextContent.setVisibility(View.GONE);

        hasPayPayAppLayoutInclude.title.setText(getTextRes(R.string.home_balance_application));
        recommandPayAppLayoutInclude.title.setText(getTextRes(R.string.home_balance_application));
        recommandPayAppLayoutInclude.titleNextContent.setText(getTextRes(R.string.home_balance_application_status));
        recommandPayAppLayoutInclude.submitButton.setText(getTextRes(R.string.home_balance_button_buynow));


        initIncludeClickListener();

        Typeface typeface = TypeFaceUtil.sans_Std_Condensed(_mActivity);
        balanceLayoutInclude.titleContent.setTypeface(typeface);
        bannerTitle.setTypeface(typeface);
        flowLayoutInclude.titleContent.setTypeface(typeface);
        flowLayoutInclude.titleContent.setTextColor(getResources().getColor(R.color.color_fc6546, null));
        recommandPayAppLayoutInclude.title.setTypeface(typeface);
        recFlowLayout.title.setTypeface(typeface);
        hasPayPayAppLayoutInclude.title.setTypeface(typeface);
        recAppLayout.title.setTypeface(typeface);
        flowLayoutInclude.addAssets.setTypeface(typeface);

        // Keeps focus away from the banner list, so the list cannot take focus from the rest of
        // the page.
        bannerRecyclerVIew.setFocusable(false);

        if (isBluDevice()) {
            bannerTitleLayout.setVisibility(View.VISIBLE);
        } else {
            bannerTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each card root gets one listener through ClickListnerRecursively, so the clicked view's id
     * picks the target. This lets a card's submit button and the rest of the card lead to
     * different screens.
     */
    private void initIncludeClickListener() {
        Log.d(TAG, "initIncludeClickListener: ");
        //余额
        ClickListnerRecursively.assignClickListenerRecursively(balanceLayout, v -> {
            // On the balance card, the submit button opens the recharge screen and any other view
            // opens the wallet record.
            if (v.getId() == R.id.submit_btn) {
                ArmsUtils.startActivity(BalanceRechargeActivity.class);
            } else {
                ArmsUtils.startActivity(WalletRecordActivity.class);
            }
        });

        //流量
        ClickListnerRecursively.assignClickListenerRecursively(flowLayout, v -> {
            if (v.getId() == R.id.submit_btn) {
                ArmsUtils.startActivity(FlowShopActivity.class);
            } else {
                ArmsUtils.startActivity(FlowRecordActivity.class);
            }
        });

        //支付应用
        ClickListnerRecursively.assignClickListenerRecursively(recommandPayAppLayout, v -> {
            // On the pay-app card, submit opens the purchase page with the presenter's current
            // recommendation, and the title area opens the purchase record; other views do
            // nothing.
            switch (v.getId()) {
                //支付应用购买
                case R.id.submit_btn:
                    Intent intent = new Intent(_mActivity, DirectDpSpuActivity.class);
                    intent.putExtra("RecAppEntity", mPresenter.getRecAppEntity());
                    ArmsUtils.startActivity(intent);
                    break;
                //支付应用记录
                case R.id.title:
                case R.id.title_layout:
                    ArmsUtils.startActivity(DirectRecordActivity.class);
                    break;
                default:
                    break;
            }
        });

        //已购的支付应用
        ClickListnerRecursively.assignClickListenerRecursively(hasPayPayAppLayout, v -> {
            switch (v.getId()) {
                //支付应用记录
                case R.id.title:
                case R.id.title_layout:
                    ArmsUtils.startActivity(DirectRecordActivity.class);
                    break;
                default:
                    break;
            }
        });

        //流量推荐
        ClickListnerRecursively.assignClickListenerRecursively(recommandFlowLayout, v -> {
            // On the recommended-flow card, only the title area opens the flow shop.
            switch (v.getId()) {
                case R.id.title:
                case R.id.titleContent_layout:
                    ArmsUtils.startActivity(FlowShopActivity.class);
                    break;
                default:
                    break;
            }
        });

        //应用推荐
        ClickListnerRecursively.assignClickListenerRecursively(recommandAppLayout, v -> {
            // On the recommended-app card, the title area opens the purchase page with the
            // presenter's current recommendation.
            switch (v.getId()) {
                case R.id.title:
                case R.id.titleContent_layout:
                    Intent intent = new Intent(_mActivity, DirectDpSpuActivity.class);
                    intent.putExtra("RecAppEntity", mPresenter.getRecAppEntity());
                    ArmsUtils.startActivity(intent);
                    break;
                default:
                    break;
            }
        });
    }

    private CharSequence getTextRes(int resId) {
        return getResources().getText(resId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectedEvent(TabSelectedEvent tabSelectedEvent) {
        Log.d(TAG, "onTabSelectedEvent: ");
        if (tabSelectedEvent.position != 1) {
            return;
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Log.d(TAG, "onLazyInitView: ");
        // When a user is already logged in at the first lazy init, the same steps as a login event
        // run directly.
        if (UserManager.instance().isLogin()) {
            loginSuccess(null);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        Log.d(TAG, "setData: ");
    }

    @Override
    public void showMessage(@NonNull String message) {
        Log.d(TAG, "showMessage: ");
        // Throws on a null message before showing a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Log.d(TAG, "launchActivity: ");
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        Log.d(TAG, "killMyself: ");
    }

    @Override
    public void setPayAppVisiable(int visiable) {
        Log.d(TAG, "setPayAppVisiable: ");
    }

    @Override
    public void setRecFlowTitle(String title) {
        Log.d(TAG, "setRecFlowTitle: ");
        // The title is shown upper-cased in the default locale.
        recFlowLayout.title.setText(title.toUpperCase());
    }

    @Override
    public void setRecAppTitle(String title) {
        Log.d(TAG, "setRecAppTitle: ");
        recAppLayout.title.setText(title.toUpperCase());
    }

    /**
     * Shows either the bought pay-app list or the recommendation card; phone-blu devices always
     * hide the recommendation card. The list adapter is wired only on the first call, which is
     * detected by a recyclerView that has no adapter yet.
     */
    @Override
    public void showDirectAssets(boolean hasPayApp) {
        Log.d(TAG, "showDirectAssets: ");
        if (hasPayApp) {
            showAnimation(hasPayPayAppLayout);
        } else {
            showAnimation(recommandPayAppLayout);
        }
        hasPayPayAppLayout.setVisibility(hasPayApp ? View.VISIBLE : View.GONE);

        if (isBluDevice()) {
            recommandPayAppLayout.setVisibility(View.GONE);
        }

        parentLayout.requestLayout();

        if (hasPayPayAppLayoutInclude.recyclerView.getAdapter() != null) {
            return;
        }
        LinearLayoutManager flowLayoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(hasPayPayAppLayoutInclude.recyclerView, flowLayoutManager);
        hasPayPayAppLayoutInclude.recyclerView.setAdapter(homeDirectAssetsAppAdapter);
        // Tapping a bought app opens it by its packages; an item without packages shows its text
        // as a message instead.
        homeDirectAssetsAppAdapter.setOnItemClickListener((adapter, view, position) -> {
            DirectAssetsEntity.DirectAssetsEntityBean app = homeDirectAssetsAppAdapter.getItem(position);
            if (app != null && app.getPackages() != null) {
                new OpenAppUtils(_mActivity, app.getPackages()).open();
            } else {
                showMessage(app.toString());
            }
        });
    }

    @Override
    public void showRecFlowLayout(int visiable) {
        Log.d(TAG, "showRecFlowLayout: ");
        // On phone-blu devices the card stays hidden, whatever visibility the presenter asks for.
        showAnimation(recommandFlowLayout);
        if (isBluDevice()) {
            recommandFlowLayout.setVisibility(View.GONE);
        } else {
            recommandFlowLayout.setVisibility(visiable);
        }

        parentLayout.requestLayout();
    }

    @Override
    public void showRecAppLayout(int visiable) {
        Log.d(TAG, "showRecAppLayout: ");
        showAnimation(recommandAppLayout);
        if (isBluDevice()) {
            recommandAppLayout.setVisibility(View.GONE);
        } else {
            recommandAppLayout.setVisibility(visiable);
        }
        parentLayout.requestLayout();

    }

    @Override
    public void showFlowEndTime(long endTime) {
        Log.d(TAG, "showFlowEndTime: ");
    }

    @Override
    public View getHeadView() {
        Log.d(TAG, "getHeadView: ");
        return null;
    }

    @Inject
    RxPermissions rxPermissions;

    @Override
    public RxPermissions getRxPermissions() {
        Log.d(TAG, "getRxPermissions: ");
        return rxPermissions;
    }

    /**
     * The shared refresh path. It stops on unsupported phones and hides the empty view only when
     * some adapter already holds items, then asks HomeDataManager to refresh with false.
     */
    @Override
    public void refreshAllData() {
        Log.d(TAG, "refreshAllData: ");
        if (!checkSupport()) {
            return;
        }

        if (hasPageData()) {
            accidentalHandingUtil.hideEmptyView();
        }

        homeDataManager.refreshAllData(false);
    }

    /**
     * Returns true as soon as any home adapter holds at least one item, and false when all of them
     * are empty or missing.
     */
    private boolean hasPageData() {
        Log.d(TAG, "hasPageData: ");
        if (homeFlowAppAdapter != null && homeFlowAppAdapter.getData().size() > 0) {
            return true;
        }

        if (homeDirectAssetsAppAdapter != null && homeDirectAssetsAppAdapter.getData().size() > 0) {
            return true;
        }

        if (homeFlowAppAdapter != null && homeFlowAppAdapter.getData().size() > 0) {
            return true;
        }

        if (homeRecAppAdapter != null && homeRecAppAdapter.getData().size() > 0) {
            return true;
        }

        if (homeBannerAdapter != null && homeBannerAdapter.getData().size() > 0) {
            return true;
        }

        return false;
    }

    @Override
    public void setException(boolean setException) {
        Log.d(TAG, "setException: ");
    }

    /**
     * An inactive state (false) triggers a refresh; an active state changes nothing.
     */
    @Override
    public void setAirPort(boolean active) {
        Log.d(TAG, "setAirPort: ");
        if (!active) {
            refreshAllData();
        }
    }

    /**
     * Starts as true, so the first call refreshes only if it reports false. For example, the
     * sequence false, false, true refreshes on the first and third calls.
     */
    private boolean lastAvailable = true;

    @Override
    public void setAvailable(boolean available) {
        Log.d(TAG, "setAvailable: ");
        if (lastAvailable != available) {
            refreshAllData();
        }
        lastAvailable = available;
    }

    @Override
    public void assentChange() {
        Log.d(TAG, "assentChange: ");
        refreshAllData();
    }

    /**
     * Holder for a card with a title, an amount, a secondary text, a submit button and an
     * added-amount label. Both the balance and flow cards use it, but only the flow card uses
     * addAssets.
     */
    static /* package */ class IMC_IncludedLayout {
        //BALance
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.titleContent)
        TextView titleContent;
        @BindView(R.id.titleNextContent)
        TextView titleNextContent;
        @BindView(R.id.submit_btn)
        Button submitButton;
        //flow
        @BindView(R.id.addAssets)
        TextView addAssets;
    }


    /**
     * Holder for a titled horizontal list, used for recommended flow, recommended apps and bought
     * pay apps.
     */
    static class HP_IncludedLayout {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.recyclerView)
        ScrollRecyclerView recyclerView;
    }

    //主推应用
    static class IRPA_IncludedLayout {
        //主推应用
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.titleNextContent)
        TextView titleNextContent;
        @BindView(R.id.submit_btn)
        Button submitButton;
    }

    @Override
    public View getParentView() {
        Log.d(TAG, "getParentView: ");
        return parentLayout;
    }

    @Override
    public View getEmptyView() {
        Log.d(TAG, "getEmptyView: ");
        return emptyView;
    }

    /**
     * Support depends only on DeviceUtils.isSupportPhone for the hosting activity.
     */
    final boolean checkSupport() {
        Log.d(TAG, "checkSupport: ");
        return DeviceUtils.isSupportPhone(getActivity());
    }

    @Override
    public void scrollTop() {
        Log.d(TAG, "scrollTop: ");
        if (nestedScrollView == null) {
            return;
        }

        // The scroll is posted so it runs after pending layout. The view is checked again inside
        // the runnable, and both fullScroll and scrollTo(0, 0) are applied.
        try {
            nestedScrollView.post(() -> {
                if (nestedScrollView == null) {
                    return;
                }
                nestedScrollView.fullScroll(View.FOCUS_UP);
                nestedScrollView.scrollTo(0, 0);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Kept so that a listener given before the view exists can be attached later in initData.
     */
    private View.OnScrollChangeListener scrollChangeListener;

    @Override
    public void setScrollChangeListener(View.OnScrollChangeListener scrollChangeListener) {
        Log.d(TAG, "setScrollChangeListener: ");
        this.scrollChangeListener = scrollChangeListener;
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener(scrollChangeListener);
        }
    }

    List<View> hasDoAnimView = new ArrayList<>();

    private void showAnimation(View v) {
    }

    /**
     * True only when the app id equals "phone-blu"; these devices show the banner title and hide
     * the recommendation cards.
     */
    private boolean isBluDevice() {
        return "phone-blu".equals(UserManager.instance().getAppId());
    }

}
