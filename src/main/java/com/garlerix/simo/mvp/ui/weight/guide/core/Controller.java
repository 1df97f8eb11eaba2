/*
 * Shows a Builder's guide pages one at a time in an overlay view added to the activity's
 * android.R.id.content. A non-null guideLayout is the showing state, and current is the index of
 * the page on screen. show() checks the label in NewbieGuide's preferences and starts page 0. Taps
 * on click views, or on the overlay, call showNextPage; after the last page, remove() detaches the
 * overlay and tells the listener. Each page gets a fresh GuideLayout that paints the dim colour
 * and clears the highlight shapes out of it.
 */
package com.garlerix.simo.mvp.ui.weight.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garlerix.simo.mvp.ui.weight.guide.NewbieGuide;
import com.garlerix.simo.mvp.ui.weight.guide.model.GuidePage;
import com.garlerix.simo.mvp.ui.weight.guide.model.HighLight;
import com.garlerix.simo.mvp.ui.weight.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one guide on screen: an overlay added over the activity's content, dimming everything but
 * the highlighted views, with the page's guide layout on it. The pages are shown in turn; after
 * the last one the overlay is removed.
 */
public class Controller {

    /**
     * ARGB black with alpha 0xB3, about 70% opaque, so the screen stays faintly visible.
     */
    private static final int BACKGROUND = 0xB3000000;

    private final Builder builder;
    private GuideLayout guideLayout;
    /**
     * -1 until showPage sets the first index.
     */
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public boolean isShowing() {
        return guideLayout != null;
    }

    /**
     * Puts the first page on screen and records the label as shown. Nothing happens when the
     * guide is already showing, has no pages, or was shown before and may not repeat.
     */
    public void show() {
        // A finishing activity also stops the guide from starting.
        if (isShowing() || builder.guidePages.isEmpty() || builder.activity.isFinishing()) {
            return;
        }
        // An empty or null label is never recorded, so an unlabelled guide shows every time.
        boolean labelled = !TextUtils.isEmpty(builder.label);
        if (labelled && !builder.alwaysShow && NewbieGuide.hasShowGuide(builder.activity, builder.label)) {
            return;
        }
        // The label is stored before the page is built, so a guide that is left midway still
        // counts as shown.
        if (labelled) {
            NewbieGuide.setShowGuide(builder.activity, builder.label);
        }
        showPage(0);
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    /**
     * Shows the next page, or removes the guide after the last one.
     */
    public void showNextPage() {
        if (!isShowing()) {
            return;
        }
        // Example: with 3 pages and current at 2, 3 is not less than 3, so the guide is removed.
        if (current + 1 < builder.guidePages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (!isShowing()) {
            return;
        }
        ViewGroup parent = (ViewGroup) guideLayout.getParent();
        if (parent != null) {
            parent.removeView(guideLayout);
        }
        // Clearing this makes isShowing false, so show() can run again; showPage(0) then resets
        // current.
        guideLayout = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    private void showPage(int index) {
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (guideLayout != null) {
            // The previous page's overlay is removed first, so only one overlay is ever stacked.
            content.removeView(guideLayout);
        }
        current = index;
        GuidePage page = builder.guidePages.get(index);
        guideLayout = new GuideLayout(builder.activity, page);
        content.addView(guideLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A clickable overlay takes every tap, so views underneath stay unreachable even when the
        // page is not everywhere-cancelable.
        guideLayout.setClickable(true);
        if (page.isEverywhereCancelable()) {
            guideLayout.setOnClickListener(v -> showNextPage());
        }
        LayoutInflater inflater = LayoutInflater.from(builder.activity);
        // 0 means the page has no layout of its own.
        if (page.getLayoutRes() != 0) {
            View view = inflater.inflate(page.getLayoutRes(), guideLayout, false);
            guideLayout.addView(view);
            bindClicks(view, page.getClickIds());
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
        // These are the sizes from content's last layout, and they are 0 if it has not been laid
        // out yet.
        int width = content.getWidth();
        int height = content.getHeight();
        for (HighLight highLight : page.getHighLights()) {
            RelativeGuide relativeGuide = highLight.getRelativeGuide();
            // A highlight without a RelativeGuide only cuts its hole.
            if (relativeGuide == null) {
                continue;
            }
            View view = inflater.inflate(relativeGuide.getLayout(), guideLayout, false);
            // The highlight rectangle, in overlay coordinates, decides the margins that place the
            // guide beside it.
            guideLayout.addView(view, relativeGuide.getLayoutParams(guideLayout.rectOf(highLight, content), width, height));
            bindClicks(view, relativeGuide.getClickIds());
            relativeGuide.dispatchLayoutInflated(view, this);
        }
        // Runs after the page is fully built; the first page reports 0.
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(index);
        }
    }

    private void bindClicks(View view, int[] clickIds) {
        // Ids not found in the view are skipped.
        for (int id : clickIds) {
            View clickable = view.findViewById(id);
            if (clickable != null) {
                clickable.setOnClickListener(v -> showNextPage());
            }
        }
    }

    /**
     * The overlay: a dim background with the page's highlights cut out of it.
     */
    private static final class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            // A ViewGroup skips onDraw by default, so without this no dimming or holes would be
            // painted.
            setWillNotDraw(false);
            // CLEAR mode erases pixels, which is how the highlight shapes punch holes in the dim
            // layer.
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            clear.setColor(Color.TRANSPARENT);
        }

        RectF rectOf(HighLight highLight, View ancestor) {
            try {
                RectF rect = highLight.getRectF(ancestor);
                // Subtracting the overlay's own position turns ancestor coordinates into the
                // overlay's coordinates; an overlay at (0, 0) leaves them unchanged.
                rect.offset(-getLeft(), -getTop());
                return rect;
            } catch (IllegalArgumentException e) {
                return new RectF();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            View ancestor = (View) getParent();
            // The offscreen layer makes CLEAR erase only the dim colour, not what lies below;
            // restoreToCount then composites the layer onto the screen.
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(BACKGROUND);
            // Without a parent there is no ancestor to measure against, so the whole overlay stays
            // dim.
            List<HighLight> highLights = ancestor == null ? new ArrayList<>() : page.getHighLights();
            for (HighLight highLight : highLights) {
                RectF rect = rectOf(highLight, ancestor);
                if (highLight.getShape() == HighLight.Shape.CIRCLE) {
                    // The radius is half the larger side. Example: a 100 by 40 rectangle gets
                    // radius 50, so the circle covers all of it.
                    float radius = Math.max(rect.width(), rect.height()) / 2f;
                    canvas.drawCircle(rect.centerX(), rect.centerY(), radius, clear);
                } else {
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clear);
                }
            }
            canvas.restoreToCount(save);
            // Children are drawn after the layer is restored, so guide layouts sit on top of the
            // dim layer.
            super.onDraw(canvas);
        }
    }
}
