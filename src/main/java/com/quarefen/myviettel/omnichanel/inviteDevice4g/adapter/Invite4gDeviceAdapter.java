/*
 * Lists suggested contacts, each row showing a name and a space-formatted phone number. A tap on a
 * row hands that contact to a CallBackListener if one is set. The adapter keeps the list from its
 * constructor instead of copying it. Its own addAll and clear therefore change the caller's list
 * as well.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.utils.PhoneConverter;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;

import java.util.List;

public class Invite4gDeviceAdapter extends RecyclerView.Adapter<Invite4gDeviceAdapter.ViewHolder> {
    /**
     * Same list object the caller passed in; changes made on either side show up here.
     */
    private List<ContactSync2> data;
    private Context context;
    /**
     * Optional; while null, row taps do nothing.
     */
    private CallBackListener<ContactSync2> itemOnClick;
    public Invite4gDeviceAdapter(Context context, List<ContactSync2> data) {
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
    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Can be set before or after rows are bound, since the listener is read only when a tap
     * happens.
     */
    public void setItemOnClick(CallBackListener<ContactSync2> itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    @Override
    public void onBindViewHolder(@NonNull Invite4gDeviceAdapter.ViewHolder holder, int position) {
        holder.binData(this.data.get(position));
    }
    @NonNull
    @Override
    public Invite4gDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context)
                .inflate(R.layout.item_contact_invite_device_4g_suggest, parent, false);
        return new Invite4gDeviceAdapter.ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew nameTextView;
        UITextViewTextCustomNew phoneNumberTextView;
        LinearLayout lnContent;
        public ViewHolder(@NonNull View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        private void binData(ContactSync2 contact) {
            // TextUtils.isEmpty covers both null and "", so either shows the "No name"
            // placeholder.
            if(TextUtils.isEmpty(contact.getName())){
                nameTextView.setText("No name");
            }else{
                nameTextView.setText(contact.getName());
            }
            // If spacing the normalized number throws, the row still shows the unspaced normalized
            // number.
            try {
                String number = NumberUtils.formatPhoneNumberSpace(PhoneConverter.convertPhoneStart0(contact.getNumber()));
                phoneNumberTextView.setText(number);
            } catch (Exception e) {
                e.printStackTrace();
                phoneNumberTextView.setText(PhoneConverter.convertPhoneStart0(contact.getNumber()));
            }

            // Re-attached on every bind so a recycled row reports the contact it currently
            // displays, not an earlier one.
            lnContent.setOnClickListener(view -> handleContentClick(contact, view));
        }

        /**
         * Reads the listener through the outer adapter at tap time, so a listener set later still
         * receives taps.
         */
        void handleContentClick(ContactSync2 contact, View view) {
            if(Invite4gDeviceAdapter.this.itemOnClick != null){
                Invite4gDeviceAdapter.this.itemOnClick.onResultListener(contact);
            }
        }

        /**
         * Caches the name, number and tappable container; each id must exist in the suggestion row
         * layout.
         */
        public void bindViewsByRBKPlugin(@NonNull android.view.View view) {
            this.nameTextView = view.findViewById(R.id.text_view_name);
            this.phoneNumberTextView = view.findViewById(R.id.text_view_phone_number);
            this.lnContent = view.findViewById(R.id.ln_content);
        }
        public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(@NonNull Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
    }
}
