/*
 * Renders a charge or payment history list that mixes month headers with entry rows in a
 * RecyclerView. For every position it reads the service type from UserModel.loadData: "PRE_PAID"
 * means the item is a HistoryChagerCardRecycler, and any other value means a PayHistoryRecycler.
 * getItemViewType gives the view type, onCreateViewHolder picks a layout from that type and
 * isRevamp, and onBindViewHolder fills the row. setBackgroundItem then rounds each row's corners
 * by looking at the types of its neighbours. Every element must match the loaded service type,
 * because every position is cast without a check.
 */
package com.quarefen.myviettel.chargeHistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarefen.myviettel.model.HistoryChagerCard;
import com.quarefen.myviettel.model.HistoryChagerCardRecycler;
import com.quarefen.myviettel.model.PayHistory;
import com.quarefen.myviettel.model.PayHistoryRecycler;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.List;

public class ChargeHistoryAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference from the constructor. Each element is cast to the recycler class that
     * matches the current service type, and it also supplies the date shown when the element is a
     * header.
     */
    private List<Object> mItems;
    /**
     * setBackgroundItem compares view types with the literal 0, so this value and that literal
     * must stay equal.
     */
    private static final int VIEW_TYPE_SECTION = 0;
    /**
     * Picks between the two layout sets in onCreateViewHolder and turns on the extra typeface and
     * colour styling in onBindViewHolder.
     */
    private boolean isRevamp = false;

    /**
     * Looks up its child views once, when it is created. rlParent and line are changed only
     * through setBackgroundItem.
     */
    public class ItemVH extends RecyclerView.ViewHolder {
        RelativeLayout rlParent;
        TextView mTitleTv;
        AppCompatImageView mIcon;
        TextView mDateTv;
        TextView mPriceTv;
        View line;

        private ItemVH(View itemView) {
            super(itemView);
            rlParent = (RelativeLayout) itemView.findViewById(R.id.rlParent);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_charge_history_title_tv);
            mIcon = (AppCompatImageView) itemView.findViewById(R.id.item_charge_history_iv);
            mDateTv = (TextView) itemView.findViewById(R.id.item_charge_history_date_tv);
            mPriceTv = (TextView) itemView.findViewById(R.id.item_charge_history_price_tv);
            line = itemView.findViewById(R.id.line_);
        }
    }

    /**
     * Treats a neighbour of type 0 (a header) as a card edge. With 5 items, positions up to 2 read
     * the real type of the next item, position 4 uses 0, which rounds its bottom, and position 3
     * uses -1, which counts as a row. The caller passes only position > 0, so position - 1 is
     * always a valid index.
     */
    private void setBackgroundItem(ItemVH holder, int position) {
        int previousViewType = getItemViewType(position - 1);
        int nextViewType;

        if (position < getItemCount() - 2) {
            nextViewType = getItemViewType(position + 1);
        } else if (position == getItemCount() - 1) {
            nextViewType = 0;
        } else {
            nextViewType = -1;
        }

        // A row between two headers gets all four corners rounded, a row right after a header gets
        // its top rounded, a row right before a header gets its bottom rounded, and a middle row
        // gets a plain fill. The divider is hidden only in the first two cases.
        if (previousViewType == 0 && nextViewType == 0) {
            holder.rlParent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_radius_8));
            holder.line.setVisibility(View.GONE);
        } else if (previousViewType == 0 && nextViewType != 0) {
            holder.rlParent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_radius8_top));
            holder.line.setVisibility(View.GONE);
        } else if (previousViewType != 0 && nextViewType == 0) {
            holder.rlParent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_radius8_bottom));
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.rlParent.setBackground(mContext.getResources().getDrawable(com.melmeno.hybrid.R.color.white));
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    public class SectionVH extends RecyclerView.ViewHolder {
        TextView mTitleTv;
        View viewTop;

        private SectionVH(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.item_charge_history_title_tv);
            viewTop = itemView.findViewById(R.id.viewTop);
        }
    }

    public ChargeHistoryAdapter(Context mContext, boolean isRevamp, List<Object> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
        this.isRevamp = isRevamp;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter rather than an exception.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is a header whatever its data is, so the first element must still hold a date
        // that can be read as a header.
        if (position == 0) {
            return VIEW_TYPE_SECTION;
        }

        // The user data is loaded again on every call, so a change to the stored service type
        // changes how every position is cast.
        UserModel userModel = UserModel.loadData(mContext);
        if (userModel.getServiceType().equals("PRE_PAID")){
            HistoryChagerCardRecycler charge = (HistoryChagerCardRecycler)mItems.get(position);
            return charge.getTypeRecycler();
        }
        else {
            PayHistoryRecycler charge = (PayHistoryRecycler)mItems.get(position);
            return charge.getTypeRecycler();
        }
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Reads the type the holder was created with instead of computing it again, so the cast
        // below always matches the holder's class.
        int type = holder.getItemViewType();
        if (type == VIEW_TYPE_SECTION) {
            final SectionVH sectionVH = (SectionVH) holder;
            // Hides the top spacer only on the first header, so only later headers are set apart
            // from the rows above them.
            sectionVH.viewTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            UserModel userModel = UserModel.loadData(mContext);
            if (userModel.getServiceType().equals("PRE_PAID")){
                HistoryChagerCard charge = (HistoryChagerCardRecycler)mItems.get(position);
                // Cuts a dd/MM/yyyy HH:mm:ss timestamp down to its MM/yyyy month, which becomes
                // the header text.
                sectionVH.mTitleTv.setText(DateTimeUtils.convertDateStringToDateString(charge.getRefillDate(), "dd/MM/yyyy HH:mm:ss", "MM/yyyy"));
            }
            else {
                PayHistory charge = (PayHistoryRecycler)mItems.get(position);
                sectionVH.mTitleTv.setText(DateTimeUtils.convertDateStringToDateString(charge.getCreateDate(), "dd/MM/yyyy HH:mm:ss", "MM/yyyy"));
            }

        } else {
            final ItemVH itemVH = (ItemVH) holder;

            // Only positions above 0 are styled here, which keeps the position - 1 lookup in
            // setBackgroundItem in range.
            if (position > 0){
                setBackgroundItem(itemVH,position);
            }

            UserModel userModel = UserModel.loadData(mContext);
            if (userModel.getServiceType().equals("PRE_PAID")){

                HistoryChagerCard charge = (HistoryChagerCardRecycler)mItems.get(position);

                // A non-empty PIN number is used as the title. Only when it is missing is the
                // title taken from the numeric type.
                if (!TextUtils.isEmpty(charge.getPinNo())){
                    itemVH.mTitleTv.setText(charge.getPinNo());
                    itemVH.mTitleTv.setSelected(true);
                }else {
                    // A type other than 1, 2 or 3 sets no title, so a recycled holder keeps the
                    // title from its earlier binding.
                    switch (charge.getType()){
                        case 1:
                            itemVH.mTitleTv.setText(mContext.getResources().getString(com.sellania.vietteldiscovery.R.string.nap_the_cao));
                            break;
                        case 2:
                            itemVH.mTitleTv.setText(mContext.getResources().getString(R.string.bank_plus));
                            break;
                        case 3:
                            itemVH.mTitleTv.setText(mContext.getResources().getString(R.string.dich_vu_khac));
                            break;
                    }
                }

                // An empty date or amount is skipped in the same way, leaving the earlier text in
                // a recycled holder.
                if (!TextUtils.isEmpty(charge.getRefillDate())){
                    itemVH.mDateTv.setText(DateTimeUtils.convertDateStringToDateString(charge.getRefillDate(),"dd/MM/yyyy HH:mm:ss","HH:mm - dd/MM"));
                }

                if (!TextUtils.isEmpty(charge.getRefillAmount())){
                    // The amount is parsed as an int and passed through NumberUtils.formatViettel.
                    // Any exception, such as non-numeric text or a value beyond int range, falls
                    // back to the raw string in the same template.
                    try {
                        itemVH.mPriceTv.setText(String.format(mContext.getResources().getString(R.string.text_description2),NumberUtils.formatViettel(Integer.parseInt(charge.getRefillAmount()))));
                    }
                    catch (Exception e){
                        itemVH.mPriceTv.setText(String.format(mContext.getResources().getString(R.string.text_description2),charge.getRefillAmount()));
                    }

                }

                ((RequestBuilder) Glide.with(mContext).load(charge.getImage()).placeholder(R.drawable.icon_default)).into(itemVH.mIcon);

            }
            else {
                // The payment branch reads createDate, paymentTypeName and paymentAmount instead
                // of the refill fields.
                PayHistory charge = (PayHistoryRecycler)mItems.get(position);

                if (!TextUtils.isEmpty(charge.getPaymentTypeName())){
                    // The revamp typeface is applied before the text is set. Rows that are not
                    // revamp keep the typeface from their layout.
                    if (isRevamp){
                        itemVH.mTitleTv.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansPro(mContext));
                        itemVH.mTitleTv.setSelected(true);
                    }
                    itemVH.mTitleTv.setText(charge.getPaymentTypeName());
                    itemVH.mTitleTv.setSelected(true);
                }

                if (!TextUtils.isEmpty(charge.getCreateDate())){
                    if (isRevamp){
                        itemVH.mTitleTv.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansPro(mContext));
                        itemVH.mTitleTv.setSelected(true);
                    }
                    itemVH.mDateTv.setText(DateTimeUtils.convertDateStringToDateString(charge.getCreateDate(),"dd/MM/yyyy HH:mm:ss","HH:mm - dd/MM"));
                }

                if (!TextUtils.isEmpty(charge.getPaymentAmount())){

                    // The icon is requested before the amount is parsed, so it is set even when
                    // parsing fails. On a failure the price is shown as the raw string.
                    try {
                        if (isRevamp){
                            itemVH.mTitleTv.setTextColor(mContext.getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                            itemVH.mTitleTv.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansPro(mContext));
                            itemVH.mTitleTv.setSelected(true);
                        }
                         itemVH.mIcon.setVisibility(View.VISIBLE);
                         ((RequestBuilder) Glide.with(mContext).load(charge.getImage()).placeholder(R.drawable.icon_default)).into(itemVH.mIcon);

                        itemVH.mPriceTv.setText(String.format(
                                String.format(mContext.getResources().getString(R.string.text_description2),NumberUtils.formatViettel(Integer.parseInt(charge.getPaymentAmount()))))
                        );
                    }catch (Exception e){
                        itemVH.mPriceTv.setText(String.format(mContext.getResources().getString(R.string.text_description2),charge.getPaymentAmount()));
                    }

                }


                // The null check comes first because switching on a null Integer throws when it is
                // unboxed. Types 1 to 3 set a fixed drawable directly on the icon view, after the
                // Glide request above.
                if (charge.getType() != null){
                    switch (charge.getType()){
                        case 1:
                            itemVH.mIcon.setImageResource(R.drawable.the_cao);
                            break;
                        case 2:
                            itemVH.mIcon.setImageResource(R.drawable.credit_card);
                            break;
                        case 3:
                            itemVH.mIcon.setImageResource(R.drawable.network_connection);
                            break;
                    }
                }

            }

        }
    }

    /**
     * Any view type other than 0 gives an ItemVH. isRevamp only decides which of the two layout
     * sets is inflated, and these come from different R classes.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_SECTION) {
            if (isRevamp){
                return new SectionVH(inflater.inflate(R.layout.item_charge_history_section, parent, false));
            }
            else {
                return new SectionVH(inflater.inflate(com.sellania.vietteldiscovery.R.layout.item_charge_history_section_new, parent, false));
            }

        } else {

            if (isRevamp){
                return new ItemVH(inflater.inflate(R.layout.item_charge_history_item, parent, false));
            }
            else {
                return new ItemVH(inflater.inflate(R.layout.item_charge_history_item_new, parent, false));
            }


        }
    }

}
