/*
 * Implements the chooseVideo and saveVideoToPhotosAlbum bridge actions for web pages. When the
 * remote switch is on, execute sends each action through a login and mini-app authorization check
 * first; otherwise it goes straight to a runtime permission request, and a grant sets isAlive and
 * continues. Choosing a video opens the camera, the system picker, or a two-option popup.
 * onActivityResult then hands the returned URI to a pool thread, which reads the file size and
 * metadata and answers the stored callContext. Saving downloads an http(s) URL into the cache
 * directory on a pool thread, blocks until the downloader finishes, and copies the file into the
 * shared video collection. callContext and videoPath are shared between a request and its later
 * activity result, so each new choose request overwrites them.
 */
package android.taobao.windvane.jsbridge.api;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.jsbridge.authorize.AuthorizeManager;
import android.taobao.windvane.jsbridge.ui.IUserDeviceAuthCallback;
import android.taobao.windvane.jsbridge.utils.UriUtils;
import android.taobao.windvane.jsbridge.utils.WVUtils;
import android.taobao.windvane.runtimepermission.PermissionProposer;
import android.taobao.windvane.thread.WVThreadPool;
import android.taobao.windvane.util.EnvUtil;
import android.taobao.windvane.util.TaoLog;
import android.taobao.windvane.view.PopupWindowController;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;

