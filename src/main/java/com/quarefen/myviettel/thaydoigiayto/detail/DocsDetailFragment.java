/*
 * Shows the detail of one identity-document change request. It reads an order code and order type
 * from its arguments, loads the signed-in user and asks DocsDetailViewModel to fetch the order.
 * The view model's network state drives a progress dialog, and each detail payload passes through
 * updateDocsDetail, which sets the images, row visibility and texts in that order.
 * DocsDetailClickListener reaches the private click handlers through the static handle* bridges. A
 * cancel button, shown only when the order allows it, opens a confirmation dialog, and
 * onCancelSuccess then shows a toast, notifies an optional listener and leaves the screen.
 */
package com.quarefen.myviettel.thaydoigiayto.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quarefen.myviettel.dialog.ConfirmCancelOrderDialog;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder.BackOrderDetailListener;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.thaydoigiayto.detail.models.DocsDetailData;
import com.quarefen.myviettel.thaydoigiayto.detail.models.others.StatusNetwork;
import com.quarefen.myviettel.thaydoigiayto.detail.viewmodel.DocsDetailViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;

import java.text.SimpleDateFormat;
import java.util.Locale;

import strings.StringDecoder;

/**
 * Its view must be created before any findViewById call. It expects arguments built by
 * newInstance; without them type stays 0 and the order code is null.
 */
public class DocsDetailFragment extends Fragment {

    private static final String TAG = null;
    public static final String CHANGE_IDENTITY_DOCUMENT_ONLINE = null;
    public static final String CHANGE_IDENTITY_DOCUMENT = "CHANGE_IDENTITY_DOCUMENT";
    public static final String TYPE = null;
    public static final String ORDER_CODE = "ORDER_CODE";

    // Initializes this class's encoded string constants.
    static {
        StringDecoder.initStrings(DocsDetailFragment.class, 23100, 23102);
    }

    /**
     * Bound in bindview; it gets images and labels only for the CHANGE_GIAY_TO order type, as
     * checkPortrait shows.
     */
    private IdentityDocumentsView identityDocumentsView;
    private DocsDetailViewModel docsDetailViewModel;
    /**
     * Optional: it stays null unless setBackOrderDetailListener is called, and it is used only
     * after a successful cancel.
     */
    private BackOrderDetailListener backOrderDetailListener;
    /**
     * Order type from the TYPE argument, compared with Constant.OrderType values in checkTypeview
     * and checkPortrait.
     */
    private int type;
    /**
     * Order code passed both to the fetch and to the cancel dialog.
     */
    private String ordercode;
    private UserModel userModel;

    private TextView tvStatusDocsDetail, tvDocsCode, tvNumberChangeDocs,
            tvNameChangeDocs, tvTypeChange, tvStore, tvStoreAddress, tvTimePlanFromTo,
            tvTitleImageDocs, tvCancel, tvDateCreate, tvIdDate, tvIdLocation, tvIdNo, tvBirthdayDocs, tvCustomerName,
            tvPhoneDocs, tvTotalPrice;


    private ImageView imgBack;

    private LinearLayout lnInfoOffline, lnCreateDate, lnTimePlanFromTo, lnImageView, lnCustomerName, lnBirthdayDocs, lnPhoneDocs, lnIdNo, lnIdDate, lnIdLocation;

    /**
     * These format epoch-millisecond values in the device's default time zone. sdfHH and sdfMM are
     * joined with an h, so 8:05 renders as 08h05.
     */
    private SimpleDateFormat sdfDDMMYYYY = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    private SimpleDateFormat sdfHH = new SimpleDateFormat("HH", Locale.ENGLISH);
    private SimpleDateFormat sdfMM = new SimpleDateFormat("mm", Locale.ENGLISH);

    public DocsDetailFragment() {
        super();
    }

    /**
     * Set in onCreateView; findViewById below dereferences it, so calling that before inflation
     * throws a NullPointerException.
     */
    protected View view;

