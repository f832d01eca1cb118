/*
 * Binds up to ten e-voucher items into a RecyclerView, each five-sixths of the screen width,
 * showing an image, a name and a price followed by a suffix string from Decoder. Taps on an item
 * report its position to IOnProductsListener, which maps it back into the list it passed in.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

import strings.Decoder;

public class MVEvoucherProductsAdapter extends RecyclerView.Adapter<MVEvoucherProductsAdapter.ViewHolder> {

    /**
     * Must be an Activity, because onCreateViewHolder casts it to read the device size.
     */
    private final Context mContext;
    private final ArrayList<MVVoucherInfoModel> mListProducts;
    private final IOnProductsListener mListener;

    public MVEvoucherProductsAdapter(Context context, ArrayList<MVVoucherInfoModel> listProducts, IOnProductsListener listener) {
        mContext = context;
        mListProducts = listProducts;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // Caps the count at ten: 25 vouchers give 10 rows, 4 give 4, and a null or empty list
        // gives 0, so entries past the tenth are never bound.
        if (mListProducts != null && mListProducts.size() > 0) {
            return mListProducts.size() <= 10 ? mListProducts.size() : 10;
        }
        return 0;
    }

    @NonNull
    @Override
    public MVEvoucherProductsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = ViewHelpers.inflate(parent, R.layout.item_product_evoucher, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

        // Width is the screen width divided by 1.2 and rounded; on a 1080-pixel-wide screen 1080 /
        // 1.2 = 900, so each card is 900 pixels wide.
        layoutParams.width = (int) Math.round(DeviceUtils.getDeviceSize((Activity) mContext).x / 1.2);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MVEvoucherProductsAdapter.ViewHolder holder, final int index) {
        // The suffix is read once per bind and appended to the price in both branches below.
        String priceSuffix = Decoder.decode(13301);
        MVVoucherInfoModel product = mListProducts.get(index);
        holder.llProductForyou.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                mListener.onItemClicked(index);
            }
        });
        // Falls back to the bundled logo when there are no images or the first one is empty, so a
        // recycled row does not keep an earlier voucher's picture.
        if (product.getImages() != null && !StringUtils.isNullOrEmpty(product.getImages().getImage0())) {
            Glide.with(mContext).load(product.getImages().getImage0()).into(holder.logoImageView);
        } else {
            Glide.with(mContext).load(R.drawable.logo_myviettel).into(holder.logoImageView);
        }

        if (!StringUtils.isNullOrEmpty(product.getName())) {
            holder.nameTextView.setText(product.getName());
            holder.nameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.nameTextView.setVisibility(View.GONE);
        }
        // An integer price goes through StringUtils.format; text that is not a plain int, such as
        // one with separators or beyond the int range, is shown as given with the suffix.
        try {
            holder.tvPrice.setText(StringUtils.format(Integer.parseInt(product.getPrice())) + priceSuffix);

        } catch (NumberFormatException e) {
            holder.tvPrice.setText(product.getPrice() + priceSuffix);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llProductForyou;
        ImageView logoImageView;
        TextView nameTextView;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Finds the four views by id under the given root; the Activity and Dialog overloads use
         * their window's decor view.
         */
        public void bindViewsByRBKPlugin(View itemView) {
            llProductForyou = itemView.findViewById(R.id.ll_product_evoucher);
            logoImageView = itemView.findViewById(R.id.iv_logo);
            nameTextView = itemView.findViewById(com.jalrolix.vtecommerce.R.id.tv_product_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