import com.melmeno.hybrid.EmasHybrid;
import com.elvalio.module.authorize.PluginAuthorize;
import com.taobao.downloader.Downloader;
import com.taobao.downloader.request.DownloadListener;
import com.taobao.downloader.request.DownloadRequest;
import com.taobao.downloader.request.Item;
import com.taobao.downloader.request.Param;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class WVVideo extends WVApiPlugin {
    /**
     * The two action names that execute dispatches on; any other action name makes execute return
     * false.
     */
    public static final String[] SUPPORTED_METHODS = {"chooseVideo", "saveVideoToPhotosAlbum"};
    /**
     * Absolute path of the .mp4 the capture app is asked to write. recordVideo sets it, and
     * onActivityResult reads it back for request 83 when the result intent carries no URI. It is
     * empty until the first recording.
     */
    public String videoPath = "";
    /**
     * Callback of the pending chooseVideo call, kept because the answer arrives later through the
     * popup listener or onActivityResult. It is null until handleChooseParams runs.
     */
    public WVCallBackContext callContext = null;
    /**
     * Popup labels, where index 0 means record and index 1 means pick from the album. The click
     * listener matches a view's tag against these entries, so their order carries meaning.
     */
    public final String[] choiceLabels = {"录像", "从相册选择"};
    /**
     * Created on the first chooseVideo call that has no recognised mode, then reused for later
     * calls.
     */
    public PopupWindowController popupController;
    public final View.OnClickListener popupClickListener;

    public WVVideo() {
        // Click handler for the chooser popup: it marks a choice as made and closes the window,
        // then dispatches on the view tag. A tag equal to label 0 records, one equal to label 1
        // opens the single-select picker, and any other tag is answered as CANCELED_BY_USER.
        this.popupClickListener = new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // dismiss the chooser popup before handling the choice
                PopupWindowController controller = WVVideo.this.popupController;
                controller.choiceClicked = true;
                AtomicBoolean showing = controller.showing;
                if (showing.get()) {
                    // If the flag still says showing but the window is already gone, the flag is
                    // cleared here; dismiss is called either way.
                    if (!controller.popupWindow.isShowing()) {
                        showing.compareAndSet(true, false);
                    }
                    controller.popupWindow.dismiss();
                }
                if (WVVideo.this.choiceLabels[0].equals(view.getTag())) {
                    WVVideo.this.recordVideo(WVVideo.this.callContext);
                } else if (WVVideo.this.choiceLabels[1].equals(view.getTag())) {
                    // The popup path always opens the picker with multiSelect 0, so only one video
                    // can be chosen this way.
                    WVVideo.this.pickVideo(0, WVVideo.this.callContext);
                } else {
                    TaoLog.e("WVCamera", "take video cancel, and callback.");
                    WVUtils.errorWithMessage("CANCELED_BY_USER", WVVideo.this.callContext);
                }
            }
        };
    }

    /**
     * Returns true once an action is accepted; the real answer reaches the page later through
     * context. An unknown action returns false, and so does any exception thrown while starting
     * the flow, including one from the remote switch lookup.
     */
    @Override // android.taobao.windvane.jsbridge.WVApiPlugin
    public final boolean execute(String action, String params, WVCallBackContext context) {
        if ("chooseVideo".equals(action)) {
            try {
                // With the switch on, the login and authorization gate runs before the runtime
                // permission request; with it off, only the permission request runs.
                if (EmasHybrid.getInstance().getRemoteSwitchConfig().enabled) {
                    chooseVideoAuthorized(params, context);
                    return true;
                }
                requestChooseVideoPermissions(params, context);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        if ("saveVideoToPhotosAlbum".equals(action)) {
            try {
                if (EmasHybrid.getInstance().getRemoteSwitchConfig().enabled) {
                    saveVideoAuthorized(params, context);
                    return true;
                }
                saveVideoWithPermission(params, context);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Runs after permissions are granted, locked on the plugin. It stores context as callContext
     * and dispatches on the mode field: camera records, video opens the picker, and anything else,
     * including a missing mode, shows the popup. For example, {"mode":"video","multiSelect":1}
     * opens the picker with multiple selection allowed. Invalid JSON is only printed, so context
     * gets no answer.
     */
    public static void handleChooseParams(WVVideo video, String params, WVCallBackContext context) {
        synchronized (video) {
            // isAlive is set to true by the permission-granted callbacks before this method is
            // called. If it is false, the request is dropped without answering context.
            if (!video.isAlive) {
                return;
            }
            video.callContext = context;
            try {
                JSONObject jsonObject = new JSONObject(params);
                String mode = jsonObject.optString("mode");
                if ("camera".equals(mode)) {
                    video.recordVideo(context);
                } else if ("video".equals(mode)) {
                    // multiSelect is 0 when absent, and pickVideo enables multiple selection only
                    // for the value 1.
                    video.pickVideo(jsonObject.has("multiSelect") ? jsonObject.optInt("multiSelect") : 0, context);
                } else {
                    try {
                        // Outside debug builds, as reported by EnvUtil, the labels become English
                        // text. The array is a field, so the change stays for every later popup.
                        if (!EnvUtil.isAppDebug()) {
                            video.choiceLabels[0] = "Take video";
                            video.choiceLabels[1] = "Select from album";
                        }
                        // The popup is anchored to the web view and built once; later calls only
                        // show it again. An exception here is logged, and the call then gets no
                        // answer.
                        if (video.popupController == null) {
                            video.popupController = new PopupWindowController(video.mContext, video.mWebView.getView(), video.choiceLabels, video.popupClickListener);
                        }
                        video.popupController.show();
                    } catch (Exception e) {
                        TaoLog.e("WVCamera", e.getMessage());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for runtime permissions. On grant it sets isAlive and continues with
     * handleChooseParams; on denial it answers NO_PERMISSION.
     */
    public final void requestChooseVideoPermissions(final String params, final WVCallBackContext context) {
        // Both the app's targetSdkVersion and the device SDK must be at least Android 13 for the
        // media-video plus camera pair to be requested. For example, an app targeting 33 on an
        // Android 12 device takes the lower branch and asks for storage, camera and audio instead.
        if (this.mContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionProposer.PermissionRequestTask task = PermissionProposer.buildPermissionTask(this.mContext, new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA"}, "您现在使用的功能需要获取您的拍照权限和访问媒体权限，用于录制视频、选取视频等场景");
            task.onPermissionGranted = new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    WVVideo.this.isAlive = true;
                    WVVideo.handleChooseParams(WVVideo.this, params, context);
                }
            };
            task.onPermissionDenied = new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    WVResult result = new WVResult();
                    result.addData("msg", "NO_PERMISSION");
                    context.error(result);
                }
            };
            task.execute();
            // Returning here keeps the older permission set from being requested as well.
            return;
        }
        PermissionProposer.PermissionRequestTask task = PermissionProposer.buildPermissionTask(this.mContext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, "您现在使用的功能需要获取您的拍照权限和访问媒体权限，用于选取视频");
        task.onPermissionGranted = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WVVideo.this.isAlive = true;
                WVVideo.handleChooseParams(WVVideo.this, params, context);
            }
        };
        task.onPermissionDenied = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WVResult result = new WVResult();
                result.addData("msg", "NO_PERMISSION");
                context.error(result);
            }
        };
        task.execute();
    }

    /**
     * Gate used when the remote switch is on. A non-empty login error is sent back unchanged.
     * Otherwise the mini-app's album permission decides between the runtime permission request and
     * an authorization error.
     */
    public final void chooseVideoAuthorized(final String params, final WVCallBackContext context) {
        String loginError = PluginAuthorize.getLoginError();
        if (!TextUtils.isEmpty(loginError)) {
            sendErrorMsg(loginError, context);
            return;
        }
        boolean authorized = PluginAuthorize.checkPermission(this.mContext, "album", getMiniAppId());
        EmasHybrid.getInstance();
        if (authorized) {
            requestChooseVideoPermissions(params, context);
        } else if (!authorized) {
            sendErrorMsg("Please apply for JSAPI authorization at the mini app level", context);
        } else {
            showUserDeviceAuthorizeDialog(android.support.v4.media.CommonHelpers.arrayListOf("album"), new IUserDeviceAuthCallback() {
                @Override // android.taobao.windvane.jsbridge.ui.IUserDeviceAuthCallback
                public final void onAuthResult(String code, String message, HashMap map) {
                    if (AuthorizeManager.isAuthorized("album", map)) {
                        WVVideo.this.requestChooseVideoPermissions(params, context);
                    } else {
                        WVVideo.this.sendErrorMsg(AuthorizeManager.getAuthorizeResult(code, message), context);
                    }
                }
            });
        }
    }

    /**
     * Moves URI resolution and metadata reading onto a WVThreadPool thread, so onActivityResult
     * returns without waiting on file access.
     */
    public final void processVideoUriAsync(final Uri uri) {
        WVThreadPool.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WVVideo.processChosenVideo(WVVideo.this, uri);
            }
        });
    }

    public final synchronized void saveVideoByUrl(final String params, final WVCallBackContext context) {
        if (this.isAlive) {
            try {
                final String url = new JSONObject(params).optString("url", "");
                if (TextUtils.isEmpty(url)) {
                    WVResult result = new WVResult();
                    result.addData("msg", "url can not be empty");
                    context.error(result);
                } else if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                    // downloadVideo blocks on a latch until the download finishes, so it runs on a
                    // pool thread rather than on the caller's thread.
                    WVThreadPool.getInstance().execute(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            WVVideo.this.downloadVideo(url, context);
                        }
                    });
                } else {
                    WVResult result = new WVResult();
                    result.addData("msg", "url is not http url or https url");
                    context.error(result);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                WVResult result = new WVResult();
                result.addData("msg", "parse param error: " + e.getMessage());
                context.error(result);
            }
        }
    }

    /**
     * From Android 10 (Q) no storage permission is requested, and the save goes straight on. On
     * that version the save writes through a MediaStore insert and openOutputStream rather than a
     * file path. Below Q, read and write storage permission must be granted first.
     */
    public final void saveVideoWithPermission(final String params, final WVCallBackContext context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.isAlive = true;
            saveVideoByUrl(params, context);
            return;
        }
        PermissionProposer.PermissionRequestTask task = PermissionProposer.buildPermissionTask(this.mContext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, "您现在使用的功能需要获取您的访问媒体权限，用于将视频保存至相册的场景");
        task.onPermissionGranted = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WVVideo.this.isAlive = true;
                WVVideo.this.saveVideoByUrl(params, context);
            }
        };
        task.onPermissionDenied = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WVResult result = new WVResult();
                result.addData("msg", "NO_PERMISSION");
                context.error(result);
            }
        };
        task.execute();
    }

    /**
     * Same gate as chooseVideoAuthorized, except that it checks the mini-app's file permission and
     * continues with saveVideoWithPermission.
     */
    public final void saveVideoAuthorized(final String params, final WVCallBackContext context) {
        String loginError = PluginAuthorize.getLoginError();
        if (!TextUtils.isEmpty(loginError)) {
            sendErrorMsg(loginError, context);
            return;
        }
        boolean authorized = PluginAuthorize.checkPermission(this.mContext, "file", getMiniAppId());
        EmasHybrid.getInstance();
        if (authorized) {
            saveVideoWithPermission(params, context);
        } else if (!authorized) {
            sendErrorMsg("Please apply for JSAPI authorization at the mini app level", context);
        } else {
            showUserDeviceAuthorizeDialog(android.support.v4.media.CommonHelpers.arrayListOf("file"), new IUserDeviceAuthCallback() {
                @Override // android.taobao.windvane.jsbridge.ui.IUserDeviceAuthCallback
                public final void onAuthResult(String code, String message, HashMap map) {
                    if (AuthorizeManager.isAuthorized("file", map)) {
                        WVVideo.this.saveVideoWithPermission(params, context);
                    } else {
                        WVVideo.this.sendErrorMsg(AuthorizeManager.getAuthorizeResult(code, message), context);
                    }
                }
            });
        }
    }

    public final void pickVideo(int multiSelect, WVCallBackContext context) {
        TaoLog.isDebugEnabled();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.PICK");
        if (multiSelect == 1) {
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        }
        intent.setType("video/*");
        if (this.mContext instanceof Activity) {
            ((Activity) this.mContext).startActivityForResult(intent, 82);
        } else {
            WVUtils.errorWithMessage("context is not activity", context);
        }
    }

    /**
     * Opens and immediately releases the camera as a probe. If that throws, NO_PERMISSION is
     * reported when context is non-null, and no capture starts.
     */
    public final void recordVideo(WVCallBackContext context) {
        try {
            Camera open = Camera.open();
            open.release();
        } catch (Throwable th) {
            if (context != null) {
                android.support.v4.media.CommonHelpers.reportFailure("msg", "NO_PERMISSION", context);
            }
            return;
        }
        // The recording goes into a movies folder under the app's private files directory, named
        // by a random UUID, such as files/movies/<uuid>.mp4.
        String dirName = Environment.DIRECTORY_MOVIES.equals(Environment.DIRECTORY_MOVIES) ? "movies" : "";
        File file = new File(this.mContext.getFilesDir(), dirName);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.videoPath = new File(file.getAbsolutePath() + File.separator + UUID.randomUUID().toString() + ".mp4").getAbsolutePath();
        // The capture app gets a content URI from the package's .windvane.fileprovider authority
        // rather than the private path. getUriForFile throws if that provider does not cover the
        // movies folder.
        Uri uriForFile = FileProvider.getUriForFile(this.mContext, this.mContext.getPackageName() + ".windvane.fileprovider", new File(this.videoPath));
        // startActivityForResult below uses request code 83, which marks the result as a
        // recording.
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        intent.putExtra("output", uriForFile);
        if (this.mContext instanceof Activity) {
            ((Activity) this.mContext).startActivityForResult(intent, 83);
        } else {
            WVUtils.errorWithMessage("context is not activity", context);
        }
    }

    @Override // android.taobao.windvane.jsbridge.WVApiPlugin
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_CANCELED is handled before the request code is checked, so a
        // cancel from either the picker or the camera reports CANCELED_BY_USER and fires
        // chooseVideoFailed.
        if (resultCode == Activity.RESULT_CANCELED) {
            WVResult result = new WVResult();
            result.addData("msg", "CANCELED_BY_USER");
            WVUtils.error(this.callContext, result);
            WVUtils.fireEvent(this.callContext, null, this.pluginName + ".Event.chooseVideoFailed", result.toJsonString(), null);
            return;
        }
        // For a pick, a single URI in getData wins; otherwise the first ClipData item is used,
        // which is where multi-select results arrive. An intent with neither is answered with 'no
        // video is selected'.
        if (requestCode == 82) {
            // A successful result that carries no intent is treated the same as a user cancel.
            if (intent == null) {
                WVResult result = new WVResult();
                result.addData("msg", "CANCELED_BY_USER");
                WVUtils.error(this.callContext, result);
                WVUtils.fireEvent(this.callContext, null, this.pluginName + ".Event.chooseVideoFailed", result.toJsonString(), null);
                return;
            }
            ClipData clipData = intent.getClipData();
            Uri data = intent.getData();
            if (data != null) {
                processVideoUriAsync(data);
            } else if (clipData != null && clipData.getItemCount() > 0) {
                processVideoUriAsync(clipData.getItemAt(0).getUri());
            } else {
                WVUtils.errorWithMessage("no video is selected", this.callContext);
                TaoLog.isDebugEnabled();
            }
        } else if (requestCode == 83) {
            // capture apps may return an intent without data when the output file was given
            if (intent != null && intent.getData() != null) {
                processVideoUriAsync(intent.getData());
            } else if (!TextUtils.isEmpty(this.videoPath) && Uri.fromFile(new File(this.videoPath)) != null) {
                processVideoUriAsync(Uri.fromFile(new File(this.videoPath)));
            } else {
                // Neither a returned URI nor a stored path exists, so the call is answered with
                // 'video path is null' and no event is fired.
                WVResult result = new WVResult();
                result.addData("msg", "video path is null");
                this.callContext.error(result);
            }
        }
    }

    /**
     * Accepts only request codes 82 (picker) and 83 (capture), the two codes this class starts
     * activities with.
     */
    @Override // android.taobao.windvane.jsbridge.WVApiPlugin
    public final boolean shouldReceiveActivityResult(int requestCode, int resultCode, Intent intent) {
        return requestCode == 83 || requestCode == 82;
    }

    /**
     * Runs on a pool thread. It resolves the URI to a file path and reads the file size from that
     * path. It reads duration, width and height through MediaMetadataRetriever, then answers
     * callContext and fires chooseVideoSuccess with the same JSON. A null URI or an unresolvable
     * path is answered with an error instead.
     */
    public static void processChosenVideo(WVVideo video, Uri uri) {
        if (uri == null) {
            WVUtils.errorWithMessage("select video uri is null", video.callContext);
            return;
        }
        String imageUrl = UriUtils.getFilePathFromUri(video.mContext, uri);
        if (TextUtils.isEmpty(imageUrl)) {
            WVUtils.errorWithMessage("video path is null", video.callContext);
            return;
        }
        // fileSize stays 0 when the resolved path does not exist as a file.
        long fileSize = 0;
        File file = new File(imageUrl);
        if (file.exists()) {
            fileSize = file.length();
        }
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        String height = "";
        String width = "";
        long duration = 0;
        try {
            mediaMetadataRetriever.setDataSource(video.mContext, uri);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
            // The value is divided by 1000 with integer division, so 12345 becomes 12. A null
            // value makes parseLong throw; the catch then keeps duration 0, and width and height
            // are never read.
            duration = Long.parseLong(extractMetadata) / 1000;
            height = mediaMetadataRetriever.extractMetadata(19);
            width = mediaMetadataRetriever.extractMetadata(18);
        } catch (Exception e) {
            TaoLog.d("retriever video metadata error: " + Log.getStackTraceString(e));
        } finally {
            // Release runs in finally, so the retriever is freed even after a failed read; the
            // result is still reported as a success with whatever was read.
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                TaoLog.d("release video metadata retriever error: " + Log.getStackTraceString(e));
            }
        }
        WVResult result = new WVResult();
        result.success = 1;
        result.addData("path", imageUrl);
        result.addData("fileSize", String.valueOf(fileSize));
        result.addData("duration", String.valueOf(duration));
        result.addData("width", width);
        result.addData("height", height);
        String json = result.toJsonString();
        TaoLog.isDebugEnabled();
        WVUtils.success(video.callContext, result);
        WVUtils.fireEvent(video.callContext, null, video.pluginName + ".Event.chooseVideoSuccess", json, null);
    }

    /**
     * Runs on a pool thread and holds it on a one-count latch until the downloader calls onFinish.
     * The file is stored under cacheDir/windvane with a name built from the current time in
     * milliseconds, such as <millis>_windvane.mp4.
     */
    public final void downloadVideo(String url, final WVCallBackContext context) {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        String storePath = this.mContext.getCacheDir() + "/windvane";
        ArrayList<Item> downloadList = new ArrayList<>(1);
        Item item = new Item();
        item.url = url;
        item.name = System.currentTimeMillis() + "_windvane.mp4";
        downloadList.add(item);
        Param param = new Param();
        DownloadRequest downloadRequest = new DownloadRequest();
        downloadRequest.downloadList = downloadList;
        downloadRequest.downloadParam = param;
        param.network = 7;
        param.fileStorePath = storePath;
        param.callbackCondition = 0;
        param.bizId = "windvane";
        param.priority = 20;
        Downloader.getInstance().download(downloadRequest, new DownloadListener() {
            @Override // com.taobao.downloader.request.DownloadListener
            public final void onPreDownload() {
            }

            @Override // com.taobao.downloader.request.DownloadListener
            public final void onStartFileMd5Valid(String url, String path) {
            }

            @Override // com.taobao.downloader.request.DownloadListener
            public final void onFinishFileMd5(boolean success) {
            }

            @Override // com.taobao.downloader.request.DownloadListener
            public final void onDownloadProgress(int progress) {
                TaoLog.isDebugEnabled();
            }

            @Override // com.taobao.downloader.request.DownloadListener
            public final void onFinish(boolean success) {
                TaoLog.isDebugEnabled();
                // The only countDown for the latch, so the await below returns only after this
                // callback runs.
                countDownLatch.countDown();
            }

            @Override // com.taobao.downloader.request.DownloadListener
            public final void onDownloadError(String url, final int errorCode, String message) {
                TaoLog.d("onDownloadError " + errorCode + ">" + message);
                // The error answer and the saveVideoFailed event are posted to the UI thread
                // through runOnUiThread.
                Runnable errorTask = new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        WVResult result = new WVResult();
                        result.addData("msg", "download error: " + errorCode + " -> msg");
                        context.error(result);
                        WVUtils.fireEvent(context, null, WVVideo.this.pluginName + ".Event.saveVideoFailed", result.toJsonString(), null);
                    }
                };
                WVVideo.this.runOnUiThread(errorTask);
            }

            @Override // com.taobao.downloader.request.DownloadListener
            public final void onNetworkLimit(int network, Param param, DownloadListener.NetworkLimitCallback callback) {
            }

            @Override // com.taobao.downloader.request.DownloadListener
            public final void onDownloadFinish(String url, final String filePath) throws IOException {
                TaoLog.isDebugEnabled();
                // An empty filePath is reported on the UI thread. saveVideoToAlbum is called on
                // the downloader's callback thread right after posting that check, without waiting
                // for it.
                Runnable emptyPathTask = new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        if (TextUtils.isEmpty(filePath)) {
                            WVResult result = new WVResult();
                            result.addData("msg", "download error: videoPath is empty");
                            context.error(result);
                        }
                    }
                };
                WVVideo.this.runOnUiThread(emptyPathTask);
                WVVideo.saveVideoToAlbum(WVVideo.this, filePath, context);
            }

            @Override // com.taobao.downloader.request.DownloadListener
            public final void onDownloadStateChange(String url, boolean downloading) {
                TaoLog.isDebugEnabled();
            }
        });
        try {
            // Waits for onFinish; if this thread is interrupted, the call is answered with the
            // exception message instead.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            TaoLog.e("WVVideo countDownLatch await error");
            WVResult result = new WVResult();
            result.addData("msg", "error: " + e.getMessage());
            context.error(result);
        }
    }

    /**
     * Copies a downloaded file into the shared video collection, then answers context and fires
     * saveVideoSuccess or saveVideoFailed. From Q it inserts a MediaStore row holding only the
     * name and type, then streams the bytes into that row's URI. Below Q it copies the file into
     * the public Movies directory and inserts a row that points at the copy, then broadcasts a
     * media scan.
     */
    public static void saveVideoToAlbum(WVVideo video, String path, WVCallBackContext context) throws IOException {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put("title", file.getName());
            values.put("_display_name", file.getName());
            values.put("mime_type", "video/mp4");
            ContentResolver contentResolver = video.mContext.getContentResolver();
            // A null URI from insert ends the save with 'insert video to album failed', and the
            // downloaded file stays in the cache.
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                TaoLog.isDebugEnabled();
                WVResult result = new WVResult();
                result.addData("msg", "insert video to album failed");
                context.error(result);
                WVUtils.fireEvent(context, null, video.pluginName + ".Event.saveVideoFailed", result.toJsonString(), null);
                return;
            }
            OutputStream outputStream;
            try {
                outputStream = contentResolver.openOutputStream(uri);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            boolean copied = false;
            try {
                // A missing source file leaves copied false, so the call ends in the failure
                // branch below.
                if (new File(path).exists()) {
                    InputStream inputStream = new FileInputStream(path);
                    byte[] buffer = new byte[1444];
                    int total = 0;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        total += read;
                        System.out.println(total);
                        outputStream.write(buffer, 0, read);
                    }
                    inputStream.close();
                    outputStream.close();
                    copied = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                copied = false;
            }
            // The source is deleted whether or not the copy succeeded. On failure, callback error() is
            // used and the message object is sent only with the failure event.
            file.delete();
            TaoLog.isDebugEnabled();
            if (copied) {
                context.success();
                WVUtils.fireEvent(context, null, video.pluginName + ".Event.saveVideoSuccess", null, null);
                return;
            }
            WVResult result = new WVResult();
            result.addData("msg", "copy file by uri failed");
            context.error();
            WVUtils.fireEvent(context, null, video.pluginName + ".Event.saveVideoFailed", result.toJsonString(), null);
            return;
        }
        // Pre-Q path: the target keeps the file name but lives in the public Movies directory, so
        // cache/windvane/a.mp4 becomes Movies/a.mp4.
        Context mContext = video.mContext;
        String pluginName = video.pluginName;
        ContentValues values = new ContentValues();
        File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), file.getName());
        String sourcePath = file.getAbsolutePath();
        String targetPath = targetFile.getAbsolutePath();
        if (!TextUtils.isEmpty(sourcePath) && !TextUtils.isEmpty(targetPath)) {
            File source = new File(sourcePath);
            File target = new File(targetPath);
            // The copy runs unless source and target are the same path and that file already
            // exists. In that case control falls through to the generic failure at the end.
            if (!sourcePath.equals(targetPath) || !target.exists()) {
                if (!target.exists()) {
                    // The parent path is cut at the last slash and created, so the output stream
                    // can open the target even when Movies does not exist yet.
                    String parentPath = targetPath.substring(0, targetPath.lastIndexOf("/"));
                    new File(parentPath).mkdirs();
                }
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    inputStream = new BufferedInputStream(new FileInputStream(source));
                    outputStream = new BufferedOutputStream(new FileOutputStream(target));
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a copy error the source is removed and saveVideoFailed is fired, while
                    // finally still closes both streams. These events use a fixed WV namespace
                    // with Video.Event names and pass pluginName separately. The Q branch instead
                    // builds pluginName into the event name.
                    file.delete();
                    WVResult result = new WVResult();
                    result.addData("msg", "copy download file to external failed");
                    context.error(result);
                    WVUtils.fireEvent(context, "WV", "Video.Event.saveVideoFailed", result.toJsonString(), pluginName);
                    return;
                } finally {
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Metadata is read from the copied target rather than the source, so the row
                // describes the file that stays in Movies.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String duration = "";
                String height = "";
                String width = "";
                try {
                    retriever.setDataSource(mContext, Uri.fromFile(targetFile));
                    duration = retriever.extractMetadata(9);
                    height = retriever.extractMetadata(19);
                    width = retriever.extractMetadata(18);
                } catch (Exception e) {
                    // missing metadata is saved as empty values
                } finally {
                    retriever.release();
                }
                try {
                    values.put("title", targetFile.getName());
                    values.put("_display_name", targetFile.getName());
                    values.put("date_modified", Long.valueOf(System.currentTimeMillis()));
                    values.put("date_added", Long.valueOf(System.currentTimeMillis()));
                    // The _data column points the new row at the copied file's absolute path, and
                    // _size is that file's length after the copy.
                    values.put("_data", targetFile.getAbsolutePath());
                    values.put("_size", Long.valueOf(targetFile.length()));
                    values.put("mime_type", "video/mp4");
                    values.put("duration", duration);
                    values.put("width", width);
                    values.put("height", height);
                    Uri uri = mContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    // The cached source is removed as soon as insert returns, whether or not a URI
                    // came back.
                    file.delete();
                    if (uri != null) {
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        // Receivers of the scan broadcast may read the new URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setData(uri);
                        mContext.sendBroadcast(intent);
                        context.success();
                        WVUtils.fireEvent(context, "WV", "Video.Event.saveVideoSuccess", null, pluginName);
                        return;
                    }
                    WVResult result = new WVResult();
                    result.addData("msg", "insert to album failed, uri is null");
                    context.error(result);
                    WVUtils.fireEvent(context, "WV", "Video.Event.saveVideoFailed", result.toJsonString(), pluginName);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    WVResult result = new WVResult();
                    result.addData("msg", "insert to album failed: " + e.getMessage());
                    context.error(result);
                    WVUtils.fireEvent(context, "WV", "Video.Event.saveVideoFailed", result.toJsonString(), pluginName);
                    return;
                }
            }
        }
        // Reached when either path is empty, or when the source already is the existing target
        // file.
        WVResult result = new WVResult();
        result.addData("msg", "copy download file to external failed");
        context.error(result);
        WVUtils.fireEvent(context, "WV", "Video.Event.saveVideoFailed", result.toJsonString(), pluginName);
    }
}
