/*
 * RecyclerView adapter that lists contacts with a name, a fixed avatar and a phone number, and
 * reports a tapped row's phone number to an OnClickItem callback. setFilter swaps in a copy of a
 * filtered list together with the search text, and binding then colors the matched part of each
 * phone number red. The static onItemClick is the entry point that turns a row click into
 * clickItem.
 */
package com.quarefen.myviettel.family_new_account.add_member.adapter;

import listeners.AdapterClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.family2019.async.model.ContactModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class FmcAddMemberAdapterV2 extends RecyclerView.Adapter<FmcAddMemberAdapterV2.FmcAddMemberViewHolder> {

    private Context context;
    private List<ContactModel> contacts;

    OnClickItem mInter;

    /**
     * Text last passed to setFilter; null or empty means phone numbers are shown without
     * highlighting.
     */
    private String searchText;

    public FmcAddMemberAdapterV2(Context context, List<ContactModel> contacts, OnClickItem mInter) {
        this.context = context;
        this.contacts = contacts;
        this.mInter = mInter;
    }

    @NonNull
    @Override
    public FmcAddMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.contact_invite_item, parent, false);
        return new FmcAddMemberViewHolder(mView);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (contacts != null) return contacts.size();
        return 0;
    }

    public void setFilter(List<ContactModel> contacts, String searchText) {
        // Copies into a new list, so later changes to the caller's list do not alter the shown
        // rows without a notify.
        this.contacts = new ArrayList<>();
        this.contacts.addAll(contacts);
        this.searchText = searchText;
        notifyDataSetChanged();
    }

    private void dispatchItemClick(@NonNull ContactModel item, View v) {
        // Only the phone number is passed on; the view argument is not used.
        mInter.clickItem(item.getPhoneContact());
    }

    @Override
    public void onBindViewHolder(@NonNull FmcAddMemberViewHolder holder, int position) {
        ContactModel inviteMemberModel = contacts.get(position);
        String phone = inviteMemberModel.getPhoneContact();
        holder.tvMember.setText(inviteMemberModel.getNameContact());
        holder.imgAvatar.setImageResource(R.drawable.ic_fmc_avatar_member);
        holder.rlAccount.setOnClickListener(new AdapterClickListener(12, this, inviteMemberModel));
        if (searchText != null && searchText.length() > 0) {
            int index = phone.indexOf(searchText);
            // Both start at the first occurrence only; if the phone lacks the text, indexOf gives
            // -1, the loop never runs and the number is shown uncolored.
            int position1 = phone.indexOf(searchText);
            SpannableStringBuilder spanStr = new SpannableStringBuilder(phone);
            // Highlight the matched part of the phone number character by character
            while (index >= 0 && index < position1 + searchText.length()) {
                // Example: phone 0987654321 with search 765 gives index 3, so the loop covers
                // positions 3, 4 and 5 and colors 765 red, one span per character.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(255, 0, 0));
                spanStr.setSpan(colorSpan, index, index + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                index++;
            }
            holder.tvNumber.setText(spanStr);
        } else {
            holder.tvNumber.setText(phone);
        }
    }

    public class FmcAddMemberViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imgAvatar;
        TextView tvMember;
        TextView tvNumber;
        RelativeLayout rlAccount;

        public FmcAddMemberViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Looks up the row views by id; img_avatar is resolved from a different R class than the
         * other three.
         */
        public void bindViewsByRBKPlugin(View view) {
            imgAvatar = (RoundedImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            tvMember = (TextView) view.findViewById(R.id.tv_member);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            rlAccount = (RelativeLayout) view.findViewById(R.id.rl_account);
        }

        /**
         * Convenience overloads that bind from the decor view of an activity or dialog window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnClickItem {
        public void clickItem(String phone);
    }

    /**
     * Static bridge that forwards a row click to the adapter's OnClickItem callback.
     */
    public static void onItemClick(FmcAddMemberAdapterV2 adapterV2, ContactModel invite, View v) {
        adapterV2.dispatchItemClick(invite, v);
    }
}
