/*
 * Shows the iSign service tab. It reads the home service list cached as JSON in preferences, picks
 * the iSign service, and shows either a registered layout (signature editor and current signature)
 * or an unregistered layout (banner and HTML description). The switch opens a register or cancel
 * confirm dialog. Confirming calls the register endpoint with "REGISTER" or "CANCEL", then reloads
 * the home list, which rewrites the preference and runs setup again. Saving posts the editor text
 * and shows a result dialog whose button clears the editor. mServiceModel is the shared state:
 * setUpISignService sets it, and the dialog and network handlers read its first sub-service.
 */
package com.sellania.myviettelV2.fragment.isign;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.TextJustifier;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.CacheController;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.eventbus.EventBusIsignStatus;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

import app.strings.ngun;

import org.apache.commons.text.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MVIsignFragment extends BaseFragment implements InterfaceContract.Button, View.OnClickListener {
    /**
     * Set by setUpISignService; null when the cached list has no iSign entry. setView then hides
     * every section, and the handlers that read getSubServices().get(0) assume it is set.
     */
    private ServiceModel mServiceModel;
    /**
     * Log tag under which trackingLogIsign prints each tracking payload.
     */
    private String trackingLog = "trackingLog";
    /**
     * Gates the window-open event sent from setView. setMenuVisibility clears it after sending its
     * own event, and getReloadServiceHome clears it before rebuilding, so a reload does not send
     * the event again.
     */
    private boolean trackingLogIsign = true;

    /**
     * Mirrors the last value passed to setMenuVisibility; setView sends its window-open event only
     * while this is true.
     */
    private boolean isVisible = false;
    /**
     * Button ids handed to the result dialogs and checked in onClick(int) to tell their buttons
     * apart.
     */
    private static final int SUCCESS = 1;
    private static final int FAILED = 2;
    /**
     * The success or failure dialog currently on screen. Each new result dismisses it first if it
     * is still showing, so at most one is visible.
     */
    private DialogContainerViewNew memberDialog;


    Switch mSwOnOrOffIsign;
    LinearLayout lnSubServices;
    TextView mTvPricePackageIsign;
    TextView tvCountIsignChar, tvIsign, tvIsignNow;
    ImageView ivIsign, ivBanner;
    UIButtonCustom btnConfirmIsign;
    UIEditTextCustom edtContentIsign;
    TextView tvDesNoRegister;
    LinearLayout lnRegister, lnNotRegister;
    ConstraintLayout viewContaiter;
    AppCompatTextView tvRegisterNow;

    public static MVIsignFragment getInstance() {
        return new MVIsignFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_isign, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View view) {
        bindViewsByRBKPlugin(view);
        // INVISIBLE keeps the card's space in the layout until setView either shows it or removes
        // it with GONE.
        lnSubServices.setVisibility(View.INVISIBLE);
        // Builds the UI synchronously from the cached preference data; no network call is needed
        // on first display.
        setUpISignService();

        // A tracking failure is only printed, so view creation carries on.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "TIEN_ICH_VAS_TAB_ISIGN";
            trackingData.objectType = "TIEN_ICH_VAS_TAB_ISIGN";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpISignService() {
        // This key is the same one getReloadServiceHome writes. When it is absent, Gson returns
        // null for the null string, getServiceISign returns null, and all sections are hidden.
        String jsonSessionServiceHome = mPref.getString("KeyServiceHome", null);
        ArrayList<ServiceHomeData> listServiceHome = new Gson().fromJson(jsonSessionServiceHome, new TypeToken<ArrayList<ServiceHomeData>>() {
        }.getType());
        mServiceModel = getServiceISign(listServiceHome);
        setView();
    }


    @Override
    public void onClick(int buttonId) {
        // Both result-dialog buttons close the dialog and empty the editor. Emptying it fires the
        // text watcher, so the counter resets to "0/300" and the save button is disabled again.
        if (buttonId == SUCCESS || buttonId == FAILED) {
            if (memberDialog != null && memberDialog.isShowing())
                memberDialog.dismiss();
            edtContentIsign.setText("");
            edtContentIsign.clearFocus();
        }
    }


    /**
     * Resources come from two R classes, so ids must be looked up in the package that declares
     * them. Three views forward their clicks to onClickView, which dispatches by view id.
     */
    public void bindViewsByRBKPlugin(View root) {

        mSwOnOrOffIsign = root.findViewById(com.sellania.vietteldiscovery.R.id.missing_call_act_sw_on_off_isign);
        lnSubServices = root.findViewById(R.id.ln_missing_call_act_cv_on_off_isign);
        mTvPricePackageIsign = root.findViewById(com.sellania.vietteldiscovery.R.id.missing_call_act_tv_price_package_isign);
        tvCountIsignChar = root.findViewById(R.id.tv_count_isign);
        tvIsign = root.findViewById(R.id.text_isign);
        tvIsignNow = root.findViewById(R.id.tv_isign_now);
        ivIsign = root.findViewById(R.id.missing_call_act_iv_isign);
        ivBanner = root.findViewById(R.id.iv_banner);
        tvDesNoRegister = root.findViewById(com.sellania.vietteldiscovery.R.id.tv_des_no_register);

        lnRegister = root.findViewById(R.id.ln_register);
        lnNotRegister = root.findViewById(R.id.ln_not_register);
        edtContentIsign = root.findViewById(R.id.edt_isign_new);
        btnConfirmIsign = root.findViewById(R.id.btn_setting_isign);

        viewContaiter = root.findViewById(R.id.layout_container);
        tvRegisterNow = root.findViewById(R.id.tv_register_now);


        // The switch overlay and the detail card both route to onClickView. The overlay opens the
        // register or cancel dialog, and the card opens the detail dialog.
        View missingCallActVOnOffIsign = root.findViewById(com.sellania.vietteldiscovery.R.id.missing_call_act_v_on_off_isign);
        missingCallActVOnOffIsign.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickView(v);
            }
        });
        View missingCallActVOnOffIsignDetail = root.findViewById(R.id.missing_call_cv_on_off_isign);
        missingCallActVOnOffIsignDetail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickView(v);
            }
        });
        btnConfirmIsign.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickView(v);
            }
        });
    }

    /**
     * Convenience overload that binds from an activity's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Convenience overload that binds from a dialog's window decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    private void setView() {
        // Without an iSign service, all three sections are removed (GONE) rather than showing an
        // empty card.
        if (mServiceModel == null) {
            lnNotRegister.setVisibility(View.GONE);
            lnRegister.setVisibility(View.GONE);
            lnSubServices.setVisibility(View.GONE);
        } else {
            lnSubServices.setVisibility(View.VISIBLE);

            // The price label combines the first sub-service's charges, parsed as an integer and
            // formatted, with its cycle. If an exception occurs, such as non-numeric charges, it
            // is swallowed and the label keeps its previous text.
            try {
                mTvPricePackageIsign.setText(getResources().
                        getString(R.string.mca_fee_format_2, NumberUtils.
                                formatPriceNumber(Integer.parseInt(mServiceModel.
                                        getSubServices().get(0).getCharges())), mServiceModel
                                .getSubServices().get(0).getCycle()));
            } catch (Exception e) {
            }
            // Cleared on every rebuild, so a reload after registering or cancelling never keeps
            // half-typed text.
            edtContentIsign.setText("");
            tvIsign.setText(mServiceModel.getShortName());
            // An isReg value of 1 on the first sub-service means the user is registered. Any other
            // value takes the unregistered branch.
            if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
                tvRegisterNow.setVisibility(View.GONE);
                mSwOnOrOffIsign.setChecked(true);

                lnRegister.setVisibility(View.VISIBLE);
                lnNotRegister.setVisibility(View.GONE);
                setUpRegisterIsignContent();
                // Fetches the signature currently stored on the server into tvIsignNow.
                callApigetSignature();
            } else {
                tvRegisterNow.setVisibility(View.VISIBLE);
                mSwOnOrOffIsign.setChecked(false);
                lnRegister.setVisibility(View.GONE);
                lnNotRegister.setVisibility(View.VISIBLE);
                GlideUtils.load(getContext(), mServiceModel.getBannerUrl(), ivBanner);
                // Text justification is applied only on Android 8.0 (API 26) and later; older
                // devices keep the default alignment.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    TextJustifier.justifyText(tvDesNoRegister);
                }
                // Entities are unescaped first so Html.fromHtml sees real tags, then runs of
                // whitespace collapse to one space. Example: "&lt;b&gt;Hi&lt;/b&gt;\n  there"
                // becomes "<b>Hi</b> there".
                String message = StringEscapeUtils.unescapeHtml4(mServiceModel.getMessage()).replaceAll("\\s+", " ");
                tvDesNoRegister.setText(Html.fromHtml(message));
            }
            // With no icon URL, the image view keeps whatever it showed before.
            if (mServiceModel.getIcon() != null) {
                GlideUtils.load(getContext(), mServiceModel.getIcon(), ivIsign);
            }
            // Suppose setMenuVisibility(true) arrives before the view exists. It sends nothing
            // (mServiceModel is null) but sets isVisible, so this branch sends the first
            // window-open event instead.
            if (trackingLogIsign && isVisible) {
                EventCommand eventCommand = new EventCommand(mServiceModel.getServiceId(), getString(R.string.home_isign), "", getString(R.string.home_isign_des), "", GEMConstants.LOAD_WINDOW, CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
                trackingLogIsign("TRACK_EVENT_WINDOW_OPEN", getString(R.string.home_isign), GEMConstants.LOAD_WINDOW, eventCommand);
            }
        }

    }

    /**
     * Adds the close icon and a watcher on the signature editor. The watcher shows "length/300"
     * and enables the save button only while there is text. Example: typing "abc" gives "3/300"
     * with the button active, and deleting everything gives "0/300" with it disabled. The watcher
     * only reports the count and does not shorten the text.
     */
    private void setUpRegisterIsignContent() {
        edtContentIsign.setDrawableIconCloseNew(getContext());
        edtContentIsign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().isEmpty()) {
                    tvCountIsignChar.setText("0/300");
                    btnConfirmIsign.statusDisableBackground616161();
                } else {
                    tvCountIsignChar.setText(charSequence.toString().length() + "/300");
                    btnConfirmIsign.statusActive();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Routes the clicks wired in bindViewsByRBKPlugin: the switch overlay, the detail card and the
     * save button.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case com.sellania.vietteldiscovery.R.id.missing_call_act_v_on_off_isign:
                showDialogRegistOrCancelIsign();
                break;
            case R.id.missing_call_cv_on_off_isign:
                // The detail dialog takes the omnichannel model type, so the current service is
                // converted before being passed on.
                showIsignDetail(com.quarefen.myviettel.omnichanel.model.newService.ServiceModel.getNewServiceModelNew(mServiceModel));
                break;
            case R.id.btn_setting_isign:
                callApiSetSignature();
                break;
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            if (mServiceModel != null) {
                EventCommand eventCommand = new EventCommand(mServiceModel.getServiceId(), getString(R.string.home_isign), "", getString(R.string.home_isign_des), "", GEMConstants.LOAD_WINDOW, CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
                trackingLogIsign("TRACK_EVENT_WINDOW_OPEN", getString(R.string.home_isign), GEMConstants.LOAD_WINDOW, eventCommand);
                trackingLogIsign = false;
            }
            isVisible = true;
        } else isVisible = false;
    }

    /**
     * Confirm dialog for registering. Yes registers the first sub-service and logs a click event.
     * Dismissing resets the switch to match isReg. That value only changes after the reload
     * finishes, so the switch flipped in showDialogRegistOrCancelIsign shows the stored state
     * again until then.
     */
    private void showDialogRegistIsign(String description) {
        NDialogConfirm dialogConfirm = new NDialogConfirm(getContext(), description, new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                registerSubService(getSubServiceModel());
                EventCommand eventCommand = new EventCommand(mServiceModel.getSubServices().get(0).getIdSubServiceCode(), GEMConstants.REGISTER_ISIGN, GEMConstants.APP_BUTTON, getString(R.string.register_confirm_isign_des), "", GEMConstants.CLICK_REGISTER, CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
                trackButtonClick(MVIsignFragment.this, getString(R.string.register_confirm_vt), GEMConstants.SHOW, eventCommand);
            }
        }, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        dialogConfirm.setTitle(getString(R.string.xac_nhan));
        // The description shown is the sub-service's confirm text, set here after construction.
        dialogConfirm.setDesc(mServiceModel.getSubServices().get(0).getConfirm());
        dialogConfirm.setTextButton(getString(R.string.dong_y));
        dialogConfirm.show();
        // Full width, height fitted to the content.
        // The call is made after show().
        dialogConfirm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs on every dismissal, including after Yes, to resync the switch with the stored
        // registration state.
        dialogConfirm.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
                    mSwOnOrOffIsign.setChecked(true);
                } else
                    mSwOnOrOffIsign.setChecked(false);
            }
        });
    }

    /**
     * Flips the switch at once for visual feedback, then opens the cancel dialog when registered
     * (isReg == 1) or the register dialog otherwise. Both dialogs reset the switch on dismissal.
     */
    private void showDialogRegistOrCancelIsign() {
        mSwOnOrOffIsign.setChecked(!mSwOnOrOffIsign.isChecked());
        String desc;
        if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
            desc = mServiceModel.getSubServices().get(0).getIsReg() == 0 ? mServiceModel.getSubServices().get(0).getConfirm() : mServiceModel.getSubServices().get(0).getConfirmCancel();
            NDialogConfirm dialogConfirm = new NDialogConfirm(getContext(), desc, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    EventCommand eventCommand = new EventCommand(mServiceModel.getSubServices().get(0).getIdSubServiceCode(), getString(R.string.unregister_confirm), GEMConstants.APP_BUTTON, getString(R.string.unregister_isign_confirm), "", GEMConstants.CLICK_UNREGISTER, CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
                    trackButtonClick(MVIsignFragment.this, getString(R.string.unregister_confirm), GEMConstants.SHOW, eventCommand);
                    callApiGetCancelRegisterMps();
                }
            }, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));

            dialogConfirm.setTitle(getString(R.string.xac_nhan));
            // The cancel dialog always shows the sub-service's cancel confirmation text.
            dialogConfirm.setDesc(mServiceModel.getSubServices().get(0).getConfirmCancel());
            dialogConfirm.setTextButton(getString(R.string.dong_y));
            dialogConfirm.show();
            dialogConfirm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Same resync as in showDialogRegistIsign: until a reload changes isReg, the switch
            // shows the registered state again.
            dialogConfirm.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mServiceModel.getSubServices().get(0).getIsReg() == 1) {
                        mSwOnOrOffIsign.setChecked(true);
                    } else
                        mSwOnOrOffIsign.setChecked(false);
                }
            });
        } else {
            showDialogRegistIsign(mServiceModel.getSubServices().get(0).getConfirm());

        }
    }

    /**
     * Wraps a conversion of the first sub-service; registerSubService reads its codes from the
     * converted model.
     */
    private ServiceSubModel getSubServiceModel() {
        return ServiceSubModel.getNewServiceSubModel(mServiceModel.getSubServices().get(0));
    }

    /**
     * Cancels through the same register endpoint as registerSubService, passing "CANCEL" and the
     * service's unregister code. Every response with a body shows the server message, and every
     * response reloads the home list. On error code 0, a cached entry keyed with the phone number
     * is cleared first.
     */
    private void callApiGetCancelRegisterMps() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (response.body() != null) {
                    SimpleResult simpleResult = response.body();
                    DialogUtils.dismissProgressDialog();
                    // The error code is first passed to Utils.checkToken; only when it returns
                    // true is the code compared with 0.
                    if (Utils.checkToken(getActivity(), simpleResult.getErrorCode(), mPref)) {
                        if (simpleResult.getErrorCode() == 0) {
                            //Xoa cache
                            CacheController.instance.clearCache(new StringBuilder(ngun.fwxn(15115)).append(mToken.getPhoneNumber()).toString());
                            getReloadServiceHome();
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            DialogUtils.dismissProgressDialog();
                        } else {
                            getReloadServiceHome();
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            DialogUtils.dismissProgressDialog();
                        }
                    } else {
                        getReloadServiceHome();
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        DialogUtils.dismissProgressDialog();
                    }
                } else {
                    getReloadServiceHome();
                    DialogUtils.dismissProgressDialog();
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // If the fragment has lost its context, it returns without a toast or dismissal.
                if (Utils.isNullContext(getContext())) return;
                Toast.makeText(getContext(), getString(R.string.quy_khach_quay_lai_sau), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }
        }, UserModel.loadData(getContext()).getToken(), mServiceModel.getSubServices().get(0).getSubServiceCode(), "CANCEL", mServiceModel.getUnregisterCode());
    }

    /**
     * Sticky delivery on the main thread means a status posted before onStart registered this
     * fragment still triggers a reload. While the event stays sticky, it is delivered again on
     * each later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onIsignStatus(EventBusIsignStatus event) {
        getReloadServiceHome();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onStart. Events are no longer received once the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, so this check covers repeated
        // onStart calls without an unregister in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sends "REGISTER" with the sub-service's register code. With a body, when checkToken passes,
     * the server message is shown. On error code 0, a cached entry keyed with the phone number is
     * cleared, the current signature is fetched for the newly shown editor, and the home list is
     * reloaded. A non-zero code also reloads.
     */
    public void registerSubService(ServiceSubModel serviceSubModel) {
        String registerCode = serviceSubModel.getRegisterCode();
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // Returns before touching the UI if the fragment is detached.
                if (Utils.isNullContext(getContext())) return;
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    SimpleResult simpleResult = response.body();
                    if (Utils.checkToken(getActivity(), simpleResult.getErrorCode(), mPref)) {
                        com.sellania.myviettel.util.Toast.showToast(getContext(), response.body().getMessage());
                        DialogUtils.dismissProgressDialog();

                        if (simpleResult.getErrorCode() == 0) {
                            //Xoa cache
                            CacheController.instance.clearCache(new StringBuilder(ngun.fwxn(15116)).append(mToken.getPhoneNumber()).toString());
                            // cap nhaapt chu ky
                            callApigetSignature();
                            getReloadServiceHome();
                        } else {
                            getReloadServiceHome();
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            DialogUtils.dismissProgressDialog();
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getContext())) return;

                // A transport failure still reloads, so the view reflects whatever state the
                // server now holds.
                getReloadServiceHome();
                Toast.makeText(getContext(), getResources().getString(R.string.quy_khach_quay_lai_sau), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }
        }, UserModel.loadData(getContext()).getToken(), serviceSubModel.getSubServiceCode(), "REGISTER", registerCode);
    }

    /**
     * Walks every group and every service in order and converts the first service whose id
     * matches. It returns null for a null or empty list, for groups without services, or when
     * nothing matches.
     */
    private ServiceModel getServiceISign(ArrayList<ServiceHomeData> serviceHomeDataArrayList) {
        if (serviceHomeDataArrayList != null && serviceHomeDataArrayList.size() > 0) {
            for (ServiceHomeData serviceHomeData : serviceHomeDataArrayList) {
                if (serviceHomeData.getServices() != null && serviceHomeData.getServices().size() > 0) {
                    for (com.quarefen.myviettel.omnichanel.model.newService.ServiceModel serviceModel : serviceHomeData.getServices()) {
                        // id of the iSign service in the home service list
                        if (serviceModel.getService_id().equals("QXJ0aWNs15aa35855380d2")) {
                            return ServiceModel.getNewServiceModel(serviceModel);
                        }
                    }
                }
            }
        }
        return null;
    }

    public void getReloadServiceHome() {
        // Cleared up front so the setView run that follows the reload does not send another
        // window-open event.
        trackingLogIsign = false;
        // When offline, it shows a toast, dismisses any spinner a caller opened, and keeps the
        // current view as it is.
        if (!NetworkUtils.isConnect(getActivity())) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        // The in-session cache is keyed by "SERVICE_HOME_" plus the phone number, and
        // onCreateCallIfNeed supplies the home-list call for loadCacheOrCallApi.
        new CachedResponseCallback<ServiceHomeResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "SERVICE_HOME_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<ServiceHomeResult> onCreateCallIfNeed() {
                return com.quarefen.myviettel.network.NetWorkController.getServiceHomeCall(mToken.getToken());
            }

            @Override
            public void onGetResult(ServiceHomeResult data) {
                DialogUtils.dismissProgressDialog();
                if (data.getErrorCode() == 0) {
                    // The data is written to preferences before the rebuild because
                    // setUpISignService reads it from there, not from the result object.
                    mPref.putString("KeyServiceHome", new Gson().toJson(data.getData()));
                    mPref.commit();
                    setUpISignService();
                } else {
                    // A non-zero error code hides all sections, the same as when no iSign service
                    // exists.
                    lnNotRegister.setVisibility(View.GONE);
                    lnRegister.setVisibility(View.GONE);
                    lnSubServices.setVisibility(View.GONE);
                }
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getContext())) return;
                com.sellania.myviettel.util.Toast.showToastShort(getContext(), getResources().getString(R.string.quy_khach_quay_lai_sau));
            }
        }.loadCacheOrCallApi();
    }

    private void showIsignDetail(com.quarefen.myviettel.omnichanel.model.newService.ServiceModel serviceModel) {
        NDetailServiceDialog detailServiceDialog = new NDetailServiceDialog();
        // Flags the converted model as the iSign service before handing it to the detail dialog.
        serviceModel.setIsignService(true);
        detailServiceDialog.setData(serviceModel, 3, getString(R.string.isign_service_package), false);
        detailServiceDialog.setStyle(1, android.R.style.Theme_Translucent_NoTitleBar);
        detailServiceDialog.show(getActivity().getSupportFragmentManager(), getString(R.string.detail_service_new));
    }

    /**
     * Static entry point the anonymous dialog listeners use to log a button-click event through
     * the given fragment.
     */
    public static void trackButtonClick(MVIsignFragment mvIsignFragment, String title, String action, EventCommand eventCommand) {
        mvIsignFragment.trackingLogIsign("TRACK_EVENT_BUTTON_CLICK", title, action, eventCommand);
    }

    /**
     * The title goes into serviceCode, the action into packCode, and the EventCommand is
     * serialized to JSON as eventCommand. Any exception, such as getString on a detached fragment,
     * is printed and swallowed so tracking cannot interrupt the flow that called it.
     */
    private void trackingLogIsign(String eventType, String title, String action, EventCommand eventCommand) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = eventType;
            trackingData.objectType = getString(R.string.screen_isign);

            EventData eventData = new EventData();
            eventData.serviceCode = title;
            eventData.packCode = action;
            eventData.eventCommand = new Gson().toJson(eventCommand);
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
            Log.e(trackingLog, trackingData.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update chữ ký số đã đăng kí trên hệ thống cho khách hàng
     */
    private void callApiSetSignature() {
        // Posts the editor's current text as the new signature. On error code 0, it refreshes the
        // displayed signature and shows the success dialog; otherwise it shows the failure dialog
        // with the server message.
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.setSignature(new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        callApigetSignature();
                        showSuccessDialog(response.body().getMessage());

                    } else {
                        showFailedDialog(response.body().getMessage());
                    }
                    DialogUtils.dismissProgressDialog();
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // Returns before the toast when the fragment has no context.
                if (Utils.isNullContext(getContext())) return;
                Toast.makeText(getContext(), getResources().getString(R.string.quy_khach_quay_lai_sau), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }
        }, UserModel.loadData(getContext()).getToken(), edtContentIsign.getText().toString());
    }

    /**
     * Hiển thị view Thành công
     */
    private void showSuccessDialog(String message) {
        // The builder gets this fragment as its button listener, so the button with id SUCCESS
        // reaches onClick(int), which closes the dialog and clears the editor.
        if (memberDialog != null && memberDialog.isShowing()) memberDialog.dismiss();
        memberDialog = new EasyDialogBuilderNew(getContext(), this)
                .appendMargin(32)
                .appendImage(com.sellania.vietteldiscovery.R.drawable.ic_success_mca)
                .appendMargin(20)
                .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProRegular(getContext())
                        , com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(45)
                .appendButton(getString(R.string.hoan_tat), this, SUCCESS, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), 148, 40)
                .appendMargin(22)
                .build();
        memberDialog.show();
    }

    /**
     * Hiển thị view Thất Bại
     */
    private void showFailedDialog(String message) {
        // Same layout as the success dialog. The FAILED button also clears the editor through
        // onClick(int), so the user types the signature again.
        if (memberDialog != null && memberDialog.isShowing()) memberDialog.dismiss();
        memberDialog = new EasyDialogBuilderNew(getContext(), this)
                .appendMargin(32)
                .appendImage(R.drawable.ic_failed_mca)
                .appendMargin(26)
                .appendText(message,
                        com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProRegular(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D,
                        Gravity.CENTER)
                .appendMargin(6)
                .appendButton(getString(R.string.thanh_toan_reinput), this, FAILED, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), 148, 40)
                .appendMargin(26)
                .build();
        memberDialog.show();
    }

    /**
     * Get Thông tin chữ ký hiện tại của khách hàng
     */
    private void callApigetSignature() {
        // Shows a progress dialog and loads the signature stored for the user. A null current
        // signature shows the default text string; a non-zero error code shows the server message
        // as a toast.
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getSignature(new CommonCallback<MVSignature>(getActivity()) {
            @Override
            public void onSuccess(Call<MVSignature> call, Response<MVSignature> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        MVSignature mvSignature = response.body();
                        if (mvSignature.getData().getCurrentSignature() == null) {
                            tvIsignNow.setText(getResources().getString(R.string.signature_current_default));
                        } else {
                            tvIsignNow.setText(mvSignature.getData().getCurrentSignature());
                        }
                        DialogUtils.dismissProgressDialog();
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        DialogUtils.dismissProgressDialog();
                    }
                }
            }

            @Override
            public void onError(Call<MVSignature> call) {
                super.onError(call);
                // A detached fragment returns before the toast.
                if (Utils.isNullContext(getContext())) return;
                Toast.makeText(getContext(), getResources().getString(R.string.quy_khach_quay_lai_sau), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }
        }, UserModel.loadData(getContext()).getToken());
    }

    @Override
    public void onClick(View view) {
        // Clears and unfocuses the signature editor, the same as the result dialogs' buttons do.
        edtContentIsign.setText("");
        edtContentIsign.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the root container to the keyboard-hiding helper each time the fragment resumes.
        CommonUtils.setHideKeyBoard(requireActivity(), viewContaiter);
    }

}
