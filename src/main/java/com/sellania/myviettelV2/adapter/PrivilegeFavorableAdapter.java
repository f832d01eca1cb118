/*
 * Shows offer cards, each with a cover image, a title, and either a discount badge or a gift icon.
 * Each card is sized to 80% of the screen width. The caller supplies the item list, a shared
 * PrivilegeModel, the current Location and an isGift flag. onCreateViewHolder inflates and sizes
 * each card, and onBindViewHolder fills it and attaches a click listener. A tap opens a detail
 * dialog chosen by isGift, passing the item's id with the shared model and location.
 */
package com.sellania.myviettelV2.adapter;

import android.graphics.Point;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gemvietnam.utils.DeviceUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.dialog.DetailGiftDialog;
import com.sellania.myviettelV2.dialog.DetailPrivilegePromotionDialog;
import com.sellania.myviettelV2.model.GetListPromotionPrivilege;

import java.util.List;

public class PrivilegeFavorableAdapter extends RecyclerView.Adapter<PrivilegeFavorableAdapter.ViewHolder> {

    private List<GetListPromotionPrivilege.ItemPromotionPrivilege> data;
    /**
     * Held as a FragmentActivity because the click handlers need its support fragment manager to
     * show dialogs; it also inflates rows and measures the screen.
     */
    private FragmentActivity context;
    private PrivilegeModel privilegeModel;
    private Location currentLocation;
    /**
     * Fixed for the whole adapter: true makes every card open DetailGiftDialog, false makes every
     * card open DetailPrivilegePromotionDialog.
     */
    private boolean isGift;

    public PrivilegeFavorableAdapter(List<GetListPromotionPrivilege.ItemPromotionPrivilege> data, PrivilegeModel privilegeModel, Location currentLocation, boolean isGift, FragmentActivity activity) {
        this.data = data;
        this.privilegeModel = privilegeModel;
        this.currentLocation = currentLocation;
        this.isGift = isGift;
        this.context = activity;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holderview, int i) {

        GetListPromotionPrivilege.ItemPromotionPrivilege itemPromotionPrivilege = data.get(i);
        // Final copy so the anonymous click listeners can capture the item bound at this position.
        final GetListPromotionPrivilege.ItemPromotionPrivilege model = itemPromotionPrivilege;

        ImageLoader.getInstance().displayImage(itemPromotionPrivilege.getAvatar(), holderview.imgCover, Constants.optionHotPromotion);
        holderview.tvDescription.setText(itemPromotionPrivilege.getTitle());

        // A badge appears only for a non-empty percent other than "0". Percent "20" shows "-20%"
        // and hides the gift icon, while an empty or "0" percent shows the gift icon instead.
        // INVISIBLE rather than GONE keeps the hidden view's space, so the card layout stays the
        // same either way.
        if (!TextUtils.isEmpty(itemPromotionPrivilege.getPercent()) && !"0".equalsIgnoreCase(itemPromotionPrivilege.getPercent())) {
            holderview.tvSaleOff.setVisibility(View.VISIBLE);
            holderview.tvSaleOff.setText("-" + itemPromotionPrivilege.getPercent() + "%");
            holderview.btnPrivilegeGift.setVisibility(View.INVISIBLE);
        } else {
            holderview.btnPrivilegeGift.setVisibility(View.VISIBLE);
            holderview.tvSaleOff.setVisibility(View.INVISIBLE);
        }
        // The listener is replaced on every bind, so a recycled holder always opens the dialog for
        // the item it now shows.
        if (isGift) {
            holderview.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DetailGiftDialog dialog = new DetailGiftDialog();
                    dialog.setData(model.getId(), privilegeModel, currentLocation);
                    // The dialog gets a frameless style with a light theme that has no action bar,
                    // then is shown through the activity's support fragment manager with an empty
                    // tag.
                    dialog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_NoActionBar);
                    dialog.show(context.getSupportFragmentManager(), "");

                }
            });
        } else {
            holderview.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DetailPrivilegePromotionDialog dialog = new DetailPrivilegePromotionDialog();
                    // Gets the same arguments as the gift dialog: the item id plus the model and
                    // location given to the constructor.
                    dialog.setData(model.getId(), privilegeModel, currentLocation);
                    dialog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_NoActionBar);
                    dialog.show(context.getSupportFragmentManager(), "");

                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_favorable_fragment_home_new, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * Inner, non-static class so it can reach the adapter's context to measure the device.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View layoutContent;
        ImageView btnPrivilegeGift;
        ImageView imgCover;
        TextView tvDescription;
        TextView tvSaleOff;

        public ViewHolder(View view) {
            super(view);
            imgCover = (ImageView) view.findViewById(R.id.img_cover);
            tvSaleOff = (TextView) view.findViewById(R.id.tv_sale_off);
            tvDescription = (TextView) view.findViewById(R.id.tv_description);
            layoutContent = view.findViewById(com.obritec.sdk.R.id.layout_content);
            btnPrivilegeGift = view.findViewById(com.sellania.vietteldiscovery.R.id.btnPrivilegeGift);
            // The cast succeeds only if layoutContent's params are RecyclerView.LayoutParams,
            // which holds when it is the root of the inflated row.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) layoutContent.getLayoutParams();
            Point deviceSize = DeviceUtils.getDeviceSize(context);
            // Width is 80% of the device width, truncated to an int: a 1080-pixel-wide screen
            // gives 864 pixels.
            int width = (int) (0.8 * deviceSize.x);
            layoutParams.width = width;
            layoutContent.setLayoutParams(layoutParams);
        }
    }

}
