/*
 * Runs one deferred action chosen by an integer type, applying it to a target object with one
 * argument. run casts the two stored objects to the classes the chosen case expects and makes one
 * call. A mismatched pairing therefore fails with ClassCastException only when the runnable runs,
 * not when it is built. Types 0 to 19 are handled in the outer switch and the rest in a nested
 * one. Two private helpers reach library-private methods and fields by reflection and rethrow
 * failures unchecked.
 */
package com.sellania.myviettel.fragment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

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

public final class DispatchRunnable implements Runnable {
  /**
   * Picks the case in run. The value must agree with the runtime classes of target and argument.
   */
  public final int type;
  public final Object target;
  public final Object argument;

  public DispatchRunnable(final int type, final Object target, final Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  /**
   * Fixes the type at 20 and swaps the order. new DispatchRunnable("a", "b") stores argument "a"
   * and target "b", which case 20 passes as processPredictedResult("a", "b", empty array).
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
        // Cases 1 to 5 hand both objects to static helpers on the class that owns the action.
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
            // The database instance is fetched again from the client's context for every user in
            // the list.
            final ChatDatabase instance = ChatDatabase.getInstance(((MilatroClient)argument).context);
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
        // Runs Sync's private lambda method by reflection, with the Sync as receiver and the
        // session as its only argument.
        callDeclared(Sync.class, "lambda$simulateClientReset$0", new Class<?>[] {SyncSession.class}, (Sync)target, (SyncSession)argument);
        break;
      case 8:
        final View view = (View)target;
        final MetadataViewObserver observer = (MetadataViewObserver)argument;
        // If the crash shield has flagged the observer class, the case does nothing.
        if (CrashShieldHandler.isObjectCrashing(MetadataViewObserver.class)) {
          break;
        }
        try {
          // Only EditText views are processed. Any other view is skipped without a call.
          if (view instanceof EditText) {
            callDeclared(MetadataViewObserver.class, "processEditText", new Class<?>[] {View.class}, observer, view);
          }
        }
        catch (final Throwable t) {
          // Any failure, including the RuntimeException that callDeclared wraps around reflection
          // errors, goes to the crash shield handler instead of propagating out of run.
          CrashShieldHandler.handleThrowable(t, MetadataViewObserver.class);
        }
        break;
      case 9: {
        final InAppPurchaseBillingClientWrapper inAppPurchaseBillingClientWrapper = (InAppPurchaseBillingClientWrapper)target;
        final Runnable callback = (Runnable)argument;
        if (CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapper.class)) {
          break;
        }
        try {
          // A new ArrayList copy of the purchase history set is passed, so later changes to it do not reach the call.
          callDeclared(InAppPurchaseBillingClientWrapper.class, "querySkuDetailsAsync", new Class<?>[] {String.class, List.class, Runnable.class}, inAppPurchaseBillingClientWrapper,
              readDeclared(InAppPurchaseBillingClientWrapper.class, "IN_APP", null),
              new ArrayList<>((java.util.Set<?>)readDeclared(InAppPurchaseBillingClientWrapper.class, "historyPurchaseSet", inAppPurchaseBillingClientWrapper)), callback);
        }
        catch (final Throwable t2) {
          CrashShieldHandler.handleThrowable(t2, InAppPurchaseBillingClientWrapper.class);
        }
        break;
      }
      case 10:
        ((MilatroCall)target).assignCallListener((MilatroCall.MilatroCallListener)argument);
        break;
      case 11:
        ((MilatroCall)target).getPeerStats((MilatroCall.CallStatsListener)argument);
        break;
      case 12:
        ((MilatroCall2)target).assignCallListener((MilatroCall2.MilatroCallListener)argument);
        break;
      case 13:
        ((MilatroCall2)target).getPeerStats((MilatroCall2.CallStatsListener)argument);
        break;
      case 14:
        ((com.milatro.call.PeerConnectionObserver)target).notifyIceCandidate((IceCandidate)argument);
        break;
      case 15:
        ((com.milatro.call.PeerConnectionObserver)target).notifyAddStream((MediaStream)argument);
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
      // included, goes to DraggableFrameLayout.snapToNearestSide.
      default:
        switch (type) {
          default:
            // Casts the target to DraggableFrameLayout and the argument to Context, so an unknown
            // type paired with other objects throws ClassCastException.
            DraggableFrameLayout.snapToNearestSide((DraggableFrameLayout)target, (Context)argument);
            break;
          case 20: {
            // An empty float array is passed as the third argument to processPredictedResult.
            final float[] array = new float[0];
            final String argumentText = (String)argument;
            // Invoked on the Companion object as receiver, with the stored argument first and the
            // target second.
            callDeclared(ViewOnClickListener.Companion.class, "processPredictedResult", new Class<?>[] {String.class, String.class, float[].class}, ViewOnClickListener.Companion, argumentText, (String)target, array);
            break;
          }
          case 21:
            // Cases 21 and 24 to 27 call static dispatch helpers on EventManager. Cases 22 and 23
            // call methods on an EventManager instance.
            EventManager.dispatchTimeoutInQueue((LiveChatEventListener)target, (Conversation)argument);
            break;
          case 22:
            ((EventManager)target).dispatchEvent((Event)argument);
            break;
          case 23:
            ((EventManager)target).removeReceiver((EventReceiver)argument);
            break;
          case 24:
            EventManager.dispatchIncomingCall((MilatroConnectionListener)target, (MilatroCall)argument);
            break;
          case 25:
            EventManager.dispatchChangeEvent((ChangeEventListener)target, (MilatroChange)argument);
            break;
          case 26:
            EventManager.dispatchRequestNewToken((MilatroConnectionListener)target, (MilatroClient)argument);
            break;
          case 27:
            EventManager.dispatchIncomingCall2((MilatroConnectionListener)target, (MilatroCall2)argument);
            break;
          case 28:
            ((ConversationRenameListener)target).updateDatabase((MilatroClient)argument);
            break;
        }
    }
  }

  /**
   * The cases built from library code (Realm sync, Facebook app events) named the library's
   * private members by their short names; the library keeps them under their own names.
   */
  private static Object callDeclared(final Class<?> owner, final String name, final Class<?>[] types, final Object receiver, final Object... args) {
    try {
      final java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
      // Needed so that private members can be invoked from outside their class.
      method.setAccessible(true);
      return method.invoke(receiver, args);
    }
    catch (final java.lang.reflect.InvocationTargetException e) {
      // The exception thrown inside the invoked method is unwrapped and rethrown as the cause of a
      // RuntimeException.
      throw new RuntimeException(e.getCause());
    }
    catch (final ReflectiveOperationException e) {
      // A lookup or access failure, such as a renamed method, surfaces as a RuntimeException at
      // run time.
      throw new RuntimeException(e);
    }
  }

  /**
   * Reads a field declared directly on owner, private ones included. The receiver is null for a
   * static field, as case 9 does for IN_APP. Any lookup failure is rethrown unchecked.
   */
  private static Object readDeclared(final Class<?> owner, final String name, final Object receiver) {
    try {
      final java.lang.reflect.Field field = owner.getDeclaredField(name);
      field.setAccessible(true);
      return field.get(receiver);
    }
    catch (final ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
