/*
 * Shows a swipeable pager of stores above a Google map, with the selected store's list of ratings
 * and a star-rating form. onCreate reads the selected store, its index, the full store list and
 * the user's location from the intent extras. It then builds the pager, starts loading the map in
 * the background and fetches ratings. Changing the page and tapping a store marker both replace
 * the shared `data` field and reload the ratings, because each map marker is tagged with its list
 * index. Rating needs a logged-in user: otherwise the login screen opens with request code 1001,
 * and onActivityResult reveals the form. Call and direction requests come back from the page
 * fragments through the OnItemStore methods.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.DynamicHeightViewPager;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.NotificationModel;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.adapter.RattingShopAdapter;
import com.sellania.myviettelV2.adapter.StorePageAdapter;
import com.sellania.myviettelV2.delegate.OnItemStore;
import com.sellania.myviettelV2.fragment.NItemStoreFragment;
import com.sellania.myviettelV2.fragment.dialog.MVStatusPolicyDialog;
import com.sellania.myviettelV2.model.RatingShopResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Response;

public class DetailStoreActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, OnItemStore {
    /**
     * Preference key set to true once a login started from the rating button returns RESULT_OK.
     */
    public static String LOGIN_RATING = "login_rating";

    ImageView btnBack;
    ScrollView scrollView;
    FrameLayout frMap;
    RecyclerView rcvRating;
    UIButtonCustom btnDanhGia;
    ImageView ivIsCurrent;
    DynamicHeightViewPager viewPager;
    LinearLayout layoutRate;
    /**
     * Store whose ratings are listed and which pushRate rates. It is replaced on page change and
     * on marker tap.
     */
    StoreModel data;
    /**
     * Starting pager index taken from the extras (default 0). onMapReady also uses it to choose
     * which marker gets the camera and zoom.
     */
    private int currentStore;
    CircleIndicator indicator;
    private StorePageAdapter storePageAdapter;
    AppCompatRatingBar rating;
    private SupportMapFragment mapFragment;
    private GoogleMap mGoogleMap;
    private RattingShopAdapter rattingShopAdapter;
    TextView tvNoRate;
    private List<StoreModel> mListStore;
    BaseActivity mActivityBase;

    /**
     * User location passed in by the caller. When it is null, the locate button is hidden, there
     * is no user marker, and direction() does nothing.
     */
    private Location currentLocationNStore;

    /**
     * Target for the direction and phone cases in onClick. It is set only through setDelegate, and
     * both cases check it for null.
     */
    OnItemStore delegate;

    NotificationModel mNotifyModel = null;

    public static void scrollToBottom(final DetailStoreActivity detailStoreActivity) {
        detailStoreActivity.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Posting queues the scroll behind work already waiting on the view's message queue, such as a
     * layout pass. The full scroll then reaches the bottom of content that has only just appeared.
     */
    public static void scrollToBottomPosted(final DetailStoreActivity detailStoreActivity) {
        detailStoreActivity.scrollView.post(() -> scrollToBottom(detailStoreActivity));
    }

    /**
     * Returns the raw List, so callers cast each element back to StoreModel.
     */
    public static List getListStore(final DetailStoreActivity detailStoreActivity) {
        return detailStoreActivity.mListStore;
    }

    public static RattingShopAdapter getRattingShopAdapter(final DetailStoreActivity detailStoreActivity) {
        return detailStoreActivity.rattingShopAdapter;
    }


    /**
     * Map marker icons need a BitmapDescriptor, so the vector is rasterised once at its intrinsic
     * size into an ARGB_8888 bitmap. A new bitmap is created on every call.
     */
    private BitmapDescriptor bitmapFromVector(Context context, int vectorResId) {
        // below line is use to generate a drawable.
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);

        // below line is use to set bounds to our vector drawable.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());

        // below line is use to create a bitmap for our
        // drawable which we have added.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        // below line is use to add bitmap in our canvas.
        Canvas canvas = new Canvas(bitmap);

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas);

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Looks up every view under the given root. The ids come from several resource classes, and
     * any id missing from the layout leaves its field null.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        scrollView = view.findViewById(com.obritec.sdk.R.id.scrollView);
        frMap = view.findViewById(R.id.frMap);
        rcvRating = view.findViewById(R.id.recycler_view);
        btnDanhGia = view.findViewById(R.id.btnDanhGia);
        ivIsCurrent = view.findViewById(R.id.ivIsCurrent);
        viewPager = view.findViewById(R.id.view_pager);
        layoutRate = view.findViewById(com.sellania.vietteldiscovery.R.id.layoutRate);
        indicator = view.findViewById(com.sellania.vietteldiscovery.R.id.myindicator);
        rating = view.findViewById(com.sellania.vietteldiscovery.R.id.rating);
        tvNoRate = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_no_rate);
    }

    /**
     * Uses the decor view as the root, so it must run after setContentView, as onCreate does.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityBase = this;
        setContentView(R.layout.activity_detail_store);
        bindViewsByRBKPlugin(this);
        // The token must be loaded before checkLogIn, which reads its customer id.
        mToken = UserModel.loadData(mActivityBase);

        // The submit button stays disabled until the rating bar changes (see setListener).
        btnDanhGia.statusDisable();

        checkLogIn();
        Intent intent = getIntent();
        // Each extra is optional. A missing list leaves the pager without an adapter, and a
        // missing location leaves currentLocationNStore null.
        if (getIntent() != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                data = (StoreModel) bundle.getSerializable("mDataPos");
                currentStore = bundle.getInt("data_position", 0);
                mListStore = (List<StoreModel>) bundle.getSerializable("list_data");
                currentLocationNStore = bundle.getParcelable("store_location");
            }
        }
        if (getIntent().getExtras().containsKey("notificationModel")) {
            mNotifyModel = (NotificationModel) getIntent().getExtras().getSerializable("notificationModel");
        }

        // The pager, its indicator and the delegate callbacks are set up only when a store list
        // was passed in. setCurrentItem shows the store the user picked.
        if (mListStore != null) {
            storePageAdapter = new StorePageAdapter(getSupportFragmentManager(), this, mListStore, currentLocationNStore);
            viewPager.setAdapter(storePageAdapter);
            viewPager.setCurrentItem(currentStore);
            storePageAdapter.setDelegate(this);
            indicator.setViewPager(viewPager);
        }

        // Without a user location there is nothing to locate or route from. So the locate button
        // is hidden and the current page fragment hides its direction control.
        if (currentLocationNStore == null) {
            ivIsCurrent.setVisibility(View.GONE);
            hideDirection();
        } else {
            ivIsCurrent.setVisibility(View.VISIBLE);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index in the list equals pager position, so the selected store becomes `data`.
                // Exceptions from recentring the camera are ignored, so a store with unparsable
                // coordinates still gets its ratings loaded.
                data = (StoreModel) getListStore(DetailStoreActivity.this).get(position);
                try {
                    moveToLocation(getLatLng(data));
                } catch (Exception e) {
                }
                loadData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Reports that this screen was opened, with an empty event payload.
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
        trackingData.objectName = "MAN_HINH_CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
        trackingData.objectType = "CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
        EventData eventData = new EventData();
        trackingData.eventData = eventData;
        ApplicationController.getInstance().sendTrackingEvent(trackingData);
        // set up the map and listeners
        initView();

        //set list rate
        rattingShopAdapter = new RattingShopAdapter();
        // Non-fixed size and no nested scrolling let the list grow to its full height inside the
        // ScrollView and scroll with the page instead of on its own.
        rcvRating.setHasFixedSize(false);
        rcvRating.setNestedScrollingEnabled(false);
        rcvRating.setAdapter(rattingShopAdapter);
        loadData();
    }

    /**
     * Keeps only the part before the first "/" and adds a leading 0 when that is missing. For
     * example, "912345678/0987654321" becomes "tel:0912345678". An empty number gives "tel:".
     * ACTION_DIAL only fills in the dialer, so no call is placed.
     */
    private void call() {
        String phone = mListStore.get(viewPager.getCurrentItem()).getStore_phone().split(Pattern.quote("/"), -1)[0];
        String uri = "tel:" + phone.trim();
        if (!phone.isEmpty() && phone.charAt(0) != '0') {
            uri = "tel:" + ("0" + phone).trim();
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }

    /**
     * The rating form is shown only when the loaded user has a customer id.
     */
    private void checkLogIn() {
        if (mToken.getCusId() == null) {
            layoutRate.setVisibility(View.GONE);
        } else {
            layoutRate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * saddr uses %f with Locale.ENGLISH, so the user's coordinates have a dot separator and six
     * decimals (for example 21.028511). The store's latitude and longitude strings are inserted
     * unchanged. The intent first targets the Maps app class directly; if that start throws, the
     * same URL is opened with a plain ACTION_VIEW.
     */
    private void direction() {
        if (currentLocationNStore != null) {
            hideDirection();
            String geoUri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%s,%s (%s)", currentLocationNStore.getLatitude(), currentLocationNStore.getLongitude(), "Vị trí của tôi", mListStore.get(viewPager.getCurrentItem()).getStore_lat(), mListStore.get(viewPager.getCurrentItem()).getStore_lon(), mListStore.get(viewPager.getCurrentItem()).getStore_name());
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(geoUri));
            intent.setClassName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity");
            try {
                startActivity(intent);
            } catch (Exception e) {
                MyLogger.log(e);
                startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(geoUri)));
            }
        }
    }

    /**
     * Resets the star bar and disables the button, then asks the API for every rating of `data`'s
     * shop code. The button is disabled after the reset so it ends up disabled even if resetting
     * the bar notifies the change listener.
     */
    private void loadData() {
        rating.setRating(0);
        btnDanhGia.statusDisable();
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getAllRating(data.getmShopCode()).enqueue(new ViettelCallback<RatingShopResult>() {
            @Override
            public void onViettelSuccess(Call<RatingShopResult> call, Response<RatingShopResult> rs) {
                // Nothing is touched when the activity context is reported unusable, so late
                // replies are dropped.
                if (Utils.isNullContext(mActivityBase)) {
                    return;
                }
                // The adapter's content is replaced only when a body arrived. With no body, the
                // earlier ratings stay and the visibility check below uses them.
                if (rs.body() != null) {
                    getRattingShopAdapter(DetailStoreActivity.this).clean();
                    getRattingShopAdapter(DetailStoreActivity.this).addAll(rs.body().getData());
                }

                // Shows the "no rating" text in place of the list when the adapter ends up empty.
                if (getRattingShopAdapter(DetailStoreActivity.this).getItemCount() == 0) {
                    tvNoRate.setVisibility(View.VISIBLE);
                    rcvRating.setVisibility(View.GONE);
                } else {
                    tvNoRate.setVisibility(View.GONE);
                    rcvRating.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onViettelFailure(Call<RatingShopResult> call) {
                Utils.isNullContext(mActivityBase);
            }
        });
    }

    /**
     * Sends the star value truncated to an int (3.5 becomes 3), with the user's token, the shop
     * code and the avatar. A progress dialog covers the request.
     */
    private void pushRate() {
        DialogUtils.showProgressDialog(this);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().ratingViettelShop(mToken.getToken(), (int) rating.getRating(), data.getmShopCode(), mToken.getAvatar()).enqueue(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> rs) {
                if (Utils.isNullContext(mActivityBase)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                // Only error code 0 counts as success: the form and the page fragment's rating are
                // reset, the list reloads, and a popup confirms. Any other code just closes the
                // progress dialog.
                if (rs.body() != null && rs.body().getErrorCode() == 0) {
                    updateRate();
                    loadData();
                    MVStatusPolicyDialog popup = new MVStatusPolicyDialog(DetailStoreActivity.this, true, "Đánh giá thành công", "Thông báo", "Đóng") {
                        @Override
                        public void onFinishDialog() {

                        }
                    };
                    popup.show();
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(mActivityBase)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();

            }
        });
    }

    /**
     * Returns null when a coordinate string is null or not a number. Callers pass the result on
     * inside try blocks.
     */
    public LatLng getLatLng(StoreModel store) {
        try {
            double latitude = Double.parseDouble(store.getStore_lat());
            double longitude = Double.parseDouble(store.getStore_lon());
            return new LatLng(latitude, longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Store markers carry their list index as the tag; the user-location marker has no tag and
        // is ignored. If the index differs from the current page, the pager's onPageSelected also
        // runs and reloads the ratings.
        Integer id = (Integer) marker.getTag();
        if (id != null) {
            viewPager.setCurrentItem(id);
            data = mListStore.get(id);
            loadData();
        }
        // Returning false keeps the map's default marker behaviour, which centres the camera on
        // the marker and opens its info window.
        return false;
    }

    public void hideDirection() {
        // Asks the adapter for the fragment of the current page and hides its direction control
        // only when it is an NItemStoreFragment.
        Fragment fragment = storePageAdapter.getItem(viewPager.getCurrentItem());
        if (fragment != null && fragment instanceof NItemStoreFragment) {
            ((NItemStoreFragment) fragment).hideDirection();
        }
    }

    /**
     * The map fragment goes into frMap, and onMapReady is called later. Until then mGoogleMap is
     * null and every camera method here does nothing.
     */
    public void initView() {
        mapFragment = SupportMapFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frMap, mapFragment, null);
        fragmentTransaction.commit();
        mapFragment.getMapAsync(this);

        setListener();
    }

    private void setListener() {
        btnDanhGia.setOnClickListener(this);
        ivIsCurrent.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        // Any rating change enables the submit button; the fromUser flag is not checked.
        rating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            btnDanhGia.statusActive();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used by onBtnRateClick for login.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // The token is reloaded so that later rate calls use the new login.
                mToken = UserModel.loadData(mActivityBase);
                layoutRate.setVisibility(View.VISIBLE);
                loadData();

                // A 500 ms delay, then a post to the scroll view, gives the newly shown form time
                // to lay out before scrolling to the bottom.
                new Handler(Looper.getMainLooper()).postDelayed(() -> scrollToBottomPosted(this), 500L);
                SharedPref sharedPref = new SharedPref(DetailStoreActivity.this);
                sharedPref.putBoolean(LOGIN_RATING, true);
            }

            // If login was cancelled, the form stays hidden.
            if (resultCode == RESULT_CANCELED) {
                layoutRate.setVisibility(View.GONE);
            }
        }
    }

    public void setDelegate(OnItemStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onBtnCallClick() {
        call();
    }

    @Override
    public void onDirection() {
        direction();
    }

    @Override
    public void onBtnRateClick() {
        // With no customer id, login opens for a result, and onActivityResult handles the reply.
        // When logged in, the page scrolls down to the rating button.
        if (mToken.getCusId() == null) {
            Intent intent = new Intent(this, LoginV3Activity.class);
            intent.putExtra("checkDK", 1);
            intent.putExtra("login_for_result", 1);
            startActivityForResult(intent, 1001);
            Toast.makeText(mActivityBase, "Vui lòng đăng nhập!", Toast.LENGTH_SHORT).show();
        } else {
            scrollView.smoothScrollTo(0, btnDanhGia.getBottom());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ivIsCurrent:
                // Zooms out to level 12 on the user's position, and only when a location was
                // passed in. The tracking event is sent either way.
                if (currentLocationNStore != null) {
                    double latitude = currentLocationNStore.getLatitude();
                    double longtitude = currentLocationNStore.getLongitude();
                    moveToLocationClick(new LatLng(latitude, longtitude));
                }
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
                    trackingData.objectType = "CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "LOCATION";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The rating is submitted before the tracking event is sent. Tracking failures are
            // only printed, so they never affect the submission.
            case R.id.btnDanhGia:
                pushRate();
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
                    trackingData.objectType = "CHI_TIET_DIA_CHI_CUA_HANG_VIETTEL";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "GUI_DANH_GIA";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Routes through the delegate, so nothing happens unless setDelegate was called.
            case com.sellania.vietteldiscovery.R.id.imgChiDuong:
                mActivityBase.trackingEvent("Event Tap", "Cửa hàng", "Tap chỉ đường");
                if (delegate != null) {
                    delegate.onDirection();
                }
                break;
            case R.id.imgPhoneNumber:

                if (delegate != null) {
                    delegate.onBtnCallClick();
                }
                break;
        }
    }

    /**
     * Each store marker is tagged with its list index, which is how onMarkerClick maps a tap back
     * to a page. The camera centres instantly and then animates to zoom 16, only when isAnimate is
     * true.
     */
    public void addMyLocation(LatLng latLng, int position, boolean isAnimate) {
        if (mGoogleMap != null) {
            CameraUpdate center = CameraUpdateFactory.newLatLng(latLng);
            CameraUpdate zoom = CameraUpdateFactory.zoomTo(16.0f);

            Marker mete = mGoogleMap.addMarker(new MarkerOptions().position(latLng).icon(bitmapFromVector(this, R.drawable.ic_marker_store)));

            mete.setTag(position);

            if (isAnimate) {
                mGoogleMap.moveCamera(center);
                mGoogleMap.animateCamera(zoom);
            }
        }
    }

    /**
     * Same centring and zoom 16 as a selected store, without adding a marker. It is used when the
     * page changes.
     */
    public void moveToLocation(LatLng latLng) {
        if (mGoogleMap != null) {
            CameraUpdate center = CameraUpdateFactory.newLatLng(latLng);
            CameraUpdate zoom = CameraUpdateFactory.zoomTo(16.0f);
            mGoogleMap.moveCamera(center);
            mGoogleMap.animateCamera(zoom);
        }
    }
    /**
     * Uses the wider zoom level 12, for the user's own position.
     */
    public void moveToLocationClick(LatLng latLng) {
        if (mGoogleMap != null) {
            CameraUpdate center = CameraUpdateFactory.newLatLng(latLng);
            CameraUpdate zoom = CameraUpdateFactory.zoomTo(12);
            mGoogleMap.moveCamera(center);
            mGoogleMap.animateCamera(zoom);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // The user-location marker gets no tag, so onMarkerClick skips it.
        if (currentLocationNStore != null) {

            mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(currentLocationNStore.getLatitude(), currentLocationNStore.getLongitude())).icon(bitmapFromVector(this, com.sellania.vietteldiscovery.R.drawable.ic_current_location_marker)));

        }
        if (this.mGoogleMap != null) {
            this.mGoogleMap.setOnMarkerClickListener(this);
        }
        // The selected store's marker is added first and frames the camera. Each other store is
        // added without camera movement, and its own try lets one bad store be skipped without
        // stopping the loop. If the selected store's coordinates fail to parse, the outer catch
        // skips the loop and no store markers are added.
        try {
            if (mListStore != null) {
                StoreModel store = mListStore.get(currentStore);
                double latitude = Double.parseDouble(store.getStore_lat());
                double longitude = Double.parseDouble(store.getStore_lon());

                addMyLocation(new LatLng(latitude, longitude), currentStore, true);

                for (int i = 0; i < mListStore.size(); i++) {
                    if (i != currentStore) {
                        StoreModel storeModel = mListStore.get(i);
                        try {
                            addMyLocation(getLatLng(storeModel), i, false);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears the star bar and disables the button, then has the current page's NItemStoreFragment
     * refresh its shown rating after a successful submission.
     */
    public void updateRate() {
        rating.setRating(0);
        btnDanhGia.statusDisable();
        Fragment fragment = storePageAdapter.getItem(viewPager.getCurrentItem());
        if (fragment != null && fragment instanceof NItemStoreFragment) {
            ((NItemStoreFragment) fragment).updateRating();
        }
    }
}
