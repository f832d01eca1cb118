/*
 * Runs the bill search. start creates the result list and its adapter and hands the adapter to the
 * view. getListBillResult fetches one page at a time through the interactor and appends the
 * results to that list. searchBill resets the page counter and fetches the first page, while the
 * view's load-more path calls getListBillResult directly. start must run before any fetch, because
 * the response callback clears and appends to data and notifies listBillsAdapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.detail.SearchBillResultActivity;
import com.quarefen.myviettel.omnichanel.model.SearchBillModel;
import com.quarefen.myviettel.omnichanel.model.SearchBillResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SearchBillPresenter extends Presenter<SearchBillContract.View, SearchBillContract.Interactor> implements SearchBillContract.Presenter {


    private ListBillsAdapter listBillsAdapter;
    /**
     * Backing list shared with listBillsAdapter; it is changed in place and the adapter notified,
     * and it is not replaced after start.
     */
    private ArrayList<SearchBillModel> data;
    /**
     * Page size; the view's load-more check also uses 20.
     */
    private int limit = 20;
    /**
     * Sent as the offset and raised by one after each successful page with data, so it counts
     * pages loaded; searchBill resets it to 0.
     */
    private int mOffset = 0;

    public SearchBillPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public SearchBillContract.Interactor onCreateInteractor() {
        return new SearchBillInteractor(this);
    }

    /**
     * Each presenter creates its own fragment as the view.
     */
    @Override
    public SearchBillContract.View onCreateView() {
        return (SearchBillContract.View) SearchBillFragment.getInstance();
    }

    @Override
    public void getListBillResult(String fromDate, String toDate, String indexSelect) {
        // With no connection it shows a toast and returns before showProgress, so no progress
        // needs hiding.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        // The user token from UserModel goes into the interactor's sdn parameter.
        mInteractor.getListBillResult(UserModel.loadData(getViewContext()).getToken(), fromDate, toDate, indexSelect, limit, mOffset,
                new CommonCallback<SearchBillResult>(getViewContext()) {
                    @Override
                    public void onError(Call<SearchBillResult> call) {
                        super.onError(call);
                        mView.hideProgress();
                    }

                    @Override
                    public void onSuccess(Call<SearchBillResult> call, Response<SearchBillResult> response) {
                        super.onSuccess(call, response);
                        // Stops if the fragment's context is gone, before touching the view.
                        if (Utils.isNullContext(getFragment()))
                            return;
                        // On the first page, a non-empty message is shown and the list emptied,
                        // even when the error code is 0.
                        if (!TextUtils.isEmpty(response.body().getMessage()) && mOffset == 0) {
                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                            data.clear();
                            listBillsAdapter.notifyDataSetChanged();
                        }
                        mView.hideProgress();

                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {
                                // Only the first page replaces old rows; later pages append.
                                if (mOffset == 0) {
                                    data.clear();
                                }
                                data.addAll(response.body().getData());
                                listBillsAdapter.notifyDataSetChanged();
                                // Visibility is decided only from the first page: an empty first
                                // page hides the list, while an empty later page leaves it shown.
                                if (mOffset == 0) {
                                    if (response.body().getData().isEmpty()) {
                                        mView.hideListBills();
                                    } else {
                                        mView.showListBills();
                                    }
                                }
                                // Advances only when data is non-null, so a response with null
                                // data leaves the next load-more asking for the same offset.
                                mOffset++;
                            } else {
                                listBillsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A nonzero error code shows the server message and leaves data and
                            // offset unchanged.
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void start() {
        data = new ArrayList();
        // The click handler reads data at click time, so it opens whatever bill is at that
        // position then.
        listBillsAdapter = new ListBillsAdapter(getViewContext(), data, new ListBillsAdapter.BillClickListener() {
            @Override
            public void onClick(View view, int positon) {
                Intent intent = new Intent(getViewContext(), SearchBillResultActivity.class);
                // The model is cast to Parcelable so it can be put in the intent extra.
                intent.putExtra("search_bill_model", (Parcelable) data.get(positon));
                getViewContext().startActivity(intent);
            }

            @Override
            public void onThanhToan(Context context) {

            }
        });
        mView.setAdapter(listBillsAdapter);

    }

    @Override
    public void searchBill(String fromDate, String toDate, String indexSelect) {
        // Resetting to 0 makes the callback clear old rows and decide list visibility again.
        mOffset = 0;
        getListBillResult(fromDate, toDate, indexSelect);
    }
}
