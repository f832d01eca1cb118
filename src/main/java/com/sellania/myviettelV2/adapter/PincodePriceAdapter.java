/*
 * Lists pin-code prices as selectable buttons with single selection. Each price string is parsed
 * as an integer, formatted and placed into a string resource; the row at selectedPosition is drawn
 * as selected and every other row as unselected. A tap stores the tapped position, asks for a full
 * rebind so the old and new rows both repaint, then reports the price and position to the
 * callback.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class PincodePriceAdapter extends RecyclerView.Adapter {

    /**
     * Each entry must be an integer string; a non-numeric value throws NumberFormatException in
     * onBindViewHolder.
     */
    private List<String> mListPrice;
    private IPincodePriceCallback mPincodeCallback;
    private Context mContext;
    /**
     * -1 means nothing is selected yet, so every row binds as unselected until the first tap.
     */
    private int selectedPosition = -1;

    public PincodePriceAdapter(List<String> listPrice, Context context, IPincodePriceCallback callback){
        mListPrice = listPrice;
        mContext = context;
        mPincodeCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mListPrice.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PincodeHolder pincodeHolder = (PincodeHolder) holder;
        // For example "50000" is parsed to 50000, formatted by StringUtils and inserted into
        // text_description4.
        pincodeHolder.mTvPrice.setText(mContext.getResources().getString(R.string.text_description4,
                StringUtils.format(Integer.parseInt(mListPrice.get(position)))));

        if(selectedPosition == position)
            pincodeHolder.mTvPrice.statusSelected();
        else pincodeHolder.mTvPrice.statusUnselected();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_price_pin_code, parent, false);
        return new PincodeHolder(view);
    }

    /**
     * Implemented by the screen hosting the list; both methods are called on every tap, price
     * first.
     */
    public interface IPincodePriceCallback{
        void backPrice(String price);
        void onClickItem(int position);
    }

    public class PincodeHolder extends RecyclerView.ViewHolder{

        private UIButtonCustom mTvPrice;

        public PincodeHolder(View itemView) {
            super(itemView);
            mTvPrice = (UIButtonCustom) itemView.findViewById(R.id.price_pin_code_itm_tv_price);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = getAdapterPosition();
                    // A full rebind is used because the previously selected row, wherever it is,
                    // must be repainted as unselected.
                    notifyDataSetChanged();
                    mPincodeCallback.backPrice(mListPrice.get(getPosition()));
                    mPincodeCallback.onClickItem(selectedPosition);
                }
            });
        }
    }
}
