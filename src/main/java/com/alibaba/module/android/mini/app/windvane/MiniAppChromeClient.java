/*
 * Handles WebView chrome events for the mini-app page on top of WindVane's chrome client.
 * Geolocation and camera or microphone requests are granted directly when the Android permissions
 * are already held; otherwise runtime permissions are requested through the activity and the web
 * request is parked in fields. A global autoDeclineAuth switch returns early from the geolocation,
 * media-permission and file-chooser paths. Popup windows get a throwaway WebView whose navigations
 * are checked by URL intercept providers and otherwise loaded in this client's webView, and file
 * selection launches a system content picker through the activity.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.taobao.windvane.webview.WVWebChromeClient;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.module.android.core.api.provider.IProvider;
import com.alibaba.module.android.core.servicebus.provider.ProviderManager;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.windvane.IMiniAppUrlInterceptProvider;
import com.alibaba.module.android.mini.app.api.windvane.IWindVaneWebChromeClientService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <ul>
 *     <li>小程序 {@link WebView} 客户端 {@link WebChromeClient} 相关处理</li>
 * </ul>
 */
@SuppressWarnings({"unused"})
class MiniAppChromeClient extends WVWebChromeClient {
    // Host activity used for permission checks, permission requests and the file picker; those
    // calls use the request codes 8001, 8002 and 4001.
    public final Activity activity;

    // Origin and callback of a geolocation prompt that is waiting on the runtime permission
    // dialog. They are set together and cleared together by onGeolocationPermissionsHidePrompt.
    public String pendingGeolocationOrigin = null;
    public GeolocationPermissions.Callback pendingGeolocationCallback = null;
    // Last web permission request seen by onPermissionRequest; it is cleared only when that same
    // request is canceled.
    public PermissionRequest pendingPermissionRequest = null;

    public MiniAppChromeClient(Activity activity) {
        this.activity = activity;
    }

    // Looks up the service by its interface name in the ServiceManager singleton. Callers must
    // allow for a null result, as onShowFileChooser does.
    @SuppressWarnings("all")
    public static IWindVaneWebChromeClientService getChromeClientService() {
        return (IWindVaneWebChromeClientService) ServiceManager.ServiceManagerHolder.instance.getService(IWindVaneWebChromeClientService.class.getName());
    }

    // Opens the system content picker for the given MIME type with multiple selection allowed. The
    // result comes back to the activity under request code 4001, not through a WebView callback.
    public final void startFileChooser(String type) {
        Intent intent;
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        activity.startActivityForResult(intent, 4001);
    }

    /**
     * 获取默认视频海报
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        // The looked-up service is not used, and null is returned, the same as the WebChromeClient
        // default.
        getChromeClientService();
        return null;
    }

    /**
     * 获取视频加载过程中显示的 {@link View}
     */
    @Override
    public final View getVideoLoadingProgressView() {
        getChromeClientService();
        return null;
    }

