/*
 * Forwards callbacks from several listener interfaces to handlers on screen and presenter objects,
 * so one class can stand in for all of them. A caller builds it with a kind code, a target
 * receiver and a payload, then registers it as the listener it needs. Each callback casts target
 * and payload to the types its handler expects. The two onClick overloads branch on kind, while
 * the other three callbacks ignore it.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay;

import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.AnswerAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.QuestionModel;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ChangeSimOptionsPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.SummaryBuySimFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn.OrderListKhdnFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.MVEVoucherUrboxFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.MVSeatReservationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;



// Shared callback object; "kind" selects which screen handler the callback is forwarded to.
public final class CallbackRouter implements AnswerAdapter.OnAnswerListener,
        UIDialogImageCustomEdit.UIDialogCustomListener,
        InterfaceContract.Button, SwipeRefreshLayout.OnRefreshListener,
        DialogSuccessAndFailedV6.DialogV6Listener {
    /**
     * Read only by the two onClick overloads; the other callbacks forward whatever its value.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve different screens; a mismatched type throws
     * ClassCastException only when the callback fires, not at construction.
     */
    public final Object target;
    public final Object payload;

    public CallbackRouter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sends the stored question with the chosen answer, so each question needs its own router.
     */
    @Override
    public void onAnswerClicked(String answer) { ((MorePlayGameFragment) target).onAnswerSelected((QuestionModel) payload, answer); }
    @Override
    public void onClickDone() { MVSeatReservationFragment.postReservationSuccessAndBack((MVSeatReservationFragment) target, (MVOrderReservation) payload); }
    /**
     * The same payload string goes to the handler on every pull-to-refresh.
     */
    @Override
    public void onRefresh() { ((MVEVoucherUrboxFragment) target).refreshCategories((String) payload); }
    @Override
    public void onClick(int index) {
        // Only kind 5 is handled; for any other kind this click does nothing.
        switch (kind) {
            case 5: OrderListKhdnFragment.handleUndoneDialogResult((OrderListKhdnFragment) target, (String) payload, index); break;
        }
    }
    @Override
    public void onClick(Dialog dialog) {
        // Kinds 1 and 3 pass the clicked dialog along with the payload string; any other kind,
        // including 5, does nothing here.
        switch (kind) {
            case 1: ChangeSimOptionsPresenter.onDetailButtonClick((ChangeSimOptionsPresenter) target, (String) payload, dialog); break;
            case 3: ((SummaryBuySimFragment) target).openVtPayLinkDialog((String) payload, dialog); break;
        }
    }
}
