/*
 * Binds VtIdHomeResult.Banner items into square voucher cards in a RecyclerView and reports taps
 * through OnItemClickListenerVoucherNotLogin. Each card shows an image, the voucher name and a
 * points label. The card size is computed once per ViewHolder from the screen width of the
 * Activity given to the constructor. setListener can replace the listener at any time, and each
 * tap reads whichever listener is current.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomBoldTextView;

import java.util.List;

public class MVVoucherForYouNotLoginAdapter extends RecyclerView.Adapter<MVVoucherForYouNotLoginAdapter.ViewHolder> {
    private List<VtIdHomeResult.Banner> listVourcherResult;
    private OnItemClickListenerVoucherNotLogin listener;

    private Activity context;

    public MVVoucherForYouNotLoginAdapter(Activity context, List<VtIdHomeResult.Banner> listVoucher, OnItemClickListenerVoucherNotLogin listener) {
        this.listVourcherResult = listVoucher;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return listVourcherResult == null ? 0 : listVourcherResult.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_voucher_for_you_v4, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The click handler reads this field when tapped, so a listener set after binding also serves
     * cards already on screen. Null makes taps do nothing.
     */
    public void setListener(OnItemClickListenerVoucherNotLogin listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final VtIdHomeResult.Banner code = listVourcherResult.get(position);

        // The thumbnail is preferred. If it is null or empty, the first entry of getImages is
        // loaded; with neither, the image view is left as it was.
        if (code.getThumbnail() != null && !code.getThumbnail().isEmpty()) {
            UtilsTTC.loadImage(holder.coverImageView.getContext(), code.getThumbnail(), holder.coverImageView);
        } else {
            if (code.getImages() != null && code.getImages().size() > 0) {
                UtilsTTC.loadImage(holder.coverImageView.getContext(), code.getImages().get(0), holder.coverImageView);
            }
        }
        // Points label: null shows "--", zero shows "Miễn phí", and any other value goes through
        // NumberUtils.formatPriceNumber with " điểm" appended.
        if (code.getExchangePoint() != null) {
            if (code.getExchangePoint().intValue() == 0) {
                holder.pointTextView.setText("Miễn phí");
            } else {
                holder.pointTextView.setText(NumberUtils.formatPriceNumber(code.getExchangePoint().intValue()) + " điểm");
            }
        } else {
            holder.pointTextView.setText("--");
        }
        String voucherName = code.getName();
        holder.voucherTextView.setText(voucherName.trim());
        // Taps go through OnOneOffClickListener to onSingleClick, which passes the item and
        // position captured at this bind to the listener.
        holder.container.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (listener != null) listener.onClickItemVoucherNotLogin(code, position);
            }
        });
    }

    /**
     * Looks up the card views and sizes the card. onBindViewHolder fills only the cover image, the
     * name, the points label and the container's click handler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew dateTextView;
        CustomBoldTextView percentTextView;
        ImageView coverImageView;
        TextView voucherTextView;
        TextView pointTextView, codeTextView;
        View cardView,container;
        AppCompatImageView logoImageView;
        View mCvContainLogo;
        View mFlContainPercent;
        View blockText;

        RelativeLayout rl_item,rl_cover;

        public ViewHolder(View view) {
            super(view);
            dateTextView = view.findViewById(R.id.tv_date);
            percentTextView = view.findViewById(R.id.tv_percent_sale);
            coverImageView = view.findViewById(R.id.img_cover);
            voucherTextView = view.findViewById(R.id.tv_voucher_name);
            codeTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.tvCode);
            container=view.findViewById(com.taltenix.beeocr.R.id.container);
            blockText = view.findViewById(R.id.block_text);
            cardView = view.findViewById(com.obritec.sdk.R.id.layout_content);

            pointTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
            mCvContainLogo = view.findViewById(R.id.cv_contain_logo);
            logoImageView = view.findViewById(R.id.iv_logo);
            mFlContainPercent = view.findViewById(R.id.fl_contain_percent_sale);
            rl_item=view.findViewById(R.id.rl_item);
            rl_cover=view.findViewById(R.id.rl_cover);
            // The side length is 0.3773… of the screen width minus three times the pixel size of
            // 8dp. For example, on a 1080 px screen 0.37735849f × 1080 ≈ 407.5, which is cast to
            // 407. If convertDpToPixel gives 24 for 8dp, marginRight is 72 and the side is 335 px.
            int maginBottom = (int) (0.37735849056603773584905660377358f *  ViewUtils.getScreenWidth(context));
            int marginRight  = ViewUtils.convertDpToPixel(context,8)*3;
            int dateTextViewRight = maginBottom  - marginRight;

            // The same value sets the item width, the cover height and both sides of the image, so
            // the cover stays square and matches the card width. Changing one of these without the
            // others breaks that match.
            rl_item.getLayoutParams().width=dateTextViewRight ;
            rl_cover.getLayoutParams().height=dateTextViewRight  ;
            coverImageView.getLayoutParams().width=dateTextViewRight ;
            coverImageView.getLayoutParams().height=dateTextViewRight  ;
        }
    }

    /**
     * Receives the tapped banner and the adapter position it had when its row was bound.
     */
    public interface OnItemClickListenerVoucherNotLogin {
        void onClickItemVoucherNotLogin(VtIdHomeResult.Banner voucherResult, int position);
    }
}
