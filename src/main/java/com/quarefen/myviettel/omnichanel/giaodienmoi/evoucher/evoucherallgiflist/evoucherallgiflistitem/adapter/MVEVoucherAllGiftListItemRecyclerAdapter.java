/*
 * Shows a list of voucher items in a RecyclerView, with one inflated card per MVVoucherInfoModel.
 * Each card gets a cover, a partner logo, a name, a discount text and an optional price for its
 * position. The adapter holds the list reference it is given, and setData swaps it and redraws
 * every row. One RequestOptions is built when a holder is created and is reused for every image
 * load during binding. Row taps go to the caller's OnClickListener as the bound position, and a
 * constructor flag hides the discount badge on every row.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.MVRatioImageView;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

import app.strings.ngun;

public class MVEVoucherAllGiftListItemRecyclerAdapter extends RecyclerView.Adapter<MVEVoucherAllGiftListItemRecyclerAdapter.ViewHolder> {
    private Context context;
    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it directly; the adapter
     * keeps the caller's list instead of copying it.
     */
    private List<MVVoucherInfoModel> mList;
    /**
     * Null until the first onCreateViewHolder, which is safe because RecyclerView creates a holder
     * before it binds one. Each new holder replaces it with an equivalent center-inside transform,
     * and all rows share the same instance.
     */
    private RequestOptions requestOptions;
    private OnClickListener onClickListener;
    /**
     * Set only at construction and has no setter, so badge visibility is the same for every row.
     */
    private boolean hiddenItemDiscount = false;

    public MVEVoucherAllGiftListItemRecyclerAdapter(Context context, List<MVVoucherInfoModel> mList, OnClickListener onClickListener, Boolean hiddenItemDiscount) {
        this.context = context;
        this.mList = mList;
        this.onClickListener = onClickListener;
        this.hiddenItemDiscount = hiddenItemDiscount;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every row rebinds; there is
     * no per-item diff.
     */
    public void setData(List<MVVoucherInfoModel> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Text from ngun.fwxn that is appended after the price in both the parsed path and the
        // fallback path.
        String s = ngun.fwxn(15339);
        MVVoucherInfoModel item = mList.get(position);
        // An item with no images still gets a load call with an empty path. A recycled cover view
        // is therefore re-requested for this item rather than skipped.
        if (item.getImages() != null) {
            UtilsTTC.loadImage(context, item.getImages().getImage0(), requestOptions, holder.mCover);
        } else {
            UtilsTTC.loadImage(context, "", requestOptions, holder.mCover);
        }
        UtilsTTC.loadImage(context, item.getPartnerLogo(), requestOptions, holder.mLogo);
        holder.mNameVoucher.setText(item.getName());
        holder.mDiscount.setText(item.getPercent());

        // Visibility is set in both branches because holders are reused; a row that hid its price
        // would otherwise stay hidden for the next item bound to it.
        if (!StringUtils.isNullOrEmpty(item.getPrice())) {
            holder.mPrice.setVisibility(View.VISIBLE);
            try {
                // A value that is not a whole number, such as "12.5", or one beyond long range
                // makes parseLong throw. Control then falls to the catch, which gives the raw
                // string and suffix to ScreenHelpers instead of NumberUtils.formatPriceNumber.
                long price = Long.parseLong(item.getPrice());
                holder.mPrice.setText(NumberUtils.formatPriceNumber(price) + s);
            } catch (Exception e) {
                ScreenHelpers.setConcatenatedText(holder.mPrice, item.getPrice(), s);
            }
        } else {
            holder.mPrice.setVisibility(View.GONE);
        }


        // A new listener is attached on every bind, and the callback runs from onSingleClick. It
        // passes the position this row had at bind time, and nothing is sent when no listener was
        // given.
        holder.itemView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClickItem(position);
                }
            }
        });
        // The card and the tag image always change together, and both branches set visibility each
        // bind for the same reuse reason as the price.
        if (hiddenItemDiscount) {
            holder.mCardViewDiscount.setVisibility(View.GONE);
            holder.mImageDiscount.setVisibility(View.GONE);
        } else {
            holder.mCardViewDiscount.setVisibility(View.VISIBLE);
            holder.mImageDiscount.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        requestOptions = new RequestOptions().transform(new CenterInside());
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_list_evoucher, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's views, which are looked up once in the constructor so binding does not
     * search the hierarchy again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        MVRatioImageView mCover, mLogo;
        TextView mNameVoucher;
        TextView mPrice;
        TextView mDiscount;
        AppCompatImageView mImageDiscount;
        CardView mCardViewDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View rootView) {
            mCover = (MVRatioImageView) rootView.findViewById(R.id.iv_cover);
            mLogo = (MVRatioImageView) rootView.findViewById(R.id.iv_logo);
            mNameVoucher = (TextView) rootView.findViewById(R.id.tv_name);
            mPrice = (TextView) rootView.findViewById(R.id.tv_price);
            mDiscount = (TextView) rootView.findViewById(R.id.tv_discount);
            mImageDiscount = (AppCompatImageView) rootView.findViewById(R.id.iv_discount_tag);
            mCardViewDiscount = (CardView) rootView.findViewById(R.id.cv_discount);
        }



        /**
         * The Dialog and Activity overloads look up the same ids in the window's decor view by
         * delegating to the View overload.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
    }

    /**
     * Receives the position captured when the row was bound, which the caller can use as an index
     * into its own list.
     */
    public interface OnClickListener {
        void onClickItem(int position);
    }

}
