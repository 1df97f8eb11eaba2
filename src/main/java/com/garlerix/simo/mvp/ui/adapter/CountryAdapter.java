/*
 * Feeds an indexable country list, building separate holders for section titles and country rows
 * from two layouts. Title rows show only the index text, while content rows show the name, a
 * "+"-prefixed calling code and a highlight colour for the selected country. The inflater and
 * context captured in the constructor are used by every create and bind call.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.sdk.entity.CountryEntity;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.indexablerv.IndexableAdapter;

public class CountryAdapter extends IndexableAdapter<CountryEntity> {
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Whether each row shows the country's calling code beside its name.
     */
    private boolean isShowCode = true;

    /**
     * The showCode argument replaces the field's default, so each caller decides whether codes
     * appear in its list.
     */
    public CountryAdapter(Context context, boolean showCode) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.isShowCode = showCode;
    }

    public void setChoicedItemName(String choicedItemName) {
        if ("".equals(choicedItemName)) {
        } else {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_country_title, parent, false);

        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_country_content, parent, false);

        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CountryEntity countryEntity) {
        ContentVH vh = (ContentVH) holder;
        // Both branches set a colour, so a recycled row that was selected earlier is reset to
        // black.
        if (countryEntity.isBeSelect()){
            vh.tv_country_name.setTextColor(mContext.getApplicationContext().getResources().getColor(R.color.common_text_orange));
        }else {
            vh.tv_country_name.setTextColor(mContext.getApplicationContext().getResources().getColor(R.color.black_text));
        }

        vh.tv_country_name.setText(countryEntity.getName());
        // A code of 86 appears as "+86", and the text is set even when the view is then hidden.
        vh.tv_country_code.setText("+" + countryEntity.getCode());
        // GONE takes the code out of the layout instead of leaving a blank gap.
        vh.tv_country_code.setVisibility(isShowCode ? View.VISIBLE : View.GONE);
    }

    /**
     * Caches the title TextView so that binding avoids repeated view lookups.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_item_country_title);
        }
    }

    /**
     * Holds the name and code views, which are looked up once when the row is created.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tv_country_name, tv_country_code;


        public ContentVH(View itemView) {
            super(itemView);
            tv_country_name = (TextView) itemView.findViewById(R.id.tv_item_country_name);
            tv_country_code = (TextView) itemView.findViewById(R.id.tv_item_country_code);
        }
    }
}
