/*
 * Routes a single View click to one of many unrelated screen objects, chosen by an integer code
 * fixed at construction, so one listener class can stand in for many small click handlers. The
 * constructor stores the receiver object and the code. onClick switches on the code, casts the
 * stored object to the type that code expects and calls into it, in most cases passing the clicked
 * view along. Nothing checks that the code and the object match, so a mismatch shows up only as a
 * ClassCastException when the view is clicked.
 */
package clicks;

import android.view.View;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.ActionSheetDialogFragment;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.AuthorizeSettingsFragment;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.MoreFragment;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIResultDataUtil;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;
import com.pelnoren.utils.CustomCarouselDialog;
import com.obtevo.AuthenVNeidView;
import com.obtevo.CustomPinEntryEdittext;
import com.obtevo.MyVTInputText;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogSuccessCmgs;
import com.quarefen.myviettel.adapter.ChangePackCDAdapter;
import com.quarefen.myviettel.chuyentien.ChuyenTienFragment;
import com.quarefen.myviettel.chuyentien.transfersFragmentNew.TransfersNewFragment;
import com.quarefen.myviettel.completeInfoKHDN.adapter.SelectSubKHDNAdapter;
import com.quarefen.myviettel.datLichHenXacMinh.fragment.FragmentSetupOrder;
import com.quarefen.myviettel.doi_esim.confirmInformation.EsimContractAdapter;
import com.quarefen.myviettel.errorReport.PickupImageCustom;
import com.quarefen.myviettel.family_new_account.dialog.NTextHtmlDialogV2;
import com.quarefen.myviettel.fix_line_2019.fix_line.FixLineFragment;
import com.quarefen.myviettel.fragment.tracuu.RepairProcess.RepairProgressActivity;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAutopayAdapter;
import com.quarefen.myviettel.lixi.dialog.DialogShowImage;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog.ConfirmOTPFingerNoLoginDialog;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPhimSearchModel;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.VideoSearchAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.dialog.ChooseFormDialog;
import com.alnenor.flight.ui.main.bookInfo.bottomsheet.ListPlaceBottomSheet;
import com.jalrolix.vtecommerce.ui.listproduct.views.ShopInfoListProductView;
import com.jalrolix.vtecommerce.ui.productdetail.adapters.previewpager.ProductPreviewFragment;

/**
 * Instances hold no mutable state, so one listener may be set on several views that need the same
 * action on the same target.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch: values 0 to 28 map to specific receivers, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int type;
    /**
     * Typed as Object so one field fits every branch; its runtime type must match what the branch
     * chosen by type casts it to.
     */
    public final Object target;

    /**
     * Argument order is target first, then type, the reverse of the adapter listener's type-first
     * constructor.
     */
    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Arrow cases do not fall through, so exactly one branch runs per click.
        switch (type) {
            case 0 -> ListPlaceBottomSheet.onCloseClicked((ListPlaceBottomSheet) target, v);
            case 1 -> ShopInfoListProductView.onViewMoreClicked((ShopInfoListProductView) target, v);
            case 2 -> ProductPreviewFragment.handlePreviewClick((ProductPreviewFragment) target, v);
            // Closes the sheet directly; the clicked view is not used.
            case 3 -> ((ActionSheetDialogFragment) target).dismiss();
            case 4 -> {
                // Reads the callback held on the fragment's param object; this branch does not
                // dismiss the fragment.
                UIResultCallBack callBack = ((AuthorizeSettingsFragment) target).param.callBack;
                if (callBack != null) {
                    // Hands the callback the result of buildCodeJson for the CANCEL code.
                    callBack.onResult(UIResultDataUtil.buildCodeJson("CANCEL"));
                }
            }
            case 5 -> {
                MoreFragment fragment = ((MoreFragment) target);
                UIResultCallBack callBack = fragment.resultCallBack;
                // When a callback is set, it receives the cancel result and the fragment is not
                // dismissed here; only when there is no callback does the click dismiss the
                // fragment itself.
                if (callBack != null) {
                    callBack.onResult(UIResultDataUtil.buildCodeJson("CANCEL"));
                } else {
                    fragment.dismiss();
                }
            }
            case 6 -> CustomCarouselDialog.onDismissClicked((CustomCarouselDialog) target, v);
            case 7 -> ((AuthenVNeidView) target).onClick(v);
            case 8 -> CustomPinEntryEdittext.handleClearClick((CustomPinEntryEdittext) target, v);
            case 9 -> MyVTInputText.dispatchClearClick((MyVTInputText) target, v);
            case 10 ->
                    UICustomDialogOTPNew.BuilderDialogOTP.invokeCloseDialog((UICustomDialogOTPNew.BuilderDialogOTP) target, v);
            case 11 -> ((UIDialogSuccessCmgs.Builder) target).handleOrderClick(v);
            case 12 -> ChangePackCDAdapter.ChangePackHolder.onDetailClicked((ChangePackCDAdapter.ChangePackHolder) target, v);
            case 13 -> ((ChuyenTienFragment) target).onViewClicked(v);
            case 14 -> ((TransfersNewFragment) target).goBack(v);
            // Forwards the click to the row's item view, so whatever listener is set on that row
            // runs instead of logic here.
            case 15 -> ((SelectSubKHDNAdapter.ViewHolder) target).itemView.performClick();
            case 16 -> ((FragmentSetupOrder) target).closePopup(v);
            case 17 -> ((EsimContractAdapter.ViewHolder) target).onContractClick(v);
            // The clicked view is not passed on in this branch.
            case 18 -> ((PickupImageCustom) target).deleteImageClick();
            case 19 -> ((NTextHtmlDialogV2) target).dismiss();
            case 20 -> FixLineFragment.onCloseButtonClick((FixLineFragment) target, v);
            case 21 -> RepairProgressActivity.handleBackClick((RepairProgressActivity) target, v);
            case 22 -> ((MVSuggestContactAutopayAdapter.ViewHolder) target).clicked(v);
            case 23 -> ((DialogShowImage) target).dismiss();
            case 24 -> LoginNewFragment.onSuccessChangePassDone((LoginNewFragment) target, v);
            case 25 -> ((ConfirmOTPFingerNoLoginDialog) target).handleResendOtpClick(v);
            case 26 -> ((GameWebViewActivity) target).onBackButtonClick(v);
            // Ignores the clicked view and posts an event wrapping the search item through the
            // shared event bus instance, so the item is handled by whichever subscribers are
            // registered for that event.
            case 27 -> EventBusManager.getInstance().post(new EventBusPhimSearchModel((PhimSearchResponse.PhimSearch) target));
            case 28 -> VideoSearchAdapter.onVideoSearchItemClick((VideoSearchResponse.VideoSearch) target, v);
            // Catches every code outside 0 to 28, so a wrong code lands here and fails the cast
            // unless the target is a ChooseFormDialog.
            default -> ((ChooseFormDialog) target).dismiss();
        }
    }
}
