/*
 * Runs an appointment screen where the user confirms a store, picks a day in a date dialog and
 * picks a time slot from a spinner, editing the ShippingModel that initLayout takes from the host
 * activity. initLayout fills the views either from the saved appointment, recording backups
 * (parseDataEdit), or from defaults; showData and initHours rebuild the slot list whenever the day
 * changes. Each spinner choice is copied into the model through setCalendarShopSelected, and
 * validate updates the confirm button. Location lookups start in onResume: findGPS, or the
 * FetchCordinates task with its callback, rewrite the store label with a colored distance. On
 * confirm, checkTimeChooseLater and checkTimePass must both pass before the model is written back
 * and the presenter pops screens; the header back button instead restores the edit-mode backups.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.datlichhen_v4;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.support.v4.media.CommonHelpers;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ObjectDispatchListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.StoreSpinerStringAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.CalendarShopHour;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.utils.LocationUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsHours;
import com.quarefen.myviettel.omnichanel.widget.form.CustomSpinner;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.service.GPSService;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.FetchCordinatesCallback;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.FetchCordinates;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view, as the store-selection listener (onStoreSelected) and as the
 * coordinate callback handed to FetchCordinates in startService.
 */
public class DatLichHenFragmentV4 extends ViewFragment<DatLichHenContractV4.Presenter> implements DatLichHenContractV4.View, OnStoreSelectedListener, FetchCordinatesCallback {
    ImageView customHeaderViewLeftBtn;
    RelativeLayout rlPhoneNumber;
    RelativeLayout rlTime;
    TextView tvPhoneNumber;
    CustomSpinner spinChooseTime;
    TextView tvTime;
    TextView tvDay;
    TextView tvNameStore;
    TextView tvDescription;
    TextView tvDistance;
    LinearLayout llAddressStore;
    UIButtonCustom btnConfirm;
    /**
     * Labels shown in the time spinner, rebuilt by initHours together with calendarShops; showData
     * searches it for the stored timeFromTo to choose the initial selection.
     */
    ArrayList<String> mListString1 = new ArrayList<>();
    private ViettelBaseActivity mActivity;
    private MVSpinnerStringAdapterV5 mStringAdapter;
    private ShippingModel mTemShippingModel;
    /**
     * Set once updateUIDlh runs after a date pick; from then on setCalendarShopSelected writes the
     * day held in dayCalendar into the model.
     */
    private boolean mIsDateSelected;
    /**
     * Slots for the chosen day; setCalendarShopSelected indexes it with the spinner position, so
     * it is read in step with mListString1.
     */
    private List<CalendarShop> calendarShops;
    private DatePickerDialog.OnDateSetListener date;
    /**
     * Day the date dialog opens on and, after a pick, the source of the model date; showData sets
     * it from the stored date string.
     */
    private Calendar dayCalendar;
    /**
     * Last known position; null until findGPS obtains one, and while null the store label shows no
     * distance.
     */
    private Location currentLocation;
    private GPSService gpsService;
    /**
     * Copies of the model taken by parseDataEdit in edit mode; the header back button writes each
     * non-empty one back into the activity's order model. In new mode they stay null, so back
     * restores nothing.
     */
    private String mIdStoreBk, mNameStoreBk, mDateBk, mTimeToBk, mTimeFromBk, mTimeFromToBk, mAddressStoreBk;
    private StoreModel mStoreModelBk;
    /**
     * Limits the permission prompt to one launch per fragment instance, because onResume calls
     * findGPSWithcheckPermission every time; after a denial the user is not asked again.
     */
    private boolean mLocationPermissionRequested;


    /**
     * Spinner adapters, positions and the transaction result read from HoaMangCoDinhActivity in
     * initLayout, kept only so they can be handed back to that activity's cache on the first
     * confirm.
     */
    private StoreSpinerStringAdapter mStringAdapter1;
    private int posSpinner1;
    private int posSpinner2;

    private StoreSpinerStringAdapter stringAdapter2;
    private GetListTransactionV2Result getListTransactionV2Result;
    /**
     * True when HoaMangCoDinhActivity already holds cached store state; confirm then skips
     * re-caching the adapters, positions and label texts.
     */
    private boolean isCacheStore;


