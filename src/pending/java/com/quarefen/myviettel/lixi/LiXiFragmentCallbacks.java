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

/**
 * One class serves many fragment callback interfaces. The mode chosen at construction selects
 * which LiXiFragment static handler runs, and the same number means different things per method.
 * Any mode without a case falls to that method's default branch.
 */
public final class LiXiFragmentCallbacks implements InterfaceContract.Button, PatternEditableBuilder.SpannableClickedListener, FollowVerifyOtpWithFeature.SubmitOTP, TextHtmlDialog.OnBackPressDialog, QuaTangLuuLuongAdapter.onChooseLixiListener, FormItem.FormItemListener, CardLixiAdapter.onChooseLixiListener, SendCardToMultiSubDialog.OnClickListener, SelectCardAndWishCallback, QuaTangLuuLuongAdapter.OnClickItemLuuLuong, ListCardTypeView.IItemClickListener {
    public final int mode;
    public final LiXiFragment fragment;

    public LiXiFragmentCallbacks(LiXiFragment liXiFragment, int n) {
        this.mode = n;
        this.fragment = liXiFragment;
    }
    /**
     * Mode 9 goes to dispatchFormEvent; every other mode, including ones used for other
     * interfaces, goes to handleFormEvent.
     */
    public void handleEvent(FormItem.FormEvent event) {
         switch (this.mode) {
              case 9: {
                   LiXiFragment.dispatchFormEvent(fragment, event);
                   break;
              }
              default: {
                   LiXiFragment.handleFormEvent(fragment, event);
                   break;
              }
         }
    }

    /**
     * Ignores mode: every instance re-runs the layout-ready step when the dialog is backed out.
     */
    public void onBackPressDialog() {
        LiXiFragment.onInitLayoutReady(fragment);
    }

    /**
     * Mode 8 draws gift indicators; any other mode draws page dots.
     */
    public void onChoose(int n, boolean bl) {
         switch (this.mode) {
              case 8: {
                   LiXiFragment.drawGiftIndicators(fragment, n, bl);
                   break;
              }
              default: {
                   LiXiFragment.drawPageDots(fragment, n, bl);
                   break;
              }
         }
    }

    /**
     * Modes 0 to 3 each have their own handler. Any other value, including negatives, reaches
     * handleOtpLuckyMoneyError.
     */
    public void onClick(int n) {
         switch (this.mode) {
              case 0: {
                   LiXiFragment.invokeSendRequestCallback(fragment, n);
                   break;
              }
              case 1: {
                   LiXiFragment.handleSendRequestResult(fragment, n);
                   break;
              }
              case 2: {
                   LiXiFragment.handleSendGiftFailedResult(fragment, n);
                   break;
              }
              case 3: {
                   LiXiFragment.onErrorCode(fragment, n);
                   break;
              }
              default: {
                   LiXiFragment.handleOtpLuckyMoneyError(fragment, n);
                   break;
              }
         }
    }

    public void onClickDismiss() {
        LiXiFragment.onMultiCardSuccessDone(fragment);
    }

    public void onClickItemLuuLuong(DataModel dataModel, int n) {
        LiXiFragment.onDataLuuLuongSelected(fragment, dataModel, n);
    }

    /**
     * The item must be a CardLixiTypeModel, otherwise the cast throws ClassCastException.
     */
    public void onItemClick(Object object) {
        LiXiFragment.onCardTypeSelected(fragment, (CardLixiTypeModel)object);
    }

    public void onSpanClicked(String string) {
        LiXiFragment.onInitLayoutText(fragment, string);
    }

    public void onSubmitOTP(String string) {
        LiXiFragment.sendGiftWithOtp(fragment, string);
    }

    /**
     * Mode 13 processes and checks the card; every other mode runs onCardSelectedInit.
     */
    public void selected(ArrayList arrayList, CardLixiModel cardLixiModel, String string) {
         switch (this.mode) {
              case 13: {
                   LiXiFragment.processAndCheckCard(fragment, arrayList, cardLixiModel, string);
                   break;
              }
              default: {
                   LiXiFragment.onCardSelectedInit(fragment, arrayList, cardLixiModel, string);
                   break;
              }
         }
    }
}
