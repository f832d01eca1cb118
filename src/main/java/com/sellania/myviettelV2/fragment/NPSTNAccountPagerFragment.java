/*
 * Shows a PSTN bill total and its line breakdown for the current month. getInstance keeps one
 * static instance whose view is inflated and bound when it is created, so onCreateView only resets
 * the calendar and returns that view. onActivityCreated requests the bill once; a reply with error
 * code 0 hides the loading layout and reaches updateData through refreshData. Other replies and
 * failures show the no-data panel, with the server message when a body is present, and retry calls
 * loadData again.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.model.GetBillPSTNMonthResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.Calendar;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class NPSTNAccountPagerFragment extends BaseFragment implements View.OnClickListener {
    private static volatile NPSTNAccountPagerFragment fragment;

    /**
     * Creates the instance and its view on the first call only; later calls return the same
     * fragment and ignore the context passed.
     */
    public static NPSTNAccountPagerFragment getInstance(Context context){
        if(fragment==null){
            fragment = new NPSTNAccountPagerFragment();
            fragment.createView(context);
        }
        return fragment;
    }

    private void setListener() {
        layoutMore.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so calendar is already set when loadData
        // reads it; loadedData keeps it to one automatic request per instance.
        if(!loadedData){
            loadData();
            loadedData= true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_retry:
                progressBar.setVisibility(View.VISIBLE);
                layoutNodata.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.layout_more:
                // Opening turns the arrow to -90 degrees and closing to 90, the reverse of the
                // multi-screen fragment.
                if(layoutDescription.getVisibility() == View.GONE){
                    btnMore.animate().setDuration(200).rotation(-90);
                    layoutDescription.setVisibility(View.VISIBLE);

                }
                else{
                    btnMore.animate().setDuration(200).rotation(90);
                    layoutDescription.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Must run before onCreateView or any click, because the view fields stay null until
     * bindViewsByRBKPlugin sets them; getInstance calls it right after construction.
     */
    public void createView(Context context){
        contentView = LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.n_fragment_pager_pstn_account,null);
        bindViewsByRBKPlugin(contentView);
        setListener();
    }

    View layoutMore;
    View btnMore;
    LinearLayout layoutDescription;
    View layoutLoading;
    View progressBar;

    View layoutNodata;
    TextView tvTotal;

    TextView tvNodata;
    View contentView;
    View btnRetry;
    Calendar calendar;

    GetBillPSTNMonthResult data;

    boolean loadedData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset to now on each onCreateView, so requests use the current month; with
        // Calendar.MONTH at 2 the request sends 3.
        calendar = Calendar.getInstance();
        return contentView;
    }



    private void loadData() {
        NetWorkController.getBillPSTNMonth(new ViettelCallback<GetBillPSTNMonthResult>() {
            @Override
            public void onViettelSuccess(Call<GetBillPSTNMonthResult> call, Response<GetBillPSTNMonthResult> response) {
                if(Utils.isNullContext(getActivity())){
                    return;
                }
                // Three outcomes: code 0 fills the view, a non-zero code shows the body's message,
                // and a null body shows the no-data panel with its existing text.
                if(response.body()!=null){
                    if(response.body().getErrorCode()==0){
                        data = response.body();
                        layoutLoading.setVisibility(View.GONE);
                        refreshData(NPSTNAccountPagerFragment.this);
                    }else{
                        progressBar.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                        tvNodata.setText(response.body().getMessage());
                    }

                }else{
                    progressBar.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onViettelFailure(Call<GetBillPSTNMonthResult> call) {
                if(Utils.isNullContext(getActivity())){
                    return;
                }
                progressBar.setVisibility(View.GONE);
                layoutNodata.setVisibility(View.VISIBLE);
            }
        },mToken.getToken(),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.YEAR));
    }

    public static void refreshData(NPSTNAccountPagerFragment fragment){
        fragment.updateData();
    }

    private void updateData() {
        // The suffix comes from StringDecoder with a fixed key and is appended to the total and to
        // every row value.
        String suffix = StringDecoder.decode(15353);
        tvTotal.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(data.getTotal()) + suffix);
        // A null or empty list leaves only the total; otherwise one row per entry is appended
        // without clearing the panel.
        if(data.getData() == null || data.getData().size()<=0) return;
        for(int i = 0; i < data.getData().size(); i++){
            View subView = LayoutInflater.from(mActivityBase).inflate(R.layout.n_sub_item_multi_screen, null);
            TextView tvTitle = (TextView) subView.findViewById(R.id.tv_title);
            TextView tvDescription = (TextView) subView.findViewById(R.id.tv_description);
            tvTitle.setText(data.getData().get(i).getName());
            tvDescription.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(data.getData().get(i).getValue())+ suffix);
            layoutDescription.addView(subView);
        }
    }

    public void bindViewsByRBKPlugin(View rbkPluginView) {
        layoutMore = (View) rbkPluginView.findViewById(R.id.layout_more);
        layoutDescription = (LinearLayout) rbkPluginView.findViewById(R.id.layout_more_description);
        tvTotal = (TextView) rbkPluginView.findViewById(R.id.tv_total);
        btnMore = (View) rbkPluginView.findViewById(com.sellania.vietteldiscovery.R.id.btn_more);

        layoutLoading = (View)rbkPluginView.findViewById(R.id.layoutLoading);
        layoutNodata = (View)rbkPluginView.findViewById(R.id.layout_nodata);
        tvNodata = (TextView)rbkPluginView.findViewById(R.id.tv_nodata);
        progressBar = (View)rbkPluginView.findViewById(R.id.progress_bar);
        btnRetry = (View)rbkPluginView.findViewById(R.id.btn_retry);
    }
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
