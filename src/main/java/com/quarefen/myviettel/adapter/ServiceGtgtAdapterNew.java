/*
 * RecyclerView adapter that shows a list of PackCD packages as cards, each with a name, price,
 * description, banner image and a registration switch, and a width set from the screen width. Taps
 * do not go straight to holder methods: bindView attaches external click listener objects that
 * carry the holder, position or item, and those call back through the static dispatch entry
 * points. A tapped card reaches the ServiceItemListener with its position. A tap on the register
 * area sends a tracking event and then asks the IRegistGTGT callback to register or unregister.
 * Both callbacks are set through setters after construction and may stay null.
 */
package com.quarefen.myviettel.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.adapters.MultiActionClickListener;
import com.quarefen.myviettel.listener.ServiceItemListener;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;

import listeners.AdapterClickListener;

public class ServiceGtgtAdapterNew extends RecyclerView.Adapter<ServiceGtgtAdapterNew.ServiceViewHolder> {
    /**
     * Holds the caller's list by reference, and this class never calls a notify method, so after
     * changing the list the owner must notify the adapter itself.
     */
    private ArrayList<PackCD> listPackCD;
    private Context context;
    private ServiceItemListener serviceItemListener;
    /**
     * When true, descriptions longer than 30 characters are cut short in bindView.
     */
    private boolean isHome;

    public ServiceGtgtAdapterNew(Context context, ArrayList<PackCD> listPackCD, boolean isHome) {
        this.context = context;
        this.listPackCD = listPackCD;
        this.isHome = isHome;
    }

    private IRegistGTGT iRegistGTGT;

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return listPackCD != null ? listPackCD.size() : 0;
    }

    public void setServiceItemListener(ServiceItemListener serviceItemListener) {
        this.serviceItemListener = serviceItemListener;
    }

    /**
     * Changes the view's existing layout params object in place and returns that same object, so
     * the view must already have params.
     */
    private ViewGroup.LayoutParams getLayoutParamCardView(View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Example: on a 1080 px screen where the 12 dp margin converts to 36 px, psw is 1044 and
        // the width becomes 1044 / 1.2 = 870 px after the int cast truncates.
        double psw = context.getResources().getDisplayMetrics().widthPixels - GlobleUtil.convertDpToPixel(12, context);
        params.width = (int) (psw / 1.2);
        return params;
    }

    public void setiRegistGTGT(IRegistGTGT iRegistGTGT) {
        this.iRegistGTGT = iRegistGTGT;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the root view layout params from
        // the parent, which getLayoutParamCardView later resizes.
        View v = LayoutInflater.from(context).inflate(R.layout.product_item_all, parent, false);
        return new ServiceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        holder.bindView(position);
    }

    public interface IRegistGTGT {
        void registGTGT(PackCD mData);

        void unregistGtgt(PackCD mData);
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        View mViewAboveRegisterBtn;
        ImageView mIconHomeService;
        TextView mNameHomeServiceTv;
        TextView mPriceHomeServiceTv;
        TextView mCycleHomeServiceTv;
        Switch mRegisterHomeServiceBtn;
        ImageView imgMoney;
        View mViewDisplayPrice;
        View mViewRootLayout;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        View registerView;
        TextView tvDes;
        View layoutItemGtgt;

        public void bindView(int position) {
            PackCD item = listPackCD.get(position);
            mNameHomeServiceTv.setText(item.getName());
            mPriceHomeServiceTv.setText(item.getPrice());
            tvDes.setText(item.getDescription());
            // Example: a 45-character description shows its first 30 characters plus "...", 33
            // characters in all; a description of exactly 30 characters is shown whole.
            if (isHome && item.getDescription() != null && item.getDescription().length() > 30) {
                tvDes.setText(item.getDescription().substring(0, 30) + "...");
            }
            // The position is captured at bind time, so the listener is replaced on every rebind
            // to keep it matching the row.
            layoutItemGtgt.setOnClickListener(new MultiActionClickListener(this, position, 3));
            // Only isReg equal to 1 counts as registered. Both branches set the switch because
            // recycled holders keep the previous row's state.
            if (item.getIsReg() == 1) {
                mRegisterHomeServiceBtn.setChecked(true);
            } else {
                mRegisterHomeServiceBtn.setChecked(false);
            }
            // Code 5 with the item routes taps on the view above the switch to
            // dispatchRegisterClick.
            mViewAboveRegisterBtn.setOnClickListener(new AdapterClickListener(5, this, item));
            GlideUtils.load(context, item.getBannerUrl(), mIconHomeService);
            // The card width is recomputed and applied on every bind.
            mViewRootLayout.setLayoutParams(getLayoutParamCardView(mViewRootLayout));
        }

        /**
         * Forwards only the position; when no listener is set the tap does nothing.
         */
        private void selectItem(int position, View v) {
            if (serviceItemListener != null) {
                serviceItemListener.onItemSelect(position);
            }
        }

        // Entry point used by the item click listener class
        public static void dispatchSelectItem(ServiceViewHolder holder, int position, View v) {
            holder.selectItem(position, v);
        }

        private void handleRegisterClick(PackCD item, View v) {
            // The tracking call is wrapped so that any exception from it is printed and does not
            // stop the register callback below.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "BLOCK_DICH_VU_GTGT_LOGIN";
                trackingData.objectType = "BLOCK_DICH_VU_GTGT_LOGIN";
                EventData dailyLogData = new EventData();
                dailyLogData.eventCommand = "DANG_KY";
                trackingData.eventData = dailyLogData;

                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Picks unregister when the item is registered and register otherwise. Neither the
            // item nor the switch is changed here, so the callback's owner must update isReg and
            // rebind to reflect the result.
            if (iRegistGTGT != null) {
                if (item.getIsReg() == 1) iRegistGTGT.unregistGtgt(item);
                else iRegistGTGT.registGTGT(item);
            }
        }

        // Entry point used by the register click listener class
        public static void dispatchRegisterClick(ServiceViewHolder holder, PackCD item, View v) {
            holder.handleRegisterClick(item, v);
        }

        /**
         * Resolves the window's decor view and binds from it through the View overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * Looks up every child view by id; the constructor calls it so the fields are set before
         * bindView uses them. Two ids come from a different module's R class.
         */
        public void bindViewsByRBKPlugin(View view) {
            mViewAboveRegisterBtn = view.findViewById(R.id.view);
            mIconHomeService = (ImageView) view.findViewById(R.id.icon_iv);
            mNameHomeServiceTv = (TextView) view.findViewById(R.id.name_tv);
            mPriceHomeServiceTv = (TextView) view.findViewById(R.id.price_tv);
            mCycleHomeServiceTv = (TextView) view.findViewById(R.id.cycle_tv);
            mRegisterHomeServiceBtn = (Switch) view.findViewById(R.id.register_btn);
            imgMoney = (ImageView) view.findViewById(R.id.img_money);
            mViewDisplayPrice = view.findViewById(R.id.view_display_price);
            mViewRootLayout = view.findViewById(R.id.root_layout);
            registerView = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_dangky);
            tvDes = view.findViewById(R.id.tv_des);
            layoutItemGtgt = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_item_gtgt);
        }
    }
}
