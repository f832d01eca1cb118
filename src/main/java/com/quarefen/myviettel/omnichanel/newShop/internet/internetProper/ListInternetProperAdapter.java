/*
 * Binds package items (title, bandwidth, prices, use time, province and rating) into grid cells
 * and forwards item and register-button taps to a listener by position. Each field either fills
 * its view or clears it, so a recycled cell never shows values from an earlier item. Price display
 * changes with whether the two prices are equal.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.internetProper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomRatingBar;

import java.util.ArrayList;

public class ListInternetProperAdapter extends RecyclerView.Adapter<ListInternetProperAdapter.InternetProperHolder> {
    private Context context;
    /**
     * Not copied, so changes to the caller's list show up only after the adapter is notified or
     * rebuilt.
     */
    private ArrayList<FtthComboMuntiScreenModel> ftths;
    private InternetClickListener internetClickListener;
    public ListInternetProperAdapter(Context context, ArrayList<FtthComboMuntiScreenModel> ftths, InternetClickListener internetClickListener) {
        this.context = context;
        this.ftths = ftths;
        this.internetClickListener = internetClickListener;
    }

    /**
     * Receives the adapter position of the tapped item. The body tap and the register button each
     * have their own method.
     */
    public interface InternetClickListener {
        void onClick(View view, int position);
        void onRegisterClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binding happens.
        return ftths == null ? 0: ftths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InternetProperHolder internetProperHolder, int i) {
        FtthComboMuntiScreenModel ftth = ftths.get(i);
        // A null or empty field clears its view.
        if (!TextUtils.isEmpty(ftth.getTitle())) {
            internetProperHolder.mNameProperTv.setText(ftth.getTitle());
        } else {
            internetProperHolder.mNameProperTv.setText("");
        }
        if (!TextUtils.isEmpty(ftth.getBandwidth())) {
            internetProperHolder.mInfoProperTv.setText(ftth.getBandwidth());
        } else {
            internetProperHolder.mInfoProperTv.setText("");
        }
        // Both prices must be present. If either is missing, the price view is hidden and the
        // promotion text is cleared.
        if (ftth.getPrice() != null && ftth.getSetupPrice() != null) {
            if (ftth.getPrice().equals(ftth.getSetupPrice())) {
                internetProperHolder.mPriceProperTv.setVisibility(View.GONE);
                // Equal prices show just one figure. For example, price 200000 with setupPrice
                // 200000 hides price_tv and shows only the formatted 200000 followed by " đ".
                internetProperHolder.mPromotionProperTv.setText(NumberUtils.formatPriceNumber(ftth.getPrice().intValue()) + " đ");
            } else {
                internetProperHolder.mPriceProperTv.setVisibility(View.VISIBLE);
                // Unequal prices show both figures. For example, setupPrice 250000 and price
                // 200000 put 250000 in price_tv and 200000 in the promotion view. intValue drops
                // any fraction.
                internetProperHolder.mPriceProperTv.setText(NumberUtils.formatPriceNumber(ftth.getSetupPrice().intValue()) + "đ");
                internetProperHolder.mPromotionProperTv.setText(NumberUtils.formatPriceNumber(ftth.getPrice().intValue()) + " đ");
            }
        } else {
            internetProperHolder.mPriceProperTv.setVisibility(View.GONE);
            internetProperHolder.mPromotionProperTv.setText("");
        }
        if (!TextUtils.isEmpty(ftth.getUseTime())) {
            // Both use-time views get the same text with a leading slash, for example "/" followed
            // by the use time.
            internetProperHolder.mUseTime1ProperTv.setText("/" +ftth.getUseTime());
            internetProperHolder.mUseTime2ProperTv.setText("/" + ftth.getUseTime());
        } else {
            internetProperHolder.mUseTime1ProperTv.setText("");
            internetProperHolder.mUseTime2ProperTv.setText("");
        }
        if (!TextUtils.isEmpty(ftth.getProvince())) {
            internetProperHolder.mMessageProperTv.setText(ftth.getProvince());
        } else {
            internetProperHolder.mMessageProperTv.setText("");
        }
        if (ftth.getRating() != null) {
            // intValue drops any fraction, so 4.7 scores 4. A missing rating sets 0, which clears
            // any score left from a reused cell.
            internetProperHolder.mRatingBarProper.setScore(ftth.getRating().intValue());
        } else {
            internetProperHolder.mRatingBarProper.setScore(0);
        }
    }

    @NonNull
    @Override
    public InternetProperHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, as a RecyclerView requires. The parent is passed only
        // so layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.internet_proper_item, viewGroup, false);
        return new InternetProperHolder(view);
    }

    public class InternetProperHolder extends RecyclerView.ViewHolder {
        TextView mNameProperTv;
        TextView mInfoProperTv;
        TextView mPromotionProperTv;
        TextView mPriceProperTv;
        TextView mMessageProperTv;
        Button mRegisterProperBtn;
        CustomRatingBar mRatingBarProper;
        TextView mUseTime2ProperTv;
        TextView mUseTime1ProperTv;


        public InternetProperHolder(@NonNull View itemView) {
            super(itemView);
            // Views must be bound first, because the register-button listener below is attached to
            // mRegisterProperBtn.
            bindViewsByRBKPlugin(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time. That way the one listener
                    // set in the constructor serves every item this holder is rebound to.
                    internetClickListener.onClick(v, getAdapterPosition());
                }
            });

            mRegisterProperBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    internetClickListener.onRegisterClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * Binds from the activity's decor view by delegating to the View overload. The Dialog
         * overload does the same.
         */
        public void bindViewsByRBKPlugin(Activity source) {
            bindViewsByRBKPlugin(source.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View source) {
            mNameProperTv = source.findViewById(R.id.name_tv);
            mInfoProperTv = source.findViewById(R.id.info_tv);
            mPromotionProperTv = source.findViewById(R.id.promotion_tv);
            mPriceProperTv = source.findViewById(R.id.price_tv);
            mMessageProperTv = source.findViewById(R.id.message_tv);
            mRatingBarProper = source.findViewById(R.id.rating_bar);
            mRegisterProperBtn = source.findViewById(R.id.register_btn);
            mUseTime2ProperTv = source.findViewById(R.id.use_time_2_tv);
            mUseTime1ProperTv = source.findViewById(com.sellania.vietteldiscovery.R.id.use_time_1_tv);
        }

        public void bindViewsByRBKPlugin(Dialog source) {
            bindViewsByRBKPlugin(source.getWindow().getDecorView());
        }
    }


}
