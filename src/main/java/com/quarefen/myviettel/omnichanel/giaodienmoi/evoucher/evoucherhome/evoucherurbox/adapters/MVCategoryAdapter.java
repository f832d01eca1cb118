/*
 * Shows a list of categories as rows, each with an optional logo loaded by Glide and a name, and
 * reports taps by category name. The adapter keeps the list it is given (or an empty one for
 * null), so the caller edits that list and then notifies the adapter. onCreateViewHolder inflates
 * a row whose ViewHolder finds its views once. onBindViewHolder then fills them for each position
 * and sets a fresh click handler that forwards to the OnClickCategory callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCatByParentModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class MVCategoryAdapter extends RecyclerView.Adapter<MVCategoryAdapter.ViewHolder> {

    /**
     * The caller's list is held by reference, not copied, and is never null after construction.
     */
    private ArrayList<MVCatByParentModel> mListCategories;

    private Context mContext;

    private OnClickCategory mOnClickCategory;
    public MVCategoryAdapter(Context context, ArrayList<MVCatByParentModel> listCategories, OnClickCategory onClickCategory) {
        mContext = context;
        mListCategories = listCategories == null ? new ArrayList<>() : listCategories;
        mOnClickCategory = onClickCategory;
    }

    @Override
    public int getItemCount() {
        return mListCategories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MVCategoryAdapter.ViewHolder holder, int position) {
        final MVCatByParentModel item = mListCategories.get(position);
        // A null entry is skipped entirely, so a recycled row keeps whatever the previous binding
        // left in it.
        if (item != null) {
            if (!StringUtils.isNullOrEmpty(item.getImage())) {
                Glide.with(mContext).load(item.getImage()).into(holder.logoImageView);
            } else {
                Glide.with(mContext).clear(holder.logoImageView);
                holder.logoImageView.setImageDrawable(null);
            }
            holder.nameTextView.setText(item.getName());
            // INVISIBLE keeps a spacer's size while GONE removes it, so only the first row gets
            // leading space and only the last row gets trailing space. With three items, row 0
            // shows the first spacer and row 2 the last; a single item shows both.
            holder.itemFirstView.setVisibility(position == 0 ? View.INVISIBLE : View.GONE);
            holder.itemLastView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.GONE);

            holder.itemLayout.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The callback may be null, in which case taps are ignored. The category name
                    // is passed out, not the position.
                    if (mOnClickCategory != null) {
                        mOnClickCategory.onClick(
                                item.getName()
                        );
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public MVCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MVCategoryAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category_evoucher, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        AppCompatImageView logoImageView;
        TextView nameTextView;
        View itemFirstView;
        View itemLastView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_item);
            logoImageView = (AppCompatImageView) view.findViewById(R.id.iv_logo);
            nameTextView = (TextView) view.findViewById(R.id.tv_name);
            itemFirstView = (View) view.findViewById(R.id.v_item_first);
            itemLastView = (View) view.findViewById(R.id.v_item_last);
        }

        /**
         * Looks the row's ids up in an Activity's window decor view instead of an item view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnClickCategory {
        void onClick(String categoryName);
    }
}
