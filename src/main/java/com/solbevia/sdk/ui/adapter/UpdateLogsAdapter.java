/*
 * Shows a list of update-log strings in a RecyclerView, one TextView row per string. The default
 * constructor leaves the list null, and getItemCount then reports zero rows, so onBindViewHolder
 * is never asked to read a null list.
 */
package com.solbevia.sdk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerix.sdk.R;

import java.util.List;

public class UpdateLogsAdapter extends RecyclerView.Adapter<UpdateLogsAdapter.UpdateLogsViewHolder> {

    /**
     * Used as given, so later changes to this list appear after the adapter is notified.
     */
    private List<String> updateLogs;
    private Context mContext;

    public UpdateLogsAdapter() {
    }

    public UpdateLogsAdapter(List<String> updateLogs, Context mContext) {
        this.updateLogs = updateLogs;
        this.mContext = mContext;
    }

    @Override
    public UpdateLogsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UpdateLogsViewHolder routeViewHolder;
        View view;
        // The item layout is inflated without a parent, so its root takes no layout parameters
        // from the RecyclerView.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_log, null);
        routeViewHolder = new UpdateLogsViewHolder(view);
        return routeViewHolder;

    }

    @Override
    public void onBindViewHolder(UpdateLogsViewHolder holder, int position) {
        // The position always falls within getItemCount, which is the size of this list.
        holder.itemFeature.setText(updateLogs.get(position));
    }

    @Override
    public int getItemCount() {
        return updateLogs == null ? 0 : updateLogs.size();
    }

    class UpdateLogsViewHolder extends RecyclerView.ViewHolder {


        TextView itemFeature;


        public UpdateLogsViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            itemFeature = itemView.findViewById(R.id.tv_update_log_item);

        }
    }
}
