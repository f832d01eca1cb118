/*
 * Shows a horizontal strip of package tabs, one per ModelFragmentChoosePackage, and highlights the
 * tab whose index equals mCheckChoose. The highlighted tab gets the app color on its text and on
 * its viewData view. The starting index comes from the constructor or setmCheckChoose. A tap
 * stores the tapped index, redraws every tab, then reports the tab's name and index to the
 * OnClickBLockHozizontal callback. Holders look up their views by id in the inflated item layout.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ModelFragmentChoosePackage;
import com.jalrolix.vtads.R;

import java.util.List;

public class ChoosePackageHorizontalAdapter extends RecyclerView.Adapter<ChoosePackageHorizontalAdapter.ChoosePackageViewHodel> {

    private Context context;
    private LayoutInflater inflater;
    private List<ModelFragmentChoosePackage> dataUssdResult;
    /**
     * Index of the highlighted tab. It is not range-checked, so an index outside the list
     * highlights no tab.
     */
    private int mCheckChoose = 0;
    private OnClickBLockHozizontal onClickBLockHozizontal ;
    /**
     * The list is stored as passed, so changes the caller makes to it appear on the next bind.
     */
    public ChoosePackageHorizontalAdapter(Context context, List<ModelFragmentChoosePackage > dataUssdResult,OnClickBLockHozizontal onClickBLockHozizontal,int mCheckChoose) {
        this.context = context;
        this.dataUssdResult = dataUssdResult;
        this.inflater = LayoutInflater.from(context);
        this.onClickBLockHozizontal = onClickBLockHozizontal ;
        this.mCheckChoose = mCheckChoose;
    }

    @Override
    public int getItemCount() {
        if (dataUssdResult == null) {
            return 0;
        } else {
            return dataUssdResult.size();
        }
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh for the new highlight to
     * appear.
     */
    public void setmCheckChoose(int mCheckChoose) {
        this.mCheckChoose = mCheckChoose;
    }

    @Override
    public void onBindViewHolder(@NonNull  ChoosePackageViewHodel holder,@SuppressLint("RecyclerView") int position) {
        ModelFragmentChoosePackage listPromotionUssdModel= dataUssdResult.get(position);
        holder.tvItemBlockHozizontal.setText(listPromotionUssdModel.getName());

        // Only the tab at mCheckChoose gets the app color; all others get the grey text and
        // background.
        if (mCheckChoose == position) {
            DialogWindowHelper.setCustomTextColorRes(context, R.color.default_color_app, holder.tvItemBlockHozizontal);
            holder.viewData.setBackgroundResource(R.color.default_color_app);
        } else {
            DialogWindowHelper.setCustomTextColorRes(context, com.sellania.myviettel.R.color.color_B5B4B4, holder.tvItemBlockHozizontal);
            holder.viewData.setBackgroundResource(com.sellania.myviettel.R.color.color_E7E7E7);
        }
        holder.cardviewItemBlockHozizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap on the highlighted tab leaves the index unchanged but still
                // refreshes and fires both callbacks.
                if (mCheckChoose != position) {

                    mCheckChoose =  position;
                }
                notifyDataSetChanged();
                // The callback is called without a null check, so one must be passed to the
                // constructor. ChoosePackageHorizontalClicked always runs before onItemClick.
                onClickBLockHozizontal.ChoosePackageHorizontalClicked(listPromotionUssdModel.getName(),position);
                onClickBLockHozizontal.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public  ChoosePackageHorizontalAdapter.ChoosePackageViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.item_block_horizontal, parent, false);
        // The empty-list check avoids dividing by zero.
        if (dataUssdResult != null && dataUssdResult.size() > 0) {

            // Splits the parent's width evenly: a 900 px parent with 3 packages gives each tab a
            // minimum width of 300 px. If the parent has not been measured yet, the width is 0 and
            // the minimum is 0.
            view.setMinimumWidth(parent.getMeasuredWidth()/dataUssdResult.size());
        }

        return new ChoosePackageViewHodel(view);
    }

    public interface OnClickBLockHozizontal {
        void ChoosePackageHorizontalClicked(String typeBlock, int position);
        void onItemClick(int position);
    }

    public class ChoosePackageViewHodel extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew tvItemBlockHozizontal;
        LinearLayout cardviewItemBlockHozizontal;
        View viewData;

        public ChoosePackageViewHodel(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * This overload and the Dialog one search their window's decor view the same way the View
         * overload does.
         */
        public  void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public  void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * A field stays null if its id is not found in the searched view.
         */
        public  void bindViewsByRBKPlugin(View view) {
            tvItemBlockHozizontal =(UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.tv_item_block_horizontal);
            cardviewItemBlockHozizontal =(LinearLayout) view.findViewById(com.sellania.myviettel.R.id.cardview_item_block_hozizontal);
            viewData =  view.findViewById(com.sellania.vietteldiscovery.R.id.viewData);
        }

    }
}
