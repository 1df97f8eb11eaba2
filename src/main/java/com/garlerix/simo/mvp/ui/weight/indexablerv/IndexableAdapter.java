package com.garlerix.simo.mvp.ui.weight.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.sdk.interfaces.IndexableEntity;
import com.garlerix.simo.mvp.ui.weight.indexablerv.database.DataObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Data and view holders of an IndexableLayout: a subclass makes and binds the index title rows
 * and the content rows; the layout groups the items by the first letter of getFieldIndexBy().
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    /**
     * The layouts showing this adapter; each rebuilds its rows when notified.
     */
    private final List<DataObserver> mObservers = new ArrayList<>();
    private List<T> mDatas = new ArrayList<>();
    private OnItemContentClickListener<T> mContentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * The list is kept, not copied: after changing it, call notifyDataSetChanged.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * May be null after setDatas(null); the layout then shows no rows.
     */
    List<T> getItems() {
        return mDatas;
    }

    /**
     * Observers run on the calling thread, and the layout rebuilds its rows at once, so call this
     * on the main thread.
     */
    public void notifyDataSetChanged() {
        for (DataObserver observer : mObservers) {
            observer.onChanged();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    /**
     * A list, not a set: an observer added twice is notified twice and needs two removals.
     */
    void registerDataSetObserver(DataObserver observer) {
        mObservers.add(observer);
    }

    void unregisterDataSetObserver(DataObserver observer) {
        mObservers.remove(observer);
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition index of the entity in the list given to setDatas
         * @param currentPosition  row of the entity in the shown list (titles included)
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
