/*
 * Binds a list of CustomerCodeModel.Data entries into RecyclerView cards showing the voucher name,
 * a square logo, a date line, a reservation status badge and a type label. onBindViewHolder first
 * resets each recycled holder to a compact 108dp height with a visible date row. It then decides
 * each part from the entry, growing the card to 130dp only when a reservation badge is shown. A
 * tap on a card passes its position, voucher type and expired and used flags to the
 * MyFavourInterface given to the constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVSeatReservation;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;

/**
 * Class adapter item ưu đãi của tôi
 */
public class MyFavourAdapter extends RecyclerView.Adapter<MyFavourAdapter.MyFavourViewHolder> {

    /**
     * Holds the item views looked up once per inflated card; onBindViewHolder sets them directly
     * on every bind.
     */
    public class MyFavourViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout viewContainer;
        private RoundedImageView mIvLogo;
        private TextView tv_voucher_name,
                tvSeat,
                tv_date,
                tvSendRequire,
                tvTypeUuDai, tvTimeReservation;

        LinearLayout llReservation, llDateReservation, llBlockingTime, llSeatReservation;

        public MyFavourViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up every child by id in the item layout. An id absent from item_my_preferential_v5
         * would leave that field null, and the first bind that touches it would fail.
         */
        public void bindViewsByRBKPlugin(View view) {
            viewContainer = view.findViewById(R.id.container);
            mIvLogo = view.findViewById(R.id.iv_logo);
            tv_voucher_name = view.findViewById(R.id.tv_voucher_name);
            tvSeat = view.findViewById(R.id.tv_reservation);
            tvSendRequire = view.findViewById(R.id.tv_send_require);
            llReservation = view.findViewById(R.id.ll_reservation);
            tv_date = view.findViewById(R.id.tv_date);
            tvTypeUuDai = view.findViewById(R.id.tv_type_uu_dai);
            tvTimeReservation = view.findViewById(R.id.tv_time_reservation);
            llSeatReservation = view.findViewById(R.id.ll_seat_reservation);
            llDateReservation = view.findViewById(R.id.ll_date_reservation);
            llBlockingTime = view.findViewById(R.id.ll_booking_time);
        }