    /**
     * 获取访问过的历史记录
     */
    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        getChromeClientService();
    }

    /**
     * js console message
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true tells the WebView the message was handled, so it is not passed on to the
        // default console logging.
        consoleMessage.message();
        return true;
    }

    /**
     * process alert dialogs on the webpage
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning false lets the WebView fall back to its default alert dialog.
        getChromeClientService();
        return false;
    }

    /**
     * process confirm dialogs on the webpage
     */
    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // As with alerts, returning false keeps the WebView's default confirm dialog.
        getChromeClientService();
        return false;
    }

    /**
     * process the window.onbeforeunload event.
     */
    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        // Returning false keeps the WebView's default handling of the unload prompt.
        getChromeClientService();
        return false;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The parent client gets the prompt first, and its result is returned unchanged; the
        // service lookup runs only when the parent did not handle it.
        boolean handled = super.onJsPrompt(view, url, message, defaultValue, result);
        if (!handled) {
            getChromeClientService();
        }
        return handled;
    }

    /**
     * 响应窗口的创建请求
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The popup's WebView serves only as a navigation target. Each URL it is asked to open is
        // either dropped by an intercept provider or loaded in this client's webView, so the popup
        // does not load pages itself.
        WebView newWebView = new WebView(view.getContext());
        newWebView.setWebViewClient(new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Providers are checked in list order, and entries of other types are skipped. The
                // first provider whose shouldIntercept returns true stops the load.
                List<IProvider> providers = ProviderManager.ProviderManagerHolder.instance.getProviders(IMiniAppUrlInterceptProvider.class.getName());
                if (providers != null) {
                    for (IProvider provider : providers) {
                        if (provider instanceof IMiniAppUrlInterceptProvider) {
                            IMiniAppUrlInterceptProvider interceptProvider = (IMiniAppUrlInterceptProvider) provider;
                            view.getContext();
                            if (interceptProvider.shouldIntercept()) {
                                //若拦截则不在 webView 中对应加载该 url 链接
                                return true;
                            }
                        }
                    }
                }
                // Returning true after loading here keeps the popup WebView from loading the URL
                // as well.
                MiniAppChromeClient.this.webView.loadUrl(url);
                return true;
            }
        });

        // Handing the new view back through the transport message completes window creation, and
        // returning true tells the WebView a window was created.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();

        return true;
    }

    /**
     * 通知相关方 {@link GeolocationPermissions.Callback} 关闭地理定位权限提示
     */
    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        // Clears the origin and callback that were parked when the permission dialog was
        // requested.
        this.pendingGeolocationCallback = null;
        this.pendingGeolocationOrigin = null;
    }

    /**
     * 通知相关方 {@link GeolocationPermissions.Callback} 显示地理定位权限提示
     *
     * @param origin   URL
     * @param callback {@link GeolocationPermissions.Callback}
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // With autoDeclineAuth set, the callback is never invoked, so this client gives the page's
        // location request no answer.
        if (MiniAppInitConfigSingleton.INSTANCE.config.autoDeclineAuth) {
            //外部定制化配置自动拒绝
            return;
        }
        // Only fine location is checked. If it is held, the origin is allowed with the third
        // argument false, so the decision is not retained and the page asks again next time.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //权限已申请
            callback.invoke(origin, true, false);
        } else {
            //权限未申请
            //对于未授予的权限，调用 {@link ActivityCompat#requestPermissions(Activity, String[], int) requestPermissions(Activity, String[], int)} 请求它们。在结果可用之前，您无法访问这些权限。
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 8002);
            // The callback and origin are parked here until the permission dialog answers; a
            // second prompt before then overwrites the first.
            this.pendingGeolocationCallback = callback;
            this.pendingGeolocationOrigin = origin;
        }
    }

    /**
     * webpage request Permission <br/>
     * <ul>
     *     <li>Resource.PROTECTED_MEDIA_ID = "android.webkit.resource.PROTECTED_MEDIA_ID";</li>
     *     <li>Resource.VIDEO_CAPTURE = "android.webkit.resource.VIDEO_CAPTURE";</li>
     *     <li>Resource.AUDIO_CAPTURE = "android.webkit.resource.AUDIO_CAPTURE";</li>
     * </ul>
     */
    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // Auto-decline returns without granting or denying, which leaves the request unanswered
        // and pendingPermissionRequest unchanged.
        if (MiniAppInitConfigSingleton.INSTANCE.config.autoDeclineAuth) {
            //外部定制化配置自动拒绝
            return;
        }
        //小程序没处理 Resource#PROTECTED_MEDIA_ID 权限请求
        this.pendingPermissionRequest = request;
        // Video capture maps to CAMERA and audio capture to RECORD_AUDIO. Protected media and
        // unknown resources add no Android permission.
        final List<String> permissions = new ArrayList<>();
        final String[] resources = request.getResources();
        for (String item : resources) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(item)) {
                permissions.add(Manifest.permission.CAMERA);
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(item)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            } else if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(item)) {

            }
        }

        //不需要系统权限, 直接通过
        if (permissions.isEmpty()) {
            // Grants every requested resource at once; for example, a request for only the
            // protected media id is granted here.
            request.grant(request.getResources());
            return;
        }

        //过滤已申请权限
        final Iterator<String> iterator = permissions.iterator();
        // Drops permissions that are already held. Example: video and audio requested with CAMERA
        // already granted leaves [RECORD_AUDIO].
        while (iterator.hasNext()) {
            if (ContextCompat.checkSelfPermission(activity, iterator.next()) == PackageManager.PERMISSION_GRANTED) {
                iterator.remove();
            }
        }

        //没有申请的权限, 直接通过
        if (permissions.isEmpty()) {
            // All needed permissions are held, so the full resource list is granted.
            request.grant(request.getResources());
        } else {
            // Re-checks the remaining permissions, which normally gives the same result as the
            // previous pass, and collects any that are still missing.
            final List<String> permissionsToRequest = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                // In the earlier example, RECORD_AUDIO is requested under code 8001, and the web
                // request stays ungranted in pendingPermissionRequest.
                permissionsToRequest.add(permission);
            }
            //有权限未申请, 先申请未申请的权限
            if (!permissionsToRequest.isEmpty()) {
                //对于未授予的权限，调用 {@link ActivityCompat#requestPermissions(Activity, String[], int) requestPermissions(Activity, String[], int)} 请求它们。在结果可用之前，您无法访问这些权限。
                ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 8001);
            } else {
                // Reached only if the missing permissions became granted between the two checks.
                request.grant(request.getResources());
            }
        }
    }

    /**
     * @param request {@link PermissionRequest}
     */
    @Override
    public final void onPermissionRequestCanceled(final PermissionRequest request) {
        // Requests are compared by identity, so canceling an older request does not clear a newer
        // pending one.
        if (request == pendingPermissionRequest) {
            pendingPermissionRequest = null;
        }
    }

    /**
     * notify the host application of a change in the progress of loading a page
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Like the icon, title, touch icon and focus callbacks below, this one only performs the
        // service lookup and forwards nothing.
        getChromeClientService();
    }

    /**
     * receive an icon for this page
     */
    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        getChromeClientService();
    }

    /**
     * on receive title for this page
     */
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        getChromeClientService();
    }

    /**
     * 收到页面返回的 touch icon 图标地址
     */
    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        getChromeClientService();
    }

    /**
     * 请求焦点<br/>
     * request display and focus to be given to this WebView
     */
    @Override
    public final void onRequestFocus(WebView view) {
        getChromeClientService();
    }

    /**
     * file select
     */
    @SuppressLint("NewApi")
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true claims the chooser while filePathCallback is not called, so no files
        // reach the page on this path.
        if (MiniAppInitConfigSingleton.INSTANCE.config.autoDeclineAuth) {
            //外部定制化配置自动拒绝
            return true;
        }
        IWindVaneWebChromeClientService service = getChromeClientService();
        // No picker is started when no chrome client service is registered.
        if (service == null) {
            return false;
        }
        if (fileChooserParams == null) {
            try {
                startFileChooser("*/*");
            } catch (Exception ex) {
                // Picker launch failures are swallowed, such as an ActivityNotFoundException when
                // no app handles the intent.
                ex.getMessage();
            }
        } else if (fileChooserParams.getAcceptTypes().length > 0) {
            try {
                if (TextUtils.isEmpty(fileChooserParams.getAcceptTypes()[0])) {
                    startFileChooser("*/*");
                } else {
                    startFileChooser(fileChooserParams.getAcceptTypes()[0]);
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
        // Returns false on every path after the service check, even when a picker was started, and
        // filePathCallback is not stored.
        return false;
    }
}
