/*
 * Shows contacts in a RecyclerView, one row each with name, phone number and avatar, and reports
 * row taps to an optional callback. Rows are inflated from item_contact_invite and filled by
 * ViewHolder.binData. The adapter holds the caller's list by reference, so changes made to that
 * list appear only after the caller notifies the adapter.
 */
package com.quarefen.myviettel.omnichanel.invite4g.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.model.ContactModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class MVInvite4gTabAdapter extends RecyclerView.Adapter<MVInvite4gTabAdapter.ViewHolder> {

    private ArrayList<ContactModel> data;
    private Context context;
    private OnInvite4GItemOnClick itemOnClick;

    public MVInvite4gTabAdapter(Context context, ArrayList<ContactModel> data, OnInvite4GItemOnClick itemOnClickListener) {
        this.data = data;
        this.context = context;
        this.itemOnClick = itemOnClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContactModel contact = data.get(position);
        holder.binData(contact);
        // A new listener is set on every bind, so a recycled row reports the position and contact
        // it was last bound to, not the ones it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be null; a tap then does nothing.
                if (itemOnClick != null) {
                    itemOnClick.onClicked(position, contact);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_invite, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew nameTextView, phoneNumberTextView;
        ImageView ivContact;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        private void binData(ContactModel item) {
            nameTextView.setText(item.getName());
            phoneNumberTextView.setText(item.getPhoneNumber());
            // Cancels any pending Glide load for this recycled ImageView and shows the default
            // avatar first. Without this, an earlier contact's image could arrive late and replace
            // the current one.
            Glide.with(context).clear(ivContact);
            ivContact.setImageResource(com.sellania.vietteldiscovery.R.drawable.avartar_author);
            // Contacts with a null or empty avatar keep the default drawable; only a non-empty
            // value starts a Glide load.
            if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
                Glide.with(context).load(item.getAvatar()).into(ivContact);
            }
        }

        public void bindViewsByRBKPlugin(@NonNull View v) {
            nameTextView = v.findViewById(R.id.text_view_name);
            phoneNumberTextView = v.findViewById(R.id.text_view_phone_number);
            ivContact = v.findViewById(R.id.iv_contact);
        }

        /**
         * Looks the views up under the activity's decor view, so the ids must be present in that
         * window.
         */
        public void bindViewsByRBKPlugin(@NonNull Activity a) {
            bindViewsByRBKPlugin(a.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnInvite4GItemOnClick {
        void onClicked(int position, ContactModel contact);
    }
}
