/*
 * RecyclerView adapter that shows SIM purchase types as selectable items and keeps at most one of
 * them highlighted, by position. A tap stores the item's position, redraws the whole list so the
 * old and new items swap styles, and maps the item's key to a SimType passed to the optional
 * listener. setCurrentClickPosition moves the highlight from outside, using a SimType the caller
 * supplies.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.GetCommonSettingResult;

import java.util.List;

public class TypeSimAdapter extends RecyclerView.Adapter<TypeSimAdapter.Holder> {
    private Context context;
    /**
     * Position of the highlighted item; bindData compares each bound position against it, so a
     * value outside 0 to size-1 leaves every item in the plain style.
     */
    private int mCheckChoose;
    /**
     * May stay unset; every call site checks for null, so with no listener taps still move the
     * highlight but report nothing.
     */
    private CallBackListener<SimType> simTypeSelectListener;
    List<GetCommonSettingResult.TypeBuySimApp> lstData;
    private String mNameTypeChoose = "";

    public TypeSimAdapter(Context context, List<GetCommonSettingResult.TypeBuySimApp> lstData, int mCheckChoose) {
        this.context = context;
        this.lstData = lstData;
        this.mCheckChoose = mCheckChoose;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty, which also keeps onBindViewHolder from being called on
        // it.
        return lstData == null ? 0 : lstData.size();
    }

    /**
     * The SimType is forwarded as given, with no check that it matches the key of the item at pos;
     * the listener hears of it before the list is redrawn.
     */
    public void setCurrentClickPosition(int pos, SimType simType) {
        this.mCheckChoose = pos;
        if (simTypeSelectListener != null)
            simTypeSelectListener.onResultListener(simType);
        notifyDataSetChanged();
    }

    public void setSimTypeSelectListener(CallBackListener<SimType> simTypeSelectListener) {
        this.simTypeSelectListener = simTypeSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TypeSimAdapter.Holder holder, int position) {
        holder.bindData(lstData.get(position), position);
    }

    @NonNull
    @Override
    public TypeSimAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_choose_type_sim, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item_block;
        LinearLayout ll_parent;

        public Holder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The click lambda captures position as bound now; it stays current because every
         * selection change rebinds all items through notifyDataSetChanged.
         */
        public void bindData(GetCommonSettingResult.TypeBuySimApp typeBuySimApp, int position) {
            String name = typeBuySimApp.name;
            tv_item_block.setText(name);
            if (mCheckChoose == position) {
                ll_parent.setBackgroundResource(R.drawable.bg_enable_button_v5);
                tv_item_block.setTextColor(context.getResources().getColor(R.color.color_EE0033));
            } else {
                ll_parent.setBackgroundResource(R.drawable.bg_ffffff_radius_20dp);
                tv_item_block.setTextColor(context.getResources().getColor(R.color.color_282828));
            }

            ll_parent.setOnClickListener(view -> onTypeClick(position, typeBuySimApp));
        }

        public static void dispatchItemClick(Holder holder, int position, GetCommonSettingResult.TypeBuySimApp typeBuySimApp, View view) {
            holder.onTypeClick(position, typeBuySimApp);
        }

        private void onTypeClick(int position, GetCommonSettingResult.TypeBuySimApp typeBuySimApp) {
                // Tapping the already highlighted item leaves the position as it is but still
                // redraws the list and reports its type again.
                if (mCheckChoose != position) {
                    mCheckChoose = position;
                }

                notifyDataSetChanged();
                // Matching ignores case, so a key of "SimDep" yields SIM_BEAUTIFUL; a key outside
                // these seven calls no listener, and a null key throws NullPointerException here.
                switch (typeBuySimApp.key.toLowerCase()) {
                    case "simtourist":
                        if (simTypeSelectListener != null)
                            simTypeSelectListener.onResultListener(SimType.SIM_TOURIST);

                        break;
                    case "simdep":
                        if (simTypeSelectListener != null)
                            simTypeSelectListener.onResultListener(SimType.SIM_BEAUTIFUL);
                        break;
                    case "simdata":
                        if (simTypeSelectListener != null)
                            simTypeSelectListener.onResultListener(SimType.SIM_DATA);
                        break;
                    case "businesssim":
                        if (simTypeSelectListener != null)
                            simTypeSelectListener.onResultListener(SimType.KHDN);
                        break;
                    case "sim":
                        if (simTypeSelectListener != null)
                            simTypeSelectListener.onResultListener(SimType.NORMAL);
                        break;
                    case "kitsim":
                        if (simTypeSelectListener != null)
                            simTypeSelectListener.onResultListener(SimType.KIT);
                        break;
                    case "whitesim":
                        if (simTypeSelectListener != null)
                            simTypeSelectListener.onResultListener(SimType.WHITE_SIM);
                        break;
                }
        }


        /**
         * Both ids must be present in item_choose_type_sim, since bindData uses the views without
         * null checks.
         */
        public void bindViewsByRBKPlugin(View viewItem) {
            tv_item_block = viewItem.findViewById(R.id.tv_item_block);
            ll_parent = viewItem.findViewById(R.id.ll_parent);
        }

        /**
         * Lookups go through the window's decor view, so the activity must already have its
         * content set.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
