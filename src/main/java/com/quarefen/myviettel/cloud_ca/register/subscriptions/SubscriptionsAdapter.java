/*
 * Shows Cloud CA packages in a RecyclerView, keeping a full list, a filtered list of the packages
 * whose group type matches the current type, and one highlighted selection. setType fixes the
 * type, and setListData swaps the full list, clears the selection and refilters. Row binding reads
 * only the filtered list. A row click marks that row selected and hands its package to the
 * OnBuyClicked listener, while the detail link reports the package together with whether it is the
 * selected one.
 */
package com.quarefen.myviettel.cloud_ca.register.subscriptions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse.PackageCA;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionsAdapter extends RecyclerView.Adapter<SubscriptionsAdapter.ChoosePackageViewHolder> {
    private Context mContext;
    private List<PackageCA> listData;
    private OnBuyClicked mListener;
    /**
     * Starts empty and is filled only by filterData, so the list given to the constructor shows
     * nothing until setListData is called.
     */
    private List<PackageCA> mShowList = new ArrayList<>();
    private int mType;

    /**
     * A value of -1 means no row is selected; positions index mShowList, not listData.
     */
    private int mSelectedPos = -1;

    private PackageCA mSelectedNumber;

    public SubscriptionsAdapter(Context mContext, List<PackageCA> listData, OnBuyClicked listener, PackageCA selectedNumber) {
        this.mContext = mContext;
        this.listData = listData;
        this.mListener = listener;
        this.mSelectedNumber = selectedNumber;
    }

    public interface OnBuyClicked {
        void onBuyClickedListener(PackageCA packageCA);

        void onClickDetailPackage(PackageCA packageCA, boolean isSelected);
    }

    /**
     * Type 1 keeps group type 1, and any other type, including the default 0, keeps group type 2.
     * Group types must parse as integers, or Integer.parseInt throws NumberFormatException.
     */
    private void filterData() {
        mShowList = new ArrayList<>();
        if (mType == 1) {
            for (int i = 0; i < listData.size(); i++) {
                if (Integer.parseInt(listData.get(i).getGroupType()) == 1) {
                    mShowList.add(listData.get(i));
                }
            }
        } else {
            for (int i = 0; i < listData.size(); i++) {
                if (Integer.parseInt(listData.get(i).getGroupType()) == 2) {
                    mShowList.add(listData.get(i));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mShowList.size();
    }

    /**
     * Returns the filtered list, whose indices match adapter positions.
     */
    public List<PackageCA> getListData() {
        return mShowList;
    }

    public void setListData(List<PackageCA> data) {
        listData = data;
        mSelectedPos = -1;
        filterData();
        notifyDataSetChanged();
    }

    public void setSelectedPos(int pos) {
        mSelectedPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Does not refilter or notify, so call it before setListData for the new type to take effect.
     */
    public void setType(int type, PackageCA selectedNumber) {
        this.mType = type;
        this.mSelectedNumber = selectedNumber;
    }

    @Override
    public void onBindViewHolder(ChoosePackageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PackageCA packageCA = mShowList.get(position);
        // The id must hold at least three underscore-separated parts; for "A_B_C", the code text
        // is built from "B" and "C".
        String[] temp = packageCA.getId().split("_");
        holder.tvDuration.setText(packageCA.getThoigiansudung());
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(temp[1]), temp[2], holder.tvCode);
        holder.tvName.setText(packageCA.getId());

        int tongGiaGoi = 0;
        try {
            // Keeps the text before the first "đ", so "150000đ" gives 150000; text that does not
            // parse leaves the price at 0.
            String tempStr = packageCA.getTonggiagoi().split("đ")[0];
            tongGiaGoi = Integer.parseInt(tempStr);
        } catch (Exception e) {
        }
        ScreenHelpers.setFormattedNumberText(tongGiaGoi, new StringBuilder(), "đ", holder.mPriceTv);
        if (mSelectedPos == position) {
            //set background border red khi selected
            holder.layoutParent.setBackgroundResource(R.drawable.bg_white_with_border_red_8dp);
        } else {
            //set background border gray khi không được selected
            holder.layoutParent.setBackgroundResource(R.drawable.bg_white_with_border_8dp);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time. The full notifyDataSetChanged redraws
                // the previously selected row with the gray border and this one with the red.
                mSelectedPos = position;
                notifyDataSetChanged();
                mListener.onBuyClickedListener(mShowList.get(position));
            }
        });
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument tells the listener whether the row whose detail was opened
                // is the currently selected one.
                mListener.onClickDetailPackage(mShowList.get(position), mSelectedPos == position);
            }
        });
        // mContext must be a RegisterCloudCAActivity, or this cast throws ClassCastException.
        RegisterCloudCAActivity activity = (RegisterCloudCAActivity) mContext;
        // Runs ViewUtils.setupUIEnable on the row only once the shared order request model holds a
        // non-empty order code.
        if (!TextUtils.isEmpty(RegisterCloudCAActivity.getOrderRequestModel().getOrderCode())) {
            ViewUtils.setupUIEnable(holder.itemView);
        }
    }

    @Override
    public ChoosePackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from another module's R class, while most view ids below come from this
        // module's.
        View view = LayoutInflater.from(mContext).inflate(com.sellania.vietteldiscovery.R.layout.item_clould_ca_subcription, parent, false);
        return new ChoosePackageViewHolder(view);
    }

    public class ChoosePackageViewHolder extends RecyclerView.ViewHolder {
        TextView tvCode;
        TextView mPriceTv;
        TextView tvName;
        TextView tvDuration;
        TextView tvDetail;
        ConstraintLayout layoutParent;

        public ChoosePackageViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvCode = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvCode);
            mPriceTv = (TextView) view.findViewById(R.id.tvPrice);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvDuration = (TextView) view.findViewById(R.id.tvDuration);
            tvDetail = (TextView) view.findViewById(R.id.tvDetail);
            layoutParent = (ConstraintLayout) view.findViewById(R.id.item_detail);
        }

        /**
         * The Activity and Dialog overloads bind against the window's decor view, so the ids are
         * looked up across the whole window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