    /**
     * Registered while the fragment is constructed, since the Activity Result API requires
     * registration before the fragment is started; the launch itself happens in
     * findGPSWithcheckPermission.
     */
    private final ActivityResultLauncher<String[]> locationPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ObjectDispatchListener(this, 17)
    );

    /**
     * No arguments are attached; everything the screen needs is read from the host activity in
     * initLayout.
     */
    public static DatLichHenFragmentV4 getInstance() {
        DatLichHenFragmentV4 datLichHenFragmentV4 = new DatLichHenFragmentV4();
        return datLichHenFragmentV4;
    }

    /**
     * Static bridges into private members, used from the anonymous spinner listener in initLayout
     * and open to other callers holding the fragment.
     */
    public static void dispatchLocationPermissionsResult(DatLichHenFragmentV4 datLichHenFragmentV4, Map map) {
        datLichHenFragmentV4.onLocationPermissionsResult(map);
    }

    public static ShippingModel getTemShippingModel(DatLichHenFragmentV4 datLichHenFragmentV4) {
        return datLichHenFragmentV4.mTemShippingModel;
    }

    public static void selectCalendarShop(DatLichHenFragmentV4 datLichHenFragmentV4, int i) {
        datLichHenFragmentV4.setCalendarShopSelected(i);
    }

    public static void validateShippingModel(DatLichHenFragmentV4 datLichHenFragmentV4, ShippingModel shippingModel) {
        datLichHenFragmentV4.validate(shippingModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dat_lich_hen_v4;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // initLayout reads spinChooseTime and the text views, so this binding has to happen before
        // it. Ids come from two R classes, and every click listener funnels into onViewClicked,
        // which branches on the view id.
        super.bindViewsByRBKPlugin(view);
        rlPhoneNumber = view.findViewById(R.id.rl_phone_number);
        rlTime = view.findViewById(R.id.rl_time);
        tvPhoneNumber = view.findViewById(R.id.tv_phone_number);
        tvTime = view.findViewById(R.id.tv_time);
        customHeaderViewLeftBtn = view.findViewById(R.id.custom_header_view_left_btn);
        tvDay = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_day);
        spinChooseTime = view.findViewById(com.sellania.vietteldiscovery.R.id.spiner_1);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        tvNameStore = view.findViewById(R.id.tv_name_store);
        tvDescription = view.findViewById(R.id.tv_description);
        tvDistance = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_distance);
        llAddressStore = view.findViewById(R.id.ll_address_store);
        customHeaderViewLeftBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvDay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.rl_date_select).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(com.sellania.vietteldiscovery.R.id.rl_time_select).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mActivity = (ViettelBaseActivity) getActivity();

        // Any host that is not HoaMangCoDinhActivity is cast to DkHoaMangActivity, so the fragment
        // works only inside one of these two activities; only the first also supplies the cached
        // spinner state.
        if (getActivity() instanceof HoaMangCoDinhActivity){
            mTemShippingModel = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel();
            posSpinner1 = ((HoaMangCoDinhActivity) getActivity()).getPosSpinner1();
            posSpinner2 = ((HoaMangCoDinhActivity) getActivity()).getPosSpinner2();
            mStringAdapter1 = ((HoaMangCoDinhActivity) getActivity()).getmStringAdapter1();
            stringAdapter2 = ((HoaMangCoDinhActivity) getActivity()).getStringAdapter2();
            getListTransactionV2Result =  ((HoaMangCoDinhActivity) getActivity()).getListTransactionV2Result();
            isCacheStore = ((HoaMangCoDinhActivity) getActivity()).isCacheStore();
        } else{
            mTemShippingModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel();
        }

        dayCalendar = Calendar.getInstance();

        final Calendar myCalendar = Calendar.getInstance();

        // Today's date is captured once here, so the past-day check in the listener compares
        // against the day the screen was built, not the day the dialog is opened.
        final int yearCurrent =    myCalendar.get(Calendar.YEAR);
        final  int monthCurrent =   myCalendar.get(Calendar.MONTH);
        final int dayCurrent = myCalendar.get(Calendar.DAY_OF_MONTH);

        date = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // ignore a day earlier than today in the current month
                if(year == yearCurrent && monthOfYear +1 == monthCurrent+1 && dayOfMonth < dayCurrent){
                    return;
                }
                updateUIDlh(year, monthOfYear, dayOfMonth);
            }
        };
        // A spinner choice copies that slot, the chosen day and the store id into the model, then
        // re-checks whether confirm may be enabled.
        spinChooseTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                selectCalendarShop(DatLichHenFragmentV4.this, i);
                validateShippingModel(DatLichHenFragmentV4.this, getTemShippingModel(DatLichHenFragmentV4.this));
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Edit mode shows the saved appointment and records backups; otherwise a non-null model
        // gets a default date. With a null model outside edit mode nothing is filled.
        if (mPresenter.isEdit()) {
            parseDataEdit();
        } else if (mTemShippingModel != null) {
            if (mTemShippingModel.getStoreModel() != null) {
                // A new appointment starts with no date and no slot, so an earlier selection is
                // not shown; the date is refilled a few lines below.
                mTemShippingModel.getCalendarShop().setDate("");
                mTemShippingModel.getCalendarShop().setTimeFromTo("");
                String nameStore = StringUtils.isNullOrEmpty(mTemShippingModel.getStoreModel().getStore_name()) ? "" : mTemShippingModel.getStoreModel().getStore_name().trim();
                String store = StringUtils.isNullOrEmpty(nameStore) ? "" : CommonHelpers.withSuffix(nameStore, " - ");
                // currentLocation is set by findGPS from onResume, so while it is still null the
                // label shows only the name; findGPS or fetchCordinatesCompleted redraw it with
                // the distance once a position arrives.
                if (mTemShippingModel.getStoreModel().getLng() != 0 && mTemShippingModel.getStoreModel().getLat() != 0 && currentLocation != null) {
                    // The distance is cast to int before getKmOrM formats it; the text is appended
                    // after the name and " - " and then colored by setColor.
                    String result = LocationUtils.getKmOrM((int) LocationUtils.calculateDistance(currentLocation.getLongitude(), currentLocation.getLatitude(), mTemShippingModel.getStoreModel().getLng(), mTemShippingModel.getStoreModel().getLat()));
                    String nameDistance = CommonHelpers.withSuffix(store, result);
                    setColor(tvNameStore, nameDistance, result, ContextCompat.getColor(mActivity, R.color.cinnabar));
                } else {
                    tvNameStore.setText(!StringUtils.isNullOrEmpty(nameStore) ? nameStore : "");
                }

                if (mTemShippingModel.getStoreModel().getStore_phone() != null && mTemShippingModel.getStoreModel().getStore_phone().trim().length() > 0) {
                    tvPhoneNumber.setText(mTemShippingModel.getStoreModel().getStore_phone());
                    rlPhoneNumber.setVisibility(View.VISIBLE);
                } else {
                    rlPhoneNumber.setVisibility(View.GONE);
                }
                if (mTemShippingModel.getStoreModel().getStore_timeopen() != null && mTemShippingModel.getStoreModel().getStore_timeopen().trim().length() > 0) {
                    tvTime.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.gio_lam_viec, mTemShippingModel.getStoreModel().getStore_timeopen()));
                    rlTime.setVisibility(View.VISIBLE);
                } else {
                    rlTime.setVisibility(View.GONE);
                }
                tvDescription.setText(mTemShippingModel.getStoreModel().getStore_address());
                llAddressStore.setVisibility(View.VISIBLE);
                validate(mTemShippingModel);
            }
            Calendar calendar = Calendar.getInstance();
            // from 20:00 on, the default date moves to the next day
            if (calendar.get(Calendar.HOUR_OF_DAY) >= 20) {
                // Example: at 21:15 the hour is 21, so 3 hours are added, giving 00:15 on the next
                // day; before 20:00 the date stays today.
                calendar.add(Calendar.HOUR, 24 - calendar.get(Calendar.HOUR_OF_DAY));
            }
            // The date is kept as dd/MM/yyyy, the form showData splits on "/".
            mTemShippingModel.getCalendarShop().setDate(DateTimeUtils.convertDateToString(calendar.getTime(), "dd/MM/yyyy"));
            showData();
        }
    }

    /**
     * Shows the saved store the same way initLayout does, records the backups before anything
     * changes, then normalizes the date and rebuilds the slot list.
     */
    private void parseDataEdit() {
        String str = "";
        if (mTemShippingModel != null && mTemShippingModel.getStoreModel() != null) {
            String nameStore = StringUtils.isNullOrEmpty(mTemShippingModel.getStoreModel().getStore_name()) ? str : mTemShippingModel.getStoreModel().getStore_name().trim();
            String store = StringUtils.isNullOrEmpty(nameStore) ? str : CommonHelpers.withSuffix(nameStore, " - ");
            if (mTemShippingModel.getStoreModel().getLng() != 0 && mTemShippingModel.getStoreModel().getLat() != 0 && currentLocation != null) {
                String result = LocationUtils.getKmOrM((int) LocationUtils.calculateDistance(currentLocation.getLongitude(), currentLocation.getLatitude(), mTemShippingModel.getStoreModel().getLng(), mTemShippingModel.getStoreModel().getLat()));
                String nameDistance = CommonHelpers.withSuffix(store, result);
                setColor(tvNameStore, nameDistance, result, ContextCompat.getColor(mActivity, R.color.cinnabar));
            } else {
                if (!StringUtils.isNullOrEmpty(nameStore)) {
                    str = nameStore;
                }
                tvNameStore.setText(str);
            }
            if (mTemShippingModel.getStoreModel().getStore_phone() == null || mTemShippingModel.getStoreModel().getStore_phone().trim().length() <= 0) {
                rlPhoneNumber.setVisibility(View.GONE);
            } else {
                tvPhoneNumber.setText(mTemShippingModel.getStoreModel().getStore_phone());
                rlPhoneNumber.setVisibility(View.VISIBLE);
            }
            if (mTemShippingModel.getStoreModel().getStore_timeopen() == null || mTemShippingModel.getStoreModel().getStore_timeopen().trim().length() <= 0) {
                rlTime.setVisibility(View.GONE);
            } else {
                tvTime.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.gio_lam_viec, new Object[]{mTemShippingModel.getStoreModel().getStore_timeopen()}));
                rlTime.setVisibility(View.VISIBLE);
            }
            tvDescription.setText(mTemShippingModel.getStoreModel().getStore_address());
            llAddressStore.setVisibility(View.VISIBLE);

            // Backups are taken before convertDate rewrites the date below, so mDateBk keeps the
            // date in its saved form.
            mNameStoreBk = mTemShippingModel.getStoreModel().getStore_name();
            mIdStoreBk = mTemShippingModel.getStoreModel().getStore_id();
            mDateBk = mTemShippingModel.getCalendarShop().getDate();
            mTimeFromBk = mTemShippingModel.getCalendarShop().getFrom();
            mTimeToBk = mTemShippingModel.getCalendarShop().getTo();
            mTimeFromToBk = mTemShippingModel.getCalendarShop().getTimeFromTo();
            mAddressStoreBk = mTemShippingModel.getStoreModel().getStore_address();
            mStoreModelBk = mTemShippingModel.getStoreModel();
            // convertDate returns the date as dd/MM/yyyy, converting from yyyy-MM-dd when needed,
            // so showData can split it.
            mTemShippingModel.getCalendarShop().setDate(convertDate(mTemShippingModel.getCalendarShop().getDate()));

            // For HoaMangCoDinhActivity outside an order edit and without a saved draft, the
            // labels show the store name and address cached on the last confirm instead of the
            // model's values.
            if (getActivity() instanceof HoaMangCoDinhActivity && !((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().isEdit() && !((HoaMangCoDinhActivity) getActivity()).isSaveDraff()){
                tvNameStore.setText(((HoaMangCoDinhActivity) getActivity()).getCacheNameStore());
                tvDescription.setText(((HoaMangCoDinhActivity) getActivity()).getCacheAddStore());
            }

            // showData selects the saved slot in the spinner; validate then sets the confirm
            // button from the restored model.
            showData();
            validate(mTemShippingModel);
        }

    }


    /**
     * Supplies a half-hour default slot around now when none is stored. Example: at 14:45 the slot
     * is 14:30:00 to 15:00:00, labelled 14:30 - 15:00; at 14:10 it is 14:00 - 14:30.
     */
    private void setTimeDefaultInit(){
        Calendar calendarMinute = Calendar.getInstance();
        if(calendarMinute.get(Calendar.MINUTE) > 30){
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MINUTE, 30);
            calendar.set(Calendar.SECOND, 0);
            mTemShippingModel.getCalendarShop().setFrom(DateTimeUtils.convertDateToString(calendar.getTime(), "HH:mm:ss"));
            // Setting MINUTE to 60 relies on the lenient Calendar rolling into the next hour; at
            // 23:45 the end becomes 00:00:00.
            calendar.set(Calendar.MINUTE, 60);
            calendar.set(Calendar.SECOND, 0);
            mTemShippingModel.getCalendarShop().setTo(DateTimeUtils.convertDateToString(calendar.getTime(), "HH:mm:ss"));
            // substring(0, 5) cuts HH:mm:ss to HH:mm for the label that showData matches against
            // the spinner list.
            mTemShippingModel.getCalendarShop().setTimeFromTo(mTemShippingModel.getCalendarShop().getFrom().substring(0, 5) + " - " + mTemShippingModel.getCalendarShop().getTo().substring(0, 5));
        } else{
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            mTemShippingModel.getCalendarShop().setFrom(DateTimeUtils.convertDateToString(calendar.getTime(), "HH:mm:ss"));
            calendar.set(Calendar.MINUTE, 30);
            calendar.set(Calendar.SECOND, 0);
            mTemShippingModel.getCalendarShop().setTo(DateTimeUtils.convertDateToString(calendar.getTime(), "HH:mm:ss"));
            mTemShippingModel.getCalendarShop().setTimeFromTo(mTemShippingModel.getCalendarShop().getFrom().substring(0, 5) + " - " + mTemShippingModel.getCalendarShop().getTo().substring(0, 5));
        }
    }

    /**
     * i is a spinner position into calendarShops; -1 skips the slot copy and only refreshes the
     * date and shop id, as updateUIDlh and onStoreSelected do.
     */
    private void setCalendarShopSelected(int i) {
        if (i > -1) {
            this.mTemShippingModel.getCalendarShop().setFrom(calendarShops.get(i).getFrom());
            this.mTemShippingModel.getCalendarShop().setTo(calendarShops.get(i).getTo());
            this.mTemShippingModel.getCalendarShop().setTimeFromTo(calendarShops.get(i).getTimeFromTo());
        }
        if (this.mIsDateSelected) {
            // Before any date pick, the model keeps whatever date initLayout or parseDataEdit
            // stored. convertDate runs here only to refresh tvDay; its return value is discarded.
            String format = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(this.dayCalendar.getTime());
            convertDate(format);
            this.mTemShippingModel.getCalendarShop().setDate(format);
        }
        if (!(this.mTemShippingModel == null || this.mTemShippingModel.getStoreModel() == null)) {
            // The shop id is re-synced from the current store whenever one is set, so a store
            // change made before confirm is carried into the calendar entry.
            this.mTemShippingModel.getCalendarShop().setShopId(this.mTemShippingModel.getStoreModel().getStore_id());
        }
    }

    /**
     * Keeps the confirm button's enabled state and its active or disabled look in step with
     * isDatLichValidated; called after each change to store, day or slot.
     */
    private void validate(ShippingModel shippingModel) {
        if (shippingModel.isDatLichValidated()) {
            btnConfirm.setEnabled(true);
            btnConfirm.statusActive();
            return;
        }
        btnConfirm.setEnabled(false);
        btnConfirm.statusDisable();
    }

    /**
     * Colors the first occurrence of str2 inside str. Example: str "Shop - 850 m" and str2 "850 m"
     * give indexOf 7 and a span from 7 to 12. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and
     * BufferType.SPANNABLE makes getText return the Spannable the cast needs.
     */
    private void setColor(TextView textView, String str, String str2, int i) {
        textView.setText(str, TextView.BufferType.SPANNABLE);
        Spannable spannable = (Spannable) textView.getText();
        int indexOf = str.indexOf(str2);
        spannable.setSpan(new ForegroundColorSpan(i), indexOf, str2.length() + indexOf, 33);
    }

    private void onLocationPermissionsResult(Map<String, Boolean> map) {
        // A missing key counts as not granted through Boolean.TRUE.equals. findGPS runs only when
        // both fine and coarse are granted; otherwise nothing happens, and because
        // mLocationPermissionRequested is set no new prompt follows.
        boolean booleanValue = Boolean.TRUE.equals(map.get("android.permission.ACCESS_FINE_LOCATION"));
        boolean booleanValue2 = Boolean.TRUE.equals(map.get("android.permission.ACCESS_COARSE_LOCATION"));
        if (booleanValue && booleanValue2) {
            findGPS();
        }
    }

    public void findGPSWithcheckPermission() {
        int checkSelfPermission = ContextCompat.checkSelfPermission(mActivity, "android.permission.ACCESS_FINE_LOCATION");
        int checkSelfPermission2 = ContextCompat.checkSelfPermission(mActivity, "android.permission.ACCESS_COARSE_LOCATION");
        // The lookup runs only when both permissions are
        // already held; otherwise they are requested once and the answer comes back through
        // locationPermissionLauncher.
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED && checkSelfPermission2 == PackageManager.PERMISSION_GRANTED) {
            findGPS();
            return;
        }
        if (this.mLocationPermissionRequested) {
            return;
        }
        this.mLocationPermissionRequested = true;
        this.locationPermissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
    }


    /**
     * Called on every resume once permissions are held; each call replaces the previous GPSService
     * reference, and onDestroy stops only the last one.
     */
    public void findGPS() {
        String str = "";
        String str2 = " - ";
        gpsService = new GPSService(mActivity);
        if (gpsService.canGetLocation()) {
            currentLocation = gpsService.getLocation();
            // With no fix available, FetchCordinates is started and its result arrives in
            // fetchCordinatesCompleted.
            if (currentLocation == null) {
                startService();
            } else if (mTemShippingModel != null && mTemShippingModel.getStoreModel() != null && tvNameStore != null) {
                // Builds "name - distance" with the distance colored, or the bare name when the
                // store's longitude or latitude is 0.
                String nameStore = StringUtils.isNullOrEmpty(mTemShippingModel.getStoreModel().getStore_name()) ? str : mTemShippingModel.getStoreModel().getStore_name().trim();
                if (!StringUtils.isNullOrEmpty(nameStore)) {
                    str = CommonHelpers.withSuffix(nameStore, str2);
                }
                if (mTemShippingModel.getStoreModel().getLng() != 0 && mTemShippingModel.getStoreModel().getLat() != 0) {
                    String result = LocationUtils.getKmOrM((int) LocationUtils.calculateDistance(currentLocation.getLongitude(), currentLocation.getLatitude(), mTemShippingModel.getStoreModel().getLng(), mTemShippingModel.getStoreModel().getLat()));
                    String nameDistance = CommonHelpers.withSuffix(str, result);
                    setColor(tvNameStore, nameDistance, result, ContextCompat.getColor(mActivity, R.color.cinnabar));
                } else {
                    TextView textView = tvNameStore;
                    if (!StringUtils.isNullOrEmpty(nameStore)) {
                        str = nameStore;
                    }
                    textView.setText(str);
                }
            }
        } else {
            // When location cannot be obtained, only an empty dismiss listener is attached and the
            // label keeps its current text.
            gpsService.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
        }
    }

    @Override
    public void fetchCordinatesCompleted(Location location) {
        String str = "";
        String str2 = " - ";
        if (mTemShippingModel != null && mTemShippingModel.getStoreModel() != null && tvNameStore != null) {
            String nameStore = StringUtils.isNullOrEmpty(mTemShippingModel.getStoreModel().getStore_name()) ? str : mTemShippingModel.getStoreModel().getStore_name().trim();
            if (!StringUtils.isNullOrEmpty(nameStore)) {
                str = CommonHelpers.withSuffix(nameStore, str2);
            }
            if (mTemShippingModel.getStoreModel().getLng() == 0 || mTemShippingModel.getStoreModel().getLat() == 0) {
                tvNameStore.setText(!StringUtils.isNullOrEmpty(nameStore) ? nameStore : "");
                return;
            }
            String result = LocationUtils.getKmOrM((int) LocationUtils.calculateDistance((double) location.getLongitude(), (double) location.getLatitude(), mTemShippingModel.getStoreModel().getLng(), mTemShippingModel.getStoreModel().getLat()));
            String nameStore2 = CommonHelpers.withSuffix(str, result);
            setColor(tvNameStore, nameStore2, result, ContextCompat.getColor(mActivity, R.color.cinnabar));
        }
    }

    /**
     * Runs FetchCordinates, seeded with currentLocation and with this fragment as callback, plus a
     * single 5000 ms timer that cancels the task if it is still RUNNING; because the tick interval
     * equals the total, onTick does no work. Returns false only if starting throws.
     */
    public boolean startService() {
        try {
            final FetchCordinates fetchCordinatesStoreList = new FetchCordinates(mActivity, currentLocation, this);
            fetchCordinatesStoreList.execute(new String[0]);
            // give up on the location lookup after 5 seconds
            new CountDownTimer(5000, 5000) {
                public void onTick(long j) {
                }

                public void onFinish() {
                    if (fetchCordinatesStoreList.getStatus() == AsyncTask.Status.RUNNING) {
                        fetchCordinatesStoreList.cancel(true);
                    }
                }
            }.start();
            return true;
        } catch (Exception e) {
            MyLogger.log(e);
            return false;
        }
    }

    /**
     * The dialog opens on dayCalendar. From 20:00 the earliest selectable day becomes tomorrow,
     * matching the default date chosen in initLayout.
     */
    private void showDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), date, dayCalendar.get(Calendar.YEAR), dayCalendar.get(Calendar.MONTH), dayCalendar.get(Calendar.DAY_OF_MONTH));

        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 20){
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            datePickerDialog.getDatePicker().setMinDate(-1000 + calendar.getTimeInMillis());
        } else{
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        datePickerDialog.show();
    }

    /**
     * Returns the date in the form the model uses and shows it in tvDay. Input that parses under
     * the strict pattern of this formatter is kept as it is; anything else is treated as
     * yyyy-MM-dd and reformatted to dd/MM/yyyy. showData depends on the returned form when it
     * splits on "/".
     */
    private String convertDate(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/mm/yyyy");
        simpleDateFormat.setLenient(false);
        try {
            simpleDateFormat.parse(str);
            tvDay.setText(str);
            return str;
        } catch (ParseException e) {
            MyLogger.log(e);
            String formatDate = DateTimeUtils.formatDate(str, "yyyy-MM-dd", "dd/MM/yyyy");
            tvDay.setText(formatDate);
            return formatDate;
        }
    }

    /**
     * Parameters are day, zero-based month, year. For today the slots start from the current hour,
     * with the flag telling UtilsHours whether the minute is past 30; any other day starts from
     * hour 8 with the flag off. Results go to calendarShops and mListString1.
     */
    private void initHours(int i, int i2, int i3) {
        CalendarShopHour calendarShopHour = null;
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == i && i2 == Calendar.getInstance().get(Calendar.MONTH) && i3 == Calendar.getInstance().get(Calendar.YEAR)) {
            if (Calendar.getInstance().get(Calendar.MINUTE) > 30) {
                calendarShopHour = UtilsHours.getCalendarShop(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), true, getActivity(), mTemShippingModel.getCalendarShop());
                // In edit mode a new CalendarShop is passed instead of the model's, so UtilsHours
                // works on an empty entry rather than the stored appointment.
                if (mPresenter != null && ((DatLichHenContractV4.Presenter) mPresenter).isEdit()) {
                    CalendarShop calendarShop = new CalendarShop();
                    calendarShopHour = UtilsHours.getCalendarShop(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), true, getActivity(), calendarShop);
                }
                calendarShops = calendarShopHour.getCalendarShops();
                mListString1 = calendarShopHour.getListHours();
                return;
            }
            CalendarShopHour calendarShop2 = UtilsHours.getCalendarShop(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), false, getActivity(), mTemShippingModel.getCalendarShop());
            if (mPresenter != null && ((DatLichHenContractV4.Presenter) mPresenter).isEdit()) {
                CalendarShop calendarShop3 = new CalendarShop();
                calendarShopHour = UtilsHours.getCalendarShop(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), false, getActivity(), calendarShop3);
                calendarShops = calendarShopHour.getCalendarShops();
                mListString1 = calendarShopHour.getListHours();
                return;
            }
            calendarShops = calendarShop2.getCalendarShops();
            mListString1 = calendarShop2.getListHours();
            return;
        }
        CalendarShopHour calendarShop4 = UtilsHours.getCalendarShop(8, false, getActivity(), mTemShippingModel.getCalendarShop());
        calendarShops = calendarShop4.getCalendarShops();
        mListString1 = calendarShop4.getListHours();
    }

    /**
     * Parameters are year, zero-based month, day as DatePickerDialog delivers them; initHours
     * takes them in reverse order. A new adapter is installed and setCalendarShopSelected(-1)
     * writes the picked day without choosing a slot.
     */
    public void updateUIDlh(int i, int i2, int i3) {
        dayCalendar.set(Calendar.YEAR, i);
        dayCalendar.set(Calendar.MONTH, i2);
        dayCalendar.set(Calendar.DAY_OF_MONTH, i3);
        initHours(i3, i2, i);
        mStringAdapter = new MVSpinnerStringAdapterV5(mListString1);
        spinChooseTime.setAdapter(mStringAdapter);
        mIsDateSelected = true;
        setCalendarShopSelected(-1);
        updateLabel();
        validate(mTemShippingModel);
    }

    /**
     * Writes dayCalendar to the model as dd/MM/yyyy and refreshes tvDay through convertDate.
     */
    private void updateLabel() {
        String format = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(dayCalendar.getTime());
        convertDate(format);
        mTemShippingModel.getCalendarShop().setDate(format);
    }

    /**
     * Rebuilds the slot list for the model's date and selects the stored slot. The date must be
     * dd/MM/yyyy; if it does not split into three parts, dayCalendar and the lists keep their
     * previous values.
     */
    private void showData() {
        convertDate(mTemShippingModel.getCalendarShop().getDate());
        String[] split = mTemShippingModel.getCalendarShop().getDate().split("/");
        if (split.length == 3) {
            // Calendar months are zero-based, hence the minus one for both dayCalendar and
            // initHours.
            dayCalendar.set(Calendar.MONTH, Integer.parseInt(split[1]) - 1);
            dayCalendar.set(Calendar.YEAR, Integer.parseInt(split[2]));
            dayCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(split[0]));
            initHours(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        }
        mStringAdapter = new MVSpinnerStringAdapterV5(mListString1);

        // An empty slot gets the default around now, so the search below has something to match.
        if(TextUtils.isEmpty(mTemShippingModel.getCalendarShop().getTimeFromTo())){
            setTimeDefaultInit();
        }

        spinChooseTime.setAdapter(mStringAdapter);
        // Linear search for the stored label. Example: with labels A, B, C and stored B the loop
        // stops at i = 1; with no match i ends at the list size and the first slot is selected
        // instead.
        Iterator<String> it = mListString1.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().equals(mTemShippingModel.getCalendarShop().getTimeFromTo())) {
                break;
            } else {
                i++;
            }
        }
        if (i == mListString1.size()) {
            spinChooseTime.setSelection(0);
        } else {
            spinChooseTime.setSelection(i);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops only the GPSService created by the latest findGPS call.
        if (gpsService != null) {
            gpsService.stopUsingGPS();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks permissions and location on every resume, so the distance follows the user's
        // position when they come back to the screen.
        findGPSWithcheckPermission();
    }

    @Override
    public void onStoreSelected(StoreModel storeModel, int i) {
        if (storeModel != null) {
            mTemShippingModel.setStoreModel(storeModel);
            setCalendarShopSelected(-1);
            // Here the name is shown plain and the distance goes to tvDistance, unlike findGPS,
            // which appends a colored distance to the name itself.
            tvNameStore.setText(storeModel.getStore_name());
            if (storeModel.getStore_distance() != null && !storeModel.getStore_distance().isEmpty()) {
                tvDistance.setVisibility(View.VISIBLE);
                tvDistance.setText(Utils.convertDistance(storeModel.getStore_distance()));
            } else {
                tvDistance.setVisibility(View.GONE);
            }
            if (storeModel.getStore_phone() != null && storeModel.getStore_phone().trim().length() > 0) {
                tvPhoneNumber.setText(storeModel.getStore_phone());
                rlPhoneNumber.setVisibility(View.VISIBLE);
            } else {
                rlPhoneNumber.setVisibility(View.GONE);
            }
            if (storeModel.getStore_timeopen() != null && storeModel.getStore_timeopen().trim().length() > 0) {
                tvTime.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.gio_lam_viec, storeModel.getStore_timeopen()));
                rlTime.setVisibility(View.VISIBLE);
            } else {
                rlTime.setVisibility(View.GONE);
            }
            tvDescription.setText(storeModel.getStore_address());
            llAddressStore.setVisibility(View.VISIBLE);
            validate(mTemShippingModel);
            for (int j = 0; j < i; j++) {
                mPresenter.back();
            }
        } else {
            mPresenter.chooseStore(this, i);
        }
    }

    /**
     * Branches on the view id: the date row and day text open the date dialog, the time row opens
     * the spinner, the header back button restores the edit backups and leaves, and confirm checks
     * the times and saves.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.btn_confirm) {
            if (id != R.id.custom_header_view_left_btn) {
                if (id != R.id.rl_date_select) {
                    if (id == com.sellania.vietteldiscovery.R.id.tv_day) {
                        showDate();
                    } else if (id == com.sellania.vietteldiscovery.R.id.rl_time_select) {
                        spinChooseTime.performClick();
                    }
                } else {
                    showDate();
                }
            } else {
                // restore the values backed up when editing started
                if (!TextUtils.isEmpty(mDateBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getCalendarShop().setDate(this.mDateBk);
                    }else{
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setDate(this.mDateBk);
                    }
                }
                if (!TextUtils.isEmpty(this.mTimeToBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getCalendarShop().setTo(this.mTimeToBk);
                    }else{
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTo(this.mTimeToBk);
                    }

                }
                if (!TextUtils.isEmpty(this.mTimeFromBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getCalendarShop().setFrom(this.mTimeFromBk);
                    }else{
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setFrom(this.mTimeFromBk);
                    }

                }
                if (!TextUtils.isEmpty(this.mTimeFromToBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getCalendarShop().setTimeFromTo(this.mTimeFromToBk);
                    }else{
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setTimeFromTo(this.mTimeFromToBk);
                    }

                }
                // The backed-up store object goes back onto the local model before its id, name
                // and address are written onto the activity's store model.
                if (this.mStoreModelBk != null) {
                    mTemShippingModel.setStoreModel(this.mStoreModelBk);
                }
                if (!TextUtils.isEmpty(this.mIdStoreBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getCalendarShop().setShopId(this.mIdStoreBk);
                    }else{
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getCalendarShop().setShopId(this.mIdStoreBk);
                    }
                    if (getActivity() instanceof HoaMangCoDinhActivity){
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getStoreModel().setStore_id(this.mIdStoreBk);
                    }else{
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_id(this.mIdStoreBk);
                    }

                }
                if (!TextUtils.isEmpty(this.mNameStoreBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity){
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getStoreModel().setStore_name(this.mNameStoreBk);
                    }else{
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_name(this.mNameStoreBk);
                    }

                }
                if (!TextUtils.isEmpty(this.mAddressStoreBk)) {
                    if (getActivity() instanceof HoaMangCoDinhActivity) {
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getStoreModel().setStore_address(this.mAddressStoreBk);
                    }else{
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getStoreModel().setStore_address(this.mAddressStoreBk);
                    }
                }
                // Back leaves with a single pop, regardless of getNumberBack.
                mPresenter.back();
            }
        } else if (checkTimeChooseLater()) {
            // The start must fall inside the allowed window before the end is checked against now,
            // so a slot that fails both checks shows the window message.
            if (checkTimePass()) {
                // Saving writes this model back as the order's shipping model of whichever host
                // activity is present.
                if (mTemShippingModel != null) {
                    if (getActivity() instanceof HoaMangCoDinhActivity){
                        // For HoaMangCoDinhActivity the first confirm (isCacheStore false) hands
                        // the spinner state and label texts to the activity's cache; every confirm
                        // then overwrites the cached name and address with the store's own values.
                        if (!isCacheStore){
                            ((HoaMangCoDinhActivity) getActivity()).setCacheStore(true);
                            ((HoaMangCoDinhActivity) getActivity()).setGetListTransactionV2ResultTemp(getListTransactionV2Result);
                            ((HoaMangCoDinhActivity) getActivity()).setPosSpinner1Temp(posSpinner1);
                            ((HoaMangCoDinhActivity) getActivity()).setPosSipnner2Temp(posSpinner2);
                            ((HoaMangCoDinhActivity) getActivity()).setStringAdapter1Temp(mStringAdapter1);
                            ((HoaMangCoDinhActivity) getActivity()).setStringAdapter2Temp(stringAdapter2);
                            ((HoaMangCoDinhActivity) getActivity()).setCacheNameStore(tvNameStore.getText().toString());
                            ((HoaMangCoDinhActivity) getActivity()).setCacheAddStore(tvDescription.getText().toString());
                        }
                        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().setmShippingModel(mTemShippingModel);
                        ((HoaMangCoDinhActivity) getActivity()).setCacheNameStore(mTemShippingModel.getStoreModel().getStore_name());
                        ((HoaMangCoDinhActivity) getActivity()).setCacheAddStore(mTemShippingModel.getStoreModel().getStore_address());
                    }else{
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setShippingModel(mTemShippingModel);
                    }
                }
                // The subscriber is unregistered before leaving; then the listener is told the
                // appointment is complete, and the presenter pops getNumberBack screens.
                EventBus.getDefault().unregister(this);
                if (mPresenter.getOnShipModelListener() != null) {
                    mPresenter.getOnShipModelListener().onShipModelComplete();
                }
                int i = 0;
                while (i < mPresenter.getNumberBack()) {
                    mPresenter.back();
                    i++;
                }
                // The success toast appears only for typeNumber 11; any exception here, including
                // from the activity casts, is only logged.
                try {
                    if (((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11
                            || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                        Toast.makeText(getActivity(), "Đặt lịch thành công", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            } else {
                Toast.makeText(getActivity(), "Không được phép chọn thời gian đã qua", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Window message: 7 days for typeNumber 11 and 24 hours otherwise, matching the limits
            // in checkTimeChooseLater.
            try {
                if (getActivity() instanceof HoaMangCoDinhActivity) {
                    if (((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                        Toast.makeText(getActivity(), "Bạn chỉ được đặt hẹn trong khoảng 7 ngày từ thời điểm hiện tại", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "Bạn chỉ được đặt hẹn trong khoảng 24 giờ từ thời điểm hiện tại", Toast.LENGTH_SHORT).show();
                    }
                } else if (getActivity() instanceof DkHoaMangActivity) {
                    if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == 11) {
                        Toast.makeText(getActivity(), "Bạn chỉ được đặt hẹn trong khoảng 7 ngày từ thời điểm hiện tại", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "Bạn chỉ được đặt hẹn trong khoảng 24 giờ từ thời điểm hiện tại", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e2) {
                MyLogger.log(e2);
            }
        }
    }

    /**
     * True unless the slot's end time on the chosen date is already before now. Example: chosen
     * date today, to 10:30:00 and now 11:00 gives false. Any failure to parse the date or time
     * yields true, so it does not block confirm.
     */
    private boolean checkTimePass() {
        boolean z = true;
        try {
            Date convertStringToDate = DateTimeUtils.convertStringToDate(mTemShippingModel.getCalendarShop().getDate(), "dd/MM/yyyy");
            Calendar instance = Calendar.getInstance();
            instance.setTime(convertStringToDate);
            instance.set(Calendar.HOUR_OF_DAY, Integer.parseInt(mTemShippingModel.getCalendarShop().getTo().split(":")[0]));
            instance.set(Calendar.MINUTE, Integer.parseInt(mTemShippingModel.getCalendarShop().getTo().split(":")[1]));
            if (Calendar.getInstance().getTime().after(instance.getTime())) {
                z = false;
            }
            return z;
        } catch (Exception e) {
            Logger.w(e);
            return true;
        }
    }

    /**
     * True when the slot start is not after now plus the window: 168 hours for typeNumber 11, 24
     * hours otherwise. Example: now 09:00 with a 24 hour window and a slot starting at 09:30
     * tomorrow gives false. If the host is neither activity, no hours are added and any start
     * later than now fails.
     */
    private boolean checkTimeChooseLater() {
        boolean  check = true;
        Date convertStringToDate = DateTimeUtils.convertStringToDate(mTemShippingModel.getCalendarShop().getDate(), "dd/MM/yyyy");
        Calendar instance = Calendar.getInstance();
        instance.setTime(convertStringToDate);
        instance.set(Calendar.HOUR_OF_DAY, Integer.parseInt(mTemShippingModel.getCalendarShop().getFrom().split(":")[0]));
        instance.set(Calendar.MINUTE, Integer.parseInt(mTemShippingModel.getCalendarShop().getFrom().split(":")[1]));
        Calendar calendar2 = Calendar.getInstance();
        try {
            if (getActivity() instanceof HoaMangCoDinhActivity) {
                if (((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                    calendar2.add(Calendar.HOUR_OF_DAY, 7 * 24);
                } else {
                    calendar2.add(Calendar.HOUR_OF_DAY, 24);
                }
            } else if (getActivity() instanceof DkHoaMangActivity) {
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == 11) {
                    calendar2.add(Calendar.HOUR_OF_DAY, 7 * 24);
                } else {
                    calendar2.add(Calendar.HOUR_OF_DAY, 24);
                }
            }
        } catch (Exception e2) {
            MyLogger.log(e2);
        }
        if(instance.getTime().after(calendar2.getTime())){
            check = false;
        }
        return check;
    }

}
