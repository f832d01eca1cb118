/*
 * Shows up to ten FTTH combo entries from a caller-owned list as internet_item rows and reports
 * taps to an InternetClickListener. onCreateViewHolder inflates a row, and the holder looks up its
 * views and attaches the row and register-button handlers once. onBindViewHolder then fills those
 * views from the model at the bound position. getItemCount limits how many positions RecyclerView
 * asks for, so entries past the tenth are never bound.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomRatingBar;

import java.util.ArrayList;

import app.strings.ngun;

public class ListInternetAdapter extends RecyclerView.Adapter<ListInternetAdapter.InternetHolder> {
    private Context context;
    /**
     * Stored as passed, without a copy. Later changes to this list reach the screen only after the
     * caller notifies the adapter.
     */
    private ArrayList<FtthComboMuntiScreenModel> ftths;
    private InternetClickListener internetClickListener;

    public ListInternetAdapter(Context context, ArrayList<FtthComboMuntiScreenModel> ftths, InternetClickListener internetClickListener) {
        this.context = context;
        this.ftths = ftths;
        this.internetClickListener = internetClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of failing in size().
        if (ftths == null) {
            return 0;
        }

        // Caps the row count. For example, 14 entries give 10 rows, and entries 10 to 13 are never
        // bound.
        if (ftths.size() > 10) {
            return 10;
        }

        return ftths.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull InternetHolder holder, int position) {
        FtthComboMuntiScreenModel ftth = ftths.get(position);

        // A view shows its value when non-empty and is cleared otherwise, so a recycled holder
        // does not keep the text it showed for an earlier row.
        if (!TextUtils.isEmpty(ftth.getTitle())) {
            holder.mNameTv.setText(ftth.getTitle());
        } else {
            holder.mNameTv.setText("");
        }

        if (!TextUtils.isEmpty(ftth.getBandwidth())) {
            holder.mInfoTv.setText(ftth.getBandwidth());
        } else {
            holder.mInfoTv.setText("");
        }

        // Both prices must be non-null, otherwise both price views are cleared. Equal prices show
        // only the promotion line. Different prices also show the setup price, with its own
        // suffix, above it.
        if (ftth.getPrice() != null && ftth.getSetupPrice() != null) {
            // The main price ends with the string from ngun.fwxn(8696). The setup price below uses
            // ngun.fwxn(8697) instead.
            String suffix = ngun.fwxn(8696);
            // Compares with equals, so two separate price objects count as equal when their type's
            // equals says so.
            if (ftth.getPrice().equals(ftth.getSetupPrice())) {
                // Hidden rather than cleared, so a recycled holder's old setup-price text is never
                // seen.
                holder.mPriceTv.setVisibility(View.GONE);
                holder.mPromotionTv.setText(NumberUtils.formatPriceNumber(ftth.getPrice()) + suffix);
            } else {
                holder.mPriceTv.setVisibility(View.VISIBLE);

                holder.mPriceTv.setText(NumberUtils.formatPriceNumber(ftth.getSetupPrice()) + ngun.fwxn(8697));
                holder.mPromotionTv.setText(NumberUtils.formatPriceNumber(ftth.getPrice()) + suffix);
            }
        } else {
            holder.mPriceTv.setVisibility(View.GONE);
            holder.mPromotionTv.setText("");
        }

        if (!TextUtils.isEmpty(ftth.getUseTime())) {
            // Both use-time views get the same prefixed text.
            String prefix = ngun.fwxn(8698);
            holder.mUseTime1Tv.setText(prefix + ftth.getUseTime());
            holder.mUseTime2Tv.setText(prefix + ftth.getUseTime());
        } else {
            holder.mUseTime1Tv.setText("");
            holder.mUseTime2Tv.setText("");
        }

        if (!TextUtils.isEmpty(ftth.getProvince())) {
            holder.mMessageTv.setText(ftth.getProvince());
        } else {
            holder.mMessageTv.setText("");
        }

        if (ftth.getRating() != null) {
            // intValue drops any fraction, so a rating of 4.7 shows as a score of 4.
            holder.mRatingBar.setScore(ftth.getRating().intValue());
        } else {
            // A missing rating resets the bar, so a recycled holder does not keep an earlier row's
            // score.
            holder.mRatingBar.setScore(0);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public InternetHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params.
        // RecyclerView then attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.internet_item, parent, false);
        return new InternetHolder(view);
    }

    /**
     * Both callbacks receive the tapped view and the adapter position read at tap time.
     */
    public interface InternetClickListener {
        void onRegisterClick(View v, int position);

        void onClick(View v, int position);
    }

    public class InternetHolder extends RecyclerView.ViewHolder {

        TextView mNameTv;

        TextView mInfoTv;

        TextView mPromotionTv;

        TextView mPriceTv;

        TextView mMessageTv;

        CustomRatingBar mRatingBar;

        TextView mRegisterBtn;

        TextView mUseTime1Tv;

        TextView mUseTime2Tv;

        public InternetHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            // Must run before the listeners below, because mRegisterBtn is null until the lookup
            // assigns it.
            bindViewsByRBKPlugin(itemView);

            mRegisterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the holder is built, so
                    // it follows the row's current place in the adapter.
                    internetClickListener.onRegisterClick(v, getAdapterPosition());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    internetClickListener.onClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * Each lookup searches the given view's tree by id, so every id must exist in
         * internet_item for the field to be set.
         */
        public void bindViewsByRBKPlugin(View view) {
            mNameTv = (TextView) view.findViewById(R.id.name_tv);
            mInfoTv = (TextView) view.findViewById(R.id.info_tv);
            mPromotionTv = (TextView) view.findViewById(R.id.promotion_tv);
            mPriceTv = (TextView) view.findViewById(R.id.price_tv);
            mMessageTv = (TextView) view.findViewById(R.id.message_tv);
            mRatingBar = (CustomRatingBar) view.findViewById(R.id.rating_bar);
            mRegisterBtn = (TextView) view.findViewById(R.id.register_btn);
            mUseTime1Tv = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.use_time_1_tv);
            mUseTime2Tv = (TextView) view.findViewById(R.id.use_time_2_tv);
        }

        /**
         * Runs the same lookups over the activity's whole window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
