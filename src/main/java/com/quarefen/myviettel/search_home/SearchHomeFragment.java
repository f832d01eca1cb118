/*
 * Runs a search screen fragment: it binds a search box, voice input, a block-based suggestion list
 * and two survey views, and turns typing, the keyboard search action, the search button and speech
 * results into presenter calls. Typing waits for a pause before asking for suggestions, while a
 * submitted query goes to vtSearchAllV2. The presenter then calls back into the vtSearch*Result
 * methods, which store results on the hosting SearchHomeActivity and ask the presenter to show a
 * result or no-data child fragment through switchFragment. EventBus events registered in onCreate
 * rebuild or filter the cached lists that setupDataSearch takes from the activity. initLayout must
 * run after bindViewsByRBKPlugin, because every listener it installs uses the bound views.
 */
package com.quarefen.myviettel.search_home;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.pelnoren.adapters.ChatbotSurveyAdapter;
import com.pelnoren.models.MessageItem;
import com.pelnoren.models.ModelSurvey;
import com.pelnoren.utils.ChatUtils;
import com.pelnoren.views.GIFView;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all.VtIdSearchFragment;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.netnew.NetnewWebViewActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.search_home.adapter.SearchHomeSuggestAdapter;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefresh;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.search_home.event_bus.EventBusChangeWordHistory;
import com.quarefen.myviettel.search_home.event_bus.EventBusRefreshData;
import com.quarefen.myviettel.search_home.event_bus.EventBusRefreshVAS;
import com.quarefen.myviettel.search_home.event_bus.EventBusSearchSuggest;
import com.quarefen.myviettel.search_home.model.DataModelConvert;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.SearchSuggestV2Result;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllResult;
import com.quarefen.myviettel.search_home.search_home_data.SearchHomeDataFragment;
import com.quarefen.myviettel.search_home.search_home_result_data.SearchHomeResultDataFragment;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.ResultSearchDynamicAdapter;
import com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities.IClickBottomSheet;
import com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities.UtilitiesBottomSheetDialogFragment;
import com.quarefen.myviettel.search_home.search_no_data.SearchNoDatatFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.PermissionUtils;
import com.google.gson.Gson;
import com.raldania.surveysdk.Utils.UtilsChatbotSurvey;
import com.raldania.surveysdk.inter.CallbackCreateChatBotAdapter;
import com.raldania.surveysdk.model.SurveyAtt;
import com.raldania.surveysdk.model.SurveyFormForOther.Questiondtos;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettel.model.CheckSurveyModel;
import com.sellania.myviettel.model.NewsModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.GTGTServiceActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.model.ConfigSurveySDK;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SurveyFeature;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the presenter's view, as the keyword listener that getmListener hands to the
 * presenter, and as the RecognitionListener that initSpeech attaches to the speech recognizer.
 * Most callbacks cast the host to SearchHomeActivity, so the fragment has to be hosted by that
 * activity.
 */
