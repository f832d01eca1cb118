/*
 * Collects the subscriber's identity for a keep-your-number transfer order: full name, document
 * type and number, birthday and contact phone. It writes each value into the customer model held
 * by the host DkHoaMangActivity's order request. Text-change listeners copy each edit into that
 * model and rerun validateData, which enables or disables the continue button and reports step 2's
 * validity to the presenter's listener. The document-type picker sets checkCmt, and that value
 * decides which ID-number lengths are accepted. A user-info call finishes asynchronously and
 * supplies the server's ID-number error message and the flag that hides the "ID" document option.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapthongtin_cmgs;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.FillTemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.utils.ArrowTemplateInfoDialog;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.widget.form.TooltipWindow;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.util.Utils;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * The fragment is the presenter's view and also the listener for the saved-customer template
 * dialog, which calls clickTemChoose when the user picks an entry.
 */
public class NhapTTCmgsFragment extends ViewFragment<NhapTTCmgsContract.Presenter> implements NhapTTCmgsContract.View, FillTemListener {

    FormItemEditTextTech infoName;
    FormItemEditTextTech infoType;
    FormItemEditTextTech infoBirthday;
    LinearLayout layoutType;
    TextView tvType;
    UIButtonCustom tvContinue;
    UITextViewTextCustomNew block_Tem;
    View llTem;
    RelativeLayout root;
    private CustomerInfoModel mCustomerInforModel;
    TextView tvNonEdit;
    private BottomSheetPickerUIFragment pickerType;
    /**
     * Rebuilt on every click of the document-type row, so changes to isOffConfig show up the next
     * time the picker opens.
     */
    ArrayList<ProvinceModel> lstType = null;
    /**
     * Index of the last picked document type, or -1 before any pick; it is passed to the picker to
     * preselect a row.
     */
    private int positionType = -1;
    /**
     * Holds the display name of the last picked type, not its code; positionType is only updated
     * when a newly picked name differs from this one.
     */
    private String codeType = "";
    /**
     * Document type code: 1 ID, 2 PASS, 3 MID, 4 IDC, -1 none chosen. isLengthValidIdNo and the
     * tooltip messages branch on it.
     */
    private int checkCmt = -1;
    /**
     * Once true (a template was applied or the phone field got focus), fillPhoneNumber no longer
     * overwrites the form.
     */
    private boolean checkFocus = false;
    FormItemEditTextTech phoneNumber;
    /**
     * Set to true by handleUserInfo when the server reports enableCMGS == 1; nothing here sets it
     * back to false.
     */
    private Boolean isOffConfig = false;
    TextView tvMessageValidateIdNoCMGS;
    /**
     * Empty until the user-info response arrives, so an error shown before then has no text.
     */
    private String messageValidateIdNoCMGS="";

