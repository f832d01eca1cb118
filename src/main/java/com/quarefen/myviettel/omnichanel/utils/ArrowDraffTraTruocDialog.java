/*
 * Builds an anchored cart popup that lists locally saved draft orders from three sources: two
 * Realm queries of order requests and a list of e-signature drafts read through UserModel. The
 * popup also routes taps on those drafts. getInfoDialog creates and styles the EasyDialog and
 * sizes its content. getTemplate inflates that content, fills the header counter and the Realm
 * draft list, and calls initEsignatureRecyclerView for the e-signature list; all of these keep
 * views and lists in static fields that later callbacks reuse. Tapping an e-signature draft runs
 * an order search, and its result is routed by status code, payment status and survey result to an
 * activity, a notice popup, or removal of the draft. Removal relies on getTemplate having filled
 * the static state first.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter.DraffCoDinhAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters.MVDraftOrderESignatureAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVDraftOrderESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.orderdetailesignature.MVOrderDetailESignatureActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.util.DividerItemDecorator;
import com.gemvietnam.utils.DeviceUtils;
import com.michael.easydialog.EasyDialog;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;
import com.sellania.vietteldiscovery.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * All state is static, so only the views and lists of the most recently built popup are tracked,
 * and each getTemplate call replaces them.
 */
public class ArrowDraffTraTruocDialog {

    RecyclerView recycler;
    RecyclerView recyclerHM;

    TextView tvNoData;

    /*** e sign ***/
    @SuppressLint("StaticFieldLeak")
    private static RecyclerView esignatureRecyclerView;

    /**
     * Adapter over listDraftESignatureOrder. removeItemESignature notifies it directly, so it must
     * be the adapter built for the current list.
     */
    @SuppressLint("StaticFieldLeak")
    private static MVDraftOrderESignatureAdapter eSignatureAdapter;

    /**
     * E-signature drafts loaded by getTemplate. Positions reported by the adapter index into this
     * list, so it must stay in step with the rows shown.
     */
    private static ArrayList<MVDraftOrderESignatureModel> listDraftESignatureOrder;


    /**
     * Results of the two Realm queries, kept so removeItemESignature can recompute the header
     * total without querying again.
     */
    private static RealmResults<OrderRequestModel> list;
    private static RealmResults<OrderRequestHoaMangModel> listHoaMangModels;
    private static final int ID_CLOSE_POPUP = 0;

    public static final int ITEM_HEIGHT = 0;

    /**
     * Header counter of the cart popup. It is set in getTemplate and rewritten after deletions and
     * removals.
     */
    @SuppressLint("StaticFieldLeak")
    private static TextView numberCount;

    /**
     * Last notice built by showPopup. It is kept so a new notice can dismiss the previous one and
     * hidePopup can close it.
     */
    private static Dialog popup;

    // Native registration of this class
    static {
        ngun.uaya(ArrowDraffTraTruocDialog.class, 31156, 31156);
    }

    /**
     * popup
     */
    public static void dismissPopup(int action) {
        // The action value is handed on, but hidePopup ignores it and just dismisses the last
        // notice from showPopup.
        hidePopup(action);
    }

    /**
     * Returns the shared list itself rather than a copy, so the delete listener in getTemplate
     * sees removals made by removeItemESignature.
     */
    public static ArrayList getDraftESignatureOrders() {
        return listDraftESignatureOrder;
    }

    public static TextView getNumberCount() {
        return numberCount;
    }