public class SearchHomeFragment extends ViewFragment<SearchHomeContract.Presenter> implements SearchHomeContract.View,
        SearchHomePresenter.ListenerKeyWordSearch, RecognitionListener {

    /**
     * Permission set passed to PermissionUtils when the microphone icon is tapped.
     */
    private static final String[] RECORD_AUDIO_PERMISSION;
    /**
     * Counter behind getFreshInt; it starts at zero, so each call returns the next integer,
     * beginning at 1.
     */
    private static final AtomicInteger atomicInteger;
    private static final int RECORD_AUDIO_PERMISSIONS_REQUEST_CODE;

    static {
        // registers this class with the string decoder before any encoded string is read
        decoder.register(SearchHomeFragment.class, 17512, 17513);
        RECORD_AUDIO_PERMISSION = new String[]{Manifest.permission.RECORD_AUDIO};
        atomicInteger = new AtomicInteger();
        // This is the counter's first use during class initialization, so the request code is 1.
        RECORD_AUDIO_PERMISSIONS_REQUEST_CODE = getFreshInt();
    }

    /**
     * View references are null until bindViewsByRBKPlugin runs; any method that touches them must
     * run after it.
     */
    ImageView btnClear;
    RecyclerView mRvListSuggest;
    RecyclerView mRvSurvey;
    View mLayoutListSuggest;
    ImageView mIvBack;
    EditText edtSearch;
    ImageView ivRecord;
    ImageView ivSearch;
    ImageView mIvBackWhenFillText;
    WebView wedViewSurvey;
    NestedScrollView nestedScrollView;
    View viewShowKeyBoard;
    LinearLayout layout_header;
    ImageView search_iv;

    private ResultSearchDynamicAdapter mDynamicAdapter;
    private SearchHomeSuggestAdapter vtIdSuggestionAdapter;
    private ChatbotSurveyAdapter chatbotSurveyAdapter;
    private ArrayList<Fragment> mListFragments;
    private List<DataModelConvert> listData;
    private List<ServiceHomeData> listGTGT;
    private GetKeywordHotResult.Data keywords;
    private List<String> listHistory;
    /**
     * Values for switchFragment's position argument; switchFragment also uses the literal 1 for
     * the mode-specific search-data fragment.
     */
    public static final int TYPE_FRAGMENT_HOME = 0;
    public static final int TYPE_FRAGMENT_NO_DATA = 3;
    public static final int TYPE_FRAGMENT_RESULT = 2;
    private TextWatcherGlobalCustom listener;
    UserModel user;
    private CheckSurveyModel checkSurveyModel;
    /**
     * Timer used to delay suggestion requests; the text watcher cancels it and creates a new one
     * on every non-empty edit.
     */
    private Timer timer;
    DialogContainerView confirmDialog = null;
    private List<String> listDataSearch;
    /**
     * Set by the survey WebView when it loads a resource matching a decoded marker; nothing in
     * this class clears it, and while it is set the layout listener keeps scrolling the page down.
     */
    private boolean isScrollView = false;
    /**
     * Last position given to switchFragment, starting at 1; the presenter reads it back through
     * getPosition.
     */
    private int mPosition = 1;
    private List<Integer> listPosition;

    /**
     * Hint text and link from the settings response; a non-empty link is what makes the search_iv
     * icon do anything.
     */
    private String search_hind_link = "";
    private String search_hind_text = "";
    /**
     * Local copy of the screen mode set by the presenter; switchFragment and the text watcher read
     * the presenter's own value instead.
     */
    private String typeScreenSearch = "";
    private String tabSuggest = null;
    /**
     * Delay, in seconds, between a final speech result and the search it starts; 0 runs the search
     * on the next main-loop pass.
     */
    private int search_time = 0;
    /**
     * Replaced with an empty list on every text change; checkListSearchEmpty reads it to decide
     * whether the survey is shown.
     */
    private List<String> resultSearch;
    private List<String> listSuggest = new ArrayList<>();
    private SpeechRecognizer speech = null;
    private Intent recognizerIntent;
    private boolean isRecording = false;
    /**
     * String resource id of the last speech error shown, or -1 for none; this is what lets onError
     * drop repeats.
     */
    private int errorMessage = -1;
    GIFView ivRecording;

    /**
     * Thread-safe because AtomicInteger increments atomically, so two callers never receive the
     * same value.
     */
    public static int getFreshInt() {
        return atomicInteger.incrementAndGet();
    }

    public static SearchHomeFragment getInstance() {
        return new SearchHomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_home_new;
    }

    /**
     * Calls super first, then looks up the views. All six clickable views forward to onClicked,
     * which tells them apart by view id, so a new button needs both a listener here and a case
     * there.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        // Takes the search box id from another package's R class, unlike the other lookups; the
        // layout must contain that id or edtSearch stays null.
        edtSearch = (EditText) view.findViewById(com.sellania.vietteldiscovery.R.id.search_edt);
        btnClear = (ImageView) view.findViewById(R.id.clear_btn);
        mRvListSuggest = (RecyclerView) view.findViewById(R.id.rv_list_suggest);
        mRvSurvey = (RecyclerView) view.findViewById(R.id.rv_survey);
        mLayoutListSuggest = view.findViewById(R.id.layout_list_suggest);

        mIvBack = (ImageView) view.findViewById(R.id.back_iv);

        ivRecord = (ImageView) view.findViewById(R.id.iv_record);
        ivRecording = (GIFView) view.findViewById(R.id.iv_recording);
        ivSearch = (ImageView) view.findViewById(R.id.iv_search);
        mIvBackWhenFillText = (ImageView) view.findViewById(R.id.iv_back_when_fill_text);
        wedViewSurvey = (WebView) view.findViewById(R.id.wedViewSurvey);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.scroll);
        viewShowKeyBoard = (View) view.findViewById(R.id.view_show_keyboard);
        layout_header = view.findViewById(R.id.layout_header);
        search_iv = view.findViewById(R.id.search_iv);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        view.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        ivRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        ivRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        search_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });

    }


    /**
     * Creates empty working collections so the text watcher and the filter callbacks never see
     * null lists before setupDataSearch replaces them with the activity's data.
     */
    private void initData() {
        mListFragments = new ArrayList<>();


        listData = new ArrayList<>();
        listGTGT = new ArrayList<>();

        // Keywords start as the data of a fresh GetKeywordHotResult and are replaced by
        // setupDataSearch.
        keywords = new GetKeywordHotResult().getData();
        listHistory = new ArrayList<>();
        listDataSearch = new ArrayList<>();
        listPosition = new ArrayList<>();
    }

    /**
     * Records the position, then locates an existing instance of the fragment's class: first by
     * tag, using the simple class name, then, if that fails and the given fragment is already
     * added, by scanning the child fragments for a matching full class name. After
     * ViewUtils.hideShowFragment it tries the tag again and restarts the matching presenter. Any
     * exception, including a failed cast when a position and a fragment class do not match, is
     * swallowed, so a mismatch shows nothing and starts nothing.
     */
    @Override
    public void switchFragment(Fragment fragment, int position) {
        this.mPosition = position;
        try {
            String name = fragment.getClass().getSimpleName();
            Fragment fragmentFind = getChildFragmentManager().findFragmentByTag(name);
            if (fragmentFind == null && fragment.isAdded()) {
                List<Fragment> mActiveFragmentList = getChildFragmentManager().getFragments();
                for (Fragment itemFragment : mActiveFragmentList) {
                    if (itemFragment != null && itemFragment.getClass().getName().equals(fragment.getClass().getName())
                            && itemFragment.isAdded()) {
                        fragmentFind = itemFragment;
                        break;
                    }
                }
            }
            ViewUtils.hideShowFragment(fragmentFind, fragment, mListFragments, this);
            if (fragmentFind == null) {
                // A second tag lookup after the show step covers the case where the earlier
                // searches found nothing.
                fragmentFind = getChildFragmentManager().findFragmentByTag(name);
            }
            if (fragmentFind != null) {
                // Position 3 expects a SearchNoDatatFragment; it hides the keyboard before
                // restarting the presenter.
                if (position == TYPE_FRAGMENT_NO_DATA) {
                    ((SearchNoDatatFragment) fragmentFind).getPresenter().hideKeyboard();
                    ((SearchNoDatatFragment) fragmentFind).getPresenter().start();

                } else if (position == 1) {
                    if (!mPresenter.getTypeScreenSearch().equals("SEARCH_FROM_PACKAGE") && !mPresenter.getTypeScreenSearch().equals("SEARCH_FROM_FEATURE")) {
                        if (mPresenter.getTypeScreenSearch().equals("SEARCH_FROM_VIETTEL_PLUS")) {
                            ((VtIdSearchFragment) fragmentFind).getPresenter().start();
                        } else {
                            ((SearchHomeDataFragment) fragmentFind).getPresenter().start();
                        }
                    }
                } else if (position == TYPE_FRAGMENT_RESULT) {
                    ((SearchHomeResultDataFragment) fragmentFind).getPresenter().hideKeyboard();
                    ((SearchHomeResultDataFragment) fragmentFind).getPresenter().start();

                } else {
                    ((SearchHomeDataFragment) fragmentFind).getPresenter().start();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The order matters: initData creates the lists that setupDataSearch clears, initSpeech
     * prepares the recognizer before a tap can start it, and initListSuggest builds
     * mDynamicAdapter before editSearch installs the watcher that calls removeAllBlock on it.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        Common.setStatusBarHomeTransparent(getActivity());
        // Top padding is a quarter of the status bar height, for example 96 px gives 24 px, with a
        // fixed 20 px bottom; the padding is left alone when the height is not positive.
        if (Common.getHeightStatusBar(getViewContext()) > 0)
            layout_header.setPadding(0, Common.getHeightStatusBar(getViewContext()) / 4, 0, 20);

        initData();
        // Gives the watcher a timer to cancel on the first edit.
        timer = new Timer();

        ivRecording.loadGIFResource(getContext(), R.drawable.ic_recording_search);
        ViewUtils.setupUI(mRootView, getActivity());

        initSpeech();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getViewContext());
        if (mRvSurvey != null) {
            mRvSurvey.setLayoutManager(linearLayoutManager);
            mRvSurvey.setNestedScrollingEnabled(false);
        }


        // callAllAPI starts the data load whose success callback, callAllAPISuccess, fills
        // listDataSearch.
        if (mPresenter != null)
            mPresenter.callAllAPI();
        initListSuggest();
        editSearch();


    }

    // listen edittext search change
    private void editSearch() {
        // Only gaining focus has an effect: the clear button and the second back icon appear if
        // the trimmed text is non-empty and hide otherwise. Losing focus leaves the icons as they
        // are.
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    if (!edtSearch.getText().toString().trim().isEmpty()) {
                        btnClear.setVisibility(View.VISIBLE);
                        setupImageBack(true);
                    } else {
                        btnClear.setVisibility(View.GONE);
                        setupImageBack(false);
                    }
                }

            }
        });
        listener = new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String text) {

                // Blank or whitespace-only text returns to the search-data fragment and hides the
                // suggestion block. The record icon is not shown again here; the clear, back and
                // speech-error paths restore it.
                if (text.trim().isEmpty()) {
                    btnClear.setVisibility(View.GONE);
                    mLayoutListSuggest.setVisibility(View.GONE);
                    if (mPresenter != null) {
                        mPresenter.showSearchHomeDataFragment();
                    }
                    setupImageBack(false);
                } else {
                    ivRecord.setVisibility(View.GONE);
                    btnClear.setVisibility(View.VISIBLE);

                    mLayoutListSuggest.setVisibility(View.VISIBLE);

                    setupImageBack(true);

                }

                // Each edit scrolls back to the top of the scroll view.
                scrollViewDefault(nestedScrollView.getTop());
                final ArrayList<String> newList = new ArrayList<>();
                newList.addAll(listDataSearch);
                // The keyword is captured when the edit happens, so the delayed task searches the
                // text as it was at scheduling time.
                final String keyword = ViewHelpers.trimmedText(edtSearch);

                resultSearch = new ArrayList<>();
                if (!text.trim().isEmpty()) {
                    // Cancelling the previous timer drops its pending task, so only the last edit
                    // within the delay sends a request.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    // request suggestions after typing pauses for 500 ms
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (mPresenter != null) {
                                // Maps the presenter's screen mode to a suggestion scope:
                                // VIETTEL_PLUS gives "viettel_plus", FEATURE gives "feature",
                                // PACKAGE gives "data", and any other mode gives an empty scope.
                                if ("SEARCH_FROM_VIETTEL_PLUS".equals(mPresenter.getTypeScreenSearch())) {
                                    mPresenter.searchSuggestionsV2(keyword, "viettel_plus");
                                } else if ("SEARCH_FROM_FEATURE".equals(mPresenter.getTypeScreenSearch())) {
                                    mPresenter.searchSuggestionsV2(keyword, "feature");
                                } else if ("SEARCH_FROM_PACKAGE".equals(mPresenter.getTypeScreenSearch())) {
                                    mPresenter.searchSuggestionsV2(keyword, "data");
                                } else {
                                    mPresenter.searchSuggestionsV2(keyword, "");
                                }
                            }

                        }
                    }, 500);


                } else {
                    // Blank text clears every suggestion block at once instead of waiting for a
                    // timer.
                    mDynamicAdapter.removeAllBlock();
                }
            }
        };

        edtSearch.addTextChangedListener(listener);
        // Handles the keyboard's search key; an empty query shows a prompt toast and starts no
        // search.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (edtSearch.getText().toString().trim().isEmpty()) {
                        Toast.showToast(getViewContext(), "H\u00e3y nh\u1eadp t\u1eeb t\u00ecm ki\u1ebfm");
                    } else {
                        btnClear.setVisibility(View.VISIBLE);
                        mLayoutListSuggest.setVisibility(View.GONE);
                        setupImageBack(true);
                        // Clearing focus stops the focus listener from changing the icons while
                        // results load.
                        edtSearch.clearFocus();

                        if (mPresenter != null) {
                            // Sends the stored token and trimmed text with false as the last
                            // argument; vtSearch and onKeyWorkSearch pass true.
                            mPresenter.vtSearchAllV2(UserModel.loadData(getViewContext()).getToken(), edtSearch.getText().toString().trim(), false);
                        }
                        ((SearchHomeActivity) getActivity()).setKeywordSearched(edtSearch.getText().toString());

                    }
                    // Returning true consumes the search action; any other editor action returns
                    // false and gets default handling.
                    return true;
                }

                return false;
            }

        });
        // Focuses the box and opens the keyboard after 500 ms, when the view has been laid out.
        edtSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                edtSearch.requestFocus();
                Utils.showKeyboard(getContext(), edtSearch);
            }
        }, 500);
    }

    /**
     * Binds the recognizer to this fragment's callbacks and prepares a reusable intent: Vietnamese
     * locale, free-form model, at most one result and partial results on, which is why
     * onPartialResults keeps updating the box while the user speaks.
     */
    private void initSpeech() {
        speech = SpeechRecognizer.createSpeechRecognizer(getContext());
        speech.setRecognitionListener(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "vi-VN");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "vi-VN");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getContext().getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
    }

    private void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Keeps exactly one back icon visible: true shows the icon used while text is present, false
     * shows the plain one.
     */
    private void setupImageBack(boolean backWhenEditText) {
        if (backWhenEditText) {
            mIvBack.setVisibility(View.GONE);
            mIvBackWhenFillText.setVisibility(View.VISIBLE);
        } else {
            mIvBack.setVisibility(View.VISIBLE);
            mIvBackWhenFillText.setVisibility(View.GONE);
        }
    }

    /**
     * Runs a keyword search picked from outside the text box. Tracking failures are caught so that
     * the Insider event, the search and the UI update still run.
     */
    private void vtSearch(String keyword) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "SEARCH_KEY";
            trackingData.objectType = "SEARCH_KEY";
            EventData eventData = new EventData();
            eventData.serviceCode = keyword;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("keyword", keyword);
        InsiderUtils.pushEventWithMultipleParam("search_use", hashMap);

        if (mPresenter != null)
            mPresenter.vtSearchAllV2(UserModel.loadData(getViewContext()).getToken(), keyword, true);
        // Sets the text without firing the watcher, so no suggestion request and no fragment
        // switch follow.
        setTextEdt(keyword);
        setupImageBack(true);
        btnClear.setVisibility(View.VISIBLE);
        adjustVisible(View.VISIBLE, View.GONE, View.GONE);

    }


    /**
     * Detaching the watcher before setText and re-attaching it afterwards makes this change
     * silent. If the order were reversed, the watcher would reopen the suggestion block and
     * schedule a suggestion request.
     */
    private void setTextEdt(String keyword) {
        mLayoutListSuggest.setVisibility(View.GONE);
        edtSearch.removeTextChangedListener(listener);
        edtSearch.setText(keyword);
        ((SearchHomeActivity) getActivity()).setKeywordSearched(edtSearch.getText().toString());
        edtSearch.addTextChangedListener(listener);
    }

    /**
     * Sends the Insider partner event only when the feature has an event id, logs a tracking
     * event, then lets the activity open the screen for the feature's code.
     */
    private void redirectToFeature(GetKeywordHotResult.Feature feature, Activity activity) {
        if (!StringUtils.isNullOrEmpty(feature.getEventId()))
            InsiderUtils.pushEventClickPartnerServices(feature.getEventId(), "timkiem");
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "SEARCH_KEY";
            trackingData.objectType = "SEARCH_KEY";
            EventData eventData = new EventData();
            eventData.serviceCode = feature.getName();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((SearchHomeActivity) activity).openFromSearch(feature.getCode(), feature, activity);
    }

    /**
     * Builds the suggestion adapter and list. The list does not scroll on its own because it sits
     * inside the NestedScrollView.
     */
    private void initListSuggest() {
        mDynamicAdapter = new ResultSearchDynamicAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvListSuggest.setLayoutManager(linearLayoutManager);
        mRvListSuggest.setNestedScrollingEnabled(false);
        mRvListSuggest.setHasFixedSize(true);
        // hide the divider line of the first item only
        mRvListSuggest.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Divider visibility is set each time offsets are computed, not stored once,
                // because recycled item views can move between position 0 and later positions and
                // must be reset every time.
                if (parent.getChildAdapterPosition(view) == 0) {
                    View viewLine = view.findViewById(R.id.view_line);
                    if (viewLine != null) {
                        viewLine.setVisibility(View.GONE);
                    }
                } else {
                    View viewLine = view.findViewById(R.id.view_line);
                    if (viewLine != null) {
                        viewLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Tapping a suggestion asks the presenter for its details; the answer arrives in one of
        // the vtSearchDetail*Result methods, chosen by type.
        mDynamicAdapter.setSuggestSearchListener(new ResultSearchDynamicAdapter.SuggestSearchListener() {
            @Override
            public void onClickSuggest(String keySearch, String type) {
                mPresenter.vtSearchDetail(keySearch, type);

            }
        });

        mRvListSuggest.setAdapter(mDynamicAdapter);
        // Starts with the adapter's default block and the result-count display for the presenter's
        // current mode.
        mDynamicAdapter.setDefaultBlockSuggestSearch();
        if (mPresenter != null)
            mDynamicAdapter.showResultNumber(mPresenter.getTypeScreenSearch());

        // createSurvey runs only when listSuggest has entries and the survey list is still hidden.
        if (!listSuggest.isEmpty()) {
            if (mRvSurvey.getVisibility() == View.GONE) {
                createSurvey();
            }
        }

    }


    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.clear_btn:
                // Stops any recording before clearing the text. With the watcher attached,
                // setText("") goes through the empty-text branch, which hides suggestions and
                // shows the search-data fragment.
                setCheckedButtonRecord(false);
                edtSearch.setText("");
                scrollViewDefault(nestedScrollView.getTop());
                btnClear.setVisibility(View.GONE);
                adjustVisible(View.VISIBLE, View.GONE, View.GONE);
                setupImageBack(false);
                break;
            case R.id.iv_record:
                // When PermissionUtils reports that a request is needed, the click ends here
                // without recording.
                if (PermissionUtils.needRequestPermissions(getActivity(), this, RECORD_AUDIO_PERMISSION, RECORD_AUDIO_PERMISSIONS_REQUEST_CODE)) {
                    return;
                }
                // permission already granted: continue as a recording toggle
            case R.id.iv_recording:
                Utils.hideSoftKeyboard(getActivity(), edtSearch);
                // Acts as a toggle: stopping re-enables the box, while starting resets the error
                // memory, empties the box and disables it until onResults or getErrorMessage
                // enables it again.
                if (isRecording) {
                    setCheckedButtonRecord(false);
                    edtSearch.setEnabled(true);
                } else {
                    errorMessage = -1;
                    // Clearing the text while the watcher is attached also switches back to the
                    // search-data fragment.
                    edtSearch.setText("");
                    setCheckedButtonRecord(true);
                    edtSearch.setEnabled(false);

                }
                break;
            case R.id.iv_search:

                adjustVisible(View.VISIBLE, View.GONE, View.GONE);
                // Same submit path as the keyboard search action, except that the record icon is
                // shown first.
                if (edtSearch.getText().toString().trim().isEmpty()) {
                    Toast.showToast(getViewContext(), "H\u00e3y nh\u1eadp t\u1eeb t\u00ecm ki\u1ebfm");
                } else {
                    btnClear.setVisibility(View.VISIBLE);
                    mLayoutListSuggest.setVisibility(View.GONE);
                    setupImageBack(true);
                    edtSearch.clearFocus();
                    if (mPresenter != null)
                        mPresenter.vtSearchAllV2(UserModel.loadData(getViewContext()).getToken(), edtSearch.getText().toString().trim(), false);
                    ((SearchHomeActivity) getActivity()).setKeywordSearched(edtSearch.getText().toString());

                }
                break;

            case R.id.search_iv:
                // Acts only when settings supplied a hint link. It posts the hint text with the
                // screen mode, opens links that start with "http" (including https) in an external
                // viewer, and passes anything else to the activity as an in-app code.
                if (!StringUtils.isNullOrEmpty(search_hind_link)) {
                    EventBus.getDefault().post(new EventBusSearchSuggest(search_hind_text,typeScreenSearch));

                    if (search_hind_link.startsWith("http")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(search_hind_link));
                        startActivity(intent);

                    } else
                        ((SearchHomeActivity) getActivity()).openFromSearch(search_hind_link, null, getActivity());
                }
                break;

            case R.id.rl_back:
                // With an empty box, back leaves through the presenter; otherwise it resets the
                // screen to its initial state and keeps the user on it.
                if (edtSearch.getText().toString().trim().isEmpty()) {
                    if (mPresenter != null)
                        mPresenter.back();
                } else {
                    if (mPresenter != null)
                        mPresenter.showSearchHomeDataFragment();
                    setTextEdt("");
                    adjustVisible(View.VISIBLE, View.GONE, View.GONE);
                    edtSearch.clearFocus();
                    btnClear.setVisibility(View.GONE);
                    scrollViewDefault(nestedScrollView.getTop());
                    setupImageBack(false);
                    Utils.hideSoftKeyboard(getActivity(), edtSearch);
                }
                break;
        }
    }

    /**
     * Posting defers the scroll until after pending layout; the target offset is fixed when this
     * is called, and the view is checked again when the runnable runs.
     */
    private void scrollViewDefault(int location) {
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                if (nestedScrollView != null)
                    nestedScrollView.smoothScrollTo(0, location);
            }
        });
    }

    private void adjustVisible(int ivRecordVisible, int ivRecordingVisible, int ivSearchVisible) {
        ivRecord.setVisibility(ivRecordVisible);
    }

    /**
     * Invoked by the presenter through getmListener; it does what vtSearch does, without the
     * tracking and Insider events.
     */
    @Override
    public void onKeyWorkSearch(String key) {
        if (mPresenter != null)
            mPresenter.vtSearchAllV2(UserModel.loadData(getViewContext()).getToken(), key, true);
        setTextEdt(key);
        btnClear.setVisibility(View.VISIBLE);
        setupImageBack(true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags the window to draw system bar backgrounds so that the status bar color set next
        // can apply.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        // Registration here is paired with unregister in onDestroy, so the subscriber methods only
        // receive events between those two calls.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        // Unregisters first so no event reaches views that are about to be destroyed.
        EventBus.getDefault().unregister(this);
        if (wedViewSurvey != null) {
            // The WebView is detached from its parent before destroy and the field is nulled,
            // which the null check guards on repeat calls.
            UtilsTTC.removeChildFromParent(wedViewSurvey);
            wedViewSurvey.destroy();
            wedViewSurvey = null;
        }
        if (speech != null) {
            speech.destroy();
            speech = null;
        }
        super.onDestroy();
    }

    /**
     * Any history change rebuilds the cached lists from the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeHistoryWord(EventBusChangeWordHistory changeWordHistory) {
        if (changeWordHistory != null) {
            setupDataSearch();
        }
    }

    /**
     * The refreshed data comes back through callAPIRefreshDataSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(EventBusCallAPIRefresh apiRefresh) {
        if (apiRefresh != null && mPresenter != null) {
            mPresenter.callAPIRefreshData();
        }
    }

    /**
     * Filters listData by the current box text, matched without regard to case: pack codes for
     * USSD and data models, codes for promotion models. Other types are dropped. For example, the
     * keyword "st" keeps pack code "ST70", and an empty box keeps every known type because
     * contains("") is true. The result goes to the activity, then EventBusRefreshData tells the
     * listeners to redraw.
     */
    @Override
    public void callAPIRefreshDataSuccess() {
        final String keyword = edtSearch.getText().toString().trim().toLowerCase();
        final List<DataModelConvert> listDataResult = new ArrayList<>();
        for (DataModelConvert model : listData) {
            if (model.getTypeDataConvert().equals("PromotionUssdModel")) {
                if (model.getPackCode().toLowerCase().contains(keyword))
                    listDataResult.add(model);
            } else if (model.getTypeDataConvert().equals("PromotionModel")) {
                if (model.getCode().toLowerCase().contains(keyword))
                    listDataResult.add(model);
            } else if (model.getTypeDataConvert().equals("DataModel")) {
                if (model.getPackCode().toLowerCase().contains(keyword))
                    listDataResult.add(model);
            }
        }
        ((SearchHomeActivity) getViewContext()).setListDataResult(listDataResult);
        EventBus.getDefault().post(new EventBusRefreshData());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshVAS(EventBusCallAPIRefreshVAS refreshVAS) {
        if (refreshVAS != null && mPresenter != null) {
            mPresenter.callAPIRefreshVAS(refreshVAS.getPackageCode());
            Log.e("SearchHome", "search home: " + refreshVAS.getPackageCode());
        }
    }

    /**
     * Copies each service group and keeps only the services whose short name contains the keyword,
     * ignoring case; groups with no match stay in the result with an empty list. For example, the
     * keyword "mu" keeps "Music" and drops "Video". The package code is passed on in
     * EventBusRefreshVAS.
     */
    @Override
    public void callAPIRefreshVASSuccess(String packageCode) {
        final String keyword = edtSearch.getText().toString().trim().toLowerCase();

        List<ServiceHomeData> listDataResult = new ArrayList<>();
        for (ServiceHomeData type : listGTGT) {
            ServiceHomeData pakageType = new ServiceHomeData();
            pakageType.setName(type.getName());
            pakageType.setType(type.getType());
            pakageType.setServices(new ArrayList<ServiceModel>());
            for (ServiceModel service : type.getServices()) {
                if (service.getShortName().toLowerCase().contains(keyword))
                    pakageType.getServices().add(service);
            }
            listDataResult.add(pakageType);
        }
        ((SearchHomeActivity) getViewContext()).setListGTGTResult(listDataResult);

        EventBus.getDefault().post(new EventBusRefreshVAS(packageCode));
    }

    /**
     * Lifecycle callbacks that need no work; recording state only changes in onEndOfSpeech,
     * onError and onResults.
     */
    @Override
    public void onReadyForSpeech(Bundle bundle) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float v) {

    }

    @Override
    public void onBufferReceived(byte[] bytes) {

    }

    @Override
    public void onEndOfSpeech() {
        // Ends listening and clears isRecording; the box stays disabled until onResults or onError
        // enables it.
        setCheckedButtonRecord(false);
    }

    @Override
    public void onError(int i) {
        // getErrorMessage re-enables the box as a side effect, so this happens even for errors
        // whose toast is suppressed.
        adjustVisible(View.VISIBLE, View.GONE, View.GONE);
        int message = getErrorMessage(i);
        // show each error message only once in a row
        if (message == errorMessage) return;
        errorMessage = message;
        try {
            // Passes a string resource id to Toast; a failure, for example with no context, is
            // swallowed.
            android.widget.Toast.makeText(getContext(), errorMessage, android.widget.Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
        setCheckedButtonRecord(false);
    }

    /**
     * Starting listening also hides the record icon; stopping leaves the icons to the caller.
     * speech is null-checked because onDestroy releases it.
     */
    private void setCheckedButtonRecord(boolean isChecked) {
        if (isChecked) {
            if (speech != null)
                speech.startListening(recognizerIntent);
            adjustVisible(View.GONE, View.VISIBLE, View.GONE);
        } else {
            if (speech != null)
                speech.stopListening();
        }
        isRecording = isChecked;
    }

    /**
     * Maps recognizer errors to three messages: network, audio, server, client, busy and
     * permission errors share one, a speech timeout has its own, and any other code, such as no
     * match, falls back to the default. It also re-enables the search box.
     */
    private int getErrorMessage(int error) {
        edtSearch.setEnabled(true);
        int message = com.sellania.vietteldiscovery.R.string.bot_t_c_n_r;
        switch (error) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_AUDIO:
            case SpeechRecognizer.ERROR_SERVER:
            case SpeechRecognizer.ERROR_CLIENT:
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                message = R.string.bot_b_v_l_q_l;
                break;

            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                message = R.string.bot_t_k_n_d_t_h;
                break;
        }
        return message;
    }

    @Override
    public void onResults(final Bundle bundle) {
        // A missing or empty match list ends here, so the box stays disabled.
        final ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(matches)) {
            return;
        }
        // With EXTRA_MAX_RESULTS set to 1, only the first match is used. Setting it runs the
        // watcher, which schedules a suggestion request and shows the suggestion block.
        final String textEdt = matches.get(0);
        edtSearch.setText(textEdt);
        edtSearch.setEnabled(true);
        if (textEdt.isEmpty()) {
            adjustVisible(View.VISIBLE, View.GONE, View.GONE);
        } else {
            // Waits search_time seconds (2 gives 2000 ms) before the full search, then hides the
            // suggestion block that the watcher opened. The Handler is not tied to the view's
            // lifecycle.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPresenter != null)
                        mPresenter.vtSearchAllV2(UserModel.loadData(getViewContext()).getToken(), textEdt, false);
                    mLayoutListSuggest.setVisibility(View.GONE);

                }
            }, search_time * 1000);

            // Hides the record icon after a non-empty result.
            adjustVisible(View.GONE, View.GONE, View.VISIBLE);
        }


    }

    /**
     * Rejects a null or empty link with a toast. Otherwise it opens NetnewWebViewActivity with the
     * button name as title, an empty AUTH value, the link and TYPE_CHECK 1.
     */
    public void openServiceScreen(Activity activity, int checkItem, String data, String nameButton) {
        Intent intent = new Intent();
        intent.putExtra("action_type", checkItem);
        intent.putExtra("push_url", data);
        if (data == null || data.isEmpty()) {
            Toast.customToastFullContent(getViewContext(), getString(com.sellania.vietteldiscovery.R.string.text_note_search_detail_not_response), Toast.LENGTH_SHORT);
            return;
        }

        NewsModel item = new NewsModel();
        item.setUrl(data);
        item.setTitleActionBar(nameButton);

        Intent intent1 = new Intent(activity, NetnewWebViewActivity.class);
        intent1.putExtra("TITLE", nameButton);
        intent1.putExtra("AUTH", "");
        intent1.putExtra("LINK", data);
        intent1.putExtra("TYPE_CHECK", 1);
        activity.startActivity(intent1);
    }

    /**
     * Joins every partial match, each with a leading space, so ["xin","chao"] gives " xin chao".
     * Each update runs the watcher and restarts the suggestion delay.
     */
    @Override
    public void onPartialResults(final Bundle bundle) {
        final ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(matches)) {
            return;
        }
        String text = "";
        for (String result : matches) {
            text += " " + result;
        }
        edtSearch.setText(text);
    }

    @Override
    public void onEvent(int i, Bundle bundle) {

    }

    /**
     * Also sets tabSuggest for the feature ("feature") and package ("data") modes; other modes
     * leave its last value unchanged.
     */
    @Override
    public void setTypeScreenSearch(String typeScreenSearch) {
        this.typeScreenSearch = typeScreenSearch;
        if (typeScreenSearch != null) {
            if (typeScreenSearch.equals("SEARCH_FROM_FEATURE")) {
                tabSuggest = "feature";
            } else if (typeScreenSearch.equals("SEARCH_FROM_PACKAGE")) {
                tabSuggest = "data";
            }
        }

    }

    /**
     * A general or null mode takes hint and link from settings. Feature, package and VIETTEL_PLUS
     * modes get a fixed hint and an empty link, so search_iv does nothing, while search_time is
     * still read. result itself is not null-checked.
     */
    @Override
    public void getSettingNoneToken(SettingNoneTokenResult result) {
        if (typeScreenSearch != null) {
            if (!typeScreenSearch.equals("SEARCH_FROM_FEATURE") && !typeScreenSearch.equals("SEARCH_FROM_PACKAGE")
                    && !typeScreenSearch.equals("SEARCH_FROM_VIETTEL_PLUS")) {
                configHintSearch(result);
            } else {
                edtSearch.setHint("T\u00ecm ki\u1ebfm");
                search_hind_link = "";
                if (result.getData() != null) {
                    search_time = result.getData().getSearch_time();
                }
            }
        } else {
            configHintSearch(result);
        }
    }

    /**
     * Empty hint text or link leaves the previous values in place; search_time is overwritten
     * whenever data is present, even with 0.
     */
    private void configHintSearch(SettingNoneTokenResult result) {
        if (result.getData() != null) {
            if (!StringUtils.isNullOrEmpty(result.getData().getSearch_hind_text())) {
                edtSearch.setHint(result.getData().getSearch_hind_text());
                search_hind_text = result.getData().getSearch_hind_text();
            }
            if (!StringUtils.isNullOrEmpty(result.getData().getSearch_hind_link())) {
                search_hind_link = result.getData().getSearch_hind_link();
            }
            search_time = result.getData().getSearch_time();
        }
    }


    @Override
    public SearchHomePresenter.ListenerKeyWordSearch getmListener() {
        return this;
    }

    @Override
    public int getPosition() {
        return mPosition;
    }


    @Override
    public void callAllAPISuccess() {

        setupDataSearch();

    }

    /**
     * Takes the activity's lists, keeping the references it returns, and rebuilds listDataSearch
     * in order: codes of promotion models, pack codes of data and USSD models, then short names of
     * services. Empty values are skipped, duplicates are kept. If the context is not a
     * SearchHomeActivity, the cast fails silently and the list is only cleared.
     */
    public void setupDataSearch() {


        SearchHomeActivity activity = null;
        try {
            activity = ((SearchHomeActivity) getViewContext());
        } catch (Exception e) {

        }
        if (activity != null) {
            listData = activity.getListData();
            listGTGT = activity.getListGTGT();
            keywords = activity.getKeyWord();
            listHistory = activity.getListHistory();
            listDataSearch.clear();
            for (DataModelConvert model : listData) {
                if (model.getTypeDataConvert().equals("PromotionModel")) {
                    if (!StringUtils.isNullOrEmpty(model.getCode()))
                        listDataSearch.add(model.getCode());
                } else if (model.getTypeDataConvert().equals("DataModel")) {
                    if (!StringUtils.isNullOrEmpty(model.getPackCode()))
                        listDataSearch.add(model.getPackCode());
                } else if (model.getTypeDataConvert().equals("PromotionUssdModel")) {
                    if (!StringUtils.isNullOrEmpty(model.getPackCode()))
                        listDataSearch.add(model.getPackCode());
                }

            }

            for (ServiceHomeData serviceHomeData : listGTGT) {

                for (ServiceModel serviceModel : serviceHomeData.getServices()) {
                    if (serviceModel.getShortName() != null && !StringUtils.isNullOrEmpty(serviceModel.getShortName()))
                        listDataSearch.add(serviceModel.getShortName());
                }
            }
        } else {
            if (listDataSearch != null)
                listDataSearch.clear();
        }


    }

    /**
     * Stores the result on the activity even when it is null. Any non-null category (feature, data
     * package, VAS, plus or news) switches to the result fragment with the trimmed keyword and
     * posts the raw keyword with the screen mode. Otherwise the no-data fragment is shown.
     */
    @Override
    public void vtSearchAllV2Result(VtSearchAllResult.Data data, String keyword) {
        final String keywordSearch = keyword.trim();
        ((SearchHomeActivity) getViewContext()).setVtSearchAllResult(data);

        if (data != null && (data.getFeature() != null || data.getDataPackage() != null || data.getVas() != null || data.getViettelPlus() != null || data.getNews() != null)) {
            if (mPresenter != null)
                mPresenter.showSearchHomeResultDataFragment(keywordSearch);
            EventBus.getDefault().post(new EventBusSearchSuggest(keyword,typeScreenSearch));
        } else {
            if (mPresenter != null) {
                mPresenter.showSearchNoDatatFragment();
            }
        }
    }

    @Override
    public void vtSearchDetailDataResult(GetPromotionDataUssdResult.ListPromotionUssdModel data) {
        // An empty list gets the same toast as a null result, so get(0) below always has an
        // element.
        if (data == null || data.getList().isEmpty()) {
            Toast.customToastFullContent(getViewContext(), getString(com.sellania.vietteldiscovery.R.string.text_note_search_detail_not_response), Toast.LENGTH_SHORT);
            return;
        }
        GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel = (GetPromotionDataUssdResult.PromotionUssdModel) data.getList().get(0);
        promotionUssdModel.setTypePack();
        ActionOpenDetailPackage actionOpenDetailPackage = new ActionOpenDetailPackage(getActivity());
        actionOpenDetailPackage.setPackageDetail(promotionUssdModel);
        // Logs the code, or the pack code when the code is empty, together with the id.
        actionOpenDetailPackage.setValueLogClick(StringUtils.isNullOrEmpty(promotionUssdModel.getCode()) ? promotionUssdModel.getPackCode() : promotionUssdModel.getCode(), promotionUssdModel.getId());
        actionOpenDetailPackage.startActivity();
    }

    @Override
    public void vtSearchDetailFeatureResult(GetKeywordHotResult.Feature feature) {
        if (feature == null || getActivity() == null) return;
        // The "ngan_hang_group" code also sends its own Insider event before the normal redirect.
        if ("ngan_hang_group".equals(feature.getCode())) {
            InsiderUtils.pushEventNoParameter("tienich_nganhang");

        }


        // A feature without sub-screens opens directly; otherwise a bottom sheet lists them, and
        // each pick goes through the same redirect.
        if (feature.getListScreenApp() == null || feature.getListScreenApp().isEmpty()) {
            this.redirectToFeature(feature, getActivity());
        } else {
            new UtilitiesBottomSheetDialogFragment(feature, getActivity(), new IClickBottomSheet() {
                @Override
                public void onClickItemUtility(GetKeywordHotResult.Feature item) {
                    redirectToFeature(item, getActivity());
                }
            }).show(getActivity().getSupportFragmentManager(), "UtilitiesBottomSheetDialogFragment");
        }
    }

    @Override
    public void vtSearchDetailVasResult(ServiceModel item) {
        if (item == null || getActivity() == null) return;
        try {
            // Converts the item to the app's other ServiceModel type and passes it as JSON with a
            // fixed detail route; any conversion or start failure shows the not-found toast.
            com.sellania.myviettel.model.ServiceModel newmModel = new com.sellania.myviettel.model.ServiceModel(item);
            String data = com.sellania.myviettelV2.util.GsonUtils.getToJson(newmModel, com.sellania.myviettel.model.ServiceModel.class);
            Intent intent = new Intent(getViewContext(), GTGTServiceActivity.class);
            intent.putExtra("gtgt_route", "/shop/vas/detail");
            intent.putExtra("data_detail", data);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            Toast.customToastFullContent(getViewContext(), getString(com.sellania.vietteldiscovery.R.string.text_note_search_detail_not_response), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void vtSearchDetailNewsResult(ArticleModel.Article item) {
        if (item == null || getActivity() == null) return;
        openServiceScreen(getActivity(), 0, item.getLink(), item.getTitle());

    }

    @Override
    public void vtSearchDetailViettelPlusResult(VtIdHomeResult.Voucher voucher) {
        if (voucher == null || getActivity() == null) return;
        goToDetail(voucher, getActivity());
    }

    /**
     * Same result-or-empty switch as vtSearchAllV2Result, but the fragment receives a lowercased
     * keyword and the event receives the raw keyword.
     */
    @Override
    public void vtSearchFeature(List<GetKeywordHotResult.Feature> featureResult, String keyword) {
        final String keywordSearch = keyword.toLowerCase();
        ((SearchHomeActivity) getViewContext()).setFeatureResult(featureResult);

        if (featureResult != null && featureResult.size() > 0) {
            if (mPresenter != null)
                mPresenter.showSearchHomeResultDataFragment(keywordSearch);
            EventBus.getDefault().post(new EventBusSearchSuggest(keyword,typeScreenSearch));
        } else {
            if (mPresenter != null) {
                mPresenter.showSearchNoDatatFragment();
            }
        }
    }

    /**
     * Stores the package list on the activity and switches fragments the same way as
     * vtSearchFeature.
     */
    @Override
    public void vtSearchPackage(List<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageResult, String keyword) {
        final String keywordSearch = keyword.toLowerCase();
        ((SearchHomeActivity) getViewContext()).setListPackage(listPackageResult);
        if (listPackageResult != null && listPackageResult.size() > 0) {
            if (mPresenter != null)
                mPresenter.showSearchHomeResultDataFragment(keywordSearch);
            EventBus.getDefault().post(new EventBusSearchSuggest(keyword,typeScreenSearch));

        } else {
            if (mPresenter != null) {
                mPresenter.showSearchNoDatatFragment();
            }
        }
    }

    /**
     * Stores the voucher list on the activity and switches fragments the same way as
     * vtSearchFeature.
     */
    @Override
    public void vtSearchViettelPlus(List<VtIdHomeResult.Voucher> listViettelPlusResult, String keyword) {
        final String keywordSearch = keyword.toLowerCase();
        ((SearchHomeActivity) getViewContext()).setListViettelPlus(listViettelPlusResult);
        if (listViettelPlusResult != null && listViettelPlusResult.size() > 0) {
            if (mPresenter != null)
                mPresenter.showSearchHomeResultDataFragment(keywordSearch);
            EventBus.getDefault().post(new EventBusSearchSuggest(keyword,typeScreenSearch));

        } else {
            if (mPresenter != null) {
                mPresenter.showSearchNoDatatFragment();
            }
        }
    }

    /**
     * Each of the five categories either replaces its block, keyed by a block name, or removes it
     * when empty, so a missing category never leaves stale rows. A null response clears every
     * block.
     */
    @Override
    public void vtResultSearchSuggest(SearchSuggestV2Result.Data data) {
        if (data != null) {
            if (data.getFeature() != null && data.getFeature().size() > 0) {

                mDynamicAdapter.setSuggestAdapter(data.getFeature(), "block_suggest_feature");
            } else {
                mDynamicAdapter.removeBlock("block_suggest_feature");
            }


            if (data.getData() != null && data.getData().size() > 0) {
                if (typeScreenSearch != null && typeScreenSearch.equals("SEARCH_FROM_PACKAGE")) {
                    mDynamicAdapter.setSuggestAdapter(data.getData(), "block_suggest_package");
                } else {
                    // Outside package mode, the package suggestions go through divideAndSortList
                    // with 6 before display.
                    List dataList = com.quarefen.myviettel.omnichanel.utils.Utils.divideAndSortList(data.getData(), 6);
                    mDynamicAdapter.setSuggestAdapter(dataList, "block_suggest_package");
                }
            } else {
                mDynamicAdapter.removeBlock("block_suggest_package");
            }


            if (data.getViettel_plus() != null && data.getViettel_plus().size() > 0) {
                mDynamicAdapter.setSuggestAdapter(data.getViettel_plus(), "block_suggest_viettel_plus");
            } else {
                mDynamicAdapter.removeBlock("block_suggest_viettel_plus");
            }
            if (data.getVas() != null && data.getVas().size() > 0) {
                mDynamicAdapter.setSuggestAdapter(data.getVas(), "block_suggest_gtgt");
            } else {
                mDynamicAdapter.removeBlock("block_suggest_gtgt");
            }
            if (data.getNews() != null && data.getNews().size() > 0) {

                mDynamicAdapter.setSuggestAdapter(data.getNews(), "block_suggest_news_promotion");
            } else {
                mDynamicAdapter.removeBlock("block_suggest_news_promotion");
            }
        } else mDynamicAdapter.removeAllBlock();

    }

    /**
     * Loads the user into the user field, shows the progress dialog and fetches the voucher. A
     * call failure shows a generic error; a non-zero error code shows the server's message.
     */
    private void goToDetail(final VtIdHomeResult.Voucher item, final Activity activity) {
        user = UserModel.loadData(activity);
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getVoucherInfo(user.getToken(), String.valueOf(item.getId()), new CommonCallback<GetVoucherInfoResult>(activity) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                // The body is used without a null check.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        if (getActivity() == null) return;
                        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                        String json = new Gson().toJson(response.body());
                        // Caches the whole response as JSON under a per-voucher key, for example
                        // id 42 gives "TYPE_FLAG_FAVOUR_DETAIL_42".
                        SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + item.getId(), json);
                        // Status 1 is sent for an empty token and 2 otherwise.
                        if (TextUtils.isEmpty(user.getToken())) {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                        } else {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                        }
                        intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                        intent.putExtra("CATEGORY_NAME", "");
                        intent.putExtra("VOUCHER", String.valueOf(item.getId()));
                        intent.putExtra("CATEGORY", String.valueOf(item.getCategory()));
                        activity.startActivity(intent);
                    }
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });

    }

    /**
     * Hides the survey page when offline. Otherwise it calls checkProcessSurveyV1, then queries
     * the survey service for "tim-kiem-home". The page loads only when checkListSearchEmpty is
     * true, the body has a survey model and the error code is 0; every other outcome hides it. The
     * model is cached for checkVisibilityWedView.
     */
    private void callApiCheckSurvey() {
        if(!NetworkUtils.isConnect(getActivity())){
            wedViewSurvey.setVisibility(View.GONE);
            return;
        }
        SurveyUtils.checkProcessSurveyV1("tim-kiem-home", getActivity());
        UserModel userModel = UserModel.loadData(getActivity());
        NetWorkController.checkProcessSurvey(userModel.getToken(), "tim-kiem-home", "APP", new CommonCallback<CheckSurveyResult>(getActivity()) {
            @Override
            public void onError(Call<CheckSurveyResult> call) {
                super.onError(call);
                wedViewSurvey.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Call<CheckSurveyResult> call, Response<CheckSurveyResult> response) {
                super.onSuccess(call, response);
                if (checkListSearchEmpty()) {
                    if (response.body() == null || response.body().getSurveyModel() == null) {
                        wedViewSurvey.setVisibility(View.GONE);
                        return;
                    } else {
                        checkSurveyModel = response.body().getSurveyModel();
                        if (checkSurveyModel == null || response.body().getErrorCode() != 0) {
                            wedViewSurvey.setVisibility(View.GONE);
                            return;
                        } else {
                            loadWedViewVouCher(checkSurveyModel.getLink());

                        }
                    }
                } else {
                    wedViewSurvey.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Enables DOM storage, JavaScript, database and zoom, turns caching off, installs the client
     * that watches loads, then shows and loads the link. An empty link hides the view instead.
     */
    private void loadWedViewVouCher(String link) {
        if (!StringUtils.isNullOrEmpty(link)) {
            wedViewSurvey.getSettings().setDomStorageEnabled(true);
            wedViewSurvey.getSettings().setJavaScriptEnabled(true);
            wedViewSurvey.getSettings().setDatabaseEnabled(true);
            wedViewSurvey.getSettings().setBuiltInZoomControls(true);
            wedViewSurvey.getSettings().setUseWideViewPort(true);
            wedViewSurvey.getSettings().setLoadWithOverviewMode(true);
            wedViewSurvey.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            wedViewSurvey.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            wedViewSurvey.setWebViewClient(new WebViewClient() {

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                    // Only non-empty resource URLs are checked against the decoded marker.
                    if (!StringUtils.isNullOrEmpty(url)) {
                        if (url.contains(decoder.decode(10152)))
                            isScrollView = true;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The progress dialog is dismissed when the survey page finishes loading.
                    DialogUtils.dismissProgressDialog();
                }

                // On API 24 and above, every navigation is intercepted and not loaded, because
                // true is returned; checkUrlLoading decides between the success popup and a
                // reload. The older String overload uses default handling.
                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    checkUrlLoading(request.getUrl().toString());
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String urlLink) {
                    return super.shouldOverrideUrlLoading(view, urlLink);
                }
            });
            wedViewSurvey.setVisibility(View.VISIBLE);
            String url = link;
            wedViewSurvey.loadUrl(url);
            wedViewSurvey.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Scrolls only when the search box is unfocused and the marker has been seen,
                    // so typing is never interrupted.
                    if (!edtSearch.isFocused()) {
                        if (isScrollView)
                            scrollViewDefault(viewShowKeyBoard.getBottom());
                    }
                }
            });
        } else {
            wedViewSurvey.setVisibility(View.GONE);
        }
    }

    /**
     * Dropping the cached model makes callApiCheckSurvey fetch a new survey; any open popup is
     * closed first.
     */
    private void reloadDataSurvey() {
        checkSurveyModel = null;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        callApiCheckSurvey();
    }

    /**
     * Shows the survey page only for a user with a token, while the main activity instance holds
     * settings whose survey model enables search home. The cached survey is reused, or fetched
     * when missing.
     */
    private void checkVisibilityWedView() {
        if (UserModel.loadData(getActivity()) != null) {
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
                if (NMainActivity.getInstance() != null) {
                    if (NMainActivity.getInstance().getGetSettingV3Result() != null) {
                        GetSettingV3Result model = NMainActivity.getInstance().getGetSettingV3Result();
                        if (model != null && model.getSurveyModel() != null && model.getSurveyModel().isSearchHome()) {


                            if (checkSurveyModel != null) {
                                loadWedViewVouCher(checkSurveyModel.getLink());
                            } else {
                                callApiCheckSurvey();
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * Needs a context, a user with a token and cached settings JSON in SharedPref; any missing
     * piece ends the method without a survey.
     */
    private void createSurvey() {
        if (getViewContext() == null) {
            return;
        }
        UserModel user = UserModel.loadData(getViewContext());
        if (user == null || StringUtils.isNullOrEmpty(user.getToken()))
            return;
        SharedPref sharedPref = new SharedPref(getViewContext());
        int surveyKind;
        String isdn = "";
        String businessKey;
        String channel;
        String baseURL;
        ArrayList<SurveyAtt> fields;

        GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(sharedPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (getSettingV3Result == null || getSettingV3Result.getData() == null)
            return;
        ConfigSurveySDK configSurvey = GsonUtils.getFromJson(getSettingV3Result.getData().getConfigSurveySdk(), ConfigSurveySDK.class);
        SurveyFeature surveyFeature = SurveyUtils.getSurvey("tim-kiem-home", getSettingV3Result);
        if (configSurvey != null) {
            baseURL = configSurvey.getBaseURL();
            if (!baseURL.endsWith("/"))
                baseURL += "/";
        } else
            baseURL = "https://survey-api.example/SurveyService/";
        if (surveyFeature == null)
            return;
        channel = configSurvey.getChannelSurvey();
        // The business key is the survey type when it is non-empty, otherwise the business id.
        businessKey = !StringUtils.isNullOrEmpty(surveyFeature.getSurveyType()) ? surveyFeature.getSurveyType() : surveyFeature.getBusinessId();
        fields = surveyFeature.getListSurveyAtt();
        // The kind tests for null, not emptiness, so an empty survey type gives kind 1 while the
        // key above falls back to the business id.
        surveyKind = (surveyFeature.getSurveyType() != null ? 1 : 2);

        if (!StringUtils.isNullOrEmpty(user.getToken())) {
            // Uses the phone number for one account kind and the contract phone for the other.
            if (user.isDiDongAccount())
                isdn = user.getPhoneNumber();
            else
                isdn = user.getContractPhone();
            // the survey service expects the number without the leading 0
            if (isdn.startsWith("0")) {
                // Because of the startsWith check, the first "0" removed is the leading one, so
                // "0123" becomes "123".
                isdn = isdn.replaceFirst("0", "");
            }
        }
        // Every survey attribute is stamped with the same number before the SDK call.
        for (SurveyAtt surveyAtt : fields) {
            surveyAtt.setIsdn(isdn);
        }
        // On success, the SDK's sections are wrapped in a single message item of type 102 with a
        // continue button and shown in mRvSurvey; submitting scrolls the page to the bottom.
        // Errors leave the list as it was.
        UtilsChatbotSurvey.createSurvey((AppCompatActivity) getViewContext(),
                getViewContext().getString(R.string.sv_system_error),
                Color.parseColor("#EE0033"),
                R.layout.n_dialog_progress,
                R.id.progress_bar, baseURL, isdn, "MyViettel", channel, businessKey, fields, surveyKind, new CallbackCreateChatBotAdapter() {
                    @Override
                    public void onSuccess(UtilsChatbotSurvey util, Context context
                            , ArrayList<Sectiondto> surveyDataModels, Sectiondto questionList
                            , Questiondtos answerList) {
                        final MessageItem messageItem = new MessageItem();
                        messageItem.setType(102);
                        ModelSurvey modelSurvey = new ModelSurvey(surveyDataModels, questionList, answerList, util);
                        modelSurvey.setGroupSurvey(1);
                        modelSurvey.setShowBtnContinue(true);
                        messageItem.setModelSurvey(modelSurvey);
                        messageItem.setTime(ChatUtils.getFormatTime());
                        ArrayList<MessageItem> listMessage = new ArrayList<>();
                        listMessage.add(messageItem);

                        chatbotSurveyAdapter = new ChatbotSurveyAdapter(listMessage, getViewContext());
                        chatbotSurveyAdapter.setSubmitListener(new ChatbotSurveyAdapter.OnSubmitListener() {
                            @Override
                            public void onSubmit() {
                                if (nestedScrollView != null) {
                                    nestedScrollView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (nestedScrollView != null) {
                                                nestedScrollView.fullScroll(View.FOCUS_DOWN);
                                            }

                                        }
                                    });
                                }
                            }
                        });
                        mRvSurvey.setVisibility(View.VISIBLE);
                        mRvSurvey.setAdapter(chatbotSurveyAdapter);

                    }

                    @Override
                    public void onError(String errorCode) {
                    }
                });
    }

    /**
     * Returns true only when resultSearch holds at least one entry, and false for null or empty.
     */
    private boolean checkListSearchEmpty() {
        if (resultSearch == null || resultSearch.isEmpty()) return false;
        return true;
    }

    /**
     * A URL containing the rating endpoint shows the success popup; any other intercepted URL
     * reloads the survey and shows a failure toast.
     */
    private void checkUrlLoading(String url) {
        if (url != null && url.contains("https://rating.example/ajaxStarRate")) {
            showPopup();
        } else {
            reloadDataSurvey();
            Toast.showToast(getActivity(), getString(R.string.khao_sat_khong_thanh_cong));
        }
    }

    /**
     * Closes any previous popup so only one is open. Both the close icon and the back button
     * reload the survey, which drops the cached model.
     */
    private void showPopup() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        confirmDialog = new EasyDialogBuilder(getContext())
                .appendMargin(24)
                .appendTittle(getString(com.sellania.vietteldiscovery.R.string.khao_sat_thanh_cong))
                .appendMargin(26)
                .appendText(getString(R.string.msg_popup_voucher_detail),
                        R.dimen.text_medium_2,
                        TypefaceNew.getTypefaceRobotoRegular(getContext()),
                        com.melmeno.hybrid.R.color.black, Gravity.CENTER)
                .appendMargin(24)
                .setOnClickListenerCloseButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reloadDataSurvey();
                    }
                })
                .appendButton(getString(R.string.back_), new InterfaceContract.Button() {
                    @Override
                    public void onClick(int requestCode) {
                        reloadDataSurvey();
                    }
                }, 1)
                .appendMargin(24)
                .build();
        confirmDialog.show();
    }


}
