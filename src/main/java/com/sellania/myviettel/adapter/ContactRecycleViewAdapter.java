/*
 * Shows a list of ContactSync2 contacts in a RecyclerView with a check icon on each row, a
 * case-insensitive text filter over name and number, and a select-all switch. The adapter keeps
 * two list references: originalData is always the filter's source, and filteredData is what the
 * rows, the item count and select-all work on. Filtering runs through CustomRecyclerFilter, whose
 * result replaces filteredData and redraws every row. Selection lives on the ContactSync2 objects
 * themselves. Because the filtered list holds the same objects as the original one, a flag set in
 * a filtered view is still set when the filter is cleared. Taps toggle that flag and report it to
 * the optional click listener.
 */
package com.sellania.myviettel.adapter;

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
import com.sellania.myviettel.R;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.view.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

public class ContactRecycleViewAdapter extends RecyclerView.Adapter<ContactRecycleViewAdapter.ViewHolder> implements Filterable {
    private CustomRecyclerFilter mFilter;
    private Context mContext;
    /**
     * Source list for every filter pass; it is never replaced after construction.
     */
    private List<ContactSync2> originalData = null;
    /**
     * Rows currently shown. It starts as the very same list object as originalData and is swapped
     * for a new list on each filter result.
     */
    private List<ContactSync2> filteredData = null;
    private LayoutInflater mInflater;
    private OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener;
    /**
     * Remembered select-all state, readable through isSelectAll(); the row icons themselves end up
     * drawn from each item's own flag.
     */
    private boolean isSelectAll = false;

    public ContactRecycleViewAdapter(Context context, List<ContactSync2> data) {
        this.mContext = context;
        this.mFilter = new CustomRecyclerFilter();
        this.originalData = data;
        // Both fields point at the caller's list until the first filter result arrives, so changes
        // to that list show up in both until then.
        this.filteredData = data;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public List<ContactSync2> getFilteredData() {
        return filteredData;
    }

    @Override
    public int getItemCount() {
        // Counts only the rows that passed the last filter, which is also the range of positions
        // onBindViewHolder receives.
        return filteredData.size();
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact_v5, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemRecycleviewClickLisntener(OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener) {
        this.onItemRecycleviewClickLisntener = onItemRecycleviewClickLisntener;
    }

    /**
     * Marks or unmarks every row in the current filtered view only; contacts hidden by the filter
     * keep their old flag. All rows are redrawn so the icons update.
     */
    public void setSelectAll(boolean selectAll) {
        this.isSelectAll = selectAll;
        for (ContactSync2 item : filteredData) {
            item.setSelected(selectAll);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ContactSync2 model = filteredData.get(position);
        if (!StringUtils.isNullOrEmpty(model.getName())) {
            holder.contactName.setText(model.getName());
        } else {
            // A contact with no name shows a blank name line, while a missing number gets
            // placeholder text instead.
            holder.contactName.setText("");
        }
        if (!StringUtils.isNullOrEmpty(model.getNumber())) {
            holder.contactNumber.setText(model.getNumber());
        } else {
            holder.contactNumber.setText("No Contact Number");
        }

        new RequestOptions().placeholder(com.sellania.vietteldiscovery.R.drawable.avartar_author);
        // Every row gets the same bundled avatar drawable, cropped to a circle.
        Glide.with(mContext)
                .load(com.sellania.vietteldiscovery.R.drawable.avartar_author)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation(mContext))).into(holder.imvAvatar);


        if (isSelectAll) {
            holder.imvSelect.setImageResource(R.drawable.ic_check_contact_v5);
        } else {
            holder.imvSelect.setImageResource(R.drawable.ic_uncheck_contact_v5);
        }

        // This check runs after the select-all one, so the item's own selected flag decides which
        // icon is left showing.
        if (model.isSelected()) {
            holder.imvSelect.setImageResource(R.drawable.ic_check_contact_v5);
        } else {
            holder.imvSelect.setImageResource(R.drawable.ic_uncheck_contact_v5);
        }

        // Server-sourced contacts show an extra type badge; the others hide it with GONE so it
        // takes no space.
        if (model.isServer()) {
            holder.imvType.setVisibility(View.VISIBLE);
        } else {
            holder.imvType.setVisibility(View.GONE);
        }

        // One listener serves both the check icon and the whole row, so tapping either toggles the
        // same flag. It flips the model's selected flag, sets the icon to match, then passes the
        // contact, the bound position and the new state to the listener.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isSelected()) {
                    filteredData.get(position).setSelected(false);
                    holder.imvSelect.setImageResource(R.drawable.ic_uncheck_contact_v5);
                    model.setSelected(false);
                } else {
                    model.setSelected(true);
                    filteredData.get(position).setSelected(true);
                    holder.imvSelect.setImageResource(R.drawable.ic_check_contact_v5);
                }
                // The listener is optional; with none set, the toggle still updates the model and
                // the icon.
                if (onItemRecycleviewClickLisntener != null) {
                    onItemRecycleviewClickLisntener.onItemClick(model, position, filteredData.get(position).isSelected());
                }
            }
        };

        holder.imvSelect.setOnClickListener(onClickListener);
        holder.mView.setOnClickListener(onClickListener);
    }

    public class CustomRecyclerFilter extends Filter {

        public CustomRecyclerFilter() {
            super();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lower-casing both the query and each name and number makes the match
            // case-insensitive: for example, query "AN" matches name "Lan", and query "09" matches
            // number "0912 345". An empty query matches every contact that has a name or a number.
            constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            // Always filters from the full original list, so both narrowing and widening the query
            // work without chaining earlier results.
            List<ContactSync2> oldData = originalData;
            int count = oldData.size();
            ArrayList<ContactSync> nlist = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                ContactSync filterDataList = oldData.get(i);
                String name = filterDataList.getName();
                String number = filterDataList.getNumber();
                // A contact is kept when either field contains the query as a substring; a null
                // field is skipped rather than compared.
                if ((name != null && name.toLowerCase().contains(constraint))
                        || (number != null && number.toLowerCase().contains(constraint))) {
                    nlist.add(filterDataList);
                }
            }
            result.count = nlist.size();
            result.values = nlist;
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint,FilterResults results) {
            // Runs on the main thread, replacing the shown list and redrawing every row.
            filteredData = (ArrayList<ContactSync2>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the row views, looked up once per inflated layout, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        ImageView imvAvatar, imvSelect, imvType;
        TextView contactName, contactNumber;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            this.imvAvatar = (ImageView) view.findViewById(R.id.imvAvatar);
            this.imvSelect = (ImageView) view.findViewById(R.id.imvSelect);
            this.contactName = (TextView) view.findViewById(R.id.tvName);
            this.contactNumber = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvNumber);
            this.imvType = (ImageView) view.findViewById(R.id.imvType);
        }

    }
}
