/*
 * Displays vouchers as fixed-width cards, each with an image, an optional value label, a name and
 * a points price. Card taps are reported through IClickDetailVoucher. onCreateViewHolder sets each
 * card's size once from the screen width. onBindViewHolder hands each voucher to Holder.bindData,
 * which fills the views and reattaches the tap handler. Views are looked up once, in the holder's
 * constructor, through bindViewsByRBKPlugin.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class ItemExclusiveOffersAdapter extends RecyclerView.Adapter<ItemExclusiveOffersAdapter.Holder> {

    /**
     * Held by reference, not copied, so the caller's later changes show after a notify; a null
     * list gives zero items.
     */
    private final ArrayList<VtIdHomeResult.Voucher> listVourcherResult;
    private final Activity activity;
    private final IClickDetailVoucher iClickDetailVoucher;

    public ItemExclusiveOffersAdapter(Activity activity, ArrayList<VtIdHomeResult.Voucher> listVourcherResult, IClickDetailVoucher iClickDetailVoucher) {
        this.activity = activity;
        this.listVourcherResult = listVourcherResult;
        this.iClickDetailVoucher = iClickDetailVoucher;
    }

    @Override
    public int getItemCount() {
        return listVourcherResult == null ? 0 : listVourcherResult.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(listVourcherResult.get(position));
    }

    @Override
    public @NonNull Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(ViewHelpers.inflate(parent, R.layout.item_exclusive_offers, parent, false));
        DisplayMetrics dm = new DisplayMetrics();
        ViewHelpers.loadDisplayMetrics(activity, dm);
        // Card width is 65% of the screen width, and the image height keeps a 2.1:1 ratio. On a
        // 1080 px wide screen the card is 702 px wide and the image 702 / 2.1 ≈ 334 px tall after
        // truncation.
        int width = (int) (dm.widthPixels * 0.65);
        holder.itemView.getLayoutParams().width = width;
        holder.img_logo_offers.getLayoutParams().height = (int) (width / 2.1);

        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView tv_content_offers, tv_point_change_voucher, tv_amount;
        AppCompatImageView img_logo_offers;
        CardView cv_parent;

        public Holder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindData(VtIdHomeResult.Voucher voucher) {
            // Puts the amount view into the selected state, which a TextView needs before it can
            // marquee-scroll when its layout asks for that.
            tv_amount.setSelected(true);
            // Uses the placeholder when there is no image or the first URL is null or empty.
            // Otherwise Glide loads the first URL with 12 dp rounded corners and falls back to the
            // same placeholder on error.
            if (voucher.getImages().isEmpty() || StringUtils.isNullOrEmpty(voucher.getImages().get(0))) {
                img_logo_offers.setImageResource(R.drawable.bg_item_exclusive_offers);
            } else {
                Glide.with(itemView.getContext()).load(voucher.getImages().get(0)).error(R.drawable.bg_item_exclusive_offers).apply(RequestOptions.bitmapTransform(new RoundedCorners(Utils.convertDpToPixel(12, activity)))).into(img_logo_offers);
            }

            // Hides the value label for a null or empty value; the VISIBLE branch restores it on a
            // recycled card.
            if (StringUtils.isNullOrEmpty(voucher.getValue())) {
                tv_amount.setVisibility(View.GONE);
            } else {
                tv_amount.setVisibility(View.VISIBLE);
                tv_amount.setText("" + voucher.getValue());
            }


            tv_content_offers.setText(voucher.getName());

            // An exchange price of 0 shows the free label. Any other price goes through
            // NumberUtils.formatPriceNumber as an int, followed by " điểm".
            if (voucher.getExchangePoint() == 0) {
                tv_point_change_voucher.setText(itemView.getResources().getString(com.sellania.vietteldiscovery.R.string.gh_free));
            } else {
                tv_point_change_voucher.setText(NumberUtils.formatPriceNumber(voucher.getExchangePoint().intValue()) + " điểm");
            }


            // Set on every bind, so a tap reports the voucher now shown rather than the one the
            // holder first displayed.
            itemView.setOnClickListener(view -> iClickDetailVoucher.detailVoucher(voucher));
        }

        /** Binds the item views found under the given root view. */
        public void bindViewsByRBKPlugin(View root) {
            cv_parent = root.findViewById(com.sellania.vietteldiscovery.R.id.cv_parent);
            tv_amount = root.findViewById(com.sellania.vietteldiscovery.R.id.tv_amount);
            img_logo_offers = root.findViewById(R.id.img_logo_offers);
            tv_content_offers = root.findViewById(R.id.tv_content_offers);
            tv_point_change_voucher = root.findViewById(R.id.tv_point_change_voucher);
        }

        /** Binds the item views found in the activity's window. */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /** Binds the item views found in the dialog's window. */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

    public interface IClickDetailVoucher {
        void detailVoucher(VtIdHomeResult.Voucher voucher);
    }
}
