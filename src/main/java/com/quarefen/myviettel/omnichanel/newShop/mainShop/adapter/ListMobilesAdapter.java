/*
 * Shows up to ten mobile products as mobile_package_item cards, each sized to a share of the
 * device width. A card tap goes straight to the MobileClickListener. A register tap first sends a
 * TRACK_EVENT_BUTTON_CLICK tracking event through ApplicationController and then calls the
 * listener. Binding casts the stored context to Activity to read the device size, so the adapter
 * must be built with an Activity.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

import java.util.ArrayList;

public class ListMobilesAdapter extends RecyclerView.Adapter<ListMobilesAdapter.MobileHolder> {
    private Context context;
    private ArrayList<MobileModel> mobiles;
    private MobileClickListener mobileClickListener;

    public ListMobilesAdapter(Context context, ArrayList<MobileModel> mobiles, MobileClickListener mobileClickListener) {
        this.context = context;
        this.mobiles = mobiles;
        this.mobileClickListener = mobileClickListener;
    }

    @Override
    public int getItemCount() {
        // A null context also yields no rows, so onCreateViewHolder and onBindViewHolder, which
        // both use the context, are never reached.
        if (context == null) return 0;

        if (mobiles == null) {
            return 0;
        }

        // At most ten cards. For example, 25 products give 10 cards.
        if (mobiles.size() > 10) {
            return 10;
        }

        return mobiles.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull MobileHolder holder, int position) {
        MobileModel mobileModel = mobiles.get(position);

        if (!TextUtils.isEmpty(mobileModel.getShortName())) {
            holder.mNameTv.setText(mobileModel.getShortName());
        } else {
            holder.mNameTv.setText("");
        }

        if (!TextUtils.isEmpty(mobileModel.getShortDescription())) {
            holder.mDescTv.setText(mobileModel.getShortDescription());
        } else {
            holder.mDescTv.setText("");
        }

        if (!TextUtils.isEmpty(mobileModel.getPrice())) {
            // The price string is parsed as an int and formatted, and "đ" is joined to it by
            // setTextConcatenated. A non-numeric or out-of-range string throws here, because this
            // parse has no catch.
            BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(Integer.parseInt(mobileModel.getPrice())), "đ", holder.mpriceTv);
        } else {
            holder.mpriceTv.setText("");
        }

        if (!TextUtils.isEmpty(mobileModel.getImage())) {
            // Any exception from starting the image load is swallowed, and binding carries on with
            // the rest of the card.
            try {
                UtilsTTC.loadImageFix(context, mobileModel.getImage(), holder.avatar);
            } catch (Exception e) {
            }
        } else {
            // Products without an image URL get the placeholder, which also replaces a recycled
            // holder's earlier picture.
            holder.avatar.setImageResource(R.drawable.placeholder_image);
        }

        // The card width is 85.6% of the device width. For example, a device 1080 px wide gives
        // (int) 924.48, which is 924 px.
        int width = (int) (DeviceUtils.getDeviceSize((Activity) context).x * 0.856f);
        // The layout params are changed in place, and the new width applies on the card's next
        // layout pass.
        holder.itemLayout.getLayoutParams().width = width;

        // Only the last row shows the spacer as INVISIBLE, which keeps its space, while every
        // other row hides it with GONE. With 3 cards, positions 0 and 1 get GONE and position 2
        // gets INVISIBLE.
        holder.lastItemView.setVisibility(position < getItemCount() - 1 ? View.GONE : View.INVISIBLE);
    }

    @androidx.annotation.NonNull
    @Override
    public MobileHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mobile_package_item, parent, false);
        return new MobileHolder(view);
    }

    public interface MobileClickListener {
        void onRegisterClick(View v, int position);

        void onClick(View v, int position);
    }

    public class MobileHolder extends RecyclerView.ViewHolder {

        TextView mNameTv;

        AppCompatTextView mpriceTv;

        TextView mDescTv;

        RoundedImageView avatar;

        TextView mRegisterBtn;

        View itemLayout;

        View lastItemView;

        public MobileHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            // The views must be looked up before mRegisterBtn gets its listener below.
            bindViewsByRBKPlugin(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mobileClickListener.onClick(v, getAdapterPosition());
                }
            });

            mRegisterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tracking send comes first, and any exception from it is only printed.
                    // This means a tracking failure never blocks the register callback that
                    // follows.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "MAN_HINH_MUA_SIM";
                        trackingData.objectType = "MUA_SIM";
                        trackingData.eventData = new EventData();

                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mobileClickListener.onRegisterClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * Several ids come from a different R class than the rest, and all of them must exist in
         * mobile_package_item.
         */
        public void bindViewsByRBKPlugin(View view) {
            mNameTv = (TextView) view.findViewById(R.id.name_tv);
            mpriceTv = (AppCompatTextView) view.findViewById(R.id.price_tv);
            mDescTv = (TextView) view.findViewById(R.id.desc_tv);
            avatar = (RoundedImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            mRegisterBtn = (TextView) view.findViewById(R.id.register_btn);
            itemLayout = view.findViewById(R.id.ll_item);
            lastItemView = view.findViewById(com.sellania.vietteldiscovery.R.id.v_last_item);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
