/*
 * Shows a list of MVCDTModel price plans as selectable cards and reports each tap to an optional
 * OnItemClickListener. Selection lives in each model's own selected flag rather than in the
 * adapter, so getItemSelected scans the list for it. Binding turns a model's month, promotion
 * month, prices and connect fee into text and draws the selected or unselected card style. A tap
 * toggles the flag and repaints that card directly. Selecting a card also clears another selected
 * model through unSelectOtherItem, which makes RecyclerView rebind that row.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

/**
 * Adapter gói dịch vụ
 */
public class MVDetailPackageInternetAdapter extends RecyclerView.Adapter<MVDetailPackageInternetAdapter.ViewHolder> {

    private Context mContext;
    private List<MVCDTModel> cdtModelList;

    private OnItemClickListener mOnItemClickListener;

    public MVDetailPackageInternetAdapter(Context context, List<MVCDTModel> cdtModelList) {
        mContext = context;
        this.cdtModelList = cdtModelList;
    }

    @Override
    public int getItemCount() {
        // cdtModelList must be non-null, since its size is read directly.
        return cdtModelList.size();
    }

    /**
     * Returns the first model whose flag is set. After the user taps the selected card again, no
     * flag is set and this returns null.
     */
    public MVCDTModel getItemSelected() {
        for (MVCDTModel mvCDTModel : cdtModelList) {
            if (mvCDTModel.isSelected()) {
                return mvCDTModel;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int index) {
        final MVCDTModel cdtModel = cdtModelList.get(index);
        //set thời gian theo tháng
        if ("0".equals(cdtModel.getMonth())) {
            viewHolder.periodCloseTextView.setText(R.string.pay_monthly);
        } else {
            viewHolder.periodCloseTextView.setText(String.format(mContext.getResources().getString(R.string.pay_x_months), cdtModel.getMonth()));
        }


        //set thời gian khuyến mãi
        String displayPromMonth = StringUtils.isNullOrEmpty(cdtModel.getDisplayPromMonth()) ? "" : cdtModel.getDisplayPromMonth();
        // Only exactly "0" hides the label, and INVISIBLE keeps its space in the card layout. A
        // null or empty value has become "" above, so the label is still shown, formatted with
        // that empty text.
        if ("0".equals(displayPromMonth)) {
            viewHolder.proMonthTextView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.proMonthTextView.setVisibility(View.VISIBLE);
            viewHolder.proMonthTextView.setText(String.format(mContext.getResources().getString(com.sellania.vietteldiscovery.R.string.free_x_months), displayPromMonth));
        }

        // Without a total price, the base price is the main price and no struck-through price is
        // shown. When the base is empty or "0", priceTextView is cleared.
        if (StringUtils.isNullOrEmpty(cdtModel.getSumPrepaidMoney())) {
            if (!StringUtils.isNullOrEmpty(cdtModel.getBasePrepaidMoney()) && !"0".equals(cdtModel.getBasePrepaidMoney())) {
                UtilsTTC.setPrice(viewHolder.priceTextView, cdtModel.getBasePrepaidMoney(), "đ");
            } else {
                viewHolder.priceTextView.setText("");
            }
            viewHolder.promotionPriceTextView.setVisibility(View.GONE);
        } else {
            //Nếu file CDT có giá trị tổng SumPrepaidMoney
            UtilsTTC.setPrice(viewHolder.priceTextView, cdtModel.getSumPrepaidMoney(), "đ");

            // For example, sum "500000" with base "600000" puts the sum in priceTextView and the
            // base, struck through, in promotionPriceTextView. A base of "0" or empty hides the
            // second price.
            if (!StringUtils.isNullOrEmpty(cdtModel.getBasePrepaidMoney()) && !"0".equals(cdtModel.getBasePrepaidMoney())) {
                UtilsTTC.setPrice(viewHolder.promotionPriceTextView, cdtModel.getBasePrepaidMoney(), "đ");
                viewHolder.promotionPriceTextView.setVisibility(View.VISIBLE);

                // The flag is OR-ed into the existing paint flags so the other flags stay. In the
                // branches that skip this, the view is hidden instead.
                viewHolder.promotionPriceTextView.setPaintFlags(viewHolder.promotionPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                viewHolder.promotionPriceTextView.setVisibility(View.GONE);
            }
        }

        //Phí kết nối
        viewHolder.roamingFeeTextView.setText(UtilsTTC.formatMoney(mContext.getResources().getString(com.sellania.vietteldiscovery.R.string.connect_fee_label), cdtModel.getConnectFee(), "đ"));

        // Each bind sets the icon, card background and price-block background for both states,
        // because a recycled holder keeps the style of the row it last showed.
        if (cdtModel.isSelected()) {
            viewHolder.chooseImageView.setImageResource(R.drawable.ic_check_red_gh);
            viewHolder.itemView.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_round_corner_12dp_pink);
            viewHolder.llBlockPrice.setBackgroundResource(R.drawable.bg_round_corner_12dp_white_solid);
        } else {
            viewHolder.chooseImageView.setImageResource(R.drawable.ic_un_check_vas);
            viewHolder.itemView.setBackgroundResource(R.drawable.bg_round_corner_12dp_gray_new);
            viewHolder.llBlockPrice.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_round_corner_12dp_white);
        }

        // The listener goes on the holder's own itemView field, the item_view layout, not the base
        // class root view. index is the position at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a selected card deselects it, so afterwards no card may be selected. The
                // views are repainted here directly rather than through notifyItemChanged.
                if (cdtModel.isSelected()) {
                    cdtModel.setSelected(false);
                    viewHolder.chooseImageView.setImageResource(R.drawable.ic_un_check_vas);
                    viewHolder.itemView.setBackgroundResource(R.drawable.bg_round_corner_12dp_gray_new);
                    viewHolder.llBlockPrice.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_round_corner_12dp_white);
                } else {
                    cdtModel.setSelected(true);
                    viewHolder.chooseImageView.setImageResource(R.drawable.ic_check_red_gh);
                    viewHolder.itemView.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_round_corner_12dp_pink);
                    viewHolder.llBlockPrice.setBackgroundResource(R.drawable.bg_round_corner_12dp_white_solid);
                    // Runs after this model is flagged, so only the other row changes. For
                    // example, selecting row 2 while row 0 is selected clears row 0 and rebinds
                    // it.
                    unSelectOtherItem(index);
                }

