/*
 * A TextView that, when its size is fixed, rewrites its own text with explicit line breaks placed
 * by measured character widths. Each line then breaks at the last character that fits. onMeasure
 * decides when to split, autoSplitText builds the new text, and setAutoSplitEnabled can switch the
 * rewrite off.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class AutoSplitTextView extends TextView {

    /**
     * When false, onMeasure leaves the text untouched.
     */
    private boolean mEnabled = true;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAutoSplitEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Splitting needs exact width and height specs and a size from an earlier layout. getWidth
        // and getHeight are zero before the first layout, so the first measure pass never splits.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                && getWidth() > 0
                && getHeight() > 0
                && mEnabled) {
            final String newText = autoSplitText(this);
            // An empty result, as from empty text, leaves the current text as it is.
            if (!TextUtils.isEmpty(newText)) {
                setText(newText);
            }

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString();
        final Paint tvPaint = tv.getPaint();
        // The usable width excludes horizontal padding.
        final float tvWidth = tv.getWidth() -
                tv.getPaddingLeft() - tv.getPaddingRight();


        // Carriage returns are dropped so that only \n separates the existing lines, and each line
        // is handled on its own.
        final String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        final StringBuilder sbNewText = new StringBuilder();

        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                sbNewText.append(rawTextLine);
            } else {
                // Greedy per-character wrap: with tvWidth 100 and each character 30 wide, "ABCD"
                // reaches 120 at D. A break is inserted there and D restarts the next line, giving
                // "ABC\nD".
                float lineWidth = 0;
                // A single character wider than tvWidth never fits, so it is kept alone on its
                // own line.
                for (int i = 0; i != rawTextLine.length(); i++) {
                    char charac = rawTextLine.charAt(i);
                    float charWidth = tvPaint.measureText(String.valueOf(charac));
                    lineWidth += charWidth;
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        sbNewText.append(charac);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;

                        // retry this character on the new line
                        --i;
                    }
                }
            }
            // Every line is followed by a newline; the last one is removed below unless the
            // original text itself ended in a newline.
            sbNewText.append("\n");
        }

        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

}
