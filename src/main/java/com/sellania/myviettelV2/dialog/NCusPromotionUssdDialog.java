/*
 * Shows a full-screen list of promotions for one subscriber number: an optional block of voice
 * promotions, then groups of USSD packages, with a search mode that filters both by code. The
 * constructor binds views, then initUI attaches an adapter that flattens the data into header and
 * item rows. Typing in the search box restarts a 700 ms timer whose finish calls searchInContent,
 * which builds filtered copies and hands them to the adapter; cancelling the search restores the
 * full data. Tapping an item opens NKhuyenMaiDetail with the subscriber number, and the adapter's
 * confirm-then-send methods call xacNhanCnbh and flag the model when the error code is 0. The last
 * constructed dialog is kept in a static field, and the public delegate flags matching entries
 * after a success reported from elsewhere.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.SdkCallbackRouter;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.interfaces.OnTuVanSuccess;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener for the header buttons and text watcher for the search box. The
 * context passed in must be a BaseActivity, because the constructor casts it and the dialog later
 * uses that activity's progress dialog methods.
 */
public class NCusPromotionUssdDialog extends Dialog implements View.OnClickListener, TextWatcher {
    BaseActivity mActivity;
    /**
     * Full, unfiltered USSD groups. searchInContent reads them and cancel restores them, while
     * filtered copies go only to the adapter.
     */
    GetPromotionDataUssdResult dataUssdResult;
    /**
     * Full voice promotion list, restored on cancel the same way; the delegate also compares codes
     * against it.
     */
    ArrayList<PromotionModel> listPromotion;
    RecyclerView cusProRecyclerView;
    View btnBack;
    View cusProCancel;
    DataUssdAdapter adapter;
    /**
     * Loaded once in the constructor; its token is sent with every xacNhanCnbh call.
     */
    UserModel mToken;
    EditText cusSearchEdt;
    /**
     * Set true by the search button and false by cancel.
     */
    boolean isSearching = false;
    /**
     * Subscriber number shown in confirmation prompts, sent to xacNhanCnbh and passed to the
     * detail screen.
     */
    String isdn;
    View cusProHeader;
    View cusProSearch;
    TextView cusHeaderTv;
    View cusSearchLayout;
    /**
     * Created on the first text change and reused for every later one to debounce the search.
     */
    CountDownTimer cusDownTimmer;
    /**
     * Assigned in the constructor, so it refers to the most recently constructed dialog; volatile
     * makes the latest assignment visible to reads on other threads.
     */
    private static volatile NCusPromotionUssdDialog dialog;

