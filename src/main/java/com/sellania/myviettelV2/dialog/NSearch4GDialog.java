/*
 * Lets the user pick a province and then a district from two spinners, and lists the 4G stations
 * the server returns for that pair. onCreateView binds the views, loads the user token, sets up
 * the spinners and list, then requests provinces. Choosing a province requests its districts, and
 * choosing a district requests its stations. currentProvince and currentDistric store spinner
 * positions, which sit one ahead of the data lists because row 0 of each spinner is a placeholder.
 * Confirm opens NStore4GDialog for the chosen district, and dismissing notifies searchListener and
 * cancels the province and district requests.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.listeners.OnRecycleViewClickListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.adapter.BaseSpinerStringAdapter;
import com.sellania.myviettelV2.adapter.NListPrecinctAdapter;
import com.sellania.myviettelV2.model.GetListDistricResult;
import com.sellania.myviettelV2.model.GetListPrecinctResult;
import com.sellania.myviettelV2.model.GetListProvince4GResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.DividerItemDecoration;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import strings.StringPool;

import retrofit2.Call;
import retrofit2.Response;

public class NSearch4GDialog extends DialogFragment implements View.OnClickListener, OnRecycleViewClickListener {

    public static final String TAG = "NSearch4GDialog";

    View btnBack;

    Spinner spinner1;

    Spinner spinner2;

    RecyclerView recyclerView;

    View progressBar;

    View tvConfirm;

    UserModel mToken;

    /**
     * Spinner labels; row 0 holds a placeholder, so label i matches data item i - 1.
     */
    ArrayList<String> listString1 = new ArrayList<>();
    ArrayList<String> listString2 = new ArrayList<>();

    /**
     * Raw server lists behind the spinners and the station list, filled by the load callbacks.
     */
    ArrayList<GetListProvince4GResult.Province4G> listProvince;
    ArrayList<GetListDistricResult.Distric4G> listDistric;
    ArrayList<GetListPrecinctResult.Precinct> listPrecinct;

    BaseSpinerStringAdapter stringAdapter1;
    BaseSpinerStringAdapter stringAdapter2;

    /**
     * Last handled spinner positions, kept to skip repeat selection callbacks and to index the
     * data lists minus one; for example, province row 3 means listProvince.get(2).
     */
    int currentProvince = 0;
    int currentDistric = 0;

    BaseActivity mActivity;

    private Location mCurrentLocation;
    private NListPrecinctAdapter mAdapter;

    DialogInterface.OnDismissListener searchListener;

    /**
     * Needs the views bound first. The spinner adapters wrap the same list objects that the load
     * callbacks later fill, so calling notifyDataSetChanged is enough to refresh them.
     */
    private void initUI() {
        listPrecinct = new ArrayList<>();
        listString1.add("Chọn Tỉnh/Thành phố");
        listString2.add("Chọn Quận/Huyện");
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(com.sellania.myviettel.R.drawable.divider), false, false));
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        stringAdapter1 = new BaseSpinerStringAdapter(listString1);
        stringAdapter2 = new BaseSpinerStringAdapter(listString2);
        spinner1.setAdapter(stringAdapter1);
        spinner2.setAdapter(stringAdapter2);
        setListener();
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Position 0 of both spinners is the placeholder entry
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Selection callbacks also fire when adapters are set or setSelection runs, so a
                // position equal to the stored one is ignored.
                if (currentProvince != position) {
                    currentProvince = position;
                    if (position != 0) {
                        loadDataDistric(listProvince.get(position - 1).getProvinceId());
                        // Resetting currentDistric before moving spinner2 back to its placeholder
                        // makes the next district pick count as a change, even when it has the
                        // same row as before.
                        currentDistric = 0;
                        spinner2.setSelection(0);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (currentDistric != position) {
                    currentDistric = position;
                    if (position != 0) {
                        // Both spinner positions are shifted down by one to reach the province and
                        // district objects; with province row 2 and district row 5 this uses
                        // listProvince.get(1) and listDistric.get(4).
                        get4GStation(listProvince.get(currentProvince - 1).getProvinceId(), listDistric.get(currentDistric - 1).getDistrictId());
                    }
                }
                // On the placeholder the station list is emptied and confirm is hidden, which
                // keeps confirm from running with currentDistric at 0.
                if (currentDistric == 0) {
                    listPrecinct.clear();
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    tvConfirm.setVisibility(View.GONE);
                } else {
                    tvConfirm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.n_fragment_search_4g, container, false);
        // Binding must come before initUI, which uses the bound views.
        bindViewsByRBKPlugin(view);
        mActivity = (BaseActivity) getActivity();
        mToken = UserModel.loadData(mActivity);
        initUI();
        loadDataProvince();
        return view;
    }

    /**
     * Stored so onDismiss can cancel them; the station request in get4GStation is not stored and
     * is not cancelled there.
     */
    Call<GetListProvince4GResult> call;
    Call<GetListDistricResult> call2;

    private void loadDataProvince() {
        call = Utils.getViettelAPI().getListProvince4G(mToken.getToken());
        call.enqueue(new ViettelCallback<GetListProvince4GResult>() {
            @Override
            public void onViettelSuccess(Call<GetListProvince4GResult> call, Response<GetListProvince4GResult> response) {
                if (response.body() != null) {
                    // When checkToken rejects the error code the callback returns without touching
                    // the lists.
                    if (!mActivity.checkToken(response.body().getErrorCode())) {
                        return;
                    }
                    // Province names are appended after the existing labels; listString1 is not
                    // cleared here.
                    listProvince = response.body().getData();
                    if (listProvince != null) {
                        for (GetListProvince4GResult.Province4G province : listProvince) {
                            listString1.add(province.getProvinceName());
                        }
                        stringAdapter1.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetListProvince4GResult> call) {
            }
        });
    }


    private void loadDataDistric(String provinceID) {
        call2 = Utils.getViettelAPI().getListDistrict4G(mToken.getToken(), provinceID);
        call2.enqueue(new ViettelCallback<GetListDistricResult>() {
            @Override
            public void onViettelSuccess(Call<GetListDistricResult> call, Response<GetListDistricResult> response) {
                if (response.body() != null) {
                    if (!mActivity.checkToken(response.body().getErrorCode())) {
                        return;
                    }
                    listDistric = response.body().getData();
                    if (listDistric != null) {
                        // District labels are rebuilt on each load: cleared, placeholder re-added
                        // at row 0, then one row per district, so a new province replaces the old
                        // districts.
                        listString2.clear();
                        listString2.add(StringPool.get(613));
                        for (GetListDistricResult.Distric4G distric : listDistric) {
                            listString2.add(distric.getDistrictName());
                        }
                        stringAdapter2.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetListDistricResult> call) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.tv_confirm:
                // Confirm is only visible when currentDistric is non-zero, so currentDistric - 1
                // gives the chosen district; the location given through setmCurrentLocation,
                // possibly null, is passed along.
                NStore4GDialog dialog = new NStore4GDialog(mActivity, listDistric.get(currentDistric - 1).getDistrictId());
                dialog.setCurrentLocation(mCurrentLocation);
                dialog.show();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs the framework dismissal first, then tells the listener, then cancels pending
        // province and district loads.
        super.onDismiss(dialog);
        if (searchListener != null) {
            searchListener.onDismiss(dialog);
        }
        if (call != null) {
            call.cancel();
        }
        if (call2 != null) {
            call2.cancel();
        }
    }

    private void get4GStation(String provinceID, String districtID) {
        // Stays visible until one of the two callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Unlike the province and district callbacks, this one is built with mActivity.
        Utils.getViettelAPI().get4GStation(mToken.getToken(), provinceID, districtID).enqueue(new ViettelCallback<GetListPrecinctResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<GetListPrecinctResult> call) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onViettelSuccess(Call<GetListPrecinctResult> call, Response<GetListPrecinctResult> response) {
                progressBar.setVisibility(View.GONE);
                if (response.body() != null) {
                    // Error code 0 means success: the result replaces listPrecinct and a new
                    // adapter is set, with this dialog receiving item clicks.
                    if (response.body().getErrorCode() == 0) {
                        listPrecinct = response.body().getData();
                        mAdapter = new NListPrecinctAdapter(mActivity, listPrecinct);
                        mAdapter.setOnItemClick(NSearch4GDialog.this);
                        recyclerView.setAdapter(mAdapter);
                    } else {
                        // A non-zero code shows the server message; a null body shows the default
                        // failure string.
                        mActivity.showToastShort(response.body().getMessage());
                    }
                } else {
                    mActivity.showToastShort(R.string.error_fail_default);
                }
            }
        });
    }

    /**
     * Station clicks are received here but nothing happens.
     */
    @Override
    public void onItemClickListener(Object o) {
    }

    /**
     * Set before the user confirms so the store dialog gets the location.
     */
    public void setmCurrentLocation(Location mCurrentLocation) {
        this.mCurrentLocation = mCurrentLocation;
    }

    public Location getmCurrentLocation() {
        return mCurrentLocation;
    }

    /**
     * Called from onDismiss after the fragment's own dismissal.
     */
    public void setSearchListener(DialogInterface.OnDismissListener listener) {
        this.searchListener = listener;
    }

    /**
     * Resolves the window's decor view and delegates to the View overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same delegation for a Dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * View ids come from two R classes: spinner1 uses this app's R, the others the
     * com.sellania.myviettel R.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.btnBack = (View) view.findViewById(com.sellania.myviettel.R.id.btn_back);
        spinner1 = (Spinner) view.findViewById(R.id.spiner_1);
        spinner2 = (Spinner) view.findViewById(com.sellania.myviettel.R.id.spiner_2);
        recyclerView = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        progressBar = (View) view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        tvConfirm = (View) view.findViewById(com.sellania.myviettel.R.id.tv_confirm);
    }
}
