/*
 * Shows server-suggested phone numbers in a RecyclerView, pairing each number with the name and
 * photo of a matching device contact when one exists. Each bind runs a phone lookup query for its
 * row. A tap on the invite view passes the row position to the listener given to
 * setSuggestPhoneListener, which must be set before any tap.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ContactPostPaid;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SuggestPhoneModel;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class SuggestPhoneAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, held by reference; a null list yields zero items.
     */
    private List<SuggestPhoneModel> itemHistoryModels;
    private Context context;

    public SuggestPhoneAdapter(List<SuggestPhoneModel> userModels, Context context) {
        this.itemHistoryModels = userModels;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_suggest_phone, parent, false);
        return new SuggestPhoneHolder(itemView);
    }

    /**
     * Callback for the invite view on a row, given the adapter position captured at bind time.
     */
    public interface ItemSuggestPhoneListener {
        void onInviteClicked(int position);
    }

    private ItemSuggestPhoneListener suggestPhoneListener;

    public void setSuggestPhoneListener(ItemSuggestPhoneListener suggestPhoneListener) {
        this.suggestPhoneListener = suggestPhoneListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SuggestPhoneHolder itemHistoryHolder = (SuggestPhoneHolder) holder;
        SuggestPhoneModel model = itemHistoryModels.get(position);
        // A null model returns before any view is set.
        if (model == null)
            return;

        // One device lookup per bind; null means no contact matched this number.
        ContactPostPaid contact = getContactName(model.getPhoneNumber(), context);
        if (contact != null) {
            // An empty name hides the name view instead of showing a blank line.
            if (contact.getName().isEmpty()) {
                itemHistoryHolder.tvNameContact.setVisibility(View.GONE);
            } else {
                itemHistoryHolder.tvNameContact.setVisibility(View.VISIBLE);
                itemHistoryHolder.tvNameContact.setText(contact.getName());
            }

            // The photo column holds a content URI string; without one the default avatar resource
            // is shown.
            if (contact.getAvatar() != null && !contact.getAvatar().isEmpty()) {
                Uri uri = Uri.parse(contact.getAvatar());
                itemHistoryHolder.avatar.setImageURI(uri);
            } else {
                itemHistoryHolder.avatar.setImageResource(R.drawable.avartar_author);
            }

        } else {
            itemHistoryHolder.tvNameContact.setVisibility(View.GONE);
            itemHistoryHolder.avatar.setImageResource(R.drawable.avartar_author);
        }

        itemHistoryHolder.tvPhoneNumber.setText(model.getPhoneNumber());

        // The position is captured when this row is bound and forwarded on tap.
        itemHistoryHolder.tvInvite.setOnClickListener(v -> inviteClicked(position, v));
    }

    public void inviteClicked(int position, View view) {
        suggestPhoneListener.onInviteClicked(position);
    }

    /**
     * Looks up a contact through the PhoneLookup filter URI with the encoded number and returns
     * the name and photo URI from the first row, or null when the cursor is null or empty.
     */
    public ContactPostPaid getContactName(String phoneNumber, Context context) {

        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

        // Column order fixes the indexes read below: 0 is the display name, 1 the photo URI.
        String[] projection = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI};

        ContactPostPaid contactName = null;

        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                contactName = new ContactPostPaid(cursor.getString(0), cursor.getString(1));
            }
            // Closed on both the match and no-match paths.
            cursor.close();
        }

        return contactName;
    }

    @Override
    public int getItemCount() {
        return itemHistoryModels != null ? itemHistoryModels.size() : 0;
    }

    /**
     * Holds the four row views, found by id when the holder is constructed.
     */
    public static class SuggestPhoneHolder extends RecyclerView.ViewHolder {
        public SuggestPhoneHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        TextView tvNameContact;
        TextView tvPhoneNumber;
        TextView tvInvite;
        ImageView avatar;

        public void bindViewsByRBKPlugin(View view) {
            tvNameContact = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name_contact);
            tvPhoneNumber = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_phone_number);
            tvInvite = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_invite);
            avatar = (ImageView) view.findViewById(R.id.img_user_avatar);
        }

        /**
         * Binds from an activity or a dialog by using its window's decor view as the root.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }


}
