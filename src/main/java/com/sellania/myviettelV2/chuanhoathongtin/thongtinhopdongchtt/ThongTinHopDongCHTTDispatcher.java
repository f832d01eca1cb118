/*
 * Forwards callbacks from Play services tasks, Firebase component creation, image dialogs,
 * EasyDialog popups and other listener interfaces to static handlers on fragments and activities.
 * One object implements all of these interfaces. Inside each callback, the int given to the
 * constructor decides which handler receives the call. Task completion, cancellation and failure
 * ignore that int and always go to the contract fragment. The class also holds small static
 * helpers that read the stored user token, set the visibility of two views in a confirm dialog,
 * and build strings from text and number pieces.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.michael.easydialog.EasyDialog;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinkhachhangchtt.ThongTinKhachHangCHTTFragment;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.fragment.mainpackage.compare.detail.CompareDetailFragment;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentCombo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentPromotion;
import com.sellania.myviettelV2.function.leftMenuV4.activity.UntilitiesActivity;
import com.sellania.myviettelV2.shareverification.activity.ShareVerificationActivity;

import unnamed.ProgressMultipartEntity;

public final class ThongTinHopDongCHTTDispatcher implements OnCompleteListener, OnCanceledListener, OnFailureListener, UIDialogImageCustom.UIDialogCustomListener, PromotionDataUssdViewHolder.MySwitchListener, EasyDialog.OnEasyDialogDismissed, UIDialogImageCustomEdit.UIDialogCustomListener, ComponentFactory, ProgressMultipartEntity.ProgressListener {
    // Selects which target a callback is forwarded to
    public final int type;

    /**
     * The type never changes after construction, so within each callback an instance always
     * reaches the same handler; different targets need separate instances.
     */
    public ThongTinHopDongCHTTDispatcher(int i) {
        this.type = i;
    }

    /**
     * Loads the saved UserModel through the fragment's context on every call and returns its
     * token, with nothing cached between calls.
     */
    public static String getToken12(CompareDetailFragment compareDetailFragment) {
        return UserModel.loadData(compareDetailFragment.getContext()).getToken();
    }

    /**
     * True when the stored token is null or empty as judged by StringUtils.isNullOrEmpty, so both
     * cases count as having no token.
     */
    public static boolean hasNoToken(BaseActivity baseActivity) {
        return StringUtils.isNullOrEmpty(UserModel.loadData(baseActivity).getToken());
    }

    /**
     * Looks up two views in the dialog and sets the visibility of each: view i gets i2 and view i3
     * gets i4. For example, (idA, View.GONE, idB, View.VISIBLE) hides the first view and shows the
     * second.
     */
    public static void setVisibilities(NDialogConfirm nDialogConfirm, int i, int i2, int i3, int i4) {
        nDialogConfirm.findViewById(i).setVisibility(i2);
        nDialogConfirm.findViewById(i3).setVisibility(i4);
    }

    /**
     * Text and numbers are joined in the order str, i, str2, i2, str3, which is not the parameter
     * order. For (3, 7, "x=", ",y=", ";") the builder holds "x=3,y=7;". The builder is returned so
     * the caller can keep appending.
     */
    public static StringBuilder buildStringBuilder(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * Builds str, j and str2 into a separate string and appends it to sb. With ("id:", 42L, "|"),
     * an empty sb becomes "id:42|".
     */
    public static void appendWithLong(String str, long j, String str2, StringBuilder sb) {
        sb.append(new StringBuilder(str).append(j).append(str2).toString());
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Only 24 has its own registrar; every other type yields the FirebasePerfRegistrar
        // component.
        switch (this.type) {
            case 24:
                return AbtRegistrar.a(componentContainer);
            default:
                return FirebasePerfRegistrar.providesFirebasePerformance(componentContainer);
        }
    }

    /**
     * Cancellation ignores the type; every instance forwards to the same static handler.
     */
    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        ThongTinHopDongCHTTFragment.onTaskCanceled();
    }

    @Override // com.obtevo.UIDialogImageCustom.UIDialogCustomListener
    public final void onClick(Dialog dialog) {
        // Type 3 goes to the customer-info fragment, 17 to 19 go to the three utilities dialogs,
        // and 20 to 22 go to the share-verification dialogs.
        switch (this.type) {
            case 3:
                ThongTinKhachHangCHTTFragment.onDialogClicked(dialog);
                return;
            case 17:
                UntilitiesActivity.dismissLimitErrorDialog(dialog);
                return;
            case 18:
                UntilitiesActivity.dismissLimitConditionDialog(dialog);
                return;
            case 19:
                UntilitiesActivity.dismissLimitCloseDialog(dialog);
                return;
            case 20:
                ShareVerificationActivity.onFirstDialogClicked(dialog);
                return;
            case 21:
                ShareVerificationActivity.onSecondDialogClicked(dialog);
                return;
            case 22:
                ShareVerificationActivity.onThirdDialogClicked(dialog);
                return;
            // Any type not listed above, such as 0 or 23, lands here, so an unexpected type still
            // reaches the fourth share-verification handler.
            default:
                ShareVerificationActivity.onFourthDialogClicked(dialog);
                return;
        }
    }

    /**
     * The raw Task is passed on unchanged, whatever the type.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ThongTinHopDongCHTTFragment.onTaskComplete(task);
    }

    @Override // com.michael.easydialog.EasyDialog.OnEasyDialogDismissed
    public final void onDismissed() {
        // Types 8 to 15 each map to one tab handler: 8 and 9 go to combo, 10 and 11 to data, 12 to
        // 14 to USSD data, and 15 to promotion.
        switch (this.type) {
            case 8:
                TabFragmentCombo.onFirstPopupDismissed();
                return;
            case 9:
                TabFragmentCombo.onSecondPopupDismissed();
                return;
            case 10:
                TabFragmentData.onFirstPopupDismissed();
                return;
            case 11:
                TabFragmentData.onSecondPopupDismissed();
                return;
            case 12:
                TabFragmentDataUssd.clickActionOne();
                return;
            case 13:
                TabFragmentDataUssd.clickActionTwo();
                return;
            case 14:
                TabFragmentDataUssd.clickActionThree();
                return;
            case 15:
                TabFragmentPromotion.onSecondPopupDismissed();
                return;
            // Type 16 and every other unlisted type fall through to the first promotion popup
            // handler.
            default:
                TabFragmentPromotion.onFirstPopupDismissed();
                return;
        }
    }

    /**
     * The exception is passed on as it is; the type plays no part.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        ThongTinHopDongCHTTFragment.onTaskFailure(exc);
    }

    /**
     * No caller hands this object out as a switch listener.
     */
    @Override // com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder.MySwitchListener
    public final void OnSwitchClicked() {
    }

    /**
     * Progress values are discarded; no type does any work here.
     */
    @Override // unnamed.ProgressMultipartEntity.ProgressListener
    public final void onProgress(long j) {
    }
}
