/*
 * Shows one privilege promotion in a dialog fragment, loads its details from the network when they
 * were not supplied, and lets the user claim codes, rate it, share it, call the partner or open a
 * map to a shop. The caller first uses one of the two setData overloads: an id only leads
 * onCreateView to fetch the details through getPromotionInfo, while a filled
 * PrivilegePromotionInfo is drawn at once by initData. Every server reply passes through
 * checkToken, which sends the user to login on a session error code. The three Call fields keep
 * pending requests so they can be cancelled and replaced, and each callback first checks that the
 * fragment still has a context.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.RatingBar;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.delegate.OnRateDialog;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.model.ActionDetailPrivilegeModel.ActionGenerateCodeResult;
import com.sellania.myviettelV2.model.ActionDetailPrivilegeModel.ActionRateCommentResult;
import com.sellania.myviettelV2.model.GetPrivilegePromotionInfoResult;
import com.sellania.myviettelV2.model.GetPrivilegePromotionInfoResult.PrivilegePromotionInfo;
import com.sellania.myviettelV2.model.ShopModel;
import com.sellania.myviettelV2.model.ShopModel.GPSModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.TempMemUtil;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Click handling for every action view is routed through this class's single onClick, wired up in
 * initView.
 */
public class DetailPrivilegePromotionDialog extends DialogFragment implements View.OnClickListener {
    private static final String MSG_NO_ADDRESS_OF_SHOP = null;
    public static final String TAG = "DetailPrivilegePromotionDialog";
    View btnReceive;
    /**
     * Pending request handles; generateCode and the rating flow cancel the old call before storing
     * a new one, so only the latest reply reaches the screen.
     */
    Call<ActionGenerateCodeResult> callGenerateCode;
    Call<GetPrivilegePromotionInfoResult> callPromotionInfo;
    Call<ActionRateCommentResult> callRatePromotion;
    /**
     * Used both as the origin sent with the details request and as the start point of the map
     * route; it may be null, and then fixed fallback coordinates or a destination-only route are
     * used.
     */
    Location currentLocation;
    View divider2;
    ImageView imgBanner;
    ImageView imgGiftBoxInDetail;
    View layoutContent;
    View layoutNodata;
    RecyclerView lvShop;
    Activity mActivity;
    PrivilegeModel model;
    View progressBar;
    /**
     * Shared result of the details request; most actions check it for null because it stays null
     * until a successful reply or a setData call fills it.
     */
    PrivilegePromotionInfo promotionInfo;
    RatingBar ratingBar;
    SlidrInterface slidrInterface;
    TextView tvDescription;
    TextView tvEndDate;
    TextView tvNumberComment;
    TextView tvNumberRate;
    TextView tvNumberRates;
    TextView tvNumberShare;
    TextView tvPartnerDescription;
    TextView tvPartnerName;
    TextView tvPartnerTitle;
    TextView tvPhone;
    TextView tvSaleOff;
    TextView tvSaleOffInfo;
    /**
     * Promotion id sent with the details request; it stays -1 unless the id-based setData overload
     * was called.
     */
    int id = -1;

    static {
        // Runs once when the class is first loaded, so it completes before any instance method
        // calls ngun.fwxn.
        ngun.uaya(DetailPrivilegePromotionDialog.class, 44288, 44288);
    }

