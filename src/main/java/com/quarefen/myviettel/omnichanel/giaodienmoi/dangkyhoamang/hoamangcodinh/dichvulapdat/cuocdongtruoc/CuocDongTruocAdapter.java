/*
 * RecyclerView adapter that shows one row per CdtModel: a month label, the description and a total
 * price, with a pick button that reports the row's model through the ItemPick callback. The
 * isCombo flag set at construction decides whether the total comes from the combo price or the
 * single price. A row without the needed price shows a fixed pooled text instead.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat.cuocdongtruoc;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import strings.StringPool;

public class CuocDongTruocAdapter extends RecyclerView.Adapter<CuocDongTruocAdapter.ViewHolder> {
    private List<CdtModel> cdtModelList;
    private ItemPick itemPick;
    /**
     * Fixed for the adapter's lifetime; CuocDongTruocFragment passes true only when both the
     * internet and television models are comboable.
     */
    private boolean isCombo;

    public CuocDongTruocAdapter(List<CdtModel> cdtModelList, ItemPick itemPick, boolean isCombo) {
        this.cdtModelList = cdtModelList;
        this.itemPick = itemPick;
        this.isCombo = isCombo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cdtView = ViewHelpers.inflate(parent, R.layout.list_item_cuoc_dong_truoc, parent, false);
        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(cdtView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CdtModel cdtModel = cdtModelList.get(position);
        // The month count is wrapped between two pooled strings from StringPool.
        holder.txtCdtNum.setText(new StringBuilder(StringPool.get(10754)).append(cdtModel.getMonth()).append(StringPool.get(10755)).toString());
        holder.txtCdtDesc.setText(cdtModel.getDesc());
        if (isCombo) {
            // The total is the per-month combo price times the month count, for example 180000 × 6
            // = 1080000, before NumberUtils.formatViettel formats it. CuocDongTruocFragment sets
            // the combo price only when both matching entries have a price.
            if (cdtModel.getPriceAfterCombo() != null && cdtModel.getMonth() != null) {
                ScreenHelpers.setConcatenatedText(holder.txtPriceCdt, NumberUtils.formatViettel(cdtModel.getPriceAfterCombo() * cdtModel.getMonth()), StringPool.get(10757));
            } else {
                holder.txtPriceCdt.setText(StringPool.get(10756));
            }
        } else {
            // Same total as above but from the single price, e.g. 100000 × 12 = 1200000.
            if (cdtModel.getPriceAfter() != null) {
                ScreenHelpers.setConcatenatedText(holder.txtPriceCdt, NumberUtils.formatViettel(cdtModel.getPriceAfter() * cdtModel.getMonth()), StringPool.get(10757));
            } else {
                holder.txtPriceCdt.setText(StringPool.get(10756));

            }
        }

        // The listener captures the model bound at this position and is replaced on each rebind,
        // so a recycled holder reports its current row. A null itemPick makes the button do
        // nothing.
        holder.cdtPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemPick != null) {
                    itemPick.onItemPick(cdtModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cdtModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UIButtonCustom cdtPick;
        TextView txtCdtNum, txtCdtDesc, txtPriceCdt;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the button and three text views in the inflated row; the Activity and Dialog
         * overloads run the same lookups on the window's decor view.
         */
        public void bindViewsByRBKPlugin(View rootView) {
            cdtPick = (UIButtonCustom) rootView.findViewById(R.id.btn_cdt_pick);
            txtCdtNum = (TextView) rootView.findViewById(R.id.txt_cdt_num);
            txtCdtDesc = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.txt_cdt_desc);
            txtPriceCdt = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.txt_price_cdt);

        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface ItemPick {
        void onItemPick(CdtModel cdtModel);
    }
}
