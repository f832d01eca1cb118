/*
 * An Android compound view that lets the user pick an address level by level (city, district,
 * commune, village) plus a free-text detail, in either a new scheme without districts or an old
 * scheme with them. Tapping a field goes through showBottomPicker, which loads a list from
 * AddressRepository and opens a bottom sheet. The chosen item comes back to
 * handlePickerItemSelected, which stores it, clears the deeper levels and opens the next picker.
 * Which fields show, which are required and which scheme is active come from layout attributes,
 * public setters and a per-feature server config, and all of them are applied through
 * updateViewAddress. In the old scheme a selection triggers a lookup of the matching new-scheme
 * area, which is offered as a tappable suggestion, and every change to a level is reported to the
 * registered OnAddressPickerListener.
 */
package com.sellania.myviettelV2.addresspicker.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obtevo.CustomEditText;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.listener.OnClickAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.AreaAddress;
import com.sellania.myviettelV2.addresspicker.model.ConfigNewAddress;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.repository.AddressRepository;
import com.sellania.myviettelV2.addresspicker.utils.FeatureAddress;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddressPickerView extends ConstraintLayout {

    private AppCompatTextView tvAddressTitle;
    private AppCompatImageView ivEditNewAdress;
    private ConstraintLayout ctrTitle;
    private ConstraintLayout lNewAddress;
    private AppCompatTextView tvChangeNewAddress;
    private CustomEditText tvSelectCity;
    private CustomEditText tvSelectDistrict;
    private CustomEditText tvSelectCommune;
    private CustomEditText tvSelectVillage;
    private CustomEditText edtDetailAddress;
    private AppCompatTextView tvAddressOption;

    /**
     * Area returned by the last mapping lookup, with its codes already prefixed by
     * handleMappingAreaLoaded; null hides the suggestion text and its edit icon.
     */
    private AreaAddress mappingArea;
    private OnAddressPickerListener onAddressPickerListener;
    private OnClickAddressPickerListener onClickAddressPickerListener;
    /**
     * Current selection per level; a null object or a blank code counts as not selected, both on
     * screen and in checkValidInput.
     */
    private ProvinceData city, district, commune, village;
    private String detailAddress;

    /**
     * Depth set by setProvinceLevel: 1 keeps only the city, 2 stops at the commune, and any other
     * value shows every field. It also decides whether the switch and the new-address row may
     * appear.
     */
    private int provinceLevel = 4;
    /**
     * Show flags hold the wanted visibility; updateViewAddress turns them into real visibility and
     * can override district and commune depending on the scheme and the level.
     */
    private boolean showCity = true;
    private boolean showDistrict = true;
    private boolean showCommune = true;
    private boolean showVillage = true;
    private boolean showDetailAddress = true;
    /**
     * Require flags only count for fields that are VISIBLE when checkValidInput runs, and they
     * also add the required marker to the hints.
     */
    private boolean requireCity = true;
    private boolean requireDistrict = true;
    private boolean requireCommune = true;
    private boolean requireVillage = true;
    private boolean requireDetailAddress = true;
    /**
     * Toggled by the switch and by the mapping suggestion; updateViewAddress forces it to false
     * whenever enableOldAddressApp is "1".
     */
    private boolean isNewAddress = true; // Địa chỉ mới hay cũ, true: Mới, false: Cũ
    /**
     * These three hold "1"/"0" strings from server config, and handleConfigNewAddressLoaded turns
     * null or empty into "0". The village flag is tested with !"0".equals, so any other text acts
     * as required. The other two are tested with "1".equals, so any other text acts as off.
     */
    private String enableRequireVillage = "0"; // Phải chọn phường xã hay không, 1 : Bắt buộc chọn; 0: Không
    private String enableSwitchAddressApp = "0"; // Cho hiển thị switch cũ mới không, 1 : cho hiển thị
    private String enableOldAddressApp = "0"; // khi hiển thị switch thì mặc định là thành cũ hay mới, 1 là cũ
    /**
     * Created once in the constructor and used for every config, list and mapping request.
     */
    private final AddressRepository repository;

    public AddressPickerView(@NonNull Context context) {
        this(context, null);
    }

    public AddressPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The other constructors chain here. The repository must exist before initView, because the
     * attribute pass may call setFeatureAddress, which uses it.
     */
    public AddressPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.repository = new AddressRepository();
        initView(context, attrs);
    }

    /**
     * Applies the regular typeface to every input and runs a first updateViewAddress, so the
     * layout is consistent before any attribute is read. It needs the views already bound.
     */
    private void initView() {
        Typeface typefaceRegular = TypefaceNew.getTypefaceRobotoRegular(getContext());
        tvSelectCity.setTypeface(typefaceRegular);
        tvSelectDistrict.setTypeface(typefaceRegular);
        tvSelectCommune.setTypeface(typefaceRegular);
        tvSelectVillage.setTypeface(typefaceRegular);
        edtDetailAddress.setTypeface(typefaceRegular);
        updateViewAddress();
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflates with attach set to true, so the findViewById calls below search this view's new
        // children.
        LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.address_picker_view, this, true);
        ctrTitle = findViewById(R.id.l_title);
        tvAddressTitle = findViewById(R.id.tv_address_title);
        tvAddressOption = findViewById(R.id.tv_address_option);
        tvSelectCity = findViewById(R.id.tv_select_city);
        tvSelectDistrict = findViewById(R.id.tv_select_district);
        tvSelectCommune = findViewById(R.id.tv_select_commune);
        tvSelectVillage = findViewById(R.id.tv_select_village);
        edtDetailAddress = findViewById(R.id.edt_detail_address);
        lNewAddress = findViewById(R.id.l_new_address);
        tvChangeNewAddress = findViewById(R.id.tv_change_new_address);
        ivEditNewAdress = findViewById(R.id.iv_edit_new_adress);

        // Puts every setting at its default, so the first updateViewAddress in initView() starts
        // from a known state.
        provinceLevel = 4;
        isNewAddress = true;
        enableRequireVillage = "0";
        enableSwitchAddressApp = "0";
        enableOldAddressApp = "0";
        showCity = true;
        showDistrict = true;
        showCommune = true;
        showVillage = true;
        showDetailAddress = true;
        requireCity = true;
        requireDistrict = true;
        requireCommune = true;
        requireVillage = true;
        requireDetailAddress = true;
        // Both calls need the bound views. They run before the attributes, so any attribute can
        // still override what they set.
        initView();
        initListener();
        if (attrs != null) {
            // Attributes are read by positional index into the AddressPickerView styleable. Each
            // show/require pair is stored in its field and applied at once, and every flag
            // defaults to true when absent.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddressPickerView);
            setAddressTitle(typedArray.getString(0));
            showCity = typedArray.getBoolean(8, true);
            setShowCity(showCity);
            requireCity = typedArray.getBoolean(3, true);
            setRequireCity(requireCity);

            showDistrict = typedArray.getBoolean(11, true);
            setShowDistrict(showDistrict);
            requireDistrict = typedArray.getBoolean(6, true);
            setRequireDistrict(requireDistrict);

            showCommune = typedArray.getBoolean(9, true);
            setShowCommune(showCommune);
            requireCommune = typedArray.getBoolean(4, true);
            setRequireCommune(requireCommune);

            showVillage = typedArray.getBoolean(12, true);
            setShowVillage(showVillage);
            requireVillage = typedArray.getBoolean(7, true);
            setRequireVillage(requireVillage);

            showDetailAddress = typedArray.getBoolean(10, true);
            setShowDetailAddress(showDetailAddress);
            requireDetailAddress = typedArray.getBoolean(5, true);
            setRequireDetailAddress(requireDetailAddress);
            // -1 means the attribute is absent, so the level only changes when a value is given.
            // When one is given, setProvinceLevel overwrites the show flags read just above.
            int provincePick = typedArray.getInt(2, -1);
            if(provincePick != -1){
                setProvinceLevel(provincePick);
            }
            // Runs last because it ends in updateViewAddress, either now or after the config is
            // handled. That call reapplies every show flag and hint with the final settings. -1 is
            // passed when the attribute is absent.
            setFeatureAddress(typedArray.getInt(1, -1));
            typedArray.recycle();
        }
    }

    /**
     * Compares the touch's raw screen coordinates with the view's on-screen rectangle, edges
     * included. For example, a view at (100, 200) sized 50x40 contains any touch with x in
     * 100..150 and y in 200..240.
     */
    private boolean isTouchInsideView(View view, MotionEvent event) {
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth() &&
                y >= location[1] && y <= location[1] + view.getHeight();
    }

    /**
     * Each selector opens the picker for its own level number, 1 for city through 4 for village.
     * The same numbers are used by setProvinceData, the listener callbacks and
     * handlePickerItemSelected.
     */
    private void initListener() {
        tvAddressOption.setOnClickListener(this::onSwitchButtonClick);
        tvSelectCity.setOnClickViewMaskListener(() -> showBottomPicker(1));
        tvSelectDistrict.setOnClickViewMaskListener(() -> showBottomPicker(2));
        tvSelectCommune.setOnClickViewMaskListener(() -> showBottomPicker(3));
        tvSelectVillage.setOnClickViewMaskListener(() -> showBottomPicker(4));
        edtDetailAddress.setOnTextChangeListener(this::onDetailAddressChanged);
        ivEditNewAdress.setOnClickListener(this::onMappedAddressClick);
    }

    /**
     * Toggles the scheme first, so updateViewAddress shows the right fields. It then clears every
     * selection and the mapping, and only after that tells the click listener.
     */
    void onSwitchButtonClick(View view) {
        switchAddressOldNew();
        resetDataAddressPicker();
        OnClickAddressPickerListener listener = onClickAddressPickerListener;
        if (listener != null) {
            listener.onClickSwitchButton();
        }
    }

    /**
     * Trims, then upper-cases only the first character before storing; for example "  abc street "
     * becomes "Abc street", and null becomes "". The edit text keeps what was typed: only the
     * stored value and the listener get the changed form.
     */
    void onDetailAddressChanged(String value) {
        String finalValue = value != null ? value.trim() : "";
        if (!finalValue.isEmpty()) {
            finalValue = finalValue.substring(0, 1).toUpperCase() + finalValue.substring(1);
        }
        setDetailAddress(finalValue);
    }

    /**
     * Toggles the scheme and fills city, commune and village from the mapped area. District is set
     * to null because updateViewAddress hides it in the new scheme. The mapped codes carry the
     * province prefix added in handleMappingAreaLoaded, which showBottomPicker strips again in the
     * new scheme. The mapping itself is kept.
     */
    void onMappedAddressClick(View view) {
        switchAddressOldNew();
        if (mappingArea != null) {
            setCity(new ProvinceData(mappingArea.getProvince(), mappingArea.getProvinceName()));
            setDistrict(null);
            setCommune(new ProvinceData(mappingArea.getPrecinct(), mappingArea.getPrecinctName()));
            setVillage(new ProvinceData(mappingArea.getStreetBlock(), mappingArea.getStreetBlockName()));
        } else {
            // Without a mapping the toggle still happens and every selection is cleared, as a
            // switch click does, but the click listener is not told.
            resetDataAddressPicker();
        }
    }

    /**
     * Dùng để lấy ra các views input trong AddressPickerView nhằm thay đổi giao diện
     */
    public CustomEditText getEdtDetailAddress() {
        return edtDetailAddress;
    }

    /**
     * Dùng để lấy ra Tỉnh/TP đang được chọn
     */
    @Nullable
    public ProvinceData getSelectedCity() {
        return city;
    }

    /**
     * Dùng để lấy ra Xã/Phường đang được chọn
     */
    @Nullable
    public ProvinceData getSelectedCommune() {
        return commune;
    }

    /**
     * Dùng để lấy giá trị địa chỉ chi tiết trên giao diện
     */
    @Nullable
    public String getSelectedDetailAddress() {
        return detailAddress;
    }

    /**
     * Dùng để lấy ra Quận/Huyện đang được chọn
     */
    @Nullable
    public ProvinceData getSelectedDistrict() {
        return district;
    }

    /**
     * Dùng để lấy ra Thôn/Xóm đang được chọn
     */
    @Nullable
    public ProvinceData getSelectedVillage() {
        return village;
    }

    /**
     * Dùng để lấy dữ liệu địa chỉ đang dùng là mới hoặc là cũ
     */
    public boolean isNewAddress() {
        return isNewAddress;
    }

    /**
     * A required field only counts while its view is VISIBLE, so hidden levels never fail.
     * District is checked only in the old scheme, and a selection with a null or empty code fails.
     * The first check assigns directly and later ones AND into the result, so any single failure
     * gives false.
     */
    public boolean checkValidInput() {
        boolean isValid = true;
        if (requireCity && tvSelectCity.getVisibility() == VISIBLE) {
            isValid = city != null && city.getCode() != null && !city.getCode().isEmpty();
        }
        if (!isNewAddress && requireDistrict && tvSelectDistrict.getVisibility() == VISIBLE) {
            isValid = isValid && district != null && district.getCode() != null && !district.getCode().isEmpty();
        }
        if (requireCommune && tvSelectCommune.getVisibility() == VISIBLE) {
            isValid = isValid && commune != null && commune.getCode() != null && !commune.getCode().isEmpty();
        }
        // In the new scheme the village is required only when requireVillage is true and
        // enableRequireVillage is not "0". For example, requireVillage true with "0" lets an empty
        // village pass. setHint uses the same rule, so the marker and this check agree.
        boolean requiredVillage = requireVillage;
        if (isNewAddress) {
            requiredVillage = requiredVillage && !"0".equals(enableRequireVillage);
        }
        if (requiredVillage && tvSelectVillage.getVisibility() == VISIBLE) {
            isValid = isValid && village != null && village.getCode() != null && !village.getCode().isEmpty();
        }
        if (requireDetailAddress && edtDetailAddress.getVisibility() == VISIBLE) {
            isValid = isValid && detailAddress != null && !detailAddress.isEmpty();
        }
        return isValid;
    }

    /**
     * Ẩn bàn phím khi chạm ra ngoài ô nhập đang focus
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Acts only on ACTION_DOWN, and only when the context is an Activity whose focused view is
        // a TextInputEditText outside the touch. It clears that focus and hides the keyboard but
        // returns the superclass result, so children still get the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                View currentFocus = getContext() != null && getContext() instanceof Activity
                        ? ((Activity) getContext()).getCurrentFocus() : null;
                if (currentFocus != null && currentFocus instanceof TextInputEditText
                        && !isTouchInsideView(currentFocus, event)) {
                    currentFocus.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            } catch (Exception e) {
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    // region Input properties

    /**
     * Reset lại dữ liệu địa chỉ
     */
    public void resetDataAddressPicker() {
        // Each level setter notifies the listener, so a reset reports null for all four levels.
        // Clearing the mapping also hides the suggestion.
        setCity(null);
        setDistrict(null);
        setCommune(null);
        setVillage(null);
        setTextDetailAddress(null);
        setMappingArea(null);
    }

    /**
     * Dùng để set dữ liệu cho Title trên giao diện
     *
     * @param value
     */
    public void setAddressTitle(String value) {
        // Null or empty hides the title view rather than showing a blank title.
        if (value != null && !value.isEmpty()) {
            tvAddressTitle.setText(value);
            tvAddressTitle.setVisibility(VISIBLE);
        } else {
            tvAddressTitle.setVisibility(GONE);
        }
    }

    /**
     * Dùng để lấy cấu hình địa chỉ theo loại dịch vụ
     *
     * @param value thêm vào để lấy giá trị địa chỉ theo các loại dịch vụ
     */
    public void setFeatureAddress(int value) {
        getConfigNewAddress(value);
    }

    /**
     * Dùng để set dữ liệu cho Hint trên giao diện
     *
     * @param value
     */
    public void setHintCity(String value) {
        // Null or empty is ignored and leaves the current hint in place.
        if (value != null && !value.isEmpty()) {
            tvSelectCity.setHint(value);
        }
    }

    /**
     * Dùng để set dữ liệu cho Hint trên giao diện
     *
     * @param value
     */
    public void setHintCommune(String value) {
        if (value != null && !value.isEmpty()) {
            tvSelectCommune.setHint(value);
        }
    }

    /**
     * Dùng để set dữ liệu cho Hint trên giao diện
     *
     * @param value
     */
    public void setHintDetailAddress(String value) {
        if (value != null && !value.isEmpty()) {
            edtDetailAddress.setHint(value);
        }
    }

    /**
     * Dùng để set dữ liệu cho Hint trên giao diện
     *
     * @param value
     */
    public void setHintDistrict(String value) {
        if (value != null && !value.isEmpty()) {
            tvSelectDistrict.setHint(value);
        }
    }

    /**
     * Dùng để set dữ liệu cho Hint trên giao diện
     *
     * @param value
     */
    public void setHintVillage(String value) {
        if (value != null && !value.isEmpty()) {
            tvSelectVillage.setHint(value);
        }
    }

    /**
     * Dùng để set dữ liệu là type address
     * @param isOldAddress true: dùng địa chỉ cũ
     */
    public void setOldAddress(boolean isOldAddress) {
        // Only "1" locks the old scheme. Passing false removes the lock and lets the switch show
        // again if allowed, but leaves isNewAddress unchanged, so the view stays in the old scheme
        // until switched.
        this.enableOldAddressApp = isOldAddress ? "1" : "0";
        updateViewAddress();
    }

    /**
     * Dùng để lắng nghe thay đổi dữ liệu trên giao diện AddressPickerView
     *
     * @param listener Lắng nghe thay đổi dữ liệu trên giao diện AddressPickerView
     */
    public void setOnAddressSelectedListener(OnAddressPickerListener listener) {
        this.onAddressPickerListener = listener;
    }

    /**
     * Dùng để lắng nghe thao tác click vào button switch
     *
     * @param listener Lắng nghe thao tác click vào button switch
     */
    public void setOnClickAddressPickerListener(OnClickAddressPickerListener listener) {
        this.onClickAddressPickerListener = listener;
    }

    /**
     * Dùng để set dữ liệu tỉnh/huyện... có sẵn lên giao diện
     *
     * @param type Loại dữ liệu cần set vào giao diện (tỉnh/huyện...)
     * @param data Dữ liên lên giao diện
     */
    public void setProvinceData(int type, ProvinceData data) {
        // Types outside 1..4 are ignored. Each branch uses the same setter as a picker selection,
        // so the text and listener update. Unlike a selection, deeper levels are not cleared and
        // no next picker opens.
        if (type == 1) {
            setCity(data);
        } else if (type == 2) {
            setDistrict(data);
        } else if (type == 3) {
            setCommune(data);
        } else if (type == 4) {
            setVillage(data);
        }
    }

    /**
     * Dùng để quyết định ẩn/hiện đến phường xã hay chi tiết
     *
     * @param level Cấp tỉnh cần hiển thị (mặc định là 4)
     */
    public void setProvinceLevel(int level) {
        // Level 1 shows only the city, level 2 shows city, district and commune, and level 3 adds
        // the village. Any other value, including 4 and unknown numbers, shows everything.
        // updateViewAddress then still hides the district in the new scheme and the commune at
        // level 2 in the old scheme.
        this.provinceLevel = level;
        if (level == 1) {
            showCity = true;
            showDistrict = false;
            showCommune = false;
            showVillage = false;
            showDetailAddress = false;
        } else if (level == 2) {
            showCity = true;
            showDistrict = true;
            showCommune = true;
            showVillage = false;
            showDetailAddress = false;
        } else if (level == 3) {
            showCity = true;
            showDistrict = true;
            showCommune = true;
            showVillage = true;
            showDetailAddress = false;
        } else {
            showCity = true;
            showDistrict = true;
            showCommune = true;
            showVillage = true;
            showDetailAddress = true;
        }
        updateViewAddress();
    }

    /**
     * Dùng để set quyền truy cập của input
     *
     * @param type
     * @param isEdit
     */
    public void setReadOnly(int type, boolean isEdit) {
        // Types 1 to 5 map to city, district, commune, village and detail; other values are
        // ignored, and the flag is passed unchanged to setEditTextReadonly.
        if (type == 1) {
            tvSelectCity.setEditTextReadonly(isEdit);
        } else if (type == 2) {
            tvSelectDistrict.setEditTextReadonly(isEdit);
        } else if (type == 3) {
            tvSelectCommune.setEditTextReadonly(isEdit);
        } else if (type == 4) {
            tvSelectVillage.setEditTextReadonly(isEdit);
        } else if (type == 5) {
            edtDetailAddress.setEditTextReadonly(isEdit);
        }
    }

    /**
     * Dùng để set bắt buộc chọn tỉnh/tp
     *
     * @param isRequired true:Bắt buộc, false: Không bắt buộc
     */
    public void setRequireCity(boolean isRequired) {
        // Only stores the flag. The required marker in the hints is not refreshed until
        // updateViewAddress runs again, for example through setProvinceLevel or setOldAddress.
        this.requireCity = isRequired;
    }

    /**
     * Dùng để set bắt buộc chọn xã/phường
     *
     * @param isRequired true:Bắt buộc, false: Không bắt buộc
     */
    public void setRequireCommune(boolean isRequired) {
        this.requireCommune = isRequired;
    }

    /**
     * Dùng để set bắt buộc điền địa chỉ chi tiết
     *
     * @param isRequired true:Bắt buộc, false: Không bắt buộc
     */
    public void setRequireDetailAddress(boolean isRequired) {
        this.requireDetailAddress = isRequired;
    }

    /**
     * Dùng để set bắt buộc chọn quận/huyện
     *
     * @param isRequired true:Bắt buộc, false: Không bắt buộc
     */
    public void setRequireDistrict(boolean isRequired) {
        this.requireDistrict = isRequired;
    }

    /**
     * Dùng để set bắt buộc chọn thôn/xóm
     *
     * @param isRequired true:Bắt buộc, false: Không bắt buộc
     */
    public void setRequireVillage(boolean isRequired) {
        this.requireVillage = isRequired;
    }

    /**
     * Dùng để hiển thị phần tỉnh/tp
     *
     * @param visible true: Hiển thị, false: Ẩn
     */
    public void setShowCity(boolean visible) {
        // Changes visibility at once but not showCity, so the next updateViewAddress puts the
        // stored flag's visibility back.
        if (visible) {
            tvSelectCity.setVisibility(VISIBLE);
        } else {
            tvSelectCity.setVisibility(GONE);
        }
    }

    /**
     * Dùng để hiển thị phần xã/phường
     *
     * @param visible true: Hiển thị, false: Ẩn
     */
    public void setShowCommune(boolean visible) {
        if (visible) {
            tvSelectCommune.setVisibility(VISIBLE);
        } else {
            tvSelectCommune.setVisibility(GONE);
        }
    }

    /**
     * Dùng để hiển thị phần địa chỉ chi tiết
     *
     * @param visible true: Hiển thị, false: Ẩn
     */
    public void setShowDetailAddress(boolean visible) {
        if (visible) {
            edtDetailAddress.setVisibility(VISIBLE);
        } else {
            edtDetailAddress.setVisibility(GONE);
        }
    }

    /**
     * Dùng để hiển thị phần quận/huyện
     *
     * @param visible true: Hiển thị, false: Ẩn
     */
    public void setShowDistrict(boolean visible) {
        if (visible) {
            tvSelectDistrict.setVisibility(VISIBLE);
        } else {
            tvSelectDistrict.setVisibility(GONE);
        }
    }

    /**
     * Dùng để ẩn hiện Tiêu đề hiển thị
     *
     * @param visible true: Ẩn, false: Hiển thị
     */
    public void setShowTitleView(boolean visible) {
        if (visible) {
            ctrTitle.setVisibility(GONE);
        } else {
            ctrTitle.setVisibility(VISIBLE);
        }
    }

    /**
     * Dùng để hiển thị phần thôn/xóm
     *
     * @param visible true: Hiển thị, false: Ẩn
     */
    public void setShowVillage(boolean visible) {
        if (visible) {
            tvSelectVillage.setVisibility(VISIBLE);
        } else {
            tvSelectVillage.setVisibility(GONE);
        }
    }

    /**
     * Dùng để set dữ liệu get từ server
     */
    private void getConfigNewAddress(int addressApp) {
        // Known feature values fetch the "enable_old_address" config and leave the layout refresh
        // to handleConfigNewAddressLoaded. Other values refresh the layout at once with the
        // current flags.
        if(FeatureAddress.checkExistsValue(addressApp)){
            repository.getConfigNewAddress("enable_old_address", config -> handleConfigNewAddressLoaded(addressApp, config));
        }else {
            updateViewAddress();
        }

    }

    /**
     * Dùng để set dữ liệu về địa chỉ thành phố
     *
     * @param data data là Model ProvinceData địa chỉ thành phố từ API Địa chỉ
     */
    @SuppressLint("SetTextI18n")
    private void setCity(ProvinceData data) {
        // Stores the object as given. On screen, a null or blank code clears the text and restores
        // the regular typeface, while a real code shows the name in bold. The listener is told
        // with level 1 in both cases, null included.
        this.city = data;
        if (data == null || data.getCode() == null || data.getCode().isEmpty()) {
            tvSelectCity.setText("");
            tvSelectCity.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        } else {
            tvSelectCity.setText(data.getName());
            tvSelectCity.setTypefaceOnlyEditText(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        }
        if (onAddressPickerListener != null) {
            onAddressPickerListener.onProvinceSelected(1, data);
        }
    }

    /**
     * Dùng để set dữ liệu về địa chỉ xã phường
     *
     * @param data data là Model ProvinceData địa chỉ xã phường từ API Địa chỉ
     */
    @SuppressLint("SetTextI18n")
    private void setCommune(ProvinceData data) {
        // Same pattern as setCity, reported to the listener as level 3.
        this.commune = data;
        if (data == null || data.getCode() == null || data.getCode().isEmpty()) {
            tvSelectCommune.setText("");
            tvSelectCommune.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        } else {
            tvSelectCommune.setText(data.getName());
            tvSelectCommune.setTypefaceOnlyEditText(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        }
        if (onAddressPickerListener != null) {
            onAddressPickerListener.onProvinceSelected(3, data);
        }
    }

    /**
     * Stores the text and notifies the listener; it does not write to the edit text, which
     * setTextDetailAddress does.
     */
    private void setDetailAddress(String value) {
        this.detailAddress = value;
        if (onAddressPickerListener != null) {
            onAddressPickerListener.onChangeDetailAddress(value);
        }
    }

    /**
     * Dùng để set dữ liệu về địa chỉ quận/huyện
     *
     * @param data data là Model ProvinceData địa chỉ quận/huyện từ API Địa chỉ
     */
    @SuppressLint("SetTextI18n")
    private void setDistrict(ProvinceData data) {
        // Same pattern as setCity, reported to the listener as level 2.
        this.district = data;
        if (data == null || data.getCode() == null || data.getCode().isEmpty()) {
            tvSelectDistrict.setText("");
            tvSelectDistrict.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        } else {
            tvSelectDistrict.setText(data.getName());
            tvSelectDistrict.setTypefaceOnlyEditText(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        }
        if (onAddressPickerListener != null) {
            onAddressPickerListener.onProvinceSelected(2, data);
        }
    }

    /**
     * Dùng để set dữ liệu về hint của các textview nằm trong AddressPickerView
     * <p>
     * Cập nhật thêm dấu * nếu bắt buộc
     */
    @SuppressLint("DefaultLocale")
    private void setHint() {
        // Each hint is the base string plus the required marker when needed. The district gets a
        // marker only in the old scheme, matching checkValidInput, which only checks it there.
        setHintCity(getContext().getString(com.sellania.vietteldiscovery.R.string.address_picker_hint_city) + (getTextRequire(requireCity)));
        setHintDistrict(getContext().getString(com.sellania.vietteldiscovery.R.string.address_picker_hint_district) + (getTextRequire(isNewAddress ? false : requireDistrict)));
        setHintCommune(getContext().getString(R.string.address_picker_hint_commune) + (getTextRequire(requireCommune)));
        boolean requiredVillage = isNewAddress ? requireVillage && !"0".equals(enableRequireVillage) : requireVillage;
        setHintVillage(getContext().getString(R.string.address_picker_hint_village) + (getTextRequire(requiredVillage)));
        setHintDetailAddress(getContext().getString(R.string.address_picker_hint_detail_address) + (getTextRequire(requireDetailAddress)));
    }

    /**
     * Dùng để bind dữ liệu phường/xã mới cho địa chỉ cũ
     */
    private void setMappingArea(AreaAddress data) {
        // The text is the default label, a space, then the joined mapped names, and the span
        // colours from the end of the label to the end of the text. For example, label "L" and
        // names "X, Z" give "L X, Z" with the span covering " X, Z".
        this.mappingArea = data;
        if (data != null) {
            String defaultText = getContext().getString(com.sellania.vietteldiscovery.R.string.address_picker_new_address_detail);
            String mappingAreaText = defaultText + " " + getTextNewAddressMapping(null, data);
            Spannable spanText = new SpannableString(mappingAreaText);
            spanText.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_EE0033)), // Loại màu
                    defaultText.length(), // Độ xác định bắt đầu
                    mappingAreaText.length(), // Độ xác định kết thúc
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            tvChangeNewAddress.setText(spanText);
            tvChangeNewAddress.setVisibility(VISIBLE);
            ivEditNewAdress.setVisibility(VISIBLE);
        } else {
            // Clearing restores the plain label, without the span, before hiding, so a later show
            // starts from known text.
            resetTextChangeNewAddress();
            tvChangeNewAddress.setVisibility(GONE);
            ivEditNewAdress.setVisibility(GONE);
        }
    }

    /**
     * Dùng để set dữ liệu về địa chỉ thôn/xóm
     *
     * @param data data là Model ProvinceData địa chỉ thôn/xóm từ API Địa chỉ
     */
    @SuppressLint("SetTextI18n")
    private void setVillage(ProvinceData data) {
        // Same pattern as setCity, reported to the listener as level 4.
        this.village = data;
        if (data == null || data.getCode() == null || data.getCode().isEmpty()) {
            tvSelectVillage.setText("");
            tvSelectVillage.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        } else {
            tvSelectVillage.setText(data.getName());
            tvSelectVillage.setTypefaceOnlyEditText(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        }
        if (onAddressPickerListener != null) {
            onAddressPickerListener.onProvinceSelected(4, data);
        }
    }

    /**
     * Only writes the edit text; detailAddress changes only through the text-change callback
     * registered in initListener.
     */
    public void setTextDetailAddress(String value) {
        edtDetailAddress.setText(value);
    }

    // endregion

    /**
     * Dùng để quyết định hiển thị danh sách Thành/Tỉnh,...
     *
     * @param type Loại cần hiển thị danh sách (1: tỉnh/tp, 2: quận/huyện, 3: xã/phường, 4: thôn/xóm)
     */
    void showBottomPicker(int type) {
        // Stops with a toast when offline, before any progress dialog is shown.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToastShort(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        // Codes of the current selection; a level with nothing selected gives "".
        String provinceCode = city != null ? city.getCode() : "";
        String districtCode = district != null ? district.getCode() : "";
        String communeCode = commune != null ? commune.getCode() : "";
        // In the new scheme, stored district and commune codes may carry the province code as a
        // prefix, as mapped areas do, and the prefix is cut before the request. For example,
        // province "AB" and commune "AB123" send commune "123", while a code without the prefix is
        // sent unchanged.
        if (isNewAddress) {
            if (communeCode != null && provinceCode != null && communeCode.startsWith(provinceCode)) {
                communeCode = communeCode.substring(provinceCode.length());
            }
            if (districtCode != null && provinceCode != null && districtCode.startsWith(provinceCode)) {
                districtCode = districtCode.substring(provinceCode.length());
            }
        }
        String parentCode = "";

        // Each level clears the codes of itself and the deeper levels, and picks the parent for
        // the old-scheme request. The parent is none for cities, the province for districts, the
        // district for communes and the commune for villages. A missing parent stops with a toast,
        // and in the new scheme a commune needs only the province.
        if (type == 1) {
            provinceCode = "";
            districtCode = "";
            communeCode = "";
        } else if (type == 2) {
            if (provinceCode == null || provinceCode.isEmpty()) {
                Toast.showToastShort(getContext(), com.sellania.vietteldiscovery.R.string.ban_chon_tinh_tp_truoc);
                return;
            }
            districtCode = "";
            communeCode = "";
            parentCode = provinceCode;
        } else if (type == 3) {
            if (isNewAddress && (provinceCode == null || provinceCode.isEmpty())) {
                Toast.showToastShort(getContext(), com.sellania.vietteldiscovery.R.string.ban_chon_tinh_tp_truoc);
                return;
            } else if (!isNewAddress && (districtCode == null || districtCode.isEmpty())) {
                Toast.showToastShort(getContext(), R.string.ban_chon_quan_huyen_truoc);
                return;
            }
            communeCode = "";
            parentCode = districtCode;
            districtCode = parentCode;
        } else if (type == 4) {
            if (communeCode == null || communeCode.isEmpty()) {
                Toast.showToastShort(getContext(), R.string.ban_chon_phuong_xa_truoc);
                return;
            }
            parentCode = communeCode;
            communeCode = parentCode;
        }
        // This dialog is dismissed only in handlePickerItemsLoaded, which runs from the repository
        // callbacks below.
        DialogUtils.showProgressDialog(getContext());
        if (isNewAddress) {
            // The new scheme sends all three codes plus a scheme flag, which is always "1" in this
            // branch; the old scheme sends only the parent code.
            repository.getAreaByParentCodeV2(provinceCode, districtCode, communeCode, isNewAddress ? "1" : "0", list -> handlePickerItemsLoaded(type, list));
        } else {
            repository.omiGetAreaByParentCode(parentCode, list -> handlePickerItemsLoaded(type, list));
        }
    }

    /**
     * Every toggle goes through updateViewAddress, which turns it back to the old scheme when
     * enableOldAddressApp is "1".
     */
    private void switchAddressOldNew() {
        isNewAddress = !isNewAddress;
        updateViewAddress();
    }

    /**
     * A lock of "1" in enableOldAddressApp wins: it forces the old scheme and hides both the
     * switch and the new-address row. Otherwise the switch shows only when enableSwitchAddressApp
     * is "1" and the level is not 1, and its label names the other scheme. The new-address row
     * then shows only in the old scheme at levels other than 1 and 2.
     */
    private void updateViewAddress() {
        if("1".equals(enableOldAddressApp)){
            isNewAddress = false;
            tvAddressOption.setVisibility(GONE);
            lNewAddress.setVisibility(GONE);
        }else {
            tvAddressOption.setVisibility("1".equals(enableSwitchAddressApp) && provinceLevel != 1 ? VISIBLE : GONE);
            tvAddressOption.setText(isNewAddress ? com.sellania.vietteldiscovery.R.string.address_picker_old_address_underline : R.string.address_picker_new_address_underline);
            if (isNewAddress) {
                lNewAddress.setVisibility(GONE);
            } else {
                boolean isVisibility = provinceLevel == 1 || provinceLevel == 2;
                lNewAddress.setVisibility(isVisibility ? GONE : VISIBLE);
            }
        }
        // The new scheme always hides the district and shows the commune at level 2 or when
        // wanted. The old scheme follows the district flag and hides the commune at level 2.
        // setHint runs last because its markers depend on the scheme just settled.
        setShowCity(showCity);
        if (isNewAddress) {
            setShowDistrict(false);
            setShowCommune(provinceLevel == 2 || showCommune);
        } else {
            setShowDistrict(showDistrict);
            setShowCommune(provinceLevel == 2 ? false : showCommune);
        }
        setShowVillage(showVillage);
        setShowDetailAddress(showDetailAddress);
        setHint();
    }

    /**
     * Returns the required-marker string or "", so the result can be appended to any hint.
     */
    private String getTextRequire(boolean require) {
        return require ? getContext().getString(R.string.address_picker_required) : "";
    }

    /**
     * Joins the optional prefix, then the street block, precinct and province names, with ", ",
     * skipping null or empty parts. For example, "X", "" and "Z" give "X, Z", and no parts give
     * "". The hasNext check puts separators only between items.
     */
    private String getTextNewAddressMapping(String defaultDetail, AreaAddress mappingAreaData) {
        List<String> addressList = new ArrayList<>();
        if (defaultDetail != null && !defaultDetail.isEmpty()) {
            addressList.add(defaultDetail);
        }
        if (mappingAreaData != null) {
            if (mappingAreaData.getStreetBlockName() != null && !mappingAreaData.getStreetBlockName().isEmpty()) {
                addressList.add(mappingAreaData.getStreetBlockName());
            }
            if (mappingAreaData.getPrecinctName() != null && !mappingAreaData.getPrecinctName().isEmpty()) {
                addressList.add(mappingAreaData.getPrecinctName());
            }
            if (mappingAreaData.getProvinceName() != null && !mappingAreaData.getProvinceName().isEmpty()) {
                addressList.add(mappingAreaData.getProvinceName());
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Iterator<String> it = addressList.iterator(); it.hasNext(); ) {
            String value = it.next();
            sb.append(value);
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    /**
     * Restores the plain label text, dropping any colour span set by setMappingArea.
     */
    private void resetTextChangeNewAddress() {
        tvChangeNewAddress.setText(getContext().getString(com.sellania.vietteldiscovery.R.string.address_picker_new_address_detail));
    }

    /**
     * Dùng để trả ra callback cho người sử dụng
     *
     * @param result Dữ liệu
     * @param type   loại dữ liệu trả ra
     */
    void handlePickerItemSelected(int type, ProvinceData result) {
        // Null results are ignored. A choice clears every deeper level and the suggestion, then
        // opens the next visible picker: after a city, the commune in the new scheme or the
        // district in the old one; after a district, the commune; after a commune, the village.
        // The chosen level is set first, so the listener sees the new value before the nulls.
        if (result == null) return;
        switch (type) {
            case 1:
                setCity(result);
                setDistrict(null);
                setCommune(null);
                setVillage(null);
                setMappingArea(null);
                if (isNewAddress) {
                    if (tvSelectCommune.getVisibility() == VISIBLE) {
                        showBottomPicker(3);
                    }
                } else if (tvSelectDistrict.getVisibility() == VISIBLE) {
                    showBottomPicker(2);
                }
                return;
            case 3:
                setCommune(result);
                setVillage(null);
                setMappingArea(null);
                // The suggestion is cleared first, so the previous one is gone before a new lookup
                // starts for the just-chosen level.
                mappingArea();
                if (tvSelectVillage.getVisibility() == VISIBLE) {
                    showBottomPicker(4);
                }
                return;
            case 4:
                setVillage(result);
                setMappingArea(null);
                mappingArea();
                return;
            case 2:
                setDistrict(result);
                setCommune(null);
                setVillage(null);
                setMappingArea(null);
                if (tvSelectCommune.getVisibility() == VISIBLE) {
                    showBottomPicker(3);
                }
        }
    }

    private void mappingArea() {
        // Uses the deepest selected code: village, else commune, else district, else city. For
        // example, a commune with no village maps by the commune code. No lookup runs if no level
        // has a non-empty code.
        String code = village != null ? village.getCode() : (commune != null ? commune.getCode() : (district != null ? district.getCode() : (city != null ? city.getCode() : null)));
        boolean isMapping = !isNewAddress && !"1".equals(enableOldAddressApp); // chỉ map khi đang dùng địa chỉ cũ và không bắt buộc địa chỉ cũ
        if (code != null && !code.isEmpty() && isMapping) {
            repository.mappingArea(code, data -> handleMappingAreaLoaded(data));
        }
    }

    /**
     * Dismisses the dialog from showBottomPicker, then titles the sheet with the field's current
     * hint, required marker included. It also passes that level's current code to the sheet, and
     * the chosen item returns to handlePickerItemSelected with the same type.
     */
    void handlePickerItemsLoaded(int type, List<ProvinceData> result) {
        DialogUtils.dismissProgressDialog();
        String title = "Chọn ";
        String code = "";
        switch (type) {
            case 3:
                title = "Chọn " + tvSelectCommune.getHint();
                code = commune != null ? commune.getCode() : "";
                break;
            case 4:
                title = "Chọn " + tvSelectVillage.getHint();
                code = village != null ? village.getCode() : "";
                break;
            case 2:
                title = "Chọn " + tvSelectDistrict.getHint();
                code = district != null ? district.getCode() : "";
                break;
            case 1:
                title = "Chọn " + tvSelectCity.getHint();
                code = city != null ? city.getCode() : "";
                break;
        }
        // A null context ends here, after the dialog has already been dismissed.
        if (getContext() == null) return;
        new SelectProvinceBottomSheet(getContext(), title, result, code, data -> handlePickerItemSelected(type, data)).show();
    }

    /**
     * Uses only the first mapped area, and only when the list is non-empty and that entry is not
     * null. Codes are made full by prefixing: first the street block, using the still-unprefixed
     * precinct, then the precinct. For example, province "P", precinct "Q" and block "S" become
     * block "PQS" and precinct "PQ". Swapping the two steps would give "PPQS".
     */
    void handleMappingAreaLoaded(MappingAreaData result) {
        if (result != null && result.getLstMappingAreaDTO() != null && !result.getLstMappingAreaDTO().isEmpty() && result.getLstMappingAreaDTO().get(0) != null) {
            AreaAddress mappingArea = result.getLstMappingAreaDTO().get(0);
            if (!mappingArea.getStreetBlock().isEmpty()) {
                mappingArea.setStreetBlock(mappingArea.getProvince() + mappingArea.getPrecinct() + mappingArea.getStreetBlock());
            }
            if (!mappingArea.getPrecinct().isEmpty()) {
                mappingArea.setPrecinct(mappingArea.getProvince() + mappingArea.getPrecinct());
            }
            setMappingArea(mappingArea);
        }
    }

    /**
     * Each listed feature copies its own switch, old-scheme and village flags from the config,
     * except that the standardize feature always turns the switch off. A null result or an
     * unmatched feature keeps the previous values.
     */
    void handleConfigNewAddressLoaded(int featureAddress, ConfigNewAddress result) {
        if (result != null) {
            if (featureAddress == FeatureAddress.FTTH_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = result.getEnableSwitchInternetApp();
                this.enableOldAddressApp = result.getEnableOldInternetApp();
                this.enableRequireVillage = result.getEnableRequireVillageInternetApp();
            } else if (featureAddress == FeatureAddress.BUY_SIM_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = result.getEnableSwitchBuySimApp();
                this.enableOldAddressApp = result.getEnableOldBuySimApp();
                this.enableRequireVillage = result.getEnableRequireVillageBuySimApp();
            } else if (featureAddress == FeatureAddress.CMGS_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = result.getEnableSwitchCMGSApp();
                this.enableOldAddressApp = result.getEnableOldCMGSApp();
                this.enableRequireVillage = result.getEnableRequireVillageCMGSApp();
            } else if (featureAddress == FeatureAddress.DKTT_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = result.getEnableSwitchDKTTApp();
                this.enableOldAddressApp = result.getEnableOldDKTTApp();
                this.enableRequireVillage = result.getEnableRequireVillageDKTTApp();
            } else if (featureAddress == FeatureAddress.STORE_VIETTEL_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = result.getEnableSwitchStoreViettelApp();
                this.enableOldAddressApp = result.getEnableOldStoreViettelApp();
                this.enableRequireVillage = result.getEnableRequireVillageStoreViettelApp();
            }
            else if (featureAddress == FeatureAddress.LINK_ACCOUNT_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = result.getEnableSwitchLinkAccountApp();
                this.enableOldAddressApp = result.getEnableOldLinkAccountApp();
                this.enableRequireVillage = result.getEnableRequireVillageLinkAccountApp();
            }
            else if (featureAddress == FeatureAddress.PRE_TO_POST_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = result.getEnableSwitchPreToPostApp();
                this.enableOldAddressApp = result.getEnableOldPreToPostApp();
                this.enableRequireVillage = result.getEnableRequireVillagePreToPostApp();
            }
            else if (featureAddress == FeatureAddress.CHANGE_SIM_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = result.getEnableSwitchChangeSimApp();
                this.enableOldAddressApp = result.getEnableOldChangeSimApp();
                this.enableRequireVillage = result.getEnableRequireVillageChangeSimApp();
            }
            else if (featureAddress == FeatureAddress.CHANGE_DOCUMENT_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = result.getEnableSwitchChangeDocumentApp();
                this.enableOldAddressApp = result.getEnableOldChangeDocumentApp();
                this.enableRequireVillage = result.getEnableRequireVillageChangeDocumentApp();
            }
            else if (featureAddress == FeatureAddress.STANDARDIZE_INFORMATION_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = "0";
                this.enableOldAddressApp = result.getEnableOldStandardizeInformationApp();
                this.enableRequireVillage = result.getEnableRequireVillageStandardizeInformationApp();
            }
            else if (featureAddress == FeatureAddress.CHANGE_LOCATION_FIXLINE_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = result.getEnableSwitchChangeLocationFixlineApp();
                this.enableOldAddressApp = result.getEnableOldChangeLocationFixlineApp();
                this.enableRequireVillage = result.getEnableRequireVillageChangeLocationFixlineApp();
            }
            else if (featureAddress == FeatureAddress.CMGS_ONLINE_ADDRESS.getValue()) {
                this.enableSwitchAddressApp = result.getEnableSwitchCMGSOnlineApp();
                this.enableOldAddressApp = result.getEnableOldCMGSOnlineApp();
                this.enableRequireVillage = result.getEnableRequireVillageCMGSOnlineApp();
            }
        }
        // Null or empty flags become "0", so the string comparisons elsewhere get a defined value.
        // The layout is then refreshed with them.
        if (enableSwitchAddressApp == null || enableSwitchAddressApp.isEmpty()) {
            enableSwitchAddressApp = "0";
        }
        if (enableOldAddressApp == null || enableOldAddressApp.isEmpty()) {
            enableOldAddressApp = "0";
        }
        if (enableRequireVillage == null || enableRequireVillage.isEmpty()) {
            enableRequireVillage = "0";
        }
        updateViewAddress();
    }
}
