/*
 * Shows a full-screen dialog with one scrolling list: a section of promotion entries, then groups
 * of data packs, each section under a header row that shows its item count. DataUssdAdapter
 * flattens both sources into row positions. A search bar filters both sources by code once typing
 * pauses and hands filtered copies to the adapter, while the dialog's own fields keep the full
 * data so the filter can be undone. Tapping a row opens NKhuyenMaiDetail. A pack's register label
 * leads through confirm dialogs, optional OTP entry and a choice of routes to register or
 * unregister calls; on success the pack's registered flag is flipped and pushed to the home
 * fragment. The dialog built by the first constructor is held in a static field until it is
 * dismissed.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.SdkCallbackRouter;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener for the back, search and cancel controls, and as the text watcher
 * for the search box.
 */
public class NPromotionUssdDialog extends Dialog implements View.OnClickListener, TextWatcher {
    /**
     * Holds the instance registered by the first constructor; volatile so a read on any thread
     * sees the latest write. The dismiss listener resets it to null.
     */
    private static volatile NPromotionUssdDialog dialog;
    /**
     * Unfiltered promotion entries shown at the top of the list. searchInContent only reads it,
     * and it is replaced only by a reload or by updateDataPromotion.
     */
    ArrayList<PromotionModel> listPromotion;
    /**
     * Unfiltered grouped pack data. Like listPromotion, it is the source that filtering reads and
     * that the cancel button gives back to the adapter.
     */
    GetPromotionDataUssdResult dataUssdResult;
    DataUssdAdapter adapter;
    RecyclerView recyclerView;
    View btnBack;
    TextView tvHeader;
    BaseActivity mActivity;
    View btnSearch;
    View layoutHeader, layoutSearch, tvCancel;
    EditText edtSearch;
    boolean isSearching = false;
    /**
     * One debounce timer, created on the first edit and restarted on each later edit.
     */
    CountDownTimer ussdDownTimmer;
    /**
     * Kept so a new reload can cancel a request still in flight, which leaves only the latest
     * response to update the list.
     */
    Call<GetPromotionResult> callPromotion;
    /**
     * Loaded once at construction; its token authenticates the reload and the register and
     * unregister requests.
     */
    UserModel mToken;

    /**
     * Set just before the shared register/unregister callback is enqueued: true for register,
     * false for unregister. The callback shows the follow-up dialog only after a registration.
     */
    private boolean callToRegister;

    private SharedPref mPref;

