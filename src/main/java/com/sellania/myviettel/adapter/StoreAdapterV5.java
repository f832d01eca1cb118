/*
 * Binds a list of StoreModel entries into swipeable rows. Each row shows the name, distance,
 * rating, address, phone and opening hours, and hides swipe actions to open directions, dial the
 * store or leave a review. The caller supplies the list, the hosting Activity and an
 * OnItemStoreClick delegate. The directions action uses the user's position only after
 * setCurrentLocation has been called; until then it falls back to a URI built from the store
 * alone. Each swipe action closes the row, starts its intent or dialog, then sends a tracking
 * event through ApplicationController, and tracking failures are only printed. Reviews go through
 * reviewStore, which posts to the network and shows the server message as a toast.
 */
package com.sellania.myviettel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.support.v4.media.CommonHelpers;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.quarefen.myviettel.myclip.MVMyClipUtils;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.DialogComment;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class StoreAdapterV5 extends BaseSwipeAdapter {
    public static final String TAG = null;
    OnItemStoreClick delegate;
    /**
     * Stays null until setCurrentLocation is called. The maps action reads it on every click, so a
     * newly set location applies to later clicks without rebinding rows.
     */
    Location currentLocationOld;
    /**
     * This is the same list object the constructor received. setData clears and refills it in
     * place, so the caller's list changes as well.
     */
    private ArrayList<StoreModel> list;
    private Activity mActivity;

    // Registers this class with the string decoder.
    static {
        decoder.init(StoreAdapterV5.class, 40109, 40109);
    }

    public StoreAdapterV5(ArrayList<StoreModel> list, Activity activity, OnItemStoreClick delegate) {
        this.list = list;
        this.mActivity = activity;
        this.delegate = delegate;
    }

    /**
     * Opens the dialer prefilled with the trimmed number through ACTION_DIAL, which needs no call
     * permission. Any exception is caught and shown as a no_phone toast, including a null phone
     * failing on trim or no app handling the intent. That toast requires activity to be a
     * BaseActivity.
     */
    private void callStore(Activity activity, String phone) {
        try {
            String uri = "tel:" + phone.trim();
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            activity.startActivity(intent);
        } catch (Exception ex) {
            ((BaseActivity) activity).showToast(R.string.no_phone);
        }


    }

    /**
     * Formats a distance given in metres. Below 1000 it passes the original string and "m" to
     * CommonHelpers.withSuffix; otherwise it truncates to tenths of a kilometre and uses a comma
     * as the decimal mark. For "1234": 1234/100f = 12.34, truncated to 12, remain 2, and 12/10f
     * truncated to 1, giving "1,2km". For "3000" the value is 30 with remain 0, giving "3km".
     * Unparsable text leaves iDistance at 0, so it takes the metre branch with the raw string.
     */
    private String convertDistance(String distance) {
        int iDistance = 0;
        try {
            iDistance = Integer.parseInt(distance);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (iDistance < 1000) {
            return CommonHelpers.withSuffix(distance, "m");
        }

        // Distance in hundreds of meters, shown as "x,y km"
        iDistance = (int) (iDistance / 100f);
        int remain = iDistance % 10;
        if (remain == 0) {
            return ((int) (iDistance / 10f)) + "km";
        } else {

            return ((int) (iDistance / 10f)) + "," + remain + "km";
        }


    }

    /**
     * Keeps only the text before the first "/", so "A/B" dials A. With no "/", the whole string is
     * returned, and "" stays "". A null phone gives null.
     */
    private String getPhoneToCall(String phone) {
        if (phone == null) {
            return null;
        }
        String[] s = phone.split("/");
        return s[0];
    }

    @Override
    public void fillValues(final int position, final View convertView) {

        // Rows are recycled, so each optional section below sets its visibility in both branches.
        // Otherwise a section hidden for an earlier item would stay hidden on reuse.
        final StoreModel item = list.get(position);

        final SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
        TextView tvNameStore = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.item_store_tv_name_store);
        TextView tvDistance = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.item_store_tv_distance);
        TextView tvUnderLine = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.item_store_tv_underline);
        TextView tvStar = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.tv_star);
        TextView tvDescription = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.tv_description);
        TextView txtAddress = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.txtAddress);
        TextView txtNumberPhone = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.txtNumberPhone);
        TextView txtTimeWork = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.txtTimeWork);

        LinearLayout ln_time_open = (LinearLayout) convertView.findViewById(R.id.ln_time_open);
        LinearLayout ln_phone = (LinearLayout) convertView.findViewById(com.sellania.myviettel.R.id.ln_phone);

        LinearLayout ln_address = (LinearLayout) convertView.findViewById(R.id.ln_address);

        tvNameStore.setText(item.getStore_name() != null ? item.getStore_name() : "");
        if (!TextUtils.isEmpty(item.getDistance())) {
            tvDistance.setVisibility(View.VISIBLE);
            tvUnderLine.setVisibility(View.VISIBLE);
            tvDistance.setText(item.getDistance() + item.getDistance_unit());
        } else {
            tvDistance.setVisibility(View.GONE);
            tvUnderLine.setVisibility(View.GONE);

        }

        // When store_distance is present, it overrides the distance-plus-unit text set above. It
        // also forces the distance views visible even when distance was empty.
        if (!TextUtils.isEmpty(item.getStore_distance())) {
            tvDistance.setText(convertDistance(item.getStore_distance()));
            tvDistance.setVisibility(View.VISIBLE);
            tvUnderLine.setVisibility(View.VISIBLE);

        }
        tvStar.setText(item.getRate());

        if (TextUtils.isEmpty(item.getStore_address())) {
            ln_address.setVisibility(View.GONE);
        } else {
            ln_address.setVisibility(View.VISIBLE);
            txtAddress.setText(item.getStore_address());
        }
        if (TextUtils.isEmpty(item.getStore_phone())) {
            ln_phone.setVisibility(View.GONE);
        } else {
            ln_phone.setVisibility(View.VISIBLE);
            txtNumberPhone.setText(item.getStore_phone());
        }
        if (TextUtils.isEmpty(item.getStore_timeopen())) {
            ln_time_open.setVisibility(View.GONE);
        } else {
            // The opening hours are shown after a fixed label prefix.
            txtTimeWork.setText("Gi\u1edd l\u00e0m vi\u1ec7c: " + item.getStore_timeopen());
            ln_time_open.setVisibility(View.VISIBLE);
        }
        // The tappable span covers the whole phone text and dials it as-is, while the swipe call
        // action dials only the part before the first "/". A null phone becomes "" here, so the
        // span has length 0.
        String phoneNumber = item.getStore_phone() != null ? item.getStore_phone() : "";
        MVMyClipUtils.appendClickableText(txtNumberPhone, phoneNumber, 0, phoneNumber.length(), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callStore(mActivity, phoneNumber);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(mActivity.getResources().getColor(com.sellania.myviettel.R.color.default_color_app));
            }
        });

        convertView.findViewById(com.sellania.myviettel.R.id.ln_store_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the position captured when this row was bound.
                delegate.onItemStoreClick(position);


            }
        });
        convertView.findViewById(com.sellania.myviettel.R.id.swipe_tv_maps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String action = decoder.decode(9937);
                String seperate = decoder.decode(9938);
                String google_maps = decoder.decode(9939);
                swipeLayout.close(true, true);

                // If currentLocationOld is null, or the tracking call or BaseActivity cast throws,
                // control moves to the catch branch. That branch opens a URI built from the store
                // coordinates alone.
                try {
                    ((BaseActivity) mActivity).trackingEvent(com.sellania.myviettel.R.string.ga_category_store, R.string.ga_action_store, item.getStore_name());

                    String myPosition = currentLocationOld.getLatitude() + seperate + currentLocationOld.getLongitude();
                    String storePosition = item.getStore_lat() + seperate + item.getStore_lon();
                    // The URI puts the user position both before and after the store position,
                    // with decoded fragments joining the parts.
                    final Uri gmmIntentUri = Uri.parse(google_maps + myPosition + decoder.decode(9940) + storePosition + decoder.decode(9941) + myPosition);
                    Intent intent = new Intent(action, gmmIntentUri);
                    mActivity.startActivity(intent);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                    final Uri gmmIntentUri = Uri.parse(decoder.decode(9942) + item.getStore_lat() + decoder.decode(9943) + item.getStore_lon());
                    Intent intent = new Intent(action, gmmIntentUri);
                    mActivity.startActivity(intent);
                }
                // Tracking runs after navigation in its own try, so a tracking failure neither
                // blocks nor undoes the opened map.
                try {

                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = decoder.decode(9944);
                    trackingData.objectName = decoder.decode(9945);
                    trackingData.objectType = decoder.decode(9946);
                    EventData eventData = new EventData();
                    eventData.eventCommand = decoder.decode(9947);
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        convertView.findViewById(com.sellania.myviettel.R.id.swipe_tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeLayout.close(true, true);
                // Dials only the first "/"-separated number. A null store phone gives null here,
                // which callStore turns into the no_phone toast.
                String phoneCall = getPhoneToCall(item.getStore_phone());
                callStore(mActivity, phoneCall);

                try {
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
        convertView.findViewById(com.sellania.myviettel.R.id.swipe_tv_review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeLayout.close(true, true);
                // setActionSend runs when the dialog's send action fires. A review needs a star
                // rating or some text; with neither, the dialog stays open and a notice_review
                // toast is shown.
                new DialogComment(mActivity) {
                    @Override
                    public void setActionSend() {

                        int starNum = getRate();
                        String content = getMessage();
                        if (starNum == 0 && content.isEmpty()) {

                            Toast.showToast(StoreAdapterV5.this.mActivity, StoreAdapterV5.this.mActivity.getString(com.sellania.myviettel.R.string.notice_review));

                        } else {
                            // The dialog closes before the request starts, and the token comes
                            // from UserModel.loadData at send time.
                            dismiss();

                            StoreAdapterV5.this.reviewStore(item, UserModel.loadData(StoreAdapterV5.this.mActivity).getToken(), content, starNum);
                        }

                    }
                }.show();

                // This event is sent as soon as the dialog opens, whether or not a review is later
                // submitted.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
                    trackingData.objectType = "CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "DANH_GIA";
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Tags the parent ViewGroup with this position's item. Each call overwrites the tag, so it
        // holds the item of the most recently created row.
        parent.setTag(list.get(position));
        // With a null root, the parent's layout params are not applied to the inflated row root.
        return LayoutInflater.from(mActivity).inflate(com.sellania.myviettel.R.layout.item_list_store_v5, null);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay tied to a store after setData reorders the
        // list.
        return position;
    }

    /**
     * Shows a progress dialog, then sends the rate and content for storeModel's store id. Both
     * callbacks dismiss the dialog, and on success the server message is toasted only when the
     * response body is present. The list is not updated, so the row keeps its old rating.
     */
    public void reviewStore(StoreModel storeModel, String token, String content, int rate) {
        DialogUtils.showProgressDialog(mActivity);
        NetWorkController.updateTransactionComment(token, storeModel.getStore_id(), rate, content, new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null)
                    Toast.showToast(mActivity, response.body().getMessage());
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });

    }

    @Override
    public int getSwipeLayoutResourceId(int arg0) {
        // Every row uses this same SwipeLayout id, which fillValues also uses to find the layout.
        return R.id.swipeLayout;
    }

    public void setCurrentLocation(Location currentLocationOld) {
        this.currentLocationOld = currentLocationOld;
    }

    /**
     * A null argument leaves the current rows unchanged; otherwise the contents are replaced and
     * every row is redrawn.
     */
    public void setData(ArrayList<StoreModel> listDataCall) {
        if (listDataCall != null) {
            this.list.clear();
            this.list.addAll(listDataCall);
            notifyDataSetChanged();
        }
    }

    public interface OnItemStoreClick {
        void onItemStoreClick(int pos);
    }
}
