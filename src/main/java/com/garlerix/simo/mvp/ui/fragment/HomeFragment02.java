/*
 * Shows the home list and keeps it fresh by passing refreshes to an injected HomeDataManager,
 * which setupFragmentComponent first initialises with the presenter and its model. Injection must
 * finish before initData, which binds the injected adapter to the RecyclerView and wires
 * pull-to-refresh. After that, network, login and availability callbacks trigger further
 * refreshAllData calls, and a cached pending-refresh flag is consumed on resume. A
 * NewbieGuideEvent named HOME_GUIDE starts a two-step overlay tour over item views looked up by
 * type. Several entry points return early when DeviceUtils reports the phone as unsupported.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.R;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.RequestAnalysis;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.di.component.DaggerHomeComponent02;
import com.garlerix.simo.event.NewbieGuideEvent;
import com.garlerix.simo.event.ViewVisiableEvent;
import com.garlerix.simo.mvp.contract.HomeContract02;
import com.garlerix.simo.mvp.presenter.HomePresenter02;
import com.garlerix.simo.mvp.ui.activity.LoginActivity;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;
import com.garlerix.simo.mvp.ui.weight.guide.NewbieGuide;
import com.garlerix.simo.mvp.ui.weight.guide.NewbieGuideManager;
import com.garlerix.simo.mvp.ui.weight.guide.core.Builder;
import com.garlerix.simo.mvp.ui.weight.guide.core.Controller;
import com.garlerix.simo.mvp.ui.weight.guide.listener.OnGuideChangedListener;
import com.garlerix.simo.mvp.ui.weight.guide.model.GuidePage;
import com.garlerix.simo.mvp.ui.weight.guide.model.HighLight;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class HomeFragment02 extends BaseFragment<HomePresenter02> implements HomeContract02.View {

  @BindView(R.id.refreshLayout) RefreshLayout refreshLayout;

  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  @BindView(R.id.emptyView) View emptyView;

  @Inject HomeAdapter homeAdapter;

  @Inject HomeDataManager homeDataManager;

  @Inject AccidentalHandingUtil accidentalHandingUtil;

  /**
   * Holds the last value passed to setAvailable. It starts as true, so a first call with false
   * triggers a refresh and a first call with true does not.
   */
  private boolean lastAvailable = true;

  GifDrawable gifDrawable;

  /**
   * onMessageEvent compares the event name against this value to decide whether to start the tour.
   */
  public static final String HOME_GUIDE = "home_title_guide";

  public static HomeFragment02 newInstance() {
    HomeFragment02 fragment = new HomeFragment02();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerHomeComponent02.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);

    // homeDataManager is set only once inject returns, so init has to come after the build chain.
    // It receives both the presenter and the presenter's model.
    homeDataManager.init(mPresenter, mPresenter.getmModel());

  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home02, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // On an unsupported phone the list, adapter and refresh listeners are never set up;
    // onSupportVisible shows the unsupported state instead.
    if (!checkSupport()) return;
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setReboundDuration(100);
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
    ArmsUtils.configRecyclerView(recyclerView, linearLayoutManager);
    // If binding throws, the error is only logged, and setAdapter below still attaches the
    // adapter.
    try {
      homeAdapter.bindToRecyclerView(recyclerView);
    } catch (Exception e) {
      Log.e(TAG, "initData: " + e.getMessage());
    }

    recyclerView.setAdapter(homeAdapter);

    mPresenter.checkNetWork();

    // Both the success and failed callbacks end the refresh animation. countDown is left empty, so
    // progress for each request is not reported.
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      homeDataManager.refreshAllData(false, new RequestAnalysis.RequestCountListener() {
        @Override
        public void success(Map<Integer, Integer> finishRequest) {
          refreshLayout.finishRefresh();
          Log.d("KEY_NEED_REFRESH_HOME_DATA", "homeDataManager.refreshAllData: success");
        }

        @Override
        public void countDown(int count) {

        }

        @Override
        public void failed() {
          refreshLayout.finishRefresh();
          Log.d("KEY_NEED_REFRESH_HOME_DATA", "homeDataManager.refreshAllData: failed");
        }
      });

      // Stop the refresh animation after 4s even if the requests have not finished
      refreshLayout.finishRefresh(4000,false,false);
    });
    // Load-more is turned off above, so this listener only matters if it is re-enabled; it then
    // finishes after 2000 ms.
    refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      refreshLayout.finishLoadMore(2000);
    });
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    Log.d("KEY_NEED_REFRESH_HOME_DATA", "onSupportVisible: ");
    // Only the unsupported-device case is handled here. The no-network click action is changed to
    // open a web page of supported phones, and then the unsupported state is shown.
    if (!checkSupport()) {
      accidentalHandingUtil.setNoNetWorkClickListener(view -> {
        Uri uri = Uri.parse("https://device-app.example/supportedPhones.html");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
      });
      accidentalHandingUtil.doNotSupportDeviceAction();
      return;
    }


  }

  @Override
  public void onResume() {
    super.onResume();
    // The cache flag is cleared before the network check. With no network, the pending refresh is
    // therefore dropped rather than retried on the next resume.
    boolean isRefresh = ArmsUtils.getBooleanCache(getActivity(), "key_need_refresh_home_data");
    if(isRefresh){
      ArmsUtils.saveCache(getActivity(), "key_need_refresh_home_data", false);

      boolean isNetWorkAvailiable = accidentalHandingUtil.checkNetWorkState();
      if(!isNetWorkAvailiable){
        return;
      }

      Log.d("KEY_NEED_REFRESH_HOME_DATA", "----onSupportVisible  KEY_NEED_REFRESH_HOME_DATA: "+UserManager.instance().getSessionId());
      homeDataManager.refreshAllData(false,true,null);

    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(NewbieGuideEvent event) {
    Log.d(TAG, "onMessageEvent: ");
    // Events with any other name are ignored here, including the bottom-bar guide event this
    // fragment posts itself.
    if (event.getEventName().equals(HOME_GUIDE)) {
      startNewbieGuide();
    }
  }

  private void startNewbieGuide() {
    Log.d(TAG, "startNewbieGuide: ");
    // 5 dp converted to pixels. Each highlight receives it as the margin and its negative as the
    // offset.
    int margin = (int) DeviceUtils.dpToPixel(_mActivity, 5);

    // The first page highlights item types 0 and 1 and uses the direct-assets layout when type 1
    // has a view. btnNext is given as the page's button id, and initGuideText fills the page's
    // texts once it is inflated.
    NewbieGuide.with(_mActivity)
        .setLabel("guide2")
        .alwaysShow(false)
        .setOnGuideChangedListener(new OnGuideChangedListener() {
          @Override
          public void onShowed(Controller controller) {
            NewbieGuideManager.instance().setGuideController(controller);
          }

          @Override
          public void onRemoved(Controller controller) {
            // If none of types 2, 4, 5 or 6 has a view, the second step would have nothing to
            // highlight. The tour then jumps straight to the bottom-bar guide and makes the
            // commodity view visible.
            if (homeDataManager.getItemViewByType(2) == null
                && homeDataManager.getItemViewByType(4) == null
                && homeDataManager.getItemViewByType(5) == null
                && homeDataManager.getItemViewByType(6) == null) {
              EventBusManager.getInstance().post(
                  new NewbieGuideEvent("main_buttombar_guide"));
              EventBusManager.getInstance().post(
                  new ViewVisiableEvent("main_commodity_guide", View.VISIBLE));
            } else {
              startNextGuide();
            }
          }
        })
        .addGuidePage(GuidePage.newInstance()
            .addHighLight(homeDataManager.getItemViewByType(0),
                HighLight.Shape.ROUND_RECTANGLE, margin, -margin,null)
            .addHighLight(homeDataManager.getItemViewByType(1),
                HighLight.Shape.ROUND_RECTANGLE, margin, -margin,null)
            .setLayoutRes(hasDirectAssets() ? R.layout.guide_balance_with_direct
                : R.layout.guide_balance, R.id.btnNext)
            .setOnLayoutInflatedListener((view, controller) -> initGuideText(view,
                R.string.mock_page2_title, R.string.mock_page2_content, R.string.mock_page2_click))
            .setEverywhereCancelable(false)

        )
        .show();
  }

  private void startNextGuide() {
    // Two exit checks apply. A non-blu app skips the second page when types 2, 4 and 5 all lack
    // views; a blu app skips only when type 6 is also missing. For example, a non-blu app with
    // only type 6 present still skips, and posts the same two events as at the end of the tour.
    if (!isBluDevice()
        && homeDataManager.getItemViewByType(2) == null
        && homeDataManager.getItemViewByType(4) == null
        && homeDataManager.getItemViewByType(5) == null) {
      EventBusManager.getInstance().post(
          new NewbieGuideEvent("main_buttombar_guide"));
      EventBusManager.getInstance().post(
          new ViewVisiableEvent("main_commodity_guide", View.VISIBLE));
      return;
    }

    if (isBluDevice()
        && homeDataManager.getItemViewByType(6) == null
        && homeDataManager.getItemViewByType(2) == null
        && homeDataManager.getItemViewByType(4) == null
        && homeDataManager.getItemViewByType(5) == null) {
      EventBusManager.getInstance().post(
          new NewbieGuideEvent("main_buttombar_guide"));
      EventBusManager.getInstance().post(
          new ViewVisiableEvent("main_commodity_guide", View.VISIBLE));
      return;
    }

    Log.d(TAG, "startNextGuide: ");
    int margin = (int) DeviceUtils.dpToPixel(_mActivity, 5);
    // For a non-blu app the fourth highlight gets null in place of type 6. The layout choice
    // repeats hasDirectAssets's type-1 test.
    NewbieGuide.with(_mActivity).setLabel("guide10")
        .alwaysShow(false)
        .setOnGuideChangedListener(new OnGuideChangedListener() {
          @Override
          public void onShowed(Controller controller) {
            NewbieGuideManager.instance().setGuideController(controller);
          }

          @Override
          public void onRemoved(Controller controller) {
            EventBusManager.getInstance()
                .post(new NewbieGuideEvent("main_buttombar_guide"));
            EventBusManager.getInstance()
                .post(new ViewVisiableEvent("main_commodity_guide", View.VISIBLE));
          }
        })
        .setOnPageChangedListener(page -> {
          EventBusManager.getInstance()
              .post(new ViewVisiableEvent("main_commodity_guide", View.GONE));
        })
        .addGuidePage(GuidePage.newInstance()
            .addHighLight(homeDataManager.getItemViewByType(2),
                HighLight.Shape.ROUND_RECTANGLE, margin, -margin,null)
            .addHighLight(homeDataManager.getItemViewByType(4),
                HighLight.Shape.ROUND_RECTANGLE, margin, -margin,null)
            .addHighLight(homeDataManager.getItemViewByType(5),
                HighLight.Shape.ROUND_RECTANGLE, margin, -margin,null)
            .addHighLight(
                isBluDevice() ? homeDataManager.getItemViewByType(6) : null,
                HighLight.Shape.ROUND_RECTANGLE, margin, -margin,null)
            .setLayoutRes(homeDataManager.getItemViewByType(1) != null
                    ? R.layout.guide_buy_data : R.layout.guide_buy_data_blu, R.id.btnNext)
            .setOnLayoutInflatedListener((view, controller) -> initGuideText(view,
                R.string.mock_page3_title, R.string.mock_page3_content, R.string.mock_page3_click))
            .setEverywhereCancelable(false)
        ).show();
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
  public void setData(@Nullable Object data) {

  }

  @Override
  public void setAirPort(boolean isAirPort) {
    // setAirPort(true) does nothing. false refreshes, but only once the manager has been injected.
    if (!isAirPort) {
      if  (homeDataManager != null){
        homeDataManager.refreshAllData(false);
      }
    }
  }

  @Override
  public void onNetWorkAvailable() {
    super.onNetWorkAvailable();
    if (!checkSupport()) return;
    // Without a login session, the presenter retries the login instead of refreshing the data.
    if (!UserManager.instance().isLogin()) {
      mPresenter.tryAgainLogin();
      return;
    }
    if (homeDataManager != null) {
      homeDataManager.refreshAllData(false);
    }
  }

  @Override
  public void onNetWorkUnavailable() {
    super.onNetWorkUnavailable();
    if (!checkSupport()) return;
    // The no-network state is shown only when hasDataCurrentTime reports false, so content already
    // loaded stays on screen while offline.
    if (!homeDataManager.hasDataCurrentTime()) {
      Log.d(TAG, "onNetWorkUnavailable: accidentalHandingUtil.doNoNetAction()");
      accidentalHandingUtil.doNoNetAction();
    }
  }

  @Override
  public void setAvailable(boolean available) {
    // Refreshes only when the value changes. Starting from true: setAvailable(true) does nothing,
    // setAvailable(false) refreshes, and a second false does nothing.
    if (lastAvailable != available) {
      homeDataManager.refreshAllData(true);
    }
    lastAvailable = available;
  }

  @Override
  public void assentChange() {
    homeDataManager.refreshAllData(true);
  }

  @Override
  public void setException(boolean isException) {
  }

  @Override
  public void goToLoginOrRegister() {
    Intent intent = new Intent(mContext, LoginActivity.class);
    intent.putExtra("forcedExit", true);
    startActivity(intent);
  }


  /**
   * Sets the guide page's title, content and button text from string resource ids. The content and
   * button views are each skipped when the inflated layout lacks them.
   */
  private void initGuideText(View view, int title, int content, int btn) {
    Log.d(TAG, "initGuideText: ");
    TextView tvTitle = (TextView) view.findViewById(R.id.guideTitle);
    TypeFaceUtil.blackItalic(_mActivity, tvTitle);
    if (tvTitle != null) {
      tvTitle.setText(title);
    }
    TextView tvContent = (TextView) view.findViewById(R.id.guideContent);
    if (tvContent != null) {
      tvContent.setText(content);
    }
    Button btnNext = (Button) view.findViewById(R.id.btnNext);
    if (btnNext != null) {
      btnNext.setText(btn);
    }
  }

  private boolean checkSupport() {
    Log.d(TAG, "checkSupport: ");
    return DeviceUtils.isSupportPhone(getActivity());
  }

  @Override
  public View getParentView() {
    Log.d(TAG, "getParentView: ");
    // Casts the RefreshLayout interface to View, so the bound layout object must itself be a View.
    return (View) refreshLayout;
  }

  @Override
  public View getEmptyView() {
    Log.d(TAG, "getEmptyView: ");
    return emptyView;
  }

  private boolean hasDirectAssets() {
    return homeDataManager.getItemViewByType(1) != null;
  }

  @Override
  public void scrollTop() {
    super.scrollTop();
    Log.d(TAG, "scrollTop: ");
    try {
      // The scroll is posted to the view's queue and rechecks recyclerView, in case the field was
      // cleared before the posted task runs.
      recyclerView.post(() -> {
        if (recyclerView != null) {
          recyclerView.smoothScrollToPosition(0);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private boolean isBluDevice() {
    // Compares the SDK's app id with a fixed value. Calling equals on the literal means a null app
    // id gives false instead of throwing.
    return "phone-blu".equals(UserManager.instance().getAppId());
  }
}
