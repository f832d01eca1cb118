/*
 * Shows the user's notifications merged from two sources. One is a backend reached through
 * NetWorkController and Utils.getViettelAPI(); the other is the Insider.Instance message center,
 * whose read and deleted state is kept in SharedPref under keys that begin with the phone number.
 * loadData zips one Single per source, sorts the merged result newest first and refills
 * notificationModels, the one list that the adapter, tap, swipe-delete, mark-read and bulk actions
 * all index by position. Taps route by action type to dialogs, activities or a web view, while
 * delete and mark-all run only after a confirmation popup. Loading starts the first time the
 * fragment becomes visible, and onDestroyView disposes any pending work.
 */
package com.sellania.myviettel.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIDialogImageCustomV5;
import com.obtevo.recyclerviewenhanced.RecyclerTouchListener;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.xhhbh.activity.WebviewActivity;
import com.quarefen.myviettel.notification.dialog.DataSharingNotificationFragment;
import com.quarefen.myviettel.notification.dialog.LogClickPush;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.DataSharingNotificationModel;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.google.gson.Gson;
import com.pelteno.insider.Insider;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.NotificationAdapter;
import com.sellania.myviettel.model.InsiderNotificationModel;
import com.sellania.myviettel.model.NotificationModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.HorizontalSwipeLockRefreshLayout;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NAllCommentDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.interfaces.UpdateTitleListener;
import com.sellania.myviettelV2.model.FromDateToDate;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.GetNotificationResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.strings.StringTable;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on the inherited mActivityBase and mToken, which onCreateView assigns before any listener
 * is installed; every backend call reads the token from mToken.
 */
public class NotificationFragment extends BaseFragment {

    /**
     * Filled from the string table by whichever constructor runs, and the two constructors read
     * different table entries.
     */
    private final String LIST_READ_NOTIFICATION_INSIDER;
    private final String LIST_DELETE_NOTIFICATION_INSIDER;

    /**
     * Passed to NetWorkController.getNotificationV2 on every backend load, with 0 as the argument
     * before it; the request is never paged further.
     */
    private final int LIMIT = 500;
    View mProgressBar;
    /**
     * Null until updateDateFilter runs. While null, the backend gets empty date strings and the
     * Insider lookup uses the last 30 days.
     */
    private FromDateToDate dateFilter;
    RecyclerView mRVNotification;
    HorizontalSwipeLockRefreshLayout swipeRefreshLayout;
    View layoutNoData;
    CardView cardToTop;
    FrameLayout layoutNotification;
    private NotificationAdapter notificationAdapter;
    /**
     * Guards the one-time load in setMenuVisibility. onDestroyView resets it, so a recreated view
     * loads again when it becomes visible.
     */
    private boolean hasLoaded = false;
    /**
     * Holds every subscription so onDestroyView can dispose them together; after disposal the run*
     * callbacks see isDisposed and skip emitting.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Unread count reported to delegate. It is recounted from the full list after each load,
     * lowered by one per successful mark-read and set to zero after mark-all.
     */
    private int numberUnreadItem = 0;
    /**
     * Empty means all categories. A non-empty code is sent to the backend calls, filters Insider
     * rows by deep-link category and selects the per-category title callback.
     */
    private String categoryCode = "";
    /**
     * Optional; every use checks for null first.
     */
    private UpdateTitleListener delegate;

    /**
     * No-category constructor; categoryCode stays empty unless setCategoryCode is called.
     */
    public NotificationFragment() {
        LIST_READ_NOTIFICATION_INSIDER = StringTable.get(10232);
        LIST_DELETE_NOTIFICATION_INSIDER = StringTable.get(10233);
    }

    /**
     * The list object handed to NotificationAdapter in initView. Loads clear and refill it rather
     * than reassigning the field, and positions from the adapter, swipe handler and delete flow
     * all index into it.
     */
    private ArrayList<NotificationModel> notificationModels = new ArrayList<>();

    /**
     * Sets the category filter at construction. setCategoryCode can change it later, and the
     * change applies to the next load or API call.
     */
    public NotificationFragment(String categoryCode) {
        LIST_READ_NOTIFICATION_INSIDER = StringTable.get(10234);
        LIST_DELETE_NOTIFICATION_INSIDER = StringTable.get(10235);
        this.categoryCode = categoryCode;
    }

