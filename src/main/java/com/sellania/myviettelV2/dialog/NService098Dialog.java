/*
 * Shows the packages returned by getPackage098 in a sticky-header list, with a search bar that
 * filters them by name. The constructor binds the views and attaches an adapter that starts empty.
 * It then starts the request, whose callback fills the adapter and dismisses the progress dialog
 * that show() opens. The search button swaps the header for the search bar, and each edit restarts
 * a 700 ms timer that runs searchInContent on the full list. Cancel swaps the bars back and
 * restores the full list. Rows react to taps only when the response carried a non-empty ctvID, and
 * a tap opens NCTVIDDialog for that row's code.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.adapter.Service098Adapter;
import com.sellania.myviettelV2.model.GetPackage098Result;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NService098Dialog extends Dialog implements View.OnClickListener, TextWatcher, AdapterView.OnItemClickListener {

    EditText edtSearch;
    View btnBack, btnSearch, layoutSearch, ser098Header, tvCancel;
    TextView tvID;
    StickyListHeadersListView listView;

    Service098Adapter adapter;
    /**
     * Full server list. loadData replaces this reference, so later searches and cancel both read
     * the newest data.
     */
    ArrayList<GetPackage098Result.Service098Model> listModels = new ArrayList<>();
    /**
     * Reused buffer for search results: it is cleared on each search, and the adapter shows it
     * while a filter is active.
     */
    ArrayList<GetPackage098Result.Service098Model> listModelsSearch = new ArrayList<>();
    BaseActivity mActivity;
    UserModel mToken;

    /**
     * Created lazily on the first edit and then reused for every later edit.
     */
    CountDownTimer ser098DownTimer;
    /**
     * Taken from the response and passed to the adapter and NCTVIDDialog; when empty, no item
     * click listener is attached.
     */
    String ctvID;

    public NService098Dialog(Context context) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(mActivity);
        setContentView(R.layout.n_dialog_service_098);
        bindViewsByRBKPlugin(this);
        // The list gets an adapter before any data arrives; loadData later refills it through
        // updateData.
        adapter = new Service098Adapter(listModels, "");
        listView.setAdapter(adapter);
        loadData();
        btnBack.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        edtSearch.addTextChangedListener(this);
    }

    /**
     * The search bar slides out to the left and is hidden only when its animation ends, so it
     * stays drawn while moving. The header is made visible at once so it can slide in at the same
     * time, and the keyboard is hidden.
     */
    private void gotoHeaderNSearch098Dialog() {
        Animation animation = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_left_out);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                layoutSearch.setVisibility(View.GONE);
            }
        });
        layoutSearch.startAnimation(animation);

        ser098Header.setVisibility(View.VISIBLE);
        animation = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_right_in);
        ser098Header.startAnimation(animation);
        Utils.hideSoftKeyboard(mActivity, edtSearch);
    }

    /**
     * Mirror of gotoHeaderNSearch098Dialog: the header slides out and is hidden at animation end,
     * while the search bar appears, slides in and gets the keyboard.
     */
    private void gotoSearchNSearch098Dialog() {
        Animation animation = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_right_out);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                ser098Header.setVisibility(View.GONE);
            }
        });
        ser098Header.startAnimation(animation);

        layoutSearch.setVisibility(View.VISIBLE);
        animation = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_left_in);
        layoutSearch.startAnimation(animation);
        Utils.showKeyboard(mActivity, edtSearch);
    }

    /**
     * Debounces typing. Each edit cancels and restarts a one-shot 700 ms timer, so the search runs
     * only after 700 ms with no further edits; for example, three keys 200 ms apart give one
     * search 700 ms after the last key.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (ser098DownTimer == null) {
            ser098DownTimer = new CountDownTimer(700, 700) {
                @Override
                public void onTick(long arg0) {

                }

                @Override
                public void onFinish() {
                    // Reads the field at finish time rather than the Editable passed in, so it
                    // filters by the final text.
                    searchInContent(edtSearch.getText().toString());
                }
            };
            ser098DownTimer.start();
        } else {
            ser098DownTimer.cancel();
            ser098DownTimer.start();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Called from the constructor after setContentView, so the ids resolve against the inflated
     * layout; an id missing from it leaves its field null.
     */
    public void bindViewsByRBKPlugin(View view) {
        ser098Header = view.findViewById(com.sellania.myviettel.R.id.layout_header);
        layoutSearch = view.findViewById(com.sellania.myviettel.R.id.layout_search);
        tvCancel = view.findViewById(com.sellania.myviettel.R.id.tv_cancel);
        tvID = view.findViewById(com.sellania.myviettel.R.id.tv_id);
        btnSearch = view.findViewById(R.id.btn_search);
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        edtSearch = view.findViewById(com.sellania.myviettel.R.id.edt_search);
        listView = view.findViewById(com.sellania.myviettel.R.id.list_view);
    }

    /**
     * Overloads resolve ids from the window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void loadData() {
        Utils.getViettelAPI().getPackage098(mToken.getToken()).enqueue(new ViettelCallback<GetPackage098Result>(mActivity) {
            @Override
            public void onViettelSuccess(Call<GetPackage098Result> call, Response<GetPackage098Result> response) {
                // The progress dialog is dismissed before any check, so it closes whatever the
                // body holds.
                mActivity.dismissProgressDialog();
                if (response.body() != null) {
                    // When checkToken rejects the error code, nothing else happens here.
                    if (mActivity.checkToken(response.body().getErrorCode())) {
                        if (response.body().getData() != null) {
                            listModels = response.body().getData();
                            ctvID = response.body().getCtvid();
                            adapter.updateData(listModels, ctvID);
                            // An empty ctvID leaves rows without a click listener, so taps do
                            // nothing.
                            if (!TextUtils.isEmpty(ctvID)) {
                                tvID.setText(ctvID);
                                listView.setOnItemClickListener(NService098Dialog.this::onItemClick);
                            }
                        } else {
                            mActivity.showToastShort(mActivity.getString(R.string.error_fail_default));
                        }
                    }
                } else {
                    mActivity.showToastShort(mActivity.getString(R.string.error_fail_default));
                }
            }

            @Override
            public void onViettelFailure(Call<GetPackage098Result> call) {
                // On failure only the progress dialog closes, and the list keeps its current
                // contents.
                mActivity.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            dismiss();
        } else if (id == R.id.btn_search) {
            gotoSearchNSearch098Dialog();
        } else if (id == com.sellania.myviettel.R.id.tv_cancel) {
            // Clearing the text restarts the timer, but searchInContent returns early on empty
            // text, so updateData on the next line is what brings back the full list.
            gotoHeaderNSearch098Dialog();
            edtSearch.setText("");
            adapter.updateData(listModels, ctvID);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's current list (filtered or full), so the code belongs
        // to the row that was tapped.
        new NCTVIDDialog(mActivity, ctvID, ((GetPackage098Result.Service098Model) adapter.getListItem().get(position)).getCode()).show();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Returns without touching the adapter on empty input. Otherwise it normalises the query,
     * strips at most one leading and one trailing space, and splits it into terms. An item matches
     * when its normalised name contains any one term; for example, with the terms "goi" and
     * "data", a name containing only "data" is still kept.
     */
    public void searchInContent(String search) {
        if (TextUtils.isEmpty(search))
            return;
        search = Utils.convertStringUTF8(search);
        search = search.replaceAll(ngun.fwxn(15431), ngun.fwxn(15432));
        // Only one leading space is removed; charAt(0) cannot fail because the empty case has
        // already returned.
        if (search.charAt(0) == ' ')
            search = search.substring(1);
        // A query of a single space becomes empty here, and this return stops the charAt call
        // below from failing.
        if (TextUtils.isEmpty(search))
            return;
        if (search.charAt(search.length() - 1) == ' ') {
            search = search.substring(0, search.length() - 1);
        }
        if (TextUtils.isEmpty(search))
            return;

        String[] searchList = search.split(ngun.fwxn(15432));
        listModelsSearch.clear();
        for (GetPackage098Result.Service098Model file : listModels) {
            String name = Utils.convertStringUTF8(file.getName());
            for (int i = 0; i < searchList.length; i++) {
                if (name.contains(searchList[i])) {
                    listModelsSearch.add(file);
                    // Stops after the first matching term, so an item is added at most once.
                    break;
                }
            }

        }
        adapter.updateData(listModelsSearch, ctvID);
    }

    @Override
    public void show() {
        // The progress dialog opens after the dialog shows, and loadData's callbacks close it.
        super.show();
        mActivity.showProgressDialog(mActivity);
    }
}
