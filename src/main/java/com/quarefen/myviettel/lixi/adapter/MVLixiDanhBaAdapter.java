/*
 * Lets the user pick contacts from a phone book list that can be searched, with a cap on how many
 * may be chosen and an optional single-choice mode. mAllContact is the full source and
 * filteredData is what the rows show. CustomRecyclerFilter builds filteredData from mAllContact by
 * matching the name or number, and setmAllContact resets it to the full list. The selection is
 * stored as the selected flag on each ContactSync2. The filter puts the same objects into its
 * result list, so a flag set while searching is still there when the full list returns. The
 * adapter reads countContactChoosed to enforce maxSelect but never changes it, so the owner has to
 * keep it current through setCountContactChoosed.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.Decoder;

public class MVLixiDanhBaAdapter extends RecyclerView.Adapter<MVLixiDanhBaAdapter.ViewHolder> implements Filterable {
    /**
     * Holds the rows that are shown. getItemCount falls back to mAllContact only while this is
     * null.
     */
    private List<ContactSync2> filteredData = null;
    private List<ContactSync2> mAllContact = new ArrayList<>();
    private final Context mActivityAll;

    private CustomRecyclerFilter mFilter;
    private boolean singleSelect = false;
    /**
     * Only compared with maxSelect when a row is being selected. Selecting or clearing rows here
     * does not change it.
     */
    private int countContactChoosed = 0;
    /**
     * With the default of 10, a new selection is refused once countContactChoosed reaches 10.
     */
    private int maxSelect = 10;
    private OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener;
    private ClickListener clickListener;

    public MVLixiDanhBaAdapter(Context mActivityAll, List<ContactSync2> clTapTin, boolean singleSelect) {
        this.mActivityAll = mActivityAll;
        this.mAllContact = clTapTin;
        this.singleSelect = singleSelect;
        mFilter = new CustomRecyclerFilter();
        // Both fields start as the same list, so a flag changed through either one is seen through
        // the other.
        filteredData = clTapTin;
    }

    public int getCountContactChoosed() {
        return countContactChoosed;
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
        if (filteredData != null) return filteredData.size();
        return mAllContact == null ? 0 : mAllContact.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCountContactChoosed(int countContactChoosed) {
        this.countContactChoosed = countContactChoosed;
    }

    public void setFilteredData(List<ContactSync2> filteredData) {
        // Does not notify, so the rows change only on the next redraw.
        this.filteredData = filteredData;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setOnItemRecycleviewClickLisntener(OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener) {
        this.onItemRecycleviewClickLisntener = onItemRecycleviewClickLisntener;
    }

    public void setmAllContact(List<ContactSync2> mAllContact) {
        this.mAllContact = mAllContact;
        // Drops any active search result, so all contacts are shown again.
        filteredData = mAllContact;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ContactSync2 contactSync2 = filteredData.get(position);
        holder.tvname.setText(contactSync2.getName());
        String number = contactSync2.getNumber();
        // A number longer than 4 characters gets the separator at index 4. The second check uses
        // the length after that insert, so the separator's own length decides where the second
        // group starts.
        if (!number.equalsIgnoreCase("")) {
            int length = number.length();
            // separator inserted between the digit groups
            String separator = Decoder.decode(15971);
            if (length > 4)
                number = new StringBuffer(number).insert(4, separator).toString();
            if (number.length() > 8)
                number = new StringBuffer(number).insert(8, separator).toString();
        }
        holder.tvnumber.setText(number);
        // Loads the avatar without blocking the UI and shows the default drawable if the load
        // fails.
        Glide.with(holder.itemView.getContext())
                .load(contactSync2.getAvatar())
                .error(R.drawable.avartar_author)
                .into(holder.imvAvatar);
        // Set on every bind because reused rows would otherwise keep the icon of the contact they
        // showed before.
        if (contactSync2.isSelected()) {
            holder.imgSelect.setImageResource(com.sellania.myviettel.R.drawable.ic_lixi_selected);
        } else {
            holder.imgSelect.setImageResource(com.sellania.myviettel.R.drawable.ic_lixi_not_select);
        }
        // Captures this bind's position and contact. The one listener serves both the icon and the
        // whole row.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing a selection is never limited and redraws only this row's icon.
                if (contactSync2.isSelected()) {
                    holder.imgSelect.setImageResource(com.sellania.myviettel.R.drawable.ic_lixi_not_select);
                    filteredData.get(position).setSelected(false);
                    contactSync2.setSelected(false);
                    if (onItemRecycleviewClickLisntener != null)
                        onItemRecycleviewClickLisntener.onItemClick(contactSync2,
                                position,
                                filteredData.get(position).isSelected());
                } else {
                    // Example: with maxSelect 10 and countContactChoosed 10, the tap changes
                    // nothing and clickListener gets onClickItemContactFailed.
                    if (countContactChoosed < maxSelect) {
                        holder.imgSelect.setImageResource(com.sellania.myviettel.R.drawable.ic_lixi_selected);
                        // In single-choice mode every flag in both lists is cleared before this
                        // contact is marked, so at most one stays selected.
                        if (singleSelect) {
                            for (int i = 0; i < filteredData.size(); i++) {
                                filteredData.get(i).setSelected(false);
                            }
                            for (int i = 0; i < mAllContact.size(); i++) {
                                mAllContact.get(i).setSelected(false);
                            }
                        }
                        contactSync2.setSelected(true);
                        filteredData.get(position).setSelected(true);
                        if (onItemRecycleviewClickLisntener != null)
                            onItemRecycleviewClickLisntener.onItemClick(contactSync2,
                                    position,
                                    filteredData.get(position).isSelected());
                        // Redraws all rows so that rows cleared by single-choice mode lose their
                        // selected icon.
                        notifyDataSetChanged();
                    } else {
                        if (clickListener != null) clickListener.onClickItemContactFailed();
                    }
                }
            }

        };
        holder.imvSelectContact.setOnClickListener(onClickListener);
        holder.mView.setOnClickListener(onClickListener);
        // The last row hides viewInfo; INVISIBLE still keeps its space in the layout.
        if (position == filteredData.size() - 1) {
            holder.viewInfo.setVisibility(View.INVISIBLE);

        } else {
            holder.viewInfo.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivityAll).inflate(com.sellania.myviettel.R.layout.item_lixi_danhba, parent, false));
    }

    public interface ClickListener {
        void onClickItemContactFailed();
    }

    public class CustomRecyclerFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence c) {
            // The query and each name and number are lower-cased, so matching ignores case. An
            // empty query matches every contact because contains("") is true.
            String filterString = c.toString().toLowerCase();
            FilterResults results = new FilterResults();
            // Always searches the full list, so narrowing a query never depends on the previous
            // result.
            final List<ContactSync2> list = mAllContact;
            int count = list.size();
            final ArrayList<ContactSync2> nlist = new ArrayList<>();
            ContactSync2 filterableString;
            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                // A contact matches if either its name or its number contains the query.
                if (filterableString.getName().toLowerCase().contains(filterString) || filterableString.getNumber().toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }
            results.count = nlist.size();
            results.values = nlist;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Swaps in the new result list and redraws. The selected flags survive because the
            // result holds the same contact objects.
            filteredData = (ArrayList<ContactSync2>) results.values;
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imvAvatar, imvSelectContact, imgSelect;
        TextView txtWasSend, tvname, tvnumber, txtSendInvite;
        View viewInfo;
        RelativeLayout mView;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Ids come from two different R classes, so each lookup must use the class that
            // declares that id.
            mView = itemView.findViewById(R.id.view_container);
            imvAvatar = itemView.findViewById(com.sellania.myviettel.R.id.imvAvatar);
            tvname = itemView.findViewById(com.sellania.myviettel.R.id.tvName);
            tvnumber = itemView.findViewById(R.id.tvNumber);
            imvSelectContact = itemView.findViewById(com.sellania.myviettel.R.id.imvSelectContact);
            viewInfo = itemView.findViewById(com.sellania.myviettel.R.id.view_info);
            txtWasSend = itemView.findViewById(com.sellania.myviettel.R.id.txt_was_send);
            imgSelect = itemView.findViewById(com.sellania.myviettel.R.id.img_select);
            txtSendInvite = itemView.findViewById(com.sellania.myviettel.R.id.txt_send_invitation);
        }
    }
}
