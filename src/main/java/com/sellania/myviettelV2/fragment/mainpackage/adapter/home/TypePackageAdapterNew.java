/*
 * Shows package-type tabs as a row, highlighting the tab at the selected position. A tap records
 * the choice, sends a button-click tracking event and passes the tab name and position to an
 * MVTypePackageAdapter.OnClickTypePack callback. The selected position starts at the constructor's
 * value and is overwritten by Holder.onClickItem, while mNameTypeChoose keeps the last tapped
 * name. The adapter issues no notify calls itself, so rows keep their old highlight until they are
 * bound again.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class TypePackageAdapterNew extends RecyclerView.Adapter<TypePackageAdapterNew.Holder> {
    private Context context;
    private List<ItemMenu> lstPackType;
    private MVTypePackageAdapter.OnClickTypePack onClickTypePack;

    /**
     * The name of the last tapped tab, empty until the first tap.
     */
    private String mNameTypeChoose = "";
    /**
     * The position drawn as selected; it is set by the constructor and again on every tap.
     */
    private int mCheckChoose;
    /**
     * Chooses the tracking object type in onClickItem. It must not be set to null, because the
     * click handler unboxes it.
     */
    private Boolean isAllGoiCuoc = false;

    public int getCheckChoose() {
        return mCheckChoose;
    }

    public TypePackageAdapterNew(Context context,
                                 List<ItemMenu> lstPackType,
                                 MVTypePackageAdapter.OnClickTypePack onClickTypePack,
                                 int mCheckChoose){
        this.context = context;
        this.lstPackType = lstPackType;
        this.onClickTypePack = onClickTypePack;
        this.mCheckChoose = mCheckChoose;
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return lstPackType == null ? 0 : lstPackType.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_block_type_pack_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(lstPackType.get(position), position);
    }

    public String getNameTypeChoose() {
        return mNameTypeChoose;
    }

    public void setAllGoiCuoc(Boolean allGoiCuoc) {
        isAllGoiCuoc = allGoiCuoc;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item_block;
        LinearLayout ll_parent;
        public Holder(View vCurrent) {
            super(vCurrent);
            
            bindViewsByRBKPlugin(vCurrent);
        }

        public void bindData(ItemMenu item, int position) {
            String mName = item.getNameTab();

            // The "Data" tab shows the name of its package menu when there is one
            if(mName.equals("Data")){
                TabMenuPack menu = item.getTabMenuPack();
                if(menu != null) {
                    mName = menu.getName();
                }
            }

            tv_item_block.setText(mName);
            // The selected tab gets the enabled background and highlight text colour. Every other
            // tab is reset to the plain style, which is needed because row views are recycled.
            if (mCheckChoose == position) {
                ll_parent.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_enable_button_v5);
                tv_item_block.setTextColor(context.getResources() .getColor(com.sellania.myviettel.R.color.color_EE0033));
            } else {
                ll_parent.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_ffffff_radius_20dp);
                tv_item_block.setTextColor(context.getResources()  .getColor(com.sellania.myviettel.R.color.color_282828));
            }

            // The name sent on a tap is the displayed one, so for the Data tab it is the menu's
            // name whenever a menu is present.
            final String clickedName = mName;
            ll_parent.setOnClickListener(view -> onClickItem(position, clickedName, view));
        }

        /**
         * Runs on every tap, including a tap on the tab that is already selected, so tracking and
         * both callbacks fire again. The order is: store the position and name, send the tracking
         * event, then call BlockTypePackClicked followed by onItemTypePackClick.
         */
        public void onClickItem(int position, String mName, View view) {

            if (mCheckChoose != position) {
                mCheckChoose = position;
            }
            mNameTypeChoose = mName;
            // Both branches build the same button-click event with the tab name as its command.
            // They differ only in the object type and object name they set.
            if (isAllGoiCuoc) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectType = "DANH_SACH_GOI_CUOC";
                    trackingData.objectName = "DANH_SACH_GOI_CUOC";

                    EventData eventData = new EventData();
                    eventData.eventCommand = mNameTypeChoose;
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            } else {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectType = "TAB_VIEN_THONG_BLOCK_GOI_CUOC";
                    trackingData.objectName = "TAB_VIEN_THONG_BLOCK_GOI_CUOC";

                    EventData eventData = new EventData();
                    eventData.eventCommand = mNameTypeChoose;
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }
            onClickTypePack.BlockTypePackClicked(mName, position);
            onClickTypePack.onItemTypePackClick(position);
        }
        
        /**
         * Finds the label and its container by id. The Activity and Dialog overloads repeat this
         * lookup on their window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            tv_item_block = view.findViewById(com.sellania.myviettel.R.id.tv_item_block);
            ll_parent = view.findViewById(com.sellania.myviettel.R.id.ll_parent);
        }

        
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
