/*
 * Collects delivery details for a gift and submits them to one of two API calls, chosen by TYPE.
 * The details are the stored phone number, two cascading area spinners, a street address and a
 * date. The constructor binds the views, installs a left-edge swipe that dismisses the dialog,
 * fills the labels through initUI, then fetches the first-level area list for the city's parent
 * code. Choosing a first-level area resets the second spinner and fetches its children, and the
 * chosen child is kept in giftCodeModel2. Both spinners hold a placeholder at position 0, so
 * spinner position p maps to index p - 1 of the matching code list.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.GiftModel;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.activity.NPrivilegeAcitivty;
import com.sellania.myviettelV2.adapter.BaseSpinerStringAdapter;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetAreaByParentCodeResult;
import com.sellania.myviettelV2.model.GetPrivilegeCityResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import strings.VtLabel;

import retrofit2.Call;
import retrofit2.Response;

public class NRecieverGiftDialog extends Dialog implements AdapterView.OnItemSelectedListener, DatePickerDialog.OnDateSetListener, View.OnClickListener {
    BaseSpinerStringAdapter adapter1;
    BaseSpinerStringAdapter adapter2;
    EditText edtAddressDetail;
    Spinner spinner1;
    Spinner spinner2;
    /**
     * Currently chosen first-level area, taken from listCode1. It is null while the placeholder is
     * selected, and its code is sent as the district code.
     */
    GetAreaByParentCodeResult.CodeModel codeModel1;
    /**
     * Currently chosen second-level area, taken from listCode2. It is null while the placeholder
     * is selected, and its code is sent as the ward code.
     */
    GetAreaByParentCodeResult.CodeModel giftCodeModel2;
    BaseActivity mActivity;
    UserModel mToken;
    int height;
    TextView tvCityName;
    TextView tvPhone;
    TextView tvTitle, tvDone;
    PrivilegeModel privilegeModel;
    GetPrivilegeCityResult.CityModel cityModel;
    GiftModel giftModel;
    TextView tvDescription;
    ImageView imgCover;
    /**
     * listString1/listString2 are the spinner labels and always start with one placeholder entry,
     * while listCode1/listCode2 hold only the server items, so the string lists are one longer.
     */
    ArrayList<String> listString1 = new ArrayList<>();
    ArrayList<String> listString2 = new ArrayList<>();
    ArrayList<GetAreaByParentCodeResult.CodeModel> listCode1 = new ArrayList<>();
    ArrayList<GetAreaByParentCodeResult.CodeModel> listCode2 = new ArrayList<>();
    /**
     * Time at which the dialog was built; onDateSet rejects any date earlier than this instant.
     */
    Calendar calNow = Calendar.getInstance();
    /**
     * Delivery date that is submitted. It starts as now, CHOOSE_GIFT replaces it with this year's
     * birthday, and only onDateSet changes it afterwards.
     */
    Calendar calendar = Calendar.getInstance();
    TextView tvDate;
    TYPE type;
    SlidrInterface slidrInterface;

    TextView tvHeader;
    TextView tvDetail;
    View btnBack;

    public NRecieverGiftDialog(Context context, PrivilegeModel privilegeModel, GiftModel giftModel, GetPrivilegeCityResult.CityModel cityModel, TYPE type) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.type = type;
        // The context must be a BaseActivity or this cast throws; the success path in reciverGift
        // also needs it to be an NPrivilegeAcitivty.
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        height = GlobleUtil.convertDpToPixel(35, context);
        this.privilegeModel = privilegeModel;
        this.cityModel = cityModel;
        this.giftModel = giftModel;
        // The layout must be set before binding, otherwise every findViewById in
        // bindViewsByRBKPlugin returns null.
        setContentView(R.layout.n_dialog_reciever_gift);
        // Resolves to the Dialog overload, which searches this dialog's window decor view.
        bindViewsByRBKPlugin(this);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // Wraps the container view so that a swipe from the left edge closes the dialog through
        // onSlideClosed.
        if (slidrInterface == null) {
            // Init Slidr
            slidrInterface = Slidr.replace(findViewById(com.sellania.myviettel.R.id.container_dialog), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
                        @Override
                        public boolean onSlideClosed() {
                            dismiss();
                            return true;
                        }

                        @Override
                        public void onSlideChange(float v) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public void onSlideStateChanged(int i) {

                        }
                    })
                    .build());
        }
        // initUI must run before loadDataCode1, because the response handler appends to
        // listString1 and notifies adapter1, and initUI creates both the placeholder and the
        // adapter.
        initUI();
        loadDataCode1();
    }

    /**
     * Fills the static texts from giftModel and cityModel, sets up both spinners with their
     * placeholders, wires the click listeners and, for CHOOSE_GIFT, seeds the date from the stored
     * birthday.
     */
    private void initUI() {
        tvPhone.setText(mToken.getPhoneNumber());
        if (type == TYPE.CHOOSE_GIFT) {
            tvHeader.setText(VtLabel.getBenhVienString(15855));
            tvDone.setText(VtLabel.getBenhVienString(15856));
        }
        ImageLoader.getInstance().displayImage(giftModel.getFileName(), imgCover, Constants.optionCoverService);
        tvTitle.setText(giftModel.getGiftName());
        if (type == TYPE.CHOOSE_GIFT) {
            // CHOOSE_GIFT shows only the remaining count, while MARK_TO_GIFT also shows the gift's
            // point value.
            tvDescription.setText(giftModel.getGiftRemain() + VtLabel.getBenhVienString(15857));
        } else {
            tvDescription.setText(VtLabel.getBenhVienString(15858) + giftModel.getGiftRemain() + VtLabel.getBenhVienString(15859) + giftModel.getGiftPoint());
        }
        tvDetail.setText(giftModel.getDescription());
        tvCityName.setText(cityModel.getName());
        // These placeholders sit at index 0 of each label list and are never removed; the reset
        // loops in onItemSelected keep index 0.
        listString1.add(VtLabel.getBenhVienString(15860));
        listString2.add(VtLabel.getBenhVienString(15861));
        adapter1 = new BaseSpinerStringAdapter(listString1);
        adapter2 = new BaseSpinerStringAdapter(listString2);
        spinner1.setAdapter(adapter1);
        spinner2.setAdapter(adapter2);
        spinner1.setOnItemSelectedListener(NRecieverGiftDialog.this);
        // Listener for the second spinner, which only records the choice. For example, position 3
        // stores listCode2.get(2), and position 0 clears it so reciverGift blocks submission.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    giftCodeModel2 = null;

                } else {
                    giftCodeModel2 = listCode2.get(position - 1);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tvDate.setOnClickListener(NRecieverGiftDialog.this);
        btnBack.setOnClickListener(NRecieverGiftDialog.this);
        tvDone.setOnClickListener(this);
        if (type == TYPE.CHOOSE_GIFT) {
            // Keeps the text of the stored birthday before the first separator and parses it. On
            // success the year is moved to the current year, so that 1990-05-12 becomes May 12 of
            // this year; if parsing yields null, now is used. MARK_TO_GIFT skips this, so tvDate
            // stays unset until a date is picked.
            calendar = TimeUtils.convertStringToCalendar(mToken.getBirthDayPri().split(Pattern.quote(VtLabel.getBenhVienString(15862)))[0], VtLabel.getBenhVienString(15863));
            if (calendar != null) {
                calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
            } else {
                calendar = Calendar.getInstance();
            }
            DialogWindowHelper.setDateText(calendar, VtLabel.getBenhVienString(15864), tvDate);
        }
    }

    /**
     * Fetches the children of the city's parent code and appends their names after the
     * placeholder, so listCode1 index i appears at spinner position i + 1.
     */
    private void loadDataCode1() {
        NetWorkController.getAreaByParentCode(new ViettelCallback<GetAreaByParentCodeResult>() {
            @Override
            public void onViettelSuccess(Call<GetAreaByParentCodeResult> call, Response<GetAreaByParentCodeResult> response) {
                // The response can arrive after the dialog's context is gone, and then nothing is
                // touched.
                if (Utils.isNullContext(NRecieverGiftDialog.this.getContext())) return;

                // A toast appears only when the body is null. A non-null body with a non-zero
                // error code that passes checkToken leaves the spinner holding just its
                // placeholder.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {

                    if (response.body().getErrorCode() == 0) {

                        // The list is replaced and not merged. This method runs once from the
                        // constructor, so listString1 gets each name once.
                        listCode1 = response.body().getData();
                        for (int i = 0; i < listCode1.size(); i++) {
                            listString1.add(listCode1.get(i).getName());
                        }
                        adapter1.notifyDataSetChanged();
                    }
                } else if (response.body() == null) {
                    mActivity.showToastShort(mActivity.getString(R.string.error_fail_default));
                }
            }

            @Override
            public void onViettelFailure(Call<GetAreaByParentCodeResult> call) {

                if (Utils.isNullContext(NRecieverGiftDialog.this.getContext())) return;
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.showToastShort(mActivity.getString(R.string.error_fail_default));
                }
            }
        }, mToken.getToken(), cityModel.getParentCode());
    }

    /**
     * Fetches the children of codeModel1's code and appends them after the second placeholder.
     * onItemSelected trims listString2 back to its placeholder before calling, so names do not
     * pile up across selections.
     */
    private void loadDataCode2() {
        NetWorkController.getAreaByParentCode(new ViettelCallback<GetAreaByParentCodeResult>() {
            @Override
            public void onViettelSuccess(Call<GetAreaByParentCodeResult> call, Response<GetAreaByParentCodeResult> response) {
                if (Utils.isNullContext(NRecieverGiftDialog.this.getContext())) return;
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {

                    if (response.body().getErrorCode() == 0) {

                        listCode2 = response.body().getData();
                        for (int i = 0; i < listCode2.size(); i++) {
                            listString2.add(listCode2.get(i).getName());
                        }
                        adapter2.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetAreaByParentCodeResult> call) {

            }
        }, mToken.getToken(), codeModel1.getCode());
    }

    /**
     * Runs the checks in order: phone, first area, second area, address, date. The first failure
     * shows a toast and returns before the progress dialog appears, so no request is sent with
     * missing fields.
     */
    private void reciverGift() {

        if (TextUtils.isEmpty(tvPhone.getText())) {
            Toast.makeText(mActivity, VtLabel.getBenhVienString(15865), Toast.LENGTH_SHORT).show();
            return;
        }
        if (codeModel1 == null) {
            Toast.makeText(mActivity, VtLabel.getBenhVienString(15866), Toast.LENGTH_SHORT).show();
            return;
        }
        if (giftCodeModel2 == null) {
            Toast.makeText(mActivity, VtLabel.getBenhVienString(15867), Toast.LENGTH_SHORT).show();
            return;
        }
        if (DialogWindowHelper.isTextEmpty(edtAddressDetail)) {
            Toast.makeText(mActivity, VtLabel.getBenhVienString(15868), Toast.LENGTH_SHORT).show();
            return;
        }
        if (calendar == null) {
            Toast.makeText(mActivity, VtLabel.getBenhVienString(15869), Toast.LENGTH_SHORT).show();
            return;
        }

        // The progress dialog is dismissed in each response branch below, except when the context
        // check returns early.
        mActivity.showProgressDialog(mActivity);
        String giftId = giftModel.getGiftId();
        String phoneReveiver = tvPhone.getText().toString();
        String name = mToken.getFullName();
        String date = TimeUtils.convertDateToString(calendar.getTime(), VtLabel.getBenhVienString(15870));

        // The province code is the city's parent code, the same value that was used to load the
        // first spinner.
        String provinceCode = cityModel.getParentCode();
        String districtCode = codeModel1.getCode();
        String wardCode = giftCodeModel2.getCode();
        String addressDetail = edtAddressDetail.getText().toString();

        Call<SimpleResult> call;
        // MARK_TO_GIFT calls changeMarktoGift and also sends the gift's point value; CHOOSE_GIFT
        // sends the same fields without points.
        if (type == TYPE.MARK_TO_GIFT) {
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().changeMarktoGift(mToken.getToken(), giftId, phoneReveiver, date, provinceCode, districtCode, wardCode, addressDetail, name, giftModel.getGiftPoint());
        } else {
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().chooseGift(mToken.getToken(), giftId, phoneReveiver, date, provinceCode, districtCode, wardCode, addressDetail, name);
        }
        call.enqueue(new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(NRecieverGiftDialog.this.getContext())) return;
                if (response.body() != null && ResponseValidator.isValid(response.body(), mActivity)) {
                    Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    ((NPrivilegeAcitivty) mActivity).loadData();
                    mActivity.dismissProgressDialog();

                } else {
                    mActivity.dismissProgressDialog();
                    if (response.body() == null) {
                        mActivity.showToastShort(mActivity.getString(R.string.error_fail_default));
                    }
                }
            }

            @Override
            public void onViettelFailure(final Call<SimpleResult> call) {
                mActivity.dismissProgressDialog();

            }

        });


    }

    /**
     * Binding overloads; the Activity and Dialog forms both delegate to the View form using their
     * window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity act) {
        bindViewsByRBKPlugin(act.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Most ids come from com.sellania.myviettel.R, but spinner1 and edtAddressDetail come from
     * this package's R. onClick compares clicks against the com.sellania.myviettel.R ids, so those
     * must match the views bound here.
     */
    public void bindViewsByRBKPlugin(View root) {
        btnBack = root.findViewById(com.sellania.myviettel.R.id.btn_back);
        imgCover = (ImageView) root.findViewById(com.sellania.myviettel.R.id.img_cover);
        tvTitle = (TextView) root.findViewById(com.sellania.myviettel.R.id.tv_title);
        tvDescription = (TextView) root.findViewById(com.sellania.myviettel.R.id.tv_description);
        tvPhone = (TextView) root.findViewById(com.sellania.myviettel.R.id.tv_phone);
        tvCityName = (TextView) root.findViewById(com.sellania.myviettel.R.id.tv_city_name);
        spinner1 = (Spinner) root.findViewById(R.id.spiner_1);
        spinner2 = (Spinner) root.findViewById(com.sellania.myviettel.R.id.spiner_2);
        edtAddressDetail = (EditText) root.findViewById(R.id.edt_address_detail);
        tvDate = (TextView) root.findViewById(com.sellania.myviettel.R.id.tv_date);
        tvDone = (TextView) root.findViewById(com.sellania.myviettel.R.id.tv_done);
        tvHeader = (TextView) root.findViewById(com.sellania.myviettel.R.id.tv_header);
        tvDetail = (TextView) root.findViewById(com.sellania.myviettel.R.id.tv_detail);
    }

    /**
     * One handler for the back button, the date text and the done button, all registered in
     * initUI.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.tv_date) {
            if (type == TYPE.MARK_TO_GIFT) {
                // This local calendar shadows the field, so it only chooses where the picker
                // starts; the field changes only in onDateSet.
                Calendar calendar = Calendar.getInstance();
                // Before the 20th the picker opens on next month, from the 20th on the month after
                int today = calendar.get(Calendar.DATE);
                // Setting day 1 before adding months makes the picker start on the first of the
                // target month. On the 19th of March it opens at 1 April, and on the 20th at 1
                // May.
                calendar.set(Calendar.DATE, 1);
                if (today < 20) {
                    calendar.add(Calendar.MONTH, 1);
                } else {
                    calendar.add(Calendar.MONTH, 2);
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, NRecieverGiftDialog.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                datePickerDialog.show();
            } else {
                // CHOOSE_GIFT opens on the field date, which is this year's birthday or now.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, NRecieverGiftDialog.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                datePickerDialog.show();
            }

        } else if (id == com.sellania.myviettel.R.id.tv_done) {
            reciverGift();
        }
    }

    /**
     * Checks a picked date against calNow and stores it if accepted. The month argument is
     * zero-based, as DatePicker supplies it.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Cloning keeps the field's time of day, so whether today's date passes depends on how
        // that time compares with calNow's.
        Calendar calInput = (Calendar) calendar.clone();
        calInput.set(year, month, dayOfMonth);
        if (calInput.before(calNow)) {
            Toast.makeText(mActivity, VtLabel.getBenhVienString(15871), Toast.LENGTH_SHORT).show();
        } else {
            calendar.set(year, month, dayOfMonth);
            // The field is updated only after the check, so a rejected pick leaves the previous
            // date in place.
            DialogWindowHelper.setDateText(calendar, VtLabel.getBenhVienString(15872), tvDate);
        }
    }

    /**
     * Handler for the first spinner only. Position 0 clears both selections and empties the second
     * spinner down to its placeholder; any other position maps to listCode1.get(position - 1).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            codeModel1 = null;
            giftCodeModel2 = null;
            spinner2.setSelection(0);
            while (listString2.size() >= 2) {
                listString2.remove(1);
            }
            adapter2.notifyDataSetChanged();
            listCode2.clear();
        } else {
            // Selecting the area that is already chosen does nothing, so the child list is not
            // fetched again and the second selection is kept.
            if (codeModel1 == null || !codeModel1.getCode().equals(listCode1.get(position - 1).getCode())) {
                codeModel1 = listCode1.get(position - 1);

                giftCodeModel2 = null;
                spinner2.setSelection(0);
                // Removes everything after the placeholder, so [placeholder, A, B] loses A and
                // then B, leaving only [placeholder].
                while (listString2.size() >= 2) {
                    listString2.remove(1);
                }
                adapter2.notifyDataSetChanged();
                loadDataCode2();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Chooses the labels, the date picker's start date and which submit endpoint is called.
     */
    public enum TYPE {
        MARK_TO_GIFT, CHOOSE_GIFT;
    }
}
