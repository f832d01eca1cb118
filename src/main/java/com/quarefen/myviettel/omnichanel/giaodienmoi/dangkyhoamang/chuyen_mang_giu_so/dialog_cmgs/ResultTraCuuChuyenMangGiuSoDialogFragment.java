package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpSearchOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the number-porting order found by the order lookup (phone and OTP). The order can be
 * cancelled from here when the server allows it.
 */
public class ResultTraCuuChuyenMangGiuSoDialogFragment extends DialogFragment {

    private String phone;
    private MnpSearchOrderResult dataDetail;

    /**
     * The phone and OTP the lookup used. The cancel request is sent for this phone; the OTP has
     * served the lookup and is not sent again.
     */
    public void setDataForCallAPI(String phone, String otp) {
        this.phone = phone;
    }

    public void setDataDetail(MnpSearchOrderResult dataDetail) {
        this.dataDetail = dataDetail;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_result_tra_cuu_chuyen_mang_giu_so, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        View btnCancelOrder = view.findViewById(R.id.btn_cancel_order);
        MnpSearchOrderResult.Data data = dataDetail != null ? dataDetail.getData() : null;
        if (data == null) {
            btnCancelOrder.setVisibility(View.GONE);
            return;
        }
        ((TextView) view.findViewById(R.id.tv_order_code)).setText(data.getOrderCode());
        ((TextView) view.findViewById(R.id.tv_isdn)).setText(data.getIsdn());
        ((TextView) view.findViewById(R.id.tv_status)).setText(data.getStatus());
        ((TextView) view.findViewById(R.id.tv_create_date)).setText(data.getCreate_date());
        ((TextView) view.findViewById(R.id.tv_package_name)).setText(data.getmPackage().getProductName());
        ((TextView) view.findViewById(R.id.tv_total_fee)).setText(data.getTotal_fee());
        // Only an order the server marks as cancellable shows the cancel button.
        btnCancelOrder.setVisibility(data.getAllowCancel() ? View.VISIBLE : View.GONE);
        btnCancelOrder.setOnClickListener(v -> confirmCancelOrder(data.getOrderCode()));
    }

    private void confirmCancelOrder(String orderCode) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.notify))
                .setContentButtonDismis(getString(R.string.dong))
                .setContentButtonSubmit(getString(R.string.dong_y))
                .setButtonDismisListener(dialog -> dialog.dismiss())
                .setButtonSubmisListerner(dialog -> {
                    dialog.dismiss();
                    cancelOrder(orderCode);
                })
                .build();
    }

    private void cancelOrder(String orderCode) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.mnpCancelOrder(phone, orderCode, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (getActivity() == null) return;
                if (response.body() == null) {
                    Toast.showToastShort(getActivity(), R.string.error_fail_default);
                    return;
                }
                Toast.showToastShort(getActivity(), response.body().getMessage());
                // A cancelled order is no longer shown.
                if (response.body().getErrorCode() == 0) {
                    dismiss();
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                if (getActivity() == null) return;
                Toast.showToastShort(getActivity(), R.string.error_fail_default);
            }
        });
    }
}
