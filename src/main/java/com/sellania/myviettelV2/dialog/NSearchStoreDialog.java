/*
 * Lets the user pick a province plus either a district or a precinct, then search for stores in
 * that area and open the chosen store's details. The address picker listener stores the selections
 * in provinceSelected, districtSelected and precinctSelected. The search button's click runs
 * findStore, which refills listStore, the list that StoreAdapterV5 holds, from one asynchronous
 * request kept in call2. A tapped store opens DetailStoreActivity. onCreateView must bind the
 * views before initUI runs, because initUI and the listeners use those fields. setCurrentLocation,
 * if called, adds coordinates to the search and enables directions from the user's position.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.myclip.MVMyClipUtils;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.StoreAdapterV5;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettelV2.activity.DetailStoreActivity;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.delegate.OnItemStore;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class NSearchStoreDialog extends DialogFragment implements OnItemStore, StoreAdapterV5.OnItemStoreClick, View.OnClickListener {


    /**
     * Both titles are read from resources in onCreateView; NEAREST_STORE is compared with the
     * title text when going back, to choose between returning to the search state and dismissing.
     */
    private String SEARCH_STORE, NEAREST_STORE;
    //view holder
    ProvinceData provinceSelected, districtSelected, precinctSelected;
    RelativeLayout layoutData, layoutInfo;
    LinearLayout lilSearch, lnSearch;
    ViewPager viewPager;
    ListView listView;
    View progressBar, viewNoData;
    UITextViewTextCustomNew txtTitle;
    TextView txtDetail;
    SlidrInterface slidrInterface;

    /**
     * The same list instance is given to the adapter, so findStore clears and refills it in place
     * and then calls notifyDataSetChanged rather than replacing it; it is also passed whole to
     * DetailStoreActivity.
     */
    ArrayList<StoreModel> listStore = new ArrayList<>();
    StoreAdapterV5 storeAdapter;
    AddressPickerView addressPickerView;
    UIButtonCustom btnSearch;

    BaseActivity mActivity;
    /**
     * Stays null unless setCurrentLocation is called; while null, searches send empty coordinates
     * and onDirection falls back to showing only the store's position.
     */
    private Location currentLocation = null;
    /**
     * The one search request in flight, cancelled before a new search and on dismiss so two
     * responses never fill listStore together.
     */
    Call<GetListTransactionV2Result> call2;


    public NSearchStoreDialog() {
    }

    public void setCurrentLocation(Location location) {
        this.currentLocation = location;
    }


    @Override
    public void onBtnCallClick() {
        // The store phone field may hold several numbers joined by "/"; only the first is dialled,
        // with a leading 0 added if missing, e.g. "987654321/02412345" gives "987654321", then
        // "0987654321", then "tel:0987654321".
        String number = listStore.get(viewPager.getCurrentItem()).getStore_phone().split(Pattern.quote("/"))[0];
        if (number.charAt(0) != '0') {
            number = "0".concat(number);
        }
        number = "tel:" + number.trim();
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call,
        // so no call permission is needed.
        Intent in = new Intent(Intent.ACTION_DIAL);
        in.setData(Uri.parse(number));
        startActivity(in);
    }

    @Override
    public void onBtnRateClick() {

    }

    @Override
    public void onDirection() {
        if (currentLocation != null) {
            // The user's coordinates use %f while the store's lat and lon are inserted as given;
            // Locale.ENGLISH keeps a dot as the decimal separator, e.g. 21.0285 formats as
            // "21.028500" and never "21,028500".
            String geoUri = "http://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%s,%s (%s)";
            geoUri = String.format(Locale.ENGLISH, geoUri, currentLocation.getLatitude(), currentLocation.getLongitude(), "Vị trí của tôi", listStore.get(viewPager.getCurrentItem()).getStore_lat(), listStore.get(viewPager.getCurrentItem()).getStore_lon(), listStore.get(viewPager.getCurrentItem()).getStore_name());
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(geoUri));
            // Pinning the intent to the Google Maps activity makes startActivity throw if that app
            // is absent; the exception is only logged, so nothing opens in that case.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            try {
                startActivity(intent);
            } catch (Exception e) {
                MyLogger.log(e);
            }
        } else {
            // Without a known user location, this asks Maps to show the store's coordinates as a
            // point rather than a route.
            String strUri = "http://maps.google.com/maps?q=loc:" + listStore.get(viewPager.getCurrentItem()).getStore_lat() + "," + listStore.get(viewPager.getCurrentItem()).getStore_lon();
            Uri gmmIntentUri = Uri.parse(strUri);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mActivity.startActivity(mapIntent);
        }
    }

    /**
     * Cancels any pending request, empties the list and shows the progress bar, then builds area
     * codes and coordinates from the current selections and queries stores asynchronously; results
     * come back through the callback below.
     */
    private void findStore() {
        //cancel current task
        if (call2 != null) call2.cancel();
        //empty current data
        listStore.clear();
        storeAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        // A missing province or province code is sent as an empty string.
        String provinceCode = provinceSelected != null && provinceSelected.getCode() != null ? provinceSelected.getCode() : "";
        String districtCode = "", precinctCode = "";
        // Only one of district or precinct is sent, depending on the picker's address mode; the
        // other is always empty.
        if (addressPickerView.isNewAddress()) {
            // The province code is stripped from the child code with replace, which removes every
            // occurrence, e.g. province "01" and precinct "01005" send "005".
            precinctCode = precinctSelected != null && precinctSelected.getCode() != null ? precinctSelected.getCode().replace(provinceCode, "") : "";
            districtCode = "";
        } else {
            districtCode = districtSelected != null && districtSelected.getCode() != null ? districtSelected.getCode().replace(provinceCode, "") : "";
            precinctCode = "";
        }
        // Coordinates are sent as decimal strings, or empty strings when no location was set.
        call2 = Utils.getViettelAPI().findShopByAreaCodeV2(provinceCode, districtCode, precinctCode, currentLocation != null ? Double.toString(currentLocation.getLatitude()) : "", currentLocation != null ? Double.toString(currentLocation.getLongitude()) : "");
        call2.enqueue(new ViettelCallback<GetListTransactionV2Result>() {
            @Override
            public void onViettelFailure(Call<GetListTransactionV2Result> call) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onViettelSuccess(Call<GetListTransactionV2Result> call, Response<GetListTransactionV2Result> response) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // Results are applied only when the body exists and checkToken accepts its error
                // code; otherwise the cleared list stays empty and no empty-state view is shown.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    if (response.body().getData() != null) {
                        //data
                        listStore.addAll(response.body().getData());
                        storeAdapter.notifyDataSetChanged();
                        viewNoData.setVisibility(View.GONE);
                        // When the pager is visible, the first result's details open at once
                        // instead of waiting for a tap.
                        if (viewPager != null && viewPager.getVisibility() == View.VISIBLE) {
                            gotoViewPager(0);

                        }
                    } else {
                        // A null data field hides the list and shows the empty-state view instead.
                        listView.setVisibility(View.GONE);
                        viewNoData.setVisibility(View.VISIBLE);

                    }
                }
            }
        });
    }


    /**
     * Resets the title and hides the search bar, pager and list, leaving the address picker area
     * as the visible content.
     */
    private void gotoSearch() {
        txtTitle.setText(SEARCH_STORE);
        lilSearch.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);


    }

    /**
     * Starts DetailStoreActivity with the selected store, the whole result list and its position,
     * plus the user location, which may be null.
     */
    private void gotoViewPager(int position) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(mActivity, DetailStoreActivity.class);
        bundle.putSerializable("mDataPos", listStore.get(position));
        bundle.putSerializable("list_data", listStore);
        bundle.putInt("data_position", position);
        bundle.putParcelable("store_location", currentLocation);


        intent.putExtras(bundle);
        startActivity(intent);

    }


    @Override
    public void onItemStoreClick(int position) {
        gotoViewPager(position);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initUI, which configures them, and before the title strings are
        // loaded.
        View view = inflater.inflate(R.layout.n_dialog_search_store, container, false);
        bindViewsByRBKPlugin(view);

        mActivity = (BaseActivity) getActivity();
        initUI();
        SEARCH_STORE = getString(R.string.search_store);
        // NEAREST_STORE comes from a different module's R class than SEARCH_STORE.
        NEAREST_STORE = getString(com.sellania.vietteldiscovery.R.string.nearest_store);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment, so the null check attaches the left-edge
        // swipe only once; closing by swipe follows the same rule as the back button.
        if (slidrInterface == null) {
            slidrInterface = Slidr.replace(getView().findViewById(R.id.container_dialog), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            if (txtTitle.getText().toString().equals(NEAREST_STORE)) {
                                gotoSearch();
                            } else {
                                dismiss();
                            }
                            return true;
                        }
                    })
                    .build());
        }

    }

    private void initUI() {
        lnSearch.setVisibility(View.GONE);
        validateButtonSearch();
        // The fragment is passed as the adapter's click handler, so taps inside list rows arrive
        // in onItemStoreClick.
        storeAdapter = new StoreAdapterV5(listStore, mActivity, this);
        listView.setAdapter(storeAdapter);
        listView.setOnItemClickListener(NSearchStoreDialog::onStoreItemClick);
        setListener();

    }

    static void onStoreItemClick(android.widget.AdapterView<?> parent, View itemView, int position, long id) {
    }

    private void setListener() {
        // The picker reports each level with a type code: 1 province, 2 district, 3 precinct; any
        // other code changes nothing. Each selection re-checks the search button state.
        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int province_type, ProvinceData data) {
                // 1: province, 2: district, 3: precinct
                switch (province_type) {
                    case 1:
                        provinceSelected = data;
                        break;
                    case 2:
                        districtSelected = data;
                        break;
                    case 3:
                        precinctSelected = data;
                        break;
                }
                validateButtonSearch();
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {

            }
        });
    }

    private void validateButtonSearch() {
        // The button is styled as active only when a province with a non-empty code is selected;
        // otherwise it gets the disabled grey background.
        if (provinceSelected != null && provinceSelected.getCode() != null && !provinceSelected.getCode().isEmpty()) {
            btnSearch.statusActive();
        } else {
            btnSearch.statusDisableBackground4e4e4e();
        }

    }

    /**
     * The external dismiss listener is notified first, then any pending search is cancelled.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(dialog);
        if (call2 != null) call2.cancel();
    }

    DialogInterface.OnDismissListener dismissListener;

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up every view field by id in the given view and registers this fragment as the click
     * handler for the search bar, search button and back button; the Activity and Dialog overloads
     * pass their window's decor view here.
     */
    public void bindViewsByRBKPlugin(View view) {
        viewPager = view.findViewById(R.id.view_pager);
        listView = view.findViewById(R.id.list_view);
        progressBar = view.findViewById(R.id.progress_bar);
        viewNoData = view.findViewById(R.id.layout_nodata);
        btnSearch = view.findViewById(R.id.btnSearch);
        layoutData = view.findViewById(R.id.layoutData);
        layoutInfo = view.findViewById(R.id.layoutInfo);
        lilSearch = view.findViewById(R.id.lilSearch);
        lnSearch = view.findViewById(R.id.ln_search);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtDetail = view.findViewById(R.id.txtDetail);
        addressPickerView = view.findViewById(R.id.address_picker_view);
        lilSearch.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        view.findViewById(R.id.btn_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSearch:
                txtTitle.setText(SEARCH_STORE);
                ArrayList<String> list = new ArrayList<>();
                // Collects the selected area names in display order, province first, then precinct
                // or district by address mode, skipping any entry whose code is missing or empty.
                if (provinceSelected != null && provinceSelected.getCode() != null && !provinceSelected.getCode().isEmpty())
                    list.add(provinceSelected.getName());
                if (addressPickerView.isNewAddress()) {
                    if (precinctSelected != null && precinctSelected.getCode() != null && !precinctSelected.getCode().isEmpty())
                        list.add(precinctSelected.getName());
                } else {
                    if (districtSelected != null && districtSelected.getCode() != null && !districtSelected.getCode().isEmpty())
                        list.add(districtSelected.getName());
                }
                // Joins the names with ", ", e.g. a province and a district give "Province,
                // District" with no trailing separator.
                StringBuilder str = new StringBuilder();
                for (Iterator<String> it = list.iterator(); it.hasNext(); ) {
                    str.append(it.next());
                    if (it.hasNext()) {
                        str.append(", ");
                    }
                }
                String name = "Danh sách cửa hàng tại " + str.toString();
                // The prefix before the area names is exactly 23 characters, so the span from 23
                // to the end colors only the joined area names, without an underline.
                MVMyClipUtils.appendClickableText(txtDetail, name,
                        23, name.length(), new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(mActivity.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                            }

                            @Override
                            public void onClick(View widget) {

                            }
                        });
                // The search is started before tracking, so a failure while sending the tracking
                // event cannot block it; that failure is caught and printed.
                findStore();


                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.setEventType("TRACK_EVENT_BUTTON_CLICK");
                    trackingData.setObjectName("MAN_HINH_TIM_KIEM_CUA_HANG");
                    trackingData.setObjectType("CUA_HANG_VIETTEL");
                    EventData eventData = new EventData();
                    eventData.setEventCommand("TIM_CUA_HANG");
                    trackingData.setEventData(eventData);
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case R.id.lilSearch:
                txtTitle.setText(SEARCH_STORE);
                break;
            case R.id.btn_back:
                // From the nearest-store view, back returns to the search state; from any other
                // title it closes the dialog.
                if (txtTitle.getText().toString().equals(NEAREST_STORE)) {
                    gotoSearch();
                } else {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
