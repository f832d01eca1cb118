/*
 * Collects a delivery address as a province, district, commune and hamlet cascade plus a free-text
 * detail line, and for POS-type orders a second BaoCuoc address built the same way. Each level is
 * picked from a bottom-sheet picker whose list the presenter loads by parent code and hands back
 * through the set*View and set*BaoCuoc callbacks. Picks come in through static forwarders into the
 * apply* methods, which clear every lower level when a parent changes and keep the code fields,
 * TextViews and ShippingModel in step. Each change re-runs validate(), which enables Continue and
 * writes the order back to the host activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.flight.CheckedChangeDispatcher;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's view for the presenter and also receives store-list callbacks. Its state
 * lives in paired ship and BaoCuoc fields that never share a picker, cache or code field.
 */
public class GiaoHangKHDNFragment extends ViewFragment<GiaoHangKHDNContract.Presenter>
        implements GiaoHangKHDNContract.View, OnStoreSelectedListener, OnShipModelListener, OnStoreEmptyListener {

    /**
     * Each picker is created on first use and reused afterwards through setData, so each field has
     * at most one live instance.
     */
    private BottomSheetPickerUIFragment pickerUICommuneBaoCuoc;
    private BottomSheetPickerUIFragment chooseProvince;
    private BottomSheetPickerUIFragment pickerUIDistrict;
    private BottomSheetPickerUIFragment pickerUIHamlet;
    private BottomSheetPickerUIFragment pickerUIHamletBaoCuoc;
    private BottomSheetPickerUIFragment pickerUICommune;
    private BottomSheetPickerUIFragment pickerUIDistrictBaoCuoc;
    private BottomSheetPickerUIFragment chooseProvinceBaoCuoc;
    /**
     * Selected code per level for the ship address. These start as "", and apply* stores "" in
     * place of a null code, so onClick can call equals on them directly. An empty value means
     * nothing is chosen and blocks opening the next level down.
     */
    private String codeDistrictShip = "";
    private String codeProvinceShip = "";
    /**
     * Each *Check field remembers the parent code of the last child-list request. It starts null,
     * so the first click on a level never matches and always triggers a load.
     */
    private String codeCommuneCheckShip;
    private String codeCommuneShip = "";
    private String codeHamletShip = "";
    private String codeCommuneCheckBaoCuoc;
    private String codeDistrictBaoCuoc = "";
    private String codeProvinceBaoCuoc = "";
    private String codeCommuneBaoCuoc = "";
    private String codeHamletBaoCuoc = "";
    /**
     * Last list the presenter delivered for each level, used to reopen a picker without reloading
     * when the parent code is unchanged. Each stays null until a delivery arrives while the
     * fragment is attached.
     */
    private ArrayList<ProvinceModel> mListCommunes;
    private ArrayList<ProvinceModel> mListDistrict;
    private ArrayList<ProvinceModel> mListHamlet;
    private ArrayList<ProvinceModel> mListCommunesBaoCuoc;
    private ArrayList<ProvinceModel> mListDistrictBaoCuoc;
    private ArrayList<ProvinceModel> mListHamletBaoCuoc;
    /**
     * Row index of the current pick in each picker, where -1 means none. It is passed to the
     * picker as the preselected row. A search of a new list that finds no match leaves the old
     * value in place.
     */
    private int mPositionProvinceShip = -1, mPositionCommuneShip = -1, mPositionDistrictShip = -1, mPositionHamletShip = -1;
    private int mPositionProvinceBaoCuoc = -1, mPositionCommuneBaoCuoc = -1, mPositionDistrictBaoCuoc = -1, mPositionHamletBaoCuoc = -1;
    private Activity mActivity;
    private String codeDistrictCheckShip;
    private String codeDistrictCheckBaoCuoc;
    private String codeProvinceCheckShip;
    private String codeProvinceCheckBaoCuoc;
    /**
     * Set only when the presenter returns a non-empty province list, so a later initLayout skips
     * the level-1 request.
     */
    private boolean isLoadProvince, isLoadProvinceBaoCuoc;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_giao_hang_khdn;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        //Register envent bus
        EventBus.getDefault().register(this);

        // The cast requires the host to be DkHoaMangActivity. mModel is that activity's shared
        // order object, so changes made here are visible to the other steps, and validate() hands
        // it back after every check.
        mActivity = getActivity();
        mModel = ((DkHoaMangActivity) mActivity).getOrderRequestModel();


        // Same object that mModel holds, so the setInfo* setters change the order directly even
        // before setDataStation assigns it back.
        mShippingModel = mModel.getShippingModel();

        //Load Assets Data
        if (!isLoadProvince) {
            // Level 1 with a null parent requests provinces. The ship and BaoCuoc loads are
            // tracked separately.
            mPresenter.getProvincesDistrictsCommunes(null, 1);
        }
        if (!isLoadProvinceBaoCuoc) {
            mPresenter.getProvincesDistrictsCommunesBaoCuoc(null, 1);
        }

        // Only POS-type orders get a BaoCuoc model and a visible BaoCuoc section. For any other
        // type, mShippingModelBaoCuoc stays null and validate() checks only the ship address.
        if (mModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
            mShippingModelBaoCuoc = mModel.getmShippingModelThongBaoCuoc();
            llBaoCuoc.setVisibility(View.VISIBLE);
        } else {
            llBaoCuoc.setVisibility(View.GONE);
        }
        // Reset to 1 each time the layout is built. setDataStation copies it into the model.
        shipType = 1;

        // validate() reads mModel and mShippingModel, so it has to run after both are set above.
        // The fee request is made last, and its result arrives in setupShipFee.
        setTextLayoutTinhHuyenXa();
        addListener();
        validate();
        mPresenter.getShippingFee(mModel);
    }
    private SharedPref mPref;
    @SuppressLint("RestrictedApi")
    private void addFragmentListStore() {
        Fragment fragment = this.getChildFragmentManager().findFragmentByTag("StoreListFragment");
        FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();

        if (fragment != null) {
            List<Fragment> fragments = this.getChildFragmentManager().getFragments();
            for (Fragment value : fragments) {
                fragmentTransaction.hide(value);
            }
            fragmentTransaction.show(fragment);

        } else {
            fragmentTransaction.add(R.id.ll_list_store, mPresenter.getFragmentStoreList(this,
                    3, false, this), "StoreListFragment");

        }
        fragmentTransaction.commit();
    }

    EditText tvAddressDetail;
    private void addListener() {
        // Caps the detail address at 255 characters. The watcher copies the text into the model
        // after every edit, including programmatic setText, and then re-validates, so the Continue
        // button follows the typing.
        tvAddressDetail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        tvAddressDetail.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mShippingModel.setDetailAddShip(tvAddressDetail.getText().toString());
                validate();
            }
        });

        // Same as the ship detail field, but writes into mShippingModelBaoCuoc.
        tvAddressBaoCuoc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        tvAddressBaoCuoc.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mShippingModelBaoCuoc.setDetailAddShip(tvAddressBaoCuoc.getText().toString());
                validate();
            }
        });

        // Tapping the rl_confirm_info row also flips this box in onClick. setChecked fires this
        // same listener, so the row and the box behave alike.
        chkComfirmInfo1.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 5));
    }

    // Returns the date unchanged if it already parses, otherwise converts it from yyyy-MM-dd to dd/MM/yyyy
    private String convertDate(String date) {
        DateFormat format = new SimpleDateFormat("dd/mm/yyyy");
        format.setLenient(false);
        try {
            format.parse(date);
            return date;
        } catch (ParseException e) {
            MyLogger.log(e);
            return DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
        } catch (NullPointerException e) {
            MyLogger.log(e);
            return DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
        }
    }

    @Override
    public void showData() {

    }

    /**
     * When checked, the separate BaoCuoc address block is hidden and setDataStation reuses the
     * ship model for it. When unchecked, the block is shown again and validate() requires both
     * models to pass.
     */
    public void setLoopAddressChecked(CompoundButton buttonView, boolean isChecked) {
        checkLoopAddress = isChecked;
        validate();
        if (isChecked) {
            llAddressBaoCuoc.setVisibility(View.GONE);
        } else {
            llAddressBaoCuoc.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus hightLightEventBus) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onShipModelComplete() {

    }

    @Override
    public void onStoreData() {

    }

    @Override
    public void onStoreEmpty() {

    }

    /**
     * A non-null store opens the schedule for the given position, with the first argument false. A
     * null store opens store search instead.
     */
    @Override
    public void onStoreSelected(StoreModel item, int position) {
        if (item != null) {
            mPresenter.showSchedule(false, this, position);
        } else {
            mPresenter.showStoreSearch(this);
        }
    }

    private int shipType = 1;
    TextView edtProvinceShip, edtCommuneShip, edtDistrictShip, edtHamletShip;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        this.edtProvinceShip = view.findViewById(R.id.province_edt);
        this.edtCommuneShip = view.findViewById(R.id.commune_edt);
        this.edtDistrictShip = view.findViewById(R.id.district_edt);
        this.edtHamletShip = view.findViewById(com.sellania.vietteldiscovery.R.id.hamlet_edt);
        this.tvAddressDetail = view.findViewById(R.id.tv_address_detail);
        this.btnContinue = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        this.chkComfirmInfo1 = view.findViewById(R.id.chk_confirm_info_1);
        this.llAddressBaoCuoc = view.findViewById(R.id.ll_address_bao_cuoc);
        this.tvAddressBaoCuoc = view.findViewById(R.id.tv_address_bao_cuoc);
        this.edtProvinceBaoCuoc = view.findViewById(R.id.province_edt_bao_cuoc);
        this.edtCommuneBaoCuoc = view.findViewById(R.id.commune_edt_bao_cuoc);
        this.edtDistrictBaoCuoc = view.findViewById(R.id.district_edt_bao_cuoc);
        this.edtHamletBaoCuoc = view.findViewById(R.id.hamlet_edt_bao_cuoc);
        this.llBaoCuoc = view.findViewById(R.id.ll_bao_cuoc);

        this.edtProvinceShip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GiaoHangKHDNFragment.this.onClick(view);
            }
        });
        this.edtDistrictShip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GiaoHangKHDNFragment.this.onClick(view);
            }
        });
        this.edtCommuneShip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GiaoHangKHDNFragment.this.onClick(view);
            }
        });
        this.edtHamletShip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GiaoHangKHDNFragment.this.onClick(view);
            }
        });
        view.findViewById(R.id.rl_confirm_info).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GiaoHangKHDNFragment.this.onClick(view);
            }
        });
        this.edtProvinceBaoCuoc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GiaoHangKHDNFragment.this.onClick(view);
            }
        });
        this.edtDistrictBaoCuoc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GiaoHangKHDNFragment.this.onClick(view);
            }
        });
        this.edtCommuneBaoCuoc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GiaoHangKHDNFragment.this.onClick(view);
            }
        });
        this.edtHamletBaoCuoc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GiaoHangKHDNFragment.this.onClick(view);
            }
        });
        this.btnContinue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GiaoHangKHDNFragment.this.onClick(view);
            }
        });
    }

    /**
     * A level's field opens its picker only when the parent level has a code, and shows a toast
     * otherwise. If the parent code differs from the last one requested, it is recorded, the child
     * list is requested, and an empty picker opens for the presenter callback to fill through
     * setData. If the parent is unchanged, the cached list is shown, or requested again when none
     * was delivered.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commune_edt: {
                // Example: with a province chosen but no district, codeDistrictShip is "" and the
                // toast asks for a district. After district D1 is picked, the first click finds
                // null != D1, requests level 3 for D1 and opens an empty picker. A second click
                // finds a match and shows mListCommunes without another request.
                if ("".equals(codeDistrictShip)) {
                    Toast.makeText(getViewContext(), this.getContext().getString(R.string.ntt_you_must_choose_district), Toast.LENGTH_SHORT).show();
                    return;
                }
                //chi load khi district ship khac district dang load
                if (!codeDistrictShip.equals(codeDistrictCheckShip)) {
                    codeDistrictCheckShip = codeDistrictShip;
                    mPresenter.getProvincesDistrictsCommunes(codeDistrictCheckShip, 3);
                    this.showUiCommunesView(new ArrayList<>());
                } else {
                    // A null cache for an unchanged parent means that request never delivered, for
                    // example because setCommuneView returned early while detached, so the same
                    // request is sent again.
                    if (mListCommunes != null) {
                        this.showUiCommunesView(mListCommunes);
                    } else {
                        mPresenter.getProvincesDistrictsCommunes(codeDistrictShip, 3);
                        this.showUiCommunesView(new ArrayList<>());
                    }
                }
                break;
            }
            case R.id.commune_edt_bao_cuoc: {
                if ("".equals(codeDistrictBaoCuoc)) {
                    Toast.makeText(getViewContext(), this.getContext().getString(R.string.ntt_you_must_choose_district), Toast.LENGTH_SHORT).show();
                    return;
                }
                //chi load khi district ship khac district dang load
                if (!codeDistrictBaoCuoc.equals(codeDistrictCheckBaoCuoc)) {
                    codeDistrictCheckBaoCuoc = codeDistrictBaoCuoc;
                    mPresenter.getProvincesDistrictsCommunesBaoCuoc(codeDistrictCheckBaoCuoc, 3);
                    this.showUiCommunesBaoCuoc(new ArrayList<>());
                } else {
                    if (mListCommunesBaoCuoc != null) {
                        this.showUiCommunesBaoCuoc(mListCommunesBaoCuoc);
                    } else {
                        mPresenter.getProvincesDistrictsCommunesBaoCuoc(codeDistrictBaoCuoc, 3);
                        this.showUiCommunesBaoCuoc(new ArrayList<>());
                    }
                }
                break;
            }
            // Level 2 is keyed by the province code. applyProvinceShip clears codeDistrictShip,
            // but codeProvinceCheckShip keeps the previous province, so a new province always
            // reloads here.
            case R.id.district_edt: {
                if ("".equals(codeProvinceShip)) {
                    Toast.makeText(getViewContext(), this.getContext().getString(R.string.ntt_you_must_choose_province), Toast.LENGTH_SHORT).show();
                    return;
                }
                //chi load khi province ship khac province dang load
                if (!codeProvinceShip.equals(codeProvinceCheckShip)) {
                    codeProvinceCheckShip = codeProvinceShip;
                    this.showUiDistrictsView(new ArrayList<>());
                    mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);
                } else {
                    if (mListDistrict != null) {
                        this.showUiDistrictsView(mListDistrict);
                    } else {
                        mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);
                        this.showUiDistrictsView(new ArrayList<>());
                    }
                }
                break;
            }
            // BaoCuoc twin of the district case. It uses the BaoCuoc codes and cache and the
            // BaoCuoc presenter call.
            case R.id.district_edt_bao_cuoc: {
                if ("".equals(codeProvinceBaoCuoc)) {
                    Toast.makeText(getViewContext(), this.getContext().getString(R.string.ntt_you_must_choose_province), Toast.LENGTH_SHORT).show();
                    return;
                }
                //chi load khi province ship khac province dang load
                if (!codeProvinceBaoCuoc.equals(codeProvinceCheckBaoCuoc)) {
                    codeProvinceCheckBaoCuoc = codeProvinceBaoCuoc;
                    this.showUiDistrictsBaoCuoc(new ArrayList<>());
                    mPresenter.getProvincesDistrictsCommunesBaoCuoc(codeProvinceBaoCuoc, 2);
                } else {
                    if (mListDistrictBaoCuoc != null) {
                        this.showUiDistrictsBaoCuoc(mListDistrictBaoCuoc);
                    } else {
                        mPresenter.getProvincesDistrictsCommunesBaoCuoc(codeProvinceBaoCuoc, 2);
                        this.showUiDistrictsBaoCuoc(new ArrayList<>());
                    }
                }
                break;
            }
            // Level 4 is keyed by the commune code. The list that comes back also sets the model's
            // haveHamlet flag in setHamletView.
            case com.sellania.vietteldiscovery.R.id.hamlet_edt: {
                if ("".equals(codeCommuneShip)) {
                    Toast.makeText(getViewContext(), this.getContext().getString(R.string.gh_you_must_choose_wards), Toast.LENGTH_SHORT).show();
                    return;
                }
                //chi load khi commune ship khac commune dang load
                if (!codeCommuneShip.equals(codeCommuneCheckShip)) {
                    codeCommuneCheckShip = codeCommuneShip;
                    mPresenter.getProvincesDistrictsCommunes(codeCommuneCheckShip, 4);
                    this.showUiHamletsView(new ArrayList<>());
                } else {
                    if (mListHamlet != null) {
                        this.showUiHamletsView(mListHamlet);
                    } else {
                        mPresenter.getProvincesDistrictsCommunes(codeCommuneShip, 4);
                        this.showUiHamletsView(new ArrayList<>());
                    }
                }
                break;
            }
            case R.id.hamlet_edt_bao_cuoc: {
                if ("".equals(codeCommuneBaoCuoc)) {
                    Toast.makeText(getViewContext(), this.getContext().getString(R.string.gh_you_must_choose_wards), Toast.LENGTH_SHORT).show();
                    return;
                }
                //chi load khi commune ship khac commune dang load
                if (!codeCommuneBaoCuoc.equals(codeCommuneCheckBaoCuoc)) {
                    codeCommuneCheckBaoCuoc = codeCommuneBaoCuoc;
                    mPresenter.getProvincesDistrictsCommunesBaoCuoc(codeCommuneCheckBaoCuoc, 4);
                    this.showUiHamletsBaoCuoc(new ArrayList<>());
                } else {
                    if (mListHamletBaoCuoc != null) {
                        this.showUiHamletsBaoCuoc(mListHamletBaoCuoc);
                    } else {
                        mPresenter.getProvincesDistrictsCommunesBaoCuoc(codeCommuneBaoCuoc, 4);
                        this.showUiHamletsBaoCuoc(new ArrayList<>());
                    }
                }
                break;
            }
            case com.sellania.vietteldiscovery.R.id.btn_continue: {
                // setDataStation has to run before done(), so the presenter sees the addresses as
                // they are currently shown on screen rather than the last state validate() wrote
                // back.
                Utils.hideSoftKeyboard(this.getActivity());
                setDataStation();
                mPresenter.done();
                break;
            }
            // The province list is whatever getProvinces returns at tap time. A null result makes
            // the tap do nothing, and there is no toast for it.
            case R.id.province_edt_bao_cuoc: {
                ArrayList<ProvinceModel> provinceModels = mPresenter.getProvinces();
                if (provinceModels != null) {
                    if (!TextUtils.isEmpty(mShippingModel.getProvinceShipId())) {
                        int i = -1;
                        for (ProvinceModel model : provinceModels) {
                            i++;
                            if (mShippingModel.getProvinceShipId().equals(model.getCode())) {
                                mPositionProvinceBaoCuoc = i;
                                break;
                            }
                        }
                    }
                    if (this.chooseProvinceBaoCuoc == null) {
                        this.chooseProvinceBaoCuoc = new BottomSheetPickerUIFragment(provinceModels, this.getContext().getString(R.string.ntt_hint_province_city), new GiaoHangKHDNPickerListener(this, PROVINCE_BAO_CUOC_REQ), mPositionProvinceBaoCuoc);
                        this.chooseProvinceBaoCuoc.show(getFragmentManager(), chooseProvinceBaoCuoc.getTag());
                    } else {
                        chooseProvinceBaoCuoc.setData(provinceModels, mPositionProvinceBaoCuoc);
                        if (!chooseProvinceBaoCuoc.isShow) {
                            this.chooseProvinceBaoCuoc.show(getFragmentManager(), chooseProvinceBaoCuoc.getTag());
                        }
                    }
                }
                break;
            }
            //province_edt
            case R.id.province_edt: {
                // Finds the row holding the stored province id to preselect it. For example, codes
                // [01, 02, 79] with stored id 79 give position 2. The picker is built once with
                // the PROVINCE_REQ listener, then refreshed through setData and shown only when
                // isShow is false, so the same dialog is never shown twice.
                ArrayList<ProvinceModel> provinceModels = mPresenter.getProvinces();
                if (provinceModels != null) {
                    if (!TextUtils.isEmpty(mShippingModel.getProvinceShipId())) {
                        int i = -1;
                        for (ProvinceModel model : provinceModels) {
                            i++;
                            if (mShippingModel.getProvinceShipId().equals(model.getCode())) {
                                mPositionProvinceShip = i;
                                break;
                            }
                        }
                    }
                    if (this.chooseProvince == null) {
                        this.chooseProvince = new BottomSheetPickerUIFragment(provinceModels, this.getContext().getString(R.string.ntt_hint_province_city), new GiaoHangKHDNPickerListener(this, PROVINCE_REQ), mPositionProvinceShip);
                        this.chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    } else {
                        chooseProvince.setData(provinceModels, mPositionProvinceShip);
                        if (!chooseProvince.isShow) {
                            this.chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                        }
                    }
                }
                break;
            }
            // Flipping the box fires its OnCheckedChangeListener whenever the state actually
            // changes, so a tap on the row has the same effect as a tap on the box.
            case R.id.rl_confirm_info: {
                chkComfirmInfo1.setChecked(!chkComfirmInfo1.isChecked());
                break;
            }
        }
    }

    /**
     * Copies ship type, fee, the four level names and codes, and the detail text into
     * mShippingModel, then stores it in mModel. With the loop box checked, the BaoCuoc slot
     * receives that same object, so the two slots share one instance. Otherwise, for POS orders
     * that have a BaoCuoc model, its fields are copied the same way. For any other order the
     * BaoCuoc slot is left unchanged.
     */
    private void setDataStation() {
        mShippingModel.setShipType(shipType);
        mShippingModel.setShipFee(feeShip);
        // Names are taken from the TextViews, not from the picked ProvinceModel, so whatever text
        // the field currently shows is what gets stored.
        mShippingModel.setCommunesShipName(edtCommuneShip.getText().toString());
        mShippingModel.setCommunesShipId(codeCommuneShip);
        mShippingModel.setHamletsShipName(edtHamletShip.getText().toString());
        mShippingModel.setHamletsShipId(codeHamletShip);
        mShippingModel.setDistrictShipName(edtDistrictShip.getText().toString());
        mShippingModel.setDistrictShipId(codeDistrictShip);
        mShippingModel.setProvinceShipName(edtProvinceShip.getText().toString());
        mShippingModel.setProvinceShipId(codeProvinceShip);
        mShippingModel.setDetailAddShip(tvAddressDetail.getText().toString());
        mModel.setShippingModel(mShippingModel);
        if (checkLoopAddress) {
            mModel.setShippingModelThongBaoCuoc(mShippingModel);
        } else {
            if (mShippingModelBaoCuoc != null && mModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
                mShippingModelBaoCuoc.setCommunesShipName(edtCommuneBaoCuoc.getText().toString());
                mShippingModelBaoCuoc.setCommunesShipId(codeCommuneBaoCuoc);
                mShippingModelBaoCuoc.setHamletsShipName(edtHamletBaoCuoc.getText().toString());
                mShippingModelBaoCuoc.setHamletsShipId(codeHamletBaoCuoc);
                mShippingModelBaoCuoc.setDistrictShipName(edtDistrictBaoCuoc.getText().toString());
                mShippingModelBaoCuoc.setDistrictShipId(codeDistrictBaoCuoc);
                mShippingModelBaoCuoc.setProvinceShipName(edtProvinceBaoCuoc.getText().toString());
                mShippingModelBaoCuoc.setProvinceShipId(codeProvinceBaoCuoc);
                mShippingModelBaoCuoc.setDetailAddShip(tvAddressBaoCuoc.getText().toString());
                mModel.setShippingModelThongBaoCuoc(mShippingModelBaoCuoc);
            }

        }

    }

    /**
     * A null list does nothing, while an empty list still opens the picker and serves as a
     * placeholder while loading. The loop finds the row of the stored BaoCuoc commune id; if no
     * row matches, the previous position is kept.
     */
    private void showUiCommunesBaoCuoc(ArrayList<ProvinceModel> mListWards) {
        if (mListWards != null) {
            if (!TextUtils.isEmpty(mShippingModelBaoCuoc.getCommunesShipId())) {
                int i = -1;
                for (ProvinceModel model : mListWards) {
                    i++;
                    if (mShippingModelBaoCuoc.getCommunesShipId().equals(model.getCode())) {
                        mPositionCommuneBaoCuoc = i;
                        break;
                    }
                }
            }
            if (pickerUICommuneBaoCuoc == null) {
                pickerUICommuneBaoCuoc = new BottomSheetPickerUIFragment(mListWards, this.getContext().getString(R.string.ntt_hint_wards),
                        new GiaoHangKHDNPickerListener(this, COMMUNE_BAO_CUOC_REQ), mPositionCommuneBaoCuoc);
                pickerUICommuneBaoCuoc.show(getFragmentManager(), pickerUICommuneBaoCuoc.getTag());
            } else {
                pickerUICommuneBaoCuoc.setData(mListWards, mPositionCommuneBaoCuoc);
                if (!this.pickerUICommuneBaoCuoc.isShow) {
                    pickerUICommuneBaoCuoc.show(getFragmentManager(), pickerUICommuneBaoCuoc.getTag());
                }
            }
        }
    }

    /**
     * Ship twin of showUiCommunesBaoCuoc. It preselects against mShippingModel's commune id and
     * uses the COMMUNE_REQ listener.
     */
    private void showUiCommunesView(ArrayList<ProvinceModel> mListWards) {
        if (mListWards != null) {
            if (!TextUtils.isEmpty(mShippingModel.getCommunesShipId())) {
                int i = -1;
                for (ProvinceModel model : mListWards) {
                    i++;
                    if (mShippingModel.getCommunesShipId().equals(model.getCode())) {
                        mPositionCommuneShip = i;
                        break;
                    }
                }
            }
            if (this.pickerUICommune == null) {
                this.pickerUICommune = new BottomSheetPickerUIFragment(mListWards, this.getContext().getString(R.string.ntt_hint_wards),
                        new GiaoHangKHDNPickerListener(this, COMMUNE_REQ), mPositionCommuneShip);
                this.pickerUICommune.show(getFragmentManager(), this.pickerUICommune.getTag());
            } else {

                this.pickerUICommune.setData(mListWards, mPositionCommuneShip);
                if (!this.pickerUICommune.isShow) {
                    this.pickerUICommune.show(getFragmentManager(), this.pickerUICommune.getTag());
                }
            }
        }
    }

    /**
     * Opens or refreshes the BaoCuoc district picker, preselecting the row whose code equals the
     * model's stored district id.
     */
    private void showUiDistrictsBaoCuoc(ArrayList<ProvinceModel> mListDistricts) {
        if (mListDistricts != null) {
            if (!TextUtils.isEmpty(mShippingModelBaoCuoc.getDistrictShipId())) {
                int i = -1;
                for (ProvinceModel model : mListDistricts) {
                    i++;
                    if (mShippingModelBaoCuoc.getDistrictShipId().equals(model.getCode())) {
                        mPositionDistrictBaoCuoc = i;
                        break;
                    }
                }
            }
            if (pickerUIDistrictBaoCuoc == null) {
                pickerUIDistrictBaoCuoc = new BottomSheetPickerUIFragment(mListDistricts,
                        this.getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_district), new GiaoHangKHDNPickerListener(this, DISTRICT_BAO_CUOC_REQ),
                        mPositionDistrictBaoCuoc);
                pickerUIDistrictBaoCuoc.show(getFragmentManager(), pickerUIDistrictBaoCuoc.getTag());
            } else {
                pickerUIDistrictBaoCuoc.setData(mListDistricts, mPositionDistrictBaoCuoc);
                if (!pickerUIDistrictBaoCuoc.isShow) {
                    pickerUIDistrictBaoCuoc.show(getFragmentManager(), pickerUIDistrictBaoCuoc.getTag());
                }
            }

        }
    }

    /**
     * Ship district picker. It creates the picker once, then updates it through setData and shows
     * it only if it is not already showing.
     */
    private void showUiDistrictsView(ArrayList<ProvinceModel> mListDistricts) {
        if (mListDistricts != null) {

            if (!TextUtils.isEmpty(mShippingModel.getDistrictShipId())) {
                int i = -1;
                for (ProvinceModel model : mListDistricts) {
                    i++;
                    if (mShippingModel.getDistrictShipId().equals(model.getCode())) {
                        mPositionDistrictShip = i;
                        break;
                    }
                }
            }

            if (this.pickerUIDistrict == null) {
                this.pickerUIDistrict = new BottomSheetPickerUIFragment(mListDistricts,
                        this.getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_district), new GiaoHangKHDNPickerListener(this, DISTRICT_REQ),
                        mPositionDistrictShip);
                this.pickerUIDistrict.show(getFragmentManager(), this.pickerUIDistrict.getTag());
            } else {
                pickerUIDistrict.setData(mListDistricts, mPositionDistrictShip);
                if (!pickerUIDistrict.isShow) {
                    this.pickerUIDistrict.show(getFragmentManager(), this.pickerUIDistrict.getTag());
                }
            }

        }
    }

    /**
     * A null item clears the hamlet id and name to "". The apply* methods pass null this way to
     * wipe lower levels when a parent changes.
     */
    private void setInfoHamletBaoCuoc(ProvinceModel item) {
        if (item != null) {
            mShippingModelBaoCuoc.setHamletsShipId(item.getCode());
            mShippingModelBaoCuoc.setHamletsShipName(item.getName());
        } else {
            mShippingModelBaoCuoc.setHamletsShipId("");
            mShippingModelBaoCuoc.setHamletsShipName("");
        }
    }

    /**
     * Same null-clears pattern as setInfoHamletBaoCuoc, for the BaoCuoc district.
     */
    private void setInfoDistrictsBaoCuoc(ProvinceModel item) {
        if (item != null) {
            mShippingModelBaoCuoc.setDistrictShipId(item.getCode());
            mShippingModelBaoCuoc.setDistrictShipName(item.getName());
        } else {
            mShippingModelBaoCuoc.setDistrictShipId("");
            mShippingModelBaoCuoc.setDistrictShipName("");
        }
    }

    private void setInfoCommuneBaoCuoc(ProvinceModel item) {
        if (item != null) {
            mShippingModelBaoCuoc.setCommunesShipId(item.getCode());
            mShippingModelBaoCuoc.setCommunesShipName(item.getName());
        } else {
            mShippingModelBaoCuoc.setCommunesShipId("");
            mShippingModelBaoCuoc.setCommunesShipName("");
        }
    }

    @Override
    public void setupShipFee(ShippingFeeModel shippingFeeResult) {
        // The fee is stored as text. For example, a fee of 15000 becomes "15000". Until this
        // callback arrives, feeShip stays "", and that empty value is what setDataStation writes
        // if Continue is pressed earlier.
        feeShip = String.valueOf(shippingFeeResult.getShippingFee());

    }

    @Override
    public void setProviceBaoCuoc(ArrayList<ProvinceModel> mListProvinces) {
        if (getActivity() == null) {
            return;
        }
        if (!mListProvinces.isEmpty()) {
            this.isLoadProvinceBaoCuoc = true;
        }
    }

    @Override
    public void setHamletBaoCuoc(ArrayList<ProvinceModel> mListHamlet) {
        if (getActivity() == null) {
            return;
        }
        this.mListHamletBaoCuoc = mListHamlet;
        if (mListHamlet != null && !mListHamlet.isEmpty()) {
            mShippingModelBaoCuoc.setHaveHamlet(true);
        } else {
            mShippingModelBaoCuoc.setHaveHamlet(false);
        }
        this.showUiHamletsBaoCuoc(mListHamlet);
        validate();
    }

    @Override
    public void setDistrictBaoCuoc(ArrayList<ProvinceModel> mListDistricts) {
        if (getActivity() == null) {
            return;
        }
        this.mListDistrictBaoCuoc = mListDistricts;
        this.showUiDistrictsBaoCuoc(mListDistricts);
    }

    @Override
    public void setCommuneBaoCuoc(ArrayList<ProvinceModel> mListCommunes) {
        if (getActivity() == null) {
            return;
        }
        this.mListCommunesBaoCuoc = mListCommunes;
        this.showUiCommunesBaoCuoc(mListCommunes);
    }

    @Override
    public void setProviceView(ArrayList<ProvinceModel> mListProvinces) {
        if (getActivity() == null) {
            return;
        }
        if (!mListProvinces.isEmpty()) {
            this.isLoadProvince = true;
        }
    }

    @Override
    public void setDistrictView(ArrayList<ProvinceModel> mListDistricts) {
        if (getActivity() == null) {
            return;
        }
        this.mListDistrict = mListDistricts;
        this.showUiDistrictsView(mListDistricts);
    }

    @Override
    public void setHamletView(ArrayList<ProvinceModel> mListHamlet) {
        if (getActivity() == null) {
            return;
        }
        this.mListHamlet = mListHamlet;
        if (mListHamlet != null && !mListHamlet.isEmpty()) {
            mShippingModel.setHaveHamlet(true);
        } else {
            mShippingModel.setHaveHamlet(false);
        }
        this.showUiHamletsView(mListHamlet);
        validate();
    }

    private void setInfoHamlet(ProvinceModel item) {
        if (item != null) {
            mShippingModel.setHamletsShipId(item.getCode());
            mShippingModel.setHamletsShipName(item.getName());
        } else {
            mShippingModel.setHamletsShipId("");
            mShippingModel.setHamletsShipName("");
        }
    }

    private void setInfoDistricts(ProvinceModel item) {
        if (item != null) {
            mShippingModel.setDistrictShipId(item.getCode());
            mShippingModel.setDistrictShipName(item.getName());
        } else {
            mShippingModel.setDistrictShipId("");
            mShippingModel.setDistrictShipName("");
        }

    }

    @Override
    public void setCommuneView(ArrayList<ProvinceModel> mListCommunes) {
        if (getActivity() == null) {
            return;
        }
        this.mListCommunes = mListCommunes;
        this.showUiCommunesView(mListCommunes);
    }

    @Override
    public void setupOrder(List<AreaModel> area) {

    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Only a different commune changes anything: it clears the hamlet code, text and model fields,
     * and stores the new position. Re-picking the same commune leaves everything as it is. In both
     * cases a GiaoHangKHDNFragmentRunnable with code 0 is posted to the main looper to run after
     * 200 ms.
     */
    private void applyCommuneBaoCuoc(ProvinceModel item, int position) {
        if (!codeCommuneBaoCuoc.equals(item.getCode())) {
            edtCommuneBaoCuoc.setText(item.getName());
            codeCommuneBaoCuoc = item.getCode() == null ? "" : item.getCode();
            codeHamletBaoCuoc = "";
            edtHamletBaoCuoc.setText(codeHamletBaoCuoc);

            mPositionCommuneBaoCuoc = position;
            setInfoCommuneBaoCuoc(item);
            setInfoHamletBaoCuoc(null);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new GiaoHangKHDNFragmentRunnable(this, 0), 200);
    }

    /**
     * Ship twin of applyCommuneBaoCuoc. It posts the runnable with code 5, and also leaves state
     * untouched when the same commune is re-picked.
     */
    private void applyCommuneShip(ProvinceModel item, int position) {
        if (!codeCommuneShip.equals(item.getCode())) {
            edtCommuneShip.setText(item.getName());
            codeCommuneShip = item.getCode() == null ? "" : item.getCode();
            codeHamletShip = "";
            edtHamletShip.setText(codeHamletShip);

            setInfoCommune(item);
            setInfoHamlet(null);
            mPositionCommuneShip = position;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new GiaoHangKHDNFragmentRunnable(this, 5), 200);

    }

    /**
     * Hamlet is the lowest level, so there is nothing to clear. The pick always overwrites the
     * stored value, even if it is the same hamlet, and then re-validates.
     */
    private void applyHamletBaoCuoc(ProvinceModel item, int position) {
        edtHamletBaoCuoc.setText(item.getName());
        codeHamletBaoCuoc = item.getCode() == null ? "" : item.getCode();
        mPositionHamletBaoCuoc = position;
        setInfoHamletBaoCuoc(item);
        validate();
    }

    private void applyHamletShip(ProvinceModel item, int position) {
        edtHamletShip.setText(item.getName());
        codeHamletShip = item.getCode() == null ? "" : item.getCode();
        setInfoHamlet(item);
        mPositionHamletShip = position;
        validate();
    }

    /**
     * The name text is always rewritten, but only a changed code clears commune and hamlet.
     * Example: moving from D1 to D2 blanks both codes, both texts and both model ids. The next
     * commune click then sees D2 differ from codeDistrictCheckBaoCuoc and reloads, so the old
     * commune cache is never shown. Re-picking D1 keeps the existing commune.
     */
    private void applyDistrictBaoCuoc(ProvinceModel item, int position) {
        edtDistrictBaoCuoc.setText(item.getName());
        if (!codeDistrictBaoCuoc.equals(item.getCode())) {
            mPositionDistrictBaoCuoc = position;
            codeCommuneBaoCuoc = "";
            edtCommuneBaoCuoc.setText(codeCommuneBaoCuoc);
            codeHamletBaoCuoc = "";
            edtHamletBaoCuoc.setText(codeHamletBaoCuoc);

            codeDistrictBaoCuoc = item.getCode() == null ? "" : item.getCode();
            setInfoDistrictsBaoCuoc(item);
            setInfoCommuneBaoCuoc(null);
            setInfoHamletBaoCuoc(null);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new GiaoHangKHDNFragmentRunnable(this, 3), 200);
        validate();
    }

    /**
     * Ship version of applyDistrictBaoCuoc. A new code clears commune and hamlet, then the
     * runnable is posted with code 4 and validate() runs.
     */
    private void applyDistrictShip(ProvinceModel item, int positionDistrictShip) {
        edtDistrictShip.setText(item.getName());
        if (!codeDistrictShip.equals(item.getCode())) {

            this.mPositionDistrictShip = positionDistrictShip;
            this.codeCommuneShip = "";
            edtCommuneShip.setText(codeCommuneShip);
            this.codeHamletShip = "";
            edtHamletShip.setText(codeHamletShip);
            this.codeDistrictShip = item.getCode() == null ? "" : item.getCode();
            this.setInfoDistricts(item);
            this.setInfoCommune(null);
            this.setInfoHamlet(null);

        }
        new Handler(Looper.getMainLooper()).postDelayed(new GiaoHangKHDNFragmentRunnable(this, 4), 200);
        validate();
    }

    /**
     * A new province clears all three lower levels: codes, texts and model fields. Example: with
     * province P1, district D1 and commune C1, picking P2 empties every lower field. setText("")
     * also brings back the field's hint.
     */
    private void applyProvinceBaoCuoc(ProvinceModel item, int position) {
        edtProvinceBaoCuoc.setText(item.getName());
        if (!codeProvinceBaoCuoc.equals(item.getCode())) {
            mPositionProvinceBaoCuoc = position;
            codeDistrictBaoCuoc = "";
            edtDistrictBaoCuoc.setText(codeDistrictBaoCuoc);
            codeCommuneBaoCuoc = "";
            edtCommuneBaoCuoc.setText(codeCommuneBaoCuoc);
            codeHamletBaoCuoc = "";
            edtHamletBaoCuoc.setText(codeHamletBaoCuoc);

            codeProvinceBaoCuoc = item.getCode() == null ? "" : item.getCode();
            setInfoProvinceBaoCuoc(item);
            setInfoDistrictsBaoCuoc(null);
            setInfoCommuneBaoCuoc(null);
            setInfoHamletBaoCuoc(null);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new GiaoHangKHDNFragmentRunnable(this, 1), 200);
        validate();
    }

    /**
     * Ship version of applyProvinceBaoCuoc. The name text is set before the comparison, and the
     * runnable with code 2 is posted even when the same province is re-picked.
     */
    private void applyProvinceShip(ProvinceModel item, int position) {
        edtProvinceShip.setText(item.getName());
        if (!codeProvinceShip.equals(item.getCode())) {
            mPositionProvinceShip = position;
            codeDistrictShip = "";
            codeCommuneShip = "";
            edtCommuneShip.setText(codeCommuneShip);
            edtDistrictShip.setText(codeDistrictShip);
            codeHamletShip = "";
            edtHamletShip.setText(codeHamletShip);
            codeProvinceShip = item.getCode() == null ? "" : item.getCode();
            setInfoProvince(item);
            setInfoDistricts(null);
            setInfoCommune(null);
            setInfoHamlet(null);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new GiaoHangKHDNFragmentRunnable(this, 2), 200);
        validate();
    }

    /**
     * BaoCuoc hamlet picker, created with the HAMLET_BAO_CUOC_REQ listener. The preselected row
     * comes from the model's stored hamlet id.
     */
    private void showUiHamletsBaoCuoc(ArrayList<ProvinceModel> mList) {
        if (mList != null) {
            if (!TextUtils.isEmpty(mShippingModelBaoCuoc.getHamletsShipId())) {
                int i = -1;
                for (ProvinceModel model : mList) {
                    i++;
                    if (mShippingModelBaoCuoc.getHamletsShipId().equals(model.getCode())) {
                        mPositionHamletBaoCuoc = i;
                        break;
                    }
                }
            }
            if (pickerUIHamletBaoCuoc == null) {
                pickerUIHamletBaoCuoc = new BottomSheetPickerUIFragment(mList,
                        this.getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_hamlet), new GiaoHangKHDNPickerListener(this, HAMLET_BAO_CUOC_REQ),
                        mPositionHamletBaoCuoc);
                pickerUIHamletBaoCuoc.show(getFragmentManager(), pickerUIHamletBaoCuoc.getTag());
            } else {
                pickerUIHamletBaoCuoc.setData(mList, mPositionHamletBaoCuoc);
                if (!this.pickerUIHamletBaoCuoc.isShow) {
                    pickerUIHamletBaoCuoc.show(getFragmentManager(), pickerUIHamletBaoCuoc.getTag());
                }
            }

        }
    }

    /**
     * Ship hamlet picker. It behaves like the other show methods: a null list is ignored, and an
     * unmatched id keeps the old position.
     */
    private void showUiHamletsView(ArrayList<ProvinceModel> mList) {
        if (mList != null) {

            if (!TextUtils.isEmpty(mShippingModel.getHamletsShipId())) {
                int i = -1;
                for (ProvinceModel model : mList) {
                    i++;
                    if (mShippingModel.getHamletsShipId().equals(model.getCode())) {
                        mPositionHamletShip = i;
                        break;
                    }
                }
            }

            if (this.pickerUIHamlet == null) {
                this.pickerUIHamlet = new BottomSheetPickerUIFragment(mList,
                        this.getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_hamlet), new GiaoHangKHDNPickerListener(this, HAMLET_REQ),
                        mPositionHamletShip);
                this.pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());
            } else {
                pickerUIHamlet.setData(mList, mPositionHamletShip);
                if (!pickerUIHamlet.isShow) {
                    this.pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());
                }
            }

        }
    }

    /**
     * Has no null branch, unlike the other setInfo* methods, so item must be non-null. Its callers
     * pass only the item that was actually picked.
     */
    private void setInfoProvinceBaoCuoc(ProvinceModel item) {
        mShippingModelBaoCuoc.setProvinceShipId(item.getCode());
        mShippingModelBaoCuoc.setProvinceShipName(item.getName());
    }

    private void setInfoCommune(ProvinceModel item) {
        if (item != null) {
            mShippingModel.setCommunesShipId(item.getCode());
            mShippingModel.setCommunesShipName(item.getName());
        } else {
            mShippingModel.setCommunesShipId("");
            mShippingModel.setCommunesShipName("");
        }
    }

    private void setInfoProvince(ProvinceModel item) {
        mShippingModel.setProvinceShipId(item.getCode());
        mShippingModel.setProvinceShipName(item.getName());
    }

    /**
     * Writes the label resources, parsed as HTML, into both the text and the hint of the province,
     * district and commune fields of both addresses. Hamlet fields are not set here. Because the
     * label is set as text, it stays visible until a pick replaces it or a cascade clears it to
     * "", after which the hint shows instead.
     */
    private void setTextLayoutTinhHuyenXa() {

        edtProvinceShip.setText(Html.fromHtml(getActivity().getString(R.string.province_city)));
        edtDistrictShip.setText(Html.fromHtml(getActivity().getString(R.string.district_city)));
        edtCommuneShip.setText(Html.fromHtml(getActivity().getString(R.string.wards_city)));


        edtProvinceShip.setHint(Html.fromHtml(getActivity().getString(R.string.province_city)));
        edtDistrictShip.setHint(Html.fromHtml(getActivity().getString(R.string.district_city)));
        edtCommuneShip.setHint(Html.fromHtml(getActivity().getString(R.string.wards_city)));

        //for bao cuoc area
        edtProvinceBaoCuoc.setText(Html.fromHtml(getActivity().getString(R.string.province_city)));
        edtDistrictBaoCuoc.setText(Html.fromHtml(getActivity().getString(R.string.district_city)));
        edtCommuneBaoCuoc.setText(Html.fromHtml(getActivity().getString(R.string.wards_city)));

        edtProvinceBaoCuoc.setHint(Html.fromHtml(getActivity().getString(R.string.province_city)));
        edtDistrictBaoCuoc.setHint(Html.fromHtml(getActivity().getString(R.string.district_city)));
        edtCommuneBaoCuoc.setHint(Html.fromHtml(getActivity().getString(R.string.wards_city)));


    }

    @Override
    public void setStatus(int rq) {

    }

    /**
     * Request codes given to each GiaoHangKHDNPickerListener to tell the eight pickers apart. The
     * values are all distinct, from 0 to 7, and do not follow the order of the cascade.
     */
    private static final int PROVINCE_REQ = 0;
    private static final int PROVINCE_BAO_CUOC_REQ = 1;
    private static final int DISTRICT_REQ = 5;

    private static final int COMMUNE_REQ = 3;
    private static final int HAMLET_REQ = 4;
    private static final int DISTRICT_BAO_CUOC_REQ = 2;

    private static final int COMMUNE_BAO_CUOC_REQ = 7;
    private static final int HAMLET_BAO_CUOC_REQ = 6;


    /**
     * These static entry points forward to private members so that other classes can invoke them
     * without the members becoming public. In the pick* forwarders, the argument named requestCode
     * is passed through as the picked position.
     */
    public static void selectProvinceShip(GiaoHangKHDNFragment fragment, ProvinceModel item, int position) {
        fragment.applyProvinceShip(item, position);
    }

    public static void selectProvinceBaoCuoc(GiaoHangKHDNFragment fragment, ProvinceModel item, int position) {
        fragment.applyProvinceBaoCuoc(item, position);
    }

    /**
     * performClick fires the field's click listener, which routes to onClick exactly as a user tap
     * would, including the parent-code check and the list load.
     */
    public static void clickDistrictShip(GiaoHangKHDNFragment fragment) {
        fragment.performClickDistrictShip();
    }

    public static void pickDistrictBaoCuoc(GiaoHangKHDNFragment fragment, ProvinceModel result, int requestCode) {
        fragment.applyDistrictBaoCuoc(result, requestCode);
    }

    public static void clickDistrictBaoCuoc(GiaoHangKHDNFragment fragment) {
        fragment.performClickDistrictBaoCuoc();
    }

    public static void pickHamletShip(GiaoHangKHDNFragment fragment, ProvinceModel result, int requestCode) {
        fragment.applyHamletShip(result, requestCode);
    }

    public static void pickCommuneBaoCuoc(GiaoHangKHDNFragment fragment, ProvinceModel result, int requestCode) {
        fragment.applyCommuneBaoCuoc(result, requestCode);
    }

    public static void clickHamletBaoCuoc(GiaoHangKHDNFragment fragment) {
        fragment.performClickHamletBaoCuoc();
    }

    public static void pickHamletBaoCuoc(GiaoHangKHDNFragment fragment, ProvinceModel result, int requestCode) {
        fragment.applyHamletBaoCuoc(result, requestCode);
    }

    public static void pickCommuneShip(GiaoHangKHDNFragment fragment, ProvinceModel result, int requestCode) {
        fragment.applyCommuneShip(result, requestCode);
    }

    public static void pickDistrictShip(GiaoHangKHDNFragment fragment, ProvinceModel result, int requestCode) {
        fragment.applyDistrictShip(result, requestCode);
    }

    public static void clickCommuneBaoCuoc(GiaoHangKHDNFragment fragment) {
        fragment.performClickCommuneBaoCuoc();
    }

    private void performClickDistrictShip() {
        edtDistrictShip.performClick();
    }

    private void performClickDistrictBaoCuoc() {
        edtDistrictBaoCuoc.performClick();
    }

    private void performClickHamletBaoCuoc() {
        edtHamletBaoCuoc.performClick();
    }

    private void performClickHamletShip() {
        edtHamletShip.performClick();
    }

    private void performClickCommuneShip() {
        edtCommuneShip.performClick();
    }

    private void performClickCommuneBaoCuoc() {
        edtCommuneBaoCuoc.performClick();
    }

    /**
     * Builds the fragment with no arguments; all of its order state is read from the host activity
     * in initLayout.
     */
    public static GiaoHangKHDNFragment getInstance() {
        return new GiaoHangKHDNFragment();
    }

    public static void clickCommuneShip(GiaoHangKHDNFragment fragment) {
        fragment.performClickCommuneShip();
    }

    public static void onLoopAddressChecked(GiaoHangKHDNFragment fragment, CompoundButton buttonView, boolean isChecked) {
        fragment.setLoopAddressChecked(buttonView, isChecked);
    }

    public static void clickHamletShip(GiaoHangKHDNFragment fragment) {
        fragment.performClickHamletShip();

    }

    LinearLayout llAddressBaoCuoc;
    CheckBox chkComfirmInfo1;
    private boolean checkLoopAddress = false; //True : checked hoi xac nhan cu tru ( dia chi BC trung voi dia chi ship)
    /**
     * Null for non-POS orders. Even with the loop box checked, this field keeps its own object;
     * only the slot in mModel is pointed at mShippingModel.
     */
    private ShippingModel mShippingModelBaoCuoc;
    View llBaoCuoc;
    EditText tvAddressBaoCuoc;
    TextView edtProvinceBaoCuoc, edtCommuneBaoCuoc , edtDistrictBaoCuoc, edtHamletBaoCuoc;
    private ShippingModel mShippingModel;
    private OrderRequestModel mModel;
    UIButtonCustom btnContinue;
    /**
     * Empty until setupShipFee runs.
     */
    private String feeShip = "";

    /**
     * For POS orders, a checked loop box lets the ship model alone decide. Otherwise both models
     * must pass isValidateKHDN. The second check also runs when the box is checked, but it can
     * only switch the result to true. For other orders, only the ship model counts. Example: a POS
     * order with the box unchecked, a valid ship address and an incomplete BaoCuoc address gives
     * false, and Continue is disabled.
     */
    private void validate() {
        boolean isValidate = false;
        if (mModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()){
            if (checkLoopAddress){
                if (mShippingModel.isValidateKHDN()){
                    isValidate = true;
                }
            }
            if (mShippingModel.isValidateKHDN() && mShippingModelBaoCuoc.isValidateKHDN()){
                isValidate = true;
            }
        }
        else {
            if (mShippingModel.isValidateKHDN()){
                isValidate = true;
            }
        }
        ((DkHoaMangActivity) mActivity).setOrderRequestModel(mModel);
        // setEnabled controls whether taps are accepted, while statusActive and statusDisable
        // change the button's appearance. Both are updated on every call.
        btnContinue.setEnabled(isValidate);
        if (isValidate){
            btnContinue.setEnabled(true);
            btnContinue.statusActive();

        } else {
            btnContinue.statusDisable();
        }
        //check active or disable step 3
        if (mPresenter != null) {
            // Reports step 3's validity to the presenter's listener and saves through
            // saveDataRealm on every call, which includes every keystroke in either detail field.
            // The null check covers calls that happen before a presenter is attached.
            mPresenter.getListener().onPositionValidate(3, isValidate);
            mPresenter.saveDataRealm();
        }

    }
}
