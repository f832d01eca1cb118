/*
 * A modal dialog where the user picks an area level by level (city, then district, commune and
 * village) and is shown the mapped new address for that choice. Tapping a field calls
 * showBottomPicker, which checks the network and the parent selection. It then asks
 * AddressRepository for the children of the parent code, and handlePickerItems opens a bottom
 * sheet with the current choice marked. The chosen item goes to handlePickerSelection. That method
 * stores it and clears every lower level and the mapped address. Picking a commune or village also
 * starts mappingArea, whose result is shown by setMappingArea. Confirm hands the mapped address,
 * if any, to the listener.
 */
package com.sellania.myviettelV2.addresspicker.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obtevo.CustomEditText;
import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerMappingDialogListener;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.AreaAddress;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.repository.AddressRepository;
import com.sellania.myviettelV2.addresspicker.utils.Constant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddressPickerMappingDialog extends Dialog {

    /**
     * Created with the dialog; all area lookups and mapping requests go through this instance.
     */
    private final AddressRepository repository = new AddressRepository();

    private OnAddressPickerMappingDialogListener listener; // trả về địa chỉ mapping nếu user chọn lưu

    /**
     * Null until a mapping request succeeds, and reset to null whenever any level changes, so
     * confirm never returns a mapping for an older choice.
     */
    private AreaAddress mappingArea; // địa chỉ mapping

    private AppCompatImageView btnClose;

    private CustomEditText tvSelectCity;

    private CustomEditText tvSelectDistrict;

    private CustomEditText tvSelectCommune;

    private CustomEditText tvSelectVillage;

    private AppCompatTextView tvChangeNewAddress;

    private UIButtonCustom btnCancel;

    private UIButtonCustom btnConfirm;

    /**
     * The four selections form a chain: a level is only picked after its parent, and changing a
     * level clears all the levels below it.
     */
    private ProvinceData city;

    private ProvinceData district;

    private ProvinceData commune;

    private ProvinceData village; // thôn xóm

    public AddressPickerMappingDialog(@NonNull Context context, OnAddressPickerMappingDialogListener listener) {
        // initDialog runs in the constructor, so the views exist before a caller calls any public
        // setter.
        super(context);
        this.listener = listener;
        initDialog(context);
    }

    private void initDialog(Context context) {
        // Android needs window features to be requested before the content view is set; in the
        // other order the request throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_address_picker_mapping);

        if (getWindow() != null) {
            // Full width, height fitting the content. The transparent background
            // lets the layout draw its own shape.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Without the transparent drawable, the default dialog background would show behind
            // the layout's corners.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        //  Disable dismiss when touch outside modal
        this.setCanceledOnTouchOutside(false);
        // initView must run first because initListener attaches handlers to the views it finds;
        // the other order would throw a NullPointerException.
        this.initView();
        this.initListener();
    }

    private void initListener() {
        // đóng dialog
        btnClose.setOnClickListener(this::handleClose);
        // close dialog
        btnCancel.setOnClickListener(this::handleCancel);
        // tỉnh thành phố
        tvSelectCity.setOnClickViewMaskListener(this::showCityPicker);
        // quận huyện
        tvSelectDistrict.setOnClickViewMaskListener(this::showDistrictPicker);
        // phường xã
        tvSelectCommune.setOnClickViewMaskListener(this::showCommunePicker);
        // thôn xóm
        tvSelectVillage.setOnClickViewMaskListener(this::showVillagePicker);
        // xác nhận, trả về địa chỉ mới
        btnConfirm.setOnClickListener(this::handleConfirm);
    }


    private void initView() {
        // tỉnh thành phố
        tvSelectCity = findViewById(R.id.tv_select_city);
        tvSelectDistrict = findViewById(R.id.tv_select_district);
        tvSelectCommune = findViewById(R.id.tv_select_commune);
        tvSelectVillage = findViewById(R.id.tv_select_village);
        // địa chỉ map đuoc
        tvChangeNewAddress = findViewById(R.id.tv_change_new_address);
        // The close button id comes from the com.sellania.vietteldiscovery R class, not from this
        // module's R.
        btnClose = findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        // hủy
        btnCancel = findViewById(R.id.btn_cancel);
        // xác nhận, lưu
        btnConfirm = findViewById(R.id.btn_confirm);
        // dat font cho input combo
        Typeface typefaceRobotoRegular = TypefaceNew.getTypefaceRobotoRegular(getContext());
        // All four fields start in the regular typeface; the setters switch a field to bold once
        // it holds a value and back to regular when cleared.
        tvSelectCity.setTypeface(typefaceRobotoRegular);
        tvSelectDistrict.setTypeface(typefaceRobotoRegular);
        tvSelectCommune.setTypeface(typefaceRobotoRegular);
        tvSelectVillage.setTypeface(typefaceRobotoRegular);
    }

    void handleClose(View v) {
        // đóng dialog
        dismiss();
    }

    void handleCancel(View v) {
        // đóng dialog
        dismiss();
    }

    void showCityPicker() {
        showBottomPicker(Constant.TYPE_CITY);
    }

    void showDistrictPicker() {
        showBottomPicker(Constant.TYPE_DISTRICT);
    }

    void showCommunePicker() {
        showBottomPicker(Constant.TYPE_COMMUNE);
    }

    void showVillagePicker() {
        // The village level is the literal 4 throughout this dialog: here, in
        // handlePickerSelection, handlePickerItems and showBottomPicker. Constant.TYPE_VILLAGE is
        // not used.
        showBottomPicker(4);
    }

    /**
     * Confirm always closes the dialog, but calls the listener only when a mapped address exists.
     */
    void handleConfirm(View v) {
        // trả về địa chỉ mapping
        if (listener != null && mappingArea != null) {
            listener.onMappingAddress(mappingArea);
        }
        // xong close dialog
        dismiss();
    }

    // mapping sang địa chỉ mới
    void handleMappingResult(MappingAreaData result) {
        // show dia chiu map đuoc
        if (result != null) {
            // Only the first entry of the mapping list is used; null, empty lists and a null first
            // entry leave the display unchanged.
            if (result.getLstMappingAreaDTO() != null && !result.getLstMappingAreaDTO().isEmpty()) {
                if (result.getLstMappingAreaDTO().get(0) != null) {
                    AreaAddress address = result.getLstMappingAreaDTO().get(0);
                    // The street block is prefixed before the precinct is changed, so it uses the
                    // original precinct. With province "A", precinct "B" and street block "C", the
                    // street block becomes "ABC" and the precinct "AB". Reversing the two steps
                    // would give "AABC".
                    if (!address.getStreetBlock().isEmpty()) {
                        address.setStreetBlock(address.getProvince() + address.getPrecinct() + address.getStreetBlock());
                    }
                    if (!address.getPrecinct().isEmpty()) {
                        address.setPrecinct(address.getProvince() + address.getPrecinct());
                    }
                    // The address object from the response is changed in place and then stored as
                    // the value confirm will return.
                    setMappingArea(address);
                }
            }
        }
    }

    void handlePickerSelection(int type, ProvinceData item) {
        // A null item means the sheet returned nothing, so the current selections stay as they
        // are.
        if (item == null) return;
        switch (type) {
            // Choosing a city invalidates all lower levels and the mapping, since they belonged to
            // the previous city.
            case Constant.TYPE_CITY:
                setCity(item);
                // reset các giá trị khác
                setDistrict(null);
                setCommune(null);
                setVillage(null);
                // reset mapping area
                setMappingArea(null);
                break;
            case Constant.TYPE_DISTRICT:
                setDistrict(item);
                // reset các giá trị khác
                setCommune(null);
                setVillage(null);
                // reset mapping area
                setMappingArea(null);
                break;
            case Constant.TYPE_COMMUNE:
                setCommune(item);
                setVillage(null);
                // reset mapping area
                setMappingArea(null);
                // map
                mappingArea();
                break;
            // Choosing a village maps again, this time with the village code, the deepest level
            // selected.
            case 4:
                setVillage(item);
                // reset mapping area
                setMappingArea(null);
                // map
                mappingArea();
                break;
            default:
                break;
        }
    }

    void handlePickerItems(int type, List<ProvinceData> items) {
        // The title is "Chọn " plus the field's hint. An unknown type keeps just "Chọn " and marks
        // no item.
        String title = "Chọn ";
        String selectedCode = "";

        switch (type) {
            case Constant.TYPE_CITY:
                title += tvSelectCity.getHint();
                selectedCode = city != null ? city.getCode() : ""; // tp được chọn
                break;

            case Constant.TYPE_DISTRICT:
                title += tvSelectDistrict.getHint();
                selectedCode = district != null ? district.getCode() : ""; // đang lấy quận/huyện - dùng để đánh dấu chọn
                break;

            case Constant.TYPE_COMMUNE:
                title += tvSelectCommune.getHint();
                selectedCode = commune != null ? commune.getCode() : ""; // đang lấy phường/xã - dùng để đánh dấu chọn
                break;

            case 4:
                title += tvSelectVillage.getHint();
                selectedCode = village != null ? village.getCode() : ""; // đang lấy thôn xóm - dùng để đánh dấu chọn
                break;
            default:
                break;
        }
        // The lookup finishes asynchronously, so the context is checked again before the sheet is
        // built.
        if (getContext() == null) {
            return;
        }
        // The lambda captures the level, so the selection is routed back to the same level that
        // opened the sheet.
        SelectProvinceBottomSheet selectProvinceBottomSheet = new SelectProvinceBottomSheet(getContext(), title, items, selectedCode, item -> handlePickerSelection(type, item));
        selectProvinceBottomSheet.show();
    }


    /**
     * Maps the deepest selected level, in the order village, commune, district, city. For example,
     * with a commune chosen and no village, the commune code is sent.
     */
    private void mappingArea() {
        String code = null;
        if (village != null) {
            code = village.getCode();
        } else if (commune != null) {
            code = commune.getCode();
        } else if (district != null) {
            code = district.getCode();
        } else if (city != null) {
            code = city.getCode();
        }
        // With no selection, or only an empty code, no request is sent and the mapping stays null.
        if (code != null && !code.isEmpty()) {
            repository.mappingArea(code, this::handleMappingResult);
        }
    }

    // lấy danh sách tỉnh, tp hoặc quận huyện hoặc phường xã ở bottom sheet
    private void  showBottomPicker(int typeLevel) {
        // The network is checked first so that no lookup is queued while offline; the user gets a
        // toast instead.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToastShort(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        // ProvinceData.getCode never returns null, so an empty string here means the level is not
        // selected.
        String cityCode = city != null ? city.getCode() : "";
        String districtCode = district != null ? district.getCode() : "";
        String communeCode = commune != null ? commune.getCode() : "";
        String code = "";
        switch (typeLevel) {
            case Constant.TYPE_CITY:
                // An empty parent code asks for the top level, the provinces.
                code = "";
                break;
            case Constant.TYPE_DISTRICT: {
                // ban chon tinh truoc
                if (cityCode == null || cityCode.isEmpty()) {
                    Toast.showToastShort(getContext(), com.sellania.vietteldiscovery.R.string.ban_chon_tinh_tp_truoc);
                    return;
                }
                code = cityCode;
                break;
            }
            case Constant.TYPE_COMMUNE: {
                // ban chon quan huyen truoc
                if (districtCode == null || districtCode.isEmpty()) {
                    Toast.showToastShort(getContext(), R.string.ban_chon_quan_huyen_truoc);
                    return;
                }
                code = districtCode;
                break;
            }
            case 4: {
                // ban chon phuong xa truoc
                if (communeCode == null || communeCode.isEmpty()) {
                    Toast.showToastShort(getContext(), R.string.ban_chon_phuong_xa_truoc);
                    return;
                }
                code = communeCode;
                break;
            }
            default:
                break;
        }
        // The callback is created here so that the results are tied to the level that asked for
        // them.
        OnCallBackDataListener<List<ProvinceData>> callBack = items -> handlePickerItems(typeLevel, items);
        repository.omiGetAreaByParentCode(code, callBack); // lấy list tỉnh hoặc hện hoặc xã
    }

    // set và show tỉnh tp
    public void setCity(ProvinceData province) {
        this.city = province;
        // An item with an empty code is stored but shown as an empty field in the regular
        // typeface, the same as null.
        if (province != null && !province.getCode().isEmpty()) {
            tvSelectCity.setText(province.getName());
            tvSelectCity.setTypefaceOnlyEditText(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        } else {
            tvSelectCity.setText("");
            tvSelectCity.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        }
    }

    // set và show quận huyện
    public void setDistrict(ProvinceData district) {
        this.district = district;
        if (district != null && !district.getCode().isEmpty()) {
            tvSelectDistrict.setText(district.getName());
            tvSelectDistrict.setTypefaceOnlyEditText(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        } else {
            tvSelectDistrict.setText("");
            tvSelectDistrict.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        }
    }

    // set và show phường xã
    public void setCommune(ProvinceData commune) {
        this.commune = commune;
        if (commune != null && !commune.getCode().isEmpty()) {
            tvSelectCommune.setText(commune.getName());
            tvSelectCommune.setTypefaceOnlyEditText(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        } else {
            tvSelectCommune.setText("");
            tvSelectCommune.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        }
    }

    // set và show thôn xóm
    public void setVillage(ProvinceData village) {
        this.village = village;
        if (village != null && !village.getCode().isEmpty()) {
            tvSelectVillage.setText(village.getName());
            tvSelectVillage.setTypefaceOnlyEditText(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        } else {
            tvSelectVillage.setText("");
            tvSelectVillage.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        }
    }

    // set và show địa chỉ mapping
    public void setMappingArea(AreaAddress mappingArea) {
        this.mappingArea = mappingArea;
        // A non-null mapping shows the prefix text plus the joined address; null shows the prefix
        // alone.
        if (mappingArea != null) {
            // set text show đia chỉ mô tả
            String prefix = getContext().getString(com.sellania.vietteldiscovery.R.string.address_picker_new_address_detail);
            String suffix = getTextNewAddressMapping(mappingArea);
            // A single space separates the prefix from the address text.
            String fullText = new StringBuilder().append(prefix).append(" ").append(suffix).toString();
            // set span text
            SpannableString spannableString = new SpannableString(fullText);
            // The colour span starts at prefix.length(), so it covers the space and the address
            // but not the prefix. For a 10-character prefix and an address "X", the span runs from
            // 10 to 12.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_EE0033)), prefix.length(), fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvChangeNewAddress.setText(spannableString);
        } else {
            tvChangeNewAddress.setText(getContext().getString(com.sellania.vietteldiscovery.R.string.address_picker_new_address_detail));
        }
    }

    // convert map thành chuỗi hiển thị text địa chỉ mapping
    private String getTextNewAddressMapping(AreaAddress address) {
        // Joins the street block name, precinct name and province name in that order, skipping
        // null or empty ones. For example, names "A", "" and "C" give "A, C". All empty gives "",
        // which leaves only the prefix and its trailing space.
        ArrayList<String> list = new ArrayList<>();
        if (address != null) {
            if (address.getStreetBlockName() != null && !address.getStreetBlockName().isEmpty()) {
                list.add(address.getStreetBlockName());
            }
            if (address.getPrecinctName() != null && !address.getPrecinctName().isEmpty()) {
                list.add(address.getPrecinctName());
            }
            if (address.getProvinceName() != null && !address.getProvinceName().isEmpty()) {
                list.add(address.getProvinceName());
            }
        }
        StringBuilder resultBuilder = new StringBuilder();
        for (Iterator<String> iterator = list.iterator(); iterator.hasNext(); ) {
            resultBuilder.append(iterator.next());
            // The separator goes only between items, so there is no trailing comma.
            if (iterator.hasNext()) {
                resultBuilder.append(", ");
            }
        }
        return resultBuilder.toString();
    }
}