    /**
     * Order matters here: the window style and content view must be in place before
     * bindViewsByRBKPlugin looks views up, and initUI needs those bound views. Passing this
     * selects the Dialog overload, which searches the dialog's decor view.
     */
    public NCusPromotionUssdDialog(@NonNull Context context, GetPromotionDataUssdResult result, ArrayList<PromotionModel> list, String cIsdn) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        dialog = this;
        this.dataUssdResult = result;
        this.listPromotion = list;
        this.isdn = cIsdn;
        // Throws ClassCastException if the context is not a BaseActivity.
        this.mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(mActivity);
        setContentView(R.layout.n_dialog_promotion_data_ussd);
        bindViewsByRBKPlugin(this);
        cusHeaderTv.setText("Khuyến mại cho khách hàng");
        initUI();
    }

    /**
     * Static entry point for running a search on a given dialog, such as the one from getInstance.
     * The dialog must not be null.
     */
    public static void searchInDialog(NCusPromotionUssdDialog dialog, String keysearch) {
        dialog.searchInContent(keysearch);
    }

    public static NCusPromotionUssdDialog getInstance() {
        return dialog;
    }

    /**
     * Updates this dialog's data after a success reported from outside. For a PromotionModel it
     * sets the flag on the received object when any entry in listPromotion has the same code. For
     * a USSD model it scans every group in dataUssdResult and flags each entry with the same pack
     * code. Nothing here notifies the adapter, so rows already drawn change only when they are
     * bound again.
     */
    public OnTuVanSuccess delegate = new OnTuVanSuccess() {
        @Override
        public void onTuVanSuccess(Object promotionModel) {
            if (promotionModel instanceof PromotionModel) {
                PromotionModel promotionModel1 = (PromotionModel) promotionModel;
                for (int j = 0; j < listPromotion.size(); j++) {
                    if (listPromotion.get(j).getCode().equals(promotionModel1.getCode())) {
                        promotionModel1.setSuccess(true);
                    }
                }
            } else if (promotionModel instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
                GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel = (GetPromotionDataUssdResult.PromotionUssdModel) promotionModel;
                ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listUssdPromotion = dataUssdResult.getData();
                if (listUssdPromotion != null) {
                    for (int i = 0; i < listUssdPromotion.size(); i++) {
                        if (listUssdPromotion.get(i).getList() != null && listUssdPromotion.get(i).getList().size() > 0) {
                            for (int j = 0; j < listUssdPromotion.get(i).getList().size(); j++) {
                                if (promotionUssdModel.getPackCode().equals(listUssdPromotion.get(i).getList().get(j).getPackCode())) {
                                    listUssdPromotion.get(i).getList().get(j).setSuccess(true);
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Reverses gotoSearch. The search bar is hidden only when its slide-out ends, so the animation
     * stays visible. The header is made visible before its slide-in starts so that it can be seen.
     * The keyboard is then hidden.
     */
    private void gotoHeader() {
        Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.push_left_out);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cusSearchLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        cusSearchLayout.startAnimation(anim);

        cusProHeader.setVisibility(View.VISIBLE);

        Animation anim1 = AnimationUtils.loadAnimation(mActivity, R.anim.push_right_in);
        cusProHeader.startAnimation(anim1);

        Utils.hideSoftKeyboard(mActivity, cusSearchEdt);
    }

    /**
     * Mirror of gotoHeader with opposite slide directions. The header hides when its animation
     * ends, and the keyboard is shown for the search box.
     */
    private void gotoSearch() {
        Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.push_right_out);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cusProHeader.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        cusProHeader.startAnimation(anim);

        cusSearchLayout.setVisibility(View.VISIBLE);

        Animation anim1 = AnimationUtils.loadAnimation(mActivity, R.anim.push_left_in);
        cusSearchLayout.startAnimation(anim1);

        Utils.showKeyboard(mActivity, cusSearchEdt);
    }

    /**
     * Builds the adapter over the full data and wires the header buttons and search box to this
     * dialog.
     */
    private void initUI() {
        cusProRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new DataUssdAdapter(dataUssdResult, listPromotion);
        cusProRecyclerView.setAdapter(adapter);

        btnBack.setOnClickListener(this);
        cusProSearch.setOnClickListener(this);
        cusProCancel.setOnClickListener(this);
        cusSearchEdt.addTextChangedListener(this);
        cusSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done or Next only hides the keyboard. Returning false lets the default editor
                // action handling run as well.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.hideSoftKeyboard(mActivity, cusSearchEdt);
                }
                return false;
            }
        });
    }

    /**
     * Filters both lists by search tokens without changing the originals. Each result is a new
     * list, and matching USSD groups are rebuilt with the same name and type, so cancel can put
     * the full data back.
     */
    private void searchInContent(String content) {
        ArrayList<PromotionModel> result = new ArrayList<>();
        GetPromotionDataUssdResult result1 = new GetPromotionDataUssdResult();
        result1.setData(new ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel>());
        // Collapses runs of spaces so that splitting yields one token per word. replaceAll halves
        // a run on each pass, so four spaces become two and then one; that is why it loops.
        while (content.contains("  ")) {
            content = content.replaceAll("  ", " ");
        }
        // The query goes through Utils.convertStringUTF8, and voice codes below go through the
        // same step, so both sides are compared in one form.
        String strSearch = Utils.convertStringUTF8(content);
        String[] arr = strSearch.split(" ");
        if (listPromotion != null && listPromotion.size() > 0) {
            // A voice promotion is kept when its converted code contains any token; for example,
            // the query "abc 12" keeps a code containing either word. The break stops the same
            // item being added twice.
            for (PromotionModel item : listPromotion) {
                for (int j = 0; j < arr.length; j++) {
                    String cCode = Utils.convertStringUTF8(item.getCode());
                    if (cCode.contains(arr[j])) {
                        result.add(item);
                        break;
                    }
                }
            }
        }
        // USSD pack codes are matched as they are, without the conversion applied to voice codes.
        // Each group's matches go into a fresh list.
        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> results = new ArrayList<>();
        for (GetPromotionDataUssdResult.ListPromotionUssdModel item1 : dataUssdResult.getData()) {
            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> cList = new ArrayList<>();
            if (item1.getList() != null && item1.getList().size() > 0) {
                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel : item1.getList()) {
                    for (int j = 0; j < arr.length; j++) {
                        if (promotionUssdModel.getPackCode().contains(arr[j])) {
                            cList.add(promotionUssdModel);
                            break;
                        }
                    }
                }
                // Groups with no match are dropped, so the adapter gets no header for them.
                if (cList.size() > 0) {
                    GetPromotionDataUssdResult.ListPromotionUssdModel cListUssdModel = new GetPromotionDataUssdResult.ListPromotionUssdModel();
                    cListUssdModel.setName(item1.getName());
                    cListUssdModel.setType(item1.getType());
                    cListUssdModel.setList(cList);
                    results.add(cListUssdModel);
                }
            }
        }
        result1.setData(results);
        // Giving the adapter the filtered data makes its header and item positions follow the
        // filtered lists.
        adapter.updateData(result1, result);
    }


    @Override
    public void onClick(View v) {
        // Back closes the dialog. Search switches to the search bar. Cancel leaves search mode and
        // puts the full data back into the adapter, but the typed text stays in the box.
        switch (v.getId()) {
            case R.id.btn_back: {
                dismiss();
                break;
            }
            case R.id.btn_search: {
                isSearching = true;
                gotoSearch();
                break;
            }
            case R.id.tv_cancel: {
                isSearching = false;
                gotoHeader();
                adapter.updateData(dataUssdResult, listPromotion);
                break;
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Debounce: search only after typing pauses for 700 ms
        if (cusDownTimmer == null) {
            // The interval equals the total time, so onTick does nothing and only onFinish
            // matters. It reads the box when it finishes, so the latest text is searched.
            cusDownTimmer = new CountDownTimer(700, 700) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    searchInContent(cusSearchEdt.getText().toString());
                }
            }.start();
        } else {
            // Each later edit cancels and restarts the same timer, so the 700 ms count starts
            // over. For example, edits at 0 and 500 ms produce one search at 1200 ms.
            cusDownTimmer.cancel();
            cusDownTimmer.start();
        }

    }

    /**
     * Looks up each field by id in the given view tree. It must run after setContentView, or the
     * lookups find nothing and the fields stay null.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        cusProRecyclerView = view.findViewById(R.id.recycler_view);
        cusProSearch = view.findViewById(R.id.btn_search);
        cusProHeader = view.findViewById(R.id.layout_header);
        cusSearchLayout = view.findViewById(R.id.layout_search);
        cusSearchEdt = view.findViewById(R.id.edt_search);
        cusProCancel = view.findViewById(R.id.tv_cancel);
        cusHeaderTv = view.findViewById(R.id.tv_header);
    }

    /**
     * The Activity and Dialog overloads search their window's decor view, which holds the inflated
     * content.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        View view = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View view = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    // Rows: when there are voice promotions, a header row followed by them; then for each
    // non-empty USSD group a header row followed by its packages.
    public class DataUssdAdapter extends RecyclerView.Adapter<DataUssdAdapter.CusPromotionViewHolder> {
        /**
         * Data currently shown, full or filtered. updateData replaces both references together
         * with listDataItem.
         */
        GetPromotionDataUssdResult cusDataResult;
        ArrayList<PromotionModel> cusListPromotion;

        /**
         * Flattened USSD rows: for each non-empty group, one empty placeholder model that stands
         * for its header, then the group's packages. Groups of sizes 2 and 3 give [H, a, b, H, c,
         * d, e]. Row positions after the voice block map into this list by subtracting the voice
         * count plus one.
         */
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataItem = new ArrayList<>();

        /**
         * Asks for confirmation, then sends xacNhanCnbh with the token, isdn, the model's XNTVBH
         * type and its pack code. The progress dialog shown on Yes is dismissed by the callback.
         * On error code 0 the model is flagged and the register label is hidden.
         */
        private void registerUssd(GetPromotionDataUssdResult.PromotionUssdModel model, TextView tvRegister) {
            ViettelCallback<SimpleResult> callback = new ViettelCallback<SimpleResult>(mActivity) {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    // Both callbacks stop here when isNullContext reports true for the dialog's
                    // context.
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NCusPromotionUssdDialog.this.getContext())) {
                        return;
                    }
                    mActivity.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NCusPromotionUssdDialog.this.getContext())) {
                        return;
                    }
                    // A missing or invalid body returns here, before dismissProgressDialog runs.
                    if (response.body() == null || !ResponseValidator.isValidResponse(response.body(), mActivity)) {
                        return;
                    }
                    mActivity.dismissProgressDialog();
                    // showToastAndGetBody returns the body, cast to SimpleResult. Only error code
                    // 0 counts as success.
                    if (((SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivity, 0, response)).getErrorCode() == 0) {
                        model.setSuccess(true);
                        tvRegister.setVisibility(View.GONE);
                    }
                }
            };

            NDialogConfirm dialog = new NDialogConfirm(mActivity, "Bạn có muốn ghi nhận tư vấn dịch vụ " + model.getPackCode() + " cho thuê bao " + isdn + " không?", new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    mActivity.showProgressDialog(mActivity);
                    Utils.getViettelAPI().xacNhanCnbh(mToken.getToken(), isdn, model.getTypeXNTVBH(), model.getPackCode()).enqueue(callback);
                }
            });
            dialog.setTitle("XÁC NHẬN");
            dialog.show();
        }

        /**
         * Same flow as registerUssd but for a voice promotion, sending its code instead of a pack
         * code. On success the label text changes and its click listener is removed, so the same
         * request cannot be sent again from that label.
         */
        public void regisPromotion(PromotionModel model, TextView tvRegister) {
            ViettelCallback<SimpleResult> callback = new ViettelCallback<SimpleResult>(mActivity) {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NCusPromotionUssdDialog.this.getContext())) {
                        return;
                    }
                    mActivity.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NCusPromotionUssdDialog.this.getContext())) {
                        return;
                    }
                    if (response.body() == null || !ResponseValidator.isValidResponse(response.body(), mActivity)) {
                        return;
                    }
                    mActivity.dismissProgressDialog();
                    if (((SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivity, 0, response)).getErrorCode() == 0) {
                        model.setSuccess(true);
                        tvRegister.setText("ĐÃ GHI NHẬN");
                        tvRegister.setOnClickListener(null);
                    }
                }
            };

            NDialogConfirm dialog = new NDialogConfirm(mActivity, "Bạn có muốn ghi nhận tư vấn dịch vụ " + model.getCode() + " cho thuê bao " + isdn + " không?", new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    mActivity.showProgressDialog(mActivity);
                    Utils.getViettelAPI().xacNhanCnbh(mToken.getToken(), isdn, model.getTypeXNTVBH(), model.getCode()).enqueue(callback);
                }
            });
            dialog.setTitle("XÁC NHẬN");
            dialog.show();
        }

        /**
         * Builds listDataItem the same way updateData does. Null or empty groups get no
         * placeholder, which matches how isHeader and getPositionHeader skip them.
         */
        public DataUssdAdapter(GetPromotionDataUssdResult result,
                               ArrayList<PromotionModel> cPromotionList) {
            this.cusDataResult = result;
            this.cusListPromotion = cPromotionList;
            if (result != null && result.getData() != null) {
                for (int i = 0; i < result.getData().size(); i++) {
                    if (result.getData().get(i).getList() != null && result.getData().get(i).getList().size() > 0) {
                        listDataItem.add(new GetPromotionDataUssdResult.PromotionUssdModel());
                        listDataItem.addAll(result.getData().get(i).getList());
                    }
                }
            }

        }

        @Override
        public CusPromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Headers and items share one layout; onBindViewHolder switches between its header and
            // content sections.
            View itemv = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_service_layout, parent, false);
            return new CusPromotionViewHolder(itemv);
        }

        @Override
        public void onBindViewHolder(@NonNull CusPromotionViewHolder holder, int position) {
            // Holders are recycled, so each branch sets every visibility and click listener it
            // depends on, and headers clear the click listener.
            holder.lineBottom.setVisibility(View.VISIBLE);
            if (isHeader(position)) {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.layoutContent.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                // Position 0 is the voice header only when voice promotions exist. Otherwise every
                // header, including position 0, names a USSD group found by getPositionHeader and
                // shows that group's package count.
                if (position == 0 && (cusListPromotion != null && cusListPromotion.size() > 0)) {
                    holder.tvHeader.setText("KHUYẾN MÃI THOẠI");
                    holder.tvNumber.setText(cusListPromotion.size() + "");
                } else {
                    holder.tvHeader.setText(cusDataResult.getData().get(getPositionHeader(position)).getName().toUpperCase());
                    holder.tvNumber.setText(cusDataResult.getData().get(getPositionHeader(position)).getList().size() + "");
                }
            } else {
                holder.layoutContent.setVisibility(View.VISIBLE);
                holder.layoutHeader.setVisibility(View.GONE);
                GetPromotionDataUssdResult.PromotionUssdModel result = null;
                PromotionModel promotionModel = null;
                // USSD rows are those after the voice block. With 3 voice promotions, positions 1
                // to 3 are voice items, and position 5 maps to listDataItem index 5 - 3 - 1 = 1,
                // the first package of the first group. Without voice promotions, the position is
                // the index itself.
                if (cusListPromotion == null ||
                        (cusListPromotion != null && cusListPromotion.size() == 0) ||
                        (cusListPromotion != null && cusListPromotion.size() > 0 && position > cusListPromotion.size())) {
                    if (cusListPromotion != null && cusListPromotion.size() > 0) {
                        result = listDataItem.get(position - cusListPromotion.size() - 1);
                    } else {
                        result = listDataItem.get(position);
                    }
                    // Type 3 never shows the pending mark; other types show it only when isReg is
                    // 1.
                    if (result.getType() == 3) {
                        holder.imgPending.setVisibility(View.GONE);
                    } else {
                        if (result.getIsReg() == 1) {
                            holder.imgPending.setVisibility(View.VISIBLE);
                        } else {
                            holder.imgPending.setVisibility(View.GONE);
                        }
                    }
                    if (result.getIsBangMa098() == 0) {
                        holder.imgHighLight.setVisibility(View.GONE);
                    } else {
                        holder.imgHighLight.setVisibility(View.VISIBLE);
                    }
                    holder.tvTitle.setText(result.getPackCode());
                    holder.tvDescription.setText(result.getDisplay());
                    // is098 is compared with the string "1" to choose the special icon; any other
                    // value gets the default icon.
                    if ("1".equals(result.getIs098())) {
                        holder.imgIcon.setImageResource(R.drawable.n_icon_khuyenmai_098);
                    } else {
                        holder.imgIcon.setImageResource(R.drawable.n_icon_service_default);
                    }
                    final GetPromotionDataUssdResult.PromotionUssdModel finalResult = result;
                    // Opens the detail screen with type 1 for USSD packages; the voice branch
                    // passes no type extra.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mActivity, NKhuyenMaiDetail.class);
                            intent.putExtra("content", finalResult);
                            intent.putExtra("type", 1);
                            intent.putExtra("istuvan", true);
                            intent.putExtra("isdn", isdn);
                            mActivity.startActivity(intent);
                        }
                    });
                } else if (cusListPromotion != null && cusListPromotion.size() > 0 && position <= cusListPromotion.size()) {
                    // Voice items sit at positions 1 to n, so the index is position - 1.
                    promotionModel = cusListPromotion.get(position - 1);
                    holder.tvTitle.setText(promotionModel.getShortName());
                    holder.tvDescription.setText(promotionModel.getName());
                    // The pending mark shows when usedState is a substring of "12", such as "1" or
                    // "2".
                    if ("12".contains(promotionModel.getUsedState())) {
                        holder.imgPending.setVisibility(View.VISIBLE);
                    } else {
                        holder.imgPending.setVisibility(View.GONE);
                    }
                    if (promotionModel.getIsBangMa098() == 0) {
                        holder.imgHighLight.setVisibility(View.GONE);
                    } else {
                        holder.imgHighLight.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(promotionModel.getIs098())) {
                        holder.imgIcon.setImageResource(R.drawable.n_icon_khuyenmai_098);
                    } else {
                        // Other voice promotions load their icon from getImage() through
                        // ImageLoader, using the shared promotion icon options.
                        ImageLoader.getInstance().displayImage(promotionModel.getImage(), holder.imgIcon, Constants.optionIconPromotion);
                    }
                    final PromotionModel finalPromotionModel = promotionModel;
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The detail screen opens only while an NMainActivity instance exists,
                            // and its canReload is cleared before the launch.
                            if (NMainActivity.getInstance() != null) {
                                NMainActivity.getInstance().canReload = false;
                                Intent intentPromotionDetail = new Intent(mActivity, NKhuyenMaiDetail.class);
                                intentPromotionDetail.putExtra("content", finalPromotionModel);
                                intentPromotionDetail.putExtra("istuvan", true);
                                intentPromotionDetail.putExtra("isdn", isdn);
                                mActivity.startActivity(intentPromotionDetail);
                            }
                        }
                    });
                }

            }
        }

        /**
         * Maps a header row to its index in cusDataResult.getData(), skipping empty groups. It
         * adds each non-empty group's size, plus one for each header after the first, and returns
         * the first group whose running total exceeds the row's offset. For sizes 2 and 3, offset
         * 0 stops at group 0 (2 > 0); offset 3 gives 2, then 2 + 1 + 3 = 6 > 3, so group 1. If
         * nothing matches it returns 0.
         */
        public int getPositionHeader(int position) {
            int posTem = 0;
            if (cusListPromotion != null && cusListPromotion.size() > 0) {
                posTem = position - cusListPromotion.size() - 1;
            } else {
                posTem = position;
            }

            int cPosition = 0;
            if (cusDataResult != null && cusDataResult.getData() != null) {
                for (int i = 0; i < cusDataResult.getData().size(); i++) {
                    if (cusDataResult.getData().get(i).getList() != null && cusDataResult.getData().get(i).getList().size() > 0) {
                        if (cPosition > 0) {
                            cPosition++;
                        }
                        cPosition = cPosition + cusDataResult.getData().get(i).getList().size();
                        if (cPosition > posTem) {
                            return i;
                        }
                    }
                }
            }
            return 0;
        }

        /**
         * Offset 0 after the voice block is always the first USSD header. Later headers sit at
         * offsets equal to the running sum of 1 + size over the earlier non-empty groups. For
         * sizes 2 and 3, offset 3 equals 1 + 2, so it is a header. Voice item rows give a negative
         * offset and never match.
         */
        public boolean isHeader(int position) {
            if (position == 0) {
                return true;
            }
            int posTem = 0;
            if (cusListPromotion != null && cusListPromotion.size() > 0) {
                posTem = position - cusListPromotion.size() - 1;
            } else {
                posTem = position;
            }
            if (posTem == 0) {
                return true;
            }
            int cPosition = 0;
            if (cusDataResult != null && cusDataResult.getData() != null) {
                for (int i = 0; i < cusDataResult.getData().size(); i++) {
                    if (cusDataResult.getData().get(i).getList() != null && cusDataResult.getData().get(i).getList().size() > 0) {
                        cPosition++;
                        cPosition = cPosition + cusDataResult.getData().get(i).getList().size();
                        if (cPosition == posTem) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Swaps in new data, rebuilds the flattened list from scratch and redraws every row. It is
         * used both for filtered results and for restoring the full data.
         */
        public void updateData(GetPromotionDataUssdResult result,
                               ArrayList<PromotionModel> cPromotionList) {

            this.cusDataResult = result;
            this.cusListPromotion = cPromotionList;

            // Clearing first keeps placeholders from an earlier dataset from mixing with the new
            // rows.
            listDataItem.clear();

            if (result != null && result.getData() != null) {
                for (int i = 0; i < result.getData().size(); i++) {
                    if (result.getData().get(i).getList() != null && result.getData().get(i).getList().size() > 0) {
                        listDataItem.add(new GetPromotionDataUssdResult.PromotionUssdModel());
                        listDataItem.addAll(result.getData().get(i).getList());
                    }
                }
            }

            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            // With voice promotions, the count is one voice header, n voice rows, then all
            // flattened USSD rows; 3 voice promotions and groups of 2 and 3 give 1 + 3 + 7 = 11.
            // Without them only USSD rows count, so zero groups means an empty list.
            if (cusListPromotion != null && cusListPromotion.size() > 0) {
                return listDataItem.size() + cusListPromotion.size() + 1;
            } else {
                return listDataItem.size();
            }
        }

        /**
         * Caches the views of one row layout; the same holder serves both header and content rows.
         */
        public class CusPromotionViewHolder extends RecyclerView.ViewHolder {
            ImageView imgIcon;
            ImageView imgHighLight;
            TextView tvDescription;
            View layoutHeader;
            View lineBottom;
            View layoutContent;
            TextView tvTitle;
            TextView tvNumber;
            SwitchCompat swRegister;
            View imgPending;
            TextView tvRegister;
            TextView tvHeader;

            public CusPromotionViewHolder(@NonNull View itemView) {
                super(itemView);
                imgIcon = itemView.findViewById(R.id.imgIcon);
                tvDescription = itemView.findViewById(R.id.tvDescription);
                layoutContent = itemView.findViewById(R.id.layout_content);
                layoutHeader = itemView.findViewById(R.id.layout_header);
                tvTitle = itemView.findViewById(R.id.tv_title);
                swRegister = itemView.findViewById(R.id.sw_register);
                imgPending = itemView.findViewById(R.id.img_pendding);
                imgHighLight = itemView.findViewById(R.id.icon_high_light);
                tvNumber = itemView.findViewById(R.id.tv_number);
                lineBottom = itemView.findViewById(R.id.lineBottom);
                tvRegister = itemView.findViewById(R.id.tv_register);
                tvHeader = itemView.findViewById(R.id.tv_header);
            }
        }
    }
}
