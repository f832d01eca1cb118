package com.quarefen.myviettel.lixi;

import android.content.Context;
import android.view.View;

import com.quarefen.myviettel.lixi.adapter.MenhGiaAdapter;
import com.quarefen.myviettel.model.LiXiMenhGiaModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;

import java.util.List;

class LiXiFragment_2 extends MenhGiaAdapter {
    final LiXiFragment this$0;

    public LiXiFragment_2(LiXiFragment this$0, Context $anonymous0, List $anonymous1, String $anonymous2) {
        super($anonymous0, $anonymous1, $anonymous2);
        this.this$0 = this$0;
    }

    @Override
    public void onBindViewHolder(MenhGiaAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.cardViewLixi.setOnClickListener(view -> onItemClick(position, view));
    }

    /**
     * Picking an amount puts the formatted value in the money field and makes that item the only
     * selected one. It then stores the raw value and reruns validation and the fee lookup.
     */
    void onItemClick(int position, View view) {
        this.this$0.recyclerMenhGiaLixi.requestFocus();
        this.this$0.edtMoneyLixi.setText(NumberUtils.formatViettel(((LiXiMenhGiaModel) this.this$0.mListLixi.get(position)).getValue()));
        this.this$0.edtMoneyLixi.setValidate();
        for (int i = 0; i < this.this$0.mListLixi.size(); i++) {
            ((LiXiMenhGiaModel) this.this$0.mListLixi.get(i)).setSelected(false);
        }
        ((LiXiMenhGiaModel) this.this$0.mListLixi.get(position)).setSelected(true);
        this.this$0.mMenhGiaAdapterLixi.notifyDataSetChanged();
        // The raw value must be stored before validation and the fee refresh, which come after it.
        LiXiFragment.setNewMoneyLixi(this.this$0, ((LiXiMenhGiaModel) this.this$0.mListLixi.get(position)).getValue());
        this.this$0.checkValidateEdittextMoneyLixi();
        LiXiFragment.accessGetFee(this.this$0);
    }
}
