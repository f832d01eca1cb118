/*
 * Collects a customer's name, ID number, contact phone and detailed address for one step of an
 * order flow, and keeps them in a CustomerInfoModel that it shares with the hosting
 * HoaMangCoDinhActivity's order request model. initLayout loads the saved UserModel, may prefill
 * the shared model from it, wires the field listeners, shows the model in the views through
 * fillData and then runs validate. Each text change writes into the model, stores the model on the
 * activity again and reruns validate, which enables the continue button and reports step 1's
 * validity to the presenter's listener. The continue button hides the keyboard and calls the
 * presenter's sendOrderRequest. A HightLightEventBus event received on the main thread marks each
 * empty or malformed field; EventBus registration happens at the end of initLayout and is undone
 * in onDestroy. Every use of getActivity() casts it to HoaMangCoDinhActivity, so the fragment
 * needs that host.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.nhapthongtinhoamang;

import android.graphics.Color;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.quarefen.myviettel.widget.form.TooltipWindow;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.utils.StringUtils;
import com.tokenautocomplete.TokenCompleteTextView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The FormItemListener callback is used for the phone item in initLayout; the TokenListener
 * callbacks are empty.
 */
public class NhapThongTinHoaMangFragment extends ViewFragment<NhapThongTinHoaMangContract.Presenter> implements NhapThongTinHoaMangContract.View, FormItem.FormItemListener, TokenCompleteTextView.TokenListener<String> {
    /**
     * Takes no arguments; all starting data is read from the host activity in initLayout.
     */
    public static NhapThongTinHoaMangFragment getInstance () {
        return new NhapThongTinHoaMangFragment();
    }

    /**
     * Loaded in initLayout and read there for prefill values, and in fillData for the user-type
     * check.
     */
    private UserModel mUser;

    FormItemEditText mFullNameItem;

    FormItemEditText mIdentityCardItem;

    UITextViewTextCustom txtProvinceDistrict;

    FormItemEditText edtAddress;

    LinearLayout layoutCover;

    View llTem;

    LinearLayout ll_da_dang_ky;

    FormItemEditText mSoDienThoai;

    TextView tvLineOld;

    UIButtonCustom mTiepTucBtn;

    UITextViewTextCustom title_chitiet;

