/*
 * A dialog fragment that lists detail rows for one subscriber and period through the V2 endpoint
 * and adapter. onCreate reads monthandYear and subId from the arguments, and onCreateView binds
 * the views, shows the progress bar and calls getData. getData first runs handlerAccount to put
 * the linked account's number in the phone label. It then requests the rows and shows either the
 * list or the no-data layout. Pull-to-refresh runs getData again.
 */
package com.quarefen.myviettel.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.adapter.DetailDebitPaymentV2Adapter;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.DetailDebitPaymentResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewDetailTVService extends DialogFragment implements View.OnClickListener {
    String monthandYear;
    String subId = "";
    ImageView imgBack;
    public RecyclerView listService;
    NCustomProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    BaseActivity activity;
    View layoutNoData;
    TextView tvPhone;

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Every view field is set here, so binding must come before any call to showNoData, hideNoData
     * or getData.
     */
    public void bindViewsByRBKPlugin(View view) {
        imgBack = (ImageView) view.findViewById(R.id.btn_back);
        listService = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.list_item_detail);
        tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        layoutNoData = view.findViewById(R.id.layoutNoData);
        progressBar = (NCustomProgressBar) view.findViewById(R.id.progress_bar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
    }

    private void hideNoData() {
        layoutNoData.setVisibility(View.GONE);
        listService.setVisibility(View.VISIBLE);
    }

    private void showNoData() {
        layoutNoData.setVisibility(View.VISIBLE);
        listService.setVisibility(View.GONE);
    }

    private void setupPullToRefesh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The built-in spinner is dismissed at once, and the custom progress bar shows
                // loading until a callback hides it.
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.VISIBLE);
                getData();
            }
        });
    }

    @SuppressLint("NewApi")
    public void getData() {
        // The account lookup runs before the context and network checks, so it happens even when
        // the row request is skipped.
        handlerAccount();
        if (Utils.isNullContext(activity)) {
            return;
        } else {
            if (NetworkUtils.isConnect(activity)) {
                // Unlike the contract variant, this request also sends the phone number from the
                // activity's token, with monthandYear placed before subId.
                com.sellania.myviettelV2.util.Utils.getViettelAPI().getDetailDebitPaymentV2(((BaseActivity) activity).mToken.getToken(), monthandYear, subId, ((BaseActivity) activity).mToken.getPhoneNumber()).enqueue(new Callback<DetailDebitPaymentResult>() {
                    @Override
                    public void onResponse(Call<DetailDebitPaymentResult> call, Response<DetailDebitPaymentResult> response) {

                        // A null body, which Retrofit gives for non-success HTTP statuses, shows
                        // the placeholder and hides the progress bar.
                        if (response.body() == null) {
                            ViewDetailTVService.this.showNoData();
                            progressBar.setVisibility(View.GONE);
                            return;
                        }

                        // A rejected token code returns at once and leaves the progress bar
                        // visible.
                        if (!activity.checkToken(response.body().getErrorCode())) {
                            return;
                        } else {

                            // On code 0, a new layout manager and V2 adapter replace the previous
                            // ones, so each refresh shows only the latest rows.
                            if (response.body().getErrorCode().intValue() == 0) {
                                ArrayList<DetailDebitPaymentResult.DetailDebitPaymentModel> list = new ArrayList();
                                list.addAll(response.body().getPaymentModel());
                                RecyclerView.LayoutManager gridLayoutManager1 = new LinearLayoutManager(activity);
                                listService.setLayoutManager(gridLayoutManager1);
                                DetailDebitPaymentV2Adapter adapter = new DetailDebitPaymentV2Adapter(activity, list);
                                listService.setAdapter(adapter);
                                progressBar.setVisibility(View.GONE);
                                ViewDetailTVService.this.hideNoData();
                            } else {
                                // A non-zero code shows the placeholder plus a generic failure
                                // toast.
                                ViewDetailTVService.this.showNoData();
                                progressBar.setVisibility(View.GONE);
                                com.sellania.myviettel.util.Toast.showToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DetailDebitPaymentResult> call, Throwable t) {

                        // A call failure shows the placeholder silently, without a toast.
                        ViewDetailTVService.this.showNoData();
                        progressBar.setVisibility(View.GONE);
                    }
                });
            } else {
                // When offline, no request is made, and a long toast and the placeholder are shown
                // instead.
                Toast.makeText(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);
                showNoData();
            }

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is used without a null check, so arguments are required. Absent keys become
        // empty strings.
        Bundle bundle = getArguments();
        monthandYear = bundle.getString("monthandYear", "");
        subId = bundle.getString("subId", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires a BaseActivity host, whose token and checkToken getData relies on.
        activity = (BaseActivity) getActivity();
        View view = inflater.inflate(R.layout.activity_view_detail_tv_service, container, false);
        bindViewsByRBKPlugin(view);

        imgBack.setOnClickListener(this);
        // The bar is shown before the first load, and each response path except a rejected token
        // hides it.
        progressBar.setVisibility(View.VISIBLE);
        getData();

        setupPullToRefesh();

        return view;
    }

    /**
     * Skipped entirely when the saved user model has no token or an empty one.
     */
    private void handlerAccount() {
        UserModel saveModel = UserModel.loadData(this.getContext());
        if (saveModel.getToken() != null && !saveModel.getToken().isEmpty()) {
            // Session-scoped caching lets loadCacheOrCallApi reuse a stored list under the key
            // from appendPhoneNumber; otherwise onCreateCallIfNeed provides the getLinkedAcc call.
            new CachedResponseCallback<AccResult>() {
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                public String key() {
                    return ActivityCallbackHub.appendPhoneNumber(saveModel, new StringBuilder("LINKED_ACC_LIST_"));
                }

                public Call<AccResult> onCreateCallIfNeed() {
                    return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getLinkedAcc(saveModel.getToken());
                }

                // Failures are ignored, leaving tvPhone as it was.
                public void onGetError() {
                }

                public void onGetResult(AccResult accResult) {
                    // The label is left alone once the fragment has no usable context.
                    if (!Utils.isNullContext(ViewDetailTVService.this.getContext())) {
                        try {
                            // Each account of type U is written to tvPhone, so the last match is
                            // the one shown. Any exception, such as null data or a null type, is
                            // logged and stops the loop.
                            for (int i = 0; i < accResult.getData().size(); i++) {
                                if (accResult.getData().get(i).getAccType().equals("U")) {
                                    ViewDetailTVService.this.tvPhone.setText(NumberUtils.convertVietNamPhoneNumber(accResult.getData().get(i).getAccount()));
                                }
                            }
                        } catch (Exception e) {
                            MyLogger.log(e);
                        }
                    }
                }
            }.loadCacheOrCallApi();
        }
    }
}
