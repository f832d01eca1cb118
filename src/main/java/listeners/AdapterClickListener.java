/*
 * Dispatches a View click to a handler that needs both a receiver and a piece of item or dialog
 * data, covering list adapters, view holders, fragments and dialogs. The constructor captures an
 * integer code, the receiver and a payload. onClick picks the branch for the code, casts the
 * receiver and the payload to the types that branch expects, and calls the handler with both and
 * the clicked view. Because the payload is captured at construction, a listener left on a view
 * after its row is rebound still passes the item it was built with.
 */
package listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.pelnoren.adapters.MVCheckBoxAdapter;
import com.pelnoren.objects.MVChatTypeCheckBox;
import com.obtevo.tech.UIDialogDetailPackageCD;
import com.quarefen.myviettel.adapter.ChangePackCDAdapter;
import com.quarefen.myviettel.adapter.HistoryVtPayAdapter;
import com.quarefen.myviettel.adapter.ServiceGtgtAdapterNew;
import com.quarefen.myviettel.adapter.TimeComplaintAdapter;
import com.quarefen.myviettel.completeInfoKHDN.adapter.SelectSubKHDNAdapter;
import com.quarefen.myviettel.completeInfoKHDN.dialog.DialogAddSubCompleteKHDN;
import com.quarefen.myviettel.datLichHenXacMinh.adapter.HistoryAdapter;
import com.quarefen.myviettel.datLichHenXacMinh.dialog.BottomSelectStatus;
import com.quarefen.myviettel.doi_esim.inputinformation.MVInputInformationFragment;
import com.quarefen.myviettel.family2019.async.model.ContactModel;
import com.quarefen.myviettel.family_new_account.add_member.adapter.FmcAddMemberAdapterV2;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.multiSim.adapter.ContractInfoAdapter;
import com.quarefen.myviettel.myclip.featuregame.changegift.ChangeGiftFragment;
import com.quarefen.myviettel.myclip.featuregame.moreplay.MorePlayGameFragment;
import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.GameDailyAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.RegisterDataAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.ShareGameAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemDataPackage;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemGameShareModel;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.QuestionModel;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.GameByCateAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.GameHotAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.Doiqua;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchDataFilmFragment;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchDataFragment;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchDataFragmentV2;
import com.quarefen.myviettel.myclip.video.adapter.VideoItemAdapter;
import com.quarefen.myviettel.myclip.video.adapter.VideoItemAdapterNew;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video.model.VideoHomeItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.adapter.PromotionalVoucherAdapter;
import com.google.android.material.chip.Chip;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;
import com.sellania.myviettelV2.model.TimelineSchedule;
import com.sellania.myviettelV2.model.vtpay.VtPayPaymentHistoryResult;