    /**
     * Search the order status by its order code
     */
    private static void callOmiSearchOrder(Activity activity, int itemOnClick) {
        // The draft is read before the network check, so the order code comes from the list as it
        // stands at tap time. An index past the end of the list throws here.
        MVDraftOrderESignatureModel item = listDraftESignatureOrder.get(itemOnClick);
        if (!NetworkUtils.isConnect(activity)) {
            Toast.showToast(activity, R.string.msg_network_not_available);
            return;
        }
        // The stored token authorises the request, and the draft's order code selects the order to
        // look up.
        NetWorkController.omiSearchOrder(DialogWindowHelper.loadToken(activity, activity), item.getOrderCode(), new CommonCallback<MVOmiSearchOrderResponse>(activity) {
            @Override
            public void onError(Call<MVOmiSearchOrderResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<MVOmiSearchOrderResponse> call, Response<MVOmiSearchOrderResponse> response) {
                super.onSuccess(call, response);

                // Only a body with errorCode 0 moves on to status routing. Any other code shows
                // the server message, and a missing body does nothing.
                if (activity == null) return;
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            onOmiSearchOrderResult(activity, itemOnClick, response.body().getData());
                        } else {
                            Toast.showToast(activity, response.body().getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * check status order
     */
    private static void checkExamineResultOffline(Activity activity, int itemOnClick, MVOmiSearchOrderData omiSearchOrderData) {
        // Three survey results are handled. An empty string shows the pending-survey notice, OK
        // opens InternetTVActivity with the search data, and NOK shows a notice and deletes the
        // draft; any other value does nothing.
        String examineResultOffline = omiSearchOrderData.getExamineResultOffline();
        switch (examineResultOffline) {
            case "":
                //Chua khao sat
                showPopup(activity, com.sellania.myviettel.R.string.message_popup_pending_survey);
                break;
            case "OK":
                //OK:Da khao sat
                Intent o = new Intent(activity, InternetTVActivity.class);
                o.putExtra("come_from_infrastructure_survey_notification", true);
                o.putExtra("omi_search_order_data", omiSearchOrderData);
                activity.startActivity(o);
                break;
            case "NOK":
                showPopup(activity, com.sellania.myviettel.R.string.message_popup_no_survey);
                // The notice opens first and the draft is then deleted by index, so itemOnClick
                // must still point at the same draft.
                removeItemESignature(activity, itemOnClick);
                break;
        }
    }

    private static void checkPaymentStatus(Activity activity, int itemOnClick, MVOmiSearchOrderData omiSearchOrderData) {
        // Only the exact string 0 counts as paid and goes on to the survey check. Any other value,
        // null included, opens the order detail screen.
        if ("0".equals(omiSearchOrderData.getPaymentStatus())) {
            //0:Da thanh toan
            checkExamineResultOffline(activity, itemOnClick, omiSearchOrderData);
        } else {
            pushViewDetailESignature(activity, omiSearchOrderData);
            //1:Chưa thanh toán
        }
    }

    /**
     * check status order
     */
    public static void searchOmiOrder(Activity activity, int itemOnClick) {
        // Public entry used by the e-signature row click. It only forwards to the private network
        // call.
        callOmiSearchOrder(activity, itemOnClick);
    }

    /**
     * check status order
     */
    public static void onOmiSearchOrderResult(Activity activity, int itemOnClick, MVOmiSearchOrderData omiSearchOrderData) {
        // Called from the search callback with the response data, and forwards it to the status
        // routing.
        onOmiSearchOrderSuccess(activity, itemOnClick, omiSearchOrderData);
    }

    /**
     * remove draft order
     */
    public static void removeESignatureOrder(Activity activity, int position) {
        // Action of the removal confirm dialog. The position is the adapter index captured when
        // the row was tapped.
        removeItemESignature(activity, position);
    }

    public static void getInfoDialog(final Activity activity,
                                     View view,
                                     boolean isShowCheckedIcon,
                                     final OnClickDraffTraTruocListener fillTemListener) {
        // The dialog is anchored to the given view, and isShowCheckedIcon picks between two
        // styles. The checked style uses gravity 2, the app colour, side margins and a red card
        // 270 dp wide. The plain style uses gravity 1, white, no margins and a white card 350 dp
        // wide.
        final EasyDialog easyDialog = new EasyDialog(activity);

        easyDialog.setLocationByAttachedView(view);

        easyDialog.setGravity(isShowCheckedIcon ? 2 : 1);
        easyDialog.setBackgroundColor(isShowCheckedIcon ?
                activity.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app) : Color.WHITE);
        easyDialog.setTouchOutsideDismiss();
        easyDialog.setMatchParent(false);
        // With the checked style the left margin is the raw value 10, while the right is 10 dp
        // converted to pixels. The plain style uses 0 on both sides.
        easyDialog.setMarginLeftAndRight(isShowCheckedIcon ? 10 : 0, isShowCheckedIcon ? DeviceUtils.dpToPx(activity, 10) : DeviceUtils.dpToPx(activity, 0));


        // title margin: left, top, right, bottom
        ViewGroup.MarginLayoutParams textViewTitleLayoutParams = (RelativeLayout.LayoutParams) easyDialog.contentBox.getLayoutParams();

        // The top margin is 10 raw pixels for the checked style and 0 otherwise. The bottom margin
        // comes to 0 either way.
        int topMargin = isShowCheckedIcon ? 10 : 0;

        int bottomMargin = DeviceUtils.dpToPx(activity, isShowCheckedIcon ? 0 : 0);

        textViewTitleLayoutParams.setMargins(0, topMargin, 0, bottomMargin);

        // The edited params are set back on contentBox so the new margins take effect.
        easyDialog.contentBox.setLayoutParams(textViewTitleLayoutParams);

        int outside_color = ContextCompat.getColor(activity, com.sellania.myviettel.R.color.out_side_dialog_tem_color);
        easyDialog.outsideBackground.setBackgroundColor(outside_color);

        // The content is built before it is sized, because setViewLayoutParams waits for the
        // view's first layout pass to read its measured height.
        final View customView = getTemplate(activity, fillTemListener, isShowCheckedIcon, easyDialog);
        /**
         * set background and size of customView
         */
        customView.setBackgroundResource(isShowCheckedIcon ? com.sellania.myviettel.R.drawable.brg_red_radius : R.drawable.brg_white_radius);
        if (!isShowCheckedIcon) {
            setViewLayoutParams(activity, customView, 350);
        } else {
            setViewLayoutParams(activity, customView, 270);
        }
        // contentView is assigned before show so that the dialog displays the built template.
        easyDialog.contentView = customView;
        easyDialog.show();
    }

    private static View getTemplate(final Activity activity,
                                    final OnClickDraffTraTruocListener fillTemListener,
                                    boolean isShowCheckedIcon,
                                    final EasyDialog easyDialog) {

        // The layout is inflated without a parent, so its final width and height come later from
        // setViewLayoutParams.
        View customView = LayoutInflater.from(activity).inflate(com.sellania.myviettel.R.layout.dialog_draff_tratruoc_info, null);
        RecyclerView recycler = customView.findViewById(R.id.recycler_template);
        final RecyclerView recyclerHM = customView.findViewById(com.sellania.myviettel.R.id.recycler_HoaMang);
        // Update dates of both Realm draft kinds, merged. After sorting, this list sets the row
        // order, and each row's date is used to find the draft it stands for.
        final ArrayList<Date> listdate = new ArrayList<>();

        // Same list object as listdate; the row click handler reads it.
        final List<Date> datesAlias = listdate;

        // Stored statically so that initEsignatureRecyclerView and later removals reach the list
        // in this popup.
        esignatureRecyclerView = customView.findViewById(com.sellania.myviettel.R.id.rv_esignature);


        final TextView tvNoData = customView.findViewById(com.sellania.myviettel.R.id.tv_nodata);


        numberCount = customView.findViewById(com.sellania.myviettel.R.id.dialog_order_num_attr_tv);
        final UIButtonCustom uiButtonCustom = customView.findViewById(com.sellania.myviettel.R.id.dialog_list_order_bottom_btn);
        // The static results are refreshed on every build, so removeItemESignature counts against
        // the latest queries.
        list = RealmController.with(activity).getOrderRequestModelsFromHome();
        listHoaMangModels = RealmController.with(activity).getOrderRequestHoaMangModelsFromHome();

        listDraftESignatureOrder = UserModel.getDraftOrderESignature(activity);

        /**
         * hide button buy more
         * if not login => hide button
         */
        if (!isShowCheckedIcon && "".equals(UserModel.loadData(activity).getToken())) {
            uiButtonCustom.setVisibility(View.GONE);
        }

        // When all three sources are empty, only the header text is shown and no list adapters are
        // bound.
        if (list.isEmpty() && listHoaMangModels.isEmpty() && listDraftESignatureOrder.isEmpty()) {
            //Giỏ hàng của bạn ở đây
            numberCount.setText(Html.fromHtml("<font color='#FFFFFF'>Giỏ hàng của bạn ở đây</font>"), TextView.BufferType.SPANNABLE);
            numberCount.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);
        } else {
            // Example: 2 order requests, 1 registration draft and 3 e-signature drafts give a
            // count of 6, shown in orange between white brackets.
            final int count = list.size() + listHoaMangModels.size() + listDraftESignatureOrder.size();
            numberCount.setText(Html.fromHtml("<font color='#FFFFFF'>Giỏ hàng (</font><font color='#ff7000'>" + count + "</font><font color='#FFFFFF'>)</font>"), TextView.BufferType.SPANNABLE);
            numberCount.setVisibility(View.VISIBLE);
            final ArrayList<OrderRequestModel> listNorm = new ArrayList<>();
            final Realm realm = RealmController.with(activity).getRealm();
            // Rows hold detached copies of the Realm objects, so the adapter and click handlers
            // can keep them outside the live results.
            for (OrderRequestModel model : list) {
                listNorm.add(realm.copyFromRealm(model));
            }
            final ArrayList<OrderRequestHoaMangModel> listHMNorm = new ArrayList<>();
            for (OrderRequestHoaMangModel model : listHoaMangModels) {
                listHMNorm.add(realm.copyFromRealm(model));
            }
            for (int i = 0; i < list.size(); i++) {
                listdate.add(list.get(i).getDateUpdate());
            }
            for (int i = 0; i < listHoaMangModels.size(); i++) {
                listdate.add(listHoaMangModels.get(i).getDateUpdate());
            }
            // Dates are sorted newest first. Any pair where either date has time 0 compares as
            // equal.
            Collections.sort(listdate, new Comparator<Date>() {
                @Override
                public int compare(Date o1, Date o2) {
                    if (o1.getTime() != 0 && o2.getTime() != 0) {
                        return o2.compareTo(o1);
                    }
                    return 0;
                }
            });
            // After the adapter deletes a draft, both queries are rerun and the registration
            // copies are refilled. The header then shows the new total in grey, or the popup
            // closes if nothing is left. An EventBus event announces that the cart changed.
            DraffCoDinhAdapter.OnDeleteSuccessListener listener = new DraffCoDinhAdapter.OnDeleteSuccessListener() {
                @Override
                public void onDeleteSuccess() {
                    final RealmResults<OrderRequestModel> list = RealmController.with(activity).getOrderRequestModelsFromHome();
                    final RealmResults<OrderRequestHoaMangModel> listHoaMangModels = RealmController.with(activity).getOrderRequestHoaMangModelsFromHome();
                    listHMNorm.clear();
                    for (OrderRequestHoaMangModel model : listHoaMangModels) {
                        listHMNorm.add(realm.copyFromRealm(model));
                    }

                    final int count = list.size() + listHoaMangModels.size();
                    // The e-signature count is read from the static list, so removals made
                    // elsewhere are included. Example: 1 request and 0 registrations left in Realm
                    // plus 2 e-signature drafts give 3.
                    final int countAll = count + getDraftESignatureOrders().size();
                    String numberShowView = ("<font color='#4a4a4a'>GIỎ HÀNG (</font><font color='#ff7000'>" + countAll + "</font><font color='#4a4a4a'>)</font>");
                    // When all three sources are empty, the counter is hidden and easyDialog.dismiss()
                    // is called.
                    if (list.isEmpty() && listHoaMangModels.isEmpty() && getDraftESignatureOrders().isEmpty()) {
                        getNumberCount().setVisibility(View.GONE);
                        easyDialog.dismiss();
                    } else {
                        getNumberCount().setText(Html.fromHtml(numberShowView), TextView.BufferType.SPANNABLE);
                        getNumberCount().setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new EventBusChangeOrder(true));
                }
            };
            // The adapter's own binding still runs, and each row gets a click handler on top of
            // it.
            final DraffCoDinhAdapter adapter = new DraffCoDinhAdapter(activity, listNorm, listHMNorm, listdate, listener) {
                @Override
                public void onBindViewHolder(final ViewHolder holder, final int position) {
                    super.onBindViewHolder(holder, position);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With a null listener both loops are skipped, but easyDialog.dismiss()
                            // still runs.
                            if (fillTemListener != null) {
                                // A row is matched to drafts by update date, not by index. Every
                                // order request whose date equals the row's date is passed to
                                // clickDraffChoose, and every registration draft with that date
                                // opens HoaMangCoDinhActivity, so drafts sharing a date all fire.
                                for (int i = 0; i < listNorm.size(); i++) {
                                    if (datesAlias.get(position).compareTo(listNorm.get(i).getDateUpdate()) == 0) {
                                        fillTemListener.clickDraffChoose(listNorm.get(i));
                                    }
                                }
                                for (int j = 0; j < listHMNorm.size(); j++) {
                                    if (datesAlias.get(position).compareTo(listHMNorm.get(j).getDateUpdate()) == 0) {
                                        Intent intent = new Intent(activity, HoaMangCoDinhActivity.class);
                                        intent.putExtra("savedraff", true);
                                        Bundle bundle = new Bundle();
                                        // The copied draft goes in as a Serializable under parcel.
                                        // The used-service model and the checkBuyMore flag 1 are
                                        // added only when that model is present.
                                        bundle.putSerializable("parcel", (Serializable) listHMNorm.get(j));

                                        if (listHMNorm.get(j).getServiceUsedModel() != null) {
                                            bundle.putParcelable("usedservice", listHMNorm.get(j).getServiceUsedModel());
                                            intent.putExtra("checkBuyMore", 1);
                                        }
                                        intent.putExtras(bundle);
                                        // Request code 96 marks the result returned from this
                                        // screen to the calling activity.
                                        activity.startActivityForResult(intent, 96);
                                    }
                                }
                            }
                            easyDialog.dismiss();
                        }
                    });
                }
            };
            recyclerHM.setAdapter(adapter);
            recyclerHM.addItemDecoration(new DividerItemDecorator(ContextCompat.getDrawable(activity, com.sellania.myviettel.R.drawable.divider)));
            recyclerHM.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            // Item animations are off, so updates after a delete redraw without animating.
            recyclerHM.setItemAnimator(null);
            // This list is hidden when neither Realm source has dates, as happens when only
            // e-signature drafts exist.
            if (listdate.isEmpty()) {
                recyclerHM.setVisibility(View.GONE);
            } else {
                recyclerHM.setVisibility(View.VISIBLE);
            }

            /*** eSignature ***/
            initEsignatureRecyclerView(activity, easyDialog);
        }
        // Without a token, the listener is asked to show the phone-number popup with an empty
        // value; with a token, the order list screen opens. The cart popup closes in both cases.
        uiButtonCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserModel.loadData(activity).getToken().isEmpty()) {
                    if (fillTemListener != null) fillTemListener.showPopupNumberPhone("");
                    easyDialog.dismiss();
                } else {
                    Intent intent = new Intent(activity, ListOrderActivity.class);
                    activity.startActivity(intent);
                    easyDialog.dismiss();
                }
            }
        });

        return customView;
    }

    private static void initEsignatureRecyclerView(Activity activity, EasyDialog easyDialog) {
        // A null or empty list hides the section, and eSignatureAdapter is left as it was.
        if (listDraftESignatureOrder == null || listDraftESignatureOrder.isEmpty()) {
            esignatureRecyclerView.setVisibility(View.GONE);
            return;
        }

        esignatureRecyclerView.setVisibility(View.VISIBLE);
        // A divider is added on every call, but the view is freshly inflated for each popup, so
        // each list gets one divider.
        esignatureRecyclerView.addItemDecoration(new DividerItemDecorator(ContextCompat.getDrawable(activity, com.sellania.myviettel.R.drawable.divider)));
        esignatureRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        esignatureRecyclerView.setItemAnimator(null);

        // Both callbacks close the cart popup before acting, so the notice, next screen or confirm
        // dialog does not open on top of it.
        eSignatureAdapter = new MVDraftOrderESignatureAdapter(activity, listDraftESignatureOrder, new MVDraftOrderESignatureAdapter.ItemOnclick() {
            @Override
            public void onClick(int itemOnClick) {
                if (easyDialog != null) easyDialog.dismiss();
                ArrowDraffTraTruocDialog.searchOmiOrder(activity, itemOnClick);
            }

            @Override
            public void onRemove(int itemOnClick) {
                if (easyDialog != null) easyDialog.dismiss();
                String message = activity.getResources().getString(com.sellania.myviettel.R.string.message_remove_order_confirm_popup);
                // Removal waits for the user to confirm, and the lambda keeps the index captured
                // at tap time.
                OnDialogConfirm onDialogConfirm = () -> ArrowDraffTraTruocDialog.removeESignatureOrder(activity, itemOnClick);
                NDialogConfirm dialogConfirm = new NDialogConfirm(activity, message, onDialogConfirm);
                dialogConfirm.setTitle(activity.getResources().getString(com.sellania.myviettel.R.string.notification));
                dialogConfirm.show();
            }
        });
        esignatureRecyclerView.setAdapter(eSignatureAdapter);
    }

    private static void hidePopup(int itemId) {
        popup.dismiss();
    }

    private static void onOmiSearchOrderSuccess(Activity activity, int itemOnClick, MVOmiSearchOrderData omiSearchOrderData) {
        if (omiSearchOrderData != null) {
            // Status 4 and status 5 each show their notice and delete the draft. Any other status
            // goes to the payment check, and null data does nothing.
            switch (omiSearchOrderData.getStatusCode()) {
                case "4":
                    //Dong HD => xoa khoi db khong hien thi don hang tren esignature
                    showPopup(activity, R.string.message_popup_order_finished);
                    removeItemESignature(activity, itemOnClick);
                    break;
                case "5":
                    //Huy HD => xoa khoi db khong hien thi don hang tren esignature
                    showPopup(activity, com.sellania.myviettel.R.string.message_popup_order_canceled);
                    removeItemESignature(activity, itemOnClick);
                    break;
                default:
                    checkPaymentStatus(activity, itemOnClick, omiSearchOrderData);
                    break;
            }
        }
    }

    private static void pushViewDetailESignature(Activity activity, MVOmiSearchOrderData omiSearchOrderData) {
        Bundle bundle = new Bundle();
        // The search data is passed as a Parcelable under order_detail to the detail screen.
        bundle.putParcelable("order_detail", omiSearchOrderData);
        Intent intent = new Intent(activity, MVOrderDetailESignatureActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private static void removeItemESignature(Activity activity, int itemId) {
        // The stored copy is removed by order code before the in-memory list drops the same index,
        // which keeps the two in step.
        UserModel.removeDraftOrderESignatureByOrderCode(activity, listDraftESignatureOrder.get(itemId).getOrderCode());
        listDraftESignatureOrder.remove(itemId);
        // The adapter is notified only while items remain; when the last draft goes, no notify
        // call is made.
        if (listDraftESignatureOrder != null && !listDraftESignatureOrder.isEmpty()) {
            eSignatureAdapter.notifyItemRemoved(itemId);
            // Rows from the removed index on are rebound, so their click positions shift down by
            // one. Example: removing index 1 of 4 leaves 3 items and rebinds from 1 with a count
            // of 3.
            eSignatureAdapter.notifyItemRangeChanged(itemId, listDraftESignatureOrder.size());
        }

        // numberCount is null until a popup has been built. When all three sources are empty, the
        // header drops the number.
        if (numberCount != null) {
            if (list.isEmpty() && listHoaMangModels.isEmpty() && listDraftESignatureOrder.isEmpty()) {
                numberCount.setText(Html.fromHtml("<font color='#4a4a4a'>GIỎ HÀNG</font>"), TextView.BufferType.SPANNABLE);
            } else {
                int count = list.size() + listHoaMangModels.size() + listDraftESignatureOrder.size();
                numberCount.setText(Html.fromHtml("<font color='#4a4a4a'>GIỎ HÀNG (</font><font color='#ff7000'>" + count + "</font><font color='#4a4a4a'>)</font>"), TextView.BufferType.SPANNABLE);
            }
        }
    }

    private static void setViewLayoutParams(final Activity activity, final View view, final int total) {
        // Sizing waits for the first global layout so getHeight returns the measured height. The
        // listener removes itself, so it runs only once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int marginScreen = 300;

                int heightScreen = activity.getWindowManager().getDefaultDisplay().getHeight();

                int newWidth = DeviceUtils.dpToPx(activity, total);

                // Height is capped at the screen height minus 300 dp. Example: on a 2000 px screen
                // at density 2 the cap is 2000 - 600 = 1400 px, so a 1600 px view shrinks to 1400
                // px while a 900 px view keeps 900.
                int newHeight = (view.getHeight() < heightScreen - DeviceUtils.dpToPx(activity, marginScreen)) ? view.getHeight() : (heightScreen - DeviceUtils.dpToPx(activity, marginScreen));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(newWidth, newHeight);

                view.setLayoutParams(params);
            }
        });
    }

    private static void showPopup(Activity activity, int resIdDesc) {
        // Any notice still showing is dismissed first, so only one is up at a time, and the field
        // then holds the new one.
        boolean isShowNotification = popup != null;
        if (isShowNotification) popup.dismiss();
        // The notice is built from top to bottom: a margin, the title, a margin, the message from
        // resIdDesc, a margin, one accept button that closes the notice, and a final margin.
        popup = new EasyDialogBuilder(activity)
                .appendMargin(26)
                .appendTittle(activity.getResources().getString(com.sellania.myviettel.R.string.notification))
                .appendMargin(26)
                .appendText(activity.getResources().getString(resIdDesc))
                .appendMargin(13)
                .appendButton(activity.getResources().getString(com.sellania.myviettel.R.string.text_accept), index -> popup.dismiss(), 0)
                .appendMargin(17)
                .build();

        // Touches outside do not close the notice; the accept button dismisses it.
        popup.setCanceledOnTouchOutside(false);
        popup.show();
    }
}
