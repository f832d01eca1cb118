/*
 * Handles the reply to removing a debt tooltip. On code 0 it looks in the fragment's tooltip list
 * for the first "debt" tooltip whose service name matches the removed item, deletes it and redraws
 * the tooltip area. Every successful HTTP callback then shows a notice dialog with the server
 * message, or with a default failure string when the body is null. A transport failure only shows
 * a toast. Neither method calls its superclass hook or closes a progress dialog.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetDebitInfoDataResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TooltipTelecom;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

class RemoveDebitTooltipCallback extends CommonCallback<SimpleResult> {
    final FragmentPackage fragment;
    /**
     * This is the entry the user asked to remove; it is matched against the tooltip list by
     * service name.
     */
    final GetDebitInfoDataResult.DebitInfoItem item;

    public RemoveDebitTooltipCallback(FragmentPackage fragment, Activity activity, GetDebitInfoDataResult.DebitInfoItem item) {
        super(activity);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        SimpleResult simpleResult = response.body();
        if (simpleResult != null && simpleResult.getErrorCode() == 0) {
            if (FragmentPackage.getTooltipTelecoms(fragment) != null) {
                // found stays -1 when nothing matches, and the bounds check below then skips the
                // removal.
                int found = -1;
                for (int i = 0; i < FragmentPackage.getTooltipTelecoms(fragment).size(); i++) {
                    TooltipTelecom tooltipTelecom = FragmentPackage.getTooltipTelecoms(fragment).get(i);
                    if ("debt".equals(tooltipTelecom.getType())) {
                        // Only tooltips whose data is a DebitInfoItem can match; "debt" tooltips
                        // with any other data are skipped.
                        if (tooltipTelecom.getData() instanceof GetDebitInfoDataResult.DebitInfoItem) {
                            // This local item shadows the field. this.item is the removed entry,
                            // and item is the candidate from the list.
                            GetDebitInfoDataResult.DebitInfoItem item = (GetDebitInfoDataResult.DebitInfoItem) tooltipTelecom.getData();
                            // A null or empty service name on the removed entry never matches. For
                            // example, serName "" leaves found at -1 and removes nothing.
                            if (!StringUtils.isNullOrEmpty(this.item.getSerName()) && this.item.getSerName().equals(item.getSerName())) {
                                found = i;
                                break;
                            }
                        }
                    }
                }
                if (found >= 0 && found < FragmentPackage.getTooltipTelecoms(fragment).size()) {
                    // Removal is by index, and the loop stops at the first match, so at most one
                    // tooltip is deleted per reply.
                    FragmentPackage.getTooltipTelecoms(fragment).remove(found);
                    fragment.viewTooltipTelecom();
                }
            }
        }
        // A body with a nonzero code still shows its own message; only a null body uses
        // error_fail_default.
        String message = simpleResult != null ? simpleResult.getMessage() : fragment.getString(R.string.error_fail_default);
        new UIDialogImageCustomEdit.Builder(getActivity()).setMessageTitle(getActivity().getString(com.sellania.myviettel.R.string.thong_bao)).setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(message)
                .setCanceledOnTouchOutside(true)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getActivity().getString(com.sellania.myviettel.R.string.dong)).setButtonSubmisListerner(dialog -> {
            dismissDialog(dialog);
        }).build();
    }

    @Override
    public void onError(Call<SimpleResult> call) {
        Toast.showToast(getActivity(), R.string.error_fail_default);
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }


}
