/*
 * Shows one partner's vouchers in a two-column grid and lets the user narrow them by area, sort
 * order and point range through three bottom-sheet pickers. setDataPartner receives the partner as
 * JSON plus an icon flag, builds the adapter and, when the partner has subcategories, asks the
 * presenter for the list with the current filter codes. Each picker callback stores the chosen
 * position and code, then repeats that request, and the presenter answers through
 * onGetDataPartnerSuccess or onGetDataPartnerFail. Tapping a voucher asks the presenter for its
 * details, and onGetVoucherSuccess caches them in SharedPref before opening the detail screen.
 * Views must be bound before initLayout and setDataPartner run, since both touch them.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_v2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmeno.hybrid.R;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.InfoPartnerActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.ChildPreferentialVoucherPartnerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVoucherPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetProvinceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecorationNew;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import guard.NativeRegistry;

public class ViettelIdPartnerV2Fragment extends ViewFragment<ViettelIdPartnerV2Contract.Presenter> implements ViettelIdPartnerV2Contract.View {
    private int index = 0;
    private List<VtIdHomeResult.Category> listCategories;
    /**
     * Partner parsed in setDataPartner; null means no partner was given, which keeps both the
     * province and point pickers in their default roles and blocks every list request in
     * loadDataPartner.
     */
    private VtIdGetPartner.Data dataPartner;
    /**
     * Created in setDataPartner; list results reach it only after that, because loadDataPartner
     * requests nothing until dataPartner is set in the same method.
     */
    private ChildPreferentialVoucherPartnerAdapter mAdapter;
    /**
     * Shared by reference with the province picker, so provinces filled in later by
     * onGetProvinceSuccess reach it; index 0 is the nationwide entry once provinces have loaded.
     */
    private final ArrayList<ProvinceModel> listProvinceDisplay = new ArrayList<>();
    private final ArrayList<ProvinceModel> listSort = new ArrayList<>();
    private final ArrayList<ProvinceModel> listFilterPoint = new ArrayList<>();


    private BottomSheetPickerUIFragment chooseSort;
    private BottomSheetPickerUIFragment chooseProvince, choosePoint;
    /**
     * Last chosen picker positions, passed back to each picker on open; they start at 0 to match
     * the first entries whose codes seed sortType and filterPoint.
     */
    private int mPositionProvince = 0;
    private int mPositionSort = 0;
    private int mPositionPoint = 0;
    /**
     * Current filter codes sent with every list request; sortType "1" and filterPoint "0" are the
     * codes of the first entries of listSort and listFilterPoint, while province stays empty until
     * an area is picked.
     */
    private String province = "";
    private String sortType = "1";
    private String filterPoint = "0";
    /**
     * Layout mode from setDataPartner: 1 shows the separate area picker beside the point picker,
     * any other value with a partner turns the point box into the area picker, and 0 also hides
     * the partner info button.
     */
    private int icon;
    private UserModel user;
    AppCompatImageView arrowProvinceImageview;
    AppCompatImageView arrowPointImageview;
    AppCompatImageView imvArrowSort;
    LinearLayout chooseProvinceLinear;
    TextView provinceNameTextView;
    TextView titlePointNameTextView;
    TextView pointNameTextView;
    TextView tvSort;
    TextView tvNotify;
    LinearLayout lnEmpty;
    RecyclerView recyclerView;
    private final static int VTID_PAGE_SIZE = 0;
    AppCompatImageView imgInfoPartner;
    TextView tvTitleInfo;

    // Registers this class with the native loader when it is first used.
    static {
        NativeRegistry.register(ViettelIdPartnerV2Fragment.class, 28194, 28194);
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        // Every view used later in the class is bound here, so this must run before initLayout and
        // setDataPartner; the ids come from several resource packages and must exist in the
        // inflated layout.
        tvSort = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_sort);
        provinceNameTextView = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txt_province_name);
        titlePointNameTextView = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txt_title_point_name);
        arrowProvinceImageview = rootView.findViewById(com.sellania.vietteldiscovery.R.id.imv_arrow_down_choose_province);
        arrowPointImageview = rootView.findViewById(com.sellania.myviettel.R.id.imv_arrow_down_choose_point);
        imvArrowSort = rootView.findViewById(com.sellania.vietteldiscovery.R.id.imv_arrow_down_choose_sort);
        chooseProvinceLinear = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ln_choose_province);
        pointNameTextView = rootView.findViewById(com.sellania.myviettel.R.id.tv_point_name);
        recyclerView = rootView.findViewById(com.sellania.vietteldiscovery.R.id.rcvPartner);
        tvNotify = rootView.findViewById(com.sellania.myviettel.R.id.tv_notify);
        lnEmpty = rootView.findViewById(com.sellania.myviettel.R.id.ln_empty);
        imgInfoPartner = rootView.findViewById(com.sellania.myviettel.R.id.imgInfoPartner);
        tvTitleInfo = rootView.findViewById(com.sellania.myviettel.R.id.tvTitleInfo);
        // Each listener only forwards to a method below, keeping the click handling in named
        // methods that the static forwarders at the end can also reach.
        rootView.findViewById(com.sellania.myviettel.R.id.img_search).setOnClickListener((View view) -> {
            goToSearch();
        });
        rootView.findViewById(com.sellania.myviettel.R.id.ln_choose_point).setOnClickListener((View view) -> {
            chooseFilterMoney();
        });
        chooseProvinceLinear.setOnClickListener((View view) -> {
            chooseProvince();
        });
        rootView.findViewById(com.sellania.myviettel.R.id.ln_choose_sort).setOnClickListener((View view) -> {
            chooseSort();
        });
        rootView.findViewById(com.taltenix.beeocr.R.id.back).setOnClickListener((View view) -> {
            back();
        });
    }

    /**
     * Reports RESULT_OK with an empty intent before finishing, so the activity that started the
     * host sees a success result rather than a cancel.
     */
    private void backToViettelId() {
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Handler for the point box. Without a partner it opens the point-range picker; with a partner
     * it opens the point picker when icon is 1 and otherwise the area picker, because the separate
     * area box is hidden in that mode.
     */
    public void chooseFilterMoney() {
        if (dataPartner == null) {
            if (!choosePoint.isShow) {
                // Switches the box to its open-state background and tints the arrow red;
                // restorePointArrowTint undoes both when the picker is dismissed.
                UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(com.sellania.myviettel.R.id.ln_choose_point), com.sellania.myviettel.R.drawable.bg_choose_date_history_trade);
                choosePoint.setData(listFilterPoint, mPositionPoint);
                choosePoint.show(getFragmentManager(), choosePoint.getTag());
                DrawableCompat.setTint(arrowPointImageview.getDrawable(), getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A));
                UtilsTTC.animationRoundImage(arrowPointImageview);
            }
        } else {
            if (!chooseProvince.isShow) {
                // The isShow check above is on the area picker in this branch, so only a showing
                // area picker blocks a second open here.
                if (icon == 1) {
                    UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(com.sellania.myviettel.R.id.ln_choose_point), com.sellania.myviettel.R.drawable.bg_choose_date_history_trade);
                    choosePoint.setData(listFilterPoint, mPositionPoint);
                    choosePoint.show(getFragmentManager(), choosePoint.getTag());
                    DrawableCompat.setTint(arrowPointImageview.getDrawable(), getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A));
                    UtilsTTC.animationRoundImage(arrowPointImageview);

                } else {
                    UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(com.sellania.myviettel.R.id.ln_choose_point), com.sellania.myviettel.R.drawable.bg_choose_date_history_trade);
                    // In this mode the area list is shown from the point box, so the point box
                    // arrow is tinted, and restoreProvinceArrowTint resets that same box on
                    // dismiss.
                    chooseProvince.setData(listProvinceDisplay, mPositionProvince);
                    chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    DrawableCompat.setTint(arrowPointImageview.getDrawable(), getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A));
                    UtilsTTC.animationRoundImage(arrowPointImageview);
                }
            }
        }
    }

    public void chooseProvince() {
        // isShow guards against opening the same sheet twice on repeated taps; data and the stored
        // position are handed over on each open so late-loaded provinces appear.
        if (!chooseProvince.isShow) {
            chooseProvince.setData(listProvinceDisplay, mPositionProvince);
            chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
            DrawableCompat.setTint(arrowProvinceImageview.getDrawable(), getResources().getColor(R.color.white));
            UtilsTTC.animationRoundImage(arrowProvinceImageview);
        }
    }

    public void chooseSort() {
        // Same open sequence as the point picker: open-state background, fresh data with the last
        // position, red arrow and animation; restoreSortArrowTint reverses it on dismiss.
        if (!chooseSort.isShow) {
            UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(com.sellania.myviettel.R.id.ln_choose_sort), com.sellania.myviettel.R.drawable.bg_choose_date_history_trade);
            chooseSort.setData(listSort, mPositionSort);
            chooseSort.show(getFragmentManager(), chooseSort.getTag());
            DrawableCompat.setTint(imvArrowSort.getDrawable(), getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A));
            UtilsTTC.animationRoundImage(imvArrowSort);
        }
    }

    public void goToSearch() {
        // A tracking failure is printed and ignored so it never blocks opening the search screen.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_SEARCH_DI_DONG";
            trackingData.objectType = "SEARCH_DI_DONG";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InsiderUtils.pushEventNoParameter("search_start");
        Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
        intent.putExtra("TYPE_SCREEN_SEARCH", "SEARCH_FROM_VIETTEL_PLUS");
        // Started from the activity, not the fragment, so the result with this request code is
        // delivered to the host activity's onActivityResult.
        getActivity().startActivityForResult(intent, 723);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_viettel_id_partner_v2;
    }


    public static ViettelIdPartnerV2Fragment getInstance() {
        return new ViettelIdPartnerV2Fragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The user loaded here supplies the token for every presenter call; those calls fall back
        // to an empty token when no user is stored.
        user = UserModel.loadData(getContext());
        // Expects a stored user, since the ad request reads its token and phone number directly.
        showPopupQuangCao();
        if (mPresenter != null) {
            mPresenter.getProvince(user != null ? user.getToken() : "");
        }
        // Sort codes 1 to 4 are what sortType carries to the presenter; the first entry's code "1"
        // is also the initial sortType.
        listSort.add(new ProvinceModel("1", "Mới nhất"));
        listSort.add(new ProvinceModel("2", "Hot nhất"));
        listSort.add(new ProvinceModel("3", "Từ thấp đến cao"));
        listSort.add(new ProvinceModel("4", "Từ cao đến thấp"));

        // Each picker gets its list, title, colors, cancel label, selection callback and starting
        // position; the callbacks store the choice and reload the list.
        chooseSort = new BottomSheetPickerUIFragment(listSort, getString(com.sellania.vietteldiscovery.R.string.txt_sort), getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A)
                , getString(com.sellania.myviettel.R.string.huy_bo), getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D), this::applySortSelection, mPositionSort);

        chooseProvince = new BottomSheetPickerUIFragment(listProvinceDisplay, getString(com.sellania.myviettel.R.string.khu_vuc), getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A)
                , getString(com.sellania.myviettel.R.string.huy_bo), getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D), this::applyProvinceSelection, mPositionProvince);
        // Dismiss listeners reset the box background and arrow tint that the open handlers
        // changed.
        chooseProvince.setOnDismissListener(this::restoreProvinceArrowTint);
        chooseSort.setOnDismissListener(this::restoreSortArrowTint);

        // Point-range codes 0 to 6 become filterPoint; code "0" is the initial value and matches
        // position 0.
        listFilterPoint.add(new ProvinceModel("0", getResources().getString(com.sellania.myviettel.R.string.tat_ca)));
        listFilterPoint.add(new ProvinceModel("1", getResources().getString(com.sellania.myviettel.R.string.free__)));
        listFilterPoint.add(new ProvinceModel("2", getResources().getString(com.sellania.myviettel.R.string.below_3k)));
        listFilterPoint.add(new ProvinceModel("3", getResources().getString(com.sellania.vietteldiscovery.R.string.from_3k_to_5k)));
        listFilterPoint.add(new ProvinceModel("4", getResources().getString(com.sellania.myviettel.R.string.from_5k_to_10k)));
        listFilterPoint.add(new ProvinceModel("5", getResources().getString(com.sellania.myviettel.R.string.from_10k_to_100k)));
        listFilterPoint.add(new ProvinceModel("6", getResources().getString(com.sellania.vietteldiscovery.R.string.over_100k)));

        choosePoint = new BottomSheetPickerUIFragment(listFilterPoint, getResources().getString(com.sellania.vietteldiscovery.R.string.khoang_diem), getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A)
                , getResources().getString(com.sellania.myviettel.R.string.huy_bo), getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D), this::applyPointSelection, mPositionPoint);
        choosePoint.setOnDismissListener(this::restorePointArrowTint);

        // Set here rather than in bindViewsByRBKPlugin; openPartnerInfoActivity does nothing until
        // a partner is set.
        imgInfoPartner.setOnClickListener(this::openPartnerInfoActivity);
    }

    private void openPartnerInfoActivity(View view) {
        // Without a partner there is nothing to show; the activity check avoids starting a screen
        // when the fragment is detached.
        if (dataPartner == null) return;
        if (getActivity() != null) {
            Intent intent = new Intent(getContext(), InfoPartnerActivity.class);
            intent.putExtra("logo", dataPartner.getLogo());
            intent.putExtra("detail", dataPartner.getDetail());
            intent.putExtra("website", dataPartner.getWebsite());
            intent.putExtra("name", dataPartner.getName());
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onGetProvinceSuccess(List<GetProvinceResult.Province> result) {
        try {
            for (GetProvinceResult.Province province : result) {
                if (province.getId() == 100) continue;
                listProvinceDisplay.add(new ProvinceModel(String.valueOf(province.getId()), province.getName()));
            }
            final Collator collate = Collator.getInstance(new Locale("vi", "VN"));

            // Sorting before the insert keeps the nationwide entry out of the alphabetical order;
            // for example entries named "Hà Nội" and "Cần Thơ" become Toàn quốc, Cần Thơ, Hà Nội.
            Collections.sort(listProvinceDisplay, (firstItem, secondItem) -> compareProvinceNames(collate, firstItem, secondItem));
            listProvinceDisplay.add(0, new ProvinceModel("100", "Toàn quốc"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetProvinceFail(String message) {
        Toast.showToast(getContext(), message);
    }

    @Override
    public void onGetDataPartnerSuccess(List<GetListVoucherPartner.Data> result) {
        recyclerView.setVisibility(View.VISIBLE);
        lnEmpty.setVisibility(View.GONE);
        mAdapter.setVouchers(result);
    }

    @Override
    public void onGetDataPartnerFail(String message) {
        // Any failure, whatever the message, shows the empty view in place of the grid.
        recyclerView.setVisibility(View.GONE);
        lnEmpty.setVisibility(View.VISIBLE);
    }


    /**
     * Sends the item id as a string and an empty third argument; the reply arrives in
     * onGetVoucherSuccess with the voucher code and category the presenter passes back.
     */
    private void requestVoucherInfoForItem(GetListVoucherPartner.Data item, int index) {
        mPresenter.getVoucherInfo(user != null ? user.getToken() : "",item.getId().toString(),"");
    }

    @Override
    public void onGetVoucherSuccess(GetVoucherInfoResult result, String voucherCode, String category) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_UU_DAI_VIETTEL++";
            trackingData.objectType = "UU_DAI_VIETTEL++";
            trackingData.eventData = new EventData();
            trackingData.eventData.serviceCode = "ViettelID.callWSMediaOne.api/voucher/get-voucher-info";

            // packCode is set only when voucher info is present; result.getData() itself must be
            // non-null or the catch below absorbs the failure and the screen still opens.
            if (result.getData().getVoucherInfo() != null) {
                trackingData.eventData.packCode = result.getData().getVoucherInfo().getId();
            }
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
        String data = new Gson().toJson(result);
        // Stored before the activity starts, so the detail screen can read it with the same prefix
        // and code, e.g. code "A1" gives key TYPE_FLAG_FAVOUR_DETAIL_A1.
        SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + voucherCode, data);
        if (TextUtils.isEmpty(user.getToken())) {
            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
        } else {
            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
        }
        intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
        intent.putExtra("CATEGORY_NAME", category);
        intent.putExtra("VOUCHER", String.valueOf(voucherCode));
        getActivity().startActivity(intent);
    }

    /**
     * Nothing is requested without dataPartner, since its id is read. Paging is sent as VTID_PAGE_SIZE (0) and
     * 50 on every request, with the current province, sort and point filters.
     */
    private void loadDataPartner(String province, String sort, String filterPoint) {
        if (dataPartner == null) return;
        mPresenter.getDataPartner(user != null ? user.getToken() : "", VTID_PAGE_SIZE, 50, dataPartner.getId(), province, sort, filterPoint);

    }

    @Override
    public void setData(int index, String md) {
        this.index = index;
        Gson gson = new Gson();
        listCategories = gson.fromJson(md, new TypeToken<List<VtIdHomeResult.Category>>() {
        }.getType());
    }

    @Override
    public void setDataPartner(int index, String md, int icon) {
        this.icon = icon;
        Gson gson = new Gson();
        dataPartner = gson.fromJson(md, new TypeToken<VtIdGetPartner.Data>() {
        }.getType());
        // No partner and icon 1 share one layout: the area box is visible and the point box shows
        // its own title with "all".
        if (dataPartner == null) {
            chooseProvinceLinear.setVisibility(View.VISIBLE);
            titlePointNameTextView.setText(getResources().getString(com.sellania.myviettel.R.string.point_use_v6));
            pointNameTextView.setText(getResources().getString(com.sellania.myviettel.R.string.tat_ca));

        } else {
            if (icon == 1) {
                chooseProvinceLinear.setVisibility(View.VISIBLE);
                titlePointNameTextView.setText(getResources().getString(com.sellania.myviettel.R.string.point_use_v6));
                pointNameTextView.setText(getResources().getString(com.sellania.myviettel.R.string.tat_ca));
            } else {
                // Any other icon value with a partner hides the area box and relabels the point
                // box as area with a nationwide default; applyProvinceSelection then writes the
                // picked area into this box.
                chooseProvinceLinear.setVisibility(View.GONE);
                titlePointNameTextView.setText(getResources().getString(com.sellania.myviettel.R.string.khu_vuc));
                pointNameTextView.setText(getResources().getString(com.sellania.myviettel.R.string.nationwide));
            }
        }

        if (icon == 0) {
            imgInfoPartner.setVisibility(View.GONE);
        } else {
            tvTitleInfo.setText(dataPartner.getName());
            imgInfoPartner.setVisibility(View.VISIBLE);
        }

        mAdapter = new ChildPreferentialVoucherPartnerAdapter(getActivity(), new ArrayList<>());
        mAdapter.setListener(this::requestVoucherInfoForItem);
        // Two columns with 16 dp gaps both ways, converted to pixels through Converter.dpToPx
        // before building the decoration.
        int spanCount = 2;
        int spacing = 16;
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridItemDecorationNew(Converter.dpToPx(recyclerView.getContext(), spacing), Converter.dpToPx(recyclerView.getContext(), spacing), spanCount));
        recyclerView.setAdapter(mAdapter);
        // Nested scrolling is off so the grid scrolls with its parent container rather than on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        // Without a partner or its subcategories nothing is requested; the grid stays visible with
        // the empty adapter instead of the empty view.
        if (dataPartner == null || dataPartner.getSubCategories() == null) {
            recyclerView.setVisibility(View.VISIBLE);
            lnEmpty.setVisibility(View.GONE);
        } else {
            loadDataPartner(province, sortType, filterPoint);
        }
    }


    private void applyPointSelection(ProvinceModel model, int position) {
        // Picking a range stores its position, shows its name in the box and reloads with its
        // code, e.g. picking index 2 sets filterPoint to "2".
        mPositionPoint = position;
        titlePointNameTextView.setText(model.getName());
        filterPoint = model.getCode();
        loadDataPartner(province, sortType, filterPoint);
    }

    private void applySortSelection(ProvinceModel model, int position) {
        // Stores the sort position and code, shows the name in the sort box, then reloads with the
        // other filters unchanged.
        mPositionSort = position;
        tvSort.setText(model.getName());
        sortType = model.getCode();
        loadDataPartner(province, sortType, filterPoint);
    }

    private void applyProvinceSelection(ProvinceModel model, int position) {
        // The picked name goes to the area box when it is shown, which is with no partner or with
        // icon 1, and to the point box title otherwise; the code is then sent with the reload.
        mPositionProvince = position;

        if (dataPartner == null) {
            provinceNameTextView.setText(model.getName());
        } else {
            if (icon == 1) {
                provinceNameTextView.setText(model.getName());
            } else {
                titlePointNameTextView.setText(model.getName());
            }
        }
        province = model.getCode();
        loadDataPartner(province, sortType, filterPoint);
    }

    private void restorePointArrowTint() {
        // Returns the point box to its neutral background and grey arrow; any exception is printed
        // and ignored so a dismiss callback never fails.
        try {
            UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(com.sellania.myviettel.R.id.ln_choose_point), com.sellania.vietteldiscovery.R.drawable.bg_corner_8_d1d1d1);
            DrawableCompat.setTint(arrowPointImageview.getDrawable(), getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            UtilsTTC.animationRoundImage(arrowPointImageview);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void restoreSortArrowTint() {
        try {
            UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(com.sellania.myviettel.R.id.ln_choose_sort), com.sellania.vietteldiscovery.R.drawable.bg_corner_8_d1d1d1);
            DrawableCompat.setTint(imvArrowSort.getDrawable(), getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            UtilsTTC.animationRoundImage(imvArrowSort);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void restoreProvinceArrowTint() {
        try {
            // Resets whichever box opened the area picker: the area box arrow when it is shown, or
            // the point box background and arrow when the area list was opened from there.
            if (dataPartner == null) {
                DrawableCompat.setTint(arrowProvinceImageview.getDrawable(), getResources().getColor(R.color.white));
                UtilsTTC.animationRoundImage(arrowProvinceImageview);
            } else {
                if (icon == 1) {
                    DrawableCompat.setTint(arrowProvinceImageview.getDrawable(), getResources().getColor(R.color.white));
                    UtilsTTC.animationRoundImage(arrowProvinceImageview);
                } else {
                    UtilsTTC.updateBackgroundResourceWithRetainedPadding(mRootView.findViewById(com.sellania.myviettel.R.id.ln_choose_point), com.sellania.vietteldiscovery.R.drawable.bg_corner_8_d1d1d1);
                    DrawableCompat.setTint(arrowPointImageview.getDrawable(), getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                    UtilsTTC.animationRoundImage(arrowPointImageview);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares names with the given collator rather than String.compareTo, which orders by UTF-16
     * code unit and would put a name starting with "Đ" (U+0110) after "Yên Bái"; the collator
     * orders by the rules of its locale.
     */
    public static int compareProvinceNames(Collator collator,ProvinceModel firstItem, ProvinceModel secondItem) {
        return collator.compare(firstItem.getName(), secondItem.getName());
    }


    private void showPopupQuangCao() {
        // Loads ads for the placement key "thong_tin_uu_dai" through the hub-wrapped manager; the
        // user is loaded a second time here only to read the phone number.
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(getContext(),
                getActivity().getSupportFragmentManager(),
                user.getToken(),
                "thong_tin_uu_dai",
                UserModel.loadData(getContext()).getPhoneNumber()), true);
    }


    public void back() {
        // A PreferentialInformationActivity host opened from home is closed with RESULT_OK through
        // backToViettelId; every other host is simply finished, with a null check when the host
        // type is unknown.
        if (getActivity() instanceof PreferentialInformationActivity) {
            if (((PreferentialInformationActivity) getActivity()).isFromHome) {
                backToViettelId();
            } else {
                getActivity().finish();
            }
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * These static forwarders let outside code run the private handlers on a given fragment
     * instance; each one only delegates, so all rules of the private methods still apply.
     */
    public static void openPartnerInfo(ViettelIdPartnerV2Fragment target, View view) {
        target.openPartnerInfoActivity(view);
    }

    public static void onSortSelected(ViettelIdPartnerV2Fragment target, ProvinceModel model, int position) {
        target.applySortSelection(model, position);
    }

    public static void onProvinceSelected(ViettelIdPartnerV2Fragment target, ProvinceModel model, int position) {
        target.applyProvinceSelection(model, position);
    }

    public static void onPointSelected(ViettelIdPartnerV2Fragment target, ProvinceModel model, int position) {
        target.applyPointSelection(model, position);
    }

    public static void requestVoucherInfo(ViettelIdPartnerV2Fragment target, GetListVoucherPartner.Data item, int index) {
        target.requestVoucherInfoForItem(item, index);
    }

    public static void restoreProvinceArrow(ViettelIdPartnerV2Fragment target) {
        target.restoreProvinceArrowTint();
    }

    public static void restoreSortArrow(ViettelIdPartnerV2Fragment target) {
        target.restoreSortArrowTint();
    }

    public static void restorePointFilterArrow(ViettelIdPartnerV2Fragment target) {
        target.restorePointArrowTint();
    }
}
