/*
 * Binds SearchBillModel invoices to bill_item rows, showing a status icon and pay button chosen
 * from the numeric type, plus invoice number, issue date, status text and total. Each BillHolder
 * attaches its click listeners once, when it is created. They forward row taps and pay taps to the
 * single BillClickListener given to the constructor. Views and layouts are resolved from two
 * generated R classes, so each lookup has to use the class that defines that resource.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.SearchBillModel;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class ListBillsAdapter extends RecyclerView.Adapter<ListBillsAdapter.BillHolder> {
    private Context context;
    private ArrayList<SearchBillModel> data;
    private BillClickListener billClickListener;



    public ListBillsAdapter(Context context, ArrayList<SearchBillModel> data, BillClickListener billClickListener) {
        this.context = context;
        this.data = data;
        this.billClickListener = billClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(BillHolder holder, int position) {

        SearchBillModel object = data.get(position);

        // hinh anh
        if (object.getType() != null) {
            // Types 1 and 2 share one icon. Any other value, or null, sets no icon, so the row
            // keeps whatever icon its holder showed in its previous bind.
            switch (object.getType()) {
                case 0:
                    holder.mIcon.setImageResource(com.sellania.myviettel.R.drawable.icon_chua_thanh_toan);
                    holder.mStatusTv.setTextColor(Color.parseColor("#727272"));
                    break;
                case 1:
                    holder.mIcon.setImageResource(R.drawable.icon_da_thanh_toan);
                    holder.mStatusTv.setTextColor(Color.parseColor("#727272"));
                    break;
                case 2:
                    holder.mIcon.setImageResource(R.drawable.icon_da_thanh_toan);
                    holder.mStatusTv.setTextColor(Color.parseColor("#727272"));
                    break;
            }
        }

        // trang thai cua hoa don
        if (!object.getInvoiceStatus().isEmpty()) {
            holder.mStatusTv.setText(object.getInvoiceStatus());
            holder.mStatusTv.setVisibility(View.VISIBLE);
        } else holder.mStatusTv.setVisibility(View.INVISIBLE);

        // nut thanh toan
        if (object.getType() != null && object.getType() == 0) {
            holder.btnThanhToan.setVisibility(View.VISIBLE);
        } else holder.btnThanhToan.setVisibility(View.GONE);


        // ma hoa don
        if (!TextUtils.isEmpty(object.getInvoiceNo())) {
            holder.mTitleTv.setText(object.getInvoiceNo());
        } else holder.mTitleTv.setText("");

        // hien thi ngay thang nam
        if (!TextUtils.isEmpty(object.getSubscriberNumber()) && !TextUtils.isEmpty(object.getIssueDate())) {
            holder.mInforTv.setText(object.getIssueDate());
        } else if (TextUtils.isEmpty(object.getSubscriberNumber())) {
            holder.mInforTv.setText(object.getIssueDate());
        } else holder.mInforTv.setText("");

        // hien thi so tien
        if (!TextUtils.isEmpty(object.getTotal())) {
            // A total of "150000" is shown as "150000đ"; the string is used as is, with no digit
            // grouping or formatting.
            holder.mMoneyTv.setText(object.getTotal() + "đ");
        } else holder.mMoneyTv.setText("");


    }

    @Override
    public BillHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BillHolder(LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.bill_item, parent, false));
    }

    /**
     * onClick carries the view and row position of a bill tap; onThanhToan carries only a Context
     * and no position.
     */
    public interface BillClickListener {
        void onClick(View view, int pos);
        void onThanhToan(Context context);
    }

    public class BillHolder extends RecyclerView.ViewHolder {

        ImageView mIcon;
        TextView mTitleTv;
        TextView mInforTv;
        TextView mMoneyTv;
        TextView mStatusTv;
        TextView btnbill;
        LinearLayout linearLayout;
        Button btnThanhToan;

        public BillHolder(View itemView) {
            super(itemView);
            // Views must be bound before the listeners below are attached, since both buttons are
            // read from those fields.
            bindViewsByRBKPlugin(itemView);

            btnbill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (billClickListener != null) {
                        // getAdapterPosition is read at tap time, so it follows later inserts and
                        // moves. It can be RecyclerView.NO_POSITION while the row is being
                        // removed.
                        billClickListener.onClick(view, getAdapterPosition());
                    }
                }
            });

            btnThanhToan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(billClickListener != null) {
                        // Passes the adapter's context, not the row, so this callback carries no
                        // bill position.
                        billClickListener.onThanhToan(context);
                    }
                }
            });

        }

        /**
         * Looks up each view inside one inflated bill_item row; ids come from whichever R class
         * defines them.
         */
        public void bindViewsByRBKPlugin(View view) {
            mIcon =  view.findViewById(R.id.icon_status_bill);
            mTitleTv =  view.findViewById(com.sellania.myviettel.R.id.title_tv);
            mInforTv =  view.findViewById(R.id.infor_time_bill);
            mMoneyTv =  view.findViewById(com.sellania.myviettel.R.id.money_tv);
            mStatusTv =  view.findViewById(R.id.status_tv);
            btnbill =  view.findViewById(com.sellania.myviettel.R.id.btnbill);
            linearLayout =  view.findViewById(com.sellania.myviettel.R.id.ll_item_bill);
            btnThanhToan = view.findViewById(com.sellania.myviettel.R.id.btnThanhToanItemBill);
        }

        /**
         * Same lookup, run over the whole decor view of an activity's window; the Dialog overload
         * below does the same for a dialog.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
