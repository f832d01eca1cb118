/*
 * Shows a dialog for choosing a four-level area address (province, district, commune, village)
 * plus a free-text detail line, and returns the choice through OnDoneClick. Each level's options
 * come from one network call keyed by the parent level's code, with an empty code for provinces.
 * Picking an item stores its code and name, clears every lower level and fetches the next level,
 * whose picker then opens by itself, so the user is walked down the levels. The two constructors
 * choose between two layouts, and that choice also decides which level must be filled before the
 * agree button turns active: commune for the titled layout, village for the other. A previously
 * returned MVSelectedAddressModel can be passed back in to restore lists, selections and text when
 * the dialog is created.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class MVDialogSelectPaymentAddress extends Dialog {

    /**
     * Code and display name of the selected item at each level. A code is set back to an empty
     * string when a higher level changes, and a non-empty code is what lets the next level's
     * picker open.
     */
    private String codeProvince, nameProvince;
    private String codeDistrict, nameDistrict;
    private String codeCommune, nameCommune;
    private String codeVillage, nameVillage;

    TextView tvProvinceName, tvDistrictName, tvCommuneName, tvVillageName, tvTitle, tvValidateAddress;
    EditText etDetailAddrName;
    UIButtonCustom btnAgree;

    /**
     * True only when built through the titled constructor; it selects the layout, the level that
     * gates the agree button, and whether a cleared label becomes blank or a placeholder string.
     */
    private boolean isVerticalPopup = false;
    private FragmentActivity activity;
    private FragmentManager fragmentManager;
    private MVSelectedAddressModel mSelectedAddressModel;

    private BottomSheetPickerUIFragment pickerProvince, pickerDistrict, pickerCommune, pickerVillage;
    private Context context;
    /**
     * Index of the selected item inside the matching list, or -1 for none; each picker receives it
     * so it can mark the current choice.
     */
    private int positionProvince = -1, positionDistrict = -1, positionCommune = -1, positionVillage = -1;
    /**
     * Options for each level. A list is emptied when a higher level changes, and an empty list
     * makes the next click on that level fetch from the network instead of opening the picker.
     */
    private ArrayList<ProvinceModel> listProvinces = new ArrayList<>();
    private ArrayList<ProvinceModel> listDistricts = new ArrayList<>();
    private ArrayList<ProvinceModel> listCommunes = new ArrayList<>();
    private ArrayList<ProvinceModel> listVillages = new ArrayList<>();
    /**
     * Set while a list request is in flight, so picker clicks are ignored until the request
     * succeeds or fails.
     */
    private boolean isLoadingApi = false;
    /**
     * Read once in onCreate to decide whether the detail field gets a length watcher and whether
     * agree enforces the length limit in the untitled layout.
     */
    private boolean isValidateAddress = false;
    private OnDoneClick onDoneClick;
    private String title;

    /**
     * Untitled variant: uses the main-shop layout, and a chosen village is needed to enable agree.
     */
    public MVDialogSelectPaymentAddress(@NonNull Context context,
                                        FragmentActivity activity,
                                        FragmentManager fragmentManager,
                                        MVSelectedAddressModel mSelectedAddressModel,
                                        OnDoneClick onDoneClick) {
        super(context);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.onDoneClick = onDoneClick;
        this.mSelectedAddressModel = mSelectedAddressModel;
        isVerticalPopup = false;
    }

    /**
     * Titled variant: uses the payment-address layout with this title shown, and a chosen commune
     * is enough to enable agree.
     */
    public MVDialogSelectPaymentAddress(@NonNull Context context,
                                        FragmentActivity activity,
                                        FragmentManager fragmentManager,
                                        String title,
                                        MVSelectedAddressModel mSelectedAddressModel,
                                        OnDoneClick onDoneClick) {
        super(context);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.onDoneClick = onDoneClick;
        this.title = title;
        this.mSelectedAddressModel = mSelectedAddressModel;
        isVerticalPopup = true;
    }

    /**
     * Must be called before the dialog is first shown, because the flag is only read when onCreate
     * runs.
     */
    public void setValidateAddress(boolean isValidateAddress) {
        this.isValidateAddress = isValidateAddress;
    }

    /**
     * Keeps the hint colour and the agree button in step with a 50-character limit on the detail
     * field while the user types.
     */
    private void listenAddressChanged() {
        etDetailAddrName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: at 51 characters the hint turns red and, if the gating code is set,
                // agree is disabled; at 50 or fewer the grey hint returns and agree is
                // reactivated. When the gating code is empty, the button is left as it is.
                if (etDetailAddrName.getText().length() > 50) {
                    if (tvValidateAddress != null) {
                        tvValidateAddress.setTextColor(Color.RED);
                    }
                    if (!StringUtils.isNullOrEmpty(isVerticalPopup ? codeCommune : codeVillage))
                        btnAgree.statusDisable();
                } else {
                    if (tvValidateAddress != null) {
                        tvValidateAddress.setTextColor(getContext().getResources().getColor(R.color.color_disable_button));
                    }
                    if (!StringUtils.isNullOrEmpty(isVerticalPopup ? codeCommune : codeVillage))
                        btnAgree.statusActive();
                }
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up the views in the inflated layout and wires the dismiss, agree and four area-row
     * clicks. tvValidateAddress is null-checked wherever it is used.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvProvinceName = view.findViewById(com.sellania.myviettel.R.id.tv_province_name);
        tvDistrictName = view.findViewById(com.sellania.myviettel.R.id.tv_district_name);
        tvCommuneName = view.findViewById(com.sellania.myviettel.R.id.tv_commune_name);
        tvVillageName = view.findViewById(com.sellania.myviettel.R.id.tv_village_name);
        etDetailAddrName = view.findViewById(com.sellania.myviettel.R.id.et_detail_addr_name);
        btnAgree = view.findViewById(R.id.btn_agree);
        tvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        tvValidateAddress = view.findViewById(com.sellania.myviettel.R.id.tv_validate_address_main);
        view.findViewById(com.sellania.myviettel.R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDismissClicked();
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnAgreeClicked();
            }
        });
        // All four rows route through onPickerClicked, which dispatches on the clicked view's id.
        view.findViewById(com.sellania.myviettel.R.id.rl_province).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPickerClicked(view);
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.rl_district).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPickerClicked(view);
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.rl_commune).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPickerClicked(view);
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.rl_village).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPickerClicked(view);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // SOFT_INPUT_ADJUST_PAN pans the window rather than resizing it when the keyboard opens
        // over the detail field.
        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        super.onCreate(savedInstanceState);
        // The titled layout also receives the title text; the other layout has no title set here.
        if (isVerticalPopup) {
            setContentView(com.sellania.myviettel.R.layout.dialog_select_payment_address);
            bindViewsByRBKPlugin(this);
            tvTitle.setText(title);
        } else {
            setContentView(com.sellania.myviettel.R.layout.dialog_select_address_main_shop);
            bindViewsByRBKPlugin(this);
        }
        // Runs after binding because it writes into the bound text views and prepares pickers. It
        // also runs before the watcher is attached, so restoring the detail text does not pass
        // through that watcher.
        setSelectedAddress();
        if (isValidateAddress) {
            listenAddressChanged();
        } else {
            // INVISIBLE hides the hint but keeps its space in the layout.
            if (tvValidateAddress != null) {
                tvValidateAddress.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getWindow() != null) {
            // Sized in onStart so it applies to the shown window. Example: a 1080-pixel-wide
            // screen gives a 1026-pixel dialog, and the height follows the content.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.95);
            getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void onDismissClicked() {
        // Hides the keyboard before closing, so it does not stay open over the activity.
        Utilities.hideKeyboard(activity);
        dismiss();
    }

    /**
     * Returns the current selection and closes. Only the untitled layout with validation on can
     * refuse; the titled layout relies on the watcher having disabled the button instead.
     */
    public void onBtnAgreeClicked() {
        if (!isVerticalPopup) {
            if (isValidateAddress) {
                // An over-long detail line keeps the dialog open: the field is focused, the hint
                // turns red and the keyboard opens, and nothing is returned.
                if (etDetailAddrName.getText().length() > 50) {
                    etDetailAddrName.requestFocus();
                    if (tvValidateAddress != null) {
                        tvValidateAddress.setTextColor(Color.RED);
                    }
                    Utilities.showKeyboard(etDetailAddrName, getContext());
                } else {
                    callbackDataFromDoneClick();
                    dismiss();
                }
            } else {
                callbackDataFromDoneClick();
                dismiss();
            }
        } else {
            callbackDataFromDoneClick();
            dismiss();
        }
    }

    public void onPickerClicked(View view) {
        // Prevents a second request, and a second picker, from starting while a list is still
        // loading.
        if (isLoadingApi) {
            return;
        }
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.rl_province:
                onProvincePickerClicked();
                break;
            case com.sellania.myviettel.R.id.rl_district:
                onDistrictPickerClicked();
                break;
            case com.sellania.myviettel.R.id.rl_commune:
                onCommunePickerClicked();
                break;
            case com.sellania.myviettel.R.id.rl_village:
                onVillagePickerClicked();
                break;
        }
    }

    /**
     * Districts need a chosen province. The first click fetches them and the fetch callback opens
     * the picker; later clicks reuse the cached list until a province change empties it.
     */
    private void onDistrictPickerClicked() {
        if (!StringUtils.isNullOrEmpty(codeProvince)) {
            if (listDistricts == null || listDistricts.isEmpty()) {
                callGetProvincesDistrictsCommunes(codeProvince, 2);
            } else {
                openDistrictPicker(true);
            }
        } else {
            // Shown when no province code is set yet, so the district level cannot be loaded.
            Toast.showToast(getContext(),
                    com.sellania.myviettel.R.string.contract_info_province_toast_missing);
        }
    }

    private void onProvincePickerClicked() {
        if (listProvinces == null || listProvinces.isEmpty()) {
            // Provinces have no parent, so they are requested with an empty code.
            callGetProvincesDistrictsCommunes("", 1);
        } else {
            openProvincePicker(true);
        }
    }

    /**
     * Creates the district picker on first use; otherwise it hands the current list and index to
     * the existing one. isAutoShow is false only when setSelectedAddress prepares a picker without
     * showing it.
     */
    private void openDistrictPicker(boolean isAutoShow) {
        if (pickerDistrict == null) {
            pickerDistrict = initPicker(listDistricts, tvDistrictName, context.getResources().getString(
                    R.string.contract_info_district_picker),
                    2, positionDistrict);
        } else {
            pickerDistrict.setData(listDistricts, positionDistrict);
        }
        if (isAutoShow) {
            openAreaPicker(pickerDistrict);
        }
    }

    /**
     * Same create-or-refresh step as openDistrictPicker, for the province level.
     */
    private void openProvincePicker(boolean isAutoShow) {
        if (pickerProvince == null) {
            pickerProvince = initPicker(listProvinces, tvProvinceName, context.getResources().getString(
                    R.string.contract_info_province_picker),
                    1, positionProvince);
        } else {
            pickerProvince.setData(listProvinces, positionProvince);
        }
        if (isAutoShow) {
            openAreaPicker(pickerProvince);
        }
    }

    /**
     * Same create-or-refresh step, for the commune level.
     */
    private void openCommunePicker(boolean isAutoShow) {
        if (pickerCommune == null) {
            pickerCommune = initPicker(listCommunes, tvCommuneName, context.getResources().getString(
                    com.sellania.myviettel.R.string.contract_info_commune_picker),
                    3, positionCommune);
        } else {
            pickerCommune.setData(listCommunes, positionCommune);
        }
        if (isAutoShow) {
            openAreaPicker(pickerCommune);
        }
    }

    /**
     * Same create-or-refresh step, for the village level.
     */
    private void openVillagePicker(boolean isAutoShow) {
        if (pickerVillage == null) {
            pickerVillage = initPicker(listVillages, tvVillageName, context.getResources().getString(
                    com.sellania.myviettel.R.string.contract_info_village_picker),
                    4, positionVillage);
        } else {
            pickerVillage.setData(listVillages, positionVillage);
        }
        if (isAutoShow) {
            openAreaPicker(pickerVillage);
        }
    }

    /**
     * Communes need a chosen district; otherwise this works like the district case, fetching once
     * and then reusing the list.
     */
    private void onCommunePickerClicked() {
        if (!StringUtils.isNullOrEmpty(codeDistrict)) {
            if (listCommunes == null || listCommunes.isEmpty()) {
                callGetProvincesDistrictsCommunes(codeDistrict, 3);
            } else {
                openCommunePicker(true);
            }
        } else {
            Toast.showToast(getContext(),
                    com.sellania.myviettel.R.string.contract_info_district_toast_missing);
        }
    }
    /**
     * Villages need a chosen commune; the same fetch-once-then-reuse rule applies.
     */
    private void onVillagePickerClicked() {
        if (!StringUtils.isNullOrEmpty(codeCommune)) {
            if (listVillages == null || listVillages.isEmpty()) {
                callGetProvincesDistrictsCommunes(codeCommune, 4);
            } else {
                openVillagePicker(true);
            }
        } else {
            Toast.showToast(getContext(),
                    R.string.contract_info_commune_toast_missing);
        }
    }

    /**
     * onPickerItemSelected compares against the current code of that level when an item is
     * picked, so later setData calls need not pass a new one.
     */
    private BottomSheetPickerUIFragment initPicker(ArrayList<ProvinceModel> data,
                                                 TextView textView,
                                                 String title,
                                                 int type, int positionIndex){
        // The lambda captures the label and level type, so one handler serves all four pickers.
        return new BottomSheetPickerUIFragment(data, title, (selected, position) -> onPickerItemSelected(
                textView, type, selected, position), positionIndex);
    }

    // type: 1 = province, 2 = district, 3 = commune, anything else = village
    private void onPickerItemSelected(TextView textView, int type,
                                      ProvinceModel selected, int position) {
        // The label is updated even when the same item is picked again. Only a changed code, or no
        // code yet, triggers the store, reset, next-level fetch and button refresh. Example:
        // picking the current province again leaves its districts untouched.
        textView.setText(selected.getName());
        String currentCode = type == 1 ? codeProvince : type == 2 ? codeDistrict
                : type == 3 ? codeCommune : codeVillage;
        if (currentCode == null || !currentCode.equals(selected.getCode())) {
            switch (type) {
                case 1:
                    onProvinceSelected(selected, position);
                    break;
                case 2:
                    onDistrictSelected(selected, position);
                    break;
                case 3:
                    onCommuneSelected(selected, position);
                    break;
                default:
                    onVillageSelected(selected, position);
                    break;
            }
            updateBtnStatus();
        }
    }

    /**
     * Fetches the children of the given code and stores them in the level named by setContentType:
     * 1 provinces, 2 districts, 3 communes, any other value villages. The matching picker then
     * opens.
     */
    public void callGetProvincesDistrictsCommunes(String provinceDistrictCommune, int setContentType) {
        // Offline returns before the loading flag is set, so picker clicks stay enabled.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            return;
        }
        isLoadingApi = true;
        // The progress dialog is attached to the host activity, not to this dialog.
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getContext()).getToken(),
                provinceDistrictCommune, new CommonCallback<ProvinceResult>(activity) {
                    @Override
                    public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                        super.onSuccess(call, response);
                        // A null response or body leaves the lists untouched, but the loading
                        // state below is still cleared.
                        if (response != null && response.body() != null) {
                            if (1 == setContentType) {
                                // Clearing before adding replaces any earlier result instead of
                                // appending to it.
                                listProvinces.clear();
                                listProvinces.addAll(response.body().getData());
                                openProvincePicker(true);
                            } else if (2 == setContentType) {
                                listDistricts.clear();
                                listDistricts.addAll(response.body().getData());
                                openDistrictPicker(true);
                            } else if (3 == setContentType) {
                                listCommunes.clear();
                                listCommunes.addAll(response.body().getData());
                                openCommunePicker(true);
                            } else {
                                listVillages.clear();
                                listVillages.addAll(response.body().getData());
                                openVillagePicker(true);
                            }

                        }
                        // Cleared after the picker is opened, on every success path, so a later
                        // click can start a new request.
                        isLoadingApi = false;
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Call<ProvinceResult> call) {
                        // The failure path also clears the flag and progress; without this, every
                        // picker click would be ignored afterwards.
                        super.onError(call);
                        isLoadingApi = false;
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }


    /**
     * A null code or name is stored as an empty string. Lower levels are cleared, then the
     * districts of the new province are fetched, and their picker opens when they arrive.
     */
    private void onProvinceSelected(ProvinceModel selected, int position) {
        this.positionProvince = position;
        codeProvince = (selected.getCode() == null) ? "" :
                selected.getCode();
        nameProvince = (selected.getName() != null) ? selected.getName() : "";
        resetLowerAreaPicker(1);
        callGetProvincesDistrictsCommunes(codeProvince, 2);
    }



    /**
     * Same as the province case one level down: stores the district, clears commune and village,
     * and fetches communes.
     */
    private void onDistrictSelected(ProvinceModel selected, int position) {
        this.positionDistrict = position;
        codeDistrict = (selected.getCode() == null) ? "" :
                selected.getCode();
        nameDistrict = (selected.getName() != null) ? selected.getName() : "";
        resetLowerAreaPicker(2);
        callGetProvincesDistrictsCommunes(codeDistrict, 3);
    }

    /**
     * Stores the commune, clears the village level and fetches villages.
     */
    private void onCommuneSelected(ProvinceModel selected, int position) {
        this.positionCommune = position;
        codeCommune = (selected.getCode() == null) ? "" :
                selected.getCode();
        nameCommune = (selected.getName() != null) ? selected.getName() : "";
        resetLowerAreaPicker(3);
        callGetProvincesDistrictsCommunes(codeCommune, 4);
    }
    /**
     * Village is the last level, so nothing below it is reset or fetched.
     */
    private void onVillageSelected(ProvinceModel selected, int position) {
        this.positionVillage = position;
        codeVillage = (selected.getCode() == null) ? "" :
                selected.getCode();
        nameVillage = (selected.getName() != null) ? selected.getName() : "";
    }

    // Clears every level below the changed one (cases fall through on purpose)
    private void resetLowerAreaPicker(int resetFrom) {
        // Example: resetFrom 1 runs all three resets and clears district, commune and village; 2
        // clears commune and village; 3 clears only the village; any other value clears nothing.
        switch (resetFrom) {
            case 1:
                resetProvince();
            case 2:
                resetDistrict();
            case 3:
                resetCommune();
        }

    }

    /**
     * Clears the district level: its code, label, cached list and index. The titled layout shows a
     * blank label, the other layout a placeholder string.
     */
    private void resetProvince() {
        codeDistrict = "";
        if (isVerticalPopup) {
            tvDistrictName.setText("");
        } else {
            tvDistrictName.setText(com.sellania.myviettel.R.string.default_district_dangkymoi_codinh);
        }
        listDistricts.clear();
        positionDistrict = -1;
    }

    /**
     * Clears the commune level in the same way.
     */
    private void resetDistrict() {
        codeCommune = "";
        if (isVerticalPopup) {
            tvCommuneName.setText("");
        } else {
            tvCommuneName.setText(com.sellania.myviettel.R.string.default_commune_dangkymoi_codinh);
        }
        listCommunes.clear();
        positionCommune = -1;
    }
    /**
     * Clears the village level in the same way.
     */
    private void resetCommune() {
        codeVillage = "";
        if (isVerticalPopup) {
            tvVillageName.setText("");
        } else {
            tvVillageName.setText(com.sellania.myviettel.R.string.default_village_dangkymoi_codinh);
        }
        listVillages.clear();
        positionVillage = -1;
    }

    /**
     * Enables agree once the gating level (commune in the titled layout, village otherwise) has a
     * code, and disables it when that code is empty.
     */
    private void updateBtnStatus() {
        if (!StringUtils.isNullOrEmpty(isVerticalPopup ? codeCommune : codeVillage)) {
            // Over 50 characters, the method returns without touching the button, so any state the
            // text watcher set is kept. This check applies even when validation is off.
            if (ActivityCallbackHub.getTextLength(etDetailAddrName) > 50) {
                return;
            }
            btnAgree.statusActive();
        } else {
            btnAgree.statusDisableNew();
        }
    }

    /**
     * Shows the picker only if no other picker is open and this dialog is still showing, so a
     * result that arrives after dismissal opens nothing.
     */
    private void openAreaPicker(BottomSheetPickerUIFragment picker) {
        if (!hasPickerIsShowing() && isShowing()) {
            picker.show(fragmentManager, picker.getTag());
        }
    }

    /**
     * Reads each picker's isShow field; a picker that was never created counts as not showing.
     */
    private boolean hasPickerIsShowing() {
        return (pickerProvince != null && pickerProvince.isShow) ||
                (pickerDistrict != null && pickerDistrict.isShow) ||
                (pickerCommune != null && pickerCommune.isShow) || (pickerVillage != null && pickerVillage.isShow);
    }

    /**
     * Restores a previous result level by level. A null model returns early, leaving empty lists
     * and the button in its layout state.
     */
    public void setSelectedAddress() {
        if (mSelectedAddressModel == null) {
            return;
        }
        ShippingModel shippingModel = mSelectedAddressModel.getShippingModel();

        //Province Selected
        this.listProvinces.clear();
        this.listProvinces.addAll(mSelectedAddressModel.getListProvinces());
        // The stored codes must be non-null, because findIndexByCode calls equals on them.
        codeProvince = shippingModel.getProvinceCode();
        positionProvince = findIndexByCode(listProvinces, codeProvince);
        // A level is restored only if its code is found in its list. The first miss stops the
        // walk, so deeper levels keep their empty lists and the next click on them fetches again.
        if (positionProvince >= 0 && positionProvince < listProvinces.size()) {
            // Builds the picker now, without showing it, so it opens later with the restored item
            // marked.
            openProvincePicker(false);
            nameProvince = listProvinces.get(positionProvince).getName();
            tvProvinceName.setText(nameProvince);
            //District Selected
            this.listDistricts.clear();
            this.listDistricts.addAll(mSelectedAddressModel.getListDistricts());
            codeDistrict = shippingModel.getDistrictCode();
            positionDistrict = findIndexByCode(listDistricts, codeDistrict);
            if (positionDistrict >= 0 && positionDistrict < listDistricts.size()) {
                openDistrictPicker(false);
                nameDistrict = listDistricts.get(positionDistrict).getName();
                tvDistrictName.setText(nameDistrict);
                //Communes Selected
                this.listCommunes.clear();
                this.listCommunes.addAll(mSelectedAddressModel.getListCommunes());
                codeCommune = shippingModel.getPrecinceCode();
                positionCommune = findIndexByCode(listCommunes, codeCommune);
                if (positionCommune >= 0 && positionCommune < listCommunes.size()) {
                    openCommunePicker(false);
                    nameCommune = listCommunes.get(positionCommune).getName();
                    tvCommuneName.setText(nameCommune);
                    //Villages Selected
                    this.listVillages.clear();
                    this.listVillages.addAll(mSelectedAddressModel.getListVillages());
                    codeVillage = shippingModel.getStreetBlockCode();
                    positionVillage = findIndexByCode(listVillages, codeVillage);
                    if (positionVillage >= 0 && positionVillage < listVillages.size()) {
                        openVillagePicker(false);
                        nameVillage = listVillages.get(positionVillage).getName();
                        tvVillageName.setText(nameVillage);
                    }
                }
            }
        }
        // The detail text is restored whichever level the walk reached, and the button state is
        // then worked out from the restored codes and text.
        etDetailAddrName.setText(shippingModel.getAddress());
        updateBtnStatus();
    }

    /**
     * Returns the index of the first item whose code equals code, or -1. Example: code "B" in
     * items with codes A, B, B gives 1.
     */
    private int findIndexByCode(ArrayList<ProvinceModel> provinceModelArrayList, String code) {
        int index = -1;
        for (int i = 0; i < provinceModelArrayList.size(); i++) {
            if (code.equals(provinceModelArrayList.get(i).getCode())) {
                index = i;
                break;
            }
        }
        return index;
    }

    //region Callback Data



    private void callbackDataFromDoneClick() {
        // Packs the current codes, names and detail text together with all four lists, so the
        // caller can pass the result back to a new dialog and restore the same state.
        ShippingModel shippingModel = new ShippingModel(codeProvince, nameProvince, codeDistrict,
                nameDistrict, codeCommune, nameCommune, codeVillage, nameVillage, etDetailAddrName.getText().toString());
        MVSelectedAddressModel mMVSelectedAddressModel = new MVSelectedAddressModel(shippingModel,
                listProvinces, listDistricts, listCommunes, listVillages);
        // Called before dismiss in every agree path, so the caller receives the data while the
        // dialog is still open.
        onDoneClick.onSelectDone(mMVSelectedAddressModel);
        Utilities.hideKeyboard(activity);
    }

    //endregion

    public interface OnDoneClick {
        void onSelectDone(MVSelectedAddressModel mSelectedAddressModel);
    }
}
