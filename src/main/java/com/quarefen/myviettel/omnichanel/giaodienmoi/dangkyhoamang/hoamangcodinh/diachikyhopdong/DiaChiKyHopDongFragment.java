/*
 * Runs the second step of a fixed-line order started from HoaMangCoDinhActivity, where the user
 * picks either collection at a store or delivery to an address. For an address the user works down
 * through province, district, commune and hamlet in bottom-sheet pickers. Each field click goes
 * through onViewClicked, which asks the presenter for the next level's list; the presenter answers
 * through setDistrictView, setCommuneView or setHamletView, and those reopen or refill the
 * matching picker. Each pick writes codes and names into the activity's shared ShippingModel,
 * clears every lower level and may request a shipping fee. validate() reports the model's own
 * check to the confirm button and to the presenter's listener. initLayout must run before any
 * other handler, because it sets mActivity and mShippingModel, which nearly every method reads.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.diachikyhopdong;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.UITextViewUnderlineCustom;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.NumberOrderEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.utils.LocationUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiaChiKyHopDongFragment extends ViewFragment<DiaChiKyHopDongContract.Presenter>
        implements DiaChiKyHopDongContract.View, OnStoreSelectedListener, OnShipModelListener, OnStoreEmptyListener {
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 400;
    /**
     * Fee text from the last setupShipFee answer. onShipTypeChange puts it back into the model
     * when the user returns to home delivery after the first fee load, and resetFee clears it when
     * the province changes.
     */
    private String mLastFeeShip;
    ImageView imgTypeShop;
    RelativeLayout llTypeShop;
    ImageView imgTypeHome;
    UITextViewTextCustom tvTypeHomeFee;
    UITextViewTextCustom tvTypeShopFee;
    RelativeLayout llTypeHome;
    LinearLayout llStore;
    FrameLayout llListStore;
    RelativeLayout llShopAgain;
    RelativeLayout llSearchShop;
    UITextViewUnderlineCustom tvDoiLichHen;
    UITextViewTextCustom tvAddressStore;
    UITextViewTextCustom tvDateStore;
    UITextViewTextCustom tvNameStore;
    LinearLayout llAddressShopSelected;
    FormItemEditText tvAddressDetail;
    LinearLayout llGiaoHangTaiNha;
    LinearLayout llGetShop;
    UIButtonCustom btnGiaoHangButton;
    View noEdit;
    View tvIntruction;
    UITextViewTextCustom time_dat_lich;
    EditText edtProvinceShip;
    EditText edtCommuneShip;
    EditText edtDistrictShip;
    View mProvinceLine;
    View mDistrickLine;
    View mCommuneLine;
    LinearLayout viewDiaChi;
    EditText edtHamletShip;
    View mHamletLine;
    /**
     * The three pickers below, like chooseProvince, are built once on first use and later refilled
     * with setData, so each keeps its listener and selected index for the life of the fragment.
     */
    private BottomSheetPickerUIFragment pickerUICommune = null;
    private BottomSheetPickerUIFragment pickerUIDistrictShip = null;
    private BottomSheetPickerUIFragment pickerUIHamlet = null;
    private boolean mClickHome;
    /**
     * Becomes true once the first fee request is sent from onShipTypeChange. After that, switching
     * to home restores mLastFeeShip instead of asking the presenter again.
     */
    private boolean mLoadShipFeeFirst;
    private ArrayList<ProvinceModel> mListCommunes;
    private UserModel mUser;
    private SharedPref mPref;
    private ShippingFeeModel shippingFee;

    /**
     * -1 matches neither ship type, so the first click on either option always passes the change
     * check in onViewClicked and runs onShipTypeChange.
     */
    private int mShipType = -1;
    private ArrayList<ProvinceModel> mListDistrict;
    private ArrayList<ProvinceModel> mListHamlet;
    /**
     * Selected codes per level, where "" means nothing is chosen; the click handlers test for ""
     * before opening a lower picker. The *CheckShip codes record which parent code the cached
     * child list was last requested for. They start as null, so the first request always goes out.
     */
    private String codeDistrictCheckShip, codeDistrictShip = "", codeProvinceShip = "", codeCommuneShip = "", codeHamletShip = "";
    private String codeProvinceCheckShip, codeCommuneCheckShip;
    /**
     * Index of the current choice in each list, with -1 for none. It is handed to a picker as its
     * preselected row and updated by the pick callbacks and by the code lookups in the showUi*View
     * methods.
     */
    private int mPositionCommuneShip = -1, mPositionDistrictShip = -1, mPositionProvinceShip = -1, mPositionHamletShip = -1;

    /**
     * Set once setProviceView receives a non-empty list. While it is false, every switch to home
     * delivery asks for the province list again.
     */
    private boolean isLoadProvince;
    private BottomSheetPickerUIFragment chooseProvince = null;
    /**
     * Preference value that controls whether the hamlet row is shown. Only the exact string "1"
     * shows it.
     */
    private String reqHamlet = "";
    RelativeLayout hamletLayout;
    /**
     * Both fields are filled in initLayout. mShippingModel is the activity's own shipping model,
     * so every write here is seen by the rest of the order flow.
     */
    private Activity mActivity;
    private ShippingModel mShippingModel;


    /**
     * Static wrappers like this one let the anonymous picker listeners reach private members
     * through DiaChiKyHopDongFragment.this.
     */
    public static void revalidate(DiaChiKyHopDongFragment fragment) {
        fragment.validate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dia_chi_ky_hop_dong;
    }

    /**
     * If a child tagged "StoreListFragment" already exists, every child fragment is hidden and
     * only that one is shown again, so its state is kept. Otherwise the presenter builds a new
     * list fragment, which is added to ll_list_store under that tag so the next call can find it.
     */
    @SuppressLint("RestrictedApi")
    private void addFragmentListStore() {
        Fragment f = getChildFragmentManager().findFragmentByTag("StoreListFragment");
        FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
        if (f != null) {
            List<Fragment> mListFragment = getChildFragmentManager().getFragments();
            for (Fragment fragment : mListFragment) {
                mTransaction.hide(fragment);
            }
            mTransaction.show(f);
        } else {
            f = mPresenter.getFragmentStoreList(this, 3, false, this);
            mTransaction.add(R.id.ll_list_store, f, "StoreListFragment");
        }
        mTransaction.commit();

    }

    /**
     * Every form event from the detail field copies its text into the model and revalidates, so
     * the confirm button follows the typed text as it changes.
     */
    private void addListener() {
        tvAddressDetail.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                mShippingModel.setDetailAddShip(tvAddressDetail.getText());
                validate();
            }
        });
    }

    /**
     * Fills the detail field only when it is blank after trimming, taking the customer-info detail
     * address from the activity's order. The fill is skipped when getCheckBuyMore() returns 1. Any
     * exception in the cast or the getter chain is logged and the field is left as it was.
     */
    private void changeDetailAddress() {
        if (TextUtils.isEmpty(tvAddressDetail.getText().trim())) {
            try {
                if (getActivity() != null && ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel() != null) {
                    String detail = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmCustomerInforModel().getDetailAddress();
                    if (((HoaMangCoDinhActivity) getActivity()).getCheckBuyMore() != 1) {
                        tvAddressDetail.setText(detail);
                    }

                }
            } catch (Exception e) {
                Log.e("Exception set address detail", e.toString());
            }
        }
    }


    /**
     * Returns the input unchanged when it parses strictly with the slash pattern. If parsing
     * fails, or the date is null and parse throws NullPointerException, the string is instead
     * reformatted from the dashed year-first form to day/month/year by DateTimeUtils.
     */
    private String convertDate(String date) {
        DateFormat format = new SimpleDateFormat("dd/mm/yyyy");
        // Strict mode makes parse throw on out-of-range fields instead of rolling them over, which
        // sends such input to the fallback branch.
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

    // Disables every view in the group recursively, except the confirm button.
    private static void disableAllView(ViewGroup vg) {
        vg.setEnabled(false);
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            // The button is skipped by id before the ViewGroup check, so if it were a group its
            // children would stay enabled too. Each group, including the root, is disabled before
            // its children are visited.
            if (child.getId() != R.id.giao_hang_button) {
                if (child instanceof ViewGroup) {
                    disableAllView((ViewGroup) child);
                } else {
                    child.setEnabled(false);
                }
            }
        }
    }

    /**
     * Fills the address fields from the model, then the detail field. The detail text is always
     * restored for a first purchase. When getCheckBuyMore() is 1 it is restored only in edit mode
     * 3 or for a saved draft. validate runs last so the button matches the restored data.
     */
    private void fillDataFromDB() {
        fillProviceDistrictCommune(mShippingModel);
        if (((HoaMangCoDinhActivity) getActivity()).getCheckBuyMore() != 1) {
            tvAddressDetail.setText(mShippingModel.getDetailAddShip());
        } else {
            if (((HoaMangCoDinhActivity) getViewContext()).getCheckEdit() == 3 ||
                    ((HoaMangCoDinhActivity) getViewContext()).isSaveDraff()) {
                tvAddressDetail.setText(mShippingModel.getDetailAddShip());
            }
        }
        validate();
    }


    /**
     * Only levels with a non-empty name are copied, and each copies its code together with its
     * name. A level with an empty name leaves both the text field and the code field as they were.
     */
    private void fillProviceDistrictCommune(ShippingModel mShippingModel) {
        if (!TextUtils.isEmpty(mShippingModel.getProvinceShipName())) {
            edtProvinceShip.setText(mShippingModel.getProvinceShipName());
            codeProvinceShip = mShippingModel.getProvinceShipId();
        }

        if (!TextUtils.isEmpty(mShippingModel.getDistrictShipName())) {
            edtDistrictShip.setText(mShippingModel.getDistrictShipName());
            codeDistrictShip = mShippingModel.getDistrictShipId();
        }

        if (!TextUtils.isEmpty(mShippingModel.getCommunesShipName())) {
            edtCommuneShip.setText(mShippingModel.getCommunesShipName());
            codeCommuneShip = mShippingModel.getCommunesShipId();
        }

        if (!TextUtils.isEmpty(mShippingModel.getHamletsShipName())) {
            edtHamletShip.setText(mShippingModel.getHamletsShipName());
            codeHamletShip = mShippingModel.getHamletsShipId();
        }

    }

    public static DiaChiKyHopDongFragment getInstance() {
        return new DiaChiKyHopDongFragment();
    }

    /**
     * These static getters and setters are used by the picker callbacks to read and change the
     * selection state of this fragment.
     */
    public static String getCodeCommuneShip(DiaChiKyHopDongFragment fragment) {
        return fragment.codeCommuneShip;
    }

    public static String getCodeDistrictShip(DiaChiKyHopDongFragment fragment) {
        return fragment.codeDistrictShip;
    }

    public static Activity getHostActivity(DiaChiKyHopDongFragment fragment) {
        return fragment.mActivity;
    }

    public static ShippingModel getShippingModel(DiaChiKyHopDongFragment fragment) {
        return fragment.mShippingModel;
    }

    public static String getCodeProvinceShip(DiaChiKyHopDongFragment fragment) {
        return fragment.codeProvinceShip;
    }

    public static void setCodeCommuneShip(DiaChiKyHopDongFragment fragment, String code) {
        fragment.codeCommuneShip = code;
    }

    public static void setCodeDistrictShip(DiaChiKyHopDongFragment fragment, String s) {
        fragment.codeDistrictShip = s;
    }

    /**
     * Applies mShipType to the model and the UI. For a store it shows the store panel and the
     * instruction, then asks the listener to recount the order. For home it shows the address
     * panel and posts a NumberOrderEventBus(1) event. It then either starts the first fee request
     * or restores the cached fee, and loads the provinces if needed.
     */
    private void onShipTypeChange() {
        mShippingModel.setShipType(mShipType);
        if (mShipType == Constant.ShipType.SHOP.getValue()) {
            imgTypeShop.setImageResource(R.drawable.ic_tick_focus);
            imgTypeHome.setImageResource(R.drawable.ic_tick);

            llGetShop.setVisibility(View.VISIBLE);
            llGiaoHangTaiNha.setVisibility(View.GONE);
            tvIntruction.setVisibility(View.VISIBLE);
            if (mPresenter != null)
                mPresenter.getmListener().onChangeOrderCount();
        } else if (mShipType == Constant.ShipType.HOME.getValue()) {
            tvIntruction.setVisibility(View.GONE);
            imgTypeShop.setImageResource(R.drawable.ic_tick);
            imgTypeHome.setImageResource(R.drawable.ic_tick_focus);

            llGetShop.setVisibility(View.GONE);
            llGiaoHangTaiNha.setVisibility(View.VISIBLE);
            mClickHome = true;
            EventBus.getDefault().post(new NumberOrderEventBus(1));
            // The first fee request is sent only if a hamlet id is already saved. With no hamlet
            // id the flag stays false, so the next switch to home tries again.
            if (!mLoadShipFeeFirst) {
                if (!TextUtils.isEmpty(mShippingModel.getHamletsShipId())) {
                    mLoadShipFeeFirst = true;
                    mPresenter.getShippingFee(((HoaMangCoDinhActivity) mActivity).getOrderRequestModel());
                }
            } else {
                // On later switches the last known fee goes back into the model. Without this,
                // leaving and returning to home delivery could leave a missing or stale fee in the
                // model.
                mShippingModel.setShipFee(mLastFeeShip);
                mPresenter.getmListener().onChangeOrderCount();
            }

            if (!isLoadProvince) {
                // A null code at level 1 asks for the province list, and the answer comes back
                // through setProviceView.
                mPresenter.getProvincesDistrictsCommunes(null, 1);
            }
        }
        // setDataStation must copy the UI values into the model before validate reads the model.
        // Otherwise the button state would be based on the values from before the switch.
        setDataStation();
        validate();
        changeDetailAddress();
    }

    public static void setCodeHamletShip(DiaChiKyHopDongFragment fragment, String s) {
        fragment.codeHamletShip = s;

    }

    public static void setCodeProvinceShip(DiaChiKyHopDongFragment fragment, String s) {
        fragment.codeProvinceShip = s;
    }

    public static void setPositionCommuneShip(DiaChiKyHopDongFragment fragment, int position) {
        fragment.mPositionCommuneShip = position;
    }

    /**
     * Clears the fee object, the model's fee and the cached last fee. A later switch back to home
     * then cannot restore a fee that was computed for the old address. The listener is asked to
     * recount and the button is rechecked.
     */
    private void resetFee() {
        shippingFee = null;
        mShippingModel.setShipFee("");
        mLastFeeShip = "";
        mPresenter.getmListener().onChangeOrderCount();
        validate();
    }

    public static void setPositionDistrictShip(DiaChiKyHopDongFragment fragment, int position) {
        fragment.mPositionDistrictShip = position;
    }

    /**
     * For home delivery it copies the commune and hamlet text and codes, the fee when one is
     * known, and the detail text into the model. Province and district are not copied here; they
     * reach the model only through the picker callbacks. The store branch only sets the type.
     */
    private void setDataStation() {
        if (mShipType == Constant.ShipType.SHOP.getValue()) {
            mShippingModel.setShipType(mShipType);
        } else if (mShipType == Constant.ShipType.HOME.getValue()) {
            mShippingModel.setShipType(Constant.ShipType.HOME.getValue());
            mShippingModel.setCommunesShipName(edtCommuneShip.getText().toString());
            mShippingModel.setCommunesShipId(codeCommuneShip);
            mShippingModel.setHamletsShipName(edtHamletShip.getText().toString());
            mShippingModel.setHamletsShipId(codeHamletShip);
            if (shippingFee != null) {
                mShippingModel.setShipFee(String.valueOf(shippingFee.getShippingFee()));
            }
            mShippingModel.setDetailAddShip(tvAddressDetail.getText());
        }
    }

    /**
     * A null commune writes "" to both id and name. The picker callbacks pass null this way to
     * clear a lower level after a higher one changes.
     */
    private void setInfoCommune(ProvinceModel commune) {
        if (commune != null) {
            mShippingModel.setCommunesShipId(commune.getCode());
            mShippingModel.setCommunesShipName(commune.getName());
        } else {
            mShippingModel.setCommunesShipId("");
            mShippingModel.setCommunesShipName("");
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

    /**
     * Same rule as for communes: null clears both fields to "".
     */
    private void setInfoHamlet(ProvinceModel hamlet) {
        if (hamlet != null) {
            mShippingModel.setHamletsShipId(hamlet.getCode());
            mShippingModel.setHamletsShipName(hamlet.getName());
        } else {
            mShippingModel.setHamletsShipId("");
            mShippingModel.setHamletsShipName("");
        }
    }

    /**
     * Unlike the other setInfo methods this one has no null branch. Its only caller, the province
     * pick callback, always passes the chosen item.
     */
    private void setInfoProvince(ProvinceModel province) {
        mShippingModel.setProvinceShipId(province.getCode());
        mShippingModel.setProvinceShipName(province.getName());
    }


    /**
     * Redraws the saved appointment only when shop id, start time, end time and date on the
     * activity's order shipping model are all non-empty. A partly filled appointment leaves the
     * store panel as it is.
     */
    private void showDLH() {

        OrderRequestHoaMangModel orderRequestModel = ((HoaMangCoDinhActivity) mActivity).getOrderRequestModel();
        if (!TextUtils.isEmpty(orderRequestModel.getmShippingModel().getCalendarShop().getShopId())
                && !TextUtils.isEmpty(orderRequestModel.getmShippingModel().getCalendarShop().getFrom())
                && !TextUtils.isEmpty(orderRequestModel.getmShippingModel().getCalendarShop().getTo())
                && !TextUtils.isEmpty(orderRequestModel.getmShippingModel().getCalendarShop().getDate())) {
            onShipModelComplete();
        }
    }

    /**
     * Refills the address fields only when at least one level has a saved name. A fresh order
     * therefore keeps blank fields and does not trigger a validate call from here.
     */
    private void showDataHome() {
        if (!TextUtils.isEmpty(mShippingModel.getHamletsShipName())
                || !TextUtils.isEmpty(mShippingModel.getCommunesShipName())
                || !TextUtils.isEmpty(mShippingModel.getDistrictShipName())
                || !TextUtils.isEmpty(mShippingModel.getProvinceShipName())) {
            fillDataFromDB();
        }
    }

    /**
     * Finds the index of the saved commune code, then either creates the picker or refills it. A
     * field click can call this first with an empty list. The real list arrives later through
     * setCommuneView and refills the same picker through setData.
     */
    private void showUiCommunesView(ArrayList<ProvinceModel> mListCommunes) {
        if (mListCommunes == null) return;
        if (!TextUtils.isEmpty(mShippingModel.getCommunesShipId())) {
            int positionCommune = -1;
            for (ProvinceModel model : mListCommunes) {
                // The counter starts at -1 and is increased before the compare, so it holds the
                // row of the current item. If the saved code is the second of three, the loop
                // stops with index 1. With no match the old mPositionCommuneShip is kept.
                positionCommune++;
                if (mShippingModel.getCommunesShipId().equals(model.getCode())) {
                    mPositionCommuneShip = positionCommune;
                    break;
                }
            }
        }
        if (pickerUICommune == null) {
            pickerUICommune = new BottomSheetPickerUIFragment(mListCommunes, "Chọn phường/xã", new BottomSheetPickerUIFragment.PickerUiListener() {
                @Override
                public void onChooseClick(ProvinceModel item, int position) {
                    // Re-picking the same commune keeps the saved hamlet. A different commune
                    // clears the hamlet code, text and model entry, because a hamlet belongs to
                    // its commune.
                    if (!getCodeCommuneShip(DiaChiKyHopDongFragment.this).equals(item.getCode())) {
                        edtCommuneShip.setText(item.getName());
                        setCodeHamletShip(DiaChiKyHopDongFragment.this, "");
                        edtHamletShip.setText("");
                        setCodeCommuneShip(DiaChiKyHopDongFragment.this, item.getCode() != null ? item.getCode() : "");
                        applyCommuneInfo(DiaChiKyHopDongFragment.this, item);
                        applyHamletInfo(DiaChiKyHopDongFragment.this, null);
                        setPositionCommuneShip(DiaChiKyHopDongFragment.this, position);
                    }
                    // The fee is requested on every commune pick, including a repeat of the same
                    // one, using the activity's order model.
                    mPresenter.getShippingFee(((HoaMangCoDinhActivity) getHostActivity(DiaChiKyHopDongFragment.this)).getOrderRequestModel());

                    // The hamlet picker opens by itself only when the hamlet row is visible, that
                    // is when the preference was "1". The simulated click is posted 200 ms later
                    // on the main looper rather than run inside this callback.
                    if (hamletLayout.getVisibility() == View.VISIBLE) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                edtHamletShip.performClick();
                            }
                        }, 200);
                    }
                    revalidate(DiaChiKyHopDongFragment.this);
                }
            }, mPositionCommuneShip);

            pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
        } else {
            pickerUICommune.setData(mListCommunes, mPositionCommuneShip);

            if (!pickerUICommune.isShow) {
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            }

            if (pickerUICommune.isShow) {
                mCommuneLine.setBackgroundColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
            }
        }
    }

    /**
     * Works like the commune version, but a changed district clears both commune and hamlet. The
     * fee is not reset here; it is reset only when the province changes. The commune picker always
     * opens 200 ms after a pick, and the name text is set even when the same district is picked
     * again.
     */
    private void showUiDistrictsView(ArrayList<ProvinceModel> mListDistrict) {
        if (mListDistrict == null) return;
        if (!TextUtils.isEmpty(mShippingModel.getDistrictShipId())) {
            int positionDistrict = -1;
            for (ProvinceModel model : mListDistrict) {
                positionDistrict++;
                if (mShippingModel.getDistrictShipId().equals(model.getCode())) {
                    mPositionDistrictShip = positionDistrict;
                    break;
                }
            }
        }
        if (pickerUIDistrictShip == null) {
            pickerUIDistrictShip = new BottomSheetPickerUIFragment(mListDistrict, "Chọn quận/huyện", new BottomSheetPickerUIFragment.PickerUiListener() {
                @Override
                public void onChooseClick(ProvinceModel item, int position) {
                    edtDistrictShip.setText(item.getName());
                    if (!getCodeDistrictShip(DiaChiKyHopDongFragment.this).equals(item.getCode())) {
                        setPositionDistrictShip(DiaChiKyHopDongFragment.this, position);
                        setCodeCommuneShip(DiaChiKyHopDongFragment.this, "");
                        edtCommuneShip.setText("");
                        setCodeHamletShip(DiaChiKyHopDongFragment.this, "");
                        edtHamletShip.setText("");
                        setCodeDistrictShip(DiaChiKyHopDongFragment.this, item.getCode() != null ? item.getCode() : "");
                        applyDistrictInfo(DiaChiKyHopDongFragment.this, item);
                        applyCommuneInfo(DiaChiKyHopDongFragment.this, null);
                        applyHamletInfo(DiaChiKyHopDongFragment.this, null);
                    }

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            edtCommuneShip.performClick();
                        }
                    }, 200);
                    revalidate(DiaChiKyHopDongFragment.this);
                }
            }, mPositionDistrictShip);
            pickerUIDistrictShip.show(getFragmentManager(), pickerUIDistrictShip.getTag());
        } else {
            pickerUIDistrictShip.setData(mListDistrict, mPositionDistrictShip);
            if (!pickerUIDistrictShip.isShow) {
                pickerUIDistrictShip.show(getFragmentManager(), pickerUIDistrictShip.getTag());
            }

            if (pickerUIDistrictShip.isShow) {
                mDistrickLine.setBackgroundColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
            }
        }
    }


    /**
     * The last level, so a pick clears nothing and opens no further picker. It only records the
     * name, code, model entry and row, then revalidates. A null code from the item is stored as
     * "".
     */
    private void showUiHamletsView(ArrayList<ProvinceModel> mListHamlet) {
        if (mListHamlet == null) return;
        if (!TextUtils.isEmpty(mShippingModel.getHamletsShipId())) {
            int positionHamlet = -1;
            for (ProvinceModel model : mListHamlet) {
                positionHamlet++;
                if (mShippingModel.getHamletsShipId().equals(model.getCode())) {
                    mPositionHamletShip = positionHamlet;
                    break;
                }
            }
        }

        if (pickerUIHamlet == null) {
            pickerUIHamlet = new BottomSheetPickerUIFragment(mListHamlet, "Chọn tổ/thôn", new BottomSheetPickerUIFragment.PickerUiListener() {
                @Override
                public void onChooseClick(ProvinceModel item, int position) {
                    edtHamletShip.setText(item.getName());
                    setCodeHamletShip(DiaChiKyHopDongFragment.this, item.getCode() == null ? "" : item.getCode());
                    applyHamletInfo(DiaChiKyHopDongFragment.this, item);
                    setPositionHamletShip(DiaChiKyHopDongFragment.this, position);
                    revalidate(DiaChiKyHopDongFragment.this);
                }
            }, mPositionHamletShip);
            pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());
        } else {
            pickerUIHamlet.setData(mListHamlet, mPositionHamletShip);
            if (!pickerUIHamlet.isShow) {
                pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());

                // The hint and underline are turned gray both when the picker is shown again and
                // when it is already showing.
                edtHamletShip.setHintTextColor(getResources().getColor(R.color.gray));
            }
            if (pickerUIHamlet.isShow) {
                edtHamletShip.setHintTextColor(getResources().getColor(R.color.gray));
                ViewUtils.setBackgroundColor(mHamletLine, R.color.gray, getContext());
            }
        }
    }

    public static void setPositionHamletShip(DiaChiKyHopDongFragment fragment, int mPositionHamlet) {
        fragment.mPositionHamletShip = mPositionHamlet;
    }

    public static void setPositionProvinceShip(DiaChiKyHopDongFragment fragment, int mPositionProvince) {
        fragment.mPositionProvinceShip = mPositionProvince;
    }

    public static void resetShipFee(DiaChiKyHopDongFragment fragment) {
        fragment.resetFee();
    }

    /**
     * Whether the address step is complete is decided entirely by
     * ShippingModel.isHoaMangValidated. The result enables the confirm button and is passed to the
     * listener with index 2, the step number set in initLayout. The listener call is skipped when
     * there is no presenter.
     */
    private void validate() {
        boolean enableButton = mShippingModel.isHoaMangValidated();
        btnGiaoHangButton.setEnabled(enableButton);
        if (mPresenter != null)
            mPresenter.getmListener().onPositionValidate(2, enableButton);
    }

    /**
     * Static route from the picker callbacks to setInfoCommune. A null item clears the commune in
     * the model.
     */
    public static void applyCommuneInfo(DiaChiKyHopDongFragment fragment, ProvinceModel item) {
        fragment.setInfoCommune(item);
    }

    public static void applyDistrictInfo(DiaChiKyHopDongFragment fragment, ProvinceModel item) {
        fragment.setInfoDistricts(item);
    }

    public static void applyHamletInfo(DiaChiKyHopDongFragment fragment, ProvinceModel item) {
        fragment.setInfoHamlet(item);
    }

    /**
     * Unlike the other apply methods, the province version must get a non-null model, because
     * setInfoProvince reads it without a check.
     */
    public static void applyProvinceInfo(DiaChiKyHopDongFragment fragment, ProvinceModel model) {
        fragment.setInfoProvince(model);
    }

    /**
     * Finds every view by id and routes all clickable ones to onViewClicked, which branches on the
     * view id. A new clickable view needs both a listener here and a case there.
     */
    @Override
    public void bindViewsByRBKPlugin(View mInflatedView) {
        super.bindViewsByRBKPlugin(mInflatedView);
        imgTypeShop = mInflatedView.findViewById(R.id.img_type_shop);
        llTypeShop = mInflatedView.findViewById(R.id.ll_type_shop);
        imgTypeHome = mInflatedView.findViewById(R.id.img_type_home);
        tvTypeHomeFee = mInflatedView.findViewById(R.id.tv_type_home_fee);
        tvTypeShopFee = mInflatedView.findViewById(R.id.tv_type_shop_fee);
        llTypeHome = mInflatedView.findViewById(R.id.ll_type_home);
        llStore = mInflatedView.findViewById(R.id.ll_store);
        llListStore = mInflatedView.findViewById(R.id.ll_list_store);
        llShopAgain = mInflatedView.findViewById(R.id.ll_store_again);
        llSearchShop = mInflatedView.findViewById(R.id.ll_search_shop);
        tvDoiLichHen = mInflatedView.findViewById(R.id.tv_doi_lich_hen);
        tvAddressStore = mInflatedView.findViewById(R.id.tv_address_store);
        tvDateStore = mInflatedView.findViewById(R.id.tv_date_store);
        tvNameStore = mInflatedView.findViewById(R.id.tv_name_store);
        llAddressShopSelected = mInflatedView.findViewById(R.id.ll_address_shop_selected);
        tvAddressDetail = mInflatedView.findViewById(R.id.tv_address_detail);
        llGiaoHangTaiNha = mInflatedView.findViewById(R.id.ll_giao_hang_tai_nha);
        llGetShop = mInflatedView.findViewById(R.id.ll_get_shop);
        btnGiaoHangButton = mInflatedView.findViewById(R.id.giao_hang_button);
        noEdit = mInflatedView.findViewById(R.id.no_edit_headerView);
        tvIntruction = mInflatedView.findViewById(R.id.tv_intruction);
        time_dat_lich = mInflatedView.findViewById(R.id.time_dat_lich);
        edtProvinceShip = mInflatedView.findViewById(R.id.province_edt);
        edtCommuneShip = mInflatedView.findViewById(R.id.commune_edt);
        edtDistrictShip = mInflatedView.findViewById(R.id.district_edt);
        mProvinceLine = mInflatedView.findViewById(R.id.province_line);
        mDistrickLine = mInflatedView.findViewById(R.id.districk_line);
        mCommuneLine = mInflatedView.findViewById(R.id.commune_line);
        viewDiaChi = mInflatedView.findViewById(R.id.view_dia_chi);
        edtHamletShip = mInflatedView.findViewById(R.id.hamlet_edt);
        mHamletLine = mInflatedView.findViewById(R.id.hamlet_line);
        hamletLayout = mInflatedView.findViewById(R.id.hamlet_layout);

        llTypeShop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        llTypeHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        llShopAgain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        llSearchShop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvDoiLichHen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnGiaoHangButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        edtCommuneShip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        edtDistrictShip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        edtProvinceShip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        edtHamletShip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    /**
     * The order matters here. The hamlet row's visibility comes from the preference, and INVISIBLE
     * keeps its space in the layout. The order is then marked as step 2, and the activity and
     * shared shipping model are stored before addListener, because its callback writes to
     * mShippingModel.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        reqHamlet = mPref.getString("active_omi_level4_address", "");
        if ("1".equals(reqHamlet)) {
            hamletLayout.setVisibility(View.VISIBLE);
        } else {
            hamletLayout.setVisibility(View.INVISIBLE);
        }
        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().setmCurrentStep(2);
        mUser = UserModel.loadData(getContext());
        mActivity = getActivity();
        mShippingModel = ((HoaMangCoDinhActivity) mActivity).getOrderRequestModel().getmShippingModel();

        addListener();


        // An order that already has an order code hides the header view and blocks switching
        // between store and home.
        if (!TextUtils.isEmpty(((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
            noEdit.setVisibility(View.GONE);
            llTypeHome.setEnabled(false);
            llTypeShop.setEnabled(false);
        }

        boolean isEdit = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().isEdit();
        // When editing, one of the two options is disabled depending on whether the saved type is
        // 1, so the user can no longer switch between store and home.
        if (isEdit) {
            int shipType = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().getShipType();
            if (shipType == 1) {
                llTypeShop.setEnabled(false);
            } else {
                llTypeHome.setEnabled(false);
            }
        }

        // When editing an order that may not change its handling shop, the whole address block is
        // disabled except the confirm button.
        if (isEdit && !((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().isAllowUpdateHandleShop()) {
            disableAllView(viewDiaChi);
        }
        // Registration happens here and is undone in onDestroy, so highlight events are received
        // for the whole life of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sent by other screens to mark missing fields. The detail field is marked invalid only when
     * its text is exactly "". The address lines turn red only when no commune is chosen, from the
     * first empty level down. A missing province colours all three lines, a missing district
     * colours two, and otherwise only the commune line is coloured.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus event) {
        if ("".equals(tvAddressDetail.getText())) {
            tvAddressDetail.setInvalidate();
        } else {
            tvAddressDetail.setValidate();
        }
        if (TextUtils.isEmpty(mShippingModel.getCommunesShipId())) {
            if (TextUtils.isEmpty(mShippingModel.getProvinceShipId())) {
                ViewUtils.setBackgroundColor(mProvinceLine, android.R.color.holo_red_light, getContext());
                ViewUtils.setBackgroundColor(mDistrickLine, android.R.color.holo_red_light, getContext());
                ViewUtils.setBackgroundColor(mCommuneLine, android.R.color.holo_red_light, getContext());
            } else if (TextUtils.isEmpty(mShippingModel.getDistrictShipId())) {
                ViewUtils.setBackgroundColor(mDistrickLine, android.R.color.holo_red_light, getContext());
                ViewUtils.setBackgroundColor(mCommuneLine, android.R.color.holo_red_light, getContext());
            } else if (TextUtils.isEmpty(mShippingModel.getCommunesShipId())) {
                ViewUtils.setBackgroundColor(mCommuneLine, android.R.color.holo_red_light, getContext());
            } else {
                ViewUtils.setBackgroundColor(mProvinceLine, R.color.grey, getContext());
                ViewUtils.setBackgroundColor(mDistrickLine, R.color.grey, getContext());
                ViewUtils.setBackgroundColor(mCommuneLine, R.color.grey, getContext());
            }
        }

    }

    /**
     * Shows the chosen store appointment. If a time range text exists, the date is shown as
     * stored. Otherwise the date goes through convertDate, and an empty date or time is shown as
     * "-". Store name and address are shown when a store is set, and the store list is swapped for
     * the summary.
     */
    @Override
    public void onShipModelComplete() {
        if (!TextUtils.isEmpty(mShippingModel.getCalendarShop().getTimeFromTo())) {
            tvDateStore.setText(mShippingModel.getCalendarShop().getDate());
            time_dat_lich.setText(mShippingModel.getCalendarShop().getTimeFromTo());
        } else {
            String date = mShippingModel.getCalendarShop().getDate();
            date = convertDate(date);
            String strDLH = mShippingModel.getCalendarShop().getTimeFromTo();
            if (TextUtils.isEmpty(date)) {
                date = "-";
            }
            if (TextUtils.isEmpty(strDLH)) {
                strDLH = "-";
            }
            if (TextUtils.isEmpty(mShippingModel.getCalendarShop().getFrom())) {

            }
            if (TextUtils.isEmpty(mShippingModel.getCalendarShop().getFrom())) {

            }
            tvDateStore.setText(date);
            time_dat_lich.setText(strDLH);
        }
        if (mShippingModel.getStoreModel() != null)
            tvAddressStore.setText("" + mShippingModel.getStoreModel().getStore_address());
        if (mShippingModel.getStoreModel() != null)
            tvNameStore.setText(mShippingModel.getStoreModel().getStore_name());
        llAddressShopSelected.setVisibility(View.VISIBLE);
        llStore.setVisibility(View.GONE);
        validate();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shows the row for choosing a store again once the store list has data.
     */
    @Override
    public void onStoreData() {
        llShopAgain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStoreEmpty() {
        llStore.setVisibility(View.GONE);
    }

    /**
     * A non-null store is saved into the model and opens the schedule with its row index. A null
     * store opens store search instead.
     */
    @Override
    public void onStoreSelected(StoreModel store, int position) {
        if (store != null) {
            mShippingModel.setStoreModel(store);
            mPresenter.showSchedule(false, this, position);
        } else {
            mPresenter.showStoreSearch(this);
        }
    }

    /**
     * Every clickable view ends up here. A lower address level needs its parent code first and
     * otherwise shows a message. The list for a level is fetched again only when the parent code
     * differs from the one last used; for the same parent the cached list is reused or
     * re-requested if it is still null.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.district_edt:
                ViewUtils.setBackgroundColor(mDistrickLine, R.color.grey, getContext());
                if ("".equals(codeProvinceShip)) {
                    Toast.makeText(getViewContext(), "Bạn phải chọn tỉnh/thành phố", Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeProvinceShip.equals(codeProvinceCheckShip)) {
                        codeProvinceCheckShip = codeProvinceShip;
                        // Here the empty picker is shown before the request, while the commune and
                        // hamlet branches send the request first. In both orders the later
                        // set*View call refills the same picker.
                        showUiDistrictsView(new ArrayList<ProvinceModel>());
                        mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);
                    } else {
                        if (mListDistrict != null) {
                            showUiDistrictsView(mListDistrict);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);
                            showUiDistrictsView(new ArrayList<ProvinceModel>());
                        }
                    }
                }
                break;
            // setDataStation copies the current field values into the model before the presenter
            // completes the step, so done() sees what is on screen.
            case R.id.giao_hang_button:
                setDataStation();
                mPresenter.done();
                break;
            case R.id.commune_edt:
                ViewUtils.setBackgroundColor(mCommuneLine, R.color.grey, getContext());
                if ("".equals(codeDistrictShip)) {
                    Toast.makeText(getViewContext(), "Bạn phải chọn quận/huyện", Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeDistrictShip.equals(codeDistrictCheckShip)) {
                        codeDistrictCheckShip = codeDistrictShip;
                        mPresenter.getProvincesDistrictsCommunes(codeDistrictCheckShip, 3);
                        showUiCommunesView(new ArrayList<ProvinceModel>());
                    } else {
                        if (mListCommunes != null) {
                            showUiCommunesView(mListCommunes);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeDistrictShip, 3);
                            showUiCommunesView(new ArrayList<ProvinceModel>());
                        }
                    }
                }
                break;
            case R.id.hamlet_edt:
                // The hamlet line turns colorPrimary when clicked, while the other levels reset
                // their line to grey.
                ViewUtils.setBackgroundColor(mHamletLine, R.color.colorPrimary, getContext());
                if ("".equals(codeCommuneShip)) {
                    Toast.makeText(getViewContext(), "Bạn phải chọn phường/xã", Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeCommuneShip.equals(codeCommuneCheckShip)) {
                        codeCommuneCheckShip = codeCommuneShip;
                        mPresenter.getProvincesDistrictsCommunes(codeCommuneCheckShip, 4);
                        showUiHamletsView(new ArrayList<ProvinceModel>());
                    } else {
                        if (mListHamlet != null) {
                            showUiHamletsView(mListHamlet);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeCommuneShip, 4);
                            showUiHamletsView(new ArrayList<ProvinceModel>());
                        }
                    }
                }
                break;
            // Marks the store search as mode 1 without store cache before opening search. The
            // change-appointment case below uses mode 2 with the cache on.
            case R.id.ll_search_shop:
                if (getActivity() instanceof HoaMangCoDinhActivity) {
                    ((HoaMangCoDinhActivity) getActivity()).setCheckSearchStore(1);
                    ((HoaMangCoDinhActivity) getActivity()).setCacheStore(false);
                }
                mPresenter.showStoreSearch(this);
                break;
            case R.id.ll_store_again:
                mPresenter.showStoreAgain(this);
                break;
            case R.id.ll_type_home:

                // Tracking is wrapped in try/catch, so an error while sending the event cannot
                // stop the switch to home delivery.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_DK_MOI_DV_CD";
                    trackingData.objectType = "DK_MOI_DV_CD";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "KY_HD_TAI_NHA";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The handler runs only when the type actually changes. Repeated taps do not post
                // another event, fetch the fee again or reload provinces.
                if (mShipType != Constant.ShipType.HOME.getValue()) {
                    mShipType = Constant.ShipType.HOME.getValue();
                    onShipTypeChange();
                }
                break;
            case R.id.ll_type_shop:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_DK_MOI_DV_CD";
                    trackingData.objectType = "DK_MOI_DV_CD";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "KY_HD_TAI_CUA_HANG";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mShipType != Constant.ShipType.SHOP.getValue()) {
                    mShipType = Constant.ShipType.SHOP.getValue();
                    onShipTypeChange();
                }
                break;
            case R.id.province_edt:
                ViewUtils.setBackgroundColor(mProvinceLine, R.color.grey, getContext());
                // The province list comes straight from the presenter. When it is null nothing
                // opens, and the earlier level-1 request in onShipTypeChange is what fills it.
                final ArrayList<ProvinceModel> provinceModels = mPresenter.getProvinces();
                if (provinceModels != null) {

                    if (!TextUtils.isEmpty(mShippingModel.getProvinceShipId())) {
                        int positionProvince = -1;
                        for (ProvinceModel model : provinceModels) {
                            positionProvince++;
                            if (mShippingModel.getProvinceShipId().equals(model.getCode())) {
                                mPositionProvinceShip = positionProvince;
                                break;
                            }
                        }
                    }
                    if (chooseProvince == null) {
                        chooseProvince = new BottomSheetPickerUIFragment(provinceModels, "Chọn tỉnh/thành", new BottomSheetPickerUIFragment.PickerUiListener() {
                            @Override
                            public void onChooseClick(ProvinceModel item, int position) {
                                mProvinceLine.setBackgroundColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                                edtProvinceShip.setText(item.getName());
                                // A different province clears every lower code, text field and
                                // model entry and resets the fee. Re-picking the same province
                                // keeps all lower levels. In both cases the district picker opens
                                // 200 ms later.
                                if (!getCodeProvinceShip(DiaChiKyHopDongFragment.this).equals(item.getCode())) {
                                    setPositionProvinceShip(DiaChiKyHopDongFragment.this, position);
                                    setCodeDistrictShip(DiaChiKyHopDongFragment.this, "");
                                    setCodeCommuneShip(DiaChiKyHopDongFragment.this, "");
                                    setCodeHamletShip(DiaChiKyHopDongFragment.this, "");
                                    edtCommuneShip.setText("");
                                    edtDistrictShip.setText("");
                                    edtHamletShip.setText("");
                                    setCodeProvinceShip(DiaChiKyHopDongFragment.this, item.getCode() != null ? item.getCode() : "");
                                    applyProvinceInfo(DiaChiKyHopDongFragment.this, item);
                                    applyDistrictInfo(DiaChiKyHopDongFragment.this, null);
                                    applyCommuneInfo(DiaChiKyHopDongFragment.this, null);
                                    applyHamletInfo(DiaChiKyHopDongFragment.this, null);
                                    resetShipFee(DiaChiKyHopDongFragment.this);
                                }

                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        edtDistrictShip.performClick();
                                    }
                                }, 200);
                                revalidate(DiaChiKyHopDongFragment.this);
                            }
                        }, mPositionProvinceShip);
                        chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    } else {
                        chooseProvince.setData(provinceModels, mPositionProvinceShip);

                        if (!chooseProvince.isShow) {
                            chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                        }

                        if (chooseProvince.isShow) {
                            mProvinceLine.setBackgroundColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                        }
                    }
                }
                break;
            case R.id.tv_doi_lich_hen:
                if (getActivity() instanceof HoaMangCoDinhActivity) {
                    ((HoaMangCoDinhActivity) getActivity()).setCheckSearchStore(2);
                    ((HoaMangCoDinhActivity) getActivity()).setCacheStore(true);
                }
                // Opens the schedule in change mode for row 1, after the activity is marked for
                // search mode 2 with the store cache on.
                mPresenter.showSchedule(true, this, 1);
                break;
        }
    }

    /**
     * Ignored once the fragment has no activity. A null or empty commune list requests the fee at
     * once, because with nothing to pick the commune callback, which normally requests the fee,
     * will never run.
     */
    @Override
    public void setCommuneView(ArrayList<ProvinceModel> mListCommunes) {
        if (getActivity() == null) return;
        this.mListCommunes = mListCommunes;
        if (mListCommunes == null || mListCommunes.isEmpty()) {
            mPresenter.getShippingFee(((HoaMangCoDinhActivity) mActivity).getOrderRequestModel());
        }
        showUiCommunesView(mListCommunes);
    }

    @Override
    public void setDistrictView(ArrayList<ProvinceModel> mListDistrict) {
        if (getActivity() == null) return;
        this.mListDistrict = mListDistrict;
        showUiDistrictsView(mListDistrict);
    }

    /**
     * Sets the model's have-hamlet flag from whether the list is non-empty. The step is validated
     * again after the flag changes.
     */
    @Override
    public void setHamletView(ArrayList<ProvinceModel> mListHamlet) {
        if (getActivity() == null) return;
        this.mListHamlet = mListHamlet;
        if (mListHamlet != null && !mListHamlet.isEmpty()) {
            mShippingModel.setHaveHamlet(true);
        } else {
            mShippingModel.setHaveHamlet(false);
        }
        showUiHamletsView(mListHamlet);
        validate();
    }

    /**
     * Only records that provinces were loaded, and only when the list is non-empty. The list
     * itself is read again later through mPresenter.getProvinces().
     */
    @Override
    public void setProviceView(ArrayList<ProvinceModel> mListProvinces) {
        if (getActivity() == null) return;
        if (!mListProvinces.isEmpty()) {
            isLoadProvince = true;
        }
    }

    @Override
    public void setupOrder(List<AreaModel> orderData) {

    }

    /**
     * Ignored once detached. A non-null fee is written into the model as text and cached in
     * mLastFeeShip, while a null fee leaves both unchanged. The listener is always asked to
     * recount, and the home fee label is set to the same fixed text whatever the amount.
     */
    @Override
    public void setupShipFee(ShippingFeeModel shipFee) {
        if (getActivity() == null) return;
        shippingFee = shipFee;
        if (shipFee != null) {
            mShippingModel.setShipFee(String.valueOf(shipFee.getShippingFee()));
            mLastFeeShip = mShippingModel.getShipFee();
        }
        mPresenter.getmListener().onChangeOrderCount();
        tvTypeHomeFee.setText("Miễn phí");
        validate();
    }

    /**
     * Restores saved address fields, then clicks the option for the saved type. The click goes
     * through onViewClicked, so tracking and onShipTypeChange run as if the user had tapped; any
     * type other than HOME clicks the store option. For a store, the list appears only when
     * LocationUtils.checkLocation passes, and the saved appointment is shown.
     */
    @Override
    public void showData() {
        showDataHome();
        if (mShippingModel.getShipType() == Constant.ShipType.HOME.getValue()) {
            llTypeHome.performClick();
        } else {
            llTypeShop.performClick();
        }
        if (mShippingModel.getShipType() == Constant.ShipType.SHOP.getValue()) {
            if (LocationUtils.checkLocation(mActivity)) {
                addFragmentListStore();
            } else {
                llStore.setVisibility(View.GONE);
            }

            showDLH();
        }
        changeDetailAddress();
    }
}
