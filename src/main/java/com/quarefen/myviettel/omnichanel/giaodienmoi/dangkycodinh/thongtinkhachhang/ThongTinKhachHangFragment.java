/*
 * Runs the customer-details form of a registration flow: name, ID number, phone, a setup address
 * picked from server-suggested stations, and a free-text address detail. Every edit is written
 * into one CustomerInfoModel shared with the host DkCoDinhActivity's order request model, then
 * validateInfo enables the next button and reports the model's isCoDinhValidated result to the
 * presenter's step listener. Typing an address calls the presenter, which later answers through
 * setupStation to fill the dropdown. The template label loads saved customer infos from Realm into
 * a dialog, and a chosen one comes back through clickTemChoose to replace the model. initLayout
 * must run before any listener fires, because it loads the user and the shared model they use.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtinkhachhang;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherCustom;
import com.quarefen.myviettel.omnichanel.geminterface.FillTemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.utils.ArrowTemplateInfoDialog;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.quarefen.myviettel.widget.form.TooltipWindow;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettelV2.util.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ThongTinKhachHangFragment extends ViewFragment<ThongTinKhachHangContract.Presenter> implements ThongTinKhachHangContract.View, FillTemListener {
    CustomMediumTextView blockHeaderTitle;
    CustomMediumTextView tvChooseTem;
    ImageView imgTem;
    LinearLayout llTem;
    FormItemEditText edtFullName;
    FormItemEditText edtCmt;
    FormItemEditText edtPhone;
    CustomMediumTextView blockDcLapDatHeaderTitle;
    LinearLayout llChonTuBanDo;
    AutoCompleteTextView tvAddressSetup;
    EditText edtAddressDetail;
    Button btnNext;
    ImageView imgtooltip;
    /**
     * Latest station search results, in server order; the dropdown's names are built from it and
     * item clicks look names up in it.
     */
    private List<StationInfo> mListStation;
    /**
     * Set once the dropdown has been opened automatically, so later search results only refresh
     * the list without popping it open again.
     */
    private boolean isShowFirstAutocomplate;
    private UserModel mUser;
    /**
     * Same object the host activity's order request holds, so edits here are seen by the rest of
     * the flow without copying.
     */
    private CustomerInfoModel mCustomerInforModel;
    private boolean checkFirst = true;

    /**
     * Takes no arguments; all state comes from the host activity during initLayout.
     */
    public static ThongTinKhachHangFragment getInstance() {
        return new ThongTinKhachHangFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thong_tin_khach_hang;
    }

    /**
     * The next button and the template label share onViewClicked, which tells them apart by view
     * id.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        this.blockHeaderTitle = rootView.findViewById(R.id.block_header_title);
        this.tvChooseTem = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_choose_tem);
        this.imgTem = rootView.findViewById(R.id.imgTem);
        this.llTem = rootView.findViewById(R.id.llTem);
        this.edtFullName = rootView.findViewById(R.id.client_info_full_name);
        this.edtCmt = rootView.findViewById(R.id.client_info_identity_card);
        this.edtPhone = rootView.findViewById(R.id.nhap_thong_tin_sdt);
        this.blockDcLapDatHeaderTitle = rootView.findViewById(R.id.block_dc_lap_dat_header_title);
        this.llChonTuBanDo = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_chon_tu_ban_do);
        this.tvAddressSetup = rootView.findViewById(R.id.tv_address);
        this.edtAddressDetail = rootView.findViewById(R.id.tv_address_detail);
        this.btnNext = rootView.findViewById(R.id.nhap_thong_tin_continue_btn);
        this.imgtooltip = rootView.findViewById(R.id.setup_place_item_action);
        this.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        this.tvChooseTem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

    }
    /**
     * Called by the template dialog opened in onViewClicked; the picked template becomes the
     * order's customer info, not just the shown values.
     */
    @Override
    public void clickTemChoose(CustomerInfoModel mTem){
        fillData(mTem,true);
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Order matters: mUser must be loaded before fillData reads it, and the shared model must be
     * fetched before listeners are attached and fields filled. The cast requires the host to be a
     * DkCoDinhActivity.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        hideKeyboard();
        ViewUtils.setupUI(mRootView, getActivity());
        mUser = UserModel.loadData(getContext());
        mCustomerInforModel = (((DkCoDinhActivity) getActivity()).getOrderRequestModel()).getCustomerInforModel();
        initFormItemEvent();
        fillData();
        setupUI();
    }

    /**
     * Only a new order (empty order code) is prefilled from the logged-in user. A non-empty
     * profile phone or name overwrites the model's value, while an empty one leaves the model's
     * value unchanged. An existing order is shown exactly as stored.
     */
    private void fillData() {
        if (TextUtils.isEmpty((((DkCoDinhActivity) getActivity()).getOrderRequestModel()).getOrderCode())) {
            String phoneNumber = StringUtils.isEmpty(mUser.getPhoneNumber()) ? "" : mUser.getPhoneNumber();
            String fullName = StringUtils.isEmpty(mUser.getFullName()) ? "" : mUser.getFullName();
            if (!StringUtils.isEmpty(phoneNumber)) {
                mCustomerInforModel.setShipPhone(phoneNumber);
            }
            if (!StringUtils.isEmpty(fullName)) {
                mCustomerInforModel.setName(fullName);
            }
        }
        fillData(mCustomerInforModel,false);


    }

    // Shows the given customer info; a chosen template also replaces the order's customer info.
    public void fillData(CustomerInfoModel customerInfoModel, boolean fromTemplate) {
        if (fromTemplate) {
            // Assigned before any setText, so listeners that write edits back, such as the
            // address-detail TextWatcher, which fires on setText, update the template model rather
            // than the old one.
            this.mCustomerInforModel = customerInfoModel;
            (((DkCoDinhActivity) getActivity()).getOrderRequestModel()).setCustomerInforModel(customerInfoModel);
        }
        edtFullName.setText(StringUtils.isEmpty(customerInfoModel.getName()) ? "" : customerInfoModel.getName());
        // An empty id number clears the field.
        edtCmt.setText(StringUtils.isEmpty(customerInfoModel.getCmt()) ? "" : customerInfoModel.getCmt());
        // With no setup station, the address field is cleared.
        if (this.mCustomerInforModel.getSetupStationInfo() != null) {
            tvAddressSetup.setText(StringUtils.isEmpty(customerInfoModel.getSetupStationInfo().getName()) ? "" : customerInfoModel.getSetupStationInfo().getName());
        } else {
            tvAddressSetup.setText("");
        }
        edtPhone.setText(StringUtils.isEmpty(customerInfoModel.getShipPhone()) ? "" : customerInfoModel.getShipPhone());
        edtAddressDetail.setText(StringUtils.isEmpty(customerInfoModel.getSetupDetail()) ? "" : customerInfoModel.getSetupDetail());
        // Called explicitly so the button state is correct even when no listener fires for the new
        // values.
        validateInfo();
    }

    /**
     * Each text change writes the field into the shared model, hands the model back to the order
     * request and revalidates, so the next button always follows the latest input.
     */
    private void initFormItemEvent() {
        edtFullName.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setName(edtFullName.getText());
                    setCustomInfo();
                    validateInfo();
                }
            }
        });

        // The ID field starts with this neutral icon; it switches to valid or warning only after
        // the first edit or loss of focus.
        edtCmt.getActionView().setImageResource(R.drawable.ic_check_id_no);
        edtCmt.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setCmt(edtCmt.getText());
                    setCustomInfo();
                    validateInfo();
                    initCmtIcon();

                } else if (event == FormItem.FormEvent.TEXT_LOST_FOCUS) {
                    initCmtIcon();


                } else if (event == FormItem.FormEvent.ACTION_CLICK) {
                    // The tooltip is shown only when the length check fails; a valid ID makes the
                    // icon click do nothing.
                    if (!isLengthValidIdNo()) {

                        DialogUtils.showTooltip(getActivity(), edtCmt.getActionView(), TooltipWindow.Type.BLACK, getContext().getString(R.string.validate_id_no_less_than_9_digits), Gravity.BOTTOM, 0);
                    }


                }
            }
        });


        edtPhone.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setShipPhone(edtPhone.getText());
                    setCustomInfo();
                    validateInfo();
                }
            }
        });
        tvAddressSetup.addTextChangedListener(new TextWatcherCustom() {
            @Override
            public void onEditTextChanged(String s) {
                // Cleared text replaces the station with one whose name and precinct are empty, so
                // the model no longer holds the previously picked address when it is validated.
                if (TextUtils.isEmpty(s)) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            StationInfo mStationInfo = new StationInfo();
                            mStationInfo.setName("");
                            mStationInfo.setPrecinct("");
                            mCustomerInforModel.setSetupStationInfo(mStationInfo);
                            mCustomerInforModel.getSetupStationInfo().setPrecinct("");
                            mCustomerInforModel.getSetupStationInfo().setName("");
                            validateInfo();
                        }
                    });

                } else {
                    // Each non-empty keystroke starts a search with the user's token and the typed
                    // text; results arrive later through setupStation.
                    mPresenter.getStationList(mUser.getToken(), s);
                }
            }
        });

        tvAddressSetup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The tapped name, taken from the possibly filtered dropdown, is looked up in
                // mListStation. Only name and precinct are copied into a new StationInfo.
                String selectedName = (String) tvAddressSetup.getAdapter().getItem(pos);
                // Falls back to the first station when no name equals the tapped text; if two
                // stations share a name, the earlier one in mListStation wins.
                StationInfo selected = mListStation.get(0);
                for (StationInfo station : mListStation) {
                    if (TextUtils.equals(station.getName(), selectedName)) {
                        selected = station;
                        break;
                    }
                }
                StationInfo mStationInfo = new StationInfo();
                mStationInfo.setName(selected.getName());
                mStationInfo.setPrecinct(selected.getPrecinct());
                mCustomerInforModel.setSetupStationInfo(mStationInfo);
                validateInfo();
            }
        });

        edtAddressDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCustomerInforModel.setSetupDetail(s.toString());
                setCustomInfo();
                validateInfo();
            }
        });
        imgtooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showTooltip(getActivity(), imgtooltip, TooltipWindow.Type.BLACK, getContext().getString(R.string.place_cmt_guide), Gravity.BOTTOM, 0);
            }
        });

    }

    /**
     * Runs on every ID edit and on focus loss, so the icon reflects the current text; e.g. 10
     * characters gives the warning icon, 12 gives the valid icon.
     */
    private void initCmtIcon() {

        if (isLengthValidIdNo()) {

            edtCmt.getActionView().setImageResource(R.drawable.ic_validate_valid);

        } else {
            edtCmt.getActionView().setImageResource(R.drawable.ic_validate_warning);

        }

    }

    private boolean isLengthValidIdNo() {
        // Only the length is checked, not the characters: exactly 9 or 12 is accepted, e.g. 11
        // fails.
        return edtCmt.getText().length() == 9 || edtCmt.getText().length() == 12;


    }

    /**
     * The last field gets DONE and the others NEXT, so the keyboard walks through the form in
     * order.
     */
    private void setupUI() {
        edtFullName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edtCmt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edtPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        tvAddressSetup.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        edtAddressDetail.setImeOptions(EditorInfo.IME_ACTION_DONE);

    }

    private void setCustomInfo() {
        (((DkCoDinhActivity) getActivity()).getOrderRequestModel()).setCustomerInforModel(mCustomerInforModel);
    }

    @Override
    public void setupStation(List<StationInfo> listStation) {
        // Results arriving after the fragment is hidden are dropped, leaving the old list and
        // adapter in place.
        if (isVisible()) {

            if (isShowing()) {
                hideProgress();
            }
            mListStation = listStation;
            // Names keep the list's order, so a dropdown position before filtering matches the
            // same index in mListStation.
            String listStr[] = new String[listStation.size()];
            int index = 0;
            for (StationInfo mStation : listStation) {
                listStr[index] = mStation.getName();
                index++;
            }
            ArrayAdapter<String> adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, listStr);
            tvAddressSetup.setAdapter(adapter);
            // Small result sets filter from one typed character, larger ones from two; e.g. 25
            // stations give threshold 1, 40 give threshold 2.
            if (adapter.getCount() < 40) {
                tvAddressSetup.setThreshold(1);
            }
            else {
                tvAddressSetup.setThreshold(2);
            }
            // Opens the list automatically only once, and only while the typed text is at most 2
            // characters long.
            if (!isShowFirstAutocomplate && tvAddressSetup.getText().toString().length() <= 2) {
                isShowFirstAutocomplate = true;
                tvAddressSetup.showDropDown();
            }
            tvAddressSetup.requestLayout();


        }
    }

    /**
     * Reports this form's validity at index 0 to the step listener, in addition to enabling the
     * next button; with no model yet the form counts as invalid.
     */
    private void validateInfo() {

        if (mCustomerInforModel == null) {

            btnNext.setEnabled(false);


            if (mPresenter.getListener() != null) {

                mPresenter.getListener().onPositionValidate(0, false);
            }
        } else {

            btnNext.setEnabled(mCustomerInforModel.isCoDinhValidated());

            mPresenter.getListener().onPositionValidate(0, mCustomerInforModel.isCoDinhValidated());

        }

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.nhap_thong_tin_continue_btn) {

            // Advancing to the next step is left to the step listener; the button is enabled only
            // while validateInfo last found the model valid.
            mPresenter.getListener().onStepNhapThongTinKHDone();

        } else if (id == com.sellania.vietteldiscovery.R.id.tv_choose_tem) {
            ArrayList<CustomerInfoModel> listTem = new ArrayList<>();
            // Saved templates for the STATIONARY order type are copied out of Realm into unmanaged
            // objects, so the chosen one can be edited later without a Realm transaction.
            Realm realm = RealmController.with(getActivity()).getRealm();
            List<CustomerInfoModel> customerInforModels = RealmController.with(getActivity()).getCustomerInfoModels(Constant.OrderType.STATIONARY.getValue());
            for(CustomerInfoModel model : customerInforModels){
                CustomerInfoModel mTem =  realm.copyFromRealm(model);
                listTem.add(mTem);
            }

            // Dialog height is 150 for zero or one saved template and 300 otherwise; this fragment
            // receives the choice as FillTemListener.
            ArrowTemplateInfoDialog.getInfoDialog(getActivity(),llTem, listTem.size()<=1?150:300,this, Constant.OrderType.STATIONARY.getValue());
        }

    }
}
