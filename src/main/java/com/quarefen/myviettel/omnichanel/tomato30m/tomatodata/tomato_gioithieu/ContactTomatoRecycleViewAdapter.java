/*
 * Shows phone contacts as an invite list where the user ticks the rows to invite. Rows are bound
 * from filteredData, and each row's invite status decides whether it can be tapped. A tap toggles
 * the contact's selected flag. The host's CheckNumberInvite decides whether another selection is
 * allowed, and the item listener hears every tap. Filtering searches listContactFromPhone and
 * passes its results to the host through onFilterDataChange; it does not change this adapter's
 * list.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.view.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

public class ContactTomatoRecycleViewAdapter extends RecyclerView.Adapter<ContactTomatoRecycleViewAdapter.ViewHolder> implements Filterable {

    private Context mContext;
    private LayoutInflater mInflater;
    private CustomRecyclerFilter mFilter;
    private List<ContactTomatoModel> originalData;
    private List<ContactTomatoModel> filteredData = null;
    private boolean isSelectAll = false;
    private OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener;
    private CheckNumberInvite checkNumberInvite;
    /**
     * This list is the source for filtering and is kept separate from the displayed list; the
     * filter reads only this list and never touches originalData or filteredData.
     */
    private List<ContactTomatoModel> listContactFromPhone;

    public ContactTomatoRecycleViewAdapter(Context context, List<ContactTomatoModel> data, List<ContactTomatoModel> listContactFromPhone) {
        this.mContext = context;
        mFilter = new CustomRecyclerFilter();
        originalData = data;
        // filteredData starts as the very list passed in as data, and nothing here reassigns it.
        filteredData = originalData;
        this.listContactFromPhone = listContactFromPhone;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }


    @Override
    public ContactTomatoRecycleViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                         int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_contact_invite_tomato, parent, false);

        ContactTomatoRecycleViewAdapter.ViewHolder vh =
                new ContactTomatoRecycleViewAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public int getItemCount() {
        return filteredData.size();


    }

    public void setCheckNumberInvite(CheckNumberInvite checkNumberInvite) {
        this.checkNumberInvite = checkNumberInvite;
    }

    /**
     * Sets the selected flag on every displayed item and rebinds all rows, so each tick image
     * follows the items' flags.
     */
    public void setSelectAll(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
        for (ContactTomatoModel model : filteredData) {
            model.setSelected(isSelectAll);
        }
        notifyDataSetChanged();
    }

    public void setOnItemRecycleviewClickLisntener(OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener) {
        this.onItemRecycleviewClickLisntener = onItemRecycleviewClickLisntener;
    }

    @Override
    public void onBindViewHolder(ContactTomatoRecycleViewAdapter.ViewHolder holder, int position) {
        ContactTomatoModel model = filteredData.get(position);
        if (!StringUtils.isNullOrEmpty(model.getName())) {
            holder.contactName.setText(model.getName());
        } else {
            holder.contactName.setText("");
        }
        if (!StringUtils.isNullOrEmpty(model.getNumber())) {
            holder.contactNumber.setText(model.getNumber());
        } else {
            // A row without a number shows a fixed Vietnamese label instead of an empty field.
            holder.contactNumber.setText("Không có số");
        }
        Glide.with(mContext).load(R.drawable.ic_user_tomato)
                    .apply(new RequestOptions().error(R.drawable.ic_user_tomato).bitmapTransform(new CropCircleTransformation(mContext)))
                    .into(holder.imvAvatar);
        if(isSelectAll){
            holder.imvSelect.setImageResource(R.drawable.ic_tick_focus);
        }else{
            holder.imvSelect.setImageResource(R.drawable.ic_tick);
        }
        // A new listener is built on each bind and captures this row's model and position.
        // Deselecting always works. Selecting happens only when checkNumberInvite allows it, so
        // setCheckNumberInvite must be called before any tap. The item listener is told of every
        // tap along with the flag afterwards, which stays false when a selection was refused.
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any tap shows the tick and hides both status labels, so a row with an error
                // turns back into a plain selectable row.
                holder.imvSelect.setVisibility(View.VISIBLE);
                holder.tvError.setVisibility(View.GONE);
                holder.tvSuccess.setVisibility(View.GONE);
                if (model.isSelected()) {
                    filteredData.get(position).setSelected(false);
                    holder.imvSelect.setImageResource(R.drawable.deal_tick);
                    model.setSelected(false);
                } else {
                    if (checkNumberInvite.checkNumberInvite()) {
                        model.setSelected(true);
                        filteredData.get(position).setSelected(true);
                        holder.imvSelect.setImageResource(R.drawable.deal_tick_focus);
                    }
                }
                if (onItemRecycleviewClickLisntener != null) {
                    onItemRecycleviewClickLisntener.onItemClick(model, position, filteredData.get(position).isSelected());
                }
            }
        };
        // Status 0 is a plain selectable row. Status 1 shows the success label with tapping turned
        // off, and status 2 shows the error label but stays tappable. Any other value changes
        // nothing, so a recycled holder keeps the visibility and listeners of the row it last
        // showed.
        switch (model.getStatusInvite()){
            case 0:
                holder.imvSelect.setVisibility(View.VISIBLE);
                holder.tvError.setVisibility(View.GONE);
                holder.tvSuccess.setVisibility(View.GONE);
                holder.imvSelect.setOnClickListener(onClickListener);
                holder.mView.setOnClickListener(onClickListener);
                break;
            case 1:
                holder.imvSelect.setVisibility(View.GONE);
                holder.tvError.setVisibility(View.GONE);
                holder.tvSuccess.setVisibility(View.VISIBLE);
                holder.imvSelect.setOnClickListener(null);
                holder.mView.setOnClickListener(null);
                break;
            case 2:
                holder.imvSelect.setVisibility(View.GONE);
                holder.tvError.setVisibility(View.VISIBLE);
                holder.tvSuccess.setVisibility(View.GONE);
                holder.imvSelect.setOnClickListener(onClickListener);
                holder.mView.setOnClickListener(onClickListener);
                break;
        }


        // This runs last, so the item's own selected flag decides the final tick image.
        if (model.isSelected()) {
            holder.imvSelect.setImageResource(R.drawable.ic_tick_focus);
        } else {
            holder.imvSelect.setImageResource(R.drawable.ic_tick);
        }
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public class CustomRecyclerFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            // Matching is a case-insensitive substring search on the name or the number, so an
            // empty query matches every contact.
            String filterString = charSequence.toString().toLowerCase();

            FilterResults results = new FilterResults();
            final List<ContactTomatoModel> list = listContactFromPhone;
            int count = list.size();
            int i = 0;
            ArrayList<ContactTomatoModel> tempArray = new ArrayList<ContactTomatoModel>();
            // Selected contacts go first whatever the query, so ticked rows stay visible while
            // searching. Example: contacts A (selected), Binh and Cuong with the query "bi" give
            // [A, Binh].
            for (int k = 0; k < list.size(); k++) {
                ContactTomatoModel item = list.get(k);
                if (item.isSelected()) {
                    tempArray.add(item);
                }
            }
            while (i < count) {
                ContactTomatoModel filterableNameFilter = list.get(i);
                if (filterableNameFilter.getName().toLowerCase().contains(filterString)
                        || filterableNameFilter.getNumber().toLowerCase().contains(filterString)) {
                    // This contains check uses equals and keeps a selected contact that also
                    // matches from being added twice.
                    if (!tempArray.contains(filterableNameFilter)) {
                        tempArray.add(filterableNameFilter);
                    }
                }
                i++;
            }
            results.count = tempArray.size();
            results.values = tempArray;
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread with the filtered list and hands it to the host, so
            // checkNumberInvite must be set before any filtering.
            checkNumberInvite.onFilterDataChange((ArrayList<ContactTomatoModel>) filterResults.values);
        }
    }


    /**
     * Holds the row's views, which are looked up once for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        ImageView imvAvatar;
        ImageView imvSelect;
        TextView contactNumber;
        TextView contactName;
        TextView tvSuccess;
        TextView tvError;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            imvAvatar = mView.findViewById(R.id.imvAvatar);
            imvSelect = mView.findViewById(R.id.imvSelect);
            contactName = mView.findViewById(R.id.tvName);
            contactNumber = mView.findViewById(com.sellania.vietteldiscovery.R.id.tvNumber);
            tvSuccess = mView.findViewById(R.id.tv_success);
            tvError = mView.findViewById(R.id.tv_error);

        }


    }

    /**
     * Implemented by the host: checkNumberInvite reports whether one more contact may be selected,
     * and onFilterDataChange receives each search result.
     */
    public interface CheckNumberInvite {
        boolean checkNumberInvite();

        void onFilterDataChange(List<ContactTomatoModel> listContactFilter);
    }
}
