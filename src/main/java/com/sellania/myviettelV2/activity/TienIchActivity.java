/*
 * Shows utility entries in a vertical list and routes each tapped entry, by its type string, to
 * another screen, a confirmation dialog or a contact-conversion check. initData builds three
 * entries when the stored user token is empty and nine otherwise, and the adapter's listener hands
 * taps to onItemSelected. The contact-conversion entry requests contact read and write
 * permissions, then calls a campaign API, picks one campaign and shows it in a dialog. A static
 * initializer calls StringLoader once when the class is initialized.
 */
package com.sellania.myviettelV2.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.lixi.LiXi2018Activity;
import com.quarefen.myviettel.omnichanel.changesim4g.ChangeSim4GActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.adapter.TienIchAdapter;
import com.sellania.myviettelV2.dialog.NDanhSachChuyenDoiDialog;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.TichIchItem;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.strings.StringLoader;

import retrofit2.Call;
import retrofit2.Response;

public class TienIchActivity extends NBaseActivity {
    /**
     * Type keys matched in onItemSelected. QR_CODE, TRO_GIUP and CHUYEN_DANH_BA_10_SO are null, so
     * their entries and switch cases use the literals "qr_code", "tro_giup" and
     * "chuyen_danh_ba_10_so".
     */
    public static final String DONG_BO_DANH_BA = "dong_bo_danh_ba";
    public static final String QR_CODE = null;
    public static final String TANG_THIEP = "tang_thiep";
    public static final String SHOP_VIETTEL = "shop_viettel";
    public static final String DOI_SIM = "doi_sim";
    public static final String TRA_CUU_PIN = "tra_cuu_pin";
    public static final String UNG_DUNG_NGOAI = "ung_dung_ngoai";
    public static final String TRO_GIUP = null;
    public static final String CAI_DAT_CHUNG = "cai_dat_chung";
    public static final String CHUYEN_DANH_BA_10_SO = null;
    public static final String CHUYEN_SANG_TRA_SAU = "chuyen_sang_tra_sau";
    private ImageView ivBack;
    private RecyclerView rcvTienIch;
    private TienIchAdapter tienIchAdapter;
    private UserModel userModel;
    private List<TichIchItem> list;
    /**
     * Campaign chosen by the last checkDoiDauSo response and passed to the conversion dialog.
     */
    ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;

    // Runtime initialization of this class's static fields
    static {
        // Runs once during class initialization, before any static member of this class is used.
        StringLoader.load(TienIchActivity.class, 46040, 46042);
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, TienIchActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_tien_ich);
        ivBack = findViewById(com.sellania.myviettel.R.id.ivBack);
        rcvTienIch = findViewById(com.sellania.myviettel.R.id.rcvTienIch);
        rcvTienIch.setLayoutManager(new LinearLayoutManager(this));
        ivBack.setOnClickListener(v -> {
            onBackClicked(v);
        });
        // Must be loaded before initData, which reads its token to choose between the short and
        // full lists.
        userModel = UserModel.loadData(this);


