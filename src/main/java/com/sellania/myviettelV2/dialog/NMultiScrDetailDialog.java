/*
 * Shows, for one month, a multi-screen total amount and a tab for each billed item that has detail
 * entries. A caller must call setData before the dialog's view is created, because onCreateView
 * and loadData read calendar and mToken. onViewCreated calls loadData, which fetches the total;
 * updateData then adds a summary row per item and starts one detail request per item. The dem
 * counter counts finished detail requests, and when it reaches the item count, updateViewPager
 * builds tabs from the fragments gathered so far. Choosing a date in the picker changes calendar
 * and loads again.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.model.Item;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.NMultiScrItemDetailFragment;
import com.sellania.myviettelV2.model.GetMultiScrDetailItemResult;
import com.sellania.myviettelV2.model.GetMultiScrTotalMultiResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;

import app.strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for the back and edit-day buttons and as the listener for the date
 * picker.
 */
public class NMultiScrDetailDialog extends DialogFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    TextView                              tvHeader;
    LinearLayout                          rootView;
    TabLayout                             tabLayout;
    ViewPager                             viewPager;
    TextView                              tvTotal;
    View                                  layoutLoading;
    View                                  layoutNoData;
    View                                  progressBar;
    TextView                              tvNoData;
    /**
     * The last total response; updateData and the detail callbacks read its item list and size.
     */
    GetMultiScrTotalMultiResult           data;
    /**
     * A private copy made in setData; its month and year key every request, and the date picker
     * changes it.
     */
    Calendar                              calendar;
    UserModel                             mToken;
    /**
     * Parallel to listTitles: both gain an entry together in the same callback, so title i labels
     * fragment i.
     */
    ArrayList<NMultiScrItemDetailFragment>listFragments = new ArrayList<>();
    ArrayList<String>listTitles = new ArrayList<>();
    BaseActivity mActivity;


    /**
     * Counts the detail callbacks that have run, success or failure; updateViewPager runs when it
     * equals the number of items.
     */
    int dem =0;


    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);

        // Set here rather than in onCreateView, because by this point the dialog and its window
        // exist.
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
    }

    /**
     * Logs two Firebase events: one with a fixed name, then one named by the argument, each bundle
     * holding the name as both key and value.
     */
    private void trackingFireBaseChild(String event){
        String content = decoder.decode(7319);
        Bundle bundle = new Bundle();
        bundle.putString(content, content);
        mActivity.trackingFirebase(content, bundle);
        Bundle bundleAggreate = new Bundle();
        bundleAggreate.putString(event, event);
        mActivity.trackingFirebase(event, bundleAggreate);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Stored here for use by the network callbacks, the date picker and toasts.
        mActivity = (BaseActivity) getActivity();

        View              v = inflater.inflate(R.layout.n_dialog_multi_scr_detail, null);
        bindViewsByRBKPlugin(v);
        // Calendar.MONTH is zero-based, so one is added: for March the field is 2 and the header
        // shows 3.
        tvHeader.setText(new StringBuilder(decoder.decode(7321)).append(calendar.get(Calendar.MONTH) + 1).append(decoder.decode(7322)).append(calendar.get(Calendar.YEAR)).toString());
        v.findViewById(R.id.btn_back).setOnClickListener(this);
        v.findViewById(com.sellania.vietteldiscovery.R.id.btn_edit_day).setOnClickListener(this);
        trackingFireBaseChild(decoder.decode(7323));
        return v;
    }

    public void bindViewsByRBKPlugin( View view ) {
        tvHeader  = (TextView ) view.findViewById( R.id.tv_header );
        rootView  = (LinearLayout ) view.findViewById( R.id.root_view );
        tabLayout  = (TabLayout ) view.findViewById( R.id.tab_layout );
        viewPager  = (ViewPager ) view.findViewById( R.id.view_pager );
        tvTotal  = (TextView ) view.findViewById( R.id.tv_total );
        layoutLoading  =  view.findViewById( R.id.layout_loading );
        layoutNoData  =  view.findViewById( R.id.layout_nodata );
        progressBar  =  view.findViewById( R.id.progress_bar );
        tvNoData  = (TextView ) view.findViewById( R.id.tv_nodata );
    }

    public void bindViewsByRBKPlugin( Activity activity ) {
        bindViewsByRBKPlugin( activity.getWindow().getDecorView() );
    }

    public void bindViewsByRBKPlugin( Dialog dialog ) {
        bindViewsByRBKPlugin( dialog.getWindow().getDecorView() );
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            dismiss();
        } else if (id == com.sellania.vietteldiscovery.R.id.btn_edit_day) {
            // The picker opens on the current calendar date and takes the month zero-based, as
            // that field already is.
            new DatePickerDialog(mActivity,this,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Cloning keeps date picker changes from altering the caller's Calendar.
     */
    public void setData(Calendar calendar, UserModel userModel){
        this.calendar = (Calendar) calendar.clone();
        this.mToken = userModel;
    }

    /**
     * Requests the total for the user's contract, for the 1-based month and the year from
     * calendar.
     */
    public void loadData(){
        NetWorkController.getMultiScrTotalMulti(new ViettelCallback<GetMultiScrTotalMultiResult>() {
            @Override
            public void onViettelSuccess(Call<GetMultiScrTotalMultiResult> call, Response<GetMultiScrTotalMultiResult> response) {
                // Returns without touching any view when the utility's check on getActivity()
                // reports no context.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                    return;
                }
                // When the body is missing or checkToken rejects its error code, the spinner hides
                // and the no-data layout shows.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    data = response.body();
                    if(data != null){
                        updateData();
                    }else{
                        progressBar.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText(data.getMessage());
                    }
                }else{
                    progressBar.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onViettelFailure(Call<GetMultiScrTotalMultiResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        },mToken.getToken(),mToken.getContractId(),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.YEAR));
    }

    private void updateData(){
        layoutLoading.setVisibility(View.GONE);
        // The total is shown even when there are no items; the method then returns without adding
        // rows or tabs.
        tvTotal.setText(Utils.convertNumberToString(data.getTotal()));

        if(data.getItems() == null || data.getItems().size() ==0){
            return;
        }
        // For each item, a summary row with its name and formatted amount is added to rootView,
        // then its details are requested.
        for (int i= 0; i< data.getItems().size();i++){
            final String title = data.getItems().get(i).getItemName();
            // Final copies so that this item's callback uses its own title and model.
            final Item itemModel = data.getItems().get(i);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.n_sub_item_multi_scr_dialog,null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvDes = view.findViewById(R.id.tv_description);
            tvTitle.setText(data.getItems().get(i).getItemName());
            tvDes.setText(Utils.convertNumberToString(data.getItems().get(i).getAmount()) + decoder.decode(7320));
            rootView.addView(view);

            NetWorkController.getMultiScrDetailItem(new ViettelCallback<GetMultiScrDetailItemResult>() {
                @Override
                public void onViettelSuccess(Call<GetMultiScrDetailItemResult> call, Response<GetMultiScrDetailItemResult> response) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                        return;
                    }
                    // Counted before the body is checked, so empty and bad responses also count
                    // toward completion.
                    dem ++;
                    if(response.body() != null && response.body().getItems() != null){
                        // Only items with at least one detail entry get a tab; for example, with 3
                        // items where one returns an empty list, dem reaches 3 and two tabs are
                        // built.
                        if(response.body().getItems().size() > 0 ){
                            NMultiScrItemDetailFragment fragment = new NMultiScrItemDetailFragment();
                            fragment.setData(calendar,itemModel,response.body().getTotalPage());
                            fragment.setListItem(response.body().getItems());
                            listTitles.add(title);
                            listFragments.add(fragment);
                        }
                    }else{
                        // A null body or list shows a short error toast but, having been counted,
                        // still lets the pager be built.
                        mActivity.showToastShort(getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }

                    if(dem == data.getItems().size()){
                        updateViewPager();
                    }

                }

                @Override
                public void onViettelFailure(Call<GetMultiScrDetailItemResult> call) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                        return;
                    }
                    // A failed request counts too, so the pager is still built once every item has
                    // answered.
                    dem ++;
                    if(dem == data.getItems().size()){
                        updateViewPager();
                    }
                }
            },data.getItems().get(i).getItemNo(),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.YEAR),mToken.getToken(),1);
        }




    }
    private void updateViewPager(){
        // Uses the child fragment manager so that the pages belong to this dialog rather than to
        // the host activity.
        FragmentStatePagerAdapter adapter =  new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return listFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return listFragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listTitles.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        // Builds the tabs from getPageTitle, which reads listTitles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker gives a zero-based month, stored as is in calendar; the header adds one, as
        // in onCreateView. The loading views are reset before the reload.
        calendar.set(year,month,dayOfMonth);
        tvHeader.setText(new StringBuilder(decoder.decode(7324)).append(month + 1).append(decoder.decode(7325)).append(year).toString());
        progressBar.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
        loadData();
    }



}
