/*
 * Adapter for the horizontal row of deal cards bound from Voucher items, built by
 * SuperDealHolder.onBindLogin. An optional cap from setDisplayItem limits getItemCount. Each
 * holder sizes its card from the screen width and fills the image, point cost, partner logo and
 * name. A tap is wrapped in MultiTypeClickListener. The static onItemClick forwards through
 * dispatchItemClick to the VoucherForYouAdapter.OnItemClickListener passed to the constructor.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.superdeal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.MultiTypeClickListener;

import java.util.List;

public class SuperDealLoginAdapter extends RecyclerView.Adapter<SuperDealLoginAdapter.SuperDealItemViewHolder> {
    private List<VtIdHomeResult.Voucher> listVoucher;
    private Context context;
    private VoucherForYouAdapter.OnItemClickListener onClickItemVoucher;
    /**
     * -1 means no cap; setDisplayItem stores a new value without notifying the adapter.
     */
    private int mDisplayItem = -1;

    public SuperDealLoginAdapter(List<VtIdHomeResult.Voucher> listVoucher, Context context, VoucherForYouAdapter.OnItemClickListener onClickItemVoucher) {
        this.listVoucher = listVoucher;
        this.context = context;
        this.onClickItemVoucher = onClickItemVoucher;
    }

    @Override
    public int getItemCount() {
        if (listVoucher == null) {
            return 0;
        }
        int rs = listVoucher.size();
        // The cap applies only when it is positive and below the list size. For example, 3 of 10
        // vouchers gives 3, while 0, -1 or 15 leave all 10.
        if (mDisplayItem > 0 && mDisplayItem < rs) {
            rs = mDisplayItem;
        }
        return rs;
    }

    @NonNull
    @Override
    public SuperDealItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_super_deal, parent, false);
        return new SuperDealItemViewHolder(view);
    }

    public void setDisplayItem(int displayItem) {
        mDisplayItem = displayItem;
    }

    @Override
    public void onBindViewHolder(@NonNull SuperDealItemViewHolder holder, int position) {
        holder.onBind(listVoucher.get(position), position);
    }

    public class SuperDealItemViewHolder extends RecyclerView.ViewHolder {
        private TextView txtPointVoucher, txtNameVoucher;
        private ImageView imgEndow, imgVoucher;
        private RelativeLayout rlContainer;
        private RoundedImageView imgLogoVoucher;

        public SuperDealItemViewHolder(View itemView) {
            super(itemView);
            txtNameVoucher = itemView.findViewById(R.id.txt_name_voucher);
            txtPointVoucher = itemView.findViewById(R.id.txt_point_voucher);
            imgLogoVoucher = itemView.findViewById(com.sellania.vietteldiscovery.R.id.img_logo_voucher);
            imgEndow = itemView.findViewById(R.id.img_endow_viettel);
            imgVoucher = itemView.findViewById(R.id.img_voucher);
            rlContainer = itemView.findViewById(com.sellania.vietteldiscovery.R.id.view_container);
            // The points text is marked selected, which a TextView needs for marquee scrolling if
            // the layout enables it.
            txtPointVoucher.setSelected(true);
        }


        public void onBind(VtIdHomeResult.Voucher model, int position) {
            // Card width is the screen width divided by 2.37; a 720 px wide screen gives 303.8,
            // truncated to 303 px. The params are written only when the width differs.
            if (rlContainer.getLayoutParams().width != (int) (rlContainer.getContext().getResources().getDisplayMetrics().widthPixels / 2.37)) {
                rlContainer.getLayoutParams().width = (int) (rlContainer.getContext().getResources().getDisplayMetrics().widthPixels / 2.37);
            }

            // Thumbnail first, then the first of images. With neither, imgVoucher keeps whatever
            // it last showed in a recycled holder.
            if (!StringUtils.isNullOrEmpty(model.getThumbnail())) {
                UtilsTTC.loadImage(context, model.getThumbnail(), imgVoucher);
            } else {
                if (model.getImages() != null && model.getImages().size() > 0) {
                    UtilsTTC.loadImage(context, model.getImages().get(0), imgVoucher);
                }
            }
            // Null points show "--" and zero shows the free-service label. Anything else is
            // formatted and put into the score string.
            if (model.getExchangePoint() != null) {
                if (model.getExchangePoint() == 0) {
                    txtPointVoucher.setText(context.getString(R.string.free_sub_service));
                } else {
                    txtPointVoucher.setText(String.format(context.getString(R.string.score), NumberUtils.formatPriceNumber(model.getExchangePoint())));
                }
            } else {
                txtPointVoucher.setText("--");
            }
            // Unlike the Banner adapter, the logo comes from getPartnerLogo. GONE frees its space
            // when absent, and VISIBLE restores it on recycled holders.
            if (!StringUtils.isNullOrEmpty(model.getPartnerLogo())) {
                imgLogoVoucher.setVisibility(View.VISIBLE);
                UtilsTTC.loadImage(context, model.getPartnerLogo(), imgLogoVoucher);
            } else {
                imgLogoVoucher.setVisibility(View.GONE);
            }

            txtNameVoucher.setText(model.getName());
            // Tagged 5 here versus 4 in SuperDealAdapter, with this holder, the voucher and its
            // position.
            rlContainer.setOnClickListener(new MultiTypeClickListener(this, model, position, 5));
        }

        /**
         * Static entry with an explicit holder. The view is accepted but unused by
         * dispatchItemClick, which reports the voucher and position to the listener.
         */
        public static void onItemClick(SuperDealItemViewHolder holder, VtIdHomeResult.Voucher model, int position, View view) {
            holder.dispatchItemClick(model, position, view);
        }

        private void dispatchItemClick(VtIdHomeResult.Voucher model, int position, View view) {
            onClickItemVoucher.onClickItemVoucher(model, position);
        }
    }
}
