/*
 * Shows voucher banners in a two-column grid inside a dialog. Pull-to-refresh reloads the banners
 * from the network, and tapping a banner opens its detail screen. The list given to setData is
 * shown when the view is created. A refresh calls getHomDataViettelId with the saved user's token
 * and swaps in a new adapter through showVouchers. A tap fetches voucher info, stores the whole
 * response as JSON in SharedPref under a key that ends with the banner id, and starts
 * ChiTietUuDaiActivity with the login state, id and category as extras.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obritec.sdk.R;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.adapter.MVChildPreferentialNotLoginAdapter;
import com.sellania.myviettelV2.network.NetWorkController;

import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class MVAllOffersViettelPlusFragment extends DialogFragment {

    TextView headerTextView;
    RecyclerView myFavourRecyclerView;
    SwipeRefreshLayout refreshSwipe;

    private List<VtIdHomeResult.Banner> listVourcherResult;
    /**
     * Loaded in onCreateView. Its token is sent with both the banner list request and the voucher
     * info request.
     */
    UserModel user;

    /**
     * Started by the refresh listener after it shows the progress dialog. onSuccess dismisses that
     * dialog and replaces the grid only when errorCode is 0.
     */
    private void callApiListVoucherNew() {
        NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
            @Override
            public void onError(Call<VtIdHomeResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    showVouchers(MVAllOffersViettelPlusFragment.this, response.body().getData().getBanners());
                }
            }
        }, user.getToken());
    }

    /**
     * These static helpers only forward to the instance methods. showVouchers passes a raw List on
     * to setView.
     */
    public static void reloadVouchers(MVAllOffersViettelPlusFragment fragment) {
        fragment.callApiListVoucherNew();
    }

    public static void showVouchers(MVAllOffersViettelPlusFragment fragment, List listVoucher) {
        fragment.setView(listVoucher);
    }

    public MVAllOffersViettelPlusFragment() {

    }

    /**
     * Applies the style from com.obritec.sdk's R and an empty arguments bundle. Views and data are
     * set up later in onCreateView and setData.
     */
    public static MVAllOffersViettelPlusFragment newInstance() {
        Bundle args = new Bundle();
        final MVAllOffersViettelPlusFragment fragment = new MVAllOffersViettelPlusFragment();
        fragment.setStyle(STYLE_NORMAL, R.style.AppTheme);
        fragment.setArguments(args);
        return fragment;
    }

    private void setTitle() {
        headerTextView.setText("Gợi ý cho bạn");
    }

    /**
     * Builds a new adapter on every call, so a refresh replaces the grid contents instead of
     * adding to them.
     */
    private void setView(List<VtIdHomeResult.Banner> listResult) {
        myFavourRecyclerView.setAdapter(new MVChildPreferentialNotLoginAdapter(getActivity(), listResult,
                new MVChildPreferentialNotLoginAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(VtIdHomeResult.Banner code, int type) {
                        DialogUtils.showProgressDialog(getActivity());
                        // The banner id is sent as a string along with the stored user token.
                        com.quarefen.myviettel.network.NetWorkController.getVoucherInfo(user.getToken(), String.valueOf(code.getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {
                            @Override
                            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                                super.onViettelFailure(call);
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                DialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                                super.onViettelSuccess(call, response);
                                // A zero errorCode with null data opens nothing and only dismisses
                                // the progress dialog. A non-zero code shows the server's message.
                                if (response.body().getErrorCode() == 0) {
                                    if (response.body().getData() != null) {
                                        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                        String s = new Gson().toJson(response.body());
                                        // The response is written to storage before the activity
                                        // starts, under a key made of a fixed prefix plus the
                                        // banner id.
                                        SharedPref.getInstance(getActivity()).putString(ngun.fwxn(5424) + code.getId(), s);
                                        // Reloads the user from storage at tap time instead of
                                        // using the user field. An empty token sends 1, otherwise
                                        // 2.
                                        if (TextUtils.isEmpty(UserModel.loadData(MVAllOffersViettelPlusFragment.this.getContext()).getToken())) {
                                            intent.putExtra(ngun.fwxn(5425), 1);
                                        } else {
                                            intent.putExtra(ngun.fwxn(5425), 2);
                                        }
                                        intent.putExtra(ngun.fwxn(5426), "");
                                        String id = String.valueOf(code.getId());
                                        intent.putExtra(ngun.fwxn(5427), id);
                                        // The banner's category is passed as a string extra next
                                        // to its id.
                                        String sourceId = String.valueOf(code.getCategory());
                                        intent.putExtra(ngun.fwxn(5428), sourceId);
                                        MVAllOffersViettelPlusFragment.this.startActivity(intent);
                                    }
                                } else {
                                    Toast.showToast(getActivity(), response.body().getMessage());
                                }
                                DialogUtils.dismissProgressDialog();
                            }
                        });
                    }
                }));
    }

    /**
     * Binds the header, grid and refresh views and wires the back button to dismiss. It has to run
     * before setTitle and setView, which use these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        headerTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_header);
        myFavourRecyclerView = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_my_favour);
        refreshSwipe = (SwipeRefreshLayout) view.findViewById(com.sellania.myviettel.R.id.sfl_container);
        view.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MVAllOffersViettelPlusFragment.this.onClicked();
            }
        });
    }

    public void onClicked() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_my_favour, container, false);
        bindViewsByRBKPlugin(view);
        // Makes the dialog window transparent so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        user = UserModel.loadData(getContext());
        setTitle();
        // Sets the grid to two columns before any adapter is attached.
        RecyclerUtils.setupGridRecyclerView(getContext(), myFavourRecyclerView, 2);
        setView(listVourcherResult);
        refreshSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the swipe spinner right away and shows the progress dialog in its place.
                // That dialog is dismissed in callApiListVoucherNew's success path.
                refreshSwipe.setRefreshing(false);
                DialogUtils.showProgressDialog(getActivity());
                reloadVouchers(MVAllOffersViettelPlusFragment.this);
            }
        });
        return view;
    }

    /**
     * Returns this so a caller can chain it after newInstance.
     */
    public MVAllOffersViettelPlusFragment setData(List<VtIdHomeResult.Banner> listVourcherResult) {
        this.listVourcherResult = listVourcherResult;
        return this;
    }

    /**
     * These overloads bind from the decor view of an activity or dialog window, using the same
     * view ids as the View version.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
