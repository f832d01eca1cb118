/*
 * Shows a list of voucher gift history entries, either sent or received, depending on the
 * typeFragment string given at construction. onBindViewHolder uses the receiver and updatedAt
 * fields for the sent variant, or the giver and createdAt fields otherwise. It hides any view
 * whose source value is null or empty, sizes the logo as a square from the device width, loads its
 * image, and sets a row click listener that hands voucher details to OnClickVoucherListener
 * through handleItemClick. The context must be an Activity, because the logo size is read through
 * an Activity cast.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;

import java.util.List;

public class MVHistoryVoucherVettelIdAdapter extends RecyclerView.Adapter<MVHistoryVoucherVettelIdAdapter.Viewholder> {
    private Context context;
    private List<MVModelGetGivedCodeHistory.Data> listModel;
    private OnClickVoucherListener onClickVoucherListener;
    /**
     * Only the exact string "history_send_voucher_fragment" selects the sent variant; any other
     * value, including null, selects the received one.
     */
    private String typeFragment;

    public MVHistoryVoucherVettelIdAdapter(Context context, List<MVModelGetGivedCodeHistory.Data> listModel, String typeFragment, OnClickVoucherListener onClickVoucherListener) {
        this.context = context;
        this.typeFragment = typeFragment;
        this.listModel = listModel;
        this.onClickVoucherListener = onClickVoucherListener;
    }

    @Override
    public int getItemCount() {
        return listModel == null ? 0 : listModel.size();
    }

    /**
     * The suppression covers using the bind-time position parameter inside the click lambda; the
     * captured position and model are the ones current when this row was last bound.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        MVModelGetGivedCodeHistory.Data myVoucherModel = listModel.get(position);
        // Set on every bind, so a recycled row replaces the listener left from its previous item.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, myVoucherModel, v));

        if ("history_send_voucher_fragment".equals(typeFragment)) {
            if (!StringUtils.isNullOrEmpty(myVoucherModel.getReceiver())) {
                String title = context.getResources().getString(R.string.gui_tang_uu_dai_cho_thue_bao) + " " + myVoucherModel.getReceiver();
                holder.titleTextView.setText(title);
                holder.titleTextView.setVisibility(View.VISIBLE);
            } else {
                holder.titleTextView.setVisibility(View.GONE);
            }

            if (!StringUtils.isNullOrEmpty(myVoucherModel.getUpdatedAt())) {
                // The raw date goes to TimeUtils.convertDate with the patterns dd-MM-yyyy and
                // dd/MM/yyyy; the view is shown whenever the raw field is non-empty, whatever the
                // conversion returns.
                holder.timeTextView.setText(TimeUtils.convertDate(myVoucherModel.getUpdatedAt(), "dd-MM-yyyy", "dd/MM/yyyy"));
                holder.timeTextView.setVisibility(View.VISIBLE);
            } else {
                holder.timeTextView.setVisibility(View.GONE);
            }

            // The receiver appears twice, once inside the localized title and once alone in the
            // account line; the received branch does the same with the giver.
            if (!StringUtils.isNullOrEmpty(myVoucherModel.getReceiver())) {
                holder.accountTextView.setText(myVoucherModel.getReceiver());
                holder.accountTextView.setVisibility(View.VISIBLE);
            } else {
                holder.accountTextView.setVisibility(View.GONE);
            }
        } else {
            if (!StringUtils.isNullOrEmpty(myVoucherModel.getGiver())) {
                String title = context.getResources().getString(R.string.nhan_uu_dai_tu_thue_bao) + " " + myVoucherModel.getGiver();
                holder.titleTextView.setText(title);
                holder.titleTextView.setVisibility(View.VISIBLE);
            } else {
                holder.titleTextView.setVisibility(View.GONE);
            }

            if (!StringUtils.isNullOrEmpty(myVoucherModel.getCreatedAt())) {
                holder.timeTextView.setText(TimeUtils.convertDate(myVoucherModel.getCreatedAt(), "dd-MM-yyyy", "dd/MM/yyyy"));
                holder.timeTextView.setVisibility(View.VISIBLE);
            } else {
                holder.timeTextView.setVisibility(View.GONE);
            }

            if (!StringUtils.isNullOrEmpty(myVoucherModel.getGiver())) {
                holder.accountTextView.setText(myVoucherModel.getGiver());
                holder.accountTextView.setVisibility(View.VISIBLE);
            } else {
                holder.accountTextView.setVisibility(View.GONE);
            }
        }

        // The logo side is 20.8 percent of the x value from DeviceUtils.getDeviceSize, truncated
        // by the int cast; for an x of 1080 that is 224.64, giving 224.
        int width = (int) (DeviceUtils.getDeviceSize((Activity) context).x * 0.208F);

        // Width and height are written into the image view's existing layout params with the same
        // value, so the logo stays square.
        holder.logoImageView.getLayoutParams().width = width;
        holder.logoImageView.getLayoutParams().height = width;
        if (!StringUtils.isNullOrEmpty(myVoucherModel.getImage())) {
            UtilsTTC.loadImage(context, myVoucherModel.getImage(), holder.logoImageView);
            holder.logoImageView.setVisibility(View.VISIBLE);
        } else {
            holder.logoImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_voucher_viettel_id, parent, false);
        return new Viewholder(view);
    }

    public void handleItemClick(int position, MVModelGetGivedCodeHistory.Data myVoucherModel, View v) {
        // Passes the voucher type and the expired and used flags rather than the model itself, so
        // the listener works from those three values and the position.
        onClickVoucherListener.clickItemFavour(position, myVoucherModel.getVoucherType(), myVoucherModel.isExpired(), myVoucherModel.isUsed());
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        TextView titleTextView;
        TextView timeTextView;
        TextView accountTextView;
        RoundedImageView logoImageView;

        public Viewholder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

            // A TextView only scrolls a marquee while selected, so the account and time lines are
            // marked selected once, when the holder is created.
            accountTextView.setSelected(true);
            timeTextView.setSelected(true);
        }

        // region View bindings
        public void bindViewsByRBKPlugin(View view) {
            titleTextView = (TextView) view.findViewById(R.id.tv_title);
            timeTextView = (TextView) view.findViewById(R.id.tv_time);
            accountTextView = (TextView) view.findViewById(R.id.tv_account);
            logoImageView = (RoundedImageView) view.findViewById(R.id.iv_logo);
        }

        /**
         * Variants that look up the same four ids in an Activity's or Dialog's window decor view
         * instead of the row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
        // endregion
    }

    public interface OnClickVoucherListener {
        void clickItemFavour(int position, String voucherType, boolean isExpired, boolean isUsed);
    }
}
