/*
 * Shows the fixed internet or TV package chosen for an order and lets the user change the
 * province, district and commune, change the sort order, and go on to register. initLayout takes
 * the order model and the area codes and names from the presenter, asks it for packages and starts
 * the province fetch. Tapping an area field opens a bottom-sheet picker. Choosing a new province
 * or district clears the levels below it, and 200 ms later the next field is clicked, so the
 * pickers cascade from province to district to commune. Tapping a package item toggles it on the
 * shared order and redraws the summary through updateCurrentOrder, and results from the register
 * and sort screens come back through onActivityResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettvdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.TelevisionAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.DataModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.fragment.mainpackage.filter.ChoosePackageOptionAcitvity;
import com.sellania.myviettelV2.model.PackageFilterOptionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the View of its contract and as the click listener for both package adapters.
 * mPresenter supplies the order, the area codes, the edit flags and the type: type 1 shows the
 * Internet title and uses the internet list, while type 2 shows the TV title.
 */
public class InternetTVDetailFragment extends ViewFragment<InternetTVDetailContract.Presenter> implements InternetTVDetailContract.View, TelevisionAdapter.OnClickListener, InternetAdapter.OnClickListener {

    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Cached district and commune lists, set only by setDistrictsView and setCommunesView after a
     * fetch succeeds. They are reused while the parent code equals the matching codeProvinceCheck
     * or codeDistrickCheck.
     */
    private ArrayList<ProvinceModel> mListDistrict;
    private ArrayList<ProvinceModel> mListCommunes;
    private ArrayList<ProvinceModel> provinces = new ArrayList<>();
    /**
     * Holds the latest fetched districts and communes; each successful fetch replaces the list
     * with a new one.
     */
    private ArrayList<ProvinceModel> districks;
    private ArrayList<ProvinceModel> communes;
    /**
     * An empty string means that level is not chosen, and onViewClicked then refuses to open the
     * picker for the level below with a toast.
     */
    private String codeProvince = "";
    private String codeDistrick = "";
    private String codeCommune = "";
    /**
     * A value of -1 means no row is preselected; a position is set by matching the customer's
     * stored id or by the user's choice in a picker.
     */
    private int mPositionDistrict = -1;
    private int mPositionCommunes = -1;
    private int mPositionProvince = -1;
    /**
     * The order being built, obtained from the presenter in initLayout. The item taps and onClick
     * change it in place, and updateCurrentOrder draws it.
     */
    private OrderRequestHoaMangModel orderRequestHoaMangModel;
    private CustomerInfoModel mCustomerInforModel;
    LinearLayout view;
    TextView txtProvince, txtDistrict, txtCommune;
    /**
     * Each picker is created on the first tap and afterwards reused through setData, so its
     * listener is built only once.
     */
    private BottomSheetPickerUIFragment chooseProvince;
    private BottomSheetPickerUIFragment pickerUICommune;
    private BottomSheetPickerUIFragment pickerUIDistrict;
    public final static int REQUEST_CODE_CHI_TIET_GOI_CUOC = 0;
    public static final int REQUEST_CODE_DK_HOA_MANG = 0;
    UIButtonCustom btnRegister;
    TextView tvcomma;
    TextView txtPrice, txtTvName, txtNetName, txtCombo;
    View viewTV, viewNet, viewCombo, viewPackage;
    TextView txtTitle;
    View viewContent, viewNoData;
    CardView view_total_detail;

    TextView mFilterName;
    ImageView mfilterIcon;
    /**
     * Page size for onLoadMore: a page with fewer items than this turns load-more off. For
     * example, 7 items turns it off, while 10 leaves it on.
     */
    public static final int LIMIT = 10;
    /**
     * onLoadMore appends to this list and onClickInter indexes into it by adapter position, so the
     * adapter's rows must follow this list's order, which sorting changes in place.
     */
    private List<InterNetModel> mIntenetModels;
    private InternetAdapter mInternetAdapter;
    private TelevisionAdapter mTVAdapter;
    private List<TelevisionModel> mTVModels;
    /**
     * Request code for the sort-option screen, matched in onActivityResult.
     */
    public static final int FILTER_OPTION_REQUEST_DETAIL = 81;
    /**
     * The default option's full name matches none of the four cases in sortInternet or sortTV, so
     * lists keep their server order until the user picks another option.
     */
    private PackageFilterOptionModel mCurrentFilterOption = new PackageFilterOptionModel("Mua nhiều", "Mua nhiều", R.drawable.shop);

