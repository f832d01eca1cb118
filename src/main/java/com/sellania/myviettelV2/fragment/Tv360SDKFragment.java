/*
 * Hosts the TV360 SDK view inside a tab and supplies it with an access token. onCreateView reads
 * the cached footer config to decide whether the tab opens by default, then calls startCallApis to
 * pick a token. A user without an app token gets none; otherwise a cached TV360 token is used
 * while it is inside its expiry window, and a fresh auth or refresh request is made when it is
 * not. Each path ends in openTv360WithAccToken, which rebinds the shared SDK instance to this
 * view. Separately, onStart schedules a one-minute view log through logGamiHandler, which onStop
 * and onDestroy cancel.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.myclip.myclip_home.model.RequestBodyRefeshToken;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.view.Tv360View;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class Tv360SDKFragment extends Fragment {
    /**
     * Bound from R.id.tv360_view when the layout is inflated; openTv360WithAccToken hands it to
     * the SDK singleton, so it must be bound first.
     */
    Tv360View tv360View;
    /**
     * Gate for startCallApis: while it is false, nothing is loaded into the SDK view. onCreateView
     * sets it only when the footer entry with code tv360 has isDefaultOpen equal to 1.
     */
    public boolean isUserViewed = false;
    /**
     * Created in onStart and holds only the delayed view-tracking post; it is cleared in onStop
     * and onDestroy.
     */
    private Handler logGamiHandler;

    public static Tv360SDKFragment newInstance() {
        return new Tv360SDKFragment();
    }

    /**
     * Looks up the SDK view under a given root; the Activity and Dialog overloads pass their
     * window's decor view here.
     */
    public void bindViewsByRBKPlugin(View view) {
        tv360View = view.findViewById(R.id.tv360_view);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tv360_sdk, container, false);
        bindViewsByRBKPlugin(view);
        tv360View = view.findViewById(R.id.tv360_view);
        // Open the tv360 tab right away when the footer config marks it as default
        for (FooterModel footer : SharedPref.loadFooterConfigCache(getContext())) {
            if ("tv360".equalsIgnoreCase(footer.getCode())) {
                if (footer.getIsDefaultOpen() == 1) {
                    isUserViewed = true;
                }
                // Only the first footer entry with code tv360 is considered; the loop stops there
                // whether or not that entry is default-open.
                break;
            }
        }
        // Runs after the flag is set, so a default-open tab starts loading as soon as its view
        // exists.
        startCallApis();
        return view;
    }


    /**
     * An empty app token is treated as a guest, and the SDK opens with no access token; otherwise
     * authTV360 checks the cached TV360 credentials first.
     */
    public void startCallApis() {
        if (isUserViewed) {
            if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                openTv360WithAccToken("");
            } else {
                authTV360();
            }
        }
    }

    @OptIn(markerClass = {})
    private void openTv360WithAccToken(String token) {
        try {
            // A null or empty token is sent as an empty string, which opens the SDK without a
            // Bearer header; a real token gets the Bearer prefix.
            if (null != token && !token.isEmpty()) {
                Tv360Sdk.getmInstance().setAccessToken("Bearer " + token);
            } else {
                Tv360Sdk.getmInstance().setAccessToken("");
            }
            // Releases whatever view the singleton held before binding this one. It then
            // initialises the view, loads settings, attaches the view and gives the SDK this
            // activity's fragment manager, in that order.
            Tv360Sdk.getmInstance().releaseTv360View();
            tv360View.init(this.getContext(), Tv360Sdk.getmInstance());
            Tv360Sdk.getmInstance().getSetting(true);
            Tv360Sdk.getmInstance().setTv360View(tv360View);
            Tv360Sdk.getmInstance().setmFragmentManager(this.getActivity().getSupportFragmentManager());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public void onDestroy() {
        if (logGamiHandler != null) {
            logGamiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        if (logGamiHandler != null) {
            logGamiHandler.removeCallbacksAndMessages(null);
        }
        logGamiHandler = new Handler();
        // Cancelling before posting keeps at most one pending post. The log is sent only if the
        // fragment stays started for 60,000 ms, because onStop removes the post.
        logGamiHandler.postDelayed(() -> trackDiscoverView(), 60000L);
        super.onStart();
    }

    @Override
    public void onStop() {
        if (logGamiHandler != null) {
            logGamiHandler.removeCallbacksAndMessages(null);
        }
        super.onStop();
    }

    void trackDiscoverView() {
        // The delayed post may run after the fragment has detached, so a null context skips the
        // log.
        if (getContext() != null) {
            TrackLogGami.getInstance(getContext()).addTrackData("discover_view_tv360", 1L);
        }
    }

    private void authTV360() {

        // A missing or empty expiryDuration in the cached result means there is no stored token to
        // reuse, so a fresh auth request is made with the app token.
        if (SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration() == null || SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration().isEmpty()) {
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.authTV360(UserModel.loadData(getContext()).getToken(), new CommonCallback<AuthTV360Result>(getActivity()) {
                @Override
                public void onError(Call<AuthTV360Result> call) {
                    // On a network error the SDK still opens, without a token, so the tab is not
                    // left empty.
                    openTv360WithAccToken("");
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                    // Returns before touching dialogs or views when the fragment has lost its
                    // context.
                    if (Utils.isNullContext(Tv360SDKFragment.this.getContext())) {
                        return;
                    }
                    super.onSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        // Error code 0 marks success for this call. The body is stamped with the
                        // current time so a later authTV360 can measure its age, then stored.
                        if (response.body().getErrorCode() == 0) {
                            response.body().setTimeCallApi(System.currentTimeMillis());
                            SharedPref.setDataAuthTV360(getActivity(), response.body());
                            openTv360WithAccToken(response.body().getDataAuthTV360().getAccessToken());
                        } else {
                            openTv360WithAccToken("");
                            Toast.customToastFullContent(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG);
                        }

                    } else {
                        openTv360WithAccToken("");
                        Toast.customToastFullContent(getActivity(), Tv360SDKFragment.this.getString(R.string.error_fail_default), Toast.LENGTH_LONG);
                    }
                }
            });
        } else {
            long time = System.currentTimeMillis();
            long timeCallApi = SharedPref.getDataAuthTV360(getActivity()).getTimeCallApi();
            long expiryDuration = Long.parseLong(SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration());
            // The age in milliseconds is compared with expiryDuration parsed as a long, so the
            // stored value is read as milliseconds. Example: with timeCallApi 1,000,000,
            // expiryDuration "3600000" and now 4,700,000, the age of 3,700,000 exceeds the limit
            // and the token is refreshed; at now 4,500,000 the cached access token is used
            // instead. A non-numeric duration makes Long.parseLong throw NumberFormatException.
            if (time - timeCallApi > expiryDuration) {
                //Expired
                callRefreshTokenTv360();
            } else {
                openTv360WithAccToken(SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getAccessToken());
            }

        }


    }

    /**
     * Trades the stored refresh token, together with the device id, for new TV360 credentials.
     * Every outcome ends by opening the SDK, with the new access token on success and none
     * otherwise.
     */
    private void callRefreshTokenTv360() {
        DialogUtils.showProgressDialog(getActivity());
        RequestBodyRefeshToken request = new RequestBodyRefeshToken();
        request.setRefreshToken(SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getRefreshToken());
        request.setDeviceId(Utilities.getIMEI(ApplicationController.getInstance()));
        NetWorkController.refreshTokenTabPhim(request,
                new CommonCallback<AuthTV360Result>(getActivity()) {
                    @Override
                    public void onError(Call<AuthTV360Result> call) {
                        openTv360WithAccToken("");
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                        if (Utils.isNullContext(Tv360SDKFragment.this.getContext())) {
                            return;
                        }
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // Success here is error code 200, whereas authTV360 checks for 0; the body
                        // is stored as returned.
                        if (response.body() != null && response.body().getErrorCode() == 200) {
                            SharedPref.setDataAuthTV360(getActivity(), response.body());
                            openTv360WithAccToken(response.body().getDataAuthTV360().getAccessToken());
                        } else {
                            openTv360WithAccToken("");
                            // Shows the server's message when there is one, otherwise the generic
                            // failure string.
                            if (response.body() != null && !StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                Toast.customToastFullContent(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG);
                            } else {
                                Toast.customToastFullContent(getActivity(), Tv360SDKFragment.this.getString(R.string.error_fail_default), Toast.LENGTH_LONG);
                            }
                        }
                    }
                });
    }


}
