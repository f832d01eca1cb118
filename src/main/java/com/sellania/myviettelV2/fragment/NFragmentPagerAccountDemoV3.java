/*
 * Account page fragment showing the basic package code, account balance rows, remaining data, used
 * promotions and value-added services, a hybrid feature card, a feature grid and a DIY package
 * card. onCreateView binds the views and calls initView to set up the adapters and tabs, then
 * calls updateData. updateData clears the shared lists and starts six independent loads; each
 * writes fragment fields and refreshes its adapter when its response arrives, in any order. One
 * RecyclerView, rv_data_package_using, is switched by the tab handler between the promotion
 * adapter and the value-added service adapter. Hybrid dialog buttons come back through
 * onClick(int), and the DIY destroy confirmation comes back through onDestroyDiyConfirm.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.quarefen.myviettel.model.GetDataRemainResult;
import com.quarefen.myviettel.model.diy.CancelDIYResult;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dialog.ServiceGTGTDialog;
import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeDataMps;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.EnumServiceUtilityPromotion;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.PromotionModelAdapter;
import com.sellania.myviettel.adapter.VasPackageAdapter;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceUtilityPromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.FeatureInformationAdapter;
import com.sellania.myviettelV2.adapter.MVAccountInfoAdapter;
import com.sellania.myviettelV2.adapter.MVDataAccountInfoAdapter;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.eventbus.EventBusDiyData;
import com.sellania.myviettelV2.fragment.adapter.TypePackageAdapter;
import com.sellania.myviettelV2.interfaces.OnUpdatePromotionUsed;
import com.sellania.myviettelV2.interfaces.ViettelAPI;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.GetMyChargeResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import strings.Decoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class NFragmentPagerAccountDemoV3 extends BaseFragment implements InterfaceContract.Button, OnUpdatePromotionUsed {

    /**
     * Compared with the change type in callChangeVasMobile: a successful request with this value
     * redraws the hybrid card in its registered (cancel) form.
     */
    private static final String STATUS_ACTION_REGISTER = "1";
    private static final String STATUS_ACTION_CANCEL = "2";

    //khai bao lop giao dien
    RecyclerView rv_type_package_using;
    RecyclerView rv_data_package_using;

    CardView cv_basic_package_name;
    TextView tv_basic_package_name;
    AppCompatTextView hintHybridTextView;
    AppCompatTextView titleHybridTextView;
    ConstraintLayout cvHybrid;
    /**
     * DIY card container, also shown, hidden and wired by AccountDemoClickHandler and hidden by
     * cancelDIY after a successful cancel.
     */
    LinearLayout llDiy;
    ConstraintLayout ll_not_have_any_package;
    TextView tv_register_package;
    SwipeRefreshLayout layout_swip;

    /**
     * The button and the four DIY views below are filled only by
     * AccountDemoClickHandler.onViettelSuccess.
     */
    Button btnDoiGoiDiy;
    RoundedImageView imDIY;
    AppCompatTextView tvTitleDiy;
    AppCompatTextView tvDescriptionDiy;
    AppCompatTextView tvPriceDiy;
    AppCompatImageView imgHybrid;
    //khai bao list
    private ArrayList<ServiceUtilityPromotionModel> listServiceUtilityPromotion = new ArrayList<>();
    /**
     * Created lazily by initBlockGTGT over listServiceUtilityPromotion; until the services tab is
     * first chosen it stays null, so the load callbacks only notify it when it exists.
     */
    private VasPackageAdapter mAdapterServiceUtilityPromotion;
    private ArrayList<GetMIListv2Result.ServiceModel> listServiceData = new ArrayList<>();
    private List<GetMIListv2Result.ServiceModel> listUtility = new ArrayList<>();
    private List<GetMIListv2Result.ServiceModel> listUtilityUsed = new ArrayList<>();
    private List<ServiceHomeDataMps> dataMps = new ArrayList<>();

    private ArrayList<PromotionModel> listPromotionUsed = new ArrayList<>();
    /**
     * Registered USSD promotions with unique pack codes, rebuilt by updateUsedPromotionUSSDState
     * and read by updatePromotionUsed and the promotion adapter.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPromotionussdUsed = new ArrayList<>();
    /**
     * Merged list displayed by the promotion adapter, rebuilt from the used-promotion lists on
     * every updatePromotionUsed call.
     */
    private ArrayList<BaseServiceItemModel> listServicePromotion = new ArrayList<>();

    private List<DataPackageViewAccInfoModel.Data> listAccountInfo;
    private MVAccountInfoAdapter mAccountInfoAdapter;
    private PromotionModelAdapter adapter;
    private List<GetDataRemainResult.Data> listDataRemain = new ArrayList<>();
    private GetMIListv2Result.MiListV2Model miListV2Model;
    private MVDataAccountInfoAdapter mDataAccountInfoAdapter;
    private FeatureInformationAdapter featureInformationAdapter;
    RecyclerView rcAccountInfo;
    RecyclerView rcvDataAccountInfo;
    /**
     * Stays empty until getMyCharge returns a non-empty code, and keeps its last value if a later
     * code is empty.
     */
    private String basicPackageName = "";
    /**
     * Tab titles in display order; onTypePackageSelected maps index 0 to the basic tab, the last
     * index to the services tab and anything between to promotions.
     */
    private ArrayList<String> listType = new ArrayList<>();
    private TypePackageAdapter typePackageAdapter;
    RecyclerView rcvFeature;
    /**
     * Set by tab selection and read by the register link in setContentTextRegisterBlockNoPackage
     * to choose a deep link.
     */
    private String currentPackage = "";
    /**
     * Reset to an empty result at the start of each USSD promotion load and replaced only by a
     * successful, non-empty response.
     */
    private GetPromotionDataUssdResult dataUssdResult;
    /**
     * The three button ids below are handed to EasyDialogBuilder and come back as the idType
     * argument of onClick.
     */
    private static final int ID_CLOSE_HYBRID = 0;
    private static final int ID_REGISTER_HYBRID = 1;
    private static final int ID_CANCEL_HYBRID = 2;
    /**
     * At most one hybrid confirmation dialog is tracked; each show dismisses the previous one
     * first.
     */
    private Dialog dialog;

    public NFragmentPagerAccountDemoV3() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The base activity is stored only when the context is a BaseActivity; onCreateView
        // assigns it again by casting.
        if (context instanceof BaseActivity) {
            mActivityBase = (BaseActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initView because initView and the loads it triggers write to
        // these fields directly.
        final View rootView = inflater.inflate(R.layout.fragment_pager_account_v3, container, false);
        bindViewsByRBKPlugin(rootView);

        mActivityBase = (BaseActivity) getActivity();
        // mToken is loaded here before initView and updateData, which read its token, phone
        // number, service type and user type.
        mToken = UserModel.loadData(mActivityBase);

        initView();
        updateData();
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A fixed key/value pair is written before the superclass saves the rest of the state.
        outState.putString(Decoder.decode(8373), Decoder.decode(8374));
        super.onSaveInstanceState(outState);
    }

    /**
     * Both overloads resolve the window's decor view and delegate to the View version, so the same
     * ids are looked up in an activity or a dialog.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Any id missing from the given root leaves its field null; ids come from two different R
     * classes.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        rv_data_package_using = rootView.findViewById(com.sellania.myviettel.R.id.rv_data_package_using);
        rv_type_package_using = rootView.findViewById(com.sellania.myviettel.R.id.rv_type_package_using);
        cv_basic_package_name = rootView.findViewById(com.sellania.myviettel.R.id.cv_basic_package_name);
        tv_basic_package_name = rootView.findViewById(com.sellania.myviettel.R.id.tv_basic_package_name);
        llDiy = rootView.findViewById(com.sellania.myviettel.R.id.ll_diy);
        imDIY = rootView.findViewById(com.sellania.myviettel.R.id.img_package_diy);
        tvTitleDiy = rootView.findViewById(com.sellania.myviettel.R.id.tv_title_diy);
        tvDescriptionDiy = rootView.findViewById(com.sellania.myviettel.R.id.tvDescription_diy);
        tvPriceDiy = rootView.findViewById(R.id.txtPriceDIY);
        btnDoiGoiDiy = rootView.findViewById(R.id.btn_doi_goi_diy);
        ll_not_have_any_package = rootView.findViewById(com.sellania.myviettel.R.id.ll_not_have_any_package);
        tv_register_package = rootView.findViewById(com.sellania.myviettel.R.id.tv_register_package);
        layout_swip = rootView.findViewById(com.sellania.myviettel.R.id.layout_swip);
        cvHybrid = rootView.findViewById(com.sellania.myviettel.R.id.cv_hybrid);
        titleHybridTextView = rootView.findViewById(com.sellania.myviettel.R.id.tv_title_hybrid);
        hintHybridTextView = rootView.findViewById(com.sellania.myviettel.R.id.tv_hint_hybrid);
        imgHybrid = rootView.findViewById(R.id.img_hybrid);
        rcAccountInfo = rootView.findViewById(com.sellania.myviettel.R.id.rcv_account_info);
        rcvDataAccountInfo = rootView.findViewById(com.sellania.myviettel.R.id.rcv_data_account_info);
        rcvFeature = rootView.findViewById(R.id.rcv_feature);
    }

    /**
     * Skips models that are not registered, and keeps the first model for each pack code. For
     * example, adding registered A, then registered A again, then unregistered B leaves only the
     * first A.
     */
    private void addPromotionUssdModel(GetPromotionDataUssdResult.PromotionUssdModel newModel) {
        if (!newModel.isRegister()) {
            return;
        }
        for (GetPromotionDataUssdResult.PromotionUssdModel existedModel: listPromotionussdUsed) {
            if (newModel.getPackCode().equals(existedModel.getPackCode())) {
                return;
            }
        }
        listPromotionussdUsed.add(newModel);
    }

    /**
     * The basic package code is requested through CachedResponseCallback with cache type
     * InSession, under a key built from the phone number. Only a non-empty code updates
     * basicPackageName and its text view. Errors are ignored, so the previous value stays on
     * screen.
     */
    public void getMyCharge() {
        new CachedResponseCallback<GetMyChargeResult>() {
            @Override
            public String key() {
                return "GET_MY_CHARGE_" + mToken.getPhoneNumber();
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public Call<GetMyChargeResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(ViettelAPI.class)
                        .getMyCharge(mToken.getToken());
            }

            @Override
            public void onGetResult(GetMyChargeResult responseBody) {
                // A result that arrives after the fragment has lost its activity is dropped before
                // any view is touched.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                    return;
                }
                if (responseBody.getData() != null) {
                    String code = responseBody.getData().getCode();
                    if (!StringUtils.isNullOrEmpty(code)) {
                        basicPackageName = code;
                        tv_basic_package_name.setText(basicPackageName);
                    }
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    public void initView() {
        // The spinner stops right after updateData starts the loads; it does not wait for any
        // response.
        layout_swip.setOnRefreshListener(() -> {
            updateData();
            layout_swip.setRefreshing(false);
        });
        String serviceType = mToken.getServiceType();
        // One service type hides the hybrid card. For every other type the card is shown, but its
        // text is set only when the stored hybrid flag is known (non-null).
        if (Decoder.decode(8372).equals(serviceType)) {
            cvHybrid.setVisibility(View.GONE);
        } else {
            cvHybrid.setVisibility(View.VISIBLE);
            if (mToken!=null && UserModel.isHybridAccount(getContext())!= null) {
                initHybridBlock(Boolean.TRUE.equals(UserModel.isHybridAccount(getContext())));
            }
        }
        // Adapters are built before the tabs and the feature grid; this order matters only because
        // the loads started later refresh these adapters.
        initRecyclerViewAccountInfo();
        initBlockPackageUsing();
        initListFeature();
    }

    /**
     * The adapter is created once and re-attached on every call because rv_data_package_using is
     * shared with the promotion adapter, and selecting the promotion tab swaps it out.
     */
    private void initBlockGTGT() {
        if (mAdapterServiceUtilityPromotion == null) {
            mAdapterServiceUtilityPromotion = new VasPackageAdapter(getActivity(),
                    listServiceUtilityPromotion, (view, item) -> showServiceGtgtDialog(view, item));
        }
        rv_data_package_using.setAdapter(mAdapterServiceUtilityPromotion);
        rv_data_package_using.setNestedScrollingEnabled(false);
        mAdapterServiceUtilityPromotion.notifyDataSetChanged();
    }

    private void initListFeature() {
        // Returns before touching rcvFeature when detached, so the feature grid then stays without
        // an adapter.
        if (getActivity() == null) return;
        featureInformationAdapter = new FeatureInformationAdapter(getActivity());
        featureInformationAdapter.setItemClickListener(item -> onFeatureHomeClick(item));
        rcvFeature.setAdapter(featureInformationAdapter);
        loadFeatureGroup();
    }

    /**
     * Fresh lists are created and handed to the adapters; getDataRemain later clears and refills
     * these same list instances.
     */
    private void initRecyclerViewAccountInfo() {
        listAccountInfo = new ArrayList<>();
        mAccountInfoAdapter = new MVAccountInfoAdapter(requireActivity(), listAccountInfo);
        rcAccountInfo.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rcAccountInfo.setAdapter(mAccountInfoAdapter);

        listDataRemain = new ArrayList<>();
        mDataAccountInfoAdapter = new MVDataAccountInfoAdapter(requireActivity(), listDataRemain);
        rcvDataAccountInfo.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rcvDataAccountInfo.setAdapter(mDataAccountInfoAdapter);
    }

    /**
     * No request is made without a token. Both outcomes continue to getDataRemain; a failure
     * passes null, so the account rows end up empty while remaining data is still requested.
     */
    private void getAccountInfo() {
        if (mToken.getToken() == null || mToken.getToken().isEmpty()) {
            return;
        }
        NetWorkController.viewAccountInfo3(mToken.getToken(),
                new CommonCallback<DataPackageViewAccInfoModel>(getActivity()) {
                    @Override
                    public void onViettelFailure(Call<DataPackageViewAccInfoModel> call,
                            Response<DataPackageViewAccInfoModel> response) {
                        super.onViettelFailure(call, response);
                        getDataRemain(null);
                    }

                    @Override
                    public void onViettelSuccess(Call<DataPackageViewAccInfoModel> call,
                            Response<DataPackageViewAccInfoModel> response) {
                        super.onViettelSuccess(call, response);
                        final DataPackageViewAccInfoModel responseBody = response.body();
                        getDataRemain(responseBody);
                    }
                });
    }

    /**
     * Both lists are cleared in place, or recreated if null, then account rows are filtered. An
     * item is kept when its lowercased name equals one fixed name, or otherwise when its value
     * differs from one fixed value. The adapters receive the lists only from the data-remain
     * callbacks below, so with no token or no activity the lists are cleared but the adapters are
     * not told.
     */
    private void getDataRemain(DataPackageViewAccInfoModel responseBody) {
        if (listAccountInfo != null) {
            listAccountInfo.clear();
        } else {
            listAccountInfo = new ArrayList<>();
        }

        if (listDataRemain != null) {
            listDataRemain.clear();
        } else {
            listDataRemain = new ArrayList<>();
        }

        if (responseBody != null && responseBody.getData() != null) {
            for (DataPackageViewAccInfoModel.Data item : responseBody.getData()) {
                boolean isAdd = false;
                if (!TextUtils.isEmpty(item.getName())
                        && item.getName().toLowerCase(Locale.ROOT).equals(Decoder.decode(8353))) {
                    isAdd = true;
                }
                if (!isAdd) {
                    // item.getValue() must be non-null for any item whose name did not match, or
                    // this comparison throws.
                    isAdd = !item.getValue().equals(Decoder.decode(8354));
                }

                if (isAdd) {
                    listAccountInfo.add(item);
                }
            }
        }

        if (getActivity() == null) return;
        if (mToken.getToken() != null && !mToken.getToken().isEmpty()) {
            // Both callbacks push both lists to their adapters, so account rows are shown even
            // when the data-remain request fails; in that case listDataRemain stays empty.
            NetWorkController.getDataRemain(mToken.getToken(),
                    new CommonCallback<GetDataRemainResult>(getActivity()) {
                        @Override
                        public void onViettelFailure(Call<GetDataRemainResult> call,
                                Response<GetDataRemainResult> response) {
                            super.onViettelFailure(call, response);
                            mAccountInfoAdapter.setValueModelList(listAccountInfo);
                            mDataAccountInfoAdapter.setListDataRemain(listDataRemain);
                        }

                        @Override
                        public void onViettelSuccess(Call<GetDataRemainResult> call,
                                Response<GetDataRemainResult> response) {
                            super.onViettelSuccess(call, response);
                            // Remaining data is appended only for error code 0 with non-null data.
                            if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                                listDataRemain.addAll(response.body().getData());
                            }
                            mAccountInfoAdapter.setValueModelList(listAccountInfo);
                            mDataAccountInfoAdapter.setListDataRemain(listDataRemain);
                        }
                    });
        }
    }

    /**
     * The three titles are added in the order that fixes the tab indices used by
     * onTypePackageSelected (0 basic, 1 promotion, 2 services). The shared list stays hidden until
     * a tab is chosen.
     */
    private void initBlockPackageUsing() {
        listType.clear();
        listType.add(getString(R.string.basic_package));
        listType.add(getString(com.sellania.myviettel.R.string.package_promotion));
        listType.add(getString(R.string.title_using_packet));
        rv_data_package_using.setVisibility(View.GONE);
        typePackageAdapter = new TypePackageAdapter(listType, index -> onTypePackageSelected(index));
        rv_type_package_using.setAdapter(typePackageAdapter);
    }

    /**
     * true draws the card for an account that already has hybrid (cancel title, link opens the
     * cancel dialog); false draws the register form.
     */
    private void initHybridBlock(boolean isRegister) {
        if (isRegister) {
            titleHybridTextView.setText(com.sellania.myviettel.R.string.cancel_hybrid_title);
            SpannableString link = new SpannableString(getResources().getString(R.string.huy_tinh_nang_hybrid));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {
                    showCancelHybridConfirmDialog();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                }
            };
            // The clickable span runs from character offset 85 to the end of the string, so the
            // string must be at least 85 characters long or setSpan throws.
            link.setSpan(clickableSpan, 85, link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintHybridTextView.setText(link);
            hintHybridTextView.setMovementMethod(LinkMovementMethod.getInstance());

        } else { //register
            titleHybridTextView.setText(com.sellania.myviettel.R.string.convert_hybrid_title);
            SpannableString link = new SpannableString(
                    getResources().getString(com.sellania.myviettel.R.string.dang_ky_tinh_nang_hybrid));

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {
                    showConvertHybridConfirmDialog();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                }
            };
            // Same layout as the cancel form, but the span starts at offset 86, and the register
            // string must be at least that long.
            link.setSpan(clickableSpan, 86, link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintHybridTextView.setText(link);
            hintHybridTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Without a connection the method only shows a toast and returns before the progress dialog.
     * After a success with error code 0, the server message is shown and the card is redrawn as
     * registered only when changeType equals STATUS_ACTION_REGISTER. Any other code shows the
     * message and leaves the card unchanged.
     */
    private void callChangeVasMobile(String changeType) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.changeVasMobile(mToken.getToken(), changeType,
                new CommonCallback<SimpleResult>(getActivity()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        // Only delegates to CommonCallback, which handles the failure and the
                        // progress dialog.
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call,
                            Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        if (response != null && response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                Toast.showToast(getContext(), response.body().getMessage());
                                initHybridBlock(STATUS_ACTION_REGISTER.equals(changeType));
                            } else {
                                Toast.showToast(getContext(), response.body().getMessage());
                            }
                        }
                    }
                });
    }

    private void registerHybrid() {
        // registerHybrid and cancelHybrid differ only in the fixed change type they send.
        callChangeVasMobile(Decoder.decode(8369));
    }

    private void cancelHybrid() {
        callChangeVasMobile(Decoder.decode(8352));
    }

    private void showConvertHybridConfirmDialog() {
        // The previous dialog is dismissed before the field is reassigned, so a repeated tap on
        // the link never leaves two dialogs open.
        if (dialog != null) {
            dialog.dismiss();
        }
        (dialog = new EasyDialogBuilder(getContext())
                .appendMargin(20)
                .appendTittle(getResources().getString(R.string.convert_hybrid_title_dialog))
                .appendMargin(20)
                .appendText(getResources().getString(com.sellania.myviettel.R.string.convert_hybrid_content_dialog),
                        R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()),
                        R.color.dark_gray, 20, 20)
                .appendMargin(20)
                .appendText(getResources().getString(R.string.note_convert_hybrid_content_dialog),
                        com.sellania.myviettel.R.dimen.size_12sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getContext()),
                        R.color.dark_gray, 20, 20)
                .appendMargin(20)
                .appendButton(getResources().getString(com.sellania.myviettel.R.string.btn_close),
                        getResources().getString(com.sellania.myviettel.R.string.register),
                        this, ID_CLOSE_HYBRID, ID_REGISTER_HYBRID,
                        ViewFactory.ButtonStatus.BackgroundRed,
                        ContextCompat.getColor(getContext(), com.jalrolix.vtbirthday.R.color.color_44494D),
                        TypefaceNew.getTypefacePFBeauSansProBold(getActivity()))
                .appendMargin(20)
                .build())
                .setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showCancelHybridConfirmDialog() {
        // Same structure as the register dialog; the right button carries ID_CANCEL_HYBRID, so
        // onClick runs cancelHybrid.
        if (dialog != null) {
            dialog.dismiss();
        }
        (dialog = new EasyDialogBuilder(getContext())
                .appendMargin(20)
                .appendTittle(getResources().getString(
                        com.sellania.myviettel.R.string.cancel_hybrid_title_dialog))
                .appendMargin(20)
                .appendText(getResources().getString(
                        com.sellania.myviettel.R.string.cancel_hybrid_content_dialog),
                        R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()),
                        R.color.dark_gray, 20, 20)
                .appendMargin(20)
                .appendText(getResources().getString(R.string.note_cancel_hybrid_content_dialog),
                        com.sellania.myviettel.R.dimen.text_size_12sp,
                        TypefaceNew.getTypefaceSFProTextRegularItalic(getContext()),
                        R.color.dark_gray, 20, 20)
                .appendMargin(20).appendButton(
                        getResources().getString(com.sellania.myviettel.R.string.btn_close),
                        getResources().getString(com.sellania.myviettel.R.string.cancel_hybrid_btn),
                        this, ID_CLOSE_HYBRID,
                        ID_CANCEL_HYBRID,
                        ViewFactory.ButtonStatus.BackgroundRed,
                        ContextCompat.getColor(getContext(), com.jalrolix.vtbirthday.R.color.color_44494D),
                        TypefaceNew.getTypefacePFBeauSansProBold(getActivity())).appendMargin(
                        20).build())
                .setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onClick(int idType) {
        // The dialog is dismissed for every id before dispatch. An id outside the three constants
        // therefore only closes the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (idType) {
            case ID_CLOSE_HYBRID:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // The dialog closes before the request starts, so the progress dialog from
            // callChangeVasMobile is the only one visible.
            case ID_REGISTER_HYBRID:
                if (dialog != null) {
                    dialog.dismiss();
                }
                registerHybrid();
                break;
            case ID_CANCEL_HYBRID:
                if (dialog != null) {
                    dialog.dismiss();
                }
                cancelHybrid();
                break;
        }
    }

    /**
     * The listener gets an empty promotion list together with listPromotionussdUsed. When called
     * with this, that ends in updatePromotionUsed. Failures and error codes leave the USSD list as
     * it was after updateData cleared it.
     */
    private void getPromotionDataMyvtV3(OnUpdatePromotionUsed listen) {
        dataUssdResult = new GetPromotionDataUssdResult();
        Utils.getViettelAPI().getPromotionDataMyvtV3(mToken.getToken(),
                        Decoder.decode(8356),
                        Decoder.decode(8357),
                        mToken.getTelType().toLowerCase(),
                        Decoder.decode(8355), 0)
                .enqueue(new ViettelCallback<GetPromotionDataUssdResult>() {
                    @Override
                    public void onViettelSuccess(Call<GetPromotionDataUssdResult> call,
                            Response<GetPromotionDataUssdResult> response) {
                        // checkToken runs before the code test, so a token error code is handled
                        // by the base activity and stops here.
                        if (response.body() != null
                                && mActivityBase.checkToken(response.body().getErrorCode())
                                && response.body().getErrorCode() == 0) {
                            // A response with empty data keeps the empty result created above, and
                            // the used list is still rebuilt from it.
                            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                                dataUssdResult = response.body();
                            }
                            updateUsedPromotionUSSDState();
                            listen.updatePromotionUsed(new ArrayList<>(),
                                    listPromotionussdUsed);
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<GetPromotionDataUssdResult> call) {
                    }
                });
    }

    private void loadDataUtility() {
        Call<GetMIListv2Result> call;

        // The user type picks the request: one type loads the Dcom list, any other non-null type
        // except a second one returns without loading, and a null user type or the second type
        // loads the MI list. Both requests are cached under the same phone-number key.
        if (mToken.getUserType() != null
                && MultiActionDialogListener.isUserType(mToken, Decoder.decode(8362))) {
            call = Utils.getViettelAPI().getDcomListV2(mToken.getToken());
        } else if (mToken.getUserType() != null
                && !MultiActionDialogListener.isUserType(mToken, Decoder.decode(8363))) {
            return;
        } else {
            call = Utils.getViettelAPI().getMIListv2(mToken.getToken());
        }

        new CachedResponseCallback<GetMIListv2Result>(){

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "GET_MI_LIST_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetMIListv2Result> onCreateCallIfNeed() {
                return call;
            }

            @Override
            public void onGetResult(GetMIListv2Result responseBody) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                // A result is applied only while the fragment is visible, so a response arriving
                // on a hidden page is dropped.
                if (isVisible() && responseBody.getData() != null) {
                    onGetMIOrDcomList(responseBody);
                }
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();

    }

    private void loadFeatureGroup() {
        // Defaults to account type 0 with a fixed code when no user is stored. A fixed-line
        // account uses type 2 with its own code. A mobile account with one of two service types
        // uses type 1: the first type also changes the code, while the second keeps the default
        // code. All other accounts get an empty code and load nothing.
        int accountType = 0;
        String serviceCode = Decoder.decode(8364);
        UserModel userModel = UserModel.loadData(requireActivity());

        if (userModel != null) {
            if (userModel.isCoDinhAccount()) {
                serviceCode = Decoder.decode(8365);
                accountType = 2;
            } else if (userModel.isDiDongAccount()) {
                if (Decoder.decode(8366).equals(userModel.getServiceType())) {
                    serviceCode = Decoder.decode(8367);
                    accountType = 1;
                } else if (Decoder.decode(8368).equals(userModel.getServiceType())) {
                    accountType = 1;
                } else {
                    serviceCode = "";
                }
            } else {
                serviceCode = "";
            }
        }

        if (TextUtils.isEmpty(serviceCode)) return;

        final String paramServiceCode = serviceCode;
        final int paramAccType = accountType;
        new CachedResponseCallback<FeatureProfileResponse>() {

            @Override
            public CacheType cacheType() {
                // Cached by time, with the interval in seconds taken from CacheTimeFactory for a
                // fixed key.
                return CacheType.ByTime;
            }

            @Override
            public String key() {
                return Decoder.decode(7560) + mToken.getPhoneNumber();
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime(Decoder.decode(7559));
            }

            @Override
            public Call<FeatureProfileResponse> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getFeatureProfile(mToken.getToken(), paramAccType, paramServiceCode,
                                mToken.getPhoneNumber());
            }

            @Override
            public void onGetResult(FeatureProfileResponse responseBody) {
                // Only groups whose code equals the requested service code are used. Each match
                // with non-null home data clears and refills the adapter, so the last such group
                // wins.
                if (responseBody.getData() != null && !responseBody.getData().isEmpty()) {
                    for (FeatureProfileResponse.Data item : responseBody.getData()) {
                        if (paramServiceCode.equals(item.getCode())) {
                            if (item.getDataHome() == null) continue;
                            featureInformationAdapter.clear();
                            featureInformationAdapter.addAll(item.getDataHome());
                        }
                    }
                }
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    /**
     * listServiceData is rebuilt as the limited packages followed by the unlimited ones, then the
     * first entry matching the current package code is removed. For example, limit [A, B] plus
     * unlimit [C] with current B leaves [A, C].
     */
    private void onGetMIOrDcomList(GetMIListv2Result responseBody) {
        miListV2Model = responseBody.getData();
        listServiceData = new ArrayList<>();
        listServiceData.addAll(miListV2Model.getLimit());
        listServiceData.addAll(miListV2Model.getUnLimit());

        for (int i = 0; i < listServiceData.size(); i++) {
            if (miListV2Model.getCurrentPackage() != null
                    && listServiceData.get(i).getServiceCode().equals(
                    miListV2Model.getCurrentPackage())) {
                listServiceData.remove(i);
                break;
            }
        }

        listUtility = new ArrayList<>();
        if (responseBody.getData().getAddOnPackage() != null) {
            // A null add-on list keeps listUtilityUsed from an earlier response instead of
            // clearing it.
            listUtilityUsed = responseBody.getData().getAddOnPackage();
        }
        listUtility.addAll(miListV2Model.getAddon());

        if (listUtilityUsed != null
                && !listUtilityUsed.isEmpty()) {
            // startIndex counts SERVICE entries anywhere in the list; updatePromotion appends
            // them, so in the usual case the utilities are placed just after them. Every insert
            // uses the same index, which reverses the used order: used [A, B] after three services
            // gives [S1, S2, S3, B, A].
            int startIndex = 0;
            for (ServiceUtilityPromotionModel item: listServiceUtilityPromotion) {
                if (item.getTypeServiceUtilityPromotion() == EnumServiceUtilityPromotion.SERVICE) {
                    startIndex ++;
                }
            }
            for (GetMIListv2Result.ServiceModel item: listUtilityUsed) {
                final ServiceUtilityPromotionModel itemService = new ServiceUtilityPromotionModel();
                itemService.setCode(item.getServiceCode());
                itemService.setTitle(item.getServiceName());
                itemService.setContent(item.getSubDes());
                itemService.setTypeServiceUtilityPromotion(
                        EnumServiceUtilityPromotion.UTILITY);
                itemService.setImage(item.getImage());
                listServiceUtilityPromotion.add(startIndex, itemService);
            }
            // Each used utility is dropped from the available list and from any service entry with
            // the same code, so the same code is not shown twice.
            for (GetMIListv2Result.ServiceModel item: listUtilityUsed) {
                removeUsedItemFromListUtility(item);
            }

            if (mAdapterServiceUtilityPromotion != null) {
                mAdapterServiceUtilityPromotion.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes at most one match from each list: the first available utility with the code, and the
     * first entry of the combined list that is not a UTILITY and has that code. UTILITY entries
     * are never removed here.
     */
    private void removeUsedItemFromListUtility(GetMIListv2Result.ServiceModel usedServiceModel) {
        for (int i = 0; i < listUtility.size(); i ++){
            if (listUtility.get(i).getServiceCode().equals(
                    usedServiceModel.getServiceCode())) {
                listUtility.remove(i);
                break;
            }
        }

        for (int i = 0; i < listServiceUtilityPromotion.size(); i ++) {
            if (listServiceUtilityPromotion.get(i).getTypeServiceUtilityPromotion() != EnumServiceUtilityPromotion.UTILITY
                    && listServiceUtilityPromotion.get(i).getCode().equals(usedServiceModel.getServiceCode())) {
                listServiceUtilityPromotion.remove(i);
                break;
            }
        }
    }

    /**
     * Only the first occurrence of clickText gets the span. If clickText is absent, indexOf gives
     * -1 and setSpan throws, so callers must pass text that is part of fullText.
     */
    private SpannableString setClickableText(SpannableString spannableString, String fullText,
            String clickText, ClickableSpan clickView) {
        int start = fullText.indexOf(clickText);
        int end = start + clickText.length();
        spannableString.setSpan(clickView, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void setContentTextRegisterBlockNoPackage(String firstText) {
        SpannableString spannableString;
        // The full text is the caller's sentence, a fixed separator and the register-now label;
        // the two spans below cover the first and last parts.
        String fullText = firstText + Decoder.decode(8370)
                + requireActivity().getResources().getString(com.sellania.myviettel.R.string.btn_register_now);
        spannableString = new SpannableString(fullText);

        // The first span only recolors the sentence and removes the underline; its click does
        // nothing.
        ClickableSpan clickViewFirstText = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        };

        ClickableSpan clickViewSecondText = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String deepLink = "";
                // A deep link is chosen only when currentPackage equals one of the ICurrentPackage
                // values; otherwise the click returns without navigating. NMainActivity is tried
                // before MainActivity.
                if (currentPackage.equals(ICurrentPackage.PACKAGE_PROMOTION)) {
                    deepLink = "tat_ca_goi_cuoc";
                } else if (currentPackage.equals(ICurrentPackage.SERVICE_GTGT)) {
                    deepLink = "dich_vu_gtgt";
                }
                if (StringUtils.isNullOrEmpty(deepLink)) {
                    return;
                } else if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen(deepLink, null);
                } else if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().deepLinkToScreen(deepLink, null);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        };

        setClickableText(spannableString, fullText, firstText, clickViewFirstText);
        setClickableText(spannableString, fullText,
                getActivity().getResources().getString(com.sellania.myviettel.R.string.btn_register_now),
                clickViewSecondText);

        tv_register_package.setMovementMethod(LinkMovementMethod.getInstance());
        tv_register_package.setText(spannableString);
    }

    /**
     * Values compared with currentPackage when the register link is clicked.
     */
    public interface ICurrentPackage {
        String PACKAGE_PROMOTION = "packagePromotion";
        String SERVICE_GTGT = "serviceGTGT";
    }

    /**
     * Rebuilds listServicePromotion from the fields. Each field list is added only when both it
     * and the matching argument are non-empty, so the call from onTypePackageSelected, which
     * passes an empty first list, never adds listPromotionUsed. The adapter is created once over
     * the field lists and re-attached to the shared RecyclerView on every call.
     */
    @Override
    public void updatePromotionUsed(List<PromotionModel> listPromotionUsed,
            List<GetPromotionDataUssdResult.PromotionUssdModel> listPromotionUssdUses) {
        listServicePromotion.clear();
        if (this.listPromotionUsed != null
                && !this.listPromotionUsed.isEmpty()
                && !listPromotionUsed.isEmpty()) {
            listServicePromotion.addAll(this.listPromotionUsed);
        }

        if (this.listPromotionussdUsed != null
                && !this.listPromotionussdUsed.isEmpty()
                && !listPromotionUssdUses.isEmpty()) {
            listServicePromotion.addAll(listPromotionussdUsed);
        }

        if (adapter == null && getActivity() != null) {
            adapter = new PromotionModelAdapter(getActivity(), listServicePromotion,
                    this.listPromotionUsed, this.listPromotionussdUsed);
        }
        rv_data_package_using.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void getServiceHome() {
        // Value-added services come through CachedResponseCallback with cache type ByTime, under a
        // key that combines a fixed prefix and the phone number.
        CachedResponseCallback<ServiceHomeResult> callback = new CachedResponseCallback<ServiceHomeResult>(){

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public String key() {
                return Decoder.decode(9047) + mToken.getPhoneNumber();
            }

            @Override
            public Call<ServiceHomeResult> onCreateCallIfNeed() {
                return NetWorkController.getServiceHomeCall(mToken.getToken());
            }

            @Override
            public void onGetResult(ServiceHomeResult responseBody) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                // checkToken must accept the error code; an empty service list leaves dataMps and
                // the displayed services unchanged.
                if (mActivityBase.checkToken(responseBody.getErrorCode())) {
                    if (responseBody.getDataMps() != null && !responseBody.getDataMps().isEmpty()) {
                        dataMps = responseBody.getDataMps();
                        updatePromotion();
                    }
                }
            }

            @Override
            public void onGetError() {

            }
        };
        callback.loadCacheOrCallApi();

    }

    public void updatePromotion() {
        // Keeps only items whose active flag equals one fixed value, maps each to a SERVICE entry
        // and appends it to listServiceUtilityPromotion. Because entries are appended, the list
        // must be cleared first, which updateData does. The adapter is notified only when it
        // exists and the list is non-empty.
        ArrayList<ServiceHomeDataMps> filterDataMpsEnable = new ArrayList<>();

        if (dataMps != null && !dataMps.isEmpty()) {
            for (ServiceHomeDataMps item : dataMps) {
                if (item.getIsActive() != null && item.getIsActive().equals(Decoder.decode(8375))) {
                    filterDataMpsEnable.add(item);
                }
            }
        }

        if (!filterDataMpsEnable.isEmpty()) {
            for (ServiceHomeDataMps item : filterDataMpsEnable) {
                ServiceUtilityPromotionModel itemServiceGTGT = new ServiceUtilityPromotionModel();
                itemServiceGTGT.setTitle(item.getSubServiceShow());
                itemServiceGTGT.setCode(item.getServiceShow());
                itemServiceGTGT.setServiceShow(item.getServiceShow());
                itemServiceGTGT.setTypeServiceUtilityPromotion(EnumServiceUtilityPromotion.SERVICE);
                itemServiceGTGT.setImage(item.getImage());
                itemServiceGTGT.setPrice(item.getCharges());
                itemServiceGTGT.setCharges(item.getCharges());
                itemServiceGTGT.setCycle(item.getCycle());
                itemServiceGTGT.setServiceRouter(item.getServiceRouter());
                itemServiceGTGT.setRegisterCode(item.getRegisterCode());
                itemServiceGTGT.setUnregisterCode(item.getUnregisterCode());
                itemServiceGTGT.setSubServiceShow(item.getSubServiceShow());
                itemServiceGTGT.setShortDescription(item.getShortDescription());
                itemServiceGTGT.setBannerUrl(item.getIcon());
                itemServiceGTGT.setShortName(item.getShortName());
                itemServiceGTGT.setServiceDescription(item.getServiceDescription());
                listServiceUtilityPromotion.add(itemServiceGTGT);
            }
        }
        if (!listServiceUtilityPromotion.isEmpty()) {
            if (mAdapterServiceUtilityPromotion != null) {
                mAdapterServiceUtilityPromotion.notifyDataSetChanged();
            }
        }
    }

    void showServiceGtgtDialog(final View anchorView,
            final ServiceUtilityPromotionModel item) {
        try {
            ServiceGTGTDialog dialogFragment = new ServiceGTGTDialog();
            dialogFragment.setData(item);
            // The dialog fragment gets the tapped item. Any exception while showing it, such as a
            // null activity, is dropped and nothing opens.
            dialogFragment.show(getActivity().getSupportFragmentManager(), Decoder.decode(8358));
        } catch (Exception e) {
        }
    }

    /**
     * Index 0 shows the basic package card. The last index (2 with three tabs) shows value-added
     * services. Any other index, such as 1, shows promotions. Each non-basic branch shows either
     * the list or a register prompt, then the adapter highlights the tab.
     */
    void onTypePackageSelected(int index) {
        if (index == 0) {
            cv_basic_package_name.setVisibility(View.VISIBLE);
            rv_data_package_using.setVisibility(View.GONE);
            //hide layout do not have package
            ll_not_have_any_package.setVisibility(View.GONE);
            tv_basic_package_name.setText(basicPackageName);

        } else if (index == listType.size() - 1) { // GTGT
            cv_basic_package_name.setVisibility(View.GONE);
            // The services adapter is attached before the emptiness check so the list shows the
            // current entries if it becomes visible.
            initBlockGTGT();
            currentPackage = Decoder.decode(8359);
            if (listServiceUtilityPromotion.isEmpty()) {
                setContentTextRegisterBlockNoPackage(
                        getString(com.sellania.myviettel.R.string.the_customer_has_not_registered_any_service));
                ll_not_have_any_package.setVisibility(View.VISIBLE);
                rv_data_package_using.setVisibility(View.GONE);
            } else {
                ll_not_have_any_package.setVisibility(View.GONE);
                rv_data_package_using.setVisibility(View.VISIBLE);
            }
        } else {  // promotion
            cv_basic_package_name.setVisibility(View.GONE);
            // The promotion list is rebuilt first so the emptiness check below sees the latest
            // USSD promotions.
            updatePromotionUsed(new ArrayList<>(), listPromotionussdUsed);
            currentPackage = Decoder.decode(8360);
            if (listServicePromotion.isEmpty()) {
                setContentTextRegisterBlockNoPackage(getString(com.sellania.myviettel.R.string.u_not_have_any_package_yet));
                ll_not_have_any_package.setVisibility(View.VISIBLE);
                rv_data_package_using.setVisibility(View.GONE);
            } else {
                ll_not_have_any_package.setVisibility(View.GONE);
                rv_data_package_using.setVisibility(View.VISIBLE);
            }
        }

        if (typePackageAdapter != null) {
            typePackageAdapter.setSelectedNumber(index);
            typePackageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the feature item into an MVInfoTienIchModel; openWebview is true only when the item's
     * flag equals one fixed value. A new TienIchApdater is created for each click, and opening the
     * feature is posted to the main looper after 300 ms.
     */
    void onFeatureHomeClick(final FeatureProfileResponse.DataHome item) {
        final MVInfoTienIchModel info = new MVInfoTienIchModel();
        info.setCode(item.getCode());
        info.setOpenWebview(Decoder.decode(8361).equals(item.getOpenWebview()));
        info.setUrlWebview(item.getUrlWebview());
        info.setTitle(item.getName());
        info.setMerchantCode(item.getMerchantCode());
        info.setNewBrowser(item.getNewBrowser());
        info.setPolicy(item.getPolicy());
        info.setPopupContent(item.getPopupContent());
        info.showRules = item.getShowRules();
        info.rules = item.getRules();

        final TienIchApdater tienIchApdater = new TienIchApdater(getActivity(), 
                (BaseActivity) getActivity(), model -> handleMerchantClick(model));

        final Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = () -> openTienIchFeature(tienIchApdater, info);
        handler.postDelayed(runnable, 300L);
    }

    void handleMerchantClick(MVInfoTienIchModel model) {
        try {
            ((BaseActivity) getActivity()).openWebView(mToken.getToken(), model);
        } catch (Exception e) {
        }
    }

    /**
     * Navigates only when hasFuture is already true and the activity exists. When hasFuture is
     * false, it is set to true and nothing opens on this call. When the activity is gone and
     * hasFuture is true, nothing happens.
     */
    void openTienIchFeature(TienIchApdater tienIchApdater, MVInfoTienIchModel info) {
        if (getActivity() != null && tienIchApdater.hasFuture) {
            tienIchApdater.goToFeature(info.getCode(), info);
        } else if (!tienIchApdater.hasFuture) {
            tienIchApdater.hasFuture = true;
        }
    }

    /**
     * The lists are cleared before the loads start, because updatePromotion and onGetMIOrDcomList
     * append to them and a refresh would otherwise duplicate entries.
     */
    private void updateData() {
        if (listDataRemain != null) {
            listDataRemain.clear();
        }
        if (listAccountInfo != null) {
            listAccountInfo.clear();
        }
        if (listServiceUtilityPromotion != null) {
            listServiceUtilityPromotion.clear();
        }
        if (listPromotionUsed != null) {
            listPromotionUsed.clear();
        }
        if (listPromotionussdUsed != null) {
            listPromotionussdUsed.clear();
        }
        if (listServicePromotion != null) {
            listServicePromotion.clear();
        }

        // The six loads are independent, and their callbacks may finish in any order.
        getMyCharge();
        getAccountInfo();
        getPromotionDataMyvtV3(this);
        getServiceHome();
        loadDataUtility();
        updateDIY();
    }


    private void updateDIY() {
        // Loading is off for this call; AccountDemoClickHandler fills or hides the DIY card when
        // the response arrives.
        com.sellania.myviettelV2.network.NetWorkController.getDIY(new AccountDemoClickHandler(this, false),
                mToken.getToken());
    }

    /**
     * The confirmation dialog always closes. The cancel request is sent only when data with a
     * current package was captured, and it carries only the token.
     */
    void onDestroyDiyConfirm(DIYData diyData, Dialog iDialog) {
        iDialog.dismiss();
        if (diyData == null || diyData.getCurrentPackage() == null) {
            return;
        }
        cancelDIY(mToken.getToken());
    }

    private void cancelDIY(String token) {
        DialogUtils.showProgressDialog(getActivity());
        // The progress dialog closes on both outcomes. A failure shows a generic error toast. A
        // success shows the server message, hides the DIY card only for error code 0, and posts
        // EventBusDiyData whatever the code was; response.body() must be non-null.
        com.sellania.myviettelV2.network.NetWorkController.cancelDIY(new ViettelCallback<CancelDIYResult>(false) {
            @Override
            public void onViettelFailure(Call<CancelDIYResult> call) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getContext(), R.string.error_fail_default,
                        android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CancelDIYResult> call, Response<CancelDIYResult> response) {
                DialogUtils.dismissProgressDialog();
                CancelDIYResult result = response.body();
                if (getContext() != null) {
                    android.widget.Toast.makeText(getContext(), result.getMessage(),
                            android.widget.Toast.LENGTH_SHORT).show();
                }
                if (result.getErrorCode() == 0) {
                    llDiy.setVisibility(View.GONE);
                }
                EventBus.getDefault().post(new EventBusDiyData());
            }
        },token);
    }

    /**
     * Rebuilds the registered USSD list from dataUssdResult. Groups with a null list are skipped.
     * Each detail is tagged with its group's type before addPromotionUssdModel filters out
     * unregistered and duplicate pack codes.
     */
    private void updateUsedPromotionUSSDState() {
        listPromotionussdUsed.clear();
        for (GetPromotionDataUssdResult.ListPromotionUssdModel list :
                dataUssdResult.getData()) {
            if (list.getList() == null) {
                continue;
            }
            for (GetPromotionDataUssdResult.PromotionUssdModel detail : list.getList()) {
                detail.setParentType(list.getType());
                addPromotionUssdModel(detail);
            }
        }

    }

    void showDialogDestroyDIY(String messDIY, DIYData diyData) {
        if (getActivity() == null || getContext() == null){
            return;
        }
        // FLAG_NOT_TOUCH_MODAL is set on the activity window before the dialog is built.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // The submit button routes to onDestroyDiyConfirm with the DIY data captured by
        // AccountDemoClickHandler; the title message is the question built there.
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setTitle(getContext().getString(com.sellania.myviettel.R.string.content_destroy_diy_dialog))
                .setTypeFaceTitle(TypefaceNew.getTypefaceSFProTextBold(getContext()))
                .setTextColorTitle(ContextCompat.getColor(getActivity(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setTextSizeTitle(16)
                .setMessageTitle(messDIY)
                .setTypeFaceTitleMessage(TypefaceNew.getTypefaceSFProTextRegular(getContext()))
                .setTextSizeTitleMessage(14.0F)
                .setMessage(getContext().getString(R.string.content_destroy_diy_mess_2))
                .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegularItalic(getContext()))
                .setTextColorMessage(ContextCompat.getColor(getActivity(), com.sellania.myviettel.R.color.color_8044494D))
                .setTextSizeMessage(12.0F)
                .setBackgroudDrawableButtonDismis(Decoder.decode(8371))
                .setContentButtonSubmit(getContext().getString(com.sellania.myviettel.R.string.txt_agree))
                .setMargin(true)
                .setMarginButton(true)
                .setHeightWindow(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setButtonSubmisListerner(confirmDialog -> onDestroyDiyConfirm(diyData, confirmDialog))
                .isCancellable(true)
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .setOnClickOutSideListener(() -> {
                })
                .setCancelDialog(true)
                .setOrientationButton(1)
                .build();
    }
}
