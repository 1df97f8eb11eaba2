// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves:
// a ViewPager of pages made by a HolderCreator, with a dot indicator, optional endless looping,
// autoplay on a Handler loop, a page transformer style and a fixed scroll duration.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {
    /** Page transformer styles for setPageTransformerStyle; any other value slides plainly. */
    public static final int TRANSFORM_DEFAULT = 0;
    public static final int TRANSFORM_DEPTH = 2;
    public static final int TRANSFORM_SCALE_IN = 8;
    public static final int TRANSFORM_ROTATE = 16;
    public static final int TRANSFORM_ACCORDION = 32;

    private static final String TAG = "BannerViewPager";
    /** Pages offered on each side when looping; the pager starts in the middle. */
    private static final int LOOP_ROUNDS = 500;
    private static final int AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final IndicatorView mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<T> mList = new ArrayList<>();
    private HolderCreator<VH> mHolderCreator;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    private boolean mPlaying;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter == null || mList.size() <= 1) {
                mPlaying = false;
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(next < adapter.getCount() ? next : 0, true);
            mHandler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        int margin = dp(10);
        lp.setMargins(margin, margin, margin, margin);
        addView(mIndicator, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                mIndicator.setPosition(real, real < mList.size() - 1 ? positionOffset : 0);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                mIndicator.setPosition(real, 0);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private boolean looping() {
        return mCanLoop && mList.size() > 1;
    }

    private int realPosition(int position) {
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setPageTransformerStyle(int style) {
        mViewPager.setPageTransformer(false, style == TRANSFORM_DEFAULT ? null : new StyleTransformer(style));
        return this;
    }

    /** Every page change scrolls for this many ms (swaps the ViewPager's scroller). */
    public BannerViewPager<T, VH> setScrollDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(mViewPager, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "setScrollDuration: the pager keeps its own scroll duration", e);
        }
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        mIndicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorGap(int gap) {
        mIndicator.gap = gap;
        mIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorColor(@ColorInt int normalColor, @ColorInt int checkedColor) {
        mIndicator.normalColor = normalColor;
        mIndicator.checkedColor = checkedColor;
        mIndicator.invalidate();
        return this;
    }

    /** 0: the checked dot jumps on page change; any other mode: it slides along with the page. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        mIndicator.slide = slideMode != 0;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorRadius(int normalRadius, int checkedRadius) {
        mIndicator.normalRadius = normalRadius;
        mIndicator.checkedRadius = checkedRadius;
        mIndicator.requestLayout();
        return this;
    }

    /** Page positions given to the listener are positions in the list, also when looping. */
    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        mHolderCreator = holderCreator;
        return this;
    }

    /** Shows the pages of this list (kept, not copied), from its first item. */
    public void create(List<T> list) {
        if (mHolderCreator == null) {
            throw new IllegalStateException("setHolderCreator must be called before create");
        }
        stopLoop();
        mList = list == null ? new ArrayList<T>() : list;
        mViewPager.setAdapter(new BannerAdapter());
        int start = looping() ? LOOP_ROUNDS * mList.size() : 0;
        mViewPager.setCurrentItem(start, false);
        mIndicator.count = mList.size();
        mIndicator.setPosition(0, 0);
        mIndicator.setVisibility(mList.size() > 1 ? VISIBLE : GONE);
        mIndicator.requestLayout();
        if (mAutoPlay) {
            startLoop();
        }
    }

    public List<T> getList() {
        return mList;
    }

    private void startLoop() {
        if (!mPlaying && mAutoPlay && mList.size() > 1) {
            mPlaying = true;
            mHandler.postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    private void stopLoop() {
        mPlaying = false;
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds autoplay until it is lifted.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return looping() ? mList.size() * LOOP_ROUNDS * 2 : mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int real = realPosition(position);
            VH holder = mHolderCreator.createViewHolder();
            View view = holder.createView(container, container.getContext(), real);
            holder.onBind(container.getContext(), mList.get(real), real, mList.size());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private static class StyleTransformer implements ViewPager.PageTransformer {
        private final int style;

        StyleTransformer(int style) {
            this.style = style;
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            float abs = Math.min(1f, Math.abs(position));
            switch (style) {
                case TRANSFORM_DEPTH:
                    // The leaving page stays put, fades and shrinks under the arriving one.
                    if (position > 0 && position <= 1) {
                        page.setAlpha(1 - position);
                        page.setTranslationX(page.getWidth() * -position);
                        float scale = 0.75f + 0.25f * (1 - position);
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                    } else {
                        page.setAlpha(1);
                        page.setTranslationX(0);
                        page.setScaleX(1);
                        page.setScaleY(1);
                    }
                    break;
                case TRANSFORM_SCALE_IN:
                    float scale = 0.85f + 0.15f * (1 - abs);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    break;
                case TRANSFORM_ROTATE:
                    page.setPivotX(page.getWidth() / 2f);
                    page.setPivotY(page.getHeight());
                    page.setRotation(20f * Math.max(-1f, Math.min(1f, position)));
                    break;
                case TRANSFORM_ACCORDION:
                    page.setPivotX(position < 0 ? 0 : page.getWidth());
                    page.setScaleX(1 - abs);
                    break;
                default:
                    break;
            }
        }
    }

    private static class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int count;
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        int normalRadius;
        int checkedRadius;
        int gap;
        boolean slide;
        private int current;
        private float offset;

        IndicatorView(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            normalRadius = checkedRadius = (int) (4 * density);
            gap = (int) (8 * density);
        }

        void setPosition(int position, float positionOffset) {
            current = position;
            offset = slide ? positionOffset : 0;
            invalidate();
        }

        private int maxRadius() {
            return Math.max(normalRadius, checkedRadius);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int r = maxRadius();
            int width = count <= 0 ? 0 : count * 2 * r + (count - 1) * gap;
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(2 * r, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int r = maxRadius();
            int step = 2 * r + gap;
            paint.setColor(normalColor);
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(r + i * step, r, normalRadius, paint);
            }
            if (count > 0) {
                paint.setColor(checkedColor);
                canvas.drawCircle(r + (current + offset) * step, r, checkedRadius, paint);
            }
        }
    }
}
