/*
 * Lists auto-pay price options where one option can be chosen and a second tap on it clears the
 * choice. Selection lives in two fields: selectedPosition is the last tapped row, and
 * currentPosition is the row currently shown as chosen, which onBindViewHolder itself updates. An
 * optional preset price from the constructor highlights the first matching row one time.
 * clearChooseMoney resets all three fields and repaints the list.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class PincodePriceAutopayAdapter extends RecyclerView.Adapter {

    private List<String> mListPrice;
    private IPincodePriceCallback mPincodeCallback;
    private Context mContext;
    /**
     * Row index of the most recent tap, -1 when none.
     */
    private int selectedPosition = -1;
    /**
     * Row shown in red after the last bind, or -1; compared with selectedPosition in the click
     * handler to tell a select from an unselect.
     */
    private int currentPosition = -1;
    /**
     * Preset price to highlight on first display; cleared once it has been painted so later binds
     * fall back to tap-driven selection.
     */
    private String priceSelected;

    public PincodePriceAutopayAdapter(List<String> listPrice, String price, Context context, IPincodePriceCallback callback){
        mListPrice = listPrice;
        mContext = context;
        mPincodeCallback = callback;
        priceSelected = price;
    }

    /**
     * Called from outside to drop any selection, including an unpainted preset, and repaint every
     * row grey.
     */
    public void clearChooseMoney(){
        selectedPosition = -1;
        currentPosition = -1;
        priceSelected = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return mListPrice == null ? 0 : mListPrice.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PincodeHolder pincodeHolder = (PincodeHolder) holder;
        pincodeHolder.mTvPrice.setText(StringUtils.format(Integer.parseInt(mListPrice.get(position))));

        // Trace: with both fields -1, tapping row 2 sets selectedPosition 2, and this bind paints
        // row 2 red and sets currentPosition 2; tapping row 2 again finds currentPosition 2,
        // paints it grey and resets currentPosition to -1.
        if(selectedPosition == position){
            // Tapping the already selected item unselects it
            if (currentPosition == position) {
                pincodeHolder.mTvPrice.setBackgroundResource(R.drawable.bg_three_corner_8dp_b5b4b4);
                DialogWindowHelper.setTextColorRes(mContext, R.color.color_B5B4B4, pincodeHolder.mTvPrice);
                currentPosition = -1;
            } else {
                pincodeHolder.mTvPrice.setBackgroundResource(R.drawable.bg_three_corner_red);
                DialogWindowHelper.setTextColorRes(mContext, R.color.white, pincodeHolder.mTvPrice);
                currentPosition = selectedPosition;
            }
        } else {
            pincodeHolder.mTvPrice.setBackgroundResource(R.drawable.bg_three_corner_8dp_b5b4b4);
            DialogWindowHelper.setTextColorRes(mContext, R.color.color_B5B4B4, pincodeHolder.mTvPrice);

            // Only rows that were not tapped can pick up the preset price, and only the first
            // matching row does, since priceSelected is nulled here.
            if(!StringUtils.isNullOrEmpty(priceSelected)) {
                if (mListPrice.get(position).equals(priceSelected)) {
                    pincodeHolder.mTvPrice.setBackgroundResource(R.drawable.bg_three_corner_red);
                    DialogWindowHelper.setTextColorRes(mContext, R.color.white, pincodeHolder.mTvPrice);
                    priceSelected = null;
                }
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_price_pin_code_autopay, parent, false);
        return new PincodeHolder(view);
    }

    /**
     * onUnCheckItem reports that the chosen price was cleared by a second tap; backPrice reports a
     * newly chosen price.
     */
    public interface IPincodePriceCallback{
        void backPrice(String price);
        void onUnCheckItem();
    }

    public class PincodeHolder extends RecyclerView.ViewHolder{

        private AppCompatTextView mTvPrice;

        public PincodeHolder(View itemView) {
            super(itemView);
            mTvPrice = (AppCompatTextView) itemView.findViewById(R.id.price_pin_code_itm_tv_price);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = getAdapterPosition();
                    // The rebind is scheduled and runs later, so the comparison below still sees
                    // currentPosition from before this tap.
                    notifyDataSetChanged();

                    if(selectedPosition == currentPosition) mPincodeCallback.onUnCheckItem();
                    else { mPincodeCallback.backPrice(mListPrice.get(getPosition())); }
                }
            });
        }
    }
}
