/*
 * RecyclerView adapter that shows at most four ContactSync2 suggestions, each row with a name, a
 * grouped phone number and a divider but no avatar. Tapping a row passes the contact at that
 * position to onClickItemSuggest. During binding, each row measures itself, and the adapter
 * reports the resulting box height through onChangeHeightViewSuggest only when it differs from the
 * last value sent. listSuggest is public, and setListSuggest replaces it and refreshes every row.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;

import java.util.List;

import app.strings.ngun;

public class MVSuggestContactAutopayAdapter extends RecyclerView.Adapter<MVSuggestContactAutopayAdapter.ViewHolder> {

    private Context context;
    public List<ContactSync2> listSuggest;
    private OnClickListener onClickListener;
    int currentHeightViewSuggest = 0;
    int maxHeightViewSuggest = 0;

    public MVSuggestContactAutopayAdapter(Context context, List<ContactSync2> listSuggest , OnClickListener onClickListener) {
        this.context = context;
        this.listSuggest = listSuggest;
        this.onClickListener =onClickListener;
    }

    @Override
    public int getItemCount() {
        if(listSuggest !=null){
            // Caps the row count at four: seven suggestions show only the first four, and a null
            // list gives zero rows.
            return Math.min(listSuggest.size(),4);
        }else{
            return 0;
        }
    }

    public void setListSuggest(List<ContactSync2> listSuggest) {
        this.listSuggest = listSuggest;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding is skipped when the list is null or empty.
        if (listSuggest != null && !listSuggest.isEmpty()) {
            holder.bindData(listSuggest.get(position), position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_suggest_autopay, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        TextView nameTextView;

        TextView phoneNumberTextView;

        View viewDivider;


        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            itemView.setOnClickListener(this::clicked);
        }

        public void clicked(View view) {
            // getBindingAdapterPosition gives the position within this adapter; the NO_POSITION
            // and size checks cover clicks that arrive after the list changed.
            int position = getBindingAdapterPosition();
            if (onClickListener != null && listSuggest != null
                    && position != RecyclerView.NO_POSITION && position < listSuggest.size()) {
                onClickListener.onClickItemSuggest(listSuggest.get(position));
            }
        }

        public void bindData(final ContactSync2 sync, final int pos) {
            // Only the row at the list's last index hides its divider; the other branch resets
            // visibility for recycled holders.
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
            String number = sync.getNumber();
            if (!number.equalsIgnoreCase("")) {
                // The separator comes from ngun.fwxn(1152). It is inserted at index 4, then at
                // index 8 of the already modified string, so the second split counts the first
                // separator.
                String separator = ngun.fwxn(1152);

                if (number.length() > 4) {
                    StringBuffer sb=new StringBuffer(number);
                    sb.insert(4,separator);
                    number = sb.toString();
                }
                if (number.length() > 8) {
                    StringBuffer sb=new StringBuffer(number);
                    sb.insert(8,separator);
                    number = sb.toString();
                }
            }
            phoneNumberTextView.setText(number);

            // Measuring with zero specs yields the row's natural height, which is multiplied by
            // the row count, e.g. 100 px rows and three items give 300 px.
            itemView.measure(0, 0);
            int heightOfItem = itemView.getMeasuredHeight();

            if (getItemCount()>4){
                maxHeightViewSuggest =(4*heightOfItem);
            }else{
                maxHeightViewSuggest = (getItemCount()*heightOfItem);
            }

            // The adapter-wide currentHeightViewSuggest suppresses repeat callbacks, so the
            // listener hears only of real changes, such as when setListSuggest changes the count.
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
     * Callbacks for a chosen contact and for the new list height in pixels.
     */
    public interface OnClickListener{
        void onClickItemSuggest(ContactSync2 contactItem);
        void onChangeHeightViewSuggest(int newHeight);
    }


}
