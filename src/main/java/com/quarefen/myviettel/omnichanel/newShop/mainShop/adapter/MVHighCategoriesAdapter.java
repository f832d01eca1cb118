/*
 * Shows high-level shop categories as labelled chips with exactly one selected chip, drawn with a
 * filled background and white text, and reports taps to a listener. Unlike the plain category
 * adapter, the selection here persists until another chip is tapped or resetPosition is called. A
 * tap stores the position, notifies the listener, then rebinds every item so the old and new chips
 * swap their styles. Items with an empty name are hidden but still counted by getItemCount.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class MVHighCategoriesAdapter extends RecyclerView.Adapter<MVHighCategoriesAdapter.ViewHolder> {

    public interface IOnHighCategoriesMainShopListener {
        void onItemClicked(int position);
    }

    private Context mContext;
    private ArrayList<MVShoppingCategoryModel> mListCategories;
    private IOnHighCategoriesMainShopListener mListener;

    /**
     * Starts at 0, so the first chip is selected before any tap.
     */
    private int mPosition = 0;

    public MVHighCategoriesAdapter(Context context,
                                   ArrayList<MVShoppingCategoryModel> listCategories,
                                   IOnHighCategoriesMainShopListener listener) {
        mContext = context;
        mListCategories = listCategories;
        mListener = listener;
    }


    @Override
    public int getItemCount() {
        return mListCategories.size();
    }

    /**
     * Only resets the stored index; it does not redraw, so the caller must trigger a rebind for
     * the first chip to appear selected again.
     */
    public void resetPosition() {
        mPosition = 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        MVShoppingCategoryModel model = mListCategories.get(position);

        // Both branches set background and color, so a recycled view never keeps another chip's
        // style.
        if (mPosition == position) {
            holder.itemView.setBackgroundResource(R.drawable.border_high_categories_selected);
            DialogWindowHelper.setTextColorRes(mContext, com.melmeno.hybrid.R.color.white, holder.nameTextView);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_high_categories_not_select_yet);
            DialogWindowHelper.setTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app,
                    holder.nameTextView);
        }

        // Hiding with GONE leaves the position in the list, so positions passed to the listener
        // still match indexes in mListCategories.
        if (!StringUtils.isNullOrEmpty(model.getName())) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.nameTextView.setText(model.getName());
        } else holder.itemView.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                // With no listener set, taps neither change the selection nor redraw.
                if (mListener != null) {
                    // The position is stored before the listener runs and the rebind comes last,
                    // so the listener sees the new selection and the redraw reflects it.
                    mPosition = position;
                    mListener.onItemClicked(position);
                    MVHighCategoriesAdapter.this.notifyDataSetChanged();

                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_high_category_main_shop, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            nameTextView = (AppCompatTextView) view.findViewById(R.id.txt_name);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
