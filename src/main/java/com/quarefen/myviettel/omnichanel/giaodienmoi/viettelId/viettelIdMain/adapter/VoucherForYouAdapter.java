/*
 * Shows vouchers in one of three row layouts, chosen for the whole adapter by the mOrientation and
 * mIsTabHome flags fixed at construction. mEarnPoints adds an earn-points line to each row. Five
 * constructors set different subsets of these flags and leave the rest false. onCreateViewHolder
 * picks the layout from the flags, and the ViewHolder looks up every view id. onBindViewHolder
 * fills the cover, point cost and name for every row, then sizes the row and fills the date,
 * discount and logo only on the branch that matches the layout.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

import java.util.List;

public class VoucherForYouAdapter extends RecyclerView.Adapter<VoucherForYouAdapter.ViewHolder> {
    private List<VtIdHomeResult.Voucher> listVourcherResult;
    private OnItemClickListener listener;
    private Activity context;
    /**
     * False selects item_voucher_viettelid_new and the widest rows; true selects one of the two
     * narrower layouts, decided by mIsTabHome.
     */
    private boolean mOrientation;
    /**
     * Besides choosing the layout together with mOrientation, this flag alone skips the thumbnail
     * in the cover step and the marquee setup in the ViewHolder.
     */
    private boolean mIsTabHome;
    /**
     * Only the six-argument constructor sets this; when true, each row also gets the bill-percent
     * text or the default earn-points text.
     */
    private boolean mEarnPoints;

    /**
     * All three flags stay false, so rows use item_voucher_viettelid_new at 0.73 of the screen
     * width.
     */
    public VoucherForYouAdapter(Activity context, List<VtIdHomeResult.Voucher> listVourcherResult, OnItemClickListener listener) {
        this.listVourcherResult = listVourcherResult;
        this.listener = listener;
        this.context = context;
    }

    public VoucherForYouAdapter(Activity context, boolean mOrientation, boolean mIsTabHome, List<VtIdHomeResult.Voucher> listVourcherResult, OnItemClickListener listener) {
        this.listVourcherResult = listVourcherResult;
        this.listener = listener;
        this.context = context;
        this.mOrientation = mOrientation;
        this.mIsTabHome = mIsTabHome;
    }

    public VoucherForYouAdapter(Activity context, boolean mOrientation, boolean mIsTabHome, boolean mEarnPoints, List<VtIdHomeResult.Voucher> listVourcherResult, OnItemClickListener listener) {
        this.listVourcherResult = listVourcherResult;
        this.listener = listener;
        this.context = context;
        this.mEarnPoints = mEarnPoints;
        this.mOrientation = mOrientation;
        this.mIsTabHome = mIsTabHome;
    }

    /**
     * This constructor and the next set the same fields and differ only in argument order.
     */
    public VoucherForYouAdapter(Activity context, boolean mOrientation, List<VtIdHomeResult.Voucher> listVourcherResult, OnItemClickListener listener) {
        this.listVourcherResult = listVourcherResult;
        this.listener = listener;
        this.context = context;
        this.mOrientation = mOrientation;
    }

    public VoucherForYouAdapter(Activity context, List<VtIdHomeResult.Voucher> listVourcherResult, OnItemClickListener listener, boolean mOrientation) {
        this.listVourcherResult = listVourcherResult;
        this.listener = listener;
        this.context = context;
        this.mOrientation = mOrientation;
    }

    @Override
    public int getItemCount() {
        return listVourcherResult == null ? 0 : listVourcherResult.size();
    }

    public interface OnItemClickListener {
        void onClickItemVoucher(VtIdHomeResult.Voucher item, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VtIdHomeResult.Voucher code = listVourcherResult.get(position);

        // A non-empty thumbnail goes to img_voucher when not on the home tab and that view exists
        // in the inflated layout; otherwise the first image goes to img_cover if present. With
        // neither, no load is made, so a reused holder keeps its previous cover.
        if (code.getThumbnail() != null && !code.getThumbnail().isEmpty()
                && !mIsTabHome && holder.imvCoverNew != null) {
            UtilsTTC.loadImage(holder.imvCoverNew.getContext(), code.getThumbnail(), holder.imvCoverNew);
        } else if (code.getImages() != null && code.getImages().size() > 0) {
            if (holder.imvCover != null) {
                UtilsTTC.loadImage(holder.imvCover.getContext(), code.getImages().get(0), holder.imvCover);
            }
        }

        // Null shows "--", zero shows the fixed free label, and any other value shows the
        // formatted number followed by a fixed points suffix.
        if (code.getExchangePoint() != null) {
            if (code.getExchangePoint().intValue() == 0) {
                holder.tvPoint.setText("Miễn phí");
            } else {
                holder.tvPoint.setText(NumberUtils.formatPriceNumber(code.getExchangePoint().intValue()) + " điểm");
            }
        } else {
            holder.tvPoint.setText("--");
        }
        String origin = code.getName();
        origin = origin.trim();
        holder.tvVoucherName.setText(origin);
        // The handler captures this bind's voucher and position; the listener is checked for null
        // at click time.
        holder.container.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null)
                    listener.onClickItemVoucher(code, position);
            }
        });

        // Sizes match the layout chosen in onCreateViewHolder. On a 1080 px screen the row is 788
        // px wide without mOrientation. With both flags it is 356 px wide with a 356 px square
        // cover. Otherwise it is 380 px wide with a 380 px tall header.
        if (!mOrientation) {
            int item = (int) (DeviceUtils.getDeviceSize(context).x * 0.73f);
            holder.itemView.getLayoutParams().width = item;
        } else if (mOrientation && mIsTabHome) {
            int item = (int) (DeviceUtils.getDeviceSize(context).x * 0.33f);
            holder.itemView.getLayoutParams().width = item;
            holder.imvCover.getLayoutParams().width = item;
            holder.imvCover.getLayoutParams().height = item;
        } else {
            int item = (int) (DeviceUtils.getDeviceSize(context).x * 0.352f);
            holder.itemView.getLayoutParams().width = item;
            holder.viewHeader.getLayoutParams().height = item;
            // The date, discount label and partner logo are filled only for the v6 layout; each
            // visibility is set in both cases so reused holders do not keep an earlier voucher's
            // state.
            holder.tvDate.setText(TimeUtils.convertDate(code.getEndDate(), "dd-MM-yyyy", "dd/MM/yyyy"));
            if (!StringUtils.isNullOrEmpty(code.getValue())) {
                holder.tvPercent.setVisibility(View.VISIBLE);
                holder.tvPercent.setText(code.getValue());
            } else {
                holder.tvPercent.setVisibility(View.GONE);
            }
            if (StringUtils.isNullOrEmpty(code.getPartnerLogo())) {
                holder.imgLogo.setVisibility(View.GONE);
            } else {
                holder.imgLogo.setVisibility(View.VISIBLE);
                UtilsTTC.loadImage(context, code.getPartnerLogo(), holder.imgLogo);
            }
        }

        // With a bill percent, the formatted whole number plus the percent text is inserted into
        // give_percent_payment and rendered as HTML; without one, a fixed earn-points text is
        // shown.
        if (mEarnPoints) {
            if (code.getBillPercent() != null) {
                holder.mEarnPoints.setText(Html.fromHtml(context.getString(R.string.give_percent_payment,
                    NumberUtils.formatPriceNumber(code.getBillPercent().intValue())
                        + context.getResources().getString(R.string.text_percent)), Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.mEarnPoints.setText(context.getResources().getString(R.string.text_buy_voucher_gift_point_new));
            }
            String originalVoucher = code.getName();
            originalVoucher = originalVoucher.trim();
            holder.tvVoucherName.setText(originalVoucher);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The layout is decided per adapter, not per position, because viewType is ignored: both
        // flags give v4, mOrientation alone gives v6, and otherwise item_voucher_viettelid_new is
        // used.
        if (mOrientation && mIsTabHome) {
            view = LayoutInflater.from(context).inflate(R.layout.item_voucher_for_you_v4, parent, false);
        } else if (mOrientation) {
            view = LayoutInflater.from(context).inflate(R.layout.item_voucher_for_you_v6, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_voucher_viettelid_new, parent, false);
        }
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvPercent;
        ImageView imvCover;
        TextView tvVoucherName;
        TextView tvCode;
        View container;
        View blockText;
        View cardView;
        TextView tvPoint;
        View mCvContainLogo;
        AppCompatImageView mIvLogo;
        View mFlContainPercent;
        TextView mEarnPoints;
        RoundedImageView imvCoverNew;
        RoundedImageView imgLogo;
        RelativeLayout viewHeader;

        /**
         * Looks up ids from all three layouts; findViewById returns null for ids the inflated
         * layout lacks, so which fields are null depends on the layout chosen.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPercent = itemView.findViewById(R.id.tv_percent_sale);
            imvCover = itemView.findViewById(R.id.img_cover);
            tvVoucherName = itemView.findViewById(R.id.tv_voucher_name);
            tvCode = itemView.findViewById(R.id.tvCode);
            container = itemView.findViewById(R.id.container);
            blockText = itemView.findViewById(R.id.block_text);
            cardView = itemView.findViewById(R.id.layout_content);
            tvPoint = itemView.findViewById(R.id.tv_point);
            mCvContainLogo = itemView.findViewById(R.id.cv_contain_logo);
            mIvLogo = itemView.findViewById(R.id.iv_logo);
            mFlContainPercent = itemView.findViewById(R.id.fl_contain_percent_sale);
            mEarnPoints = itemView.findViewById(R.id.tv_earn_points);
            imvCoverNew = itemView.findViewById(R.id.img_voucher);
            imgLogo = itemView.findViewById(R.id.img_logo_voucher);
            viewHeader = itemView.findViewById(R.id.view_header);

            // Marquee selection is skipped on the home tab; this inner class reads the outer
            // adapter's flag directly.
            if (!mIsTabHome) {
                tvPoint.setSelected(true);
                tvPercent.setSelected(true);
            }

        }
    }
}
