/*
 * Binds each purchased card's value, pin code and serial into an item row. The value is a string
 * parsed to an int before it is formatted with a "đ" suffix. A value that fails to parse, such as
 * "" from a null field, is logged, and the money text for that row is not set. The pin and serial
 * getters return "" for null, so those fields always receive text.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.List;

public class ListPhoneCardAdapter extends RecyclerView.Adapter<ListPhoneCardAdapter.ViewHolder> {
    List<InfoPhoneCardModel.Data> dataList;

    public ListPhoneCardAdapter(List<InfoPhoneCardModel.Data> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null, since its size is read directly.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvMoney;
        AppCompatTextView tvCardCode;
        AppCompatTextView tvSerialCode;

        public ViewHolder(View view) {
            super(view);
            tvMoney = view.findViewById(R.id.tv_money);
            tvCardCode = view.findViewById(R.id.tv_card_code);
            tvSerialCode = view.findViewById(R.id.tv_serial_code);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_phone_card_information, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // For example, "abc" or "" makes Integer.parseInt throw. The catch logs it, and
            // binding continues with the card code and serial.
            holder.tvMoney.setText(NumberUtils.formatPriceNumber(Integer.parseInt(dataList.get(position).getValue())) + "đ");
        } catch (Exception e) {
            MyLogger.log(e);
        }
        holder.tvCardCode.setText(dataList.get(position).getPinCode());
        holder.tvSerialCode.setText(dataList.get(position).getSerial());
    }
}