/**
 * All three fields are final, so the receiver and the data a click acts on are fixed once the
 * listener is created.
 */
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 28 select named branches; any other value goes to the default branch.
     */
    public final int type;
    /**
     * In most branches this is the object the handler is called on; in the static-style branches
     * it is passed as an argument instead.
     */
    public final Object target;
    /**
     * Its runtime type depends on the code and may be a model record, a Dialog, a RadioButton, a
     * Chip or a String.
     */
    public final Object payload;

    /**
     * Type comes first here, then receiver, then payload, unlike the dialog listener's
     * constructor.
     */
    public AdapterClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // No branch checks payload for null; casting null succeeds, so a null payload reaches the
        // handler as null.
        switch (type) {
            case 0 ->
                    ((PromotionalVoucherAdapter) target).handleVoucherClick(
                            (VtIdHomeResult.Voucher) payload, v);
            case 1 ->
                    ((MVCheckBoxAdapter) target).tapCheckBox(
                            (MVChatTypeCheckBox.ChooseList) payload, v);
            // Here the payload is the Dialog itself, handed to the builder's handler together with
            // the clicked view.
            case 2 ->
                    ((UIDialogDetailPackageCD.BuilderDialogDetailPackageCD) target).handleChangePackClick(
                            (Dialog) payload, v);
            case 3 ->
                    ChangePackCDAdapter.ChangePackHolder.onItemClicked((ChangePackCDAdapter.ChangePackHolder) target,
                            (PackCD) payload, v);
            case 4 ->
                    ((HistoryVtPayAdapter.ItemHistoryHolder) target).onItemClick(
                            (VtPayPaymentHistoryResult.History) payload, v);
            case 5 ->
                    ServiceGtgtAdapterNew.ServiceViewHolder.dispatchRegisterClick((ServiceGtgtAdapterNew.ServiceViewHolder) target,
                            (PackCD) payload, v);
            case 6 ->
                    TimeComplaintAdapter.ViewHolder.dispatchChildClick((TimeComplaintAdapter.ViewHolder) target,
                            (TimelineSchedule.TimeLineChild) payload, v);
            case 7 ->
                    ((SelectSubKHDNAdapter.ViewHolder) target).onCheckClick(
                            (ListSubOrderKHDNResult.SubOrderKHDN) payload, v);
            case 8 ->
                    ((DialogAddSubCompleteKHDN) target).removeChipAndSelection(
                            (ListSubOrderKHDNResult.SubOrderKHDN) payload, v);
            case 9 -> ((HistoryAdapter.ViewHolder) target).onItemClick(
                    (HistoryAppointmentResult.HistoryAppointment) payload, v);
            // The payload is the RadioButton to act on rather than a data model.
            case 10 -> ((BottomSelectStatus) target).onButtonChecked(
                    (RadioButton) payload, v);
            // The Dialog again travels as the payload so the fragment's handler receives it.
            case 11 -> ((MVInputInformationFragment) target).confirmOpenVneid(
                    (Dialog) payload, v);
            case 12 -> FmcAddMemberAdapterV2.onItemClick((FmcAddMemberAdapterV2) target,
                    (ContactModel) payload, v);
            case 13 -> ((ContractInfoAdapter.ViewHolder) target).onItemClick(
                    (GetRecordsPre2PosResult.Data) payload, v);
            case 14 -> ((ChangeGiftFragment) target).showChangeGiftAction(
                    (Doiqua) payload, v);
            case 15 -> ((MorePlayGameFragment) target).onCompleteAnswerClicked(
                    (QuestionModel) payload, v);
            // Codes 16 and 20 both carry a GameHotModel; the code, not the payload type, decides
            // which adapter handles it.
            case 16 -> ((GameDailyAdapter) target).onItemClick(
                    (GameHotModel) payload, v);
            case 17 -> ((RegisterDataAdapter) target).onRegisterClick(
                    (ItemDataPackage) payload, v);
            case 18 -> ((ShareGameAdapter) target).onShareClick(
                    (ItemGameShareModel) payload, v);
            case 19 -> GameByCateAdapter.Holder.handleItemClick((GameByCateAdapter.Holder) target,
                    (ListGameByCate.GameModel) payload, v);
            case 20 -> GameHotAdapter.dispatchHotClick((GameHotAdapter) target,
                    (GameHotModel) payload, v);
            // A Chip payload lets one fragment method serve many chips, with each listener
            // carrying its own chip.
            case 21 -> ((SearchDataFilmFragment) target).onChipClick(
                    (Chip) payload, v);
            // The String cast accepts any string, empty included, so what the value means is left
            // to the handler.
            case 22 -> SearchDataFilmFragment.onDisplayVideoDetailClick((SearchDataFilmFragment) target,
                    (String) payload, v);
            case 23 -> ((SearchDataFragment) target).openAppOrStore(
                    (String) payload, v);
            case 24 -> SearchDataFragment.callAddChipViewLambda((SearchDataFragment) target,
                    (Chip) payload, v);
            case 25 -> ((SearchDataFragmentV2) target).launchAppOrStore(
                    ((String) payload), v);
            case 26 -> ((SearchDataFragmentV2) target).onChipSelected(
                    (Chip) payload, v);
            // Argument order differs in this branch: the payload item is passed before the
            // adapter.
            case 27 -> VideoItemAdapter.invokeNotifyVideoItemSelected((VideoHomeItem) payload,
                    (VideoItemAdapter) target, v);
            case 28 -> VideoItemAdapter.invokeOpenInviteApp((VideoItemAdapter) target,
                    (MyClipInviteInfo) payload, v);
            // Any code outside 0 to 28 lands here, so the receiver must then be a
            // VideoItemAdapterNew and the payload a VideoHomeItem.
            default ->
                    ((VideoItemAdapterNew) target).onVideoItemClick(
                            (VideoHomeItem) payload, v);
        }
    }
}
