/*
 * RecyclerView adapter that shows voice-to-text entries mixed with date header rows. Each item's
 * getType picks its row. Type 1 gets a header showing the received date as dd/MM/yyyy. Any other
 * type gets a content row with the sender's contact name, the sender number split into groups and
 * the received time as HH:mm. Each content bind finds the name by a linear search of listContacts.
 * Tapping a row passes its data to OnClickListener.onClickData, while tapping the call icon calls
 * onPhoneCall with no data.
 */
package com.sellania.myviettelV2.fragment.voicetotext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.model.Contact;

import java.util.List;

public class MVVoiceTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item type value that marks a date header, compared against each item's getType.
     */
    private static final int VIEW_TYPE_SECTION = 1;
    private Context mContext;
    private int getPositionContent = 0;
    private List<MVVoiceToText.Data> listVoiceTxt;
    private List<Contact> listContacts;
    private MVVoiceTextAdapter.OnClickListener onClickListener;

    public MVVoiceTextAdapter(Context context, List<MVVoiceToText.Data> dataList, List<Contact> listContacts, OnClickListener onClickListener) {
        this.mContext = context;
        this.listVoiceTxt = dataList;
        this.listContacts = listContacts;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows.
        if (listVoiceTxt == null){
            return 0;
        }else {
            return listVoiceTxt.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the data, so every value other than 1 falls to the content
        // row in onCreateViewHolder and onBindViewHolder.
        return listVoiceTxt.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's own view type, so the cast always matches the holder class that
        // onCreateViewHolder built for that type.
        if (holder.getItemViewType() == VIEW_TYPE_SECTION) {
            TitleVoiceTxt titleVoiceTxt = (TitleVoiceTxt) holder;
            MVVoiceToText.Data data = listVoiceTxt.get(position);
            // Header rows parse the received time as a bare yyyy-MM-dd date, while content rows
            // parse it with a time part.
            titleVoiceTxt.txtTitle.setText(TimeUtils.convertDate(data.getReceivedTime(), "yyyy-MM-dd", "dd/MM/yyyy"));
        } else {
            ContentVoiceTxt contentVoiceTxt = (ContentVoiceTxt) holder;
            contentVoiceTxt.onBind(listVoiceTxt.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_SECTION) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            return new TitleVoiceTxt(layoutInflater.inflate(R.layout.item_list_title_voice_txt, parent, false));
        } else {
            return new ContentVoiceTxt(layoutInflater.inflate(R.layout.item_list_voice_text, parent, false));
        }
    }

    public class TitleVoiceTxt extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public TitleVoiceTxt(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.title_voice_txt);
        }
    }

    public class ContentVoiceTxt extends RecyclerView.ViewHolder {
        TextView txtName, txtNumberPhone, txtTimeCall;
        ImageView imgCall;

        public ContentVoiceTxt(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_name);
            txtNumberPhone = (TextView) itemView.findViewById(R.id.txt_number_phone);
            txtTimeCall = (TextView) itemView.findViewById(R.id.txt_time_call);
            imgCall = (ImageView) itemView.findViewById(R.id.img_call);
        }

        public void onBind(final MVVoiceToText.Data data) {
            // Holders are recycled, so the name is cleared first. Without this, a sender with no
            // matching contact would show the name from the row previously bound to this holder.
            txtName.setText("");
            if(listContacts != null) {
                for (Contact item : listContacts) {
                    // Needs an exact string match, so a number stored in a different format leaves
                    // the name blank. The break keeps the first matching contact.
                    if (item.getPhone().equals(data.getSender())) {
                        txtName.setText(item.getName());
                        break;
                    }
                }
            }
            // Group the sender number with spaces after the 4th and 7th digits
            String number = data.getSender();
            if(!StringUtils.isNullOrEmpty(number)){
                if(number.length() > 4){
                    // For example, "0987654321" becomes "0987 654321" here, and the insert below
                    // turns it into "0987 654 321".
                    number = new StringBuffer(number).insert(4, " ").toString();
                }
                // Index 8 counts the space already inserted, so the second space lands after the
                // 7th digit. A 5-digit number becomes "1234 5" and is too short for the second
                // space.
                if(number.length() > 8){
                    number = new StringBuffer(number).insert(8, " ").toString();
                }
            }
            txtNumberPhone.setText(number);
            txtTimeCall.setText(TimeUtils.convertDate(data.getReceivedTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));

            // Click handlers are set again on every bind so that the row handler captures the
            // current item. The call icon handler passes no data, so the listener cannot tell
            // which row was tapped.
            imgCall.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onClickListener.onPhoneCall();
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onClickListener.onClickData(data);
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns the list; onClickData receives the tapped row's data and
     * onPhoneCall takes no arguments.
     */
    public interface OnClickListener {
        void onClickData(MVVoiceToText.Data dataVoiceTxt);

        void onPhoneCall();
    }


}
