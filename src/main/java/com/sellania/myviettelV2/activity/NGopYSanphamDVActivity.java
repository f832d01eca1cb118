/*
 * Collects product or service feedback through two dependent spinners and a text field. onCreate
 * loads the list of product groups into the first spinner. Picking a group fetches that group's
 * products into the second spinner. The send button checks the text, the group and the product in
 * that order before calling createProblem. The model lists are kept index-aligned with their
 * spinner adapters, so a spinner position picks the matching model. Each server response is
 * dropped when the context check reports the context as gone.
 */
package com.sellania.myviettelV2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.adapter.UserInfoSpinnerAdapter;
import com.sellania.myviettelV2.model.NhomSPModel;
import com.sellania.myviettelV2.model.NhomSPResult;
import com.sellania.myviettelV2.model.SPDichvuModel;
import com.sellania.myviettelV2.model.SPDichvuResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.view.MySpinner;

import java.util.ArrayList;

import app.strings.StringPool;

import retrofit2.Call;
import retrofit2.Response;

public class NGopYSanphamDVActivity extends NBaseActivity {

    private EditText mGopyContent;
    private MySpinner mSpNhomDV;
    /**
     * Holds the same entries, in the same order, as mSpinnerNhomDVAdapter once groups have loaded.
     * It stays null until then.
     */
    private ArrayList<NhomSPModel> nhomSPModels;
    private NhomSPModel nhomSPModelSelected;

