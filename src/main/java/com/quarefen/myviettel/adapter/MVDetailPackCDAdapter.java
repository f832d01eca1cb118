/*
 * Shows a list of PackCD.Cdt prepayment options in a RecyclerView, one inflated row per entry.
 * Each ViewHolder looks up its views once when it is built, and binDataCdt then fills the month
 * label, the price, an optional struck-through base price and an optional description. The adapter
 * keeps only a reference to the list it is given, so changes to that list appear only after the
 * owner notifies the adapter.
 */
package com.quarefen.myviettel.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class MVDetailPackCDAdapter extends RecyclerView.Adapter<MVDetailPackCDAdapter.ViewHolder> {

    /**
     * Rows to show; may be null, which getItemCount reports as zero rows.
     */
    private List<PackCD.Cdt> cdtModelList;
    /**
     * Used both to inflate rows and to read string resources while binding.
     */
    private Context context;

    public MVDetailPackCDAdapter(Context context, List<PackCD.Cdt> cdtModelList) {
        this.cdtModelList = cdtModelList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of an exception.
        return cdtModelList == null ? 0 : cdtModelList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.binDataCdt(cdtModelList.get(i));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.list_item_cuoc_dong_truoc_preview_v4, parent, false);
        return new ViewHolder(convertView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtCdtNum;
        TextView txtCdtDesc;
        TextView txtPriceCdt;
        LinearLayout llDesc;
        TextView onlyCombo;
        TextView basePriceTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Sets visibility in both branches of each check because a recycled holder still carries
         * the state of the row it showed before.
         */
        public void binDataCdt(PackCD.Cdt modelCdt) {
            // Month 0 gets a fixed label; any other month is formatted into a template, e.g. month
            // 6 fills the template's placeholder with 6.
            txtCdtNum.setText(modelCdt.getMonth() == 0 ? context.getString(R.string.payment_month) : String.format(context.getString(R.string.dong_cuoc_x_thang), modelCdt.getMonth()));
            // A discount is shown only when a prepaid value exists and differs from priceAfter;
            // the prepaid value becomes the main price and priceAfter is struck through. A null
            // prepaid value, or one equal to priceAfter, takes the else branch.
            if (modelCdt.getPrepaidValue() != null && !modelCdt.getPrepaidValue().equals(modelCdt.getPriceAfter())) {
                txtPriceCdt.setText(String.format("%s" + context.getResources().getString(com.sellania.vietteldiscovery.R.string.unit_vnd), NumberUtils.formatViettel(modelCdt.getPrepaidValue())));
                basePriceTextView.setText(String.format("%s" + context.getResources().getString(com.sellania.vietteldiscovery.R.string.unit_vnd), NumberUtils.formatViettel(modelCdt.getPriceAfter())));
                // OR keeps the existing paint flags and adds strikethrough; the else branch hides
                // the view rather than clearing the flag.
                basePriceTextView.setPaintFlags(basePriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                basePriceTextView.setVisibility(View.VISIBLE);
            } else {
                // The check runs on the String.valueOf form of priceAfter; the price text is set
                // only when that string is non-empty per StringUtils.
                if (!StringUtils.isNullOrEmpty(String.valueOf(modelCdt.getPriceAfter()))) {
                    txtPriceCdt.setText(String.format("%s" + context.getResources().getString(com.sellania.vietteldiscovery.R.string.unit_vnd), NumberUtils.formatViettel(modelCdt.getPriceAfter())));
                }
                // INVISIBLE rather than GONE keeps the struck price's space, so rows keep the same
                // layout with or without a discount.
                basePriceTextView.setVisibility(View.INVISIBLE);
            }

            // Shows the description when it is non-empty; INVISIBLE otherwise keeps the row height
            // stable.
            if (!StringUtils.isNullOrEmpty(modelCdt.getDesc())) {
                onlyCombo.setText(modelCdt.getDesc());
                onlyCombo.setVisibility(View.VISIBLE);
            } else {
                onlyCombo.setVisibility(View.INVISIBLE);
            }

            // The description container is hidden for every row, whatever the data.
            llDesc.setVisibility(View.GONE);
        }

        /**
         * Finds each row view by id once, so binding does not repeat findViewById calls.
         */
        public void bindViewsByRBKPlugin(View source){
            txtCdtNum = source.findViewById(R.id.txt_promotion_internet_num);
            txtCdtDesc = source.findViewById(R.id.txt_promotion_desc_internet);
            txtPriceCdt = source.findViewById(R.id.txt_price_cdt_internet);
            onlyCombo = source.findViewById(R.id.only_combo);
            basePriceTextView = source.findViewById(R.id.txt_base_price_cdt_internet);
            llDesc = source.findViewById(R.id.ll_des);
        }

        /**
         * Resolves the same ids from an Activity's decor view by delegating to the View overload.
         */
        public void bindViewsByRBKPlugin(Activity source){
            bindViewsByRBKPlugin(source.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog source){
            bindViewsByRBKPlugin(source.getWindow().getDecorView());
        }
    }
}