    /**
     * Silently does nothing without a host activity or a stored login token; with no loaded
     * promotion it shows the generic error instead of sending a request.
     */
    private void generateCode() {
        if (this.mActivity == null || UserModel.loadData(getContext()).getToken() == null) {
            return;
        }
        if (this.promotionInfo == null) {
            Toast.makeText(this.mActivity, getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            return;
        }
        // Cancelling the earlier call means a quick double tap on the receive button yields one
        // reply, not two confirmation dialogs.
        Call<ActionGenerateCodeResult> previousCall = this.callGenerateCode;
        if (previousCall != null) {
            previousCall.cancel();
        }
        this.callGenerateCode = NetWorkController.generateCodeAccumulation(new ViettelCallback<ActionGenerateCodeResult>() {
            @Override
            public void onViettelFailure(Call<ActionGenerateCodeResult> call) {
                // A reply can arrive after the fragment was detached; without a context, getString
                // and Toast would fail, so the callback stops here.
                if (Utils.isNullContext(DetailPrivilegePromotionDialog.this.getContext())) {
                    return;
                }
                if (DetailPrivilegePromotionDialog.this.mActivity != null && !DetailPrivilegePromotionDialog.this.mActivity.isFinishing()) {
                    DetailPrivilegePromotionDialog detailPrivilegePromotionDialog = DetailPrivilegePromotionDialog.this;
                    Toast.makeText(detailPrivilegePromotionDialog.mActivity, detailPrivilegePromotionDialog.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelSuccess(Call<ActionGenerateCodeResult> call, Response<ActionGenerateCodeResult> response) {
                if (Utils.isNullContext(DetailPrivilegePromotionDialog.this.getContext())) {
                    return;
                }
                DetailPrivilegePromotionDialog.this.onReceiveCodeResponse(response);
            }
        }, UserModel.loadData(getContext()).getToken(), this.promotionInfo.getId(), UserModel.loadData(getContext()).getPhoneNumber());
    }

    /**
     * Sends the token, promotion id, phone number and position to the server; the result goes to
     * onGetPrivilegePromotionInfo, and a failure swaps the content for the no-data layout that
     * holds the retry button.
     */
    private void getPromotionInfo() {
        double latitude;
        double longitude;
        // Without a known location the request still goes out with fixed fallback coordinates, so
        // the server always gets a position.
        if (this.currentLocation != null) {
            latitude = this.currentLocation.getLatitude();
            longitude = this.currentLocation.getLongitude();
        } else {
            latitude = 21.046;
            longitude = 105.810691;
        }
        this.callPromotionInfo = NetWorkController.getPrivilegePromotionInfo(new ViettelCallback<GetPrivilegePromotionInfoResult>() {
            @Override
            public void onViettelFailure(Call<GetPrivilegePromotionInfoResult> call) {
                if (Utils.isNullContext(DetailPrivilegePromotionDialog.this.getContext())) {
                    return;
                }
                if (DetailPrivilegePromotionDialog.this.progressBar != null) {
                    DetailPrivilegePromotionDialog.this.progressBar.setVisibility(View.GONE);
                }
                if (DetailPrivilegePromotionDialog.this.mActivity != null && !DetailPrivilegePromotionDialog.this.mActivity.isFinishing()) {
                    if (DetailPrivilegePromotionDialog.this.layoutContent != null) {
                        DetailPrivilegePromotionDialog.this.layoutContent.setVisibility(View.GONE);
                    }
                    if (DetailPrivilegePromotionDialog.this.layoutNodata != null) {
                        DetailPrivilegePromotionDialog.this.layoutNodata.setVisibility(View.VISIBLE);
                    }
                    if (DetailPrivilegePromotionDialog.this.isAdded()) {
                        DetailPrivilegePromotionDialog detailPrivilegePromotionDialog = DetailPrivilegePromotionDialog.this;
                        Toast.makeText(detailPrivilegePromotionDialog.mActivity, detailPrivilegePromotionDialog.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onViettelSuccess(Call<GetPrivilegePromotionInfoResult> call, Response<GetPrivilegePromotionInfoResult> response) {
                if (Utils.isNullContext(DetailPrivilegePromotionDialog.this.getContext())) {
                    return;
                }
                DetailPrivilegePromotionDialog.this.onGetPrivilegePromotionInfo(response);
            }
        }, UserModel.loadData(getContext()).getToken(), this.id, UserModel.loadData(getContext()).getPhoneNumber(), "" + latitude, "" + longitude);
    }

    // Opens the map app for the first shop that has GPS coordinates.
    private void goToMap() {
        // The same message string serves for every case where no shop can be located.
        PrivilegePromotionInfo privilegePromotionInfo = this.promotionInfo;
        String message = ngun.fwxn(14452);
        if (privilegePromotionInfo == null) {
            Toast.makeText(this.mActivity, message, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<ShopModel> listShop = privilegePromotionInfo.getListShop();
        if (listShop != null && !listShop.isEmpty()) {
            String str = "";
            int i = 0;
            // Scans for the first shop with GPS data and stops there; if shops 0 and 1 lack GPS
            // and shop 2 has it, shop 2 is used.
            while (true) {
                if (i >= listShop.size()) {
                    break;
                }
                ShopModel shopModel = listShop.get(i);
                if (shopModel.getGps() == null) {
                    // The toast is shown only once the last shop is checked with no GPS found, so
                    // a list with no coordinates at all ends with one message and an empty route
                    // string.
                    if (i == listShop.size() - 1) {
                        Toast.makeText(this.mActivity, message, Toast.LENGTH_SHORT).show();
                    }
                    i++;
                } else {
                    GPSModel gps = shopModel.getGps();
                    String suffix = ngun.fwxn(14453);
                    String nameSeparator = ngun.fwxn(14454);
                    String separator = ngun.fwxn(14455);
                    // With a known location the route text carries both the user's position and
                    // the shop's position; without it only the shop's position goes in, each with
                    // the partner name added after it.
                    if (this.currentLocation != null) {
                        str = ngun.fwxn(14456) + this.currentLocation.getLatitude() + separator + this.currentLocation.getLongitude() + ngun.fwxn(14457) + gps.getLat() + separator + gps.getLng() + nameSeparator + this.promotionInfo.getPartnerName() + suffix;
                    } else {
                        str = ngun.fwxn(14458) + gps.getLat() + separator + gps.getLng() + nameSeparator + this.promotionInfo.getPartnerName() + suffix;
                    }
                    break;
                }
            }
            // An empty string means no shop had GPS, and the toast was already shown inside the
            // loop.
            if (!TextUtils.isEmpty(str)) {
                Intent intent = new Intent(ngun.fwxn(14459), Uri.parse(str));
                // The intent is aimed at one explicit package and class rather than left to the
                // system chooser.
                intent.setClassName(ngun.fwxn(14460), ngun.fwxn(14461));
                this.mActivity.startActivity(intent);
                return;
            }
            return;
        }
        Toast.makeText(this.mActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the details reply: hides the spinner in all cases, then shows content on success or
     * the no-data layout with a message on failure.
     */
    private void onGetPrivilegePromotionInfo(Response<GetPrivilegePromotionInfoResult> response) {
        GetPrivilegePromotionInfoResult body = response.body();
        View progress = this.progressBar;
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        // A reply without a body counts as a failure, but the layout is only changed while the
        // activity is alive.
        if (body == null && this.mActivity != null && !this.mActivity.isFinishing()) {
            View content = this.layoutContent;
            if (content != null) {
                content.setVisibility(View.GONE);
            }
            View noData = this.layoutNodata;
            if (noData != null) {
                noData.setVisibility(View.VISIBLE);
            }
            Toast.makeText(this.mActivity, getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
        }
        if (body == null) {
            return;
        }
        // checkToken returning false means a login redirect is already under way, so neither
        // content nor error is shown.
        if (this.mActivity != null && checkToken(body.getErrorCode())) {
            // Success needs both error code 0 and a data object; code 0 with no data leaves the
            // screen as it is apart from the hidden spinner.
            if (body.getErrorCode().intValue() == 0 && body.getData() != null) {
                this.promotionInfo = body.getData();
                View content = this.layoutContent;
                if (content != null) {
                    content.setVisibility(View.VISIBLE);
                }
                View noData = this.layoutNodata;
                if (noData != null) {
                    noData.setVisibility(View.GONE);
                }
                initData();
            } else if (body.getErrorCode().intValue() != 0 && !this.mActivity.isFinishing()) {
                String message = body.getMessage();
                // A failure without a server message falls back to the generic error text.
                if (TextUtils.isEmpty(message)) {
                    message = this.mActivity.getString(R.string.error_fail_default);
                }
                View content = this.layoutContent;
                if (content != null) {
                    content.setVisibility(View.GONE);
                }
                View noData = this.layoutNodata;
                if (noData != null) {
                    noData.setVisibility(View.VISIBLE);
                }
                Toast.makeText(this.mActivity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Turns the claimed codes into a confirmation dialog, or shows the server message when the
     * reply is not a success.
     */
    private void onReceiveCodeResponse(Response<ActionGenerateCodeResult> response) {
        Activity activity = this.mActivity;
        if (activity == null || activity.isFinishing() || response == null || response.body() == null) {
            return;
        }
        ActionGenerateCodeResult body = response.body();
        if (body == null) {
            Toast.makeText(this.mActivity, getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            return;
        }
        int errorCode = body.getErrorCode();
        // checkToken lets any code other than -1 and -2 through, so the code must also be compared
        // with 0 here.
        if (checkToken(errorCode) && errorCode == 0) {
            ArrayList<String> data = body.getData();
            // A success with no codes ends silently, with no dialog and no toast.
            if (data == null || data.isEmpty()) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            Iterator<String> it = data.iterator();
            // Each code is followed by the same separator, so the joined text ends with one extra
            // separator after the last code.
            while (it.hasNext()) {
                sb.append(it.next() + ngun.fwxn(14462));
            }
            String buttonText = ngun.fwxn(14463);
            String title = ngun.fwxn(14464);
            // The two branches differ only in the leading text: one for several codes and one for
            // a single code; both cut the last two characters off the joined text.
            if (data.size() > 1) {
                showDialogConfirm(title, ngun.fwxn(14465) + sb.substring(0, sb.length() - 2), buttonText);
                return;
            } else {
                showDialogConfirm(title, ngun.fwxn(14466) + sb.substring(0, sb.length() - 2), buttonText);
                return;
            }
        }
        Toast.makeText(this.mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * On a successful rating, updates the stars, the rate text and the cached promotion so the
     * screen and the model agree.
     */
    private void onReceiveRatingResponse(Response<ActionRateCommentResult> response) {
        ActionRateCommentResult body = response.body();
        if (body == null) {
            return;
        }
        int errorCode = body.getErrorCode();
        if (this.mActivity != null && checkToken(errorCode) && errorCode == 0) {
            // The returned count drives the star widget, while the rate text shows the total
            // rating from the reply.
            int count = body.getCount();
            if (!this.mActivity.isFinishing()) {
                Toast.makeText(this.mActivity, ngun.fwxn(14467), Toast.LENGTH_SHORT).show();
            }
            RatingBar ratingBar = this.ratingBar;
            if (ratingBar != null) {
                ratingBar.setStar(count);
            }
            TextView textView = this.tvNumberRate;
            if (textView != null) {
                textView.setText(ngun.fwxn(14468) + body.getNumRate() + ngun.fwxn(14469));
            }
            PrivilegePromotionInfo privilegePromotionInfo = this.promotionInfo;
            if (privilegePromotionInfo != null) {
                privilegePromotionInfo.setRateCount(count);
                this.promotionInfo.setTotalRate(body.getNumRate());
                return;
            }
            return;
        }
        // A rating reply that is not a success gets only the generic error, not the server
        // message.
        Activity activity = this.mActivity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Toast.makeText(this.mActivity, getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing once the host activity is gone or finishing, since a dialog cannot be shown on
     * a dead window.
     */
    private void showDialogConfirm(String title, String message, String buttonText) {
        Activity activity = this.mActivity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The confirm callback is null, so the button only closes the dialog.
        NDialogConfirm nDialogConfirm = new NDialogConfirm((Context) this.mActivity, message, (OnDialogConfirm) null);
        nDialogConfirm.setTvConfirmRegister(buttonText);
        nDialogConfirm.setTitle(title);
        nDialogConfirm.show();
    }

    /**
     * Only called from onClick after a null check on promotionInfo, which this method reads to
     * preset the user's earlier rating.
     */
    private void showRatingDialog() {
        new NRatingDialog(this.mActivity, new OnRateDialog() {
            @Override
            public void onBtnYesClick(String str, int rate) {
                // The promotion is checked again when the user confirms, because time passes
                // between opening the rating dialog and confirming it.
                if (DetailPrivilegePromotionDialog.this.mActivity == null || UserModel.loadData(DetailPrivilegePromotionDialog.this.getContext()).getToken() == null) {
                    return;
                }
                if (DetailPrivilegePromotionDialog.this.promotionInfo == null) {
                    Toast.makeText(DetailPrivilegePromotionDialog.this.mActivity, DetailPrivilegePromotionDialog.this.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (DetailPrivilegePromotionDialog.this.callRatePromotion != null) {
                    DetailPrivilegePromotionDialog.this.callRatePromotion.cancel();
                }
                DetailPrivilegePromotionDialog.this.callRatePromotion = NetWorkController.rateAccumulation(new ViettelCallback<ActionRateCommentResult>() {
                    @Override
                    public void onViettelFailure(Call<ActionRateCommentResult> call) {
                        if (Utils.isNullContext(DetailPrivilegePromotionDialog.this.getContext())) {
                            return;
                        }
                        if (DetailPrivilegePromotionDialog.this.mActivity != null && !DetailPrivilegePromotionDialog.this.mActivity.isFinishing()) {
                            DetailPrivilegePromotionDialog detailPrivilegePromotionDialog = DetailPrivilegePromotionDialog.this;
                            Toast.makeText(detailPrivilegePromotionDialog.mActivity, detailPrivilegePromotionDialog.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onViettelSuccess(Call<ActionRateCommentResult> call, Response<ActionRateCommentResult> response) {
                        if (Utils.isNullContext(DetailPrivilegePromotionDialog.this.getContext())) {
                            return;
                        }
                        DetailPrivilegePromotionDialog.this.onReceiveRatingResponse(response);
                    }
                }, UserModel.loadData(DetailPrivilegePromotionDialog.this.getContext()).getToken(), DetailPrivilegePromotionDialog.this.promotionInfo.getId(), UserModel.loadData(DetailPrivilegePromotionDialog.this.getContext()).getPhoneNumber(), rate);
            }
        }, this.promotionInfo.getUserRate()).show();
    }

    /**
     * Resolves every view used by the rest of the class from the inflated layout; it must run
     * before initView and initData, which use these fields without null checks.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.imgBanner = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_banner);
        this.tvSaleOff = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_sale_off_compact);
        this.tvPartnerName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name_accu);
        this.tvNumberRate = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_number_rate);
        this.tvNumberRates = (TextView) view.findViewById(R.id.tv_number_rates);
        this.tvNumberComment = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_number_comment);
        this.tvNumberShare = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_number_share);
        this.tvDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_desc_accu);
        this.tvSaleOffInfo = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_sale_off);
        this.tvEndDate = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_end_date);
        this.btnReceive = view.findViewById(com.sellania.myviettel.R.id.btn_receive);
        this.lvShop = (RecyclerView) view.findViewById(R.id.list_shops);
        this.progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        this.ratingBar = (RatingBar) view.findViewById(com.sellania.myviettel.R.id.rating_bar);
        this.layoutNodata = view.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        this.tvPhone = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_phone);
        // This id comes from a different resource class than the other lookups, so the layout must
        // hold a view with that id.
        this.layoutContent = view.findViewById(com.obritec.sdk.R.id.layout_content);
        this.divider2 = view.findViewById(com.sellania.myviettel.R.id.divider_2);
        this.tvPartnerTitle = (TextView) view.findViewById(R.id.tv_partner_title);
        this.tvPartnerDescription = (TextView) view.findViewById(R.id.tv_partner_description);
        this.imgGiftBoxInDetail = (ImageView) view.findViewById(com.sellania.myviettel.R.id.giftBoxInDetail);
    }

    // Returns false and sends the user back to login when the session is invalid or expired.
    public boolean checkToken(int errorCode) {
        // Only -1 (session timed out) and -2 (login rejected) stop the caller; every other code
        // returns true, including other failures.
        if (errorCode != -2) {
            if (errorCode == -1) {
                // Redirecting is skipped when the login screen is already the current activity, so
                // no second login flow is started, but the method still returns false.
                if (!(((ApplicationController) getContext().getApplicationContext()).getmActivity() instanceof LoginV3Activity)) {
                    Toast.makeText(this.mActivity, getString(com.sellania.myviettel.R.string.time_out), Toast.LENGTH_SHORT).show();
                    goToLogin("");
                }
                return false;
            }
            return true;
        }
        if (!(((ApplicationController) getContext().getApplicationContext()).getmActivity() instanceof LoginV3Activity)) {
            // For -2 the stored user is cleared before the redirect in addition to the clearing
            // inside goToLogin.
            UserModel.clear(getContext());
            Toast.makeText(this.mActivity, getString(com.sellania.myviettel.R.string.login_response), Toast.LENGTH_SHORT).show();
            goToLogin("");
        }
        return false;
    }

    /**
     * Logs out locally and restarts from the splash screen; the str argument goes into the intent
     * extras as is.
     */
    public void goToLogin(String str) {
        UserModel.clear(getContext());
        TempMemUtil.clearAll();
        // The login screen as host needs no redirect, but the stored user and temp memory are
        // already cleared at that point.
        if (getContext() instanceof LoginV3Activity) {
            return;
        }
        Intent intent = new Intent(getContext(), SplashActivity.class);
        intent.putExtra(ngun.fwxn(14470), true);
        intent.putExtra(ngun.fwxn(14471), str);
        String extraKey = ngun.fwxn(14472);
        // One extra from the host activity's own intent is copied to the splash screen under the
        // same key, so that value survives the restart.
        intent.putExtra(extraKey, getActivity().getIntent().getStringExtra(extraKey));
        // The splash screen starts in a fresh task with the old back stack removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The logout event is posted before the new task starts so subscribers can react while
        // their screens still exist.
        EventBus.getDefault().post(new EventBusLogout());
        startActivity(intent);
        dismiss();
    }

    /**
     * Fills every detail view from promotionInfo; it returns early when there is no data or when
     * the views are not bound yet, as when setData runs before onCreateView.
     */
    public void initData() {
        PrivilegePromotionInfo privilegePromotionInfo = this.promotionInfo;
        if (privilegePromotionInfo == null || this.tvPartnerName == null) {
            return;
        }
        ArrayList<String> imageUrl = privilegePromotionInfo.getImageUrl();
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Only the first image URL is used for the banner.
            ImageLoader.getInstance().displayImage(imageUrl.get(0), this.imgBanner, Constants.optionHotPromotion);
        }
        // An empty percent or one matching the special value shows the gift box icon instead of
        // the discount text; any other value, for example "20", is wrapped into the sale-off label
        // and the icon is hidden.
        if (TextUtils.isEmpty(this.promotionInfo.getPercent())) {
            this.imgGiftBoxInDetail.setVisibility(View.VISIBLE);
            this.tvSaleOff.setVisibility(View.GONE);
        } else if (ngun.fwxn(14473).equalsIgnoreCase(this.promotionInfo.getPercent())) {
            this.imgGiftBoxInDetail.setVisibility(View.VISIBLE);
            this.tvSaleOff.setVisibility(View.GONE);
        } else {
            this.tvSaleOff.setText(ngun.fwxn(14474) + this.promotionInfo.getPercent() + ngun.fwxn(14475));
            this.imgGiftBoxInDetail.setVisibility(View.GONE);
        }
        this.tvPartnerName.setText(this.promotionInfo.getPartnerName());
        this.tvSaleOffInfo.setText(this.promotionInfo.getTitle());
        this.tvDescription.setText(this.promotionInfo.getDescription());
        this.tvPhone.setText(ngun.fwxn(14476) + this.promotionInfo.getPhone());
        // With no partner detail the whole partner section, divider and title included, is hidden
        // rather than shown empty.
        if (this.promotionInfo.getDetail() != null && !this.promotionInfo.getDetail().isEmpty()) {
            this.tvPartnerDescription.setText(this.promotionInfo.getDetail());
        } else {
            this.divider2.setVisibility(View.GONE);
            this.tvPartnerTitle.setVisibility(View.GONE);
            this.tvPartnerDescription.setVisibility(View.GONE);
        }
        String rateSuffix = ngun.fwxn(14477);
        String ratePrefix = ngun.fwxn(14478);
        // The conditional text set here is overwritten a few lines below, so the rate text ends up
        // showing the total rating.
        if (this.promotionInfo.getRateCount() > 0) {
            this.tvNumberRate.setText(ratePrefix + this.promotionInfo.getRateCount() + rateSuffix);
        }
        this.tvNumberComment.setText(this.promotionInfo.getCommentCount() + ngun.fwxn(14479));
        this.tvNumberRates.setText(this.promotionInfo.getTotalRate() + ngun.fwxn(14480));
        this.tvNumberShare.setText(ngun.fwxn(14481));
        this.tvNumberRate.setText(ratePrefix + this.promotionInfo.getTotalRate() + rateSuffix);
        this.ratingBar.setStar(this.promotionInfo.getRateCount());
        ArrayList<ShopModel> listShop = this.promotionInfo.getListShop();
        // The shop list keeps no adapter when there are no shops, so the list stays empty.
        if (listShop == null || listShop.isEmpty()) {
            return;
        }
        this.lvShop.setAdapter(new SimpleTextAdapter(listShop));
    }

    @Override
    public void onClick(View view) {
        // Each action maps to one view id wired up in initView.
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btnRetry:
                // Retry repeats the full details request with the same id and location.
                getPromotionInfo();
                return;
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                return;
            case com.sellania.myviettel.R.id.btn_receive:
                generateCode();
                return;
            case com.sellania.myviettel.R.id.img_location:
                goToMap();
                return;
            case com.sellania.myviettel.R.id.layout_action_comment:
                // The comment screen receives the cached promotion as an intent extra.
                Intent intent = new Intent(this.mActivity, NAllCommentAccumulationDialog.class);
                intent.putExtra(ngun.fwxn(14489), this.promotionInfo);
                this.mActivity.startActivity(intent);
                return;
            case com.sellania.myviettel.R.id.layout_action_rate:
                if (this.promotionInfo != null) {
                    showRatingDialog();
                    return;
                }
                return;
            case com.sellania.myviettel.R.id.layout_action_share:
                if (this.promotionInfo != null) {
                    Intent shareIntent = new Intent(ngun.fwxn(14485));
                    shareIntent.setType(ngun.fwxn(14486));
                    // Only the promotion website is shared, through the system chooser.
                    shareIntent.putExtra(ngun.fwxn(14487), this.promotionInfo.getWebsite());
                    startActivity(Intent.createChooser(shareIntent, ngun.fwxn(14488)));
                    return;
                }
                return;
            case com.sellania.myviettel.R.id.tv_phone:
                PrivilegePromotionInfo privilegePromotionInfo = this.promotionInfo;
                if (privilegePromotionInfo != null) {
                    String phone = privilegePromotionInfo.getPhone();
                    if (phone == null || phone.isEmpty()) {
                        return;
                    }
                    // A number that does not start with 0 gets a prefix added in front of it
                    // before the dial URI is built.
                    if (phone.charAt(0) != '0') {
                        phone = ngun.fwxn(14482).concat(phone);
                    }
                    String str = ngun.fwxn(14483) + phone.trim();
                    Intent callIntent = new Intent(ngun.fwxn(14484));
                    callIntent.setData(Uri.parse(str));
                    this.mActivity.startActivity(callIntent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Views are bound first, then the host activity is stored; initView needs it for the shop
        // list layout manager.
        View view = layoutInflater.inflate(R.layout.dialog_detail_privilege_acc, viewGroup, false);
        bindViewsByRBKPlugin(view);
        // Only these two activity types are accepted as host; with any other, mActivity stays null
        // and most actions quietly do nothing.
        if (getActivity() instanceof BaseActivity) {
            this.mActivity = (BaseActivity) getActivity();
        } else if (getActivity() instanceof ViettelBaseActivity) {
            this.mActivity = (ViettelBaseActivity) getActivity();
        }
        initView(view);
        PrivilegePromotionInfo privilegePromotionInfo = this.promotionInfo;
        // A missing promotion or one with an empty title counts as not loaded and triggers a fetch
        // by id; otherwise the supplied data is drawn without a request.
        if (privilegePromotionInfo == null || "".equals(privilegePromotionInfo.getTitle())) {
            getPromotionInfo();
            return view;
        }
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Call<ActionGenerateCodeResult> generateCall = this.callGenerateCode;
        if (generateCall != null) {
            generateCall.cancel();
        }
        Call<ActionRateCommentResult> rateCall = this.callRatePromotion;
        if (rateCall != null) {
            rateCall.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a host activity or a login token the spinner and swipe-to-close are not set up.
        if (this.mActivity == null || UserModel.loadData(getContext()).getToken() == null) {
            return;
        }
        PrivilegePromotionInfo privilegePromotionInfo = this.promotionInfo;
        // The spinner stays visible while the details are missing, using the same test as
        // onCreateView.
        if (privilegePromotionInfo == null || "".equals(privilegePromotionInfo.getTitle())) {
            this.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.progressBar.setVisibility(View.GONE);
        }
        // Swipe-to-close is attached only once, on the first resume, and a swipe from the left
        // dismisses the dialog.
        if (this.slidrInterface == null) {
            this.slidrInterface = Slidr.replace(getView().findViewById(com.sellania.myviettel.R.id.container_dialog), new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {
                @Override
                public boolean onSlideClosed() {
                    DetailPrivilegePromotionDialog.this.dismiss();
                    return true;
                }

                @Override
                public void onSlideChange(float f) {
                }

                @Override
                public void onSlideOpened() {
                }

                @Override
                public void onSlideStateChanged(int state) {
                }
            }).build());
        }
    }

    /**
     * Prepares a fetch by id: promotionInfo is left as it is, so onCreateView requests the details
     * unless data was already set.
     */
    public void setData(int id, PrivilegeModel privilegeModel, Location location) {
        this.model = privilegeModel;
        this.id = id;
        this.currentLocation = location;
    }

    /**
     * Lists the promotion's shops, one text row per shop.
     */
    public class SimpleTextAdapter extends RecyclerView.Adapter<SimpleTextAdapter.SimpleTextViewHolder> {
        ArrayList<ShopModel> listShop;

        public class SimpleTextViewHolder extends RecyclerView.ViewHolder {
            View divider;
            TextView tvTitle;

            public SimpleTextViewHolder(View view) {
                super(view);
                this.tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
                this.divider = view.findViewById(R.id.divider);
            }
        }

        /**
         * The list is kept by reference, not copied.
         */
        public SimpleTextAdapter(ArrayList<ShopModel> arrayList) {
            this.listShop = arrayList;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            ArrayList<ShopModel> arrayList = this.listShop;
            if (arrayList != null) {
                return arrayList.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(SimpleTextViewHolder simpleTextViewHolder, int position) {
            ShopModel shopModel = this.listShop.get(position);
            String name = shopModel.getName();
            // A shop with a name shows name, separator and address; without a name only the
            // address is shown.
            if (!TextUtils.isEmpty(name)) {
                simpleTextViewHolder.tvTitle.setText(name + ngun.fwxn(13483) + shopModel.getAddress());
            } else {
                simpleTextViewHolder.tvTitle.setText(shopModel.getAddress());
            }
            // The divider is hidden on the last row only; with three shops rows 0 and 1 show it
            // and row 2 does not.
            simpleTextViewHolder.divider.setVisibility(position == this.listShop.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public SimpleTextViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Rows are inflated from the host activity, so the adapter needs mActivity to be set.
            return new SimpleTextViewHolder(LayoutInflater.from(DetailPrivilegePromotionDialog.this.mActivity).inflate(com.sellania.myviettel.R.layout.item_text_view, viewGroup, false));
        }
    }

    /**
     * Callback type that passes a single comment count to its listener.
     */
    public interface OnReloadCommentListener {
        void onReload(int count);
    }

    /**
     * Connects every action view to onClick and resets the rating bar to zero stars with taps
     * disabled, so the stars only display values.
     */
    private void initView(View view) {
        this.btnReceive.setOnClickListener(this);
        this.ratingBar.setStar(0.0f);
        this.ratingBar.setmClickable(false);
        view.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(this);
        view.findViewById(com.sellania.myviettel.R.id.img_location).setOnClickListener(this);
        view.findViewById(com.sellania.myviettel.R.id.layout_action_rate).setOnClickListener(this);
        view.findViewById(com.sellania.myviettel.R.id.layout_action_comment).setOnClickListener(this);
        view.findViewById(com.sellania.myviettel.R.id.layout_action_share).setOnClickListener(this);
        view.findViewById(com.sellania.myviettel.R.id.btnRetry).setOnClickListener(this);
        this.tvPhone.setOnClickListener(this);
        this.lvShop.setLayoutManager(new LinearLayoutManager(this.mActivity));
    }

    /**
     * Supplies ready data; if its title is not empty, onCreateView draws it without a network
     * request.
     */
    public void setData(PrivilegePromotionInfo privilegePromotionInfo, PrivilegeModel privilegeModel, Location location) {
        this.model = privilegeModel;
        this.promotionInfo = privilegePromotionInfo;
        this.currentLocation = location;
    }

    /**
     * Binds from the activity window's decor view, so the views must be found in that window's
     * hierarchy.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same as the activity overload but searches the dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
