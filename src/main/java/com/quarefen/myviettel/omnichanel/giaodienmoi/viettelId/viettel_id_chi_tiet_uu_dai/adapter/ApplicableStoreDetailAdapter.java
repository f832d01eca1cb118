/*
 * Binds one shop per row with name, address and phone, and wires two action icons: a map icon that
 * opens directions to the shop's coordinates and a phone icon that opens the dialer. Coordinates
 * come from the shop's gps text as "latitude/longitude", and a blank or unparseable value hides
 * the map icon. The public static openGpsMap and dialPhone only forward to private instance
 * methods, which build and start the intents with this adapter's context.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.List;

public class ApplicableStoreDetailAdapter extends RecyclerView.Adapter<ApplicableStoreDetailAdapter.ViewHolder> {
    Context context;
    List<GetVoucherInfoResult.ShopInfo> shopInfoList;

    public ApplicableStoreDetailAdapter(Context context, List<GetVoucherInfoResult.ShopInfo> shopInfoList) {
        this.context = context;
        this.shopInfoList = shopInfoList;
    }

    @Override
    public int getItemCount() {
        return shopInfoList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_expandable_shop_list_detail_v6, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        viewHolder.tvName.setText(shopInfoList.get(position).getName());
        viewHolder.tvAddress.setText(shopInfoList.get(position).getAddress());
        viewHolder.tvPhone.setText(shopInfoList.get(position).getPhone());

        // Both blank checks trim first, so whitespace-only gps or phone text counts as missing;
        // both getters must return non-null strings or trim throws.
        boolean isNoGPS = shopInfoList.get(position).getGps().trim().length() == 0;
        boolean isNoPhone = shopInfoList.get(position).getPhone().trim().length() == 0;

        if(isNoGPS) {
            viewHolder.imgGps.setVisibility(View.GONE);
        } else {
            // An address starting with "http" hides the map icon even when gps is present, though
            // the coordinates are still parsed and the listener is still attached.
            if (shopInfoList.get(position).getAddress().startsWith("http")) {
                viewHolder.imgGps.setVisibility(View.GONE);
            } else {
                viewHolder.imgGps.setVisibility(View.VISIBLE);
            }

            // GPS is stored as "latitude/longitude"
            String[] ggStr = shopInfoList.get(position).getGps().trim().split("/");
            try {
                // Example: "21.03 / 105.85" splits on "/" and trims to latitude 21.03 and
                // longitude 105.85. Text with no slash makes ggStr[1] throw, and non-numeric text
                // throws NumberFormatException; both land in the catch and hide the icon.
                final double latitude = Double.parseDouble(ggStr[0].trim());
                final double longitude = Double.parseDouble(ggStr[1].trim());

                viewHolder.imgGps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGpsMap(ApplicableStoreDetailAdapter.this, latitude, longitude, shopInfoList.get(position).getName());
                    }
                });
            } catch (Exception e) {
                e.toString();
                viewHolder.imgGps.setVisibility(View.GONE);
            }
        }

        if(isNoPhone) {
            viewHolder.tvPhone.setVisibility(View.GONE);
            viewHolder.imgPhone.setVisibility(View.GONE);
        } else {
            viewHolder.tvPhone.setVisibility(View.VISIBLE);
            viewHolder.imgPhone.setVisibility(View.VISIBLE);

            viewHolder.imgPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number dialed is read back from the displayed text, which was set from
                    // getPhone above, and makePhoneCall trims it again.
                    dialPhone(ApplicableStoreDetailAdapter.this, viewHolder.tvPhone.getText().toString().trim());
                }
            });
        }
    }

    public static void openGpsMap(ApplicableStoreDetailAdapter defaultAdapter, double latitude, double longitude, String name) {
        defaultAdapter.findGPS(latitude, longitude, name);
    }

    public static void dialPhone(ApplicableStoreDetailAdapter defaultAdapter, String phoneSeller) {
        defaultAdapter.makePhoneCall(phoneSeller);
    }

    private void findGPS(double latitude, double longitude, String label) {
        // The destination parameter takes the form "lat,lng (label)"; for example, 21.0, 105.8 and
        // "Shop A" give daddr=21.0,105.8 (Shop A), with the doubles printed by Java's default
        // string conversion.
        String uriBegin = "http://maps.google.com/maps?daddr=" + latitude + "," + longitude + " (" + label + ")";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin));
        // Pins the intent to the Google Maps activity; if that app or activity is absent,
        // startActivity throws and the catch retries without a target class.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        try{
            context.startActivity(intent);
        }catch(Exception ex) {
            MyLogger.log(ex);
            // Google Maps not available: let any app handle the link
            final Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin));
            context.startActivity(unrestrictedIntent);
        }
    }

    private void makePhoneCall(String phoneSeller) {
        String uri = "tel:" + phoneSeller.trim();
        // ACTION_DIAL only opens the dialer with the number filled in; the user still presses
        // call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew tvName;
        UITextViewTextCustomNew tvAddress;
        UITextViewTextCustomNew tvPhone;
        ImageView imgGps;
        ImageView imgPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (UITextViewTextCustomNew) itemView.findViewById(R.id.tv_name);
            tvAddress = (UITextViewTextCustomNew) itemView.findViewById(R.id.tv_address);
            tvPhone = (UITextViewTextCustomNew) itemView.findViewById(R.id.tv_phone);
            imgGps = (ImageView) itemView.findViewById(R.id.img_gps);
            imgPhone = (ImageView) itemView.findViewById(R.id.img_phone);
        }
    }

}