    /**
     * Context must be a BaseActivity, since it is cast and then used for progress dialogs, toasts
     * and starting activities. Order matters: the layout is set before views are bound, and views
     * are bound before initUI wires them.
     */
    public NPromotionUssdDialog(Context context, GetPromotionDataUssdResult dataUssdResult, ArrayList<PromotionModel> listPromotion) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.dataUssdResult = dataUssdResult;
        this.listPromotion = listPromotion;
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(mActivity);
        setContentView(R.layout.n_dialog_promotion_data_ussd);
        // this is a Dialog, so the Dialog overload runs and reads views from this dialog's own
        // decor view.
        bindViewsByRBKPlugin(this);
        initUI();
        // Registers this dialog as the static instance; the dismiss listener below undoes it, so
        // getInstance stops returning a closed dialog.
        setDialog(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                clearDialog();
            }
        });
    }

    /**
     * Both registering and clearing the shared static field go through this one writer.
     */
    private static void setDialog(NPromotionUssdDialog dialog) {
        NPromotionUssdDialog.dialog = dialog;
    }

    public static void clearDialog() {
        setDialog(null);
    }

    /**
     * Returns null when no dialog built by the first constructor is open.
     */
    public static NPromotionUssdDialog getInstance() {
        return dialog;
    }

    /**
     * Same setup as the first constructor, plus a custom header title set after binding so
     * tvHeader is already found. This constructor does not register the instance, so getInstance
     * will not return a dialog built here.
     */
    public NPromotionUssdDialog(Context context, GetPromotionDataUssdResult dataUssdResult, ArrayList<PromotionModel> listPromotion, String title) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.dataUssdResult = dataUssdResult;
        this.listPromotion = listPromotion;
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(mActivity);
        setContentView(R.layout.n_dialog_promotion_data_ussd);
        bindViewsByRBKPlugin(this);

        tvHeader.setText(title);
        initUI();
    }


    /**
     * Slides the search bar out and the header bar in, the reverse of gotoSearch.
     */
    private void gotoHeader() {
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.push_left_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The search bar is hidden only when its exit animation ends, so it stays drawn
                // while it slides away.
                layoutSearch.setVisibility(View.GONE);
            }
        });
        layoutSearch.startAnimation(animation);
        // The header is made visible before its enter animation starts; an animation on a gone
        // view would not be drawn.
        layoutHeader.setVisibility(View.VISIBLE);
        layoutHeader.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.push_right_in));
        // The keyboard is closed because the search box it served is leaving the screen.
        Utils.hideSoftKeyboard(mActivity, edtSearch);
    }

    /**
     * Slides the header out and the search bar in, then opens the keyboard on the search box so
     * typing can start at once.
     */
    private void gotoSearch() {
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.push_right_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // As in gotoHeader, the outgoing bar is hidden only after its exit animation ends.
                layoutHeader.setVisibility(View.GONE);
            }
        });
        layoutHeader.startAnimation(animation);
        layoutSearch.setVisibility(View.VISIBLE);
        layoutSearch.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.push_left_in));
        Utils.showKeyboard(mActivity, edtSearch);
    }

    /**
     * Builds the adapter from the full data and attaches listeners. It must run after view
     * binding, because every view field it touches is set by bindViewsByRBKPlugin.
     */
    private void initUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new DataUssdAdapter(dataUssdResult, listPromotion);
        recyclerView.setAdapter(adapter);
        btnBack.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        edtSearch.addTextChangedListener(this);
        // mPref is later passed to showNoelDialog after successful registrations.
        mPref = new SharedPref(mActivity);
    }

    /**
     * Reloads promotion entries from the server and refreshes both this list and the home
     * fragment's copy; the pack groups are passed to the adapter unchanged.
     */
    private void loadDataPromotion() {
        mActivity.showProgressDialog(mActivity);
        // Cancelling the earlier call keeps a slower, older response from overwriting a newer one.
        if (callPromotion != null) {
            callPromotion.cancel();
        }
        callPromotion = Utils.getViettelAPI().getPromotion(mToken.getToken());
        callPromotion.enqueue(new ViettelCallback<GetPromotionResult>() {
            @Override
            public void onViettelSuccess(Call<GetPromotionResult> call, Response<GetPromotionResult> response) {
                // Returns early once the dialog's context is gone, so no views are touched after
                // it closes.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NPromotionUssdDialog.this.getContext())) return;

                mActivity.dismissProgressDialog();
                // Data is applied only when a body exists, checkToken accepts its error code and
                // data is present; in every other case the list stays as it was.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode()) && response.body().getData() != null) {
                    listPromotion = (ArrayList<PromotionModel>) response.body().getData();
                    // The adapter gets the full, unfiltered lists, so any active search filter is
                    // replaced by the whole list.
                    adapter.updateData(dataUssdResult, listPromotion);

                    // The home fragment receives the same data, so both screens show the same
                    // entries.
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                        NMainActivity.getInstance().fragmentHome.updateDataPromotion(response.body().getData());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetPromotionResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NPromotionUssdDialog.this.getContext())) return;

                // A failed request only clears the progress indicator, and the current list
                // remains.
                mActivity.dismissProgressDialog();
            }

        });
    }

    /**
     * Filters both sources by keyword and shows the result without touching the dialog's fields,
     * so cancel can restore the full lists. Promotions match on getCode and packs on getPackCode.
     * An entry is kept when its code contains any one keyword.
     */
    private void searchInContent(String str) {
        ArrayList<PromotionModel> listPromotion = new ArrayList<>();
        GetPromotionDataUssdResult dataUssdResult = new GetPromotionDataUssdResult();
        dataUssdResult.setData(new ArrayList<>());
        // One replaceAll pass turns three spaces into two, hence the loop: "a   b" becomes "a  b"
        // and then "a b", so the split yields no empty keywords between words.
        while (str.contains("  ")){
            str = str.replaceAll("  " ," ");
        }

        // Keywords go through Utils.convertStringUTF8, as do the promotion codes below, so both
        // sides of that comparison use the same form. Empty text gives a single empty keyword, and
        // every code contains the empty string, so clearing the box shows every entry again.
        String[] arrKeyWord = Utils.convertStringUTF8(str).split(" ");
        if (this.listPromotion != null && this.listPromotion.size() > 0) {
            for (PromotionModel p : this.listPromotion) {
                for (int i = 0; i < arrKeyWord.length; i++) {
                    // The break stops checking keywords after the first match, so a promotion is
                    // added once even when several keywords match.
                    if (Utils.convertStringUTF8(p.getCode()).contains(arrKeyWord[i])) {
                        listPromotion.add(p);
                        break;
                    }
                }
            }
        }

        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listDataUssd = new ArrayList<>();
        // Groups with matches are rebuilt as new group objects that copy name and type, so the
        // original groups' lists stay untouched. Groups without matches are dropped together with
        // their header rows.
        if (this.dataUssdResult != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel p : this.dataUssdResult.getData()) {
                ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listData = new ArrayList<>();
                if (p.getList() != null && p.getList().size() > 0) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel child : p.getList()) {
                        for (int i = 0; i < arrKeyWord.length; i++) {
                            // Pack codes are compared as they stand, without convertStringUTF8,
                            // and each pack is checked against every keyword with no early exit.
                            if (child.getPackCode().contains(arrKeyWord[i])) {
                                listData.add(child);
                            }
                        }
                    }
                    if (listData.size() > 0) {
                        GetPromotionDataUssdResult.ListPromotionUssdModel list = new GetPromotionDataUssdResult.ListPromotionUssdModel();
                        list.setName(p.getName());
                        list.setType(p.getType());
                        list.setList(listData);
                        listDataUssd.add(list);
                    }
                }
            }
        }
        dataUssdResult.setData(listDataUssd);
        // The adapter rebuilds its flattened rows from the filtered copies, so item count, header
        // counts and positions all follow the smaller data.
        adapter.updateData(dataUssdResult, listPromotion);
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
        if (ussdDownTimmer == null) {
            // Both durations are 700 ms, so onTick does no work; only onFinish matters.
            ussdDownTimmer = new CountDownTimer(700, 700) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    searchFromDialog(NPromotionUssdDialog.this, edtSearch.getText().toString());
                }
            }.start();
        } else {
            // Cancel followed by start restarts the full 700 ms countdown on the same timer
            // object.
            ussdDownTimmer.cancel();
            ussdDownTimmer.start();
        }
    }

    /**
     * Maps data to row positions. When promotions exist, position 0 is their header, positions 1
     * to n are the promotions, and listItem follows from n + 1. Without promotions, listItem
     * starts at position 0. Every row uses one layout, with a header part and a content part.
     */
    public class DataUssdAdapter extends RecyclerView.Adapter<DataUssdAdapter.PromotionUssdViewHolder> {

        GetPromotionDataUssdResult dataUssdResult;
        /**
         * For each non-empty group, holds a blank header marker followed by that group's packs.
         */
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listItem = new ArrayList<>();
        ArrayList<PromotionModel> listPromotion;

        /**
         * Only groups with at least one pack add rows; a null or empty group adds nothing, not
         * even a header.
         */
        public DataUssdAdapter(GetPromotionDataUssdResult dataUssdResult, ArrayList<PromotionModel> listPromotion) {
            this.dataUssdResult = dataUssdResult;
            this.listPromotion = listPromotion;
            if (dataUssdResult != null && dataUssdResult.getData() != null) {
                for (int i = 0; i < dataUssdResult.getData().size(); i++) {
                    if (dataUssdResult.getData().get(i).getList() != null && dataUssdResult.getData().get(i).getList().size() > 0) {
                        // An empty model marks the group's header row
                        listItem.add(new GetPromotionDataUssdResult.PromotionUssdModel());
                        listItem.addAll(dataUssdResult.getData().get(i).getList());
                    }
                }
            }
        }

        /**
         * Example: 2 promotions and groups of 3 and 2 packs give a listItem of 7 (two markers plus
         * five packs) and a count of 7 + 2 + 1 = 10. Without promotions the count would be 7.
         */
        @Override
        public int getItemCount() {
            if (listPromotion != null && listPromotion.size()>0){
                return listItem.size()+listPromotion.size()+1;
            }else {
                return listItem.size();
            }
        }

        /**
         * In the example above, position 0 is the promotions header. Other positions are shifted
         * down by 3, so position 3 becomes 0, the first group's header. Position 7 becomes 4,
         * which equals 1 + 3 after the first group, so it is the second group's header.
         */
        public boolean isHeader(int position) {
            // Position 0 is a header in both layouts: the promotions header or, without
            // promotions, the first group's header.
            if (position == 0){
                return true;
            }
            if (listPromotion!=null && listPromotion.size()>0){
                position = position - (listPromotion.size() +1);
            }
            if (position == 0){
                return true;
            }

            if (dataUssdResult != null && dataUssdResult.getData() != null) {
                int count = 0;
                // After each non-empty group, count lands on the shifted position of the next
                // group's header: its own header row plus its packs.
                for (int i = 0; i < dataUssdResult.getData().size(); i++) {
                    if (dataUssdResult.getData().get(i).getList() != null && dataUssdResult.getData().get(i).getList().size() > 0) {
                        count++;
                        count += dataUssdResult.getData().get(i).getList().size();
                        if (count == position) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Maps a header position to its group's index in dataUssdResult.getData(). Example:
         * position 7 shifts to 4. The first group raises count to 3, which is not above 4; the
         * second raises it to 4 and then 6, so index 1 is returned. Empty groups add nothing to
         * count but still advance i, so the index matches the full getData list.
         */
        public int getPositionHeader(int position) {
            if (listPromotion!=null && listPromotion.size()>0){
                position = position - (listPromotion.size() +1);
            }
            int count = 0;
            for (int i = 0; i < dataUssdResult.getData().size(); i++) {
                if (dataUssdResult.getData().get(i).getList() != null && dataUssdResult.getData().get(i).getList().size() > 0) {
                    // count tracks the last shifted position covered so far. The first group ends
                    // at its size because its header sits at 0, and each later group adds one row
                    // for its header plus its packs.
                    if (count > 0) {
                        count++;
                    }
                    count += dataUssdResult.getData().get(i).getList().size();
                    if (count > position) {
                        return i;
                    }
                }
            }
            // Falls back to the first group when no group reaches the position.
            return 0;
        }


        @Override
        public PromotionUssdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row inflates the same layout; onBindViewHolder picks the header or content
            // part.
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_service_layout, parent, false);
            return new PromotionUssdViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final PromotionUssdViewHolder holder, int position) {
            // Rows are recycled, so the divider and highlight are reset here before each branch
            // sets its own state.
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.imgHighLight.setVisibility(View.GONE);
            if (isHeader(position)) {
                holder.layoutHeader.setVisibility(View.VISIBLE);
                holder.layoutContent.setVisibility(View.GONE);
                // Header rows drop any click listener a recycled content row may have left.
                holder.itemView.setOnClickListener(null);
                // Position 0 gets the fixed promotions title only when promotions exist. Every
                // other header, including position 0 without promotions, shows its group's name in
                // upper case and its pack count.
                if (position == 0 && listPromotion != null && listPromotion.size() > 0) {
                    holder.tvHeader.setText("KHUYẾN MẠI GỌI VÀ NHẮN TIN");
                    holder.tvNumber.setText(listPromotion.size() + "");
                } else {
                    holder.tvHeader.setText(dataUssdResult.getData().get(getPositionHeader(position)).getName().toUpperCase());
                    holder.tvNumber.setText(dataUssdResult.getData().get(getPositionHeader(position)).getList().size() + "");
                }
            } else {
                holder.layoutContent.setVisibility(View.VISIBLE);
                holder.layoutHeader.setVisibility(View.GONE);

                // Positions 1 to n hold promotions, shifted by one for the header row; with 2
                // promotions, position 2 shows listPromotion.get(1).
                if (listPromotion != null && listPromotion.size() > 0 && position <= listPromotion.size()) {
                    final PromotionModel model = listPromotion.get(position - 1);
                    holder.tvTitle.setText(model.getShortName());
                    holder.tvDescription.setText(model.getName());
                    ImageLoader.getInstance().displayImage(model.getImage(), holder.imgIcon, Constants.optionIconService);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NMainActivity.getInstance() != null) {
                                // The detail screen opens only when NMainActivity has a live
                                // instance, and canReload is set to false on it first.
                                NMainActivity.getInstance().canReload = false;
                                Intent intent = new Intent(mActivity, NKhuyenMaiDetail.class);
                                intent.putExtra("content", model);
                                mActivity.startActivity(intent);
                            }
                        }
                    });
                    // Type 2 promotions show a highlighted text label instead of the switch;
                    // tapping the label opens the activity's top-up popup.
                    if (listPromotion.get(position - 1).getType() == 2) {
                        holder.swRegister.setVisibility(View.GONE);
                        holder.tvRegister.setVisibility(View.VISIBLE);
                        holder.imgHighLight.setVisibility(View.VISIBLE);
                        holder.tvRegister.setText(listPromotion.get(position - 1).getLabel());
                        holder.tvRegister.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mActivity.showPopUpNapthe();
                            }
                        });
                    } else {
                        // Clearing the listener keeps later state changes on this recycled switch
                        // from firing a previous row's handler.
                        holder.swRegister.setOnCheckedChangeListener(null);
                        // The pending icon shows when the used state is a substring of "12", such
                        // as "1" or "2".
                        if("12".contains(listPromotion.get(position - 1).getUsedState())){
                            holder.imgPending.setVisibility(View.VISIBLE);
                        }else {
                            holder.imgPending.setVisibility(View.GONE);
                        }
                        holder.tvRegister.setVisibility(View.GONE);
                    }
                } else {
                    // Pack rows come after the promotions block: with 2 promotions, position 5
                    // maps to listItem index 5 - 2 - 1 = 2, the second pack of the first group.
                    // Without promotions, the position indexes listItem directly.
                    GetPromotionDataUssdResult.PromotionUssdModel model;
                    if (listPromotion != null && listPromotion.size() > 0) {
                        model = listItem.get(position - listPromotion.size() - 1);
                    } else {
                        model = listItem.get(position);
                    }
                    final GetPromotionDataUssdResult.PromotionUssdModel finalModel = model;
                    holder.tvTitle.setText(model.getPackCode());
                    holder.tvDescription.setText(model.getDisplay());
                    holder.imgIcon.setImageResource(R.drawable.n_icon_khuyenmai);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mActivity, NKhuyenMaiDetail.class);
                            // Pack rows add a type extra of 1, which promotion rows do not send.
                            intent.putExtra("content", finalModel);
                            intent.putExtra("type", 1);
                            mActivity.startActivity(intent);
                        }
                    });
                    // Type 3 packs show a text label with getLabelReg instead of the switch and
                    // hide the pending icon. Other types hide the label and show the pending icon
                    // when getIsReg is 1.
                    if (model.getType() == 3) {
                        holder.tvRegister.setVisibility(View.VISIBLE);
                        holder.swRegister.setVisibility(View.GONE);
                        holder.imgPending.setVisibility(View.GONE);
                        holder.tvRegister.setText(model.getLabelReg());
                    } else {
                        holder.tvRegister.setVisibility(View.GONE);
                        if (model.getIsReg() == 1){
                            holder.imgPending.setVisibility(View.VISIBLE);
                        }else {
                            holder.imgPending.setVisibility(View.GONE);
                        }
                    }
                    // A tap on the label logs the pack code for tracking, then starts the register
                    // or unregister flow with this row's switch. The flow's handlers flip that
                    // switch back on failure or when a dialog closes.
                    holder.tvRegister.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bun = new Bundle();
                            bun.putString("package_name", finalModel.getPackCode());
                            mActivity.trackingFirebase("extra_data", bun);
                            registerUssd(finalModel, holder.swRegister);
                            holder.swRegister.setOnCheckedChangeListener(null);
                        }

                    });
                }
            }
        }


        /**
         * Registers a promotion after confirmation, with an OTP round when the server asks for
         * one. Error code 0 reloads the list; other codes flip the switch back.
         */
        public void regisPromotion(final PromotionModel model, final SwitchCompat swRegister) {
            NDialogConfirm dialogConfirm = new NDialogConfirm(mActivity, model.getMessageDialog(), new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    mActivity.showProgressDialog(mActivity);
                    // The first request carries no OTP; the retry inside the OTP dialog sends the
                    // same code and "1" plus the entered OTP.
                    NetWorkController.regisPromotion(mToken.getToken(), model.getCode(), "1", new CommonCallback<ChangePromotionResult>(mActivity) {
                        @Override
                        public void onError(Call<ChangePromotionResult> call) {
                            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivity)) return;

                            super.onError(call);
                            mActivity.dismissProgressDialog();
                            mActivity.showToast(R.string.error_network);
                        }

                        @Override
                        public void onSuccess(Call<ChangePromotionResult> response0, Response<ChangePromotionResult> response) {
                            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivity)) return;

                            super.onSuccess(response0, response);
                            mActivity.dismissProgressDialog();

                            // A non-null error object ends the flow after the report dialog, which
                            // gets the screen and action tags.
                            if (response.body() != null && response.body().getError() != null) {
                                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivity, response.body().getError(), "MH_DANGKYVTFREEBANGTKGOC", "MH_DANGKYVTFREEBANGTKGOC", "promotion.changePromotion",response.body().getMessage());
                                return;
                            }
                            // needOTP "1" opens the OTP dialog. Each submitted code sends a new
                            // request, and the OTP dialog closes only when a response says "0", so
                            // it stays open for another try otherwise.
                            if ("1".equals(response.body().getNeedOTP())) {
                                UtilsTTC.showDialogOtpData(mActivity, new OtpDataDialog.OtpDataDialogListener() {
                                    @Override
                                    public void onOtpDialog(String code, final OtpDataDialog dialog) {
                                        mActivity.showProgressDialog(mActivity);
                                        NetWorkController.regisPromotion(mToken.getToken(), model.getCode(), "1", code, new CommonCallback<ChangePromotionResult>(mActivity) {
                                            @Override
                                            public void onError(Call<ChangePromotionResult> call) {
                                                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivity)) return;

                                                super.onError(call);
                                                mActivity.dismissProgressDialog();
                                                mActivity.showToast(R.string.error_network);
                                            }

                                            @Override
                                            public void onSuccess(Call<ChangePromotionResult> response0, Response<ChangePromotionResult> response) {
                                                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivity)) return;

                                                super.onSuccess(response0, response);
                                                mActivity.dismissProgressDialog();
                                                if (response.body() != null && response.body().getError() != null) {
                                                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivity, response.body().getError(), "MH_DANGKYVTFREEBANGTKGOC", "MH_DANGKYVTFREEBANGTKGOC", "promotion.changePromotion",response.body().getMessage());
                                                    return;
                                                }
                                                mActivity.showToast(response.body().getMessage());
                                                // Error code 0 reloads the list so the new state
                                                // appears; any other code reverses the switch the
                                                // user toggled.
                                                if (response.body().getErrorCode() == 0) {
                                                    loadDataPromotion();
                                                } else {
                                                    swRegister.setChecked(!swRegister.isChecked());
                                                }

                                                if ("0".equals(response.body().getNeedOTP())) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                    }
                                });
                            } else {
                                mActivity.showToast(response.body().getMessage());
                                if (response.body().getErrorCode() == 0) {
                                    loadDataPromotion();
                                } else {
                                    swRegister.setChecked(!swRegister.isChecked());
                                }
                            }
                        }
                    });
                }
            });
            dialogConfirm.setTitle("XÁC NHẬN");
            // Closing the confirmation flips the switch.
            dialogConfirm.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    swRegister.setChecked(!swRegister.isChecked());
                }
            });
            dialogConfirm.show();
        }

        /**
         * One callback object serves both register and unregister requests, and callToRegister
         * tells its handlers which one ran. It is rebuilt on every registerUssd call, so it
         * captures that row's model and switch.
         */
        private ViettelCallback<SimpleResult> callbackRegisterUssd;

        /**
         * Starts registration when getIsReg is 0, otherwise unregistration. Both paths pass
         * through a confirm dialog before callbackRegisterUssd is enqueued.
         */
        private void registerUssd(final GetPromotionDataUssdResult.PromotionUssdModel model, final SwitchCompat swRegister) {
            callbackRegisterUssd = new ViettelCallback<SimpleResult>(mActivity) {
                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NPromotionUssdDialog.this.getContext())) return;


                    // An error object clears the progress indicator, shows the report dialog and
                    // stops.
                    if (response.body() != null && response.body().getError() != null) {
                        mActivity.dismissProgressDialog();
                        com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivity, response.body().getError(), ngun.fwxn(1153),
                                ngun.fwxn(1154), ngun.fwxn(1155), response.body().getMessage());
                        return;
                    }

                    // The rest runs only when ResponseValidator.isValid accepts the body.
                    if (response.body() != null && com.quarefen.myviettel.omnichanel.utils.ResponseValidator.isValid(response.body(), mActivity)) {
                        mActivity.dismissProgressDialog();
                        String needOTP = response.body().getNeedOTP();
                        // When needOTP equals ngun.fwxn(1156), an OTP dialog collects a code and
                        // resends registerDataUssd with it; otherwise this response is final.
                        if (ngun.fwxn(1156).equals(needOTP)) {
                            UtilsTTC.showDialogOtpData(mActivity, new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String code, final OtpDataDialog dialog) {
                                    mActivity.showProgressDialog(mActivity);
                                    Utils.getViettelAPI().registerDataUssd(mToken.getToken(),
                                            model.getParentType(), model.getPackCode(), code).enqueue(new ViettelCallback<SimpleResult>(mActivity) {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NPromotionUssdDialog.this.getContext())) return;

                                            if (response.body() != null && response.body().getError() != null) {
                                                mActivity.dismissProgressDialog();
                                                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivity, response.body().getError(), "MH_Muagoicuoc_Dangkygoi",
                                                        "MH_Muagoicuoc_Dangkygoi", "Đăng ký mua gói cước (thoại/data/sms/vas)", response.body().getMessage());
                                                return;
                                            }

                                            if (response.body() != null && com.quarefen.myviettel.omnichanel.utils.ResponseValidator.isValid(response.body(), mActivity)) {
                                                mActivity.dismissProgressDialog();
                                                // The OTP dialog closes only when the response's
                                                // needOTP is "0"; other values leave it open for
                                                // another code.
                                                if ("0".equals(response.body().getNeedOTP())) {
                                                    dialog.dismiss();
                                                }
                                                // Error code 0 toggles the pack's registered flag,
                                                // so a getIsReg of 0 becomes 1 and 1 becomes 0, and
                                                // pushes the pack to the home fragment. Any other
                                                // code flips the switch back.
                                                if (((SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivity, 0, response)).getErrorCode() == 0) {
                                                    // callToRegister limits the follow-up dialog to
                                                    // registrations.
                                                    if (callToRegister) {
                                                        UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, NPromotionUssdDialog.this.getContext());
                                                    }
                                                    if (model.getIsReg() == 0) {
                                                        model.setIsReg(1);
                                                    } else {
                                                        model.setIsReg(0);
                                                    }
                                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                        NMainActivity.getInstance().fragmentHome.updateDataUssd(model);
                                                    }
                                                } else {
                                                    swRegister.setChecked(!swRegister.isChecked());
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NPromotionUssdDialog.this.getContext())) return;

                                            mActivity.dismissProgressDialog();
                                            swRegister.setChecked(!swRegister.isChecked());
                                        }

                                    });
                                }
                            });
                        } else {
                            // Without OTP, every code except 15 takes the success path: toast,
                            // follow-up dialog after a registration, flag toggle and home update.
                            // Code 15 only flips the switch back.
                            if (response.body().getErrorCode() != 15) {
                                Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                if (callToRegister) {
                                    UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, NPromotionUssdDialog.this.getContext());
                                }
                                if (model.getIsReg() == 0) {
                                    model.setIsReg(1);
                                } else {
                                    model.setIsReg(0);
                                }
                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                    NMainActivity.getInstance().fragmentHome.updateDataUssd(model);
                                }
                            } else {
                                swRegister.setChecked(!swRegister.isChecked());
                            }
                            // For either outcome, checkShowPaymentByVtpayVsCtt receives the first
                            // promotion's payment fields with the response's error code and
                            // message. It reads listPromotion.get(0), so the adapter's promotion
                            // list must hold at least one entry here.
                            UtilsTTC.checkShowPaymentByVtpayVsCtt(listPromotion.get(0).getCtt(),listPromotion.get(0).getAllowViettelpay(),
                                    response.body().getErrorCode(),response.body().getMessage(),false,listPromotion.get(0).getViettelIdPoints());
                        }
                    }
                }

                // A network failure clears the progress indicator and flips the switch back.
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NPromotionUssdDialog.this.getContext())) return;

                    mActivity.dismissProgressDialog();
                    swRegister.setChecked(!swRegister.isChecked());
                }

            };


            // getIsReg 0 leads to the registration choices; any other value leads to the
            // unregister confirmation.
            if (model.getIsReg() == 0) {
                // The dialog's handlers cover onClickRegisterNormal, onClickRegisterTradeViettelId
                // and onClickRegisterViettelPay; the two direct options are empty. Its dismiss
                // listener flips the switch.
                UtilsTTC.showDialogConfirmRegisterForDataTradePointViettelId(mActivity, model.getConfirmReg(), "XÁC NHẬN",
                        model.getTypeViettelpay(), model.getPrice() + "", model.getCtt(),model.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                            @Override
                            public void onClickRegisterNormal() {
                                mActivity.showProgressDialog(mActivity);
                                Call<SimpleResult> call = Utils.getViettelAPI().registerDataUssd(mToken.getToken(), model.getParentType(), model.getPackCode());
                                // The flag is set before enqueueing so the shared callback treats
                                // this as a registration.
                                callToRegister = true;
                                call.enqueue(callbackRegisterUssd);
                            }

                            @Override
                            public void onClickRegisterTradeViettelId() {
                                mActivity.showProgressDialog(mActivity);
                                // The token is read fresh through UserModel.loadData instead of
                                // from mToken.
                                UserModel userModel = UserModel.loadData(mActivity);

                                NetWorkController.registerData(userModel.getToken(), model.getPackCode(), new CommonCallback<ViettelidRegisterDataResult>(mActivity) {
                                    @Override
                                    public void onError(Call<ViettelidRegisterDataResult> call) {
                                        super.onError(call);
                                        mActivity.dismissProgressDialog();
                                        Toast.makeText(mActivity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                        swRegister.setChecked(!swRegister.isChecked());
                                    }

                                    @Override
                                    public void onSuccess(Call<ViettelidRegisterDataResult> response0, Response<ViettelidRegisterDataResult> response) {
                                        super.onSuccess(response0, response);
                                        mActivity.dismissProgressDialog();

                                        // On code 0 this route does the same flag toggle and home
                                        // update as the others, then posts the point value from
                                        // the response over EventBus.
                                        if (response.body().getErrorCode() == 0) {
                                            com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener.trackPurchaseEvents("package_register_success_viettelcong",
                                                    "package_register_success_viettelcong", "sqhqw1");
                                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, NPromotionUssdDialog.this.getContext());
                                            if (model.getIsReg() == 0) {
                                                model.setIsReg(1);
                                            } else {
                                                model.setIsReg(0);
                                            }

                                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                NMainActivity.getInstance().fragmentHome.updateDataUssd(model);
                                            }
                                            EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                        } else {
                                            // Falls back to the default error text when the
                                            // message is null, flips the switch, and logs the
                                            // error code as a tracking event.
                                            Toast.makeText(mActivity, response.body().getMessage() == null
                                                    ? mActivity.getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            swRegister.setChecked(!swRegister.isChecked());
                                            Bundle bundle = new Bundle();
                                            bundle.putString("vtid_change_GOICUOC_preferential_fail",
                                                    String.valueOf(response.body().getErrorCode()));
                                            ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);
                                        }
                                    }
                                });

                            }

                            @Override
                            public void onClickRegisterViettelPay() {
                                mActivity.showProgressDialog(mActivity);
                                UserModel userModel = UserModel.loadData(mActivity);
                                // The pre-order request sends the pack's getTypeViettelpay value
                                // as a string along with the pack code.
                                NetWorkController.omiPreOrderV2(userModel.getToken(),model.getTypeViettelpay()+"",
                                        model.getPackCode(), new CommonCallback<OmiPreOrderV2Result>(mActivity) {
                                            @Override
                                            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                                super.onSuccess(call, response);
                                                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivity)) return;

                                                mActivity.dismissProgressDialog();
                                                if (response.body().getErrorCode() == 0) {
                                                    // The web view needs both the process and the result
                                                    // URL; if either is empty the flow stops with a
                                                    // default error and the switch is flipped back.
                                                    if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                                        Toast.makeText(mActivity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                        swRegister.setChecked(!swRegister.isChecked());
                                                        return;
                                                    }
                                                    // The outcome arrives through the web view callback:
                                                    // registerFail flips the switch, and registerSuccess
                                                    // shows the follow-up dialog, toggles the flag and
                                                    // updates the home fragment.
                                                    UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                                                            response.body().getData().getUrlProcess(),response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                                                @Override
                                                                public void registerFail() {
                                                                    swRegister.setChecked(!swRegister.isChecked());
                                                                }

                                                                @Override
                                                                public void registerSuccess() {
                                                                   UtilsTTC.showNoelDialog(mActivity.getFragmentManager(),mPref,NPromotionUssdDialog.this.getContext());

                                                                    if (model.getIsReg() == 0) {
                                                                        model.setIsReg(1);
                                                                    } else {
                                                                        model.setIsReg(0);
                                                                    }

                                                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                                        NMainActivity.getInstance().fragmentHome.updateDataUssd(model);
                                                                    }
                                                                }
                                                            });
                                                } else {
                                                    // A non-zero error code shows the server message and
                                                    // leaves the switch as it is.
                                                    Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                    @Override
                                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                        // A network failure flips the switch, clears the progress
                                        // indicator and shows the default error.
                                        super.onViettelFailure(call);
                                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivity)) return;
                                        swRegister.setChecked(!swRegister.isChecked());
                                        mActivity.dismissProgressDialog();
                                        Toast.makeText(mActivity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            // These two options have no handler body, so choosing them does
                            // nothing here.
                            @Override
                            public void onClickDirectVtFree() {

                            }

                            @Override
                            public void onClickDirectViettelPay() {

                            }
                        }, new OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                swRegister.setChecked(!swRegister.isChecked());
                            }
                        },2,model.getPackCode());
            } else {
                // Unregistration asks with getConfirmUnreg text; Yes sends unregisterDataUssd
                // through the shared callback with callToRegister false.
                NDialogConfirm dialog = new NDialogConfirm(mActivity, model.getConfirmUnreg(), new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                        mActivity.showProgressDialog(mActivity);
                        Call<SimpleResult> call = Utils.getViettelAPI().unregisterDataUssd(mToken.getToken(),
                                model.getParentType(), model.getPackCode());
                        callToRegister = false;
                        call.enqueue(callbackRegisterUssd);
                    }
                });
                dialog.setTitle("XÁC NHẬN");
                dialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        swRegister.setChecked(!swRegister.isChecked());
                    }
                });
                dialog.show();
            }
        }

        /**
         * Rebuilds listItem as the constructor does, with one blank header marker per non-empty
         * group followed by its packs, then redraws every row. Clearing first keeps rows from the
         * previous data out of the list.
         */
        public void updateData(GetPromotionDataUssdResult dataUssdResult, ArrayList<PromotionModel> listPromotion) {
            this.dataUssdResult = dataUssdResult;
            this.listPromotion = listPromotion;
            listItem.clear();
            if (dataUssdResult != null && dataUssdResult.getData() != null) {
                for (int i = 0; i < dataUssdResult.getData().size(); i++) {
                    if (dataUssdResult.getData().get(i).getList() != null && dataUssdResult.getData().get(i).getList().size() > 0) {
                        listItem.add(new GetPromotionDataUssdResult.PromotionUssdModel());
                        listItem.addAll(dataUssdResult.getData().get(i).getList());
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Each row holds both a header part and a content part; onBindViewHolder shows one and
         * hides the other.
         */
        public class PromotionUssdViewHolder extends RecyclerView.ViewHolder {
            ImageView imgIcon;
            TextView tvTitle, tvDescription;
            TextView tvHeader, tvNumber;
            View lineBottom, layoutContent, layoutHeader, imgPending;
            SwitchCompat swRegister;
            TextView tvRegister;
            ImageView imgHighLight;

            public PromotionUssdViewHolder(View view) {
                super(view);
                imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
                tvTitle = (TextView) view.findViewById(R.id.tv_title);
                tvDescription = (TextView) view.findViewById(R.id.tvDescription);
                lineBottom = view.findViewById(R.id.lineBottom);
                tvHeader = (TextView) view.findViewById(R.id.tv_header);
                tvNumber = (TextView) view.findViewById(R.id.tv_number);
                layoutContent = view.findViewById(R.id.layout_content);
                layoutHeader = view.findViewById(R.id.layout_header);
                swRegister = (SwitchCompat) view.findViewById(R.id.sw_register);
                tvRegister = (TextView) view.findViewById(R.id.tv_register);
                imgPending = (View) view.findViewById(R.id.img_pendding);
                imgHighLight = view.findViewById(R.id.icon_high_light);
            }
        }

    }

    /**
     * Creates a new adapter instead of calling updateData, so the recycler view starts again from
     * a fresh adapter over the given promotions and the dialog's full pack data.
     */
    public void updateDataPromotion(ArrayList<PromotionModel> listPromotion) {
        this.listPromotion = listPromotion;
        adapter = new DataUssdAdapter(dataUssdResult, listPromotion);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies getIsReg from the given pack onto every pack with the same pack code in any group,
     * then redraws. dataUssdResult must be non-null, since getData is called on it directly.
     */
    public void updateDataUssd(GetPromotionDataUssdResult.PromotionUssdModel model) {
        if (dataUssdResult.getData() != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel item : dataUssdResult.getData()) {
                if (item.getList() != null) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel child : item.getList()) {
                        if (child.getPackCode().equals(model.getPackCode())) {
                            child.setIsReg(model.getIsReg());
                        }
                    }
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Binds views from the activity's decor view
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    // Binds views from the dialog's decor view
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Dismissing also clears the static instance through the first constructor's dismiss
            // listener.
            case R.id.btn_back:
                this.dismiss();
                break;
            case R.id.btn_search:
                isSearching = true;
                gotoSearch();
                break;
            case R.id.tv_cancel:
                // Hides the search bar and gives the adapter the unfiltered fields again, dropping
                // any filter.
                isSearching = false;
                gotoHeader();
                adapter.updateData(dataUssdResult, listPromotion);
                break;
        }
    }

    /**
     * Finds the dialog's views by id; it must run after setContentView, since only then does the
     * decor view contain these ids.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = (View) view.findViewById(R.id.btn_back);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        btnSearch = view.findViewById(R.id.btn_search);
        layoutHeader = view.findViewById(R.id.layout_header);
        layoutSearch = view.findViewById(R.id.layout_search);
        edtSearch = (EditText) view.findViewById(R.id.edt_search);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvHeader = (TextView) view.findViewById(R.id.tv_header);

    }

    /**
     * These static helpers give outside code access to private state and to loadDataPromotion and
     * searchInContent on a given dialog.
     */
    public static boolean isCallToRegister(NPromotionUssdDialog dialog) {
        return dialog.callToRegister;
    }

    public static SharedPref getPref(NPromotionUssdDialog dialog) {
        return dialog.mPref;
    }

    public static void setCallToRegister(NPromotionUssdDialog dialog, boolean callToRegister) {
        dialog.callToRegister = callToRegister;
    }

    public static void reloadDataPromotion(NPromotionUssdDialog dialog) {
        dialog.loadDataPromotion();
    }

    /**
     * Called from the debounce timer's onFinish to run the search on the current text.
     */
    public static void searchFromDialog(NPromotionUssdDialog dialog, String text) {
        dialog.searchInContent(text);
    }
}
