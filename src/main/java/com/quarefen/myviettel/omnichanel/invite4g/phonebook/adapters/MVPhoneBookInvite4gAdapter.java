/*
 * Shows phone contacts in a RecyclerView and lets a text query narrow them. Each row has a name, a
 * number, an avatar and an invite button. The adapter keeps three contact lists: a default list
 * shown at start, a wider list searched when a query is typed, and the list the rows are actually
 * bound from, which the Filter rebuilds. The Filter also sets isFiltering, which decides whether
 * invite buttons appear and whether row taps are reported. Clicks and result-size changes go out
 * through PhoneBookInvite4gListener.
 */
package com.quarefen.myviettel.omnichanel.invite4g.phonebook.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MVPhoneBookInvite4gAdapter extends RecyclerView.Adapter<MVPhoneBookInvite4gAdapter.ViewHolder> implements Filterable {

    /**
     * Looks up the row's views once, when the holder is created, so onBindViewHolder can set them
     * without searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;
        CircleImageView mAvatarImageView;
        TextView contactNameTextView;
        TextView phoneNumberTextView;
        TextView inviteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            contactNameTextView = (TextView) view.findViewById(R.id.tv_name);
            phoneNumberTextView = (TextView) view.findViewById(R.id.tv_number_phone);
            // The avatar id, like the placeholder drawable used in binding, comes from a different
            // R class than the other ids.
            mAvatarImageView = (CircleImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_user_avatar);
            inviteButton = (TextView) view.findViewById(R.id.btn_invite);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item);
        }

        /**
         * The Activity and Dialog overloads bind from the window's decor view, so the same ids
         * must be present there.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Searched in full whenever the query is non-empty.
     */
    private ArrayList<ContactSync2> mListAllContacts;
    /**
     * Shown at start and restored when the query is cleared.
     */
    private ArrayList<ContactSync2> mListContacts;
    /**
     * Rows are bound from this list. Only this list is cleared and refilled, so the adapter never
     * changes the two source lists.
     */
    private ArrayList<ContactSync2> mListFilteredContacts = new ArrayList<ContactSync2>();
    /**
     * Numbers eligible for an invite, matched against a contact's number by exact string equality.
     */
    private ArrayList<String> mListQualifiedContacts;
    private Context mContext;
    /**
     * Set by the Filter, and true while a non-empty query is applied.
     */
    private boolean isFiltering;
    private PhoneBookInvite4gListener mListener;

    public MVPhoneBookInvite4gAdapter (Context context, ArrayList<ContactSync2> listAllContacts, ArrayList<ContactSync2> listContacts, ArrayList<String> qualifiedContacts, PhoneBookInvite4gListener listener) {
        mContext = context;
        mListAllContacts = listAllContacts;
        mListContacts = listContacts;
        mListQualifiedContacts = qualifiedContacts;
        // Copies the default list rather than sharing it, so the first item count equals its size:
        // 3 contacts give 3 rows.
        mListFilteredContacts.addAll(mListContacts);
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mListFilteredContacts.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_4g_phonebook_invite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ContactSync2 actor = mListFilteredContacts.get(position);
        holder.contactNameTextView.setText(actor.getName());
        holder.phoneNumberTextView.setText(actor.getNumber());
        // Cancels any pending load into this recycled view and resets it to the placeholder, so a
        // contact without an avatar does not show the previous contact's image.
        Glide.with(mContext).clear(holder.mAvatarImageView);
        holder.mAvatarImageView.setImageResource(com.sellania.vietteldiscovery.R.drawable.avartar_author);
        if (actor.getAvatar() != null && !actor.getAvatar().isEmpty()) {
            Glide.with(mContext)
                    .load(actor.getAvatar())
                    .into(holder.mAvatarImageView);
        }
        // The invite button shows only in the unfiltered view, and only for numbers in the
        // qualified list. During a search every row hides it.
        if (!isFiltering && mListQualifiedContacts.contains(actor.getNumber())) {
            holder.inviteButton.setVisibility(View.VISIBLE);
        } else {
            holder.inviteButton.setVisibility(View.GONE);
        }
        holder.inviteButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mListener != null) {
                    // Reports the position this row had when it was bound, which is an index into
                    // the displayed list.
                    mListener.onInviteButtonClicked(position);
                }
            }
        });
        holder.itemLayout.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Row taps are ignored unless a search is active. During a search they hand back
                // the phone number, not a position.
                if (isFiltering && mListener != null) {
                    mListener.onItemClickedWhenFiltering(actor.getNumber());
                }
            }
        });
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<ContactSync2> filteredContacts = new ArrayList<ContactSync2>();

                // An empty query restores the default list. Any other query searches the full
                // list, so it can find contacts the default list leaves out.
                if (StringUtils.isNullOrEmpty(charString)) {
                    isFiltering = false;
                    filteredContacts = mListContacts;
                } else {
                    isFiltering = true;
                    for (ContactSync2 contact : mListAllContacts) {
                        // Case-insensitive substring match on name or number: the query "an"
                        // matches "Lan" and "ANH", and "098" matches any number containing those
                        // digits.
                        if (contact.getName().toLowerCase().contains(charString.toLowerCase())
                                || contact.getNumber().toLowerCase().contains(charString.toLowerCase())) {
                            filteredContacts.add(contact);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredContacts;
                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Clearing before addAll works even when values is mListContacts itself, because
                // the displayed list is a separate object.
                mListFilteredContacts.clear();
                mListFilteredContacts.addAll((ArrayList<ContactSync2>)filterResults.values);
                notifyDataSetChanged();
                if (mListener != null) {
                    // Tells the listener whether the new result is empty.
                    mListener.onSizeUpdated(mListFilteredContacts.isEmpty());
                }
            }
        };
    }

    /**
     * Callbacks from the adapter to its host. Every call is skipped when no listener was given.
     */
    public interface PhoneBookInvite4gListener {
        void onInviteButtonClicked(int position);
        void onItemClickedWhenFiltering(String phoneNumber);
        void onSizeUpdated(boolean isListEmpty);
    }
}
