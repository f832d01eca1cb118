/*
 * Shows HomeWifiResult entries as selectable device rows, each with a serial number, a status dot,
 * an image and a pulse animation that marks the selected entry. onBindViewHolder binds the data,
 * sets the margins and installs a click handler. After a short delay, that handler toggles the
 * tapped entry, reports it through the registered OnClickListener, clears the flag on every other
 * entry and redraws all rows. Selection is kept in each entry's checked flag rather than in the
 * adapter, so setPulsator reads that flag on every bind.
 */
package com.quarefen.myviettel.modem.adapter;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.model.HomeWifiResult;
import com.intuit.sdp.R;

import java.util.ArrayList;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class DeviceModemAdapter extends RecyclerView.Adapter<DeviceModemAdapter.KindChargeHolder> {
    /**
     * Kept by reference; addAll refills it in place, and the checked flags of its entries hold the
     * current selection.
     */
    private ArrayList<HomeWifiResult> mItems;
    private Context mContext;
    /**
     * Never read by the adapter itself; it is passed unchanged to the listener on each click.
     */
    private boolean isCheckHomeWifi = false;
    public DeviceModemAdapter(Context context, ArrayList<HomeWifiResult> mItems){
        mContext = context;
        this.mItems = mItems;
    }

    /**
     * Clears every entry except position, so at most one entry stays checked. Example: with entry
     * 0 checked, tapping 1 sets 1 checked, then this loop clears 0. A position past the end clears
     * them all.
     */
    private void setClickItem(int position){
        if(mItems.isEmpty()){
            return;
        }
        for (int i =0; i<=mItems.size()-1; i++){
            if(i!=position){
                mItems.get(i).setChecked(false);
            }
        }
    }

    public void addAll(ArrayList<HomeWifiResult> list) {
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void setCheckHomeWifi(boolean checkHomeWifi) {
        isCheckHomeWifi = checkHomeWifi;
    }

    /**
     * Applies the same dimension to all four margins, rounded to whole pixels by
     * getDimensionPixelOffset; onBindViewHolder passes _16sdp from the sdp library.
     */
    public void setMarginItem(RecyclerView.LayoutParams layoutParams, DeviceModemAdapter.KindChargeHolder holder, int res){
        layoutParams.topMargin = holder.itemView.getResources().getDimensionPixelOffset(res);
        layoutParams.bottomMargin = holder.itemView.getResources().getDimensionPixelOffset(res);
        layoutParams.leftMargin = holder.itemView.getResources().getDimensionPixelOffset(res);
        layoutParams.rightMargin = holder.itemView.getResources().getDimensionPixelOffset(res);
    }
    @Override
    public void onBindViewHolder(@NonNull KindChargeHolder holder, @SuppressLint("RecyclerView") final int position) {
        final HomeWifiResult item =  mItems.get(position);
        holder.bindData(mContext, item);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        holder.divider.setVisibility(View.GONE);
        setMarginItem(layoutParams, holder, R.dimen._16sdp);

        // Set again so the changed margins take effect on the row.
        holder.itemView.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler is bound to the looper of the clicking thread, and the work runs 200
                // ms after the tap. The order matters: the toggle comes first so the listener sees
                // the new state, the other entries are cleared next, and then every row is rebound
                // so each pulse matches its flag.
                final Handler handler = new Handler();
                handler.postDelayed(() -> {
                    item.setChecked(!item.isChecked());
                    // A listener must have been set through setOnClickListener before any tap.
                    onClickListener.onClick(item, isCheckHomeWifi, position);
                    setClickItem(position);
                    notifyDataSetChanged();
                }, 200);
            }
        });
        // Starts or stops the pulse to match the entry's checked flag.
        holder.setPulsator(item.isChecked());
        // Keeps this holder out of the recycling pool.
        holder.setIsRecyclable(false);
        holder.setPulsator(item.isChecked());
    }

    @NonNull
    @Override
    public KindChargeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KindChargeHolder(LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.item_device_modem, parent, false));
    }

    public class KindChargeHolder extends RecyclerView.ViewHolder {
        ImageView mDeviceIv;
        ImageView mStatusIv;
        UITextViewTextCustom mNameTv;
        View divider;
        PulsatorLayout mPulsator;
        LinearLayout layout;


        private KindChargeHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }
        public void bindData(Context context, HomeWifiResult homeWifiResult) {
            // The status code must be non-null; 1 gets the normal dot, and any other value gets
            // the other dot.
            if (homeWifiResult.getStatusCode().intValue() == 1) {
                mStatusIv.setImageDrawable(context.getResources().getDrawable(com.sellania.myviettel.R.drawable.background_circle_status_normal));
            } else {
                mStatusIv.setImageDrawable(context.getResources().getDrawable(com.sellania.myviettel.R.drawable.background_circle_status));
            }
            com.bumptech.glide.Glide.with(context).load(homeWifiResult.getImage()).into(mDeviceIv);
            // The label is the serial after a fixed prefix, e.g. serial X1 becomes "SN: X1".
            mNameTv.setText("SN: " + homeWifiResult.getSerial());
        }
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View itemView) {
            mDeviceIv = (ImageView) itemView.findViewById(com.sellania.myviettel.R.id.iv_device);
            mStatusIv = (ImageView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.iv_status);
            mNameTv = (UITextViewTextCustom) itemView.findViewById(com.sellania.myviettel.R.id.tv_name);
            divider = itemView.findViewById(com.sellania.myviettel.R.id.view);
            layout =  itemView.findViewById(com.taltenix.beeocr.R.id.layout);
            mPulsator = (PulsatorLayout) itemView.findViewById(com.sellania.myviettel.R.id.pulsator);
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * Checked: draws 4 rings in the color_FFDADA color on a transparent background over 3001
         * ms and starts them. Unchecked: switches to color_efefef with the bg_device_modem
         * background and stops. It reads the outer adapter's mContext, which is possible because
         * this is an inner class.
         */
        public void setPulsator(boolean isClick) {
            if(isClick){
                mPulsator.setColor(mContext.getResources().getColor(com.sellania.myviettel.R.color.color_FFDADA));
                mPulsator.setBackgroundColor(Color.TRANSPARENT);
                mPulsator.setCount(4);
                mPulsator.setDuration(3001);
                mPulsator.start();
            }else {
                mPulsator.setColor(mContext.getResources().getColor(com.sellania.myviettel.R.color.color_efefef));
                mPulsator.setBackground(mContext.getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_device_modem));
                // end the pulse animation if it is running
                mPulsator.stop();
            }
        }
    }

    /**
     * Holds a single listener; each call to setOnClickListener replaces the previous one.
     */
    private DeviceModemAdapter.OnClickListener onClickListener;

    public void setOnClickListener(DeviceModemAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the tapped entry after its checked flag has been toggled, the stored
     * isCheckHomeWifi value and the row position from the last bind.
     */
    public interface OnClickListener{
        void onClick(HomeWifiResult item, boolean isCheckHomeWifi, int position);
    }

}
