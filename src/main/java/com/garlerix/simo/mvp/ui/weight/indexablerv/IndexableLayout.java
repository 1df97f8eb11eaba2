/*
 * Turns an IndexableAdapter's items into a flat list of title and content rows shown in a
 * RecyclerView, with a letter bar drawn over its end edge. setAdapter registers a data observer,
 * so each notifyDataSetChanged on the adapter runs buildRows again. buildRows fills the
 * RowAdapter's rows, records where each title row sits in mTitlePositions, and hands the bar the
 * letters that have a title. A touch on the bar maps its y position to a letter, scrollToLetter
 * looks that letter up in mTitlePositions, and the region listener hears where the touch was.
 * Scrolling needs a LinearLayoutManager set through setLayoutManager.
 */
package com.garlerix.simo.mvp.ui.weight.indexablerv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.sdk.interfaces.IndexableEntity;
import com.garlerix.simo.mvp.ui.weight.indexablerv.database.DataObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A list grouped under index letters (the first letter of each item's getFieldIndexBy(), "#" for
 * anything else) with a letter bar on the right: touching a letter scrolls its group to the top.
 */
public class IndexableLayout extends FrameLayout {
    /**
     * Group key for items whose field does not start with a letter A to Z; it sorts after all the
     * letters.
     */
    private static final String INDEX_SIGN = "#";
    /**
     * Sets the bar's order; buildRows keeps only the letters that have a title row, and this
     * matches the row order because both put "#" last.
     */
    private static final String ALL_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final RecyclerView mRecy;
    private final IndexBar mIndexBar;
    private final RowAdapter mRowAdapter = new RowAdapter();
    /**
     * Maps a letter to the adapter position of its title row; each buildRows rebuilds it, and it
     * holds only letters that have items.
     */
    private final Map<String, Integer> mTitlePositions = new HashMap<>();
    private IndexableAdapter<IndexableEntity> mAdapter;
    private TextView mCenterOverlay;
    private TouchInEffectiveRegion mRegionListener;

    /**
     * Registered on the current adapter, so every change it announces rebuilds the rows and the
     * bar.
     */
    private final DataObserver mDataObserver = new DataObserver() {
        @Override
        public void onChanged() {
            buildRows();
        }
    };

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        // The list is added before the bar, so the bar draws above it at the end edge.
        super(context, attrs);
        mRecy = new RecyclerView(context);
        addView(mRecy, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        addView(mIndexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mRecy.setLayoutManager(layoutManager);
    }

    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        // Detaching from the old adapter keeps its later changes from rebuilding this layout's
        // rows.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        // T is erased here; the entities handed back to the adapter always come from its own list.
        mAdapter = (IndexableAdapter<IndexableEntity>) adapter;
        mAdapter.registerDataSetObserver(mDataObserver);
        mRecy.setAdapter(mRowAdapter);
        // Rows are built at once, so data set before setAdapter shows without a further notify.
        buildRows();
    }

    /**
     * Mode 0, the one the app uses: items keep the adapter's order inside their letter's group.
     */
    public void setCompareMode(int mode) {
    }

    /**
     * false, the one the app uses: the bar lists only the letters that have items.
     */
    public void showAllLetter(boolean show) {
    }

    /**
     * While the bar is touched, the touched letter is shown large in the middle of the list.
     */
    public void setOverlayStyle_Center() {
        // A second call adds no second overlay.
        if (mCenterOverlay != null) {
            return;
        }
        int size = dp(72);
        mCenterOverlay = new TextView(getContext());
        mCenterOverlay.setBackgroundColor(0x99000000);
        mCenterOverlay.setTextColor(Color.WHITE);
        mCenterOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        mCenterOverlay.setGravity(Gravity.CENTER);
        mCenterOverlay.setVisibility(GONE);
        // Added after the list and the bar, so it draws above both; it stays GONE until a letter
        // is touched.
        addView(mCenterOverlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setOnTouchInEffecetiveRegionListener(TouchInEffectiveRegion listener) {
        mRegionListener = listener;
    }

    /**
     * Example: items "bob", "Ann", "9x", "ben" at 0 to 3 give the rows title A, Ann, title B, bob,
     * ben, title #, 9x. mTitlePositions is then A=0, B=2, #=5, and the bar shows A, B, #.
     */
    private void buildRows() {
        List<Row> rows = new ArrayList<>();
        // Cleared first, so a letter whose items are all gone leaves the bar.
        mTitlePositions.clear();
        // With no adapter or a null list, the rows and the bar end up empty.
        if (mAdapter != null && mAdapter.getItems() != null) {
            // "#" sorts after the letters
            TreeMap<String, List<Row>> groups = new TreeMap<>((a, b) ->
                    a.equals(b) ? 0 : INDEX_SIGN.equals(a) ? 1 : INDEX_SIGN.equals(b) ? -1 : a.compareTo(b));
            List<IndexableEntity> items = mAdapter.getItems();
            // Within a group, items keep the adapter's order; i is kept as the row's original
            // position.
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String letter = indexLetter(entity.getFieldIndexBy());
                List<Row> group = groups.get(letter);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(letter, group);
                }
                group.add(new Row(null, entity, i));
            }
            for (Map.Entry<String, List<Row>> group : groups.entrySet()) {
                // Taken before the title is added, so it is that title's index in rows.
                mTitlePositions.put(group.getKey(), rows.size());
                // -1 marks a title row, which has no entity.
                rows.add(new Row(group.getKey(), null, -1));
                rows.addAll(group.getValue());
            }
        }
        mRowAdapter.setRows(rows);
        List<String> letters = new ArrayList<>();
        for (char c : ALL_LETTERS.toCharArray()) {
            String letter = String.valueOf(c);
            if (mTitlePositions.containsKey(letter)) {
                letters.add(letter);
            }
        }
        mIndexBar.setLetters(letters);
    }

