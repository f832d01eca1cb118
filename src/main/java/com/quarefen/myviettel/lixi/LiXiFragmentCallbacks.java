/*
 * Implements eleven listener interfaces in one object and relays every callback to the
 * LiXiFragment given at construction. The mode matters only in handleEvent, onChoose, onClick and
 * selected, where it picks between fragment handlers. The other callbacks ignore it, so any
 * numbered instance can be registered where the fragment needs one of those listeners.
 */
package com.quarefen.myviettel.lixi;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.dialog.TextHtmlDialog;
import com.quarefen.myviettel.lixi.adapter.CardLixiAdapter;
import com.quarefen.myviettel.lixi.adapter.QuaTangLuuLuongAdapter;
import com.quarefen.myviettel.lixi.dialog.SendCardToMultiSubDialog;
import com.quarefen.myviettel.lixi.fragment.ListCardTypeView;
import com.quarefen.myviettel.lixi.listener.SelectCardAndWishCallback;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;

import java.util.ArrayList;

public final class LiXiFragmentCallbacks implements InterfaceContract.Button, PatternEditableBuilder.SpannableClickedListener, FollowVerifyOtpWithFeature.SubmitOTP, TextHtmlDialog.OnBackPressDialog, QuaTangLuuLuongAdapter.onChooseLixiListener, FormItem.FormItemListener, CardLixiAdapter.onChooseLixiListener, SendCardToMultiSubDialog.OnClickListener, SelectCardAndWishCallback, QuaTangLuuLuongAdapter.OnClickItemLuuLuong, ListCardTypeView.IItemClickListener {
    /**
     * Each switching callback tests its own values (9, 8, 0 to 3, 13), so a given mode singles out
     * a branch in at most one of them and falls to the default in the rest.
     */
    public final int mode;
    public final LiXiFragment fragment;

    public LiXiFragmentCallbacks(LiXiFragment liXiFragment, int n) {
        this.mode = n;
        this.fragment = liXiFragment;
    }
    /**
     * Mode 9 dispatches through a static helper, and every other mode goes to onInputFormEvent.
     */
    public void handleEvent(FormItem.FormEvent event) {
         switch (this.mode) {
              case 9: {
                   LiXiFragment.dispatchFormEvent(fragment, event);
                   break;
              }
              default: {
                   fragment.onInputFormEvent(event);
                   break;
              }
         }
    }

    public void onBackPressDialog() {
        LiXiFragment.accessOnLayoutInitialized(fragment);
    }

    /**
     * Both adapters' onChoose callbacks land here. For example, with mode 8, onChoose(2, true)
     * draws the gift page indicators for position 2, while any other mode draws the regular
     * indicators with the same arguments.
     */
    public void onChoose(int n, boolean bl) {
         switch (this.mode) {
              case 8: {
                   LiXiFragment.accessDrawPageSelectionGiftIndicators(fragment, n, bl);
                   break;
              }
              default: {
                   LiXiFragment.accessDrawPageSelectionIndicators(fragment, n, bl);
                   break;
              }
         }
    }

    /**
     * Modes 0 and 1 go to the send-request helpers, 2 to the send-gift failure handler and 3 to
     * the error dialog. Any other mode, such as 8, reaches the OTP error dialog.
     */
    public void onClick(int n) {
         switch (this.mode) {
              case 0: {
                   LiXiFragment.dispatchSendRequestAction(fragment, n);
                   break;
              }
              case 1: {
                   LiXiFragment.handleSendRequestResult(fragment, n);
                   break;
              }
              case 2: {
                   fragment.onSendGiftFailedDialogClick(n);
                   break;
              }
              case 3: {
                   fragment.onErrorDialogClick(n);
                   break;
              }
              default: {
                   fragment.onErrorOtpDialogClick(n);
                   break;
              }
         }
    }

    public void onClickDismiss() {
        LiXiFragment.accessAfterSendMultiCardSuccess(fragment);
    }

    public void onClickItemLuuLuong(DataModel dataModel, int n) {
        fragment.onLuuLuongPointSelected(dataModel, n);
    }

    public void onItemClick(Object object) {
        // The cast means the item passed in must be a CardLixiTypeModel, or ClassCastException is
        // thrown here.
        LiXiFragment.accessOnCardTypeChosen(fragment, (CardLixiTypeModel)object);
    }

    public void onSpanClicked(String string) {
        LiXiFragment.accessOnInitLayoutResult(fragment, string);
    }

    public void onSubmitOTP(String string) {
        fragment.onOtpEntered(string);
    }

    /**
     * Mode 13 sends the chosen list, card and text to processAndCheckCard, and every other mode
     * hands them to onCardSelectedInit.
     */
    public void selected(ArrayList arrayList, CardLixiModel cardLixiModel, String string) {
         switch (this.mode) {
              case 13: {
                   LiXiFragment.processAndCheckCard(fragment, arrayList, cardLixiModel, string);
                   break;
              }
              default: {
                   fragment.onCardSelectedInit(arrayList, cardLixiModel, string);
                   break;
              }
         }
    }
}
