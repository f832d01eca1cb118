/*
 * Adapter for the horizontal row of deal cards bound from Banner items; SuperDealHolder builds it
 * in its not-logged-in path. getItemCount can cap the row at a count set through setDisplayItem.
 * Each holder sizes its card from the screen width and fills the image, point cost, partner logo
 * and name. A tap is wrapped in MultiTypeClickListener, and the static onItemClick forwards a
 * banner and its position to the click listener given to the constructor.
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
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.adapter.MultiTypeClickListener;

import java.util.List;

public class SuperDealAdapter extends RecyclerView.Adapter<SuperDealAdapter.SuperDealItemViewHolder> {
    private List<VtIdHomeResult.Banner> listVoucher;
    private Context context;
    private MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin onClickItemVoucher;
    /**
     * Upper bound on shown cards; -1 means no cap until setDisplayItem is called.
     */
    private int mDisplayItem = -1;

    public SuperDealAdapter(List<VtIdHomeResult.Banner> listVoucher, Context context, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin onClickItemVoucher) {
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
        // Only a cap between 1 and size-1 shortens the row. With 8 banners, a cap of 5 gives 5,
        // while 0, -1 or 12 all give 8.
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

    /**
     * Stores the cap without sending any change notification; SuperDealHolder sets it before
     * attaching the adapter.
     */
    public void setDisplayItem(int displayItem) {
        mDisplayItem = displayItem;
    }

    @Override
    public void onBindViewHolder(@NonNull SuperDealItemViewHolder holder, int position) {
        holder.onBind(listVoucher.get(position), position);
    }

    public class SuperDealItemViewHolder extends RecyclerView.ViewHolder {
        private TextView txtPointVoucher;
        private TextView txtNameVoucher;
        private RoundedImageView imgVoucher;
        private ImageView imgEndow;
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
            txtPointVoucher.setSelected(true);
        }
        public void onBind(VtIdHomeResult.Banner banner, int position) {
            // Each card is the screen width divided by 2.37, so about 2.37 cards span the screen.
            // On a 1080 px wide screen that is 1080 / 2.37 = 455.7, truncated to 455 px. The width
            // is only written when it differs from that value.
            if (rlContainer.getLayoutParams().width != (int) (rlContainer.getContext().getResources().getDisplayMetrics().widthPixels / 2.37)) {
                rlContainer.getLayoutParams().width = (int) (rlContainer.getContext().getResources().getDisplayMetrics().widthPixels / 2.37);
            }
            // The thumbnail wins; otherwise the first entry of images is used. With neither, the
            // image view is left untouched and keeps whatever a recycled holder last showed.
            if (!StringUtils.isNullOrEmpty(banner.getThumbnail())) {
                UtilsTTC.loadImage(context, banner.getThumbnail(), imgVoucher);
            } else {
                if (banner.getImages() != null && banner.getImages().size() > 0) {
                    UtilsTTC.loadImage(context, banner.getImages().get(0), imgVoucher);
                }
            }
            // A null point value shows "--" and zero shows the free-service string. Any other
            // value is formatted by NumberUtils and inserted into the score format string.
            if (banner.getExchangePoint() != null) {
                if (banner.getExchangePoint() == 0) {
                    txtPointVoucher.setText(context.getString(R.string.free_sub_service));
                } else {
                    txtPointVoucher.setText(String.format(context.getString(R.string.score), NumberUtils.formatPriceNumber(banner.getExchangePoint())));
                }
            } else {
                txtPointVoucher.setText("--");
            }
            // The logo is set to GONE when absent so it takes no space, and made VISIBLE again
            // when present because holders are recycled.
            if (!StringUtils.isNullOrEmpty(banner.getPartnerLogoNew())) {
                imgLogoVoucher.setVisibility(View.VISIBLE);
                UtilsTTC.loadImage(context, banner.getPartnerLogoNew(), imgLogoVoucher);
            } else {
                imgLogoVoucher.setVisibility(View.GONE);
            }

            txtNameVoucher.setText(banner.getName());
            // The listener gets the holder, banner, position and the code 4; SuperDealLoginAdapter
            // passes 5 for its Voucher cards.
            rlContainer.setOnClickListener(new MultiTypeClickListener(this, banner, position, 4));
        }

        /**
         * Static entry that takes the holder explicitly and forwards to its private
         * dispatchItemClick. The view is passed along but not used there.
         */
        public static void onItemClick(SuperDealItemViewHolder holder, VtIdHomeResult.Banner model, int position, View view) {
            holder.dispatchItemClick(model, position, view);
        }

        private void dispatchItemClick(VtIdHomeResult.Banner model, int position, View view) {
            onClickItemVoucher.onClickItemVoucherNotLogin(model, position);
        }
    }
}