        /**
         * Runs the same lookups against an Activity window's decor view; the Dialog overload below
         * does the same for a dialog window.
         */
        public void bindViewsByRBKPlugin(Activity act) {
            bindViewsByRBKPlugin(act.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


        /**
         * Shows the seat row only for a non-null seat and the booking-time row only for a
         * non-empty time. The date row is shown and overwritten only when the reservation has a
         * date. Otherwise it keeps the visibility and text that onBindViewHolder already gave it.
         */
        public void getMsgReservation(MVSeatReservation reservation) {
            if (reservation.getSeat() != null) {
                llSeatReservation.setVisibility(View.VISIBLE);
                tvSeat.setText(String.valueOf(reservation.getSeat()));
            } else {
                llSeatReservation.setVisibility(View.GONE);
            }
            if (!StringUtils.isNullOrEmpty(reservation.getBookingTime())) {
                llBlockingTime.setVisibility(View.VISIBLE);
                tvTimeReservation.setText(reservation.getBookingTime());
            } else {
                llBlockingTime.setVisibility(View.GONE);
            }

            if (!StringUtils.isNullOrEmpty(reservation.getDateOfReservation())) {
                llDateReservation.setVisibility(View.VISIBLE);
                tv_date.setText(reservation.getDateOfReservation());
            }
        }

        /**
         * Sets the card to 108dp when no reservation badge is shown and 130dp when one is,
         * converting dp to pixels with the adapter's activity. requestLayout is needed because
         * changing height on the existing LayoutParams does not by itself lay the view out again.
         */
        public void setSizeItemDefault(boolean isEmptyReservation) {
            if (isEmptyReservation) {
                viewContainer.getLayoutParams().height = GlobleUtil.convertDpToPixel(108.0f, context);
            } else {
                viewContainer.getLayoutParams().height = GlobleUtil.convertDpToPixel(130.0f, context);
            }
            viewContainer.requestLayout();
        }
    }

    /**
     * getVoucherType never returns null, so the listener gets "" for an entry without a type.
     */
    public void onFavourClicked(int pos, CustomerCodeModel.Data item, View view) {
        mInter.clickItemFavour(pos, item.getVoucherType(), item.getIsExpired(), item.isUsed());
    }

    public interface MyFavourInterface {
        void clickItemFavour(int position, String voucherType, boolean isExpired, boolean isUsed);
    }

    private MyFavourInterface mInter;
    private Activity context;
    /**
     * Kept by reference, not copied, so the adapter sees the caller's changes once the caller
     * notifies it.
     */
    private ArrayList<CustomerCodeModel.Data> lstCode;

    public MyFavourAdapter(Activity context, ArrayList<CustomerCodeModel.Data> lstCode, MyFavourInterface mInter) {
        this.context = context;
        this.lstCode = lstCode;
        this.mInter = mInter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return lstCode != null ? lstCode.size() : 0;
    }

    @Override
    public MyFavourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card the RecyclerView's layout
        // params while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_preferential_v5, parent, false);
        return new MyFavourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyFavourViewHolder holder, int position) {
        // Holders are recycled, so the height and date row are reset first; otherwise a card could
        // keep the taller size or the hidden date row from an earlier entry.
        holder.setSizeItemDefault(true);
        CustomerCodeModel.Data item = lstCode.get(position);
        MVSeatReservation reservationsInfo = item.getReservationsInfo();

        holder.llDateReservation.setVisibility(View.VISIBLE);
        // The date comes from countDown when it is set, else from expiredAt, and the row is hidden
        // when neither is set; both are converted from dd-MM-yyyy to dd/MM/yyyy.
        if (StringUtils.isNullOrEmpty(item.getCountDown())) {
            if (StringUtils.isNullOrEmpty(item.getExpiredAt())) {
                holder.llDateReservation.setVisibility(View.GONE);
            } else {
                holder.tv_date.setText(TimeUtils.convertDate(item.getExpiredAt(), "dd-MM-yyyy", "dd/MM/yyyy"));
            }
        } else {
            holder.tv_date.setText(TimeUtils.convertDate(item.getCountDown(), "dd-MM-yyyy", "dd/MM/yyyy"));
        }
        // Also hides the row when the converted text came out empty.
        if (holder.tv_date.getText().toString().length() == 0) {
            holder.llDateReservation.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(item.getVoucherType())) {
            // Type "2" never shows the reservation block or the status badge.
            if (item.getVoucherType().equals("2")) {
                holder.llReservation.setVisibility(View.GONE);
                holder.tvSendRequire.setVisibility(View.GONE);
            } else {
                holder.llReservation.setVisibility(View.VISIBLE);
                // getReservationsInfo never returns null, so this check always passes, and an
                // entry without reservation data is handled by whatever a default
                // MVSeatReservation reports.
                if (reservationsInfo != null) {
                    holder.getMsgReservation(reservationsInfo);
                    if (!StringUtils.isNullOrEmpty(reservationsInfo.getSeatReservation())) {
                        // Status "0" shows the da_gui_yeu_cau badge, "1" shows booking_success and
                        // "2" shows booking_failed, each with its own background and the 130dp
                        // height. Any other value hides the block and keeps the height at 108dp.
                        switch (reservationsInfo.getSeatReservation()) {
                            case "0":
                                holder.tvSendRequire.setVisibility(View.VISIBLE);
                                holder.tvSendRequire.setText(R.string.da_gui_yeu_cau);
                                holder.tvSendRequire.setBackgroundResource(R.drawable.bg_send_require_v6);
                                holder.setSizeItemDefault(false);
                                break;
                            case "1":
                                holder.tvSendRequire.setVisibility(View.VISIBLE);
                                holder.tvSendRequire.setText(R.string.booking_success);
                                holder.tvSendRequire.setBackgroundResource(R.drawable.bg_booking_success_v6);
                                holder.setSizeItemDefault(false);
                                break;
                            case "2":
                                holder.tvSendRequire.setVisibility(View.VISIBLE);
                                holder.tvSendRequire.setText(R.string.booking_failed);
                                holder.tvSendRequire.setBackgroundResource(R.drawable.bg_booking_failed_v6);
                                holder.setSizeItemDefault(false);
                                break;
                            default:
                                holder.llReservation.setVisibility(View.GONE);
                                holder.tvSendRequire.setVisibility(View.GONE);
                                holder.setSizeItemDefault(true);
                        }
                    } else {
                        holder.llReservation.setVisibility(View.GONE);
                        holder.tvSendRequire.setVisibility(View.GONE);
                    }
                } else {
                    holder.llReservation.setVisibility(View.GONE);
                    holder.tvSendRequire.setVisibility(View.GONE);
                }
            }
        }
        holder.tv_voucher_name.setText(item.getVoucherName());

        // The lambda captures the position at bind time and is replaced on every bind, so a
        // recycled card reports its current entry.
        holder.viewContainer.setOnClickListener(view -> onFavourClicked(position, item, view));

        // The logo is a square 20.8% of the device width: on a 1080px-wide screen, 1080 * 0.208 =
        // 224.64, which is cast to 224px for both sides.
        int widthImage = (int) (DeviceUtils.getDeviceSize(context).x * 0.208f);
        (holder.mIvLogo.getLayoutParams()).width = widthImage;
        holder.mIvLogo.getLayoutParams().height = widthImage;
        String url;
        // "DISCOUNT" entries use their thumbnail and others use the partner logo. With no URL the
        // image view is hidden rather than left showing an earlier card's image.
        if ("DISCOUNT".equals(item.getInfoType())) {
            url = item.getThumbnail();
        } else {
            url = item.getPartnerLogo();
        }
        if (!StringUtils.isNullOrEmpty(url)) {
            holder.mIvLogo.setVisibility(View.VISIBLE);
            UtilsTTC.loadImage(context, url, holder.mIvLogo);
        } else {
            holder.mIvLogo.setVisibility(View.GONE);
        }

        // Types "3" and "2" add the da_nhan or da_tang label and overwrite the date text with
        // updatedAt or giveTime, parsed with a time part. Only the text changes; the row's
        // visibility stays as set above.
        if ("3".equals(item.getVoucherType())) {
            holder.tvTypeUuDai.setVisibility(View.VISIBLE);
            holder.tvTypeUuDai.setText(context.getString(R.string.da_nhan));
            holder.tv_date.setText(TimeUtils.convertDate(item.getUpdatedAt(), "dd-MM-yyyy HH:mm:ss", "dd/MM/yyyy"));
        } else if ("2".equals(item.getVoucherType())) {
            holder.tvTypeUuDai.setVisibility(View.VISIBLE);
            holder.tvTypeUuDai.setText(context.getString(R.string.da_tang));
            holder.tv_date.setText(TimeUtils.convertDate(item.getGiveTime(), "dd-MM-yyyy HH:mm:ss", "dd/MM/yyyy"));
        } else {
            holder.tvTypeUuDai.setVisibility(View.GONE);
        }
    }
}
