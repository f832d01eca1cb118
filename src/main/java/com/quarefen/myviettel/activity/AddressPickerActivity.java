/*
 * Lets the user pick one area, a province, a district or a precinct, from a list fetched over the
 * network, and returns the choice to the calling activity. The intent's Address extra picks the
 * mode once in onCreate. That mode decides which single list and adapter is created, which request
 * is sent, and which branch the Done and back buttons take. Each request's callback receives this
 * activity, and the set list methods refill the live list in place and refresh its adapter. The
 * chosen id lives in the current-id fields, seeded from intent extras and changed through their
 * setters.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.adapter.DistrictAdapter;
import com.quarefen.myviettel.adapter.PrecinctAdapter;
import com.quarefen.myviettel.adapter.ProvinceAdapter;
import com.quarefen.myviettel.callback.GetDistrictCallback;
import com.quarefen.myviettel.callback.GetPrecinctCallback;
import com.quarefen.myviettel.callback.GetProvinceCallback;
import com.quarefen.myviettel.model.District;
import com.quarefen.myviettel.model.Precinct;
import com.quarefen.myviettel.model.Province;
import com.quarefen.myviettel.network.NetWorkController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import strings.StringPool;

public class AddressPickerActivity extends BaseActivity {
    private static final String CHON_HUYEN = "Chọn quận/huyện", CHON_TINH = null, CHON_XA = null;
    ImageView mBackImg;
    TextView mTitleTv, mDoneTv;
    RecyclerView mRecycleview;
    /**
     * An empty string means nothing is selected. Done checks this with TextUtils.isEmpty, which
     * treats null the same way.
     */
    private String mCurrentProvinceId = "", mCurrentDistrictId = "", mCurrentPrecinctId = "";
    /**
     * Only the list for the current mode is ever created; the other two stay null for the life of
     * the activity.
     */
    private List<Province> mProvinces;
    private List<District> mDistricts;
    private List<Precinct> mPrecincts;
    private ProvinceAdapter mProvinceAdapter;
    private DistrictAdapter mDistrictAdapter;
    private PrecinctAdapter mPrecinctAdapter;

    static {
        StringPool.load(AddressPickerActivity.class, 25318, 25319);
    }

    /**
     * Linear scan that returns the first item whose id equals the argument, or null when none
     * does. It is only usable in district mode, because it iterates mDistricts.
     */
    private District findDistrictById(String id) {
        for (District district : mDistricts)
            if (district.getId().equals(id))
                return district;
        return null;
    }

    /**
     * Same first-match scan over mPrecincts, so it is only usable in precinct mode.
     */
    private Precinct findPrecintById(String id) {
        for (Precinct precinct : mPrecincts)
            if (precinct.getId().equals(id))
                return precinct;
        return null;
    }

    /**
     * Same first-match scan over mProvinces, so it is only usable in province mode.
     */
    private Province findProvinceById(String id) {
        for (Province province : mProvinces)
            if (province.getId().equals(id))
                return province;
        return null;
    }

    public void bindViewsByRBKPlugin(View view) {
        mBackImg = (ImageView) view.findViewById(R.id.btn_back);
        mTitleTv = (TextView) view.findViewById(R.id.title_tv);
        mDoneTv = (TextView) view.findViewById(R.id.done_tv);
        mRecycleview = (RecyclerView) view.findViewById(R.id.recycleview);
    }

    public String getCurrentDistrictId() {
        return mCurrentDistrictId;
    }

    public String getCurrentPrecinctId() {
        return mCurrentPrecinctId;
    }

    public String getCurrentProvinceId() {
        return mCurrentProvinceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding searches the window's decor view.
        setContentView(R.layout.activity_address_picker);
        bindViewsByRBKPlugin(this);
        // The caller must supply extras with a non-null Address, since switching on a String needs
        // a non-null value. A value that matches none of the three labels creates no list or
        // adapter.
        String address = getIntent().getExtras().getString("Address");
        switch (address) {
            case "Quận/Huyện":
                // The list is created before the adapter so that the adapter wraps the same object
                // setDistrics later refills.
                mDistricts = new ArrayList<>();
                String idTinh = getIntent().getExtras().getString("Tinh ID");
                // Defaults to an empty string, so Done refuses to finish until a district is
                // chosen.
                mCurrentDistrictId = getIntent().getExtras().getString("Current Huyen", "");
                mTitleTv.setText(CHON_HUYEN);
                GetDistrictCallback getDistrictCallback = new GetDistrictCallback(this);
                showProgressDialog(this);
                // The request uses the province id from the extras to scope the districts.
                NetWorkController.getDistricts(getDistrictCallback, mToken.getToken(), idTinh);
                mDistrictAdapter = new DistrictAdapter(AddressPickerActivity.this, mDistricts);
                LinearLayoutManager managerH = new LinearLayoutManager(this);
                mRecycleview.setLayoutManager(managerH);
                ScreenHelpers.setDefaultItemAnimator(mRecycleview);
                mRecycleview.setAdapter(mDistrictAdapter);
                break;
            case "Tỉnh/Thành phố":
                mProvinces = new ArrayList<>();
                mTitleTv.setText("Chọn tỉnh/thành phố");
                mCurrentProvinceId = getIntent().getExtras().getString("Current Tinh", "");
                GetProvinceCallback getProvinceCallback = new GetProvinceCallback(this);
                showProgressDialog(this);
                NetWorkController.getProvinces(getProvinceCallback, mToken.getToken());
                mProvinceAdapter = new ProvinceAdapter(AddressPickerActivity.this, mProvinces);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                mRecycleview.setLayoutManager(mLayoutManager);
                ScreenHelpers.setDefaultItemAnimator(mRecycleview);
                mRecycleview.setAdapter(mProvinceAdapter);
                break;
            case "Phường/Xã":
                mPrecincts = new ArrayList<>();
                String idTinh2 = getIntent().getExtras().getString("Tinh ID"), idHuyen = getIntent().getExtras().getString("Huyen ID");
                mCurrentPrecinctId = getIntent().getExtras().getString("Current Xa", "");
                mTitleTv.setText("Chọn phường/xã");
                GetPrecinctCallback getPrecinctCallback = new GetPrecinctCallback(this);
                showProgressDialog(this);
                // Precincts are scoped by both the province and the district id from the extras.
                NetWorkController.getPrecincts(getPrecinctCallback, mToken.getToken(), idTinh2, idHuyen);
                mPrecinctAdapter = new PrecinctAdapter(AddressPickerActivity.this, mPrecincts);
                LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(this);
                mRecycleview.setLayoutManager(mLayoutManager3);
                ScreenHelpers.setDefaultItemAnimator(mRecycleview);
                mRecycleview.setAdapter(mPrecinctAdapter);
                break;
        }

        mDoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (address) {
                    case "Quận/Huyện":
                        // An empty id only shows a toast, and the screen stays open. Otherwise the
                        // district is looked up in the loaded list. If a preselected id from the
                        // extras, say "12", is not among the loaded items, the result carries null
                        // for the district but still carries "12" as the current id.
                        if (TextUtils.isEmpty(districtIdOf(AddressPickerActivity.this)))
                            Toast.makeText(mContext, "Chưa huyện nào được chọn!", Toast.LENGTH_SHORT).show();
                        else {
                            Intent data = new Intent();
                            data.putExtra("Quận/Huyện", findDistrict(AddressPickerActivity.this, districtIdOf(AddressPickerActivity.this)));
                            data.putExtra("Current Huyen", districtIdOf(AddressPickerActivity.this));
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }
                        break;
                    case "Tỉnh/Thành phố":
                        // Same check and lookup for provinces; a missing match returns a null
                        // province alongside the id.
                        if (TextUtils.isEmpty(provinceIdOf(AddressPickerActivity.this)))
                            Toast.makeText(mContext, "Chưa tỉnh nào được chọn!", Toast.LENGTH_SHORT).show();
                        else {
                            Intent data = new Intent();
                            data.putExtra("Tỉnh/Thành phố", findProvince(AddressPickerActivity.this, provinceIdOf(AddressPickerActivity.this)));
                            data.putExtra("Current Tinh", provinceIdOf(AddressPickerActivity.this));
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }
                        break;
                    case "Phường/Xã":
                        // Same check and lookup for precincts; a missing match returns a null
                        // precinct alongside the id.
                        if (TextUtils.isEmpty(precinctIdOf(AddressPickerActivity.this)))
                            Toast.makeText(mContext, "Chưa xã nào được chọn!", Toast.LENGTH_SHORT).show();
                        else {
                            Intent data = new Intent();
                            data.putExtra("Phường/Xã", findPrecinct(AddressPickerActivity.this, precinctIdOf(AddressPickerActivity.this)));
                            data.putExtra("Current Xa", precinctIdOf(AddressPickerActivity.this));
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }
                        break;
                }
            }
        });

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back also reports RESULT_OK but only with the current id, never the area object
                // under the mode key. A caller can tell back from Done by whether that key is
                // present. In an unknown mode no result is set before finishing.
                switch (address) {
                    case "Quận/Huyện":
                        Intent data = new Intent();
                        data.putExtra("Current Huyen", districtIdOf(AddressPickerActivity.this));
                        setResult(Activity.RESULT_OK, data);
                        break;
                    case "Tỉnh/Thành phố":
                        Intent data1 = new Intent();
                        data1.putExtra("Current Tinh", provinceIdOf(AddressPickerActivity.this));
                        setResult(Activity.RESULT_OK, data1);
                        break;
                    case "Phường/Xã":
                        Intent data3 = new Intent();
                        data3.putExtra("Current Xa", precinctIdOf(AddressPickerActivity.this));
                        setResult(Activity.RESULT_OK, data3);
                        break;
                }
                finish();
            }
        });
    }

    /**
     * Public so that code outside this class can record the user's selection; Done and back read
     * these fields.
     */
    public void setCurrentDistrictId(String currentDistrictId) {
        this.mCurrentDistrictId = currentDistrictId;
    }

    public void setCurrentPrecinctId(String currentPrecinctId) {
        this.mCurrentPrecinctId = currentPrecinctId;
    }

    public void setCurrentProvinceId(String currentProvinceId) {
        this.mCurrentProvinceId = currentProvinceId;
    }

    /**
     * Replaces the contents in place instead of swapping the list, so the adapter keeps its
     * reference; then it refreshes. Valid only in district mode, where mDistricts and
     * mDistrictAdapter exist.
     */
    public void setDistrics(List<District> districs) {
        mDistricts.clear();
        mDistricts.addAll(districs);
        mDistrictAdapter.notifyDataSetChanged();
    }

    /**
     * In-place refill and refresh; valid only in precinct mode.
     */
    public void setPrecincts(List<Precinct> precincts) {
        mPrecincts.clear();
        mPrecincts.addAll(precincts);
        mPrecinctAdapter.notifyDataSetChanged();
    }

    /**
     * In-place refill and refresh; valid only in province mode.
     */
    public void setProvinces(List<Province> newProvinces) {
        mProvinces.clear();
        mProvinces.addAll(newProvinces);
        mProvinceAdapter.notifyDataSetChanged();
    }

    /**
     * Searches the window's decor view, so it finds views only after setContentView.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Static counterparts of the getters, returning the same fields. The click listeners use them
     * with the outer instance.
     */
    public static String districtIdOf(AddressPickerActivity obj) {
        return obj.mCurrentDistrictId;
    }

    public static String precinctIdOf(AddressPickerActivity obj) {
        return obj.mCurrentPrecinctId;
    }

    public static String provinceIdOf(AddressPickerActivity obj) {
        return obj.mCurrentProvinceId;
    }

    /**
     * Returns null when the id is not in the loaded list, and is valid only in the matching mode,
     * like the private finders it wraps.
     */
    public static District findDistrict(AddressPickerActivity obj, String id) {
        return obj.findDistrictById(id);
    }

    public static Precinct findPrecinct(AddressPickerActivity obj, String id) {
        return obj.findPrecintById(id);
    }

    public static Province findProvince(AddressPickerActivity obj, String id) {
        return obj.findProvinceById(id);
    }
}