        list = initData();
        tienIchAdapter = new TienIchAdapter(this, list);
        rcvTienIch.setAdapter(tienIchAdapter);
        tienIchAdapter.setTienIchListener(tichIchItem -> {
            onItemSelected(tichIchItem);
        });

    }

    void onBackClicked(View v) {
        finish();
    }

    void onItemSelected(TichIchItem tichIchItem) {
        // "qr_code", TRA_CUU_PIN and DOI_SIM all open the same SIM screen.
        switch (tichIchItem.getType()) {
            case "qr_code":
                startActivity(new Intent(this, ChangeSim4GActivity.class));
                break;
            case TRA_CUU_PIN:
                startActivity(new Intent(this, ChangeSim4GActivity.class));
                break;
            case DOI_SIM:
                startActivity(new Intent(this, ChangeSim4GActivity.class));
                break;
            case SHOP_VIETTEL:
                startActivity(new Intent(this, ActivityShopV3.class));
                break;
            case "tro_giup":
                startActivity(new Intent(this, SupportActivity.class));
                break;
            case CAI_DAT_CHUNG:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case CHUYEN_SANG_TRA_SAU:
                // Every check reloads UserModel from storage. The confirmation dialog is shown
                // only when the token is non-empty, the account flag is false, the service type is
                // not "POST_PAID", NMainActivity exists with loaded V3 settings, and
                // enable_pre_to_post is "1". Every other path shows the same "feature not exist"
                // toast.
                if (!UserModel.loadData(this).getToken().isEmpty()) {
                    if (UserModel.loadData(this).isCoDinhAccount()) {
                        android.widget.Toast.makeText(TienIchActivity.this, com.sellania.myviettel.R.string.feature_not_exist, android.widget.Toast.LENGTH_LONG).show();

                        return;
                    }
                    if (UserModel.loadData(this).getServiceType().equals("POST_PAID")) {
                        android.widget.Toast.makeText(TienIchActivity.this, com.sellania.myviettel.R.string.feature_not_exist, android.widget.Toast.LENGTH_LONG).show();

                        return;
                    }
                    // A missing NMainActivity instance is treated like missing V3 settings.
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                        if (NMainActivity.getInstance().getGetSettingV3Result().getEnable_pre_to_post().equals("1")) {
                            DialogUtils.showConfirmToSimSo(mToken.getPhoneNumber(), this);

                        } else {
                            android.widget.Toast.makeText(TienIchActivity.this, com.sellania.myviettel.R.string.feature_not_exist, android.widget.Toast.LENGTH_LONG).show();

                        }
                    } else {
                        android.widget.Toast.makeText(TienIchActivity.this, com.sellania.myviettel.R.string.feature_not_exist, android.widget.Toast.LENGTH_LONG).show();

                    }
                } else {
                    android.widget.Toast.makeText(TienIchActivity.this, com.sellania.myviettel.R.string.feature_not_exist, android.widget.Toast.LENGTH_LONG).show();
                }

                break;
            case UNG_DUNG_NGOAI:
                startActivity(new Intent(this, ActivityDichVuV3.class));
                break;
            case TANG_THIEP:
                Intent intent = new Intent(this, LiXi2018Activity.class);
                startActivityForResult(intent, 100);
                break;
            case "chuyen_danh_ba_10_so":
                // RxPermissions emits a single true only when both permissions are granted. A
                // denial does nothing, and an error in the stream is only logged.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                        .subscribe(granted -> {
                            if (granted) {
                                checkDoiDauSo();

                            }


                        }, throwable -> {
                            logPermissionError(throwable);
                        });
                break;
            case DONG_BO_DANH_BA:
                // Clears canReload on the main activity that matches the account type; the sync
                // screen opens even when that instance is null.
                if (UserModel.loadData(TienIchActivity.this).isCoDinhAccount()) {
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().canReload = false;
                    }
                } else {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().canReload = false;
                    }
                }
                startActivity(new Intent(this, SyncContactActivity.class));


                break;

        }
    }

    private void checkDoiDauSo() {
        // The progress dialog shown here is dismissed by both callbacks, on success and on
        // failure. The API is called with an empty string argument.
        showProgressDialog(this);

        Call<ChangeProvinceCodeCampaignResult> changeProvinceCodeCampaignResultCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().changeProvinceCodeCampaign("");

        changeProvinceCodeCampaignResultCall.enqueue(new ViettelCallback<ChangeProvinceCodeCampaignResult>() {
            @Override
            public void onViettelSuccess(Call<ChangeProvinceCodeCampaignResult> call, Response<ChangeProvinceCodeCampaignResult> response) {
                dismissProgressDialog();

                // Stops after dismissing the dialog if the context check fails.
                if (Utils.isNullContext(getApplicationContext())) return;
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        boolean isOk = false;
                        // Example: A started and ends tomorrow with 3 provinces, B started and
                        // ends today with 5, C has not started and has 8. A is selected (0<=3,
                        // max=3), then B (3<=5, max=5); C is inactive. The fallback index ends at
                        // C (8). isOk is true, so B is shown. If no campaign were active, C would
                        // be shown with the flag false.
                        Calendar now = Calendar.getInstance();

                        int max = 0;
                        int index = -1;
                        int maxAPhoneNumber = 0;
                        int needIndex = 0;
                        for (ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModelTemp : response.body().getData()) {

                            // The end date is also compared as a dd/MM/yyyy string, so a campaign
                            // ending today still counts as active even after its end time has
                            // passed.
                            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            String strDate = dateFormat.format(now.getTime());
                            String strEndDate = dateFormat.format(listProvinceModelTemp.getcEndNotificationDate().getTime());
                            index++;
                            // Campaign has started and its notification period has not ended yet
                            if (listProvinceModelTemp.getcStartDate().before(now) && (listProvinceModelTemp.getcEndNotificationDate().after(now) || strEndDate.equals(strDate))) {
                                // Prefer the campaign with the most provinces
                                if (max <= listProvinceModelTemp.getListProvince().size()) {

                                    listProvinceModel = listProvinceModelTemp;

                                    max = listProvinceModelTemp.getListProvince().size();
                                    isOk = true;
                                } else {
                                    // A smaller active campaign still marks that at least one
                                    // active campaign exists.
                                    isOk = true;
                                }

                            }
                            // Counted for every campaign, active or not. The strict < keeps the
                            // earliest of equal sizes, and needIndex stays 0 if every province
                            // list is empty.
                            if (maxAPhoneNumber < listProvinceModelTemp.getListProvince().size()) {
                                maxAPhoneNumber = listProvinceModelTemp.getListProvince().size();
                                needIndex = index;
                            }
                        }
                        if (!isOk) {
                            // index is at least 0 here because the data list is non-empty, so the
                            // largest campaign is shown with the extra false argument.
                            if (index >=0) {

                                listProvinceModel = response.body().getData().get(needIndex);
                                new NDanhSachChuyenDoiDialog(TienIchActivity.this, listProvinceModel, TienIchActivity.this, false).show();

                            }
                        } else {
                            if (listProvinceModel != null) {
                                new NDanhSachChuyenDoiDialog(TienIchActivity.this, listProvinceModel, TienIchActivity.this).show();

                            }
                        }


                    } else {
                        // An empty campaign list gets the same toast as an error code or missing
                        // body below.
                        Toast.showToast(TienIchActivity.this, "Không tìm thấy danh sách chuyển đổi");
                    }
                } else {
                    Toast.showToast(TienIchActivity.this, "Không tìm thấy danh sách chuyển đổi");
                }
            }

            @Override
            public void onViettelFailure(Call<ChangeProvinceCodeCampaignResult> call) {
                dismissProgressDialog();
                // A network or API failure shows the default error message instead of the
                // not-found text.
                Toast.showToast(TienIchActivity.this, R.string.error_fail_default);

            }
        });


    }

    /**
     * Only logs the permission stream error; the user sees nothing.
     */
    static void logPermissionError(Throwable t){
        Log.e("ErrorPermission",t.toString());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTheme() {

    }

    /**
     * Entries appear in insertion order. Users with an empty token get the shop,
     * contact-conversion and outside-app entries; the others get nine entries.
     */
    private List<TichIchItem> initData() {
        List<TichIchItem> list = new ArrayList<>();
        if (userModel.getToken().isEmpty()) {
            list.add(new TichIchItem(SHOP_VIETTEL, com.sellania.myviettel.R.drawable.ic_tienich_shop, "Cửa hàng Viettel"));
            list.add(new TichIchItem("chuyen_danh_ba_10_so", com.sellania.myviettel.R.drawable.ic_tienich_convert_contact, "Chuyển danh bạ 11 - 10 số"));
            list.add(new TichIchItem(UNG_DUNG_NGOAI, com.sellania.myviettel.R.drawable.ic_tienich_outside_app, "Ứng dụng ngoài"));
        } else {
            list.add(new TichIchItem(SHOP_VIETTEL, com.sellania.myviettel.R.drawable.ic_tienich_shop, "Cửa hàng Viettel"));
            list.add(new TichIchItem(DONG_BO_DANH_BA, com.sellania.myviettel.R.drawable.ic_tienich_sync_contact, "Đồng bộ danh bạ"));
            list.add(new TichIchItem(CHUYEN_SANG_TRA_SAU, R.drawable.ic_tienich_chuyen_trasau, "Chuyển sang trả sau"));
            list.add(new TichIchItem("chuyen_danh_ba_10_so", com.sellania.myviettel.R.drawable.ic_tienich_convert_contact, "Chuyển danh bạ 11 - 10 số"));
            list.add(new TichIchItem(DOI_SIM, com.sellania.myviettel.R.drawable.ic_tienich_doi_sim, "Đổi SIM"));
            list.add(new TichIchItem(TRA_CUU_PIN, com.sellania.myviettel.R.drawable.ic_tienich_doi_sim, "Tra cứu PIN & PUK"));
            list.add(new TichIchItem("qr_code", com.sellania.myviettel.R.drawable.ic_tienich_qr_code, "Mã QR của tôi"));
            list.add(new TichIchItem(TANG_THIEP, com.sellania.myviettel.R.drawable.ic_tienich_gift_card, "Tặng thiệp"));
            list.add(new TichIchItem(UNG_DUNG_NGOAI, com.sellania.myviettel.R.drawable.ic_tienich_outside_app, "Ứng dụng ngoài"));

        }
        return list;
    }
}
