/*
 * Lets a user create, edit or cancel a seat reservation at a store. The user picks a store, a
 * number of guests, a date and an hour slot, and enters a name, a phone number and extra details.
 * onCreateView reads the arguments, builds the date sheet and fills a default date and hour. It
 * switches to edit mode when reservation JSON was passed, groups the stores by province, then
 * wires editor actions and validation; each step reads fields set by the earlier ones. Pickers
 * write back into the views and into saved positions, checkValidInput keeps the flag that gates
 * sendRequest, and the presenter's callbacks show dialogs, post EventBus events and pop the back
 * stack.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.ttc.UIEditTextCustomNewV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.dialog.MVDialogTheStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.eventbus.MVEventBusBackAfterCancelSeatReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.eventbus.MVEventBusBackAfterSeatSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVDateHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVSingleDateAndTimePicker;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MVReservationInfo;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import strings.Decoder;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract's view and also as the date picker's listener, receiving both the confirmed
 * date (onDateSelected) and the close request (onClose).
 */
public class MVSeatReservationFragment extends ViewFragment<MVSeatReservationContract.Presenter> implements MVSeatReservationContract.View , MVSingleDateAndTimePicker.OnDateChangedListener, MVSingleDateAndTimePicker.OnCloseBottomSheetListener {
    UITextViewTextCustomNew nameStoreTextView, addressStoreTextView;
    UITextViewTextCustomNew amountPeopleTextView;
    EditText amountPeopleEdittext;
    UITextViewTextCustomNew setupDateTextView;
    UITextViewTextCustomNew setupHourTextView;
    UIEditTextCustomNewV6 nameReservationEdittext;
    UIEditTextCustomNewV6 numberphoneReservationEdittext;
    UIEditTextCustomNewV6 inforMoreEdittext;
    UIEditTextCustomNewV6 numberInforAirLine;
    UITextViewTextCustomNew timeReservationTextView;
    UITextViewTextCustomNew storeApplyTextView;
    AppCompatTextView titleTextView;
    private MVSingleDateAndTimePicker mvSingleDateAndTimePicker;
    UIButtonCustom cancelRequestButton;
    UIButtonCustom sendRequestButton;
    BottomSheetDialog bottomSheetDialog;
    /**
     * Stores as parsed from the arguments, in their original order; sortShopInfoList builds the
     * grouped list from it.
     */
    private List<GetVoucherInfoResult.ShopInfo> shopInfoList;
    /**
     * Empty means create mode; any other value means an existing reservation is being edited,
     * which changes what confirmSeatReservation fills and which presenter call sendRequest makes.
     */
    private String reservationInfoJson = "";
    private MVReservationInfo reservationInfo;
    private String codeGetVoucherInfo, idStorePicked;
    /**
     * Index into shopInfoListSort of the chosen store, or -1 while none has been picked; it is
     * passed to the store dialog as the current choice.
     */
    private int positionStoreClick = -1;
    /**
     * Id of the reservation being edited or cancelled; Bundle.getInt gives 0 when the argument is
     * absent.
     */
    private int orderReservationsId;
    private MVDateHelper mvDateHelper;
    /**
     * Saved picker rows, so the guest and hour pickers reopen on the last chosen row.
     */
    private int mPositionNumberCustomer = 0;
    private int mPositionHour = 0;
    UITextViewTextCustomNew numberCustomerTextView;
    RelativeLayout viewContainer;
    /**
     * Booking date, taken from the loaded reservation or, after a pick, the text last shown in the
     * date field.
     */
    private String mBookDate;
    /**
     * Date that the hour slots and the date picker are based on. Whichever of dateAndHourDefault,
     * chooseDate, setupHour, confirmSeatReservation or onDateSelected runs first creates it.
     */
    private Calendar calendarSetupDate;
    private ArrayList<String> mListHours;
    /**
     * danh sach cua hang da sap xep
     */
    private List<GetVoucherInfoResult.ShopInfo> shopInfoListSort;
    /**
     * Result of the last checkValidInput run; sendRequest only calls the presenter when it is
     * true.
     */
    private boolean checkValidateSendRequire = false;

