/*
 * Binds a list of transfer-history records into rows showing the amount, day, time, a month header
 * and the receiver's display name. A button in each row is reported to a listener supplied by the
 * caller. The constructor keeps the caller's list itself, so each bind reads that list. A month
 * header appears when a row's month differs from the row before it, so records must come in date
 * order for each month to get only one header.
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

import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.gemvietnam.base.log.Logger;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

import java.util.ArrayList;

public class ListTranferMoneyHis2Adapter extends RecyclerView.Adapter<ListTranferMoneyHis2Adapter.TranferHolder> {

    private Context context;
    private ArrayList<TranferMoneyHisData> data;
    private TranferClickListener tranferClickListener;

    public ListTranferMoneyHis2Adapter(Context context, ArrayList<TranferMoneyHisData> data,
                                       TranferClickListener tranferClickListener){
        this.context = context;
        this.data = data;
        this.tranferClickListener = tranferClickListener;
    }

    /**
     * Finds the row's views once, at creation, so that binding only sets text and visibility.
     */
    public class TranferHolder extends RecyclerView.ViewHolder {
        TextView mMoneyTv;
        TextView mPhoneReceiveTv;
        TextView mTimeTv;
        TextView day_tv;
        TextView tv_lb_month;
        TextView btnChonMau;

        private TranferHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

    /**
     * The Activity and Dialog overloads bind from a window's decor view. The holder constructor
     * uses only the View overload.
     */
    public void bindViewsByRBKPlugin(Activity  view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog view) { 
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(@NonNull View itemView) {
            mPhoneReceiveTv = itemView.findViewById(com.sellania.vietteldiscovery.R.id.phone_receive_tv);
            mMoneyTv = itemView.findViewById(R.id.money_tv);
            mTimeTv = itemView.findViewById(com.sellania.vietteldiscovery.R.id.time_tv);
            day_tv = itemView.findViewById(R.id.day_tv);
            tv_lb_month = itemView.findViewById(R.id.tv_lb_month);
            btnChonMau = itemView.findViewById(R.id.btnChonMau);
        };
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return data == null?0: data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TranferHolder holder, int position) {
        TranferMoneyHisData tranferMoneyHisData = data.get(position);

        // Emptiness is checked on getAmount, but the number shown is parsed from getAmountInt. Any
        // exception from parsing or formatting is logged and clears the field.
        if(!TextUtils.isEmpty(tranferMoneyHisData.getAmount())){
            try {
                holder.mMoneyTv.setText(NumberUtils.formatViettel(Integer.valueOf(tranferMoneyHisData.getAmountInt())) + "đ");
            } catch (Exception e) {
                Logger.w(e);
                holder.mMoneyTv.setText("");
            }
        } else {
            holder.mMoneyTv.setText("");
        }

        TextUtils.isEmpty(tranferMoneyHisData.getFee());

        //check thang
        //get temp month
        String part[], time[], month = "";
        String temp = "";
        //lay thang o time ht
        if (!TextUtils.isEmpty(tranferMoneyHisData.getDate())) {
            // The stored "HH:mm:ss dd-MM-yyyy " form becomes "dd/MM/yyyy HH:mm:ss ", and any
            // remaining dashes become slashes. Splitting on whitespace then gives the day part and
            // the time part, because split drops the trailing empty piece.
            String dateAfter = TimeUtils.convertDateToDate(tranferMoneyHisData.getDate(), "HH:mm:ss dd-MM-yyyy ", "dd/MM/yyyy HH:mm:ss ");
            dateAfter = dateAfter.replace("-", "/");
            part = dateAfter.split("\\s");
            if (part.length == 2) {
                for (int i = 0; i < 2; i++) {
                    if (i == 0) {
                        holder.day_tv.setText(part[i]);
                        String tempTime = part[i];
                        // From "dd/MM/yyyy", substring(3) drops "dd/" and keeps "MM/yyyy". The
                        // month header and the comparison below both use this value.
                        month = tempTime.substring(3, tempTime.length());
                    } else {
                        // Cutting the last three characters turns "HH:mm:ss" into "HH:mm".
                        String tempTime = part[i].substring(0, part[i].length() - 3);
                        holder.mTimeTv.setText(tempTime + " - ");
                    }
                }
            } else {
                // If the text does not split into exactly two parts, it is shown whole in the time
                // field. month then stays empty, and the day field keeps its previous text.
                holder.mTimeTv.setText(dateAfter);
            }
            //end get temp month
            if (position == 0) {
                if (!month.equals("")) {
                    if (month.substring(0, 1).equals("0")) {
                        month = month.substring(1, month.length());
                    }
                }
                holder.tv_lb_month.setText("Tháng " + month);
                holder.tv_lb_month.setVisibility(View.VISIBLE);
            } else {
                // compare with the month of the previous item
                TranferMoneyHisData tempNode = data.get(position - 1);
                dateAfter = TimeUtils.convertDateToDate(tempNode.getDate(), "HH:mm:ss dd-MM-yyyy ", "dd/MM/yyyy HH:mm:ss ");
                dateAfter = dateAfter.replace("-", "/");
                time = dateAfter.split("\\s");
                if (time.length == 2) {
                    for (int i = 0; i < 2; i++) {
                        if (i == 0) {
                            temp = time[i];
                            temp = temp.substring(3, part[i].length());
                        }

                    }
                }

                if (!temp.equals("")) {
                    // Only the first two characters of each month part are compared, which is the
                    // two-digit month "MM". The header is shown when they differ and hidden when
                    // they match.
                    String tempCur = month.substring(0, 2);
                    String tempPrev = temp.substring(0, 2);
                    if (!tempCur.equals(tempPrev)) {
                        holder.tv_lb_month.setText("Tháng "+month);
                        holder.tv_lb_month.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_lb_month.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // With no date, the day and time are cleared and the header hidden, so a recycled row
            // shows nothing stale.
            holder.day_tv.setText("");
            holder.mTimeTv.setText("");
            holder.tv_lb_month.setVisibility(View.GONE);
        }


        if (tranferMoneyHisData.getReceiver() != null) {
            String receiver = tranferMoneyHisData.getReceiver();
            String nameContact = UtilsPermissions.getNameContact(context, tranferMoneyHisData.getReceiver());
            // A receiver starting with "84" is shown as "0" plus the rest. The name from the first
            // lookup, with its own leading "84" rewritten the same way, goes through
            // getNameContact again and replaces it. A non-null name is shown; otherwise the number
            // is shown.
            if (receiver.startsWith("84")) {
                receiver = "0" + receiver.substring(2);
                if (nameContact.startsWith("84"))
                    nameContact = "0" + nameContact.substring(2);

                nameContact = UtilsPermissions.getNameContact(context, nameContact);

            }
            receiver.equals(nameContact);
            if (nameContact != null) {
                holder.mPhoneReceiveTv.setText(nameContact);
            } else {
                holder.mPhoneReceiveTv.setText(receiver);
            }

        }
        // The item and the position are read at click time through getAdapterPosition, so the
        // callback follows rows that moved after binding. Each bind sets a new listener, replacing
        // the previous one.
        holder.btnChonMau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tranferClickListener.onClick(v, data.get(holder.getAdapterPosition()), holder.getAdapterPosition());            }
        });
    }

    @NonNull
    @Override
    public TranferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without attaching, because RecyclerView attaches
        // them itself.
        View view = LayoutInflater.from(context).inflate(R.layout.list_tranmoney_new_item,
                parent, false);
        return new TranferHolder(view);
    }

    /**
     * Callback for the row button. It receives the clicked view, the record and its adapter
     * position.
     */
    public interface TranferClickListener{
        void onClick(View v, TranferMoneyHisData tranferMoneyHisData, int position);
    }
}
