/*
 * A RecyclerView adapter that shows voucher cards from a list it holds by reference. Each bind can
 * force the card to a fixed width, then fills in the end date, cover image, value badge, name,
 * point cost and partner logo. It also wires a click that passes the voucher and its bind-time
 * position to whatever listener is set at click time. setVouchers swaps the list and addData
 * appends into it, and both redraw every row; the list must be non-null before the first
 * getItemCount call.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class ChildPreferentialAdapter extends RecyclerView.Adapter<ChildPreferentialAdapter.ViewHolder> {
    private Activity mActivity;
    private List<VtIdHomeResult.Voucher> vouchers;
    /**
     * Zero, the default, keeps the layout's own width; any positive value is written into every
     * row's layout params on bind.
     */
    private int itemWidth = 0;

    public interface OnItemClickListener{
        void onClick(VtIdHomeResult.Voucher mVoucher, int position );
    }

    private  OnItemClickListener listener;
    /**
     * Keeps the caller's list itself, not a copy, and sets no listener, so clicks do nothing until
     * setListener is called.
     */
    public ChildPreferentialAdapter(Activity mActivity,List<VtIdHomeResult.Voucher> vouchers) {
        this.vouchers = vouchers;
        this.mActivity=mActivity;
    }

    /**
     * Appends into the stored list, which is the same object the caller passed in, so that
     * caller's list grows too.
     */
    public void addData(List<VtIdHomeResult.Voucher> vouchers){
        this.vouchers.addAll( vouchers);
        notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher_update_ui, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Redraws all rows so that cards already shown take the new width. A value of zero or less
     * skips the override, so views that were resized earlier keep their last width.
     */
    public void setItemWidth(int width) {
        this.itemWidth = width;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The click handler reads the listener through this method when the click happens, so a
     * listener set after binding still gets clicks on rows already shown.
     */
    public static OnItemClickListener getListener(ChildPreferentialAdapter adapter) {
        return adapter.listener;
    }

    public void setVouchers(List<VtIdHomeResult.Voucher> list) {
        this.vouchers = list;
        notifyDataSetChanged();
    }

    /**
     * The position is captured in the click closure, which lint flags because it can go stale
     * after items move. The click reports the position the row had at bind time.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }
        VtIdHomeResult.Voucher mVoucher = vouchers.get(position);


        // Every '-' in the end date becomes '/'. A null or empty date clears the text.
        if(!StringUtils.isNullOrEmpty(mVoucher.getEndDate()))
            holder.tvDate.setText(mVoucher.getEndDate().replace("-", "/"));
        else
            holder.tvDate.setText("");
        // The thumbnail wins. Otherwise the first entry of images is used; if neither exists, no
        // image load is made for this row.
        if (mVoucher.getThumbnail() != null && !mVoucher.getThumbnail().isEmpty()) {
            UtilsTTC.loadImage(holder.imvCover.getContext(), mVoucher.getThumbnail(), holder.imvCover);
        }else if(mVoucher.getImages() != null && mVoucher.getImages().size()>0){
            UtilsTTC.loadImage(holder.imvCover.getContext(), mVoucher.getImages().get(0), holder.imvCover);
        }
        // getValue must not be null here. An empty value hides the badge altogether rather than
        // showing blank text.
        if (!mVoucher.getValue().isEmpty()) {
            holder.tvPercent.setVisibility(View.VISIBLE);
            holder.tvPercent.setText(mVoucher.getValue());
        }
        else {
            holder.tvPercent.setVisibility(View.GONE);
        }

        holder.tvVoucherName.setText(mVoucher.getName());
        holder.tvPoint.setVisibility(View.VISIBLE);
        // A null point cost shows "--", zero shows the fixed free text, and any other value goes
        // through NumberUtils formatting with the point suffix appended.
        if (mVoucher.getExchangePoint()!=null ) {
            if(mVoucher.getExchangePoint()==0)
                holder.tvPoint.setText("Miễn phí");
            else  holder.tvPoint.setText(NumberUtils.formatPriceNumberLong(String.valueOf(mVoucher.getExchangePoint()))+" điểm");
        } else holder.tvPoint.setText("--");
        // A new click handler is set on every bind, replacing the one from the row's previous
        // voucher.
        holder.container.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (getListener(ChildPreferentialAdapter.this) != null) {
                    getListener(ChildPreferentialAdapter.this).onClick(mVoucher, position);
                }

            }
        });

        // The logo view is shown only when a non-empty logo URL exists and is loaded with the
        // activity as context.
        if (mVoucher.getPartnerLogo() != null && !mVoucher.getPartnerLogo().isEmpty()) {
            UtilsTTC.loadImage(mActivity, mVoucher.getPartnerLogo(), holder.mIvLogo);
            holder.mIvLogo.setVisibility(View.VISIBLE);
        } else
            holder.mIvLogo.setVisibility(View.GONE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View container;
        View layoutContent;
        TextView tvPercent;
        ImageView imvCover;
        RoundedImageView mIvLogo;
        TextView tvDate, tvPoint, tvVoucherName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPercent = itemView.findViewById(R.id.tv_percent_sale);
            imvCover = itemView.findViewById(R.id.img_cover);
            tvVoucherName = itemView.findViewById(R.id.tv_voucher_name);
            tvPoint = itemView.findViewById(R.id.tv_point);
            container = itemView.findViewById(R.id.container);
            layoutContent = itemView.findViewById(R.id.layout_content);
            mIvLogo = itemView.findViewById(R.id.iv_logo);
            // Putting these TextViews in the selected state is what lets them marquee-scroll when
            // their layout asks for marquee ellipsizing.
            tvPoint.setSelected(true);
            tvPercent.setSelected(true);
        }
    }
}
