/*
 * Lists contacts in a RecyclerView and narrows them by search text through Android's Filter
 * machinery. The constructor keeps the given list twice: once as the source that every search
 * scans, and once as the list currently shown. CustomRecyclerFilter builds a new matching list,
 * and publishResults swaps it in and passes it to the OnFilterSuccess callback. publishResults
 * does not notify the adapter itself; TomatoSearchDialog.onFilterDataChange does that. A row tap
 * either goes to onClickSuccess for a status-1 contact, or marks the contact selected and forwards
 * it to the item-click listener. setCheckNumberInvite has to be called before filtering or a
 * status-1 tap, because both call the callback directly.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.view.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

public class TomatoSearchAdapter extends RecyclerView.Adapter<TomatoSearchAdapter.ViewHolder> implements Filterable {
        private Context mContext;
        /**
         * Full list that every filter pass scans. Nothing in this class reassigns it after
         * construction.
         */
        private List<ContactTomatoModel> originalData = null;
        /**
         * Rows that are actually bound and counted. It starts as the same list object as
         * originalData and is replaced by each filter result.
         */
        private List<ContactTomatoModel> filteredData = null;
        private LayoutInflater mInflater;
        private CustomRecyclerFilter mFilter;
        private OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener;
        private OnFilterSuccess checkNumberInvite;

        public TomatoSearchAdapter(Context mContext, List<ContactTomatoModel> entities) {
            this.mContext = mContext;
            mFilter = new CustomRecyclerFilter();
            originalData = entities;
            filteredData = entities;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = ViewHelpers.inflate(parent,R.layout.item_contact_invite_tomato, parent, false);

            return new ViewHolder(view);
        }

        public void setCheckNumberInvite(OnFilterSuccess checkNumberInvite) {
            this.checkNumberInvite = checkNumberInvite;
        }

        public void setOnItemRecycleviewClickLisntener(OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener) {
            this.onItemRecycleviewClickLisntener = onItemRecycleviewClickLisntener;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

        // position indexes filteredData, so after a filter the row positions refer to the filtered
        // list, not the original one.
        final ContactTomatoModel model = filteredData.get(position);
        if (!StringUtils.isNullOrEmpty(model.getName()))
            holder.contactName.setText(model.getName());
        else
            holder.contactName.setText("");
        // An empty or null number is shown as a fixed placeholder text, while an empty name is
        // shown as blank.
        if (!StringUtils.isNullOrEmpty(model.getNumber()))
            holder.contactNumber.setText(model.getNumber());
        else
            holder.contactNumber.setText("Không có số");


        // The avatar is always the fixed user drawable cropped to a circle, and no per-contact
        // image is loaded.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(R.drawable.ic_user_tomato);

            RequestOptions options = new RequestOptions().error(R.drawable.ic_user_tomato);

                    requestBuilder.apply(RequestOptions.bitmapTransform(new CropCircleTransformation(mContext))).into(holder.imvAvatar);


        // Shared by the whole row and the select icon. It captures the bound position and reads
        // filteredData at that index when clicked.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status 1 cannot be picked again: the host shows its message through
                // onClickSuccess and nothing is marked selected.
                if (model.getStatusInvite() == 1) {
                    checkNumberInvite.onClickSuccess();
                    } else {
                        model.setSelected(true);
                        filteredData.get(position).setSelected(true);
                        holder.imvSelect.setImageResource(R.drawable.deal_tick_focus);
                        if (onItemRecycleviewClickLisntener != null)
                            onItemRecycleviewClickLisntener.onItemClick(model, position, filteredData.get(position).isSelected());
                    }
                }
        };

        // Only statuses 0, 1 and 2 set indicators and listeners. Any other value sets nothing
        // here, so a recycled holder keeps whatever it last had.
        switch (model.getStatusInvite()) {
            case 0:
                holder.imvSelect.setVisibility(View.VISIBLE);
                holder.tvError.setVisibility(View.GONE);
                holder.tvSuccess.setVisibility(View.GONE);
                holder.imvSelect.setOnClickListener(listener);
                holder.mView.setOnClickListener(listener);
                break;
            // Status 1 shows the success label. Taps still reach the listener, which sends them to
            // onClickSuccess instead of selecting.
            case 1:
                holder.imvSelect.setVisibility(View.GONE);
                holder.tvError.setVisibility(View.GONE);
                holder.tvSuccess.setVisibility(View.VISIBLE);
                holder.imvSelect.setOnClickListener(listener);
                holder.mView.setOnClickListener(listener);

                break;
            // Status 2 shows the error label but stays selectable, because the listener only
            // blocks status 1.
            case 2:
                holder.imvSelect.setVisibility(View.GONE);
                holder.tvError.setVisibility(View.VISIBLE);
                holder.tvSuccess.setVisibility(View.GONE);
                holder.imvSelect.setOnClickListener(listener);
                holder.mView.setOnClickListener(listener);

                break;

        }
            // the selection icon is always hidden, whatever the invite status
            holder.imvSelect.setVisibility(View.GONE);

        }


        @Override
        public int getItemCount() {
            return filteredData.size();
        }

        /**
         * Looks up the row's views once per inflated row. tvNumber is resolved from a different R
         * class than the other IDs.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            ImageView imvSelect;
        ImageView imvAvatar;
            TextView contactName;
            TextView contactNumber;
            TextView tvSuccess;
            TextView tvError;

            public ViewHolder(View itemView) {
                super(itemView);
                mView = itemView;
                imvAvatar = (ImageView) itemView.findViewById(R.id.imvAvatar);
                imvSelect = (ImageView) itemView.findViewById(R.id.imvSelect);
                contactName = (TextView) itemView.findViewById(R.id.tvName);
                contactNumber = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tvNumber);
                tvSuccess = itemView.findViewById(R.id.tv_success);
                tvError = itemView.findViewById(R.id.tv_error);

            }
        }

        /**
         * performFiltering runs on the Filter's worker thread and touches no views. publishResults
         * runs afterwards on the UI thread.
         */
        public class CustomRecyclerFilter extends Filter {

            @Override
            public FilterResults performFiltering(CharSequence constraint) {

                // Lower-casing both the query and the fields makes the match case-insensitive. An
                // empty query matches every contact, because every string contains the empty
                // string.
                final String query = constraint.toString().toLowerCase();
                final FilterResults filterResults = new FilterResults();
                final List<ContactTomatoModel> list = originalData;

                int count = list.size();
                List<ContactTomatoModel> newList = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    final ContactTomatoModel item = list.get(i);
                    // A contact matches if the query appears anywhere in its name or its number,
                    // so "09" matches a number "0912345678". Both getters are dereferenced
                    // directly, so every contact needs a non-null name and number.
                    if (item.getName().toLowerCase().contains(query) || item.getNumber().toLowerCase().contains(query)) {
                        // Drops an entry equal, by ContactTomatoModel.equals, to one already kept,
                        // so source duplicates appear once. The contains check makes the scan
                        // quadratic in the list size.
                        if (!newList.contains(item)) {
                            newList.add(item);
                        }
                    }
                }
                filterResults.count = newList.size();
                filterResults.values = newList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList in values.
                filteredData = (ArrayList<ContactTomatoModel>) results.values;
                checkNumberInvite.onFilterDataChange(filteredData);
            }
        }

    /**
     * Implemented by the host: onClickSuccess for taps on a status-1 contact, and
     * onFilterDataChange after each filter result is installed.
     */
    public interface OnFilterSuccess {
        void onClickSuccess();
        void onFilterDataChange(List<ContactTomatoModel> listData);
    }
    }
