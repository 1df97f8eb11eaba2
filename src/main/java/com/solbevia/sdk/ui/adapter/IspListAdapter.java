/*
 * Feeds a list view from MnosBean entries, one row per entry showing the text from getNameLangPkg
 * and the score on a RatingBar. Rows are recycled: getView inflates item_isp_network only when no
 * old row is passed in. It stores a ViewHolder in the row's tag and reads it back later, so
 * findViewById runs once per row view.
 */
package com.solbevia.sdk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garlerix.sdk.R;
import com.solbevia.sdk.network.response.GetIspListResponse;

import java.util.List;

/**
 * Rows of the "other networks" list in the carrier dialog: the carrier's name and its score as
 * stars.
 */
public class IspListAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Held by reference, not copied; changes to the caller's list show after notifyDataSetChanged.
     */
    private final List<GetIspListResponse.BodyBean.MnosBean> mIspList;

    public IspListAdapter(Context context, List<GetIspListResponse.BodyBean.MnosBean> ispList) {
        this.mContext = context;
        this.mIspList = ispList;
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter, so the list never asks for any rows.
        return mIspList == null ? 0 : mIspList.size();
    }

    @Override
    public GetIspListResponse.BodyBean.MnosBean getItem(int position) {
        // No bounds or null-list check; position must lie in 0 to getCount()-1.
        return mIspList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false so the row gets layout params from parent while the list
            // itself attaches the view.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_isp_network, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetIspListResponse.BodyBean.MnosBean isp = getItem(position);
        // A null entry leaves a recycled row showing the previous entry's name and stars.
        if (isp != null) {
            holder.name.setText(isp.getNameLangPkg());
            holder.rating.setRating(isp.getScore());
        }
        return convertView;
    }

    private static class ViewHolder {
        final TextView name;
        final RatingBar rating;

        ViewHolder(View itemView) {
            name = itemView.findViewById(R.id.tv_item_isp_name);
            rating = itemView.findViewById(R.id.rb_item_optimal_network);
        }
    }
}
