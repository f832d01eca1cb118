/*
 * Binds a list of money-transfer history entries to RecyclerView rows. Each row shows the amount
 * formatted with a "đ" suffix, the date reformatted to hour-minute plus day/month/year, and the
 * receiver number with an 84 prefix turned into a leading 0. The list and the click listener are
 * held as passed in. A button in each row hands the listener the entry and its position, both read
 * at click time, so the host decides what a tap does.
 */
package com.quarefen.myviettel.chuyentien.adapter;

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

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.gemvietnam.base.log.Logger;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

import java.util.ArrayList;

public class ListTransfersMoneyHisNewAdapter extends RecyclerView.Adapter<ListTransfersMoneyHisNewAdapter.TranferHolder> {
    private Context context;
    private ArrayList<TranferMoneyHisData> data;
    private TranferClickListener tranferClickListener;

    public interface TranferClickListener{
        void onClick(View v, TranferMoneyHisData tranferMoneyHisData, int position);
    }


    public ListTransfersMoneyHisNewAdapter(Context context, ArrayList<TranferMoneyHisData> data, TranferClickListener tranferClickListener) {
        this.context = context;
        this.data = data;
        this.tranferClickListener = tranferClickListener;
    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before any history is
        // loaded.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TranferHolder holder, int position) {
        final TranferMoneyHisData tranferMoneyHisData = data.get(position);
        if (!TextUtils.isEmpty(tranferMoneyHisData.getAmount())) {
            try {
                // getAmountInt is boxed through Integer.valueOf before formatting. Any exception
                // thrown here is logged with Logger.w and the money text is cleared, so a bad
                // amount does not crash the bind.
                holder.mMoneyTv.setText(NumberUtils.formatViettel(Integer.valueOf(tranferMoneyHisData.getAmountInt())) + "đ");
            } catch (Exception ex) {
                Logger.w(ex);
                holder.mMoneyTv.setText("");
            }
        }
        if (!TextUtils.isEmpty(tranferMoneyHisData.getFee())) {
        }
        if (!TextUtils.isEmpty(tranferMoneyHisData.getDate())) {
            // Parses "HH:mm:ss dd-MM-yyyy " (trailing space included) and outputs "HH:mm
            // dd/MM/yyyy ". The replace turns any dash left in the result into a slash.
            holder.mTimeTv.setText(TimeUtils.convertDateToDate(tranferMoneyHisData.getDate(), "HH:mm:ss dd-MM-yyyy ", "HH:mm dd/MM/yyyy ").replace("-", "/"));
        }
        if (tranferMoneyHisData.getReceiver() != null) {
            String mRecipient = tranferMoneyHisData.getReceiver();
            String name = UtilsPermissions.getNameContact(context, tranferMoneyHisData.getReceiver());
            // Numbers stored with the 84 prefix are shown in local form, e.g. "84987654321"
            // becomes "0987654321".
            if (mRecipient.startsWith("84")) {
                mRecipient = "0" + mRecipient.substring(2);
                if (name.startsWith("84")) {
                    name = "0" + name.substring(2);
                }
                name = UtilsPermissions.getNameContact(context, name);
            }
            if (mRecipient.equals(name)) {
            } else {
            }
            holder.mPhoneReceiveTv.setText(mRecipient);
        }
        holder.btnChonMau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry and the index are both read from getAdapterPosition when the button is
                // tapped, not from the position passed to onBindViewHolder. A row shifted by later
                // inserts or removals therefore still reports its current item.
                tranferClickListener.onClick(view, data.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public TranferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so the layout params from the item XML apply.
        View mView = LayoutInflater.from(context).inflate(R.layout.tranfer_money_his_2_item_new, parent, false);
        return new TranferHolder(mView);
    }

    public class TranferHolder extends RecyclerView.ViewHolder {
        TextView   mPhoneReceiveTv;

        TextView mMoneyTv  ;
        TextView mTimeTv;
        UIButtonCustom btnChonMau;
        private TranferHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the four row views once per holder. phone_receive_tv and time_tv are resolved
         * through the com.sellania.vietteldiscovery R class; the other two use the app's own R
         * class.
         */
        public void bindViewsByRBKPlugin(View itemView) {
            mPhoneReceiveTv =(TextView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.phone_receive_tv);
            mMoneyTv = (TextView) itemView.findViewById(R.id.money_tv);
            mTimeTv = (TextView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.time_tv);
            btnChonMau = (UIButtonCustom) itemView.findViewById(R.id.btnChonMau);
        }

        /**
         * The Activity and Dialog overloads run the same lookup on their window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
