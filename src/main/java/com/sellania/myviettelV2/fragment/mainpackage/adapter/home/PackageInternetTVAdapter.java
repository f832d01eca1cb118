/*
 * Shows a list of internet and TV package choices as RecyclerView cards and forwards taps to an
 * ICallbackBlockInternet. The adapter holds the list and a tab type given at construction.
 * onCreateViewHolder inflates item_package_intenet, and onBindViewHolder hands each
 * ItemChoosePackage to Holder.bindData, which fills the texts and wires two click handlers. A tap
 * on the card calls clickShowDetail with the holder's current adapter position. A tap on the
 * register button first sends a tracking event and then calls clickRegister.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockInternet;

import java.util.ArrayList;

public class PackageInternetTVAdapter extends RecyclerView.Adapter<PackageInternetTVAdapter.Holder> {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never reached for a null
     * list.
     */
    private final ArrayList<ItemChoosePackage> itemChoosePackages;




    private final ICallbackBlockInternet callbackBlockInternet;
    /**
     * Tab code chosen by the caller; the value 4 switches bindData to the shorter labels for that
     * tab.
     */
    private final int tabType;

    public PackageInternetTVAdapter(ArrayList<ItemChoosePackage> itemChoosePackages, int tabType, ICallbackBlockInternet callbackBlockInternet) {
        this.itemChoosePackages = itemChoosePackages;
        this.callbackBlockInternet = callbackBlockInternet;
        this.tabType = tabType;
    }

    @Override
    public int getItemCount() {
        return itemChoosePackages == null ? 0 : itemChoosePackages.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_package_title, tv_package_speed, tv_package_price, tv_package_raw_price, btn_register_package;

        public Holder(View itemView) {
            super(itemView);
            // Looks up all five views once per holder, so each later bind only sets values.
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Overloads that resolve the same ids from a dialog's or activity's window decor view; the
         * holder itself uses only the View form.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View view) {
            tv_package_title = view.findViewById(R.id.tv_package_title);
            tv_package_speed = view.findViewById(R.id.tv_package_speed);
            tv_package_price = view.findViewById(R.id.tv_package_price);
            // This id comes from a different R class than the other four, and the inflated layout
            // must contain it or the field is null.
            tv_package_raw_price = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_package_raw_price);
            btn_register_package = view.findViewById(R.id.btn_register_package);
        }

        public void bindData(@NonNull ItemChoosePackage item) {

            boolean isIptv = tabType == 4;
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener(v -> onDetailClick(item, v));
            tv_package_title.setText(item.getName());
            // For tab 4 the bandwidth text is shown alone; on other tabs it gets the speed label
            // prefix.
            tv_package_speed.setText(isIptv ? item.getBandwidth() : "Tốc độ: " + item.getBandwidth());
            int dataRaw = 0;
            // When non-empty, subFee must be an integer string, because the parse here has no
            // guard. Example: "150000" is formatted by NumberUtils and followed by the currency
            // sign, with a per-month suffix on tab 4 and a leading phrase elsewhere.
            if (!StringUtils.isNullOrEmpty(item.getSubFee())) {
                tv_package_price.setVisibility(View.VISIBLE);
                String price = NumberUtils.formatPriceNumber(Integer.parseInt(item.getSubFee())) + "đ";
                String priceSuffix = NumberUtils.formatPriceNumber(Integer.parseInt(item.getSubFee())) + "đ/tháng";
                tv_package_price.setText(isIptv ? priceSuffix : "Chỉ từ " + price);
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so cards with and without a
                // price share one layout.
                tv_package_price.setVisibility(View.INVISIBLE);
            }

            // getSubFeeOld must not be null here; a non-numeric value is swallowed and leaves
            // dataRaw at 0, which hides the old price.
            if (!item.getSubFeeOld().isEmpty()) {
                try {
                    dataRaw = Integer.parseInt(item.getSubFeeOld());
                } catch (Exception ignored) {
                }
            }

            // Only a positive old fee is shown, struck through; zero, negative or unparsable
            // values hide the view.
            if (dataRaw > 0) {
                tv_package_raw_price.setVisibility(View.VISIBLE);
                tv_package_raw_price.setText(NumberUtils.formatPriceNumber(dataRaw) + "đ");
                // OR-ing keeps the view's other paint flags while adding the strike-through.
                tv_package_raw_price.setPaintFlags(tv_package_raw_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tv_package_raw_price.setVisibility(View.INVISIBLE);
            }

            btn_register_package.setOnClickListener(v -> {

                // Tracking errors are caught and printed so that clickRegister below still runs.
                try {
                    TrackingData track = new TrackingData();
                    track.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    track.objectName = "INTERNET_TRUYEN_HINH_TAB_TRANG_CHU";
                    track.objectType = "INTERNET_TRUYEN_HINH_TAB_TRANG_CHU";
                    EventData data = new EventData();
                    data.eventCommand = "DANG_KY";
                    ApplicationController.getInstance().sendTrackingEvent(track);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callbackBlockInternet.clickRegister(item);
            });
        }

        void onDetailClick(ItemChoosePackage item, View v) {
            // The position is read at click time, so it follows list changes made since binding,
            // and it is NO_POSITION (-1) if the holder has been detached from the adapter.
            callbackBlockInternet.clickShowDetail(getBindingAdapterPosition(), item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(itemChoosePackages.get(position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_intenet, parent, false));
    }
}
