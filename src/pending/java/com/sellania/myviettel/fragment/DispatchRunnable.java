package com.sellania.myviettel.fragment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.camera.core.processing.a_2;

import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;
import com.milatro.call.DescriptionSetObserver;
import com.milatro.common.event.Event;
import com.milatro.common.event.EventManager;
import com.milatro.common.event.EventReceiver;
import com.milatro.listener.MilatroConnectionListener;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.ConversationRenameListener;
import com.milatro.messaging.MilatroChange;
import com.milatro.messaging.User;
import com.milatro.messaging.listeners.ChangeEventListener;
import com.milatro.messaging.listeners.LiveChatEventListener;
import com.milatro.widget.common.custom_view.draggable_view.DraggableFrameLayout;
import com.alnenor.flight.ui.main.order.payment.RepaymentFragment;
import com.alnenor.flight.utils.text.watcher.SearchTextWatcher;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTFragment;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinkhachhangchtt.ThongTinKhachHangCHTTFragment;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVUtilitiesViewHolder;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade;
import com.sellania.myviettelV2.shareverification.activity.ShareVerificationActivity;

import io.realm.mongodb.sync.Sync;
import io.realm.mongodb.sync.SyncSession;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;

import unnamed.ChatDatabase;
import unnamed.MilatroUtils;

/**
 * A Runnable that dispatches on a type code. target and argument are cast to whatever the chosen
 * case expects. A mismatched pair fails with ClassCastException when run, not when constructed.
 */
public final class DispatchRunnable implements Runnable {
  public final int type;
  public final Object target;
  public final Object argument;

  public DispatchRunnable(final int type, final Object target, final Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  /**
   * Always builds type 20, and the parameter order is swapped: the first string is stored as
   * argument and the second as target. Case 20 passes argument first, so new DispatchRunnable("a",
   * "b") calls c("a", "b", empty array).
   */
  public DispatchRunnable(final String argument, final String target) {
    this(20, (Object)target, (Object)argument);
  }

  @Override
  public final void run() {
    final Object argument = this.argument;
    final Object target = this.target;
    switch (type) {
      case 0:
        ((ManagerPasswordFragment)target).onNewPasswordTextChanged((String)argument);
        break;
      case 1:
        ThongTinHopDongCHTTFragment.showStandardFailDialog((ThongTinHopDongCHTTFragment)target, (String)argument);
        break;
      case 2:
        ThongTinKhachHangCHTTFragment.fillAddressFromModel((ThongTinKhachHangCHTTFragment)target, (CustomerInfoModel)argument);
        break;
      case 3:
        MVUtilitiesViewHolder.callLayoutTelecommunication((MVUtilitiesViewHolder)target, (TabConfigModel.DisplayConfig)argument);
        break;
      case 4:
        TabFragmentDataUssdUpgrade.onDonatePackageListSet((TabFragmentDataUssdUpgrade)target, (ArrayList)argument);
        break;
      case 5:
        ShareVerificationActivity.onContactsLoaded((ShareVerificationActivity)target, (List)argument);
        break;
      // The target is a list of User and the argument is a MilatroClient. Each user is inserted
      // when its id is not found, otherwise it is updated. An empty list changes nothing.
      case 6: {
        final ArrayList arrayList = (ArrayList)target;
        if (!MilatroUtils.isEmptyValue(arrayList)) {
          for (int i = 0; i < arrayList.size(); ++i) {
            final User user = (User)arrayList.get(i);
            final ChatDatabase instance = ChatDatabase.getInstance(((MilatroClient)argument).j);
            if (instance.findUser(user.getUserId()) == null) {
              instance.insertUser(user);
            }
            else {
              instance.updateUser(user);
            }
          }
          break;
        }
        break;
      }
      case 7:
        Sync.a((Sync)target, (SyncSession)argument);
        break;
      case 8:
        final View view = (View)target;
        final MetadataViewObserver observer = (MetadataViewObserver)argument;
        // Cases 8 and 9 skip the work once CrashShieldHandler has recorded the class. Any
        // Throwable is recorded rather than rethrown.
        if (CrashShieldHandler.a.contains(MetadataViewObserver.class)) {
          break;
        }
        try {
          if (view instanceof EditText) {
            observer.b(view);
          }
        }
        catch (final Throwable t) {
          CrashShieldHandler.a(MetadataViewObserver.class, t);
        }
        break;
      case 9: {
        final InAppPurchaseBillingClientWrapper inAppPurchaseBillingClientWrapper = (InAppPurchaseBillingClientWrapper)target;
        final a_2 callback = (a_2)argument;
        if (CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapper.class)) {
          break;
        }
        try {
          // A new ArrayList copy of r is passed, so later changes to r do not reach the call.
          inAppPurchaseBillingClientWrapper.d(new ArrayList<>(inAppPurchaseBillingClientWrapper.r), callback);
        }
        catch (final Throwable t2) {
          CrashShieldHandler.a(InAppPurchaseBillingClientWrapper.class, t2);
        }
        break;
      }
      case 10:
        ((MilatroCall)target).a((MilatroCall.MilatroCallListener)argument);
        break;
      case 11:
        ((MilatroCall)target).a((MilatroCall.CallStatsListener)argument);
        break;
      case 12:
        ((MilatroCall2)target).a((MilatroCall2.MilatroCallListener)argument);
        break;
      case 13:
        ((MilatroCall2)target).a((MilatroCall2.CallStatsListener)argument);
        break;
      case 14:
        ((com.milatro.call.a_2)target).a((IceCandidate)argument);
        break;
      case 15:
        ((com.milatro.call.a_2)target).a((MediaStream)argument);
        break;
      case 16:
        ((com.milatro.call.MediaSession)target).getStats((MilatroCall.CallStatsListener)argument);
        break;
      case 17:
        ((DescriptionSetObserver)target).onDescriptionSet((MilatroClient)argument);
        break;
      case 18:
        SearchTextWatcher.dispatchTextChanged((SearchTextWatcher)target, (String)argument);
        break;
      case 19:
        RepaymentFragment.runPaymentMethodSelect((RepaymentFragment)target, (List)argument);
        break;
      // Types 20 to 28 are handled in the inner switch. Any value outside 0 to 28, negatives
      // included, goes to DraggableFrameLayout.b.
      default:
        switch (type) {
          default:
            DraggableFrameLayout.b((DraggableFrameLayout)target, (Context)argument);
            break;
          case 20: {
            // An empty float array is always passed.
            final float[] array = new float[0];
            final String argumentText = (String)argument;
            ViewOnClickListener.Companion.c(argumentText, (String)target, array);
            break;
          }
          case 21:
            EventManager.a((LiveChatEventListener)target, (Conversation)argument);
            break;
          case 22:
            ((EventManager)target).a((Event)argument);
            break;
          case 23:
            ((EventManager)target).a((EventReceiver)argument);
            break;
          case 24:
            EventManager.a((MilatroConnectionListener)target, (MilatroCall)argument);
            break;
          case 25:
            EventManager.a((ChangeEventListener)target, (MilatroChange)argument);
            break;
          case 26:
            EventManager.a((MilatroConnectionListener)target, (MilatroClient)argument);
            break;
          case 27:
            EventManager.a((MilatroConnectionListener)target, (MilatroCall2)argument);
            break;
          case 28:
            ((ConversationRenameListener)target).updateDatabase((MilatroClient)argument);
            break;
        }
    }
  }
}