                if (mOnItemClickListener != null) {
                    // Passes the index and the model's flag after the tap, e.g. (2, true) on
                    // selecting or (2, false) on deselecting.
                    mOnItemClickListener.onClick(index, cdtModel.isSelected());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_detail_promotion_pack_new, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * Stops at the first other selected model, relying on at most one being selected before the
     * tap. notifyItemChanged makes RecyclerView rebind that row so it shows the unselected style.
     */
    private void unSelectOtherItem(int index) {
        for (int position = 0; position < cdtModelList.size(); position++) {
            if (position != index && cdtModelList.get(position).isSelected()) {
                cdtModelList.get(position).setSelected(false);
                notifyItemChanged(position);
                break;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView chooseImageView;
        TextView priceTextView;
        TextView promotionPriceTextView;
        TextView periodCloseTextView;
        TextView proMonthTextView;
        TextView applyByTextView;
        TextView roamingFeeTextView;
        /**
         * This field hides the base class field of the same name, so viewHolder.itemView in this
         * adapter reaches the item_view layout found below.
         */
        LinearLayout itemView;
        LinearLayout llBlockPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Ids come from two R classes. findViewById returns null for any id missing from
         * item_detail_promotion_pack_new.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.chooseImageView = view.findViewById(com.sellania.vietteldiscovery.R.id.cb_choose);
            this.itemView = view.findViewById(R.id.item_view);
            this.periodCloseTextView = view.findViewById(R.id.txt_period_close);
            this.proMonthTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_pro_month);
            this.priceTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.txtPrice);
            this.promotionPriceTextView = view.findViewById(R.id.txtPromotionPrice);
            this.roamingFeeTextView = view.findViewById(R.id.roaming_fee);
            this.applyByTextView = view.findViewById(R.id.apply_by);
            this.llBlockPrice = view.findViewById(R.id.ll_block_price);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }

    /**
     * selected is the model's flag after the tap has toggled it.
     */
    public interface OnItemClickListener {
        void onClick(int index, boolean selected);
    }
}
