/*
 * Binds each PackageFilterOptionModel to a row showing its full name and icon. The name takes the
 * app's default colour when it equals the selected option's full name, and grey otherwise. Taps
 * are forwarded, with that row's model, to the OnPackageOptionChoosed listener given at
 * construction. The adapter never changes selectedModel, so the highlight stays on the same option
 * for the adapter's lifetime.
 */
package com.sellania.myviettelV2.fragment.mainpackage.filter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtads.R;
import com.sellania.myviettelV2.model.PackageFilterOptionModel;

import java.util.List;

public class FilterPackageOptionAdapter extends RecyclerView.Adapter<FilterPackageOptionAdapter.FilterViewHolder> {
    /**
     * Holds the caller's list itself, so later edits to that list show up only after the adapter
     * is notified.
     */
    private List<PackageFilterOptionModel> mData;
    private Context mContext;
    private PackageFilterOptionModel selectedModel;

    /**
     * Static accessor that the row click handler uses to reach mListener.
     */
    public static OnPackageOptionChoosed getListener(FilterPackageOptionAdapter adapter) {
        return adapter.mListener;
    }
    private OnPackageOptionChoosed mListener;

    public FilterPackageOptionAdapter(List<PackageFilterOptionModel> list, Context context, OnPackageOptionChoosed listener, PackageFilterOptionModel selectedOption) {
        mData = list;
        mContext = context;
        mListener = listener;
        selectedModel = selectedOption;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.filter_package_option_item, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        PackageFilterOptionModel model = mData.get(position);
        holder.mNameTv.setText(model.getmFullName());
        // The model's icon is a drawable resource id, resolved against the adapter's context.
        Drawable icon = ContextCompat.getDrawable(mContext, model.getmIcon());
        holder.mItemSelectedIv.setImageDrawable(icon);
        // Matching is by full name, not object identity, so a selection read back from an intent
        // extra as a separate object still highlights its row; for example, a selected "Giá từ
        // thấp-cao" colours only that row.
        if (model.getmFullName().equals(selectedModel.getmFullName())) {
            holder.mNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.default_color_app));
        } else {
            holder.mNameTv.setTextColor(ContextCompat.getColor(mContext, com.sellania.myviettel.R.color.color_686868));
        }
        // A fresh listener is set on every bind, capturing the model at this position, so a
        // recycled row reports its current item, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListener(FilterPackageOptionAdapter.this).onOptionClicked(model);
            }
        });
    }

    /**
     * Callback through which the host learns which option row was tapped.
     */
    public static interface OnPackageOptionChoosed {
        void onOptionClicked(PackageFilterOptionModel packageFilterOptionModel);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        ImageView mItemSelectedIv;
        TextView mNameTv;

        private FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the icon and name views found inside this row's own layout.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View activity) {
            mItemSelectedIv = (ImageView) activity.findViewById(com.sellania.myviettel.R.id.filter_option_icon);
            mNameTv = (TextView) activity.findViewById(com.sellania.myviettel.R.id.filter_option_name);
        }

        /**
         * Same lookups, rooted at an activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
