/*
 * A bottom sheet form where the user picks a province, then a district, then a commune, types an
 * address line, and gets all four back through OnAddressSelected on confirm. Tapping a level field
 * fetches that level's list from NetWorkController, filtered by the parent's code, and opens
 * BottomSheetSearchAddress with the names. The index it returns selects a ProvinceModel from the
 * same fetched list. A changed choice clears the lower levels and the typed address. A province or
 * district pick then opens the next level's picker. fillAddress redraws the three fields and
 * enables confirm only when all three have names.
 */
package com.quarefen.myviettel.cloud_ca.register.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.obtevo.CustomEditText;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimSelectBottomSheet;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BottomSheetSelectAddress extends BottomSheetDialogFragment {
    AppCompatImageView iv_close;
    CustomEditText tv_province, tv_district, tv_ward, edtInputAddress;
    /**
     * Current selections, each possibly null; a district belongs to provinceCity and a commune to
     * provinceDistrict, which is why changing a level clears the ones below.
     */
    ProvinceModel provinceCity, provinceDistrict, provinceCommune;
    String addressDetail;
    private OnAddressSelected onAddressSelected;
    AppCompatTextView tv_title, tv_note;
    UIButtonCustom btn_confirm;
    private String title;
    private String note;
    public boolean isShow;
    private List<String> listOption;

    /**
     * Any selection or the address detail may be null; an empty title keeps the layout's text and
     * an empty note hides the note view.
     */
    public BottomSheetSelectAddress(ProvinceModel provinceCity, ProvinceModel provinceDistrict, ProvinceModel provinceCommune, String addressDetail, String title, String note) {
        this.provinceCity = provinceCity;
        this.provinceDistrict = provinceDistrict;
        this.provinceCommune = provinceCommune;
        this.addressDetail = addressDetail;
        this.title = title;
        this.note = note;
    }

    /**
     * Each field shows its model's name or an empty string, so a null model or a model with a
     * blank name both read as unselected.
     */
    private void fillAddress() {
        if (provinceCity != null && !StringUtils.isNullOrEmpty(provinceCity.getName())) {
            tv_province.setText(provinceCity.getName());
        } else {
            tv_province.setText("");
        }
        if (provinceDistrict != null && !StringUtils.isNullOrEmpty(provinceDistrict.getName())) {
            tv_district.setText(provinceDistrict.getName());
        } else {
            tv_district.setText("");
        }
        if (provinceCommune != null && !StringUtils.isNullOrEmpty(provinceCommune.getName())) {
            tv_ward.setText(provinceCommune.getName());
        } else {
            tv_ward.setText("");
        }
        // Enabling first and disabling on any blank field resets the button each call; one blank
        // level, for example a missing commune, keeps confirm disabled.
        btn_confirm.statusActive();
        if (StringUtils.isNullOrEmpty(tv_province.getText()) || StringUtils.isNullOrEmpty(tv_district.getText()) || StringUtils.isNullOrEmpty(tv_ward.getText())) {
            btn_confirm.statusDisable();
        }
    }

    /**
     * The three fields open the picker for levels 1, 2 and 3 in that order.
     */
    private void initListener() {
        tv_province.setOnClickViewMaskListener(new CustomEditText.OnClickViewMaskListener() {
            @Override
            public void onClickViewMask() {
                showBottomSearchAddress(1);
            }
        });
        tv_district.setOnClickViewMaskListener(new CustomEditText.OnClickViewMaskListener() {
            @Override
            public void onClickViewMask() {
                showBottomSearchAddress(2);
            }
        });
        tv_ward.setOnClickViewMaskListener(new CustomEditText.OnClickViewMaskListener() {
            @Override
            public void onClickViewMask() {
                showBottomSearchAddress(3);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the selections held at tap time and the trimmed address text;
                // onAddressSelected must have been set beforehand.
                onAddressSelected.onChoose(provinceCity, provinceDistrict, provinceCommune, edtInputAddress.getText().trim());
                dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Sets title, note and address text, then fillAddress sets the three fields and the confirm
     * button's state.
     */
    private void initView() {
        if (!StringUtils.isNullOrEmpty(title)) {
            tv_title.setText(title);
        }
        if (!StringUtils.isNullOrEmpty(note)) {
            tv_note.setText(note);
            tv_note.setVisibility(View.VISIBLE);
        } else {
            tv_note.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(addressDetail)) {
            edtInputAddress.setText(addressDetail);
        } else {
            edtInputAddress.setText("");
        }
        fillAddress();
    }

    /**
     * Level 1 is province, 2 district, 3 commune; any other value leaves the title and hint empty
     * and the code null.
     */
    private void showBottomSearchAddress(final int typeProvincesDistrictsCommunes) {
        String code = null;
        ProvinceModel provinceModelSelected = null;
        String title = "";
        String hintSearch = "";
        // Picks the current selection, so its name can preselect the wheel, plus the sheet's title
        // and search hint.
        switch (typeProvincesDistrictsCommunes) {
            case 1:
                provinceModelSelected = provinceCity;
                title = getContext().getString(R.string.bsim_select_city);
                hintSearch = "Nhập Tỉnh/Thành phố cần tìm";
                break;
            case 2:
                provinceModelSelected = provinceDistrict;
                title = getContext().getString(com.sellania.myviettel.R.string.choose_district);
                hintSearch = "Nhập Quận/Huyện cần tìm";
                break;
            case 3:
                provinceModelSelected = provinceCommune;
                title = getContext().getString(R.string.bsim_select_commune);
                hintSearch = "Nhập Phường/Xã cần tìm";
                break;
        }
        // Picks the parent code for the request. A province request sends a null code; district
        // and commune need their parent chosen first, otherwise a toast is shown and no request is
        // made.
        switch (typeProvincesDistrictsCommunes) {
            case 1:
                break;
            case 2:
                if (provinceCity == null) {
                    Toast.showToast(getActivity(), R.string.ban_chon_tinh_tp_truoc);
                    return;
                } else {
                    code = provinceCity.getCode();
                }
                break;
            case 3:
                if (provinceDistrict == null) {
                    Toast.showToast(getActivity(), com.sellania.myviettel.R.string.ban_chon_quan_huyen_truoc);
                    return;
                } else {
                    code = provinceDistrict.getCode();
                }
                break;
        }

        DialogUtils.showProgressDialog(getActivity());
        // Effectively final copies, because the anonymous callback below captures them and the
        // originals were reassigned in the switch.
        ProvinceModel finalProvinceModelSelected = provinceModelSelected;
        String finalTitle = title;
        String finalHintSearch = hintSearch;
        // The saved user's token authorises the request, and code limits the results to children
        // of the chosen parent.
        NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getContext()).getToken(), code, new CommonCallback<ProvinceResult>(getActivity()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> ms) {
                super.onSuccess(call, ms);
                // A response with no data list opens no picker.
                if (ms.body().getData() != null) {
                    List<ProvinceModel> data = ms.body().getData();
                    // Names are added in the same order as data, so the index the search sheet
                    // returns, which refers to this list, indexes data directly: position 2 means
                    // data.get(2).
                    List<String> lstData = new ArrayList<>();
                    for (ProvinceModel item : data) {
                        lstData.add(item.getName());
                    }


                    // The current selection's name preselects the wheel row; null, or a name
                    // missing from the list, starts at the first row.
                    DialogFragment dialogFragment = new BottomSheetSearchAddress(lstData, finalProvinceModelSelected != null ? finalProvinceModelSelected.getName() : null, finalTitle, finalHintSearch, new CallBackListener<Integer>() {
                        @Override
                        public void onResultListener(Integer position) {
                            // Guards the unboxing and list access below against a null position.
                            if (position == null) {
                                return;
                            }
                            if (typeProvincesDistrictsCommunes == 1) {
                                // Compared by code, since every list request returns new
                                // objects. A new choice clears the lower levels and the address
                                // detail, since they belonged to the old parent.
                                if (provinceCity == null || !provinceCity.getCode().equals(data.get(position).getCode())) {
                                    provinceCity = data.get(position);
                                    provinceDistrict = null;
                                    provinceCommune = null;
                                    fillAddress();
                                    edtInputAddress.setText("");
                                }
                                // Opens the district picker even when the same province was picked
                                // again; the request uses provinceCity as just updated.
                                showBottomSearchAddress(typeProvincesDistrictsCommunes + 1);
                            } else if (typeProvincesDistrictsCommunes == 2) {
                                if (provinceDistrict == null || !provinceDistrict.getCode().equals(data.get(position).getCode())) {
                                    provinceDistrict = data.get(position);
                                    provinceCommune = null;
                                    fillAddress();
                                    edtInputAddress.setText("");
                                }
                                showBottomSearchAddress(typeProvincesDistrictsCommunes + 1);
                            } else if (typeProvincesDistrictsCommunes == 3) {
                                // The commune level ends the chain, so only the fields and the
                                // address are refreshed.
                                if (provinceCommune == null || !provinceCommune.getCode().equals(data.get(position).getCode())) {
                                    provinceCommune = data.get(position);
                                    fillAddress();
                                    edtInputAddress.setText("");
                                }
                            }
                        }
                    });
                    // Shown through the child fragment manager of this sheet, using
                    // BuySimSelectBottomSheet's class name as the tag.
                    dialogFragment.show(getChildFragmentManager(), BuySimSelectBottomSheet.class.getName());
                }
            }
        });

    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Binds the close icon, three level fields, the address input, title, note and confirm button;
     * the ids come from two different R classes.
     */
    public void bindViewsByRBKPlugin(View view) {
        iv_close = (AppCompatImageView) view.findViewById(R.id.iv_close);
        tv_province = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.tv_province);
        tv_district = (CustomEditText) view.findViewById(R.id.tv_district);
        tv_ward = (CustomEditText) view.findViewById(R.id.tv_ward);
        edtInputAddress = (CustomEditText) view.findViewById(com.sellania.myviettel.R.id.edt_address_current);
        tv_title = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
        tv_note = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_note);
        btn_confirm = view.findViewById(com.sellania.myviettel.R.id.btn_confirm);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Views are bound before initView and initListener, which both use them.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), com.sellania.myviettel.R.style.BottomSheetDialogThemeV6);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.botom_sheet_select_address, null);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(contentView);
        initView();
        initListener();
        return dialog;
    }

    /**
     * Must be called before confirm is tapped, because the confirm handler calls this listener
     * without a null check.
     */
    public void setOnAddressSelected(OnAddressSelected onAddressSelected) {
        this.onAddressSelected = onAddressSelected;
    }

    /**
     * Receives the three selected levels and the trimmed address text when confirm is tapped.
     */
    public interface OnAddressSelected {
        void onChoose(ProvinceModel provinceCity, ProvinceModel provinceDistrict, ProvinceModel provinceCommune, String addressDetail);
    }

}
