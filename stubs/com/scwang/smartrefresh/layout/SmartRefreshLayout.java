// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves:
// a layout around one content view (the list). Pulling the content down past the header's height,
// or autoRefresh(), starts a refresh and calls the OnRefreshListener; pulling it up past the
// footer's height at the end of the list calls the OnLoadMoreListener. finishRefresh/finishLoadMore
// slide the content back.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** The drag moves the content by half the finger's way. */
    private static final float DRAG_RATE = 0.5f;

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private final RefreshHeader mHeader;
    private final TextView mFooter;
    private View mContent;
    private int[] mPrimaryColors;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mEnableLoadMoreSet;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;
    private int mReboundDuration = 300;

    /** How far the content is moved: > 0 down (header shown), < 0 up (footer shown). */
    private float mSpinner;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;
    private boolean mDraggingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library, which reads its srl XML attributes (such as srlEnableLoadMore or
     * srlPrimaryColor) when it is built, this stub reads none of them from attrs, so such settings
     * take effect only through the setters.
     */
    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        if (mPrimaryColors != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
        }
        addView(mHeader.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The library's footer is a RefreshFooter (ClassicsFooter by default, or one made by a
        // default footer creator); this stub always uses a plain TextView with fixed English
        // texts, and setPrimaryColorsId does not colour it.
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        addView(mFooter, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateFooterText(false);
    }

    /** Sets the header maker for every SmartRefreshLayout built afterwards. */
    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        // The header creator calls this while the header is being made: it is applied once made.
        if (mHeader != null) {
            mHeader.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMoreSet = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mEnableLoadMoreSet) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true, false);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            if (!mRefreshing) {
                return;
            }
            mRefreshing = false;
            mHeader.onStateChanged(success ? RefreshHeader.State.REFRESH_FINISHED : RefreshHeader.State.REFRESH_FAILED);
            setNoMoreData(noMoreData);
            animateSpinner(0);
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (!mLoading) {
                return;
            }
            mLoading = false;
            animateSpinner(0);
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        updateFooterText(false);
        return this;
    }

    // ---- refresh / load more ----

    private void startRefresh() {
        mRefreshing = true;
        mHeader.onStateChanged(RefreshHeader.State.REFRESHING);
        animateSpinner(mHeader.getView().getMeasuredHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        mFooter.setText("Loading...");
        animateSpinner(-mFooter.getMeasuredHeight());
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void updateFooterText(boolean release) {
        if (mNoMoreData) {
            mFooter.setText("No more data");
        } else {
            mFooter.setText(release ? "Release to load more" : "Pull up to load more");
        }
    }

    private void animateSpinner(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mSpinner, target);
        mAnimator.setDuration(mReboundDuration);
        mAnimator.addUpdateListener(animation -> setSpinner((Float) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mSpinner == 0 && !mRefreshing && !mLoading) {
                    mHeader.onStateChanged(RefreshHeader.State.PULL_TO_REFRESH);
                    updateFooterText(false);
                }
            }
        });
        mAnimator.start();
    }

    private void setSpinner(float spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    // ---- touch ----

    private boolean canStartDrag(float dy) {
        if (mRefreshing || mLoading || Math.abs(dy) < mTouchSlop) {
            return false;
        }
        if (dy > 0) {
            return mEnableRefresh && !canContentScroll(-1);
        }
        return mEnableLoadMore && !canContentScroll(1);
    }

    /**
     * Drags are caught here only by intercepting touches; the library also acts as a nested
     * scrolling parent, which this stub does not.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canStartDrag(ev.getY() - mDownY)) {
                    beginDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (canStartDrag(ev.getY() - mDownY)) {
                        beginDrag(ev.getY());
                    }
                    return true;
                }
                float spinner = (ev.getY() - mDownY) * DRAG_RATE;
                spinner = mDraggingDown ? Math.max(0, spinner) : Math.min(0, spinner);
                setSpinner(spinner);
                if (mDraggingDown) {
                    mHeader.onStateChanged(spinner >= mHeader.getView().getMeasuredHeight()
                            ? RefreshHeader.State.RELEASE_TO_REFRESH : RefreshHeader.State.PULL_TO_REFRESH);
                } else {
                    updateFooterText(-spinner >= mFooter.getMeasuredHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (released && mDraggingDown && mSpinner >= mHeader.getView().getMeasuredHeight()) {
                        startRefresh();
                    } else if (released && !mDraggingDown && !mNoMoreData && -mSpinner >= mFooter.getMeasuredHeight()) {
                        startLoadMore();
                    } else {
                        animateSpinner(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void beginDrag(float y) {
        mDragging = true;
        mDraggingDown = y > mDownY;
        mDownY = y;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean canContentScroll(int direction) {
        View target = findScrollable(mContent);
        return target != null && target.canScrollVertically(direction);
    }

    /** The content itself, or the first shown scrolling view inside it. */
    private static View findScrollable(View view) {
        if (view == null || view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE) {
                    View found = findScrollable(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
        return view;
    }

    // ---- layout ----

    private View content() {
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount() && mContent == null; i++) {
                View child = getChildAt(i);
                if (child != mHeader.getView() && child != mFooter) {
                    mContent = child;
                }
            }
        }
        return mContent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChild(mHeader.getView(), widthMeasureSpec, unspecified);
        measureChild(mFooter, widthMeasureSpec, unspecified);
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        View header = mHeader.getView();
        header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        setSpinner(mSpinner);
    }

    /**
     * The library has its own SmartRefreshLayout.LayoutParams with srlBackgroundColor and
     * srlSpinnerStyle; this stub accepts and builds plain MarginLayoutParams, so those child
     * attributes are ignored.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
