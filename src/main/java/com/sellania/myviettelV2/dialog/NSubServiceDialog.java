/*
 * Shows a list of sub-services in a dialog fragment and lets the user register or cancel each one.
 * The constructor stores the list, header and service type. onCreateView binds the views, builds
 * the adapter and sends a screen-open tracking event, and onResume adds a swipe-from-left gesture
 * that closes the dialog. Each row's switch drives the flow: a logged-out user goes to the login
 * screen with request code 101, while a logged-in user sees a confirm dialog, after which
 * registerSubService or a ViettelPay pre-order and web view runs. Results rewrite isReg on the
 * shared listSubService entry, redraw the adapter and post reload events on EventBus.
 */
package com.sellania.myviettelV2.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadSubServiceEvent;
import com.quarefen.myviettel.omnichanel.eventbus.UpdateDetailServiceEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.parser.Parser;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The lint suppression allows the extra constructor that takes arguments. All working state
 * arrives through that constructor, not through fragment arguments.
 */
@SuppressLint("ValidFragment")
public class NSubServiceDialog extends DialogFragment {
    /**
     * This is the same list object the adapter holds, so setIsReg calls made here through
     * listSubService.get(position) change exactly the rows the adapter draws.
     */
    ArrayList<ServiceModel.SubServiceModel> listSubService;
    RecyclerView recyclerView;
    private SubServiceAdapter subServiceAdapter;
    protected ApplicationController mApplicationController;
    Activity context;
    SharedPref mPref;
    List<ServiceModel> listServiceRegistered;
    TextView tvHeader;
    private String header;
    ImageView btnBack;
    public NProgressDialog progress;
    GetAllServiceResult.AllServiceModel subAllServiceModel;
    CountDownTimer countDownTimer;
    SlidrInterface slidrInterface;

    /**
     * This is replaced by a new callback on each registerSubService call and is used only for the
     * first request, the one sent without an OTP.
     */
    private ViettelCallback<SimpleResult> callBackRegisterSubService;
    /**
     * This is passed unchanged into ReloadListServicesEvent.OnReload after a successful register
     * or cancel.
     */
    private int typeService;
    /**
     * This is set by registerSubService before its request goes out and read in the success paths.
     * It makes the Noel dialog appear only for registrations, never for cancellations, and a newer
     * call overwrites it.
     */
    private boolean callToRegister;

    /**
     * This constructor leaves every field unset. With a null list, getItemCount returns 0.
     */
    public NSubServiceDialog() {
    }

    /**
     * Fills the three view fields from the inflated layout. This must run before initUI and before
     * the header text is set, because both dereference these fields.
     */
    public void bindViewsByRBKPlugin(View source) {
        btnBack = source.findViewById(R.id.btn_back);
        recyclerView = source.findViewById(R.id.recycler_view);
        tvHeader = source.findViewById(R.id.tv_header);
    }


    /**
     * Keeps the caller's list reference rather than a copy, and reads SharedPref with the given
     * activity. The stored activity is used as context for the confirm, progress and Noel dialogs.
     */
    public NSubServiceDialog(Activity context, ArrayList<ServiceModel.SubServiceModel> listSubService, String header, int typeService) {
        this.typeService = typeService;
        mApplicationController = ApplicationController.getInstance();
        this.context = context;
        listServiceRegistered = new ArrayList<>();
        mPref = SharedPref.getInstance(context);
        this.listSubService = listSubService;
        this.header = header;
    }

