/*
 * Routes a click to one of several screens, dialogs or adapters, chosen by an integer type fixed
 * when the listener is built. A single class serves many unrelated targets: the stored object is
 * kept as Object and cast by the chosen case. Each case passes the clicked view on to a handler on
 * that target's class. The object and the type must therefore be paired by whoever creates the
 * listener, because a mismatch only surfaces when the user clicks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view;

import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVOTPDoiDiemDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_v2.ViettelIdPartnerV2Fragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.LstAccountInfoAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package.TV360PackageFragment;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.MVIntroduceInstallTabFragment;
import com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage.PackagePostPaidFragment;
import com.quarefen.myviettel.omnichanel.newShop.chiTietGoiCuoc.ChiTietGoiCuocFragment;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.PhoneNumberDialog;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderFragment;
import com.quarefen.myviettel.omnichanel.screen.historylist.historylistnotlogin.ListOrderNotLoginFragment;
import com.jalrolix.sdktv360.adapter.CatalogAdapter;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.vtbirthday.dialog.MVSuccessReceivingGiftDialog;

public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed, it selects the single case that onClick runs
     * for this instance.
     */
    public final /* synthetic */ int type;
    /**
     * Each case casts this to the class it needs, so a listener built with the wrong object for
     * its type throws ClassCastException at click time rather than when it is built.
     */
    public final /* synthetic */ Object verifyScreen;

    /**
     * The arguments come in the order target first, type second, which is the reverse of the field
     * order.
     */
    public /* synthetic */ ScreenClickListener(Object obj, int i) {
        this.type = i;
        this.verifyScreen = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the types a screen creates have a case (9, 11, 12, 16 to 22, 24, 25, 27, 28 and the
        // default none does); any other number does nothing.
        switch (this.type) {
            case 0:
                VerifyFaceBiometricsActivity.handleBackClick((VerifyFaceBiometricsActivity) this.verifyScreen, view);
                return;
            case 1:
                WebViewNew.onBackClick((WebViewNew) this.verifyScreen, view);
                return;
            case 2:
                DialogConfirmOTP.onCloseClick((DialogConfirmOTP) this.verifyScreen, view);
                return;
            case 3:
                ((MVOTPDoiDiemDialog) this.verifyScreen).clearOtpInput(view);
                return;
            case 4:
                ViettelIdPartnerV2Fragment.openPartnerInfo((ViettelIdPartnerV2Fragment) this.verifyScreen, view);
                return;
            case 5:
                LstAccountInfoAdapter.onImageAddClick((LstAccountInfoAdapter) this.verifyScreen, view);
                return;
            case 6:
                TV360PackageFragment.handleViewClick((TV360PackageFragment) this.verifyScreen, view);
                return;
            case 7:
                MVIntroduceInstallTabFragment.moveCursorToEnd((MVIntroduceInstallTabFragment) this.verifyScreen, view);
                return;
            case 8:
                PackagePostPaidFragment.handleBackClick((PackagePostPaidFragment) this.verifyScreen, view);
                return;
            case 10:
                ChiTietGoiCuocFragment.handleBackClick((ChiTietGoiCuocFragment) this.verifyScreen, view);
                return;
            case 13:
                PhoneNumberDialog.dismissFromClose((PhoneNumberDialog) this.verifyScreen, view);
                return;
            case 14:
                ListOrderFragment.onBackClick((ListOrderFragment) this.verifyScreen, view);
                return;
            case 15:
                ListOrderNotLoginFragment.invokeBackClick((ListOrderNotLoginFragment) this.verifyScreen, view);
                return;
            case 23:
                // Case 23 carries a data item rather than a screen: the stored object must be a
                // Content, and the adapter's static handler receives it along with the clicked
                // view.
                CatalogAdapter.handleItemClick((Content) this.verifyScreen, view);
                return;
            case 26:
                MVSuccessReceivingGiftDialog.handleSubmitClick((MVSuccessReceivingGiftDialog) this.verifyScreen, view);
                return;
        }
    }
}
