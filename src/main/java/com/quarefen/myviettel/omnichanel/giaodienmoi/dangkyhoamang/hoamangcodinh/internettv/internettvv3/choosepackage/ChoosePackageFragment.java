/*
 * Builds a tab screen for choosing a package: a horizontal RecyclerView of type blocks sits above
 * a ViewPager2 with one page per block. Both read the same lstPackType list, so their indices line
 * up. initLayout builds that list from the cached common setting and restores the tab index stored
 * on the host InternetTVActivityNew's order request. When the presenter carries a type name, it
 * then moves both widgets to the first matching tab. Clicking a block switches the page and
 * records the position on the order request.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.OrderRequestCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ChoosePackageHorizontalAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ChoosePakageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ModelFragmentChoosePackage;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetCommonSettingResult;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class ChoosePackageFragment extends ViewFragment<ChoosePackageContract.Presenter> implements ChoosePackageHorizontalAdapter.OnClickBLockHozizontal, ChoosePackageContract.View {

    ViewPager2 viewPager2;
    ViewPagerChoosePackageAdapter viewPagerChoosePackageAdapter;
    RecyclerView rvPackageHozizontal;
    ChoosePackageHorizontalAdapter choosePackageHorizontalAdapter;
    GetCommonSettingResult.GetCommonSettingModel commonSettingResult;
    private final String INTERNET = ngun.fwxn(4316);
    private final String TRUYENHINH = ngun.fwxn(4317);
    private final String COMBO = ngun.fwxn(4318);
    private final String CAMERA = ngun.fwxn(4319);


    /**
     * Tab list shared by the horizontal adapter and the pager adapter; a list index is both the
     * block position and the page index, so its order must not change after the adapters are set.
     */
    private List<ModelFragmentChoosePackage> lstPackType = new ArrayList<>();
    public int currentTab = 0;

    public static ChoosePackageFragment getInstance() {
        return new ChoosePackageFragment();
    }

    private void initBlockTypePack() {
        // Returns early before the view is attached to an activity or before the presenter is set,
        // since both are dereferenced below.
        if (getActivity() == null || mPresenter == null) return;
        DialogUtils.dismissProgressDialog();
        // A null setting or a null tab config falls to the else branch, which shows all four tabs.
        commonSettingResult = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        /* 1: Internet
         2: Truyền hình
         3: Camera
         4: Combo
         */
        String typeCombo = ngun.fwxn(4320);
        String typeCamera = ngun.fwxn(4321);
        String typeTV = ngun.fwxn(4322);
        String typeInternet = ngun.fwxn(4323);
        lstPackType.clear();
        if (commonSettingResult != null && commonSettingResult.getFtth_conf_tab_app() != null) {
            int isInternet = commonSettingResult.getFtth_conf_tab_app().getInternet();
            int isTV = commonSettingResult.getFtth_conf_tab_app().getTelevision();
            int isCombo = commonSettingResult.getFtth_conf_tab_app().getCombo();
            int isCamera = commonSettingResult.getFtth_conf_tab_app().getCamera();
            // Only a flag equal to 1 adds a tab, and tabs are added in id order 1, 2, 3, 4.
            // Example: a television flag of 0 with the rest at 1 gives ids 1, 3, 4, so page 1
            // holds id 3.
            if (isInternet == 1) {
                lstPackType.add(new ModelFragmentChoosePackage(1, typeInternet));
            }
            if (isTV == 1) {
                lstPackType.add(new ModelFragmentChoosePackage(2, typeTV));
            }
            if (isCamera == 1) {
                lstPackType.add(new ModelFragmentChoosePackage(3, typeCamera));
            }
            if (isCombo == 1) {
                lstPackType.add(new ModelFragmentChoosePackage(4, typeCombo));
            }
        } else {
            lstPackType.add(new ModelFragmentChoosePackage(1, typeInternet));
            lstPackType.add(new ModelFragmentChoosePackage(2, typeTV));
            lstPackType.add(new ModelFragmentChoosePackage(3, typeCamera));
            lstPackType.add(new ModelFragmentChoosePackage(4, typeCombo));
        }

        // mapped data to rcv horizontal choose package
        OrderRequestCoDinh orderRequestCoDinh = ((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh();
        choosePackageHorizontalAdapter = new ChoosePackageHorizontalAdapter(getContext(), lstPackType, this, orderRequestCoDinh.getCurrentItemTab());
        rvPackageHozizontal.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvPackageHozizontal.setAdapter(choosePackageHorizontalAdapter);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvPackageHozizontal.getLayoutManager();
        // The offset is three quarters of the top padding with integer division, so a padding of
        // 10 px gives 7 px.
        linearLayoutManager.scrollToPositionWithOffset(orderRequestCoDinh.getCurrentItemTab(), rvPackageHozizontal.getPaddingTop() * 3 / 4);
        //viewPager
        viewPagerChoosePackageAdapter = new ViewPagerChoosePackageAdapter(this, lstPackType, mPresenter.getCallback());
        viewPager2.setAdapter(viewPagerChoosePackageAdapter);
        // Swiping is off, so pages change only through ChoosePackageHorizontalClicked and
        // setTabSelect.
        viewPager2.setUserInputEnabled(false);
        viewPager2.setCurrentItem(orderRequestCoDinh.getCurrentItemTab());
        // The limit equals the tab count, so every page stays created while switching.
        viewPager2.setOffscreenPageLimit(lstPackType.size());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setTabSelect() {
        if (lstPackType.size() > 0) {
            String lstPackTypeName = mPresenter.getTypeName();
            for (int i = 0; i < lstPackType.size(); i++) {
                // Matching uses contains, not equality, and stops at the first hit; if no tab name
                // contains the type name, the restored tab is kept.
                if (lstPackType.get(i).getName().contains(lstPackTypeName)) {
                    viewPager2.setCurrentItem(i);
                    choosePackageHorizontalAdapter.setmCheckChoose(i);
                    // A full refresh redraws both the old and the new highlighted block.
                    choosePackageHorizontalAdapter.notifyDataSetChanged();
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvPackageHozizontal.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(i, rvPackageHozizontal.getPaddingTop() * 3 / 4);
                    break;
                }
            }
        }

    }


    @Override
    public void ChoosePackageHorizontalClicked(String title, int pos) {
        // pos indexes lstPackType, which matches the pager page order; the position is also saved
        // on the activity's order request.
        viewPager2.setCurrentItem(pos);
        ((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().setCurrentItemType(pos);
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        rvPackageHozizontal = rootView.findViewById(R.id.rcv_choose_package_internet_tv);
        // Both views must be bound before initLayout, because initBlockTypePack uses them.
        viewPager2 = rootView.findViewById(R.id.viewPagerChoosePackage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_package_internet_tv;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Tabs are built before setTabSelect, which needs lstPackType filled and both adapters
        // set.
        initBlockTypePack();
        InsiderUtils.pushEventNoParameter(ngun.fwxn(4324));
        if (mPresenter != null) {
            mPresenter.getCallback();

            // Guarded because String.contains throws NullPointerException on a null argument.
            if (mPresenter.getTypeName() != null) {
                setTabSelect();
            }
        }
    }

    @Override
    public void onItemClick(int pos) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvPackageHozizontal.getLayoutManager();
        // Uses the same offset as initBlockTypePack, so the clicked block lands at the same spot.
        linearLayoutManager.scrollToPositionWithOffset(pos, rvPackageHozizontal.getPaddingTop() * 3 / 4);
    }

    @Override
    public void getPackage(ChoosePakageModel choosePakageModel, int typeFilterCombo) {

    }

}
