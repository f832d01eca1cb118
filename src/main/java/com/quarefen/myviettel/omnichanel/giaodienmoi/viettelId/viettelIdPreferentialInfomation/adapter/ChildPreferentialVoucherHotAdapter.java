/*
 * A RecyclerView adapter that shows upcoming vouchers as cards, each with a live countdown to the
 * voucher's start. On bind it measures the gap between the voucher's coming time and its present
 * time, then subtracts the milliseconds elapsed since startTime[0]. It runs a one-second
 * CountDownTimer on that result, writing either hours, minutes and seconds or a day count into the
 * date text; when the timer ends, the voucher is removed and the list is redrawn. Every holder
 * created is kept so its timer can be cancelled when the RecyclerView leaves the window or drops
 * the adapter. Reattaching triggers a full rebind, which starts fresh timers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;
import java.util.List;

public class ChildPreferentialVoucherHotAdapter extends RecyclerView.Adapter<ChildPreferentialVoucherHotAdapter.ViewHolder> {
    private List<MVListVouchersComing.VoucherComing> vouchers;
    /**
     * startTime is read as startTime[0] on every bind, in System.currentTimeMillis time, and must
     * have at least one element. Because it is an array, a caller holding it can move that instant
     * and later binds will use the new value.
     */
    private long[] startTime;
    public interface OnItemClickListener {
        void onClick(MVListVouchersComing.VoucherComing mVoucher, int position);
    }

    private Activity mActivity;
    private OnItemClickListener listener;
    /**
     * Every holder this adapter creates is added here and none is removed, so cancelTimers can
     * reach every timer that may still be running.
     */
    private final List<ViewHolder> holders = new ArrayList<>();
    // Row timers stop while the list is off the window and are rebuilt by the rebind on return.
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            notifyDataSetChanged();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            cancelTimers();
        }
    };

    /**
     * Stops each holder's timer without clearing the reference. The next bind of that holder
     * cancels it again and builds a new one.
     */
    private void cancelTimers() {
        for (ViewHolder h : holders) {
            if (h.countDownTimer != null) h.countDownTimer.cancel();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The window attach listener goes on the RecyclerView itself, so timers follow the list's
        // own window attachment.
        recyclerView.addOnAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        // Removes the listener first, so a later window attach of this RecyclerView no longer
        // redraws this adapter. The timers are then stopped.
        cancelTimers();
    }

    public ChildPreferentialVoucherHotAdapter(Activity mActivity, List<MVListVouchersComing.VoucherComing> vouchers, long[] startTime, OnItemClickListener listener) {
        this.vouchers = vouchers;
        this.mActivity = mActivity;
        this.listener = listener;
        this.startTime = startTime;
    }

    /**
     * A null argument empties the list. When both lists have items, each existing voucher takes
     * the present time of the first new voucher. For example, with existing [A, B] and new [C, D],
     * A and B get C's present time while D keeps its own, so older cards count down from the newer
     * server reading.
     */
    public void addData(List<MVListVouchersComing.VoucherComing> vouchers) {
        if (this.vouchers == null) {
            this.vouchers = new ArrayList<>();
        }
        if (vouchers == null) {
            this.vouchers.clear();
        } else {
            if (!this.vouchers.isEmpty() && !vouchers.isEmpty()) {
                for (MVListVouchersComing.VoucherComing item : this.vouchers) {
                    item.setPresentTime(vouchers.get(0).getPresentTime());
                }
            }
            this.vouchers.addAll(vouchers);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return vouchers == null ? 0 : vouchers.size();
    }

    /**
     * Returns the same count as getItemCount, including zero when no list exists.
     */
    public int getSizeListVoucher() {
        return vouchers == null ? 0 : vouchers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher_update_ui_v6, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        holders.add(holder);
        return holder;
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A recycled holder may still have the previous voucher's timer running; it is cancelled
        // first so two timers never write into the same date text.
        if (holder.countDownTimer != null) holder.countDownTimer.cancel();
        MVListVouchersComing.VoucherComing mVoucher = vouchers.get(position);


        // A timer is built when either the coming time or the present time is non-null. If both
        // are null, the date text is left as it was.
        if ((mVoucher.getTimeComing() != null) || mVoucher.getPresentTime() != null) {
            long toDate = DateTimeUtils.getDistanceTime(mVoucher.getTimeComing(),mVoucher.getPresentTime());
            // subtract the time elapsed since the list was loaded
            long realTime = toDate - (System.currentTimeMillis() - startTime[0]);

            holder.countDownTimer = new CountDownTimer(realTime, 1000) {
                public void onTick(long millisUntilFinished) {

                    // Example: 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1 second, so
                    // the day text with 1 is shown. Hours, minutes and seconds appear only when
                    // less than one full day remains.
                    int day = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                    int hour = (int) (millisUntilFinished / (1000 * 60 * 60) % 24);
                    int min = (int) (millisUntilFinished / (1000 * 60) % 60);
                    int sec = (int) (millisUntilFinished / 1000 % 60);
                    if (day <= 0) {
                        holder.tvDate.setText(mActivity.getString(R.string.hours_mins_sec, hour, min, sec));
                    } else {
                        holder.tvDate.setText(mActivity.getString(R.string.x_day, day));
                    }


                }

                // Removes the voucher by object rather than by index, because positions may have
                // shifted since this bind.
                public void onFinish() {
                        if (vouchers.size() > 0) {
                            vouchers.remove(mVoucher);
                            // The redraw is posted to a later message on the current thread's
                            // looper instead of running inside the timer callback.
                            new Handler().post(new Runnable() {
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });

                        }
                }
            }.start();

        }
        // getValue must be non-null; an empty value hides the badge.
        if (!mVoucher.getValue().isEmpty()) {
            holder.tvPercent.setVisibility(View.VISIBLE);
            holder.tvPercent.setText(mVoucher.getValue());
        } else holder.tvPercent.setVisibility(View.GONE);
        // When there are no images, loadImage is still called, with a null source, for the cover
        // view.
        if (mVoucher.getImages() != null && !mVoucher.getImages().isEmpty()) {

            UtilsTTC.loadImage(holder.imvCover.getContext(), mVoucher.getImages().get(0), holder.imvCover);
        } else {
            UtilsTTC.loadImage(holder.imvCover.getContext(), null, holder.imvCover);
        }
        holder.tvVoucherName.setText(mVoucher.getName());
        holder.tvPoint.setVisibility(View.VISIBLE);
        // A null point cost shows "--" and zero shows the free string resource. Other values are
        // formatted by NumberUtils and placed into the score resource.
        if (mVoucher.getExchangePoint() != null) {
            if(mVoucher.getExchangePoint()==0){
                holder.tvPoint.setText(mActivity.getString(R.string.v4_free));
            }else holder.tvPoint.setText(mActivity.getString(R.string.score, NumberUtils.formatPriceNumberLong(String.valueOf(mVoucher.getExchangePoint()))));

        } else holder.tvPoint.setText("--");
        // Reads the listener field when the click happens and reports the position captured at
        // bind time.
        holder.container.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (listener != null) {
                    listener.onClick(mVoucher, position);
                }
            }
        });

        // getLogo is dereferenced directly and must be non-null. An empty logo still calls
        // loadImage, with null.
        if (!mVoucher.getLogo().isEmpty()) {
            UtilsTTC.loadImage(mActivity, mVoucher.getLogo(), holder.mIvLogo);
        } else UtilsTTC.loadImage(holder.mIvLogo.getContext(), null, holder.mIvLogo);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View container;
        TextView tvPercent;
        ImageView imvCover;
        RoundedImageView mIvLogo;
        TextView tvDate, tvPoint, tvVoucherName;
        RelativeLayout rlHeader;
        /**
         * The one timer this holder's date text is driven by. It is replaced on each bind and
         * cancelled through cancelTimers.
         */
        CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPercent = itemView.findViewById(R.id.tv_percent_sale);
            imvCover = itemView.findViewById(R.id.img_cover);
            tvVoucherName = itemView.findViewById(R.id.tv_voucher_name);
            tvPoint = itemView.findViewById(R.id.tv_point);
            container = itemView.findViewById(R.id.container);
            mIvLogo = itemView.findViewById(R.id.iv_logo);
            rlHeader = itemView.findViewById(R.id.view_header);
            // Each created header is set to 166dp through the outer adapter's activity, which the
            // constructor sets before any holder can be made.
            rlHeader.getLayoutParams().height = GlobleUtil.convertDpToPixel(166, mActivity);
            tvPoint.setSelected(true);
            tvPercent.setSelected(true);
        }
    }

}
