/*
 * Screen step where the user enters a set number of contact phone numbers and a date range, then
 * has them checked before an eSIM change. initLayout creates an EsimContractAdapter and fills it
 * with one empty row per getTxllQuantity() from the host MVChangeEsimActivity. It sets the range
 * to the last 30 days. Rows are filled by typing or through ContactActivity, and the continue
 * button stays disabled while any row is empty. On continue, the rows are validated and sent to
 * the presenter, and the answer comes back to handlerResultCheckTXLL, which marks rows through the
 * adapter's mapError (row index to message) and dataDisable before advancing or showing a dialog.
 */
package com.quarefen.myviettel.doi_esim.confirmInformation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.model.CheckTxllEsimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MVChangeEsimConfirmInformationFragment extends ViewFragment<MVConfirmInformationContract.Presenter>
        implements MVConfirmInformationContract.View, InterfaceContract.Button {

    /**
     * This fragment writes the adapter's public mapError and dataDisable collections directly and
     * then calls notifyDataSetChanged itself, so any change to them must be followed by a notify.
     */
    private EsimContractAdapter esimContractAdapter;

    RecyclerView rcvContract;
    View lnInformation;
    View container;
    UIButtonCustom btnContinue;
    TextView tvFromDate, tvToDate, tvDescription;
    /**
     * fromDate and toDate start as today minus 30 days and today; the pickers keep fromDate no
     * later than toDate, and toDate no later than the current day.
     */
    private Calendar fromDate;
    private Calendar toDate;
    /**
     * Button ids handed to the dialog builder and returned through onClick(int).
     */
    private static final int CUA_HANG = 111;
    private static final int NHAP_LAI = 222;
    /**
     * The dialog shown most recently; onClick(int) dismisses it, so it must be assigned before
     * either of its buttons can fire.
     */
    private DialogContainerViewNew memberDialog;

    /**
     * All three clickable views share onClick(View), which branches on the view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rcvContract = view.findViewById(R.id.rcv_contact);
        lnInformation = view.findViewById(R.id.ln_information);
        container = view.findViewById(R.id.container);
        tvDescription = view.findViewById(R.id.tv_description);
        btnContinue = view.findViewById(R.id.btn_continue);
        tvFromDate = view.findViewById(R.id.tv_from_date);
        tvToDate = view.findViewById(R.id.tv_to_date);
        tvFromDate.setOnClickListener(this::onClick);
        tvToDate.setOnClickListener(this::onClick);
        btnContinue.setOnClickListener(this::onClick);
    }

    /**
     * Clears the done flag on the host's order model first, so a retried or failed check never
     * leaves the step marked done; only error code 0 sets it back to true. The casts assume the
     * host is MVChangeEsimActivity.
     */
    @Override
    public void handlerResultCheckTXLL(CheckTxllEsimResponse rep) {
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setDoneStepConfirmInfo(false);
        if (rep.getErrorCode() == 0) {
            InsiderUtils.pushEventNoParameter("doiesim_solienhe_success");
        }
        else {
            InsiderUtils.pushEventError("doiesim_solienhe_fail", rep.getMessage());
        }
        if (rep.getErrorCode() == 0) {
            // On success, all row errors are cleared and every entered number is copied into
            // dataDisable.
            esimContractAdapter.mapError.clear();
            esimContractAdapter.dataDisable.clear();
            esimContractAdapter.dataDisable.addAll(esimContractAdapter.getLstContact());

            ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setDoneStepConfirmInfo(true);

            esimContractAdapter.notifyDataSetChanged();
            // Moves the flow on to the contract-signing step.
            mPresenter.onStepSignContract();
        } else if (rep.getErrorCode() == 5 || rep.getErrorCode() == 6) {
            // Code 5 flags only the rows matching the numbers in rep.getData(); code 6 passes the
            // whole list, so every row is flagged.
            if (rep.getErrorCode() == 5) {
                handlerPhoneErrorFromApi(rep.getData());
            } else {
                handlerPhoneErrorFromApi(esimContractAdapter.getLstContact());
            }
            // Two-button dialog: CUA_HANG leaves for the in-store flow and NHAP_LAI only dismisses
            // it so the flagged rows can be edited.
            memberDialog = new EasyDialogBuilderNew(getContext()).appendMargin(32)
                    .appendText(getString(R.string.thong_bao), R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), R.color.color_44494D,
                            Gravity.CENTER).appendMargin(16)
                    .appendText(rep.getMessage(), R.dimen.size_14sp,
                            TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_44494D,
                            Gravity.CENTER).appendMargin(24)
                    .appendButton(getString(R.string.cua_hang), getString(R.string.charge_money_reset),
                            this, CUA_HANG, NHAP_LAI, 14, false,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                    .appendMargin(22)
                    .build();
            memberDialog.show();

        } else if (rep.getErrorCode() == 4) {
            // Code 4 offers only the CUA_HANG button and leaves the rows unmarked.
            memberDialog = new EasyDialogBuilderNew(getContext()).appendMargin(32)
                    .appendText(getString(R.string.thong_bao), R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), R.color.color_44494D,
                            Gravity.CENTER).appendMargin(16)
                    .appendText(rep.getMessage(), R.dimen.size_14sp,
                            TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_44494D,
                            Gravity.CENTER).appendMargin(24)
                    .appendButton(getString(R.string.cua_hang), ViewFactory.ButtonStatus.Active, this, CUA_HANG,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                    .appendMargin(22)
                    .build();
            memberDialog.show();
        } else {
            // Any other code only toasts the server message and leaves the rows as they are.
            Toast.makeText(requireActivity(), rep.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_esim_confirm_information;
    }

    /**
     * The order matters: initView creates the adapter that initData attaches and fills and that
     * initListener registers on, so moving initView later would hit a null adapter.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        initView();
        initData();
        initListener();
    }

    private void initListener() {
        esimContractAdapter.setItemCallBackListener(new EsimContractAdapter.ItemCallBackListener() {
            @Override
            public void openContract(int index) {
                // Remembers which row opened the picker so onActivityResult can write the chosen
                // number into it.
                indexSelectContact = index;
                selectContact();
            }

            @Override
            public void textFocus(int index) {

                // Focusing a flagged row removes its error; the row refresh is posted to the
                // RecyclerView so it runs after the current focus callback returns.
                if (esimContractAdapter.mapError.get(index) != null) {
                    esimContractAdapter.mapError.remove(index);
                    rcvContract.post(() -> esimContractAdapter.notifyItemChanged(index));
                }
            }

            @Override
            public void textPhoneChange(String newText) {
                // Each text change re-evaluates whether the continue button may be active.
                checkStageButton();
            }
        });

    }

    private void initView() {
        ViewUtils.setupUIWithDelayHideKeyboard(mRootView, getActivity());
        esimContractAdapter = new EsimContractAdapter();
    }

    private void initData() {

        // With any other host, the adapter is never attached and the list stays unset, but the
        // date range is still initialised below.
        if (getActivity() != null
                && getActivity() instanceof MVChangeEsimActivity) {
            int size = ((MVChangeEsimActivity) getActivity()).getTxllQuantity();
            String des = ((MVChangeEsimActivity) getActivity()).getMessageCheckTxll();

            rcvContract.setAdapter(esimContractAdapter);
            ArrayList<String> contacts = new ArrayList<>();
            // For example, a quantity of 3 gives ["", "", ""], one empty input row per required
            // contact.
            for (int i = 0; i < size; i++) {
                contacts.add("");
            }
            esimContractAdapter.setLstContact(contacts);

            if (!TextUtils.isEmpty(des)) {
                tvDescription.setText(des);
            }
            setMaxHeightRcv();
        }
        toDate = Calendar.getInstance();
        fromDate = Calendar.getInstance();
        // If today is the 31st of a month, fromDate becomes the 1st of that same month.
        fromDate.add(Calendar.DATE, -30);
        updateTextTime();
    }

    private void setMaxHeightRcv() {
        // The 300 ms delay lets the views be measured first, so that updateInformationHeight reads
        // real heights instead of zero.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            updateInformationHeight();
        }, 300);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_from_date:
                DatePickerDialog dialog =
                        new DatePickerDialog(requireActivity(), R.style.dialog_date_picker,
                                this::onFromDateSet, fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH),
                                fromDate.get(Calendar.DAY_OF_MONTH));
                // The start date cannot be picked after the current end date.
                dialog.getDatePicker().setMaxDate(toDate.getTimeInMillis());
                dialog.show();
                break;
            case R.id.tv_to_date:
                DatePickerDialog dialog2 =
                        new DatePickerDialog(requireActivity(), R.style.dialog_date_picker,
                                this::onToDateSet, toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH),
                                toDate.get(Calendar.DAY_OF_MONTH));
                // The end date is bounded between the current start date and today.
                dialog2.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog2.getDatePicker().setMinDate(fromDate.getTimeInMillis());
                dialog2.show();
                break;
            case R.id.btn_continue:
                // On failure, validatePhoneInput has already flagged the rows, and nothing is
                // sent.
                if (!validatePhoneInput()) {
                } else {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    StringBuilder phoneNumber = new StringBuilder();
                    // Joins the rows with ";" and no trailing separator, so ["a", "b"] becomes
                    // "a;b".
                    for (int i = 0; i < esimContractAdapter.getLstContact().size(); i++) {
                        if (i == esimContractAdapter.getLstContact().size() - 1) {
                            phoneNumber.append(esimContractAdapter.getLstContact().get(i));
                        } else {
                            phoneNumber.append(esimContractAdapter.getLstContact().get(i));
                            phoneNumber.append(";");
                        }
                    }
                    // Dates go out as yyyy-MM-dd, together with the row count and the host
                    // activity's getPhoneWithoutLogin value.
                    mPresenter.validateChangeEsimTXLL(
                            formatter.format(fromDate.getTimeInMillis()),
                            formatter.format(toDate.getTimeInMillis()),
                            phoneNumber.toString(),
                            esimContractAdapter.getLstContact().size(),
                            ((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin());
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void selectContact() {
        // RxPermissions emits a single true only when both contact permissions are granted; a
        // refusal emits false, which openContactPicker ignores, while the error path shows the
        // toast.
        new RxPermissions(this).request(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS).subscribe(aBoolean -> openContactPicker(aBoolean),
                        this::onContactPermissionDenied);
    }

    /**
     * Shown only when the permission stream fails, not on a plain refusal.
     */
    public void onContactPermissionDenied(Throwable throwable) {
        Toast.makeText(getContext(),
                "B\u1ea1n c\u1ea7n c\u1ea5p quy\u1ec1n \u0111\u1ecdc danh b\u1ea1 \u0111\u1ec3 ti\u1ebfp t\u1ee5c s\u1eed d\u1ee5ng ch\u1ee9c n\u0103ng.",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * DatePickerDialog passes year, zero-based month and day; Calendar.set keeps the existing time
     * of day.
     */
    public void onFromDateSet(android.widget.DatePicker datePicker, int i, int i1, int i2) {
        fromDate.set(i, i1, i2);
        updateTextTime();
    }

    public void onToDateSet(android.widget.DatePicker datePicker, int i, int i1, int i2) {
        toDate.set(i, i1, i2);
        updateTextTime();
    }

    private int indexSelectContact = -1;

    /**
     * Request code 111 is matched again in onActivityResult.
     */
    public void openContactPicker(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            Intent contactActivity =
                    new Intent(requireActivity(), ContactActivity.class);
            contactActivity.putExtra("KEY_SHOW_TXT_SELECT", true);
            startActivityForResult(contactActivity, 111);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked string is written into the remembered row, the index is reset to -1, and the
        // button state is rechecked, since that row may have been the last empty one.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                String phoneResult = data.getStringExtra(
                        "KEY_CONTACT_RESULT");
                esimContractAdapter.setContactIndex(phoneResult, indexSelectContact);
                indexSelectContact = -1;
                checkStageButton();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI(view);
    }

    /**
     * Every view that is not a LinearLayout gets a touch listener that hides the keyboard;
     * recursion skips UIEditTextCustomNew children, so those inputs and their descendants never
     * receive it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupUI(View view) {

        //Set up touch listener for views other than LinearLayout to hide keyboard.
        if (!(view instanceof LinearLayout)) {
            view.setOnTouchListener(this::hideKeyboardOnTouch);
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                if (!(innerView instanceof UIEditTextCustomNew)) {
                    setupUI(innerView);
                }
            }
        }
    }

    public boolean hideKeyboardOnTouch(View view, MotionEvent motionEvent) {
        Utils.hideSoftKeyboard(requireActivity());
        // Returning false leaves the touch unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

    /**
     * Two passes: first each row's format, then, only if all formats pass, duplicates after
     * normalising with getPhoneNumberOfString. For rows A, B, A the map holds A at index 0, so at
     * index 2 both rows 2 and 0 are flagged. Returns true only when no row is flagged.
     */
    private boolean validatePhoneInput() {
        esimContractAdapter.mapError.clear();
        for (int i = 0; i < esimContractAdapter.getLstContact().size(); i++) {
            if (!com.gemvietnam.utils.StringUtils.checkPhone(
                    StringUtils.getPhoneNumberOfString(esimContractAdapter.getLstContact().get(i)))) {

                esimContractAdapter.mapError.put(i, getString(R.string.phone_validate_error));

            }
        }
        if (esimContractAdapter.mapError.isEmpty()) {


            HashMap<String, Integer> phones = new HashMap<>();
            for (int i = 0; i < esimContractAdapter.getLstContact().size(); i++) {
                String phone =
                        StringUtils.getPhoneNumberOfString(esimContractAdapter.getLstContact().get(i));
                if (phones.get(phone) != null) {
                    esimContractAdapter.mapError.put(i, getString(R.string.phone_validate_exist));
                    esimContractAdapter.mapError.put((phones.get(phone)),
                            getString(R.string.phone_validate_exist));
                } else {
                    phones.put(phone, i);
                }
            }
        }
        esimContractAdapter.notifyDataSetChanged();
        if (esimContractAdapter.mapError.isEmpty()) return true;
        return false;
    }

    private void updateTextTime() {
        // Dates are shown as dd/MM/yyyy, while the request sends yyyy-MM-dd.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        tvToDate.setText(formatter.format(toDate.getTimeInMillis()));
        tvFromDate.setText(formatter.format(fromDate.getTimeInMillis()));
    }

    @Override
    public void onClick(int id) {
        if (id == CUA_HANG) {
            memberDialog.dismiss();
            // With an empty saved token, the user is sent to the in-store screen by deep link
            // through NMainActivity, if it exists; otherwise the host opens the in-store flow and
            // is finished.
            if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen("change_esim_in_store", "");
                }
            } else if (getActivity() instanceof MVChangeEsimActivity) {
                ((MVChangeEsimActivity) getActivity()).openChangeSimInStore();
                getActivity().finish();
            }

        } else if (id == NHAP_LAI) {
            memberDialog.dismiss();
        }
    }

    private void updateInformationHeight() {
        try {
            ConstraintLayout.LayoutParams p =
                    (ConstraintLayout.LayoutParams) lnInformation.getLayoutParams();
            // Caps lnInformation at the container height minus _55sdp; any exception, such as
            // non-ConstraintLayout params, leaves the height unchanged.
            p.height = Math.min(lnInformation.getHeight(), container.getHeight()
                    - getResources().getDimensionPixelSize(R.dimen._55sdp));
            lnInformation.setLayoutParams(p);
        } catch (Exception e) {
        }
    }

    /**
     * Rows whose raw text matches any returned number get contact_near_error; all other rows go
     * into dataDisable.
     */
    private void handlerPhoneErrorFromApi(List<String> data) {
        esimContractAdapter.mapError.clear();
        esimContractAdapter.dataDisable.clear();
        for (int i = 0; i < esimContractAdapter.getLstContact().size(); i++) {
            String phone = esimContractAdapter.getLstContact().get(i);
            if (checkPhoneContain(data, phone)) {

                esimContractAdapter.mapError.put(i, getString(R.string.contact_near_error));
            } else {
                esimContractAdapter.dataDisable.add(phone);
            }
        }
        esimContractAdapter.notifyDataSetChanged();
    }

    /**
     * This is a substring test on the raw row text, so a row "x12" matches a returned entry "12".
     */
    private boolean checkPhoneContain(List<String> data, String phone) {
        for (int i = 0; i < data.size(); i++) {
            if (phone.contains(data.get(i))) {
                return true;
            }
        }
        return false;
    }

    private void checkStageButton() {
        // The button starts active and is disabled at the first empty row; an empty list leaves it
        // active.
        btnContinue.statusActive();
        for (int i = 0; i < esimContractAdapter.getLstContact().size(); i++) {
            if (TextUtils.isEmpty(esimContractAdapter.getLstContact().get(i))) {
                btnContinue.statusDisableBackground4e4e4e();
                return;
            }
        }
    }
}
