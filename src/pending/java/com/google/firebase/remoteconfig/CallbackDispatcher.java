package com.google.firebase.remoteconfig;

import android.app.Dialog;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.obtevo.UIDialogImageCustomV5New2;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.CodedOutputStream;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.FlagSet;
import com.raldania.surveysdk.Utils.UtilsChatbotSurvey;
import com.raldania.surveysdk.Utils.UtilsSurvey;
import com.raldania.surveysdk.inter.FindUnitListener;
import com.raldania.surveysdk.inter.onBackDialog;
import com.raldania.surveysdk.model.ConfigPopupResponse;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.infororder.InforOrderShopFragment;
import com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt.ChonGiayToCHTTFragment;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTFragment;

import io.reactivex.functions.Predicate;

import java.util.Iterator;
import java.util.List;

/**
 * Forwards callbacks to the target selected by {@link #type}.
 */
public final class CallbackDispatcher implements SuccessContinuation, ListenerSet.IterationFinishedEvent, Consumer,
        Id3Decoder.FramePredicate, CacheKeyFactory, FindUnitListener, onBackDialog, OnApplyWindowInsetsListener,
        OnEventTrackingSucceededListener, OnEventTrackingFailedListener, LinkHtmlDialog.OnBackPressDialog,
        UIDialogImageCustomV5New2.UIDialogCustomListener, Predicate, OnFailureListener {
    /**
     * Picks the branch in accept, evaluate, onClick and onFindSucces; the other callbacks ignore
     * it.
     */
    public final int type;

    public CallbackDispatcher(int i) {
        this.type = i;
    }

    /**
     * Adds the varint size of i to three sizes; e.g. 300 takes 2 bytes, so (300, 1, 2, 3) gives 8.
     */
    public static int computeSize(int i, int i2, int i3, int i4) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    /**
     * Elements must be CharSequence, or a ClassCastException is thrown. An empty list gives "".
     */
    public static String joinWithComma(List list) {
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                // The comma goes only between elements, so there is no trailing separator and no
                // spaces.
                sb.append((CharSequence) ",");
            }
        }
        return sb.toString();
    }

    public static void logWarning(String str, String str2, String str3) {
        // str3 is the log tag; the message is str followed directly by str2.
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * e.g. (5, 4, 2, 6) gives 7 % 6 = 1. The result is negative when i + i2 < i3, and i4 of zero
     * throws ArithmeticException.
     */
    public static int wrapIndex(int i, int i2, int i3, int i4) {
        return (i + i2 - i3) % i4;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return Tv360PlayerView.onApplyTopInset(view, windowInsetsCompat);
    }

    @Override
    public void accept(Object o) {
        // Throws ClassCastException unless o is an EventDispatcher.
        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) o;
        // Types 4 to 7 select one event each; every other type reports the session as acquired.
        switch (this.type) {
            case 4:
                dispatcher.drmKeysRestored();
                return;
            case 5:
                dispatcher.drmSessionReleased();
                return;
            case 6:
                dispatcher.drmKeysRemoved();
                return;
            case 7:
                dispatcher.drmKeysLoaded();
                return;
            default:
                dispatcher.drmSessionAcquired();
                return;
        }
    }

    @Override
    public String buildCacheKey(DataSpec spec) {
        return CacheKeyFactory.b(spec);
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Only type 10 uses the Mp3Extractor predicate; all other types use Id3Decoder's.
        switch (this.type) {
            case 10:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
            default:
                return Id3Decoder.a(i, i2, i3, i4, i5);
        }
    }

    @Override
    public void invoke(Object o, FlagSet flags) {
        // flags must be an AnalyticsListener.Events, or the cast throws.
        AnalyticsCollector.H((AnalyticsListener) o, (AnalyticsListener.Events) flags);
    }

    @Override
    public void onBack(Dialog dialog) {
        UtilsSurvey.handleDialogBack(dialog);
    }

    @Override
    public void onBackPressDialog() {
        InforOrderShopFragment.onLinkDialogBackPressed();
    }

    @Override
    public void onClick(Dialog dialog) {
        // Types 23 to 26 select one handler each; any other type goes to onImageDialogAction.
        switch (this.type) {
            case 23:
                ChonGiayToCHTTFragment.onImageDialogClick(dialog);
                return;
            case 24:
                ChonGiayToCHTTFragment.onImageDialogConfirm(dialog);
                return;
            case 25:
                ChonGiayToCHTTFragment.onImageDialogCancel(dialog);
                return;
            case 26:
                ChonGiayToCHTTFragment.onImageDialogClose(dialog);
                return;
            default:
                ChonGiayToCHTTFragment.onImageDialogAction(dialog);
                return;
        }
    }

    @Override
    public void onEventTrackingFailed(AdjustEventFailure failure) {
        ApplicationController.onAdjustEventFailed(failure);
    }

    @Override
    public void onEventTrackingSucceeded(AdjustEventSuccess success) {
        ApplicationController.onAdjustEventSucceeded(success);
    }

    @Override
    public void onFailure(Exception e) {
        ThongTinHopDongCHTTFragment.onRequestFailure(e);
    }

    @Override
    public void onFindSucces(ConfigPopupResponse response) {
        // Types 14 to 16 select one handler each; any other type goes to onPopupConfigReceived.
        switch (this.type) {
            case 14:
                UtilsChatbotSurvey.onChatbotPopupConfigFound(response);
                return;
            case 15:
                UtilsSurvey.onPopupConfigFound(response);
                return;
            case 16:
                UtilsSurvey.onPopupConfigLoaded(response);
                return;
            default:
                UtilsSurvey.onPopupConfigReceived(response);
                return;
        }
    }

    @Override
    public boolean test(Object o) {
        // Throws ClassCastException unless o is an MVTermModel.
        return ThongTinHopDongCHTTFragment.filterTerm((MVTermModel) o);
    }

    // The fetch response is ignored; completes with a null result
    @Override
    public Task then(Object o) {
        return Tasks.forResult(null);
    }
}
