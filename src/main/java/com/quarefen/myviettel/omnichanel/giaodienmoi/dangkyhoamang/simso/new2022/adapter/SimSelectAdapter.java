/*
 * Lists phone numbers with their prices and lets the user pick one of them. Rows are added by
 * add6Item, which caps each batch at six, or by addAll, and both append. A tap stores the number
 * in numberSelected right away; after 200 ms the listener gets the selection and every row is
 * redrawn. On bind, the row whose isdn matches the selection gets the active radio icon. The
 * payment type, the price visibility and the UI style take effect only when rows are next bound,
 * because their setters do not notify.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CircleRippleImageView;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

import java.util.ArrayList;
import java.util.List;

public class SimSelectAdapter extends RecyclerView.Adapter<SimSelectAdapter.ViewHolder> {

    private List<NumberModel> lstData = new ArrayList<>();
    private CallBackListener<NumberModel> itemSelectedListener;
    /**
     * Matched against rows by isdn string, not by identity, so any model with the same number
     * marks that row. setNumberSelected does not redraw.
     */
    private NumberModel numberSelected = null;
    /**
     * Defaults to PRE. It decides whether the pre or the post price is shown and is also written
     * into every model that gets bound.
     */
    private SimPaymentType simPaymentType = SimPaymentType.PRE;
    private boolean isHidePrice = false;
    private boolean isNewUI = false;

    /**
     * For example, a 10-item list appends its first 6 and a 4-item list appends all 4. Null or
     * empty input is ignored without a redraw. Repeated calls keep appending, so two calls can
     * give 12 rows.
     */
    public void add6Item(List<NumberModel> lst) {
        if (lst != null && !lst.isEmpty()) {
            List<NumberModel> temp = lst.subList(0, Math.min(6, lst.size()));
            lstData.addAll(temp);
            notifyDataSetChanged();
        }
    }

    public void addAll(List<NumberModel> lst) {
        if (lst != null) {
            lstData.addAll(lst);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not notify; the caller must refresh or follow with an add method, which does notify.
     */
    public void clear() {
        lstData.clear();
    }

    public void setItemSelectedListener(CallBackListener<NumberModel> itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    public List<NumberModel> getLstData() {
        return lstData;
    }

    public void setNumberSelected(NumberModel number) {
        numberSelected = number;
    }

    /**
     * Rows already shown keep their old price until they are rebound.
     */
    public void setSimPaymentType(SimPaymentType simPaymentType) {
        this.simPaymentType = simPaymentType;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_bsim_sim_select, parent, false);
        return new ViewHolder(view);
    }

    public void setHidePrice(boolean hidePrice) {
        isHidePrice = hidePrice;
    }

    public void setNewUI(boolean newUI) {
        isNewUI = newUI;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemContainer;

        TextView tvNumber;

        TextView tvPrice;

        CircleRippleImageView ivSelected;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Hàm thực hiên chọn số
         */
        private void selectNumber(NumberModel number, View view) {
            // set đối tượng đc chọn
            numberSelected = number;
            // The row is not redrawn at tap time. If a second tap comes within 200 ms it
            // overwrites numberSelected, and both delayed calls then report that last number.
            new Handler().postDelayed(this::notifyResult, 200);
        }

        /**
         * Reports the current numberSelected rather than the number that was tapped, then rebinds
         * all rows so the radio icons follow the selection.
         */
        public void notifyResult() {
            if (itemSelectedListener != null) {
                itemSelectedListener.onResultListener(numberSelected);
            }
            notifyDataSetChanged();
        }

        public void bindData(NumberModel data, int position) {
            if (data != null) {
                //set so
                if (!TextUtils.isEmpty(data.getIsdn())) {
                    String phone = data.getIsdn().trim();
                    phone = NumberUtils.formatPhoneNumberSpace(phone);
                    tvNumber.setText(phone);
                }
                //set Gia ban
                long prePriceReceiver = 0;
                // Every type other than PRE uses the post price.
                if (simPaymentType == SimPaymentType.PRE) {
                    prePriceReceiver = data.getPrePrice();
                } else {
                    prePriceReceiver = data.getPosPrice();
                }
                // Binding changes the model: it takes the mnp type of the current payment type, so
                // models read later carry the type from their last bind.
                data.setMnpType(simPaymentType.value);
                // The price and the "đ" suffix are handed to ScreenHelpers.setFormattedNumberText
                // together with tvPrice.
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setFormattedNumberText(prePriceReceiver, new StringBuilder(), "đ", tvPrice);

                // Each bind first resets the icon to the unselected one of the current style,
                // because holders are reused for other rows; the check below then marks the
                // selected row.
                if (isNewUI) {
                    ivSelected.setImageResource(R.drawable.ic_radio_button_sim_unselected);
                    tvPrice.setTextColor(Color.parseColor("#EE0033"));
                    tvPrice.setTypeface(TypefaceNew.getTypefaceSFProTextSemibold(itemView.getContext()));
                    tvNumber.setTypeface(TypefaceNew.getTypefaceSFProTextRegular(itemView.getContext()));
                } else {
                    ivSelected.setImageResource(R.drawable.ic_radio_button_inactive);
                    tvPrice.setTextColor(Color.parseColor("#282828"));
                    tvPrice.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProSemiBold(itemView.getContext()));
                    tvNumber.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProSemiBold(itemView.getContext()));
                }

                //set tich xanh neu so dc chon
                if (numberSelected != null && numberSelected.getIsdn().equals(data.getIsdn())) {
                    ivSelected.setImageResource(R.drawable.ic_radio_button_active_v2);
                }

                // GONE removes the price from the layout so that it takes no space.
                if (isHidePrice) {
                    tvPrice.setVisibility(View.GONE);
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                }

                //event click
                View.OnClickListener listener = v -> selectNumber(data, v);

                // Tapping the row or the radio icon selects the number in the same way.
                itemView.setOnClickListener(listener);
                ivSelected.setOnClickListener(listener);
            }
        }

        /**
         * Looks up the row's views by id.
         */
        public void bindViewsByRBKPlugin(View view) {
            itemContainer = (LinearLayout) view.findViewById(R.id.item_container);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            ivSelected = (CircleRippleImageView) view.findViewById(R.id.iv_selected);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
