/*
 * Entry point for app launches and vietteldiscovery find_service deep links. If the user is logged
 * in and the main activity with its home fragment is live and not finishing, the service id is
 * looked up in the home fragment's lists. A match opens NDetailServiceDialog, and this activity
 * finishes when the dialog is dismissed; no match shows the link text in DetailQrcode. Otherwise
 * the link goes to NFirstUserActivity as pending_uri in a fresh task, and any other launch opens
 * NFirstUserActivity without it.
 */
package com.quarefen.myviettel.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.BarcodeModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.DetailQrcode;
import com.sellania.myviettelV2.activity.NFirstUserActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.fragment.NFragmentServiceNew;
import com.sellania.myviettelV2.model.ListServiceModel;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class ViettelDiscoveryLauncherActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery);
        Uri data = getIntent().getData();
        if (data != null && data.toString().trim().startsWith("vietteldiscovery://find_service?service_id=")) {
            //nếu data có url này và đang login thì show detailService dialog
            if (UserModel.isLogin(this) && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                String serviceId = data.toString().replace("vietteldiscovery://find_service?service_id=", "").trim();
                List<ServiceModel> listService = NMainActivity.getInstance().fragmentHome.getListAllService();
                if (NMainActivity.getInstance().fragmentHome.getListHotService() != null) {
                    // Hot services are appended after all services, so a matching entry in the
                    // all-services list is found first.
                    listService.addAll(NMainActivity.getInstance().fragmentHome.getListHotService());
                }
                ServiceModel serviceModel = null;
                int position = 0;
                // position counts the entries passed before the first match and is the index
                // handed to the dialog. A match in the third entry gives 2.
                for (ServiceModel service : listService) {
                    if (serviceId.equals(service.getServiceId())) {
                        serviceModel = service;
                        break;
                    }
                    position += 1;
                }

                if (serviceModel != null) {
                    NMainActivity.getInstance().canReload = false;
                    NDetailServiceDialog dialog = new NDetailServiceDialog();
                    ArrayList<ListServiceModel> listServiceModels = new ArrayList<>();
                    NFragmentServiceNew.sortListService(new ArrayList<>(), listServiceModels);
                    dialog.setData(listService, position, 1);
                    dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.show(getSupportFragmentManager(), "DetailService");
                    // The activity stays open while the dialog shows and finishes only on
                    // dismissal. The return below skips the DetailQrcode fallback.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                    return;
                }
                // When no service matches, the full link text goes to DetailQrcode as the
                // description, with a null link and an empty title.
                BarcodeModel barcode = new BarcodeModel();
                barcode.link = null;
                barcode.decription = data.toString();
                barcode.title = "";

                NMainActivity.getInstance().canReload = false;

                Intent intent = new Intent(this, DetailQrcode.class);
                intent.putExtra("content", barcode);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, NFirstUserActivity.class);
                intent.putExtra("pending_uri", data.toString());
                // CLEAR_TASK together with NEW_TASK clears the existing task, so
                // NFirstUserActivity starts as the new root and receives the link in pending_uri.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }  else {
            // Covers a launch with no data or with a link lacking the find_service prefix; the
            // user starts fresh with no pending link.
            Intent intent = new Intent(this, NFirstUserActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
