/*
 * Drives the store-pickup step of a delivery screen in a VIPER setup, with the presenter doing the
 * work and this view showing results. initLayout takes the shared OrderRequestModel from
 * DkHoaMangActivity and keeps its ShippingModel, which later callbacks read and write. The
 * continue button and search link send the user to the presenter's store search. A chosen store
 * leads to the schedule screen, and when the presenter reports the ship model complete, the
 * fragment shows the booked store, date and time. Further presenter callbacks store address lists,
 * the hamlet flag and the shipping fee in fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleGiaoHangBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang.GiaoHangKHDNContract;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 */
public class GiaoHangShopKHDNFragment extends ViewFragment<GiaoHangKHDNContract.Presenter> implements GiaoHangKHDNContract.View, OnStoreSelectedListener, OnShipModelListener, OnStoreEmptyListener {
    UIButtonCustom continueBtn;
    TextView tvDay;
    TextView tvTime;
    TextView tvNameStore;
    TextView tvAddressStore;
    TextView txtSearchShopNew;
    /**
     * mShippingModel is the same object held by the activity's order model, so every setter called
     * on it here changes the order that the rest of the flow reads.
     */
    private ShippingModel mShippingModel, mShippingModelBaoCuoc;
    private String codeDistrictShip = "", codeProvinceShip = "", codeCommuneShip = "", codeHamletShip = "";
    private String codeDistrictBaoCuoc = "", codeProvinceBaoCuoc = "", codeCommuneBaoCuoc = "", codeHamletBaoCuoc = "";
    private int mPositionCommuneShip = -1;
    private int mPositionDistrictShip = -1;
    private int mPositionProvinceShip = -1;
    private int mPositionHamletShip = -1;
    private int mPositionCommuneBaoCuoc = -1;
    private int mPositionDistrictBaoCuoc = -1;
    private int mPositionProvinceBaoCuoc = -1;
    private int mPositionHamletBaoCuoc = -1;
    private boolean isLoadProvince, isLoadProvinceBaoCuoc;
    /**
     * One set of three lists serves both the shipping and the BaoCuoc callbacks, so whichever
     * callback ran last decides what each list holds.
     */
    private ArrayList<ProvinceModel> mListDistrict;
    private ArrayList<ProvinceModel> mListCommunes;
    private ArrayList<ProvinceModel> mListHamlet;
    private BottomSheetPickerUIFragment chooseProvince;
    private BottomSheetPickerUIFragment pickerUIDistrict;
    private BottomSheetPickerUIFragment pickerUICommune;
    private BottomSheetPickerUIFragment pickerUIHamlet;
    private BottomSheetPickerUIFragment chooseProvinceBaoCuoc;
    private BottomSheetPickerUIFragment pickerUIDistrictBaoCuoc;
    private BottomSheetPickerUIFragment pickerUICommuneBaoCuoc;
    private BottomSheetPickerUIFragment pickerUIHamletBaoCuoc;
    private int shipType = 1;
    private boolean checkLoopAddress = false;
    private OrderRequestModel mModel;
    private String feeShip = "";
    private Activity mActivity;
    private SharedPref mPref;
    LinearLayout llSearchShop;
    LinearLayout llAddressShop;


    private String codeProvinceCheckShip;
    private String codeDistrictCheckShip;
    private String codeCommuneCheckShip;
    private String codeProvinceCheckBaoCuoc;
    private String codeDistrictCheckBaoCuoc;
    private String codeCommuneCheckBaoCuoc;

    /**
     * Shows the store-list child fragment under the tag "StoreListFragment", reusing it if the
     * child manager already holds one, otherwise adding a new one built by the presenter.
     */
    @SuppressLint("RestrictedApi")
    private void addFragmentListStore() {
        Fragment frag = getChildFragmentManager().findFragmentByTag("StoreListFragment");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (frag != null) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            // Detaches every child fragment, the tagged one included, so only the fragment
            // re-attached below ends up visible.
            for (Fragment fragment : fragments) {
                transaction.detach(fragment);
            }

            // Detach and attach sit in one transaction, so the store list comes back attached
            // after the commit.
            transaction.attach(frag);
        } else {
            // The new store list goes into the ll_list_store container, with this fragment passed
            // as both the host and the listener for store callbacks.
            transaction.add(R.id.ll_list_store, mPresenter.getFragmentStoreList(
                    this, 3, false, this), "StoreListFragment");
        }


