/*
 * Shows the user's card pin-code purchase history as a paged list that is fetched from the network
 * on demand. fetchBuyCardHistory requests page mCurrentPage. The first non-empty result builds the
 * adapter and wires up the RecyclerView, and later pages are appended to that same adapter. A
 * fetch is triggered by scrolling to the bottom, by the fragment first becoming visible, and by
 * onSuccess from the hosting BuyCardActivity. Row clicks go back through static forwarders, either
 * to the activity's top-up call or to a text share intent.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.BuyCardActivity;
import com.sellania.myviettelV2.adapter.HistoryByCardAdapter;
import com.sellania.myviettelV2.model.HistoryPincodeResult;
import com.sellania.myviettelV2.model.HistoryPincodeV2Result;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHistoryBuyCard extends BaseFragment implements BuyCardActivity.PutMoneyCallback {
    View layoutEmpty;
    RecyclerView rvCardHistory;
    private HistoryByCardAdapter mAdapter;
    /**
     * Makes setUserVisibleHint fetch only on the first visibility. A failed request clears it so
     * that the next visibility retries.
     */
    private boolean isViewShown = false;
    /**
     * Starts at 1 so the first fetch passes the page guard. It is replaced once a non-empty page
     * arrives.
     */
    private int mTotalPage = 1;
    /**
     * One-based number of the next page to request. It advances only after a non-empty page.
     */
    private int mCurrentPage = 1;
    private int pageSize = 20;
    /**
     * True while a request is in flight. Only the scroll listener checks it, so scroll events
     * don't stack requests.
     */
    private boolean isLoading = false;

    private void initAdapter(HistoryByCardAdapter historyByCardAdapter) {
        rvCardHistory.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvCardHistory.setLayoutManager(linearLayoutManager);
        rvCardHistory.setAdapter(historyByCardAdapter);
        // Installed each time initAdapter runs, which happens only when a fetch finds no adapter.
        rvCardHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list cannot scroll further down.
                if (!isLoading && !rvCardHistory.canScrollVertically(1)) {
                    // fetchBuyCardHistory returns at once when mCurrentPage exceeds mTotalPage, so
                    // reaching the bottom after the last page does nothing.
                    fetchBuyCardHistory();
                }
            }
        });
    }

    /**
     * These static accessors and forwarders let the anonymous network and adapter callbacks reach
     * the fragment's private state and methods.
     */
    public static HistoryByCardAdapter getAdapter(FragmentHistoryBuyCard fragmentHistoryBuyCard) {
        return fragmentHistoryBuyCard.mAdapter;
    }

    public static int getCurrentPage(FragmentHistoryBuyCard fragmentHistoryBuyCard) {
        return fragmentHistoryBuyCard.mCurrentPage;
    }

    public static void resetViewShown(FragmentHistoryBuyCard fragmentHistoryBuyCard) {
        fragmentHistoryBuyCard.isViewShown = false;
    }

    public static void setAdapter(FragmentHistoryBuyCard fragmentHistoryBuyCard, HistoryByCardAdapter historyByCardAdapter) {
        fragmentHistoryBuyCard.mAdapter = historyByCardAdapter;
    }

    private void putMoney(HistoryPincodeResult.HistoryPincodeData item) {
        ((BuyCardActivity) Objects.requireNonNull(getActivity())).putMoney(item.getPinCode());
    }

    private void putMoneyNoCapcha(HistoryPincodeV2Result.HistoryPincodeDataV2 data) {
        ((BuyCardActivity) Objects.requireNonNull(getActivity())).putMoneyNoCapcha(data);
    }

    public static void setCurrentPage(FragmentHistoryBuyCard fragmentHistoryBuyCard, int i) {
        fragmentHistoryBuyCard.mCurrentPage = i;
    }

    public static void setTotalPage(FragmentHistoryBuyCard fragmentHistoryBuyCard, int i) {
        fragmentHistoryBuyCard.mTotalPage = i;
    }

    public static void forwardInitAdapter(FragmentHistoryBuyCard fragmentHistoryBuyCard, HistoryByCardAdapter historyByCardAdapter) {
        fragmentHistoryBuyCard.initAdapter(historyByCardAdapter);
    }

    private void shareCard(HistoryPincodeResult.HistoryPincodeData item) {
        // The item value must parse as an int, or Integer.parseInt throws NumberFormatException.
        // The share text combines the formatted value, the pin code and the serial.
        String text = getString(R.string.share_card, StringUtils.format(Integer.valueOf(Integer.parseInt(item.getValue()))), item.getPinCode(), item.getSerial());
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, null));
    }

    public static void forwardPutMoneyNoCapcha(FragmentHistoryBuyCard fragmentHistoryBuyCard, HistoryPincodeV2Result.HistoryPincodeDataV2 historyPincodeDataV2) {
        fragmentHistoryBuyCard.putMoneyNoCapcha(historyPincodeDataV2);
    }

    public static void forwardShareCard(FragmentHistoryBuyCard fragmentHistoryBuyCard, HistoryPincodeResult.HistoryPincodeData historyPincodeData) {
        fragmentHistoryBuyCard.shareCard(historyPincodeData);
    }


    /**
     * These views must be bound before any response arrives, because onResponse touches both of
     * them.
     */
    public void bindViewsByRBKPlugin(View mView){rvCardHistory=(RecyclerView) mView.findViewById(R.id.rv_card_history);layoutEmpty=(View) mView.findViewById(R.id.layout_empty);}

    public void fetchBuyCardHistory() {
        // For example, once page 3 of 3 has loaded, mCurrentPage is 4. The call then returns
        // without showing a progress dialog or sending a request.
        if (mCurrentPage > mTotalPage) {
            return;
        }
        DialogUtils.showProgressDialog(mActivityBase);
        isLoading = true;
        NetWorkController.getHistoryBuyPincodeV2(UserModel.loadData(getContext()).getToken(), mCurrentPage, pageSize, new Callback<HistoryPincodeV2Result>() {

            @Override
            public void onFailure(@NonNull Call<HistoryPincodeV2Result> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                isLoading = false;
                // Clearing the flag lets the next setUserVisibleHint(true) retry the fetch.
                resetViewShown(FragmentHistoryBuyCard.this);
                // An IOException from Retrofit means the request failed to complete, and it gets
                // the generic error text. Any other throwable gets the history-specific message.
                if (t instanceof IOException) {
                    Toast.makeText(mActivityBase, mActivityBase.getString(com.sellania.vietteldiscovery.R.string.have_error_occur), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivityBase, R.string.msg_get_history_trade_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(@NonNull Call<HistoryPincodeV2Result> call, @NonNull Response<HistoryPincodeV2Result> response) {
                isLoading = false;
                // Retrofit returns a null body for non-2xx responses. In that case no list or
                // message is shown, and only the dialog is dismissed.
                HistoryPincodeV2Result result = response.body();
                List<HistoryPincodeV2Result.HistoryPincodeDataV2> listHistories;
                if (result != null) {
                    if (result.getErrorCode() == 0) {
                        listHistories = result.getListHistoryPincode();
                        if (listHistories != null) {
                            // An empty page leaves mCurrentPage unchanged, so the next fetch asks
                            // for the same page again.
                            if (listHistories.size() > 0) {
                                mCurrentPage++;
                                if (result.getTotalPages() != null) {
                                    // The total arrives as a string. A non-numeric value throws
                                    // NumberFormatException.
                                    mTotalPage = Integer.parseInt(result.getTotalPages());
                                } else {
                                    // Fallback estimate using the already incremented page. For
                                    // example, 20 items on page 1 makes mCurrentPage 2, so
                                    // mTotalPage becomes 20 / 2 = 10.
                                    mTotalPage = listHistories.size() / mCurrentPage;
                                }
                            }
                        } else {
                            // A null list is treated as empty, so the checks below never see null.
                            listHistories = Collections.emptyList();
                        }
                        // A null adapter means this is the first result since the fragment started
                        // or since resetPage. An empty first result shows the empty layout instead
                        // of the list.
                        if (getAdapter(FragmentHistoryBuyCard.this) == null) {
                            if (listHistories.isEmpty()) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                                rvCardHistory.setVisibility(View.GONE);
                            } else {
                                layoutEmpty.setVisibility(View.GONE);
                                rvCardHistory.setVisibility(View.VISIBLE);

                                setAdapter(FragmentHistoryBuyCard.this, new HistoryByCardAdapter(listHistories, getContext(), new HistoryByCardAdapter.HistoryCardCallback() {
                                    // Top-up uses the V2 item directly through putMoneyNoCapcha.
                                    // Share receives the older HistoryPincodeData type.
                                    public void onClickPutMoney(HistoryPincodeV2Result.HistoryPincodeDataV2 item) {
                                        forwardPutMoneyNoCapcha(FragmentHistoryBuyCard.this, item);
                                    }

                                    public void onClickShare(HistoryPincodeResult.HistoryPincodeData item) {
                                        forwardShareCard(FragmentHistoryBuyCard.this, item);
                                    }

                                }));
                                // Attaches the new adapter and installs the load-more scroll
                                // listener.
                                forwardInitAdapter(FragmentHistoryBuyCard.this, FragmentHistoryBuyCard.getAdapter(FragmentHistoryBuyCard.this));
                            }
                        } else {
                            // Pages after the first are appended to the existing adapter.
                            getAdapter(FragmentHistoryBuyCard.this).addListHistories(listHistories);
                        }


                    } else {
                        // A nonzero errorCode shows the server's message and leaves the list and
                        // paging unchanged.
                        Toast.makeText(mActivityBase, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached for every response outcome, so the dialog opened in fetchBuyCardHistory
                // is always closed.
                DialogUtils.dismissProgressDialog();
            }
        });
    }


    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_history_buy_card, viewGroup, false);
        ((BuyCardActivity) Objects.requireNonNull(getActivity())).setPutMoneyCallback(this);
        bindViewsByRBKPlugin(rootView);
        return rootView;
    }

    @Override
    public void onSuccess() {
        // Uses the current paging state and does not reset it. Unless resetPage was called first,
        // this requests the next page.
        fetchBuyCardHistory();
    }

    /**
     * Leaves mTotalPage and the views as they are. Because the adapter is dropped, the next fetch
     * takes the first-result path and builds a new adapter.
     */
    public void resetPage() {
        this.mCurrentPage = 1;
        this.mAdapter = null;
    }

    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // The hint can arrive before onCreateView. Fetching then would reach unbound views, so it
        // waits until a view exists.
        if (getView() != null && visible) {
            if (!isViewShown) {
                isViewShown = true;
                fetchBuyCardHistory();
            }
        }
    }


    /**
     * Binds by looking up the same ids in the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity mContent){final View mView = mContent.getWindow().getDecorView();bindViewsByRBKPlugin(mView);}

    /**
     * Same lookup in a dialog's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog mContent){final View mView = mContent.getWindow().getDecorView();bindViewsByRBKPlugin(mView);}

}
