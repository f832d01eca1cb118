/*
 * A dialog fragment that lists payment detail rows for one subscriber and period, both taken from
 * the fragment arguments. onCreate reads the arguments. onCreateView binds the views, builds the
 * header text, shows the progress bar and calls getData. getData requests the rows and then shows
 * either the list or the no-data layout. Each getData call also runs handlerAccount, which fills
 * the phone label from the linked-account list, and pull-to-refresh repeats getData.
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
import com.sellania.myviettelV2.adapter.DetailDebitPaymentAdapter;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.DetailDebitPaymentResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.util.ArrayList;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewDetailDebitPaymentFragment extends DialogFragment implements View.OnClickListener {
    /**
     * monthandYear and subId are sent with the request, while username and month are only used to
     * build the header text.
     */
    String monthandYear;
    String month = "";
    String subId = "";
    String username = "";
    ImageView imgBack;
    public RecyclerView listService;
    NCustomProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    BaseActivity activity;
    View layoutNoData;
    TextView txtInfo, tvPhone;

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Every view field is set here, so this must run before showNoData, hideNoData or getData
     * touch them, or those calls dereference null fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        imgBack = (ImageView) view.findViewById(R.id.btn_back);
        txtInfo = (TextView) view.findViewById(com.obritec.sdk.R.id.info);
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
                // The swipe spinner is stopped at once, and the custom progress bar acts as the
                // loading indicator until a response path hides it.
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.VISIBLE);
                getData();
            }
        });
    }

    @SuppressLint("NewApi")
    public void getData() {
        // This runs before the context and network checks, so the phone label is refreshed even
        // when the row request is skipped.
        handlerAccount();
        if (Utils.isNullContext(activity)) {
            return;
        } else {
            if (NetworkUtils.isConnect(activity)) {
                com.sellania.myviettelV2.util.Utils.getViettelAPI().getDetailDebitPaymentContract(((BaseActivity) activity).mToken.getToken(), subId, monthandYear).enqueue(new Callback<DetailDebitPaymentResult>() {
                    @Override
                    public void onResponse(Call<DetailDebitPaymentResult> call, Response<DetailDebitPaymentResult> response) {
                        // Retrofit leaves the body null for non-success HTTP statuses, and that
                        // case falls back to the no-data layout.
                        if (response.body() == null) {
                            ViewDetailDebitPaymentFragment.this.showNoData();
                            progressBar.setVisibility(View.GONE);
                            return;
                        }
                        // When checkToken rejects the code, the method returns without hiding the
                        // progress bar or touching the list.
                        if (!activity.checkToken(response.body().getErrorCode())) {
                            return;
                        } else {

                            // Code 0 is success. The rows are copied into a new list, and a new
                            // LinearLayoutManager and adapter replace any earlier ones, so a
                            // refresh rebuilds the list instead of appending to it.
                            if (response.body().getErrorCode().intValue() == 0) {
                                ArrayList<DetailDebitPaymentResult.DetailDebitPaymentModel> list = new ArrayList();
                                list.addAll(response.body().getPaymentModel());
                                RecyclerView.LayoutManager gridLayoutManager1 = new LinearLayoutManager(activity);
                                listService.setLayoutManager(gridLayoutManager1);
                                DetailDebitPaymentAdapter adapter = new DetailDebitPaymentAdapter(activity, list);
                                listService.setAdapter(adapter);
                                progressBar.setVisibility(View.GONE);
                                ViewDetailDebitPaymentFragment.this.hideNoData();
                            } else {
                                ViewDetailDebitPaymentFragment.this.showNoData();
                                progressBar.setVisibility(View.GONE);
                                com.sellania.myviettel.util.Toast.showToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DetailDebitPaymentResult> call, Throwable t) {

                        // A transport or parsing failure shows the placeholder but no toast,
                        // unlike a non-zero error code.
                        ViewDetailDebitPaymentFragment.this.showNoData();
                        progressBar.setVisibility(View.GONE);
                    }
                });
            } else {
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
        // Arguments must be set before creation because the bundle is used without a null check.
        // Any missing key reads as an empty string and is sent as such.
        Bundle bundle = getArguments();
        monthandYear = bundle.getString(decoder.decode(11837), "");
        subId = bundle.getString(decoder.decode(11838), "");
        username = bundle.getString(decoder.decode(11839), "");
        month = bundle.getString(decoder.decode(11840), "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a BaseActivity, because getData needs its token and checkToken; any
        // other host throws ClassCastException here.
        activity = (BaseActivity) getActivity();
        View view = inflater.inflate(R.layout.activity_view_detail_debitpayment, container, false);
        bindViewsByRBKPlugin(view);
        // The header is username, then a decoded string, then month, and it is set on txtInfo
        // through ActivityCallbackHub.
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(username).append(decoder.decode(11841)), month, txtInfo);
        imgBack.setOnClickListener(this);
        // Every callback path except the rejected-token one hides the progress bar again.
        progressBar.setVisibility(View.VISIBLE);
        getData();

        setupPullToRefesh();
        return view;
    }

    /**
     * Does nothing unless the saved user model holds a non-empty token.
     */
    private void handlerAccount() {
        UserModel saveModel = UserModel.loadData(this.getContext());
        if (saveModel.getToken() != null && !saveModel.getToken().isEmpty()) {
            // With InSession caching, loadCacheOrCallApi can serve the list from cache under the
            // key built below; onCreateCallIfNeed supplies the getLinkedAcc call for when the API
            // is needed.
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

                // Errors are ignored, so the phone label keeps its previous text.
                public void onGetError() {
                }

                public void onGetResult(AccResult accResult) {
                    // The update is skipped when the fragment no longer has a usable context.
                    if (!Utils.isNullContext(ViewDetailDebitPaymentFragment.this.getContext())) {
                        try {
                            // Each entry of type U overwrites the label in turn, so the last one
                            // wins. For example, entries A(U), B(P), C(U) leave C's converted
                            // number shown. Exceptions in the loop, such as null data, are logged
                            // instead of thrown.
                            for (int i = 0; i < accResult.getData().size(); i++) {
                                if (accResult.getData().get(i).getAccType().equals("U")) {
                                    ViewDetailDebitPaymentFragment.this.tvPhone.setText(NumberUtils.convertVietNamPhoneNumber(accResult.getData().get(i).getAccount()));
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
