/*
 * Lists prepaid options as cards, each with a title, a formatted total amount and an optional
 * description, and supports a single selection. The selection is held in mSelectedOption and
 * compared by prepaidCode rather than identity. A tap toggles it, notifies the optional listener,
 * then redraws every row, so only the chosen card uses the highlighted background and white text.
 * ChargePrepaidView presets the selection with setSelectedOption and reads it with
 * getSelectedOption.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargeprepaid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class OptionPrepaidAdapter extends RecyclerView.Adapter<OptionPrepaidAdapter.OptionViewHolder>{

    /**
     * The caller's list is stored as given, not copied, so it must be non-null for getItemCount
     * and onBindViewHolder.
     */
    private List<ChargePrepaid> mListOptions;
    private Context mContext;
    private OnOptionChooseListener mListener;
    private ChargePrepaid mSelectedOption;

    public OptionPrepaidAdapter(List<ChargePrepaid> listOptions, Context context) {
        mListOptions = listOptions;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mListOptions.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.sellania.vietteldiscovery.R.layout.item_option_prepaid, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OptionViewHolder holder, int position) {
        final ChargePrepaid option = mListOptions.get(position);
        holder.mDurationTv.setText(option.getTitle());
        StringBuilder builder = new StringBuilder();
        // The total amount is passed to the helper with a fresh builder and the " đ" suffix, and
        // the helper writes the result into the price view.
        ScreenHelpers.setFormattedNumberText(option.getAmountTotal(), builder, " đ", holder.mPriceTv);
        // Both branches set visibility because holders are recycled. Without the else, a reused
        // row could keep an earlier item's description showing.
        if(!StringUtils.isNullOrEmpty(option.getDescription())){
            holder.mDescriptionTv.setVisibility(View.VISIBLE);
            holder.mDescriptionTv.setText(option.getDescription());
        }else{
            holder.mDescriptionTv.setVisibility(View.GONE);
        }

        // For the same recycling reason, both branches set the background and all three text
        // colours. Matching uses prepaidCode, so an equal but distinct object passed to
        // setSelectedOption still highlights.
        if(mSelectedOption != null && mSelectedOption.getPrepaidCode().equals(option.getPrepaidCode())){
            holder.mRootview.setBackgroundResource(R.drawable.brg_item_service_selected);
            holder.mDurationTv.setTextColor(ContextCompat.getColor(mContext, com.melmeno.hybrid.R.color.white));
            holder.mPriceTv.setTextColor(ContextCompat.getColor(mContext, com.melmeno.hybrid.R.color.white));
            holder.mDescriptionTv.setTextColor(ContextCompat.getColor(mContext, com.melmeno.hybrid.R.color.white));
        }else{
            holder.mRootview.setBackgroundResource(R.drawable.brg_item_service);
            holder.mDurationTv.setTextColor(ContextCompat.getColor(mContext, com.sellania.vietteldiscovery.R.color.text_black));
            holder.mPriceTv.setTextColor(ContextCompat.getColor(mContext, com.jalrolix.vtads.R.color.default_color_app));
            holder.mDescriptionTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_686868));
        }

        // Each bind installs a listener that captures this row's option. Tapping the selected card
        // clears the selection, and tapping any other card selects it: with A selected, tapping A
        // gives null and tapping B gives B. The listener fires after the state changes, so it can
        // read getSelectedOption. Every row is redrawn because the previously highlighted row may
        // be anywhere.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSelectedOption != null && mSelectedOption.getPrepaidCode().equals(option.getPrepaidCode())){
                    mSelectedOption = null;
                }else{
                    mSelectedOption = option;
                }
                if (mListener != null){
                    mListener.onOptionChoose();
                }
                notifyDataSetChanged();
            }
        });
    }

    public ChargePrepaid getSelectedOption() {
        return mSelectedOption;
    }

    public void setListener(OnOptionChooseListener listener) {
        mListener = listener;
    }

    /**
     * Does not notify the adapter, so the highlight appears only when rows are next bound; set it
     * before the adapter is attached.
     */
    public void setSelectedOption(ChargePrepaid selectedOption) {
        mSelectedOption = selectedOption;
    }

    /**
     * Looks up its child views once at creation, so each bind only sets their content.
     */
    public class OptionViewHolder extends RecyclerView.ViewHolder{

        CustomMediumTextView mDurationTv;
        TextView mPriceTv;
        TextView mDescriptionTv;
        View mRootview;

        public OptionViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Init all binds views from a root view.
         */
        public void bindViewsByRBKPlugin(View rootView) {
            mDurationTv = (CustomMediumTextView) rootView
                    .findViewById(R.id.duration_tv);
            mPriceTv = (TextView) rootView
                    .findViewById(R.id.price_tv);
            mDescriptionTv = (TextView) rootView
                    .findViewById(R.id.description_tv);
            mRootview = rootView
                    .findViewById(R.id.card_view);
        }

        /**
         * Init all binds views for an Activity.
         */

        public void bindViewsByRBKPlugin(Activity rootView) {
            bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
        }

        /**
         * Init all binds views for a dialog.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Takes no arguments and fires after each tap; listeners read the new state through
     * getSelectedOption.
     */
    public interface OnOptionChooseListener{
        void onOptionChoose();
    }
}
