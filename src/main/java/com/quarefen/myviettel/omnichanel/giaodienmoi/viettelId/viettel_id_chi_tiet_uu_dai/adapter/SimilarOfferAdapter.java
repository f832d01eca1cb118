/*
 * Shows voucher cards, each with a cover image, a value badge, a name, an end date and a points
 * line. A tap on a card reports its position to the ClickSimilarOfferInterface given at
 * construction. Date format arguments and the points texts come from decoder.decode lookups. A
 * null voucher list yields no cards.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.adapter;

import android.app.Activity;
import android.support.v4.media.CommonHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

import java.util.List;

import strings.decoder;

public class SimilarOfferAdapter extends RecyclerView.Adapter<SimilarOfferAdapter.ViewHolder> {
    private Activity context;
    private List<VtIdHomeResult.Voucher> listVourcherResult;
    private ClickSimilarOfferInterface mInter;

    public SimilarOfferAdapter(Activity context, List<VtIdHomeResult.Voucher> listVourcherResult
            , ClickSimilarOfferInterface inter) {
        this.context = context;
        this.listVourcherResult = listVourcherResult;
        this.mInter = inter;
    }


    @Override
    public int getItemCount() {
        if (listVourcherResult == null) {
            return 0;
        } else {
            return listVourcherResult.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VtIdHomeResult.Voucher item = listVourcherResult.get(position);
        // getValue must be non-null; an empty value hides the badge with INVISIBLE rather than
        // GONE, so the card keeps its layout space.
        if (!item.getValue().isEmpty()) {
            holder.tvPercent.setVisibility(View.VISIBLE);
            holder.tvPercent.setText(item.getValue());
        } else {
            holder.tvPercent.setVisibility(View.INVISIBLE);
        }
        holder.tvVoucherName.setText(item.getName());
        holder.tvPoint.setVisibility(View.VISIBLE);
        // The end date is reformatted by TimeUtils.convertDate with two format strings taken from
        // the decoder table.
        holder.tvDate.setText(TimeUtils.convertDate(item.getEndDate(), decoder.decode(8379), decoder.decode(8380)));
        // Three cases for points: null and zero each get their own fixed text, and any other value
        // is formatted by NumberUtils.formatPriceNumberLong, then passed with a suffix text to
        // CommonHelpers.withSuffix.
        if (item.getExchangePoint() != null) {
            if (item.getExchangePoint().intValue() == 0) {
                holder.tvPoint.setText(decoder.decode(8381));
            } else {
                holder.tvPoint.setText(CommonHelpers.withSuffix(NumberUtils.formatPriceNumberLong(String.valueOf(item.getExchangePoint())), decoder.decode(8382)));
            }
        } else {
            holder.tvPoint.setText(decoder.decode(8383));
        }
        // Only the first image is used as the cover; with none, the view is INVISIBLE and keeps
        // its space.
        if (item.getImages() != null && item.getImages().size() > 0) {
            UtilsTTC.loadImage(holder.imvCover.getContext(), item.getImages().get(0), holder.imvCover);
            holder.imvCover.setVisibility(View.VISIBLE);
        } else {
            holder.imvCover.setVisibility(View.INVISIBLE);
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is fetched through the static getter at click time and handed the
                // position captured at bind time.
                getClickListener(SimilarOfferAdapter.this).clickItemSimilarOffer(position);
            }
        });
    }

    public static ClickSimilarOfferInterface getClickListener(SimilarOfferAdapter adapter) {
        return adapter.mInter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_similar_offer_v6, parent, false);
        return new ViewHolder(v);
    }

    public interface ClickSimilarOfferInterface {
        void clickItemSimilarOffer(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvVoucherName;
        TextView tvPercent;
        TextView tvPoint;
        View container;
        ImageView imvCover;

        public ViewHolder(View v) {
            super(v);
            tvDate = v.findViewById(R.id.tv_date);
            tvPercent = v.findViewById(R.id.tv_percent_sale);
            imvCover = v.findViewById(R.id.img_cover);
            tvVoucherName = v.findViewById(R.id.tv_voucher_name);
            tvPoint = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
            container = v.findViewById(com.taltenix.beeocr.R.id.container);
            // Sets both views selected once at creation; a TextView runs a marquee only while
            // selected, so this lets any marquee set in the layout scroll.
            tvPoint.setSelected(true);
            tvPercent.setSelected(true);
        }
    }
}
