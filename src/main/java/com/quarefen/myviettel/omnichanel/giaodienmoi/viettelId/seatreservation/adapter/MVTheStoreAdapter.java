/*
 * Fills a RecyclerView with a flat list of ShopInfo rows that mixes area headers and store
 * entries, letting headers collapse or expand their stores and letting the user pick one store.
 * Each row's view type is derived from its data on every lookup: a non-empty headArea makes a
 * header, a hidden store gets an empty layout, and any other row shows name and address with a
 * radio icon. Clicks reach the adapter through click-router objects that call the static dispatch
 * methods, which change the shared list's hide and check flags or the selected index and then
 * rebind every row.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.adapters.PackageMultiClickListener;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.send_order.ClickRouter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.sellania.myviettel.R;

import java.util.List;

import app.strings.ngun;

public class MVTheStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Adapter position of the selected store, -1 for none; the constructor replaces it with the
     * caller's initial position, and a store row shows the checked radio only when its position
     * equals it.
     */
    private int positionClick = -1;

    /**
     * The list is held by reference and toggleHeadArea changes its items' hide and check flags, so
     * the caller sees those changes and any change made elsewhere needs a notify call before the
     * next layout.
     */
    private List<GetVoucherInfoResult.ShopInfo> shopInfoList;

    private LayoutInflater inflater;

    /**
     * Must be set before any store row is clicked, because selectStore calls it directly on every
     * selection.
     */
    private OnClickTheStoreAdapterListener onClickTheStoreAdapterListener;

    // Registers this class with the native loader.
    static {
        ngun.uaya(MVTheStoreAdapter.class, 36372, 36372);
    }

    public MVTheStoreAdapter(Context context, List<GetVoucherInfoResult.ShopInfo> shopInfoList, int positionTheStore, OnClickTheStoreAdapterListener onClickTheStoreAdapterListener) {
        this.context = context;
        this.shopInfoList = shopInfoList;
        inflater = LayoutInflater.from(context);
        this.positionClick = positionTheStore;
        this.onClickTheStoreAdapterListener = onClickTheStoreAdapterListener;
    }

    @Override
    public int getItemCount() {
        return shopInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        GetVoucherInfoResult.ShopInfo tmp = shopInfoList.get(position);

        // A header's own hideItem flag is ignored because the non-empty test comes first. Example:
        // headArea empty with hideItem true gives type 2 and an empty row; headArea empty with
        // hideItem false gives 1, a visible store.
        if (!tmp.getHeadArea().isEmpty()) {
            return ITEM_VIEW_TYPE_AREA;
        } else if (tmp.getHeadArea().isEmpty() && tmp.getHideItem()) {
            return ITEM_VIEW_TYPE_HIDE;
        } else {
            // address store
            return 1;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Listeners are set again on each bind with the current item and position, so a recycled
        // holder always reports the row it now shows.
        GetVoucherInfoResult.ShopInfo entityShopInfo = shopInfoList.get(position);

        // Hidden rows of type 2 match no case, so binding leaves their empty holder untouched.
        int viewType = getItemViewType(position);
        switch (viewType) {
            /* HeadArea */
            case ITEM_VIEW_TYPE_AREA:
                // set line
                if (position == 0) {
                    ((ViewHolderArea) holder).topItemAreaLine.setVisibility(View.GONE);
                } else {
                    ((ViewHolderArea) holder).topItemAreaLine.setVisibility(View.GONE);
                }
                // set text
                ((ViewHolderArea) holder).areaTextView.setText(entityShopInfo.getHeadArea());
                // A true checkHeadArea means the group's stores are hidden and draws the drop-down
                // arrow, while false draws the drop-up arrow; the listener attached next carries
                // this item and holder so a tap can toggle the group.
                if (entityShopInfo.getCheckHeadArea()) {
                    ((ViewHolderArea) holder).arrowAreaImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_drop_down_d4494d_v6));
                } else {
                    ((ViewHolderArea) holder).arrowAreaImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_drop_up_d4494d_v6));
                }
                // event click head area
                ((ViewHolderArea) holder).itemView.setOnClickListener(new PackageMultiClickListener(this, 7, entityShopInfo, holder));
                break;

            /* Address Store */
            case 1:
                //hiển thị icon click vào store
                if (positionClick == position) {
                    ((ViewHolderAddressStore) holder).selectStoreImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_btn_checked));
                } else {
                    ((ViewHolderAddressStore) holder).selectStoreImageView.setImageDrawable(context.getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.ic_radio_button_unchecked_v2));
                }

                ((ViewHolderAddressStore) holder).nameStoreTextView.setText(entityShopInfo.getName());
                ((ViewHolderAddressStore) holder).addressStoreTextView.setText(entityShopInfo.getAddress());

                //event click store
                ((ViewHolderAddressStore) holder).itemView.setOnClickListener(new ClickRouter(this, position, entityShopInfo, 15));
                break;
        }


    }

    /**
     *  Click handler for a head-area row.
     */
    public static void dispatchHeadAreaClick(MVTheStoreAdapter adapter, GetVoucherInfoResult.ShopInfo entityShopInfo, RecyclerView.ViewHolder holder, View view) {
        adapter.toggleHeadArea(entityShopInfo, holder, view);
    }

    /**
     *  Click handler for a store row.
     */
    public static void dispatchStoreClick(MVTheStoreAdapter adapter, int position, GetVoucherInfoResult.ShopInfo entityShopInfo, View view) {
        adapter.selectStore(position, entityShopInfo, view);
    }

    /**
     * A store belongs to this header when its headArea is empty and the header text contains its
     * provinceName as a substring. Example: a header 'Ha Noi - Ha Nam' covers stores whose
     * provinceName is 'Ha Noi' or 'Ha Nam', and a store with an empty provinceName is contained in
     * every header. When check is true, members are shown and check becomes false; otherwise
     * members are hidden and check becomes true.
     */
    private void toggleHeadArea(GetVoucherInfoResult.ShopInfo entityShopInfo, RecyclerView.ViewHolder holder, View view) {
        if (entityShopInfo.getCheckHeadArea()) {
            /** Set lại trạng thái checkHeadArea */
            ((MVTheStoreAdapter.ViewHolderArea) holder).arrowAreaImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_drop_up_d4494d_v6));
            for (GetVoucherInfoResult.ShopInfo entityForLoop : shopInfoList) {
                /** Ẩn/ hiện item chứa areaHead nếu cùng vùng */
                if (entityForLoop.getHeadArea().isEmpty() && entityShopInfo.getHeadArea().contains(entityForLoop.getProvinceName())) {
                    entityForLoop.setHideItem(false);
                }
            }
            entityShopInfo.setCheckHeadArea(false);
        } else {
            /** Set lại trạng thái checkHeadArea */
            ((MVTheStoreAdapter.ViewHolderArea) holder).arrowAreaImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_drop_up_d4494d_v6));
            for (GetVoucherInfoResult.ShopInfo entityForLoop : shopInfoList) {
                /** Ẩn/ hiện item chứa areaHead nếu cùng vùng */
                if (entityForLoop.getHeadArea().isEmpty() && entityShopInfo.getHeadArea().contains(entityForLoop.getProvinceName())) {
                    entityForLoop.setHideItem(true);
                }
            }
            entityShopInfo.setCheckHeadArea(true);
        }
        // Rebinds every row because hiding changes the view type of many rows at once;
        // positionClick stays valid since no item is added or removed and positions do not move.
        notifyDataSetChanged();
    }

    private void selectStore(int position, GetVoucherInfoResult.ShopInfo entityShopInfo, View view) {
        // Records the index before notifying the listener and rebinding, so the redraw moves the
        // checked radio to this row and clears it from the previous one.
        positionClick = position;
        onClickTheStoreAdapterListener.clickItemStore(entityShopInfo, position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemAreaStore;

        // Only types 0 and 2 are matched here; any other type, including 1 for stores, inflates
        // the store layout.
        if (viewType == ITEM_VIEW_TYPE_AREA) {
            itemAreaStore = inflater.inflate(R.layout.item_area_store, parent, false);
            return new MVTheStoreAdapter.ViewHolderArea(itemAreaStore);

        } else if (viewType == ITEM_VIEW_TYPE_HIDE) {
            itemAreaStore = inflater.inflate(R.layout.item_empty, parent, false);
            return new MVTheStoreAdapter.ViewHolderEmpty(itemAreaStore);
        } else {
            itemAreaStore = inflater.inflate(R.layout.item_address_store_area_store, parent, false);
            return new MVTheStoreAdapter.ViewHolderAddressStore(itemAreaStore);
        }


    }

    /**
     * Holder for a header row, with the area name, the arrow icon and a top divider line.
     */
    public class ViewHolderArea extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew areaTextView;
        ImageView arrowAreaImageView;
        LinearLayout topItemAreaLine;

        public ViewHolderArea(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks views up by id once per holder so binding does not search the tree; the Activity
         * and Dialog overloads run the same lookup on a window's decor view.
         */
        public void bindViewsByRBKPlugin(View _outerView) {
            areaTextView = (UITextViewTextCustomNew) _outerView.findViewById(R.id.txt_area);
            arrowAreaImageView = (ImageView) _outerView.findViewById(R.id.imv_arrow_area);
            topItemAreaLine = (LinearLayout) _outerView.findViewById(com.sellania.vietteldiscovery.R.id.line_top_item_area);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Holder for a store row, with name, address and the radio icon that marks the selected store.
     */
    public class ViewHolderAddressStore extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew nameStoreTextView;
        UITextViewTextCustomNew addressStoreTextView;
        ImageView selectStoreImageView;

        public ViewHolderAddressStore(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View _outerView) {
            nameStoreTextView = (UITextViewTextCustomNew) _outerView.findViewById(R.id.txt_name_store);
            addressStoreTextView = (UITextViewTextCustomNew) _outerView.findViewById(com.sellania.vietteldiscovery.R.id.txt_address_store);
            selectStoreImageView = (ImageView) _outerView.findViewById(R.id.imv_select_store);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Holder for hidden store rows: the empty layout keeps the item in the list, so positions stay
     * the same while its content is not drawn.
     */
    public class ViewHolderEmpty extends RecyclerView.ViewHolder {
        public ViewHolderEmpty(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the chosen ShopInfo and its adapter position, the same position the adapter then
     * uses for the radio state.
     */
    public interface OnClickTheStoreAdapterListener {
        public void clickItemStore(GetVoucherInfoResult.ShopInfo entityShopInfo, int position);
    }

    /**
     * Type values returned by getItemViewType and checked when creating and binding holders; store
     * rows use the literal 1.
     */
    private static final int ITEM_VIEW_TYPE_AREA = 0;
    private static final int ITEM_VIEW_TYPE_ADDRESS_STORE = 0;
    private static final int ITEM_VIEW_TYPE_HIDE = 2;
}
