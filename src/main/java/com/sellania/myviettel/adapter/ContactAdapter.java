/*
 * ListView adapter for contacts that supports text filtering and a selection tick on each row.
 * originalData stays the full list, and filteredData is what the list shows. Both start as the
 * same list, and ItemFilter replaces filteredData with a new list of matches. Each row shows the
 * name and number with fallback text, a default circular avatar loaded via Glide, and a tick that
 * follows the contact's selected flag. Tapping the tick toggles that flag and reports the change
 * to an optional listener.
 */
package com.sellania.myviettel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.view.CropCircleTransformation;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Unfiltered source that ItemFilter searches. It is assigned only in the constructor.
     */
    private List<ContactSync2> originalData = null;
    /**
     * The list currently shown. It holds the same contact objects as originalData, so selection
     * flags set through it are also seen there.
     */
    private List<ContactSync2> filteredData = null;
    private ItemFilter mFilter = new ItemFilter();
    private OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener;
    private boolean isSelectAll = false;

    public ContactAdapter( Context context, List<ContactSync2> data) {
        this.context = context;
        this.originalData = data;
        this.filteredData = data;
    }

    @Override
    public int getCount() {
        return filteredData.size();
    }

    @Override
    public ContactSync2 getItem(int position) {
        return filteredData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so a given contact's id changes after filtering.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ContactSync2 contactModel = filteredData.get(position);
        ViewHodler holder;
        // View recycling: a new row is inflated and its views are cached in a ViewHodler tag,
        // while a recycled row reuses its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_contact, parent,
                    false);
            holder = new ViewHodler();
            holder.imvAvatar = (ImageView) convertView
                    .findViewById(com.sellania.myviettel.R.id.imvAvatar);
            holder.imvSelect = (ImageView) convertView
                    .findViewById(com.sellania.myviettel.R.id.imvSelect);
            holder.imvType = (ImageView) convertView.findViewById(com.sellania.myviettel.R.id.imvType);
            holder.contactName = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.tvName);
            holder.contactNumber = (TextView)convertView.findViewById(R.id.tvNumber);
            convertView.setTag(holder);

        } else {
            holder = (ViewHodler) convertView.getTag();
        }
        // A null or empty name or number shows fixed placeholder text instead.
        if(!StringUtils.isNullOrEmpty(contactModel.getName())) { //set name of contact
            holder.contactName.setText(contactModel.getName());
        }
        else {
            holder.contactName.setText("No Name");
        }
        if(!StringUtils.isNullOrEmpty(contactModel.getNumber())) { //set number of contact
            holder.contactNumber.setText(contactModel.getNumber());
        }
        else {
            holder.contactNumber.setText("No Contact Number");
        }
        RequestOptions options = new RequestOptions().placeholder(com.sellania.myviettel.R.drawable.default_avatar_theme1);
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(com.sellania.myviettel.R.drawable.default_avatar_theme1);
        // load the default avatar cropped to a circle
        builder.apply(RequestOptions.bitmapTransform(new CropCircleTransformation(context))).into(holder.imvAvatar);
        // The type icon is hidden for every contact.
        holder.imvType.setVisibility(View.GONE);

        if (isSelectAll) {
            holder.imvSelect.setImageResource(com.sellania.myviettel.R.drawable.ic_tick_focus);
        } else {
            holder.imvSelect.setImageResource(com.sellania.myviettel.R.drawable.ic_tick);
        }
        // The contact's own selected flag decides the final icon and replaces whatever the
        // select-all branch above set.
        if (contactModel.isSelected()) {
            holder.imvSelect.setImageResource(com.sellania.myviettel.R.drawable.ic_tick_focus);
        } else {
            holder.imvSelect.setImageResource(com.sellania.myviettel.R.drawable.ic_tick);
        }

        // Final copy so the click listener can change this row's icon.
        final ViewHodler finalHolder = holder;
        holder.imvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle switches between the deal_tick drawables, unlike the ic_tick ones
                // that getView sets when the row is bound.
                if (contactModel.isSelected()) {
                    filteredData.get(position).setSelected(false);
                    finalHolder.imvSelect.setImageResource(com.sellania.myviettel.R.drawable.deal_tick);
                    contactModel.setSelected(false);
                } else {
                    contactModel.setSelected(true);
                    filteredData.get(position).setSelected(true);
                    finalHolder.imvSelect.setImageResource(com.sellania.myviettel.R.drawable.deal_tick_focus);
                }

                if (onItemRecycleviewClickLisntener != null) {
                    // Reports the contact, its position and its new selection state, only when a
                    // listener has been set.
                    onItemRecycleviewClickLisntener.onItemClick(contactModel, position, filteredData.get(position).isSelected());
                }
            }
        });
        return convertView;
    }

    /**
     * Returns the live shown list, not a copy.
     */
    public List<ContactSync2> getFilteredData() {
        return this.filteredData;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public void setOnItemRecycleviewClickLisntener(OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener) {
        this.onItemRecycleviewClickLisntener = onItemRecycleviewClickLisntener;
    }

    /**
     * Sets the flag only on the contacts currently shown. Contacts hidden by a filter keep their
     * previous state.
     */
    public void setSelectAll(boolean b) {
        this.isSelectAll = b;
        for (ContactSync2 contactModel : filteredData) {
            contactModel.setSelected(b);
        }
        notifyDataSetChanged();
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread, so
     * filteredData is only swapped on the UI thread.
     */
    public class ItemFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Matching is a case-insensitive substring test on name or number. For example, "09"
            // keeps a contact whose number contains 09 anywhere. An empty constraint keeps every
            // contact, and the constraint has to be non-null.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            List<ContactSync2> list = originalData;
            int count = list.size();
            final ArrayList<ContactSync> nlist = new ArrayList<ContactSync>();
            ContactSync filterableString;
            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if ((filterableString.getName() != null
                        && filterableString.getName().toLowerCase().contains(filterString))
                        || (filterableString.getNumber() != null
                        && filterableString.getNumber().toLowerCase().contains(filterString))) {
                    nlist.add(filterableString);
                }
            }
            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The unchecked cast holds because nlist only receives ContactSync2 items taken from
            // originalData.
            filteredData = (ArrayList<ContactSync2>) results.values;
            notifyDataSetChanged();
        }
    }
    /**
     * Caches one row's views in the convertView tag so recycled rows skip findViewById.
     */
    public static class ViewHodler {
        ImageView imvAvatar, imvSelect, imvType;
        TextView contactName,contactNumber;
    }
}
