package com.garlerix.simo.mvp.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.StringRes;

/**
 * A label in the top right corner of a card: a coloured band across the corner with its text
 * written along it ("Free", "Yearly").
 */
public class CornerLabelView extends View {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private CharSequence text = "";

    public CornerLabelView(Context context) {
        this(context, null);
    }

    public CornerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size is 10 dp, turned into pixels by the screen density.
        float density = getResources().getDisplayMetrics().density;
        bandPaint.setColor(Color.parseColor("#FC6546"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setText(@StringRes int resId) {
        text = getResources().getText(resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The shorter side keeps the band inside a square at the top-right corner of a non-square
        // view.
        float size = Math.min(w, h);
        // The band runs between the points at 1/3 and 2/3 of the size from the corner on both edges.
        band.reset();
        // With size 60 the band spans x from w-40 to w-20 on the top edge and y from 20 to 40 on
        // the right edge.
        band.moveTo(w - size * 2 / 3, 0);
        band.lineTo(w - size / 3, 0);
        band.lineTo(w, size / 3);
        band.lineTo(w, size * 2 / 3);
        band.close();
        canvas.drawPath(band, bandPaint);

        // Text centred on the band's middle line, turned 45 degrees to run along it.
        float cx = w - size / 4;
        // (w - size/4, size/4) is the midpoint of the band's centre line, from (w - size/2, 0) to
        // (w, size/2); size 60 gives (w-15, 15).
        float cy = size / 4;
        canvas.save();
        canvas.rotate(45, cx, cy);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent centres the glyphs vertically on cy instead
        // of putting their baseline there.
        canvas.drawText(text.toString(), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        canvas.restore();
    }
}