    /**
     * Walks the view tree depth-first and disables the given group and every descendant. The
     * continue button, found by its id, is skipped, so it stays usable on a read-only edit screen.
     */
    private static void disableAllView(ViewGroup layout) {
        layout.setEnabled(false);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() == R.id.nhap_thong_tin_continue_btn) {
                continue;
            }
            if (child instanceof ViewGroup) {
                disableAllView((ViewGroup) child);
            } else {
                child.setEnabled(false);
            }
        }
    }

    /**
     * Asynchronous: handleUserInfo runs later, so isOffConfig and messageValidateIdNoCMGS keep
     * their defaults until the response arrives.
     */
    private void getAndCheckUserInfoForCmgs() {
        UserInfoViewModel viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        viewModel.getMessageResponse(requireActivity(), data -> handleUserInfo(data));
    }

    public static NhapTTCmgsFragment getInstance() {
        return new NhapTTCmgsFragment();
    }

    /**
     * Sums the changed package price and the parsed service prices. Example: package change 50000
     * with service prices "10000" and "abc" gives 60000, because "abc" fails to parse and is
     * logged and skipped. With no package change and no services the result is 0.
     */
    private int getPackagePrice() {
        int total = 0;
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            total += ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getPrice();
        }
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null &&
                !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()) {
            for (ServicePackage servicePackage : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages()) {
                try {
                    total += Integer.parseInt(servicePackage.getServicePrice());
                } catch (NumberFormatException e) {
                    Logger.w(e);
                }
            }
        }

        return total;
    }

    /**
     * Binds the widgets and sends clicks on the document-type row and the continue button to
     * onViewClicked, which tells them apart by view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        this.infoName = view.findViewById(R.id.client_info_full_name);
        this.infoBirthday = view.findViewById(com.sellania.vietteldiscovery.R.id.client_info_birthDay);
        this.layoutType = view.findViewById(R.id.form_item_layout_1);
        this.infoType = view.findViewById(R.id.type_info);
        this.phoneNumber = view.findViewById(R.id.nhap_thong_tin_sdt);
        this.tvType = view.findViewById(com.sellania.vietteldiscovery.R.id.form_item_value_text_1);
        this.tvContinue = view.findViewById(R.id.nhap_thong_tin_continue_btn);
        this.llTem = view.findViewById(R.id.llTem);
        this.block_Tem = view.findViewById(R.id.block_header_title);
        this.root = view.findViewById(R.id.layout_root);
        this.tvNonEdit = view.findViewById(R.id.tvNonEdit);
        this.tvMessageValidateIdNoCMGS = view.findViewById(R.id.tv_message_validate_id_no_CMGS);

        layoutType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

    }

    /**
     * Stores the recomputed price on the order request. It is called from initLayout only when
     * editing an existing order.
     */
    public void changePackagePrice() {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setmPackagePrice(getPackagePrice());
    }

    /**
     * Applies a saved customer to the form and its model. A recognised idType sets the type label
     * and checkCmt. An unrecognised one leaves both as they were, but it is still copied into the
     * model. Setting checkFocus makes later fillPhoneNumber calls leave these values alone.
     */
    @Override
    public void clickTemChoose(CustomerInfoModel customerInfoModel) {

        infoName.setText(customerInfoModel.getName() == null ? "" : customerInfoModel.getName());
        infoBirthday.setText(customerInfoModel.getBirthDay() == null ? "" : customerInfoModel.getBirthDay());
        mCustomerInforModel.setIdType(customerInfoModel.getIdType());
        switch (customerInfoModel.getIdType()) {
            case "ID":
                tvType.setText("Chứng minh thư");
                checkCmt = 1;
                break;
            case "PASS":
                tvType.setText("Hộ chiếu");
                checkCmt = 2;
                break;
            case "MID":
                tvType.setText("CMT Q\u0110/CA");
                checkCmt = 3;
                break;
            case "IDC":
                tvType.setText("Thẻ căn cước");
                checkCmt = 4;
                break;
        }

        // The number field stays visible after a template is applied, even though new orders start
        // with it hidden until a type is picked.
        infoType.setVisibility(View.VISIBLE);
        if (customerInfoModel.getCmt() == null) {
            infoType.setText("");
        } else {
            infoType.setText(customerInfoModel.getCmt());
        }

        if (customerInfoModel.getContactPhone() == null) {
            phoneNumber.setText("");
        } else {
            phoneNumber.setText(customerInfoModel.getContactPhone());
        }
        checkFocus = true;
    }

    /**
     * Prefills contact data only while checkFocus is false. With no login token it uses the
     * order's ISDN, or does nothing if that is null. When logged in it copies phone, birthday and
     * name from the stored user. When called from initLayout the form listeners are not yet
     * installed, so the model is written directly here.
     */
    @Override
    public void fillPhoneNumber() {
        if (!checkFocus) {
            if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getIsdn() == null) {
                    return;
                }
                phoneNumber.setText(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getIsdn());
                mCustomerInforModel.setContactPhone(phoneNumber.getText());
            } else {
                phoneNumber.setText(UserModel.loadData(getActivity()).getPhoneNumber());
                infoBirthday.setText(UserModel.loadData(getActivity()).getBirthDay());
                infoName.setText(UserModel.loadData(getActivity()).getFullName());
                mCustomerInforModel.setContactPhone(phoneNumber.getText());
                mCustomerInforModel.setBirthDay(infoBirthday.getText());
                mCustomerInforModel.setName(infoName.getText());
            }
        }

    }


    @Override
    public void hideKeyBoard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Order matters here. The customer model must be fetched before clickTemChoose or
     * fillPhoneNumber write into it. The listeners are installed after the prefill and before
     * validateData sets the initial button state. The user-info request goes last.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mCustomerInforModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel();

        infoBirthday.setDateTimeInput(true);
        infoBirthday.setHintText(getString(R.string.nhap_ngay_sinh));

        hideKeyBoard();
        // An order being edited is refilled from its stored customer model. A new order gets only
        // the phone or profile prefill, and the ID-number field stays hidden until a document type
        // is chosen.
        if (getViewContext().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
            clickTemChoose(mCustomerInforModel);
            infoType.setVisibility(View.VISIBLE);
        } else {
            fillPhoneNumber();
            infoType.setVisibility(View.GONE);
        }
        llTem.setVisibility(View.VISIBLE);
        llTem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillFromTemplate(NhapTTCmgsFragment.this);
            }
        });

        setupUI();
        initFormItemEvent();
        validateData();
        // Locks the form when an existing order is opened but the customer may not be updated.
        // tvNonEdit is shown to explain why, and the continue button stays enabled.
        if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().isAllowUpdateCustomer()) {
            if (getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
                disableAllView(root);
                tvNonEdit.setVisibility(View.VISIBLE);
            }
        }
        if (getViewContext().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
            changePackagePrice();
        }
        getAndCheckUserInfoForCmgs();
    }

    /**
     * Handles the two wired clicks: opening the document-type picker and submitting.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.form_item_layout_1:
                lstType = new ArrayList<>();
                ProvinceModel CMND = new ProvinceModel("ID", "Chứng minh thư");
                ProvinceModel GiayToCaNhan = new ProvinceModel("MID", "CMT Q\u0110/CA");
                ProvinceModel HoChieu = new ProvinceModel("PASS", "Hộ chiếu");
                ProvinceModel TheCanCuoc = new ProvinceModel("IDC", "Thẻ căn cước");

                // When the server flag is on, the plain "ID" option is omitted, so the list has
                // three entries instead of four.
                if (!isOffConfig) {
                    lstType.add(CMND);
                }
                lstType.add(GiayToCaNhan);
                lstType.add(HoChieu);
                lstType.add(TheCanCuoc);

                // The picker and its selection callback are created once and reused. Later clicks
                // only refresh its data and preselected position, and show it again if it is not
                // already showing.
                if (pickerType == null) {
                    pickerType = new BottomSheetPickerUIFragment(lstType, "Loại giấy tờ", getString(R.string.huy_bo), new BottomSheetPickerUIFragment.PickerUiListener() {
                        @Override
                        public void onChooseClick(ProvinceModel provinceModel, int position) {
                            tvType.setText(provinceModel.getName());
                            tvType.setTextColor(getContext().getResources().getColor(R.color.color_727272));
                            infoType.setVisibility(View.VISIBLE);
                            // codeType is the display name, so positionType changes only when a
                            // different type is picked; picking the same entry again keeps the
                            // stored index.
                            if (!provinceModel.getName().equals(codeType)) {
                                codeType = provinceModel.getName() == null ? "" : provinceModel.getName();
                                positionType = position;
                            }
                            // Each branch sets the hint and keyboard type for that document. IDC
                            // and ID take digits only, PASS and MID take text. When the type
                            // actually changes the entered number is cleared and revalidated, so a
                            // number typed for one type is never checked against another type's
                            // length rule.
                            if ("IDC".equals(provinceModel.getCode())) {
                                infoType.setHintText(("Số thẻ căn cước" + "*"));
                                infoType.setInputType(InputType.TYPE_CLASS_NUMBER);
                                if (checkCmt != 4) {
                                    infoType.setText("");
                                    revalidateData(NhapTTCmgsFragment.this);
                                    refreshCmtIcon(NhapTTCmgsFragment.this);
                                }
                                checkCmt = 4;
                                getCustomerInforModel4(NhapTTCmgsFragment.this).setIdType("IDC");
                            } else if ("ID".equals(provinceModel.getCode())) {
                                infoType.setHintText(("Số CMT" + "*"));
                                infoType.setInputType(InputType.TYPE_CLASS_NUMBER);
                                if (checkCmt != 1) {
                                    infoType.setText("");
                                    revalidateData(NhapTTCmgsFragment.this);
                                    refreshCmtIcon(NhapTTCmgsFragment.this);
                                }
                                checkCmt = 1;
                                getCustomerInforModel4(NhapTTCmgsFragment.this).setIdType("ID");
                            } else if ("PASS".equals(provinceModel.getCode())) {
                                infoType.setInputType(InputType.TYPE_CLASS_TEXT);
                                infoType.setHintText(("Số hộ chiếu" + "*"));
                                if (checkCmt != 2) {
                                    infoType.setText("");
                                    revalidateData(NhapTTCmgsFragment.this);
                                    refreshCmtIcon(NhapTTCmgsFragment.this);
                                }
                                checkCmt = 2;
                                getCustomerInforModel4(NhapTTCmgsFragment.this).setIdType("PASS");
                            } else if ("MID".equals(provinceModel.getCode())) {
                                infoType.setHintText(("Số CMT Q\u0110/CA" + "*"));
                                infoType.setInputType(InputType.TYPE_CLASS_TEXT);
                                if (checkCmt != 3) {
                                    infoType.setText("");
                                    revalidateData(NhapTTCmgsFragment.this);
                                    refreshCmtIcon(NhapTTCmgsFragment.this);
                                }
                                checkCmt = 3;
                                getCustomerInforModel4(NhapTTCmgsFragment.this).setIdType("MID");
                            }
                        }
                    }, positionType);
                    pickerType.show(getFragmentManager(), pickerType.getTag());
                } else {
                    pickerType.setData(lstType, positionType);
                    if (!pickerType.isShow) {
                        pickerType.show(getFragmentManager(), pickerType.getTag());
                    }
                }
                break;
            // Even with the button active, an IDC number of exactly 9 characters is blocked with
            // the server-provided toast instead of submitting. isLengthValidIdNo already rejects
            // any IDC length except 12.
            case R.id.nhap_thong_tin_continue_btn:
                int lengthOfInputedIdNo = infoType.getText().length();
                if (checkCmt == 4 && lengthOfInputedIdNo == 9) {
                    Toast.makeText(getActivity(), messageValidateIdNoCMGS, Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.sendOrderRequest();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null response changes nothing. Otherwise the message is replaced by the server's value
     * (possibly null), and isOffConfig becomes true only when enableCMGS equals 1.
     */
    public void handleUserInfo(MessageResponse.Data data) {
        if (data != null) {
            messageValidateIdNoCMGS = data.getMessageValidateIdNoCMGS();
            if (data.getEnableCMGS() == 1) {
                isOffConfig = true;
            }
        }
    }

    /**
     * Switches the action icon on the number field between warning and valid, using the same
     * length rule that gates the continue button.
     */
    private void initCmtIcon() {
        if (!isLengthValidIdNo()) {
            infoType.getActionView().setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_validate_warning));
        } else {
            infoType.getActionView().setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_validate_valid));
        }
    }

    /**
     * Installs the input filters and the form listeners. Each TEXT_CHANGE handler revalidates and
     * mirrors the field into the shared customer model, so the model always matches what is on
     * screen.
     */
    private void initFormItemEvent() {
        // Names are capped at 200 characters. The second filter scans each insertion and keeps
        // only the part before the first listed symbol or digit. Pasting "An3b" inserts "An", and
        // an insertion that starts with a banned character inserts nothing. Returning null accepts
        // the insertion unchanged.
        infoName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if ("!@#$%^&*0123456789".contains(source.subSequence(i, i + 1))) {
                        if (start < i) {
                            return source.subSequence(start, i);
                        } else {
                            return "";
                        }
                    }
                }
                return null;
            }
        }});
        infoName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // The ID number accepts only ASCII letters and digits, cut at the first other character
        // the same way: pasting "12-34" inserts "12".
        infoType.getEditText()
                .setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (!(source.subSequence(i, i + 1).toString() + "").matches("[a-zA-Z0-9]*")) {
                                if (start < i) {
                                    return source.subSequence(start, i);
                                } else {
                                    return "";
                                }
                            }
                        }
                        return null;
                    }
                }});

        infoType.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent formEvent) {
                // Losing focus only refreshes the icon. Tapping the icon while the length is
                // invalid shows a tooltip whose message depends on checkCmt, with -1 asking the
                // user to choose a type first.
                if (formEvent == FormItem.FormEvent.TEXT_CHANGE) {
                    revalidateData(NhapTTCmgsFragment.this);
                    refreshCmtIcon(NhapTTCmgsFragment.this);
                    getCustomerInforModel4(NhapTTCmgsFragment.this).setCmt(infoType.getText());
                } else if (formEvent == FormItem.FormEvent.TEXT_LOST_FOCUS) {
                    refreshCmtIcon(NhapTTCmgsFragment.this);
                } else if (formEvent == FormItem.FormEvent.ACTION_CLICK) {
                    // Any other checkCmt value keeps the generic validate_so_giay_to message.
                    if (!isIdNoLengthValid(NhapTTCmgsFragment.this)) {
                        int message = com.sellania.vietteldiscovery.R.string.validate_so_giay_to;
                        int isIdNoIsEmpty = getCheckCmt(NhapTTCmgsFragment.this);
                        switch (isIdNoIsEmpty) {
                            case -1:
                                message = R.string.chon_loai_giay_to;
                                break;
                            case 1: //Radio CMND
                                message = R.string.validate_id_no_less_than_9_digits;
                                break;
                            case 2: //TH Radio Ho chieu
                                message = R.string.validate_id_no_passport;
                                break;
                            case 3: //TH Radio CMT
                                message = com.sellania.vietteldiscovery.R.string.validate_cmt_qd_ca;
                                break;
                            case 4: //TH Radio Tinh nang Can cuoc
                                message = R.string.validate_can_cuoc_cong_dan;
                                break;

                            default:
                                break;
                        }
                        DialogUtils.showTooltip(getActivity(), infoType.getActionView(),
                                TooltipWindow.Type.BLACK, getContext().getString(message), 80, 0);
                    }
                }
            }
        });

        infoName.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent formEvent) {
                if (formEvent == FormItem.FormEvent.TEXT_CHANGE) {
                    revalidateData(NhapTTCmgsFragment.this);
                    getCustomerInforModel4(NhapTTCmgsFragment.this).setName(infoName.getText());
                }
            }
        });
        infoBirthday.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent formEvent) {
                if (formEvent == FormItem.FormEvent.TEXT_CHANGE) {
                    revalidateData(NhapTTCmgsFragment.this);
                    getCustomerInforModel4(NhapTTCmgsFragment.this).setBirthDay(infoBirthday.getText());
                }
            }
        });


        // Focusing the phone field marks the form as user-edited, so later fillPhoneNumber calls
        // will not overwrite it.
        phoneNumber.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent formEvent) {
                if (formEvent == FormItem.FormEvent.TEXT_CHANGE) {
                    revalidateData(NhapTTCmgsFragment.this);
                    getCustomerInforModel4(NhapTTCmgsFragment.this).setContactPhone(phoneNumber.getText());
                }
                if (formEvent == FormItem.FormEvent.TEXT_FOCUS) {
                    enableCheckFocus(NhapTTCmgsFragment.this);
                }
            }
        });

    }

    /**
     * Length rule per document type. ID accepts exactly 9 or 12 characters, PASS and MID accept 8
     * to 12 inclusive, and IDC accepts exactly 12. With no type chosen (-1) it is always false.
     * Example: with PASS, 7 fails, 8 passes and 13 fails.
     */
    private boolean isLengthValidIdNo() {
        int lenghIdNoInput = infoType.getText().length();
        switch (checkCmt) {
            case 1: // truong hop cmnd
                if (lenghIdNoInput == 9 || lenghIdNoInput == 12) { //9 -  cmnd, 12 - tinh nang new
                    return true;
                }
                return false;

            case 2: //TH Radio Ho chieu
                if (lenghIdNoInput < 8 || lenghIdNoInput > 12) {
                    return false;
                }
                return true;

            case 3: //TH Radio CMT
                if (lenghIdNoInput < 8 || lenghIdNoInput > 12) {
                    return false;
                }
                return true;
            case 4: // truong hop can cuoc cong dan
                if (lenghIdNoInput != 12) {
                    return false;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * These static helpers take the fragment and reach its private members for the anonymous
     * listener classes above.
     */
    private static int getCheckCmt(NhapTTCmgsFragment presenter) {
        return presenter.checkCmt;
    }

    private static CustomerInfoModel getCustomerInforModel4(NhapTTCmgsFragment presenter) {
        return presenter.mCustomerInforModel;
    }

    private static void enableCheckFocus(NhapTTCmgsFragment presenter) {
        presenter.checkFocus = true;
    }

    private static void refreshCmtIcon(NhapTTCmgsFragment presenter) {
        presenter.initCmtIcon();
    }

    private static boolean isIdNoLengthValid(NhapTTCmgsFragment presenter) {
        return presenter.isLengthValidIdNo();
    }

    /**
     * Opens the saved-customer dialog anchored to the template row; a selection comes back through
     * clickTemChoose.
     */
    private static void fillFromTemplate(NhapTTCmgsFragment presenter) {
        presenter.testFill();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nhap_tt_cmgs;
    }

    /**
     * The name and ID fields move focus forward from the keyboard; the phone field closes input
     * with Done.
     */
    private void setupUI() {
        infoName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        infoType.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        phoneNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);

    }

    private static void revalidateData(NhapTTCmgsFragment presenter) {
        presenter.validateData();
    }

    /**
     * Collects saved customer records from Realm that pass the order-type test and have a non-null
     * ID number, copying each out of Realm. The count only chooses the dialog height: 0 records
     * gives 150, 1 or 2 give WRAP_CONTENT, and 3 or more give 300.
     */
    private void testFill() {
        ArrayList<CustomerInfoModel> lstData = new ArrayList<>();
        Realm realm = RealmController.with(getActivity()).getRealm();

        for (CustomerInfoModel i : RealmController.with(getActivity()).getCustomerInfoModels()) {
            if (i.getType() != Constant.OrderType.STATIONARY.getValue() || i.getType() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                if (i.getCmt() == null) {
                    continue;
                }
                lstData.add((CustomerInfoModel) realm.copyFromRealm(i));
            }
        }
        int heightDialog = lstData.size() == 0 ? 150 : (lstData.size() <= 2 ? ViewGroup.LayoutParams.WRAP_CONTENT : 300);
        ArrowTemplateInfoDialog.getInfoDialog(getActivity(), llTem, heightDialog, NhapTTCmgsFragment.this, 11);
    }


    /**
     * The error text is hidden first, and then the button is activated only if the ID length, a
     * non-blank name, a valid phone and a non-blank type label all pass. Each call reports step
     * 2's state to the presenter's listener, so it must run after every relevant edit.
     */
    private void validateData() {
        tvMessageValidateIdNoCMGS.setVisibility(View.GONE);
        if (isLengthValidIdNo() && !infoName.getText().toString().trim().isEmpty()
                && validateNumberPhone() && !tvType.getText().toString().trim().isEmpty()) {
            tvContinue.statusActive();
            mPresenter.getListener().onPositionValidate(2, true);
        } else {
            // The server's message appears only for a non-empty IDC number whose length is not 12.
            // Other failures disable the button without any text; the label comparison relies on
            // the picker's display name for IDC.
            tvContinue.statusDisable();
            // message lỗi khi số giấy tờ ko hợp lệ
            if (
                    tvType.getText().toString().trim().equals("Thẻ căn cước") &&
                            infoType.getText().length() != 12 &&
                            !infoType.getText().isEmpty()
            ) {
                tvMessageValidateIdNoCMGS.setVisibility(View.VISIBLE);
                tvMessageValidateIdNoCMGS.setText(messageValidateIdNoCMGS);
            }
            mPresenter.getListener().onPositionValidate(2, false);
        }


    }

    /**
     * The trimmed phone must be 9 to 20 characters long: a length of 8 fails, 9 passes, 20 passes
     * and 21 fails. Only the length is checked here, not which characters are used.
     */
    private boolean validateNumberPhone() {
        if (phoneNumber.getText().toString().trim().isEmpty() || phoneNumber.getText().toString().trim().length() <= 8 || phoneNumber.getText().toString().trim().length() >= 21) {
            return false;
        }
        return true;
    }

}
