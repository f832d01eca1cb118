/*
 * Shows a list of ContactSync2 entries as rows with an avatar, a name, a number and a radio-style
 * mark, and reports the phone number of a tapped row to the caller. onCreateViewHolder inflates
 * each row, and ContactHolder caches the row's views and wires its click. onBindViewHolder fills
 * those views from the list entry at the row's position and marks the row whose number equals the
 * selected number given at construction. The list and the selected number are held by reference,
 * and the adapter never changes either.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.selectetcontact;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.ui.CircleImageView;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter {

    private ArrayList<ContactSync2> mListAllContacts;

   private Context mContext;


    private IContactListener mContactListener;
    private String mSelectedContact;

    public interface  IContactListener {
        void choosePhoneNumber(String phone);
    }

    public ContactAdapter(Context context, ArrayList<ContactSync2> listAllContacts, String selectedContact, IContactListener contactListener) {
        this.mContext = context;
        this.mListAllContacts = listAllContacts;
        this.mSelectedContact = selectedContact;
        this.mContactListener = contactListener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return mListAllContacts != null ? mListAllContacts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactSync2 contact = mListAllContacts.get(position);
        ContactHolder contactHolder = (ContactHolder) holder;
        // Rows are recycled, so the else branch clears any Glide request still running on this
        // view before setting the placeholder; a late load could otherwise overwrite it.
        if(contact.getAvatar() != null && !contact.getAvatar().isEmpty()){
            Glide.with(mContext)
                    .load(contact.getAvatar())
                    .into(contactHolder.mIvAvatar);
        } else {
            Glide.with(mContext).clear(contactHolder.mIvAvatar);
            contactHolder.mIvAvatar.setImageResource(R.drawable.avartar_author);
        }
        // TextUtils.isEmpty treats null and "" alike, so both show the localized undefined label.
        if(TextUtils.isEmpty(contact.getName())) {
            contactHolder.mTvName.setText(mContext.getResources().getString(R.string.undefined));
        } else {
            contactHolder.mTvName.setText(contact.getName());
        }
        contactHolder.mTvPhoneNumber.setText(contact.getNumber());
        // Matching is exact string equality, so every entry sharing the selected number is
        // checked. Other rows get the saved unchecked drawable back, so a recycled row never keeps
        // an old check.
        if(mSelectedContact.equals(contact.getNumber())) {
            contactHolder.mIvCheckSelectedContact.setImageResource(com.sellania.myviettel.R.drawable.ic_radio_check_new);
        } else {
            contactHolder.mIvCheckSelectedContact.setImageDrawable(contactHolder.mUncheckedIcon);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.item_selected_contact, parent, false);
        return new ContactHolder(view);
    }


    public class ContactHolder extends RecyclerView.ViewHolder {
        private CircleImageView mIvAvatar;
        private TextView mTvName;
        private TextView mTvPhoneNumber;
        private ImageView mIvCheckSelectedContact;
        /**
         * The check view's drawable as inflated from the layout, kept so binding can restore the
         * unchecked state.
         */
        private Drawable mUncheckedIcon;

        public ContactHolder(View itemView) {
            super(itemView);
            mIvAvatar = itemView.findViewById(com.sellania.myviettel.R.id.imvAvatar);
            mTvName = itemView.findViewById(com.sellania.myviettel.R.id.tvName);
            mTvPhoneNumber = itemView.findViewById(R.id.tvNumber);
            mIvCheckSelectedContact = itemView.findViewById(com.sellania.myviettel.R.id.imvSelectContact);
            mUncheckedIcon = mIvCheckSelectedContact.getDrawable();

            itemView.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The position is read at click time rather than bind time because items may
                    // have moved since binding; NO_POSITION, for example while the row is being
                    // removed, is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mContactListener.choosePhoneNumber(mListAllContacts.get(position).getNumber());
                }
            });

        }
    }
}
