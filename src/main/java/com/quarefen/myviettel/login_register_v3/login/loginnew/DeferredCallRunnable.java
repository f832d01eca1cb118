package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import com.quarefen.myviettel.login_register_v3.login.widget.CustomInputOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline.PaymentCmgsFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation.CustomerInformationFragment;
import com.quarefen.myviettel.omnichanel.introduce_installation.MVIntroduceInstallationActivity;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.adapter.MVIntroduceInstallTabAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.MVCategoriesAdapter;
import com.quarefen.myviettel.reset_otp.ResetOtpFragment;
import com.quarefen.myviettel.thaydoigiayto.online.nhapthongtin.ThongTinKhachHangFragment;
import com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong.ContractDetailActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix.TopupFixFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraParametersCallback;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.milatro.widget.common.AudioManagerUtils;
import com.jalrolix.vtecommerce.ui.productdetail.views.ShopInfoView;
import com.sellania.myviettelV2.model.CusAiData;

import java.io.File;

// Runs one of several deferred calls, selected by kind, on a target with one argument.
public final class DeferredCallRunnable implements Runnable {
    /**
     * Kind, target and argument must agree. Each case casts both objects to the types it expects,
     * so a mismatch throws ClassCastException only when run executes, not when the runnable is
     * built.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredCallRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Any kind outside 0 to 28 falls through to the ShopInfoView call, including negative values.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LoginNewFragment.runSetUpAction((LoginNewFragment) this.target, (String) this.argument);
                break;

            case 1:
                CustomInputOtp.invokeShowKeyboard((CustomInputOtp) this.target, (EditText) this.argument);
                break;

            case 2:
                PaymentCmgsFragment.handleDelayedMessage((PaymentCmgsFragment) this.target, (String) this.argument);
                break;

            case 3:
                ((CustomerInformationFragment) this.target).scrollToViewNow((View) this.argument);
                break;

            // Kind 4 (DialogConfirmOTP's OTP focus) stays out: the dialog posts its own keyboard
            // task and nothing builds this kind.

            case 5:
                ((MVIntroduceInstallationActivity) this.target).loadContactFromUri((Uri) this.argument);
                break;

            case 6:
                ((MVIntroduceInstallTabAdapter) this.target).resetSuccessInvitation(
                        (MVIntroduceInstallTabAdapter.ViewHolder) this.argument);
                break;

            case 7:
                ((MVCategoriesAdapter) this.target).resetHolderView(
                        (MVCategoriesAdapter.ViewHolder) this.argument);
                break;

            case 8:
                ResetOtpFragment.showErrorOnDialog((ResetOtpFragment) this.target, (String) this.argument);
                break;

            case 9:
                ((ThongTinKhachHangFragment) this.target).fillAddressFromAi((CusAiData.Address) this.argument);
                break;

            case 10:
                ContractDetailActivity.handleFile((ContractDetailActivity) this.target, (File) this.argument);
                break;

            // Kind 11 (TopupV3Fragment's delayed payment-result check) stays out: the fragment
            // posts that check as its own lambda and nothing builds this kind.

            case 12:
                ((TopupFixFragment) this.target).searchAccountOwner((String) this.argument);
                break;

            // The false argument to jobFinished tells the scheduler not to reschedule this job.
            case 13: {
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                break;
            }

            case 14:
                ((RemovalListener) this.target).onRemoval((RemovalNotification) this.argument);
                break;

            // Shared preferences are loaded only once. An existing value is kept, and a null
            // context leaves the field null so a later run can still fill it.
            case 15: {
                DeviceCacheManager cacheManager = (DeviceCacheManager) this.target;
                Context context = (Context) this.argument;
                if (cacheManager.sharedPref == null && context != null) {
                    // The file name must stay the same or earlier
                    // stored values won't be found.
                    cacheManager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                }
                break;
            }

            case 16: {
                Timer timer = AppStartTrace.v;
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // The builder is built here, on the thread that runs this runnable, not when it
                // was posted.
                TraceMetric traceMetric = ((TraceMetric.Builder) this.argument).build();
                appStartTrace.transportManager.log(traceMetric,
                        ApplicationProcessState.FOREGROUND_BACKGROUND);
                break;
            }

            // Kinds 17 and 18 (posting a notification through the two CallkitNotificationManager
            // classes) stay out: both managers notify directly and nothing builds these kinds.

            case 19:
                ((CameraInstance) this.target).changeCameraParameters((CameraParametersCallback) this.argument);
                break;

            case 20:
                ((AudioRendererEventListener.EventDispatcher) this.target).decoderReleased((String) this.argument);
                break;

            // The R8 name of kind 21 does not tell ExoPlayer's two audio error events apart; the
            // sink error is the one every audio renderer reports.
            case 21:
                ((AudioRendererEventListener.EventDispatcher) this.target).audioSinkError((Exception) this.argument);
                break;

            // Kind 22 (SphericalGLSurfaceView's surface-texture task) and kinds 25 and 26 (the
            // milatro video R8 class a_2, which no other file names) stay out: the first reads
            // ExoPlayer's private state, and nothing in the app builds any of them.

            case 23:
                ((VideoRendererEventListener.EventDispatcher) this.target).decoderReleased((String) this.argument);
                break;

            case 24:
                ((VideoRendererEventListener.EventDispatcher) this.target).renderedFirstFrame((Surface) this.argument);
                break;

            case 27:
                ((AudioManagerUtils) this.target).doSetAudioEvents((AudioManagerUtils.OnAudioEvents) this.argument);
                break;

            // Kind 28 (the eKYC face preview binding update) stays out: FacePreviewFragment sets
            // its preview in onViewCreated and nothing builds this kind.

            default:
                ((ShopInfoView) this.target).loadThumbnail((Context) this.argument);
        }
    }
}
