/*
 * Lists stores in swipeable rows, each with name, distance, rating, address, phone and opening
 * hours. BaseSwipeAdapter calls generateView to inflate a row and fillValues to bind it, and the
 * swipe menu offers directions, a phone call and a review. Directions use the location given
 * through setCurrentLocation, calls go to the dialer through callStore, and reviews open a
 * DialogComment whose send action posts through reviewStore. Each menu action closes the swipe
 * first and then sends a tracking event through ApplicationController; a tap on the row body
 * reports the position to the OnItemStoreClick delegate.
 */
package com.sellania.myviettel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.DialogComment;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class StoreAdapter extends BaseSwipeAdapter {
    private Activity mActivity;
    private ArrayList<StoreModel> list;

    public static final String TAG = StoreAdapter.class.getSimpleName();
    /**
     * Starting point for directions; it stays null until setCurrentLocation is called.
     */
    Location currentLocationOld;
    OnItemStoreClick delegate;

    /**
     * Receives the position when the main part of a row is tapped.
     */
    public interface OnItemStoreClick {
        void onItemStoreClick(int posStore);
    }

    public StoreAdapter(ArrayList<StoreModel> list, Activity activity, OnItemStoreClick delegate) {
        // The list is held by reference; setData clears and refills this same instance, so the
        // caller's list changes too.
        this.list = list;
        this.mActivity = activity;
        this.delegate = delegate;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions themselves, so they do not follow a store when setData changes the
        // rows.
        return i;
    }

    @Override
    public View generateView(final int position, ViewGroup arg1) {
        // Tags the parent with this row's StoreModel before inflating. Inflating with a null root
        // means the layout's root params are not resolved against the parent.
        arg1.setTag(list.get(position));
        return LayoutInflater.from(mActivity).inflate(R.layout.item_list_store, null);
    }

    @Override
    public void fillValues(final int position, View v) {
        final StoreModel item = list.get(position);
        // The swipe layout is found by the id getSwipeLayoutResourceId returns, so the layout and
        // that method must use the same id.
        final SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
        TextView txt1 = (TextView) v.findViewById(com.sellania.myviettel.R.id.item_store_tv_name_store);
        TextView txtDistance = (TextView) v.findViewById(com.sellania.myviettel.R.id.item_store_tv_distance);
        TextView tvStar = (TextView) v.findViewById(com.sellania.myviettel.R.id.tv_star);
        final TextView tvDescription = (TextView) v.findViewById(com.sellania.myviettel.R.id.tv_description);
        txt1.setText(item.getStore_name() != null ? item.getStore_name() : "");
        // Distance is shown only when present and non-empty, formatted by Utils.convertDistance;
        // otherwise the field is hidden.
        if (item.getStore_distance() != null && !item.getStore_distance().isEmpty()) {
            txtDistance.setVisibility(View.VISIBLE);
            txtDistance.setText(Utils.convertDistance(item.getStore_distance()));
        } else {
            txtDistance.setVisibility(View.GONE);
        }

        tvStar.setText(item.getRate());
        TextView txtAddress = (TextView) v.findViewById(com.sellania.myviettel.R.id.txtAddress);
        TextView txtNumberPhone = (TextView) v.findViewById(com.sellania.myviettel.R.id.txtNumberPhone);
        TextView txtTimeWork = (TextView) v.findViewById(com.sellania.myviettel.R.id.txtTimeWork);
        txtAddress.setText(item.getStore_address() != null ? item.getStore_address() : "");
        txtNumberPhone.setText(item.getStore_phone() != null ? item.getStore_phone() : "");
        txtTimeWork.setText("Giờ làm việc: " + item.getStore_timeopen());
        // Only ln_store_view reports taps to the delegate; the swipe buttons have their own
        // handlers.
        v.findViewById(com.sellania.myviettel.R.id.ln_store_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delegate.onItemStoreClick(position);
            }
        });
        v.findViewById(com.sellania.myviettel.R.id.swipe_tv_maps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // close swipe
                swipeLayout.close(true, true);

                // open google maps
                try {
                    ((BaseActivity) getActivity()).trackingEvent(com.sellania.myviettel.R.string.ga_category_store, R.string.ga_action_store,
                            item.getStore_name());

                    // Any exception in this block, such as reading currentLocationOld before a
                    // location was set or a failed cast to BaseActivity, sends control to the
                    // catch below. With a location, the URL carries saddr, daddr and ll, for
                    // example saddr=lat1, lon1&daddr=lat2, lon2&ll=lat1, lon1.
                    Log.d(TAG, "position : " + position);
                    String SOURCE_ADD = currentLocationOld.getLatitude() + ", " + currentLocationOld.getLongitude();
                    String DEST_ADD = item.getStore_lat() + ", " + item.getStore_lon();
                    Log.d(TAG, "DEST_ADD : " + DEST_ADD);
                    String params = SOURCE_ADD + "&daddr=" + DEST_ADD + "&ll=" + SOURCE_ADD;
                    String URL = "http://maps.google.com/maps?saddr=" + params;
                    Log.d(TAG, "URL : " + URL);
                    Uri uri = Uri.parse(URL);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getActivity().startActivity(intent);

                } catch (Exception e) {
                    MyLogger.log(e);
                    // The fallback opens a loc: query on the store's own coordinates, with no
                    // route.
                    String URL = "http://maps.google.com/maps?q=loc:" + item.getStore_lat() + "," + item.getStore_lon();
                    Uri uri = Uri.parse(URL);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getActivity().startActivity(intent);
                }
                // Tracking runs after the maps intent in both cases; its failures are only printed
                // and do not affect navigation.
                try {
                    // bắt sự kiện
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
                    trackingData.objectType = "CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "CHI_DUONG";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        v.findViewById(com.sellania.myviettel.R.id.swipe_tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // close swipe
                swipeLayout.close(true, true);

                // call phone
                Log.d(TAG, "phone store : " + item.getStore_phone());
                // Only the part before the first '/' is dialled, so '111/222' becomes '111'.
                String p = getPhoneToCall(item.getStore_phone());
                callStore(getActivity(), p);

                try {
                    // bắt sự kiện
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
                    trackingData.objectType = "CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "CONTACT";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        v.findViewById(com.sellania.myviettel.R.id.swipe_tv_review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipeLayout.close(true, true);
                //gọi popup bình luận và đánh giá
                new DialogComment(getActivity()) {
                    @Override
                    public void setActionSend() {
                        // Sending needs a rating or a message. With rate 0 and an empty message, a
                        // notice is shown and the dialog stays open.
                        int rate = getRate();
                        String message = getMessage();
                        if (rate == 0 && message.isEmpty()) {
                            Toast.showToast(getActivity(), getActivity().getString(com.sellania.myviettel.R.string.notice_review));
                        } else {
                            this.dismiss();
                            // The token comes from UserModel.loadData on each send.
                            reviewStore(item, UserModel.loadData(getActivity()).getToken(), message, rate);
                        }
                    }
                }.show();
                // The review event strings come from ngun.fwxn rather than literals. This event is
                // sent as soon as the dialog opens, before anything is submitted.
                try {
                    // bắt sự kiện
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = ngun.fwxn(14420);
                    trackingData.objectName = ngun.fwxn(14421);
                    trackingData.objectType = ngun.fwxn(14422);
                    EventData eventData = new EventData();
                    eventData.eventCommand = ngun.fwxn(14423);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void reviewStore(StoreModel storeTransaction, String token, String message, int star) {
        // The progress dialog is closed when either callback runs.
        DialogUtils.showProgressDialog(mActivity);
        NetWorkController.updateTransactionComment(token, storeTransaction.getStore_id(), star, message, new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                // A success message is shown only when the response has a body; the failure
                // callback shows no message.
                if (response.body() != null) {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    private void callStore(Activity activity, String phoneStore) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in rather than calling directly.
            // A null phone makes trim throw, and the catch then shows the no_phone toast, which
            // needs activity to be a BaseActivity.
            String uri = "tel:" + phoneStore.trim();
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "showDialogCallToCustomerCare", e);
            ((BaseActivity) activity).showToast(R.string.no_phone);
        }
    }

    private Activity getActivity() {
        return mActivity;
    }

    private String convertDistance(String distance) {
        // Distances are in metres: '850' gives '850.0m' and '1500' gives '1.5km'. Non-numeric text
        // throws NumberFormatException, and null also throws.
        double d = Double.parseDouble(distance);
        if (d < 1000.0) {
            return d + "m";
        }
        return (d / 1000) + "km";
    }

    private String getPhoneToCall(String p) {
        // null passes through as null; text without '/' is returned whole.
        return p == null ? null : p.split("/")[0];
    }

    public void setCurrentLocation(Location currentLocationOld) {
        // Directions can include a start point only after this has been called.
        this.currentLocationOld = currentLocationOld;
    }

    public void setData(ArrayList<StoreModel> store_storeViettel) {
        // A null argument is ignored and the current rows stay; otherwise the list is replaced in
        // place and the view refreshed.
        if (store_storeViettel != null) {
            this.list.clear();
            this.list.addAll(store_storeViettel);
            notifyDataSetChanged();
        }
    }
}
