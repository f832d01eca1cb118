/*
 * A RecyclerView adapter that draws each ContactSync2 in the list it was given as a row with
 * avatar, name and number. Tapping a row passes that row's number to the IContactListener. The
 * list is held by reference, so when the caller changes it and calls notifyDataSetChanged, the
 * rows redraw from the new contents.
 */
package com.quarefen.myviettel.viettelpay.listContact;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.ui.CircleImageView;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class ContactNew1Adapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Shared with the caller, which may clear and refill it between binds.
     */
    private ArrayList<ContactSync2> mListAllContacts;
    private String mSelectedContact;

    private IContactListener mContactListener;
    public ContactNew1Adapter(Context context, ArrayList<ContactSync2> listAllContacts, String selectedContact, IContactListener me) {
        this.mContext = context;
        this.mListAllContacts = listAllContacts;
        this.mSelectedContact = selectedContact;
        this.mContactListener = me;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mListAllContacts != null ? mListAllContacts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactSync2 contactSync2 = mListAllContacts.get(position);
        ContactHolder contactHolder = (ContactHolder) holder;
        // A non-empty avatar URI is loaded through Glide, using the default drawable as
        // placeholder and on error. Otherwise the default is set directly, which also replaces any
        // image left in a recycled holder.
        if (contactSync2.getAvatar() != null && !contactSync2.getAvatar().isEmpty()) {
            Glide.with(mContext).load(contactSync2.getAvatar()).error(R.drawable.avartar_author)
                    .placeholder(R.drawable.avartar_author)
                    .into(contactHolder.mIvAvatar);
        } else {
            contactHolder.mIvAvatar.setImageResource(R.drawable.avartar_author);
        }
        // An empty or null name shows the "undefined" string resource instead.
        if (TextUtils.isEmpty(contactSync2.getName())) {
            contactHolder.mTvName.setText(mContext.getResources().getString(R.string.undefined));
        } else {
            contactHolder.mTvName.setText(contactSync2.getName());
        }
        contactHolder.mTvPhoneNumber.setText(contactSync2.getNumber());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.item_selected_contact_new1, parent, false);
        return new ContactHolder(view);
    }

    /**
     * Holds one row's views and sends the row's number to the listener on click.
     */
    public class ContactHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvPhoneNumber;
        private CircleImageView mIvAvatar;
        public ContactHolder(View itemView) {
            super(itemView);
            this.mIvAvatar = (CircleImageView) itemView.findViewById(com.sellania.myviettel.R.id.imvAvatar);
            this.mTvName = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tvName);
            this.mTvPhoneNumber = (TextView) itemView.findViewById(R.id.tvNumber);
            itemView.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The position is read at click time; it is NO_POSITION when the row is being
                    // removed or rebound, and returning then avoids get(-1).
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The number is looked up in the current list at click time, so a click after
                    // filtering reports the contact now in that row.
                    mContactListener.choosePhoneNumber(mListAllContacts.get(position).getNumber());
                }
            });
        }
    }
    /**
     * Callback receiving the number of the tapped row.
     */
    public interface IContactListener {
        void choosePhoneNumber(String phone);
    }
}
