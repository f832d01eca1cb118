/*
 * Shows the logged-in user's payment history for a contract. When the view is created it loads the
 * saved user token, sets up the list and requests the history; a pull-to-refresh repeats the
 * request through showLoading. On success the flat payment list from the response becomes rows for
 * ChargeHistoryContractAdapter: a header row (type 0) goes before the first payment and before
 * each payment whose month differs from the one before it, and an optional remaining-amount row is
 * added. Every response path stops the refresh spinner and dismisses the progress dialog, and
 * failures show the no-data layout in place of the list.
 */
package com.quarefen.myviettel.chargeHistoryContract;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.model.GetPayHistoryByContractResult;
import com.quarefen.myviettel.model.HistoryContractRecycler;
import com.quarefen.myviettel.model.PayHistoryByContract;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChargeHistoryContractFragment extends Fragment {

    /**
     * Views looked up in onViewCreated or bindViewsByRBKPlugin; they stay null until one of these
     * runs, and the network callbacks use them without checks.
     */
    UITextViewTextCustom tvContractNumber;
    SuperRecyclerView mSuperRecyclerView;
    TextView tv_nodata_contract;
    View layoutLoading_contract;
    View layout_nodata_contract;
    SwipeRefreshLayout swipeContainer;
    private LinearLayoutManager mLayoutManager;

    private ChargeHistoryContractAdapter mAdapter;
    /**
     * Saved user session; its token is sent with each history request.
     */
    private UserModel mToken;
    /**
     * Last response payload; if a later successful response has no body, this keeps the earlier
     * value and the rows are rebuilt from it.
     */
    private PayHistoryByContract payHistoryByContract;
    /**
     * Rows handed to the adapter; cleared and refilled on every successful response, and the same
     * list object is passed to each new adapter.
     */
    private List<HistoryContractRecycler> payHistoryReamps;

    public static ChargeHistoryContractFragment newInstance(String param1, String param2) {
        ChargeHistoryContractFragment fragment = new ChargeHistoryContractFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_charge_history_contract, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The row list must exist before refresh runs, since the success callback clears it.
        payHistoryReamps = new ArrayList<>();
        // Loaded before the first request because apiHistory reads the token from it.
        mToken = UserModel.loadData(getActivity());

        tvContractNumber = view.findViewById(R.id.tvContractNumber);
        mSuperRecyclerView = view.findViewById(R.id.recycler_view);
        layoutLoading_contract = getView().findViewById(R.id.layoutLoading_contract);
        layout_nodata_contract = getView().findViewById(R.id.layout_nodata_contract);
        tv_nodata_contract = getView().findViewById(R.id.tv_nodata_contract);
        swipeContainer = getView().findViewById(R.id.swipe_container);

        // Shows the bare label until a response appends the contract number.
        tvContractNumber.setText(getString(R.string.so_hop_dong));
        mSuperRecyclerView.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        mLayoutManager = new LinearLayoutManager(getContext());
        mSuperRecyclerView.getRecyclerView().setLayoutManager(mLayoutManager);

        // The first load runs without the progress dialog; only a pull through showLoading shows
        // it.
        refresh();
        swipeContainer.setOnRefreshListener(this::showLoading);


    }

    /**
     * Hides both status layouts, jumps the list back to the top, then requests the history again;
     * the results arrive in apiHistory's callbacks.
     */
    public void refresh() {
        layoutLoading_contract.setVisibility(View.GONE);
        layout_nodata_contract.setVisibility(View.GONE);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        apiHistory();
    }

    /**
     * Fetch data
     */
    public void apiHistory() {
        NetWorkController.getPayHisByContract(new ViettelCallback<GetPayHistoryByContractResult>() {
            @Override
            public void onViettelFailure(Call<GetPayHistoryByContractResult> call) {
                // A failure without a response stops the spinner and swaps the list and contract
                // number for the no-data state.
                swipeContainer.setRefreshing(false);
                mSuperRecyclerView.setVisibility(View.GONE);
                tvContractNumber.setVisibility(View.GONE);
                layoutLoading_contract.setVisibility(View.VISIBLE);
                layout_nodata_contract.setVisibility(View.VISIBLE);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<GetPayHistoryByContractResult> call, Response<GetPayHistoryByContractResult> response) {
                DialogUtils.dismissProgressDialog();
                swipeContainer.setRefreshing(false);
                // Cleared before refilling so repeated refreshes do not append duplicate rows.
                payHistoryReamps.clear();
                if (response.body() != null) {
                    payHistoryByContract = response.body().getData();
                }
                if (payHistoryByContract != null) {
                    try {
                        // Html.fromHtml renders any markup in the label or the contract number; an
                        // exception here is swallowed so the list still gets built.
                        tvContractNumber.setText(Html.fromHtml(getString(R.string.so_hop_dong) + " " + payHistoryByContract.getContractNo()));
                    } catch (Exception e) {
                    }
                } else {
                    tvContractNumber.setVisibility(View.GONE);
                }

                if (payHistoryByContract != null && payHistoryByContract.getListPaymentHistory() != null && payHistoryByContract.getListPaymentHistory().size() > 0) {
                    for (int i = 0; i < payHistoryByContract.getListPaymentHistory().size(); i++) {
                        // The first payment always gets a header that carries its applied cycle.
                        if (i == 0) {
                            HistoryContractRecycler historyContract = new HistoryContractRecycler();
                            historyContract.setTypeRecycler(0);
                            historyContract.setAppliedCycle(payHistoryByContract.getListPaymentHistory().get(0).getAppliedCycle());
                            payHistoryReamps.add(0, historyContract);
                        } else {
                            String appliedCycle = payHistoryByContract.getListPaymentHistory().get(i).getAppliedCycle();
                            // Cycles are compared by month and year only: each applied cycle is
                            // reformatted from yyyy-MM-dd to MM/yyyy and compared with the
                            // previous entry's. Example: two payments in one month, then one in
                            // another month, give header, payment, payment, header, payment. If
                            // either conversion yields null, no header is added and the payment
                            // joins the previous group.
                            String currentCycle = DateTimeUtils.convertDateStringToDateString(appliedCycle, "yyyy-MM-dd", "MM/yyyy");
                            String previousAppliedCycle = payHistoryByContract.getListPaymentHistory().get(i - 1).getAppliedCycle();
                            String previousCycle = DateTimeUtils.convertDateStringToDateString(previousAppliedCycle, "yyyy-MM-dd", "MM/yyyy");
                            if (currentCycle != null && previousCycle != null && !currentCycle.equals(previousCycle)) {
                                HistoryContractRecycler historyContract = new HistoryContractRecycler();
                                historyContract.setTypeRecycler(0);
                                historyContract.setAppliedCycle(payHistoryByContract.getListPaymentHistory().get(i).getAppliedCycle());
                                payHistoryReamps.add(historyContract);
                            }
                        }
                        // Every payment becomes a type-1 row that copies the fields the adapter
                        // shows.
                        HistoryContractRecycler payHistory = new HistoryContractRecycler();
                        payHistory.setTypeRecycler(1);
                        payHistory.setIsdn(payHistoryByContract.getListPaymentHistory().get(i).getIsdn());
                        payHistory.setPaymentAmount(payHistoryByContract.getListPaymentHistory().get(i).getPaymentAmount());
                        payHistory.setPaymentType(payHistoryByContract.getListPaymentHistory().get(i).getPaymentType());
                        payHistory.setPaymentDate(payHistoryByContract.getListPaymentHistory().get(i).getPaymentDate());
                        payHistory.setAppliedCycle(payHistoryByContract.getListPaymentHistory().get(i).getAppliedCycle());
                        payHistory.setImage(payHistoryByContract.getListPaymentHistory().get(i).getImage());
                        payHistoryReamps.add(payHistory);
                    }
                }

                //Thêm giúp khách tiền thừa
                if (payHistoryByContract != null && !"".equals(payHistoryByContract.getRemainAmount()) && !"0".equals(payHistoryByContract.getRemainAmount())) {
                    // The remaining-amount row is added only when the value is neither empty nor
                    // "0"; its ISDN is empty, so the adapter leaves that line blank.
                    HistoryContractRecycler payHistory = new HistoryContractRecycler();
                    payHistory.setTypeRecycler(1);
                    payHistory.setIsdn("");
                    payHistory.setPaymentAmount(payHistoryByContract.getRemainAmount());
                    payHistory.setPaymentType("Tiền thừa");
                    // It takes the first payment's date, or an empty date when there are no
                    // payments.
                    if (payHistoryByContract.getListPaymentHistory() != null && payHistoryByContract.getListPaymentHistory().size() > 0) {
                        payHistory.setPaymentDate(payHistoryByContract.getListPaymentHistory().get(0).getPaymentDate());
                    } else payHistory.setPaymentDate("");
                    // Index 1 is right after the first header, so the row heads the first group;
                    // for example [S, I, I] becomes [S, R, I, I]. With no payments it is the only
                    // row and has no header.
                    if (payHistoryReamps.size() == 0)
                        payHistoryReamps.add(payHistory);
                    else payHistoryReamps.add(1, payHistory);
                }

                // A new adapter is built on each response over the shared row list.
                mAdapter = new ChargeHistoryContractAdapter(getContext(), payHistoryReamps);
                // An empty result shows the no-data layout and hides the contract number.
                if (mAdapter.getItemCount() > 0) {
                    layout_nodata_contract.setVisibility(View.GONE);
                } else {
                    mSuperRecyclerView.setVisibility(View.GONE);
                    tvContractNumber.setVisibility(View.GONE);
                    layoutLoading_contract.setVisibility(View.VISIBLE);
                    layout_nodata_contract.setVisibility(View.VISIBLE);
                }
                mSuperRecyclerView.setVisibility(View.VISIBLE);
                mSuperRecyclerView.setAdapter(mAdapter);
            }

            @Override
            public void onViettelFailure(Call<GetPayHistoryByContractResult> call, Response<GetPayHistoryByContractResult> response) {
                super.onViettelFailure(call, response);
                swipeContainer.setRefreshing(false);
                mSuperRecyclerView.setVisibility(View.GONE);
                tvContractNumber.setVisibility(View.GONE);
                layoutLoading_contract.setVisibility(View.VISIBLE);
                layout_nodata_contract.setVisibility(View.VISIBLE);
                DialogUtils.dismissProgressDialog();
                // The server message is toasted only when a body is present and its message is not
                // empty.
                if (response.body() != null && !"".equals(response.body().getMessage())) {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        }, mToken.getToken());
    }

    /**
     * Looks up the same views as onViewCreated, but from a given root view.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        tvContractNumber = rootView.findViewById(R.id.tvContractNumber);
        mSuperRecyclerView = rootView.findViewById(R.id.recycler_view);
        layoutLoading_contract = rootView.findViewById(R.id.layoutLoading_contract);
        layout_nodata_contract = rootView.findViewById(R.id.layout_nodata_contract);
        tv_nodata_contract = rootView.findViewById(R.id.tv_nodata_contract);
        swipeContainer = rootView.findViewById(R.id.swipe_container);
    }

    /**
     * Pull-to-refresh entry: turns on the spinner and the progress dialog, which every callback
     * branch turns off again, then reloads.
     */
    public void showLoading() {
        swipeContainer.setRefreshing(true);
        DialogUtils.showProgressDialog(getActivity());
        refresh();
    }
}