    /**
     * Switches between the empty-state layout and the list. An empty list also hides the
     * scroll-to-top card, while a non-empty list leaves the card to the scroll listener.
     */
    private void checkShowDataNotification() {

        if (notificationModels == null || notificationModels.isEmpty()) {
            cardToTop.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
            layoutNotification.setVisibility(View.GONE);
        } else {
            layoutNoData.setVisibility(View.GONE);
            layoutNotification.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches on the numeric action type. A missing or non-numeric type parses to 0 and reaches
     * the final service-lookup branch. For example, "62" opens the data-sharing dialog, "2" opens
     * NKhuyenMaiDetail and "99" looks up a matching service.
     */
    private void controlClick(NotificationModel notificationModel) {
        FragmentActivity activity = getActivity();

        // Every branch needs an activity to start a screen or build a dialog, so a detached
        // fragment ignores the click.
        if (activity == null) {
            return;
        }

        int type = NumberUtils.parseInt(notificationModel.getActionType(), 0);
        // Type 31 reuses NormalNotificationDialogFragment with an AppNotificationV3 that carries
        // only the type, title and feature id.
        if (type == 31) {
            AppNotificationV3 appNotificationV3 = new AppNotificationV3();
            appNotificationV3.setType(type);
            appNotificationV3.setTitle(notificationModel.getTitle());
            appNotificationV3.setFeatureId(notificationModel.getFeatureID());
            NormalNotificationDialogFragment notificationDialog = new NormalNotificationDialogFragment(activity);
            notificationDialog.goToDetail(appNotificationV3);
        } else if (type == 2 || type == 1) {
            Intent intent = new Intent(activity, NKhuyenMaiDetail.class);
            intent.putExtra(StringTable.get(10243), 2);
            intent.putExtra(StringTable.get(10244), notificationModel);
            activity.startActivity(intent);
        } else if (type >= 60 && type <= 64) {
            DataSharingNotificationModel dataSharingNotificationModel = new DataSharingNotificationModel();
            dataSharingNotificationModel.setType(type);
            dataSharingNotificationModel.setTitle(notificationModel.getTitle());
            dataSharingNotificationModel.setMessage(notificationModel.getDescription());
            dataSharingNotificationModel.setCampaignCode(notificationModel.getCampaignCode());
            dataSharingNotificationModel.setCampaignPush(notificationModel.getCampaignPush());
            DataSharingNotificationFragment dataSharingNotificationFragment = new DataSharingNotificationFragment(activity, dataSharingNotificationModel);
            dataSharingNotificationFragment.show();
        } else if (type == 51) {
            Intent intent = new Intent(activity, WebviewActivity.class);
            // The URL is the notification link, then a string-table suffix, then the user token
            // loaded fresh through UserModel rather than read from mToken.
            String linkUrl = notificationModel.getLink() + StringTable.get(10236) + UserModel.loadData(getContext()).getToken();
            intent.putExtra(StringTable.get(10237), linkUrl);
            activity.startActivity(intent);
        } else if (type == 20 || type == 21 || type == 22 || type == 27 || type == 23 || type == 24 || type == 25 || type == 26 || type == 32 || type == 50 || type == 74) {
            NormalNotificationModel normalNotificationModel = new NormalNotificationModel();
            normalNotificationModel.setType(type);
            normalNotificationModel.setTitle(notificationModel.getTitle());
            normalNotificationModel.setMessage(notificationModel.getMsgId());
            normalNotificationModel.setObjectCode(notificationModel.getObjectCode());
            normalNotificationModel.setObjectId(notificationModel.getServiceId());
            normalNotificationModel.setDataType(notificationModel.getDataType());
            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(activity);
            normalNotificationDialogFragment.goToDetail(normalNotificationModel);
        }else {

            // The fallback needs the home fragment's service list. Without NMainActivity or its
            // home fragment, the click does nothing.
            if (NMainActivity.getInstance() == null || NMainActivity.getInstance().fragmentHome == null) {
                return;
            }
            List<ServiceModel> list_service = NMainActivity.getInstance().fragmentHome == null ? new ArrayList<>() : NMainActivity.getInstance().fragmentHome.getListAllService();
            ServiceModel serviceModel = null;
            // Linear search for the first service whose non-empty id equals the notification's
            // non-empty service id. If nothing matches, no screen opens.
            for (ServiceModel it : list_service) {
                if (!StringUtils.isNullOrEmpty(it.getServiceId()) && !StringUtils.isNullOrEmpty(notificationModel.getServiceId()) && it.getServiceId().equals(notificationModel.getServiceId())) {
                    serviceModel = it;
                    break;
                }
            }
            if (serviceModel != null) {
                NMainActivity.getInstance().canReload = false;
                Intent intent = new Intent(mActivityBase, NAllCommentDialog.class);
                intent.putExtra(StringTable.get(10238), serviceModel.getServiceId());
                intent.putExtra(StringTable.get(10239), StringTable.get(10240));
                intent.putExtra(StringTable.get(10241), notificationModel);
                intent.putExtra(StringTable.get(10242), serviceModel);
                mActivityBase.startActivity(intent);
            }
        }
    }


    /**
     * Captures the item and its position now and uses both when the user confirms. A notification
     * without a msgId cannot be deleted and only shows a toast.
     */
    private void deleteNotification(int position) {
        NotificationModel itemNotificationUnread = notificationModels.get(position);
        String msgId = itemNotificationUnread.getMsgId();
        if (msgId == null || msgId.isEmpty()) {
            Toast.showToast(mActivityBase, StringTable.get(10246));
            return;
        }

        DialogConfirmListener dialogConfirmListener = () -> {
            DialogUtils.showProgressDialog(getActivity());
            Single<Boolean> single;
            // Insider items are deleted by recording their id locally; all other items go through
            // the backend delete API.
            if (itemNotificationUnread.getSourceNotification().equals("NOTIFICATION_FROM_INSIDER")) {
                single = deleteNotificationFromInsider(msgId);
            } else {
                single = deleteNotificationFromMyViettel(msgId);
            }

            // Runs on the io scheduler and returns to the main thread. On true, the captured
            // position is removed from the list and the adapter, and then the empty state is
            // rechecked. On false, only a toast appears and the list is untouched.
            disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                DialogUtils.dismissProgressDialog();
                if (aBoolean) {
                    Toast.showToast(mActivityBase, "X\u00f3a th\u00f4ng b\u00e1o th\u00e0nh c\u00f4ng");
                    notificationModels.remove(position);
                    notificationAdapter.notifyItemRemoved(position);
                    checkShowDataNotification();
                } else {
                    Toast.showToast(mActivityBase, "X\u00f3a th\u00f4ng b\u00e1o th\u1ea5t b\u1ea1i, vui l\u00f2ng th\u1eed l\u1ea1i");
                }
            }, this::handleDeleteError));
        };

