/*
 * Shows a full-screen dialog for inviting phone contacts, with three tabs: contacts, invite
 * history and ranking. On creation it binds views and reads the phonebook once contacts permission
 * is held. It then sorts the contacts, normalizes their numbers and removes duplicates into
 * contactModelMap, and sends them to the server in batches of 50 to get install status. Each
 * successful batch is appended to listItem and the view pager is rebuilt. The field type records
 * the selected tab and drives tab colours, header text, pager pages and the search debounce.
 * Tapping a row's badge leads to onInvite, then showDialogInvite, then a captcha dialog, then
 * xntvMyViettel. An error reply reopens the invite dialog. Every network callback returns early
 * once the dialog is detached or its activity is gone.
 */
package com.sellania.myviettelV2.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.gemvietnam.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.ContactModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.fragment.NGioiThieuRankFragment;
import com.sellania.myviettelV2.interfaces.OnInviteListener;
import com.sellania.myviettelV2.model.GetAppInstallStatusResult;
import com.sellania.myviettelV2.model.GetTopRankMyViettelResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;

import loader.NativeLoader;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener for the tab and header views, as the text watcher for the search
 * box, and as the invite listener for the contacts page.
 */
public class NGioiThieuMyViettelDialog extends DialogFragment implements View.OnClickListener, TextWatcher, OnInviteListener {


    public static final String TAG = null;
    View  progressBar;
    ImageView imgHistory, imgRank, btnBack, imgInfo, btnInfo;
    TextView tvInfo, tvHistory, tvRank, tvHeader;
    View layoutInfo, layoutHistory, layoutRank;
    TabLayout tabLayout;
    ViewPager viewPager;
    EditText edtSearch;
    View layoutSearch;
    /**
     * listItem gathers the contacts confirmed by each install-status batch, and both the contacts
     * page and search read it. listSuccess and listLose back the two history pages and are
     * refilled on each history load that returns data.
     */
    ArrayList<ContactModel> listItem = new ArrayList<>(), listSearch = new ArrayList<>(), listSuccess = new ArrayList<ContactModel>(), listLose = new ArrayList<ContactModel>();
    /**
     * Maps each normalized phone number to the first phonebook contact that has it. It is used to
     * drop server entries that are not in the phonebook and to copy names and avatars onto server
     * results.
     */
    HashMap<String, ContactModel> contactModelMap = new HashMap<>();
    /**
     * The selected tab. changeUI, initUI, the pager adapter and the search debounce all branch on
     * it.
     */
    TYPE_FRAGMENT type = TYPE_FRAGMENT.INFOMATION;
    /**
     * Campaign code sent with every request. setData replaces it.
     */
    String code = "MyVT201701";
    ArrayList<ContactModel> listAllContacts;
    /**
     * A value of 2 makes the invite badge show a notice dialog instead of inviting.
     */
    int campaignFlag = 0;
    String campaignContent;
    BaseActivity mActivity;
    GetTopRankMyViettelResult data;
    private Toast mToastToShow;
    SlidrInterface slidrInterface;
    CountDownTimer countDownTimer;
    FragmentStatePagerAdapter adapter;

    // Registers this class with the native loader.
    static {
        NativeLoader.registerClass(NGioiThieuMyViettelDialog.class, 24302, 24302);
    }

