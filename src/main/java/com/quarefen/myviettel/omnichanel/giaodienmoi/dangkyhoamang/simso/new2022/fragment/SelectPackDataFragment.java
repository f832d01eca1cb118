/*
 * Runs the sim purchase step where the user picks a sim type, prepaid or postpaid payment, a
 * number, a data pack and optional GTGT services. Every choice is kept in the activity-scoped
 * BuySimViewModel, so the host activity and the full-list screens see the same state. initView
 * binds the lists and listeners and starts the loads. The LiveData observers then react to
 * changes: a payment type change reloads packs, a sim type change reloads numbers or hands off to
 * another screen, and each change rechecks whether Continue is enabled. Continue checks the chosen
 * number with a block service before it moves the view model to step 2.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.ListPackDataActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.ListServiceActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.SimSoBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackDataAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.ServiceDataAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.SimSelectAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.TypeSimAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.VasType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.model.ListPackageV2Result;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.VerticalItemDecorationV2;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only UI caches itself. lstPack, lstService, listDataPackage and posSelected mirror what
 * was loaded, while the chosen number, pack, services, sim type and payment type live in
 * BuySimViewModel.
 */
public class SelectPackDataFragment extends BaseFragment<BuySimViewModel> {
    UIButtonCustom btnContinue;
    TabLayout cycleFilter;
    RadioGroup rdg_select_sim_payment;
    RadioButton rbPrePayment, rbPosPayment;
    RecyclerView rcvSimSelect, rcvPackData, rcvServiceGtgt, rcv_choose_type_sim, rcvChooseCycle;
    EditText edtSearch;
    TextView tv_select_sim_other, tvServiceGTGT;
    private DialogContainerView dialogConfirm;

    /**
     * Index of the selected cycle tab. It is passed to ListPackDataActivity so the full list opens
     * on the same cycle, and it is replaced by the position that list returns.
     */
    private int posSelected = 0;
    private TypeSimAdapter typeSimAdapter;

    private SimSelectAdapter simSelectAdapter;
    private PackDataAdapter packDataAdapter;
    private ServiceDataAdapter serviceGTGTAdapter;
    /**
     * Full GTGT service list from the last load. displayServiceSelectedRcv draws from it to top up
     * the preview to three items.
     */
    private List<ServicePackage> lstService = new ArrayList<>();

    ConstraintLayout ctr_choose_sim;
    AppCompatImageView img_search;
    LinearLayout llContainerSelectSim;
    AppCompatTextView tvSelectSimNoData;

    public static SelectPackDataFragment getInstance() {
        return new SelectPackDataFragment();
    }


    @Override
    public void initView(@NonNull View v, @Nullable Bundle savedInstanceState) {
        // Views must be bound before any init step, because every step below reads the fields set
        // here.
        bindViewsByRBKPlugin(v);
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils.setupUI(v, requireActivity());
        // The three list adapters are created before the listeners and observers that call into
        // them, and none of those callers checks for null.
        initListSimSelect();
        initListPackData();
        initListServiceGTGT();
        initListTypeSim();
        initListener();
        // Records a window-open event for this screen with both the gamification tracker and the
        // app-wide tracking event.
        TrackLogGami.getInstance(requireActivity()).addTrackData("beautiful_sim_number", 1L);

        TrackingData trackingData = new TrackingData();
        trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
        trackingData.setObjectName("CHON_GOI_CUOC");
        trackingData.setObjectType("CHON_GOI_CUOC");
        trackingData.setEventData(new EventData());
        ApplicationController.getInstance().sendTrackingEvent(trackingData);

    }

    private void initListTypeSim() {
        // Sim types are fetched only once per view model. A fragment that comes back reuses the
        // cached lstSimType and builds the type list straight away.
        if (getViewModel().lstSimType == null) {
            getViewModel().getListSimType(requireActivity(), this::onSimTypeReady);
        } else {
            initRcvSim();
        }
    }

    /**
     * Callback for the sim type load. The Boolean is ignored, so the type list is built whether or
     * not the load reports success.
     */
    public void onSimTypeReady(Boolean result) {
        initRcvSim();
    }

