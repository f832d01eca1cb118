/*
 * Binds voucher rows for a RecyclerView and passes row clicks to a single UseVoucherListener. The
 * adapter keeps the caller's list instance, so the activity refills that list and calls
 * notifyDataSetChanged. Each bind fills or hides the row's text fields and attaches two
 * VoucherItemClickListener objects. These call back through the static dispatch methods to the
 * private handlers and then to the listener.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher;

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

import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.UseVoucherListener;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ListVoucherAdapter extends RecyclerView.Adapter<ListVoucherAdapter.VoucherHolder> {
    private Context mContext;
    /**
     * Shared with the caller, not copied, so both addList and outside changes modify the same
     * list.
     */
    private List<Voucher> voucherList;
    private UseVoucherListener useVoucherListener;

    public ListVoucherAdapter(Context mContext, List<Voucher> voucherList) {
        this.mContext = mContext;
        this.voucherList = voucherList;
    }

    /**
     * Static entry points that VoucherItemClickListener uses to reach the private handlers.
     */
    public static void dispatchUseVoucherClick(ListVoucherAdapter adapter, Voucher model, View v) {
        adapter.onUseVoucherClicked(model, v);
    }

    public static void dispatchDetailClick(ListVoucherAdapter adapter, Voucher model, View v) {
        adapter.onDetailClicked(model, v);
    }

    /**
     * Clicks are ignored until a listener is set.
     */
    private void onUseVoucherClicked(Voucher model, View v) {
        if (useVoucherListener != null) {
            useVoucherListener.onUseVoucher(model);
        }
    }

    private void onDetailClicked(Voucher model, View v) {
        if (useVoucherListener != null) {
            useVoucherListener.onDetail(model);
        }
    }

    /**
     * Appends to the shared list and redraws all rows.
     */
    public void addList(List<Voucher> listMore) {
        voucherList.addAll(listMore);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return voucherList.size();
    }

    public void setUseVoucherListener(UseVoucherListener useVoucherListener) {
        this.useVoucherListener = useVoucherListener;
    }

    /**
     * Each optional field is either filled and shown or explicitly hidden on every bind, so a
     * recycled row never keeps an earlier voucher's text.
     */
    @Override
    public void onBindViewHolder(@NonNull VoucherHolder holder, int position) {
        Voucher voucher = voucherList.get(position);
        // A same-price voucher lists its package codes joined by a comma and a space inside the
        // title_package_voucher string; for example, [A, B, C] gives "A, B, C". Otherwise the
        // short description is shown only when the price is non-empty.
        if (voucher.getSamePrice() == 1) {
            StringBuilder listPackageName = new StringBuilder();
            for (int i = 0; i < voucherList.get(position).getPackageList().size(); i++) {
                if (i == 0) {
                    listPackageName.append(voucherList.get(position).getPackageList().get(i));
                } else {
                    listPackageName.append(", ").append(voucherList.get(position).getPackageList().get(i));
                }
            }
            holder.tvDiscount.setVisibility(View.VISIBLE);
            holder.tvDiscount.setText(mContext.getString(R.string.title_package_voucher, listPackageName));
        } else {
            if (voucher.getPrice() != null && !voucher.getPrice().isEmpty()) {
                holder.tvDiscount.setVisibility(View.VISIBLE);
                holder.tvDiscount.setText(voucher.getShortDescription());
            } else {
                holder.tvDiscount.setVisibility(View.GONE);
            }
        }

        if (voucher.getProgram_name() != null && !voucher.getProgram_name().isEmpty()) {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(voucher.getProgram_name());
        } else {
            holder.tvName.setVisibility(View.GONE);
        }

        if (voucher.getApply_count() != null && !voucher.getApply_count().isEmpty()) {
            holder.tvTurn.setVisibility(View.VISIBLE);
            holder.tvTurn.setText(mContext.getResources().getString(R.string.turn_voucher, voucher.getApply_count()));
        } else {
            holder.tvTurn.setVisibility(View.GONE);
        }

        if(!StringUtils.isNullOrEmpty(voucher.getTimeFrameFormatHome())){
            holder.tvTimeLine.setVisibility(View.VISIBLE);
            holder.tvTimeLine.setText(mContext.getResources().getString(com.sellania.myviettel.R.string.time_line_voucher, voucher.getTimeFrameFormatHome()));
        } else {
            holder.tvTimeLine.setVisibility(View.GONE);
        }

        // The date icon is shown or hidden together with the end-date text.
        if (voucher.getToDate() != null && !voucher.getToDate().isEmpty()) {
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.imgDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText(mContext.getResources().getString(R.string.date_voucher, voucher.getToDate()));
        } else {
            holder.tvDate.setVisibility(View.GONE);
            holder.imgDate.setVisibility(View.GONE);
        }
        // New listeners are made on each bind so they carry this position's voucher: code 0 for
        // the button, 1 for the whole row.
        holder.btnUseNow.setOnClickListener(new VoucherItemClickListener(this, voucher, 0));
        holder.itemView.setOnClickListener(new VoucherItemClickListener(this, voucher, 1));
    }

    @NonNull
    @Override
    public VoucherHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, since RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_voucher, viewGroup, false);
        return new VoucherHolder(view);

    }

    /**
     * Holds the row's views, found once when the holder is created.
     */
    public class VoucherHolder extends RecyclerView.ViewHolder {

        ImageView imgVoucher;
        TextView tvName;
        TextView tvDiscount;
        TextView tvTurn;
        ImageView imgDate;
        TextView tvTimeLine;
        TextView tvDate;
        TextView btnUseNow;

        public VoucherHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
            imgVoucher = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_voucher);
            tvName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvName);
            tvDiscount = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvDiscount);
            tvTurn = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvTurn);
            imgDate = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imgDate);
            tvTimeLine = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvTimeLine);
            tvDate = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvDate);
            btnUseNow = (TextView) view.findViewById(R.id.btn_use_now);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
