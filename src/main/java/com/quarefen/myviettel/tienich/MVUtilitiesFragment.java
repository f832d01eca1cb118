/*
 * Shows a dialog of app features grouped under "header" rows, with a horizontal tab bar kept in
 * step with a vertical feature list, an editable favourites grid, and a prepaid-to-postpaid
 * sign-up flow. setData must run before the view is created, because onCreateView reads mData,
 * mContext and the callbacks it stores. onCreateView builds the group tabs from the header rows of
 * mData, then the feature list, then the favourites grid if the user is logged in and the dialog
 * came from the telecom block. Edited favourites are saved to SharedPref as JSON under a prefix
 * plus the formatted phone number, and initialFeatureListFavourite reads them back from the same
 * key. The sign-up flow chains a phone dialog, an OTP request with SMS user consent, OTP checking
 * on the server and a settings fetch before the confirmation dialog.
 */
package com.quarefen.myviettel.tienich;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.dialog.DialogPreToPosCommon;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.PreToPosUserInfo;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.AllTienIchAdapter;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.adapter.TienIchGroupAdapter;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationV4;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.callapi.CallGetSettingV3;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.myviettelV2.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class MVUtilitiesFragment extends DialogFragment implements OnClickPreToPosListener {

    /**
     * Values stored through setTypeEdit: ADD_ADAPTER marks a feature that can be added,
     * CANCEL_ADAPTER marks a favourite that can be removed, and onEditUtilities also uses the raw
     * value 1 for a feature already among the favourites.
     */
    public static final int TICK_ADAPTER = 0;
    public static final int ADD_ADAPTER = 2;
    public static final int CANCEL_ADAPTER = 3;
    /**
     * Handed to the feature adapter only when it is non-null; only the six-argument setData sets
     * it.
     */
    private EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider;

    private UIDialogInputPhoneNumber uiDialogInputPhoneNumber;
    private ReceiveSmsOtp receiveSmsOtp;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    /**
     * Request code for the SMS user-consent activity; onActivityResult matches it when the consent
     * screen returns.
     */
    public static final int REQ_USER_CONSENT = 2222;

    private View contentView;
    private BaseActivity mActivity;
    /**
     * Full feature list as given to setData, with header rows mixed in; groupFeatures holds the
     * same header objects, so flags set on one list show in the other.
     */
    private ArrayList<GetKeywordHotResult.Feature> mData;
    RecyclerView mRcvGroup, mRcvFeature;
    private LinearLayoutManager linearLayoutManager, linearLayoutManagerGroup;
    private GridLayoutManager gridLayoutManager2;
    private AllTienIchAdapter tienIchNewAdapter;
    private Context mContext;
    private TienIchApdater.IMcaCallback mMcaCallback;
    private TienIchApdater.CallApiOpenWebView mCallApiOpenWebView;

    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    private TienIchGroupAdapter tienIchGroupAdapter;
    /**
     * Header rows of mData only, in order; a tab's index here is used directly as an adapter
     * position in the vertical list.
     */
    private List<GetKeywordHotResult.Feature> groupFeatures;
    SharedPref sharedPref;
    RecyclerView rvUtilitiesFavourite;
    CardView cvFavouriteUtilities;
    View llEditUtilities;
    View llSaveUtilities;

    /**
     * Up to eight favourites through the add callback; these are copies, so their edit flags are
     * separate from the matching mData items.
     */
    List<GetKeywordHotResult.Feature> listFavouriteUtilities = new ArrayList<>();
    boolean isEditUtilities = false;
    private boolean isFromAllServiceEcomer = false;
    /**
     * Set from the KEY_FROM_UTILITIES argument; it picks which SharedPref key favourites use and
     * whether the favourites grid is shown.
     */
    private String fromBlockUtilities = "";
    private TienIchApdater tienIchFavouriteApdater;
    private List<GetKeywordHotResult.Feature> listUtilitiesRandom = new ArrayList<>();
    private String titleScreen = null;
    AppCompatTextView tvTitle;
    private boolean isShowFeatureListFavourite = false;
    private int positionGroup = -1;

    private RecyclerView.SmoothScroller smoothScroller, smoothScrollerGroup;
    /**
     * True while a tab tap drives a programmatic scroll, so the scroll listener does not move the
     * tab selection back; any touch on the feature list resets it.
     */
    private boolean isClickTab = false;

    /**
     * Key prefixes for saved favourites; the formatted phone number is appended, so each number
     * has its own list.
     */
    public static final String FAVOURITE_UTILITIES = "FAVOURITE_UTILITIES";
    public static final String VIEN_THONG_UTILITIES = "VIEN_THONG_UTILITIES";
    public static final String KEY_CONFIG_UTILITIES = "KEY_CONFIG_UTILITIES";
    public static final String FROM_FAVOURITE_UTILITIES = "FROM_FAVOURITE_UTILITIES";
    public static final String FROM_VIEN_THONG_UTILITIES = null;

    /**
     * Argument keys read in onCreateView: KEY_FROM_UTILITIES gives the source block, and
     * KEY_CONFIG_UTILITIES opens the favourites grid directly in edit mode.
     */
    public static final String KEY_FROM_UTILITIES = "KEY_FROM_UTILITIES";

    /**
     * Source for getRandomUtilitiesMV; the getter never returns null.
     */
    private ArrayList<GetKeywordHotResult.Feature> dataSupportCustomerFeatures = new ArrayList<>();

    //pre to pos
    private DialogPreToPosCommon dialogPreToPosPhone;
    /**
     * Receives the OTP read from SMS in onActivityResult, but only when it is non-null.
     */
    private DialogPreToPosCommon dialogPreToPosOtp;

    static {
        ngun.uaya(MVUtilitiesFragment.class, 42806, 42807);
    }

    public MVUtilitiesFragment() {

    }


    /**
     * Factory that applies STYLE_NORMAL with the AppTheme style; setData and the title setters are
     * meant to be chained on the result before it is shown.
     */
    public static MVUtilitiesFragment newInstance() {
        MVUtilitiesFragment mvUtilitiesFragment = new MVUtilitiesFragment();
        mvUtilitiesFragment.setStyle(DialogFragment.STYLE_NORMAL, com.obritec.sdk.R.style.AppTheme);
        return mvUtilitiesFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read first because fromBlockUtilities and isEditUtilities decide below
        // whether the favourites grid is built and whether it opens in edit mode.
        sharedPref = SharedPref.getInstance(getContext());
        if (getArguments() != null) {
            fromBlockUtilities = getArguments().getString(KEY_FROM_UTILITIES, "");
            isEditUtilities = getArguments().getBoolean(KEY_CONFIG_UTILITIES, false);
        }
        contentView = inflater.inflate(R.layout.fragment_utilities, container, false);
        // Must run before any view field is used; every later step touches tvTitle, the
        // RecyclerViews or the favourites card.
        bindViewsByRBKPlugin(contentView);
        llEditUtilities.setVisibility(View.VISIBLE);
        // A transparent background and FLAG_LAYOUT_NO_LIMITS let the layout draw past the window's
        // normal bounds instead of inside a framed dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // A titleScreen set through the setters is applied afterwards, so it replaces this fixed
        // title.
        if (isFromAllServiceEcomer) {
            tvTitle.setText("Tất cả dịch vụ");
        }
        // Falls back to the inflated view's context when setData was not given one; the smooth
        // scrollers below need a non-null context.
        if (mContext == null) mContext = contentView.getContext();

        // Both scrollers snap their target to the start edge, so the chosen group lands at the top
        // of the list and the chosen tab at the left of the bar.
        smoothScroller = new LinearSmoothScroller(mContext) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        smoothScrollerGroup = new LinearSmoothScroller(mContext) {
            @Override
            public int getHorizontalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        if (!TextUtils.isEmpty(titleScreen)) {
            tvTitle.setText(titleScreen);
        }

        // The group list goes first: the feature adapter takes groupFeatures, and the scroll
        // listener added in initialFeatureList uses tienIchGroupAdapter and
        // linearLayoutManagerGroup.
        initialGroupFeatureList();
        initialFeatureList();

        // Favourites appear only for a logged-in user (non-empty token) who opened the dialog from
        // the telecom block; in every other case the card is hidden.
        isShowFeatureListFavourite = !StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) && fromBlockUtilities.equals("FROM_VIEN_THONG_UTILITIES");

        if (isShowFeatureListFavourite) {
            initialFeatureListFavourite();
        } else {
            cvFavouriteUtilities.setVisibility(View.GONE);
        }
        return contentView;
    }

    /**
     * Looks up every view this fragment uses and routes the four clickable views to onClicked; the
     * group RecyclerView id comes from a different R class than the others.
     */
    public void bindViewsByRBKPlugin(View view) {
        mRcvGroup = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_utilities_group);
        mRcvFeature = (RecyclerView) view.findViewById(R.id.rcv_utilities_feature);
        tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title_service);
        rvUtilitiesFavourite = (RecyclerView) view.findViewById(R.id.rv_utilities_favourite);
        llEditUtilities = view.findViewById(R.id.ll_edit_utilities);
        llSaveUtilities = view.findViewById(R.id.ll_save_utilities);
        cvFavouriteUtilities = (CardView) view.findViewById(R.id.cv_favourite_utilities);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        view.findViewById(R.id.img_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        llEditUtilities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        llSaveUtilities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    /**
     * Both overloads bind against the window's decor view, so the layout must already be attached
     * to that activity or dialog window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        // When the dialog closes from the telecom block on a fixed-line account, the telecom
        // fragment of MainActivity is asked to refresh its utilities, if that activity and
        // fragment exist.
        if (fromBlockUtilities.equals("FROM_VIEN_THONG_UTILITIES")) {
            if (UserModel.loadData(getContext()).isCoDinhAccount()) {
                if (MainActivity.getInstance() != null
                        && MainActivity.getInstance().fragmentTelecom != null) {
                    MainActivity.getInstance().fragmentTelecom.updateUtilities();
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Builds the vertical feature list and links its scrolling to the tab bar: the first visible
     * adapter position is read as a group index, which assumes the adapter shows one item per
     * group in the same order as groupFeatures.
     */
    private void initialFeatureList() {
        // A missing list becomes empty so the adapter and later loops do not meet null.
        if (mData == null) mData = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            // Clears edit mode left on the shared Feature objects, so the list opens in normal
            // view unless onEditUtilities runs later.
            mData.get(i).setEditUtilities(false);
        }
        tienIchNewAdapter = new AllTienIchAdapter(getContext(), mActivity, mData, groupFeatures);
        tienIchNewAdapter.setAddFavouriteClick(onclickFavourite);
        tienIchNewAdapter.setiMcaCallback(onclickMca);
        tienIchNewAdapter.setiOnclickUntil(onclickUntil);
        if (callBackToLogInsider != null)
            tienIchNewAdapter.setCallbackToLogInsider(callBackToLogInsider);
        tienIchNewAdapter.setCallApiOpenWebView(mCallApiOpenWebView);
        // Tapping a feature inside the adapter can close this dialog through this callback.
        tienIchNewAdapter.setCloseBottomSheet(this::dismiss);

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRcvFeature.setLayoutManager(linearLayoutManager);
        mRcvFeature.setAdapter(tienIchNewAdapter);
        mRcvFeature.setNestedScrollingEnabled(false);
        mRcvFeature.setHasFixedSize(true);
        // Adds no offsets; it only uses each layout pass to hide the divider of the first item and
        // show it on all others.
        mRcvFeature.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    View viewLine = view.findViewById(R.id.view_line);
                    if (viewLine != null) viewLine.setVisibility(View.GONE);
                } else {
                    View viewLine = view.findViewById(R.id.view_line);
                    if (viewLine != null) viewLine.setVisibility(View.VISIBLE);
                }
            }
        });
        mRcvFeature.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kiểm tra xem danh sách đang di chuyển lên hay xuống
                int position = linearLayoutManager.findFirstVisibleItemPosition();

                // Only user-driven scrolls sync the tabs. Example: when the list settles with
                // position 2 first visible and groupFeatures has 5 entries, only tab 2 is selected
                // and the tab bar puts it 200 px from its start.
                if (!isClickTab && position >= 0 && position < groupFeatures.size()) {
                    for (int i = 0; i < groupFeatures.size(); i++) {
                        groupFeatures.get(i).setSelected(false);
                    }
                    groupFeatures.get(position).setSelected(true);
                    tienIchGroupAdapter.notifyDataSetChanged();

                    smoothScroller.setTargetPosition(position);
                    linearLayoutManagerGroup.scrollToPositionWithOffset(position, 200);

                    // Removes the bottom padding that onGroupTabClicked may have added, once the
                    // user scrolls on their own.
                    mRcvFeature.setPadding(mRcvFeature.getPaddingLeft(), mRcvFeature.getPaddingTop(), mRcvFeature.getPaddingRight(), 0);
                    mRcvFeature.invalidate();
                }

                // State 2 is RecyclerView.SCROLL_STATE_SETTLING: during a fling, moving up at the
                // top shows the favourites card (only when favourites are enabled), and moving
                // down hides it.
                if (2 == mRcvFeature.getScrollState()) {
                    if (dy < 0 && position == 0 && isShowFeatureListFavourite) { // Đang di chuyển lên
                        cvFavouriteUtilities.setVisibility(View.VISIBLE);
                        cvFavouriteUtilities.animate().translationY(0f);
                    } else if (dy > 0) { // Đang di chuyển xuống
                        cvFavouriteUtilities.setVisibility(View.GONE);
                        cvFavouriteUtilities.animate().translationY(1.0f);
                    }
                }
            }
        });

        // Returns false so the touch is still handled as a normal scroll; it only marks that the
        // user, not a tab tap, now drives the list.
        mRcvFeature.setOnTouchListener((v, event) -> {
            isClickTab = false;
            return false;
        });

    }

    /**
     * Fills the favourites grid in this order: four random support features as a default, then the
     * list saved for this phone number, then the recommended features for the account type, then
     * listUtilitiesRandom.
     */
    private void initialFeatureListFavourite() {

        listFavouriteUtilities = getRandomUtilitiesMV(4);
        if (StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
            cvFavouriteUtilities.setVisibility(View.GONE);
        } else {
            cvFavouriteUtilities.setVisibility(View.VISIBLE);
        }
        String responseString = "";
        if (fromBlockUtilities.equals("FROM_VIEN_THONG_UTILITIES")) {
            // The key must match the one onSaveUtilities writes, or saved favourites are not found
            // on the next open.
            responseString = sharedPref.getString(VIEN_THONG_UTILITIES + NumberUtils.formatPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber()), "");
        } else if (fromBlockUtilities.equals(FROM_FAVOURITE_UTILITIES)) {
            responseString = sharedPref.getString(FAVOURITE_UTILITIES + NumberUtils.formatPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber()), "");
        }

        Gson gson = new Gson();
        Type articlesType = new TypeToken<ArrayList<GetKeywordHotResult.Feature>>() {
        }.getType();
        // If parsing yields null or throws, the random default from the first line of this method
        // is kept.
        try {
            if ((gson.fromJson(responseString, articlesType)) != null) {
                listFavouriteUtilities = gson.fromJson(responseString, articlesType);
            }
        } catch (Exception e) {

        }
        // Runs only when neither the saved list nor the random default gave any item.
        if (listFavouriteUtilities == null || listFavouriteUtilities.size() == 0) {
            try {
                if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())
                        && UserModel.loadData(getContext()).isDiDongAccount()) {
                    // The local list is never null, so the list is always taken from the home
                    // fragment of the matching main activity; any exception there, such as a
                    // missing activity, is swallowed and the earlier value is kept.
                    if (getUtilitiesFromApiGetFeatureGroupV3(1) != null)

                        listFavouriteUtilities = NMainActivity.getInstance().fragmentHome.getUtilitiesFromApiGetFeatureGroupV3(getActivity());
                } else {
                    if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())
                            && UserModel.loadData(getContext()).isCoDinhAccount()) {
                        if (getUtilitiesFromApiGetFeatureGroupV3(2) != null)
                            listFavouriteUtilities = MainActivity.getInstance().fragmentHome.getUtilitiesFromApiGetFeatureGroupV3(getActivity());
                    }
                }
            } catch (Exception e) {

            }
        }

        if (listFavouriteUtilities == null || listFavouriteUtilities.size() < 1) {
            listFavouriteUtilities.addAll(listUtilitiesRandom);
        }

        tienIchFavouriteApdater = new TienIchApdater(listFavouriteUtilities, mContext, 1, onclickUntil, mActivity, onclickMca, mCallApiOpenWebView);
        tienIchFavouriteApdater.setOnClickAddFavouriteAdapterListener(onclickFavourite);
        tienIchFavouriteApdater.setCallBackClose(this::dismiss);
        // Four columns; items of view type 999 span the whole row, while every other item takes
        // one cell, so regular favourites sit four to a row.
        gridLayoutManager2 = new GridLayoutManager(mContext, 4);
        gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (tienIchFavouriteApdater.getItemViewType(position) == 999) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        rvUtilitiesFavourite.setLayoutManager(gridLayoutManager2);
        rvUtilitiesFavourite.setAdapter(tienIchFavouriteApdater);
        // The edit argument opens the grid already editable; otherwise edit flags on the
        // favourites are cleared before display.
        if (isEditUtilities) {
            onEditUtilities();
        } else {
            if (!listFavouriteUtilities.isEmpty()) {
                for (int i = 0; i < listFavouriteUtilities.size(); i++) {
                    listFavouriteUtilities.get(i).setEditUtilities(false);
                }
            }
            tienIchFavouriteApdater.setArrayList_util(listFavouriteUtilities);
            tienIchFavouriteApdater.notifyDataSetChanged();
        }

    }

    /**
     * Collects the header rows of mData as tabs and selects only the one at index 0 of mData; if
     * mData does not begin with a header, no tab starts selected.
     */
    private void initialGroupFeatureList() {
        groupFeatures = new ArrayList<>();
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                GetKeywordHotResult.Feature feature = mData.get(i);
                if ("header".equals(feature.getCode())) {
                    if (i == 0) {
                        feature.setSelected(true);
                    } else {
                        feature.setSelected(false);
                    }
                    groupFeatures.add(feature);
                }
            }

        }

        linearLayoutManagerGroup = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        tienIchGroupAdapter = new TienIchGroupAdapter(groupFeatures, new MVUtilitiesFragmentCallbacks(this));
        mRcvGroup.setLayoutManager(linearLayoutManagerGroup);
        // The count check keeps a second spacing decoration from being added if this runs again on
        // the same RecyclerView.
        if (mRcvGroup.getItemDecorationCount() == 0) {
            mRcvGroup.addItemDecoration(new HorizontalItemDecorationV4(Converter.dpToPx(mRcvGroup.getContext(), 8)));
        }
        mRcvGroup.setAdapter(tienIchGroupAdapter);

        // The open event is logged for the first group only, since log reads groupFeatures at
        // index 0.
        if (groupFeatures.size() > 0) {
            log("TRACK_EVENT_WINDOW_OPEN", 0);
        }

    }

    /**
     * Puts both lists into edit mode and marks each item's action. Example: mData ids A, B, C with
     * favourites [B] gives A and C type 2 (add), mData B type 1 (already chosen), and favourite B
     * type 3 (remove). Header rows of mData are marked too.
     */
    private void onEditUtilities() {
        llEditUtilities.setVisibility(View.GONE);
        llSaveUtilities.setVisibility(View.VISIBLE);

        for (int k = 0; k < mData.size(); k++) {
            mData.get(k).setEditUtilities(true);
            mData.get(k).setTypeEdit(ADD_ADAPTER);
        }

        if (!listFavouriteUtilities.isEmpty()) {
            for (int k = 0; k < listFavouriteUtilities.size(); k++) {
                listFavouriteUtilities.get(k).setEditUtilities(true);
                listFavouriteUtilities.get(k).setTypeEdit(CANCEL_ADAPTER);
            }
        }

        for (int i = 0; i < mData.size(); i++) {
            if (!listFavouriteUtilities.isEmpty()) {
                for (int j = 0; j < listFavouriteUtilities.size(); j++) {
                    // Matching is by id, while onClickCancelFavouriteAdapter removes by code; both
                    // fields are copied into favourites, so either works for items added here.
                    if (mData.get(i).getId().equals(listFavouriteUtilities.get(j).getId())) {
                        mData.get(i).setTypeEdit(1);
                    }
                }
            }
        }
        tienIchNewAdapter.setArrayList_util(mData);

        tienIchFavouriteApdater.setArrayList_util(listFavouriteUtilities);
        tienIchFavouriteApdater.notifyDataSetChanged();
    }

    /**
     * Leaves edit mode, clears the edit flags on both lists and writes the favourites as JSON
     * under the key for the source block and the current phone number.
     */
    private void onSaveUtilities() {
        llEditUtilities.setVisibility(View.VISIBLE);
        llSaveUtilities.setVisibility(View.GONE);

        for (int k = 0; k < mData.size(); k++) {
            mData.get(k).setEditUtilities(false);
        }

        tienIchNewAdapter.setArrayList_util(mData);

        if (!listFavouriteUtilities.isEmpty()) {
            for (int k = 0; k < listFavouriteUtilities.size(); k++) {
                listFavouriteUtilities.get(k).setEditUtilities(false);
            }
        }

        tienIchFavouriteApdater.setArrayList_util(listFavouriteUtilities);
        tienIchFavouriteApdater.notifyDataSetChanged();

        Gson gson = new Gson();

        String listJson = gson.toJson(listFavouriteUtilities);

        //Save data cho từng loại

        if (fromBlockUtilities.equals(FROM_FAVOURITE_UTILITIES)) {
            // A source other than these two blocks saves nothing, though the lists still leave
            // edit mode.
            sharedPref.putString(FAVOURITE_UTILITIES + NumberUtils.formatPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber()), listJson);
        } else if (fromBlockUtilities.equals("FROM_VIEN_THONG_UTILITIES")) {
            sharedPref.putString(VIEN_THONG_UTILITIES + NumberUtils.formatPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber()), listJson);
            // Fixed-line accounts refresh the telecom fragment of MainActivity; other accounts
            // refresh the package fragment of NMainActivity, each only when it exists.
            if (UserModel.loadData(getContext()).isCoDinhAccount()) {
                if (MainActivity.getInstance() != null
                        && MainActivity.getInstance().fragmentTelecom != null) {
                    MainActivity.getInstance().fragmentTelecom.updateUtilities();
                }
            } else {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                    NMainActivity.getInstance().mFragmentPackage.updateUtilities();
                }
            }

        }

    }

    /**
     * Shared click handler for the back button, the search icon and the edit and save bars,
     * selected by view id.
     */
    public void onClicked(@NonNull View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.img_search:
                goToSearchFeature();
                break;
            case R.id.ll_edit_utilities:
                onEditUtilities();
                break;
            case R.id.ll_save_utilities:
                onSaveUtilities();
                break;
        }
    }

    /**
     * Sends a tracking event for opening search, then opens SearchHomeActivity from the host
     * activity with request code 723, so the result goes to that activity and not to this
     * fragment.
     */
    private void goToSearchFeature() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_SEARCH_DI_DONG";
            trackingData.objectType = "SEARCH_DI_DONG";
            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            // A failure to send tracking is printed and ignored, so search still opens.
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InsiderUtils.pushEventNoParameter("search_start");
        Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
        intent.putExtra("TYPE_SCREEN_SEARCH", "SEARCH_FROM_FEATURE");
        getActivity().startActivityForResult(intent, 723);
    }

    /**
     * Builds up to eight copies of non-header features flagged "1" for the given account type:
     * type 1 reads getRecommend_dd_login, type 2 reads getRecommend_cd_login, and any other type
     * gives an empty list.
     */
    private List<GetKeywordHotResult.Feature> getUtilitiesFromApiGetFeatureGroupV3(int type) {
        List<GetKeywordHotResult.Feature> arrayList_util;
        arrayList_util = new ArrayList<>();

        if (type == 1) { // dd
            for (int i = 0; i < mData.size(); i++) {
                if (!mData.get(i).getCode().equals("header")) {
                    if ("1".equals(mData.get(i).getRecommend_dd_login())) {
                        if (arrayList_util.size() < 8) {
                            // Feature is an inner class, so each copy needs a GetKeywordHotResult
                            // instance to create it.
                            GetKeywordHotResult.Feature feature = new GetKeywordHotResult().new Feature();
                            feature.setId(mData.get(i).getId());
                            feature.setName(mData.get(i).getName());
                            feature.setCode(mData.get(i).getCode());
                            feature.setIcon(mData.get(i).getIcon());
                            feature.setOpenWebview(mData.get(i).getOpenWebview());
                            feature.setUrlWebview(mData.get(i).getUrlWebview());
                            feature.setMerchantCode(mData.get(i).getMerchantCode());
                            feature.setNewBrowser(mData.get(i).getNewBrowser());
                            feature.setListScreenApp(mData.get(i).getListScreenApp());
                            feature.setListBannerOfExtension(mData.get(i).getListBannerOfExtension());
                            arrayList_util.add(feature);
                        }
                    }
                }
            }
        } else if (type == 2) {//cd
            for (int i = 0; i < mData.size(); i++) {
                if (!mData.get(i).getCode().equals("header")) {
                    if ("1".equals(mData.get(i).getRecommend_cd_login())) {
                        if (arrayList_util.size() < 8) {
                            GetKeywordHotResult.Feature feature = new GetKeywordHotResult().new Feature();
                            feature.setId(mData.get(i).getId());
                            feature.setName(mData.get(i).getName());
                            feature.setCode(mData.get(i).getCode());
                            feature.setIcon(mData.get(i).getIcon());
                            feature.setOpenWebview(mData.get(i).getOpenWebview());
                            feature.setUrlWebview(mData.get(i).getUrlWebview());
                            feature.setMerchantCode(mData.get(i).getMerchantCode());
                            feature.setNewBrowser(mData.get(i).getNewBrowser());
                            feature.setListScreenApp(mData.get(i).getListScreenApp());
                            feature.setListBannerOfExtension(mData.get(i).getListBannerOfExtension());
                            arrayList_util.add(feature);
                        }
                    }
                }
            }
        }
        return arrayList_util;
    }

    /**
     * Any feature tap reported by TienIchApdater closes this dialog; the show callback does
     * nothing.
     */
    TienIchApdater.IOnclickUntil onclickUntil = new TienIchApdater.IOnclickUntil() {
        @Override
        public void onclickUntil(String typeUntil, MVInfoTienIchModel dataObject) {
            dismiss();
        }

        @Override
        public void onClickShowTienIch() {

        }
    };

    /**
     * Forwards both navigation requests to the callback given in setData, and ignores them when
     * none was given.
     */
    TienIchApdater.IMcaCallback onclickMca = new TienIchApdater.IMcaCallback() {
        @Override
        public void goToMca() {
            if (mMcaCallback != null) {
                mMcaCallback.goToMca();
            }
        }

        @Override
        public void goToPackage() {
            if (mMcaCallback != null) {
                mMcaCallback.goToPackage();
            }
        }
    };

    TienIchApdater.OnClickAddFavouriteAdapterListener onclickFavourite = new TienIchApdater.OnClickAddFavouriteAdapterListener() {
        @Override
        public void onClickAddFavouriteAdapter(GetKeywordHotResult.Feature feature) {
            // A fresh copy is added, so edit flags on the favourite do not change the mData item
            // it came from.
            GetKeywordHotResult.Feature featureNew = new GetKeywordHotResult().new Feature();
            featureNew.setId(feature.getId());
            featureNew.setName(feature.getName());
            featureNew.setCode(feature.getCode());
            featureNew.setIcon(feature.getIcon());
            featureNew.setOpenWebview(feature.getOpenWebview());
            featureNew.setUrlWebview(feature.getUrlWebview());
            featureNew.setMerchantCode(feature.getMerchantCode());
            featureNew.setNewBrowser(feature.getNewBrowser());
            featureNew.setListScreenApp(feature.getListScreenApp());
            featureNew.setListBannerOfExtension(feature.getListBannerOfExtension());
            // The list holds at most eight through this path; at eight a full_utilities toast is
            // shown and nothing is added.
            if (listFavouriteUtilities.size() < 8) {
                listFavouriteUtilities.add(featureNew);
                // Calling onEditUtilities again recomputes every type mark and refreshes both
                // adapters with the changed list.
                onEditUtilities();
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.full_utilities), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onClickCancelFavouriteAdapter(GetKeywordHotResult.Feature feature) {
            // Removes every favourite whose code equals the tapped feature's code, then refreshes
            // the edit marks.
            for (int i = 0; i < listFavouriteUtilities.size(); i++) {
                if (listFavouriteUtilities.get(i).getCode().equals(feature.getCode())) {
                    listFavouriteUtilities.remove(i);
                }
            }
            onEditUtilities();
        }
    };

    /**
     * Stores the data and callbacks read in onCreateView and returns this for chaining; it must be
     * called before the dialog is shown.
     */
    public MVUtilitiesFragment setData(ArrayList<GetKeywordHotResult.Feature> mData, Context mContext, BaseActivity mActivity, TienIchApdater.IMcaCallback onclickMca, TienIchApdater.CallApiOpenWebView mCallApiOpenWebView) {
        this.mData = mData;
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mMcaCallback = onclickMca;
        this.mCallApiOpenWebView = mCallApiOpenWebView;
        return this;
    }

    /**
     * Same as the five-argument setData, and also sets the callback handed to the feature adapter
     * for logging.
     */
    public MVUtilitiesFragment setData(ArrayList<GetKeywordHotResult.Feature> mData, Context mContext, BaseActivity mActivity, TienIchApdater.IMcaCallback onclickMca, TienIchApdater.CallApiOpenWebView mCallApiOpenWebView, EcommerceHomeActivity.callBackToLogInsider callbackToLogInsider) {
        this.mData = mData;
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mMcaCallback = onclickMca;
        this.mCallApiOpenWebView = mCallApiOpenWebView;
        this.callBackToLogInsider = callbackToLogInsider;
        return this;
    }

    public void setFromAllServiceEcomer(boolean fromAllServiceEcomer) {
        isFromAllServiceEcomer = fromAllServiceEcomer;
    }

    public void setTitleScreen(String titleScreen) {
        this.titleScreen = titleScreen;
    }

    /**
     * Maps a screen code to a title string resource; an unknown code leaves titleScreen as it was,
     * and a null code throws NullPointerException, as a switch on a String does. mContext must
     * already be set through setData.
     */
    public void setTitleScreenByCode(String titleScreenCode) {
        switch (titleScreenCode) {
            case "tien_ich":
                this.titleScreen = mContext.getString(R.string.tien_ich_v3);
                break;
            case "ho_tro_dich_vu":
                this.titleScreen = mContext.getString(R.string.ho_tro_dich_vu_v3);
                break;
            case "tien_ich_vien_thong":
            case "tien_ich_kham_pha":
            case "kham_pha":
                this.titleScreen = mContext.getString(com.sellania.vietteldiscovery.R.string.tat_ca_tien_ich);
                break;
            case "thanh_toan_cuoc":
                this.titleScreen = mContext.getString(R.string.thanh_toan_cuoc_v3);
                break;

        }


    }

    public ArrayList<GetKeywordHotResult.Feature> getDataSupportCustomerFeatures() {
        return dataSupportCustomerFeatures == null ? new ArrayList<>() : dataSupportCustomerFeatures;
    }

    public void setDataSupportCustomerFeatures(ArrayList<GetKeywordHotResult.Feature> dataSupportCustomerFeatures) {
        this.dataSupportCustomerFeatures = dataSupportCustomerFeatures;
    }

    /**
     * Returns up to number random non-header copies from dataSupportCustomerFeatures. Example:
     * with 3 non-header items and number 4, number is cut to 3 and all three come back in shuffled
     * order.
     */
    public List<GetKeywordHotResult.Feature> getRandomUtilitiesMV(int number) {

        List<GetKeywordHotResult.Feature> arrayList_util;
        arrayList_util = new ArrayList<>();
        List<GetKeywordHotResult.Feature> listData = new ArrayList<>();
        ArrayList<GetKeywordHotResult.Feature> dataSupportCustomerFeatures = getDataSupportCustomerFeatures();
        for (int i = 0; i < dataSupportCustomerFeatures.size(); i++) {
            if (!dataSupportCustomerFeatures.get(i).getCode().equals("header")) {
                GetKeywordHotResult.Feature feature = new GetKeywordHotResult().new Feature();
                feature.setId(dataSupportCustomerFeatures.get(i).getId());
                feature.setName(dataSupportCustomerFeatures.get(i).getName());
                feature.setCode(dataSupportCustomerFeatures.get(i).getCode());
                feature.setIcon(dataSupportCustomerFeatures.get(i).getIcon());
                feature.setOpenWebview(dataSupportCustomerFeatures.get(i).getOpenWebview());
                feature.setUrlWebview(dataSupportCustomerFeatures.get(i).getUrlWebview());
                feature.setMerchantCode(dataSupportCustomerFeatures.get(i).getMerchantCode());
                feature.setNewBrowser(dataSupportCustomerFeatures.get(i).getNewBrowser());
                feature.setListScreenApp(dataSupportCustomerFeatures.get(i).getListScreenApp());
                feature.setListBannerOfExtension(dataSupportCustomerFeatures.get(i).getListBannerOfExtension());
                listData.add(feature);
            }
        }

        Collections.shuffle(listData);

        if (number > listData.size()) {
            number = listData.size();
        }

        for (int i = 0; i < number; i++) {
            arrayList_util.add(listData.get(i));
        }
        return arrayList_util;
    }

    /**
     * Appends number random non-header copies from mData to listFavouriteUtilities and returns
     * that same list; number must not exceed the count of non-header items, or listData.get throws
     * IndexOutOfBoundsException.
     */
    private List<GetKeywordHotResult.Feature> randomUtilities(int number) {
        List<GetKeywordHotResult.Feature> listData = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).getCode().equals("header")) {
                GetKeywordHotResult.Feature feature = new GetKeywordHotResult().new Feature();
                feature.setId(mData.get(i).getId());
                feature.setName(mData.get(i).getName());
                feature.setCode(mData.get(i).getCode());
                feature.setIcon(mData.get(i).getIcon());
                feature.setOpenWebview(mData.get(i).getOpenWebview());
                feature.setUrlWebview(mData.get(i).getUrlWebview());
                feature.setMerchantCode(mData.get(i).getMerchantCode());
                feature.setNewBrowser(mData.get(i).getNewBrowser());
                feature.setListScreenApp(mData.get(i).getListScreenApp());
                feature.setListBannerOfExtension(mData.get(i).getListBannerOfExtension());
                listData.add(feature);
            }
        }

        Collections.shuffle(listData);

        for (int i = 0; i < number; i++) {
            listFavouriteUtilities.add(listData.get(i));
        }
        return listFavouriteUtilities;
    }

    /**
     * Loads settings through CachedResponseCallback with an in-session cache keyed "SETTING_" plus
     * the phone; a result is stored as JSON under "GetSettingV3Result" before result.onSuccess
     * runs, and an error does nothing, so the caller's next step never runs.
     */
    private void callGetSettingV3CTS(String tokenDI, String phone, CallGetSettingV3 result) {
        new CachedResponseCallback<GetSettingV3Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "SETTING_" + phone;
            }

            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getSettingV3(tokenDI);
            }

            @Override
            public void onGetResult(GetSettingV3Result data) {
                SharedPref.getInstance(getActivity()).putString("GetSettingV3Result", GsonUtils.getToJson(data, GetSettingV3Result.class));
                result.onSuccess();
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Without a network it shows a toast and returns before any progress dialog appears; otherwise
     * the progress dialog stays until the server answers.
     */
    private void checkOtpPreToPost(String msdn, String otp, String token, String ipApp) {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(requireActivity());
        NetWorkController.checkOtpPreToPost(msdn, otp, token, ipApp, new CommonCallback<BaseResponse>(getActivity()) {
            @Override
            public void onViettelSuccess(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Error code 0: the OTP dialog closes, the returned user data is saved, and
                    // the confirmation dialog opens, after settings are fetched if none are
                    // stored.
                    if (response.body().getErrorCode() == 0) { // Xác thực OTP thành công
                        dismissDialogOTP();
                        PreToPosUserInfo preToPosUserInfo = new Gson().fromJson(response.body().getData(), PreToPosUserInfo.class);
                        SecurityUtil.saveUserPreToPosModel(mContext, preToPosUserInfo);
                        GetSettingV3Result getSettingV3Result = (GetSettingV3Result) GsonUtils.getFromJson(SharedPref.getInstance(getActivity()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
                        if (getSettingV3Result == null) {
                            callGetSettingV3CTS(preToPosUserInfo.getToken(), preToPosUserInfo.getPhoneNumber(), () -> showConfirmToSimSo());
                        } else {
                            showConfirmToSimSo();
                        }
                    } else if (response.body().getErrorCode() == 2) {//OTP chưa nhập,hoặc nhập sai
                        // Error code 2 shows the server message in the PIN dialog, but only while
                        // that dialog is showing; other codes show the message as a toast.
                        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                            followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                        }
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.he_thong_ban), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onViettelFailure(@NonNull Call<BaseResponse> call) {
                // A transport failure shows the generic error toast.
                super.onViettelFailure(call);
                Toast.makeText(getContext(), getContext().getString(R.string.he_thong_ban), Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * Reads the phone number from the saved pre-to-post model, so it must run after
     * saveUserPreToPosModel.
     */
    void showConfirmToSimSo() {
        DialogUtils.showConfirmToSimSo(SecurityUtil.loadModelPreToPos(mContext).getPhoneNumber(), mActivity);
    }

    /**
     * Tab tap in the group bar: scrolls the feature list and the tab bar to the tapped group.
     */
    void onGroupTabClicked(int position) {
        // The finance group tab also sends an Insider event before scrolling.
        if ("tai_chinh_ngan_hang".equals(groupFeatures.get(position).getGroupCode())) {
            InsiderUtils.pushEventNoParameter("tienich_taichinh");
        }
        isClickTab = true;
        positionGroup = position;
        // Scroll the feature list and the tab bar to the tapped group
        smoothScroller.setTargetPosition(position);
        linearLayoutManager.startSmoothScroll(smoothScroller);
        smoothScrollerGroup.setTargetPosition(position);
        linearLayoutManagerGroup.scrollToPositionWithOffset(position, 200);
        View view = linearLayoutManager.findViewByPosition(position);
        // Padding is added only when the group's view is currently laid out and no padding is set
        // yet. Example: a 1200 px list with a 400 px group view gets 800 px of bottom padding, so
        // the last group can still reach the top.
        if (view != null && mRcvFeature.getPaddingBottom() == 0) {
            // Pad the bottom so the group can be scrolled up to the top
            int paddingBottom = linearLayoutManager.getHeight() - view.getMeasuredHeight();
            mRcvFeature.setPadding(mRcvFeature.getPaddingLeft(), mRcvFeature.getPaddingTop(), mRcvFeature.getPaddingRight(), paddingBottom);
            mRcvFeature.invalidate();
        }
        // Logs a click and an open event for the tapped group; log skips both if the group code is
        // empty.
        log("TRACK_EVENT_BUTTON_CLICK", position);
        log("TRACK_EVENT_WINDOW_OPEN", position);
    }

    /**
     * The token comes from the saved pre-to-post model, and the fixed feature code matches the one
     * given to FollowVerifyOtpWithFeature in showOtpDialog.
     */
    public void submitPreToPostOtp(String msdn, String otp) {
        checkOtpPreToPost(msdn, otp,
                SecurityUtil.loadModelPreToPos(mContext).getToken(), "dang_ky_chuyen_tra_truoc_sang_tra_sau_app");
    }

    /**
     * Clears the field after dismissing, so setPhoneValidateMessage does nothing once the phone
     * dialog is gone.
     */
    void dismissPhoneDialog() {
        if (dialogPreToPosPhone != null) {
            dialogPreToPosPhone.dismiss();
            dialogPreToPosPhone = null;
        }
    }

    void setPhoneValidateMessage(String message) {
        if (dialogPreToPosPhone != null) {
            dialogPreToPosPhone.setTvMessageValidatePhone(message);
        }
    }

    /**
     * Second step of the sign-up flow: requests the OTP SMS, sends submitted codes to the server
     * check, closes the phone dialog when the OTP dialog opens, sends validation messages back to
     * the phone dialog, and starts listening for SMS consent.
     */
    void showOtpDialog(String phoneNumber) {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_login", "dang_ky_chuyen_tra_truoc_sang_tra_sau_app", phoneNumber);
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(otp -> submitPreToPostOtp(phoneNumber, otp));
        followVerifyOtpWithFeature.setShowDialogOtp(() -> dismissPhoneDialog());
        followVerifyOtpWithFeature.setChangeDialogPhone(message -> setPhoneValidateMessage(message));
        startSmsUserConsent(mActivity);
    }

    @Override
    public void onClickPreToPos() {
        showPopUpPreToPos();
    }

    /**
     * First step of the sign-up flow: the phone dialog passes the entered number to showOtpDialog.
     */
    public void showPopUpPreToPos() {
        dialogPreToPosPhone = new DialogPreToPosCommon(mActivity, "TYPE_PHONE", phoneNumber -> showOtpDialog(phoneNumber));
        dialogPreToPosPhone.show();
    }

    /**
     * Sends a tracking event for the group at position; only click events carry the group code as
     * a command, and any exception, such as an out-of-range position, is printed and ignored.
     */
    private void log(String eventType, int position) {
        try {
            String eventCommand = "";
            GetKeywordHotResult.Feature feature = groupFeatures.get(position);
            String objectName = feature.getGroupCode();
            if ("TRACK_EVENT_BUTTON_CLICK".equals(eventType)) {
                eventCommand = feature.getGroupCode();
            }
            if (!objectName.isEmpty()) {
                TrackingData trackingData = new TrackingData();
                trackingData.objectType = "TIEN_ICH_KHAM_PHA";
                trackingData.objectName = objectName;
                trackingData.eventType = eventType;
                if (!eventCommand.isEmpty()) {
                    EventData eventData = new EventData();
                    eventData.eventCommand = eventCommand;
                    trackingData.eventData = eventData;
                }
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is registered on every resume and unregistered in onPause, so only one is
        // active while the dialog is in the foreground.
        registerToSmsBroadcastReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering is wrapped because it throws if the receiver is not registered, for
        // example when registration failed in onResume.
        try {
            if (receiveSmsOtp != null)
                getActivity().unregisterReceiver(receiveSmsOtp);
        } catch (Exception e) {
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a consent result that was accepted and carries data is read; the OTP is taken out
        // of the SMS text by OtpUtils and skipped when empty.
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                String otp = new OtpUtils().getOtpFromMessage(message);
                if (!TextUtils.isEmpty(otp)) {
                    if (dialogPreToPosOtp != null) {
                        dialogPreToPosOtp.setOTP(otp);
                    }

                }
            }
        }
    }

    private void startSmsUserConsent(Activity activity) {
        SmsRetrieverClient client = SmsRetriever.getClient(activity);
        // A null sender asks Play services for consent on a matching SMS from any number; the
        // listeners ignore both success and failure.
        Task<Void> task = client.startSmsUserConsent(null);
        task.addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {

            }
        }).addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {


            }
        });
    }

    private void registerToSmsBroadcastReceiver() {
        receiveSmsOtp = new ReceiveSmsOtp();
        // When the broadcast carries the consent intent, it is launched with REQ_USER_CONSENT so
        // the SMS text comes back through onActivityResult.
        receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                if (getActivity() != null && intent != null) {
                    try {
                        startActivityForResult(intent, REQ_USER_CONSENT);
                    } catch (Exception el) {
                        el.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        };
        try {
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // From API 33 the overload with an export flag is used; the receiver is exported so
            // Play services can deliver to it, while SEND_PERMISSION limits who may send the
            // broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(receiveSmsOtp, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            } else {
                getActivity().registerReceiver(receiveSmsOtp, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the shared progress dialog from DialogUtils, depending on isShow.
     */
    private void showProgress(boolean isShow) {
        if (isShow)
            DialogUtils.showProgressDialog(getActivity());
        else
            DialogUtils.dismissProgressDialog();
    }


}
