/*
 * Loads the consultation history from the first day of the previous month through today and lists
 * each entry's phone, service code and time. onCreateView loads the saved user, binds the views,
 * attaches the adapter and starts the request, with the progress bar shown while it runs. A
 * successful response appends its items to listItemTuVan, notifies only the inserted range and
 * updates the item count in the optional dialog. A null body, a rejected error code, missing data
 * or a failed call show the no-data text, but only while the list is still empty.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.dialog.NTuVanHistoryDialog;
import com.sellania.myviettelV2.model.GetHistoryTuVanResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class NItemTuVanHistory2Fragment extends BaseFragment {

    View progressBar, tvNoData;
    RecyclerView recyclerView;
    NTuVanHistoryDialog tuVanHistoryDialog;


    ArrayList<GetHistoryTuVanResult.TuVanHistoryModel> listItemTuVan = new ArrayList<>();
    AdapterTuVan adapterTuVan;

    /**
     * Both are dd/MM/yyyy strings, built in loadData and sent as the query range.
     */
    String startTime, endTime;
    public void bindViewsByRBKPlugin(Activity parent) {
        this.bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog parent) {
        this.bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View parent) {
        this.tvNoData = parent.findViewById(R.id.tv_nodata);
        this.progressBar = parent.findViewById(R.id.progress_bar);
        this.recyclerView = parent.findViewById(R.id.recycler_view);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.n_fragment_recyclerview, container, false);
        mActivityBase = (BaseActivity) getActivity();
        // mToken supplies the token for the history request in loadData.
        mToken = UserModel.loadData(mActivityBase);

        bindViewsByRBKPlugin(view);
        initUI();
        loadData();

        return view;
    }


    private void initUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivityBase));

        adapterTuVan = new AdapterTuVan();
        recyclerView.setAdapter(adapterTuVan);

    }

    private void loadData() {
        // The clone named end actually holds the start of the range. For today 15/03, setting day
        // 1 gives 01/03, and subtracting a month gives 01/02, so startTime is "01/02/yyyy" and
        // endTime is "15/03/yyyy". In January, Calendar rolls back to December of the previous
        // year.
        Calendar c = Calendar.getInstance();

        //  khoang thoi gian tu ngay dau thang truoc den hom nay
        Calendar end = (Calendar) c.clone();
        end.set(Calendar.DAY_OF_MONTH, 1);
        end.add(Calendar.MONTH, -1);

        startTime = TimeUtils.convertDateToString(end.getTime(), "dd/MM/yyyy");
        endTime = TimeUtils.convertDateToString(c.getTime(), "dd/MM/yyyy");

        progressBar.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().ketquacnbh(mToken.getToken(), startTime, endTime).enqueue(new ViettelCallback<GetHistoryTuVanResult>() {
            @Override
            public void onViettelSuccess(Call<GetHistoryTuVanResult> call, Response<GetHistoryTuVanResult> response) {

                // Skips all view updates once the activity is gone.
                if (Utils.isNullContext(getActivity())) return;

                progressBar.setVisibility(View.GONE);

                // checkToken judges the error code. A null body or a rejected code is treated like
                // no data.
                if (response.body() == null || !mActivityBase.checkToken(response.body().getErrorCode())) {
                    if (listItemTuVan.size() == 0)
                        tvNoData.setVisibility(View.VISIBLE);

                } else {
                    if (response.body().getData() != null) {
                        // Appends after the existing rows and notifies only the new range, so the
                        // rows already shown are not rebound.
                        int positionStart = listItemTuVan.size();
                        listItemTuVan.addAll(response.body().getData());
                        adapterTuVan.notifyItemRangeInserted(positionStart, response.body().getData().size());

                        // Update tiêu đề tooltip có bao nhiu item r
                        if (tuVanHistoryDialog != null) {
                            // Passes the total after the append, not the size of this page.
                            tuVanHistoryDialog.updateTitle(listItemTuVan.size());
                        }

                    } else {
                        if (listItemTuVan.size() == 0)
                            tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetHistoryTuVanResult> call) {
                // On failure, only hide the progress and show the empty state if nothing was
                // loaded before.
                if (Utils.isNullContext(getActivity())) return;

                progressBar.setVisibility(View.GONE);

                if (listItemTuVan.size() == 0)
                    tvNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Must be set before the response arrives for the title to be updated.
     */
    public void setTuVanHistoryDialog(NTuVanHistoryDialog tuVanHistoryDialog) {
        this.tuVanHistoryDialog = tuVanHistoryDialog;
    }


    public class AdapterTuVan extends RecyclerView.Adapter<AdapterTuVan.ViewHolder> {

        @NonNull
        @Override
        public AdapterTuVan.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.sellania.vietteldiscovery.R.layout.n_item_recycler_tuvan_history, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Reads the row straight from listItemTuVan, which the adapter shares with the loading
            // code.
            GetHistoryTuVanResult.TuVanHistoryModel model = listItemTuVan.get(position);
            holder.tvPhone.setText(model.getCusphone());
            holder.tvServiceName.setText(model.getServicecode());
            holder.tvTime.setText(model.getTime());
        }

        @Override
        public int getItemCount() {

            return listItemTuVan.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            TextView tvServiceName, tvPhone, tvTime;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                // The ids come from the row layout inflated in onCreateViewHolder.
                tvServiceName = (TextView) itemView.findViewById(R.id.tv_service_name);
                tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
                tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
