/*
 * Lists contacts with name, normalized phone number and an invite button. The button shows only
 * when a contact's status is 1. Tapping it passes that contact to an optional CallBackListener.
 * The constructor's list is kept as is, and getData returns that same list. Callers and the
 * adapter therefore all act on one shared collection.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.utils.PhoneConverter;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ListContactInvite4gDeviceAdapter extends RecyclerView.Adapter<ListContactInvite4gDeviceAdapter.ViewHolder> {
    /**
     * Shared with the caller; addAll and clear change the caller's list too.
     */
    private List<ContactSync2> data;
    private Context context;
    private CallBackListener<ContactSync2> itemOnClick;
    public ListContactInvite4gDeviceAdapter(Context context, List<ContactSync2> data) {
        this.data = data;
        this.context = context;
    }
    public void addAll(List<ContactSync2> list) {
        this.data.addAll(list);
        notifyDataSetChanged();

    }
    public void clear(){
        this.data.clear();
    }
    /**
     * Returns the live list, not a copy; changing it without a notify call leaves the RecyclerView
     * out of step.
     */
    public List<ContactSync2> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public void setItemOnClick(CallBackListener<ContactSync2> itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ListContactInvite4gDeviceAdapter.ViewHolder holder, int position) {
        holder.binData(this.data.get(position));
    }
    @NonNull
    @Override
    public ListContactInvite4gDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context)
                .inflate(R.layout.item_invite_device_4g_contact, parent, false);
        return new ListContactInvite4gDeviceAdapter.ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView contactNameTextView;
        TextView phoneNumberTextView;
        TextView inviteButton;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        private void binData(ContactSync2 contact) {
            contactNameTextView.setText(contact.getName());
            phoneNumberTextView.setText(PhoneConverter.convertPhoneStart0(contact.getNumber()));
            // Only status 1 shows the button. Both branches set visibility because a recycled
            // holder may still show it from another contact.
            if(contact.getStatus() == 1){
                inviteButton.setVisibility(View.VISIBLE);
            }else{
                inviteButton.setVisibility(View.GONE);
            }
            // Attached regardless of status, but a button with GONE visibility cannot be tapped,
            // so only status-1 rows can fire it.
            inviteButton.setOnClickListener(view -> handleInviteClick(contact, view));
        }

        /**
         * The listener is checked at tap time, so taps made before setItemOnClick are dropped.
         */
        void handleInviteClick(ContactSync2 contact, View view) {
            if(ListContactInvite4gDeviceAdapter.this.itemOnClick != null){
                ListContactInvite4gDeviceAdapter.this.itemOnClick.onResultListener(contact);
            }
        }

        /**
         * The ids come from a different generated R class than the layout inflated above, so both
         * must define them.
         */
        public void bindViewsByRBKPlugin(@NonNull android.view.View view) {
            this.contactNameTextView = view.findViewById(com.sellania.myviettel.R.id.tv_name);
            this.phoneNumberTextView = view.findViewById(com.sellania.myviettel.R.id.tv_number_phone);
            this.inviteButton = view.findViewById(com.sellania.myviettel.R.id.btn_invite);
        }
        public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(@NonNull Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
    }
}