    /**
     * Fetches the product groups with the user's token and fills the group spinner with their
     * names. An empty or null list leaves the placeholder item in place. A network failure does
     * nothing here.
     */
    public void layNhomSP() {
        NetWorkController.getProblemTypeInProcess(new ViettelCallback<NhomSPResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<NhomSPResult> call, Response<NhomSPResult> response) {
                if (Utils.isNullContext(getApplicationContext())) return;
                nhomSPModels = response.body().getData();
                if (nhomSPModels != null && !nhomSPModels.isEmpty()) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (NhomSPModel model : nhomSPModels
                    ) {
                        arrayList.add(model.getName());
                    }
                    // Clearing first removes the placeholder, so spinner position i maps to
                    // nhomSPModels index i.
                    mSpinnerNhomDVAdapter.clear();
                    mSpinnerNhomDVAdapter.addAll(arrayList);
                    mSpinnerNhomDVAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onViettelFailure(Call<NhomSPResult> call) {

            }
        }, mToken.getToken());
    }

    /**
     * Fetches products only when a group with a non-empty id is selected; otherwise the call is
     * skipped silently.
     */
    public void laySPDichvu() {
        if (nhomSPModelSelected != null && nhomSPModelSelected.getId() != null && !nhomSPModelSelected.getId().isEmpty()) {
            NetWorkController.getProblemTypeByParrent(new ViettelCallback<SPDichvuResult>(mActivity) {
                @Override
                public void onViettelSuccess(Call<SPDichvuResult> call, Response<SPDichvuResult> response) {
                    if (Utils.isNullContext(getApplicationContext())) return;
                    if (response != null && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                        // The cast assumes getData() returns an ArrayList, because the list is
                        // later read back by spinner position.
                        spDichvuModels = (ArrayList<SPDichvuModel>) response.body().getData();
                        String[] str = new String[spDichvuModels.size()];

                        for (int i = 0; i < spDichvuModels.size(); i++) {
                            SPDichvuModel model = spDichvuModels.get(i);
                            str[i] = model.getName();
                        }
                        // As with the groups, clearing the adapter drops the placeholder so
                        // positions match spDichvuModels.
                        mSpinnerSanphamDVAdapter.clear();
                        mSpinnerSanphamDVAdapter.addAll(str);
                        mSpinnerSanphamDVAdapter.notifyDataSetChanged();
                    } else {
                        // An empty or missing product list shows the generic error and leaves the
                        // previous product entries in place.
                        Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                }

                @Override
                public void onViettelFailure(Call<SPDichvuResult> call) {

                }
            }, mToken.getToken(), nhomSPModelSelected.getId());
        }
    }

    private MySpinner mSpSanphamDV;
    private ArrayList<SPDichvuModel> spDichvuModels;
    private SPDichvuModel spDichvuModelSelected;


    /**
     * Each adapter starts with a single "choose item" placeholder until server data replaces it.
     */
    private UserInfoSpinnerAdapter mSpinnerNhomDVAdapter, mSpinnerSanphamDVAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.sellania.vietteldiscovery.R.layout.n_gop_y_san_pham_viettel);
        // mActivity must be set before initUI, because the adapters and toasts there use it.
        this.mActivity = this;
        // mToken has to be loaded before layNhomSP, which reads its token.
        mToken = UserModel.loadData(this);
        initUI();
        layNhomSP();
    }


    @Override
    public void initView() {

    }

    @Override
    public void initTheme() {

    }

    public void initUI() {
        mGopyContent = findViewById(R.id.gopyContent);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSpNhomDV = findViewById(R.id.spinnerNhomDV);

        mSpNhomDV.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // While nhomSPModels is still null, selecting the placeholder at position 0 is
                // ignored. Once groups have loaded, each selection sets the current group and
                // refreshes the product list.
                if (nhomSPModels != null && !nhomSPModels.isEmpty()) {
                    nhomSPModelSelected = nhomSPModels.get(position);
                    laySPDichvu();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        String[] list = {mActivity.getString(R.string.choose_item)};
        mSpinnerNhomDVAdapter = new UserInfoSpinnerAdapter(mActivity, android.R.layout.simple_list_item_1, list);
        mSpNhomDV.setAdapter(mSpinnerNhomDVAdapter);

        //spinnerSanphamDV
        mSpSanphamDV = findViewById(R.id.spinnerSanphamDV);
        String[] listSPDV = {mActivity.getString(R.string.choose_item)};
        mSpinnerSanphamDVAdapter = new UserInfoSpinnerAdapter(mActivity, android.R.layout.simple_list_item_1, listSPDV);
        mSpSanphamDV.setAdapter(mSpinnerSanphamDVAdapter);
        mSpSanphamDV = findViewById(R.id.spinnerSanphamDV);
        mSpSanphamDV.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records the chosen product. The send button reads it later.
                if (spDichvuModels != null && !spDichvuModels.isEmpty()) {
                    spDichvuModelSelected = spDichvuModels.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        findViewById(R.id.btnGuiGopY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: empty content, then no group id, then no product id.
                // The first failure shows its message and nothing is sent.
                if (mGopyContent.getText() == null || mGopyContent.getText().length() == 0)
                    Toast.showToast(mActivity, StringPool.get(8025));
                else if (nhomSPModelSelected == null || nhomSPModelSelected.getId() == null)
                    Toast.showToast(mActivity, StringPool.get(8024));
                else if (spDichvuModelSelected == null || spDichvuModelSelected.getId() == null)
                    Toast.showToast(mActivity, StringPool.get(8023));
                else
                    NetWorkController.createProblem(new ViettelCallback<SimpleResult>(mActivity) {
                        @Override
                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                            if (Utils.isNullContext(getApplicationContext())) return;
                            // If errorCode is 0, the server's message is shown when present,
                            // otherwise a fixed string. A non-zero code shows the server's message
                            // if there is one, and otherwise the generic error.
                            if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                    Toast.showToast(mActivity, response.body().getMessage());
                                } else {
                                    Toast.showToast(mActivity, StringPool.get(13567));
                                }
                            } else if (response != null && response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                Toast.showToast(mActivity, response.body().getMessage());
                            } else {
                                Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                        }

                        // A failed request is handled by ViettelCallback itself. Nothing further
                        // happens here.
                        @Override
                        public void onViettelFailure(Call<SimpleResult> call) {

                        }
                    }, mToken.getToken(), nhomSPModelSelected.getId(), spDichvuModelSelected.getId(), mGopyContent.getText().toString());
            }
        });
    }

}