    /**
     * Fragments are recreated through a public no-argument constructor, so data arrives through
     * setData instead.
     */
    public NGioiThieuMyViettelDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must be a BaseActivity. Its token, progress dialog and toasts are used
        // throughout.
        mActivity = (BaseActivity) getActivity();
        View view = inflater.inflate(R.layout.n_dialog_gioi_thieu_my_viettel, container, false);
        // Views must be bound before setClickListener dereferences them. Contacts load at once if
        // permission is already held; otherwise loading waits for onRequestPermissionsResult.
        bindViewsByRBKPlugin(view);
        setClickListener();
        if (mayRequestContacts()) {
            getContacts();
        }
        return view;
    }

    /**
     * Returns true only when READ_CONTACTS is already granted. Otherwise it starts the system
     * request and returns false, so loading resumes from the permission callback.
     */
    private boolean mayRequestContacts() {
        if (getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        return false;
    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private int REQUEST_READ_CONTACTS = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_READ_CONTACTS) {
            // Loading proceeds only when exactly one result came back granted. On denial the
            // contact list stays unloaded and no batches are sent.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getContacts();
            }
        }
    }

    /**
     * Order matters here. Sorting before formatPhoneNumber makes the alphabetically first contact
     * win for each duplicated number. Normalizing must finish before loadDataInfo sends numbers,
     * and before responses are looked up in contactModelMap.
     */
    private void getContacts() {
        listAllContacts = new ArrayList<>();
        listAllContacts = Utilities.getAllContact(mActivity);
        if (!listAllContacts.isEmpty()) {
            // Null or empty names compare as an empty string, so they sort first. Both names pass
            // through Utils.convertStringUTF8 before the comparison.
            Collections.sort(listAllContacts, new Comparator<ContactModel>() {
                @Override
                public int compare(ContactModel o1, ContactModel o2) {
                    String fisrt = "";
                    String second = "";
                    if (!StringUtils.isEmpty(o1.getName())) {
                        fisrt = o1.getName();
                    }

                    if (!StringUtils.isEmpty(o2.getName())) {
                        second = o2.getName();
                    }
                    return Utils.convertStringUTF8(fisrt).compareTo(Utils.convertStringUTF8(second));
                }
            });
        }
        formatPhoneNumber();
        loadDataInfo();
        changeUI();
    }

    /**
     * Filters the list in place with a manual index that advances only when an entry is kept. For
     * example, with [A 0912, B 0912, C abc], A is kept and mapped, B is removed as a duplicate,
     * and C is removed because its normalized number is not all digits.
     */
    public void formatPhoneNumber() {
        int i = 0;
        while (i < listAllContacts.size()) {
            ContactModel model = listAllContacts.get(i);
            String s = Utilities.fomarPhoneNumber84(model.getPhoneNumber());
            // The pattern needs one or more digits and nothing else, so an empty result or any
            // symbol drops the contact.
            if (!Pattern.matches("[0-9]+", s)) {
                listAllContacts.remove(i);
                continue;
            } else {
                model.setPhoneNumber(s);
            }
            // A later contact with an already-mapped number is removed, and the map keeps the
            // first one.
            if (contactModelMap.containsKey(model.getPhoneNumber())) {
                listAllContacts.remove(i);
            } else {
                contactModelMap.put(model.getPhoneNumber(), model);
                i++;
            }
        }
    }

    /**
     * The final else covers RANK and any other enum value.
     */
    public void changeUI() {
        if (type == TYPE_FRAGMENT.INFOMATION) {
            tvInfo.setTextColor(ContextCompat.getColor(mActivity, R.color.default_color_app));
            imgInfo.setColorFilter(ContextCompat.getColor(mActivity, R.color.default_color_app));
            tvHistory.setTextColor(ContextCompat.getColor(mActivity, R.color.n_gray_text));
            imgHistory.setColorFilter(ContextCompat.getColor(mActivity, R.color.n_gray_text));
            tvRank.setTextColor(ContextCompat.getColor(mActivity, R.color.n_gray_text));
            imgRank.setColorFilter(ContextCompat.getColor(mActivity, R.color.n_gray_text));
        } else if (type == TYPE_FRAGMENT.HISTORY) {
            tvInfo.setTextColor(ContextCompat.getColor(mActivity, R.color.n_gray_text));
            imgInfo.setColorFilter(ContextCompat.getColor(mActivity, R.color.n_gray_text));
            tvHistory.setTextColor(ContextCompat.getColor(mActivity, R.color.default_color_app));
            imgHistory.setColorFilter(ContextCompat.getColor(mActivity, R.color.default_color_app));
            tvRank.setTextColor(ContextCompat.getColor(mActivity, R.color.n_gray_text));
            imgRank.setColorFilter(ContextCompat.getColor(mActivity, R.color.n_gray_text));
        } else {
            tvInfo.setTextColor(ContextCompat.getColor(mActivity, R.color.n_gray_text));
            imgInfo.setColorFilter(ContextCompat.getColor(mActivity, R.color.n_gray_text));
            tvHistory.setTextColor(ContextCompat.getColor(mActivity, R.color.n_gray_text));
            imgHistory.setColorFilter(ContextCompat.getColor(mActivity, R.color.n_gray_text));
            tvRank.setTextColor(ContextCompat.getColor(mActivity, R.color.default_color_app));
            imgRank.setColorFilter(ContextCompat.getColor(mActivity, R.color.default_color_app));
        }
    }

    /**
     * Sends an invite for the contact, with the captcha id and the value the user typed, and shows
     * a progress dialog until the reply. The server message is shown whatever its code. A non-zero
     * error code reopens the invite dialog so the user can retry with a fresh captcha.
     */
    public void xntvMyViettel(final ContactModel model, final CaptchaModel captchaModel, final String value) {
        mActivity.showProgressDialog(mActivity);
        Utils.getViettelAPI().xntvMyViettel(mActivity.mToken.getToken(), model.getPhoneNumber(), code, value, captchaModel.getId()).enqueue(new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // Returns without touching views once the screen is gone. The progress dialog is
                // then left to the activity.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                if (isDialogDetached(NGioiThieuMyViettelDialog.this)) return;
                mActivity.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                if (isDialogDetached(NGioiThieuMyViettelDialog.this)) return;
                mActivity.dismissProgressDialog();
                // A null body gives a generic error toast. Bodies rejected by ResponseValidator
                // are left to that class.
                if (response.body() != null) {
                    if (ResponseValidator.isValidResponse(response.body(), mActivity)) {
                        showToast(response.body().getMessage());
                        if (response.body().getErrorCode() != 0) {
                            showDialogInvite(model);
                        }
                    }
                } else {
                    mActivity.showToastShort(R.string.error_fail_default);
                }
            }
        });
    }


    /**
     * A LENGTH_LONG toast is re-shown on each one-second tick of a five-second timer and cancelled
     * when the timer finishes, which stretches how long it stays visible. Each call replaces
     * mToastToShow, so an earlier timer still running acts on the newest toast.
     */
    public void showToast(String s) {
        mToastToShow = Toast.makeText(mActivity, s, Toast.LENGTH_LONG);
        CountDownTimer timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Display Toast
                getToast(NGioiThieuMyViettelDialog.this).show();
            }

            @Override
            public void onFinish() {
                // Close Toast
                getToast(NGioiThieuMyViettelDialog.this).cancel();
            }
        };
        mToastToShow.show();
        timer.start();
    }

    /**
     * Reads the field at call time, so the timer callbacks always act on the current toast rather
     * than the one that existed when they were made.
     */
    public static Toast getToast(NGioiThieuMyViettelDialog fragment) {
        return fragment.mToastToShow;
    }


    /**
     * Should be called before the dialog's view is created. The first install-status batch can
     * start in onCreateView and already uses code.
     */
    public void setData(int cam, String strCampain, String code) {
        campaignFlag = cam;
        campaignContent = strCampain;
        this.code = code;
    }

    /**
     * Binds from the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Binds from the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Every id used here must exist in the inflated layout, because setClickListener and initUI
     * dereference these fields without checks.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        tvHeader = view.findViewById(R.id.tv_header);
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        layoutSearch = view.findViewById(R.id.layout_search);
        layoutInfo = view.findViewById(R.id.layout_info);
        imgInfo =  view.findViewById(R.id.img_info);
        tvInfo = view.findViewById(R.id.tv_info);
        layoutHistory = view.findViewById(R.id.layout_history);
        imgHistory = view.findViewById(R.id.img_history);
        tvHistory = view.findViewById(R.id.tv_history);
        layoutRank = view.findViewById(R.id.layout_rank);
        imgRank = view.findViewById(R.id.img_rank);
        tvRank = view.findViewById(R.id.tv_rank);
        progressBar = view.findViewById(R.id.progress_bar);
        edtSearch =  view.findViewById(R.id.edt_search);
        btnInfo =  view.findViewById(R.id.btn_info);
    }

    /**
     * Takes the next slice of up to 50 contacts starting at numberInfo, joins their numbers with
     * commas and asks for their install status. With 120 contacts the slices are 0–50, 50–100 and
     * 100–120, and the next call returns early. The early return also covers an empty contact list
     * (0 == 0), so list.get(0) never runs on an empty slice.
     */
    private void loadDataInfo() {
        if (numberInfo == listAllContacts.size()) {
            return;
        }
        int step = Math.min(numberInfo + 50, listAllContacts.size());
        ArrayList<ContactModel> list = new ArrayList<>(listAllContacts.subList(numberInfo, step));
        // The offset moves before the request is sent, so a failed batch is not sent again.
        numberInfo = step;
        String s = list.get(0).getPhoneNumber();
        for (int i = 1; i < list.size(); i++) {
            s += "," + list.get(i).getPhoneNumber();
        }
        Utils.getViettelAPI().getAppInstallStatus(mActivity.mToken.getToken(), s, code).enqueue(new ViettelCallback<GetAppInstallStatusResult>() {
            @Override
            public void onViettelFailure(Call<GetAppInstallStatusResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                if (isDialogDetached(NGioiThieuMyViettelDialog.this)) return;
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onViettelSuccess(Call<GetAppInstallStatusResult> call, Response<GetAppInstallStatusResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                if (isDialogDetached(NGioiThieuMyViettelDialog.this)) return;
                progressBar.setVisibility(View.GONE);
                // The body is used only when checkToken accepts its error code.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        ArrayList<ContactModel> listAddPhoneNumber = response.body().getData();
                        // Server entries whose number is not in contactModelMap are removed. Kept
                        // entries take the phonebook name and middle name. The index advances only
                        // on a kept entry.
                        for (int i = 0; i < listAddPhoneNumber.size(); ) {
                            ContactModel temp = listAddPhoneNumber.get(i);
                            if (contactModelMap.containsKey(temp.getPhoneNumber())) {
                                ContactModel sub = contactModelMap.get(temp.getPhoneNumber());
                                temp.setName(sub.getName());
                                temp.setMiddleName(sub.getMiddleName());
                                i++;
                            } else {
                                listAddPhoneNumber.remove(i);
                            }
                        }
                        // Appends the batch, starts the next batch and rebuilds the pager. The
                        // chain continues only while a batch succeeds with non-empty data; a
                        // failed or empty batch ends it.
                        listItem.addAll(listAddPhoneNumber);
                        reloadDataInfo(NGioiThieuMyViettelDialog.this);
                        initUI();
                    }
                }
            }
        });
    }


    // Loads the next batch of contacts.
    public static void reloadDataInfo(NGioiThieuMyViettelDialog fragment) {
        fragment.loadDataInfo();
    }

    /**
     * Shows the progress bar and fetches the ranking. data is replaced only when the error code is
     * 0, and initUI runs in every outcome, failure included. The rank page is therefore rebuilt
     * with the previous data, or with null if none has arrived yet.
     */
    private void loadDataRank() {
        progressBar.setVisibility(View.VISIBLE);
        Utils.getViettelAPI().getTopRankMyViettel(mActivity.mToken.getToken(), code).enqueue(new ViettelCallback<GetTopRankMyViettelResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<GetTopRankMyViettelResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                if (isDialogDetached(NGioiThieuMyViettelDialog.this)) return;
                initUI();
            }

            @Override
            public void onViettelSuccess(Call<GetTopRankMyViettelResult> call, Response<GetTopRankMyViettelResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                if (isDialogDetached(NGioiThieuMyViettelDialog.this)) return;
                if (response.body() != null) {
                    if (mActivity.checkToken(response.body().getErrorCode())) {
                        if (response.body().getErrorCode() == 0) {
                            data = response.body();
                        } else {
                            mActivity.showToastShort(response.body().getMessage());
                        }
                    }
                } else {
                    mActivity.showToastShort(R.string.error_fail_default);
                }
                initUI();
            }
        });
    }

    /**
     * Called after every data load, tab switch and search pause. It hides the progress bar, sets
     * the header, search box and tab strip for the current type, then installs a new pager adapter
     * so pages are built from the current lists.
     */
    public void initUI() {
        progressBar.setVisibility(View.GONE);
        if (type == TYPE_FRAGMENT.INFOMATION) {
            tabLayout.setVisibility(View.GONE);
            layoutSearch.setVisibility(View.VISIBLE);
            tvHeader.setText("Gi\u1edbi thi\u1ec7u c\u00e0i \u0111\u1eb7t My Viettel");
        } else if (type == TYPE_FRAGMENT.HISTORY) {
            tabLayout.setVisibility(View.VISIBLE);
            layoutSearch.setVisibility(View.GONE);
            tvHeader.setText("L\u1ecbch s\u1eed gi\u1edbi thi\u1ec7u \u1ee9ng d\u1ee5ng");
        } else if (type == TYPE_FRAGMENT.RANK) {
            tabLayout.setVisibility(View.GONE);
            layoutSearch.setVisibility(View.GONE);
            tvHeader.setText("K\u1ebft qu\u1ea3 gi\u1edbi thi\u1ec7u");
        }
        // Clears the old page views before the new adapter is attached.
        viewPager.removeAllViews();
        adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                // Page 0 shows the success count and page 1 the invited count. Both counts are
                // read each time the title is requested.
                return (position == 0 ? "\u0110\u00C3 S\u1EEC D\u1EE4NG(" + listSuccess.size() + ")" : "\u0110\u00C3 GI\u1EDAI THI\u1EC6U (" + listLose.size() + ")");
            }

            @Override
            public Parcelable saveState() {
                // Returning null means the pager restores no saved fragment state, so pages are
                // rebuilt from the current lists.
                return null;
            }

            @Override
            public int getCount() {
                // Only the history tab has two pages: success and invited.
                return (type == TYPE_FRAGMENT.HISTORY) ? 2 : 1;
            }

            @Override
            public Fragment getItem(int position) {
                // The contacts page is filtered by the search text at the moment the page is
                // created. Only this page gets the invite listener.
                if (type == TYPE_FRAGMENT.INFOMATION) {
                    ListContactFragment listContactFragment = new ListContactFragment();
                    listContactFragment.setData(search(edtSearch.getText().toString()), type, campaignFlag, campaignContent, code);
                    listContactFragment.setOnInviteListener(NGioiThieuMyViettelDialog.this);
                    return listContactFragment;
                }

                if (type == TYPE_FRAGMENT.HISTORY) {
                    if (position == 0) {
                        ListContactFragment listContactFragment = new ListContactFragment();
                        listContactFragment.setData(listSuccess, TYPE_FRAGMENT.SUCCESS, campaignFlag, campaignContent, code);
                        return listContactFragment;
                    } else {
                        ListContactFragment listContactFragment = new ListContactFragment();
                        listContactFragment.setData(listLose, TYPE_FRAGMENT.LOSE, campaignFlag, campaignContent, code);
                        return listContactFragment;
                    }
                }
                // RANK, and any type not handled above, gets the ranking fragment with data, which
                // may still be null.
                NGioiThieuRankFragment fragment = new NGioiThieuRankFragment();
                fragment.setData(data);
                return fragment;
            }


        };
        try {
            // Without both views no adapter is attached. Any exception from attaching is logged
            // rather than thrown.
            if ((tabLayout == null) || (viewPager == null)) {
            } else {
                viewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewPager);
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Case-sensitive substring search over listItem by normalized name or by local number. With no
     * match and a digits-only query, it returns a single unnamed contact built from the query, so
     * a number outside the phonebook can still be invited.
     */
    public ArrayList<ContactModel> search(String src) {
        if (TextUtils.isEmpty(src)) {
            // An empty query returns listItem itself, not a copy.
            return listItem;
        }
        ArrayList<ContactModel> listResult = new ArrayList<>();
        ArrayList<ContactModel> list = listItem;
        for (ContactModel model : list) {
            // Replaces the first "84" anywhere in the number, so "84912345678" becomes
            // "0912345678" and a query typed in local form matches it.
            String s = model.getPhoneNumber().replaceFirst("84", "0");
            if (Utils.convertStringUTF8(model.getName()).contains(Utils.convertStringUTF8(src)) || s.contains(src)) {
                listResult.add(model);
            }
        }
        // The synthetic contact's number goes through the same normalization as phonebook numbers,
        // and its empty name leaves the name row blank.
        if (listResult.size() == 0 && TextUtils.isDigitsOnly(src)) {
            ContactModel temp = new ContactModel();
            temp.setName("");
            temp.setPhoneNumber(Utilities.fomarPhoneNumber84(src));
            listResult.add(temp);
        }
        return listResult;
    }


    /**
     * Requests install history up to the current time, formatted as yyyy-MM-dd HH:mm:ss, with an
     * empty string as the second argument. initUI runs after every reply so the history pages are
     * rebuilt even when nothing changed.
     */
    public void loadDataHistory() {
        progressBar.setVisibility(View.VISIBLE);
        String time = TimeUtils.convertDateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
        Utils.getViettelAPI().getMyViettelInstallHistory(mActivity.mToken.getToken(), "", time, code).enqueue(new ViettelCallback<GetAppInstallStatusResult>() {
            @Override
            public void onViettelFailure(Call<GetAppInstallStatusResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                if (isDialogDetached(NGioiThieuMyViettelDialog.this)) return;
                initUI();
            }

            @Override
            public void onViettelSuccess(Call<GetAppInstallStatusResult> call, Response<GetAppInstallStatusResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                if (isDialogDetached(NGioiThieuMyViettelDialog.this)) return;
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        // The lists are cleared only when the reply has data, so an empty or
                        // rejected reply keeps the previous history.
                        listLose.clear();
                        listSuccess.clear();
                        for (ContactModel model : response.body().getData()) {
                            // Server numbers are normalized with fixPhoneNumbTo84 so they match
                            // the map's keys. Matching entries take the phonebook name and avatar.
                            if (contactModelMap.containsKey(Utilities.fixPhoneNumbTo84(model.getPhoneNumber()))) {
                                ContactModel temp = contactModelMap.get(Utilities.fixPhoneNumbTo84(model.getPhoneNumber()));
                                model.setName(temp.getName());
                                model.setUriAvatar(temp.getUriAvatar());
                            }
                            if (model.getStatus() == 0) {
                                listSuccess.add(model);
                            }
                            listLose.add(model);
                        }
                    }
                }
                initUI();
            }
        });
    }

    /**
     * A tab tap acts only when it changes type, so tapping the current tab again neither refetches
     * nor rebuilds. The contacts tab re-renders from listItem without a request. History and rank
     * fetch first and rebuild in their callbacks.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_info:
                new NTextHtmlDialog(mActivity, "H\u01B0\u1EDBng d\u1EABn", campaignContent).show();
                break;
            case R.id.layout_info:
                if (type != TYPE_FRAGMENT.INFOMATION) {
                    type = TYPE_FRAGMENT.INFOMATION;
                    changeUI();
                    initUI();
                }
                break;
            case R.id.layout_history:
                if (type != TYPE_FRAGMENT.HISTORY) {
                    type = TYPE_FRAGMENT.HISTORY;
                    changeUI();
                    loadDataHistory();
                }
                break;
            case R.id.layout_rank:
                if (type != TYPE_FRAGMENT.RANK) {
                    type = TYPE_FRAGMENT.RANK;
                    changeUI();
                    loadDataRank();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Number of contacts already sent for install status. loadDataInfo uses it as the start of the
     * next batch.
     */
    int numberInfo = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Must run after the views are bound.
     */
    public void setClickListener() {
        btnBack.setOnClickListener(this);
        layoutInfo.setOnClickListener(this);
        layoutHistory.setOnClickListener(this);
        layoutRank.setOnClickListener(this);
        edtSearch.addTextChangedListener(this);
        btnInfo.setOnClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // Debounces search input before refreshing the contact list.
    @Override
    public void afterTextChanged(Editable s) {
        // The timer is created once. Each edit cancels and restarts it, so initUI runs only after
        // 500 ms without typing, and only while the contacts tab is selected.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(500, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (type == TYPE_FRAGMENT.INFOMATION) {
                        initUI();
                    }
                }
            };
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The swipe-to-close wrapper is attached once per instance from the left edge. Closing it
        // by swipe dismisses the dialog.
        if (slidrInterface == null) {
            slidrInterface = Slidr.replace(getView().findViewById(R.id.container_dialog), new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {
                @Override
                public void onSlideStateChanged(int state) {

                }

                @Override
                public void onSlideChange(float percent) {

                }

                @Override
                public void onSlideOpened() {

                }

                @Override
                public boolean onSlideClosed() {
                    dismiss();
                    return true;
                }
            }).build());
        }
    }

    /**
     * Shows one list of contacts in a RecyclerView. type_fragment picks which badges and texts
     * each row shows. setData must be called before the view is created, because the adapter reads
     * listItem directly.
     */
    public static class ListContactFragment extends Fragment {
        ArrayList<ContactModel> listItem;
        RecyclerView recyclerView;
        TYPE_FRAGMENT type_fragment;
        String campaignContent;
        int campaignFlag;
        OnInviteListener onInviteListener;
        String code;
        BaseActivity mActivity;


        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The host activity must be a BaseActivity, because the badge dialogs use it as
            // context.
            mActivity = (BaseActivity) getActivity();
            View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
            recyclerView = (RecyclerView) view;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            GioiThieuMyViettelAdapter adapter = new GioiThieuMyViettelAdapter();
            recyclerView.setAdapter(adapter);
            return view;
        }

        /**
         * Stores the given list reference, so later changes to that list show up on the next bind.
         */
        public void setData(ArrayList<ContactModel> list, TYPE_FRAGMENT type, int campaignFlag, String content, String code) {
            this.listItem = list;
            type_fragment = type;
            this.campaignContent = content;
            this.campaignFlag = campaignFlag;
            this.code = code;
        }

        public void setOnInviteListener(OnInviteListener onInviteListener) {
            this.onInviteListener = onInviteListener;
        }

        /**
         * Reads the enclosing fragment's listItem, type_fragment and campaign fields on every
         * call.
         */
        public class GioiThieuMyViettelAdapter extends RecyclerView.Adapter<ListContactFragment.GioiThieuMyViettelAdapter.GioiThieuMyViettelViewHolder> {
            @Override
            public int getItemCount() {
                return listItem.size();
            }

            @Override
            public ListContactFragment.GioiThieuMyViettelAdapter.GioiThieuMyViettelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = ViewHelpers.inflate(parent, R.layout.n_item_recycler_gioi_thieu, parent, false);
                ListContactFragment.GioiThieuMyViettelAdapter.GioiThieuMyViettelViewHolder holder = new ListContactFragment.GioiThieuMyViettelAdapter.GioiThieuMyViettelViewHolder(view);
                return holder;
            }

            public class GioiThieuMyViettelViewHolder extends RecyclerView.ViewHolder {
                ImageView imgAvatar;
                TextView tvName, tvNumber, tvGreen, tvOrange, tvTime;

                public GioiThieuMyViettelViewHolder(View itemView) {
                    super(itemView);
                    imgAvatar =  itemView.findViewById(R.id.img_avatar);
                    tvName = itemView.findViewById(R.id.tv_name);
                    tvNumber = itemView.findViewById(R.id.tv_number);
                    tvTime = itemView.findViewById(R.id.tv_time);
                    tvGreen = itemView.findViewById(R.id.tv_green);
                    tvOrange = itemView.findViewById(R.id.tv_orange);
                }
            }

            @Override
            public void onBindViewHolder(ListContactFragment.GioiThieuMyViettelAdapter.GioiThieuMyViettelViewHolder holder, int position) {
                final ContactModel model = listItem.get(position);
                // The name row is hidden when the name equals "unknown name" in any letter case.
                if (!"unknown name".equals(model.getName().toLowerCase())) {
                    holder.tvName.setVisibility(View.VISIBLE);
                    holder.tvName.setText(model.getName());
                } else {
                    holder.tvName.setVisibility(View.GONE);
                }

                holder.tvNumber.setText(model.getPhoneNumber());
                // Contacts page: the time is hidden. A used state of 0 shows the green invite
                // badge, but only for all-digit numbers. Any other state shows the orange badge
                // instead.
                if (type_fragment == TYPE_FRAGMENT.INFOMATION) {
                    Log.e(TAG, "TYPE_FRAGMENT.INFOMATION");
                    holder.tvTime.setVisibility(View.GONE);
                    if (model.getUsedState() == 0) {
                        holder.tvOrange.setVisibility(View.GONE);
                        if (Pattern.matches("[0-9]+", model.getPhoneNumber())) {
                            holder.tvGreen.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvGreen.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tvOrange.setVisibility(View.VISIBLE);
                        holder.tvGreen.setVisibility(View.GONE);
                    }
                } else {
                    // History pages: a non-zero status shows the green badge with the invite time.
                    // Status 0 shows the record time, and the orange badge appears only on the
                    // invited (LOSE) page.
                    Log.e(TAG, "TYPE_FRAGMENT.HISTORY");
                    holder.tvTime.setVisibility(View.VISIBLE);
                    if (model.getStatus() != 0) {
                        holder.tvOrange.setVisibility(View.GONE);
                        holder.tvGreen.setVisibility(View.VISIBLE);
                        holder.tvGreen.setText("TH\u00d4NG TIN");
                        holder.tvTime.setText("Th\u1EDDi gian gi\u1EDBi thi\u1EC7u: " + model.getTimeTuVan());
                    } else {
                        if (type_fragment == TYPE_FRAGMENT.LOSE) {
                            holder.tvOrange.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvOrange.setVisibility(View.GONE);
                        }
                        holder.tvOrange.setText("\u0110\u00C3 S\u1EEC D\u1EE4NG");
                        holder.tvGreen.setVisibility(View.GONE);
                        holder.tvTime.setText("Th\u1EDDi gian ghi nh\u1EADn: " + model.getTimeGhiNhan());
                    }
                }
                // Uses the phonebook avatar when one was copied in, otherwise the default picture.
                if (model.getUriAvatar() != null) {
                    holder.imgAvatar.setImageURI(model.getUriAvatar());
                } else {
                    holder.imgAvatar.setImageResource(R.drawable.default_avatar_theme1);
                }
                // The listener is set again on every bind so it captures this row's model.
                holder.tvGreen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type_fragment == TYPE_FRAGMENT.INFOMATION) {
                            // A campaign flag of 2 shows a fixed notice dialog and sends nothing.
                            // Otherwise the row goes to the invite listener, which is set only on
                            // the contacts page.
                            if (campaignFlag == 2) {
                                NDialogConfirm ndialog = new NDialogConfirm(mActivity, "Ch\u01b0\u01a1ng tr\u00ecnh gi\u1edbi thi\u1ec7u, t\u01b0 v\u1ea5n s\u1eed d\u1ee5ng My Viettel \u0111\u00e3 k\u1ebft th\u00fac. C\u1ea3m \u01a1n qu\u00fd kh\u00e1ch \u0111\u00e3 quan t\u00e2m!", new OnDialogConfirm() {
                                    @Override
                                    public void onButonYesClick() {

                                    }
                                });
                                ndialog.setTitle("TH\u00d4NG TIN");
                                ndialog.setTvConfirmRegister("OK");
                                ndialog.show();
                            } else {
                                if (onInviteListener != null)
                                    onInviteListener.onInvite(model);
                            }
                        } else if (type_fragment == TYPE_FRAGMENT.LOSE) {
                            NDialogConfirm ndialog = new NDialogConfirm(mActivity, model.getReason(), new OnDialogConfirm() {
                                @Override
                                public void onButonYesClick() {

                                }
                            });
                            ndialog.setTitle("TH\u00d4NG TIN");
                            ndialog.setTvConfirmRegister("OK");
                            ndialog.show();
                        }
                    }
                });
            }
        }
    }

    /**
     * Opens the captcha dialog titled with the contact's name and number. On submit it calls
     * xntvMyViettel, which reopens this dialog on an error reply, so retries repeat until the
     * server accepts or the user leaves.
     */
    public void showDialogInvite(final ContactModel model) {
        NGioiThieuInfoDialog dialogInfo = NGioiThieuInfoDialog.newInstance().setListenerCaptra(new NGioiThieuInfoDialog.OnLoadCaptcha() {
            @Override
            public void onLoadCaptcha(CaptchaModel modelCaptcha, String s) {
                xntvMyViettel(model, modelCaptcha, s);
            }
        }, campaignContent, "M\u1EDCI " + model.getName() + " - " + model.getPhoneNumber());
        dialogInfo.show(getFragmentManager(), "TT");

    }

    /**
     * Objects that are null or not a ContactModel are ignored.
     */
    @Override
    public void onInvite(Object object) {
        if (object != null) {
            if (object instanceof ContactModel) {

                showDialogInvite((ContactModel) object);
            }
        }
    }

    /**
     * Static wrapper used by the network callbacks to skip work once the screen is gone.
     */
    public static boolean isDialogDetached(NGioiThieuMyViettelDialog fragment) {
        return fragment.isFragmentDetached();
    }

    /**
     * True when the fragment is detached, has no activity, or its activity is finishing.
     */
    private boolean isFragmentDetached() {
        return isDetached() || getActivity() == null || getActivity().isFinishing();
    }

    /**
     * INFOMATION, HISTORY and RANK are the selectable tabs. SUCCESS and LOSE only label the two
     * history pages inside ListContactFragment.
     */
    public enum TYPE_FRAGMENT {
        INFOMATION, HISTORY, RANK, SUCCESS, LOSE
    }
}
