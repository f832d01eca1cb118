/*
 * Collects the customer's name, contact phone, ID number, ID issue place, birth date and ID issue
 * date for one step of the in-store registration flow. On layout it takes the user and order
 * models from the host activity and copies the user's profile into the order's customer info, and
 * showInfo copies the non-empty values into the fields. Text watchers and date-picker callbacks
 * write each edit straight back into the shared order model. The watchers also recheck which
 * inputs are filled and report step 1 as valid or not to the presenter. Continue rejects a contact
 * phone equal to the registered number; otherwise it signals the presenter and returns the model
 * to the activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.stepcustomerinfo;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class CustomerInfoFragment extends ViewFragment<CustomerInfoContract.Presenter> implements CustomerInfoContract.View, View.OnClickListener {

    /**
     * Bound in bindViewsByRBKPlugin; their text changes reach the order model only through the
     * watchers set in initView.
     */
    UIEditTextCustom edt_customer_name,
            edt_customer_phone, edt_customer_cmnd_number, edt_cmnd_address;

    UITextViewTextCustomNew tv_customer_birthDay, tv_cmnd_issueDate;
    UIButtonCustom btn_continue;
    ImageView img_customer_birthDay;
    private UserModel userModel;
    /**
     * Static, so it is shared by every instance of the fragment and by the static
     * getOrderRequestModel; each initLayout replaces it with the model the host activity returns.
     */
    private static OrderRequestModel mOrderRequestModel;

    /**
     * Visible only while the phone field holds from 1 to 8 characters or more than 12.
     */
    AppCompatTextView tvErrorPhone;

    /**
     * Creates a fresh fragment with no arguments; the presenter calls this from onCreateView.
     */
    public static CustomerInfoFragment getInstance() {
        return new CustomerInfoFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        edt_customer_name = view.findViewById(R.id.edt_customer_name);
        tv_customer_birthDay = view.findViewById(com.sellania.myviettel.R.id.tv_customer_birthDay);
        edt_customer_phone = view.findViewById(com.sellania.myviettel.R.id.edt_customer_phone);
        edt_customer_cmnd_number = view.findViewById(R.id.edt_customer_cmnd_number);
        tv_cmnd_issueDate = view.findViewById(com.sellania.myviettel.R.id.tv_cmnd_issueDate);
        edt_cmnd_address = view.findViewById(com.sellania.myviettel.R.id.edt_cmnd_address);
        btn_continue = view.findViewById(R.id.btn_continue);
        img_customer_birthDay = view.findViewById(com.sellania.myviettel.R.id.img_customer_birthDay);
        tvErrorPhone = view.findViewById(R.id.tvErrorPhone);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragnemt_customer_info_dktt_at_store;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initView();
        // Both casts assume the host is RegInfoAtStoreActivity; any other host throws
        // ClassCastException here.
        userModel = ((RegInfoAtStoreActivity) getActivity()).getUserModel();
        mOrderRequestModel = ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel();
        // Runs after both models are loaded because it reads the user model and writes the order
        // model; it overwrites whatever customer info the order held before.
        parseDataToOrder();
    }

    private void initView() {
        // Sets the button state before the watchers exist, and it dereferences mPresenter, so the
        // presenter has to be attached by the time initLayout runs.
        refreshActiveState(this);
        edt_customer_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change writes the whole current text into the model, so the model mirrors
                // the field, including text that showInfo sets from code.
                getOrderRequestModel().getCustomerInforModel().setName(charSequence.toString());
                refreshActiveState(CustomerInfoFragment.this);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_customer_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The error shows only for a non-empty value outside 9 to 12 characters: 8
                // characters shows it, while 0, 9 or 12 hide it. The model is updated whether or
                // not the error shows.
                if ((charSequence.length() < 9 || charSequence.length() > 12) && charSequence.length() != 0) {
                    tvErrorPhone.setVisibility(View.VISIBLE);
                } else {
                    tvErrorPhone.setVisibility(View.GONE);
                }
                getOrderRequestModel().getCustomerInforModel().setContact_phone(charSequence.toString());
                refreshActiveState(CustomerInfoFragment.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_customer_cmnd_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The same text fills both the ID number and the id field of the customer info.
                getOrderRequestModel().getCustomerInforModel().setIdNo(charSequence.toString());
                getOrderRequestModel().getCustomerInforModel().setId(charSequence.toString());
                refreshActiveState(CustomerInfoFragment.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_cmnd_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The address text is stored as both the issue place and the ID issue place.
                getOrderRequestModel().getCustomerInforModel().setIssuePlace(charSequence.toString());
                getOrderRequestModel().getCustomerInforModel().setIdIssuePlace(charSequence.toString());
                refreshActiveState(CustomerInfoFragment.this);

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        // One onClick handles all four clickable views; the birth-date icon and the birth-date
        // text open the same picker.
        btn_continue.setOnClickListener(this);
        img_customer_birthDay.setOnClickListener(this);
        tv_cmnd_issueDate.setOnClickListener(this);
        tv_customer_birthDay.setOnClickListener(this);
    }

    /**
     * Static entry point so the anonymous watchers can pass the fragment explicitly; it only
     * forwards to isCheckActiveButton.
     */
    public static void refreshActiveState(CustomerInfoFragment fragment) {
        fragment.isCheckActiveButton();
    }

    /**
     * The deciding checks are a non-empty name, a phone of 9 to 12 characters, a non-empty ID
     * number and a non-empty address; the two date texts pass with any content. A valid state
     * enables the button, reports step 1 as active and hands the user model back to the activity;
     * otherwise the button is disabled and step 1 is reported inactive.
     */
    private void isCheckActiveButton() {
        if (edt_customer_name.getText().toString() != null &&
                !edt_customer_name.getText().toString().equals("") &&
                tv_customer_birthDay.getText().toString() != null &&
                edt_customer_phone.getText().toString() != null &&
                edt_customer_phone.getText().toString().length() >= 9 &&
                edt_customer_phone.getText().toString().length() <= 12 &&
                edt_customer_cmnd_number.getText().toString() != null &&
                !edt_customer_cmnd_number.getText().toString().equals("") &&
                edt_cmnd_address.getText().toString() != null &&
                !edt_cmnd_address.getText().toString().equals("") &&
                tv_cmnd_issueDate.getText().toString() != null) {
            btn_continue.statusActive();
            mPresenter.onValidated(1, true);
            ((RegInfoAtStoreActivity) getActivity()).setUserModel(userModel);
        } else {
            btn_continue.statusDisableV5();
            mPresenter.onValidated(1, false);
        }
    }

    @Override
    public void showInfo() {
        // Pan mode moves the window so the focused field stays visible when the keyboard opens,
        // instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        String userToken = UserModel.loadData(getActivity()).getToken();
        // Fields are filled only when the stored user token is non-empty; otherwise the view keeps
        // whatever it already shows.
        if (!userToken.isEmpty()) {
            if (getOrderRequestModel().getCustomerInforModel().getName() != null &&
                    !getOrderRequestModel().getCustomerInforModel().getName().equals("")) {
                // setText fires this field's watcher, which writes the same value back into the
                // model and rechecks the button state; goneCloseButton is called only for fields
                // that received text.
                edt_customer_name.setText(getOrderRequestModel().getCustomerInforModel().getName());
                edt_customer_name.goneCloseButton(true);
            }

            if (getOrderRequestModel().getCustomerInforModel().getBirthDay() != null &&
                    !getOrderRequestModel().getCustomerInforModel().getBirthDay().equals("")) {
                // The date views have no text watcher, so filling them changes neither the model
                // nor the button state.
                tv_customer_birthDay.setText(getOrderRequestModel().getCustomerInforModel().getBirthDay());
            }

            if (getOrderRequestModel().getCustomerInforModel().getContact_phone() != null &&
                    !getOrderRequestModel().getCustomerInforModel().getContact_phone().equals("")) {
                edt_customer_phone.setText(getOrderRequestModel().getCustomerInforModel().getContact_phone());
                edt_customer_phone.goneCloseButton(true);
            }

            if (getOrderRequestModel().getCustomerInforModel().getIdNo() != null &&
                    !getOrderRequestModel().getCustomerInforModel().getIdNo().equals("")) {
                edt_customer_cmnd_number.setText(getOrderRequestModel().getCustomerInforModel().getIdNo());
                edt_customer_cmnd_number.goneCloseButton(true);
            }

            if (getOrderRequestModel().getCustomerInforModel().getIssueDate() != null &&
                    !getOrderRequestModel().getCustomerInforModel().getIssueDate().equals("")) {
                tv_cmnd_issueDate.setText(getOrderRequestModel().getCustomerInforModel().getIssueDate());
            }

            if (getOrderRequestModel().getCustomerInforModel().getIssuePlace() != null &&
                    !getOrderRequestModel().getCustomerInforModel().getIssuePlace().equals("")) {
                edt_cmnd_address.setText(getOrderRequestModel().getCustomerInforModel().getIssuePlace());
                edt_cmnd_address.goneCloseButton(true);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Today's date is what either picker shows when no stored date can be parsed.
        Calendar c;
        int year, month, day;
        c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog;
        switch (view.getId()) {
            case R.id.btn_continue:
                //track bấm tiếp tục
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DANG_KY_THONG_TIN";
                    trackingData.objectType = "DANG_KY_THONG_TIN_CLICK";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TIEP_TUC_STEP_2_STORE";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both numbers pass through the same UtilsTTC.validatePhoneNumber call before the
                // comparison; a match shows a toast and keeps the user on this step.
                if (UtilsTTC.validatePhoneNumber(mOrderRequestModel.getIsdn()).equals(UtilsTTC.validatePhoneNumber(mOrderRequestModel.getCustomerInforModel().getContact_phone()))) {
                    Toast.showToast(getActivity(), getString(com.sellania.myviettel.R.string.so_dien_thoai_lien_he_khong_duoc_trung_voi_so_dien_thoai_dang_ky));
                } else {
                    // Step completion is signalled before the order-info validation, and only then
                    // is the edited model handed back to the activity.
                    mPresenter.onStepCustomerDone();
                    mPresenter.onValidateStepOrderInfo();
                    ((RegInfoAtStoreActivity) getActivity()).setOrderRequestModel(mOrderRequestModel);
                }
                break;

            case com.sellania.myviettel.R.id.img_customer_birthDay:
            case com.sellania.myviettel.R.id.tv_customer_birthDay:
                dialog = new DatePickerDialog(getActivity(),
                        R.style.dialog_date_picker,
                        new DateSetDispatcher(this, 0),
                        year, month, day);
                // The upper bound is the current moment, so no future day can be picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                try {
                    if (mOrderRequestModel.getCustomerInforModel().getBirthDay() != null &&
                            !mOrderRequestModel.getCustomerInforModel().getBirthDay().isEmpty()) {
                        // Stored dates are day/month/year, as applyBirthDate writes them;
                        // "5/3/1990" becomes updateDate(1990, 2, 5), with the month shifted to the
                        // picker's zero-based count. A string with fewer than three parts or with
                        // non-numeric parts throws; the exception is logged and the picker keeps
                        // today's date.
                        String[] d = mOrderRequestModel.getCustomerInforModel().getBirthDay().split("/");
                        dialog.updateDate(Integer.parseInt(d[2]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[0]));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                dialog.show();
                break;

            case com.sellania.myviettel.R.id.tv_cmnd_issueDate:
                dialog = new DatePickerDialog(getActivity(),
                        R.style.dialog_date_picker,
                        new DateSetDispatcher(this, 1),
                        year, month, day);
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                try {
                    if (mOrderRequestModel.getCustomerInforModel().getIssueDate() != null &&
                            !mOrderRequestModel.getCustomerInforModel().getIssueDate().isEmpty()) {
                        // Same day/month/year parsing as the birth date, with the same fallback to
                        // today on a malformed value.
                        String[] d = mOrderRequestModel.getCustomerInforModel().getIssueDate().split("/");
                        dialog.updateDate(Integer.parseInt(d[2]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[0]));

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                dialog.show();
                break;

            default:
                break;
        }
    }

    /**
     * Static bridges let DateSetDispatcher, which holds only a fragment reference, reach the
     * private apply methods.
     */
    public static void onBirthDatePicked(CustomerInfoFragment instance, DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        instance.applyBirthDate(datePicker, year, monthOfYear, dayOfMonth);
    }

    public static void onIssueDatePicked(CustomerInfoFragment instance, DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        instance.applyIssueDate(datePicker, year, monthOfYear, dayOfMonth);
    }

    private void applyBirthDate(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Builds the text without zero padding: year 1990, monthOfYear 2 and dayOfMonth 5 give
        // "5/3/1990", the form that onClick parses back. The same string goes into all three
        // birthday fields of the customer info.
        tv_customer_birthDay.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        mOrderRequestModel.getCustomerInforModel().setBirthDay(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        mOrderRequestModel.getCustomerInforModel().setBirthDate(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        mOrderRequestModel.getCustomerInforModel().setBirthday(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
    }

    private void applyIssueDate(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // The issue date uses the same unpadded day/month/year form and is stored in both
        // issue-date fields; neither apply method rechecks the button state.
        tv_cmnd_issueDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        mOrderRequestModel.getCustomerInforModel().setIssueDate(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        mOrderRequestModel.getCustomerInforModel().setIdIssueDate(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
    }

    /**
     * Returns the shared static model, which is null until some instance has run initLayout.
     */
    public static OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }

    private void parseDataToOrder() {
        // Copies the logged-in user's profile into the customer info, as the watchers and pickers
        // do: the birthday goes into all three birthday fields and the identification into both
        // idNo and id. The identification place is copied into issuePlace only, not into
        // idIssuePlace.
        mOrderRequestModel.getCustomerInforModel().setBirthday(userModel.getBirthDay());
        mOrderRequestModel.getCustomerInforModel().setBirthDate(userModel.getBirthDay());
        mOrderRequestModel.getCustomerInforModel().setBirthDay(userModel.getBirthDay());
        mOrderRequestModel.getCustomerInforModel().setIssueDate(userModel.getIdentificationDate());
        mOrderRequestModel.getCustomerInforModel().setIdNo(userModel.getIdentification());
        mOrderRequestModel.getCustomerInforModel().setId(userModel.getIdentification());
        mOrderRequestModel.getCustomerInforModel().setIssuePlace(userModel.getIdentificationPlace());
        mOrderRequestModel.getCustomerInforModel().setName(userModel.getFullName());
        mOrderRequestModel.getCustomerInforModel().setContact_phone(userModel.getPhoneNumber());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