    /**
     * Enables the send button only when all of these hold: the extra info, phone and name fields
     * have text, a store is shown in nameStoreTextView, and the guest count field is not empty.
     * The airline number field is not required. This runs on each text change of the three watched
     * fields and after a store or a guest count is picked.
     */
    private void checkValidInput() {
        if (inforMoreEdittext.getText().toString().length() > 0 && numberphoneReservationEdittext.getText().toString().length() > 0 && nameReservationEdittext.getText().toString().length() > 0
                && !nameStoreTextView.getText().toString().isEmpty() && !com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isTextEmpty(amountPeopleEdittext)) {
            sendRequestButton.statusBackgroundEnableNewV6();
            checkValidateSendRequire = true;
        } else {
            sendRequestButton.statusBackgroundDisableNewV6();
            checkValidateSendRequire = false;
        }
    }

    /**
     * Runs one check first so the button state matches fields prefilled by confirmSeatReservation,
     * then attaches watchers. Only these three fields get watchers; the store and guest count are
     * set through pickers that call checkValidInput themselves.
     */
    private void checkValidReservation() {
        checkValidInput();
        nameReservationEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkValidInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        numberphoneReservationEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkValidInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inforMoreEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkValidInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fills the date and hour fields only while they still show their placeholder strings. From
     * 22:00 on, the date moves to tomorrow. Calendar is lenient by default, so day + 1 on the last
     * day of a month rolls into the next month. The chosen date also becomes the picker's minimum,
     * so this must run after initBottomSheetDialog.
     */
    private void dateAndHourDefault() {

        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);

        if (setupDateTextView.getText().toString().equals(getResources().getString(R.string.ngay))) {
            if (hour >= 22) {
                c.set(year, month, day + 1);
            } else {
                c.set(year, month, day);
            }
            setupDateTextView.setText(TimeUtils.convertDateToString(c.getTime(), Decoder.decode(5566)));
            mvSingleDateAndTimePicker.setMinDate(c.getTime());
            calendarSetupDate = c;
        }

        if (setupHourTextView.getText().toString().equals(getResources().getString(R.string.gio))) {
            // Between 08:00 and 21:59 the default is the current hour, or the next hour from
            // minute 30 on, followed by a decoded suffix. For example, 14:45 gives 15 and 14:10
            // gives 14. Outside that window a fixed decoded value is shown.
            if (hour >= 8 && hour < 22) {
                if (minute >= 30) {
                    setupHourTextView.setText(hour + 1 + Decoder.decode(5567));
                } else {
                    setupHourTextView.setText((hour + Decoder.decode(5568)));
                }
            } else {
                setupHourTextView.setText(Decoder.decode(5569));
            }
        }
    }

    public static MVSeatReservationFragment getInstance() {
        return new MVSeatReservationFragment();
    }

    /**
     * khoi tao dialog nhap ngay
     */
    private void initBottomSheetDialog() {
        // Builds the date sheet once per view creation. chooseDate only sets its starting date and
        // shows it; onDateSelected and onClose dismiss it.
        bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogThemeV6);
        bottomSheetDialog.setContentView(R.layout.dialog_bottom_sheet_date_picker_v6);
        mvDateHelper = new MVDateHelper();

        mvSingleDateAndTimePicker = bottomSheetDialog.findViewById(R.id.date_picker_v6);
        mvSingleDateAndTimePicker.setMVDateHelper(mvDateHelper);
        mvSingleDateAndTimePicker.setTypeDateFlex(MVSingleDateAndTimePicker.TypeDate.START, getString(R.string.huy_bo),
                getString(R.string.ngay), getString(R.string.chon));

        mvSingleDateAndTimePicker.setColorDateFlex(com.jalrolix.vtbirthday.R.color.color_44494D,
                com.jalrolix.vtbirthday.R.color.color_44494D, R.color.color_D74A5A);

