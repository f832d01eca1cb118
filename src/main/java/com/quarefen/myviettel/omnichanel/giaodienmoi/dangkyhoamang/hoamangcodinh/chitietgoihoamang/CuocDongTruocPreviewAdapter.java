/*
 * Binds a list of CdtModel options into rows. Each row shows a month label, an optional
 * description, the price for the whole term and a struck-through base price for the same term. It
 * can also show a note on whether the option fits single or combo packages. basePrice is a
 * per-month figure from the caller; it is multiplied by each row's month count, and month 0 counts
 * as a single month. Rows with a missing month or price fall back to empty or placeholder text.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class CuocDongTruocPreviewAdapter extends RecyclerView.Adapter<CuocDongTruocPreviewAdapter.ViewHolder> {
    private List<CdtModel> cdtModelList;
    private int basePrice;

    public CuocDongTruocPreviewAdapter(List<CdtModel> cdtModelList, int cdtType, int basePrice) {
        this.basePrice = basePrice;
        this.cdtModelList = cdtModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.list_item_cuoc_dong_truoc_preview_v4, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CdtModel cdtModel = cdtModelList.get(position);
        // A null month gives an empty label. Month 0 gets the fixed monthly label. Any other count
        // n gets the label with n in it.
        holder.txtCdtNum.setText(cdtModel.getMonth() == null ? "" : cdtModel.getMonth() == 0 ? "Đóng hàng tháng" : "Đóng trước " + cdtModel.getMonth() + " tháng");
        String desc = StringUtils.isNullOrEmpty(cdtModel.getDesc()) ? "" : cdtModel.getDesc();
        // A null or empty description hides its view, so a recycled row never shows an older text.
        if (desc.equals("")) {
            holder.txtCdtDesc.setVisibility(View.GONE);
        } else {
            holder.txtCdtDesc.setVisibility(View.VISIBLE);
            holder.txtCdtDesc.setText(cdtModel.getDesc());
        }
        if (cdtModel.getPriceAfter() != null && cdtModel.getMonth() != null) {
            // The term price is priceAfter times the month count, computed as a long, with month 0
            // counted as 1. For example, 150000 for 6 months shows 900000 followed by "đ". A
            // missing price or month shows "--đ".
            ScreenHelpers.setConcatenatedText(holder.txtPriceCdt, NumberUtils.formatViettel(cdtModel.getPriceAfter().longValue() * (cdtModel.getMonth() == 0 ? 1 : cdtModel.getMonth())), "đ");
        } else {
            holder.txtPriceCdt.setText("--đ");
        }
        // The base is basePrice times the month count, or 0 when the month is null. Month 0 is
        // overridden below to one month's basePrice. For example, basePrice 200000 and 6 months
        // gives 1200000. A base of 0 leaves the text empty.
        double base = cdtModel.getMonth() != null ? basePrice * cdtModel.getMonth() : 0;

        if (cdtModel.getMonth() != null && cdtModel.getMonth() == 0) {
            base = basePrice;
        }
        holder.basePriceTextView.setText(base != 0 ? android.support.v4.media.CommonHelpers.withSuffix(NumberUtils.formatViettel(base), "đ") : "");
        // OR-ing the strike-through flag on every bind is harmless, since setting a flag twice
        // changes nothing.
        holder.basePriceTextView.setPaintFlags(holder.basePriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Made visible first because a recycled holder may have been hidden by an earlier row.
        // Values 1, 2 and 3 each pick a note; any other value hides it.
        holder.onlyCombo.setVisibility(View.VISIBLE);
        if (cdtModel.getSingleOrCombo() == 2) {
            holder.onlyCombo.setText("Chỉ áp dụng cho gói combo");
        } else if (cdtModel.getSingleOrCombo() == 1) {
            holder.onlyCombo.setText("Chỉ áp dụng cho gói đơn lẻ");
        } else if (cdtModel.getSingleOrCombo() == 3) {
            holder.onlyCombo.setText("Áp dụng cho gói đơn lẻ hoặc combo");
        } else {
            holder.onlyCombo.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        // cdtModelList must be non-null, since its size is read directly.
        return cdtModelList.size();
    }

    /**
     * Looks up the row's text views once per holder. The Activity and Dialog overloads bind from
     * their window's decor view; the constructor uses only the View form.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCdtNum, txtCdtDesc, txtPriceCdt;
        TextView onlyCombo, basePriceTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(android.view.View rootView) {
            txtCdtNum = (TextView) rootView.findViewById(R.id.txt_promotion_internet_num);
            txtCdtDesc = (TextView) rootView.findViewById(R.id.txt_promotion_desc_internet);
            txtPriceCdt = (TextView) rootView.findViewById(R.id.txt_price_cdt_internet);
            onlyCombo = rootView.findViewById(R.id.only_combo);
            basePriceTextView = (TextView)rootView.findViewById(R.id.txt_base_price_cdt_internet);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