        showPopupConfirm(StringTable.get(10245), dialogConfirmListener);
    }


    /**
     * An empty id string counts as already done. deleteAllNotification relies on this when one
     * source has no items, so the zip still receives true for that side.
     */
    private Single<Boolean> deleteNotificationFromInsider(String msgIdNotification) {
        if (msgIdNotification == null || msgIdNotification.isEmpty()) {
            return Single.just(true);
        }
        return Single.create(emitter -> runDeleteNotificationFromInsider(msgIdNotification, emitter));
    }

    /**
     * Same empty-id shortcut as the Insider variant; otherwise the backend request is deferred
     * until subscription.
     */
    private Single<Boolean> deleteNotificationFromMyViettel(String msgIdNotification) {
        if (msgIdNotification == null || msgIdNotification.isEmpty()) {
            return Single.just(true);
        }
        return Single.create(emitter -> runDeleteFromMyViettel(msgIdNotification, emitter));
    }

    /**
     * Deferred: the message-center query in runGetNotificationFromInsider starts only when the
     * zipped Single is subscribed.
     */
    private Single<List<NotificationModel>> getNotificationFromInsider() {
        return Single.create(this::runGetNotificationFromInsider);
    }

    private Single<List<NotificationModel>> getNotificationFromMyViettel() {

        return Single.create(this::runGetNotificationFromMyViettel);
    }

    /**
     * Needs the views bound by bindViewsByRBKPlugin, so onCreateView calls it after binding.
     */
    private void initListener() {
        float density = getResources().getDisplayMetrics().density;
        // Pull distance in pixels is 200 dp times density, for example 600 px at a density of 3.0.
        int distance = (int) (200 * density);
        swipeRefreshLayout.setDistanceToTriggerSync(distance);
        // Pull-to-refresh reloads both sources; loadData stops the pull spinner itself and shows
        // mProgressBar instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadData();
        });

        // Swiping a row reveals delete_notif, and tapping it calls handleDeleteSwipe with that
        // view id and the row position. Long presses are enabled but routed to doNothing.
        RecyclerTouchListener onTouchListener = new RecyclerTouchListener(getActivity(), mRVNotification, null);
        onTouchListener.setLongClickable(true, NotificationFragment::doNothing)
                .setSwipeOptionViews(R.id.delete_notif)
                .setSwipeable(R.id.rowFG_notif, R.id.rowBG_notif, this::handleDeleteSwipe);
        mRVNotification.addOnItemTouchListener(onTouchListener);

        mRVNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of dy across all scroll events. isVisible is true while the card is
            // hidden, so each state change fires only once.
            int scrolledDistance = 0;
            boolean isVisible = true;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrolledDistance += dy;

                // Threshold of 500 px of net downward scroll. After +300 and +250 the sum is 550
                // and the card shows; scrolling back 100 gives 450 and hides it. At exactly 500
                // neither branch runs.
                if (scrolledDistance > 500 && isVisible) {
                    cardToTop.setVisibility(View.VISIBLE);
                    isVisible = false;
                } else if (scrolledDistance < 500 && !isVisible) {
                    cardToTop.setVisibility(View.GONE);
                    isVisible = true;
                }
            }
        });
        // A smooth scroll back to the top produces negative dy, which brings the sum under 500 so
        // the listener hides the card again.
        cardToTop.setOnClickListener((view) -> {
            mRVNotification.smoothScrollToPosition(0);
        });
    }

    /**
     * Static form of the card's click action; it needs a fragment whose view has already been
     * bound.
     */
    static void scrollToTop(NotificationFragment fragment, View view) {
        fragment.mRVNotification.smoothScrollToPosition(0);
    }

    /**
     * The adapter receives notificationModels itself, so in-place list changes followed by notify
     * calls are what update the rows.
     */
    private void initView() {

        notificationAdapter = new NotificationAdapter(notificationModels, new NotificationAdapter.NotificationClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tap order: log through the delegate, mark the item read, open its content, then
                // log the campaign click.
                if (delegate != null) {
                    delegate.callSaveLog();
                }
                NotificationModel notificationModel = notificationModels.get(position);

                // Mark-read is started here but navigation does not wait for its result.
                markReadNotification(position, notificationModel);

                // Types 73 and 75 open their link through openNotificationTypeWebView when one is
                // present. Without a link they fall back to controlClick, like every other type.
                if (String.valueOf(73).equals(notificationModel.getActionType()) || String.valueOf(75).equals(notificationModel.getActionType())) {
                    if (StringUtils.isNullOrEmpty(notificationModel.getLink())) {
                        controlClick(notificationModel);
                    } else {
                        openNotificationTypeWebView(notificationModel);
                    }

                } else {
                    controlClick(notificationModel);
                }

                // The campaign click is logged only when both the code and the push value are set;
                // the empty first argument and "2" are passed as they stand.
                if (notificationModel.getCampaignCode() != null && notificationModel.getCampaignPush() != null) {
                    LogClickPush.logClick(getContext(), "", notificationModel.getCampaignCode(), notificationModel.getCampaignPush(), "2");
                }
            }
        });

        mRVNotification.setLayoutManager(new LinearLayoutManager(getContext()));
        mRVNotification.setAdapter(notificationAdapter);
    }

    /**
     * Called on first visibility, on pull and on a date-filter change. Each call adds a new zipped
     * subscription, and its result replaces the whole list. The backend run method turns a failed
     * call into an empty list, so a backend failure still shows Insider items.
     */
    private void loadData() {
        if (swipeRefreshLayout != null) {
            // The pull spinner stops at once; mProgressBar stays visible until
            // applyLoadedNotifications or handleLoadDataError hides it.
            swipeRefreshLayout.setRefreshing(false);
        }

        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        Single<List<NotificationModel>> notificationMyViettelSingle = getNotificationFromMyViettel();
        Single<List<NotificationModel>> notificationInsiderSingle = getNotificationFromInsider();

        // The merge function runs only after both sources have emitted; either source signalling
        // an error sends the whole load to handleLoadDataError.
        disposables.add(Single.zip(notificationMyViettelSingle, notificationInsiderSingle, NotificationFragment::mergeNotificationLists).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::applyLoadedNotifications, this::handleLoadDataError));
    }

    /**
     * Marks everything in the current category on the backend; no ids are sent.
     */
    private Single<Boolean> markAllNotificationFromMyViettel() {
        return Single.create(this::runMarkAllFromMyViettel);
    }

    /**
     * Acts only when the status equals one specific string-table value and the msgId is non-empty;
     * any other status returns without a request.
     */
    private void markReadNotification(int position, NotificationModel notificationModel) {
        String status = notificationModel.getStatus();
        if (!StringTable.get(10257).equals(status)) {
            return;
        }

        if (notificationModel.getMsgId() == null || notificationModel.getMsgId().isEmpty()) {
            return;
        }
        Single<Boolean> single;
        // Insider items also push a tracking event and are marked read locally; backend items go
        // through the mark-read API.
        if (notificationModel.getSourceNotification().equals(StringTable.get(10258))) {
            trackingLogClickInsider(notificationModel);
            single = markReadNotificationFromInsider(notificationModel.getMsgId());
        } else {
            single = markReadNotificationFromMyViettel(notificationModel.getMsgId());
        }

        // The captured item and position are passed to the result handler; failures go to
        // handleMarkReadError.
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aBoolean -> handleMarkReadResult(notificationModel, position, aBoolean),
                NotificationFragment::handleMarkReadError));
    }

    /**
     * On success, updates the captured item's status and redraws its position. The count drops by
     * one only while it is positive, so it cannot go negative: a count of 3 becomes 2 and the
     * delegate title is refreshed.
     */
    public void handleMarkReadResult(NotificationModel notificationModel, int position, Boolean aBoolean) {
        if (aBoolean) {
            notificationModel.setStatus(StringTable.get(10254));
            notificationAdapter.notifyItemChanged(position);
            if (numberUnreadItem > 0) {
                numberUnreadItem--;
                updateNumberReadTitle();
            }
        }
    }

    /**
     * Ignores failures: the item keeps its previous status and the unread count is unchanged.
     */
    public static void handleMarkReadError(Throwable throwable) {

    }

    /**
     * Empty ids return true at once, which lets markAllNotification zip successfully when there
     * are no Insider items.
     */
    private Single<Boolean> markReadNotificationFromInsider(String msgIdNotification) {
        if (msgIdNotification == null || msgIdNotification.isEmpty()) {
            return Single.just(true);
        }
        return Single.create(emitter -> runMarkReadFromInsider(msgIdNotification, emitter));
    }

    /**
     * No empty check here; markReadNotification has already rejected an empty msgId before
     * calling.
     */
    private Single<Boolean> markReadNotificationFromMyViettel(String messageId) {
        return Single.create(emitter -> runMarkReadFromMyViettel(messageId, emitter));
    }

    /**
     * Prepares a FlashSaleWebviewActivity intent, then either fetches an auth key first or routes
     * directly. A newBrowser value of 0 uses that activity, 2 uses the external browser through
     * UtilsTTC, and any other value uses the utilities web view from ESimWithoutLoginCallbacks.
     */
    private void openNotificationTypeWebView(NotificationModel notificationModel) {
        Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
        intent.putExtra(StringTable.get(10259), StringTable.get(10260));
        intent.putExtra(StringTable.get(10261), "");
        String link = notificationModel.getLink();
        intent.putExtra(StringTable.get(10262), link);
        // When isAuth matches a string-table value, authVqmm is called with the current token.
        // Only a response whose data has a non-null authKey goes on to routing; anything else
        // shows the default error toast.
        if (StringTable.get(10263).equals(notificationModel.getIsAuth())) {
            DialogUtils.showProgressDialog(getActivity());
            Utils.getViettelAPI().authVqmm(mToken.getToken(), StringTable.get(10264)).enqueue(new Callback<GameAuthenticationResult>() {
                @Override
                public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

                @Override
                public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        GameAuthenticationResult.GameAuthenticationModel model = response.body().getData();
                        if (model.getAuthKey() != null) {
                            // The auth extras are added to the same intent before routing. They
                            // reach the screen only when newBrowser is 0, since the other routes
                            // pass just the link.
                            intent.putExtra("MINI_GAME_URL", notificationModel.getLink());
                            intent.putExtra("MINI_GAME_AUTHEN_KEY", model.getAuthKey());
                            intent.putExtra("GAME_ID", "auth");
                            if (notificationModel.getNewBrowser() == 0) {
                                startActivity(intent);
                            } else {
                                if (notificationModel.getNewBrowser() == 2) {
                                    UtilsTTC.openBrowserByUrl(getContext(), notificationModel.getLink());
                                } else {

                                    ESimWithoutLoginCallbacks.createUtilitiesWebView("THONG_BAO").openWebBrowser(notificationModel.getLink(), getContext());
                                }
                            }
                        } else {
                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    } else {
                        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                    // Dismissed after every onResponse outcome, and onFailure dismisses too, so
                    // the progress dialog always closes.
                    DialogUtils.dismissProgressDialog();
                }
            });
        } else {
            if (notificationModel.getNewBrowser() == 0) {
                // The in-app route without auth adds one int extra of 1 before starting the
                // activity.
                intent.putExtra(StringTable.get(10265), 1);
                startActivity(intent);
            } else {
                if (notificationModel.getNewBrowser() == 2) {
                    UtilsTTC.openBrowserByUrl(getContext(), notificationModel.getLink());
                } else {
                    ESimWithoutLoginCallbacks.createUtilitiesWebView(StringTable.get(10266)).openWebBrowser(notificationModel.getLink(), getContext());
                }
            }
        }
    }

    /**
     * Returns without a dialog when the fragment is detached, so the confirm action never runs.
     * Submit dismisses the dialog first and then runs the listener; the dismiss button only closes
     * it.
     */
    private void showPopupConfirm(String message, DialogConfirmListener dialogConfirmListener) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        new UIDialogImageCustomV5.Builder(getActivity()).setDialogStyle(1).setTitle(StringTable.get(10267)).setMessage(message).setContentButtonSubmit(StringTable.get(10268)).setContentButtonDismis(StringTable.get(10269)).setButtonSubmisListerner(new UIDialogImageCustomV5.UIDialogCustomListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                if (dialogConfirmListener != null) {
                    dialogConfirmListener.onConfirm();
                }
            }
        }).setButtonDismisListener(new UIDialogImageCustomV5.UIDialogCustomListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();

            }
        }).build();
    }

    private void trackingLogClickInsider(NotificationModel notificationModel) {
        // Exceptions are swallowed so that a failing tracking call cannot stop the mark-read and
        // navigation that follow.
        try {
            HashMap<String, String> attribute = new HashMap<>();
            attribute.put(StringTable.get(10270), notificationModel.getMsgId());
            attribute.put(StringTable.get(10271), notificationModel.getTitle());
            InsiderUtils.pushEventWithMultipleParam(StringTable.get(10272), attribute);
        } catch (Exception ex) {

        }
    }

    /**
     * An empty or null categoryCode reports the overall count; otherwise the count is reported for
     * that category. With no delegate, nothing is reported.
     */
    private void updateNumberReadTitle() {
        if (delegate != null) {
            if (StringUtils.isNullOrEmpty(categoryCode)) {
                delegate.updateTitleNotification(numberUnreadItem);
            } else {
                delegate.updateTitleCategoryNotification(categoryCode, numberUnreadItem);
            }
        }
    }

    /**
     * Looks up every view this fragment uses; the other two overloads call this one with a
     * window's decor view.
     */
    public void bindViewsByRBKPlugin(View view) {
        layoutNotification = (FrameLayout) view.findViewById(R.id.layoutNotification);
        mRVNotification = (RecyclerView) view.findViewById(R.id.recycleViewNotification);
        mProgressBar = view.findViewById(R.id.loading);
        layoutNoData = view.findViewById(R.id.layout_nodata);
        swipeRefreshLayout = (HorizontalSwipeLockRefreshLayout) view.findViewById(R.id.swipe_refresh_layout_notif);
        cardToTop = (CardView) view.findViewById(R.id.card_to_top);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Splits the current ids by source, joins each group into one string and, after confirmation,
     * deletes both groups at once. Example: backend items a and b plus Insider item c send "a S b"
     * to the backend and "c" to Insider, where S is the string-table separator.
     */
    public void deleteAllNotification() {
        if (notificationModels == null || notificationModels.isEmpty()) {
            Toast.showToast(mActivityBase, StringTable.get(10276));
        } else {
            List<String> listMsgIdsMyViettel = new ArrayList<>();
            List<String> listMsgIdsInsider = new ArrayList<>();

            for (int i = 0; i < notificationModels.size(); i++) {
                // Items whose source equals the string-table marker go to the Insider list; every
                // other source value goes to the backend list.
                if (notificationModels.get(i).getSourceNotification().equals(StringTable.get(10273))) {
                    listMsgIdsInsider.add(notificationModels.get(i).getMsgId());
                } else {
                    listMsgIdsMyViettel.add(notificationModels.get(i).getMsgId());
                }
            }

            String msgIdAllNotificationMyViettel;
            // An empty group becomes "", which deleteNotificationFrom* treat as already done.
            if (listMsgIdsMyViettel.isEmpty()) {
                msgIdAllNotificationMyViettel = "";
            } else {
                StringBuilder builderMsgIdMyViettel = new StringBuilder();
                // Appends the separator only between ids, so ids a, b and c become "a S b S c"
                // with nothing after the last one.
                for (Iterator<String> iterator = listMsgIdsMyViettel.iterator(); iterator.hasNext(); ) {
                    builderMsgIdMyViettel.append(iterator.next());

                    if (iterator.hasNext()) {
                        builderMsgIdMyViettel.append(StringTable.get(10274));
                    }
                }
                msgIdAllNotificationMyViettel = builderMsgIdMyViettel.toString();
            }

            String msgIdAllNotificationInsider;
            if (listMsgIdsInsider.isEmpty()) {
                msgIdAllNotificationInsider = "";
            } else {
                StringBuilder builderMsgIdInsider = new StringBuilder();
                for (Iterator<String> iterator = listMsgIdsInsider.iterator(); iterator.hasNext(); ) {
                    builderMsgIdInsider.append(iterator.next());

                    if (iterator.hasNext()) {
                        builderMsgIdInsider.append(StringTable.get(10274));
                    }
                }

                msgIdAllNotificationInsider = builderMsgIdInsider.toString();
            }

            // Both deletes start only after confirmation. andResults makes the outcome true only
            // when both succeed, and only then does handleDeleteAllResult clear the list.
            DialogConfirmListener dialogConfirmListener = () -> {

                DialogUtils.showProgressDialog(getActivity());
                Single<Boolean> deleteAllNotificationFromMyViettelSingle = deleteNotificationFromMyViettel(msgIdAllNotificationMyViettel);
                Single<Boolean> deleteAllNotificationFromInsiderSingle = deleteNotificationFromInsider(msgIdAllNotificationInsider);

                disposables.add(Single.zip(deleteAllNotificationFromMyViettelSingle, deleteAllNotificationFromInsiderSingle, NotificationFragment::andResults).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleDeleteAllResult, this::handleDeleteAllError));

            };

            showPopupConfirm(StringTable.get(10275), dialogConfirmListener);
        }
    }

    /**
     * Returns the live list that the adapter shows, not a copy.
     */
    public ArrayList<NotificationModel> getNotificationModels() {
        return notificationModels;
    }

    /**
     * Compares the status with a string-table value; applyLoadedNotifications uses it to count
     * unread items.
     */
    static boolean isUnreadNotification(NotificationModel notification) {
        return StringTable.get(10253).equals(notification.getStatus());
    }

    /**
     * Insider ids are gathered inside the confirm callback, so they reflect the list at confirm
     * time, and they are joined with commas. The backend is asked to mark everything in
     * categoryCode rather than specific ids.
     */
    public void markAllNotification() {
        if (notificationModels == null || notificationModels.isEmpty()) {
            Toast.showToast(mActivityBase, StringTable.get(10278));
        } else {
            DialogConfirmListener dialogConfirmListener = () -> {

                List<String> listMsgIdsInsider = new ArrayList<>();

                for (int i = 0; i < notificationModels.size(); i++) {
                    if (notificationModels.get(i).getSourceNotification().equals("NOTIFICATION_FROM_INSIDER")) {
                        listMsgIdsInsider.add(notificationModels.get(i).getMsgId());
                    }
                }

                String msgIdAllInsider = "";

                if (!listMsgIdsInsider.isEmpty()) {
                    StringBuilder builderMsgIdInsider = new StringBuilder();
                    for (Iterator<String> iterator = listMsgIdsInsider.iterator(); iterator.hasNext(); ) {
                        builderMsgIdInsider.append(iterator.next());

                        if (iterator.hasNext()) {
                            builderMsgIdInsider.append(",");
                        }
                    }
                    msgIdAllInsider = builderMsgIdInsider.toString();
                }

                DialogUtils.showProgressDialog(getActivity());
                Single<Boolean> markAllNotificationFromMyViettelSingle = markAllNotificationFromMyViettel();
                Single<Boolean> markReadNotificationFromInsiderSingle = markReadNotificationFromInsider(msgIdAllInsider);

                // On success every item's status becomes "1" and the unread count becomes zero; on
                // failure only a toast appears.
                disposables.add(Single.zip(markAllNotificationFromMyViettelSingle, markReadNotificationFromInsiderSingle, NotificationFragment::andResults).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleMarkAllResult, this::handleMarkAllError));
            };

            showPopupConfirm(StringTable.get(10277), dialogConfirmListener);
        }
    }

    /**
     * Order matters: views are bound first, then mActivityBase and mToken are set, and then
     * listeners and the adapter are installed. Data is not loaded here but in setMenuVisibility.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        bindViewsByRBKPlugin(view);

        mActivityBase = (BaseActivity) getActivity();
        mToken = UserModel.loadData(mActivityBase);
        initListener();
        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasLoaded = false;
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does not reload; the new code applies to later loads and API calls.
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setDelegate(UpdateTitleListener delegate) {
        this.delegate = delegate;
    }

    /**
     * First load happens the first time the fragment becomes visible. Later visibility changes do
     * nothing until onDestroyView resets hasLoaded.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && !hasLoaded) {
            loadData();
            hasLoaded = true;
        }
    }

    /**
     * Replaces the filter and reloads at once; a null filter restores the default date ranges.
     */
    public void updateDateFilter(FromDateToDate input) {
        dateFilter = input;
        loadData();
    }

    /**
     * Run by showPopupConfirm after the submit button dismisses the dialog.
     */
    public interface DialogConfirmListener {
        void onConfirm();
    }

    public interface PullToRefresh {
        void onPull();
    }

    /**
     * Keeps whatever list was shown before, and only hides progress and refreshes the empty-state
     * layout.
     */
    public void handleLoadDataError(Throwable throwable) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        checkShowDataNotification();
    }

    /**
     * Refills the adapter's list in place and then recounts unread items from the full list. For
     * example, 10 items with 4 unread set the count to 4 and update the title.
     */
    public void applyLoadedNotifications(List<NotificationModel> notificationModels) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        this.notificationModels.clear();
        this.notificationModels.addAll(notificationModels);
        notificationAdapter.notifyDataSetChanged();
        checkShowDataNotification();

        int countUnReadItem = (int) this.notificationModels.stream().filter(temp -> isUnreadNotification(temp)).count();
        numberUnreadItem = countUnReadItem;
        updateNumberReadTitle();
    }

    /**
     * Emits true only for a body with errorCode 0. A null body, any other code or a failed call
     * emits false rather than an error, and every emit is skipped once the subscription is
     * disposed.
     */
    public void runMarkReadFromMyViettel(String messageId, SingleEmitter<Boolean> emitter) {
        Utils.getViettelAPI().markReadNotification(mToken.getToken(), messageId, categoryCode).enqueue(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(true);
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(false);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(false);
                }
            }
        });
    }

    /**
     * Marks Insider items read only on this device, by merging the ids into the string stored
     * under the phone number plus a string-table suffix. Any exception emits false.
     */
    public void runMarkReadFromInsider(String msgIdNotification, SingleEmitter<Boolean> emitter) {
        try {
            String keyListAutoLogin = mToken.getPhoneNumber() + StringTable.get(10256);
            SharedPref sharedPref = new SharedPref(getContext());
            String oldStringAutoLoginInsider = sharedPref.getString(keyListAutoLogin, "");
            // String.split takes a regular expression. An empty stored string splits into one
            // empty element, so the first save starts with the separator.
            List<String> listNotificationOld = Arrays.asList(oldStringAutoLoginInsider.split(StringTable.get(10255)));
            List<String> listNotificationNew = Arrays.asList(msgIdNotification.split(StringTable.get(10255)));
            // LinkedHashSet keeps first-seen order and drops repeats: a stored "x S y" plus new "y
            // S z" is saved as "x S y S z".
            Set<String> setListNotificationAdd = new LinkedHashSet<>();
            setListNotificationAdd.addAll(listNotificationOld);
            setListNotificationAdd.addAll(listNotificationNew);

            StringBuilder builderStringNew = new StringBuilder();

            for (Iterator<String> iterator = setListNotificationAdd.iterator(); iterator.hasNext(); ) {
                builderStringNew.append(iterator.next());

                if (iterator.hasNext()) {
                    builderStringNew.append(StringTable.get(10255));
                }
            }

            sharedPref.putString(keyListAutoLogin, builderStringNew.toString());

            if (!emitter.isDisposed()) {
                emitter.onSuccess(true);
            }

        } catch (Exception ex) {
            if (!emitter.isDisposed()) {
                emitter.onSuccess(false);
            }
        }
    }

    /**
     * Same result mapping as runMarkReadFromMyViettel: true only for errorCode 0, and false
     * otherwise or when the call fails.
     */
    public void runMarkAllFromMyViettel(SingleEmitter<Boolean> emitter) {
        Utils.getViettelAPI().markAllNotification(mToken.getToken(), categoryCode).enqueue(new ViettelCallback<SimpleResultModel>() {
            @Override
            public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(true);
                    }

                } else {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(false);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResultModel> call) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(false);
                }
            }
        });
    }

    /**
     * Sends empty date strings when no filter is set. A detached activity or disposed emitter ends
     * the callback without emitting. A nonzero error code toasts the server message and emits an
     * empty list, and so does a null body.
     */
    public void runGetNotificationFromMyViettel(SingleEmitter<List<NotificationModel>> emitter) {
        NetWorkController.getNotificationV2(mToken.getToken(), 0, LIMIT, 1, categoryCode, dateFilter == null ? "" : dateFilter.getFromDate(), dateFilter == null ? "" : dateFilter.getToDate(), new ViettelCallback<GetNotificationResult>() {

            @Override
            public void onViettelSuccess(Call<GetNotificationResult> call, Response<GetNotificationResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                    return;
                }
                if (emitter.isDisposed()) {
                    return;
                }
                List<NotificationModel> notificationModels = new ArrayList<>();
                if (response != null && response.body() != null) {
                    GetNotificationResult input = response.body();
                    if (input.getErrorCode() == 0 && response.body().getData() != null) {
                        List<GetNotificationResult.NotificationModel> data = response.body().getData();
                        for (GetNotificationResult.NotificationModel it : data) {
                            notificationModels.add(new NotificationModel(it));
                        }
                    } else {
                        Toast.showToast(mActivityBase, response.body().getMessage());
                    }
                }
                emitter.onSuccess(notificationModels);
            }

            @Override
            public void onViettelFailure(Call<GetNotificationResult> call) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(Collections.emptyList());
                }
            }
        });
    }

    /**
     * Queries the message center for a date window, drops rows that are deleted, in another
     * category, incomplete or past their display period, and sets each kept row's status from the
     * locally stored read list.
     */
    public void runGetNotificationFromInsider(SingleEmitter<List<NotificationModel>> emitter) {
        Calendar calendar = Calendar.getInstance();
        // Default window runs from 30 days ago until now.
        calendar.add(Calendar.DAY_OF_YEAR, -30);
        Date date = calendar.getTime();
        Date toDate = new Date();

        // Both filter dates must be non-empty. Each gets a string-table suffix and is parsed with
        // a string-table pattern, and date is assigned only after both parses succeed, so any
        // failure keeps the default 30-day start.
        if (dateFilter != null && !StringUtils.isNullOrEmpty(dateFilter.getFromDate()) && !StringUtils.isNullOrEmpty(dateFilter.getToDate())) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(StringTable.get(10249));
                Date fromDate = sdf.parse(dateFilter.getFromDate() + StringTable.get(10250));
                toDate = sdf.parse(dateFilter.getToDate() + StringTable.get(10251));
                date = fromDate;
            } catch (Exception ex) {
                toDate = new Date();
            }
        }

        Insider.Instance.getMessageCenterData(date, toDate, (JSONArray arrMessage) -> {
            if (emitter.isDisposed()) {
                return;
            }
            String listNotificationIdsReadInsider = "";
            String listNotificationIdsDeleteInsider = "";
            try {
                SharedPref sharedPref = new SharedPref(getContext());
                // Both id lists are read from keys built from the phone number; if reading throws,
                // the read list falls back to empty.
                listNotificationIdsReadInsider = sharedPref.getString(mToken.getPhoneNumber() + StringTable.get(15089), "");
                listNotificationIdsDeleteInsider = sharedPref.getString(mToken.getPhoneNumber() + StringTable.get(15090), "");
            } catch (Exception ex) {
                listNotificationIdsReadInsider = "";
            }
            List<NotificationModel> notificationModels = new ArrayList<>();
            Gson gson = new Gson();
            for (int i = 0; i < arrMessage.length(); i++) {
                @Nullable JSONObject rowObject = arrMessage.optJSONObject(i);
                if (rowObject == null) {
                    continue;
                }
                try {
                    InsiderNotificationModel insiderNotificationModel = gson.fromJson(rowObject.toString(), InsiderNotificationModel.class);
                    // Uses String.contains of the campaign id against the whole joined delete
                    // string.
                    if (listNotificationIdsDeleteInsider.contains(insiderNotificationModel.getCampId())) {
                        continue;
                    }

                    // With no category every row passes; otherwise a row whose deep-link category
                    // differs is skipped.
                    if (StringUtils.isNullOrEmpty(categoryCode)) {

                    } else {
                        if (!insiderNotificationModel.getDeepLinks().getTypeCategory().equals(categoryCode)) {
                            continue;
                        }
                    }

                    // Rows without a creation time or a display period are skipped, since the
                    // expiry below needs both.
                    if (StringUtils.isNullOrEmpty(insiderNotificationModel.getCreatedAt()) || StringUtils.isNullOrEmpty(insiderNotificationModel.getDeepLinks().getDayToShow())) {
                        continue;
                    }
                    // Keep the message only while its display period has not yet ended
                    SimpleDateFormat parserSDF = new SimpleDateFormat(StringTable.get(15091));
                    Date dateCalendar = parserSDF.parse(insiderNotificationModel.getCreatedAt());
                    // A non-numeric display period parses to 0, keeping the row only if its
                    // creation time is not before now.
                    int dayToShow = NumberUtils.parseInt(insiderNotificationModel.getDeepLinks().getDayToShow(), 0);
                    Calendar calendarCompare = Calendar.getInstance();
                    calendarCompare.setTime(dateCalendar);
                    calendarCompare.add(Calendar.DAY_OF_YEAR, dayToShow);

                    Calendar calendarCurrent = Calendar.getInstance();
                    // Kept while createdAt plus dayToShow days is not yet past: created on the 1st
                    // at 10:00 with 7 days, it stays listed until the 8th at 10:00.
                    if (calendarCompare.getTimeInMillis() >= calendarCurrent.getTimeInMillis()) {
                        NotificationModel notificationModel = new NotificationModel(insiderNotificationModel);
                        // The status is chosen by whether the message id occurs in the stored read
                        // string.
                        if (listNotificationIdsReadInsider.contains(notificationModel.getMsgId())) {
                            notificationModel.setStatus(StringTable.get(15092));
                        } else {
                            notificationModel.setStatus(StringTable.get(15093));
                        }
                        notificationModels.add(notificationModel);
                    }
                } catch (Exception ex) {

                }
            }

            // Emits even when no rows survive, so the zip in loadData can complete.
            emitter.onSuccess(notificationModels);
        });
    }

    /**
     * Result mapping matches the other backend runners: true only for errorCode 0, and false for
     * anything else or a failed call.
     */
    public void runDeleteFromMyViettel(String msgIdNotification, SingleEmitter<Boolean> emitter) {
        Utils.getViettelAPI().deleteNotification(mToken.getToken(), msgIdNotification, categoryCode).enqueue(new ViettelCallback<SimpleResultModel>() {
            @Override
            public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(true);
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(false);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResultModel> call) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(false);
                }
            }
        });
    }

    /**
     * Deletes Insider items only on this device, by merging the ids into a stored string; the
     * merge, ordering and empty-string behaviour match runMarkReadFromInsider.
     */
    public void runDeleteNotificationFromInsider(String msgIdNotification, SingleEmitter<Boolean> emitter) {
        try {
            String keyListAutoLogin = mToken.getPhoneNumber() + StringTable.get(10248);
            SharedPref sharedPref = new SharedPref(getContext());
            String oldStringDeleteInsider = sharedPref.getString(keyListAutoLogin, "");
            List<String> listNotificationOld = Arrays.asList(oldStringDeleteInsider.split(StringTable.get(10247)));
            List<String> listNotificationNew = Arrays.asList(msgIdNotification.split(StringTable.get(10247)));
            Set<String> setListNotificationAdd = new LinkedHashSet<>();
            setListNotificationAdd.addAll(listNotificationOld);
            setListNotificationAdd.addAll(listNotificationNew);

            StringBuilder builderStringNew = new StringBuilder();

            for (Iterator<String> iterator = setListNotificationAdd.iterator(); iterator.hasNext(); ) {
                builderStringNew.append(iterator.next());

                if (iterator.hasNext()) {
                    builderStringNew.append(StringTable.get(10247));
                }
            }

            sharedPref.putString(keyListAutoLogin, builderStringNew.toString());

            if (!emitter.isDisposed()) {
                emitter.onSuccess(true);
            }
        } catch (Exception ex) {
            if (!emitter.isDisposed()) {
                emitter.onSuccess(false);
            }
        }
    }

    /**
     * Reacts only to the delete button. An out-of-range or negative position, or an empty list,
     * shows a toast instead of the confirmation.
     */
    public void handleDeleteSwipe(int viewID, int position) {
        if (viewID == R.id.delete_notif) {
            if (notificationModels == null || notificationModels.isEmpty() || position < 0 || position >= notificationModels.size()) {
                Toast.showToast(mActivityBase, StringTable.get(10252));
            } else {
                //show popup confirm
                deleteNotification(position);
            }
        }
    }

    /**
     * Reached when either side of the mark-all zip signals an error; the progress dialog is
     * dismissed so the screen does not stay blocked.
     */
    public void handleMarkAllError(Throwable throwable) {
        DialogUtils.dismissProgressDialog();
        Toast.showToast(mActivityBase, "\u0110\u00e1nh d\u1ea5u \u0111\u00e3 \u0111\u1ecdc th\u00f4ng b\u00e1o th\u1ea5t b\u1ea1i, vui l\u00f2ng th\u1eed l\u1ea1i");
    }

    /**
     * On true, every item gets the literal status "1", the whole adapter is redrawn and the unread
     * count is set to zero.
     */
    public void handleMarkAllResult(Boolean aBoolean) {
        DialogUtils.dismissProgressDialog();

        if (aBoolean) {
            Toast.showToast(mActivityBase, "Th\u00e0nh c\u00f4ng");
            for (NotificationModel it : this.notificationModels) {
                it.setStatus("1");
            }
            notificationAdapter.notifyDataSetChanged();
            numberUnreadItem = 0;
            updateNumberReadTitle();
        } else {
            Toast.showToast(mActivityBase, "\u0110\u00e1nh d\u1ea5u \u0111\u00e3 \u0111\u1ecdc th\u00f4ng b\u00e1o th\u1ea5t b\u1ea1i, vui l\u00f2ng th\u1eed l\u1ea1i");
        }
    }

    /**
     * Error path of the delete-all zip; the list is left unchanged.
     */
    public void handleDeleteAllError(Throwable throwable) {
        DialogUtils.dismissProgressDialog();
        Toast.showToast(mActivityBase, "X\u00f3a th\u00f4ng b\u00e1o th\u1ea5t b\u1ea1i, vui l\u00f2ng th\u1eed l\u1ea1i");
    }

    /**
     * On true, the whole list is cleared and the empty state is shown; on false, every item stays.
     */
    public void handleDeleteAllResult(Boolean aBoolean) {
        DialogUtils.dismissProgressDialog();

        if (aBoolean) {
            Toast.showToast(mActivityBase, "X\u00f3a th\u00f4ng b\u00e1o th\u00e0nh c\u00f4ng");
            notificationModels.clear();
            notificationAdapter.notifyDataSetChanged();
            checkShowDataNotification();
        } else {
            Toast.showToast(mActivityBase, "X\u00f3a th\u00f4ng b\u00e1o th\u1ea5t b\u1ea1i, vui l\u00f2ng th\u1eed l\u1ea1i");
        }
    }

    /**
     * Long-press callback that accepts the press and does nothing.
     */
    public static void doNothing(int position) {
    }

    /**
     * Merges both sources, newest first.
     */
    public static List<NotificationModel> mergeNotificationLists(List<NotificationModel> myViettelList, List<NotificationModel> insiderList) {
        // Builds a new list, backend items first; List.sort is stable, so items with equal
        // timestamps keep backend before Insider.
        List<NotificationModel> mergedList = new ArrayList<>(myViettelList);
        mergedList.addAll(insiderList);
        mergedList.sort(Comparator.comparingLong(NotificationModel::getTimeMillisNotification).reversed());
        return mergedList;
    }

    /**
     * True only when both sides report success; used by both the delete-all and mark-all zips.
     */
    public static Boolean andResults(Boolean aBoolean, Boolean aBoolean1) {
        return aBoolean && aBoolean1;
    }

    /**
     * Error path for a single delete; the row stays in the list.
     */
    public void handleDeleteError(Throwable throwable) {
        DialogUtils.dismissProgressDialog();
        Toast.showToast(mActivityBase, "X\u00f3a th\u00f4ng b\u00e1o th\u1ea5t b\u1ea1i, vui l\u00f2ng th\u1eed l\u1ea1i");
    }
}
