/*
 * Shows the prepaid-charges menu: it reads the promotion list and the fixed-line flag from the
 * launching intent, then sends each button tap to another screen or to a server request. The
 * promotion list is handed to PrepaidPromotionActivity unchanged. The prepay button first checks
 * the network, shows a progress dialog, fetches the renewable packages for the stored user token,
 * and then opens GiaHanCDTActivity or a GetListCDTDialog. A progress dialog shown just before
 * leaving this screen is cleared in onResume when the user returns.
 */
package com.sellania.myviettelV2.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.GiaHanCDTActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.dialog.GetListCDTDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.model.PrepaidPromotionModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.prepaidpromotion.PrepaidPromotionActivity;
import com.quarefen.myviettel.omnichanel.screen.searchinfoaccount.SearchInfoAccountActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DongCuocTruocActivity extends BaseActivity implements View.OnClickListener{

    LinearLayout btnThanhToanNoCuoc;
    LinearLayout btndongcuoctruoc;
    LinearLayout btnlichsudongcuoctruoc;
    ImageView btn_back;

    private AppCompatTextView tvHeader;
    LinearLayout btnSearchInfoAccount;
    FrameLayout frameLayout;
    /**
     * Starts as an empty list, so it stays empty if reading the extras throws.
     */
    private List<PrepaidPromotionModel> promotions = new ArrayList<>();
    /**
     * Set from the "cdt_co_dinh" extra; when true, the header changes and the debt-payment button
     * is hidden.
     */
    private boolean isCuocDongTruoc = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dongcuoctruoc);
        try {
            // Tracking is wrapped in its own try so a failure while sending the open event cannot
            // stop the screen from being built.
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_DONG_CUOC_TRUOC_CD";
            trackingData.objectType = "DONG_CUOC_TRUOC_CD";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If the intent has no extras, getExtras() returns null and the call throws; the catch
            // keeps the empty list.
            promotions = getIntent().getExtras().getParcelableArrayList("prepaidPromotion");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getIntent() != null) {
            isCuocDongTruoc = getIntent().getBooleanExtra("cdt_co_dinh", false);
        }

        btn_back = findViewById(R.id.btn_back);
        tvHeader = findViewById(R.id.tv_header);
        frameLayout = findViewById(R.id.frameLayout);
        btndongcuoctruoc = this.findViewById(R.id.btndongcuoctruoc);
        btnlichsudongcuoctruoc = this.findViewById(R.id.btnlichsudongcuoctruoc);
        btnSearchInfoAccount = findViewById(R.id.btn_search_account);
        btnThanhToanNoCuoc = findViewById(R.id.btnThanhToanNoCuoc);
        // The activity itself is the listener for every button, and onClick tells them apart by
        // view id.
        btnThanhToanNoCuoc.setOnClickListener(this);
        btnlichsudongcuoctruoc.setOnClickListener(this);
        btndongcuoctruoc.setOnClickListener(this);
        btnSearchInfoAccount.setOnClickListener(this);
        btndongcuoctruoc.setVisibility(View.VISIBLE);
        btn_back.setOnClickListener(this);
        btnlichsudongcuoctruoc.setVisibility(View.VISIBLE);

        // With the flag false, the layout's default header and the debt-payment button stay as
        // they are.
        if (isCuocDongTruoc) {
            tvHeader.setText(getString(com.sellania.vietteldiscovery.R.string.dong_cuoc_truoc));
            btnThanhToanNoCuoc.setVisibility(View.GONE);
        }
    }

    private void openSearchAccountScreen(){
        Intent intent = new Intent(DongCuocTruocActivity.this, SearchInfoAccountActivity.class);
        startActivity(intent);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btnThanhToanNoCuoc:
                showPopUpNapthe();
                break;
            case R.id.btndongcuoctruoc:
                // When offline, a toast is shown and the request is skipped, so no progress dialog
                // is left open.
                if (!NetworkUtils.isConnect(this)) {
                    Toast.makeText(DongCuocTruocActivity.this, com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                    return;
                }
                // The progress dialog stays up until the request ends, and each callback below
                // dismisses it.
                DialogUtils.showProgressDialog(DongCuocTruocActivity.this);
                // The request is authenticated with the token of the user saved on the device.
                NetWorkController.getListCDTByAccv2(UserModel.loadData(DongCuocTruocActivity.this).getToken(), new CommonCallback<GetListCDTByAccResult>(this) {
                    @Override
                    public void onError(Call<GetListCDTByAccResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<GetListCDTByAccResult> call, Response<GetListCDTByAccResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // Error code 0 with at least one package opens the renewal screen; for
                        // example, 3 packages open GiaHanCDTActivity with the whole data object
                        // under "LIST_CDT_MODEL".
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData().getCdtGiaHanModels() != null) {
                                if (response.body().getData().getCdtGiaHanModels().size() > 0) {
                                    Intent intent = new Intent(getActivity(), GiaHanCDTActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("LIST_CDT_MODEL", response.body().getData());
                                    intent.putExtras(bundle);
                                    DongCuocTruocActivity.this.startActivity(intent);
                                } else {
                                    Dialog getListCDTDialog = new GetListCDTDialog(getActivity());
                                    getListCDTDialog.setCanceledOnTouchOutside(true);
                                    getListCDTDialog.show();
                                }
                            } else {
                                Dialog getListCDTDialog = new GetListCDTDialog(getActivity());
                                getListCDTDialog.setCanceledOnTouchOutside(true);
                                getListCDTDialog.show();
                            }
                        } else {
                            // A non-zero error code shows the dialog with the message from the
                            // server.
                            Dialog getListCDTDialog = new GetListCDTDialog(getActivity(), response.body().getMessage());
                            getListCDTDialog.setCanceledOnTouchOutside(true);
                            getListCDTDialog.show();
                        }

                    }
                });
                break;
            case R.id.btnlichsudongcuoctruoc:
                // The progress dialog stays visible during the move to PrepaidPromotionActivity;
                // onResume dismisses it when the user comes back.
                DialogUtils.showProgressDialog(this);
                Intent intent = new Intent(DongCuocTruocActivity.this, PrepaidPromotionActivity.class);
                Bundle bundle = new Bundle();
                // Passes on the same list this screen received, under the same "prepaidPromotion"
                // key.
                bundle.putParcelableArrayList("prepaidPromotion", (ArrayList<? extends Parcelable>) promotions);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_search_account:
                openSearchAccountScreen();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any progress dialog still open from a tap that left this screen, so it is not
        // showing on return.
        DialogUtils.dismissProgressDialog();
    }
}
