/*
 * Renders CdtPreToPosModel offers as selectable cards. Each card shows a title built around the
 * month, and a promotion label and amount when there is a promotion. It also shows a circle and
 * background picked by the checked flag, and an optional data line built from the setting model's
 * pre-to-pos config. Text pieces come from ngun.fwxn lookups by number. Clicks go through a
 * ClickRouter made on each bind with the value 9, and the static dispatchItemClick passes them on
 * to the ItemUuDaiListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.send_order.ClickRouter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.GetSettingV3Result;

import java.util.List;

import app.strings.ngun;

public class UuDaiAdapter extends RecyclerView.Adapter<UuDaiAdapter.Viewholder> {
    /**
     * Optional settings source; while it is null, every bound row hides the data line.
     */
    private GetSettingV3Result mSettingModel;
    private Context context;
    private List<CdtPreToPosModel> listData;
    private UuDaiAdapter.ItemUuDaiListener listener;

    public class Viewholder extends RecyclerView.ViewHolder {
        AppCompatImageView ivCuoDongTruoc;
        RelativeLayout rlBg;
        RelativeLayout rlDataCdt;
        TextView tvDataCdt;
        TextView tvKhuyenMai;
        TextView tvKhuyenMaiTitle;
        TextView tvTitle;

        public Viewholder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
            this.ivCuoDongTruoc = (AppCompatImageView) view.findViewById(R.id.iv_cuoc_dong_truoc);
            this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            this.tvKhuyenMaiTitle = (TextView) view.findViewById(R.id.tv_khuyen_mai_title);
            // This view ID, one drawable and the row layout come from the
            // com.sellania.vietteldiscovery R class instead of com.sellania.myviettel.R, so that
            // package must define them.
            this.tvKhuyenMai = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_khuyen_mai);
            this.rlDataCdt = (RelativeLayout) view.findViewById(R.id.rl_data_cdt);
            this.tvDataCdt = (TextView) view.findViewById(R.id.tv_data_cdt);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface ItemUuDaiListener {
        void onClicked(CdtPreToPosModel cdtPreToPosModel, int position);
    }

    public UuDaiAdapter(Context context, List<CdtPreToPosModel> listData, UuDaiAdapter.ItemUuDaiListener listener) {
        this.context = context;
        this.listData = listData;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (this.listData == null) {
            return 0;
        }
        return this.listData.size();
    }

    /**
     * Only stores the model and does not notify the adapter, so rows already bound keep their old
     * data-line state until the caller triggers a refresh.
     */
    public void setSettingModel(GetSettingV3Result mSettingModel) {
        this.mSettingModel = mSettingModel;
    }

    @Override
    public void onBindViewHolder(@NonNull UuDaiAdapter.Viewholder viewholder, int i) {
        final int position = i;
        final CdtPreToPosModel data = this.listData.get(i);
        // The title joins lookup 6150, the month and lookup 6151 in that order.
        String title = new StringBuilder(ngun.fwxn(6150)).append(data.getMonth()).append(ngun.fwxn(6151)).toString();
        viewholder.tvTitle.setText(title);
        // Built before any check. A month of 3 with a null unit would read "3null", which is why
        // it is used only when the unit is non-empty.
        String promotionText = data.getPromotionMonth() + data.getUnit();
        TextView textView = viewholder.tvKhuyenMaiTitle;
        // str is the empty fallback for both the label and the amount; the label reads it before
        // it may be replaced below.
        String str = "";
        // The label depends only on a positive promotion month, so a month of 2 with an empty unit
        // shows the label with a blank amount.
        textView.setText(data.getPromotionMonth() > 0 ? ngun.fwxn(6152) : str);
        if (data.getPromotionMonth() > 0 && data.getUnit() != null && !data.getUnit().isEmpty()) {
            str = promotionText;
        }
        viewholder.tvKhuyenMai.setText(str);
        // The checked flag drives both the circle icon and the card background, so the two match
        // on every bound row.
        viewholder.ivCuoDongTruoc.setImageResource(data.isChecked() ? R.drawable.ic_checkbox_circle_red_checked : com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
        viewholder.rlBg.setBackgroundResource(data.isChecked() ? R.drawable.bg_radius_fbdde4 : R.drawable.bg_radius_ffffff);
        // Each failing branch below sets GONE explicitly, because a recycled row may still be
        // VISIBLE from an earlier bind.
        if (this.mSettingModel != null) {
            if (!(this.mSettingModel.getData() == null || this.mSettingModel.getData().getPreToPosConfig() == null || this.mSettingModel.getData().getPreToPosConfig() == null)) {
                String dataCdt = this.mSettingModel.getData().getPreToPosConfig().getDataCdt();
                if (!(dataCdt == null || dataCdt.isEmpty())) {
                    // The data line appears only when the configured text holds the placeholder
                    // from lookup 6153; replace swaps every occurrence for the month, not just the
                    // first.
                    String placeholder = ngun.fwxn(6153);
                    if (dataCdt.contains(placeholder)) {
                        viewholder.rlDataCdt.setVisibility(View.VISIBLE);
                        viewholder.tvDataCdt.setText(dataCdt.replace(placeholder, data.getMonth()));
                    } else {
                        viewholder.rlDataCdt.setVisibility(View.GONE);
                    }
                } else {
                    viewholder.rlDataCdt.setVisibility(View.GONE);
                }
            } else {
                viewholder.rlDataCdt.setVisibility(View.GONE);
            }
        } else {
            viewholder.rlDataCdt.setVisibility(View.GONE);
        }
        // A new ClickRouter per bind keeps the captured item and position in step with what the
        // row shows now.
        viewholder.itemView.setOnClickListener(new ClickRouter(this, data, position, 9));
    }

    /**
     * Static forwarder into the private notifyItemClicked; the view argument is carried but not
     * used.
     */
    public static void dispatchItemClick(UuDaiAdapter uuDaiAdapter, CdtPreToPosModel cdtPreToPosModel, int i, View view) {
        uuDaiAdapter.notifyItemClicked(cdtPreToPosModel, i, view);
    }

    private void notifyItemClicked(CdtPreToPosModel item, int position, View view) {
        // With no listener set, clicks are ignored.
        if (this.listener != null) {
            this.listener.onClicked(item, position);
        }
    }

    @NonNull
    @Override
    public UuDaiAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new UuDaiAdapter.Viewholder(LayoutInflater.from(this.context).inflate(com.sellania.vietteldiscovery.R.layout.item_uu_dai_cdt, parent, false));
    }
}