    // Native initialisation for this class
    static {
        ngun.uaya(InternetTVDetailFragment.class, 40368, 40369);
    }

    /**
     * Returns a fragment with no arguments; its data comes from the presenter, not from a bundle.
     */
    public static InternetTVDetailFragment getInstance() {
        InternetTVDetailFragment fragment = new InternetTVDetailFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_internet_tv_detail;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        view_total_detail = rootView.findViewById(com.sellania.vietteldiscovery.R.id.view_total_detail);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        btnRegister = rootView.findViewById(R.id.register_btn);
        tvcomma = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tvcomma);
        txtCommune = rootView.findViewById(R.id.txtCommune);
        txtDistrict = rootView.findViewById(R.id.txtDistrict);
        txtProvince = rootView.findViewById(R.id.txtProvince);
        txtTitle = rootView.findViewById(R.id.txtTitle);
        viewNet = rootView.findViewById(R.id.view_net);
        viewTV = rootView.findViewById(com.sellania.vietteldiscovery.R.id.view_tv);
        viewPackage = rootView.findViewById(R.id.layout_package);
        viewCombo = rootView.findViewById(R.id.view_combo);
        txtPrice = rootView.findViewById(R.id.price_tv);
        txtNetName = rootView.findViewById(R.id.txtNetName);
        txtTvName = rootView.findViewById(R.id.txtTvName);
        txtCombo = rootView.findViewById(R.id.txtComboSave);
        viewContent = rootView.findViewById(R.id.view_content);
        mFilterName = rootView.findViewById(R.id.filter_name);
        mfilterIcon = rootView.findViewById(com.sellania.vietteldiscovery.R.id.filter_icon);
        view = rootView.findViewById(R.id.view);
        viewNoData = rootView.findViewById(R.id.layout_nodata);
        rootView.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is qualified because an unqualified onClick() inside the anonymous
                // listener would resolve to the listener's own onClick(View) and fail to compile.
                InternetTVDetailFragment.this.onClick();
            }
        });
        txtProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        txtDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        txtCommune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        rootView.findViewById(R.id.filter_sort_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSortClick();
            }
        });
    }

    /**
     * Returns the current province list. It starts empty and is replaced when a province fetch
     * succeeds.
     */
    public ArrayList<ProvinceModel> getProvinces() {
        return provinces;
    }

    /**
     * Fetches one level of the area tree. A typeCallApi of 1 loads provinces with a null code, 2
     * loads the districts of a province code, and any other value loads the communes of a district
     * code. When offline it only shows a toast and returns, so an already open picker keeps its
     * empty list.
     */
    public void getProvincesDistrictsCommunes(String code, int typeCallApi) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getContext()).getToken(), code, new CommonCallback<ProvinceResult>(getActivity()) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                // On failure the progress indicator is hidden and a generic error toast is shown;
                // the cached lists stay as they were.
                super.onError(call);
                InternetTVDetailFragment.this.hideProgress();
                Toast.showToast(InternetTVDetailFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // Branches on the typeCallApi captured when the request was made, so a late reply
                // for one level cannot fill another level's list.
                if (1 == typeCallApi) {
                    provinces = new ArrayList<>();
                    provinces.addAll(response.body().getData());
                    // setProvicesView has an empty body, so provinces reach the UI only when the
                    // province field is tapped and getProvinces is read.
                    setProvicesView(provinces);
                } else if (2 == typeCallApi) {
                    districks = new ArrayList<>();
                    districks.addAll(response.body().getData());
                    // setDistrictsView caches the list and pushes it into the district picker,
                    // which may already be showing with an empty list.
                    setDistrictsView(districks);
                } else {
                    communes = new ArrayList<>();
                    communes.addAll(response.body().getData());
                    setCommunesView(communes);
                }
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        view.setVisibility(View.VISIBLE);
        // This must come before updateCurrentOrder below, which reads the field.
        orderRequestHoaMangModel = mPresenter.getOrderRequestHoaMangModel();
        mCustomerInforModel = orderRequestHoaMangModel.getmCustomerInforModel();
        // Loads packages for the presenter's commune with false as the second argument; the
        // commune picker passes true instead.
        mPresenter.getOmniFixServicePackage(mPresenter.getCommuneCode(), false);
        if (mPresenter.getType() == 1) {
            txtTitle.setText("Internet");
        }
        else if (mPresenter.getType() == 2) {
            txtTitle.setText("Truyền hình số");
        }
        String communesCode = mPresenter.getCommuneCode();
        String communesName = mPresenter.getCommuneName();
        String districtCode = mPresenter.getDistrictCode();
        String districtName = mPresenter.getDistrictName();
        String provinceCode = mPresenter.getProvinceCode();
        String provinceName = mPresenter.getProvinceName();
        // The province fetch runs in the background, while the three fields are filled at once
        // from the names the presenter already holds.
        getProvincesDistrictsCommunes(null, 1);
        txtCommune.setText(communesName);
        txtDistrict.setText(districtName);
        txtProvince.setText(provinceName);
        // Copying the codes means a non-empty province code lets the district picker open without
        // the user first picking a province.
        codeProvince = provinceCode;
        codeDistrick = districtCode;
        codeCommune = communesCode;
        updateCurrentOrder();
        updateCurrentFilter();
        // A pull-to-refresh reloads packages for the presenter's commune code, not for the locally
        // picked codeCommune. The spinner is cleared at once instead of waiting for the reply.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getOmniFixServicePackage(mPresenter.getCommuneCode(), false);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Outside edit mode the area fields are disabled, so only the package choice can change.
        if (!mPresenter.isEdit()) {
            txtCommune.setEnabled(false);
            txtDistrict.setEnabled(false);
            txtProvince.setEnabled(false);
        }
    }

    @Override
    public void setInternetView(List<InterNetModel> internetModels) {

    }

    @Override
    public void setTelevisionView(List<TelevisionModel> televisionModels) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For a register result, the finish flag closes the host activity. Otherwise the
        // presenter's whole order is replaced with the returned one and the screen is rebuilt.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data.getBooleanExtra("KEY_FINISH_INTERNET_TV_ACTIVITY", false)) {
                getActivity().finish();
            } else {
                if (data.getSerializableExtra("KEY_ORDER_REQUEST_HOA_MANG") != null) {
                    mPresenter.setOrderRequestHoaMangModel((OrderRequestHoaMangModel)data.getSerializableExtra("KEY_ORDER_REQUEST_HOA_MANG"));
                    initLayout();
                }
            }
        } else if (requestCode == FILTER_OPTION_REQUEST_DETAIL && resultCode == Activity.RESULT_OK){
            // Replaces the option with the returned one, relabels the sort bar, then sorts the
            // active list in place and notifies its adapter. A null adapter is skipped.
            mCurrentFilterOption = (PackageFilterOptionModel) data.getSerializableExtra("SELECTED_PACKAGE_OPTION");
            updateCurrentFilter();
            if (mPresenter.getType() == 1) {
                sortInternet(mIntenetModels);
                if (mInternetAdapter != null) mInternetAdapter.notifyDataSetChanged();
            } else if (mPresenter.getType() == 2){
                sortTV(mTVModels);
                if (mTVAdapter != null) mTVAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra("KEY_FINISH_INTERNET_TV_ACTIVITY", false)) {
                getActivity().finish();
            } else {
                if (data.getSerializableExtra("KEY_ORDER_REQUEST_HOA_MANG") != null) {
                    OrderRequestHoaMangModel orderRequestHoaMangModelTemp = (OrderRequestHoaMangModel) data.getSerializableExtra("KEY_ORDER_REQUEST_HOA_MANG");
                    mPresenter.getOrderRequestHoaMangModel().setTelevisionModel(orderRequestHoaMangModelTemp.getTelevisionModel());
                    mPresenter.getOrderRequestHoaMangModel().setInterNetModel(orderRequestHoaMangModelTemp.getInterNetModel());
                    initLayout();
                    mPresenter.pickModel(orderRequestHoaMangModelTemp.getInterNetModel(), orderRequestHoaMangModelTemp.getTelevisionModel());
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if(data.getSerializableExtra("KEY_ORDER_REQUEST_HOA_MANG") != null) {
                OrderRequestHoaMangModel orderRequestHoaMangModelTemp = (OrderRequestHoaMangModel) data.getSerializableExtra("KEY_ORDER_REQUEST_HOA_MANG");
                mPresenter.getOrderRequestHoaMangModel().setTelevisionModel(orderRequestHoaMangModelTemp.getTelevisionModel());
                mPresenter.getOrderRequestHoaMangModel().setInterNetModel(orderRequestHoaMangModelTemp.getInterNetModel());
                initLayout();
                mPresenter.pickModel(orderRequestHoaMangModelTemp.getInterNetModel(), orderRequestHoaMangModelTemp.getTelevisionModel());
            }
        }
    }

    /**
     * Back navigation is handled by the presenter.
     */
    public void onBackClick() {
        mPresenter.back();
    }

    /**
     * Sends the current option so the picker can mark it; the choice returns as
     * FILTER_OPTION_REQUEST_DETAIL.
     */
    public void onSortClick() {
        Intent intent = new Intent(getActivity(), ChoosePackageOptionAcitvity.class);
        intent.putExtra("SELECTED_PACKAGE_OPTION", mCurrentFilterOption);
        startActivityForResult(intent, FILTER_OPTION_REQUEST_DETAIL);
    }
    /**
     * Opens the register screen when at least one package is chosen, which is the same condition
     * that enables the button in updateCurrentOrder. Mode 3 marks a draft edit, and every other
     * mode sends 2.
     */
    public void onClick() {
        if (mPresenter.getOrderRequestHoaMangModel().getInterNetModel() != null || mPresenter.getOrderRequestHoaMangModel().getTelevisionModel() != null) {
            Intent intent = new Intent(getViewContext(), HoaMangCoDinhActivity.class);
            // In mode 3 the current cdt values are cleared and the order is flagged as changed
            // with max index 1. The order code is read from the host, so the host must be an
            // InternetTVActivity, or the cast fails.
            if (mPresenter.getCheckEdit() == 3) {
                if (orderRequestHoaMangModel.getInterNetModel() != null) {
                    orderRequestHoaMangModel.getInterNetModel().setCurrentCdt(null);
                }
                if (orderRequestHoaMangModel.getTelevisionModel() != null) {
                    orderRequestHoaMangModel.getTelevisionModel().setCurrentCdt(null);
                }

                intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 3);
                intent.putExtra("order_code", ((InternetTVActivity) getActivity()).getOrderCode());
                orderRequestHoaMangModel.setCheckChange(true);
                orderRequestHoaMangModel.setmMaxIndex(1);

                // Closes this screen and any registration screen recorded in the static
                // callFinish; the intent below is still started afterwards.
                getActivity().finish();
                if (HoaMangCoDinhActivity.callFinish != null) {
                    HoaMangCoDinhActivity.callFinish.finish();
                }
            } else {
                intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 2);
            }
            Bundle bundle = new Bundle();
            // The order is sent as a serializable extra under "parcel", and the reply comes back
            // with request code 101.
            bundle.putSerializable("parcel", orderRequestHoaMangModel);
            intent.putExtras(bundle);
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public void onItemDetailClick(MVListItem mvListItem, int pos) {

    }

    @Override
    public void onClickInter(int pos, String code) {
        // The current package code must be non-null here, since equals is called on it.
        if (orderRequestHoaMangModel.getInterNetModel() != null && orderRequestHoaMangModel.getInterNetModel().getPackageCode().equals(mIntenetModels.get(pos).getPackageCode())) {
            orderRequestHoaMangModel.setInterNetModel(null);
        } else {
            orderRequestHoaMangModel.setInterNetModel(mIntenetModels.get(pos));
        }
        mInternetAdapter.notifyDataSetChanged();
        updateCurrentOrder();
        mPresenter.pickModel(orderRequestHoaMangModel.getInterNetModel(), null);
    }

    @Override
    public void onLoadMore(DataModel objects) {
        if(objects == null ) {
            enableLoadmore(false);
            return;
        }
        if (mPresenter.getType() == 1) {
            if (objects.getInternet().size() < LIMIT) {
                enableLoadmore(false);
            } else {
                enableLoadmore(true);
            }
            mIntenetModels.addAll(objects.getInternet());
            // The whole list is re-sorted after appending, so the new items take their place among
            // the old ones under the current option.
            sortInternet(mIntenetModels);
            mInternetAdapter.notifyDataSetChanged();
        } else {
            if (objects.getTelevision().size() < LIMIT) {
                enableLoadmore(false);
            } else {
                enableLoadmore(true);
            }
            mTVModels.addAll(objects.getTelevision());
            sortTV(mTVModels);
            mTVAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void enableLoadmore(boolean enable) {

    }

    public void setProvicesView(ArrayList<ProvinceModel> mList) {
    }

    /**
     * Opens the picker for the tapped area field. The district and commune pickers are refused
     * with a toast until the level above has a code.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtProvince:
                ArrayList<ProvinceModel> mListChooseProvince = getProvinces();
                if (mListChooseProvince != null) {
                    // Preselects the row whose code equals the customer's stored province id. For
                    // example, with codes [01, 02, 79] and id 79 the position becomes 2. If
                    // nothing matches, the previous position is kept.
                    if (!TextUtils.isEmpty(mCustomerInforModel.getProvinceId())) {
                        int i = -1;
                        for (ProvinceModel provinceModel : mListChooseProvince) {
                            i++;
                            if (mCustomerInforModel.getProvinceId().equals(provinceModel.getCode())) {
                                mPositionProvince = i;
                                break;
                            }
                        }
                    }
                    // The first tap builds the picker. Later taps give it fresh data and show it
                    // only when it is not already showing, which avoids a second show.
                    if (chooseProvince == null) {
                        chooseProvince = new BottomSheetPickerUIFragment(mListChooseProvince, "Chọn tỉnh/thành", new BottomSheetPickerUIFragment.PickerUiListener() {
                            @Override
                            public void onChooseClick(ProvinceModel provinceModel, int position) {
                                txtProvince.setText(provinceModel.getName());
                                //provinceCheck defferent currentProvince => clear all
                                if (!codeProvince.equals(provinceModel.getCode())) {
                                    codeDistrick = "";
                                    codeCommune = "";
                                    txtCommune.setText("--");
                                    txtDistrict.setText("--");
                                    // The package area is hidden in favour of the no-data view
                                    // until a commune is picked again.
                                    viewContent.setVisibility(View.GONE);
                                    viewNoData.setVisibility(View.VISIBLE);
                                    // A null code is stored as "", which the district branch below
                                    // treats as no province.
                                    codeProvince = provinceModel.getCode() != null ? provinceModel.getCode() : "";
                                    setInfoProvince(provinceModel);
                                    setInfoDistricts(null);
                                    setInfoCommune(null);
                                    mPositionProvince = position;
                                    // Tells the presenter's listener that the area changed, and
                                    // only when the province really differs.
                                    mPresenter.getOnItemPicked().onChangeArea();
                                }
                                // After 200 ms the district field is clicked so the cascade
                                // continues. This also happens when the same province is picked
                                // again, in which case the lower levels are kept.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        txtDistrict.performClick();
                                    }
                                }, 200);
                            }
                        }, mPositionProvince);
                        chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    } else {
                        chooseProvince.setData(mListChooseProvince, mPositionProvince);
                        if (!chooseProvince.isShow)
                            chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    }
                }
                break;
            case R.id.txtDistrict:
                if ("".equals(codeProvince)) {
                    android.widget.Toast.makeText(getContext(), "Bạn phải chọn tỉnh/thành phố", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // codeProvinceCheck records the province whose districts were last requested,
                    // and it starts null, so the first tap always fetches. On a change the picker
                    // opens empty at once and setDistrictsView fills it when the reply arrives, so
                    // the stale cache is never shown.
                    if (!codeProvince.equals(codeProvinceCheck)) {
                        codeProvinceCheck = codeProvince;
                        showUiDistrictsView(new ArrayList<>());
                        getProvincesDistrictsCommunes(codeProvince, 2);
                    } else {
                        // For the same province the cached districts are reused when they exist;
                        // otherwise they are fetched again.
                        if (mListDistrict != null) {
                            showUiDistrictsView(mListDistrict);
                        } else {
                            getProvincesDistrictsCommunes(codeProvince, 2);
                            showUiDistrictsView(new ArrayList<>());
                        }
                    }
                }
                break;
            case R.id.txtCommune:
                if ("".equals(codeDistrick)) {
                    android.widget.Toast.makeText(getContext(), "Bạn phải chọn quận/huyện", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Same scheme for communes, keyed by codeDistrickCheck: on a new district it
                    // fetches and opens an empty picker, and otherwise it reuses the cache or
                    // refetches.
                    if (!codeDistrick.equals(codeDistrickCheck)) {
                        codeDistrickCheck = codeDistrick;
                        getProvincesDistrictsCommunes(codeDistrickCheck, 3);
                        showUiCommunesView(new ArrayList<>());
                    } else {
                        if (mListCommunes != null) {
                            showUiCommunesView(mListCommunes);
                        } else {
                            getProvincesDistrictsCommunes(codeDistrick, 3);
                            showUiCommunesView(new ArrayList<>());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Parent codes whose child lists were last requested; they start null.
     */
    private String codeProvinceCheck;
    private String codeDistrickCheck;

    /**
     * The reply is ignored when the fragment is no longer attached, because the picker needs its
     * fragment manager. Otherwise the list is cached and shown.
     */
    public void setCommunesView(ArrayList<ProvinceModel> communes) {
        if (getActivity() == null) return;
        mListCommunes = communes;
        showUiCommunesView(communes);
    }

    public void setDistrictsView(ArrayList<ProvinceModel> districks) {
        if (getActivity() == null) return;
        mListDistrict = districks;
        showUiDistrictsView(districks);
    }

    /**
     * Preselects the district matching the customer's stored id, then creates the district picker
     * or updates the existing one. A null list does nothing.
     */
    private void showUiDistrictsView(ArrayList<ProvinceModel> mListChooseDistrict) {
        if (mListChooseDistrict != null) {
            if (!TextUtils.isEmpty(mCustomerInforModel.getDistrictId())) {
                int i = -1;
                for (ProvinceModel provinceModel : mListChooseDistrict) {
                    i++;
                    if (mCustomerInforModel.getDistrictId().equals(provinceModel.getCode())) {
                        mPositionDistrict = i;
                        break;
                    }
                }
            }
            if (pickerUIDistrict == null) {
                pickerUIDistrict = new BottomSheetPickerUIFragment(mListChooseDistrict, "Chọn quận/huyện", new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel provinceModel, int position) {
                        txtDistrict.setText(provinceModel.getName());
                        // A different district clears the commune, stores the code with null
                        // turned into "", updates the customer model and reports the area change.
                        if (!codeDistrick.equals(provinceModel.getCode())) {
                            codeCommune = "";
                            txtCommune.setText("--");
                            codeDistrick = provinceModel.getCode() != null ? provinceModel.getCode() : "";
                            setInfoDistricts(provinceModel);
                            setInfoCommune(null);
                            mPositionDistrict = position;
                            mPresenter.getOnItemPicked().onChangeArea();
                        }
                        // After 200 ms the commune field is clicked to continue the cascade, even
                        // when the same district was picked.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                txtCommune.performClick();
                            }
                        }, 200);
                    }
                }, mPositionDistrict);
                pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            } else {
                pickerUIDistrict.setData(mListChooseDistrict, mPositionDistrict);
                if (!pickerUIDistrict.isShow)
                    pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            }

        }
    }

    /**
     * Preselects the commune matching the customer's stored id, then creates the commune picker or
     * updates the existing one. A null list does nothing.
     */
    private void showUiCommunesView(ArrayList<ProvinceModel> mList) {

        if (mList != null) {
            if (!TextUtils.isEmpty(mCustomerInforModel.getCommunesId())) {
                int i = -1;
                for (ProvinceModel provinceModel : mList) {
                    i++;
                    if (mCustomerInforModel.getCommunesId().equals(provinceModel.getCode())) {
                        mPositionCommunes = i;
                        break;
                    }
                }
            }
            if (pickerUICommune == null) {
                pickerUICommune = new BottomSheetPickerUIFragment(mList, "Chọn phường/xã", new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel provinceModel, int position) {
                        txtCommune.setText(provinceModel.getName());
                        codeCommune = provinceModel.getCode() != null ? provinceModel.getCode() : "";
                        setInfoCommune(provinceModel);
                        mPositionCommunes = position;
                        if (codeCommune == null) {
                            viewContent.setVisibility(View.GONE);
                            viewNoData.setVisibility(View.VISIBLE);
                        } else {
                            viewContent.setVisibility(View.VISIBLE);
                            viewNoData.setVisibility(View.GONE);
                            // Shows the package area and reloads packages for the chosen commune,
                            // passing true where initLayout and refresh pass false.
                            mPresenter.getOmniFixServicePackage(codeCommune, true);
                        }
                        // Reported on every commune pick, including a repeat of the same commune,
                        // unlike the province and district pickers.
                        mPresenter.getOnItemPicked().onChangeArea();
                    }
                }, mPositionCommunes);
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            } else {
                pickerUICommune.setData(mList, mPositionCommunes);
                if (!pickerUICommune.isShow)
                    pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            }

        }
    }

    /**
     * Writes the commune into the customer model, or empty strings for null. Empty strings make
     * the isEmpty check skip preselection on the next open.
     */
    private void setInfoCommune(ProvinceModel provinceModel) {
        if (provinceModel != null) {
            mCustomerInforModel.setCommunesId(provinceModel.getCode());
            mCustomerInforModel.setCommunesName(provinceModel.getName());
        } else {
            mCustomerInforModel.setCommunesId("");
            mCustomerInforModel.setCommunesName("");
        }
    }

    /**
     * Writes the district into the customer model, or empty strings for null, which clears
     * preselection in the same way.
     */
    private void setInfoDistricts(ProvinceModel provinceModel) {
        if (provinceModel != null) {
            mCustomerInforModel.setDistrictId(provinceModel.getCode());
            mCustomerInforModel.setDistrictName(provinceModel.getName());
        } else {
            mCustomerInforModel.setDistrictId("");
            mCustomerInforModel.setDistrictName("");

        }
    }

    /**
     * Has no null branch; it is called only with a model the user just picked.
     */
    private void setInfoProvince(ProvinceModel provinceModel) {
        mCustomerInforModel.setProvinceId(provinceModel.getCode());
        mCustomerInforModel.setProvinceName(provinceModel.getName());
    }

    /**
     * Shows the option's sort name and icon in the sort bar.
     */
    public void updateCurrentFilter() {
        mFilterName.setText(mCurrentFilterOption.getmSortName());
        mfilterIcon.setImageDrawable(getResources().getDrawable(mCurrentFilterOption.getmIcon()));
    }

    @Override
    public void updateCurrentOrder() {
        if (orderRequestHoaMangModel.isCombo()) {
            viewCombo.setVisibility(View.VISIBLE);
            int sumPriceNetTv = orderRequestHoaMangModel.getInterNetModel().getPromotionPrice() + orderRequestHoaMangModel.getTelevisionModel().getPromotionPrice()
                    - orderRequestHoaMangModel.getInterNetModel().getPromotionPriceCombo() - orderRequestHoaMangModel.getTelevisionModel().getPromotionPriceCombo();
            ScreenHelpers.setConcatenatedText(txtCombo, NumberUtils.formatViettel(sumPriceNetTv), "đ");
        } else {
            viewCombo.setVisibility(View.GONE);
        }
        if (orderRequestHoaMangModel.getTelevisionModel() != null) {
            viewTV.setVisibility(View.VISIBLE);
            txtTvName.setText(orderRequestHoaMangModel.getTelevisionModel().getPackageName());
        } else {
            viewTV.setVisibility(View.GONE);
        }
        if (orderRequestHoaMangModel.getInterNetModel() != null) {
            viewNet.setVisibility(View.VISIBLE);
            txtNetName.setText(orderRequestHoaMangModel.getInterNetModel().getPackageName());
        } else {
            viewNet.setVisibility(View.GONE);
        }
        // The register button and the package and total cards follow the same test as onClick: at
        // least one package chosen.
        if (orderRequestHoaMangModel.getInterNetModel() != null || orderRequestHoaMangModel.getTelevisionModel() != null) {
            btnRegister.setEnabled(true);
            btnRegister.statusActive();
            viewPackage.setVisibility(View.VISIBLE);
            view_total_detail.setVisibility(View.VISIBLE);

        } else {
            btnRegister.setEnabled(false);
            btnRegister.statusDisable();
            viewPackage.setVisibility(View.GONE);
            view_total_detail.setVisibility(View.GONE);

        }
        // The monthly fee is printed whether or not any package is chosen.
        ScreenHelpers.setConcatenatedText(txtPrice, NumberUtils.formatViettel(orderRequestHoaMangModel.getFeePerMonth()), "đ");
    }

    /**
     * Sorts the list in place by the option's full name. Only four names are handled, and any
     * other name, including the default one, leaves the order unchanged. A null or empty list
     * returns a new empty list without touching the input; the callers ignore the return value, so
     * only the in-place sort matters.
     */
    private List<InterNetModel> sortInternet(List<InterNetModel> mList) {
        switch (mCurrentFilterOption.getmFullName()) {
            case "Giá từ thấp-cao":
                if (mList == null || mList.isEmpty()) {
                    return new ArrayList<>();
                } else {
                    Collections.sort(mList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel o1, InterNetModel o2) {
                            // Ascending by promotion price through subtraction. For example,
                            // 150000 against 200000 gives -50000, so the cheaper item comes first.
                            return o1.getPromotionPrice() - o2.getPromotionPrice();
                        }
                    });
                }
                break;
            case "Giá từ cao-thấp":
                if (mList == null || mList.isEmpty()) {
                    return new ArrayList<>();
                } else {
                    Collections.sort(mList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel o1, InterNetModel o2) {
                            return o2.getPromotionPrice() - o1.getPromotionPrice();
                        }
                    });
                }
                break;
            case "Tên từ Z-A":
                if (mList == null || mList.isEmpty()) {
                    return new ArrayList<>();
                } else {
                    Collections.sort(mList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel o1, InterNetModel o2) {
                            // Descending by package name, ignoring case.
                            return o2.getPackageName().compareToIgnoreCase(o1.getPackageName());
                        }
                    });
                }
                break;
            case "Tên từ A-Z":
                if (mList == null || mList.isEmpty()) {
                    return new ArrayList<>();
                } else {
                    Collections.sort(mList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel o1, InterNetModel o2) {
                            return o1.getPackageName().compareToIgnoreCase(o2.getPackageName());
                        }
                    });
                }
                break;
        }
        return mList;
    }

    /**
     * Same sorting rules as sortInternet, applied to the TV packages.
     */
    private List<TelevisionModel> sortTV(List<TelevisionModel> mList) {
        switch (mCurrentFilterOption.getmFullName()) {
            case "Giá từ thấp-cao":
                if (mList == null || mList.isEmpty()) {
                    return new ArrayList<>();
                } else {
                    Collections.sort(mList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel o1, TelevisionModel o2) {
                            return o1.getPromotionPrice() - o2.getPromotionPrice();
                        }
                    });
                }
                break;
            case "Giá từ cao-thấp":
                if (mList == null || mList.isEmpty()) {
                    return new ArrayList<>();
                } else {
                    Collections.sort(mList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel o1, TelevisionModel o2) {
                            return o2.getPromotionPrice() - o1.getPromotionPrice();
                        }
                    });
                }
                break;
            case "Tên từ Z-A":
                if (mList == null || mList.isEmpty()) {
                    return new ArrayList<>();
                } else {
                    Collections.sort(mList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel o1, TelevisionModel o2) {
                            return o2.getPackageName().compareToIgnoreCase(o1.getPackageName());
                        }
                    });
                }
                break;
            case "Tên từ A-Z":
                if (mList == null || mList.isEmpty()) {
                    return new ArrayList<>();
                } else {
                    Collections.sort(mList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel o1, TelevisionModel o2) {
                            return o1.getPackageName().compareToIgnoreCase(o2.getPackageName());
                        }
                    });
                }
                break;
        }
        return mList;
    }

    @Override
    public void onClick(View view, int pos) {
        if (orderRequestHoaMangModel.getTelevisionModel() != null && orderRequestHoaMangModel.getTelevisionModel().getPackageCode().equals(mTVModels.get(pos).getPackageCode())) {
            orderRequestHoaMangModel.setTelevisionModel(null);
        } else {
            orderRequestHoaMangModel.setTelevisionModel(mTVModels.get(pos));
        }
        mTVAdapter.setCurrentTel(orderRequestHoaMangModel.getTelevisionModel());
        mTVAdapter.notifyDataSetChanged();
        updateCurrentOrder();
        mPresenter.pickModel(null, orderRequestHoaMangModel.getTelevisionModel());
    }
}
