/*
 * Shows a list of phone numbers in a RecyclerView, each with a price and a radio-style mark, and
 * keeps the chosen number first. The constructor and setType rebuild the display list from the
 * source list and the chosen number. onBindViewHolder reads that list and shows the prepaid or
 * postpaid price by type. On a tap it marks the new choice and reports it through OnBuyClicked.
 * mSelectedNumber decides which row finally shows as active; the per-model select flags are kept
 * in step on each tap.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class SimAdapter extends RecyclerView.Adapter<SimAdapter.SimViewHolder> {
    /**
     * Source list as passed in, held by reference, so changes the caller makes show up the next
     * time sortListNumber runs.
     */
    private List<NumberModel> mNumbers;
    /**
     * List actually bound to rows; the constructor builds it, so getItemCount and binding always
     * have one to read.
     */
    private List<NumberModel> mShowList;
    /**
     * Compared with Constant.OrderType.PRE to pick the price, and written onto a model when it is
     * chosen.
     */
    private int mType;
    private Context mContext;
    private OnBuyClicked mListener;
    /**
     * Number placed first in the display list and drawn as active; replaced whenever a different
     * number is tapped.
     */
    private NumberModel mSelectedNumber;
    private int posSelected;

    public SimAdapter(Context context, List<NumberModel> mNumbers, OnBuyClicked listener, int type, NumberModel mSelectedNumber) {
        this.mContext = context;
        this.mNumbers = mNumbers;
        this.mListener = listener;
        this.mType = type;
        this.mSelectedNumber = mSelectedNumber;
        sortListNumber();
    }

    @NonNull
    @Override
    public SimViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_sim, parent, false);
        return new SimViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SimViewHolder holder, int position) {
        NumberModel numberModel = mShowList.get(position);
        if (numberModel.getIsdn() != null) {
            holder.mNumberTv.setText(numberModel.getIsdn());
        }
        long price;
        // Any type other than PRE, not only a postpaid one, shows getPosPrice.
        if (mType == Constant.OrderType.PRE.getValue()) {
            price = numberModel.getPrePrice();
        } else {
            price = numberModel.getPosPrice();
        }
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setFormattedNumberText(price, new StringBuilder(), ngun.fwxn(3073), holder.mPriceTv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the number already chosen does nothing. The check compares ISDN
                // strings, so a different model object with the same number counts as the same
                // choice.
                if (mSelectedNumber == null || !numberModel.getIsdn().equals(mSelectedNumber.getIsdn())) {
                    mSelectedNumber = numberModel;
                    // Clears every row's flag first, so at most one model in the display list
                    // stays marked.
                    for (int i = 0; i < mShowList.size(); i++) {
                        mShowList.get(i).setSelect(false);
                    }
                    notifyDataSetChanged();
                    numberModel.setSelect(true);
                    numberModel.setMnpType(mType);
                    numberModel.setMnpType(mType);
                    notifyItemChanged(position);
                    // The listener gets the model with its select flag and order type already set.
                    mListener.onBuyClickedListener(numberModel);
                }

            }
        });


        if (numberModel.isSelect()) {
            holder.imgSelectItem.setImageResource(R.drawable.ic_radio_button_active);
        } else {
            holder.imgSelectItem.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_radio_button_default);
        }
        // This check decides the final image and overrides the one above: the mark follows
        // mSelectedNumber by ISDN, whatever the model's own flag says.
        if (mSelectedNumber != null && numberModel.getIsdn().equals(mSelectedNumber.getIsdn())) {
            holder.imgSelectItem.setImageResource(R.drawable.ic_radio_button_active);
        } else {
            holder.imgSelectItem.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_radio_button_default);
        }




        DkHoaMangActivity dkHoaMangActivity = (DkHoaMangActivity) mContext;
        // When the shared order request already has an order code, ViewUtils.setupUIEnable is
        // applied to each bound row.
        if (!TextUtils.isEmpty(DkHoaMangActivity.getOrderRequestModel().getOrderCode())) {
            ViewUtils.setupUIEnable(holder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mShowList.size();
    }

    /**
     * Reorders the list for the new type and choice but does not notify observers, so rows change
     * only once the caller triggers a rebind.
     */
    public void setType(int type, NumberModel mSelectedNumber) {
        this.mType = type;
        this.mSelectedNumber = mSelectedNumber;
        sortListNumber();
    }

    /**
     * Puts the chosen number first, then the source entries, skipping any with the same ISDN.
     * Example: source [A, B, C] with B chosen gives [B, A, C]. With no chosen number, or one with
     * an empty ISDN, the order stays [A, B, C]. The chosen model is added even when it is not in
     * the source list.
     */
    public void sortListNumber() {
        mShowList = new ArrayList<>();
        if (mSelectedNumber != null && !StringUtils.isNullOrEmpty(mSelectedNumber.getIsdn())) {
            mShowList.add(mSelectedNumber);
            for (NumberModel numberModel : mNumbers) {
                if (!numberModel.getIsdn().equals(mSelectedNumber.getIsdn())) {
                    mShowList.add(numberModel);
                }
            }
        } else {
            for (NumberModel numberModel : mNumbers) {
                mShowList.add(numberModel);
            }
        }
    }


    /**
     * Holds one row's number, price and selection views, looked up once when the holder is made.
     */
    public class SimViewHolder extends RecyclerView.ViewHolder {
        TextView mNumberTv;
        TextView mPriceTv;
        AppCompatImageView imgSelectItem;
        public SimViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            mNumberTv =  view.findViewById(R.id.item_sim_number_tv);
            mPriceTv =  view.findViewById(R.id.item_sim_price_tv);
            imgSelectItem = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.imgSelectItem);
        }

        /**
         * These overloads look up the same IDs in an activity's or dialog's window decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Implemented by the screen that receives a newly chosen number.
     */
    public interface OnBuyClicked{
        void onBuyClickedListener(NumberModel numberModel);
    }

}
