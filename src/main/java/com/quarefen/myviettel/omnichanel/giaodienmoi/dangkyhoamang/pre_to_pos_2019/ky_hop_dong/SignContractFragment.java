/*
 * Collects the billing address and the pay-bill type for one step of a registration flow, writing
 * each choice into the BillAdressModel taken from DkHoaMangActivity's order request. Tapping a
 * province, district, commune or village row goes through onViewClicked, which either reopens a
 * bottom-sheet picker from a cached list or asks the presenter for that level's list. The
 * presenter answers through setProviceView, setDistrictView, setCommuneView or setVillage, which
 * refill the cache and show the picker. Picking an item clears every lower level in the views, the
 * code fields and the model, then taps the next row after 200 ms so the pickers run in sequence.
 * After each change, validate() enables the continue button and reports the result to the
 * presenter's listener, and a HightLightEventBus event paints the missing fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong;

import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.adapter.PayBillTypeAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.PayBillType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view side of SignContractContract; all data loading and the final submit go
 * through mPresenter.
 */
public class SignContractFragment extends ViewFragment<SignContractContract.Presenter> implements SignContractContract.View {
    /**
     * Each address level has a clickable row, a text view for the chosen name and an underline
     * view whose color marks focus (app color), neutral (grey) or error (red); all are bound in
     * bindViewsByRBKPlugin.
     */
    View layoutProvince;

    TextView mTvProvince;

    View mLineProvince;

    View layoutDistrict;

    TextView mTvDistrict;

    View mLineDistrict;

    View layoutCommune;

    TextView mTvComune;

    View mLineCommune;

    View layoutVillage;

    TextView mTvVillage;

    View mLineVillage;

    FormItemEditText mTvAddressDetail;

    TextView mButtonContinues;

    RecyclerView listPayBillType;

    TextView mTvNotifyBillType;

    TextView mTvPrintBillType;

    private PayBillTypeAdapter adapter;
    private boolean isLoadProvince;
    /**
     * Shared address model assigned in initLayout; every setInfo method, the text listener and
     * validate write to or read it, so it must be set before any of them runs.
     */
    private BillAdressModel mBillAdress;
    private SharedPref mPref;
    private BottomSheetPickerUIFragment chooseProvince;
    /**
     * Selected code per level, with "" meaning nothing chosen; onViewClicked refuses to open a
     * lower level while its parent is "", and the pickers compare against these codes to decide
     * whether to clear the lower levels.
     */
    private String codeDistrictShip = "";
    private String codeProvinceShip = "";
    private String codeCommuneShip = "";
    private String codeVillageShip = "";
    /**
     * Parent code for which the child list was last requested; these start as null so the first
     * tap on each level never equals the current code and always triggers a request. Example: with
     * codeProvinceShip "01" and codeProvinceCheckShip null, the check becomes "01" and districts
     * are fetched.
     */
    private String codeDistrictCheckShip;
    private String codeProvinceCheckShip;
    private String codeCommuneCheckShip;
    /**
     * Pickers are built on first use and later reused through setData instead of being recreated.
     */
    private BottomSheetPickerUIFragment pickerUIDistrictShip;
    private BottomSheetPickerUIFragment pickerUICommune;
    private BottomSheetPickerUIFragment pickerUIVillage;
    /**
     * Index of the current selection in each level's list, -1 for none; it is passed to the picker
     * as the preselected row.
     */
    private int mPositionCommuneShip = -1;
    private int mPositionDistrictShip = -1;
    private int mPositionProvinceShip = -1;
    private int mPositionVillageShip = -1;
    /**
     * Cached lists per level; the set callbacks clear and refill them in place, and the province
     * branch of onViewClicked treats an empty province list as not yet loaded.
     */
    private ArrayList<ProvinceModel> mListProvinces;
    private ArrayList<ProvinceModel> mListCommunes;
    private ArrayList<ProvinceModel> mListDistrict;
    private ArrayList<ProvinceModel> mListVillage;
    /**
     * Stays "" until a pay-bill type is chosen, and validate() requires it to be non-empty.
     */
    private String codePayBillType = "";

