/*
 * Shows gift brands as a RecyclerView list of logo and name rows, using one of two layouts chosen
 * by the isAllList flag given at construction. Each row loads its logo from the brand's image URL
 * with Glide and reports a tap back by position through IOnClickItem, so the owner must look up
 * the brand in its own list. The adapter keeps the list reference it is given, so an owner that
 * adds to that list and then calls notifyDataSetChanged sees the change without calling setData.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftBrandModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class MVBrandAdapter extends RecyclerView.Adapter<MVBrandAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is never asked to read from
     * it.
     */
    private List<MVGiftBrandModel> mListBrand;
    private Context mContext;
    private boolean mIsAllList;
    /**
     * Called with the adapter position, not with the brand itself.
     */
    private IOnClickItem mIOnClickItem;

    public MVBrandAdapter(List<MVGiftBrandModel> listBrand, Context mContext, boolean isAllList, IOnClickItem onClickItem) {
        mListBrand = listBrand;
        this.mContext = mContext;
        this.mIsAllList = isAllList;
        this.mIOnClickItem = onClickItem;
    }

    @Override
    public int getItemCount() {
        return mListBrand == null ? 0 : mListBrand.size();
    }

    public void setData(List<MVGiftBrandModel> list) {
        mListBrand = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        MVGiftBrandModel brandModel = mListBrand.get(position);
        if (brandModel != null) {
            // With no image the view is cleared, so a recycled row does not keep the previous
            // brand's logo or receive a late Glide load for it.
            if (!StringUtils.isNullOrEmpty(brandModel.getImages())) {
                Glide.with(mContext).load(brandModel.getImages()).into(viewHolder.logoImageView);
            } else {
                Glide.with(mContext).clear(viewHolder.logoImageView);
                viewHolder.logoImageView.setImageDrawable(null);
            }
            viewHolder.nameTextView.setText(brandModel.getName());

            // In the compact layout the spacer before the first row and the spacer after the last
            // row take up space (INVISIBLE), while every other spacer collapses (GONE). With 3
            // items, row 0 shows only the first spacer, row 2 only the last, and row 1 neither; a
            // single item shows both.
            if (!mIsAllList) {
                viewHolder.itemFirstView.setVisibility(position == 0 ? View.INVISIBLE : View.GONE);
                viewHolder.itemLastView.setVisibility(position == (getItemCount() - 1) ? View.INVISIBLE : View.GONE);
            }
            // The position captured here is the one at bind time, and the one-off listener ignores
            // repeated taps.
            viewHolder.itemLayout.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View view) {
                    mIOnClickItem.onClick(position);
                }
            });
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // True gives the full brand layout; false gives the category layout, which carries the two
        // spacer views.
        if (mIsAllList) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_brand_evoucher, viewGroup, false));
        } else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category_evoucher, viewGroup, false));
        }
    }

    /**
     * Inner rather than static, so the constructor can read mIsAllList to decide whether to look
     * up the spacers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemLayout;
        AppCompatImageView logoImageView;
        TextView nameTextView;
        View itemLastView;
        View itemFirstView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
            if (!mIsAllList) {
                itemFirstView = itemView.findViewById(R.id.v_item_first);
                itemLastView = itemView.findViewById(R.id.v_item_last);
            }
        }

        /**
         * Looks up the row container, logo and name by id under the given root.
         */
        public void bindViewsByRBKPlugin(View rootView) {
            itemLayout = rootView.findViewById(R.id.ll_item);
            logoImageView = rootView.findViewById(R.id.iv_logo);
            nameTextView = rootView.findViewById(R.id.tv_name);
        }

        /**
         * Both this overload and the Dialog one search a window's decor view instead of a row.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface IOnClickItem {
        void onClick(int position);
    }
}
