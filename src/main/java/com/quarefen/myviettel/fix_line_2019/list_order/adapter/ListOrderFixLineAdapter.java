/*
 * Shows fixed-line orders in a RecyclerView, one row per model, with its ID, account number,
 * address, a reformatted creation time and a coloured status label. onCreateViewHolder inflates
 * the row layout, and the view holder looks up its views once. onBindViewHolder then fills those
 * views from the list given to the constructor, which the adapter keeps as given without copying.
 * A tap on a row's detail area sends that row's bound position to the CancelOrder callback passed
 * in at construction, which is how the adapter reports back to its owner.
 */
package com.quarefen.myviettel.fix_line_2019.list_order.adapter;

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

import com.quarefen.myviettel.fix_line_2019.model.BpStateEnum;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.vietteldiscovery.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ListOrderFixLineAdapter extends RecyclerView.Adapter<ListOrderFixLineAdapter.ListOrderFixLineViewHolder> {

    /**
     * Rows come from this list; it may be null, and then getItemCount reports zero rows.
     */
    private List<GetListOrderV2Result.GetListOrderModel> lstOrder;
    private Context context;
    /**
     * Receives row taps; it may be null, and then taps do nothing.
     */
    private CancelOrder mInter;
    public ListOrderFixLineAdapter(List<GetListOrderV2Result.GetListOrderModel> lstOrder, Context context, CancelOrder cancelOrder) {
       this.lstOrder = lstOrder;
       this.context = context;
       this.mInter = cancelOrder;
    }

    @Override
    public int getItemCount() {
        return lstOrder != null ? lstOrder.size() : 0;
    }

    @NonNull
    @Override
    public ListOrderFixLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_order_fix_line_item, parent, false);
        return new ListOrderFixLineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListOrderFixLineViewHolder holder, final int position) {
        // A null entry skips all setters, so the recycled row keeps whatever its last bind put in
        // its views.
        GetListOrderV2Result.GetListOrderModel model = lstOrder.get(position);
        if (model!= null){
            holder.tvMa.setText(model.getBpId());
            holder.tvAccount.setText(model.getIsdn());
            holder.tvToAddress.setText(model.getCusAddress());

            // The creation date is parsed as day/month/year with seconds and shown again without
            // them, so a time such as 14:07:32 on the same date is shown as 14:07.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            try{
                Date date = format.parse(model.getCreateDate());
                holder.tvTime.setText(format1.format(date));
            }catch (ParseException e){
                // A string that does not match the pattern is shown exactly as received instead of
                // being dropped.
                holder.tvTime.setText(model.getCreateDate());
            }
            // Objects.equals lets a null state compare without throwing; a null state matches no
            // case and falls through to the final branch.
            if (Objects.equals(model.getBpState(), BpStateEnum.INIT.getValue())){
                holder.tvStatus.setText("Mới");
                holder.tvStatus.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_fix_line_item_blue);
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_1c9fff));
            }else if (Objects.equals(model.getBpState(), BpStateEnum.ORDER_APPOINTMENT.getValue())
                || Objects.equals(model.getBpState(), BpStateEnum.ORDER_CANCEL.getValue())
                || Objects.equals(model.getBpState(), BpStateEnum.WAIT_CM_UPDATE_RESULT.getValue())){
                // Three states share the orange look, and only WAIT_CM_UPDATE_RESULT gets its own
                // label.
                if (Objects.equals(model.getBpState(), BpStateEnum.WAIT_CM_UPDATE_RESULT.getValue())){
                    holder.tvStatus.setText("Đang xử lý");
                }else {
                    holder.tvStatus.setText("Chờ xác nhận");
                }
			    holder.tvStatus.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_fix_line_item_orange);
                holder.tvStatus.setTextColor(context.getResources().getColor(com.sellania.myviettel.R.color.color_fe9705));
            }else if (Objects.equals(model.getBpState(), BpStateEnum.DONE.getValue())){
			    holder.tvStatus.setText("Hoàn thành");
                holder.tvStatus.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_fix_line_item_green);
                holder.tvStatus.setTextColor(context.getResources().getColor(com.sellania.myviettel.R.color.color_409C37));
            }else if (Objects.equals(model.getBpState(), BpStateEnum.CANCELED.getValue())){
			    holder.tvStatus.setText("Hủy");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_fix_line_item_red);
                holder.tvStatus.setTextColor(context.getResources().getColor(com.sellania.myviettel.R.color.color_d11313));
            }else {
                // Any other state shows the state name from the model itself, styled orange.
                holder.tvStatus.setText(model.getBpStateName());
                holder.tvStatus.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_fix_line_item_orange);
                holder.tvStatus.setTextColor(context.getResources().getColor(com.sellania.myviettel.R.color.color_fe9705));
            }
            // A new listener is set on every bind and replaces the one from the row's previous
            // item, so the callback gets the position passed to this bind.
            holder.lnDetail.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mInter != null){
                        mInter.cancelOrder(position);
                    }
                }
            });
        }
     }
    /**
     * Holds one row's views, looked up once in the constructor so that binds do not search the
     * layout again.
     */
    public class ListOrderFixLineViewHolder extends RecyclerView.ViewHolder {

        TextView tvMa;
        TextView tvAccount;
        TextView tvToAddress;
        TextView tvTime;
        TextView tvStatus;
        LinearLayout lnDetail;
        public ListOrderFixLineViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvMa = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_ma);
            tvAccount = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_account);
            tvToAddress = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_to_address);
            tvTime = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_time);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            lnDetail = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ln_detail);
        }

        /**
         * These two overloads bind from the root view of an activity's window or a dialog's
         * window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * pos is the adapter position of the tapped row, an index into the list given to the adapter.
     */
    public interface CancelOrder {
        void cancelOrder(int pos);
    }
}
