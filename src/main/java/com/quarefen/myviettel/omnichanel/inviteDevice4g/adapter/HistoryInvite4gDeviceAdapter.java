/*
 * Shows invite-history entries as RecyclerView rows, each labelled with a contact name or phone
 * number, a status and an optional points badge. A date header appears only on a row whose created
 * day differs from the row above it. Entries come in through addAll, which appends to the
 * adapter's own list and redraws every row. updateListContact copies in a contact list that the
 * ViewHolder searches directly during each bind. A matching contact's name replaces the bare phone
 * number.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.HistoryDevice4gResult;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.utils.PhoneConverter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;

import java.util.ArrayList;
import java.util.List;

public class HistoryInvite4gDeviceAdapter extends RecyclerView.Adapter<HistoryInvite4gDeviceAdapter.ViewHolder> {
    /**
     * Entries in display order; each row's date header depends on the entry just before it, so the
     * order given to addAll matters.
     */
    private List<HistoryDevice4gResult.ItemHistory> data = new ArrayList<>();
    /**
     * Searched from the start on every bind, so when two contacts share a normalized number the
     * earlier one's name is shown.
     */
    private List<ContactSync2> lstContact = new ArrayList<>();
    private Context context;
    public HistoryInvite4gDeviceAdapter(Context context) {
        this.context = context;
    }
    /**
     * Appends rather than replaces, then redraws all rows so the date headers are recomputed
     * against their new neighbours.
     */
    public void addAll(List<HistoryDevice4gResult.ItemHistory> list) {
        this.data.addAll(list);
        notifyDataSetChanged();

    }
    /**
     * Empties the entries without notifying the RecyclerView; a following addAll is what triggers
     * the redraw.
     */
    public void clear(){
        this.data.clear();
    }
    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Replaces the contact list without notifying, so rows already on screen keep their old label
     * until they are bound again.
     */
    public void updateListContact(List<ContactSync2> list){
        lstContact.clear();
        lstContact.addAll(list);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryInvite4gDeviceAdapter.ViewHolder holder, int position) {
        // The position is passed so binData can compare this entry's day with the previous
        // entry's.
        holder.binData(this.data.get(position), position);
    }
    @NonNull
    @Override
    public HistoryInvite4gDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context)
                .inflate(R.layout.item_history_invite_device_4g, parent, false);
        return new HistoryInvite4gDeviceAdapter.ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvTime, tvPoint, tvStatus, tvDate;
        LinearLayout lnClick;
        public ViewHolder(@NonNull View view) {
        super(view);
        bindViewsByRBKPlugin(view);
    }

    private void binData(HistoryDevice4gResult.ItemHistory itemHistory,int pos) {
        // Both this number and each contact number go through the same converter, so they compare
        // in one format.
        String msisdn= PhoneConverter.convertPhoneStart0(itemHistory.getMsisdn());

        tvName.setText(msisdn);
        // Linear scan; when nothing matches, the converted number set just above stays as the
        // label.
        for(int i = 0; i<lstContact.size(); i++){
            if(msisdn.equals(PhoneConverter.convertPhoneStart0(lstContact.get(i).getNumber()))){
                tvName.setText(lstContact.get(i).getName());
                break;
            }
        }
        // Hidden first because the holder may be recycled from a row that showed its header.
        tvDate.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(itemHistory.getCreatedDay())){
            tvDate.setText(itemHistory.getCreatedDay());
        }
        // Example: days A, A, B at positions 0, 1, 2 show headers at 0 and 2 only; position 0
        // always shows one.
        if(pos==0){
            tvDate.setVisibility(View.VISIBLE);
        }else{
            if (!TextUtils.equals(itemHistory.getCreatedDay(), data.get(pos-1).getCreatedDay())){
                tvDate.setVisibility(View.VISIBLE);
            }
        }

        // Example: point "20" gives "+20 điểm". The text is prepared here but stays hidden unless
        // the status branch below reveals it.
        if(TextUtils.isEmpty(itemHistory.getPoint())){
            tvPoint.setText("");
        }else{
            tvPoint.setText("+" + itemHistory.getPoint()+" điểm");
        }
        // Reset for recycled holders; only the status "1" branch can make these visible again.
        tvPoint.setVisibility(View.GONE);
        tvStatus.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(itemHistory.getCreatedTime())){
            tvTime.setText(itemHistory.getCreatedTime());
        }


        // Status "1" and "5" are drawn green, "2" and "4" orange and "3" red; any other value
        // hides the status label entirely.
        if(itemHistory.getStatus().equals("1")){
            // An empty point or "0" keeps the badge hidden, so "+0 điểm" never appears.
            if(TextUtils.isEmpty(itemHistory.getPoint())||itemHistory.getPoint().equals("0")){
                tvPoint.setVisibility(View.GONE);
            }else {
                tvPoint.setVisibility(View.VISIBLE);

            }
            tvStatus.setTextColor(Color.parseColor("#03A678"));
            tvStatus.setText("Thành công");
        }else if(itemHistory.getStatus().equals("2")){
            tvStatus.setTextColor(Color.parseColor("#FF630C"));
            tvStatus.setText("Đang xử lý");
        }else if(itemHistory.getStatus().equals("3")){
            tvStatus.setTextColor(Color.parseColor("#EE0033"));
            tvStatus.setText("Không thành công");
        }else if(itemHistory.getStatus().equals("4")){
            tvStatus.setTextColor(Color.parseColor("#FF630C"));
            tvStatus.setText("Chờ xác nhận");
        }else if(itemHistory.getStatus().equals("5")){
            tvStatus.setTextColor(Color.parseColor("#03A678"));
            tvStatus.setText("Đã xác nhận đồng ý");
        }else{
            tvStatus.setVisibility(View.GONE);
        }



        lnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

        /**
         * Caches the row's views; the ids come from two generated R classes and must all exist in
         * the inflated layout.
         */
        public void bindViewsByRBKPlugin(@NonNull android.view.View view) {
        this.tvName = view.findViewById(R.id.txt_name);
        this.tvTime = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_time);
        this.tvPoint = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
        this.tvStatus = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
        this.tvDate = view.findViewById(R.id.tv_date);
        this.lnClick = view.findViewById(com.sellania.vietteldiscovery.R.id.ln_click);
    }
        /**
         * Both overloads look the views up under the window's decor view.
         */
        public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
        public void bindViewsByRBKPlugin(@NonNull Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
}
}
