/*
 * Drives an account and settings screen: it shows the sign-up/login row and the account card from
 * the saved login state, offers support, email and update entries, and mirrors the status of a
 * switch, a reconnect row and a SIM card row that the injected presenter pushes back through the
 * MineContract.View callbacks. Each time the fragment becomes visible it re-reads login state, may
 * show a one-page newbie guide, and starts a two-second timer that asks the presenter to refresh
 * all status. Becoming invisible or stopping disposes that timer and clears the spinning marks.
 * Status callbacks keep the previous value in fields, so a drawable can depend on the transition
 * and a repeated status can be skipped.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.NetStateUtils;
import com.solbevia.sdk.utils.SPUtils;
import com.solbevia.sdk.utils.StringsUtil;
import com.solbevia.sdk.utils.SystemPropertiesProxy;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.silver.event.SilverEvent;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.app.utils.AntiVisiableRepeatUtil;
import com.garlerix.simo.app.utils.InitZendeskUtil;
import com.garlerix.simo.app.utils.SimNameUtil;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.di.component.DaggerMineComponent;
import com.garlerix.simo.event.NewbieGuideEvent;
import com.garlerix.simo.event.ViewVisiableEvent;
import com.garlerix.simo.mvp.contract.MineContract;
import com.garlerix.simo.mvp.presenter.MinePresenter;
import com.garlerix.simo.mvp.ui.activity.AboutActivity;
import com.garlerix.simo.mvp.ui.activity.ChooseSimActivity;
import com.garlerix.simo.mvp.ui.activity.ContactUsActivity;
import com.garlerix.simo.mvp.ui.activity.LoginActivity;
import com.garlerix.simo.mvp.ui.activity.MyAccountActivity;
import com.garlerix.simo.mvp.ui.activity.OnlineSupportActivity;
import com.garlerix.simo.mvp.ui.activity.RegisteredActivity;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;
import com.garlerix.simo.mvp.ui.weight.cardview.MyCardView;
import com.garlerix.simo.mvp.ui.weight.guide.NewbieGuide;
import com.garlerix.simo.mvp.ui.weight.guide.NewbieGuideManager;
import com.garlerix.simo.mvp.ui.weight.guide.core.Controller;
import com.garlerix.simo.mvp.ui.weight.guide.listener.OnGuideChangedListener;
import com.garlerix.simo.mvp.ui.weight.guide.model.GuidePage;
import com.garlerix.simo.mvp.ui.weight.guide.model.HighLight;
import com.garlerix.simo.mvp.ui.weight.guide.model.RelativeGuide;
import com.garlerix.simo.mvp.ui.weight.vsim.manager.SilverManager;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
  private static final String TAG = "MineFragment";
  public static final String COUNTRY_NAME = "countryName";
  @BindView(R.id.tv_myaccount)
  TextView tvMyaccount;
  @BindView(R.id.btn_SignUp)
  TextView btnSignUp;
  @BindView(R.id.btn_Login)
  TextView btnLogin;
  @BindView(R.id.sign_Layout)
  MyCardView signLayout;
  @BindView(R.id.cardview_account)
  MyCardView cardviewAccount;
  @BindView(R.id.switchState)
  TextView switchState;
  @BindView(R.id.simoSwitch)
  View simoSwitch;
  @BindView(R.id.simoSwitchLayout)
  RelativeLayout simoSwitchLayout;
  @BindView(R.id.operatorValue)
  TextView operatorValue;
  @BindView(R.id.operatorLayout)
  RelativeLayout operatorLayout;
  @BindView(R.id.reconnectLayoutMark)
  View reconnectLayoutMark;
  @BindView(R.id.reconnectLayout)
  RelativeLayout reconnectLayout;
  @BindView(R.id.simCardName)
  TextView simCardName;
  @BindView(R.id.simCardLayoutMark)
  View simCardLayoutMark;
  @BindView(R.id.simCardLayoutArrow)
  View simCardLayoutArrow;
  @BindView(R.id.simCardLayoutContent)
  RelativeLayout simCardLayoutContent;
  @BindView(R.id.simCardLayout)
  RelativeLayout simCardLayout;
  @BindView(R.id.countryName)
  TextView countryName;
  @BindView(R.id.simoCardTitle)
  TextView simoCardTitle;
  @BindView(R.id.tv_simcard_occupancy)
  TextView tvSimcardOccupancy;
  @BindView(R.id.inlineServicesLayout)
  TextView inlineServicesLayout;
  @BindView(R.id.emainLayout)
  TextView emainLayout;
  @BindView(R.id.updateLayout)
  TextView updateLayout;
  @BindView(R.id.contactUsLayout)
  TextView contactUsLayout;
  @BindView(R.id.aboutLayout)
  TextView aboutLayout;
  private RotateAnimation reconnectLayoutMarkAnimation;
  /**
   * Set only by refreshSimCardName's case 2, and cancelled there, in the -1/0/1 case and in
   * onSupportInvisible.
   */
  private RotateAnimation simCardLayoutMarkAnimation;
  /**
   * Created lazily in initData; every later setVisibility call on the SIM card row goes through
   * it, so those callers depend on initData having run.
   */
  private AntiVisiableRepeatUtil simCardLayoutVisiableRepeatUtil;
  /**
   * A cold one-shot timer that emits a single value two seconds after each subscription, so it can
   * be subscribed again on every visibility change.
   */
  private Observable<Long> mObservable = Observable.timer(2, TimeUnit.SECONDS);
  /**
   * Replaced on each onSupportVisible and disposed in onSupportInvisible and onStop, which cancels
   * a refresh that has not fired yet.
   */
  DisposableObserver observer;
  private boolean nowIsLoginedOrRegistered;

  public static MineFragment newInstance() {
    return new MineFragment();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerMineComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_mine, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Guarded so a repeated initData keeps the existing wrapper rather than creating a second one
    // around the same layout.
    if (simCardLayoutVisiableRepeatUtil == null) {
      simCardLayoutVisiableRepeatUtil = new AntiVisiableRepeatUtil(simCardLayout);
    }

    // When logged in, the account's country is cached under "COUNTRY_NAME" so a later logged-out
    // start can still show the last known country from that cache.
    if (UserManager.instance().isLogin() && countryName != null) {
      SPUtils.putString("COUNTRY_NAME", UserManager.instance().getUserEntity().getCountry());
      countryName.setText(UserManager.instance().getUserEntity().getCountry());
    } else {
      countryName.setText(SPUtils.getString("COUNTRY_NAME"));
    }

    // Passes false here, whereas the update row's click passes true.
    mPresenter.versionUpdate(false);

    showAccount();
  }

  //显示或隐藏账号信息的卡片
  private void showAccount() {
    // Called from initData and again from onResume, so the account card follows a login or logout
    // made in another screen.
    AccountSaveUtil util = new AccountSaveUtil(mContext);
    if (util.recentLoginStatus()) {
      cardviewAccount.setVisibility(View.VISIBLE);
    } else {
      cardviewAccount.setVisibility(View.GONE);
    }
  }

  /**
   * The sign-up/login row is shown only when this device check passes and no recent login is
   * saved.
   */
  private boolean checkSupport() {
    Log.d(TAG, "checkSupport: ");
    return DeviceUtils.isSupportPhone(getActivity());
  }

  /**
   * 监听登录成功事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void loginSuccess(UserEntity event) {
    // Runs on the main thread for each posted UserEntity; the event itself is not read, the
    // country comes from UserManager's current user instead.
    if (UserManager.instance().isLogin() && countryName != null) {
      countryName.setText(UserManager.instance().getUserEntity().getCountry());
    }
  }

  @Override
  public void setData(@Nullable Object data) {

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
  public void onSupportVisible() {
    // Runs each time the fragment becomes visible, so every step below repeats on every return to
    // this tab.
    super.onSupportVisible();
    Log.d(TAG, "onSupportVisible: ");
    //显示时更新，退出登录更新登录状态判断是否显示以及登录状态获取
    nowIsLoginedOrRegistered = new AccountSaveUtil(mContext).recentLoginStatus();
    // A recent login or registration always hides the row; otherwise it is shown only on supported
    // devices.
    if (nowIsLoginedOrRegistered) {
      //如果现在是登录或者注册的状态则隐藏登录注册栏目
      signLayout.setVisibility(View.GONE);
    } else {
      if (checkSupport()) {
        signLayout.setVisibility(View.VISIBLE);
      } else {
        signLayout.setVisibility(View.GONE);
      }
    }

    // The "guide4" page is offered only after the start_guide flag is cached as true and the
    // "guide3" step has already been shown, chaining this guide after the previous one.
    if (
        ArmsUtils.getBooleanCache(_mActivity, "start_guide") && hasDoGuideStep("guide3")
    ) {
      // Five dp converted to pixels, used as opposite offsets on the highlight around the switch
      // row.
      int offset = (int) DeviceUtils.dpToPixel(_mActivity, 5);
      // The controller is stored while the guide shows so other code can reach it, and cleared
      // again when the guide is removed.
      NewbieGuide.with(this)
          .setLabel("guide4")
          .alwaysShow(false)
          .setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {
              NewbieGuideManager.instance().setGuideController(controller);
            }

            @Override
            public void onRemoved(Controller controller) {
              // On removal the guide hands off by posting a visibility event and a "guide_end"
              // event before dropping the controller.
              EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_01", 0));
              EventBusManager.getInstance().post(new NewbieGuideEvent("guide_end"));
              NewbieGuideManager.instance().setGuideController(null);
            }
          })
          .addGuidePage(GuidePage.newInstance()
              .addHighLight(simoSwitchLayout, HighLight.Shape.ROUND_RECTANGLE, offset, -offset, new RelativeGuide(R.layout.guide_simo_switch, Gravity.BOTTOM, 100, R
                  .id.btnNext) {
                @Override
                protected void onLayoutInflated(View view, Controller controller) {
                  // Fills the inflated guide layout with the page-five title, content and button
                  // texts; setEverywhereCancelable(false) keeps taps outside from dismissing it.
                  MineFragment.this.initGuideText(view, R.string.mock_page5_title, R.string.mock_page5_content, R.string.mock_page5_click);
                }
              }).setEverywhereCancelable(false)

          )
          .show();
    }
    // 延时两秒后刷新状态
    observer = new DisposableObserver() {
      // Fires once, on the main thread, two seconds after subscription; it asks the presenter for
      // a full refresh and posts the plain string "onAirModeOn" on the event bus.
      @Override
      public void onNext(Object value) {
        //刷新一次状态
        mPresenter.refreshAllStatus();
        EventBusManager.getInstance().post("onAirModeOn");
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onComplete() {
      }
    };
    // mObservable is never reassigned in this class, so this subscription happens on every
    // visibility change.
    if (mObservable != null) {
      mObservable
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(observer);
    }


  }

  /**
   * Looks up the title, content and button views by id inside the inflated guide layout and sets
   * each from the given string resource ids.
   */
  private void initGuideText(View view, int titleId, int contentId, int clickId) {
    TextView tvTitle = view.findViewById(R.id.guideTitle);
    // The black italic typeface is applied to the title before its text is set.
    TypeFaceUtil.blackItalic(_mActivity, tvTitle);
    if (tvTitle != null) {
      tvTitle.setText(titleId);
    }
    TextView tvContent = view.findViewById(R.id.guideContent);
    if (tvContent != null) {
      tvContent.setText(contentId);
    }
    Button button = view.findViewById(R.id.btnNext);
    if (tvContent != null) {
      button.setText(clickId);
    }
  }

  /**
   * Builds a spin for the loading marks, pivoting on the view's centre (0.5, 0.5 relative to
   * self).
   */
  private RotateAnimation getRotateAnimation() {
    RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 10000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
        0.5f);
    // 3,600,000 degrees over 10,000,000 ms gives 360 degrees per second, one full turn each
    // second, for close to three hours before the first restart.
    rotateAnimation.setDuration(10000000);
    LinearInterpolator lir = new LinearInterpolator();
    rotateAnimation.setInterpolator(lir);
    // A repeat count of -1 equals Animation.INFINITE, so the spin continues until it is cancelled.
    rotateAnimation.setRepeatCount(-1);
    rotateAnimation.setRepeatMode(Animation.RESTART);
    return rotateAnimation;
  }


  @Override
  public void onSupportInvisible() {
    // Disposing first stops a pending two-second refresh from firing while the screen is hidden.
    super.onSupportInvisible();
    if (observer != null) {
      observer.dispose();
    }
    Log.d(TAG, "onSupportInvisible: ");
    //先判断是否是空
    if (null != reconnectLayoutMarkAnimation) {
      //停止动画
      reconnectLayoutMarkAnimation.cancel();
    }

    if (null != simCardLayoutMarkAnimation) {
      simCardLayoutMarkAnimation.cancel();
    }

    // cancel() alone leaves the animation attached, so clearAnimation removes it from each mark
    // view as well.
    reconnectLayoutMark.clearAnimation();
    simCardLayoutMark.clearAnimation();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Disposed here too because onStop can run without a matching onSupportInvisible call.
    if (observer != null) {
      observer.dispose();
    }
  }

  @OnClick({R.id.btn_SignUp, R.id.btn_Login, R.id.aboutLayout,
      R.id.chooseCountry, R.id.contactUsLayout, R.id.emainLayout,
      R.id.inlineServicesLayout, R.id.updateLayout, R.id.simoSwitch,
      R.id.simoSwitchLayout, R.id.tv_myaccount,
      R.id.simCardLayout, R.id.reconnectLayout
  })
  public void onViewClicked(View view) {
    // Each row either opens an activity directly or delegates the action to the presenter.
    switch (view.getId()) {
      //注册
      case R.id.btn_SignUp:
        ArmsUtils.startActivity(RegisteredActivity.class);
        break;
      //登录
      case R.id.btn_Login:
        ArmsUtils.startActivity(LoginActivity.class);
        break;
      //关于
      case R.id.aboutLayout:
        ArmsUtils.startActivity(AboutActivity.class);
        break;
      //选择国家
      case R.id.chooseCountry:
        mPresenter.doSimCardChange();
        break;
      //联系我们
      case R.id.contactUsLayout:
        ArmsUtils.startActivity(ContactUsActivity.class);
        break;
      //邮箱问题
      case R.id.emainLayout:
        openemail();
        break;
      //在线服务
      case R.id.inlineServicesLayout:
        openOnlineServerByBlu();
        break;
      //应用版本更新
      case R.id.updateLayout:
        // Without a network connection a one-button dialog is shown whose click does nothing
        // beyond closing, and no update check is made.
        if (!NetStateUtils.isNetworkConnected(mContext)) {
          CommonTipDialog.LoadSingleButtonDialog(_mActivity, R.string.errorpage_nonetwork_content, R.string.my_operator_select_click_confirm,
              true, (View v) -> {
              }).show();
          return;
        }
        mPresenter.versionUpdate(true);
        break;
      // The switch and its surrounding row share one handler so a tap anywhere on the row toggles
      // it.
      case R.id.simoSwitch:
      case R.id.simoSwitchLayout:
        mPresenter.doSimoSwitch();
        break;
      case R.id.tv_myaccount:
        ArmsUtils.startActivity(MyAccountActivity.class);
        break;
      case R.id.simCardLayout:
        //选择SIM卡
        ArmsUtils.startActivity(ChooseSimActivity.class);
        break;
      case R.id.reconnectLayout:
        mPresenter.doReconnect();
        break;
    }
  }

  /**
   * Composes a web chat address with the device IMEI appended as a query value and a localized
   * title, then starts OnlineSupportActivity.
   */
  private void openOnlineServer() {
    Bundle bundle = new Bundle();
    String encodeImei = "http://dat.duokebo.com/webchat/chat.aspx?siteid=YOUR_SITE_ID&pid=" + UserManager.instance().getImei();
    bundle.putString("url", encodeImei);
    bundle.putString("title", StringsUtil.getString(getContext(), R.string.online_serviece_titlle));
    startActivity(new Intent(_mActivity, OnlineSupportActivity.class), bundle);
  }

  /**
   * The chat support setup must run before its chat activity is started.
   */
  private void openOnlineServerByBlu() {
    InitZendeskUtil.initZendesk(_mActivity);
    startActivity(new Intent(_mActivity, ZopimChatActivity.class));
  }

  /**
   * Chooses the support address by app id, then opens an email client chooser with the address, an
   * optional subject and a prefilled body.
   */
  public void openemail() {
    String emailAddress = "";
    if ("phone-blu".equals(UserManager.instance().getAppId())) {
      emailAddress = "support@mail.example";
    } else {
      emailAddress = "service@mail.example";
    }
    if (!TextUtils.isEmpty(emailAddress) && emailAddress.contains("market://")) {
      try {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(emailAddress));
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(browserIntent);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return;
    }
    Uri uri = Uri.parse("mailto:" + emailAddress);
    Intent it = null;
    it = new Intent(Intent.ACTION_SEND, uri);
    String[] tos = {emailAddress};
    StringBuffer emailText = new StringBuffer();
    // The body opens with five blank lines, then lists two system property versions and the app
    // version; an unset property shows as "v--" because getProperties defaults to "--".
    emailText.append("\n\n\n\n\n" + String.format(getString(R.string.my_aboutsimo_service), "v" + getProperties("sys.garlerix.silver.vn")) + "\n")
        .append(String.format(getString(R.string.my_aboutsimo_osi), "v" + getProperties("sys.garlerix.osi.version"))).append("\n")
        .append(getString(R.string.my_updatesoftware) + ": v" + UserManager.instance().getVersionName() + "\n");
    it.putExtra(Intent.EXTRA_EMAIL, tos);
    // The subject naming the user's nickname is added only when logged in; otherwise the email has
    // no subject.
    if (UserManager.instance().isLogin()) {
      it.putExtra(Intent.EXTRA_SUBJECT, "SIMO feedback from " + UserManager.instance().getUserEntity().getNickname());
    }
    it.putExtra(Intent.EXTRA_TEXT, emailText.toString());
    it.setType("message/rfc822");
    // Wrapping the intent in a chooser lets the user pick the email client each time.
    startActivity(Intent.createChooser(it, "ChooseEmailClient"));
  }

  /**
   * Starts at -1000 so no first state can match the checks for 1 or 2.
   */
  int lastSimoSwitchState = -1000;
  /**
   * Last vsim status applied by refreshSimoActionLayout; -1 marks that nothing has been applied
   * yet.
   */
  private int lastCurStatus = -1;

  @Override
  public void refreshSimoSwitchState(int state) {
    try {
      // Drawables for 3 and 5 depend on the previous state: for example 3 after 1 shows
      // switch_closing, 3 after anything else shows switch_open_gray; 5 after 1 shows
      // switch_open_gray and after any other state shows switch_closing.
      switch (state) {
        case 0:
        case 2:
          setSwitchStateTextView(-1);
          setSimoSwitch(_mActivity.getDrawable(R.drawable.switch_close));
          break;
        // State 3 leaves the status text untouched, while the other listed states clear it by
        // passing -1.
        case 3:
          if (lastSimoSwitchState == 1) {
            setSimoSwitch(_mActivity.getDrawable(R.drawable.switch_closing));
          } else {
            setSimoSwitch(_mActivity.getDrawable(R.drawable.switch_open_gray));
          }
          break;
        case 4:
          setSwitchStateTextView(-1);
          setSimoSwitch(_mActivity.getDrawable(R.drawable.switch_close));
          break;
        case 1:
          setSwitchStateTextView(-1);
          setSimoSwitch(_mActivity.getDrawable(R.drawable.switch_open));
          break;
        case 5:
          setSwitchStateTextView(-1);
          if (lastSimoSwitchState == 2) {
            setSimoSwitch(_mActivity.getDrawable(R.drawable.switch_closing));
          } else if (lastSimoSwitchState == 1) {
            setSimoSwitch(_mActivity.getDrawable(R.drawable.switch_open_gray));
          } else {
            setSimoSwitch(_mActivity.getDrawable(R.drawable.switch_closing));
          }
          break;
      }
      // Stored even for unlisted states, which change no views, so the next call compares against
      // them.
      lastSimoSwitchState = state;
      SPUtils.putInt("simoSwitchState", state);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void assentChange() {

  }

  @Nullable
  @Override
  public Context getContext() {
    return super.getContext();
  }

  public void checkIsPhyCardFire() {
  }

  @Override
  public void refreshReconnectState(int visibility) {

  }

  @Override
  public void refreshSimoActionLayout(boolean gone) {
    Log.d(TAG, "refreshSimoActionLayout: ");
    // Returns early when views are not bound, leaving lastCurStatus as it was.
    if (reconnectLayout == null || simCardLayout == null) {
      Log.d(TAG, "refreshSimoActionLayout: 03");
      return;
    }
    try {
      // Hiding both rows resets lastCurStatus to -1, so the next non-hiding call is not skipped
      // unless the status read is also -1.
      if (gone) {
        reconnectLayout.setVisibility(View.GONE);
        simCardLayoutVisiableRepeatUtil.setVisibility(View.GONE);
        lastCurStatus = -1;
        Log.d(TAG, "refreshSimoActionLayout: 01");
        return;
      }
      int curStatus = VsimStatusPropUtil.getVsimStatus();
      // Repeated calls with an unchanged vsim status return here without touching any view.
      if (lastCurStatus == curStatus) {
        Log.d(TAG, "refreshSimoActionLayout: lastCurStatus == curStatus  reconnectLayout.setVisibility  " + reconnectLayout
            .getVisibility());
        return;
      }
      lastCurStatus = curStatus;
      // Status 2 or 3 shows the reconnect row; every other status hides it.
      if (curStatus == 2
          || curStatus == 3) {
        reconnectLayout.setVisibility(View.VISIBLE);
      } else {
        reconnectLayout.setVisibility(View.GONE);
      }
      Log.d(TAG, "+++++ refreshSimoActionLayout: curStatus " + curStatus + "  reconnectLayout.setVisibility  " + reconnectLayout.getVisibility());
      Log.d(TAG, "refreshSimoActionLayout: 02");
      // Whenever the reconnect row ends up hidden, the needfresh_Connecting cache flag is saved as
      // false.
      if (reconnectLayout.getVisibility() == View.GONE) {
        ArmsUtils.saveCache(_mActivity, "needfresh_Connecting", false);
      }
      // Only status 2 can show the SIM card row: with a config event its isShowSlot flag decides,
      // and without one the row is shown.
      if (curStatus == 2) {
        SilverEvent tempEent = SilverManager.instance().getConfigEvent();
        if (tempEent != null) {
          simCardLayoutVisiableRepeatUtil.setVisibility(tempEent.getBoolean("isShowSlot") ? View.VISIBLE : View.GONE);
        } else {
          simCardLayoutVisiableRepeatUtil.setVisibility(View.VISIBLE);
        }
        checkIsPhyCardFire();
      } else {
        simCardLayoutVisiableRepeatUtil.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void refreshSimCardName(int occpunacyState) {
    Log.d(TAG, "refreshSimCardName: ");
    // All three views are needed, so an unbound layout returns before anything is saved.
    if (simCardLayoutArrow == null || simCardName == null || simCardLayoutMark == null) {
      return;
    }
    try {
      SilverEvent event = SilverManager.instance().getConfigEvent();
      // For -1, 0 and 1 the value is saved as the slot, the spin stops and the named card is
      // shown; for 2 the name and arrow hide and the mark spins; any other value changes no views.
      switch (occpunacyState) {
        case -1:
        case 0:
        case 1:
          SPUtils.putInt("config_sim_slot", occpunacyState);
          if (null != simCardLayoutMarkAnimation) {
            simCardLayoutMarkAnimation.cancel();
            simCardLayoutMark.clearAnimation();
          }
          if (simCardLayoutArrow != null) {
            simCardLayoutArrow.setVisibility(View.VISIBLE);
          }
          if (simCardName != null) {
            simCardName.setVisibility(View.VISIBLE);
            simCardName.setText(SimNameUtil.getSimNameByType(_mActivity, occpunacyState));
          }
          if (simCardLayoutMark != null) {
            simCardLayoutMark.setVisibility(View.GONE);
          }
          break;
        // A new rotation is created each time, so the field always holds the latest one for later
        // cancellation.
        case 2:
          try {
            simCardLayoutArrow.setVisibility(View.GONE);
            simCardName.setVisibility(View.GONE);
            simCardLayoutMark.setVisibility(View.VISIBLE);
            simCardLayoutMarkAnimation = getRotateAnimation();
            simCardLayoutMark.startAnimation(simCardLayoutMarkAnimation);
          } catch (Exception e) {
            e.printStackTrace();
          }
      }

      // Saved for every value, even ones that changed no views, before the config event is
      // checked.
      SPUtils.putInt("simCardState", occpunacyState);
      if (event == null) {
        Log.d(TAG, "refreshSimCardName: null == configEvent");
        return;
      }
      Log.d(TAG, "refreshSimCardName: " + VsimStatusPropUtil.getVsimOrginStatus() + event.getBoolean("isShowSlot"));
      // Row visibility follows the config event: only a complex status of 2 lets isShowSlot show
      // it, and any other status hides it.
      if (event.getVsimComplexStatus() == 2) {
        Log.d(TAG, "refreshSimCardName:01 " + VsimStatusPropUtil.getVsimOrginStatus() + event.getBoolean("isShowSlot"));
        simCardLayoutVisiableRepeatUtil.setVisibility(event.getBoolean("isShowSlot") ? View.VISIBLE : View.GONE);
        checkIsPhyCardFire();
      } else {
        Log.d(TAG, "refreshSimCardName:02 " + VsimStatusPropUtil.getVsimOrginStatus());
        simCardLayoutVisiableRepeatUtil.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    showAccount();
    Log.d(TAG, "onResume: ");
  }

  @Override
  public void setSwitchStateTextView(int visibility) {
    try {
      if (null == switchState) {
        return;
      }
      // A positive value is used as a string resource id; zero or a negative value, such as the -1
      // passed from refreshSimoSwitchState, clears the text.
      if (visibility > 0) {
        switchState.setText(visibility);
      } else {
        switchState.setText("");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Swaps the switch's background drawable; does nothing if the view is not bound.
   */
  public void setSimoSwitch(Drawable drawable) {
    if (null == simoSwitch) {
      return;
    }
    simoSwitch.setBackground(drawable);
  }

  @Override
  public void setException(boolean show) {
    mPresenter.setException(show);
  }

  @Override
  public void setAirPort(boolean state) {
    Log.d(TAG, "setAirPort: " + state);
    // Returns quietly when the presenter has not been injected yet.
    if (null == mPresenter) {
      return;
    }
    mPresenter.setAirPort(state);
  }

  @Override
  public void setAvailable(boolean state) {
    mPresenter.setAvailable(state);
  }

  /**
   * Reads a system property through the proxy, returning "--" when no value is found.
   */
  public static String getProperties(String str) {
    return SystemPropertiesProxy.get(str, "--");
  }

  /**
   * True when the guide with this label has already been shown in this activity's context.
   */
  private boolean hasDoGuideStep(String tag) {
    return NewbieGuide.hasShowGuide(_mActivity, tag);
  }
}
