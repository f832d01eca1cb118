/*
 * Shows account entries as horizontal cards, each with a title, a value and an icon. The adapter
 * keeps the list and an optional display cap, and getItemCount trims the list to that cap.
 * onBindViewHolder passes each model to the holder's onBind, which formats the value by account
 * type. Card taps end in onCardClick, which hands the tapped model to the IAccountCallback given
 * to the constructor.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtecommerce.ui.home.banner.ViewClickDispatcher;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.ui.TypefaceNew;

import java.util.List;

import app.strings.ngun;

public class AccountInfoAdapter extends RecyclerView.Adapter<AccountInfoAdapter.AccountInfoHolder> {
    private Activity activity;
    private List<AccountInfoModel> mListAccountInfo;
    private IAccountCallback mAccountCallback;
    /**
     * -1, or any value of 0 or less, means no cap, so the whole list is shown.
     */
    private int mDisplayItem = -1;

    public AccountInfoAdapter(Activity activity, List<AccountInfoModel> listAccountInfos, IAccountCallback accountCallback) {
        this.activity = activity;
        this.mListAccountInfo = listAccountInfos;
        mAccountCallback = accountCallback;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (mListAccountInfo != null) {
            // Example: 7 models with a cap of 3 give 3 items; with a cap of 0 or -1, all 7 are
            // shown.
            count = mDisplayItem > 0 ? Math.min(mListAccountInfo.size(), mDisplayItem) : mListAccountInfo.size();
        }
        return count;
    }

    /**
     * Changing the cap does not notify the RecyclerView. BlockAccountInfoViewHolder sets it before
     * attaching the adapter.
     */
    public void setDisplayItem(int displayItem) {
        mDisplayItem = displayItem;
    }

    @Override
    public void onBindViewHolder(@NonNull AccountInfoHolder holder, int position) {
        // Positions stay below the capped count, so get never reads past the list.
        holder.onBind(mListAccountInfo.get(position));
    }

    @NonNull
    @Override
    public AccountInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_block_account_info, parent, false);
        return new AccountInfoHolder(view);
    }

    /**
     * Entries of this account type that are also flagged as integrated show their value as a
     * styled span instead of a formatted number.
     */
    public static String VIETTEL_PAY = "VIETTELPAY";

    public class AccountInfoHolder extends RecyclerView.ViewHolder {
        RelativeLayout cvAccountInfo;
        TextView tvTitle;
        TextView tvValue;
        ImageView ivType;

        // Entry point for the click listener set on the card.
        public static void performCardClick(AccountInfoHolder holder, View view) {
            holder.onCardClick(view);
        }

        public void onCardClick(View view) {
            // The position is read at tap time, not captured at bind. A recycled holder therefore
            // reports the model it currently shows.
            mAccountCallback.backAction(mListAccountInfo.get(getAdapterPosition()));
        }

        public AccountInfoHolder(View itemView) {
            super(itemView);
            // Views must be looked up first, because the listener and selection calls below use
            // them.
            this.bindViewsByRBKPlugin(itemView);
            cvAccountInfo.setOnClickListener(new ViewClickDispatcher(this, 28));
            tvValue.setSelected(true);
            tvTitle.setSelected(true);
        }

        public void bindViewsByRBKPlugin(View view) {
            cvAccountInfo = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.cv_account_info);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvValue = (TextView) view.findViewById(R.id.tv_value);
            ivType = (ImageView) view.findViewById(R.id.iv_type);
        }

        public void onBind(AccountInfoModel accountInfoModel) {
            String separator = ngun.fwxn(15841);
            // Card width is screen width divided by 2.67, so about 2.7 cards fit across. For
            // example, 1080 px gives 404 px. The check skips rewriting the params when a recycled
            // card already has that width.
            if (cvAccountInfo.getLayoutParams().width != (int) (cvAccountInfo.getContext().getResources().getDisplayMetrics().widthPixels / 2.67)) {
                cvAccountInfo.getLayoutParams().width = (int) (cvAccountInfo.getContext().getResources().getDisplayMetrics().widthPixels / 2.67);
            }
            tvTitle.setText(accountInfoModel.getName());


            // The span is used for its look: updateDrawState underlines the value and applies the
            // app color and regular typeface.
            final ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View textView) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(activity.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                    ds.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProRegular(activity));
                }
            };

            try {
                // A null account type or flag throws NullPointerException here. The catch below
                // then shows the plain fallback text.
                if (accountInfoModel.getAccount_type().equals(VIETTEL_PAY) && accountInfoModel.getIsIntegration().equals(ngun.fwxn(15842))) {
                    SpannableString spannableString = new SpannableString(accountInfoModel.getValue());
                    spannableString.setSpan(clickableSpan, 0, spannableString.length(), 0);
                    tvValue.setTypeface(null, Typeface.NORMAL);
                    tvValue.setText(spannableString);

                } else {
                    // The value is parsed as a float, rounded, formatted, then joined with the
                    // unit. For example, "12.6" becomes 13 before formatting. A non-numeric value
                    // throws NumberFormatException and goes to the catch.
                    tvValue.setText(NumberUtils.formatPriceNumber(Math.round(Float.parseFloat(accountInfoModel.getValue())))
                            + separator + accountInfoModel.getUnit());
                }

            } catch (Exception e) {
                // The fallback shows the raw value string, the separator and the unit, with no
                // number formatting.
                MultiActionDialogListener.setConcatenatedText(tvValue, accountInfoModel.getValue(), separator, accountInfoModel.getUnit());

            }
            // The icon loads on every path, including after the fallback.
            GlideUtils.load(activity, accountInfoModel.getIcon(), ivType);

        }

        /**
         * These overloads run the same id lookups starting from an activity's or a dialog's decor
         * view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
