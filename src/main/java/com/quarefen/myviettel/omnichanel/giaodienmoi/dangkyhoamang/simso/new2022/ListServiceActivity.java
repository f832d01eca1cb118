/*
 * Shows a list of service packages loaded through the view model, lets the user select several and
 * sort them by price or name, and hands the selection back to the screen that opened it. start()
 * seeds the static lstSelected with the caller's choices before launching. The adapter callback
 * and onSelectionChanged rewrite that list as the user picks, and on RESULT_OK the launcher
 * callback copies it for the listener and sets it to null. The sort panel rlCollection is toggled
 * by onClick and closed by onSortTypeSelected, which reorders a copy of the adapter's data and
 * reloads the adapter with it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.CollectionAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.CollectionListPackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.ServiceDataAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListServiceActivity extends SimSoBaseActivity {
    RecyclerView rcvData;
    private CollectionAdapter adapter;
    private List<CollectionListPackage> mListCollection = new ArrayList<>();
    TextView mSelectedTypeTv;
    UIButtonCustom btnContinue;
    View mChooseTypeLayout;
    RelativeLayout rlCollection;
    RecyclerView rvCollection;
    ImageView imgSortType;
    FrameLayout view;
    private ServiceDataAdapter serviceGTGTAdapter;

    /**
     * Static so the selection outlives this instance and start()'s launcher callback can read it
     * after the activity finishes; start() replaces it, and a RESULT_OK result sets it to null.
     */
    private static List<ServicePackage> lstSelected = new ArrayList<>();

    /**
     * These titles are also the keys of the switch in onSortTypeSelected, so a title shown in the
     * panel must equal one of these constants exactly or the list keeps its order.
     */
    private static final String GIA_TANG_DAN = "Giá từ thấp đến cao";
    private static final String GIA_GIAM_DAN = "Giá từ cao đến thấp";
    private static final String TEN_TANG_DAN = "Tên từ A->Z";
    private static final String TEN_GIAM_DAN = "Tên từ Z->A";

    private String mCurrentType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_service_gtgt;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        rcvData = rootView.findViewById(R.id.rcv_data);
        btnContinue = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        mChooseTypeLayout = rootView.findViewById(R.id.layout_choose_object);
        rlCollection = rootView.findViewById(com.sellania.vietteldiscovery.R.id.rlCollection);
        rvCollection = rootView.findViewById(com.sellania.vietteldiscovery.R.id.rvCollection);
        imgSortType = rootView.findViewById(R.id.imgSortType);
        view = rootView.findViewById(R.id.view);
        mSelectedTypeTv = rootView.findViewById(R.id.selected_subject_tv);

        rootView.findViewById(R.id.iv_back).setOnClickListener(view -> {
            clickBack();
            onClick(view);
        });
        btnContinue.setOnClickListener(v -> {
            clickContinue();
            onClick(v);
        });
        mChooseTypeLayout.setOnClickListener(this::onClick);
        view.setOnClickListener(this::onClick);
    }

    public void clickBack() {
        finish();
    }

    /**
     * The result Intent carries no data; start() reads the selection from lstSelected instead.
     */
    public void clickContinue() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The insertion order fixes the positions CollectionAdapter reports: pos 0 is ascending
        // price, 1 descending price, 2 name A to Z and 3 name Z to A.
        mListCollection.add(new CollectionListPackage(R.drawable.ic_up_v3, GIA_TANG_DAN));
        mListCollection.add(new CollectionListPackage(R.drawable.ic_az, GIA_GIAM_DAN));
        mListCollection.add(new CollectionListPackage(com.sellania.vietteldiscovery.R.drawable.ic_down_v3, TEN_TANG_DAN));
        mListCollection.add(new CollectionListPackage(R.drawable.ic_za, TEN_GIAM_DAN));
        // mCurrentType is empty on first creation, so the label defaults to the first option,
        // ascending price, which is the order onServicesLoaded applies.
        if (StringUtils.isNullOrEmpty(mCurrentType)) mCurrentType = mListCollection.get(0).getTitle();
        mSelectedTypeTv.setText(mCurrentType);

        serviceGTGTAdapter = new ServiceDataAdapter(true, new ServiceDataAdapter.ResultListener() {
            @Override
            public void clickSelectListener(List<ServicePackage> lstSelect) {
                // Replaces the shared selection with the adapter's list; a null or empty list
                // leaves it empty and disables continue.
                lstSelected.clear();
                if (lstSelect != null && !lstSelect.isEmpty()) {
                    lstSelected.addAll(lstSelect);
                    btnContinue.statusActive();
                    Toast.showToastShort(ListServiceActivity.this, getString(R.string.bsim_you_selected_service, lstSelect.size()));
                } else {
                    btnContinue.statusDisableBackground4e4e4e();
                }
            }

            @Override
            public void clickDetailListener(ServicePackage dataItem, boolean isDataUsageChosen) {
                // The detail screen reports back a Boolean, which onSelectionChanged treats as
                // whether dataItem should now be in the selection.
                ServiceGtgtDetailActivity.start(ListServiceActivity.this, isDataUsageChosen, dataItem, new CallBackListener<Boolean>() {
                    @Override
                    public void onResultListener(Boolean response) {
                        onSelectionChanged(dataItem, response);
                    }
                });
            }

        });

        // Restores the choices passed to start() into the adapter and enables continue; the null
        // check covers the value the start() callback leaves after a completed result.
        if (lstSelected != null && !lstSelected.isEmpty()) {
            serviceGTGTAdapter.setLstSelected(lstSelected);
            btnContinue.statusActive();
        }

        rcvData.setAdapter(serviceGTGTAdapter);

        // Dismissed in onServicesLoaded once the list arrives.
        DialogUtils.showProgressDialog(this);

        getViewModel().getListServiceGTGT(this, this::onServicesLoaded);

        initSort();


    }

    /**
     * true adds dataItem to the adapter's selection and false removes it. lstSelected is then
     * rebuilt from that list, the continue button follows its emptiness, and notifyDataSetChanged
     * redraws every row because the changed row's position is not known here.
     */
    void onSelectionChanged(ServicePackage dataItem, Boolean response) {

        if (response) serviceGTGTAdapter.getLstSelected().add(dataItem);
        else serviceGTGTAdapter.getLstSelected().remove(dataItem);

        lstSelected.clear();
        lstSelected.addAll(serviceGTGTAdapter.getLstSelected());

        if (!lstSelected.isEmpty()) btnContinue.statusActive();
        else btnContinue.statusDisableBackground4e4e4e();

        serviceGTGTAdapter.notifyDataSetChanged();
    }

    private void initSort() {
        adapter = new CollectionAdapter(this, mListCollection);
        rvCollection.setAdapter(adapter);
        mListCollection.get(0).setSelected(true);
        adapter.notifyItemChanged(0);

        adapter.setOnClickOnItemListener(pos -> {
            onSortTypeSelected(pos);
        });
    }

    /**
     * Sorts a copy of the adapter's data rather than the adapter's own list, then clears the
     * adapter and refills it with the copy; a title matching no case leaves the copy in its
     * current order.
     */
    void onSortTypeSelected(int pos) {
        mCurrentType = mListCollection.get(pos).getTitle();
        mSelectedTypeTv.setText(mCurrentType);
        rlCollection.setVisibility(View.GONE);
        imgSortType.setImageResource(mListCollection.get(pos).getImage());
        List<ServicePackage> lstSort = new ArrayList<>();
        lstSort.addAll(serviceGTGTAdapter.getLstData());
        switch (mCurrentType) {
            case GIA_TANG_DAN:
                Collections.sort(lstSort, ListServiceActivity::comparePriceAscendingForSort);
                break;
            case GIA_GIAM_DAN:
                Collections.sort(lstSort, ListServiceActivity::comparePriceDescending);
                break;
            case TEN_TANG_DAN:
                Collections.sort(lstSort, ListServiceActivity::compareNameAscending);
                break;
            case TEN_GIAM_DAN:
                Collections.sort(lstSort, ListServiceActivity::compareNameDescending);
                break;
        }
        serviceGTGTAdapter.clean();
        serviceGTGTAdapter.addAll(lstSort);
    }

    /**
     * Parses both prices as ints and subtracts: for "10000" and "30000" the result is -20000, so
     * the 10000 package comes first. A price that is not an integer string throws
     * NumberFormatException out of the sort.
     */
    public static int comparePriceAscendingForSort(ServicePackage o1, ServicePackage o2) {
        return Integer.parseInt(o1.getServicePrice()) - Integer.parseInt(o2.getServicePrice());
    }

    /**
     * Operands are swapped relative to the ascending comparator, so the same prices give 20000 and
     * the 30000 package comes first.
     */
    public static int comparePriceDescending(ServicePackage o1, ServicePackage o2) {
        return Integer.parseInt(o2.getServicePrice()) - Integer.parseInt(o1.getServicePrice());
    }

    /**
     * Case-insensitive, so "abc" and "ABC" compare equal and keep their relative order, since
     * Collections.sort is stable.
     */
    public static int compareNameAscending(ServicePackage o1, ServicePackage o2) {
        return o1.getServiceName().compareToIgnoreCase(o2.getServiceName());
    }

    public static int compareNameDescending(ServicePackage o1, ServicePackage o2) {
        return o2.getServiceName().compareToIgnoreCase(o1.getServiceName());
    }

    /**
     * Used by onServicesLoaded for the initial order, with the same arithmetic as
     * comparePriceAscendingForSort.
     */
    public static int comparePriceAscending(ServicePackage o1, ServicePackage o2) {
        return Integer.parseInt(o1.getServicePrice()) - Integer.parseInt(o2.getServicePrice());
    }

    /**
     * Dispatches by view id. Back and continue finish the activity, the sort-type row toggles the
     * sort panel, and the overlay view only hides it.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case com.sellania.vietteldiscovery.R.id.btn_continue:
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.layout_choose_object:
                if (rlCollection.getVisibility() == View.VISIBLE) {
                    rlCollection.setVisibility(View.GONE);
                } else {
                    rlCollection.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.view:
                rlCollection.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs when the view model delivers the list. It sorts the passed list in place by ascending
     * price, matching the default sort label, before loading it.
     */
    void onServicesLoaded(List<ServicePackage> servicePackages) {
        DialogUtils.dismissProgressDialog();
        serviceGTGTAdapter.clean();
        Collections.sort(servicePackages, ListServiceActivity::comparePriceAscending);
        serviceGTGTAdapter.addAll(servicePackages);
    }


    public static void start(SimSoBaseActivity activity, List<ServicePackage> lstSimSelected, CallBackListener<List<ServicePackage>> listener) {
        final Intent intent = new Intent(activity, ListServiceActivity.class);
        // A fresh list is assigned rather than cleared, because a completed earlier result left
        // the field null.
        lstSelected = new ArrayList<>();
        lstSelected.addAll(lstSimSelected);
        // Only RESULT_OK reaches the listener. The listener gets a new list, so setting
        // lstSelected to null afterwards does not empty what it holds.
        activity.activityLauncher.launch(intent, r -> {
            if (r.getResultCode() == RESULT_OK) {
                List<ServicePackage> data = new ArrayList<>();
                data.addAll(lstSelected);
                if (listener != null) listener.onResultListener(data);
                lstSelected = null;
            }
        });
    }

    /**
     * The result start() waits for, as its launcher callback handles it.
     */
    public static void deliverStartResult(CallBackListener<List<ServicePackage>> listener, androidx.activity.result.ActivityResult r) {
        // Only RESULT_OK is delivered, as a copy of lstSelected, after which the field is set to
        // null.
        if (r.getResultCode() == RESULT_OK) {
            List<ServicePackage> data = new ArrayList<>();
            data.addAll(lstSelected);
            if (listener != null) listener.onResultListener(data);
            lstSelected = null;
        }
    }
}
