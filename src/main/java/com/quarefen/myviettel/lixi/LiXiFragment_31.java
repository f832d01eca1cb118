package com.quarefen.myviettel.lixi;

import android.content.Context;
import android.view.View;

import com.quarefen.myviettel.lixi.adapter.MVTienLiXiAdapter;
import com.quarefen.myviettel.model.MenhGiaModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;

import java.util.List;

class LiXiFragment_31 extends MVTienLiXiAdapter {
    final LiXiFragment this$0;

    public LiXiFragment_31(LiXiFragment this$0, Context $anonymous0, List $anonymous1) {
        super($anonymous0, $anonymous1);
        this.this$0 = this$0;
    }

    @Override
    public void onBindViewHolder(MVTienLiXiAdapter.MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    /**
     * Tapping the amount already selected clears the money and fee fields. The stored amount is
     * not reset, and the list is not refreshed.
     */
    void onItemClick(int position, View view) {
        int i = 0;
        if (((MenhGiaModel) this.this$0.mListMenhGia.get(position)).isSelected()) {
            ((MenhGiaModel) this.this$0.mListMenhGia.get(position)).setSelected(false);
            this.this$0.edtMoneyLixi.setText("");
            this.this$0.tvFeeLixi.setText("");
            return;
        }
        this.this$0.recyclerMenhGiaLixi.requestFocus();
        this.this$0.edtMoneyLixi.setText(NumberUtils.formatViettel(((MenhGiaModel) this.this$0.mListMenhGia.get(position)).getValue()));
        // Clears every selection so that the tapped amount becomes the only selected one.
        while (true) {
            int i2 = i;
            if (i2 >= this.this$0.mListMenhGia.size()) {
                break;
            }
            ((MenhGiaModel) this.this$0.mListMenhGia.get(i2)).setSelected(false);
            i = i2 + 1;
        }
        ((MenhGiaModel) this.this$0.mListMenhGia.get(position)).setSelected(true);
        LiXiFragment.getTienLiXiAdapter(this.this$0).notifyDataSetChanged();
        // The raw value is stored before validation and the fee refresh run.
        LiXiFragment.setNewMoneyLixi(this.this$0, ((MenhGiaModel) this.this$0.mListMenhGia.get(position)).getValue());
        this.this$0.checkValidateEdittextMoneyLixi();
        LiXiFragment.accessGetFee(this.this$0);
    }
}
