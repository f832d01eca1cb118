/*
 * Lets a customer add a second fixed-line service next to the one they already use, by listing the
 * other service's packages and starting the order. initLayout reads the used service from the host
 * activity's intent and asks the presenter for packages of the opposite type: TV ("THS") when the
 * used service is INTERNET, internet otherwise. Package lists arrive through setInternetView or
 * setTelevisionView, which compute a sort price, order the list and build a fresh adapter. Taps on
 * a row toggle the selection in the shared orderRequestHoaMangModel, and the buy or detail actions
 * serialize that model into the next screen's intent. The sort picker's result re-sorts the shown
 * list in place and records checkSort, which a swipe refresh sends back to the presenter.
 */
package com.quarefen.myviettel.omnichanel.newShop.buymore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang.ChiTietGoiHoamangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.cache.GsonUtil;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.filter.ChoosePackageOptionAcitvity;
import com.sellania.myviettelV2.model.PackageFilterOptionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BuyMoreFragment extends ViewFragment<BuyMoreContact.Presenter> implements
        BuyMoreContact.View, TelevisionBuyMoreAdapter.OnClickListener, InternetBuyMoreAdapter.OnClickListener {
    public static final int REQUEST_CODE_DK_HOA_MANG = 96;
    /**
     * Both detail screens start with this request code. onActivityResult here only acts on
     * FILTER_OPTION_REQUEST, so results for this code go only to super.
     */
    public static final int REQUEST_CODE_CHI_TIET_GOI_CUOC = 98;
    /**
     * Mirrors the visibility of mHiddenRoot. It starts true because the section is shown, and
     * onHiddenClick flips both together.
     */
    private boolean checkHidden = true;
    AppCompatImageView imgInternet;
    AppCompatImageView imgTHS;
    UITextViewTextCustom tvTitle;
    UITextViewTextCustom tvAddressLineOld;
    UITextViewTextCustom tvNameService;
    TextView tvAddressService;
    LinearLayout mHiddenRoot;
    RecyclerView rcvInternet;
    RecyclerView rcvThs;
    /**
     * The order being built. Selection toggles write into it, and every intent this fragment
     * launches carries it under "parcel".
     */
    private OrderRequestHoaMangModel orderRequestHoaMangModel;
    private ServiceUsedModel serviceUsedModel;
    private TelevisionBuyMoreAdapter mTVAdapter;
    private InternetBuyMoreAdapter mInternetAdapter;
    /**
     * Shares one reference with the adapter, so clearing or refilling this list changes what the
     * RecyclerView shows once notified.
     */
    private List<TelevisionModel> mTVModels = new ArrayList<>();
    /**
     * Holds the last server list in the order it arrived, unsorted. renderTelevisionView rebuilds
     * the shortened view from it.
     */
    private List<TelevisionModel> mTVModelsLimit = new ArrayList<>();
    private List<InterNetModel> mIntenetModels = new ArrayList<>();
    /**
     * Same role as mTVModelsLimit, but for the internet list, used by renderInternetView.
     */
    private List<InterNetModel> mInternetModelsLimit = new ArrayList<>();
    //swipeLayout
    public SwipeRefreshLayout refreshLayout;
    // loai dich vu mua them: 1 internet, 2 truyen hinh
    private int checkType;
    //sap xep goi cuoc
    private int checkSort;
    /**
     * The package type string sent to the presenter. It is always the type the customer does not
     * yet have.
     */
    private String serviceType;
    /**
     * The default full name matches the first case of sortTV and sortInternet (checkSort 1). That
     * agrees with the sort type 1 passed on the first fetch.
     */
    private PackageFilterOptionModel mCurrentFilterOption = new PackageFilterOptionModel("Giá từ thấp-cao", "Giá", R.drawable.ic_up);
    private static final int FILTER_OPTION_REQUEST = 100;

    /**
     * Takes no arguments. Everything the fragment needs comes from the host activity and its
     * intent.
     */
    public static BuyMoreFragment getInstance() {
        return new BuyMoreFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_more_service;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Binds views by id and wires four click handlers. Both the back button and the
        // draft-order icon end in mPresenter.back().
        super.bindViewsByRBKPlugin(view);
        // Some IDs come from the com.sellania.vietteldiscovery R class, so those views must exist in
        // the merged resources under that package.
        imgInternet = view.findViewById(com.sellania.vietteldiscovery.R.id.imgInternet);
        imgTHS = view.findViewById(R.id.imgTHS);
        tvTitle = view.findViewById(R.id.tv_title);
        tvAddressLineOld = view.findViewById(com.sellania.vietteldiscovery.R.id.address_line_old);
        tvNameService = view.findViewById(R.id.name_service);
        tvAddressService = view.findViewById(R.id.address_service);
        mHiddenRoot = view.findViewById(R.id.hidden_root);
        rcvInternet = view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_internet);
        rcvThs = view.findViewById(R.id.rcv_ths);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        view.findViewById(R.id.label_hidden).setOnClickListener(view1 -> onHiddenClick());
        view.findViewById(R.id.btn_back).setOnClickListener(view1 -> onBackCLick());
        view.findViewById(com.sellania.vietteldiscovery.R.id.img_home_draff_order).setOnClickListener(v -> onShopCLick());
        view.findViewById(R.id.btnSort).setOnClickListener(v -> onClickSort());
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The cast requires the host to be a BuyMoreActivity. An edit value of 3 reuses the
        // activity's existing order; any other value takes the presenter's model.
        if (((BuyMoreActivity) getActivity()).getCheckEdit() == 3) {
            orderRequestHoaMangModel = ((BuyMoreActivity) getActivity()).getOrderRequestModel();
        } else {
            orderRequestHoaMangModel = mPresenter.getOrderRequestHoaMangModel();
        }
        //lay ra cac bien can thiet
        ServiceUsedModel usedService = getActivity().getIntent().getParcelableExtra("usedservice");
        // The intent must carry a non-null "usedservice". It is stored on the order and in a field
        // because every later intent forwards it.
        orderRequestHoaMangModel.setServiceUsedModel(usedService);
        serviceUsedModel = usedService;
        // Chooses the opposite service. A used INTERNET service sets checkType 2 and requests
        // "THS"; anything else sets checkType 1 and requests "INTERNET". The title and icon are
        // set to match.
        if (usedService.getService_type().equals("INTERNET")) {
            tvTitle.setText("Truyền hình số");
            checkType = 2;
            serviceType = "THS";
            imgInternet.setVisibility(View.VISIBLE);
            imgTHS.setVisibility(View.GONE);
        } else {
            tvTitle.setText("Internet");
            checkType = 1;
            serviceType = "INTERNET";
            imgTHS.setVisibility(View.VISIBLE);
            imgInternet.setVisibility(View.GONE);
        }
        tvAddressLineOld.setText(usedService.getDeploy_add());
        tvNameService.setText(usedService.getService_name());
        tvAddressService.setText(usedService.getDeploy_add());
        // The first load always asks for sort type 1 (ascending price), matching the default
        // filter option.
        mPresenter.getOmniFixServicePackage(usedService.getArea_code(), serviceType, false, checkType, 1);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reuses the sort last chosen in the picker, through checkSort, so the
                // reloaded list keeps that order.
                mPresenter.getOmniFixServicePackage(serviceUsedModel.getArea_code(), serviceType, false, checkType, checkSort);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both lists are re-sorted because only one is filled; the empty
        // one returns a new list that is discarded. Sorting happens in place, so only notifying
        // the adapters is needed.
        if (requestCode == FILTER_OPTION_REQUEST && resultCode == Activity.RESULT_OK) {
            // The sort helpers read the full name of this option, so it must be replaced before
            // they run.
            mCurrentFilterOption = (PackageFilterOptionModel) data.getSerializableExtra("SELECTED_PACKAGE_OPTION");
            sortTV(mTVModels);
            sortInternet(mIntenetModels);
            if (mInternetAdapter != null) {
                mInternetAdapter.notifyDataSetChanged();
            }
            if (mTVAdapter != null) {
                mTVAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void hideShowContent(boolean isShow) {

    }

    public void onBackCLick() {
        mPresenter.back();
    }

    @Override
    public void onClick(View viewName, int pos) {
        // Tapping a TV row toggles the selection by package code. With A selected, tapping A
        // clears the selection, and tapping B replaces it with B.
        if (orderRequestHoaMangModel.getTelevisionModel() != null && orderRequestHoaMangModel.getTelevisionModel().getPackageCode().equals(mTVModels.get(pos).getPackageCode())) {
            orderRequestHoaMangModel.setTelevisionModel(null);
        } else {
            orderRequestHoaMangModel.setTelevisionModel(mTVModels.get(pos));
        }
        // The adapter receives the new current package, possibly null, so it can redraw which row
        // is selected.
        mTVAdapter.setCurrentTel(orderRequestHoaMangModel.getTelevisionModel());
        mTVAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickBuyInternet(InterNetModel internetData, int position) {
        // The chosen package goes onto the order before the order is serialized below, so the next
        // screen receives it.
        orderRequestHoaMangModel.setInterNetModel(internetData);
        Intent intent = new Intent(getContext(), HoaMangCoDinhActivity.class);
        intent.putExtra("checkBuyMore", 1);
        // In edit mode (3) the order code is forwarded, and this activity plus the activity held
        // in HoaMangCoDinhActivity.callFinish are finished. The new HoaMangCoDinhActivity is still
        // started at the end. Otherwise the flag 2 is sent.
        if (((BuyMoreActivity) getActivity()).getCheckEdit() == 3) {
            intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 3);
            intent.putExtra("order_code", ((BuyMoreActivity) getActivity()).getOrderCode());
            getActivity().finish();
            if (HoaMangCoDinhActivity.callFinish != null) {
                HoaMangCoDinhActivity.callFinish.finish();
            }
        } else {
            intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 2);
        }
        intent.putExtra("usedservice", serviceUsedModel);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", orderRequestHoaMangModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClickBuyTele(TelevisionModel model, int position) {

        // Mirrors onClickBuyInternet for a TV package. The only difference is that "usedservice"
        // is added before the edit-mode branch.
        orderRequestHoaMangModel.setTelevisionModel(model);
        Intent intent = new Intent(getContext(), HoaMangCoDinhActivity.class);
        intent.putExtra("checkBuyMore", 1);
        intent.putExtra("usedservice", serviceUsedModel);
        if (((BuyMoreActivity) getActivity()).getCheckEdit() == 3) {
            intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 3);
            intent.putExtra("order_code", ((BuyMoreActivity) getActivity()).getOrderCode());
            getActivity().finish();
            if (HoaMangCoDinhActivity.callFinish != null) {
                HoaMangCoDinhActivity.callFinish.finish();
            }
        } else {
            intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 2);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", orderRequestHoaMangModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClickInter(View viewName, int pos) {
        // Same toggle as the TV onClick, applied to the internet selection by package code.
        if (orderRequestHoaMangModel.getInterNetModel() != null && orderRequestHoaMangModel.getInterNetModel().getPackageCode().equals(mIntenetModels.get(pos).getPackageCode())) {
            orderRequestHoaMangModel.setInterNetModel(null);
        } else {
            orderRequestHoaMangModel.setInterNetModel(mIntenetModels.get(pos));
        }
        mInternetAdapter.setCurrentInternet(orderRequestHoaMangModel.getInterNetModel());
        mInternetAdapter.notifyDataSetChanged();
    }

    public void onClickSort() {
        Intent intent = new Intent(getActivity(), ChoosePackageOptionAcitvity.class);
        // Sends the current option so the picker can show it. The answer comes back in
        // onActivityResult under the same extra key.
        intent.putExtra("SELECTED_PACKAGE_OPTION", mCurrentFilterOption);
        intent.putExtra("checkBuyMore", 1);
        startActivityForResult(intent, FILTER_OPTION_REQUEST);
    }

    public void onHiddenClick() {
        if (checkHidden) {
            mHiddenRoot.setVisibility(View.GONE);
            checkHidden = false;
        } else {
            mHiddenRoot.setVisibility(View.VISIBLE);
            checkHidden = true;
        }
    }

    @Override
    public void onItemDetailClick(TelevisionModel model, int pos) {
        // The detail screen receives the tapped position together with the whole current TV list
        // as JSON under "tvModel". The position indexes into that serialized list, so both must
        // come from the same mTVModels state.
        Intent intent = new Intent(getViewContext(), ChiTietGoiHoamangActivity.class);
        intent.putExtra("KEY_CURRENT_POSITION", pos);
        if (((BuyMoreActivity) getActivity()).getCheckEdit() == 3) {
            intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 3);
            intent.putExtra("order_code", ((BuyMoreActivity) getActivity()).getOrderCode());
        } else {
            intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 2);
        }
        intent.putExtra("checkBuyMore", 1);
        intent.putExtra("usedservice", serviceUsedModel);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", orderRequestHoaMangModel);
        bundle.putString("tvModel", GsonUtil.toJson(mTVModels));
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_CHI_TIET_GOI_CUOC);
    }

    public void onShopCLick() {
        mPresenter.back();
    }

    @Override
    public void setInternetView(List<InterNetModel> internetModels, int type) {
        // Stops the swipe spinner and hides the TV list, since only one list type is shown at a
        // time.
        refreshLayout.setRefreshing(false);
        rcvThs.setVisibility(View.GONE);
        // Fills each package's sort price. The combo promotion price is used only when both the
        // used service and the package are comboable. Example: combo 150000 and promotion 200000
        // give 150000 when both flags are true, and 200000 otherwise. This changes the caller's
        // objects.
        for (int i = 0; i < internetModels.size(); i++) {
            if (serviceUsedModel.isComboable() && internetModels.get(i).getComboable()) {
                internetModels.get(i).setmPriceSort(internetModels.get(i).getPromotionPriceCombo());
            } else {
                internetModels.get(i).setmPriceSort(internetModels.get(i).getPromotionPrice());
            }
        }
        // With an empty list the internet list is hidden, and the previous lists and adapter are
        // left as they were.
        if (internetModels.size() > 0) {
            rcvInternet.setVisibility(View.VISIBLE);
            mIntenetModels.clear();
            mInternetModelsLimit.clear();
            mIntenetModels.addAll(internetModels);
            switch (type) {
                case 1: {
                    Collections.sort(mIntenetModels, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel lhs, InterNetModel rhs) {
                            // This checks the left package's promotion price, not its sort price.
                            // When that price is 0, the pair compares as equal.
                            if (lhs.getPromotionPrice() != 0) {
                                return lhs.getmPriceSort() - rhs.getmPriceSort();
                            }
                            return 0;
                        }
                    });
                }

                break;
                case 2: {//giam dan
                    Collections.sort(mIntenetModels, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel lhs, InterNetModel rhs) {
                            if (lhs.getPromotionPrice() != 0) {
                                return rhs.getmPriceSort() - lhs.getmPriceSort();
                            }
                            return 0;
                        }
                    });
                }
                break;
                case 3: {
                    Collections.sort(mIntenetModels, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel lhs, InterNetModel rhs) {
                            // Name orders ignore case, so "fiber" and "Fiber" compare equal.
                            return lhs.getPackageName().compareToIgnoreCase(rhs.getPackageName());
                        }
                    });
                }
                break;
                case 4: {
                    Collections.sort(mIntenetModels, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel lhs, InterNetModel rhs) {
                            return rhs.getPackageName().compareToIgnoreCase(lhs.getPackageName());
                        }
                    });
                }
                break;
            }
            // Each call builds a new layout manager and adapter, so the earlier adapter instance
            // is dropped.
            rcvInternet.setLayoutManager(new LinearLayoutManager(getActivity()));
            rcvInternet.setItemAnimator(new DefaultItemAnimator());
            mInternetAdapter = new InternetBuyMoreAdapter(getContext(), mIntenetModels, serviceUsedModel, this);
            // Restores the highlight from the presenter's order model, not from
            // orderRequestHoaMangModel.
            if (mPresenter.getOrderRequestHoaMangModel().getInterNetModel() != null) {
                mInternetAdapter.setCurrentInternet(mPresenter.getOrderRequestHoaMangModel().getInterNetModel());
            }
            // Takes the caller's list, which keeps server order, not the sorted mIntenetModels.
            mInternetModelsLimit.addAll(internetModels);
            rcvInternet.setAdapter(mInternetAdapter);
            mInternetAdapter.notifyDataSetChanged();
        } else {
            rcvInternet.setVisibility(View.GONE);
        }

    }

    @Override
    public void setTelevisionView(List<TelevisionModel> tvModelData, int type) {
        // Mirrors setInternetView for TV packages, with the same sort-price rule and empty-list
        // handling.
        refreshLayout.setRefreshing(false);
        rcvInternet.setVisibility(View.GONE);
        for (int i = 0; i < tvModelData.size(); i++) {
            if (serviceUsedModel.isComboable() && tvModelData.get(i).getComboable()) {
                tvModelData.get(i).setmPriceSort(tvModelData.get(i).getPromotionPriceCombo());
            } else {
                tvModelData.get(i).setmPriceSort(tvModelData.get(i).getPromotionPrice());
            }
        }
        if (tvModelData.size() > 0) {
            rcvThs.setVisibility(View.VISIBLE);
            mTVModelsLimit.clear();
            mTVModels.clear();
            mTVModels.addAll(tvModelData);
            // Always pre-sorts by ascending sort price. A type with no matching case, such as 0,
            // therefore still shows an ascending price order.
            Collections.sort(mTVModels, new Comparator<TelevisionModel>() {
                @Override
                public int compare(TelevisionModel lhs, TelevisionModel rhs) {
                    // Unlike the internet version, this checks the left package's sort price. A
                    // left value of 0 compares as equal.
                    if (lhs.getmPriceSort() != 0) {
                        return lhs.getmPriceSort() - rhs.getmPriceSort();
                    }
                    return 0;
                }
            });
            switch (type) {
                case 1: {
                    Collections.sort(mTVModels, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel lhs, TelevisionModel rhs) {
                            if (lhs.getmPriceSort() != 0) {
                                return lhs.getmPriceSort() - rhs.getmPriceSort();
                            }
                            return 0;
                        }
                    });
                }

                break;
                case 2: {//giam dan
                    Collections.sort(mTVModels, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel lhs, TelevisionModel rhs) {
                            if (lhs.getmPriceSort() != 0) {
                                return rhs.getmPriceSort() - lhs.getmPriceSort();
                            }
                            return 0;
                        }
                    });
                }
                break;
                case 3: {
                    Collections.sort(mTVModels, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel lhs, TelevisionModel rhs) {
                            return lhs.getPackageName().compareToIgnoreCase(rhs.getPackageName());
                        }
                    });
                }
                break;
                case 4: {
                    Collections.sort(mTVModels, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel lhs, TelevisionModel rhs) {
                            return rhs.getPackageName().compareToIgnoreCase(lhs.getPackageName());
                        }
                    });
                }
                break;
            }
            rcvThs.setLayoutManager(new LinearLayoutManager(getActivity()));
            rcvThs.setItemAnimator(new DefaultItemAnimator());
            mTVAdapter = new TelevisionBuyMoreAdapter(getContext(), mTVModels, serviceUsedModel, this);
            if (mPresenter.getOrderRequestHoaMangModel().getTelevisionModel() != null) {
                mTVAdapter.setCurrentTel(mPresenter.getOrderRequestHoaMangModel().getTelevisionModel());
            }
            mTVModelsLimit.addAll(tvModelData);
            rcvThs.setAdapter(mTVAdapter);
            mTVAdapter.notifyDataSetChanged();
        } else {
            rcvThs.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderTelevisionView(TelevisionModel tvModel) {
        // Rebuilds the shown list with at most three rows: the given package first, then packages
        // from the last server list, skipping any with the same name ignoring case. Example: the
        // stored list is [A,B,C,D] and C is given, so the result is [C,A,B]. With null the result
        // is [A,B,C]. mTVAdapter must already exist, meaning setTelevisionView has run with a
        // non-empty list.
        mTVModels.clear();
        if (tvModel != null)
            mTVModels.add(0, tvModel);
        for (int i = 0; i < mTVModelsLimit.size(); i++) {
            if (tvModel != null && mTVModelsLimit.get(i).getPackageName().equalsIgnoreCase(tvModel.getPackageName())) {
                continue;
            }
            mTVModels.add(mTVModelsLimit.get(i));
            // The size check runs after each add, so the loop stops as soon as the third row is
            // in.
            if (mTVModels.size() == 3) {
                break;
            }
        }
        mTVAdapter.setCurrentTel(tvModel);
        mTVAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemDetailClick(InterNetModel model, int pos) {
        Intent intent = new Intent(getViewContext(), ChiTietGoiHoamangActivity.class);
        intent.putExtra("KEY_CURRENT_POSITION", pos);
        intent.putExtra("checkBuyMore", 1);
        intent.putExtra("usedservice", serviceUsedModel);
        // In edit mode the order is also marked as changed, and its max index is set to 1, before
        // being serialized.
        if (((BuyMoreActivity) getActivity()).getCheckEdit() == 3) {
            intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 3);
            intent.putExtra("order_code", ((BuyMoreActivity) getActivity()).getOrderCode());
            orderRequestHoaMangModel.setCheckChange(true);
            orderRequestHoaMangModel.setmMaxIndex(1);
        } else {
            intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 2);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", orderRequestHoaMangModel);
        // The internet list goes as JSON under "interModel", matched to the position above.
        bundle.putString("interModel", GsonUtil.toJson(mIntenetModels));
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_CHI_TIET_GOI_CUOC);
    }

    @Override
    public void renderInternetView(InterNetModel internetData) {
        // Same three-row rebuild as renderTelevisionView, from mInternetModelsLimit, and it
        // likewise needs mInternetAdapter to exist.
        mIntenetModels.clear();
        if (internetData != null)
            mIntenetModels.add(0, internetData);
        for (int i = 0; i < mInternetModelsLimit.size(); i++) {
            if (internetData != null && mInternetModelsLimit.get(i).getPackageName().equalsIgnoreCase(internetData.getPackageName())) {
                continue;
            }
            mIntenetModels.add(mInternetModelsLimit.get(i));
            if (mIntenetModels.size() == 3) {
                break;
            }
        }
        mInternetAdapter.setCurrentInternet(internetData);
        mInternetAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the option's full name to checkSort 1–4 and sorts the list in place by sort price or by
     * case-insensitive name. It returns the same list, or a new empty list when the input is null
     * or empty; checkSort is set either way. A name matching no case leaves both checkSort and the
     * order unchanged.
     */
    private List<TelevisionModel> sortTV(List<TelevisionModel> mList) {
        switch (mCurrentFilterOption.getmFullName()) {
            case "Giá từ thấp-cao":
                checkSort = 1;
                if (mList != null && !mList.isEmpty()) {
                    Collections.sort(mList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel lhs, TelevisionModel rhs) {
                            // Subtracts sort prices directly. Unlike the comparators in
                            // setTelevisionView, there is no zero check here.
                            int n = lhs.getmPriceSort() - rhs.getmPriceSort();
                            return n;
                        }
                    });
                    return mList;
                } else {
                    return new ArrayList<>();
                }
            case "Giá từ cao-thấp":
                checkSort = 2;
                if (mList != null && !mList.isEmpty()) {
                    Collections.sort(mList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel lhs, TelevisionModel rhs) {
                            int n = rhs.getmPriceSort() - lhs.getmPriceSort();
                            return n;
                        }
                    });
                    return mList;
                } else {
                    return new ArrayList<>();
                }
            case "Tên từ A-Z":
                checkSort = 3;
                if (mList != null && !mList.isEmpty()) {
                    Collections.sort(mList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel lhs, TelevisionModel rhs) {
                            int n = lhs.getPackageName().compareToIgnoreCase(rhs.getPackageName());
                            return n;
                        }
                    });
                    return mList;
                } else {
                    return new ArrayList<>();
                }
            case "Tên từ Z-A":
                checkSort = 4;
                if (mList != null && !mList.isEmpty()) {
                    Collections.sort(mList, new Comparator<TelevisionModel>() {
                        @Override
                        public int compare(TelevisionModel lhs, TelevisionModel rhs) {
                            int n = rhs.getPackageName().compareToIgnoreCase(lhs.getPackageName());
                            return n;
                        }
                    });
                    return mList;
                } else {
                    return new ArrayList<>();
                }
            default:
                return mList;
        }
    }

    /**
     * Same mapping as sortTV, for internet packages. onActivityResult calls it second, so it
     * writes checkSort last, though both switches assign the same value for a given name.
     */
    private List<InterNetModel> sortInternet(List<InterNetModel> mList) {
        switch (mCurrentFilterOption.getmFullName()) {
            case "Giá từ thấp-cao":
                checkSort = 1;
                if (mList != null && !mList.isEmpty()) {
                    Collections.sort(mList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel lhs, InterNetModel rhs) {
                            int n = lhs.getmPriceSort() - rhs.getmPriceSort();
                            return n;
                        }
                    });
                    return mList;
                } else {
                    return new ArrayList<>();
                }
            case "Giá từ cao-thấp":
                checkSort = 2;
                if (mList != null && !mList.isEmpty()) {
                    Collections.sort(mList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel lhs, InterNetModel rhs) {
                            int n = rhs.getmPriceSort() - lhs.getmPriceSort();
                            return n;
                        }
                    });
                    return mList;
                } else {
                    return new ArrayList<>();
                }
            case "Tên từ A-Z":
                checkSort = 3;
                if (mList != null && !mList.isEmpty()) {
                    Collections.sort(mList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel lhs, InterNetModel rhs) {
                            int n = lhs.getPackageName().compareToIgnoreCase(rhs.getPackageName());
                            return n;
                        }
                    });
                    return mList;
                } else {
                    return new ArrayList<>();
                }
            case "Tên từ Z-A":
                checkSort = 4;
                if (mList != null && !mList.isEmpty()) {
                    Collections.sort(mList, new Comparator<InterNetModel>() {
                        @Override
                        public int compare(InterNetModel lhs, InterNetModel rhs) {
                            int n = rhs.getPackageName().compareToIgnoreCase(lhs.getPackageName());
                            return n;
                        }
                    });
                    return mList;
                } else {
                    return new ArrayList<>();
                }
            default:
                return mList;
        }
    }
}
