/*
 * Lists the agencies that getListAgency returns for one province ID and opens turn-by-turn
 * directions to a store when it is tapped. The constructor hides the soft keyboard, binds the
 * views, wires the back button and starts the request for the ID it was given. A successful
 * response appends the stores to listStore and builds a StoreAdapter over it. Row clicks and the
 * adapter's own callback both lead to initItemClicked, which uses the location given through
 * setCurrentLocation. Without that location, a tap only logs.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.StoreAdapter;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.service.GPSService;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.model.GetListProvinceResult;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Locale;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class NStore4GDialog extends Dialog implements StoreAdapter.OnItemStoreClick {
    public static final String TAG = null;

    static {
        ngun.uaya(NStore4GDialog.class, 35754, 35754);
    }

    View btnBack;
    BaseActivity mActivity;
    StoreAdapter storeAdapter;
    ArrayList<StoreModel> listStore = new ArrayList<>();
    UserModel mToken;
    ViewPager viewPager;
    ListView listView;
    View progressBar;
    /**
     * The current request is kept in call2 so that a new findStore cancels the one still pending.
     */
    Call<GetListProvinceResult> call;
    Call<GetListTransactionV2Result> call2;

    DialogInterface.OnDismissListener dismissListener;

    int currentPosition = 0;
    int currentID = 0;


    private Location currentLocation = null;
    private FragmentStatePagerAdapter pagerAdapter;
    private GPSService gpsService;

    private String provinceId;

    public NStore4GDialog(Context context, String ID) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Keeps the soft keyboard hidden while the dialog has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_store_4g);
        bindViewsByRBKPlugin(this);
        provinceId = ID;
        initUI();
        findStore(provinceId);
    }

    /**
     * Cancels any pending request, shows the progress bar and enqueues the agency lookup for the
     * ID. Each callback path hides the bar again.
     */
    private void findStore(String ID) {
        if (call2 != null)
            call2.cancel();
        progressBar.setVisibility(View.VISIBLE);
        call2 = Utils.getViettelAPI().getListAgency(mToken.getToken(), ID, 0, 0);
        call2.enqueue(new ViettelCallback<GetListTransactionV2Result>(mActivity) {

            @Override
            public void onViettelSuccess(Call<GetListTransactionV2Result> call, Response<GetListTransactionV2Result> response) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (response.body() != null) {
                    // Error code 0 means success; any other code shows the server's message.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            // Appends to listStore rather than replacing it. listStore is the list
                            // that both the adapter and initItemClicked index.
                            listStore.addAll(response.body().getData());
                            setData();
                        }
                    } else{
                        mActivity.showToastShort(response.body().getMessage());
                    }
                } else {
                    // A null body shows the default error string.
                    mActivity.showToastShort(R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelFailure(Call<GetListTransactionV2Result> call) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds a directions URL from the current location to the store at this index of listStore.
     * Locale.ENGLISH keeps a dot as the decimal separator, so a latitude of 21.5 prints as
     * 21.500000. Store coordinates and the store name are inserted as strings. If the explicit
     * maps activity cannot be launched, the code logs the error and retries with a plain
     * ACTION_VIEW intent.
     */
    private void initItemClicked(int position) {
        if (currentLocation != null) {
            String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%s,%s (%s)", currentLocation.getLatitude(), currentLocation.getLongitude(), "Vị trí của tôi", listStore.get(position).getStore_lat(), listStore.get(position).getStore_lon(), listStore.get(position).getStore_name());
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            try {
                mActivity.startActivity(intent);
            } catch (Exception e) {
                MyLogger.log(e);
                intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                mActivity.startActivity(intent);
            }
        } else {
            Log.e(TAG, "currentLocation null");
        }
    }

    private void initUI() {
        setListener();
    }

    /**
     * Builds a new adapter over listStore with this dialog as its click callback. Row taps go to
     * the same handler.
     */
    private void setData() {
        storeAdapter = new StoreAdapter(listStore, mActivity, this);
        listView.setAdapter(storeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                initItemClicked(position);
            }
        });

    }

    private void setListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        viewPager = view.findViewById(com.sellania.myviettel.R.id.view_pager);
        listView = view.findViewById(com.sellania.myviettel.R.id.list_view);
        progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The position indexes listStore, the list the adapter was built on.
     */
    @Override
    public void onItemStoreClick(int positon) {
        initItemClicked(positon);
    }

    /**
     * Taps open directions only after this has been given a non-null location.
     */
    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

}
