/*
 * A RecyclerView adapter for voucher cards built on the item_voucher_update_ui_v6 layout. It keeps
 * a voucher list by reference, an optional fixed row width and a listener that is read at click
 * time. Each bind fills the end date through TimeUtils.convertDate with two decoded format
 * arguments, then the cover, value badge, name, point cost and partner logo. When the adapter was
 * built with fromRecommend, it also sets the header height to 166dp. setVouchers replaces the list
 * and addData appends to it, and both redraw every row.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.List;

import strings.StringDecoder;

public class ChildPreferentialV5Adapter extends RecyclerView.Adapter<ChildPreferentialV5Adapter.ViewHolder> {
    private Activity mActivity;
    private List<VtIdHomeResult.Voucher> vouchers;
    private int itemWidth = 0;
    /**
     * Set only by the four-argument constructor; the two-argument constructor leaves it false, so
     * the header keeps its layout height.
     */
    private boolean fromRecommend;
    public interface OnItemClickListener{
        void onClick(VtIdHomeResult.Voucher mVoucher, int position );
    }

    private  OnItemClickListener listener;
    /**
     * Takes the listener at construction, so rows are clickable from the first bind without a
     * setListener call.
     */
    public ChildPreferentialV5Adapter(Activity mActivity,boolean fromRecommend,List<VtIdHomeResult.Voucher> vouchers,OnItemClickListener onItemClick) {
        this.vouchers = vouchers;
        this.mActivity=mActivity;
        this.fromRecommend =fromRecommend;
        this.listener=onItemClick;
    }
    /**
     * Leaves the listener null and fromRecommend false. Clicks are ignored until setListener is
     * called.
     */
    public ChildPreferentialV5Adapter(Activity mActivity,List<VtIdHomeResult.Voucher> vouchers) {
        this.vouchers = vouchers;
        this.mActivity=mActivity;
    }

    /**
     * Adds into the same list object the caller supplied, so both sides see the new items.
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
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher_update_ui_v6, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Forces a full rebind so rows already on screen take the new width. A width of zero or less
     * leaves a row's current params unchanged.
     */
    public void setItemWidth(int width) {
        this.itemWidth = width;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The click handler fetches the listener through this when tapped, so the listener current at
     * click time is the one called.
     */
    public static OnItemClickListener getListener(ChildPreferentialV5Adapter adapter) {
        return adapter.listener;
    }

    public void setVouchers(List<VtIdHomeResult.Voucher> list) {
        this.vouchers = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }
        VtIdHomeResult.Voucher mVoucher = vouchers.get(position);



        // The end date is reformatted by TimeUtils.convertDate, whose two format arguments come
        // from StringDecoder.
        holder.tvDate.setText( TimeUtils.convertDate(mVoucher.getEndDate(), StringDecoder.decode(8682),StringDecoder.decode(8683)

        ));
        // The thumbnail is preferred, then the first image in images. No load happens when both
        // are missing or empty.
        if (mVoucher.getThumbnail() != null && !mVoucher.getThumbnail().isEmpty()) {
            UtilsTTC.loadImage(holder.imvCover.getContext(), mVoucher.getThumbnail(), holder.imvCover);
        }else if(mVoucher.getImages() != null && mVoucher.getImages().size()>0){
            UtilsTTC.loadImage(holder.imvCover.getContext(), mVoucher.getImages().get(0), holder.imvCover);
        }
        // getValue is dereferenced directly, so it must be non-null; an empty value hides the
        // badge.
        if (!mVoucher.getValue().isEmpty()) {
            holder.tvPercent.setVisibility(View.VISIBLE);
            holder.tvPercent.setText(mVoucher.getValue());
        }
        else {
            holder.tvPercent.setVisibility(View.GONE);
        }

        holder.tvVoucherName.setText(mVoucher.getName());
        holder.tvPoint.setVisibility(View.VISIBLE);
        // A null point cost, a zero point cost and a positive point cost each get their own text.
        // Zero and null use fixed decoded strings, and other values use the NumberUtils-formatted
        // number followed by a decoded suffix.
        if (mVoucher.getExchangePoint()!=null ) {
            if(mVoucher.getExchangePoint()==0)
                holder.tvPoint.setText(StringDecoder.decode(8684));
            else  holder.tvPoint.setText(NumberUtils.formatPriceNumberLong(String.valueOf(mVoucher.getExchangePoint()))+StringDecoder.decode(8685));
        } else holder.tvPoint.setText(StringDecoder.decode(8686));
        // The closure keeps this voucher and its bind-time position, and looks the listener up
        // only when the click arrives.
        holder.container.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (getListener(ChildPreferentialV5Adapter.this) != null) {
                    getListener(ChildPreferentialV5Adapter.this).onClick(mVoucher, position);
                }

            }
        });

        if (mVoucher.getPartnerLogo() != null && !mVoucher.getPartnerLogo().isEmpty()) {
            UtilsTTC.loadImage(mActivity, mVoucher.getPartnerLogo(), holder.mIvLogo);
            holder.mIvLogo.setVisibility(View.VISIBLE);
        } else
            holder.mIvLogo.setVisibility(View.GONE);
        // Only recommendation lists change the header, to 166dp converted to pixels for the
        // activity's display. Rows that are not from recommendations keep the layout's value.
        if(fromRecommend){
            holder.rlHeader.getLayoutParams().height = GlobleUtil.convertDpToPixel(166,mActivity);

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View container;
        View layoutContent;
        TextView tvPercent;
        RoundedImageView imvCover;
        RoundedImageView mIvLogo;
        TextView tvDate, tvPoint, tvVoucherName;
        RelativeLayout rlHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPercent = itemView.findViewById(R.id.tv_percent_sale);
            // The cover is cast to RoundedImageView, so the v6 layout's img_cover must be that
            // type.
            imvCover = (RoundedImageView) itemView.findViewById(R.id.img_cover);
            tvVoucherName = itemView.findViewById(R.id.tv_voucher_name);
            tvPoint = itemView.findViewById(R.id.tv_point);
            container = itemView.findViewById(R.id.container);
            layoutContent = itemView.findViewById(R.id.layout_content);
            mIvLogo = itemView.findViewById(R.id.iv_logo);
            rlHeader = itemView.findViewById(R.id.view_header);
            tvPoint.setSelected(true);
            tvPercent.setSelected(true);
        }
    }
}
