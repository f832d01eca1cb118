/*
 * Shows a detail screen where the user pages through either internet or television packages, with
 * a summary of the current order below. The presenter supplies the lists, the start position and
 * the order. showListPackage builds a pager whose pages are created on demand and cached in
 * arrFragment. When a page changes the order it calls onChangeOrder, which reloads every cached
 * page and then calls updateViewOrder to redraw the summary: combo saving, chosen package names,
 * monthly price and register button state. Register starts HoaMangCoDinhActivity for a result; a
 * successful result replaces the presenter's order and rebuilds the screen. The host activity must
 * be ChiTietGoiHoamangActivity, because several methods cast to it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import protection.NativeUtil;

import com.obtevo.CustomViewPager1;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.customview.SimpleHeaderView;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.newShop.buymore.BuyMoreActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import java.util.List;
import java.util.Objects;

public class ChiTietGoiHoamangFragment extends ViewFragment<ChiTietGoiHoamangContract.Presenter> implements ChiTietGoiHoamangContract.View, ItemChiTietGoiHoamangFragment.OnChangeOrder {

    public static final int REQUEST_CODE_DK_HOA_MANG = 0;

    UIButtonCustom btnRegister;

    SimpleHeaderView mHeaderView;
    View viewInterNet, viewCombo, viewTelevision, viewPackage, viewTotalDetail;
    TextView txtTelevisionName, txtInternetName, txtPrice, txtComboSave;
    ImageView exit;

    /**
     * Takes no arguments; the lists, position, edit flag and order all reach the fragment through
     * its presenter.
     */
    public static ChiTietGoiHoamangFragment getInstance() {
        ChiTietGoiHoamangFragment fragment = new ChiTietGoiHoamangFragment();

        return fragment;
    }


    CustomViewPager1 mViewpager;

    private List<InterNetModel> interNetModels;
    private List<TelevisionModel> televisionModels;
    private OrderRequestHoaMangModel hoaMangModel;

    /**
     * Pages made by the pager adapter, indexed by page position and sized to the list being shown.
     * An entry stays null until the pager first asks for that page, which is why the loops in
     * onChangeOrder skip nulls.
     */
    private ItemChiTietGoiHoamangFragment[] arrFragment;

    // 0 = internet packages, 1 = television packages
    private int currentType = TYPE_TELEVISION;

    public static final int TYPE_TELEVISION = 0;
    public static final int TYPE_INTERNET = 0;

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_chi_tiet_goi_hoamang;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        exit = (ImageView) view.findViewById(R.id.exit);

        mViewpager = view.findViewById(R.id.package_detail_viewpager);
        mHeaderView = view.findViewById(R.id.package_detail_headerview);
        viewCombo = view.findViewById(R.id.view_combo);
        txtComboSave = (TextView) view.findViewById(R.id.txtComboSave);
        viewInterNet = view.findViewById(R.id.view_net);
        viewTelevision = view.findViewById(com.sellania.vietteldiscovery.R.id.view_tv);
        txtPrice = (TextView) view.findViewById(R.id.price_tv);
        txtInternetName = (TextView) view.findViewById(R.id.txtNetName);
        txtTelevisionName = (TextView) view.findViewById(R.id.txtTvName);
        btnRegister = (UIButtonCustom) view.findViewById(R.id.register_btn);
        viewPackage = view.findViewById(R.id.layout_package);
        viewTotalDetail = view.findViewById(com.sellania.vietteldiscovery.R.id.view_total_detail);
        // Clicks go through onRegisterClick, which does nothing unless the order holds at least
        // one package.
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRegisterClick();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Reads the presenter's order, so the order should be set on the presenter before the
        // layout is built. A missing order is caught and printed inside updateViewOrder.
        updateViewOrder();
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the summary panel. The next updateViewOrder call shows it again if
                // the order still holds a package.
                viewTotalDetail.setVisibility(View.GONE);
            }
        });

        try {
            // Runs after updateViewOrder, so it overrides the panel being shown there. If
            // mPresenter is null, this call throws before the back listener is set, and the
            // exception is only printed.
            if (!this.mPresenter.isCanEdit()) {
                viewTotalDetail.setVisibility(View.GONE);
            }
            mHeaderView.setOnBackBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.back();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 99 is handled, which is the code
        // onRegisterClick uses.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            try {
                // If data is null or the extra has another type, the exception is swallowed and
                // hoaMangModel keeps its previous value. That previous value is still passed to
                // the presenter below.
                hoaMangModel = (OrderRequestHoaMangModel) data.getSerializableExtra("parcel");
            } catch (Exception e) {
            }
            mPresenter.setOrderRequestHoaMangModel(hoaMangModel);
            // start calls showListPackage again, which rebuilds the adapter and its page cache
            // from the presenter's lists before the summary is redrawn.
            mPresenter.start();
            updateViewOrder();
        }
    }

    private int checknull = 0;

    @Override
    public void onChangeOrder(int position) {
        checknull = 1;
        if (currentType == TYPE_INTERNET) {
            for (int i = 0; i < arrFragment.length; i++) {
                ItemChiTietGoiHoamangFragment fragment = arrFragment[i];
                if (fragment != null) {
                    fragment.setData(interNetModels.get(i), null, i, mPresenter.isCanEdit());
                }
            }
        } else if (currentType == 1) {
            for (int i = 0; i < arrFragment.length; i++) {
                ItemChiTietGoiHoamangFragment fragment = arrFragment[i];
                if (fragment != null) {
                    fragment.setData(null, televisionModels.get(i), i, mPresenter.isCanEdit());
                }
            }
        }
        updateViewOrder();

    }

    public void onRegisterClick() {
        // The register button is disabled in updateViewOrder for the same case this check rejects:
        // an order with neither a television nor an internet package.
        if (mPresenter.getOrderRequestHoaMangModel() != null
                && (mPresenter.getOrderRequestHoaMangModel().getTelevisionModel() != null || mPresenter.getOrderRequestHoaMangModel().getInterNetModel() != null)) {
            Intent intent = new Intent(getViewContext(), HoaMangCoDinhActivity.class);
            intent.putExtra("checkBuyMore", ((ChiTietGoiHoamangActivity) getActivity()).getCheckBuyMore());
            intent.putExtra("usedservice", ((ChiTietGoiHoamangActivity) getActivity()).getServiceUsedModel());
            // When checkEdit is 3, the intent also carries the mode flag and order code. This
            // activity is finished, along with any BuyMore, HoaMangCoDinh and InternetTV
            // activities still held in their static fields.
            if (((ChiTietGoiHoamangActivity) getActivity()).getCheckEdit() == 3) {
                intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 3);
                intent.putExtra("order_code", ((ChiTietGoiHoamangActivity) getActivity()).getOrderCode());
                getActivity().finish();


                if (BuyMoreActivity.callFinish != null)
                    BuyMoreActivity.callFinish.finish();

                if (HoaMangCoDinhActivity.callFinish != null)
                    HoaMangCoDinhActivity.callFinish.finish();

                if (InternetTVActivity.fa != null)
                    InternetTVActivity.fa.finish();


            }
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("parcel", mPresenter.getOrderRequestHoaMangModel());

            intent.putExtras(mBundle);
            // onActivityResult checks for this request code, 99.
            startActivityForResult(intent, 99);
        }
    }

    @Override
    public void showListPackage(List<InterNetModel> interNetModels, List<TelevisionModel> televisionModels, int position) {
        int size;
        // A non-empty internet list always wins. Otherwise the television list is shown, and it
        // must then be non-null because its size is read.
        if (interNetModels != null && interNetModels.size() > 0) {
            currentType = TYPE_INTERNET;
            this.interNetModels = interNetModels;
            size = interNetModels.size();
        } else {
            currentType = 1;
            this.televisionModels = televisionModels;
            size = televisionModels.size();
        }
        // A new cache is created on every call, so pages built for an earlier adapter are not
        // reused.
        arrFragment = new ItemChiTietGoiHoamangFragment[size];
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return size;
            }

            @Override
            public Fragment getItem(int position) {
                // Each position is built once and then returned from the cache.
                // FragmentStatePagerAdapter can ask for a page again after dropping it off-screen,
                // and the same instance comes back.
                if (arrFragment[position] == null) {
                    arrFragment[position] = new ItemChiTietGoiHoamangFragment();
                    if (currentType == TYPE_INTERNET) {
                        arrFragment[position].setData(interNetModels.get(position), null, position, mPresenter.isCanEdit());
                    } else {
                        arrFragment[position].setData(null, televisionModels.get(position), position, mPresenter.isCanEdit());
                    }
                    // getViewContext() must be the ChiTietGoiHoamangActivity; each page shares
                    // that activity's order model.
                    arrFragment[position].setOrderRequestModel(((ChiTietGoiHoamangActivity) getViewContext()).getOrderRequestModel());
                    arrFragment[position].setOnChangeOrder(ChiTietGoiHoamangFragment.this);
                }
                return arrFragment[position];
            }
        };

        mViewpager.setClipToPadding(false);
        mViewpager.disableScroll(true);
        mViewpager.setAdapter(adapter);
        // Opens straight on the chosen package with no animation. position must be a valid index
        // into the shown list, because the title below is read at the same index.
        mViewpager.setCurrentItem(position, false);

        // The page listener is added only after setCurrentItem, so the first title is set here by
        // hand.
        if (currentType == TYPE_INTERNET) {
            if (!Objects.requireNonNull(interNetModels).isEmpty()) {
                mHeaderView.setTitle(interNetModels.get(position).getPackageName());
            }
        } else if (!televisionModels.isEmpty()) {
            mHeaderView.setTitle(televisionModels.get(position).getPackageName());
        }


        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header title in step with the page the user moves to.
                if (currentType == TYPE_INTERNET) {
                    mHeaderView.setTitle(interNetModels.get(position).getPackageName());
                } else {
                    mHeaderView.setTitle(televisionModels.get(position).getPackageName());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Any exception, such as a null order or a combo missing one of its two models, is printed. In
     * that case the views not yet updated keep their previous state.
     */
    public void updateViewOrder() {
        try {
            OrderRequestHoaMangModel orderRequestHoaMangModel = mPresenter.getOrderRequestHoaMangModel();
            if (orderRequestHoaMangModel.isCombo()) {
                viewCombo.setVisibility(View.VISIBLE);
                // The saving is the sum of the standalone promotion prices minus the sum of the
                // combo prices. For example, internet 200000 and television 100000 standalone,
                // with combo prices 180000 and 90000, gives 300000 − 270000 = 30000, shown with
                // "đ" appended.
                int comboSave = orderRequestHoaMangModel.getInterNetModel().getPromotionPrice() + orderRequestHoaMangModel.getTelevisionModel().getPromotionPrice() -
                        orderRequestHoaMangModel.getInterNetModel().getPromotionPriceCombo() - orderRequestHoaMangModel.getTelevisionModel().getPromotionPriceCombo();
                txtComboSave.setText(NumberUtils.formatViettel(comboSave) + "đ");
            } else {
                viewCombo.setVisibility(View.GONE);
            }
            if (orderRequestHoaMangModel.getTelevisionModel() != null) {
                viewTelevision.setVisibility(View.VISIBLE);
                txtTelevisionName.setText(orderRequestHoaMangModel.getTelevisionModel().getPackageName());
            } else {
                viewTelevision.setVisibility(View.GONE);
            }
            if (orderRequestHoaMangModel.getInterNetModel() != null) {
                viewInterNet.setVisibility(View.VISIBLE);
                txtInternetName.setText(orderRequestHoaMangModel.getInterNetModel().getPackageName());
            } else {
                viewInterNet.setVisibility(View.GONE);
            }
            // With no package chosen, the button is disabled and the summary hidden. Otherwise
            // both are enabled and shown, overriding an earlier hide by the exit button or by
            // initLayout's edit check.
            if (orderRequestHoaMangModel.getInterNetModel() == null && orderRequestHoaMangModel.getTelevisionModel() == null) {
                btnRegister.setEnabled(false);
                btnRegister.statusDisable();
                viewTotalDetail.setVisibility(View.GONE);
            } else {
                btnRegister.setEnabled(true);
                btnRegister.statusActive();
                viewTotalDetail.setVisibility(View.VISIBLE);

            }
            // A checkBuyMore of 1 prices the order with getFeePerMonth2 against the activity's
            // used-service model; any other value uses getFeePerMonth.
            if (((ChiTietGoiHoamangActivity) getActivity()).getCheckBuyMore() == 1) {
                txtPrice.setText(NumberUtils.formatViettel(orderRequestHoaMangModel.getFeePerMonth2(((ChiTietGoiHoamangActivity) getActivity()).getServiceUsedModel())) + "đ");
            } else {
                txtPrice.setText(NumberUtils.formatViettel(orderRequestHoaMangModel.getFeePerMonth()) + "đ");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    static {
        // Runs once, when the class is first loaded and before any instance exists.
        NativeUtil.classes2Init0(ChiTietGoiHoamangFragment.class, 25381, 25382);
    }
}
