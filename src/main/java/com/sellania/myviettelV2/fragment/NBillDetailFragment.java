/*
 * Shows bill detail records for a date range and a type, fetched from the network in pages.
 * setData must run before the view is first created, because onCreateView loads at once using
 * fromDate, toDate and typeData. update later swaps the dates, clears the rows and reloads from
 * offset 1. Each successful response gets contact names looked up by phone number and is appended
 * to listItem, which the inner adapter reads directly to pick each row's text and icon.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.BillModel;
import com.sellania.myviettel.model.ContactModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.GetBillDetailResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class NBillDetailFragment extends BaseFragment {

    /**
     * offset is the page position sent with each request and is reset to 1 on refresh, while limit
     * asks for 20 records per request.
     */
    String fromDate, toDate, typeData;
    int offset = 1, limit = 20;
    ArrayList<BillModel> listItem = new ArrayList<>();
    RecyclerView recyclerView;
    NAllChargeAdapter adapter;
    private LinkedHashMap<String, String> mDatasContact;
    private ArrayList<ContactModel> arrContact;
    View contentView, tvNodata, progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup and the first load happen only once, and later calls return the cached view.
        if (contentView == null) {
            mActivityBase = (BaseActivity) getActivity();
            mToken = UserModel.loadData(mActivityBase);
            contentView = inflater.inflate(R.layout.n_fragment_recyclerview, container, false);
            // Must run before initUI, which uses progressBar and recyclerView.
            bindViewsByRBKPlugin(contentView);
            initUI();
            // Contacts are fetched, with a permission check, before loadData looks up the row
            // names.
            com.sellania.myviettelV2.util.Utils.getAllContactWithCheckPermission(mActivityBase);
            loadData(true);
        }
        return contentView;
    }

    public void setData(String fDate, String tDate, String typeData) {
        this.fromDate = fDate;
        this.toDate = tDate;
        this.typeData = typeData;
    }

    /**
     * Before the view exists, only the dates are stored, and the first onCreateView then loads
     * with them.
     */
    public void update(String fDate, String tDate) {
        this.fromDate = fDate;
        this.toDate = tDate;
        if (getView() == null) {
            return;
        }
        // The list is cleared first because loadData appends results instead of replacing them.
        listItem.clear();
        adapter.notifyDataSetChanged();
        loadData(true);
    }

    /**
     * The Activity and Dialog overloads bind the same IDs from their window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View rootView) {
        tvNodata = rootView.findViewById(R.id.tv_nodata);
        progressBar = rootView.findViewById(R.id.progress_bar);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
    }

    private void initUI() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivityBase));
        adapter = new NAllChargeAdapter();
        recyclerView.setAdapter(adapter);
        mDatasContact = new LinkedHashMap<>();
    }

    /**
     * A refresh resets offset to 1; otherwise the current offset is sent unchanged.
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            offset = 1;
        }
        Call<GetBillDetailResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getBillDetailV2(mToken.getToken(), fromDate, toDate, offset, limit, typeData);
        call.enqueue(new ViettelCallback<GetBillDetailResult>() {
            @Override
            public void onViettelSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                // Stops once the activity is gone, so detached views are not touched.
                if (Utils.isNullContext(getActivity()))
                    return;
                // A null body, or an error code that the activity's checkToken rejects, ends
                // handling with nothing changed.
                if (response.body() == null || !mActivityBase.checkToken(response.body().getErrorCode()))
                    return;
                // Error code 0 hides the progress bar even when no records come back, and in that
                // case the no-data text is not shown.
                if (response.body().getErrorCode() == 0) {
                    progressBar.setVisibility(View.GONE);
                    if (response.body().getData() != null) {
                        if (response.body().getData().getData() != null) {
                            for (BillModel model : response.body().getData().getData()) {
                                // Each record's name is replaced by the contact name found for its
                                // phone number before the rows are added.
                                String name = com.sellania.myviettelV2.util.Utils.getNameContact(model.getPhoneNumber(), new LinkedHashMap<>(), mActivityBase);
                                model.setName(name);
                            }
                            listItem.addAll(response.body().getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // On a later error, rows already shown stay visible and the no-data text
                    // appears only when the list is empty.
                    if (listItem.isEmpty()) {
                        progressBar.setVisibility(View.GONE);
                        tvNodata.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Failures are ignored, so the progress bar stays visible.
            @Override
            public void onViettelFailure(Call<GetBillDetailResult> call) {

            }
        });
    }


    public class NAllChargeAdapter extends RecyclerView.Adapter<NAllChargeAdapter.ChargerHolder> {

        @Override
        public int getItemCount() {
            return listItem.size();
        }

        @Override
        public ChargerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_chargre, parent, false);
            ChargerHolder chargerHolder = new ChargerHolder(itemView);
            return chargerHolder;
        }

        @Override
        public void onBindViewHolder(ChargerHolder holder, int position) {
            BillModel model = listItem.get(position);
            // Type 1 adds the duration, converted from seconds, to the description. Types 2 and 3
            // show only the hour and date with their own icon, and any other type hides the
            // description and uses the music icon.
            switch (model.getType(mActivityBase)) {
                case 1:
                    holder.tvDescription.setText(model.getCallHour() + ngun.fwxn(6891) + model.getDateTime() + ngun.fwxn(6892) + Utilities.getTimeFromSecond(mActivityBase, model.getDuration()));
                    holder.imageIcon.setImageResource(R.drawable.n_icon_tkkm_goi);
                    break;
                case 2:
                    holder.tvDescription.setText(model.getCallHour() + ngun.fwxn(6891) + model.getDateTime());
                    holder.imageIcon.setImageResource(R.drawable.n_icon_tkkm_sms);
                    break;
                case 3:
                    holder.tvDescription.setText(model.getCallHour() + ngun.fwxn(6891) + model.getDateTime());
                    holder.imageIcon.setImageResource(R.drawable.n_icon_tkkm_data);
                    break;
                default:
                    holder.tvDescription.setVisibility(View.GONE);
                    holder.imageIcon.setImageResource(R.drawable.n_icon_music);
                    break;
            }
            holder.tvTitle.setText(model.getName());
            // The amount is formatted as a number and then a suffix string resource is appended.
            holder.tvCharge.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(model.getTotalAmount()) + ngun.fwxn(6893));
        }

        public class ChargerHolder extends RecyclerView.ViewHolder {
            TextView tvTitle, tvDescription, tvCharge;
            ImageView imageIcon, imageType;

            public ChargerHolder(View itemView) {
                super(itemView);
                imageIcon = (ImageView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
                imageType = (ImageView) itemView.findViewById(R.id.imageType);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvDescription = (TextView) itemView.findViewById(R.id.tvDescription);
                tvCharge = (TextView) itemView.findViewById(R.id.tvCharge);
            }

        }
    }

}