    private void initListener() {
        rbPrePayment.setOnClickListener(this::onPrePaymentClick);
        rbPosPayment.setOnClickListener(this::onPosPaymentClick);

        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box reloads the unfiltered numbers at once. Typed text only
                // triggers a search when the keyboard's Done action is pressed.
                if (TextUtils.isEmpty(s)) {
                    getListSimNumber();
                }

            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    getListSimNumber();

                    // Returning true consumes Done, so the keyboard's default handling does not
                    // run. Other actions fall through with false.
                    return true;
                }
                return false;
            }
        });
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edtSearch.setBackgroundResource(R.drawable.bg_boder_defaut);
                } else {
                    edtSearch.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                }

            }
        });

    }


    void onPrePaymentClick(View v) {
        // Acts only on a switch from POS to PRE, so clicking the option that is already checked
        // does nothing. The chosen number is dropped because numbers are requested per payment
        // type. Setting simPaymentType also fires onPaymentTypeChanged, which reloads the packs.
        if (getViewModel().simPaymentType.getValue() == SimPaymentType.POS) {
            getViewModel().simPaymentType.setValue(SimPaymentType.PRE);

            simSelectAdapter.setNumberSelected(null);
            getViewModel().simNumber.setValue(null);
            getListSimNumber();
        }
    }

    void onPosPaymentClick(View v) {
        // Same as onPrePaymentClick, but for a switch from PRE to POS.
        if (getViewModel().simPaymentType.getValue() == SimPaymentType.PRE) {
            getViewModel().simPaymentType.setValue(SimPaymentType.POS);

            simSelectAdapter.setNumberSelected(null);
            getViewModel().simNumber.setValue(null);
            getListSimNumber();
        }
    }

    private void initListServiceGTGT() {
        serviceGTGTAdapter = new ServiceDataAdapter(true, new SelectPackDataFragment_3(this));
        rcvServiceGtgt.setAdapter(serviceGTGTAdapter);

        // The loaded list lands in onServiceListLoaded, which replaces lstService and redraws the
        // preview.
        getViewModel().getListServiceGTGT(requireActivity(), this::onServiceListLoaded);
    }

    public void onServiceListLoaded(List<ServicePackage> list) {
        // Clearing before adding means a repeated load replaces the list rather than appending to
        // it. The list passed in must be non-null, since addAll rejects null.
        lstService.clear();
        lstService.addAll(list);
        displayServiceSelectedRcv();
    }


    /**
     * danh sach cac goi cuoc
     */
    private void initListPackData() {
        // Tab positions count only cycles with a non-empty name, so getCycleAtTab maps a position
        // back to its cycle by skipping the unnamed ones.
        cycleFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // posSelected is stored even when the cycle lookup returns null, so it always
                // follows the visible tab.
                posSelected = tab.getPosition();
                ListPackageV2Result.PackageCycleData cycle = getCycleAtTab(posSelected);
                // Positions past the named cycles are ignored. A cycle with null data keeps the
                // previous cycle's packs on screen.
                if (cycle != null) {
                    if (cycle.getData() != null) {
                        lstPack.clear();
                        lstPack.addAll(cycle.getData());
                        displayPackSelectedRcv();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        packDataAdapter = new PackDataAdapter(new SelectPackDataFragment_2(this));

        rcvPackData.setAdapter(packDataAdapter);
        // The decoration is added only once, so running this setup again does not stack the
        // spacing.
        if (rcvPackData.getItemDecorationCount() == 0) {
            rcvPackData.addItemDecoration(
                    new VerticalItemDecorationV2(
                            Converter.dpToPx(getContext(), 0),
                            Converter.dpToPx(getContext(), 12)
                    )
            );
        }
    }

    private void initListSimSelect() {
        simSelectAdapter = new SimSelectAdapter();
        rcvSimSelect.setAdapter(simSelectAdapter);
        // Picking a number only stores it in the view model. The simNumber observer then reruns
        // validateContinue.
        simSelectAdapter.setItemSelectedListener(this::onSimNumberPicked);
    }

    public void onSimNumberPicked(NumberModel numberModel) {
        getViewModel().simNumber.setValue(numberModel);
    }

    private void getListSimNumber() {
        // Old numbers are removed at once, so no stale entry stays selectable while the request
        // runs. The request always asks for page 1 with the trimmed search text and the current
        // payment type, and the result goes to the listener object passed last.
        simSelectAdapter.clear();
        simSelectAdapter.notifyDataSetChanged();
        DialogUtils.showProgressDialog(getActivity());

        getViewModel().getListSim(requireActivity(), getViewModel().simPaymentType.getValue(), 1, edtSearch.getText().toString().trim(), new SelectPackDataFragment_7(this));
    }

    private void handleClickTab(TypeSimAdapter typeSimAdapter) {
        // Restores the highlight 500 ms later on the main thread, after another screen or the
        // browser has been opened. KHDN, KIT and tourist taps do not change simType, so the
        // highlight goes back to the type still stored.
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        handler.postDelayed(() -> selectSimTypeTab(typeSimAdapter), 500);
    }

    /**
     * Finds the first lstSimType entry whose key matches the stored sim type, ignoring case
     * ("sim", "simdep", "simdata" or "whitesim"), and marks it selected. Any other stored type, or
     * null, leaves the type list as it is.
     */
    public void selectSimTypeTab(TypeSimAdapter typeSimAdapter) {
        //reset lai tab
        if (getViewModel().simType.getValue() == SimType.NORMAL) {
            for (int i = 0; i < getViewModel().lstSimType.size(); i++) {
                if (getViewModel().lstSimType.get(i).key.equalsIgnoreCase("sim")) {
                    typeSimAdapter.setCurrentClickPosition(i, SimType.NORMAL);
                    rcv_choose_type_sim.smoothScrollToPosition(i);
                    break;
                }
            }
        } else if (getViewModel().simType.getValue() == SimType.SIM_BEAUTIFUL) {
            for (int i = 0; i < getViewModel().lstSimType.size(); i++) {
                if (getViewModel().lstSimType.get(i).key.equalsIgnoreCase("simdep")) {
                    typeSimAdapter.setCurrentClickPosition(i, SimType.SIM_BEAUTIFUL);
                    rcv_choose_type_sim.smoothScrollToPosition(i);
                    break;
                }
            }
        } else if (getViewModel().simType.getValue() == SimType.SIM_DATA) {
            for (int i = 0; i < getViewModel().lstSimType.size(); i++) {
                if (getViewModel().lstSimType.get(i).key.equalsIgnoreCase("simdata")) {
                    typeSimAdapter.setCurrentClickPosition(i, SimType.SIM_DATA);
                    rcv_choose_type_sim.smoothScrollToPosition(i);
                    break;
                }
            }
        } else if (getViewModel().simType.getValue() == SimType.WHITE_SIM) {
            for (int i = 0; i < getViewModel().lstSimType.size(); i++) {
                if (getViewModel().lstSimType.get(i).key.equalsIgnoreCase("whitesim")) {
                    typeSimAdapter.setCurrentClickPosition(i, SimType.WHITE_SIM);
                    rcv_choose_type_sim.smoothScrollToPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Builds the short number preview. The chosen number, if any, goes first, followed by the
     * first five numbers of the list, skipping any with the same isdn. For example, with C chosen
     * and a list A, C, D, E, F, G, the preview is C, A, D, E, F. If C is not among the first five,
     * the preview holds six items.
     */
    void initDataRcvSim(List<NumberModel> list) {
        // A null list leaves the current preview and the no-data label untouched.
        if (list == null) return;
        NumberModel numberModelselected = getViewModel().simNumber.getValue();
        List<NumberModel> lst = new ArrayList<>();
        if (numberModelselected != null) {
            lst.add(0, numberModelselected);
            simSelectAdapter.setNumberSelected(numberModelselected);
        }

        for (int i = 0; i < Math.min(5, list.size()); i++) {
            if (numberModelselected != null) {
                if (!list.get(i).getIsdn().equals(numberModelselected.getIsdn())) {
                    lst.add(list.get(i));
                }
            } else {
                lst.add(list.get(i));
            }
        }
        simSelectAdapter.clear();
        simSelectAdapter.addAll(lst);

        // The no-data label follows the adapter's item count, so it also shows when the list is
        // empty and no number is chosen.
        if (simSelectAdapter.getItemCount() > 0) {
            tvSelectSimNoData.setVisibility(View.GONE);
        } else {
            tvSelectSimNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Packs grouped by cycle, as returned by the last non-empty load. It is replaced only when a
     * new non-empty result arrives.
     */
    List<ListPackageV2Result.PackageCycleData> listDataPackage = new ArrayList<>();

    /**
     * Names of the cycles whose name is non-empty, in list order. They become the tab labels, so
     * tab n is the n-th named cycle.
     */
    private List<String> getCycleList() {
        List<String> lstCycle = new ArrayList<>();
        for (int i = 0; i < listDataPackage.size(); i++) {
            if (!listDataPackage.get(i).getName().isEmpty())
                lstCycle.add(listDataPackage.get(i).getName());
        }
        return lstCycle;
    }

    /**
     * Counts position down only on named cycles, because && skips the decrement for unnamed ones.
     * For example, with cycles "", "Day", "Month" and position 1, the first cycle is skipped,
     * "Day" compares 1 with 0 and decrements to 0, and "Month" is returned. A negative or too
     * large position returns null.
     */
    private ListPackageV2Result.PackageCycleData getCycleAtTab(int position) {
        for (ListPackageV2Result.PackageCycleData cycle : listDataPackage) {
            if (!cycle.getName().isEmpty() && position-- == 0) {
                return cycle;
            }
        }
        return null;
    }

    /**
     * Packs of the cycle currently shown. displayPackSelectedRcv previews at most three of them.
     */
    public List<PackageChange> lstPack = new ArrayList<>();

    private void getListPackSim() {
        // Clears the chosen pack in the adapter and the view model before loading, so a pack from
        // the old payment or vas type cannot stay chosen. Setting packageChange to null also fires
        // onPackageChanged, which disables Continue.
        packDataAdapter.setServiceCodeSelected(null);

        packDataAdapter.clean();
        packDataAdapter.notifyDataSetChanged();

        lstPack.clear();
        getViewModel().packageChange.setValue(null);
        // The load is keyed by the current payment type and vas type, and the results arrive in
        // onPackListLoaded.
        getViewModel().getListPackData(requireActivity(), getViewModel().simPaymentType.getValue(), getViewModel().vasType.getValue(), this::onPackListLoaded);
    }

    public void onPackListLoaded(List<ListPackageV2Result.PackageCycleData> result) {
        // A null or empty result keeps the previous tabs and listDataPackage. lstPack, already
        // cleared in getListPackSim, stays empty.
        if (result == null || result.isEmpty()) {
            return;
        }

        listDataPackage.clear();
        listDataPackage.addAll(result);
        // Tabs are rebuilt before the list is filled. The first tab's cycle is shown by default,
        // or the first cycle when no cycle has a name.
        initCycleTabLayout(0);

        lstPack.clear();
        ListPackageV2Result.PackageCycleData first = getCycleAtTab(0);
        if (first == null) {
            first = result.get(0);
        }
        if (first.getData() != null) {
            lstPack.addAll(first.getData());
        }
        displayPackSelectedRcv();
    }

    /**
     * Rebuilds every tab from getCycleList and selects the one at initialSelectedPosition. A
     * position with no tab selects nothing.
     */
    private void initCycleTabLayout(int initialSelectedPosition) {
        List<String> cycleList = getCycleList();

        cycleFilter.removeAllTabs();
        for (String cycle : cycleList) {
            TabLayout.Tab tab = cycleFilter.newTab();
            tab.setText(cycle);
            cycleFilter.addTab(tab);
        }

        TabLayout.Tab selectedTab = cycleFilter.getTabAt(initialSelectedPosition);
        if (selectedTab != null) {
            selectedTab.select();
        }
        // post defers the scroll until the new tabs are laid out, because scrollCycleTabIntoView
        // reads their left edge and width.
        cycleFilter.post(() -> scrollCycleTabIntoView(initialSelectedPosition));

        for (int i = 0; i < cycleFilter.getTabCount(); i++) {
            // Child 0 of the TabLayout is its strip of tab views. The first tab gets no left
            // margin and the others get 16 on both sides, with 8 above and below. setMargins takes
            // raw pixels, not dp.
            View tab = ((ViewGroup) cycleFilter.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            if (i == 0) {
                params.setMargins(0, 8, 16, 8);
            } else {
                params.setMargins(16, 8, 16, 8);
            }
            tab.requestLayout();
        }
    }

    private void scrollCycleTabIntoView(int index) {
        View tab = ((ViewGroup) cycleFilter.getChildAt(0)).getChildAt(index);

        if (tab != null) {
            // Centres the tab by taking its left edge minus half of the free width. For example, a
            // 200 px tab at left 600 in a 1000 px wide bar gives 600 - (1000 - 200) / 2 = 200.
            int scrollX = tab.getLeft() - (cycleFilter.getWidth() - tab.getWidth()) / 2;
            cycleFilter.smoothScrollTo(scrollX, 0);
        }
    }

    /**
     * Shows at most three packs from lstPack and marks the chosen one by service code. If the last
     * pack with that code sits at index 3 or later, it is put first so it stays visible, followed
     * by the start of lstPack. For example, with the chosen pack at index 5, the preview is that
     * pack, then lstPack[0] and lstPack[1].
     */
    private void displayPackSelectedRcv() {
        String serviceCode = getViewModel().packageChange.getValue() == null ? null : getViewModel().packageChange.getValue().getServiceCode();

        packDataAdapter.setServiceCodeSelected(serviceCode);

        List<PackageChange> lst = new ArrayList<>(lstPack);
        //lay ve goi cuoc dang hien tren UI
        PackageChange pack = null;
        int pos = -1;
        for (int i = 0; i < lstPack.size(); i++) {
            // serviceCode may be null. equals then returns false for every pack, so pos stays -1
            // and the first three packs are shown.
            if (lstPack.get(i).getServiceCode().equals(serviceCode)) {
                pack = lstPack.get(i);
                pos = i;
            }
        }
        if (pos < 3) {
            packDataAdapter.notifyDataSetChanged();
        } else {
            if (pack != null) {
                lst.add(0, pack);
            } else {
                lst.clear();
                lst.addAll(lstPack);
            }
        }

        packDataAdapter.clean();
        // The sublist is bounded by Math.min, so a list with fewer than three packs, or none, is
        // shown without an index error.
        packDataAdapter.addAll(lst.subList(0, Math.min(3, lst.size())));
    }

    /**
     * Keeps the GTGT preview in step with the selection. If more than three services are selected
     * and the preview holds three or fewer, all selected services are shown. If nothing is
     * selected, the preview lacks a selected service, or it holds more than three, the preview is
     * rebuilt: the selected services come first and are topped up from lstService to three. For
     * example, with S2 selected and lstService S1, S2, S3, S4, the preview is S2, S1, S3.
     * Otherwise the adapter is only refreshed.
     */
    private void displayServiceSelectedRcv() {
        List<ServicePackage> lst = new ArrayList<>(getViewModel().lstServicePackage.getValue() == null ? new ArrayList<>() : getViewModel().lstServicePackage.getValue());
        serviceGTGTAdapter.setLstSelected(lst);
        if (lst.size() > 3 && serviceGTGTAdapter.getLstData().size() <= 3) {
            serviceGTGTAdapter.clean();
            serviceGTGTAdapter.addAll(lst);
        } else if (lst.isEmpty() || !serviceGTGTAdapter.getLstData().containsAll(lst) || serviceGTGTAdapter.getLstData().size() > 3) {
            serviceGTGTAdapter.clean();
            List<ServicePackage> temp = new ArrayList<>(lst);
            //lay 3 phan tu dang list goi cuoc
            if (!lstService.isEmpty()) {
                try {
                    for (int i = 0; temp.size() < 3 && i < lstService.size(); i++) {
                        if (!temp.contains(lstService.get(i))) {
                            temp.add(lstService.get(i));
                        }
                    }
                } catch (Exception e) {
                }
            }
            serviceGTGTAdapter.addAll(temp);
        } else {
            serviceGTGTAdapter.notifyDataSetChanged();
        }

        // The title shows the selected count in an HTML span when at least one service is chosen.
        // Otherwise it shows the plain string resource.
        if (!lst.isEmpty()) {
            String htmlText = "<font color='#172322'>Dịch vụ GTGT (</font><font color='#ff7000'>" + lst.size() + "</font><font color='#4a4a4a'>)</font>";
            tvServiceGTGT.setText(Html.fromHtml(htmlText), TextView.BufferType.SPANNABLE);
        } else {
            tvServiceGTGT.setText(getString(R.string.dich_vu_gtgt));
        }
    }

    private void initRcvSim() {
        typeSimAdapter = new TypeSimAdapter(getContext(), getViewModel().lstSimType, 0);
        rcv_choose_type_sim.setAdapter(typeSimAdapter);
        // Taps on a type are routed to onSimTypeSelected.
        typeSimAdapter.setSimTypeSelectListener(this::onSimTypeSelected);

        // open the tab or screen requested by the deep link
        if (getViewModel().codeSimDeepLink.getValue().equals("sim_data")) {
            // The "sim_data" link marks the first entry with the key "simdata". The KHDN and kit
            // sim links open their screens through the host, which must be BuySimActivity for the
            // casts. Any other code leaves the default tab.
            for (int i = 0; i < getViewModel().lstSimType.size(); i++) {
                if (getViewModel().lstSimType.get(i).key.equalsIgnoreCase("simdata")) {
                    typeSimAdapter.setCurrentClickPosition(i, SimType.SIM_DATA);
                    rcv_choose_type_sim.smoothScrollToPosition(i);
                    break;
                }
            }
        } else if (getViewModel().codeSimDeepLink.getValue().equals("khdn")) {
            ((BuySimActivity) requireActivity()).openScreenKHDN();
        } else if (getViewModel().codeSimDeepLink.getValue().equals("kit_sim")) {
            ((BuySimActivity) requireActivity()).openScreenKitSim();
        }
    }

    public void onSimTypeSelected(SimType simTypeItem) {
        // Regular types set the vas type, reset payment to PRE and store the sim type. These
        // LiveData writes fire onPaymentTypeChanged and onSimTypeChanged, which reload packs and
        // numbers. LiveData notifies even when the value is unchanged, so tapping the current type
        // again still reloads. KHDN, KIT and tourist taps open another screen instead and leave
        // simType alone.
        if (simTypeItem == SimType.NORMAL) {
            getViewModel().vasType.setValue(VasType.NORMAL);
            getViewModel().simPaymentType.setValue(SimPaymentType.PRE);
            getViewModel().simType.setValue(SimType.NORMAL);

            validateContinue();
        } else if (simTypeItem == SimType.SIM_BEAUTIFUL) {
            getViewModel().vasType.setValue(VasType.SIM_BEAUTIFUL);
            getViewModel().simPaymentType.setValue(SimPaymentType.PRE);
            getViewModel().simType.setValue(SimType.SIM_BEAUTIFUL);

            validateContinue();
        } else if (simTypeItem == SimType.KHDN) {
            //chuyen sang man hinh KHDN
            ((BuySimActivity) requireActivity()).openScreenKHDN();

            handleClickTab(typeSimAdapter);
        } else if (simTypeItem == SimType.KIT) {
            //chuyen sang man hinh Kit Sim
            ((BuySimActivity) requireActivity()).openScreenKitSim();

            handleClickTab(typeSimAdapter);
        } else if (simTypeItem == SimType.SIM_TOURIST) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://tourist.carrier.example/"));
            startActivity(i);

            handleClickTab(typeSimAdapter);
        } else if (simTypeItem == SimType.SIM_DATA) {
            // SIM_DATA and WHITE_SIM skip validateContinue here, because onSimTypeChanged runs it
            // for both.
            getViewModel().vasType.setValue(VasType.DATA);
            getViewModel().simPaymentType.setValue(SimPaymentType.PRE);
            getViewModel().simType.setValue(SimType.SIM_DATA);
        } else if (simTypeItem == SimType.WHITE_SIM) {
            getViewModel().vasType.setValue(VasType.NORMAL);
            getViewModel().simPaymentType.setValue(SimPaymentType.PRE);
            getViewModel().simType.setValue(SimType.WHITE_SIM);
        }
    }

    /**
     * Stops at the first entry whose key is "sim" or "simdep" and highlights it. When
     * typeSimAdapter is null nothing is highlighted, but the search still ends at that entry.
     */
    private void selectDefaultSimTab() {
        for (int i = 0; i < getViewModel().lstSimType.size(); i++) {
            if (getViewModel().lstSimType.get(i).key.equalsIgnoreCase("sim")) {
                if (typeSimAdapter != null) {
                    typeSimAdapter.setCurrentClickPosition(i, SimType.NORMAL);
                    rcv_choose_type_sim.smoothScrollToPosition(i);
                }
                break;
            } else if (getViewModel().lstSimType.get(i).key.equalsIgnoreCase("simdep")) {
                if (typeSimAdapter != null) {
                    typeSimAdapter.setCurrentClickPosition(i, SimType.SIM_BEAUTIFUL);
                    rcv_choose_type_sim.smoothScrollToPosition(i);
                }
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_bsim_select_pack_data;
    }

    @Override
    public BuySimViewModel getViewModel() {
        // A new ViewModelProvider on the activity returns the same activity-scoped BuySimViewModel
        // on every call, so this fragment, the host and its other fragments share one state.
        return new ViewModelProvider(requireActivity()).get(BuySimViewModel.class);
    }

    @Override
    public void observeViewModel() {
        // The observers are tied to the activity's lifecycle rather than the fragment's, so they
        // stay active for as long as the activity is.
        getViewModel().simPaymentType.observe(requireActivity(), this::onPaymentTypeChanged);

        getViewModel().packageChange.observe(requireActivity(), this::onPackageChanged);

        getViewModel().simNumber.observe(requireActivity(), this::onSimNumberChanged);
        getViewModel().simType.observe(requireActivity(), this::onSimTypeChanged);

        getViewModel().lstServicePackage.observe(requireActivity(), this::onServiceObserved);
    }

    /**
     * Syncs the radio buttons with the stored type and reloads the packs for it. The number list
     * is not reloaded here; the click handlers and onSimTypeChanged do that.
     */
    public void onPaymentTypeChanged(SimPaymentType simPaymentType) {
        simSelectAdapter.setSimPaymentType(simPaymentType);
        if (simPaymentType == SimPaymentType.PRE) {
            rbPrePayment.setChecked(true);
        } else if (simPaymentType == SimPaymentType.POS) {
            rbPosPayment.setChecked(true);
        }
        getListPackSim();
    }

    /**
     * Every pack change, including the reset to null in getListPackSim, rechecks Continue and
     * redraws the pack preview, so the chosen pack is marked or moved to the front.
     */
    public void onPackageChanged(PackageChange packageChange) {
        validateContinue();
        displayPackSelectedRcv();
    }

    public void onSimNumberChanged(NumberModel numberModel) {
        validateContinue();
    }

    public void onSimTypeChanged(SimType simType) {
        // SIM_DATA hides the postpaid option, the search and the number picker, and drops any
        // chosen number before it reloads the numbers. onSimTypeSelected sets PRE for this type,
        // so hiding postpaid leaves a valid payment type.
        if (simType == SimType.SIM_DATA) {
            rbPosPayment.setVisibility(View.GONE);
            edtSearch.setVisibility(View.GONE);
            llContainerSelectSim.setVisibility(View.GONE);
            img_search.setVisibility(View.GONE);
            //clear chon sim
            simSelectAdapter.setNumberSelected(null);
            getViewModel().simNumber.setValue(null);
            getListSimNumber();
            validateContinue();

        } else if (simType == SimType.NORMAL || simType == SimType.SIM_BEAUTIFUL || simType == SimType.WHITE_SIM) {
            rbPosPayment.setVisibility(View.VISIBLE);
            edtSearch.setVisibility(View.VISIBLE);
            llContainerSelectSim.setVisibility(View.VISIBLE);
            img_search.setVisibility(View.VISIBLE);
            getListSimNumber();
            validateContinue();
        } else {
            // Types that leave this screen open their target. One second later, the highlight
            // moves to the first "sim" or "simdep" entry.
            if (simType == SimType.KHDN) {
                ((BuySimActivity) requireActivity()).openScreenKHDN();
            } else if (simType == SimType.KIT) {
                ((BuySimActivity) requireActivity()).openScreenKitSim();
            } else if (simType == SimType.SIM_TOURIST) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://tourist.carrier.example/"));
                startActivity(i);
            }
            //reset lại tab
            new android.os.Handler(Looper.getMainLooper()).postDelayed(this::selectDefaultSimTab, 1000);
        }
    }

    public void onServiceObserved(List<ServicePackage> lstService) {
        displayServiceSelectedRcv();
    }

    /**
     * Binds every view and sends the four clickable views to onClick. btnContinue and
     * tvServiceGTGT are looked up with ids from a second R class.
     */
    public void bindViewsByRBKPlugin(View v) {
        rcvSimSelect = v.findViewById(R.id.rcv_sim_select);
        rcvPackData = v.findViewById(R.id.rcv_pack_data);
        rcvServiceGtgt = v.findViewById(R.id.rcv_service_gtgt);
        rbPrePayment = v.findViewById(R.id.rb_pre_payment);
        rbPosPayment = v.findViewById(R.id.rb_pos_payment);
        btnContinue = v.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        tvServiceGTGT = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_service_gtgt);
        tv_select_sim_other = v.findViewById(R.id.tv_select_sim_other);
        rcv_choose_type_sim = v.findViewById(R.id.rcv_choose_type_sim);
        edtSearch = v.findViewById(R.id.edt_search);
        ctr_choose_sim = v.findViewById(R.id.ctr_choose_sim);
        img_search = v.findViewById(R.id.img_search);
        rdg_select_sim_payment = v.findViewById(R.id.rdg_select_sim_payment);
        cycleFilter = v.findViewById(R.id.cycle_selection);
        rcvChooseCycle = v.findViewById(R.id.rcv_choose_cycle);
        llContainerSelectSim = v.findViewById(R.id.ll_container_select_sim);
        tvSelectSimNoData = v.findViewById(R.id.tv_select_sim_no_data);
        btnContinue.setOnClickListener(this::onClick);
        tv_select_sim_other.setOnClickListener(this::onClick);
        v.findViewById(R.id.tv_all_pack_data).setOnClickListener(this::onClick);
        v.findViewById(R.id.tv_all_service_gtgt).setOnClickListener(this::onClick);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Binds from the decor view of the activity's window.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        // Binds from the decor view of the dialog's window.
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void checkSimSelectedFormSearch() {
        if (simSelectAdapter != null) {
            // Rebuilds the number preview from the adapter's own data, so a simNumber stored
            // elsewhere is put at the front.
            initDataRcvSim(simSelectAdapter.getLstData());
        }
    }


    public void onClick(View v) {
        int id = v.getId();
        // Continue sets the isResetViewAIV6 flag on BuySimActivity, starts the block check and
        // logs a window-open event for the next screen.
        if (id == com.sellania.vietteldiscovery.R.id.btn_continue) {
            ((BuySimActivity) requireActivity()).isResetViewAIV6 = true;
            checkNumberSelectedBlock();

            TrackingData trackingData = new TrackingData();
            trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
            trackingData.setObjectName("HOAN_THIEN_DON_HANG");
            trackingData.setObjectType("HOAN_THIEN_DON_HANG");
            trackingData.setEventData(new EventData());
            ApplicationController.getInstance().sendTrackingEvent(trackingData);

        } else if (id == R.id.tv_select_sim_other) {
            if (getActivity() instanceof BuySimActivity) {
                ((BuySimActivity) getActivity()).showScreenAllSim();
            }
        } else if (id == R.id.tv_all_pack_data) {
            // Opens the full pack list with the current payment type, vas type, chosen pack and
            // cycle tab. The choice comes back through onPackageSelectedFromList.
            ListPackDataActivity.start(((SimSoBaseActivity) requireActivity()), getViewModel().simPaymentType.getValue(), getViewModel().vasType.getValue(), getViewModel().packageChange.getValue(), posSelected, this::onPackageSelectedFromList);
        } else if (id == R.id.tv_all_service_gtgt) {
            // Opens the full service list with the current selection. The returned list replaces
            // lstServicePackage, whose observer redraws the preview.
            ListServiceActivity.start((SimSoBaseActivity) requireActivity(), serviceGTGTAdapter.getLstSelected(), this::onServiceListSelected);
        }
    }

    public void onServiceListSelected(List<ServicePackage> result) {
        getViewModel().lstServicePackage.setValue(result);
    }

    public void onPackageSelectedFromList(String serviceCode, int position) {
        // Searches the cycles for the returned service code only when it differs from the chosen
        // pack. A match is written to packageChange, which fires onPackageChanged; an unknown code
        // leaves the choice as it was.
        if (getViewModel().packageChange.getValue() == null || !serviceCode.equals(getViewModel().packageChange.getValue().getServiceCode())) {
            for (int i = 0; i < listDataPackage.size(); i++) {
                List<PackageChange> data = listDataPackage.get(i).getData();
                if (data != null && !data.isEmpty()) {
                    for (int j = 0; j < data.size(); j++) {
                        if (data.get(j).getServiceCode().equals(serviceCode)) {
                            getViewModel().packageChange.setValue(data.get(j));
                            break;
                        }
                    }
                }
            }
        }
        posSelected = position;
        // The tab bar is rebuilt and selected at the cycle the list screen ended on.
        initCycleTabLayout(position);
    }

    private void checkNumberSelectedBlock() {
        // Numbers that already passed the check are kept in lstSimCheckedBlock, so pressing
        // Continue again goes straight to step 2 without another request. contains relies on how
        // NumberModel defines equality.
        if (getViewModel().lstSimCheckedBlock.contains(getViewModel().simNumber.getValue())) {
            getViewModel().step.setValue(2);
            return;
        }

        getViewModel().checkSaveBlockPhoneNumber(getActivity(), getViewModel().simNumber.getValue().getIsdn(), Utils.isSupportNFCDevice(getContext()), this::onBlockCheckResult);
    }

    public void onBlockCheckResult(String result) {
        // A null result means the number passed, so it is remembered and the flow moves to step 2.
        // Any other result is the message shown in the error dialog.
        if (result == null) {
            getViewModel().lstSimCheckedBlock.add(getViewModel().simNumber.getValue());
            getViewModel().step.setValue(2);
        } else {
            dialogConfirm = new EasyDialogBuilder(getContext())
                    .appendHeader()
                    .appendImage(R.drawable.error_dialog_ic, 20, 40)
                    .appendTittle(getString(com.sellania.vietteldiscovery.R.string.notify)).appendMargin(8)
                    .appendText(result, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()),
                            R.color.color_text_defaucuoc).appendMargin(28)
                    .appendButton(
                            getString(R.string.text_accept),
                            position -> onBlockDialogConfirmed(position),
                            1
                    )
                    .appendMargin(24)
                    .setOnClickListenerCloseButton(
                            v -> onBlockDialogCancelled(v)
                    )
                    .build();
            dialogConfirm.show();
        }
    }

    void onBlockDialogCancelled(View v) {
        dialogConfirm.dismiss();
    }

    void onBlockDialogConfirmed(int mode) {
        // Accepting the dialog drops the rejected number and loads a fresh list, so the user must
        // pick again. Continue then disables through the simNumber observer.
        simSelectAdapter.clear();
        simSelectAdapter.notifyDataSetChanged();

        simSelectAdapter.setNumberSelected(null);
        getViewModel().simNumber.setValue(null);
        getListSimNumber();

        dialogConfirm.dismiss();
    }

    private void validateContinue() {
        // Continue is active only when a pack, a number and a sim type are all chosen. Services
        // are optional and are not checked.
        if (getViewModel().packageChange.getValue() == null || getViewModel().simNumber.getValue() == null || getViewModel().simType.getValue() == null) {
            btnContinue.statusDisableBackground4e4e4e();
        } else {
            btnContinue.statusActive();
        }
    }

    void showDialogConflictSelectService() {
        new UIDialogImageCustomEdit.Builder(requireActivity())
                .setTitle(getString(R.string.thong_bao))
                .setMessage(getString(com.sellania.vietteldiscovery.R.string.message_sv_omni))
                .setContentButtonSubmit(getString(R.string.dong_y))
                .setButtonSubmisListerner(dialog -> dialog.dismiss())
                .build();
    }
}
