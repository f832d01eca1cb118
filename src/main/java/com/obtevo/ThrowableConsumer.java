/*
 * RxJava Consumer selected by an action code alone, with no held target, so each case works only
 * on the emitted item through static calls or inline logging. Most codes expect a Throwable, but
 * code 11 expects a BaseResultModel and the default a Disposable, so the class also serves success
 * and subscription slots. Callers must attach each code to the stream slot whose item type
 * matches, or the cast throws.
 */
package com.obtevo;

import android.util.Log;

import com.quarefen.myviettel.cloud_ca.register.user_info.UserInfoFragment;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.UserInfoPersonalFragment;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal_confirm.UserInfoPersonalConfirmFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop.ThongTinShopKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument.ChooseIdentityDocumentFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian.InformationGuardianFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.UploadInformationFragment;
import com.alnenor.flight.ui.main.MainViewModel;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.ui.productdetail.repo.ProductDetailRepository;
import com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt.ChonGiayToCHTTFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
   public final int action;

   public ThrowableConsumer(int action) {
      this.action = action;
   }

   @Override
   public final void accept(Object target) throws Exception {
      switch (this.action) {
      case 0:
         AuthenVNeidView.onPermissionError((Throwable)target);
         return;
      case 1:
         UserInfoFragment.logError((Throwable)target);
         return;
      // Codes 2 and 4 build the throwable's string and discard it, so nothing is logged and the
      // error is absorbed.
      case 2:
         ((Throwable)target).toString();
         return;
      case 3:
         UserInfoPersonalConfirmFragment.logCameraPermissionError((Throwable)target);
         return;
      case 4:
         ((Throwable)target).toString();
         return;
      case 5:
         ThongTinShopKHDNFragment.logCameraError((Throwable)target);
         return;
      case 6:
         ChooseIdentityDocumentFragment.logPermissionError((Throwable)target);
         return;
      case 7:
         // Code 7 logs inline at error level under the ErrorPermission tag instead of delegating.
         Log.e("ErrorPermission", ((Throwable)target).toString());
         return;
      case 8:
         UploadInformationFragment.logCameraError((Throwable)target);
         return;
      case 9:
         UploadInformationFragment.logSaveError((Throwable)target);
         return;
      case 10:
         ChonGiayToCHTTFragment.ignoreThrowable((Throwable)target);
         return;
      case 11:
         // Code 11 receives a result model, not a Throwable, so it must be wired to a success
         // slot.
         ProductDetailRepository.handleBuyRecordSuccess((BaseResultModel)target);
         return;
      case 12:
         ProductDetailRepository.handleBuyRecordError((Throwable)target);
         return;
      // Code 13 and any other unlisted code expect the Disposable given to an onSubscribe
      // consumer.
      default:
         MainViewModel.onGeneralInformationSubscribe((Disposable)target);
      }
   }
}
