/*
 * Shows the same rule content as the fragment, but as a full-screen dialog that makes the request
 * itself through NetWorkController, with no presenter. The constructor inflates the layout, binds
 * the views, wires the back button and schedules the load 200 ms later. The reply's description is
 * loaded as HTML into the WebView, unless the back button has already closed the dialog, which
 * destroys the view and nulls the field.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_the_le;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obritec.sdk.R;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetIntroSpinModelResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdTheLeDialog extends Dialog {

    ImageView btn_back;

    WebView webViewTheLe;
    /**
     * Passed to WebView.loadData as the MIME type and the encoding.
     */
    String mime = "text/html";
    String encoding = "utf-8";
    /**
     * Activity used for the progress dialog and as the callback's context, while the connectivity
     * check and toasts use the dialog's own context.
     */
    Activity mActivity;

    public VtIdTheLeDialog(@NonNull Activity activity) {
        // The theme comes from the imported com.obritec.sdk R class, while the layout and ids come
        // from other R classes.
        super(activity, R.style.AppTheme);
        setContentView(com.sellania.myviettel.R.layout.fragment_vt_id_quay_so_the_le);
        // This resolves to the Dialog overload, which searches the dialog's decor view, so it must
        // follow setContentView or both fields come back null.
        bindViewsByRBKPlugin(this);
        mActivity = activity;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startIntroSpinApi(VtIdTheLeDialog.this);
            }
        }, 200);


        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Destroying the web view before dismissing leaves the field null, so a reply
                // arriving later loads nothing.
                if (webViewTheLe!=null){
                    UtilsTTC.removeChildFromParent(webViewTheLe);
                    webViewTheLe.destroy();
                    webViewTheLe = null;
                }

                dismiss();

            }
        });
    }

    /**
     * Static entry used by the delayed Runnable; it only forwards to callAPI.
     */
    public static void startIntroSpinApi(VtIdTheLeDialog vtIdTheLeDialog) {
        vtIdTheLeDialog.callAPI();
    }

    private void callAPI(){

        // When offline it shows a toast and returns before any progress dialog opens.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(mActivity);

        NetWorkController.vtidIntroSpin(UserModel.loadData(getContext()).getToken(), new CommonCallback<GetIntroSpinModelResult>(mActivity) {

            @Override
            public void onViettelFailure(Call<GetIntroSpinModelResult> call) {
                // Both handlers return early when the dialog's context is gone, before closing the
                // progress dialog.
                if (Utils.isNullContext(VtIdTheLeDialog.this.getContext())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetIntroSpinModelResult> call, Response<GetIntroSpinModelResult> response) {
                if (Utils.isNullContext(VtIdTheLeDialog.this.getContext())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                // Content loads only for error code 0 with non-null data and a live web view; with
                // code 0 and no data, nothing visible changes. A non-zero code shows the server
                // message, or the default error text when the message is empty.
                if (response.body().getErrorCode() == 0) {

                     if (response.body().getData()!=null){

                         if (webViewTheLe!=null){
                             webViewTheLe.getSettings().setJavaScriptEnabled(true);
                             webViewTheLe.loadData(response.body().getData().getDescription(), mime, encoding);
                         }


                     }

                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage()))
                        Toast.showToast(VtIdTheLeDialog.this.getContext(), response.body().getMessage());
                    else
                        Toast.showToast(VtIdTheLeDialog.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);

                }
            }
        });
    }


    /**
     * Looks up the back button and the web view under the given root; the other two overloads pass
     * in a window's decor view.
     */
    public void bindViewsByRBKPlugin(View root) {
        btn_back = root.findViewById(com.sellania.myviettel.R.id.btn_back);
        webViewTheLe = root.findViewById(com.sellania.vietteldiscovery.R.id.web_view_the_le);

    }

    public void bindViewsByRBKPlugin(Activity activity) {
        View root = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(root);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(root);
    }


}
