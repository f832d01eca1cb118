/*
 * Binds one row per shop showing its apply status, address, phone and map link, and hides the
 * contact block when neither phone nor GPS is usable. Taps on the phone or GPS views go through
 * the static callPhone and openGps helpers into makePhoneCall and findGPS. Each of these builds an
 * Intent from StringTable entries plus the shop's data and starts it from the stored context.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.List;
import java.util.Locale;

import strings.StringTable;

public class StoreLocationDetailAdapter extends RecyclerView.Adapter<StoreLocationDetailAdapter.ViewHolder> {
    Context context;
    List<MVShopInfoModel> shopInfoList;

    /**
     * These status codes are compared with MVShopInfoModel.getIsApply in onBindViewHolder.
     */
    private static final String NOT_APPLY = "1";
    private static final String APPLY = null;
    public static final String NOT_APPLIED_CODE = null;
    public static final String APPLIED_CODE = "2";

    public static final String SPACE = " ";
    /**
     * GPS strings are split on this character into latitude, then longitude.
     */
    public static final String GPS_SEPARATOR = "/";

    static {
        // Hands this class to the string table at class initialisation.
        StringTable.load(StoreLocationDetailAdapter.class, 23296, 23297);
    }

    public StoreLocationDetailAdapter(Context context, List<MVShopInfoModel> shopInfoList) {
        this.context = context;
        this.shopInfoList = shopInfoList;
    }

    public static void openGps(StoreLocationDetailAdapter adapter, double latitude, double longitude, String name) {
        adapter.findGPS(latitude, longitude, name);
    }

    public static void callPhone(StoreLocationDetailAdapter adapter, String phoneNumber) {
        adapter.makePhoneCall(phoneNumber);
    }

    /**
     * The URI is assembled from table segments placed around the latitude, longitude and name. The
     * first attempt targets one explicitly named component through setClassName.
     */
    private void findGPS(double latitude, double longitude, String name) {
        Locale locale = Locale.ENGLISH;
        String uri = new StringBuilder(StringTable.get(3190)).append(latitude).append(StringTable.get(3191))
                .append(longitude).append(StringTable.get(3192)).append(name).append(StringTable.get(3193)).toString();
        Uri locationData = Uri.parse(uri);
        String action = StringTable.get(3194);
        Intent mapIntent = new Intent(action, locationData);
        mapIntent.setClassName(StringTable.get(3195), StringTable.get(3196));
        try {
            context.startActivity(mapIntent);
        } catch (Exception ex) {
            MyLogger.log(ex);
            Uri gmmIntentUri = Uri.parse(uri);
            Intent mapFallbackIntent = new Intent(action, gmmIntentUri);
            context.startActivity(mapFallbackIntent);
        }
    }

    private void makePhoneCall(String phoneNumber) {
        // The number is trimmed before it is appended to the table prefix that forms the URI.
        String uri = StringTable.get(3197) + phoneNumber.trim();
        Intent intent = new Intent(StringTable.get(3198));
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return shopInfoList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_expandable_shop_list_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        {
            String isApply = shopInfoList.get(position).getIsApply();
            viewHolder.tvName.setVisibility(View.VISIBLE);
            // The status view shows the not-apply label for "1" and the apply label for "2"; any
            // other value hides it.
            if (isApply.equals(NOT_APPLY)) {
                viewHolder.tvName.setText(context.getResources().getString(com.sellania.myviettel.R.string.not_apply));
            } else if (isApply.equals(APPLIED_CODE)) {
                viewHolder.tvName.setText(context.getResources().getString(com.sellania.myviettel.R.string.apply));
            } else {
                viewHolder.tvName.setVisibility(View.GONE);
            }
            viewHolder.tvAddress.setText(context.getResources().getString(R.string.address) + SPACE + shopInfoList.get(position).getAddress());
            viewHolder.tvPhone.setText(shopInfoList.get(position).getPhone());
            // This INVISIBLE state is always replaced below by VISIBLE or GONE once the phone
            // value is checked.
            viewHolder.tvPhone.setVisibility(View.INVISIBLE);
            boolean gpsInvalid = shopInfoList.get(position).getGps().trim().length() == 0;
            boolean phoneInvalid = shopInfoList.get(position).getPhone().trim().length() == 0;
            if (gpsInvalid) {
                // With no GPS link beside it, the phone text is centred; otherwise it is
                // left-aligned next to the GPS view.
                viewHolder.tvPhone.setGravity(Gravity.CENTER_HORIZONTAL);
                viewHolder.tvGps.setVisibility(View.GONE);
            } else {
                viewHolder.tvPhone.setGravity(Gravity.LEFT);
                viewHolder.tvGps.setVisibility(View.VISIBLE);
                // For example, "21.03/105.85" splits into "21.03" and "105.85", giving latitude
                // 21.03 and longitude 105.85.
                String[] gpsLatitude = shopInfoList.get(position).getGps().trim().split(GPS_SEPARATOR);
                try {
                    double latitude = Double.parseDouble(gpsLatitude[0].trim());
                    double longitude = Double.parseDouble(gpsLatitude[1].trim());

                    viewHolder.tvGps.setOnClickListener(new OnOneOffClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // The shop name is read from the list when the view is clicked, using
                            // the position captured at bind.
                            openGps(StoreLocationDetailAdapter.this, latitude, longitude, shopInfoList.get(position).getName());
                        }
                    });
                } catch (Exception ex) {
                    ex.toString();
                    // Text without the separator leaves only one element, so index 1 throws;
                    // non-numeric text fails parsing. Either way the GPS view is hidden, and
                    // gpsInvalid is set so the contact block can collapse below.
                    viewHolder.tvGps.setVisibility(View.GONE);
                    gpsInvalid = true;

                }
            }
            if (phoneInvalid) {
                viewHolder.tvPhone.setVisibility(View.GONE);
            } else {
                viewHolder.tvPhone.setVisibility(View.VISIBLE);
                viewHolder.tvPhone.setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The number dialled is the text currently shown in tvPhone, trimmed,
                        // rather than a fresh read from the model.
                        callPhone(StoreLocationDetailAdapter.this, viewHolder.tvPhone.getText().toString().trim());
                    }
                });
            }
            // The contact row is removed only when neither link is usable, which includes GPS text
            // that failed to parse above.
            if (gpsInvalid && phoneInvalid) {
                viewHolder.llContact.setVisibility(View.GONE);
            } else {
                viewHolder.llContact.setVisibility(View.VISIBLE);
            }


        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew tvName;
        UITextViewTextCustomNew tvAddress;
        UITextViewTextCustomNew tvPhone;
        UITextViewTextCustomNew tvGps;
        LinearLayout llContact;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(com.sellania.myviettel.R.id.tv_name);
            tvAddress = view.findViewById(com.sellania.myviettel.R.id.tv_address);
            tvPhone = view.findViewById(com.sellania.myviettel.R.id.tv_phone);
            tvGps = view.findViewById(R.id.tv_gps);
            llContact = view.findViewById(com.sellania.myviettel.R.id.ll_contact);
        }
    }
}