    /**
     * Restores a previously saved address into the text views and code fields so that returning to
     * this step shows the earlier choice. Only non-empty values are copied, so missing levels keep
     * their "" codes. The province is tested by name while the lower levels are tested by code.
     */
    private void fillProviceDistrictCommune(BillAdressModel settingupAdressModel) {
        if (!TextUtils.isEmpty(settingupAdressModel.getProvinceName())) {
            mTvProvince.setText(settingupAdressModel.getProvinceName());
            codeProvinceShip = settingupAdressModel.getProvinceCode();
        }

        if (!TextUtils.isEmpty(settingupAdressModel.getDistrictCode())) {
            mTvDistrict.setText(settingupAdressModel.getDistrictName());
            codeDistrictShip = settingupAdressModel.getDistrictCode();
        }

        if (!TextUtils.isEmpty(settingupAdressModel.getPrecinceCode())) {
            mTvComune.setText(settingupAdressModel.getPrecinceName());
            codeCommuneShip = settingupAdressModel.getPrecinceCode();
        }
        if (!TextUtils.isEmpty(settingupAdressModel.getStreetBlockCode())) {
            mTvVillage.setText(settingupAdressModel.getStreetBlockName());
            codeVillageShip = settingupAdressModel.getStreetBlockCode();
        }
        if (!TextUtils.isEmpty(settingupAdressModel.getAddress())) {
            mTvAddressDetail.setText(settingupAdressModel.getAddress());
        }
    }

    public static SignContractFragment getInstance() {
        return new SignContractFragment();
    }

    /**
     * Creates the empty caches; initLayout calls it before any click can reach onViewClicked,
     * which calls size() on these lists.
     */
    private void initData() {
        mListProvinces = new ArrayList<>();
        mListCommunes = new ArrayList<>();
        mListDistrict = new ArrayList<>();
        mListVillage = new ArrayList<>();
    }

    /**
     * A null item clears the commune to "" rather than null, so later TextUtils.isEmpty and equals
     * checks on the model see an empty value.
     */
    private void setInfoCommune(ProvinceModel data) {
        if (data != null) {
            mBillAdress.setPrecinceCode(data.getCode());
            mBillAdress.setPrecinceName(data.getName());
        } else {
            mBillAdress.setPrecinceCode("");
            mBillAdress.setPrecinceName("");
        }
    }

    /**
     * Same rule as setInfoCommune for the district: null writes "" for both code and name.
     */
    private void setInfoDistricts(ProvinceModel data) {
        if (data != null) {
            mBillAdress.setDistrictCode(data.getCode());
            mBillAdress.setDistrictName(data.getName());
        } else {
            mBillAdress.setDistrictCode("");
            mBillAdress.setDistrictName("");
        }
    }

    /**
     * Has no null branch; only the province picker's selected item is passed in.
     */
    private void setInfoProvince(ProvinceModel data) {
        mBillAdress.setProvinceCode(data.getCode());
        mBillAdress.setProvinceName(data.getName());
    }

    /**
     * A null item clears the village; callers pass null whenever a higher level changes.
     */
    private void setInfoVillage(ProvinceModel data) {
        if (data != null) {
            mBillAdress.setStreetBlockCode(data.getCode());
            mBillAdress.setStreetBlockName(data.getName());
        } else {
            mBillAdress.setStreetBlockCode("");
            mBillAdress.setStreetBlockName("");
        }
    }

