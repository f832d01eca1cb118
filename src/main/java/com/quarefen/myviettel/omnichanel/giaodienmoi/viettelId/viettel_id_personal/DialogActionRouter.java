/*
 * Holds an int fixed at construction and, when a dialog fires onClick, hands that dialog to one
 * static dismiss handler in another screen chosen by the int; the transport schedule callback does
 * nothing. The rest are stateless static helpers: int sums over library call results, string joins
 * with a capacity hint, parcel and byte-buffer reads, protobuf field descriptor building, logging
 * and setting a text colour.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal;

import android.app.Dialog;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage.PackagePostPaidFragment;
import com.quarefen.myviettel.reset_otp.ResetOtpFragment;
import com.quarefen.myviettel.thaydoigiayto.khdn.chongiayto.ChonGiayToKHDNFragment;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzer;
import com.google.android.gms.internal.ads.zzgot;
import com.google.android.gms.internal.cast.zzru;
import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.firebase_auth_api.zzxt;
import com.google.android.gms.internal.firebase_ml.zzwq;
import com.google.android.gms.internal.gtm.zzbcj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.nio.ByteBuffer;

// Dialog and transport callback that dispatches on an action id, plus small shared static helpers.
public final class DialogActionRouter implements UIDialogImageCustomEdit.UIDialogCustomListener,
        UIDialogImageCustom.UIDialogCustomListener,
        UIDialogImageCustom.UIDialogCustomListenerDismis, TransportScheduleCallback {
    /**
     * Read only by the switch in onClick; being final, one instance always routes every click to
     * the same handler.
     */
    public final int action;

    public DialogActionRouter(int selector) {
        this.action = selector;
    }

    /**
     * Integer division truncates before doubling, e.g. (7, 2, 1): 7 / 2 = 3, then 3 + 3 + 1 = 7,
     * not 8; a divisor of 0 throws ArithmeticException.
     */
    public static int twiceQuotientPlus(int dividend, int divisor, int addend) {
        int quotient = dividend / divisor;
        return quotient + quotient + addend;
    }

    /**
     * Plain int addition onto the result of zzgot.zzA(value), so a sum past Integer.MAX_VALUE
     * wraps negative.
     */
    public static int adsSizePlusThree(int value, int first, int second, int third) {
        return zzgot.zzA(value) + first + second + third;
    }

    /**
     * String.valueOf turns a null text into "null", so null adds 4 instead of throwing; e.g. (3,
     * "abc") returns 6.
     */
    public static int lengthPlus(int base, String text) {
        return String.valueOf(text).length() + base;
    }

    /**
     * The RemoteException is returned, not thrown, with no message and without the logged error as
     * its cause, so the caller must throw it.
     */
    public static RemoteException logRemoteException(String message, Throwable error) {
        zzbzr.zzh(message, error);
        return new RemoteException();
    }

    /**
     * Reads the strong binder at the parcel's current position, then recycles the parcel, so the
     * caller must not touch the parcel afterwards.
     */
    public static IObjectWrapper readObjectWrapperAndRecycle(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * putInt writes at the buffer's position and advances it, but the whole backing array is
     * passed on, not just the four written bytes; a null value throws NullPointerException on
     * unboxing, and fewer than four remaining bytes throws BufferOverflowException.
     */
    public static zzxt wrapIntBytes(Integer value, ByteBuffer buffer) {
        return zzxt.zza(buffer.putInt(value.intValue()).array());
    }

    /**
     * The property is added to the caller's builder itself, so reusing that builder keeps this
     * property.
     */
    public static FieldDescriptor buildWithProtobuf(AtProtobuf protobuf, FieldDescriptor.Builder builder) {
        builder.withProperty(protobuf.build());
        return builder.build();
    }

    /**
     * capacity is only the initial buffer size; the result is prefix, first, middle, second, e.g.
     * ("x=", 1, ", y=", 2) gives "x=1, y=2".
     */
    public static String joinTextsAndNumbers(int capacity, int first, int second, String prefix, String middle) {
        return new StringBuilder(capacity).append(prefix).append(first).append(middle).append(second).toString();
    }

    public static String joinTextAndNumber(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * A null argument is appended as the text "null".
     */
    public static String joinThreeTexts(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * Out-of-range bounds throw IndexOutOfBoundsException; toLowerCase without a locale uses the
     * device's default locale.
     */
    public static String lowerSubstring(String text, int start, int end) {
        return String.valueOf(text.substring(start, end).toLowerCase());
    }

    /**
     * The tag goes first to zzer.zzf, and the message is prefix followed by value.
     */
    public static void logWithNumber(int value, String prefix, String tag) {
        zzer.zzf(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * getContext() is null once the fragment is detached, which makes this throw
     * NullPointerException; the one-argument getColor applies no theme.
     */
    public static void setTextColorRes(VtIdPersonalFragment fragment, int colorRes, TextView view) {
        view.setTextColor(fragment.getContext().getResources().getColor(colorRes));
    }

    public static int adsSizePlusTwo(int value, int first, int second) {
        return zzgot.zzA(value) + first + second;
    }

    /**
     * Same shape as the helpers above: the library call's int result plus the given ints, wrapping
     * on overflow.
     */
    public static int castSizePlusThree(int value, int first, int second, int third) {
        return zzru.zzx(value) + first + second + third;
    }

    public static int castSizePlusTwo(int value, int first, int second) {
        return zzru.zzx(value) + first + second;
    }

    public static int clearcutSizePlusThree(int value, int first, int second, int third) {
        return zzbn.zzt(value) + first + second + third;
    }

    public static int gtmSizePlusTwo(int value, int first, int second) {
        return zzbcj.zzJ(value) + first + second;
    }

    public static int mlSizePlusThree(int value, int first, int second, int third) {
        return zzwq.zzdm(value) + first + second + third;
    }

    public static int gtmSizePlusThree(int value, int first, int second, int third) {
        return zzbcj.zzJ(value) + first + second + third;
    }

    // Scheduling result is ignored.
    @Override
    public void onSchedule(Exception e) {
    }

    /**
     * Values 6, 7, 8 and any number not listed fall to the default handler (no dialog of
     * ThongTinKhachHangFragment is given this router).
     */
    @Override
    public void onClick(Dialog dialog) {
        Dialog choiceTargetAgain = dialog;
        // Every case returns right after its handler, so exactly one handler runs per click and
        // receives the dialog unchanged.
        switch (this.action) {
            case 1:
                PackagePostPaidFragment.dispatchDismissOnly(choiceTargetAgain);
                return;
            case 2:
                ResetOtpFragment.dismissDialog(choiceTargetAgain);
                return;
            case 3:
                ResetOtpFragment.dismissErrorDialog(choiceTargetAgain);
                return;
            case 4:
                ResetOtpFragment.dismissSuccessDialog(choiceTargetAgain);
                return;
            case 5:
                ChonGiayToKHDNFragment.dismissPopupDialog(choiceTargetAgain);
                return;
            default:
                TienIchApdater.dismissDialogAction(choiceTargetAgain);
                return;
        }
    }
}
