/*
 * Shows a welcome guide as a pager of four illustrated pages, with title and description text
 * outside the pager that is refreshed on each page change. Nothing is inflated or bound until
 * start() runs, so the bound views are null before then and any method touching them must wait.
 * start() builds the page list from three parallel resource arrays, configures the pager with a
 * randomly picked transformer, shows page 0's text and hands the list to the pager. Clicks on the
 * start and skip buttons go to the listener stored through setOnClickListener.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.model.entity.CustomGuideEntity;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;
import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 主页引导
 */
public class WelcomePageView extends LinearLayout implements HolderCreator<CustomPageViewHolder> {

    //banner
    @BindView(R.id.viewpager)
    BannerViewPager mViewPager;

    //title
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //describe
    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    //Start button
    @BindView(R.id.btn_start)
    TextView btnStart;

    //skip button
    @BindView(R.id.btn_skip)
    TextView btnSkip;

    /**
     * Captured by every constructor and used later by start() for inflation and colour lookups.
     */
    private Context mContext;

    /**
     * Receives start and skip clicks; stays null until setOnClickListener is called.
     */
    private View.OnClickListener onClickListener;

    /**
     * 动画时间
     */
    private static final int ANIMATION_DURATION = 1300;

    /**
     * One entry is picked at random in setupViewPager, so each setup may use a different
     * transformer style.
     */
    private int[] transforms = {
            0,
            8,
            2,
            16,
            32,
    };

    //imgs
    private int[] imgs = {
            R.drawable.introduce_simo_one,
            R.drawable.introduce_simo_two,
            R.drawable.introduce_simo_three,
            R.drawable.introduce_simo_four,
    };

    //imgDes
    private int[] imgDes = {
            R.string.splash_intro_02,
            R.string.splash_intro_04,
            R.string.splash_intro_06,
            R.string.splash_intro_08
    };

    //imgTitle
    private int[] imgTitle = {
            R.string.splash_intro_01,
            R.string.splash_intro_03,
            R.string.splash_intro_05,
            R.string.splash_intro_07
    };


    /**
     * Rebuilt by initPagerData; each entry pairs the image, title and description at the same
     * index of the arrays below.
     */
    private List<CustomGuideEntity> data = new ArrayList<>();

    public WelcomePageView(Context context) {
        super(context);
        initView(context);
    }

    public WelcomePageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WelcomePageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public WelcomePageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
    }

    public void start() {
        // With this view as root, inflate attaches the layout and returns this same view, so
        // binding looks up ids among the new children.
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.welcome_page, this);
        ButterKnife.bind(this, view);
        initPagerData();

        setupViewPager();

        // Sets the first page's text and buttons before any swipe, since onPageSelected only fires
        // on changes.
        updateUI(0);

        mViewPager.create(data);


    }


    /**
     * 初始化pager 数据
     */
    private void initPagerData() {
        // Clearing first keeps a second start() call from doubling the pages.
        if (data != null && data.size() > 0) {
            data.clear();
        }
        // The loop runs over imgs.length, so imgTitle and imgDes must have at least as many
        // entries.
        for (int i = 0; i < imgs.length; i++) {
            CustomGuideEntity customGuideEntity = new CustomGuideEntity();
            customGuideEntity.setImgRes(imgs[i]);
            customGuideEntity.setImageTitleRes(imgTitle[i]);
            customGuideEntity.setImageDescRes(imgDes[i]);
            data.add(customGuideEntity);
        }
    }

    private void setupViewPager() {
        // Pager scrolling uses the same 1300 ms as the text and button animations, so text and
        // page arrive together.
        mViewPager.setAutoPlay(false)
                .setCanLoop(false)
                .setPageTransformerStyle(transforms[new Random().nextInt(5)])
                .setScrollDuration(ANIMATION_DURATION)
                .setIndicatorMargin(0, 0, 0, BannerUtils.dp2px(100))
                .setIndicatorGap((int) getResources().getDimension(R.dimen.dp_10))
                .setIndicatorColor(ContextCompat.getColor(mContext, R.color.color_button_unable),
                        ContextCompat.getColor(mContext, R.color.color_button_normal))
                .setIndicatorSlideMode(2)
                .setIndicatorRadius((int) getResources().getDimension(R.dimen.dp_3),
                        (int) getResources().getDimension(R.dimen.dp_3))
                .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        updateUI(position);
                    }
                })
                .setHolderCreator(this)
                .create(data);

        TypeFaceUtil.sans_Std_Condensed(mContext, tvTitle);
    }


    /**
     * The position indexes imgTitle and imgDes directly, so it must be below their length of 4.
     */
    private void updateUI(int i) {
        tvTitle.setText(imgTitle[i]);
        tvDescribe.setText(imgDes[i]);

        doShowAnim(tvTitle);
        doShowAnim(tvDescribe);

        // With four pages the last index is 3: selecting page 3 while the start button is hidden
        // shows it, hides skip and fades start in.
        if (i == mViewPager.getList().size() - 1 && btnStart.getVisibility() == GONE) {
            btnStart.setVisibility(VISIBLE);
            btnSkip.setVisibility(GONE);
            ObjectAnimator.ofFloat(btnStart, "alpha", 0, 1)
                    .setDuration(ANIMATION_DURATION)
                    .start();
        } else {
            btnStart.setVisibility(GONE);
            btnSkip.setVisibility(VISIBLE);
        }
    }


    /**
     * 开启动画
     *
     * @param textView
     */
    private void doShowAnim(View textView) {
        // Slides the view in from 120 px to the left while fading from transparent to opaque; both
        // run together over the same duration, with the slide slowing as it ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationX", -120, 0);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(textView, "alpha", 0, 1);
        animator1.setDuration(ANIMATION_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animator1);
        animatorSet.start();
    }


    @Override
    public CustomPageViewHolder createViewHolder() {

        return new CustomPageViewHolder();
    }

    public void onPause() {

    }

    /**
     * Only valid after start(), because btnSkip is bound there.
     */
    public void hideSkipBtn() {
        btnSkip.setVisibility(GONE);
    }

    /**
     * Stores the listener without passing it to the layout, so taps on the layout itself are not
     * reported; only the two buttons reach it through onViewClicked.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    @OnClick({R.id.btn_start, R.id.btn_skip})
    public void onViewClicked(View view) {
        // Both buttons go to the same listener, which can tell them apart by the id of the view it
        // receives.
        switch (view.getId()) {
            case R.id.btn_start:
            case R.id.btn_skip:
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            default:
                break;
        }
    }
}
