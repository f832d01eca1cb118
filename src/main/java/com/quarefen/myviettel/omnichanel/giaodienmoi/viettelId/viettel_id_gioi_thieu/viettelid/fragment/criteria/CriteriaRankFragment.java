/*
 * Requests rank criteria for the stored user and shows the result as intro text with an image, a
 * sub-service list and a rank list. onViewCreated binds the views first and then starts the
 * request, and a progress dialog stays up until one of the callbacks runs. Only a response whose
 * body exists, whose error code is 0 and whose data is not null fills the views and shows the data
 * layout. Every other outcome shows the no-data layout instead. The retry button there sends the
 * same request again through onClick.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.criteria;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.adapter.SubServiceAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.base.BaseFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import retrofit2.Call;
import retrofit2.Response;

public class CriteriaRankFragment extends BaseFragment {

    /**
     * Package-visible view fields that stay null until bindViewsByRBKPlugin runs.
     */
    ImageView ivContent;
    UITextViewTextCustomNew tvContentAccumulate;
    RecyclerView rcvAccumulate, rcvManageClass;
    LinearLayout layoutData, layoutNoData;
    TextView tvTitleAccumulate, tvTitleClass,tvContentClass;

    /**
     * Both adapters are built anew on each successful load, replacing the previous ones.
     */
    private SubServiceAdapter adapterSubService;
    private CriteriaRankAdapter criteriaRankAdapter;

    /**
     * No arguments are passed, and no Bundle is set.
     */
    public static CriteriaRankFragment newInstance() {
        CriteriaRankFragment fragment = new CriteriaRankFragment();
        return fragment;
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_cretiria_v6;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before the request, since both callbacks write to these views.
        bindViewsByRBKPlugin(view);
        getCriteriaRank();
    }

    private void getCriteriaRank() {
        // Each call, including each retry, opens the dialog, and both callbacks close it.
        DialogUtils.showProgressDialog(getActivity());
        // The token comes from the user data loaded through UserModel, and the callback is built
        // with the hosting activity.
        NetWorkController.getRankCriteria(UserModel.loadData(getContext()).getToken(), new CommonCallback<CriteriaRankResult>(getActivity()) {
            @Override
            public void onError(Call<CriteriaRankResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                layoutData.setVisibility(View.GONE);
                // Showing the no-data layout on failure keeps the retry button reachable.
                layoutNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Call<CriteriaRankResult> call, Response<CriteriaRankResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // All three checks must pass. For example, a body with error code 1, or one with
                // code 0 but no data, goes to the no-data branch.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    initDataCriteriaSuccess(response.body().getData());
                    layoutData.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                } else {
                    layoutData.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void initDataCriteriaSuccess(CriteriaRankResult.Data data){

        tvContentAccumulate.setText(data.getContent());
        GlideUtils.load(getContext(), data.getImage(), ivContent);
        rcvAccumulate.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // getSubService never returns null, so the adapter always gets a list, even if it is
        // empty.
        adapterSubService = new SubServiceAdapter(getContext(), data.getSubService());
        rcvAccumulate.setAdapter(adapterSubService);
        rcvAccumulate.setNestedScrollingEnabled(false);

        tvTitleAccumulate.setText(data.getTitle2());

        // If list_rank is absent, the rank views keep their earlier text, and on a first load
        // rcvManageClass gets no adapter.
        if (data.getListRank() != null) {
            tvTitleClass.setText(data.getListRank().getTitle());
            tvContentClass.setText(data.getListRank().getDescription());
            rcvManageClass.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // getRanks returns an empty list for a null field, so CriteriaRankAdapter receives a
            // list rather than null.
            criteriaRankAdapter = new CriteriaRankAdapter(data.getListRank().getRanks(), getContext());
            rcvManageClass.setAdapter(criteriaRankAdapter);
            rcvManageClass.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Finds every view by id under the given root and sends btnRetry clicks to onClick.
     */
    public void bindViewsByRBKPlugin(View view) {
        ivContent = (ImageView) view.findViewById(R.id.ivContent);
        tvContentAccumulate = (UITextViewTextCustomNew) view.findViewById(R.id.tvContentAccumulate);
        rcvAccumulate = (RecyclerView) view.findViewById(R.id.rcv_accumulate);
        layoutData = (LinearLayout) view.findViewById(R.id.layout_data);
        layoutNoData = (LinearLayout) view.findViewById(R.id.layout_no_data);
        rcvManageClass = (RecyclerView) view.findViewById(R.id.rcv_manage_class);
        tvTitleAccumulate = (TextView) view.findViewById(R.id.tv_title_accumulate);
        tvTitleClass = (TextView) view.findViewById(R.id.tv_title_class);
        tvContentClass = (TextView)view.findViewById(R.id.tvContentClass);
        view.findViewById(R.id.btnRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CriteriaRankFragment.this.onClick(v);
            }
        });
    }

    /**
     * Uses the activity window's decor view as the root for the same lookups.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Only btnRetry is handled, and any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRetry:
                getCriteriaRank();
                break;

        }
    }
}