        // commit() runs later on the main thread, so the child fragment isn't attached yet when
        // this method returns.
        transaction.commit();
    }



    public GiaoHangShopKHDNFragment() {
        // Required empty public constructor
    }

    public static GiaoHangShopKHDNFragment getInstance() {
        return new GiaoHangShopKHDNFragment();
    }

    private void addListener() {

    }

    /**
     * A null item clears both id and name to empty strings, so earlier commune values don't linger
     * in the shipping model.
     */
    private void setInfoCommune(ProvinceModel item) {
        if (item != null) {
            mShippingModel.setCommunesShipId(item.getCode());
            mShippingModel.setCommunesShipName(item.getName());
        } else {
            mShippingModel.setCommunesShipId("");
            mShippingModel.setCommunesShipName("");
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

    private void setInfoDistricts(ProvinceModel item) {
        if (item != null) {
            mShippingModel.setDistrictShipId(item.getCode());
            mShippingModel.setDistrictShipName(item.getName());
        } else {
            mShippingModel.setDistrictShipId("");
            mShippingModel.setDistrictShipName("");
        }
    }

    private void setInfoDistrictsBaoCuoc(ProvinceModel item) {
        if (item != null) {
            mShippingModelBaoCuoc.setDistrictShipId(item.getCode());
            mShippingModelBaoCuoc.setDistrictShipName(item.getName());
        } else {
            mShippingModelBaoCuoc.setDistrictShipId("");
            mShippingModelBaoCuoc.setDistrictShipName("");
        }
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
     * Unlike the commune, district and hamlet setters, there is no null branch here, so the item
     * must be non-null.
     */
    private void setInfoProvince(ProvinceModel item) {
        mShippingModel.setProvinceShipId(item.getCode());
        mShippingModel.setProvinceShipName(item.getName());
    }

    private void setInfoProvinceBaoCuoc(ProvinceModel item) {
        mShippingModelBaoCuoc.setProvinceShipId(item.getCode());
        mShippingModelBaoCuoc.setProvinceShipName(item.getName());
    }

    /**
     * The disable call comes first, so the button always ends in the active state whatever state
     * it had before.
     */
    private void validate() {
        continueBtn.statusDisable();
        continueBtn.statusActive();
    }


    /**
     * Looks up the views in the inflated layout and sends three click targets to onClick, which
     * picks the action by view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        continueBtn = (UIButtonCustom) view.findViewById(R.id.continue_btn);
        llSearchShop = (LinearLayout) view.findViewById(R.id.ll_search_shop);
        llAddressShop = (LinearLayout) view.findViewById(R.id.ll_address_shop_selected);
        txtSearchShopNew = (TextView) view.findViewById(R.id.tv_search_shop_new);
        // tv_day comes from a different R class than the other view ids, so its id resolves from
        // that package's resources.
        tvDay = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_day);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvNameStore = (TextView) view.findViewById(R.id.tv_name_store);
        tvAddressStore = (TextView) view.findViewById(R.id.tv_address_store);
        continueBtn.setOnClickListener(this::onClick);
        txtSearchShopNew.setOnClickListener(this::onClick);
        view.findViewById(R.id.tv_doi_lich_hen).setOnClickListener(this::onClick);
    }


    private void setTextLayoutTinhHuyenXa() {
    }


    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void initLayout() {
        // Must run before any presenter callback, because every callback that uses mShippingModel
        // assumes this method already set it.
        super.initLayout();
        mPref = new SharedPref(getActivity());
        // greenrobot EventBus throws if the same subscriber registers twice, so this call relies
        // on onDestroy unregistering before any later registration.
        EventBus.getDefault().register(this);
        DkHoaMangActivity mActivity = (DkHoaMangActivity) this.mActivity;
        // The order model comes from a static getter on the activity, not from the cast local
        // above, so every screen of the flow shares one instance.
        mModel = DkHoaMangActivity.getOrderRequestModel();
        mShippingModel = mModel.getShippingModel();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.continue_btn) {
            // While the search layout is visible no store is booked yet, so continue opens the
            // store search; once onShipModelComplete hides that layout, continue calls done() on
            // the presenter.
            if (llSearchShop.getVisibility() == View.VISIBLE) {
                mPresenter.showStoreSearch(this);
            } else {
                mPresenter.done();
            }
        } else if (view.getId() == R.id.tv_search_shop_new) {
            mPresenter.showStoreSearch(this);
        } else if (view.getId() == R.id.tv_doi_lich_hen) {
            mPresenter.showSchedule(true, this,1);//DOI LICH
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_giao_hang_shop_khdn;
    }

    /*
   HightLightEventBus
    */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus event) {

    }

    /**
     * Undoes the register in initLayout so EventBus stops holding this fragment and delivering
     * events to it after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Fills the booked-store card from mShippingModel and swaps the search layout for the address
     * layout, which also changes what the continue button does in onClick.
     */
    @Override
    public void onShipModelComplete() {
        // A non-empty combined slot string wins; for example "08:00-10:00" shows as "08h00-10h00".
        if (!TextUtils.isEmpty(mShippingModel.getCalendarShop().getTimeFromTo())) {
            tvDay.setText(UtilsTTC.convertDate(mShippingModel.getCalendarShop().getDate()));
            tvTime.setText(mShippingModel.getCalendarShop().getTimeFromTo().replace(":", "h"));
        } else {
            String date = UtilsTTC.convertDate(mShippingModel.getCalendarShop().getDate());
            String timeStart = mShippingModel.getCalendarShop().getFrom();
            String timeEnd = mShippingModel.getCalendarShop().getTo();
            // Each empty part becomes "-", so a date "12/05", an empty start and an end of "10:00"
            // show as "12/05" and "- - 10h00".
            date = TextUtils.isEmpty(date) ? "-" : date;
            timeStart = TextUtils.isEmpty(timeStart) ? "-" : timeStart;
            timeEnd = TextUtils.isEmpty(timeEnd) ? "-" : timeEnd;
            tvDay.setText(date);
            tvTime.setText((timeStart + " - " + timeEnd).replace(":", "h"));
        }
        // Without a store model the store name and address views keep whatever text they had.
        if (mShippingModel.getStoreModel() != null) {
            ESimWithoutLoginCallbacks.setTextAsString(tvAddressStore, mShippingModel.getStoreModel().getStore_address());
            tvNameStore.setText(mShippingModel.getStoreModel().getStore_name());
        }
        llSearchShop.setVisibility(View.GONE);
        llAddressShop.setVisibility(View.VISIBLE);
        continueBtn.setText(getString(R.string.continue_register));
        // Sends the delivery title string to any EventBus subscriber, so a screen listening for
        // TitleGiaoHangBus can update its heading.
        EventBus.getDefault().post(new TitleGiaoHangBus(getString(com.sellania.vietteldiscovery.R.string.giao_hang)));
        validate();
    }

    @Override
    public void onStoreData() {

    }

    /**
     * A null store sends the user back to the store search; a real store goes on to schedule
     * selection, with the type value passed through unchanged.
     */
    @Override
    public void onStoreSelected(StoreModel store, int type) {
        if (store != null) {
            mPresenter.showSchedule(false, this, type);
        } else {
            mPresenter.showStoreSearch(this);
        }

    }

    @Override
    public void onStoreEmpty() {
    }

    private void showUiDistrictsView(ArrayList<ProvinceModel> listDistrict) {


    }
    private void showUiCommunesView(ArrayList<ProvinceModel> listCommune) {

    }


    private void showUiHamletsView(ArrayList<ProvinceModel> listHamlet) {

    }

    private void showUiDistrictsBaoCuoc(ArrayList<ProvinceModel> listDistrict) {

    }

    private void showUiCommunesBaoCuoc(ArrayList<ProvinceModel> listCommune) {

    }

    private void showUiHamletsBaoCuoc(ArrayList<ProvinceModel> listHamlet) {

    }

    @Override
    public void setupOrder(List<AreaModel> list) {

    }

    @Override
    public void setProviceView(ArrayList<ProvinceModel> values) {
        // Presenter results can arrive after the fragment has left its activity; returning early
        // here keeps the callback from touching a detached fragment.
        if (getActivity() == null) {
            return;
        }
        // Only a non-empty list sets isLoadProvince, and nothing here sets it back to false, so
        // once true it stays true for this fragment.
        if (!values.isEmpty()) {
            isLoadProvince = true;
        }
    }

    @Override
    public void setDistrictView(ArrayList<ProvinceModel> values) {
        if (getActivity() == null) {
            return;
        }
        // Keeps the list so later steps can read the districts of the last response.
        this.mListDistrict = values;
        showUiDistrictsView(values);
    }

    @Override
    public void setCommuneView(ArrayList<ProvinceModel> values) {
        if (getActivity() == null) {
            return;
        }
        this.mListCommunes = values;
        showUiCommunesView(values);
    }

    @Override
    public void setHamletView(ArrayList<ProvinceModel> values) {
        if (getActivity() == null) {
            return;
        }
        this.mListHamlet = values;
        // A null or empty hamlet list marks the address as having no hamlet level, and the flag is
        // stored on the shared shipping model.
        if (values == null || values.isEmpty()) {
            mShippingModel.setHaveHamlet(false);
        } else {
            mShippingModel.setHaveHamlet(true);
        }
        showUiHamletsView(values);
        validate();
    }

    @Override
    public void setProviceBaoCuoc(ArrayList<ProvinceModel> values) {
        if (getActivity() == null) {
            return;
        }
        if (!values.isEmpty()) {
            isLoadProvinceBaoCuoc = true;
        }
    }

    @Override
    public void setDistrictBaoCuoc(ArrayList<ProvinceModel> values) {
        if (getActivity() == null) {
            return;
        }
        // Overwrites the same mListDistrict field that setDistrictView fills.
        this.mListDistrict = values;
        showUiDistrictsBaoCuoc(values);
    }

    @Override
    public void setCommuneBaoCuoc(ArrayList<ProvinceModel> values) {
        if (getActivity() == null) {
            return;
        }
        this.mListCommunes = values;
        showUiCommunesBaoCuoc(values);
    }

    @Override
    public void setHamletBaoCuoc(ArrayList<ProvinceModel> values) {
        if (getActivity() == null) {
            return;
        }
        this.mListHamlet = values;
        // The hamlet flag from this list is written to mShippingModel, the same object that
        // setHamletView updates.
        if (values == null || values.isEmpty()) {
            mShippingModel.setHaveHamlet(false);
        } else {
            mShippingModel.setHaveHamlet(true);
        }
        showUiHamletsBaoCuoc(values);
    }

    @Override
    public void setupShipFee(ShippingFeeModel item) {
        // The fee is stored as text; for example a fee of 20000 becomes "20000", written in
        // whatever format String.valueOf gives for the fee's type.
        feeShip = String.valueOf(item.getShippingFee());
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public void showData() {
    }

}
