/*
 * Shows ContactSync entries as name and number rows, with the row layout chosen by the type passed
 * at construction. The adapter writes into the very list it was handed. So setContactSyncList
 * replaces the caller's list content in place and then redraws all rows.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync;

import java.util.ArrayList;
import java.util.List;

public class DialogContactAdapter extends RecyclerView.Adapter<DialogContactAdapter.ContactViewHolder> {

    public static final int SYNC_CONTACT_TYPE = 1;
    public static final int LIST_CONTACT_DIALOG_TYPE = 2;
    public static final int LIST_CONTACT_DIALOG_FRAGMENT_TYPE = 3;

    private List<ContactSync> filteredData;
    /**
     * Only LIST_CONTACT_DIALOG_TYPE changes the layout. SYNC_CONTACT_TYPE,
     * LIST_CONTACT_DIALOG_FRAGMENT_TYPE and any other value use items_contact_dialog_v5.
     */
    private int type;

    public DialogContactAdapter(Context context, List<ContactSync> contactSyncList, int type) {
        this.filteredData = contactSyncList;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.items_contact_dialog_v5,
                parent, false);
        // items_contact_dialog_v5 is inflated first as the default and then replaced for type 2.
        // Whichever layout ends up used must contain tvName and tvNumber.
        if (type == LIST_CONTACT_DIALOG_TYPE) {
            view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.items_contact_dialog,
                    parent, false);
        }
        return new ContactViewHolder(view);
    }

    public void setContactSyncList(List<ContactSync> contactSyncList) {
        if (filteredData == null)
            filteredData = new ArrayList<>();
        // Because clear runs before addAll, passing the same list object the adapter already holds
        // leaves it empty. If filteredData is null, it is first replaced by a new ArrayList.
        filteredData.clear();
        filteredData.addAll(contactSyncList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        ContactSync contactSync = filteredData.get(position);
        holder.contactName.setText(contactSync.getName());
        holder.contactNumber.setText(contactSync.getNumber());
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        TextView contactName;
        TextView contactNumber;

        public ContactViewHolder(View itemView) {
            super(itemView);
            contactName = itemView.findViewById(R.id.tvName);
            // tvNumber is resolved through the com.sellania.vietteldiscovery R class, while tvName
            // uses com.sellania.myviettel R.
            contactNumber = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tvNumber);
        }
    }
}