    /**
     * Limits the address detail to 255 characters and, on each text change, copies it into the
     * model and revalidates so the continue button follows the typing.
     */
    private void setupEditText() {
        mTvAddressDetail.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        mTvAddressDetail.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mBillAdress.setAddress(mTvAddressDetail.getText());
                    validate();
                }
            }
        });
    }

    /**
     * Reads the pay-bill types from the settings held by NMainActivity. A null anywhere along that
     * chain leaves the list unset and codePayBillType at "", which keeps the continue button
     * disabled.
     */
    private void setupRecyclerView() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            GetSettingV3Result getSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
            if (getSettingV3Result.getData() != null) {
                if (getSettingV3Result.getData().getPreToPosConfig() != null &&
                        getSettingV3Result.getData().getPreToPosConfig().getPayBillTypeList() != null) {
                    List<PayBillType> payBillTypes = getSettingV3Result.getData().getPreToPosConfig().getPayBillTypeList();
                    // The first type is preselected and all others are unchecked. Example: with
                    // types [A, B, C], A is marked chosen and both codePayBillType and the model's
                    // pay type become A's code. An empty list selects nothing.
                    for (int i = 0; i < payBillTypes.size(); i++) {
                        if (i == 0) {
                            payBillTypes.get(i).setChoose(true);
                            codePayBillType = payBillTypes.get(i).getCode();
                            mBillAdress.setPayType(payBillTypes.get(i).getCode());
                            validate();
                        } else {
                            payBillTypes.get(i).setChoose(false);
                        }
                    }

                    // A tap in the adapter stores the code in both the field and the model, so
                    // validate() and the order request stay in step.
                    adapter = new PayBillTypeAdapter(getViewContext(), payBillTypes, new PayBillTypeAdapter.OnClickCheck() {
                        @Override
                        public void onClickCheck(String code) {
                            codePayBillType = code;
                            mBillAdress.setPayType(code);
                            validate();
                        }
                    });
                    RecyclerUtils.setupVerticalRecyclerView(getViewContext(), listPayBillType);
                    listPayBillType.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                // The print-bill text is set even when the pay-bill list is absent.
                if (getSettingV3Result.getData() != null && getSettingV3Result.getData().getPrintBillType() != null) {
                    mTvPrintBillType.setText(getSettingV3Result.getData().getPrintBillType());
                }

            }
        }
    }

    /**
     * Finds the index of the saved commune code in data so the picker opens on it; if the code is
     * not found, the previous index is kept. The first call builds and shows the picker, and later
     * calls only swap its data.
     */
    private void showUiCommunesView(final ArrayList<ProvinceModel> data) {
        if (data != null) {

            if (!TextUtils.isEmpty(mBillAdress.getPrecinceCode())) {
                int i = -1;
                for (ProvinceModel communeModel : data) {
                    i++;
                    if (mBillAdress.getPrecinceCode().equals(communeModel.getCode())) {
                        mPositionCommuneShip = i;
                        break;
                    }
                }
            }

            if (pickerUICommune == null) {
                pickerUICommune = new BottomSheetPickerUIFragment(data, "Chọn phường/xã",
                    new BottomSheetPickerUIFragment.PickerUiListener() {
                        @Override
                        public void onChooseClick(ProvinceModel data, int position) {
                            // Re-picking the same commune skips the clearing, so the chosen
                            // village is kept, but the flow still moves on to the village picker
                            // below.
                            if (!codeCommuneShip.equals(data.getCode())) {
                                mTvComune.setText(data.getName());
                                codeCommuneShip = data.getCode() == null ? "" : data.getCode();
                                codeVillageShip = "";
                                mTvVillage.setText("");
                                setInfoCommune(data);
                                setInfoVillage(null);
                                mPositionCommuneShip = position;

                            }

                            // After 200 ms, simulates a tap on the village row, which runs
                            // onViewClicked and either shows the cached villages or requests them.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    layoutVillage.performClick();
                                }
                            }, 200);

                            validate();
                        }
                    },
                    mPositionCommuneShip);

                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            } else {
                // When the picker is already open, for example with the empty list shown while a
                // request is pending, only its data is replaced and the underline is colored;
                // otherwise it is shown again.
                pickerUICommune.setData(data, mPositionCommuneShip);
                if (!pickerUICommune.isShow) {
                    pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
                    mTvComune.setHintTextColor(getResources().getColor(R.color.gray));
                }
                if (pickerUICommune.isShow) {
                    ViewUtils.setBackgroundColor(mLineCommune, com.jalrolix.vtads.R.color.default_color_app, getContext());
                }
            }
        }
    }

    /**
     * Same flow as showUiCommunesView one level up: preselect the saved district, build the picker
     * once, and reuse it afterwards.
     */
    private void showUiDistrictsView(final ArrayList<ProvinceModel> data) {
        if (data != null) {

            if (!TextUtils.isEmpty(mBillAdress.getDistrictCode())) {
                int i = -1;
                for (ProvinceModel communeModel : data) {
                    i++;
                    if (mBillAdress.getDistrictCode().equals(communeModel.getCode())) {
                        mPositionDistrictShip = i;
                        break;
                    }
                }
            }
            if (pickerUIDistrictShip == null) {
                pickerUIDistrictShip = new BottomSheetPickerUIFragment(data, "Chọn quận/huyện", new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel data, int position) {
                        mTvDistrict.setText(data.getName());
                        // A different district clears the commune and the village in the views,
                        // the code fields and the model. Because codeDistrictShip changes, the
                        // next commune tap differs from codeDistrictCheckShip and fetches a fresh
                        // list.
                        if (!codeDistrictShip.equals(data.getCode())) {
                            mPositionDistrictShip = position;
                            codeCommuneShip = "";
                            mTvComune.setText("");
                            codeVillageShip = "";
                            mTvVillage.setText("");
                            codeDistrictShip = data.getCode() != null ? data.getCode() : "";
                            setInfoDistricts(data);
                            setInfoCommune(null);
                            setInfoVillage(null);

                            validate();
                        }
                        // Advances to the commune picker whether or not the district changed.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                layoutCommune.performClick();
                            }
                        }, 200);

                        validate();
                    }
                }, mPositionDistrictShip);

                pickerUIDistrictShip.show(getFragmentManager(), pickerUIDistrictShip.getTag());
            } else {
                pickerUIDistrictShip.setData(data, mPositionDistrictShip);
                if (!pickerUIDistrictShip.isShow) {
                    pickerUIDistrictShip.show(getFragmentManager(), pickerUIDistrictShip.getTag());
                    mTvDistrict.setHintTextColor(getResources().getColor(R.color.gray));
                }
                if (pickerUIDistrictShip.isShow) {
                    ViewUtils.setBackgroundColor(mLineDistrict, com.jalrolix.vtads.R.color.default_color_app, getContext());
                }
            }
        }
    }

    /**
     * Unlike the other levels, works on the mListProvinces field instead of a parameter, so
     * setProviceView must fill that field before calling it.
     */
    private void showUiProvinceView() {

        if (!TextUtils.isEmpty(mBillAdress.getProvinceCode())) {
            int i = -1;
            for (ProvinceModel provinceModel : mListProvinces) {
                i++;
                if (mBillAdress.getProvinceCode().equals(provinceModel.getCode())) {
                    mPositionProvinceShip = i;
                    break;
                }
            }
        }
        if (chooseProvince == null) {
            chooseProvince = new BottomSheetPickerUIFragment(mListProvinces, "Chọn tỉnh/thành", new BottomSheetPickerUIFragment.PickerUiListener() {
                @Override
                public void onChooseClick(ProvinceModel data, int position) {
                    mTvProvince.setText(data.getName());
                    // Here the automatic move to the district picker sits inside the change check,
                    // so re-picking the same province only updates the name.
                    if (!codeProvinceShip.equals(data.getCode())) {
                        mPositionProvinceShip = position;
                        codeDistrictShip = "";
                        codeCommuneShip = "";
                        codeVillageShip = "";

                        mTvComune.setText("");
                        mTvDistrict.setText("");
                        mTvVillage.setText("");

                        codeProvinceShip = data.getCode() != null ? data.getCode() : "";
                        setInfoProvince(data);
                        setInfoDistricts(null);
                        setInfoCommune(null);
                        setInfoVillage(null);

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                layoutDistrict.performClick();
                            }
                        }, 200);
                    }

                }
            }, mPositionProvinceShip);

            chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
        } else {
            chooseProvince.setData(mListProvinces, mPositionProvinceShip);
            if (!chooseProvince.isShow) {
                chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                mTvProvince.setHintTextColor(getResources().getColor(R.color.grey));
            }
            if (chooseProvince.isShow) {
                ViewUtils.setBackgroundColor(mLineProvince, com.jalrolix.vtads.R.color.default_color_app, getContext());
            }
        }
    }

    /**
     * The last level: a choice always overwrites the village and revalidates, with no further
     * picker to open.
     */
    private void showUiVillagesView(final ArrayList<ProvinceModel> data) {
        if (data != null) {
            if (!TextUtils.isEmpty(mBillAdress.getStreetBlockCode())) {
                int i = -1;
                for (ProvinceModel villageModel : data) {
                    i++;
                    if (mBillAdress.getStreetBlockCode().equals(villageModel.getCode())) {
                        mPositionVillageShip = i;
                        break;
                    }
                }
            }
            if (pickerUIVillage == null) {
                pickerUIVillage = new BottomSheetPickerUIFragment(data, "Chọn tổ/thôn", new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel data, int position) {
                        mTvVillage.setText(data.getName());
                        codeVillageShip = data.getCode() == null ? "" : data.getCode();
                        setInfoVillage(data);
                        mPositionVillageShip = position;
                        validate();

                    }
                }, mPositionVillageShip);

                pickerUIVillage.show(getFragmentManager(), pickerUIVillage.getTag());
            } else {
                pickerUIVillage.setData(data, mPositionVillageShip);
                if (!pickerUIVillage.isShow) {
                    pickerUIVillage.show(getFragmentManager(), pickerUIVillage.getTag());
                    mTvVillage.setHintTextColor(getResources().getColor(R.color.gray));
                }
                if (pickerUIVillage.isShow) {
                    ViewUtils.setBackgroundColor(mLineVillage, com.jalrolix.vtads.R.color.default_color_app, getContext());
                }
            }
        }
    }

    /**
     * The continue button is enabled only when the model reports a valid address and a pay-bill
     * type has been chosen. initLayout calls this before setupRecyclerView picks a default type,
     * so that first call reports false.
     */
    private void validate() {
        boolean isValidate;
        if (mBillAdress.isValidate() && !codePayBillType.isEmpty()) {
            isValidate = true;
        } else {
            isValidate = false;
        }
        mButtonContinues.setEnabled(isValidate);
        // Reports the result to the presenter's listener with the fixed argument 2.
        mPresenter.getListener().onPositionValidate(2, isValidate);
    }

    /**
     * Binds the views by id and routes clicks on the four address rows and on the continue button
     * through one listener into onViewClicked.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        layoutProvince = (View) view.findViewById(R.id.province_layout);
        mTvProvince = (TextView) view.findViewById(R.id.tv_province);
        mLineProvince = (View) view.findViewById(R.id.province_line);
        layoutDistrict = (View) view.findViewById(R.id.district_layout);
        mTvDistrict = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_district);
        mLineDistrict = (View) view.findViewById(R.id.district_line);
        layoutCommune = (View) view.findViewById(R.id.commune_layout);
        mTvComune = (TextView) view.findViewById(R.id.tv_comune);
        mLineCommune = (View) view.findViewById(R.id.commune_line);
        layoutVillage = (View) view.findViewById(R.id.layout_village);
        mTvVillage = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_village);
        mLineVillage = (View) view.findViewById(com.sellania.vietteldiscovery.R.id.line_village);
        mTvAddressDetail = (FormItemEditText) view.findViewById(R.id.tv_address_detail);
        mButtonContinues = (TextView) view.findViewById(R.id.button_continues);
        listPayBillType = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.listPayBillType);
        mTvNotifyBillType = (TextView) view.findViewById(R.id.tv_notify_bill_type);
        mTvPrintBillType = (TextView) view.findViewById(R.id.tv_print_bill_type);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                onViewClicked(clickedView);
            }
        };
        layoutProvince.setOnClickListener(clickListener);
        layoutDistrict.setOnClickListener(clickListener);
        layoutCommune.setOnClickListener(clickListener);
        layoutVillage.setOnClickListener(clickListener);
        mButtonContinues.setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_contract;
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * The order of steps matters: the caches and mBillAdress must exist before validate(),
     * setupEditText and fillProviceDistrictCommune use them. setupRecyclerView comes last so that
     * its default pay type triggers a final validation.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        EventBus.getDefault().register(this);
        initData();
        if (getActivity() != null) {
            // The model is read through the activity's static accessor; when there is no activity,
            // a fresh empty model is used instead.
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            mBillAdress = DkHoaMangActivity.getOrderRequestModel().getBillAdressModel();
        } else {
            mBillAdress = new BillAdressModel();
        }
        validate();
        setupEditText();
        fillProviceDistrictCommune(mBillAdress);
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscription made in initLayout.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Marks the address detail invalid when it is empty. While the commune is missing, colors the
     * underlines red from the first missing level down. Example: province set and district empty
     * gives a red district and commune; province and district set gives grey lines.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus bus) {
        if ("".equals(mTvAddressDetail.getText())) {
            mTvAddressDetail.setInvalidate();
        } else {
            mTvAddressDetail.setValidate();
        }

        if (TextUtils.isEmpty(mBillAdress.getPrecinceCode())) {
            if (TextUtils.isEmpty(mBillAdress.getProvinceCode())) {
                ViewUtils.setBackgroundColor(mLineProvince, android.R.color.holo_red_light, getContext());
                ViewUtils.setBackgroundColor(mLineDistrict, android.R.color.holo_red_light, getContext());
                ViewUtils.setBackgroundColor(mLineCommune, android.R.color.holo_red_light, getContext());
            } else if (TextUtils.isEmpty(mBillAdress.getDistrictCode())) {
                ViewUtils.setBackgroundColor(mLineDistrict, android.R.color.holo_red_light, getContext());
                ViewUtils.setBackgroundColor(mLineCommune, android.R.color.holo_red_light, getContext());
            } else {
                ViewUtils.setBackgroundColor(mLineProvince, R.color.grey, getContext());
                ViewUtils.setBackgroundColor(mLineDistrict, R.color.grey, getContext());
                ViewUtils.setBackgroundColor(mLineCommune, R.color.grey, getContext());
            }
        }
    }

    /**
     * The second argument to getProvincesDistrictsCommunes is the level (1 province, 2 district, 3
     * commune, 4 village) and the first is the parent code, or null for provinces. Provinces are
     * requested only while their cache is empty.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.province_layout:
                ViewUtils.setBackgroundColor(mLineProvince, R.color.grey, getContext());
                if (mListProvinces.size() == 0) {
                    mPresenter.getProvincesDistrictsCommunes(null, 1);
                } else {
                    showUiProvinceView();
                }
                break;
            case R.id.district_layout:
                ViewUtils.setBackgroundColor(mLineDistrict, R.color.grey, getContext());
                // A district cannot be chosen until a province is; the toast explains this instead
                // of opening a picker.
                if ("".equals(codeProvinceShip)) {
                    Toast.makeText(getViewContext(), "Bạn phải chọn tỉnh/thành phố", Toast.LENGTH_SHORT).show();
                } else {
                    // For the same parent as the last request, the cached list is reused, or
                    // refetched if the cache is empty. For a new parent, the parent is recorded,
                    // an empty picker opens at once, and setDistrictView fills it when the
                    // presenter answers.
                    if (codeProvinceShip.equals(codeProvinceCheckShip)) {
                        if (mListDistrict.size() > 0) {
                            showUiDistrictsView(mListDistrict);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);
                            showUiDistrictsView(new ArrayList<>());
                        }
                    } else {
                        codeProvinceCheckShip = codeProvinceShip;
                        showUiDistrictsView(new ArrayList<>());
                        mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);
                    }
                }
                break;
            case R.id.commune_layout:
                ViewUtils.setBackgroundColor(mLineCommune, R.color.grey, getContext());
                // Same gate and caching rule as the district branch, keyed on the chosen district.
                if ("".equals(codeDistrictShip)) {
                    Toast.makeText(getViewContext(), "Bạn phải chọn quận/huyện", Toast.LENGTH_SHORT).show();
                } else {
                    if (codeDistrictShip.equals(codeDistrictCheckShip)) {
                        if (mListCommunes.size() > 0) {
                            showUiCommunesView(mListCommunes);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeDistrictShip, 3);
                            showUiCommunesView(new ArrayList<>());
                        }
                    } else {
                        codeDistrictCheckShip = codeDistrictShip;
                        mPresenter.getProvincesDistrictsCommunes(codeDistrictCheckShip, 3);
                        showUiCommunesView(new ArrayList<>());
                    }
                }
                break;
            case R.id.layout_village:
                ViewUtils.setBackgroundColor(mLineVillage, R.color.grey, getContext());
                // Same gate and caching rule, keyed on the chosen commune; the commune picker's
                // automatic tap lands here.
                if ("".equals(codeCommuneShip)) {
                    Toast.makeText(getViewContext(), "Bạn phải chọn phường/xã", Toast.LENGTH_SHORT).show();
                } else {
                    if (codeCommuneShip.equals(codeCommuneCheckShip)) {
                        if (mListVillage.size() > 0) {
                            showUiVillagesView(mListVillage);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeCommuneShip, 4);
                            showUiVillagesView(new ArrayList<>());
                        }
                    } else {
                        codeCommuneCheckShip = codeCommuneShip;
                        mPresenter.getProvincesDistrictsCommunes(codeCommuneCheckShip, 4);
                        showUiVillagesView(new ArrayList<>());
                    }
                }
                break;
            // Continue hands the step to the presenter; as the last case, it needs no break.
            case R.id.button_continues:
                mPresenter.done();
        }
    }

    /**
     * Replaces the cached communes with the presenter's result and shows the picker with that
     * cache.
     */
    @Override
    public void setCommuneView(ArrayList<ProvinceModel> dataCommunes) {
        mListCommunes.clear();
        mListCommunes.addAll(dataCommunes);
        showUiCommunesView(mListCommunes);
    }

    /**
     * Replaces the cached districts with the presenter's result and shows the picker with that
     * cache.
     */
    @Override
    public void setDistrictView(ArrayList<ProvinceModel> dataDistricts) {
        mListDistrict.clear();
        mListDistrict.addAll(dataDistricts);
        showUiDistrictsView(mListDistrict);
    }

    /**
     * Fills mListProvinces before showUiProvinceView reads it; that field is the province picker's
     * only source.
     */
    @Override
    public void setProviceView(ArrayList<ProvinceModel> dataProvinces) {
        mListProvinces.clear();
        mListProvinces.addAll(dataProvinces);
        showUiProvinceView();
    }

    /**
     * Replaces the cached villages with the presenter's result and shows the village picker.
     */
    @Override
    public void setVillage(ArrayList<ProvinceModel> dataVillages) {
        mListVillage.clear();
        mListVillage.addAll(dataVillages);
        showUiVillagesView(mListVillage);
    }
}
