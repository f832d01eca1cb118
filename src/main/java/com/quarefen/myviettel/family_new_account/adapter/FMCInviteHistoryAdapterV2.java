/*
 * Lists invitation history entries, each showing the invited account, its time, a fixed avatar
 * and, when one is known, a contact name. On every bind the contact map passed to the constructor
 * is searched for a name matching the entry's account. A found name is written back into the
 * model, so it stays on that entry for later binds. The item count and each bind read the list
 * held by reference.
 */
package com.quarefen.myviettel.family_new_account.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family_new_account.model.NameContact;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.HashMap;
import java.util.List;

public class FMCInviteHistoryAdapterV2 extends RecyclerView.Adapter<FMCInviteHistoryAdapterV2.InviteHistoryViewHolder> {

    private Context context;
    private List<GetFmcHistoryInvResult.FmcHistoryInvModel> historyInvModels;
    /**
     * Keys are compared to each entry's account only after trimming, so stored keys may carry
     * surrounding spaces.
     */
    HashMap<String, NameContact> contacts;

    public FMCInviteHistoryAdapterV2(HashMap<String, NameContact> contacts,
                                     List<GetFmcHistoryInvResult.FmcHistoryInvModel> historyInvModels,
                                     Context context) {
        this.contacts = contacts;
        this.historyInvModels = historyInvModels;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (historyInvModels == null) {
            return 0;
        }
        return historyInvModels.size();
    }

    @NonNull
    @Override
    public InviteHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.family_invited_history_item_v2, parent, false);
        return new InviteHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteHistoryViewHolder invitedViewHolder, int position) {
        GetFmcHistoryInvResult.FmcHistoryInvModel model = historyInvModels.get(position);
        // Hidden first and shown again below only when the entry is non-null, so a null entry
        // leaves the number hidden.
        invitedViewHolder.tvNumber.setVisibility(View.GONE);
        if (model != null) {
            // Scans every key instead of calling get, because keys are matched after trim; key "
            // 0987 " matches account "0987". If more than one key trims to the same account, the
            // last one iterated decides, and HashMap iteration order is unspecified.
            for (String key : contacts.keySet()) {
                String tempKey = key.trim();
                if (tempKey.equals(model.getAccount())) {
                    NameContact namecontact = contacts.get(key);
                    // Only the empty string is skipped; any other name, null included, replaces
                    // the model's name.
                    if (!"".equals(namecontact.getName())) {
                        model.setName(namecontact.getName());
                    }
                }
            }
            // A null name hides the member line, while an empty-string name still shows an empty
            // line.
            if (model.getName() == null) {
                invitedViewHolder.tvMember.setVisibility(View.GONE);
            } else {
                invitedViewHolder.tvMember.setVisibility(View.VISIBLE);
                invitedViewHolder.tvMember.setText(model.getName());
            }
            invitedViewHolder.tvNumber.setText(model.getAccount());
            invitedViewHolder.tvNumber.setVisibility(View.VISIBLE);
            invitedViewHolder.imgAvatar.setImageResource(R.drawable.ic_fmc_avatar_member);
            invitedViewHolder.tvTime.setText(model.getDateTime());
        }
    }

    public class InviteHistoryViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imgAvatar;
        UITextViewTextCustom tvMember;
        UITextViewTextCustomNew tvNumber;
        UITextViewTextCustom tvTime;

        public InviteHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Finds the four row views by id when the holder is created, so binds reuse them; the
         * Activity and Dialog overloads search from the window's decor view.
         */
        public void bindViewsByRBKPlugin(View parent) {
            this.imgAvatar = parent.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            this.tvMember = parent.findViewById(R.id.tv_member);
            this.tvNumber = parent.findViewById(R.id.tv_number);
            this.tvTime = parent.findViewById(R.id.tv_time);
        }

        public void bindViewsByRBKPlugin(Activity parent) {
            bindViewsByRBKPlugin(parent.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog parent) {
            bindViewsByRBKPlugin(parent.getWindow().getDecorView());
        }
    }
}