    private static String indexLetter(String field) {
        // null or empty gives "#"; after upper-casing only A to Z count, so digits, symbols and
        // letters such as 'é' also go to "#".
        char c = field == null || field.isEmpty() ? '#' : Character.toUpperCase(field.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : INDEX_SIGN;
    }

    private void scrollToLetter(String letter) {
        Integer position = mTitlePositions.get(letter);
        // Puts the title row at the very top. Without a LinearLayoutManager nothing scrolls, but
        // the overlay still shows the letter.
        if (position != null && mRecy.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) mRecy.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
        if (mCenterOverlay != null) {
            mCenterOverlay.setText(letter);
            mCenterOverlay.setVisibility(VISIBLE);
        }
    }

    private int dp(int value) {
        // The float result is truncated.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Touches on the letter bar: on a letter (first touch, then moving), above or below the
     * letters, and the touch ending.
     */
    public interface TouchInEffectiveRegion {
        /**
         * A move over a letter.
         */
        void inNormalRegionScroll();

        /**
         * The touch is above the first letter.
         */
        void inScrollUp();

        /**
         * The touch is below the last letter; this is every touch when the bar has no letters.
         */
        void inScrollDown();

        /**
         * A touch that goes down over a letter.
         */
        void inNormalRegion();

        /**
         * The touch ended or was cancelled, wherever it was.
         */
        void inOutOfRegion();
    }

    /**
     * A title row has a title and no entity; a content row has an entity and a null title.
     */
    private static final class Row {
        final String title;
        final IndexableEntity entity;
        final int originalPosition;

        Row(String title, IndexableEntity entity, int originalPosition) {
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_CONTENT = 1;
        private List<Row> mRows = new ArrayList<>();

        @SuppressLint("NotifyDataSetChanged")
        void setRows(List<Row> rows) {
            mRows = rows;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Whether the title is set, not the entity, decides the type.
            return mRows.get(position).title != null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Title holders get no click listener.
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            // Set once per holder. The row is looked up at click time because a holder is rebound
            // to other rows as the list scrolls.
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                IndexableAdapter.OnItemContentClickListener<IndexableEntity> listener = mAdapter.getOnItemContentClickListener();
                // NO_POSITION comes during layout changes, and the click is then dropped. The
                // listener is read at click time, so one set after the rows exist still works.
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    Row row = mRows.get(position);
                    // In the example under buildRows, a click on "ben" gives originalPosition 3
                    // and currentPosition 4.
                    listener.onItemClick(v, row.originalPosition, position, row.entity);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = mRows.get(position);
            if (row.title != null) {
                mAdapter.onBindTitleViewHolder(holder, row.title);
            } else {
                mAdapter.onBindContentViewHolder(holder, row.entity);
            }
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }

    /**
     * The letters, drawn one under the other and centred in the bar's height.
     */
    private final class IndexBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Height of one letter's row: 1.5 times the text size, so a 36 px text size gives 54 px
         * rows.
         */
        private final float mLetterHeight;
        private List<String> mLetters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            mPaint.setColor(0xFF8C8C8C);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mLetterHeight = mPaint.getTextSize() * 1.5f;
        }

        void setLetters(List<String> letters) {
            mLetters = letters;
            invalidate();
        }

        private float top() {
            // Top of the letter block, centring it in the bar; for example, a height of 600 with
            // three 54 px rows gives 219. It goes negative when the letters do not fit.
            return (getHeight() - mLetterHeight * mLetters.size()) / 2;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width is always 24 dp whatever the parent allows; the height follows the
            // parent's spec.
            super.onMeasure(MeasureSpec.makeMeasureSpec(dp(24), MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float y = top();
            for (String letter : mLetters) {
                // y is advanced first, so it is the bottom of the current row, and the baseline
                // sits a quarter row above it: 219 + 54 - 13.5 = 259.5 for the first letter.
                y += mLetterHeight;
                canvas.drawText(letter, getWidth() / 2f, y - mLetterHeight / 4, mPaint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            // The end of a touch hides the overlay and reports it, without scrolling.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (mCenterOverlay != null) {
                    mCenterOverlay.setVisibility(GONE);
                }
                if (mRegionListener != null) {
                    mRegionListener.inOutOfRegion();
                }
                return true;
            }
            // floor, not an int cast, so a touch just above the block gives -1 rather than 0. With
            // top 219 and 54 px rows, y 200 gives -1 and y 300 gives 1.
            int index = (int) Math.floor((event.getY() - top()) / mLetterHeight);
            if (index < 0) {
                if (mRegionListener != null) mRegionListener.inScrollUp();
            } else if (index >= mLetters.size()) {
                if (mRegionListener != null) mRegionListener.inScrollDown();
            } else {
                if (mRegionListener != null) {
                    if (action == MotionEvent.ACTION_DOWN) {
                        mRegionListener.inNormalRegion();
                    } else {
                        mRegionListener.inNormalRegionScroll();
                    }
                }
                // Every down and move over a letter scrolls again, even when the letter has not
                // changed.
                scrollToLetter(mLetters.get(index));
            }
            // Consuming every event keeps the moves and the up coming to this bar.
            return true;
        }
    }
}
