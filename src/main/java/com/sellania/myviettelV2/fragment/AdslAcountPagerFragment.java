/*
 * Shows the ADSL bill as three titled groups of value rows and fetches it once per shared
 * instance. getInstance inflates the layout and binds its views before the fragment is attached,
 * and onCreateView hands back that same view. onActivityCreated starts the first loadData. The
 * network callback stores the body in data and calls updateData, which either shows the no-data
 * state or fills the three root layouts with one row per value plus one row per sub-value. The
 * retry button resets the no-data state and calls loadData again.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.model.GetAdslBillResult;
import com.sellania.myviettelV2.model.ValueModel;
import com.sellania.myviettelV2.network.ADSLController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.Calendar;

import strings.StringPool;

import retrofit2.Call;
import retrofit2.Response;

public class AdslAcountPagerFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Held statically so that getInstance returns the same fragment, with its prebuilt view, on
     * every call.
     */
    private static volatile AdslAcountPagerFragment fragment;
    private View contentView;
    View layoutLoading;
    LinearLayout rootView1, rootView2, rootView3;
    TextView tvTitle1, tvTitle2, tvTitle3;
    View layoutNodata;
    View progressBar;
    View btnRetry;
    /**
     * Guards onActivityCreated so the shared instance requests the bill only once; any later
     * reload comes from the retry button.
     */
    boolean loadedData = false;
    /**
     * Last response body, which may be null; updateData reads it.
     */
    GetAdslBillResult data;

    /**
     * Binding must come before setListener, because setListener uses btnRetry, which
     * bindViewsByRBKPlugin assigns. The layout is inflated with no parent, so it is attached only
     * when onCreateView returns it.
     */
    private void createView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.n_fragment_pager_adsl_account, null);
        bindViewsByRBKPlugin(contentView);
        setListener();
    }

    // Shared instance; its content view is inflated once and reused by onCreateView.
    public static AdslAcountPagerFragment getInstance(Context context) {
        if (fragment == null) {
            fragment = new AdslAcountPagerFragment();
            fragment.createView(context);
        }
        return fragment;
    }

    private void loadData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based; in January the request goes to December of the previous year.
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // (month + 1) - 1 equals month, so this is true only for January (MONTH 0): month becomes
        // 12 and year drops by one. Every other month is sent still zero-based, so in May MONTH is
        // 4 and 4 is sent.
        if ((month + 1) - 1 == 0) {
            month = 12;
            year -= 1;
        }
        ADSLController.getAdslBill(new ViettelCallback<GetAdslBillResult>() {
            @Override
            public void onViettelSuccess(Call<GetAdslBillResult> call, Response<GetAdslBillResult> response) {
                // Drops the result when the fragment no longer has a context, so no view is
                // touched after detach.
                if (Utils.isNullContext(AdslAcountPagerFragment.this.getContext())) return;
                AdslAcountPagerFragment.this.data = response.body();
                AdslAcountPagerFragment.triggerUpdateData(AdslAcountPagerFragment.this);
            }

            @Override
            public void onViettelFailure(Call<GetAdslBillResult> call) {
                if (Utils.isNullContext(AdslAcountPagerFragment.this.getContext())) return;
                // The views belong to the prebuilt content view, but they are changed only while
                // the fragment has a view.
                if (AdslAcountPagerFragment.this.getView() != null) {
                    Toast.makeText(mActivityBase, "L\u1ed7i k\u1ebft n\u1ed1i", Toast.LENGTH_SHORT).show();
                    layoutNodata.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, mToken.getContractId(), month, year, mToken.getSubId(), mToken.getToken());
    }

    /**
     * Static entry point that lets the anonymous callback run the private updateData on the given
     * instance.
     */
    public static void triggerUpdateData(AdslAcountPagerFragment fragment) {
        fragment.updateData();
    }

    private void setListener() {
        btnRetry.setOnClickListener(this);
    }

    private void updateData() {
        // A null body, a null bill list or an empty one all end in the no-data state with the
        // spinner hidden; layoutLoading is left as it is.
        if (data == null || data.getAdslBill() == null || data.getAdslBill().size() == 0) {
            progressBar.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);
            return;
        }
        layoutLoading.setVisibility(View.GONE);
        LinearLayout[] listRoot = new LinearLayout[]{rootView1, rootView2, rootView3};
        TextView[] listTitle = new TextView[]{tvTitle1, tvTitle2, tvTitle3};
        // The first three bill groups are rendered: index i pairs data.getAdslBill().get(i) with
        // root view and title number i + 1.
        for (int i = 0; i < 3; i++) {
            GetAdslBillResult.AdslBillModel billModel = data.getAdslBill().get(i);
            listTitle[i].setText(billModel.getTypeName());
            for (int j = 0; j < billModel.getInfo().size(); j++) {
                ValueModel valueModel = billModel.getInfo().get(j);
                View viewSubItem = LayoutInflater.from(mActivityBase).inflate(com.sellania.myviettel.R.layout.n_sub_item_value, null);
                TextView tvTitle = viewSubItem.findViewById(com.sellania.myviettel.R.id.tv_title);
                TextView tvValue = viewSubItem.findViewById(com.sellania.myviettel.R.id.tv_description);
                tvTitle.setText(valueModel.getDescription());
                // Each value is formatted by convertNumberToString and gets the same pooled
                // suffix; the sub-value rows below reuse that suffix.
                String value = com.sellania.myviettelV2.util.Utils.convertNumberToString(valueModel.getValue());
                String suffix = StringPool.get(7224);
                tvValue.setText(value + suffix);
                // Rows are appended after whatever the root layout already holds.
                listRoot[i].addView(viewSubItem);

                // A null sub-list adds nothing; otherwise each sub-value becomes its own row right
                // after its parent row.
                if (valueModel.getListSub() != null) {
                    for (int k = 0; k < valueModel.getListSub().size(); k++) {
                        ValueModel subModel = valueModel.getListSub().get(k);
                        View view = LayoutInflater.from(mActivityBase).inflate(com.sellania.myviettel.R.layout.n_sub_item_sub_value, null);
                        TextView tvSubTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
                        TextView tvSubValue = view.findViewById(com.sellania.myviettel.R.id.tv_description);
                        tvSubTitle.setText(subModel.getDescription());
                        tvSubValue.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(subModel.getValue()) + suffix);
                        listRoot[i].addView(view);
                    }
                }
            }
        }
    }

    /**
     * Looks up each widget in the given view; an id that is not present leaves its field null.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.rootView1 = view.findViewById(com.sellania.myviettel.R.id.root_view_1);
        this.rootView2 = view.findViewById(com.sellania.myviettel.R.id.root_view_2);
        this.rootView3 = view.findViewById(R.id.root_view_3);
        this.tvTitle1 = view.findViewById(com.sellania.myviettel.R.id.tv_title_1);
        this.tvTitle2 = view.findViewById(com.sellania.myviettel.R.id.tv_title_2);
        this.tvTitle3 = view.findViewById(com.sellania.myviettel.R.id.tv_title_3);
        this.layoutLoading = view.findViewById(com.sellania.myviettel.R.id.layoutLoading);
        this.layoutNodata = view.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        this.progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        this.btnRetry = view.findViewById(com.sellania.myviettel.R.id.btn_retry);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the view built in createView instead of inflating a new one, so state set on it
        // survives re-creation of the fragment's view.
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!loadedData) {
            loadedData = true;
            loadData();
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onClick(View v) {
        // Retry swaps the no-data layout for the spinner before reloading, so a second failure
        // shows the no-data layout again.
        if (v.getId() == com.sellania.myviettel.R.id.btn_retry) {
            layoutNodata.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            loadData();
        }
    }
}
