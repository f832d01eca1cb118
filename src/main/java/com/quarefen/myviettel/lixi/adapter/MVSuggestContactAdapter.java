/*
 * RecyclerView adapter that shows ContactSync2 suggestions, each row with a name, a phone number
 * split into groups by spaces, an avatar and a divider. The caller supplies the list and an
 * OnClickListener, and tapping a row returns the contact at that position through
 * onClickItemSuggest. During binding, each row measures its own height, and the adapter computes a
 * height for the suggestion box that fits at most four rows. It reports that height through
 * onChangeHeightViewSuggest only when it differs from the last value sent. setListSuggest swaps in
 * a new list and redraws every row.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;

import java.util.List;

public class MVSuggestContactAdapter extends RecyclerView.Adapter<MVSuggestContactAdapter.ViewHolder> {

    private Context context;
    private List<ContactSync2> listSuggest;
    private OnClickListener onClickListener;
    /**
     * Last height sent to the listener, shared by all holders; comparing it with
     * maxHeightViewSuggest keeps the callback from firing on every bind.
     */
    int currentHeightViewSuggest = 0;
    int maxHeightViewSuggest = 0;

    public MVSuggestContactAdapter(Context context, List<ContactSync2> listSuggest , OnClickListener onClickListener) {
        this.context = context;
        this.listSuggest = listSuggest;
        this.onClickListener =onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound until a list arrives.
        return listSuggest == null ? 0 : listSuggest.size();
    }

    public void setListSuggest(List<ContactSync2> listSuggest) {
        this.listSuggest = listSuggest;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(listSuggest.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_suggest, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        TextView nameTextView;

        TextView phoneNumberTextView;

        ImageView avatarImageView;

        View viewDivider;


        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time and checked against NO_POSITION and the
                    // current list size, because the list may have been replaced after this row
                    // was bound.
                    int position = getAdapterPosition();
                    if (onClickListener!=null && listSuggest != null
                            && position != RecyclerView.NO_POSITION && position < listSuggest.size()){
                        onClickListener.onClickItemSuggest(listSuggest.get(position));
                    }
                }
            });
        }

        public void bindData(final ContactSync2 sync, final int pos) {
            // Only the row at the last index hides its divider; the else branch restores
            // visibility because recycled holders keep their previous state.
            if (pos == listSuggest.size() - 1) {
                viewDivider.setVisibility(View.INVISIBLE);
            }else{
                viewDivider.setVisibility(View.VISIBLE);
            }
            if (sync.getName().isEmpty()) {
                nameTextView.setVisibility(View.GONE);
            } else {
                nameTextView.setText(sync.getName());
                nameTextView.setVisibility(View.VISIBLE);
            }
            // Digits are grouped by inserting a space at index 4 and then at index 8 of the
            // already spaced string, e.g. "0987654321" becomes "0987 654321" and then "0987 654
            // 321"; a six-character number gets only the first space.
            String number = sync.getNumber();
            if (!number.equalsIgnoreCase("")) {

                if (number.length() > 4) {
                    StringBuffer sb=new StringBuffer(number);
                    sb.insert(4," ");
                    number = sb.toString();
                }
                if (number.length() > 8) {
                    StringBuffer sb=new StringBuffer(number);
                    sb.insert(8," ");
                    number = sb.toString();
                }
            }
            phoneNumberTextView.setText(number);

            // The default avatar is set first so a recycled row never shows the previous contact's
            // picture, whether Glide is still loading or this contact has none.
            avatarImageView.setImageResource(com.sellania.vietteldiscovery.R.drawable.avartar_author);
            if (sync.getAvatar() != null && !sync.getAvatar().isEmpty()){
                Glide.with(context).load(sync.getAvatar()).into(avatarImageView);
            }

            // Measuring with zero specs (unspecified) gives the row's natural height; itemView
            // here is the holder's own field looked up by R.id.item_view, which hides the
            // base-class field.
            itemView.measure(0, 0);
            int heightOfItem = itemView.getMeasuredHeight();

            // With 120 px rows, six items give 480 px and three give 360 px.
            if (getItemCount()>4){
                maxHeightViewSuggest =(4*heightOfItem);
            }else{
                maxHeightViewSuggest = (getItemCount()*heightOfItem);
            }

            if (currentHeightViewSuggest!= maxHeightViewSuggest){
                currentHeightViewSuggest = maxHeightViewSuggest;
                if(onClickListener!=null){
                    onClickListener.onChangeHeightViewSuggest(currentHeightViewSuggest);
                }
            }

        }

        public void bindViewsByRBKPlugin(View view) {
            itemView = view.findViewById(R.id.item_view);
            nameTextView = (TextView) view.findViewById(R.id.tvName);
            phoneNumberTextView = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvNumber);
            avatarImageView = (ImageView) view.findViewById(R.id.imvAvatar);
            viewDivider = view.findViewById(com.sellania.vietteldiscovery.R.id.view_divider);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Callbacks to the hosting screen: one for a picked contact and one for the new suggestion box
     * height in pixels.
     */
    public interface OnClickListener{
        void onClickItemSuggest(ContactSync2 contactItem);
        void onChangeHeightViewSuggest(int newHeight);
    }


}