    /**
     * Generic lookup lets bindview assign typed fields without casts. The cast is unchecked, so a
     * mismatched field type fails with a ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) this.view.findViewById(id);
    }

    /**
     * Stores the type and order code under the same keys getDataArgument reads, so both sides must
     * change together.
     */
    public static DocsDetailFragment newInstance(final int type, final String ordercode) {
        final Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putString("ORDER_CODE", ordercode);
        final DocsDetailFragment fragment = new DocsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_docs_detail, container, false);
        return view;
    }

    /**
     * Order matters. Arguments and the user must be loaded before initViewModel uses the token,
     * phone and order code, and views must be bound before checkTypeview, the observers and the
     * click listeners touch them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDataArgument();
        initViewModel();
        bindview();
        checkTypeview();
        observe();
        actions();
    }

    /**
     * Codes 0 and 1 select the back and cancel handlers in DocsDetailClickListener.
     */
    private void actions() {
        this.imgBack.setOnClickListener(new DocsDetailClickListener(this, 0));
        this.tvCancel.setOnClickListener(new DocsDetailClickListener(this, 1));
    }


    /**
     * Fills every text from the fetched order, then sets the change-type label and the cancel
     * button. getCustomer and the Long time fields are dereferenced, so a null customer, create
     * date or plan time throws.
     */
    @SuppressLint("SetTextI18n")
    private void initData(final DocsDetailData docsDetailData) {
        this.tvDocsCode.setText("M\u00e3 y\u00eau c\u1ea7u " + docsDetailData.getOrderCode());
        // String.valueOf turns a null value into the text null. checkVisibleView hides most of
        // these rows when the source is empty, but the text is still set.
        this.tvStatusDocsDetail.setText("".concat(String.valueOf(docsDetailData.getBpStateName())));
        this.tvNumberChangeDocs.setText("S\u1ed1 \u0111i\u1ec7n tho\u1ea1i \u0111\u1ed5i gi\u1ea5y t\u1edd: 0".concat(String.valueOf(docsDetailData.getIsdn())));
        this.tvNameChangeDocs.setText("H\u1ecd t\u00ean: ".concat(String.valueOf(docsDetailData.getCustomer().getName())));
        this.tvCustomerName.setText("".concat(String.valueOf(docsDetailData.getCustomer().getName())));
        this.tvBirthdayDocs.setText("".concat(String.valueOf(docsDetailData.getCustomer().getBirthDay())));
        // A 0 is prepended to the stored number, so 912345678 displays as 0912345678; the ISDN
        // line above does the same after its label.
        this.tvPhoneDocs.setText("0".concat(String.valueOf(docsDetailData.getRecipientPhone())));
        this.tvIdNo.setText("".concat(String.valueOf(docsDetailData.getCustomer().getId())));
        this.tvIdDate.setText("".concat(String.valueOf(docsDetailData.getCustomer().getDateOfIdNo())));
        this.tvIdLocation.setText("".concat(String.valueOf(docsDetailData.getCustomer().getPlaceOfIdNo())));
        this.tvStore.setText("".concat(String.valueOf(docsDetailData.getShopName())));
        this.tvStoreAddress.setText("".concat(String.valueOf(docsDetailData.getShopAddress())));
        // The Long is formatted as epoch milliseconds; checkVisibleView hides this row when the
        // value is 0.
        this.tvDateCreate.setText("".concat(String.valueOf(this.sdfDDMMYYYY.format(docsDetailData.getCreateDate()))));
        // The formatted fee, with a leading space, fills the placeholder of the text_description4
        // string resource.
        this.tvTotalPrice.setText(String.format(this.getString(R.string.text_description4), " " + NumberUtils.formatViettel(docsDetailData.getTotalFee())));

        // 0 means unset. Both set gives a range, one set gives that single time, and both unset
        // leaves the old text while checkVisibleView hides the row.
        if (!docsDetailData.getPlanFrom().equals(0L) && !docsDetailData.getPlanTo().equals(0L)) {
            this.tvTimePlanFromTo.setText(this.getFromToString(docsDetailData.getPlanFrom(), docsDetailData.getPlanTo()));
        } else if (!docsDetailData.getPlanFrom().equals(0L) && docsDetailData.getPlanTo().equals(0L)) {
            this.tvTimePlanFromTo.setText(this.sdfHH.format(docsDetailData.getPlanFrom()) + "h" + this.sdfMM.format(docsDetailData.getPlanFrom()));
        } else if (docsDetailData.getPlanFrom().equals(0L) && !docsDetailData.getPlanTo().equals(0L)) {
            this.tvTimePlanFromTo.setText(this.sdfHH.format(docsDetailData.getPlanTo()) + "h" + this.sdfMM.format(docsDetailData.getPlanTo()));
        }

        this.setTypeChangeDocs(docsDetailData);
        this.checkAllowCancel(docsDetailData.getAllowCancel());
    }

    /**
     * Without arguments, type keeps 0 and ordercode stays null. The user is loaded either way, and
     * requireActivity throws if the fragment is detached.
     */
    private void getDataArgument() {
        if (this.getArguments() != null) {
            this.type = this.getArguments().getInt("TYPE");
            this.ordercode = this.getArguments().getString("ORDER_CODE");
        }
        this.userModel = UserModel.loadData(this.requireActivity());
    }

    private void initViewModel() {
        // The view model is scoped to this fragment, and fetchData runs again each time
        // onViewCreated runs.
        this.docsDetailViewModel = new ViewModelProvider(this).get(DocsDetailViewModel.class);
        this.docsDetailViewModel.fetchData(this.requireActivity(), this.userModel.getToken(), this.userModel.getPhoneNumber(), this.ordercode);
    }

    private void bindview() {
        this.lnCustomerName = this.findViewById(R.id.ln_customer_name);
        this.lnBirthdayDocs = this.findViewById(R.id.ln_birthday_docs);
        this.lnPhoneDocs = this.findViewById(com.sellania.vietteldiscovery.R.id.ln_phone_docs);
        this.lnIdNo = this.findViewById(R.id.ln_id_no);
        this.lnIdDate = this.findViewById(com.sellania.vietteldiscovery.R.id.ln_id_date);
        this.lnIdLocation = this.findViewById(com.sellania.vietteldiscovery.R.id.ln_id_location);
        this.lnInfoOffline = this.findViewById(R.id.ln_info_offline);
        this.lnCreateDate = this.findViewById(R.id.ln_create_date_docs);
        this.lnTimePlanFromTo = this.findViewById(R.id.ln_time_plan_from_to);
        this.lnImageView = this.findViewById(R.id.ln_image_view);
        this.imgBack = this.findViewById(R.id.img_back);
        this.identityDocumentsView = this.findViewById(R.id.identity_view);

        this.tvCustomerName = this.findViewById(R.id.tv_customer_name);
        this.tvBirthdayDocs = this.findViewById(R.id.tv_birthday_docs);
        this.tvPhoneDocs = this.findViewById(R.id.tv_phone_docs);
        this.tvIdNo = this.findViewById(R.id.tv_id_no);
        this.tvIdDate = this.findViewById(R.id.tv_id_date);
        this.tvIdLocation = this.findViewById(R.id.tv_id_location);

        this.tvNumberChangeDocs = this.findViewById(R.id.tv_number_change_docs);
        this.tvNameChangeDocs = this.findViewById(com.sellania.vietteldiscovery.R.id.tv_name_change_docs);
        this.tvTypeChange = this.findViewById(com.sellania.vietteldiscovery.R.id.tv_type_change);
        this.tvDocsCode = this.findViewById(R.id.tv_docs_code);
        this.tvStatusDocsDetail = this.findViewById(com.sellania.vietteldiscovery.R.id.tv_status_docs_detail);
        this.tvStore = this.findViewById(R.id.tv_store);
        this.tvStoreAddress = this.findViewById(R.id.tv_store_address);
        this.tvDateCreate = this.findViewById(R.id.tv_create_date_docs);
        this.tvTimePlanFromTo = this.findViewById(R.id.tv_plan_from_to);
        this.tvTitleImageDocs = this.findViewById(R.id.tv_title_image_docs);
        this.tvCancel = this.findViewById(R.id.tv_cancel);
        this.tvTotalPrice = this.findViewById(R.id.tv_total_price);
    }

    /**
     * Offline orders show the info block and hide the image block; all other types do the reverse.
     * setTypeChangeDocs may later hide the info block once data arrives.
     */
    private void checkTypeview() {
        if (this.type == Constant.OrderType.CHANGE_GIAY_TO_OFFLINE.getValue()) {
            this.lnImageView.setVisibility(View.GONE);
            this.lnInfoOffline.setVisibility(View.VISIBLE);
        } else {
            this.lnImageView.setVisibility(View.VISIBLE);
            this.lnInfoOffline.setVisibility(View.GONE);
        }
    }

    /**
     * The fragment itself is the lifecycle owner, so LiveData delivers updates only while it is at
     * least started.
     */
    private void observe() {
        this.docsDetailViewModel.getNetworkMutableLiveData().observe(this, new DocsDetailObserver(this, 0));
        this.docsDetailViewModel.getDocsDetailDataMutableLiveData().observe(this, new DocsDetailObserver(this, 1));
    }

    /**
     * Static bridges give helper classes such as DocsDetailClickListener access to private
     * handlers; each one only forwards to the instance method.
     */
    public static void handleBackClick(DocsDetailFragment fragment, View view) {
        fragment.goBack(view);
    }

    public static void handleNetworkStatus(DocsDetailFragment fragment, StatusNetwork network) {
        fragment.updateNetworkStatus(network);
    }

    public static void handleDocsDetail(DocsDetailFragment fragment, DocsDetailData data) {
        fragment.updateDocsDetail(data);
    }

    public static void handleCancelClick(DocsDetailFragment fragment, View view) {
        fragment.showCancelDialog(view);
    }

    public static void handleCancelResult(DocsDetailFragment fragment, String s) {
        fragment.onCancelSuccess(s);
    }

    /**
     * LOADING shows the shared progress dialog; every other status dismisses it.
     */
    private void updateNetworkStatus(final StatusNetwork statusNetwork) {
        if (statusNetwork == StatusNetwork.LOADING) {
            DialogUtils.showProgressDialog(this.requireActivity());
        } else if (statusNetwork == StatusNetwork.LOADED) {
            DialogUtils.dismissProgressDialog();
        } else {
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Runs once per delivered payload. Row visibility comes from checkVisibleView, while the
     * offline block set by checkTypeview is revised later inside initData.
     */
    private void updateDocsDetail(final DocsDetailData docsDetailData) {
        this.checkPortrait(docsDetailData);
        this.checkVisibleView(docsDetailData);
        this.initData(docsDetailData);
    }

    /**
     * equals is called on orderType, and on transactionPlace for the identity-document type, so
     * those must be non-null. Online orders and orders with the first place literal hide the
     * offline block; the second place literal goes on to checkHomeOrStore. Any other type or place
     * leaves the label and the block untouched.
     */
    private void setTypeChangeDocs(final DocsDetailData docsDetailData) {
        if (docsDetailData.getOrderType().equals("CHANGE_IDENTITY_DOCUMENT_ONLINE")) {
            this.tvTypeChange.setText("H\u00ecnh th\u1ee9c thay \u0111\u1ed5i: Tr\u1ef1c tuy\u1ebfn");
            this.lnInfoOffline.setVisibility(View.GONE);
        } else if (docsDetailData.getOrderType().equals("CHANGE_IDENTITY_DOCUMENT")) {
            if (docsDetailData.getTransactionPlace().equals("T\u1ea1i nh\u00e0")) {
                this.tvTypeChange.setText("H\u00ecnh th\u1ee9c thay \u0111\u1ed5i: T\u1ea1i nh\u00e0");
                this.lnInfoOffline.setVisibility(View.GONE);
            } else if (docsDetailData.getTransactionPlace().equals("T\u1ea1i c\u1eeda h\u00e0ng")) {
                this.tvTypeChange.setText("H\u00ecnh th\u1ee9c thay \u0111\u1ed5i: T\u1ea1i c\u1eeda h\u00e0ng");
                this.lnInfoOffline.setVisibility(View.GONE);
                // The place here already equals the second literal, so checkHomeOrStore takes its
                // else branch and shows the block again unless the shop name is empty.
                this.checkHomeOrStore(docsDetailData);
            }
        }
    }

    /**
     * An empty place changes nothing and the first place literal hides the block. Any other place
     * sets the store label and keeps the block only when a shop name exists.
     */
    @SuppressLint("SetTextI18n")
    private void checkHomeOrStore(final DocsDetailData docsDetailData) {
        if (!TextUtils.isEmpty(docsDetailData.getTransactionPlace())) {
            if (docsDetailData.getTransactionPlace().equals("T\u1ea1i nh\u00e0")) {
                this.lnInfoOffline.setVisibility(View.GONE);
            } else {
                this.tvTypeChange.setText("H\u00ecnh th\u1ee9c thay \u0111\u1ed5i: T\u1ea1i c\u1eeda h\u00e0ng");
                this.lnInfoOffline.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(docsDetailData.getShopName())) {
                    this.lnInfoOffline.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hides each row or label whose source is empty, or whose time is 0, and shows it otherwise,
     * so a view hidden by an earlier payload reappears when a later one has data. The customer
     * name drives both tvNameChangeDocs and lnCustomerName.
     */
    private void checkVisibleView(final DocsDetailData docsDetailData) {
        if (TextUtils.isEmpty(docsDetailData.getBpStateName())) {
            this.tvStatusDocsDetail.setVisibility(View.GONE);
        } else {
            this.tvStatusDocsDetail.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(docsDetailData.getIsdn())) {
            this.tvNumberChangeDocs.setVisibility(View.GONE);
        } else {
            this.tvNumberChangeDocs.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(docsDetailData.getCustomer().getName())) {
            this.tvNameChangeDocs.setVisibility(View.GONE);
        } else {
            this.tvNameChangeDocs.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(docsDetailData.getTransactionPlace())) {
            this.tvTypeChange.setVisibility(View.GONE);
        } else {
            this.tvTypeChange.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(docsDetailData.getCustomer().getName())) {
            this.lnCustomerName.setVisibility(View.GONE);
        } else {
            this.lnCustomerName.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(docsDetailData.getCustomer().getBirthDay())) {
            this.lnBirthdayDocs.setVisibility(View.GONE);
        } else {
            this.lnBirthdayDocs.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(docsDetailData.getRecipientPhone())) {
            this.lnPhoneDocs.setVisibility(View.GONE);
        } else {
            this.lnPhoneDocs.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(docsDetailData.getCustomer().getId())) {
            this.lnIdNo.setVisibility(View.GONE);
        } else {
            this.lnIdNo.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(docsDetailData.getCustomer().getDateOfIdNo())) {
            this.lnIdDate.setVisibility(View.GONE);
        } else {
            this.lnIdDate.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(docsDetailData.getCustomer().getPlaceOfIdNo())) {
            this.lnIdLocation.setVisibility(View.GONE);
        } else {
            this.lnIdLocation.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(docsDetailData.getShopName())) {
            this.tvStore.setVisibility(View.GONE);
        } else {
            this.tvStore.setVisibility(View.VISIBLE);
        }

        // equals is called on the create date, so it must be non-null.
        if (docsDetailData.getCreateDate().equals(0L)) {
            this.lnCreateDate.setVisibility(View.GONE);
        } else {
            this.lnCreateDate.setVisibility(View.VISIBLE);
        }

        // The plan row stays visible when either end is set; initData then shows a single time or
        // a range.
        if (docsDetailData.getPlanFrom().equals(0L) && docsDetailData.getPlanTo().equals(0L)) {
            this.lnTimePlanFromTo.setVisibility(View.GONE);
        } else {
            this.lnTimePlanFromTo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Example: a from of 08:30 and a to of 10:00 local time give 08h30 - 10h00.
     */
    private String getFromToString(final long from, final long to) {
        return this.sdfHH.format(from) + "h" + this.sdfMM.format(from) + " - " + this.sdfHH.format(to) + "h" + this.sdfMM.format(to);
    }

    /**
     * Only the CHANGE_GIAY_TO type with a non-empty idType sets images. ID and IDC show front,
     * back and portrait in three slots. Any other idType shows the front image and the portrait in
     * two slots. An empty idType leaves the view as inflated.
     */
    private void checkPortrait(final DocsDetailData docsDetailData) {
        if (this.type == Constant.OrderType.CHANGE_GIAY_TO.getValue()) {
            if (!TextUtils.isEmpty(docsDetailData.getIdType())) {
                if (docsDetailData.getIdType().equals("ID") || docsDetailData.getIdType().equals("IDC")) {
                    this.identityDocumentsView.setNumberOfImage(3);
                    this.identityDocumentsView.setImage(docsDetailData.getFrontImgIdNo(), docsDetailData.getBackImgIdNo(), docsDetailData.getCusImg());
                    // ID and IDC differ only in the slot labels and the title.
                    if (docsDetailData.getIdType().equals("ID")) {
                        this.identityDocumentsView.setTextLeft("\u1ea2nh m\u1eb7t tr\u01b0\u1edbc CMND");
                        this.identityDocumentsView.setTextRight("\u1ea2nh m\u1eb7t sau CMND");
                        this.tvTitleImageDocs.setText("CMND v\u00e0 \u1ea3nh ch\u00e2n dung");
                    } else {
                        this.identityDocumentsView.setTextLeft("\u1ea2nh m\u1eb7t tr\u01b0\u1edbc CCCD");
                        this.identityDocumentsView.setTextRight("\u1ea2nh m\u1eb7t sau CCCD");
                        this.tvTitleImageDocs.setText("CCCD v\u00e0 \u1ea3nh ch\u00e2n dung");
                    }
                    this.identityDocumentsView.setTextPortrait("\u1ea2nh ch\u00e2n dung");
                } else {
                    this.tvTitleImageDocs.setText("H\u1ed9 chi\u1ebfu v\u00e0 \u1ea3nh ch\u00e2n dung");
                    this.identityDocumentsView.setTextLeft("\u1ea2nh h\u1ed9 chi\u1ebfu");
                    this.identityDocumentsView.setTextRight("\u1ea2nh ch\u00e2n dung");
                    // Two-image mode puts the portrait in the right slot, so the dedicated
                    // portrait slot is hidden.
                    this.identityDocumentsView.setNumberOfImage(2);
                    this.identityDocumentsView.setImage(docsDetailData.getFrontImgIdNo(), docsDetailData.getCusImg());
                }
            }
        }
    }

    /**
     * When allowed, the button is visible and enabled with the red border. Otherwise it is hidden
     * and disabled, so a later payload can restore it.
     */
    private void checkAllowCancel(final boolean allowCancel) {
        if (allowCancel) {
            this.tvCancel.setText(this.requireContext().getString(R.string.request_cancel));
            this.tvCancel.setVisibility(View.VISIBLE);
            this.tvCancel.setBackgroundResource(R.drawable.custom_ripple_border_red_new);
            this.tvCancel.setEnabled(true);
        } else {
            this.tvCancel.setText(this.requireContext().getString(R.string.request_cancelr));
            this.tvCancel.setVisibility(View.GONE);
            this.tvCancel.setBackgroundResource(R.drawable.custom_ripple_border_disable);
            this.tvCancel.setEnabled(false);
        }
    }


    /**
     * The clicked view is not used; leaving depends on the activity's back handling.
     */
    private void goBack(final View view) {
        this.requireActivity().onBackPressed();
    }



    /**
     * The dialog gets the order code and the user's phone number, and a DetailEventRouter with
     * code 0 as its callback.
     */
    private void showCancelDialog(final View view) {
        final ConfirmCancelOrderDialog confirmCancelOrderDialog = new ConfirmCancelOrderDialog(this.requireActivity(), this.requireContext(), this.ordercode, true, new DetailEventRouter(this, 0));
        confirmCancelOrderDialog.setMsisdn(this.userModel.getPhoneNumber());
        confirmCancelOrderDialog.show();
    }

    /**
     * Reached through handleCancelResult with a message. The optional listener is notified before
     * the screen is left, while the fragment is still attached.
     */
    void onCancelSuccess(final String s) {
        Toast.showToast(this.requireContext(), s);
        if (this.backOrderDetailListener != null) {
            this.backOrderDetailListener.onBackOrderDetail();
        }
        requireActivity().onBackPressed();
    }


    /**
     * Null is accepted and turns off the notification in onCancelSuccess.
     */
    public void setBackOrderDetailListener(final BackOrderDetailListener backOrderDetailListener) {
        this.backOrderDetailListener = backOrderDetailListener;
    }
}
