/*
 * Shows contacts as rows with an avatar, name, number and either a select label or a radio-style
 * indicator. It reads from a list held by reference, so the owning screen changes that list and
 * calls notify. The row whose number exactly equals mSelectedContact gets the active radio
 * drawable. A tap looks up the row's current adapter position and passes that contact's number to
 * IContactListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.contact;

import android.content.Context;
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

public class ContactNewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The same instance the activity filters in place; it is never copied here.
     */
    private ArrayList<ContactSync2> mListAllContacts;
    /**
     * Compared with equals against each stored number. The activity stores digits only, so
     * "0961234567" matches while "096 123 4567" never does.
     */
    private String mSelectedContact;
    private boolean showTxtSelect;
    private IContactListener mContactListener;

    public ContactNewAdapter(Context mContext, ArrayList<ContactSync2> mListContacts, String mSelectedContact, boolean showTxtSelect, IContactListener mContactListener) {
        this.mContext = mContext;
        this.mListAllContacts = mListContacts;
        this.mSelectedContact = mSelectedContact;
        this.showTxtSelect = showTxtSelect;
        this.mContactListener = mContactListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        if (mListAllContacts != null) {
            return mListAllContacts.size();
        }
        return 0;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.item_selected_contact, parent, false);
        return new ContactHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactSync2 contact = mListAllContacts.get(position);
        ContactHolder contactHolder = (ContactHolder) holder;

        // Both branches set the image, so a recycled row never keeps the previous contact's
        // avatar. Null or empty avatar values fall back to the placeholder drawable.
        if (contact.getAvatar() != null && !contact.getAvatar().isEmpty()) {
            Glide.with(mContext).load(contact.getAvatar()).into(contactHolder.mIvAvatar);
        } else {
            contactHolder.mIvAvatar.setImageResource(R.drawable.avartar_author);
        }

        // An empty or null name shows the undefined string resource.
        if (TextUtils.isEmpty(contact.getName())) {
            contactHolder.mTvName.setText(mContext.getResources().getString(R.string.undefined));
        } else {
            contactHolder.mTvName.setText(contact.getName());
        }

        if (showTxtSelect) {
            contactHolder.tvSelect.setVisibility(View.VISIBLE);
            contactHolder.mIvCheckSelectedContact.setVisibility(View.GONE);

        } else {
            contactHolder.tvSelect.setVisibility(View.GONE);
            contactHolder.mIvCheckSelectedContact.setVisibility(View.VISIBLE);
        }
        contactHolder.mTvPhoneNumber.setText(contact.getNumber());


        // Both branches set a drawable, resetting recycled rows. The drawable is still set when
        // showTxtSelect has hidden the indicator.
        if (mSelectedContact != null && mSelectedContact.equals(contact.getNumber())) {
            contactHolder.mIvCheckSelectedContact.setImageResource(com.sellania.myviettel.R.drawable.ic_radio_button_active);
        } else {
            contactHolder.mIvCheckSelectedContact.setImageResource(com.sellania.myviettel.R.drawable.bg_circle_step_selected_new1);
        }
    }

    public class ContactHolder extends RecyclerView.ViewHolder {

        private CircleImageView mIvAvatar;
        private TextView tvSelect;
        private TextView mTvName;
        private TextView mTvPhoneNumber;
        private ImageView mIvCheckSelectedContact;

        public ContactHolder(View view) {
            super(view);
            mIvAvatar = view.findViewById(com.sellania.myviettel.R.id.imvAvatar);
            mTvName = view.findViewById(com.sellania.myviettel.R.id.tvName);
            tvSelect = view.findViewById(com.sellania.myviettel.R.id.tv_select);
            mTvPhoneNumber = view.findViewById(R.id.tvNumber);
            mIvCheckSelectedContact = view.findViewById(com.sellania.myviettel.R.id.imvSelectContact);
            view.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The position is read at click time, so it refers to the current filtered
                    // list. NO_POSITION, which the adapter returns while a row is being removed or
                    // laid out, makes the tap do nothing.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mContactListener.choosePhoneNumber(mListAllContacts.get(position).getNumber());
                }
            });

        }
    }

    /**
     * ContactActivity fulfils this single callback with its invokePhoneChoice method.
     */
    public interface IContactListener {
        public void choosePhoneNumber(String phone);
    }
}
