/*
 * Shows a horizontal row of voucher cards, each with a cover image, an optional brand logo in a
 * card, a title and an optional price with a "vnđ" suffix. The constructor copies the given items
 * into its own list, so later changes to the caller's list don't reach this adapter.
 * onBindViewHolder fills a card for each position, hiding or collapsing parts whose data is empty.
 * Taps are reported by position through OnClickVoucher, and MVFilledVoucherCategoryAdapter pairs
 * that position with its category index.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.GroupByCategory;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class MVVoucherAdapter extends RecyclerView.Adapter<MVVoucherAdapter.ViewHolder> {

    private static final String TAG = MVVoucherAdapter.class.toString();

    /**
     * This is the adapter's own copy of the items and is never null after construction.
     */
    private ArrayList<GroupByCategory.HotItems> mListVouchers;

    private Context mContext;

    private OnClickVoucher mOnClickVoucher;
    public MVVoucherAdapter(Context context, List<GroupByCategory.HotItems> listVouchers, OnClickVoucher mOnClickVoucher) {
        mContext = context;
        // A null argument becomes an empty list, so the addAll below has something to copy.
        listVouchers = listVouchers == null ? new ArrayList<>() : listVouchers;
        // The field is always null at this point in construction, so this creates a fresh list;
        // the clear and addAll then copy the items into it.
        mListVouchers = mListVouchers == null ? new ArrayList<>() : mListVouchers;
        mListVouchers.clear();
        mListVouchers.addAll(listVouchers);
        this.mOnClickVoucher = mOnClickVoucher;
    }

    @Override
    public int getItemCount() {
        return mListVouchers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        GroupByCategory.HotItems hotItems = mListVouchers.get(position);
        // A null entry leaves the recycled card as it was.
        if (hotItems != null) {
            if (!TextUtils.isEmpty(hotItems.getImage())) {
                Glide.with(mContext).load(hotItems.getImage()).into(holder.coverImageView);
                holder.coverImageView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the cover's layout space, whereas the logo card below is removed
                // with GONE.
                holder.coverImageView.setVisibility(View.INVISIBLE);
            }
            if (!StringUtils.isNullOrEmpty(hotItems.getBrandImage())) {
                Glide.with(mContext).load(hotItems.getBrandImage()).into(holder.logoImageView);
                holder.logoCardView.setVisibility(View.VISIBLE);
            } else {
                holder.logoCardView.setVisibility(View.GONE);
            }
            holder.nameTextView.setText(hotItems.getTitle());

            // For example, "50000" parses and goes through NumberUtils.formatPriceNumber before "
            // vnđ" is appended. A value that Long.parseLong rejects, such as "50.000" or one
            // beyond the long range, falls to the catch instead.
            if (!StringUtils.isNullOrEmpty(hotItems.getPrice())) {
                holder.priceTextView.setVisibility(View.VISIBLE);
                try {
                    long price = Long.parseLong(hotItems.getPrice());
                    String formatPriceString = NumberUtils.formatPriceNumber(price) + " vnđ";
                    holder.priceTextView.setText(formatPriceString);
                } catch (Exception e) {
                    // Price is not a plain number: show it unformatted
                    holder.priceTextView.setText(hotItems.getPrice() + " vnđ");
                }
            } else {
                holder.priceTextView.setVisibility(View.GONE);
            }
            holder.itemLayout.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mOnClickVoucher != null) {
                        // Passes the bind-time position, an index into mListVouchers, rather than
                        // the item itself.
                        mOnClickVoucher.onClickItem(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_evoucher, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemLayout;
        ImageView coverImageView;
        ImageView logoImageView;
        TextView nameTextView;
        TextView priceTextView;
        CardView logoCardView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            // The ids come from the myviettel R class while the layout is inflated from the
            // vietteldiscovery R class. The inflated layout has to contain these ids, or
            // findViewById leaves the fields null.
            itemLayout = (View) view.findViewById(com.sellania.myviettel.R.id.rl_item);
            coverImageView = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_cover);
            nameTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name);
            priceTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_price);
            logoImageView = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_logo);
            logoCardView = (CardView) view.findViewById(com.sellania.myviettel.R.id.cv_logo);
        }
        /** Find views overloading **/

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnClickVoucher {
        void onClickItem(int position);
    }
}
