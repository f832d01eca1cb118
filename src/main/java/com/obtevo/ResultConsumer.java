/*
 * RxJava Consumer that routes an emitted item to a method on a held target, chosen by the action
 * code fixed at construction. Both the target and the item are cast per case, so the subscriber
 * must pair each code with the matching target class and a stream of the matching item type:
 * Boolean, Uri, List, TicketsContainer or Double. A mismatch throws ClassCastException inside
 * accept, which RxJava hands to the subscription's error path.
 */
package com.obtevo;

import android.net.Uri;

import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian.InformationGuardianFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.UploadInformationFragment;
import com.quarefen.myviettel.omnichanel.invite4g.invite.Invite4gTabFragment;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities.UtilitiesBottomSheetDialogFragment;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.alnenor.flight.data.model.api.TicketsContainer;
import com.alnenor.flight.ui.main.extraServiceNewDesign.luggage.TrpFlightBuyLuggageViewModel;
import com.alnenor.flight.ui.main.selectTicket.SelectTicketViewModel;
import com.jalrolix.vtecommerce.common.networks.InternetChecker;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ResultConsumer implements Consumer {
   public final int action;
   public final Object target;

   public ResultConsumer(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void accept(Object target) throws Exception {
      switch (this.action) {
      case 0:
         AuthenVNeidView.onCameraPermissionResult((AuthenVNeidView)this.target, (Boolean)target);
         return;
      case 1:
         ((InformationGuardianFragment)this.target).onCameraPermissionResult((Boolean)target);
         return;
      case 2:
         ((UploadInformationFragment)this.target).uploadLocalCroppedImage((Uri)target);
         return;
      case 3:
         ((Invite4gTabFragment)this.target).handleRemainUse4G((Boolean)target);
         return;
      case 4:
         ((MainShopFragment)this.target).checkEmptyUtilities((List)target);
         return;
      case 5:
         ((UtilitiesBottomSheetDialogFragment)this.target).updateFeatures((List)target);
         return;
      case 6:
         ((PresenterCallgetAllTienIch)this.target).handleEmptyList((List)target);
         return;
      // Code 7 expects a stream of TicketsContainer and a SelectTicketViewModel receiver.
      case 7:
         ((SelectTicketViewModel)this.target).loadTicket((TicketsContainer)target);
         return;
      case 8:
         ((TrpFlightBuyLuggageViewModel)this.target).paymentAndGo((Double)target);
         return;
      // Code 9 and any other unlisted code reach the network callback, which is passed to a static
      // method rather than called directly.
      default:
         InternetChecker.deliverResult((InternetChecker.NetWorkCallback)this.target, (Boolean)target);
      }
   }
}
