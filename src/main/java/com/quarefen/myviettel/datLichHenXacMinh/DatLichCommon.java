/*
 * Runs the flow for booking an address-verification appointment. Construction closes the
 * navigation drawer on whichever main screen exists, then fetches the account's appointment data
 * at once. On success it asks the user to confirm the address; otherwise it shows an error popup.
 * Confirming checks the last 31 days of history and either shows the existing request or opens the
 * booking screen. Denying points the user to the store list. Dialog buttons report codes 111 and
 * 222 to the public result methods, and close or back actions send true through
 * backToHomeListener.
 */
package com.quarefen.myviettel.datLichHenXacMinh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.datLichHenXacMinh.activity.DatLichHenActivity;
import com.quarefen.myviettel.datLichHenXacMinh.dialog.DialogNotification;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;
import com.sellania.vietteldiscovery.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class DatLichCommon {

    /**
     * Used for every dialog, toast, intent and network callback, so it must stay valid while a
     * request is in flight.
     */
    private Activity activity;
    /**
     * Receives true whenever the user closes a dialog or chooses to leave the flow; no path here
     * sends false.
     */
    private CallBackListener<Boolean> backToHomeListener;
    /**
     * Holds whichever EasyDialogBuilder dialog was built last, replacing any earlier reference. It
     * stays null until a dialog has been shown, so the result methods rely on that having happened
     * first.
     */
    private DialogContainerView dialogContainerView = null;

    /**
     * Each main-screen singleton is handled only if non-null, so the flow can start with either,
     * both or neither alive.
     */
    public DatLichCommon(Activity activity, CallBackListener<Boolean> backToHomeListener) {
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().closeNavigationView();
            NMainActivity.getInstance().isOpenFromDrawerLayout = false;
        }

        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().closeNavigationView();
            MainActivity.getInstance().isOpenFromDrawerLayout = false;
        }
        // Fields are assigned before checkAddress because it uses activity right away to show the
        // progress dialog.
        this.activity = activity;
        this.backToHomeListener = backToHomeListener;
        checkAddress();
    }

    /**
     * The request window ends today and starts 31 days earlier. Both ends use the dd/MM/yyyy
     * format.
     */
    private void getHistoryConfirmAppointment(final ConfirmAppointmentResult.ConfirmAppointment confirmAppointment) {
        DialogUtils.showProgressDialog(activity);
        String token = UserModel.loadData(activity).getToken();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String toDate = sdf.format(Calendar.getInstance().getTime());

        Calendar previousDateCalendar = Calendar.getInstance();
        // Calendar.add with a negative day count rolls back across month and year boundaries, so
        // fromDate may fall in an earlier month or year.
        previousDateCalendar.add(Calendar.DAY_OF_MONTH, -31); // Subtract 31 days
        Date previousDate = previousDateCalendar.getTime();
        String fromDate = sdf.format(previousDate);

        NetWorkController.getHistoryConfirmAppointment(token, 0, fromDate, toDate, true, new CommonCallback<HistoryAppointmentResult>(activity) {
            @Override
            public void onError(Call<HistoryAppointmentResult> call) {
                // Returns before any UI call when the activity context is no longer usable.
                if (Utils.isNullContext(activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                Toast.makeText(activity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<HistoryAppointmentResult> call, Response<HistoryAppointmentResult> response) {
                if (Utils.isNullContext(activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                // Error code 0 means the lookup worked. A non-empty list means a request already
                // exists, and only its first entry is offered. Null or empty data sends the user
                // straight to the booking screen.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        showDialogExistRequest(response.body().getData().get(0), confirmAppointment);
                    } else {
                        DatLichHenActivity.start(activity, confirmAppointment);
                    }
                } else {
                    // Any other error code shows the server's own message as a toast.
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Close button on the address dialog; it ends the flow by reporting true, the same as leaving.
     */
    private void addressCheckClick(View view) {
        backToHomeListener.onResultListener(true);
    }

    /**
     * Click button on dialog check address confirm
     *
     * @param position code of button: 111-No, 222-Yes
     */
    public void addressCheckResult(ConfirmAppointmentResult.ConfirmAppointment confirmAppointment, int position) {
        // 111 is the "Không" (no) button and 222 is "Có" (yes); any other code does nothing and
        // leaves the dialog open.
        switch (position) {
            case 111:
                // The wrong-address popup is created before the current dialog is dismissed.
                showPopupAddressWrong(confirmAppointment);
                dialogContainerView.dismiss();
                break;
            case 222:
                getHistoryConfirmAppointment(confirmAppointment);
                dialogContainerView.dismiss();
                break;
        }
    }

    private void existRequestClick(View view) {
        backToHomeListener.onResultListener(true);
    }

    /**
     * 111 is "Đóng" (close), which dismisses and reports true. 222 is "Xem chi tiết" (details),
     * which opens the detail screen with both the history item and the confirmation model. Other
     * codes are ignored.
     */
    public void existRequestResult(HistoryAppointmentResult.HistoryAppointment item, ConfirmAppointmentResult.ConfirmAppointment confirmAppointment, int position) {
        switch (position) {
            case 111:
                dialogContainerView.dismiss();
                backToHomeListener.onResultListener(true);
                break;
            case 222:
                DatLichHenActivity.startOpenDetail(activity, item, confirmAppointment);
                dialogContainerView.dismiss();
                break;
        }
    }

    /**
     * Dialog check address confirm
     *
     * @param confirmModel-object result
     */
    private void showDialogCheckAddress(final ConfirmAppointmentResult.ConfirmAppointment confirmModel) {
        // Builds a title, the address wrapped in <b> tags inside the question, and two buttons
        // whose codes 111 and 222 come back through addressCheckResult.
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(activity)
                .setFourConnerDialog();
        easyDialogBuilder
                .appendMargin(32)
                .appendText("Xác minh địa chỉ", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextBold(activity), R.color.color_282828)
                .appendMargin(16)
                .appendText("Địa chỉ <b>" + confirmModel.getAddress() + "</b> có phải của Quý khách?", R.dimen.text_size_16sp, TypefaceNew.getTypefaceRobotoRegular(activity), R.color.color_282828, true)
                .appendMargin(20)
                .appendButton("Không", "Có", position -> addressCheckResult(confirmModel, position), 111, 222, 45) // string: no // yes
                .appendMargin(28);
        // Routes the dialog's close button to addressCheckClick rather than to the button
        // callback.
        easyDialogBuilder.setOnClickListenerCloseButton(DatLichCommon.this::addressCheckClick);
        // Kept in the field so addressCheckResult can dismiss this exact dialog later.
        dialogContainerView = easyDialogBuilder.build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * Dialog show request exist
     *
     * @param historyModel-request exist
     */
    private void showDialogExistRequest( HistoryAppointmentResult.HistoryAppointment historyModel, ConfirmAppointmentResult.ConfirmAppointment confirmAppointment) {
        // The lambda captures both models so the detail screen gets the existing request along
        // with the current confirmation data.
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(activity)
                .setFourConnerDialog();
        easyDialogBuilder
                .appendMargin(35)
                .appendText("Quý khách đang có 1 yêu cầu chờ xác minh", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(activity), R.color.color_282828)
                .appendMargin(20)
                .appendButton("Đóng", "Xem chi tiết", position -> existRequestResult(historyModel, confirmAppointment, position), 111, 222, 45) // string: close // details
                .appendMargin(28);
        easyDialogBuilder.setOnClickListenerCloseButton(DatLichCommon.this::existRequestClick);
        // Overwrites the address dialog's reference, which addressCheckResult has already
        // dismissed by the time this runs.
        dialogContainerView = easyDialogBuilder.build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }


    /**
     * Pop up address wrong
     *
     * @param userModel appointment whose address is wrong
     */
    private void showPopupAddressWrong(ConfirmAppointmentResult.ConfirmAppointment userModel) {
        // The main button opens the store list, closing reports true, and the history action opens
        // the history screen with this appointment.
        Dialog dialog = new DialogNotification(activity, "Thông báo",
                "Nếu địa chỉ không đúng, Quý khách vui lòng đến cửa hàng của Viettel để được hỗ trợ.",
                "Xem danh sách cửa hàng", R.drawable.ic_warning_multi_acc, new DialogNotification.Result() {
            @Override
            public void onButtonClick() {
                Intent intent = new Intent(activity, ActivityShopV3.class);
                activity.startActivity(intent);
            }

            @Override
            public void onCloseButton() {
                backToHomeListener.onResultListener(true);
            }

            @Override
            public void onViewHistory() {
                DatLichHenActivity.startOpenHistory(activity, userModel);
            }
        });
        dialog.show();
    }

    /**
     * Pop up error
     */
    private void showPopupError(ConfirmAppointmentResult body) {
        // Error code 2 changes both the button label and its action to the store list. For any
        // other code, the button reports true just like closing.
        Dialog dialog = new DialogNotification(activity, "Không thành công", body.getMessage(),
                body.getErrorCode() == 2 ? "Xem danh sách cửa hàng" : "Đóng", R.drawable.ic_error, new DialogNotification.Result() {
            @Override
            public void onButtonClick() {
                if (body.getErrorCode() == 2) {
                    Intent intent = new Intent(activity, ActivityShopV3.class);
                    activity.startActivity(intent);
                } else {
                    backToHomeListener.onResultListener(true);
                }
            }

            @Override
            public void onCloseButton() {
                backToHomeListener.onResultListener(true);
            }

            @Override
            public void onViewHistory() {
                // The history screen gets whatever data the failed response carried.
                DatLichHenActivity.startOpenHistory(activity, body.getData());
            }
        });
        dialog.show();
    }

    /**
     * Check address confirm
     */
    public void checkAddress() {
        // The progress dialog is shown before the request, and each callback dismisses it once the
        // activity context passes the null check.
        DialogUtils.showProgressDialog(activity);
        String token = UserModel.loadData(activity).getToken();

        NetWorkController.getAccountConfirmAppointment(token, new CommonCallback<ConfirmAppointmentResult>(activity) {
            @Override
            public void onError(Call<ConfirmAppointmentResult> call) {
                if (Utils.isNullContext(activity)) {
                    return;
                }

                DialogUtils.dismissProgressDialog();
                Toast.makeText(activity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ConfirmAppointmentResult> call, Response<ConfirmAppointmentResult> response) {
                if (Utils.isNullContext(activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                // Code 0 passes only the data to the confirmation dialog. Any other code passes
                // the whole body, because the error popup reads its code, message and data.
                if (response.body().getErrorCode() == 0) {
                    showDialogCheckAddress(response.body().getData());
                } else {
                    showPopupError(response.body());
                }
            }
        });
    }
}