        // Shows day-of-month, month and year wheels without a weekday wheel, with seven rows
        // visible.
        mvSingleDateAndTimePicker.setDisplayDays(false);
        mvSingleDateAndTimePicker.setDisplayDaysOfMonth(true);
        mvSingleDateAndTimePicker.setDisplayMonths(true);
        mvSingleDateAndTimePicker.setDisplayYears(true);
        mvSingleDateAndTimePicker.setVisibleItemCount(7);
        // Closing goes through a SeatReservationListener bound to this fragment, while a confirmed
        // date arrives in onDateSelected.
        mvSingleDateAndTimePicker.setOnCloseBottomSheetListener(new SeatReservationListener(MVSeatReservationFragment.this));
        mvSingleDateAndTimePicker.setOnDateSelectedListener(this);
    }

    private void onEditorAction() {
        // Each of the four fields gets its own EditorActionDispatcher, told apart by the index 0
        // to 3.
        amountPeopleEdittext.setOnEditorActionListener(new EditorActionDispatcher(this, 0));
        nameReservationEdittext.setOnEditorActionListener(new EditorActionDispatcher(this, 1));
        numberphoneReservationEdittext.setOnEditorActionListener(new EditorActionDispatcher(this, 2));
        inforMoreEdittext.setOnEditorActionListener(new EditorActionDispatcher(this, 3));
    }

    /**
     * On the keyboard's Done key, focus moves to the name field; with the next two handlers this
     * forms the chain name, then phone, then extra info. Returning true consumes the action; any
     * other action returns false so default handling runs.
     */
    private boolean handleInforEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE){
            nameReservationEdittext.requestFocus();
            return true;
        }
        return false;
    }

    private boolean handleNameEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE){
            numberphoneReservationEdittext.requestFocus();
            return true;
        }
        return false;
    }
    private boolean handleNumberphoneEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE){
            inforMoreEdittext.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Ends the chain: on Done the last field drops focus and the soft keyboard is hidden through
     * the input method service looked up by a decoded name.
     */
    private boolean handleInforEditorDone(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE){
            inforMoreEdittext.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Decoder.decode(5572));
            inputMethodManager.hideSoftInputFromWindow(inforMoreEdittext.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    /**
     * These static helpers let outside objects, such as the listener and dispatcher instances
     * created here, reach a given fragment's private state and handlers.
     */
    public static void refreshValidation(MVSeatReservationFragment mvSeatReservationFragment) {
        mvSeatReservationFragment.checkValidInput();
    }

    public static void chooseStoreAt(MVSeatReservationFragment mvSeatReservationFragment, GetVoucherInfoResult.ShopInfo shopInfo, int position) {
        mvSeatReservationFragment.applyStoreChoice(shopInfo,position);
    }

    public static void setPositionHour(MVSeatReservationFragment mvSeatReservationFragment, int position) {
        mvSeatReservationFragment.mPositionHour = position;
    }

    public static void setPositionNumberCustomer(MVSeatReservationFragment mvSeatReservationFragment, int position) {
        mvSeatReservationFragment.mPositionNumberCustomer = position;
    }

    public static boolean onInforEditorDone(MVSeatReservationFragment mvSeatReservationFragment, TextView v, int actionId, KeyEvent event) {
        return mvSeatReservationFragment.handleInforEditorDone(v, actionId, event);
    }

    public static boolean onInforEditorAction(MVSeatReservationFragment mvSeatReservationFragment, TextView v, int actionId, KeyEvent event) {
        return mvSeatReservationFragment.handleInforEditorAction(v, actionId, event);
    }

    public static boolean onNameEditorAction(MVSeatReservationFragment mvSeatReservationFragment, TextView v, int actionId, KeyEvent event) {
        return mvSeatReservationFragment.handleNameEditorAction(v, actionId, event);
    }

    public static boolean onNumberphoneEditorAction(MVSeatReservationFragment mvSeatReservationFragment, TextView v, int actionId, KeyEvent event) {
        return mvSeatReservationFragment.handleNumberphoneEditorAction(v, actionId, event);
    }

    public static void postReservationSuccessAndBack(MVSeatReservationFragment mvSeatReservationFragment, MVOrderReservation mvOrderReservation) {
        mvSeatReservationFragment.publishReservationSuccess(mvOrderReservation);
    }

    public static void dismissBottomSheet(MVSeatReservationFragment mvSeatReservationFragment) {
        mvSeatReservationFragment.closeBottomSheet();
    }


    /**
     * position indexes shopInfoListSort, the list the store dialog displays. The name field shows
     * the name and address joined by decoded separators, and the separate address view is hidden.
     */
    private void applyStoreChoice(GetVoucherInfoResult.ShopInfo shopInfo, int position) {
        positionStoreClick = position;
        nameStoreTextView.setText(shopInfo.getName() + Decoder.decode(5570) + shopInfo.getAddress() + Decoder.decode(5571));
        addressStoreTextView.setVisibility(View.GONE);
        idStorePicked  = shopInfo.getId();
        nameStoreTextView.setVisibility(View.VISIBLE);
        // Updates the visibility flags in the grouped list around the chosen province, then
        // revalidates, since a store is one of the required inputs.
        setListInforListSortAfterChoosed(position);
        checkValidInput();
    }

    /**
     * Posts the success event before popping the back stack, so subscribers get the new
     * reservation as this screen closes.
     */
    private void publishReservationSuccess(MVOrderReservation mvOrderReservation) {
        EventBus.getDefault().post(new MVEventBusBackAfterSeatSuccess(mvOrderReservation));
        back();
    }

    private void closeBottomSheet() {
        bottomSheetDialog.dismiss();
    }
    /**
     * chon so luong khach
     */
    public void ChooseNumberCustomer() {
        // Builds labels for 1 to 99 guests, with a decoded prefix on numbers below 10; the list
        // has 99 rows and row index equals guests minus one.
        ArrayList<String> listNumberCustomer = new ArrayList<>();

        for (int i = 1; i <= 99; i++) {
            if (i < 10) {
                listNumberCustomer.add(Decoder.decode(5575) + i);
            } else {
                listNumberCustomer.add("" + i);
            }
        }

        BottomSheetPickerUIFragment bottomSheetPickerUIFragment =
                new BottomSheetPickerUIFragment(listNumberCustomer,
                        Decoder.decode(5576), new BottomSheetPickerUIFragment.PickerJobListener() {
                    @Override
                    public void onChooseClick(String item, int position) {
                        // The chosen label goes into the guest count field, which checkValidInput
                        // reads, and into the visible text with a decoded suffix.
                        amountPeopleEdittext.setText(item);
                        numberCustomerTextView.setText(item + Decoder.decode(10309));
                        setPositionNumberCustomer(MVSeatReservationFragment.this, position);
                        checkValidInput();
                    }

                    @Override
                    public void onCloseClick() {

                    }
                }, mPositionNumberCustomer,
                        getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D), Decoder.decode(5577), getResources().getColor(R.color.color_D74A5A));
        bottomSheetPickerUIFragment.show(getFragmentManager(), bottomSheetPickerUIFragment.getTag());
    }

    /**
     * chon cua hang
     */
    public void ChooseStore() {
        // The dialog receives the grouped list and the current choice (-1 when none), plus a
        // SeatReservationListener bound to this fragment.
        MVDialogTheStore mvDialogTheStore = new MVDialogTheStore(shopInfoListSort, positionStoreClick, new SeatReservationListener(this));
        mvDialogTheStore.show(getChildFragmentManager(), mvDialogTheStore.getTag() );
    }

    /**
     * Skips popping when the fragment is no longer attached to an activity.
     */
    public void back() {
        if (getActivity() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Looks up the views, some through other modules' R classes, and wires each row and button
        // to its picker or action.
        super.bindViewsByRBKPlugin(view);
        nameStoreTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.name_store);
        addressStoreTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.address_store);

        amountPeopleTextView = view.findViewById(R.id.txt_amount_people);
        amountPeopleEdittext = view.findViewById(R.id.edt_amount_people);

        setupDateTextView = view.findViewById(R.id.txt_setup_date);
        setupHourTextView = view.findViewById(R.id.txt_setup_hour);

        nameReservationEdittext = view.findViewById(R.id.name_reservation);
        numberphoneReservationEdittext = view.findViewById(R.id.numberphone_reservation);
        inforMoreEdittext = view.findViewById(R.id.infor_more);
        numberInforAirLine = view.findViewById(R.id.number_infor_air_line);
        timeReservationTextView = view.findViewById(R.id.txt_time_reservation);
        storeApplyTextView = view.findViewById(R.id.txt_store_apply);
        titleTextView = view.findViewById(androidx.media.R.id.title);

        cancelRequestButton = view.findViewById(R.id.cancel_request);
        sendRequestButton = view.findViewById(com.sellania.vietteldiscovery.R.id.send_request);
        numberCustomerTextView = view.findViewById(R.id.txt_number_people);

        viewContainer = view.findViewById(com.sellania.vietteldiscovery.R.id.view_container);

        view.findViewById(R.id.btn_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDate();
            }
        });

        view.findViewById(R.id.btn_hour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseHour();
            }
        });

        view.findViewById(R.id.relative_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseStore();
            }
        });

        view.findViewById(R.id.relative_customer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseNumberCustomer();
            }
        });

        sendRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });

        cancelRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCancelRequest();
            }
        });

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }
    /**
     * xu ly huy yeu cau dat cho thanh cong
     */
    @Override
    public void callAPiOrderReservationCancelSuccess() {
        // Posts the cancel event first, so listeners can refresh, then leaves the screen.
        EventBus.getDefault().post(new MVEventBusBackAfterCancelSeatReservation());
        back();
    }

    @Override
    public void callApiOrderReservationRequestFail(String errMsg) {
        // On failure the user stays on the form; the dialog shows the server's message with a
        // fixed title.
        DialogSuccessAndFailedV6 dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(errMsg, getContext().getString(R.string.gưi_yc_dat_cho_khong_thanh_cong), false, Decoder.decode(5578));
        dialogSuccessAndFailedV6.show(getChildFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }

    @Override
    public void callApiOrderReservationRequestSuccess(MVOrderReservation mvOrderReservation) {
        // The listener handed to the success dialog posts the success event and pops this screen.
        DialogSuccessAndFailedV6.DialogV6Listener fragmentDialogListener = () -> postReservationSuccessAndBack(MVSeatReservationFragment.this, mvOrderReservation);
        DialogSuccessAndFailedV6 dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(mvOrderReservation, Decoder.decode(5579), fragmentDialogListener);
        dialogSuccessAndFailedV6.show(getChildFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }

    /**
     * chon ngay dat cho
     */
    public void chooseDate() {

        // The date picker opens on calendarSetupDate, which is created on first use. Here it moves
        // to tomorrow from 22:00 on.
        if (calendarSetupDate == null) {
            calendarSetupDate = Calendar.getInstance();
            int hour = calendarSetupDate.get(Calendar.HOUR_OF_DAY);
            int day = calendarSetupDate.get(Calendar.DAY_OF_MONTH);
            int month = calendarSetupDate.get(Calendar.MONTH);
            int year = calendarSetupDate.get(Calendar.YEAR);

            if (hour >= 22) {
                calendarSetupDate.set(year, month, day + 1);
            }
        }

        // The wheel starts on calendarSetupDate, so it reopens on the date last picked or loaded.
        mvSingleDateAndTimePicker.setDefaultDate(calendarSetupDate.getTime());
        bottomSheetDialog.show();
    }

    /**
     * chon gio dat cho
     */
    public void chooseHour() {

        // Slots are rebuilt on every open because they depend on the current time and on the
        // chosen date.
        List<String> finalListHours = setupHour();

        BottomSheetPickerUIFragment bottomSheetPickerUIFragment =
                new BottomSheetPickerUIFragment(finalListHours, Decoder.decode(5580), new BottomSheetPickerUIFragment.PickerJobListener() {
                    @Override
                    public void onChooseClick(String item, int position) {
                        // Stores the row so the next open starts there; the hour text is not part
                        // of the send-button validation.
                        setPositionHour(MVSeatReservationFragment.this, position);
                        setupHourTextView.setText(item);
                    }

                    @Override
                    public void onCloseClick() {

                    }
                }, mPositionHour,
                        getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D), Decoder.decode(5581), getResources().getColor(R.color.color_D74A5A));
        bottomSheetPickerUIFragment.show(getFragmentManager(), bottomSheetPickerUIFragment.getTag());
    }

    /**
     * lay gia tri gio Slot
     */
    private List<String> setupHour() {
        // Builds the hour list from the start hour through 22. Each hour below 22 gives two
        // labels, one per decoded suffix and in that order; 22 gives only the first. For a day
        // other than today the start is 8, which gives 14 × 2 + 1 = 29 labels.
        if (calendarSetupDate == null) {
            calendarSetupDate = Calendar.getInstance();
        }
        mListHours = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int hourCurrent = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteCurrent = calendar.get(Calendar.MINUTE);
        boolean check1 = 1 <= minuteCurrent && minuteCurrent < 30; // khi thời gian > 00:00 và < 00:30
        boolean check2 = minuteCurrent >= 30;
        // the picked date is today (same year and day of year)
        boolean isToday = calendar.get(Calendar.YEAR) == calendarSetupDate.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == calendarSetupDate.get(Calendar.DAY_OF_YEAR);

        // For today between 08:00 and 22:59 the list starts at the current hour. That hour keeps
        // both slots only at minute 0, keeps the second slot for minutes 1 to 29, and keeps none
        // from minute 30 on. Example: 14:10 today gives 1 + 7 × 2 + 1 = 16 labels, and 14:45 gives
        // 15. At 22:xx only the single 22 label remains, because the current-hour rule only
        // applies below 22.
        int hour = 8; //set hour default cho popup khi chọn ngena khac ngay hien tai
        if (isToday &&
                hourCurrent >= 8 && hourCurrent <= 22) {
            hour = hourCurrent;
        }

        for (int i = hour; i <= 22; i++) {
            if (i < 22) {
                if (i == hour && isToday) {
                    if (check1) {
                        mListHours.add(i + Decoder.decode(5574));
                    } else if (!check2){
                        mListHours.add(i + Decoder.decode(5573));
                        mListHours.add(i + Decoder.decode(5574));
                    }
                    continue;
                }
                mListHours.add(i + Decoder.decode(5573));
                mListHours.add(i + Decoder.decode(5574));
                continue;
            }
            if (i == 22){
                mListHours.add(i + Decoder.decode(5573));
            }
        }
        return mListHours;
    }

    @SuppressLint("SetTextI18n")
    public void confirmSeatReservation() {
        if (!reservationInfoJson.isEmpty()) {
            mBookDate = reservationInfo.getData().getDateOfReservation();
            sendRequestButton.setText(getResources().getString(R.string.cap_nhat_yeu_cau_dat_cho));
            cancelRequestButton.setVisibility(View.VISIBLE);
            titleTextView.setText(getResources().getString(R.string.xac_nhan_dat_cho));
            addressStoreTextView.setVisibility(View.GONE);
            // The store is shown the same way as after a pick, so checkValidInput sees a non-empty
            // store name.
            nameStoreTextView.setText(reservationInfo.getData().getStore() + Decoder.decode(5582) + reservationInfo.getData().getStoreAddress() + Decoder.decode(5583));
            nameStoreTextView.setVisibility(View.VISIBLE);
            idStorePicked = reservationInfo.getData().getStoreId();
            if (reservationInfo.getData().getSeat() != null) {
                amountPeopleEdittext.setText(String.valueOf(reservationInfo.getData().getSeat()));
            }

            setupDateTextView.setText(TimeUtils.convertDate(reservationInfo.getData().getDateOfReservation(), Decoder.decode(5584), Decoder.decode(5585)));
            setupHourTextView.setText(reservationInfo.getData().getBookingTime());

            SimpleDateFormat format = new SimpleDateFormat(Decoder.decode(5585));

            // Parses the stored date into calendarSetupDate, so later hour lists know whether the
            // reservation day is today. A ParseException is ignored and the calendar keeps its
            // previous value.
            try {
                if (calendarSetupDate == null) {
                    calendarSetupDate = Calendar.getInstance();
                }
                Date date = format.parse(reservationInfo.getData().getDateOfReservation());
                calendarSetupDate.setTime(date);
                setupHour();
            } catch (ParseException e) {
            }

            nameReservationEdittext.setText(reservationInfo.getData().getFullName());
            numberInforAirLine.setText(reservationInfo.getData().getAirlineCardInfo());
            numberphoneReservationEdittext.setText(reservationInfo.getData().getPhoneNumber());
            inforMoreEdittext.setText(reservationInfo.getData().getContent());
            // Counts below 10 get a decoded prefix, and both branches append the same decoded
            // suffix; a null seat leaves the text unchanged.
            if (reservationInfo.getData().getSeat() != null && reservationInfo.getData().getSeat() < 10) {
                numberCustomerTextView.setText(Decoder.decode(5587) + reservationInfo.getData().getSeat() + Decoder.decode(5586));
            } else if (reservationInfo.getData().getSeat() != null) {
                numberCustomerTextView.setText(reservationInfo.getData().getSeat() + Decoder.decode(5586));
            }
        }
    }


    /**
     * Reads the store list and the optional reservation JSON with Gson. A missing store key yields
     * "", for which Gson returns null, so the list falls back to empty. The reservation JSON is
     * only parsed when non-empty, so reservationInfo stays null in create mode.
     */
    public void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Type typeShopList = new TypeToken<List<GetVoucherInfoResult.ShopInfo>>(){}.getType();
            shopInfoList = new Gson().fromJson(bundle.getString(Decoder.decode(5588), ""), typeShopList);

            if (shopInfoList == null) {
                shopInfoList = new ArrayList<>();
            }

            reservationInfoJson = bundle.getString(Decoder.decode(5589), "");
            if (!reservationInfoJson.isEmpty()) {
                Type typeReservationInfo = new TypeToken<MVReservationInfo>() {
                }.getType();
                reservationInfo = new Gson().fromJson(reservationInfoJson, typeReservationInfo);
            }

            // The id is used for update and cancel; the voucher code is used for create.
            orderReservationsId = bundle.getInt(Decoder.decode(5590));
            codeGetVoucherInfo = bundle.getString(Decoder.decode(5591));
        }
    }

    /**
     * Close callback from the picker's listener interface; it dismisses the sheet without touching
     * the date field.
     */
    @Override
    public void onClose() {
        bottomSheetDialog.dismiss();
    }

    /**
     * Wheel scrolling is ignored; only a confirmed pick in onDateSelected updates the form.
     */
    @Override
    public void onDateChanged(String displayedDate, Date date) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Each step depends on the one before. The arguments come first, and the sheet is built
        // before dateAndHourDefault sets its minimum date. Edit-mode values then go over the
        // defaults, the grouped list is built from the parsed stores, and validation runs last so
        // it sees prefilled fields.
        getBundle();
        initBottomSheetDialog();
        dateAndHourDefault();
        confirmSeatReservation();
        sortShopInfoList();
        onEditorAction();
        checkValidReservation();

        return view;
    }
    /**
     * chon ngay dat cho (ng dung chon)
     */
    @Override
    public void onDateSelected(Date date, MVSingleDateAndTimePicker.TypeDate flexDate) {
        // Only START picks are handled. Calendar.set(year, month, day) leaves the time fields as
        // they are, so before() compares full instants; a picked moment earlier than now shows
        // today's date instead.
        if (calendarSetupDate == null) {
            calendarSetupDate = Calendar.getInstance();
        }

        Calendar calendar = Calendar.getInstance();
        Date currentDate = new Date();
        calendar.setTime(currentDate);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        if (flexDate == MVSingleDateAndTimePicker.TypeDate.START) {
            calendarSetupDate.setTime(date);
            calendarSetupDate.set(calendarSetupDate.get(Calendar.YEAR), calendarSetupDate.get(Calendar.MONTH), calendarSetupDate.get(Calendar.DAY_OF_MONTH));
            if (calendarSetupDate.before(calendar)){
                setupDateTextView.setText(TimeUtils.convertDateToString(calendar.getTime(), Decoder.decode(5592)));
            } else {
                setupDateTextView.setText(TimeUtils.convertDateToString(calendarSetupDate.getTime(), Decoder.decode(5592)));
            }
            // mBookDate mirrors the shown text, then the sheet closes.
            mBookDate = setupDateTextView.getText().toString();
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.setHideKeyBoard(requireActivity(), viewContainer);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_seat_reservation;
    }
    /**
     * gui yc huy dat cho
     */
    public void sendCancelRequest() {
        // Shows progress and asks the presenter to cancel orderReservationsId with the stored
        // user's token.
        DialogUtils.showProgressDialog(getActivity());
        mPresenter.callAPiOrderReservationCancel(UserModel.loadData(getContext()).getToken(), orderReservationsId);
    }
    /**
     * gui yc dat cho
     */
    public void sendRequest() {
        if (checkValidateSendRequire) {

            String hourSlot;
            // An hour text of exactly four characters gets a decoded prefix; any other length is
            // sent as shown.
            if (setupHourTextView.getText().toString().length() == 4) {
                hourSlot = Decoder.decode(5593) + setupHourTextView.getText().toString();
            } else {
                hourSlot = setupHourTextView.getText().toString();
            }

            // Create sends the voucher code and update sends orderReservationsId. Both convert the
            // displayed date between two decoded patterns and send the same form fields.
            if (reservationInfoJson.isEmpty()) {
                DialogUtils.showProgressDialog(getActivity());
                mPresenter.callApiOrderReservationRequest(UserModel.loadData(getContext()).getToken(), idStorePicked,
                        amountPeopleEdittext.getText().toString(), TimeUtils.convertDate(setupDateTextView.getText().toString(), Decoder.decode(5595), Decoder.decode(5594)),
                        hourSlot, nameReservationEdittext.getText().toString(),
                        numberphoneReservationEdittext.getText().toString(), inforMoreEdittext.getText().toString(), codeGetVoucherInfo, numberInforAirLine.getText().toString());
            } else {
                DialogUtils.showProgressDialog(getActivity());
                mPresenter.callApiOrderReservationRequestUpdate(UserModel.loadData(getContext()).getToken(), idStorePicked,
                        amountPeopleEdittext.getText().toString(), TimeUtils.convertDate(setupDateTextView.getText().toString(), Decoder.decode(5595), Decoder.decode(5594)),
                        hourSlot, nameReservationEdittext.getText().toString(),
                        numberphoneReservationEdittext.getText().toString(), inforMoreEdittext.getText().toString(), orderReservationsId, numberInforAirLine.getText().toString());
            }
        } else {
            // An incomplete form only produces a toast; nothing is sent.
            Toast.showToast(getContext(), getResources().getString(R.string.quy_khach_nhap_day_du_tt));
        }
    }

    /**
     * Walks the grouped list and compares each row against the province of the row at position.
     * Rows whose province contains it are shown, and rows whose head-area text contains it get
     * checkHeadArea cleared. All other rows are hidden and marked.
     */
    public void setListInforListSortAfterChoosed(int position){
        for (GetVoucherInfoResult.ShopInfo shopInfo : shopInfoListSort) {
            if (!shopInfo.getProvinceName().isEmpty() && shopInfo.getProvinceName().contains(shopInfoListSort.get(position).getProvinceName())) {
                shopInfo.setHideItem(false);
            } else if (!shopInfo.getHeadArea().isEmpty() && shopInfo.getHeadArea().contains(shopInfoListSort.get(position).getProvinceName())) {
                shopInfo.setCheckHeadArea(false);
            } else {
                shopInfo.setCheckHeadArea(true);
                shopInfo.setHideItem(true);
            }
        }
    }
    /**
     * sap xep cua hang
     */
    public void sortShopInfoList() {

        // LinkedHashSet keeps provinces in first-seen order without duplicates. Each province gets
        // a new header ShopInfo followed by its shops in their original order.
        Set<String> setNameForHeadArea = new LinkedHashSet<>();
        shopInfoListSort = new ArrayList<>();

        for (GetVoucherInfoResult.ShopInfo shopInfo : shopInfoList) {
            setNameForHeadArea.add(shopInfo.getProvinceName());
        }

        // j tracks the index of the last row added. It steps over each new header (except the
        // first, at index 0) and advances once per shop, so j - count is the header's index.
        // Example: provinces A, B, A give [header A, shop 0, shop 2, header B, shop 1]. After A, j
        // = 2 and the header is at 0; after B, j = 4, count = 1 and the header is at 3.
        int j = 0, count = 0;

        for (String name : setNameForHeadArea) {
            count = 0;
            GetVoucherInfoResult.ShopInfo shopInfo = new GetVoucherInfoResult.ShopInfo();
            // With a single province, every header and shop is marked visible and not collapsed up
            // front.
            if (setNameForHeadArea.size() == 1) {
                shopInfo.setCheckHeadArea(false);
                shopInfo.setHideItem(false);
            }
            shopInfo.setHeadArea(name);

            shopInfoListSort.add(shopInfo);

            if (j > 0) {
                j ++;
            }

            for (GetVoucherInfoResult.ShopInfo provinceInfo : shopInfoList) {
                if (provinceInfo.getProvinceName().equals(name)) {
                    shopInfoListSort.add(provinceInfo);
                    count ++;
                    if (setNameForHeadArea.size() == 1) {
                        provinceInfo.setCheckHeadArea(false);
                        provinceInfo.setHideItem(false);
                    }
                    j++;
                    continue;
                }
            }
            // The header text becomes the province name plus its shop count, placed between
            // decoded strings.
            shopInfoListSort.get(j - count).setHeadArea(name + Decoder.decode(5596) + count + Decoder.decode(5597));
        }
    }
}
