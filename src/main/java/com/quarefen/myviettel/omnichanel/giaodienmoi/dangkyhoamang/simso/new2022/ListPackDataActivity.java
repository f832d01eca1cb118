/*
 * Shows the data packages available for a SIM, grouped into named cycles shown as tabs, and
 * returns the chosen package's service code and tab index to the screen that opened it. start
 * launches the screen with the payment type, VAS type, tab index and an optional preselected
 * service code, and forwards the result to a CallBackListener. initView reads the extras, sets up
 * the package adapter and asks the view model for the cycles; handlePackageDataLoaded then builds
 * the tabs and fills the list. Changing tabs swaps the list, and picking a sort option reorders
 * the current list. indexTab and the adapter's selected service code are the state that back and
 * continue return.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.CollectionAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.CollectionListPackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackDataAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.VasType;
import com.quarefen.myviettel.omnichanel.model.ListPackageV2Result;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.VerticalItemDecorationV2;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.strings.ngun;

public class ListPackDataActivity extends SimSoBaseActivity {

    private static final String GIA_GIAM_DAN="Giá từ cao đến thấp";
    private static final String GIA_TANG_DAN=null;
    private static final String TEN_TANG_DAN="Tên từ A->Z";
    private static final String TEN_GIAM_DAN="Tên từ Z->A";
    /**
     * Title of the chosen sort option. initView sets it to the first option's title when it is
     * empty, and selectSortType compares it against the four sort titles.
     */
    private String mCurrentType;
    private CollectionAdapter adapter;
    private static final String DATA_SIM_TYPE = "data sim type";
    private static final String VAS_TYPE = "vas type";
    private  final static String DATA_TAB_SELECTED = null;
    private  final static String DATA_INDEX_TAB = null;
    private static final String DATA_PACK_SELECTED = "data pack selected";
    /**
     * Defaults only until initView, which overwrites both with the intent extras; an absent extra
     * makes them null.
     */
    private SimPaymentType simPaymentType = SimPaymentType.PRE;
    private VasType vasType = VasType.NORMAL;
    private PackDataAdapter packDataAdapter;
    /**
     * Position among the named cycles, which is also the tab position, not an index into listData.
     * It is read from the intent, updated when a tab is selected and returned to the caller.
     */
    private int indexTab;
    /**
     * Service code preselected by the caller. When non-null it marks the adapter's selection and
     * enables continue before any data arrives.
     */
    private String serviceCode;
    /**
     * Sort options for rvCollection, added in a fixed order in initView; index 0 is the default
     * and starts marked.
     */
    private List<CollectionListPackage> mListCollection = new ArrayList<>();
    /**
     * Every cycle returned by the view model, including unnamed ones, which get no tab.
     */
    List<ListPackageV2Result.PackageCycleData> listData = new ArrayList<>();

    RecyclerView rcvData;
    UIButtonCustom bntContinue;
    View mChooseTypeLayout;
    RelativeLayout rlCollection;
    RecyclerView rvCollection;
    ImageView imgSortType;
    FrameLayout view;
    TextView mSelectedTypeTv;
    ImageView ic_up_down;
    TabLayout cycleFilter;

    static {
        ngun.uaya(ListPackDataActivity.class, 31277, 31279);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_pack_data;
    }

    /**
     * Back, continue, the sort-type row and the overlay view all route their clicks to onClick.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rcvData = view.findViewById(R.id.rcv_data);
        bntContinue = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        mChooseTypeLayout = view.findViewById(R.id.layout_choose_object);
        rlCollection = view.findViewById(com.sellania.vietteldiscovery.R.id.rlCollection);
        rvCollection = view.findViewById(com.sellania.vietteldiscovery.R.id.rvCollection);
        imgSortType = view.findViewById(R.id.imgSortType);
        this.view = view.findViewById(R.id.view);
        mSelectedTypeTv = view.findViewById(R.id.selected_subject_tv);
        ic_up_down = view.findViewById(R.id.ic_up_down);
        cycleFilter = view.findViewById(R.id.cycle_selection);
        mChooseTypeLayout.setOnClickListener(this::onClick);
        view.findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        bntContinue.setOnClickListener(this::onClick);
        this.view.setOnClickListener(this::onClick);
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Adding the options before mCurrentType is read lets index 0 supply the default title.
        mListCollection.add(new CollectionListPackage(R.drawable.ic_up_v3, ngun.fwxn(7127)));
        mListCollection.add(new CollectionListPackage(R.drawable.ic_az, ngun.fwxn(7128)));
        mListCollection.add(new CollectionListPackage(com.sellania.vietteldiscovery.R.drawable.ic_down_v3, ngun.fwxn(7129)));
        mListCollection.add(new CollectionListPackage(R.drawable.ic_za, ngun.fwxn(7130)));

        if(StringUtils.isNullOrEmpty(mCurrentType))
        {
            mCurrentType = mListCollection.get(0).getTitle();
        }
        mSelectedTypeTv.setText(mCurrentType);

        // Missing extras leave indexTab at 0 and serviceCode at null.
        if (getIntent() != null) {
            simPaymentType = (SimPaymentType) getIntent().getSerializableExtra(ngun.fwxn(7131));
            vasType = (VasType) getIntent().getSerializableExtra(ngun.fwxn(7132));
            serviceCode = getIntent().getStringExtra(ngun.fwxn(7133));
            indexTab = getIntent().getIntExtra(ngun.fwxn(7134),0);

        }

        // The detail callback opens the detail screen and feeds its answer to onSelectionChanged.
        // The select callback enables continue only for a non-null package, and the conflict
        // callback shows an information dialog.
        packDataAdapter = new PackDataAdapter(new PackDataAdapter.ResultListener() {
            @Override
            public void clickDetailListener(PackageChange selected,boolean isComplete) {
                // The lambda captures selected, so the detail screen's yes or no answer applies to
                // that package.
                PackDataDetailActivity.start(ListPackDataActivity.this,isComplete, selected ,isSelected -> onSelectionChanged(selected, isSelected));
            }

            @Override
            public void clickSelectListener(PackageChange selected) {
                if (selected!=null){
                    bntContinue.statusActive();
                }else
                {
                    bntContinue.statusDisableBackground4e4e4e();
                }
            }

            @Override
            public void selectConflictListener(PackageChange selected) {
                ListPackDataActivity.this.showDialogConflictSelectService();
            }
        });
        if(serviceCode!=null){
            packDataAdapter.setServiceCodeSelected(serviceCode);
            bntContinue.statusActive();
        }
        rcvData.setAdapter(packDataAdapter);
        // The guard keeps a second initView on the same RecyclerView from stacking another
        // decoration, which would add the spacing again; the decoration gets 0 dp and 12 dp
        // converted to pixels.
        if(rcvData.getItemDecorationCount()==0){
            rcvData.addItemDecoration(new VerticalItemDecorationV2(Converter.dpToPx(this, 0), Converter.dpToPx(this, 12)));
        }
        // The progress dialog stays up until handlePackageDataLoaded dismisses it.
        DialogUtils.showProgressDialog(this);
        getViewModel().getListPackData(this,simPaymentType,vasType,this::handlePackageDataLoaded);
        initSort();
    }

    /**
     * isSelected is unboxed, so it must not be null. The whole list is refreshed because the row
     * that was selected before also changes.
     */
    void onSelectionChanged(PackageChange selected, Boolean isSelected) {
        if (isSelected) {
            packDataAdapter.setServiceCodeSelected(selected.getServiceCode());
            bntContinue.statusActive();
        } else {
            packDataAdapter.setServiceCodeSelected(null);
            bntContinue.statusDisableBackground4e4e4e();
        }
        packDataAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog's only button dismisses it, and nothing here changes the current selection.
     */
    private void showDialogConflictSelectService() {
        new UIDialogImageCustomEdit.Builder(this)
                .setTitle(getString(R.string.thong_bao))
                .setMessage(getString(com.sellania.vietteldiscovery.R.string.message_sv_omni))
                .setContentButtonSubmit(getString(R.string.dong_y))
                .setButtonSubmisListerner((Dialog dialog) -> dialog.dismiss())
                .build();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
    }

    /**
     * Back and continue both return RESULT_OK with the same extras, so back also hands over the
     * current selection, which may be null.
     */
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.iv_back) {
            Intent data = new Intent();
            data.putExtra(ngun.fwxn(7136),packDataAdapter.getServiceCodeSelected());
            data.putExtra(ngun.fwxn(7135),indexTab);
            setResult(RESULT_OK, data);

            finish();
        } else if (id == com.sellania.vietteldiscovery.R.id.btn_continue) {
            Intent data = new Intent();
            data.putExtra(ngun.fwxn(7136),packDataAdapter.getServiceCodeSelected());
            data.putExtra(ngun.fwxn(7135),indexTab);
            setResult(RESULT_OK, data);
            finish();
        } else if (id == R.id.layout_choose_object) {

            // Tapping the sort-type row opens or closes the sort panel.
            if (rlCollection.getVisibility() == View.VISIBLE) {
                rlCollection.setVisibility(View.GONE);
            } else {
                rlCollection.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.view) {

            rlCollection.setVisibility(View.GONE);
        }
    }

    /**
     * Names of the cycles with a non-empty name, in listData order; a position in this list is a
     * tab position. getName must not return null.
     */
    private List<String> getCycleList() {
        List<String> listCycleName = new ArrayList<>();

        for (int i = 0; i<listData.size(); i++)
        {
            if(!listData.get(i).getName().isEmpty())
                listCycleName.add(listData.get(i).getName());
        }

        return listCycleName;
    }

    private void initCycleTabLayout() {
        List<String> titles = getCycleList();
        // Clearing first keeps a reload from duplicating tabs.
        cycleFilter.removeAllTabs(); // Clear existing tabs

        for (String title : titles) {
            TabLayout.Tab tab = cycleFilter.newTab();
            tab.setText(title);
            cycleFilter.addTab(tab);
        }

        // Select tab if necessary
        TabLayout.Tab tab = cycleFilter.getTabAt(indexTab);
        // getTabAt returns null when indexTab is out of range, for example 3 with two tabs, and
        // then no tab is selected.
        if (tab != null) {
            tab.select();
        }
        // Scroll the selected tab into the center
        cycleFilter.post(() -> {
            // Posting waits for layout so the widths are known. The tabs are the children of the
            // TabLayout's first child. With a tab at left 600, a tab width of 200 and a layout
            // width of 1000, scrollX = 600 - (1000 - 200) / 2 = 200, which centres the tab.
            View tabChild = ((ViewGroup) cycleFilter.getChildAt(0)).getChildAt(indexTab);
            if (tabChild != null) {
                int scrollX = tabChild.getLeft() - (cycleFilter.getWidth() - tabChild.getWidth()) / 2;
                cycleFilter.smoothScrollTo(scrollX, 0);
            }
        });

        // The margins are raw pixels, not dp, and the first tab gets no left margin.
        for (int i = 0; i < cycleFilter.getTabCount(); i++) {
            View tabView = ((ViewGroup) cycleFilter.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            params.setMargins(i == 0 ? 0 : 16, 8, 16, 8);
            tabView.requestLayout();
        }

        cycleFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The value stored here picks the named cycle to show and is what back and
                // continue return to the caller. The chosen sort is not reapplied to the new list.
                indexTab = tab.getPosition();
                initListPackage(getCycleAtTab(indexTab).getData());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Maps a tab position to its cycle by counting only named cycles; the && skips the decrement
     * for unnamed ones. For names "A", "", "B" and position 1: A fails 1 == 0 and leaves 0, "" is
     * skipped, and B matches 0 == 0. It returns null when the position is at least the number of
     * named cycles.
     */
    private ListPackageV2Result.PackageCycleData getCycleAtTab(int position) {
        for (ListPackageV2Result.PackageCycleData cycle : listData) {
            if (!cycle.getName().isEmpty() && position-- == 0) {
                return cycle;
            }
        }
        return null;
    }

    //Khởi tạo danh sách gói data
    private void initListPackage(List<PackageChange> listPack) {
        // Replaces the adapter's content in the given order, so no sort is applied here.
        packDataAdapter.clean();
        packDataAdapter.addAll(listPack);
    }

    /**
     * Marks option 0 as selected to match the default mCurrentType, then sends item clicks to
     * selectSortType.
     */
    private void initSort() {
        adapter = new CollectionAdapter(this, mListCollection);
        rvCollection.setAdapter(adapter);
        mListCollection.get(0).setSelected(true);
        adapter.notifyItemChanged(0);
        adapter.setOnClickOnItemListener(this::selectSortType);
    }

    /**
     * Sorts a copy of the adapter's current list, meaning the current tab only, then swaps it in.
     * The comparator is chosen by matching the title against four strings, and a title that
     * matches none re-adds the list unchanged.
     */
    void selectSortType(int positionType) {
        mCurrentType = mListCollection.get(positionType).getTitle();
        mSelectedTypeTv.setText(mCurrentType);
        rlCollection.setVisibility(View.GONE);
        imgSortType.setImageResource(mListCollection.get(positionType).getImage());
        List<PackageChange> lstData = new ArrayList<>();
        lstData.addAll(packDataAdapter.getLstData());

        if (mCurrentType.equals(ngun.fwxn(7120))) {
            Collections.sort(lstData, ListPackDataActivity::compareByFirstSortOption);
        } else if (mCurrentType.equals(ngun.fwxn(7119))) {
            Collections.sort(lstData, ListPackDataActivity::compareBySecondSortOption);
        } else if (mCurrentType.equals(ngun.fwxn(7118))) {
            Collections.sort(lstData, ListPackDataActivity::compareByThirdSortOption);
        } else if (mCurrentType.equals(ngun.fwxn(7117))) {
            Collections.sort(lstData, ListPackDataActivity::compareByFourthSortOption);
        }

        packDataAdapter.clean();
        packDataAdapter.addAll(lstData);

    }

    /**
     * Receives the returned service code, "" when none, in msisdn, and the tab index in typeSim.
     */
    public interface CallBackListener {
        void onSelectedListener(String msisdn, int typeSim);
    }

    public static void start(SimSoBaseActivity context, SimPaymentType simType, VasType vasType, PackageChange packSelected,int indexTab, CallBackListener listener) {
        Intent intent = new Intent(context, ListPackDataActivity.class);
        intent.putExtra(ngun.fwxn(7123), simType);
        intent.putExtra(ngun.fwxn(7124), vasType);
        intent.putExtra(ngun.fwxn(7125),indexTab);
        if(packSelected!=null){
            intent.putExtra(ngun.fwxn(7126),packSelected.getServiceCode());
        }
        // Only RESULT_OK is handled. getData is read without a check, which holds for results set
        // by onClick because they always carry an Intent.
        context.activityLauncher.launch(intent, (ActivityResult result) -> {
            if (result.getResultCode() == RESULT_OK) {
                String packSelect = result.getData().getStringExtra(ngun.fwxn(7121));
                int index = result.getData().getIntExtra(ngun.fwxn(7122),0);
                if (listener != null){
                    // Turns a missing selection into "", so the listener never gets null.
                    if(packSelect == null){packSelect = "";}
                    listener.onSelectedListener(packSelect,index);
                }
            }
        });
    }

    /**
     * res must not be null. It replaces listData instead of appending to it.
     */
    void handlePackageDataLoaded(List<ListPackageV2Result.PackageCycleData> res) {
        DialogUtils.dismissProgressDialog();

        listData.clear();
        listData.addAll(res);

        initCycleTabLayout();
        // initCycleTabLayout selects the tab before its listener is attached, so that selection
        // loads nothing; the list for the starting tab is filled here instead.
        // With no named cycle there are no tabs, and the first cycle is shown.
        ListPackageV2Result.PackageCycleData cycle = getCycleList().isEmpty() && !res.isEmpty() ? res.get(0) : getCycleAtTab(indexTab);
        if (cycle != null) {
            initListPackage(cycle.getData());
        }
    }

    /**
     * Ascending by price, using subtraction: prices 10 and 30 give -20, so the first package sorts
     * first.
     */
    public static int compareByFirstSortOption(PackageChange first, PackageChange second) {
        return first.getPrice() - second.getPrice();
    }

    /**
     * Descending by price, the reverse of the ascending comparison.
     */
    public static int compareBySecondSortOption(PackageChange first, PackageChange second) {
        return second.getPrice() - first.getPrice();
    }

    /**
     * Service code A to Z, ignoring case: "abc" against "ABD" is negative. A null code would
     * throw.
     */
    public static int compareByThirdSortOption(PackageChange first, PackageChange second) {
        return first.getServiceCode().compareToIgnoreCase(second.getServiceCode());
    }

    /**
     * Service code Z to A, the ascending comparison with its arguments swapped.
     */
    public static int compareByFourthSortOption(PackageChange first, PackageChange second) {
        return second.getServiceCode().compareToIgnoreCase(first.getServiceCode());
    }
}
