/*
 * Displays a contract's payment history as a list of month section headers mixed with payment
 * rows. The layout for each row comes from the item's recycler type: 0 means a header and any
 * other value means a payment. Binding reads each row as a PayHistoryReamp, formats its dates and
 * amount, and loads the payment icon with Glide. Payment rows past position 0 take their card
 * background from the types of their neighbours, so consecutive payments under one header render
 * as one rounded card split by divider lines. The item list is kept by reference, not copied.
 */
package com.quarefen.myviettel.chargeHistoryContract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.model.HistoryContractRecycler;
import com.quarefen.myviettel.model.PayHistoryReamp;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.List;

import strings.decoder;

public class ChargeHistoryContractAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Recycler type value that marks a section header; every other value is inflated and bound as
     * a payment row.
     */
    private static final int VIEW_TYPE_SECTION = 0;

    private Context mContext;
    /**
     * Rows in display order, shared with the caller; a null list makes the adapter report zero
     * rows.
     */
    private List<HistoryContractRecycler> mItems;

    public ChargeHistoryContractAdapter(Context context, List<HistoryContractRecycler> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getTypeRecycler();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than 0 falls through to the payment layout, so an unexpected type is
        // still shown as a payment.
        if (viewType == VIEW_TYPE_SECTION) {
            return new SectionVH(inflater.inflate(R.layout.item_charge_history_section, parent, false));
        } else {
            return new ItemVH(inflater.inflate(R.layout.item_charge_history_contract, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == VIEW_TYPE_SECTION) {
            SectionVH vh = (SectionVH) holder;
            // The spacer above a header is hidden only for the very first row, so the list starts
            // flush while later headers stay separated from the card above them.
            if (position == 0) {
                vh.viewTop.setVisibility(View.GONE);
            } else vh.viewTop.setVisibility(View.VISIBLE);
            HistoryContractRecycler historyContractRecycler = mItems.get(position);
            PayHistoryReamp payHistory = (PayHistoryReamp) historyContractRecycler;
            // The header text is the applied cycle converted from one decoded date pattern to
            // another.
            vh.mTitleTv.setText(DateTimeUtils.convertDateStringToDateString(payHistory.getAppliedCycle(), decoder.decode(7662), decoder.decode(7663)));
        } else {
            ItemVH vh = (ItemVH) holder;
            // Position 0 is skipped because setBackgroundItem reads the item at position - 1.
            if (position > 0) {
                setBackgroundItem(vh, position);
            }
            HistoryContractRecycler historyContractRecycler = mItems.get(position);
            PayHistoryReamp payHistory = (PayHistoryReamp) historyContractRecycler;

            vh.mDateTv.setText(DateTimeUtils.convertDateStringToDateString(payHistory.getPaymentDate(), decoder.decode(7664), decoder.decode(7665)));
            vh.mTitleTv.setText(payHistory.getPaymentType());
            // Marking the title selected is what lets a TextView with marquee ellipsizing scroll a
            // long payment type.
            vh.mTitleTv.setSelected(true);
            // A null or non-numeric amount makes parseInt throw. Catching it here shows the amount
            // as it came and still lets the ISDN line below be bound.
            try {
                vh.mIcon.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(payHistory.getImage())
                        .placeholder(R.drawable.icon_default)
                        .error(R.drawable.outgoingcall_v7)
                        .into(vh.mIcon);
                // A digit string is parsed to int, passed through the number formatter and placed
                // into the text_description2 format; an amount beyond int range also throws
                // NumberFormatException and ends up in the catch below.
                vh.mPriceTv.setText(String.format(mContext.getResources().getString(R.string.text_description2),
                        NumberUtils.formatViettel(Integer.parseInt(payHistory.getPaymentAmount()))));
            } catch (Exception e) {
                e.printStackTrace();
                vh.mPriceTv.setText(String.format(mContext.getResources().getString(R.string.text_description2),
                        payHistory.getPaymentAmount() != null ? payHistory.getPaymentAmount() : ""));
            }
            // Calling equals on the literal keeps a null ISDN from throwing; a null or empty ISDN
            // leaves the line blank, otherwise it is prefixed with a decoded label.
            vh.mIsbn.setText(!"".equals(payHistory.getIsdn()) && payHistory.getIsdn() != null ? (decoder.decode(7666) + payHistory.getIsdn()) : "");
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setBackgroundItem(ItemVH vh, int position) {
        int topType, bottomType;

        topType = getItemViewType(position - 1);
        if (position < getItemCount() - 2)
            bottomType = getItemViewType(position + 1);
        else if (position == getItemCount() - 1) {
            bottomType = VIEW_TYPE_SECTION;
        } else bottomType = -1;

        if (topType == VIEW_TYPE_SECTION && bottomType == VIEW_TYPE_SECTION) {
            // A header on both sides means a lone payment: fully rounded and without a divider.
            vh.rlParent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_radius_8));
            vh.line.setVisibility(View.GONE);
        } else if (topType == VIEW_TYPE_SECTION && bottomType != VIEW_TYPE_SECTION) {
            // First payment of a group: only the top corners are rounded and no divider is shown.
            vh.rlParent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_radius8_top));
            vh.line.setVisibility(View.GONE);
        } else if (topType != VIEW_TYPE_SECTION && bottomType == VIEW_TYPE_SECTION) {
            // Last payment of a group: the bottom corners are rounded and the divider is shown.
            vh.rlParent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_radius8_bottom));
            vh.line.setVisibility(View.VISIBLE);
        } else {
            // Middle of a group: a colour resource loaded through getDrawable gives a square white
            // fill.
            vh.rlParent.setBackground(mContext.getResources().getDrawable(com.melmeno.hybrid.R.color.white));
            vh.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data is set.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Holds the header title and the spacer that is shown above every header except the first.
     */
    public class SectionVH extends RecyclerView.ViewHolder {
        TextView mTitleTv;
        View viewTop;

        private SectionVH(View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.item_charge_history_title_tv);
            viewTop = itemView.findViewById(R.id.viewTop);
        }
    }

    /**
     * Holds the views of one payment row; rlParent and line are restyled by setBackgroundItem on
     * each bind past position 0.
     */
    public class ItemVH extends RecyclerView.ViewHolder {
        RelativeLayout rlParent;
        View line;
        TextView mTitleTv;
        TextView mDateTv;
        TextView mIsbn;
        TextView mPriceTv;
        AppCompatImageView mIcon;

        private ItemVH(View itemView) {
            super(itemView);
            rlParent = itemView.findViewById(R.id.rlParent);
            line = itemView.findViewById(R.id.line_);
            mTitleTv = itemView.findViewById(R.id.item_charge_history_title_tv);
            mIcon = itemView.findViewById(R.id.item_charge_history_iv);
            mDateTv = itemView.findViewById(R.id.item_charge_history_date_tv);
            mPriceTv = itemView.findViewById(R.id.item_charge_history_price_tv);
            mIsbn = itemView.findViewById(R.id.item_charge_history_isbn);
        }
    }

}
