/*
 * Shows a list of countries sorted by name ignoring case, colours the entries marked selected, and
 * reports the tapped country to a registered callback. setSearchCountries sorts the given list in
 * place, keeps that same list as its data and refreshes. Each view holder reads the list at click
 * time using the current adapter position.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.sdk.entity.CountryEntity;
import com.garlerix.simo.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchCountryItemAdapter extends RecyclerView.Adapter<SearchCountryItemAdapter.SearchCountryItemViewHolder> {

    List<CountryEntity> mSearchCountries;

    OnSearchCountryItemClick onSearchCountryItemClick;

    @NonNull
    @Override
    public SearchCountryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_ attributes are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_country, null);
        return new SearchCountryItemViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull SearchCountryItemViewHolder holder, int position) {
        holder.tvCountryName.setText(mSearchCountries.get(position).getName());
        // Selected entries get color_fc6546 and the rest get color_334355, and both are set each
        // bind so reused rows reset.
        holder.tvCountryName.setTextColor(holder.itemView.getContext().getColor(mSearchCountries.get(position).isBeSelect() ? R.color.color_fc6546 : R.color.color_334355));
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a list has been set.
        return mSearchCountries == null ? 0 : mSearchCountries.size();
    }

    public SearchCountryItemAdapter setSearchCountries(List<CountryEntity> searchCountries) {

        // The caller's list itself is reordered. A null list or a null name makes this throw
        // NullPointerException.
        Collections.sort(searchCountries, new Comparator<CountryEntity>() {

            @Override
            public int compare(CountryEntity lhs, CountryEntity rhs) {
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        });

        // The same list object is kept, so later changes made by the caller show up at the next
        // bind or click.
        mSearchCountries = searchCountries;
        notifyDataSetChanged();
        return this;
    }

    public void setOnSearchCountryItemClick(OnSearchCountryItemClick onSearchCountryItemClick) {
        this.onSearchCountryItemClick = onSearchCountryItemClick;
    }

    public class SearchCountryItemViewHolder extends RecyclerView.ViewHolder {


        TextView tvCountryName;

        View bottomLine;

        public SearchCountryItemViewHolder(View view) {
            super(view);
            tvCountryName = view.findViewById(R.id.tv_country_name);
            bottomLine = view.findViewById(R.id.v_bottom_line);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // getAdapterPosition is NO_POSITION (-1) during layout changes; such a click
                    // is ignored.
                    int position = getAdapterPosition();
                    // With no callback registered, taps are ignored.
                    if (null != onSearchCountryItemClick && position != RecyclerView.NO_POSITION) {
                        onSearchCountryItemClick.onClick(v, mSearchCountries.get(position));
                    }
                }
            });

        }
    }

    /**
     * Receives the tapped row view and the country entity at its current position.
     */
    public interface OnSearchCountryItemClick {
        void onClick(View v, CountryEntity item);
    }
}
