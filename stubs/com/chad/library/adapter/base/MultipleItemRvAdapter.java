// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry here serves:
// an adapter whose rows are drawn by providers, one provider per view type.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

/**
 * Subclasses register their providers in registerItemProvider() and call finishInitialize() from
 * their constructor; getViewType() of an item picks the provider that lays out and binds its row.
 */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    protected ProviderDelegate mProviderDelegate = new ProviderDelegate();

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    public void finishInitialize() {
        registerItemProvider();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return provider(viewType).layout();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        BaseItemProvider<T, V> provider = provider(helper.getItemViewType());
        provider.mContext = mContext;
        provider.convert(helper, item, helper.getLayoutPosition());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void dispatchItemClick(V holder, View view) {
        // Both the listener and the provider get the click in this stub; the library calls the
        // provider's onClick only when no OnItemClickListener is set.
        super.dispatchItemClick(holder, view);
        int position = holder.getLayoutPosition();
        T item = getItem(position);
        if (item != null) {
            BaseItemProvider<T, V> provider = provider(holder.getItemViewType());
            provider.mContext = mContext;
            provider.onClick(holder, item, position);
        }
    }

    private BaseItemProvider provider(int viewType) {
        BaseItemProvider provider = mProviderDelegate.getItemProviders().get(viewType);
        if (provider == null) {
            throw new IllegalStateException("no item provider registered for view type " + viewType);
        }
        return provider;
    }
}
