/*
 * Shows a contract's total charge and a per-item breakdown for the previous calendar month. On
 * first activity creation the calendar is moved back one month and loadData requests the total. A
 * usable body goes through refreshData to updateData, which writes the total, adds one row per
 * item to the collapsible description panel and starts one loadDataItem request per item. Each
 * detail reply appends a card to rootView with up to two detail lines and, when there are more, a
 * link to the item detail dialog. A failed or empty reply swaps the progress bar for a no-data
 * panel whose retry button calls loadData again.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.myviettel.model.Item;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.dialog.NMultiScrItemDetailDialog;
import com.sellania.myviettelV2.model.GetMultiScrDetailItemResult;
import com.sellania.myviettelV2.model.GetMultiScrTotalMultiResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class NMultiScreenAccountFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadedData limits the month shift and the first request to one run per fragment
        // instance; without it a second onActivityCreated on the same instance would move the
        // calendar back another month.
        if (!loadedData) {
            // Day 1 is set before subtracting, so the day never needs clamping; on 15 March the
            // calendar becomes 1 February and requests send month 2, because Calendar.MONTH is
            // zero-based and callers add 1; in January the year also drops by one.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, -1);
            loadedData = true;
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        // Retry starts a new request and shows the progress bar in place of the no-data panel;
        // layout_more opens or closes the description panel and turns the arrow to an absolute 90
        // or -90 degrees over 200 ms.
        switch (v.getId()){
            case R.id.btn_retry:
                loadData();
                layoutNoData.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_more:
                if(layoutMoreDescription.getVisibility() == View.GONE){
                    layoutMoreDescription.setVisibility(View.VISIBLE);
                    btnMore.animate().rotation(90).setDuration(200);
                }else{
                    layoutMoreDescription.setVisibility(View.GONE);
                    btnMore.animate().rotation(-90).setDuration(200);
                }

                break;
        }

    }

    View contentView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only once and then kept, so later onCreateView calls
        // return the same view with the rows already added to it.
        if(contentView==null){
            contentView = inflater.inflate(R.layout.n_fragment_pager_multi_screen_account, null);
            bindViewsByRBKPlugin(contentView);
            initUI();
        }
        return contentView;
    }

    TextView tvNoData;
    /**
     * Starts at the current time; onActivityCreated moves it once, and both loadData and
     * loadDataItem read their month and year from it.
     */
    Calendar calendar = Calendar.getInstance();
    private void initUI(){
        tvBuyFee.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
        layoutMore.setOnClickListener(this);
    }


    View layoutLoading;

    View layoutMore;
    TextView tvTotal;
    View btnMore;
    LinearLayout layoutMoreDescription;
    View tvBuyFee;

    View layoutNoData;
    View progressBar;
    View btnRetry;
    GetMultiScrTotalMultiResult data;

    boolean loadedData = false;

    /**
     * Requests the total using the token, contract id, 1-based month and year; both callbacks
     * return early when Utils.isNullContext reports the activity gone, so no view is touched after
     * detach.
     */
    private void loadData() {
        NetWorkController.getMultiScrTotalMulti(new ViettelCallback<GetMultiScrTotalMultiResult>() {
            @Override
            public void onViettelSuccess(Call<GetMultiScrTotalMultiResult> call, Response<GetMultiScrTotalMultiResult> response) {
                if(Utils.isNullContext(getActivity())){
                    return;
                }
                // data is assigned before the null check, so a null body also replaces any earlier
                // result.
                data = response.body();
                if(response.body() == null){
                    progressBar.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                    return;
                }
                // refreshData is a static wrapper that only calls updateData on the given
                // fragment.
                refreshData(NMultiScreenAccountFragment.this);
            }

            @Override
            public void onViettelFailure(Call<GetMultiScrTotalMultiResult> call) {
                if(Utils.isNullContext(getActivity())){
                    return;
                }
                progressBar.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        },mToken.getToken(), mToken.getContractId(), calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.YEAR));
    }

    /**
     * Requests the detail lines of one item by item number, 1-based month, year, token and the
     * constant 1; only a reply with error code 0 and a non-empty list adds a card, and a failure
     * adds nothing.
     */
    private void loadDataItem(final Item model) {
        NetWorkController.getMultiScrDetailItem(new ViettelCallback<GetMultiScrDetailItemResult>() {
            @Override
            public void onViettelSuccess(Call<GetMultiScrDetailItemResult> call, Response<GetMultiScrDetailItemResult> response) {
                if(Utils.isNullContext(getActivity())){
                    return;
                }
                if(response.body() != null && response.body().getErrorCode() == 0 && response.body().getItems() != null && response.body().getItems().size() > 0){
                    // These locals share names with fields but refer to views inside the new card,
                    // not the fragment's own panel.
                    View subItemView = LayoutInflater.from(mActivityBase).inflate(R.layout.n_subitem_multi_scr_account, null);
                    LinearLayout layoutMoreDescription = (LinearLayout) subItemView.findViewById(R.id.root_view);
                    View layoutMore = subItemView.findViewById(com.sellania.vietteldiscovery.R.id.layout_see_more);
                    TextView tvTitle = (TextView) subItemView.findViewById(R.id.tv_title);
                    TextView tvTotal = (TextView) subItemView.findViewById(R.id.tv_total);
                    tvTitle.setText(model.getItemName());
                    tvTotal.setText(model.getAmount());
                    layoutMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NMultiScrItemDetailDialog dialog = new NMultiScrItemDetailDialog(mActivityBase,mToken, model);
                            dialog.show();
                        }
                    });
                    // With more than two lines only the first two are shown and the see-more link
                    // stays; for 5 lines that is 2 rows plus a link that opens the full dialog.
                    // With one or two lines every line is shown and the link is hidden.
                    if(response.body().getItems().size() > 2){
                        for(int i = 0; i<2; i++){
                            View subView = LayoutInflater.from(mActivityBase).inflate(R.layout.n_sub_item_multi_screen, null);
                            TextView titleSub = (TextView) subView.findViewById(R.id.tv_title);
                            TextView tvDescription = (TextView) subView.findViewById(R.id.tv_description);
                            titleSub.setText(response.body().getItems().get(i).getDescription());
                            tvDescription.setText(response.body().getItems().get(i).getAmount()+" VNĐ");
                            layoutMoreDescription.addView(subView);
                        }
                    }else{
                        layoutMore.setVisibility(View.GONE);
                        for(int i = 0; i<response.body().getItems().size(); i++){
                            View subView = LayoutInflater.from(mActivityBase).inflate(R.layout.n_sub_item_multi_screen, null);
                            TextView titleSub = (TextView) subView.findViewById(R.id.tv_title);
                            TextView tvDescription = (TextView) subView.findViewById(R.id.tv_description);
                            titleSub.setText(response.body().getItems().get(i).getDescription());
                            tvDescription.setText(response.body().getItems().get(i).getAmount()+" VNĐ");
                            layoutMoreDescription.addView(subView);
                        }
                    }
                    // Cards are added in the order replies arrive, one per item that returned
                    // lines.
                    rootView.addView(subItemView);

                }
            }

            @Override
            public void onViettelFailure(Call<GetMultiScrDetailItemResult> call) {

            }
        },model.getItemNo(), calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.YEAR), mToken.getToken(),1);
    }

    public static void refreshData(NMultiScreenAccountFragment fragment){
        fragment.updateData();
    }

    LinearLayout rootView;


    /**
     * Needs data to be non-null, which loadData checks first. The total is formatted with
     * convertNumberToString, and rows are appended to the panel without clearing it first.
     */
    private void updateData() {
        tvTotal.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(data.getTotal()));
        if(data.getItems() == null){
            return;
        }
        for(int i = 0; i<data.getItems().size(); i++){

            View subView = LayoutInflater.from(mActivityBase).inflate(R.layout.n_sub_item_multi_screen, null);
            TextView tvTitle = (TextView) subView.findViewById(R.id.tv_title);
            TextView tvDescription = (TextView) subView.findViewById(R.id.tv_description);
            tvTitle.setText(data.getItems().get(i).getItemName());
            tvDescription.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(data.getItems().get(i).getAmount()));
            layoutMoreDescription.addView(subView);
            // Starts one detail request per item, so n items lead to n concurrent requests.
            loadDataItem(data.getItems().get(i));


        }

    }

    /**
     * Looks up every view field from the given root; the Activity and Dialog overloads pass their
     * window's decor view.
     */
    public void bindViewsByRBKPlugin(View rbkPluginView) {
        tvTotal = (TextView) rbkPluginView.findViewById(R.id.tv_total_fee);
        layoutMore = (View) rbkPluginView.findViewById(R.id.layout_more);
        btnMore = (View) rbkPluginView.findViewById(com.sellania.vietteldiscovery.R.id.btn_more);
        layoutMoreDescription = (LinearLayout) rbkPluginView.findViewById(R.id.layout_more_description);
        tvBuyFee = (View) rbkPluginView.findViewById(R.id.tvBuyMainAccount);
        layoutLoading = (View)rbkPluginView.findViewById(R.id.layoutLoading);
        progressBar = (View)rbkPluginView.findViewById(R.id.progress_bar);
        layoutNoData = (View)rbkPluginView.findViewById(R.id.layout_nodata);
        btnRetry = (View)rbkPluginView.findViewById(R.id.btn_retry);
        tvNoData = (TextView) rbkPluginView.findViewById(R.id.tv_nodata);
        rootView = (LinearLayout) rbkPluginView.findViewById(R.id.root_view);
    }
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
