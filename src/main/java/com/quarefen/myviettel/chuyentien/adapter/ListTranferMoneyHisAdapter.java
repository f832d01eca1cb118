/*
 * Binds transfer-history records into rows showing the amount, fee, date, sender and receiver
 * numbers with names, and an icon marking whether the signed-in user sent or received. Each bind
 * loads the signed-in user with UserModel.loadData. Before comparing, it passes both that user's
 * number and the record's numbers through Utilities.fixPhoneNumbTo84. A row click goes to a
 * listener supplied by the caller and carries only the adapter position.
 */
package com.quarefen.myviettel.chuyentien.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.gemvietnam.base.log.Logger;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Utilities;

import java.util.ArrayList;

public class ListTranferMoneyHisAdapter extends RecyclerView.Adapter<ListTranferMoneyHisAdapter.TranferMoneyHisHolder> {
    private Activity mContext;
    private ArrayList<TranferMoneyHisData> data;
    private TranferMoneyHisClickListener tranferMoneyHisClickListener;

    public ListTranferMoneyHisAdapter(Activity context, ArrayList<TranferMoneyHisData> data,
                                      TranferMoneyHisClickListener tranferMoneyHisClickListener) {
        this.mContext = context;
        this.data = data;
        this.tranferMoneyHisClickListener = tranferMoneyHisClickListener;
    }

    public class TranferMoneyHisHolder extends RecyclerView.ViewHolder {
        TextView mSubscriberSendPhoneTv;
        TextView mSubscriberSendNameTv;
        TextView mMoneySendTv;
        TextView mDate;
        TextView mSubscriberReceivePhoneTv;
        TextView mSubscriberReceiveNameTv;
        TextView mServiceFeeTv;
        ImageView mTranferMoneySenderIv;

