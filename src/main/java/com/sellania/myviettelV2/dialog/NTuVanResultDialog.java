/*
 * Shows a full-screen list of policies or promotions inside a dialog and lets the user open any
 * row in a detail dialog. The constructor's isNewCustomer mode picks one of three asynchronous
 * loads: 0 fetches policies by attribute ids, 1 fetches customer promotions for a phone number,
 * and 2 fetches policies by package and adds two tabs plus a keyword search. Each load's callback
 * hides the progress bar and either installs a sticky-header adapter on the shared list view or
 * shows the no-data layout. In mode 2 the full result is kept in listAllData. Tab changes, search
 * text and the cancel button all rebuild the two filtered lists, listData and listThoai, from that
 * full list.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetCusPromotionResult;
import com.sellania.myviettelV2.model.GetPolicyByAttrResult;
import com.sellania.myviettelV2.model.GetPoliviesByPackageResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NTuVanResultDialog extends Dialog
        implements View.OnClickListener, TextWatcher, AdapterView.OnItemClickListener {

    /**
     * Set by casting the constructor's context, so the dialog must be created from a BaseActivity
     * or the cast throws; it supplies checkToken, toasts and the animation and keyboard context.
     */
    BaseActivity mActivity;
    EditText edtSearch;
    View btnBack;
    View layoutHeader2;

    GetPolicyByAttrResult data;
    GetCusPromotionResult dataPromotion;
    DialogInterface.OnDismissListener delegate;

    /**
     * Selects the data source in the constructor: 0 policies by attribute, 1 customer promotions,
     * 2 policies by package with tabs and search.
     */
    int error = 3;
    boolean isSearching = false;
    /**
     * Index of the chosen tab, 0 or 1; a row is shown only when its getIsOther() equals this
     * value.
     */
    int selectedTab = 0;
    /**
     * Loaded from stored user data in the constructor; its token is passed with every request this
     * dialog sends.
     */
    UserModel mToken;
    int isNewCustomer = 0;
    View btnSearch;

    /**
     * Created on the first text change and restarted on later ones, so it acts as a debounce for
     * the search box.
     */
    CountDownTimer tvResultDownTimer;
    /**
     * Holds the last keyword after normalisation, so a tab switch during a search can re-run it;
     * gotoHeader resets it to empty.
     */
    String currentKeyword = "";

    /**
     * The layout must be set before the view binding, because the lookups search the dialog
     * window's decor view and find nothing until the content is inflated. Every load starts
     * asynchronously here, and its callback fills the list later on the main thread.
     */
    public NTuVanResultDialog(Context context, int isNewCustomer, String phoneNumber, String ids, DialogInterface.OnDismissListener delegate) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.getWindow().setWindowAnimations(R.style.DialogAnimation);

        mActivity = (BaseActivity) context;
        this.isNewCustomer = isNewCustomer;
        this.phoneNumber = phoneNumber;
        this.ids = ids;
        this.delegate = delegate;
        // Read before any request is started, because each load method reads the token from it.
        mToken = UserModel.loadData(context);
        setContentView(R.layout.n_dialog_tuvan_result);
        bindViewsByRBKPlugin(this);

        btnEdit.setColorFilter(Color.WHITE);

        this.isNewCustomer = isNewCustomer;
        if (isNewCustomer == 0) {
            loadDataPolicy();
        } else if (isNewCustomer == 1) {
            loadDataCusPromotion();
        } else if (isNewCustomer == 2) {//dùng api getPoliviesByPackage
            layoutHeader1.setVisibility(View.GONE);
            layoutHeader2.setVisibility(View.VISIBLE);
            loadPoliviesByPackage();

            // The two tabs map to selectedTab 0 and 1. The selection listener is attached only
            // after both tabs are added, so the selection made while adding the first tab does not
            // reach it, and selectedTab keeps its initial 0, which matches that first tab.
            final TabLayout.Tab viettelTab = tabLayout.newTab();
            viettelTab.setText(ngun.fwxn(11473));

            final TabLayout.Tab tab1 = tabLayout.newTab();
            tab1.setText(ngun.fwxn(11474));

            tabLayout.addTab(viettelTab);
            tabLayout.addTab(tab1);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Any tab other than the first one is treated as tab 1.
                    if (tab == viettelTab) {
                        selectedTab = 0;
                    } else selectedTab = 1;

                    // Before the response arrives listAllData is empty, so switching tabs does
                    // nothing. Once data is loaded, the tab's rows are rebuilt from the full list,
                    // or the stored keyword is searched again so the filter still applies.
                    if (listAllData != null && listAllData.size() > 0) {
                        if (!isSearching)
                            updateDataPolicyByPackage(listAllData);
                        else searchInContent(currentKeyword);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            tabLayout.setVisibility(View.VISIBLE);
        }
        // Runs for every mode, so the buttons and the text watcher are wired even when the tab and
        // search controls are unused.
        setListener();
    }

    /**
     * Request parameters stored by the constructor: the phone number is used by the promotion load
     * and the ids by the policy-by-attribute load.
     */
    String phoneNumber, ids;

    /**
     * Leaves search mode. The text and stored keyword are cleared first, so the watcher's pending
     * search finds an empty keyword and returns at once. The search bar slides out and is hidden
     * only when its animation ends, while the header is made visible before it slides in, so both
     * stay on screen during the transition.
     */
    private void gotoHeader() {
        edtSearch.setText("");
        currentKeyword = "";
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.push_left_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutSearch.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutSearch.startAnimation(animation);
        layoutHeader2.setVisibility(View.VISIBLE);
        layoutHeader2.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.push_right_in));
        Utils.hideSoftKeyboard(mActivity, edtSearch);
    }

    /**
     * The reverse of gotoHeader: the header is hidden only after its slide-out ends, and the
     * search bar is shown before its slide-in starts. The field then takes focus so the keyboard
     * opens on it.
     */
    private void gotoSearch() {
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.push_right_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutHeader2.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        layoutHeader2.startAnimation(animation);
        layoutSearch.setVisibility(View.VISIBLE);
        layoutSearch.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.push_left_in));

        edtSearch.requestFocus();
        Utils.showKeyboard(mActivity, edtSearch);
    }

    /**
     * Any failure, null body or non-zero error code ends with the progress bar hidden and the
     * no-data layout shown. Only error code 0 stores the result and installs the promotion
     * adapter.
     */
    private void loadDataCusPromotion() {
        NetWorkController.getCusPromotion(new ViettelCallback<GetCusPromotionResult>() {
            @Override
            public void onViettelFailure(Call<GetCusPromotionResult> call) {
                progressBar.setVisibility(View.GONE);
                layoutNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onViettelSuccess(Call<GetCusPromotionResult> call, Response<GetCusPromotionResult> response) {
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        dataPromotion = response.body();
                        updateDataPromotion();
                        progressBar.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    layoutNodata.setVisibility(View.VISIBLE);
                }

            }

        }, mToken.getToken(), phoneNumber);
    }

    /**
     * On error code 0 the response is kept in data and installed through PolicyAdapter. When the
     * body is null or checkToken rejects the code, neither branch runs and the views stay as they
     * were.
     */
    private void loadDataPolicy() {
        Utils.getViettelAPI().getPolicyByAttr(ids, mToken.getToken())
                .enqueue(new ViettelCallback<GetPolicyByAttrResult>() {
                    @Override
                    public void onViettelFailure(Call<GetPolicyByAttrResult> call) {
                        progressBar.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onViettelSuccess(Call<GetPolicyByAttrResult> call, Response<GetPolicyByAttrResult> response) {
                        // checkToken is asked first, so a code it rejects never reaches the
                        // error-code branch.
                        if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                            if (response.body().getErrorCode() == 0) {
                                data = response.body();
                                updateDataPolicy();
                                progressBar.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            } else {
                                progressBar.setVisibility(View.GONE);
                                layoutNodata.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * The full policy list behind the view. In mode 0 PolicyAdapter's constructor appends every
     * section to it. In mode 2 it is replaced by the response list, and the tab filter and search
     * read from it.
     */
    ArrayList<GetPolicyByAttrResult.PolicyModel> listAllData = new ArrayList<>();

    /**
     * This callback is built with the activity. A null body shows a toast plus the no-data layout;
     * a non-null body that checkToken rejects falls through both branches.
     */
    private void loadPoliviesByPackage() {
        Utils.getViettelAPI().getPoliviesByPackage(mToken.getToken())
                .enqueue(new ViettelCallback<GetPoliviesByPackageResult>(mActivity) {
                    @Override
                    public void onViettelFailure(Call<GetPoliviesByPackageResult> call) {
                        progressBar.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onViettelSuccess(Call<GetPoliviesByPackageResult> call, Response<GetPoliviesByPackageResult> response) {
                        if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                            if (response.body().getErrorCode() == 0) {
                                // The returned list becomes listAllData and is split by the
                                // current tab in updateDataPolicyByPackage.
                                updateDataPolicyByPackage(response.body().getData());
                                progressBar.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                            } else {
                                progressBar.setVisibility(View.GONE);
                                layoutNodata.setVisibility(View.VISIBLE);
                            }
                        } else if (response.body() == null) {
                            mActivity.showToastShort(mActivity.getString(R.string.error_fail_default));
                            progressBar.setVisibility(View.GONE);
                            layoutNodata.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Filters listAllData by keyword and then by tab and type. An empty keyword, before or after
     * normalisation, returns without touching the list. When no package name matches, the current
     * rows are also left as they are.
     */
    private void searchInContent(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) return;
        // Replaces one token with another until none remain, so runs of the first token shrink to
        // a single separator before splitting.
        while (keyWord.contains(ngun.fwxn(11475))) {
            keyWord = keyWord.replaceAll(ngun.fwxn(11475), ngun.fwxn(11476));
        }
        // The keyword is normalised with the same converter applied to each package name below, so
        // both sides are compared in one form.
        keyWord = Utils.convertStringUTF8(keyWord);
        if (TextUtils.isEmpty(keyWord)) return;
        // Splits on the replacement token from the loop. An item matches when its package name
        // contains any one of the parts, so a keyword with two parts matches names containing
        // either.
        String arr[] = keyWord.split(ngun.fwxn(11476));
        currentKeyword = keyWord;
        ArrayList<GetPolicyByAttrResult.PolicyModel> searchData = new ArrayList<>();
        // The break stops after the first matching part, so an item is added to searchData only
        // once even when several parts match.
        for (GetPolicyByAttrResult.PolicyModel obj : listAllData) {
            for (int i = 0; i < arr.length; i++) {
                if (Utils.convertStringUTF8(obj.getPackageName()).contains(arr[i])) {
                    searchData.add(obj);
                    break;
                }
            }
        }

        if (searchData.size() > 0) {
            listData.clear();
            listThoai.clear();
            for (GetPolicyByAttrResult.PolicyModel obj : searchData) {
                // Only matches for the current tab are kept. The first type constant goes to
                // listData, the second to listThoai, and the third to both lists, so one item can
                // appear in both sections.
                if (obj.getIsOther() == selectedTab) {
                    if (ngun.fwxn(11477).equals(obj.getType())) {
                        listData.add(obj);
                    } else if (ngun.fwxn(11478).equals(obj.getType())) {
                        listThoai.add(obj);
                    } else if (ngun.fwxn(11479).equals(obj.getType())) {
                        listData.add(obj);
                        listThoai.add(obj);
                    }
                }
            }
            // listData and listThoai are the same list objects the adapter already holds, so this
            // call mainly triggers notifyDataSetChanged after they were cleared and refilled.
            policyByPackageAdapter.updateData(listData, listThoai);
        }
    }

    /**
     * Every click goes to onClick, which tells the views apart by id; text changes go to the
     * TextWatcher methods.
     */
    private void setListener() {
        tvRetry.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        btnEdit.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        edtSearch.addTextChangedListener(this);
        btnBack.setOnClickListener(this);
    }

    /**
     * Clicks go to this dialog's onItemClick, which reads listAllData by position; that works
     * because the adapter's constructor filled listAllData in the same order as its rows.
     */
    private void updateDataPolicy() {

        PolicyAdapter adapter = new PolicyAdapter(data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * Rows currently shown in the two sections of PolicyByPackageAdapter. These same list objects
     * are handed to the adapter, so clearing them here also clears the adapter's view of them.
     */
    ArrayList<GetPolicyByAttrResult.PolicyModel> listData = new ArrayList<>();
    ArrayList<GetPolicyByAttrResult.PolicyModel> listThoai = new ArrayList<>();
    PolicyByPackageAdapter policyByPackageAdapter;

    /**
     * The parameter shadows the listData field, so the field is reached through this. The whole
     * list is stored as listAllData, then each row for the selected tab is sorted by type into the
     * two section lists, and a new adapter is built on top of them.
     */
    private void updateDataPolicyByPackage(ArrayList<GetPolicyByAttrResult.PolicyModel> listData) {
        this.listAllData = listData;
        this.listData.clear();
        this.listThoai.clear();
        // Items whose getIsOther() differs from selectedTab are skipped, so each tab shows a
        // disjoint part of listAllData whenever the values are 0 or 1.
        for (GetPolicyByAttrResult.PolicyModel obj : listAllData) {
            if (obj.getIsOther() == selectedTab) {
                if (ngun.fwxn(11480).equals(obj.getType())) {
                    this.listData.add(obj);
                } else if (ngun.fwxn(11481).equals(obj.getType())) {
                    this.listThoai.add(obj);
                } else if (ngun.fwxn(11482).equals(obj.getType())) {
                    this.listData.add(obj);
                    this.listThoai.add(obj);
                }
            }
        }

        policyByPackageAdapter = new PolicyByPackageAdapter(this.listData, this.listThoai);

        listView.setAdapter(policyByPackageAdapter);
        // Positions run through listData first and then listThoai. With 3 data rows and 2 in
        // listThoai, position 4 opens listThoai index 4 - 3 = 1.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NTuVanDetailDialog dialog = new NTuVanDetailDialog();
                if (position < NTuVanResultDialog.this.listData.size()) {
                    dialog.setDataPolicy(NTuVanResultDialog.this.listData, position);
                } else {
                    dialog.setDataPolicy(NTuVanResultDialog.this.listThoai, position - NTuVanResultDialog.this.listData.size());
                }

                // The detail dialog is shown only when the main activity instance exists;
                // otherwise the tap does nothing.
                dialog.setStyle(1, android.R.style.Theme_Holo_Light_NoActionBar);
                if (NMainActivity.getInstance() != null) {
                    dialog.show(NMainActivity.getInstance().getSupportFragmentManager(), "TuVanDetailDialog");
                }
            }
        });

    }

    /**
     * Click handler for promotion rows. It opens the tapped entry of dataPromotion in a detail
     * dialog, and the listener clears and then re-installs itself after 500 ms.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NTuVanDetailDialog dialog = new NTuVanDetailDialog();
            // The position indexes the response list directly, since PromotionAdapter shows that
            // list in order under a single header.
            dialog.setDataPromotion(dataPromotion.getData(), position);

            dialog.setStyle(1, android.R.style.Theme_Holo_Light_NoActionBar);
            if (MainActivity.getInstance() != null) {
                dialog.show(NMainActivity.getInstance().getSupportFragmentManager(), "TuVanDetailDialog");
                // ignore further taps briefly while the detail dialog opens
                listView.setOnItemClickListener(null);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listView.setOnItemClickListener(itemClickListener);
                    }
                }, 500);

            }
        }
    };

    /**
     * Relies on dataPromotion being set just before, because both the adapter and the click
     * handler read it.
     */
    private void updateDataPromotion() {

        PromotionAdapter adapter = new PromotionAdapter(dataPromotion);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Debounces the search. The first change creates and starts a 700 ms timer, and each later
     * change cancels and restarts it, so searchInContent runs once, 700 ms after the last
     * keystroke, on the text at that moment.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (tvResultDownTimer == null) {
            // The tick interval equals the total length, so onTick has nothing to do and only
            // onFinish matters.
            tvResultDownTimer = new CountDownTimer(700, 700) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    searchInContent(edtSearch.getText().toString());
                }
            }.start();
        } else {
            tvResultDownTimer.cancel();
            tvResultDownTimer.start();
        }
    }

    /**
     * Lists the three policy sections, HM, KH and DV, in that order as one sequence under sticky
     * headers. Section sizes come from the stored response, and the rows themselves come from the
     * outer listAllData.
     */
    public class PolicyAdapter extends BaseAdapter implements StickyListHeadersAdapter {

        GetPolicyByAttrResult data;

        /**
         * Appends every non-null section to the outer listAllData in HM, KH, DV order, which is
         * the order getHeaderId and onItemClick expect.
         */
        public PolicyAdapter(GetPolicyByAttrResult data) {
            this.data = data;
            if (data.getData().getDataHM() != null)
                listAllData.addAll(data.getData().getDataHM());
            if (data.getData().getDataKH() != null)
                listAllData.addAll(data.getData().getDataKH());
            if (data.getData().getDataDV() != null)
                listAllData.addAll(data.getData().getDataDV());
        }

        @Override
        public int getCount() {
            // Counts listAllData, so it also includes anything already in that list before the
            // constructor appended to it.
            return listAllData.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            ViewHolder holder;

            // When convertView is not null, we can reuse it directly, there is no need
            // to reinflate it. We only inflate a new View when the view supplied by ListView is null.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = ViewHelpers.inflate(parent, R.layout.n_item_service_layout, parent, false);

                // Do some initialization
                holder.policyTitle = (TextView) convertView.findViewById(R.id.tv_title);
                holder.policyDescription = (TextView) convertView.findViewById(R.id.tvDescription);
                holder.policyLineService = convertView.findViewById(R.id.view_line_service);
                holder.policyImageView = (ImageView) convertView.findViewById(R.id.imgIcon);

                convertView.setTag(holder);
            } else {
                // View is being recycled, retrieve the viewHolder object from tag
                holder = (ViewHolder) convertView.getTag();
            }

            // Shows the package name as the title and the name as the description.
            holder.policyTitle.setText(listAllData.get(position).getPackageName());
            holder.policyDescription.setText(listAllData.get(position).getName());

            // The divider is shown on the last row of HM and the last row of KH. With HM 2 and KH
            // 3, the line appears at positions 1 and 4. A null section counts as 0.
            int sizeHM = data.getData().getDataHM() == null ? 0 : data.getData().getDataHM().size();
            int sizeKH = data.getData().getDataKH() == null ? 0 : data.getData().getDataKH().size();
            if (position == sizeHM - 1 || position == sizeHM + sizeKH - 1) {
                holder.policyLineService.setVisibility(View.VISIBLE);
            } else {
                holder.policyLineService.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Maps a position to its section by cumulative size. With HM 2 and KH 3, positions 0 to 1
         * give 0, 2 to 4 give 1, and 5 onward give 2. A null section is skipped, so its rows fall
         * into the next section.
         */
        @Override
        public long getHeaderId(int position) {
            if (data.getData().getDataHM() != null && position < data.getData().getDataHM().size())
                return 0;
            if (data.getData().getDataKH() != null && position < ((data.getData().getDataHM() != null ? data.getData().getDataHM().size() : 0) + data.getData().getDataKH().size()))
                return 1;
            return 2;
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            HeaderViewHolder holder;
            if (convertView == null) {
                holder = new HeaderViewHolder();
                convertView = ViewHelpers.inflate(parent, R.layout.n_item_header_service, parent, false);
                holder.policyText = (TextView) convertView.findViewById(R.id.tvNameGroup);
                holder.policyNumber = (TextView) convertView.findViewById(R.id.tvNumberService);
                convertView.setTag(holder);
            } else {
                holder = (HeaderViewHolder) convertView.getTag();
            }
            // The header label and count come from the section id; each count reads that section's
            // list size.
            int headerId = (int) getHeaderId(position);
            switch (headerId) {
                case 0:
                    holder.policyText.setText("CHÍNH SÁCH HOÀ MẠNG MỚI");
                    holder.policyNumber.setText("" + data.getData().getDataHM().size());
                    break;
                case 1:
                    holder.policyText.setText("CHÍNH SÁCH KÍCH HOẠT MỚI");
                    holder.policyNumber.setText("" + data.getData().getDataKH().size());
                    break;
                case 2:
                    holder.policyText.setText("DỊCH VỤ MỚI");
                    holder.policyNumber.setText("" + data.getData().getDataDV().size());
                    break;
                default:
            }
            return convertView;
        }

        public class ViewHolder {
            TextView policyTitle;
            TextView policyDescription;
            View policyLineService;
            ImageView policyImageView;
        }

        public class HeaderViewHolder {
            TextView policyText;
            TextView policyNumber;
        }
    }

    /**
     * Shows listData, then listThoai, as one sequence with two sticky headers. Positions below
     * listData.size() belong to header 0, and the rest belong to header 1.
     */
    public class PolicyByPackageAdapter extends BaseAdapter implements StickyListHeadersAdapter {

        ArrayList<GetPolicyByAttrResult.PolicyModel> listData = new ArrayList<>();
        ArrayList<GetPolicyByAttrResult.PolicyModel> listThoai = new ArrayList<>();

        /**
         * Keeps the given list references rather than copies, so later changes the outer dialog
         * makes to those lists show up here.
         */
        public PolicyByPackageAdapter(ArrayList<GetPolicyByAttrResult.PolicyModel> listData, ArrayList<GetPolicyByAttrResult.PolicyModel> listThoai) {
            this.listData = listData;
            this.listThoai = listThoai;
        }

        @Override
        public int getCount() {
            // Total rows are the two section sizes added together; with 3 and 2 there are 5 rows.
            return listData.size() + listThoai.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            ViewHolder holder;

            // When convertView is not null, we can reuse it directly, there is no need
            // to reinflate it. We only inflate a new View when the view supplied by ListView is null.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = ViewHelpers.inflate(parent, R.layout.n_item_service_layout, parent, false);

                // Do some initialization
                holder.title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.description = (TextView) convertView.findViewById(R.id.tvDescription);
                holder.lineService = convertView.findViewById(R.id.view_line_service);
                holder.imageView = (ImageView) convertView.findViewById(R.id.imgIcon);

                convertView.setTag(holder);
            } else {
                // View is being recycled, retrieve the viewHolder object from tag
                holder = (ViewHolder) convertView.getTag();
            }

            GetPolicyByAttrResult.PolicyModel object = null;
            // Position 4 with 3 data rows maps to listThoai index 1, matching the click handler's
            // arithmetic.
            if (position < listData.size()) {
                object = listData.get(position);
            } else {
                object = listThoai.get(position - listData.size());
            }
            holder.title.setText(object.getPackageName());
            holder.description.setText(object.getName());

            // Only the last data row shows the divider, separating the two sections. With an empty
            // listData the index is -1, so no row shows it.
            if (position == listData.size() - 1) {
                holder.lineService.setVisibility(View.VISIBLE);
            } else {
                holder.lineService.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * The section boundary here is the same one getView and the click handler use.
         */
        @Override
        public long getHeaderId(int position) {
            if (position < listData.size())
                return 0;
            else return 1;

        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            HeaderViewHolder holder;
            if (convertView == null) {
                holder = new HeaderViewHolder();
                convertView = ViewHelpers.inflate(parent, R.layout.n_item_header_service, parent, false);
                holder.text = (TextView) convertView.findViewById(R.id.tvNameGroup);
                holder.tvNumber = (TextView) convertView.findViewById(R.id.tvNumberService);
                convertView.setTag(holder);
            } else {
                holder = (HeaderViewHolder) convertView.getTag();
            }
            int headerId = (int) getHeaderId(position);
            switch (headerId) {
                case 0:
                    holder.text.setText("DATA");
                    holder.tvNumber.setText("" + listData.size());
                    break;
                case 1:
                    holder.text.setText("THOẠI");
                    holder.tvNumber.setText("" + listThoai.size());
                    break;
                default:
            }
            return convertView;
        }

        /**
         * Swaps in new lists and redraws; the search passes the same lists the adapter already
         * holds, after refilling them.
         */
        public void updateData(ArrayList<GetPolicyByAttrResult.PolicyModel> listData, ArrayList<GetPolicyByAttrResult.PolicyModel> listThoai) {
            this.listData = listData;
            this.listThoai = listThoai;
            notifyDataSetChanged();
        }

        public class ViewHolder {
            TextView title;
            TextView description;
            View lineService;
            ImageView imageView;
        }

        public class HeaderViewHolder {
            TextView text;
            TextView tvNumber;
        }
    }

    /**
     * Shows every promotion under one header, using the code as the title and the name as the
     * description.
     */
    public class PromotionAdapter extends BaseAdapter implements StickyListHeadersAdapter {

        GetCusPromotionResult data;

        public PromotionAdapter(GetCusPromotionResult data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            // Reads the response's list on each call, so it relies on getData() being non-null
            // once loaded.
            return data.getData().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            ViewHolder holder;

            // When convertView is not null, we can reuse it directly, there is no need
            // to reinflate it. We only inflate a new View when the view supplied by ListView is null.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = ViewHelpers.inflate(parent, R.layout.n_item_service_layout, parent, false);

                // Do some initialization
                holder.promotionTitle = (TextView) convertView.findViewById(R.id.tv_title);
                holder.promotionDescription = (TextView) convertView.findViewById(R.id.tvDescription);
                holder.promotionLineService = convertView.findViewById(R.id.view_line_service);
                holder.promotionImageView = (ImageView) convertView.findViewById(R.id.imgIcon);

                convertView.setTag(holder);
            } else {
                // View is being recycled, retrieve the viewHolder object from tag
                holder = (ViewHolder) convertView.getTag();
            }

            holder.promotionTitle.setText(data.getData().get(position).getCode());
            holder.promotionDescription.setText(data.getData().get(position).getName());

            // The divider stays hidden on every promotion row because there is only one section.
            holder.promotionLineService.setVisibility(View.GONE);

            return convertView;
        }

        /**
         * A single constant header id keeps all rows in one sticky group.
         */
        @Override
        public long getHeaderId(int position) {
            return 0;
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            HeaderViewHolder holder;
            if (convertView == null) {
                holder = new HeaderViewHolder();
                convertView = ViewHelpers.inflate(parent, R.layout.n_item_header_service, parent, false);
                holder.promotionText = (TextView) convertView.findViewById(R.id.tvNameGroup);
                holder.promotionNumber = (TextView) convertView.findViewById(R.id.tvNumberService);
                convertView.setTag(holder);
            } else {
                holder = (HeaderViewHolder) convertView.getTag();
            }
            // The header count is the size of the whole promotion list.
            holder.promotionText.setText("KHUYẾN MẠI CHO KHÁCH HÀNG");
            holder.promotionNumber.setText("" + data.getData().size());
            return convertView;
        }

        public class ViewHolder {
            TextView promotionTitle;
            TextView promotionDescription;
            View promotionLineService;
            ImageView promotionImageView;
        }

        public class HeaderViewHolder {
            TextView promotionText;
            TextView promotionNumber;
        }

    }

    /**
     * Close dismisses the dialog and also notifies the delegate; edit, back and retry only dismiss
     * it. Cancel leaves search mode and rebuilds the tab's rows from listAllData, and search
     * enters search mode.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                // The delegate is called with a null dialog, so the listener passed to the
                // constructor has to cope without that argument.
                delegate.onDismiss(null);
                break;
            case R.id.btn_edit:
            case R.id.btn_back:
            case R.id.tv_retry:
                dismiss();
                break;
            // isSearching is cleared before the rebuild, so a later tab change filters the full
            // list again instead of re-running the old keyword.
            case R.id.tv_cancel:
                isSearching = false;
                gotoHeader();
                updateDataPolicyByPackage(listAllData);
                break;
            // Only the mode flag and the view switch change here; the filtering waits for the text
            // watcher's timer.
            case R.id.btn_search:
                isSearching = true;
                gotoSearch();
                break;
        }
    }

    /**
     * Click handler for mode 0. The position indexes listAllData, which PolicyAdapter built in the
     * same order as its rows.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NTuVanDetailDialog dialog = new NTuVanDetailDialog();
        dialog.setDataPolicy(listAllData, position);
        dialog.setStyle(1, android.R.style.Theme_Holo_Light_NoActionBar);
        if (NMainActivity.getInstance() != null) {
            dialog.show(NMainActivity.getInstance().getSupportFragmentManager(), ngun.fwxn(11483));
            // The listener is removed and restored after 500 ms, so further taps are ignored while
            // the detail dialog opens; restoring it to this dialog keeps mode 0's behaviour.
            listView.setOnItemClickListener(null);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.setOnItemClickListener(NTuVanResultDialog.this);
                }
            }, 500);

        }
    }

    /**
     * Views filled by bindViewsByRBKPlugin. Any id missing from the layout leaves its field null.
     */
    View progressBar;
    View layoutNodata;
    StickyListHeadersListView listView;

    View tvClose;
    ImageView btnEdit;

    View tvRetry;

    View scrollView;
    View layoutHeader1;
    LinearLayout rootView;
    View layoutSearch;
    View tvCancel;
    TabLayout tabLayout;

    /**
     * Looks up each view by id under the given root and casts it to its field's type. The
     * constructor runs this right after setContentView, because every listener and load step uses
     * these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvClose = view.findViewById(R.id.tv_close);
        btnEdit = (ImageView) view.findViewById(R.id.btn_edit);
        progressBar = (View) view.findViewById(R.id.progress_bar);
        layoutNodata = (View) view.findViewById(R.id.layout_nodata);
        tvRetry = (View) view.findViewById(R.id.tv_retry);
        listView = (StickyListHeadersListView) view.findViewById(R.id.list_view);

        scrollView = (View) view.findViewById(R.id.scroll_view);
        layoutHeader1 = (View) view.findViewById(R.id.layout_header1);
        layoutHeader2 = (View) view.findViewById(R.id.layout_header2);

        layoutSearch = (View) view.findViewById(R.id.layout_search);
        edtSearch = (EditText) view.findViewById(R.id.edt_search);
        tvCancel = (View) view.findViewById(R.id.tv_cancel);
        btnSearch = view.findViewById(R.id.btn_search);
        btnBack = (View) view.findViewById(R.id.btn_back);
        rootView = (LinearLayout) view.findViewById(R.id.root_view);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
    }

    /**
     * Binds against an activity's window decor view, for layouts that live in an activity.
     */
    public void bindViewsByRBKPlugin(Activity act) {
        View view = act.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    /**
     * The overload the constructor uses; it searches the dialog window's decor view, which holds
     * the content set just before.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        View view = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }
}
