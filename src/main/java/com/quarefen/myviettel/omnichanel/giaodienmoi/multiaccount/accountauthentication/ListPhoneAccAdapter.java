/*
 * Adapts a list of phone-number strings to RecyclerView rows, showing each number after
 * NumberUtils formatting and reporting taps with the row position. Each holder looks up its
 * TextView and attaches its click handler once, when it is created. A recycled holder keeps that
 * handler and only gets new text on bind.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ListPhoneAccAdapter extends RecyclerView.Adapter<ListPhoneAccAdapter.PhoneAccHolder>{
    private Context context;
    private PhoneAccClickListener phoneAccClickListener;
    /**
     * Stored as given rather than copied, so changes to the list appear only after the adapter is
     * notified.
     */
    private ArrayList<String> phoneNumbers;

    public ListPhoneAccAdapter(Context context, ArrayList<String> phoneNumbers, PhoneAccClickListener phoneAccClickListener) {
        this.context = context;
        this.phoneNumbers = phoneNumbers;
        this.phoneAccClickListener = phoneAccClickListener;
    }

    public interface PhoneAccClickListener {
        void onClick(View view, int pos);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return phoneNumbers == null ? 0 : phoneNumbers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ListPhoneAccAdapter.PhoneAccHolder holder, int position) {
        // Null or empty entries skip setText, so the TextView keeps whatever text it already
        // holds.
        if(!TextUtils.isEmpty(phoneNumbers.get(position))){
            holder.mPhoneTv.setText(NumberUtils.convertVietNamPhoneNumber(phoneNumbers.get(position)));
        }
    }

    @NonNull
    @Override
    public PhoneAccHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        return new PhoneAccHolder(LayoutInflater.from(context).inflate(R.layout.phone_acc_item, parent, false));
    }

    /**
     * An inner, non-static class, so its click handler can reach the adapter's listener.
     */
    public class PhoneAccHolder extends RecyclerView.ViewHolder {
        TextView mPhoneTv;

        public PhoneAccHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is not
                    // bound to a current position, for example just after a change before layout,
                    // and this value is passed on unchecked.
                    phoneAccClickListener.onClick(view, getAdapterPosition());
                }
            });
        }

        public void bindViewsByRBKPlugin(View _view) {
            mPhoneTv = (TextView) _view.findViewById(R.id.phone_tv);
        }

        /**
         * Bind from an activity's or dialog's decor view instead of the row view.
         */
        public void bindViewsByRBKPlugin(Activity _activity) {
            this.bindViewsByRBKPlugin(_activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog _dialog) {
            this.bindViewsByRBKPlugin(_dialog.getWindow().getDecorView());
        }
    }
}
