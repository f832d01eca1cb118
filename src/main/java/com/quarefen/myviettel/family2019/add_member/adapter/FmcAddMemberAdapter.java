/*
 * Feeds a RecyclerView with contact rows showing name, phone number and avatar, and reports a tap
 * back through OnClickItem with that row's phone number. The rows start as the list given to the
 * constructor. setFilter swaps in a fresh copy of a new list together with a search text and
 * redraws. After that, onBindViewHolder colours the first occurrence of the search text inside
 * each phone number red. Each view holder looks up its four views once when it is created, so
 * binding only sets content and the click listener.
 */
package com.quarefen.myviettel.family2019.add_member.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.family2019.async.model.ContactModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class FmcAddMemberAdapter extends RecyclerView.Adapter<FmcAddMemberAdapter.FmcAddMemberViewHolder> {

    /**
     * Used only to hold the context passed in; binding reads views from the holder.
     */
    private Context context;
    private List<ContactModel> contacts;
    /**
     * Null or empty until setFilter is called, which leaves phone numbers unhighlighted.
     */
    private String searchText;
    OnClickItem mInter;

    public FmcAddMemberAdapter(Context ct, List<ContactModel> contacts, OnClickItem mInter) {
        context = ct;
        this.contacts = contacts;
        this.mInter = mInter;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter shows no rows instead of throwing.
        if (contacts != null) {
            return this.contacts.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public FmcAddMemberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = ViewHelpers.inflate(viewGroup, R.layout.contact_invite_item, viewGroup, false);
        return new FmcAddMemberViewHolder(view);
    }

    public void setFilter(List<ContactModel> updateUI, String search) {
        // A new list is built, so later edits to the list passed in do not change the rows until
        // setFilter is called again.
        this.contacts = new ArrayList<ContactModel>();
        this.contacts.addAll(updateUI);
        searchText = search;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull FmcAddMemberViewHolder fmcAddMemberViewHolder, int i) {
        final ContactModel model = contacts.get(i);
        String phone = model.getPhoneContact();
        // An empty name hides the name view; a null name is not equal to "" and still takes the
        // visible branch.
        if ("".equals(model.getNameContact())) {
            fmcAddMemberViewHolder.tvMember.setVisibility(View.GONE);
        } else {
            fmcAddMemberViewHolder.tvMember.setVisibility(View.VISIBLE);
            fmcAddMemberViewHolder.tvMember.setText(model.getNameContact());
        }
        if (searchText != null && searchText.length() > 0) {
            // Example: phone "0981234567" and search "123" give start 3 and end 6, so characters
            // 3, 4 and 5 are coloured. With no match start is -1, the loop's k >= 0 check fails at
            // once, and the plain number is shown.
            Integer start = phone.indexOf(searchText);
            Integer end = phone.indexOf(searchText) + searchText.length();
            Spannable spannable = new SpannableStringBuilder(phone);
            // Highlight the first match of the search text in red
            for (int k = start; k >= 0 && k < end; k++) {
                spannable.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 0)), k, k + 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            fmcAddMemberViewHolder.tvNumber.setText(spannable);
        } else {
            fmcAddMemberViewHolder.tvNumber.setText(phone);
        }
        // A non-empty avatar string is used as an image URI; otherwise the default member drawable
        // is shown.
        if (model.getAvatar() != null && !model.getAvatar().equals("")) {
            fmcAddMemberViewHolder.imgAvatar.setImageURI(Uri.parse(model.getAvatar()));
        } else {
            fmcAddMemberViewHolder.imgAvatar.setImageResource(R.drawable.ic_fmc_avatar_member);
        }
        // The listener is set again on every bind because holders are recycled, and it captures
        // this row's model.
        fmcAddMemberViewHolder.rlAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInter.clickItem(model.getPhoneContact());
            }
        });
    }

    public class FmcAddMemberViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAvatar;
        TextView tvMember;
        TextView tvNumber;
        RelativeLayout rlAccount;


        public FmcAddMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Runs once per holder from the constructor; the other two overloads look up the same
         * views in a window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            imgAvatar = view.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            tvMember = view.findViewById(R.id.tv_member);
            tvNumber = view.findViewById(R.id.tv_number);
            rlAccount = view.findViewById(R.id.rl_account);

        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Lets the screen that owns the list react to a chosen contact, receiving only its phone
     * number.
     */
    public interface OnClickItem {
        void clickItem(String phone);
    }
}