    /**
     * After initLayout this is the same object the activity's order request model holds; field
     * listeners mutate it and setCustomInfor stores it back.
     */
    private CustomerInfoModel mCustomerInforModel;

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mFullNameItem= (FormItemEditText) rootView.findViewById(R.id.client_info_full_name);
        mIdentityCardItem= (FormItemEditText) rootView.findViewById(R.id.client_info_identity_card);
        txtProvinceDistrict= (UITextViewTextCustom) rootView.findViewById(R.id.edt_province_district);
        edtAddress= (FormItemEditText) rootView.findViewById(com.sellania.vietteldiscovery.R.id.edt_address);
        layoutCover= (LinearLayout) rootView.findViewById(com.sellania.vietteldiscovery.R.id.layoutCover);
        llTem= rootView.findViewById(R.id.llTem);
        ll_da_dang_ky= (LinearLayout) rootView.findViewById(R.id.ll_da_dang_ky);
        mSoDienThoai= (FormItemEditText) rootView.findViewById(R.id.nhap_thong_tin_sdt);
        tvLineOld= (TextView) rootView.findViewById(R.id.tv_line_old);
        mTiepTucBtn= (UIButtonCustom) rootView.findViewById(R.id.nhap_thong_tin_continue_btn);
        title_chitiet= (UITextViewTextCustom) rootView.findViewById(R.id.title_chitiet);
        mTiepTucBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        llTem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }
    /**
     * Disables every view in the group except the continue button.
     */
    private static void disableAllView(ViewGroup viewGroup){
        viewGroup.setEnabled(false);
        for(int i = 0; i< viewGroup.getChildCount(); i++){
            View child = viewGroup.getChildAt(i);
            // A child with the continue button's id is skipped entirely, including its subtree if
            // it is a group, so the button stays enabled.
            if(child.getId() != R.id.nhap_thong_tin_continue_btn){
                if(child instanceof ViewGroup){
                    disableAllView((ViewGroup)child);
                } else{
                    child.setEnabled(false);
                }
            }
        }
    }
    /**
     * Picks the icon from the ID field's current length: 9 or 12 characters show the valid icon,
     * and any other length, such as 10, shows the warning icon.
     */
    private void initCmtIcon() {
        FormItemEditText cmtItem = mIdentityCardItem;
        if (isLengthValidIdNo()) {
            cmtItem.getActionView().setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_validate_valid));
        } else {
            cmtItem.getActionView().setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_validate_warning));
        }
    }

    /**
     * Must run after mCustomerInforModel is assigned, because every TEXT_CHANGE handler writes
     * into that model.
     */
    private void initFormItemEvent() {
        mFullNameItem.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setName(mFullNameItem.getText());
                    setCustomInfor();
                    validate();
                }
            }
        });
        mFullNameItem.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any action id with bits inside IME_MASK_ACTION, such as NEXT or DONE, moves
                // focus along name, then ID, then phone, then address; IME_ACTION_UNSPECIFIED is
                // zero, so it returns false and the default handling applies.
                if ((actionId & EditorInfo.IME_MASK_ACTION) != 0) {
                    mIdentityCardItem.forcus();
                    return true;
                }
                return false;
            }
        });
        mIdentityCardItem.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId & EditorInfo.IME_MASK_ACTION) != 0) {
                    mSoDienThoai.forcus();
                    return true;
                }
                return false;
            }
        });
        mSoDienThoai.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId & EditorInfo.IME_MASK_ACTION) != 0) {
                    edtAddress.forcus();
                    return true;
                }
                return false;
            }
        });

        // TEXT_CHANGE updates the model, the button state and the icon; losing focus refreshes
        // only the icon; tapping the icon shows a tooltip only while the length is neither 9 nor
        // 12.
        mIdentityCardItem.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setCmt(mIdentityCardItem.getText());
                    setCustomInfor();
                    validate();
                    refreshCmtIcon();
                } else if (event == FormItem.FormEvent.TEXT_LOST_FOCUS) {
                    refreshCmtIcon();
                } else if (event == FormItem.FormEvent.ACTION_CLICK) {
                    if (!isLengthValidIdNo()) {
                        DialogUtils.showTooltip(getActivity(), mIdentityCardItem.getActionView(), TooltipWindow.Type.BLACK, getContext().getString(R.string.validate_id_no_less_than_9_digits), Gravity.BOTTOM, 0);
                    }
                }
            }
        });
        mSoDienThoai.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setContactPhone(mSoDienThoai.getText());
                    setCustomInfor();
                    validate();
                }
            }
        });

        edtAddress.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setDetailAddress(edtAddress.getText());
                    setCustomInfor();
                    validate();
                }
            }
        });
        // Done, Next or an Enter key-down on the address submits only if the continue button is
        // enabled, and returns true in every one of these cases so the keyboard action is consumed
        // even when nothing is submitted.
        edtAddress.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (mTiepTucBtn.isEnabled()) {
                        mTiepTucBtn.performClick();
                    }

                    return true;
                }
                return false;

            }
        });
        // The length filter runs first and caps the name at 50 characters; the second filter then
        // cuts input at the first blocked character.
        mFullNameItem.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(50), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Characters refused in the name; everything else passes this filter.
                String s = "!@#$%*";
                for (int i = start; i < end; i++) {
                    CharSequence source1=source.subSequence(i,i+1);
                    if (s.contains(source1)) {
                        // keep only the part before the first blocked character
                        if (start < i){
                            // Everything after the first blocked character is also dropped:
                            // pasting "An@b" inserts only "An". A blocked first character returns
                            // "", and returning null keeps the input unchanged.
                            return source.subSequence(start,i);
                        }else {
                            return "";
                        }
                    }
                }
                return null;
            }

        }
        });
        // ID input has no length filter, so only the 9-or-12 length check limits it.
        mIdentityCardItem.getEditText().setFilters(new InputFilter[]{new InputFilter(){

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    CharSequence source1=source.subSequence(i,i+1);
                    // Each character is tested on its own, so a single non-alphanumeric character
                    // such as '-' cuts the inserted text: pasting "12-34" inserts "12".
                    if (!("" + source1).matches("[a-zA-Z0-9]*")) {
                        // keep only the part before the first non-alphanumeric character
                        if (start < i){
                            return source.subSequence(start,i);
                        }else {
                            return "";
                        }
                    }
                }
                return null;
            }

        }});

        // The phone and address fields are limited only by length here, to 15 and 255 characters.
        mSoDienThoai.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(15),});
        edtAddress.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(255),});
    }

    /**
     * Counts characters only; since the filter allows letters, a 9-letter entry also counts as
     * valid.
     */
    private boolean isLengthValidIdNo() {
        int cmtInputLength = mIdentityCardItem.getText().length();
        return cmtInputLength == 9 || cmtInputLength == 12;
    }

    /**
     * Stores the local model on the activity's order request, so validate, which reads the
     * activity's copy, sees the latest edits.
     */
    private void setCustomInfor(){
        HoaMangCoDinhActivity basicCreateOrderActivity = (HoaMangCoDinhActivity)getActivity();
        basicCreateOrderActivity.getOrderRequestModel().setmCustomerInforModel(mCustomerInforModel);
    }

    private void setupUI() {
        mFullNameItem.setMaxlinesEditText(1);
        edtAddress.setMaxlinesEditText(2);
        mFullNameItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mIdentityCardItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edtAddress.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    private void submit() {
        // The keyboard is hidden using the activity's currently focused view before the presenter
        // sends the order.
        Utilities.hideKeyboard(getActivity().getCurrentFocus(), getActivity());
        mPresenter.sendOrderRequest();
    }

    private void refreshCmtIcon() {
        initCmtIcon();
    }

    /**
     * With no model, the button is disabled and step 1 is reported invalid. Otherwise one validity
     * result, isValidateHoaMangCoDinh on the activity's customer model, sets the button's enabled
     * state and style and is reported for step 1.
     */
    private void validate() {
        IPresenter presenter = mPresenter;
        if(mCustomerInforModel==null) {
            mTiepTucBtn.setEnabled(false);
            mTiepTucBtn.statusDisable();
            if(mPresenter.getListener()!=null)
                mPresenter.getListener().onPositionValidate(1, false);

        }else {
            // Reads the model from the activity rather than the local field, so setCustomInfor
            // must have stored the current model first.
            mTiepTucBtn.setEnabled(((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmCustomerInforModel().isValidateHoaMangCoDinh());
            mTiepTucBtn.setStaus(((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmCustomerInforModel().isValidateHoaMangCoDinh());
            if(presenter != null && mPresenter.getListener() != null){
                mPresenter.getListener().onPositionValidate(1,  ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmCustomerInforModel().isValidateHoaMangCoDinh());
            }
        }

    }

    /**
     * Returns at once on null. With overwrite true, both the local model and the activity's model
     * are replaced by info. With false, as initLayout calls it, info is only copied into the
     * views. The method ends by calling validate.
     */
    public void fillData(CustomerInfoModel info, boolean overwrite) {
        if (info == null) return;
        if (overwrite) {
            mCustomerInforModel = info;
            ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().setmCustomerInforModel(info);
        }
        mSoDienThoai.setText(StringUtils.isEmpty(info.getContactPhone()) ? "" : info.getContactPhone());

        // When getCheckBuyMore is 1, the province line and the registered block are hidden, and
        // the address takes the service's deploy address and becomes read-only over three lines.
        if(((HoaMangCoDinhActivity)getActivity()).getCheckBuyMore()==1){
            txtProvinceDistrict.setVisibility(View.GONE);
            ll_da_dang_ky.setVisibility(View.GONE);
            title_chitiet.setText(getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.dia_chi_dangky));
            edtAddress.setBackgroundColor(Color.TRANSPARENT);
            if(!TextUtils.isEmpty(((HoaMangCoDinhActivity) getActivity()).getServiceUsedModel().getDeploy_add())){
                edtAddress.setText(((HoaMangCoDinhActivity) getActivity()).getServiceUsedModel().getDeploy_add());

            }
            edtAddress.setEditable(false);
            edtAddress.setMaxlinesEditText(3);
            edtAddress.setbackgroudTranf();
        }else {
            edtAddress.setText(StringUtils.isEmpty(info.getDetailAddress()) ? "" : info.getDetailAddress());
        }
        mFullNameItem.setText(StringUtils.isEmpty(info.getName())? "": info.getName());
        if(!TextUtils.isEmpty(info.getCmt())) {
            mIdentityCardItem.setText(info.getCmt());
            initCmtIcon();
        }
        // Each branch of this check sets the phone from info's contact phone, or "" if it is
        // empty.
        if (TextUtils.isEmpty(((HoaMangCoDinhActivity)getActivity()).getOrderRequestModel().getOrderCode())){
            if(MultiActionDialogListener.isUserType(mUser, "1")) {
                mSoDienThoai.setText(StringUtils.isEmpty(info.getContactPhone()) ? "" : info.getContactPhone());
            }else {
                mSoDienThoai.setText(StringUtils.isEmpty(info.getContactPhone()) ? "" : info.getContactPhone());
            }
        }else {
            mSoDienThoai.setText(StringUtils.isEmpty(info.getContactPhone()) ? "" : info.getContactPhone());
        }
        // In edit mode the ID, phone and name come from the activity's model (getCmtEdit,
        // getShipPhone, getName), replacing the values just copied from info.
        if(!((HoaMangCoDinhActivity)getActivity()).getOrderRequestModel().isEdit()) {
            mIdentityCardItem.setText(StringUtils.isEmpty(info.getCmt()) ? "" : info.getCmt());
        }else {
            mIdentityCardItem.setText(((HoaMangCoDinhActivity)getActivity()).getOrderRequestModel().getmCustomerInforModel().getCmtEdit());
            mSoDienThoai.setText(((HoaMangCoDinhActivity)getActivity()).getOrderRequestModel().getmCustomerInforModel().getShipPhone());
            mFullNameItem.setText(((HoaMangCoDinhActivity)getActivity()).getOrderRequestModel().getmCustomerInforModel().getName());
        }
        // The address is set from info's detailed address at this point in both buy-more cases,
        // after the branch above.
        edtAddress.setText(!StringUtils.isEmpty(info.getDetailAddress()) ? info.getDetailAddress() : "");
        validate();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_nhap_thong_tin_hoa_mang;
    }

    @Override
    public void handleEvent(FormItem.FormEvent event) {
        validate();
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Marks step 1 as current on the order request, loads the user and takes the activity's
     * customer model before the listeners are wired, because those listeners write into it.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().setmCurrentStep(1);
        hideKeyboard();
        ViewUtils.setupUI(mRootView, getActivity());
        setupUI();
        mUser = UserModel.loadData(getContext());
        String cmt = StringUtils.isEmpty(mUser.getIdentification())? "" : mUser.getIdentification();
        mCustomerInforModel = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmCustomerInforModel();
        // Prefill runs when there is no order code and no draft is being saved, or when a draft is
        // being saved and the model has no ID number yet.
        if((TextUtils.isEmpty(((HoaMangCoDinhActivity)getActivity()).getOrderRequestModel().getOrderCode())&&!((HoaMangCoDinhActivity)getActivity()).isSaveDraff())
        ||(((HoaMangCoDinhActivity)getActivity()).isSaveDraff())&&(mCustomerInforModel.getCmt()==null)){
            String address = StringUtils.isEmpty(mUser.getAddress()) ? "" : mUser.getAddress();
            String phone;
            // A user type of exactly "Mobile" supplies the phone number; any other type supplies
            // the contract phone.
            if (mUser.getUserTypeName().equals("Mobile")) {
                phone = !StringUtils.isEmpty(mUser.getPhoneNumber()) ? mUser.getPhoneNumber() : "";
            } else {
                phone = !StringUtils.isEmpty(mUser.getContractPhone()) ? mUser.getContractPhone() : "";
            }
            String name = StringUtils.isEmpty(mUser.getFullName()) ? "" : mUser.getFullName();
            // A birthday is kept only if it contains '/': "01/02/1990" is kept, while "19900201"
            // becomes "" and is not written to the model.
            String birthDay = StringUtils.isEmpty(mUser.getBirthDay())
                    ? ""
                    : (mUser.getBirthDay().contains("/") ? mUser.getBirthDay() : "");

            // Only non-empty user values overwrite the model, so an empty saved address leaves any
            // address already in the model.
            if (!StringUtils.isEmpty(address)) {
                mCustomerInforModel.setDetailAddress(address);
            }

            if (!StringUtils.isEmpty(cmt)) {
                mCustomerInforModel.setCmt(cmt);
            }

            if (!StringUtils.isEmpty(phone)) {
                mCustomerInforModel.setContactPhone(phone);
            }
            // The user's name is not copied when getCheckEdit returns 3.
            if (((HoaMangCoDinhActivity) getActivity()).getCheckEdit() != 3) {
                if (!StringUtils.isEmpty(name)) {
                    mCustomerInforModel.setName(name);
                }
            }
            if (!StringUtils.isEmpty(birthDay)) {
                mCustomerInforModel.setBirthDay(birthDay);
            }
        }
        mSoDienThoai.setFormItemListener(this);
        // An empty ID field gets the neutral check icon after a 300 ms delay; a non-empty one gets
        // its valid or warning icon at once.
        if(StringUtils.isEmpty(mIdentityCardItem.getText())){

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIdentityCardItem.getActionView().setImageResource(R.drawable.ic_check_id_no);
                }
            }, 300);
        }else {
            initCmtIcon();
        }
        initFormItemEvent();
        // Builds commune, district and province joined by ", " and skips null parts: commune null,
        // district "D" and province "P" give "D, P".
        String address="";
        if(mCustomerInforModel.getCommunesName()!=null)
            address += mCustomerInforModel.getCommunesName();
        if(mCustomerInforModel.getDistrictName()!=null){
            if(!address.isEmpty()){
                address=address.concat(", ");
            }
            address = address.concat(mCustomerInforModel.getDistrictName());
        }
        if(mCustomerInforModel.getProvinceName()!=null){
            if(!address.isEmpty()){
                address=address.concat(", ");
            }
            address = address.concat(mCustomerInforModel.getProvinceName());
        }
        txtProvinceDistrict.setText(address);
        fillData(mCustomerInforModel, false);
        hideKeyboard();
        // In the buy-more case a non-empty ID number is locked.
        if(((HoaMangCoDinhActivity)getActivity()).getCheckBuyMore()==1){
            if(!mIdentityCardItem.getText().isEmpty())
            mIdentityCardItem.setEditable(false);
        }
        // An order in edit mode that does not allow updating the customer has every view under
        // layoutCover disabled, except the continue button.
        if((((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().isEdit())
                &&(!((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().isAllowUpdateCustomer())){
            disableAllView(layoutCover);
        }
        // EventBus throws if the same subscriber registers twice, so each initLayout needs a
        // matching onDestroy before it runs again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onTokenAdded(String token) {
    }

    @Override
    public void onTokenRemoved(String token) {
    }

    /**
     * Only the continue button submits; any other view, including llTem, is ignored here.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.nhap_thong_tin_continue_btn) {
            submit();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Checks the model rather than the views. Name, phone and address are invalid only when null
     * or empty; the ID is also invalid when its length is not 9 or 12, the same rule as
     * isLengthValidIdNo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus event) {
        if(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getName())){
            mFullNameItem.setInvalidate();
        }else {
            mFullNameItem.setValidate();
        }
        if(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getCmt())|| (mCustomerInforModel.getCmt().length()!=9&&mCustomerInforModel.getCmt().length()!=12)){
            mIdentityCardItem.setInvalidate();
        }else {
            mIdentityCardItem.setValidate();
        }
        if(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getContactPhone())){
            mSoDienThoai.setInvalidate();
        }else {
            mSoDienThoai.setValidate();
        }
        if(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getDetailAddress())){
            edtAddress.setInvalidate();
        }else {
            edtAddress.setValidate();
        }


    }
}