    /**
     * Attaches the adapter to the stored list. The back button posts the same two reload events as
     * a swipe-close before dismissing, so the screens behind this one refresh whichever way it
     * closes.
     */
    public void initUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        subServiceAdapter = new SubServiceAdapter(listSubService);
        recyclerView.setAdapter(subServiceAdapter);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(4));
                EventBus.getDefault().post(new UpdateDetailServiceEvent.OnReload());
                dismiss();
            }
        });
    }

    /**
     * These three fields hold the row that sent a logged-out user to login. onActivityResult reads
     * them after the login activity returns with request code 101.
     */
    SubServiceAdapter.ViewHolder subServiceHolder;
    int position;
    ServiceModel.SubServiceModel model;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101: returning from the login screen
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(model.getSubServiceCode()));
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.initView();
            }
            EventBus.getDefault().post(new EventBusLogin());
            EventBus.getDefault().post(new EventBusHomeService());
            dismiss();
        } else if (requestCode == 101 && resultCode == Activity.RESULT_CANCELED) {
            subServiceHolder.subServiceSwRegister.setChecked(!subServiceHolder.subServiceSwRegister.isChecked());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container. Views are bound and initUI
        // runs before the header is written, since tvHeader is null until binding.
        View view = inflater.inflate(R.layout.n_dialog_list_sub_service, container, false);
        bindViewsByRBKPlugin(view);
        initUI();
        tvHeader.setText(header);
        // Tracking sits in its own try/catch, so a failure while building or sending the event is
        // only printed and the view is still returned.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CHI_TIET_DICH_VU";
            trackingData.objectType = "CHI_TIET_DICH_VU";
            EventData eventData = new EventData();
            // The header text is sent as the pack code, so the tracking event names the screen by
            // its title.
            eventData.packCode = header;

            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check attaches Slidr only once per instance, even though onResume runs on every
        // return to the fragment. getView is non-null here because onCreateView has already
        // returned the layout.
        if (slidrInterface == null) {
            SlidrConfig slidrConfig = new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)//VERTICAL, HORIZONTAL, LEFT, RIGHT, TOP, BOTTOM, ALL
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        // A swipe-close does the same work as the back button: it posts both
                        // reload events and dismisses. Returning true reports the close as
                        // handled.
                        @Override
                        public boolean onSlideClosed() {
                            EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(4));
                            EventBus.getDefault().post(new UpdateDetailServiceEvent.OnReload());
                            dismiss();
                            return true;
                        }
                    }).build();

            slidrInterface = Slidr.replace(getView().findViewById(R.id.container_dialog), slidrConfig);
        }
    }

    /**
     * Binds from the activity window's decor view, so the ids must exist in that hierarchy.
     */
    public void bindViewsByRBKPlugin(Activity source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    /**
     * Draws one row per sub-service. Row taps and switch changes call back into the dialog's
     * fields and methods, which is why this is an inner class and not a static nested one.
     */
    public class SubServiceAdapter extends RecyclerView.Adapter<SubServiceAdapter.ViewHolder> {

        ArrayList<ServiceModel.SubServiceModel> listServiceModel;

        public SubServiceAdapter(ArrayList<ServiceModel.SubServiceModel> listServiceModel) {
            this.listServiceModel = listServiceModel;
        }

        @Override
        public int getItemCount() {
            if (listServiceModel != null) {
                return listServiceModel.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // This model is the same object as listSubService.get(position), so later reads of
            // model.getIsReg() see any value written through the list.
            final ServiceModel.SubServiceModel model = listServiceModel.get(position);
            holder.tvTitle.setText(model.getTitle());
            holder.tvDescriptionShort.setText(model.getShortDescription().toString().trim());
            // The long text is the short description, a blank line, then the sub-service body with
            // its HTML parsed by jsoup so that only its plain text is shown.
            holder.tvDescLong.setText(model.getShortDescription().toString().trim() + "\n\n" + Parser.parse(model.getBodyApp(), "").text().toString().trim());
            // The old listener is removed before setChecked below. On a recycled holder, that
            // setChecked would otherwise fire the previous row's listener and start a register or
            // cancel flow.
            holder.subServiceSwRegister.setOnCheckedChangeListener(null);
            // Every bind starts collapsed: the short text is shown and the long text hidden,
            // whatever state the recycled holder had.
            holder.tvDescriptionShort.setVisibility(View.VISIBLE);
            holder.tvDescLong.setVisibility(View.GONE);

            // When serviceView is "1", the switch is removed from the layout and the button
            // styling is left untouched. In every other case the switch stays INVISIBLE, taking
            // space but unseen, so the user works it through mRegisterBtn.
            if ("1".equals(model.getServiceView())) {
                holder.subServiceSwRegister.setVisibility(View.GONE);
            } else {
                holder.subServiceSwRegister.setVisibility(View.INVISIBLE);

                // isReg 0 gives an unchecked switch and a register-styled button, and any other
                // value gives a checked switch and an unregister-styled button. For example, isReg
                // 1 shows the unregister text in white on the login-style background.
                if (model.getIsReg() == 0) {
                    holder.subServiceSwRegister.setChecked(false);
                    holder.mRegisterBtn.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_register_service));
                    holder.mRegisterBtn.setText(getString(R.string.register));
                    holder.mRegisterBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.default_color_app));
                } else {
                    holder.subServiceSwRegister.setChecked(true);
                    holder.mRegisterBtn.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.n_bg_dangnhap));
                    holder.mRegisterBtn.setText(getString(R.string.unregister));
                    holder.mRegisterBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }
            }

            holder.subServiceSwRegister.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only two transitions start work: unchecked to checked on an unregistered
                    // row, and checked to unchecked on a registered one. Reverting the switch
                    // after a dialog moves it back to the state that matches isReg, so neither
                    // branch matches and no second request starts.
                    if (model.getIsReg() == 0 && isChecked) {
                        // A non-empty stored token counts as logged in. Otherwise the row is saved
                        // in fields and login starts.
                        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                            UtilsTTC.showDialogConfirmRegister(context, model.getConfirm(), getString(R.string.confirm_upcase),
                                    model.getTypeViettelpay(), model.getCharges(), 1, new NDialogConfirm.OnClickRegister() {
                                        @Override
                                        public void onClickRegisterNormal() {
                                            // The plain option sends the register request straight
                                            // away through registerSubService.
                                            registerSubService(model, position);
                                        }

                                        @Override
                                        public void onClickRegisterViettelPay() {
                                            // The ViettelPay option asks omiPreOrderV2 for payment
                                            // URLs, using the token, the ViettelPay type as a
                                            // string and the sub-service code. The progress dialog
                                            // is closed in both the success and failure callbacks.
                                            DialogUtils.showProgressDialog(context);
                                            com.quarefen.myviettel.network.NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(),
                                                    model.getTypeViettelpay() + "", model.getSubServiceCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                                        @Override
                                                        public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                                            super.onSuccess(call, response);
                                                            // If the activity is gone, the response is dropped.
                                                            // The progress dialog is then left for DialogUtils
                                                            // to manage.
                                                            if (Utils.isNullContext(getActivity())) return;
                                                            DialogUtils.dismissProgressDialog();
                                                            if (response.body().getErrorCode() == 0) {
                                                                // A missing process or result URL only shows a
                                                                // generic error toast. Execution continues to the
                                                                // web view call below.
                                                                if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body())
                                                                        || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())
                                                                        ) {
                                                                    Toast.makeText(getActivity(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                                }

                                                                UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                                                                        response.body().getData().getUrlProcess(),
                                                                        response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                                                            @Override
                                                                            public void registerFail() {
                                                                                // Writing back the current value, 0 stays 0 and 1
                                                                                // stays 1, changes nothing in the data. The refresh
                                                                                // that follows redraws the switch from isReg and
                                                                                // undoes whatever the user toggled.
                                                                                listSubService.get(position).setIsReg(model.getIsReg() == 0 ? 0 : 1);
                                                                                getSubServiceAdapter(NSubServiceDialog.this).notifyDataSetChanged();
                                                                            }

                                                                            @Override
                                                                            public void registerSuccess() {
                                                                                MultiActionDialogListener.trackPurchaseEvents("package_register_success_ctt", "package_register_success_ctt", "sqhqw1");
                                                                                // On payment success, isReg is flipped, so 0 becomes
                                                                                // 1, and the refresh draws the row as registered.
                                                                                listSubService.get(position).setIsReg(model.getIsReg() == 0 ? 1 : 0);
                                                                                getSubServiceAdapter(NSubServiceDialog.this).notifyDataSetChanged();
                                                                                // The Noel dialog needs both conditions: this call
                                                                                // was a registration, and the stored Noel VAS flag
                                                                                // equals "1". The flag defaults to "0" when unset.
                                                                                if (isCallToRegister(NSubServiceDialog.this) && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                                                                    if (context != null)
                                                                                        UtilsTTC.showNoelDialog(context.getFragmentManager(), mPref, context);
                                                                                }
                                                                                // co event nao trigger reload dich vu

                                                                                EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(getTypeService(NSubServiceDialog.this)));
                                                                                EventBus.getDefault().post(new ReloadSubServiceEvent.OnReload());
                                                                                // Home's service list is reloaded 10000 ms later on
                                                                                // the main looper. The guard skips the reload if
                                                                                // this fragment is detached or the main activity is
                                                                                // gone or finishing.
                                                                                new Handler().postDelayed(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {

                                                                                        if (getContext() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing())
                                                                                            NMainActivity.getInstance().fragmentHome.getAllService();
                                                                                    }
                                                                                }, 10000);
                                                                                // The refresh-VAS event carries the sub-service
                                                                                // code, so listeners can tell which service changed.
                                                                                EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getSubServiceCode()));
                                                                            }
                                                                        });

                                                            } else {
                                                                // A non-zero error code shows the server's message
                                                                // and leaves isReg unchanged. The switch has already
                                                                // been reverted when the confirm dialog was
                                                                // dismissed.
                                                                Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                            }
                                                        }

                                                        @Override
                                                        public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                                            super.onViettelFailure(call);
                                                            if (Utils.isNullContext(getActivity())) return;
                                                            // On network failure the row's isReg is restored and
                                                            // redrawn, in the same way as registerFail.
                                                            listSubService.get(position).setIsReg(model.getIsReg() == 0 ? 0 : 1);
                                                            getSubServiceAdapter(NSubServiceDialog.this).notifyDataSetChanged();
                                                            DialogUtils.dismissProgressDialog();
                                                            Toast.makeText(getActivity(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onClickDirectViettelPay() {

                                        }
                                    }, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // This runs whenever the confirm dialog closes,
                                            // whatever the choice. It puts the switch back, and a
                                            // successful request later redraws it through
                                            // notifyDataSetChanged.
                                            holder.subServiceSwRegister.setChecked(!holder.subServiceSwRegister.isChecked());
                                        }
                                    }, model.getSubServiceCode());
                        } else {
                            // The holder, position and model are saved because the login result
                            // arrives in onActivityResult, outside this closure.
                            NSubServiceDialog.this.subServiceHolder = holder;
                            NSubServiceDialog.this.position = position;
                            NSubServiceDialog.this.model = model;
                            // Request code 101 must match the check in onActivityResult.
                            startActivityForResult(new Intent(getActivity(), LoginV3Activity.class), 101);
                        }

                    } else if (model.getIsReg() == 1 && !isChecked) {
                        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                            // Cancelling has no ViettelPay option. Confirming runs
                            // registerSubService, which sees isReg 1 and sends CANCEL with the
                            // unregister code.
                            NDialogConfirm confirm = new NDialogConfirm(context, model.getConfirmCancel(), new OnDialogConfirm() {
                                @Override
                                public void onButonYesClick() {
                                    registerSubService(model, position);
                                }
                            });
                            confirm.setTitle("XÁC NHẬN");
                            confirm.show();
                            confirm.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // As with the register dialog, closing it reverts the switch
                                    // so the screen shows the stored state until a request
                                    // succeeds.
                                    holder.subServiceSwRegister.setChecked(!holder.subServiceSwRegister.isChecked());
                                }
                            });
                        } else {
                            NSubServiceDialog.this.subServiceHolder = holder;
                            NSubServiceDialog.this.position = position;
                            NSubServiceDialog.this.model = model;
                            startActivityForResult(new Intent(getActivity(), LoginV3Activity.class), 101);
                        }
                    }
                }
            });

            // Tapping either description swaps it for the other, so each row toggles between short
            // and long text on its own.
            holder.tvDescriptionShort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.tvDescriptionShort.setVisibility(View.GONE);
                    holder.tvDescLong.setVisibility(View.VISIBLE);
                }
            });

            holder.tvDescLong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.tvDescLong.setVisibility(View.GONE);
                    holder.tvDescriptionShort.setVisibility(View.VISIBLE);
                }
            });

            // The button is the visible control. Flipping the hidden switch fires the
            // checked-change listener above, which holds all the register and cancel logic.
            holder.mRegisterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.subServiceSwRegister.setChecked(!holder.subServiceSwRegister.isChecked());
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup v, int i) {
            // Rows are inflated with the stored activity and are not attached to the parent;
            // RecyclerView adds them itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_sub_service, v, false);

            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        /**
         * Caches the row views once per holder. Every view is looked up by id in item_sub_service.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvDescriptionShort;
            SwitchCompat subServiceSwRegister;
            View layoutGlobal;
            TextView tvDescLong;
            Button mRegisterBtn;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvDescriptionShort = itemView.findViewById(R.id.tv_description_short);
                subServiceSwRegister = itemView.findViewById(R.id.sw_register);
                layoutGlobal = itemView.findViewById(R.id.layout_global);
                tvDescLong = itemView.findViewById(R.id.tv_description_long);
                mRegisterBtn = itemView.findViewById(R.id.register_btn);
            }
        }

    }

    /**
     * This holds the last server message. It is written and then read through the static accessors
     * inside the network callbacks.
     */
    private String message;

    /**
     * Sends a register or cancel request for one row, choosing the code from its current isReg.
     * For example, isReg 0 sends REGISTER with the register code and sets callToRegister true,
     * while isReg 1 sends CANCEL with the unregister code. A progress dialog stays up until a
     * callback closes it. If the server asks for an OTP, the same request is sent again with the
     * OTP the user enters.
     */
    public void registerSubService(final ServiceModel.SubServiceModel model, final int position) {
        DialogUtils.showProgressDialog(context);
        String sub_services_code = model.getSubServiceCode();

        String command_code;
        String reg;

        if (model.getIsReg() == 0) {
            reg = model.getRegisterCode();
            callToRegister = true;
            command_code = "REGISTER";
        } else {
            reg = model.getUnregisterCode();
            callToRegister = false;
            command_code = "CANCEL";
        }

        callBackRegisterSubService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // The toast needs a live activity, but the progress dismissal and row reset only
                // need a non-null context. A finishing activity still gets its row restored.
                if (context != null && !context.isFinishing()) {
                    DialogWindowHelper.showStringToast(context, R.string.error_fail_default, context, Toast.LENGTH_SHORT);
                }
                if (NSubServiceDialog.this.context != null) {
                    DialogUtils.dismissProgressDialog();
                    // The restored isReg is the value before the request, so the redraw puts the
                    // switch back where the data says.
                    listSubService.get(position).setIsReg(model.getIsReg() == 0 ? 0 : 1);
                    getSubServiceAdapter(NSubServiceDialog.this).notifyDataSetChanged();
                }
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null body gets only a generic toast, and the progress dialog is already
                // closed.
                if (response.body() != null) {
                    SimpleResult result = response.body();
                    // The response is processed only when Utils.checkToken returns true for this
                    // error code and the preferences.
                    if (Utils.checkToken(NSubServiceDialog.this.context, result.getErrorCode(), mPref)) {
                        // When needOTP is "1", no state changes yet. The OTP dialog collects a
                        // code and sends a second request carrying it.
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(NSubServiceDialog.this.getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, OtpDataDialog otpDataDialog) {
                                    DialogUtils.showProgressDialog(context);
                                    // The retry uses command_code and reg as computed before the
                                    // first request, so it targets the same action even if the row
                                    // has been redrawn since.
                                    NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (context != null && !context.isFinishing()) {
                                                DialogWindowHelper.showStringToast(context, R.string.error_fail_default, context, Toast.LENGTH_SHORT);
                                            }
                                            if (NSubServiceDialog.this.context != null) {
                                                DialogUtils.dismissProgressDialog();
                                                listSubService.get(position).setIsReg(model.getIsReg() == 0 ? 0 : 1);
                                                getSubServiceAdapter(NSubServiceDialog.this).notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                SimpleResult result = response.body();
                                                if (Utils.checkToken(NSubServiceDialog.this.context, result.getErrorCode(), mPref)) {
                                                    // The OTP dialog is closed only when the server
                                                    // reports no further OTP is needed. Otherwise it
                                                    // stays open for another entry.
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        otpDataDialog.dismiss();
                                                    }
                                                    // The server message is shown whatever the error
                                                    // code, as long as it is non-empty.
                                                    setMessage(NSubServiceDialog.this, result.getMessage());
                                                    if (!TextUtils.isEmpty(getMessage(NSubServiceDialog.this))) {
                                                        Toast.makeText(context, getMessage(NSubServiceDialog.this), Toast.LENGTH_SHORT).show();
                                                    }
                                                    if (result.getErrorCode() == 0) {
                                                        // Success flips isReg: 0 becomes 1 after registering
                                                        // and 1 becomes 0 after cancelling. The redraw then
                                                        // updates the switch and button.
                                                        listSubService.get(position).setIsReg(model.getIsReg() == 0 ? 1 : 0);
                                                        getSubServiceAdapter(NSubServiceDialog.this).notifyDataSetChanged();

                                                        if (isCallToRegister(NSubServiceDialog.this) && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                                            if (context != null)
                                                                UtilsTTC.showNoelDialog(context.getFragmentManager(), mPref, context);
                                                        }
                                                        // co event nao trigger reload dich vu
                                                        EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(getTypeService(NSubServiceDialog.this)));
                                                        EventBus.getDefault().post(new ReloadSubServiceEvent.OnReload());
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                if (getContext() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing())
                                                                    NMainActivity.getInstance().fragmentHome.getAllService();
                                                            }
                                                        }, 10000);

                                                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getSubServiceCode()));
                                                    } else {
                                                        // On a non-zero error code, isReg keeps its value
                                                        // and the redraw reverts the row.
                                                        DialogUtils.dismissProgressDialog();
                                                        listSubService.get(position).setIsReg(model.getIsReg() == 0 ? 0 : 1);
                                                        getSubServiceAdapter(NSubServiceDialog.this).notifyDataSetChanged();
                                                    }

                                                }
                                            } else {
                                                Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                            , UserModel.loadData(context).getToken(), model.getSubServiceCode(),
                                            command_code, reg, otp);
                                }
                            });
                        } else {
                            // Without an OTP step, the first response is handled the same way as
                            // an OTP retry: message toast, then a flip or restore depending on the
                            // error code.
                            setMessage(NSubServiceDialog.this, result.getMessage());
                            if (!TextUtils.isEmpty(getMessage(NSubServiceDialog.this))) {
                                Toast.makeText(context, getMessage(NSubServiceDialog.this), Toast.LENGTH_SHORT).show();
                            }
                            if (result.getErrorCode() == 0) {
                                // The flip happens only on error code 0. For example, a cancel on
                                // a row with isReg 1 leaves it at 0.
                                listSubService.get(position).setIsReg(model.getIsReg() == 0 ? 1 : 0);
                                getSubServiceAdapter(NSubServiceDialog.this).notifyDataSetChanged();
                                if (isCallToRegister(NSubServiceDialog.this) && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                    if (context != null)
                                        UtilsTTC.showNoelDialog(context.getFragmentManager(), mPref, context);
                                }
                                // co event nao trigger reload dich vu
                                EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(getTypeService(NSubServiceDialog.this)));
                                EventBus.getDefault().post(new ReloadSubServiceEvent.OnReload());
                                // The delayed home reload is scheduled the same way in all three
                                // success paths, with the same guards.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (getContext() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing())
                                            NMainActivity.getInstance().fragmentHome.getAllService();
                                    }
                                }, 10000);
                                EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getSubServiceCode()));
                            } else {
                                DialogUtils.dismissProgressDialog();
                                listSubService.get(position).setIsReg(model.getIsReg() == 0 ? 0 : 1);
                                getSubServiceAdapter(NSubServiceDialog.this).notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                }
            }
        };
        // This first request has no OTP. Its callback decides whether an OTP round is needed.
        NetWorkController.registerSubService(callBackRegisterSubService, UserModel.loadData(context).getToken(), sub_services_code,
                command_code, reg);
    }

    /**
     * Static accessors taking the dialog instance. The nested anonymous callbacks use them with
     * NSubServiceDialog.this to reach private state.
     */
    public static String getMessage(NSubServiceDialog subDialog) {
        return subDialog.message;
    }

    public static void setMessage(NSubServiceDialog subDialog, String message) {
        subDialog.message = message;
    }

    /**
     * Returns the adapter created in initUI. It is null if called before initUI has run.
     */
    public static SubServiceAdapter getSubServiceAdapter(NSubServiceDialog subDialog) {
        return subDialog.subServiceAdapter;
    }

    /**
     * Reports the direction of the latest registerSubService call, which the success handlers use
     * to decide on the Noel dialog.
     */
    public static boolean isCallToRegister(NSubServiceDialog dialog) {
        return dialog.callToRegister;
    }

    /**
     * Returns the service type from the constructor, sent in the reload event after a successful
     * change.
     */
    public static int getTypeService(NSubServiceDialog dialog) {
        return dialog.typeService;
    }
}
