/*
 * Shows a list of ContactSync2 entries as rows with a name and a number, inflating item_sendgift
 * for each row. The adapter keeps the list object it was given and reads it directly, so a null
 * list shows no rows. Tapping a row passes the row's current adapter position to the listener
 * supplied at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.sendData.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;

import java.util.List;

public class SendDataAdapter extends RecyclerView.Adapter<SendDataAdapter.SendDataHolder> {

    private List<ContactSync2> listContact;
    private LayoutInflater inflater;
    private clickItemListener itemListener;
    public SendDataAdapter(Context context, List<ContactSync2> listContact, clickItemListener listener) {
        this.listContact = listContact ;
        inflater = LayoutInflater.from(context);
        itemListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder and the
        // get below is never reached.
        return listContact == null ? 0 : listContact.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SendDataHolder holder, int position) {
        holder.binData(listContact.get(position));
    }

    @NonNull
    @Override
    public SendDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = inflater.inflate(R.layout.item_sendgift, parent, false);
        return new SendDataHolder(view);
    }
    public class SendDataHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView phoneTextView;
        LinearLayout itemView;
        public SendDataHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }
        public void binData(ContactSync2 item) {
            titleTextView.setText(item.getName());
            phoneTextView.setText(item.getNumber());
            // The click listener is set again on every bind, so a recycled holder replaces the
            // listener it had for its earlier row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener, a tap does nothing.
                    if(itemListener !=null) {
                        // The position is read when the tap happens, not when the row was bound,
                        // so it follows moves in the list; RecyclerView returns NO_POSITION (-1)
                        // if the row has just been removed.
                        itemListener.onClickContact(getAdapterPosition());
                    }
                }
            });
        }
        public void bindViewsByRBKPlugin(View view) {
            titleTextView = view.findViewById(R.id.tv_title);
            phoneTextView = view.findViewById(R.id.tv_phone);
            itemView = view.findViewById(R.id.ll_item);
        }
        /**
         * Looks up the same three views under the window's decor view instead of a row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface clickItemListener {
        void onClickContact(int index);
    }
}
