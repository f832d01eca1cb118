/*
 * Shows a short history of lixi transfers on the home screen, one row per TranferMoneyHisData. A
 * row holds the receiver's phone and contact name, money and data amounts with fees, the time and
 * optional card info. onBindViewHolder first sets the visibility of the money and data groups
 * through toggleView, then fills the rest only when the record has a sender; a row without a
 * sender keeps its space but is made invisible. Taps on the row or on the card link go to
 * TranferClickListener with the record at the holder's current adapter position. A global layout
 * listener limits the card name's width so it fits beside the link.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.input.key.StringListHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

import java.util.List;

public class ListLiXiHistoryHomeAdapter extends RecyclerView.Adapter<ListLiXiHistoryHomeAdapter.TranferHolder> {

    private Context contextHome;
    private List<TranferMoneyHisData> dataHome;
    private TranferClickListener tranferClickListenerHome;

    /**
     * Hex colour string passed to Color.parseColor for the card link text; it must be a format
     * parseColor accepts, or binding throws IllegalArgumentException.
     */
    private String color;


    public ListLiXiHistoryHomeAdapter(Context context, List<TranferMoneyHisData> data, TranferClickListener listener, String hexColor) {
        this.contextHome = context;
        this.dataHome = data;
        this.tranferClickListenerHome = listener;
        this.color = hexColor;
    }

    /**
     * Hides the money or data rows when their value is empty and shows them otherwise.
     */
    private void toggleView(TranferMoneyHisData model, TranferHolder holder) {
        if (TextUtils.isEmpty(model.getAmount())) {
            holder.tvMoneyTitle.setVisibility(View.GONE);
            holder.mMoneyFeeTvHome.setVisibility(View.GONE);
            holder.mMoneyTvHome.setVisibility(View.GONE);
        } else {
            holder.tvMoneyTitle.setVisibility(View.VISIBLE);
            holder.mMoneyFeeTvHome.setVisibility(View.VISIBLE);
            holder.mMoneyTvHome.setVisibility(View.VISIBLE);
        }
        // The data group is keyed on the data fee, while the data value shown below comes from the
        // data code, so a record with a code but no fee shows no data row.
        if (TextUtils.isEmpty(model.getDataFee())) {
            holder.tvDataTitle.setVisibility(View.GONE);
            holder.tvDataFee.setVisibility(View.GONE);
            holder.tvData.setVisibility(View.GONE);
        } else {
            holder.tvDataTitle.setVisibility(View.VISIBLE);
            holder.tvDataFee.setVisibility(View.VISIBLE);
            holder.tvData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Worked example: 11 records give 5 rows, while exactly 10 records give 10 rows and 6 give
        // 6.
        if (dataHome.size() > 10) {
            return 5;
        }
        return dataHome.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TranferHolder holder, int position) {
        final TranferMoneyHisData model = dataHome.get(position);

        // Runs before the sender check, so group visibility is set even for rows that end up
        // invisible.
        toggleView(model, holder);

        // The card name is wrapped in HTML underline tags so it looks like a link; it is tinted
        // with the colour given to the constructor.
        if (model.getCard() != null) {
            holder.tvCardViewHome.setText(
                    Html.fromHtml("<u>" + model.getCard().getCard_name() + "</u>"));
            holder.tvCardViewHome.setTextColor(Color.parseColor(color));
        }

        if (!TextUtils.isEmpty(model.getSender())) {
            // Made visible again on purpose, because a recycled holder may have been hidden by the
            // no-sender branch.
            holder.itemView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(model.getAmount())) {
                // Integer.valueOf throws NumberFormatException for non-numeric text or values
                // outside int range; the catch logs the error and blanks the field rather than
                // failing the bind.
                try {
                    holder.mMoneyTvHome.setText(
                            NumberUtils.formatViettel(Integer.valueOf(model.getAmount())) + "\u0111");
                } catch (Exception ex) {
                    Logger.w(ex);
                    holder.mMoneyTvHome.setText("");
                }
            }
            if (!TextUtils.isEmpty(model.getDataCode())) {
                holder.tvData.setText(model.getDataCode());
            }

            // Guarded by the data code but parses the data fee; an empty or non-numeric fee lands
            // in the catch and leaves the fee text blank.
            if (!TextUtils.isEmpty(model.getDataCode())) {
                try {
                    holder.tvDataFee.setText(
                            "(Ph\u00ed: "
                                    + NumberUtils.formatViettel(Integer.valueOf(model.getDataFee())) + "\u0111)");
                } catch (Exception ex) {
                    Logger.w(ex);
                    holder.tvDataFee.setText("");
                }
            }
            if (!TextUtils.isEmpty(model.getFee())) {
                try {
                    holder.mMoneyFeeTvHome.setText(
                            "(Ph\u00ed: "
                                    + NumberUtils.formatViettel(Integer.valueOf(model.getFee())) + "\u0111)");
                } catch (Exception ex) {
                    Logger.w(ex);
                    holder.mMoneyFeeTvHome.setText("");
                }
            }
            // Reformats the date from the dash pattern to the slash pattern through TimeUtils.
            if (!TextUtils.isEmpty(model.getDate())) {
                holder.mTimeTvHome.setText(TimeUtils.convertDateToDate(model.getDate(),
                        "dd-MM-yyyy HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
            }
            if (!TextUtils.isEmpty(model.getReceiver())) {
                String tempPhone = model.getReceiver();
                // First contact lookup uses the receiver number exactly as stored.
                String tempName = UtilsPermissions.getNameContact(contextHome, model.getReceiver());
                String fomatPhone = "0";
                // Convert "84..." numbers to the local "0..." form before looking up the contact
                if (tempPhone.startsWith("84")) {
                    tempPhone = StringListHelpers.appendSubstring(2, tempPhone, new StringBuilder(fomatPhone));
                    if (tempName.startsWith("84")) {
                        tempName = StringListHelpers.appendSubstring(2, tempName, new StringBuilder(fomatPhone));
                    }
                    // The name is looked up again for "84" numbers; it is rewritten to the "0"
                    // form first only if it also starts with "84".
                    tempName = UtilsPermissions.getNameContact(contextHome, tempName);
                }
                // When the looked-up name equals the phone as shown, the name field is cleared;
                // otherwise the name appears in parentheses.
                if (tempPhone.equals(tempName)) {
                    holder.mNameReceiveTvHome.setText("");
                } else {
                    com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(holder.mNameReceiveTvHome, "(", tempName, ")");
                }
                holder.mPhoneReceiveTvHome.setText(tempPhone);
            }

            if (model.getCard() != null && !TextUtils.isEmpty(model.getCard().getCard_name())) {
                holder.tvCardNameHome.setText(model.getCard().getCard_name());
            } else {
                holder.tvCardNameHome.setText("");
            }


            // The record and position are read when the click happens through getAdapterPosition,
            // not captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tranferClickListenerHome.onClick(v, dataHome.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            });

            holder.tvCardViewHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tranferClickListenerHome != null) {
                        tranferClickListenerHome.onClickViewImage(dataHome.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });

            // Card info shows only when the record has a card; the link also needs both a card id
            // and a full image link.
            if (model.getCard() == null) {
                holder.llInfoCardHome.setVisibility(View.GONE);
                holder.tvTitleCardName.setVisibility(View.GONE);
            } else {
                holder.llInfoCardHome.setVisibility(View.VISIBLE);
                holder.tvTitleCardName.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(model.getCard().getCard_id())
                        || TextUtils.isEmpty(model.getCard().getCard_full_link())) {
                    holder.tvCardViewHome.setVisibility(View.GONE);
                } else {
                    holder.tvCardViewHome.setVisibility(View.VISIBLE);
                }
            }

            // A new listener is added on each bind; it runs after layout passes and recomputes the
            // cap, for example a 900px container, a 200px link and 50dp at density 3 (150px) give
            // a maximum width of 550px.
            holder.llInfoCardHome.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int wDate = holder.llInfoCardHome.getWidth();
                    int wLinkCard = holder.tvCardViewHome.getWidth();
                    holder.tvCardNameHome.setMaxWidth(wDate - wLinkCard - DeviceUtils.dpToPx(contextHome, 50));
                }
            });

        } else {
            // hide view nếu không có data
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public TranferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(contextHome).inflate(R.layout.item_tranfer_lixi_home_his, parent, false);
        return new TranferHolder(v);
    }

    public class TranferHolder extends RecyclerView.ViewHolder {
        TextView mPhoneReceiveTvHome;
        TextView mNameReceiveTvHome;
        TextView mMoneyTvHome;
        TextView mMoneyFeeTvHome;
        TextView mTimeTvHome;
        TextView tvCardNameHome;
        TextView tvCardViewHome;
        TextView tvTitleCardName;

        RelativeLayout llInfoCardHome;

        TextView tvData;
        TextView tvDataFee;
        TextView tvDataTitle;
        TextView tvMoneyTitle;

        /**
         * Private, so only this adapter creates holders; all child views are looked up once here.
         */
        private TranferHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            mPhoneReceiveTvHome = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.phone_receive_tv);
            mNameReceiveTvHome = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.name_receive_tv);
            mMoneyTvHome = (TextView) view.findViewById(R.id.money_tv);
            mMoneyFeeTvHome = (TextView) view.findViewById(R.id.money_fee_tv);
            mTimeTvHome = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.time_tv);
            tvCardNameHome = (TextView) view.findViewById(R.id.tv_card_name);
            tvCardViewHome = (TextView) view.findViewById(R.id.tv_card_view_more);
            llInfoCardHome = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_info_card);
            tvTitleCardName = (TextView) view.findViewById(R.id.tv_title_card_name);
            tvData = (TextView) view.findViewById(R.id.tv_data_value);
            tvDataFee = (TextView) view.findViewById(R.id.tv_fee_data);
            tvDataTitle = (TextView) view.findViewById(R.id.tv_data_title);
            tvMoneyTitle = (TextView) view.findViewById(R.id.tv_money_title);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }


    /**
     * onClick serves a tap on the whole row; onClickViewImage serves the card link, and only that
     * path checks for a null listener.
     */
    public interface TranferClickListener {
        void onClick(View v, TranferMoneyHisData model, int pos);

        void onClickViewImage(TranferMoneyHisData model, int pos);
    }
}
