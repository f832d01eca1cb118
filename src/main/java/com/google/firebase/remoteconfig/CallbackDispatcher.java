/*
 * Implements many unrelated callback interfaces in one class. The int given at construction picks
 * the branch only in accept, evaluate, onClick and onFindSucces. Every other callback ignores it
 * and either delegates to one fixed static handler or does nothing. Static helpers add protobuf
 * sizes, join strings with commas, log warnings and wrap an index with a modulus.
 */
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
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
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
     * Any value that matches no case in a switch falls to that switch's default branch.
     */
    public final int type;

    public CallbackDispatcher(int i) {
        this.type = i;
    }

    /**
     * Adds the unsigned varint size of i to the three other sizes; for example, computeSize(300,
     * 5, 0, 1) is 2 + 5 + 0 + 1 = 8, since 300 needs two varint bytes.
     */
    public static int computeSize(int i, int i2, int i3, int i4) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    /**
     * Commas go only between elements: [a, b, c] gives "a,b,c", a single element gives just that
     * element, and an empty list gives "". Each element must be a CharSequence, or the cast
     * throws.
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
                sb.append((CharSequence) ",");
            }
        }
        return sb.toString();
    }

    public static void logWarning(String str, String str2, String str3) {
        // The message is str followed directly by str2, with no separator, and str3 is the log
        // tag.
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }

    public static int wrapIndex(int i, int i2, int i3, int i4) {
        // For example, i=3, i2=4, i3=2, i4=4 gives (3 + 4 - 2) % 4 = 1; i4 of zero throws
        // ArithmeticException, and a negative sum gives a negative result because Java's % keeps
        // the dividend's sign.
        return (i + i2 - i3) % i4;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Ignores type and hands the insets to the player view's top-inset handler.
        return Tv360PlayerView.onApplyTopInset(view, windowInsetsCompat);
    }

    @Override
    public void accept(Object o) {
        // The cast comes before the switch, so for every type an argument that is not an
        // EventDispatcher throws ClassCastException.
        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) o;
        // Types 4 to 7 report keys restored, session released, keys removed and keys loaded, in
        // that order.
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
                // The session is reported as acquired once opened.
                dispatcher.drmSessionAcquired(DrmSession.STATE_OPENED);
                return;
        }
    }

    @Override
    public String buildCacheKey(DataSpec spec) {
        // Ignores type and builds keys with the library's default cache key factory.
        return CacheKeyFactory.DEFAULT.buildCacheKey(spec);
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // The arguments are the ID3 major version followed by the four id characters. For example,
        // version 3 with C, O, M, M matches, version 2 with C, O, M and any fourth value matches,
        // and version 3 with T, I, T, 2 does not.
        switch (this.type) {
            case 10:
                // Mp3Extractor keeps only the COMM and MLLT frames (three-letter ids in ID3v2.2).
                return (i2 == 'C' && i3 == 'O' && i4 == 'M' && (i5 == 'M' || i == 2))
                        || (i2 == 'M' && i3 == 'L' && i4 == 'L' && (i5 == 'T' || i == 2));
            default:
                // Any type other than 10 rejects every frame through the library's no-frames
                // predicate.
                return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(i, i2, i3, i4, i5);
        }
    }

    @Override
    public void invoke(Object o, FlagSet flags) {
        // The analytics collector's listener set before a player is attached: a finished
        // iteration reports nothing.
    }

    @Override
    public void onBack(Dialog dialog) {
        // Ignores type and passes the dialog to the survey back handler.
        UtilsSurvey.onDialogBack(dialog);
    }

    @Override
    public void onBackPressDialog() {
        // The order-info terms dialog's back press does nothing, as InforOrderShopFragment's own
        // listener.
    }

    @Override
    public void onClick(Dialog dialog) {
        // Types 23 to 26 and the rest are the ID-type screen's dialog buttons, which only dismiss.
        switch (this.type) {
            case 23:
                dialog.dismiss();
                return;
            case 24:
                dialog.dismiss();
                return;
            case 25:
                dialog.dismiss();
                return;
            case 26:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    @Override
    public void onFinishedEventTrackingFailed(AdjustEventFailure failure) {
        // Adjust failures go to the application controller whatever the type.
        ApplicationController.onAdjustEventFailed(failure);
    }

    @Override
    public void onFinishedEventTrackingSucceeded(AdjustEventSuccess success) {
        // Adjust successes go to the application controller whatever the type.
        ApplicationController.onAdjustEventSucceeded(success);
    }

    @Override
    public void onFailure(Exception e) {
        // Task failures go to the fragment's handler whatever the type.
        ThongTinHopDongCHTTFragment.onTaskFailure(e);
    }

    @Override
    public void onFindSucces(ConfigPopupResponse response) {
        // Types 14, 15 and 16 pass the response to the chatbot number setter, the survey question
        // setter and the thank-you question setter; any other type calls UtilsSurvey's number
        // setter.
        switch (this.type) {
            case 14:
                UtilsChatbotSurvey.setNumberFromConfig(response);
                return;
            case 15:
                UtilsSurvey.setSurveyQuestion(response);
                return;
            case 16:
                UtilsSurvey.setThankQuestion(response);
                return;
            default:
                UtilsSurvey.setNumberFromConfig(response);
                return;
        }
    }

    @Override
    public boolean test(Object o) {
        // Throws ClassCastException unless o is an MVTermModel. Keeps the terms the user opened,
        // as ThongTinHopDongCHTTFragment's term filter.
        return ((MVTermModel) o).isClickTerms();
    }

    // The fetch response is ignored; completes with a null result
    @Override
    public Task then(Object o) {
        return Tasks.forResult(null);
    }
}
