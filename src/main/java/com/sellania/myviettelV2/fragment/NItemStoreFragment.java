/*
 * Shows one store's name, address, opening hours, phone, distance and star rating, and passes taps
 * on the directions, phone and rating controls to an OnItemStore delegate while sending a tracking
 * event for each. newInstance puts the StoreModel and Location into the arguments; onCreateView
 * inflates the layout, binds views, collects the stars and wires listeners, then reads the
 * arguments back and calls setData. setData keeps the model but renders only once a view exists,
 * so onViewCreated runs updateData itself. updateData fills the texts, hides empty rows, colours
 * the stars from the model rate and then fits the name beside the distance block. loadRating
 * fetches a fresh rating and repaints the stars through setRating.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.delegate.OnItemStore;
import com.sellania.myviettelV2.model.GetRatingResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class NItemStoreFragment extends BaseFragment implements View.OnClickListener {
    StoreModel data;
    OnItemStore delegate;
    Location currentLocationNStore;
    UITextViewTextCustomNew tvName;
    TextView tvAddress, tvHours, tvPhoneNumber, tvDistance, tvDistanceCalc, tvUnderlined, tvUnderlinedCalc;
    ImageView imgPhoneNumber, imgChiDuong;
    RelativeLayout layoutDistanceToStore; // chứa khoảng cách + view
    LinearLayout lnAddress,lnPhone,lnTimeOpen;

    LinearLayout layoutDistanceToStoreForCalc; // chứa khoảng cách + view
    View layoutRate;
    /**
     * Five star views filled by initView; setRating and updateData index all five, so initView
     * must run before either.
     */
    View[] star = new View[5];

    /**
     * Formats a distance given in metres: below 1000 it returns the input with "m", otherwise it
     * truncates to hundreds of metres and prints kilometres with a comma decimal. For "1549", fl
     * is 15 and padding is 5, giving "1,5km"; for "2000", fl is 20 and padding is 0, giving "2km".
     * A non-numeric string throws NumberFormatException.
     */
    private String convertDistance(String distance) {
        int number = Integer.parseInt(distance);
        if(number < 1000){
            return distance + "m";
        }else {
            int fl = (int) ((float) number / 100);
            int padding = fl % 10;
            if(padding == 0){
                return fl / 10 + "km";
            }else {
                return fl / 10 + "," + padding + "km";
            }
        }
    }

    /**
     * Runs after the next layout pass through post, so the measured widths are real. The space for
     * the name is the width of layout1 minus the width of the calc distance block. For example,
     * 600 and 200 leave 400: a 450-wide name is capped at 400, while a 300-wide one keeps 300.
     * tvNameWidth is read before the width is reset to WRAP_CONTENT, so it is the previously
     * measured width.
     */
    void resizeTitleName() {

        tvName.post(new Runnable() {
            @Override
            public void run() {

                int widthResize = layoutDistanceToStore.getMeasuredWidth(); // chiều dài cần trừ
                int tvNameWidth = tvName.getMeasuredWidth();
                int resizeNumber = layoutDistanceToStoreForCalc.getMeasuredWidth(); // chieu dai calc

                ViewGroup.LayoutParams nameTv = tvName.getLayoutParams();
                nameTv.width = ViewGroup.LayoutParams.WRAP_CONTENT;

                tvName.setLayoutParams(nameTv);


                if (tvNameWidth >= (widthResize - resizeNumber)) {

                    tvName.setWidth(widthResize - resizeNumber);
                } else {

                    tvName.setWidth(tvNameWidth);
                }
            }
        });
    }

    /**
     * The keys "data_item" and "store_location" must match the ones read in onCreateView, and the
     * StoreModel travels as a Serializable.
     */
    public static NItemStoreFragment newInstance(StoreModel model, Location currentLocation) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("data_item", model);
        bundle.putParcelable("store_location", currentLocation);

        NItemStoreFragment registerMobile = new NItemStoreFragment();
        registerMobile.setArguments(bundle);
        return registerMobile;
    }

    private void setListener() {

        imgChiDuong.setOnClickListener(this);
        layoutRate.setOnClickListener(this);
        imgPhoneNumber.setOnClickListener(this);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        if (data != null) {
            updateData();
        }
    }

    public void bindViewsByRBKPlugin(Activity parent) {
        this.bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog parent) {
        this.bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    /**
     * Takes views from two different R classes; layout1 to layout4 are the distance, address,
     * phone and hours containers that updateData shows or hides.
     */
    public void bindViewsByRBKPlugin(View parent) {
        this.tvName = parent.findViewById(R.id.tvName);
        this.tvAddress = parent.findViewById(com.sellania.vietteldiscovery.R.id.tvAddress);
        this.tvDistance = parent.findViewById(com.sellania.vietteldiscovery.R.id.tvDistance);
        this.tvUnderlined = parent.findViewById(R.id.tvUnderlined);
        this.tvDistanceCalc = parent.findViewById(R.id.tvDistanceCalc);
        this.tvUnderlinedCalc = parent.findViewById(R.id.tvUnderlinedCalc);
        this.tvHours = parent.findViewById(R.id.tvHours);
        this.layoutRate = parent.findViewById(R.id.layout_rate);
        this.tvPhoneNumber = parent.findViewById(R.id.tvPhoneNumber);
        this.imgPhoneNumber = parent.findViewById(R.id.imgPhoneNumber);
        this.imgChiDuong = parent.findViewById(com.sellania.vietteldiscovery.R.id.imgChiDuong);
        this.layoutDistanceToStore = parent.findViewById(R.id.layout1);
        this.lnAddress = parent.findViewById(R.id.layout2);
        this.lnPhone = parent.findViewById(R.id.layout3);
        this.lnTimeOpen = parent.findViewById(com.sellania.vietteldiscovery.R.id.layout4);
        this.layoutDistanceToStoreForCalc = parent.findViewById(com.sellania.vietteldiscovery.R.id.layout_distance_to_store_calc);
    }



    /**
     * The null check lets this be called before the views are bound without throwing.
     */
    public void hideDirection() {
        if (imgChiDuong != null) {
            imgChiDuong.setVisibility(View.GONE);
        }
    }

    /**
     * Must follow bindViewsByRBKPlugin, because setListener attaches listeners to the bound views.
     */
    public void initView(View view) {

        star[0] = view.findViewById(R.id.star1);
        star[1] = view.findViewById(R.id.star2);
        star[2] = view.findViewById(R.id.star3);
        star[3] = view.findViewById(R.id.star4);
        star[4] = view.findViewById(com.sellania.vietteldiscovery.R.id.star5);
        setListener();
    }


    @Override
    public void onClick(View view) {

        // Each branch calls the delegate first, if one is set, and then builds a TrackingData with
        // the same event type, object name and type, changing only eventCommand. The try/catch
        // keeps a failure while tracking from escaping the click, since the delegate has already
        // been called. Only the directions branch also logs through mActivityBase.trackingEvent.
        int id = view.getId();
        if (id == com.sellania.vietteldiscovery.R.id.imgChiDuong) {

            mActivityBase.trackingEvent("Event Tap", "Cửa hàng", "Tap chỉ đường");
            if (delegate != null) {
                delegate.onDirection();
            }

            try {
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

        } else if (id == R.id.imgPhoneNumber) {
            if (delegate != null) {
                delegate.onBtnCallClick();
            }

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
        } else if (id == R.id.layout_rate) {
            if (delegate != null) {
                delegate.onBtnRateClick();
            }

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
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored here because the directions click logs through mActivityBase.
        mActivityBase = (BaseActivity) getActivity();

        View view = inflater.inflate(R.layout.n_item_pager_store, container, false);

        bindViewsByRBKPlugin(view);

        initView(view);

        if (getArguments() != null) {
            data = (StoreModel) getArguments().getSerializable("data_item");
            Location currentLocation = getArguments().getParcelable("store_location");

            // The directions button is shown only when a location was passed to newInstance.
            if(currentLocation != null){
                imgChiDuong.setVisibility(View.VISIBLE);
            }else {
                imgChiDuong.setVisibility(View.GONE);
            }

            //Nhập dự liệu vào text
            setData(data);
        }

        return view;
    }


    /**
     * Before the view exists, this only stores the model; onViewCreated renders it later.
     */
    public void setData(StoreModel storeModel) {
        data = storeModel;

        if (getView() == null || data == null) {
            return;
        }

        updateData();
    }

    public void setDelegate(OnItemStore onItemStore) {
        delegate = onItemStore;
    }

    /**
     * Truncates the rate, so 3.7 gives three yellow stars and two grey ones. A negative rate
     * leaves all five grey, and anything at or above 5 makes all five yellow.
     */
    public void setRating(float rate) {
        int number = (int) rate;
        for (int i = 0; i < 5; i++) {
            if(i < number){
                star[i].setBackgroundResource(R.drawable.n_icon_store_star_yellow);
            }else{
                star[i].setBackgroundResource(R.drawable.n_icon_store_star_grey);
            }
        }
    }

    /**
     * Requires data to be non-null and the views to be bound; both callers check data before
     * calling.
     */
    public void updateData() {


        tvName.setText(data.getStore_name());

        if(TextUtils.isEmpty(data.getStore_address()) ){
            lnAddress.setVisibility(View.GONE);
        }else{
            tvAddress.setText(data.getStore_address());
            lnAddress.setVisibility(View.VISIBLE);
        }

        // getStore_distance must be non-null. An empty value hides both underline views and clears
        // both distance texts, so the measuring copy stays in step with the visible one.
        if (data.getStore_distance().length() > 0) {
            tvUnderlined.setVisibility(View.VISIBLE);
            tvUnderlinedCalc.setVisibility(View.VISIBLE);

            tvDistance.setText(com.sellania.myviettelV2.util.Utils.convertDistance(data.getStore_distance()));
            tvDistanceCalc.setText(com.sellania.myviettelV2.util.Utils.convertDistance(data.getStore_distance()));
        } else {
            tvUnderlined.setVisibility(View.GONE);
            tvUnderlinedCalc.setVisibility(View.GONE);

            tvDistance.setText("");
            tvDistanceCalc.setText("");
        }

        if(TextUtils.isEmpty(data.getStore_timeopen())){
            lnTimeOpen.setVisibility(View.GONE);
        }else {
            tvHours.setText("Giờ làm việc: " + data.getStore_timeopen());
            lnTimeOpen.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(data.getStore_phone()) ){
            lnPhone.setVisibility(View.GONE);
        }else {
            tvPhoneNumber.setText(data.getStore_phone());
            lnPhone.setVisibility(View.VISIBLE);
        }

        // A missing or unparsable rate leaves number at 0, and all stars grey. "4.5" gives 4.
        int number = 0;
        try{
            number = (int) Float.parseFloat(data.getRate());

        }catch (Exception ex){
            ex.printStackTrace();
        }
        for (int i = 0; i < 5; i++) {
            if(i < number){
                star[i].setBackgroundResource(R.drawable.n_icon_store_star_yellow);
            }else{
                star[i].setBackgroundResource(R.drawable.n_icon_store_star_grey);
            }
        }

        // lenh nay dung de goi xu ly khi text khong du chu hien thi thi cat xuong
        resizeTitleName();
    }

    /**
     * Relies on data being set; loadRating reads its store id directly.
     */
    public void updateRating() {
        // Load danh gia theo cua hang
        loadRating(data);
    }

    /**
     * Sends the saved user's token, the store id and the type "Article.Agency". Only a body whose
     * error code is 0 repaints the stars, and the context check skips the update once the fragment
     * has lost its context. Failures leave the stars as they are.
     */
    private void loadRating(StoreModel data) {
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getRating(UserModel.loadData(getContext()).getToken(),
                data.getStore_id(), "Article.Agency").enqueue(new ViettelCallback<GetRatingResult>() {
            @Override
            public void onViettelSuccess(Call<GetRatingResult> call, Response<GetRatingResult> response) {
                if(Utils.isNullContext(NItemStoreFragment.this.getContext())) return;

                if(response.body() != null && response.body().getErrorCode() == 0){
                    GetRatingResult getRatingResult = response.body();
                    setRating(getRatingResult.getRate());
                }
            }

            @Override
            public void onViettelFailure(Call<GetRatingResult> call) {

            }
        });
    }
}