        private TranferMoneyHisHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // The click listener is set once, when the holder is created, and reads the position
            // at click time. It therefore stays correct after the row is rebound or moved.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tranferMoneyHisClickListener.onClick(v, getAdapterPosition());
                }
            });
        }

    /**
     * These overloads bind from a window's decor view. The holder itself uses only the View
     * overload.
     */
    public void bindViewsByRBKPlugin(Activity  view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog view) { 
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(@NonNull View itemView) {
            mSubscriberSendPhoneTv = itemView.findViewById(com.sellania.vietteldiscovery.R.id.subscriber_send_phone_tv);
            mSubscriberSendNameTv = itemView.findViewById(R.id.subscriber_send_name_tv);
            mMoneySendTv = itemView.findViewById(R.id.money_send_tv);
            mDate = itemView.findViewById(R.id.date_tv);
            mSubscriberReceivePhoneTv = itemView.findViewById(R.id.subscriber_receive_phone_tv);
            mSubscriberReceiveNameTv = itemView.findViewById(R.id.subscriber_receive_name_tv);
            mServiceFeeTv = itemView.findViewById(R.id.service_fee_tv);
            mTranferMoneySenderIv = itemView.findViewById(R.id.tranferMoney_sender_iv);
        };
    }


    @Override
    public int getItemCount() {
        return data == null?0: data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TranferMoneyHisHolder holder, int position) {
        // The user is read again on every bind, so changes to the stored user show the next time a
        // row is bound.
        final UserModel userModel = UserModel.loadData(mContext);
        TranferMoneyHisData tranferMoneyHisData = data.get(position);

        if(!TextUtils.isEmpty(tranferMoneyHisData.getAmount())){
            try {
                // The amount is parsed directly from getAmount. A non-numeric value throws, is
                // logged, and leaves the field blank; the fee below follows the same rule.
                holder.mMoneySendTv.setText(NumberUtils.formatViettel(Integer.valueOf(tranferMoneyHisData.getAmount())) + "đ");
            } catch (Exception e) {
                Logger.w(e);
                holder.mMoneySendTv.setText("");
            }
        } else {
            holder.mMoneySendTv.setText("");
        }

        if(!TextUtils.isEmpty(tranferMoneyHisData.getFee())){
            try {
                holder.mServiceFeeTv.setText(NumberUtils.formatViettel(Integer.valueOf(tranferMoneyHisData.getFee())) + "đ");
            } catch (Exception e) {
                Logger.w(e);
                holder.mServiceFeeTv.setText("");
            }
        } else {
            holder.mServiceFeeTv.setText("");
        }

        if(!TextUtils.isEmpty(tranferMoneyHisData.getDate())){
            // The record's "dd-MM-yyyy HH:mm:ss" date is shown as "dd/MM/yyyy - HH:mm:ss".
            holder.mDate.setText(TimeUtils.convertDateToDate(tranferMoneyHisData.getDate(),
                    "dd-MM-yyyy HH:mm:ss", "dd/MM/yyyy - HH:mm:ss"));
        } else {
            holder.mDate.setText("");
        }

        // A null or empty receiver leaves both receiver fields untouched.
        if (!TextUtils.isEmpty(tranferMoneyHisData.getReceiver())) {
            String receiver = tranferMoneyHisData.getReceiver();
            String nameContact = UtilsPermissions.getNameContact(mContext, receiver);
            // An "84"-prefixed receiver is rewritten as "0" plus the rest. That local form
            // replaces the first lookup's name and is also the number displayed.
            if (receiver.startsWith("84")) {
                receiver = "0" + receiver.substring(2);
                nameContact = UtilsPermissions.getNameContact(mContext, receiver);

            }
            // The checks run in order. First, a lookup result equal to the number counts as no
            // contact name and blanks the field, even for the user's own number. Next, the user's
            // own number shows their full name, and leaves the field untouched if that name is
            // empty. Any other number shows the contact name in parentheses.
            if (receiver.equals(nameContact)) { //không có tên trong danh bạ
                holder.mSubscriberReceiveNameTv.setText("");
            } else if(Utilities.fixPhoneNumbTo84(receiver)
                    .equals(Utilities.fixPhoneNumbTo84(userModel.getPhoneNumber()))){
                if(!TextUtils.isEmpty(userModel.getFullName()))
                    holder.mSubscriberReceiveNameTv.setText("(" + userModel.getFullName() + ")");
            } else { //có tên trong danh bạ
                holder.mSubscriberReceiveNameTv.setText("(" + nameContact + ")");
            }

            holder.mSubscriberReceivePhoneTv.setText(receiver);
        }

        if(tranferMoneyHisData.getSender()!=null){
            String sender = tranferMoneyHisData.getSender();
            String nameSender = UtilsPermissions.getNameContact(mContext, sender);
            // For the sender, only the name lookup uses the local form. The comparison and the
            // displayed number both use the sender as stored, so an "84"-prefixed sender is shown
            // with that prefix.
            if (sender.startsWith("84")) {
                String localNumber = "0" + sender.substring(2);
                nameSender = UtilsPermissions.getNameContact(mContext, localNumber);
            }
            if (!sender.equals(nameSender)) { //có tên trong danh bạ
                holder.mSubscriberSendNameTv.setText("(" + nameSender + ")");
            } else { //không có tên trong danh bạ
                holder.mSubscriberSendNameTv.setText("");
            }
            holder.mSubscriberSendPhoneTv.setText(sender);

            // When the user is the sender, their full name, if present, overrides the name set
            // just above, and the send icon is used. Otherwise the receive icon is used.
            if(Utilities.fixPhoneNumbTo84(tranferMoneyHisData.getSender())
                    .equals(Utilities.fixPhoneNumbTo84(userModel.getPhoneNumber()))){
                if(!TextUtils.isEmpty(userModel.getFullName()))
                    holder.mSubscriberSendNameTv.setText("(" + userModel.getFullName() + ")");
                holder.mTranferMoneySenderIv.setImageResource(R.drawable.ic_send_money);
            }else{
                holder.mTranferMoneySenderIv.setImageResource(R.drawable.ic_receiver_money);
            }
        }

        // The icon shows only when the user is the sender or the receiver. INVISIBLE keeps the
        // icon's layout space, so the row does not shift.
        if(Utilities.fixPhoneNumbTo84(tranferMoneyHisData.getSender())
                .equals(Utilities.fixPhoneNumbTo84(userModel.getPhoneNumber()))
                || Utilities.fixPhoneNumbTo84(tranferMoneyHisData.getReceiver())
                .equals(Utilities.fixPhoneNumbTo84(userModel.getPhoneNumber()))){
            holder.mTranferMoneySenderIv.setVisibility(View.VISIBLE);
        }else{
            holder.mTranferMoneySenderIv.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public TranferMoneyHisHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows come from the vietteldiscovery layout and are inflated without attaching;
        // RecyclerView attaches them itself.
        View view = LayoutInflater.from(mContext).inflate(com.sellania.vietteldiscovery.R.layout.tranfer_money_his_item,
                parent, false);
        return new TranferMoneyHisHolder(view);
    }

    /**
     * Gets the clicked row view and its adapter position. The caller looks up the record itself.
     */
    public interface TranferMoneyHisClickListener{
        void onClick(View v, int position);
    }
}
