/*
 * Turns groups of service records into one flat row list for a sticky-header list view, and lets
 * the user register or unregister each service with a switch. Each group title at index i pairs
 * with the service group at the same index in listServiceModels. The title's showAll flag decides
 * whether initData copies the group's services or a single placeholder row into listAllServiceNew.
 * Header views, row views and the section indexer all read that flat list and the boundary list
 * listPositionHeader. A switch change opens showDialogConfirm, which calls registerService,
 * unregisterService or a payment pre-order request. Their callbacks update the model's usedState,
 * or flip the switch back when the request does not succeed.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.ListServiceModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The list view needs both interfaces: StickyListHeadersAdapter groups consecutive rows under a
 * header by getHeaderId, and SectionIndexer maps sections to row positions through
 * listPositionHeader.
 */
public class ServiceNewAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
    /**
     * One group of services per title, matched by index with listServiceNewTitle, so both lists
     * must be the same length and in the same order.
     */
    private List<ListServiceModel> listServiceModels;
    private List<GetAllServiceResult.TitleModel> listServiceNewTitle;
    /**
     * Flat row list the list view actually shows: real services plus placeholder rows (isNull
     * true) for collapsed groups. Rows of one group are kept next to each other, which the header
     * click handler relies on when it walks back to a group's first row.
     */
    private List<ServiceModel> listAllServiceNew = new ArrayList<>();
    /**
     * One boundary value per group, appended by initData and shifted by the header click handler.
     * getPositionForSection and getSectionForPosition read it.
     */
    private List<Integer> listPositionHeader = new ArrayList<>();
    UserModel mToken;
    BaseActivity mBaseActivity;
    /**
     * How many services a collapsed group keeps visible before its placeholder. At 0, subList(0,
     * 0) is empty, so a collapsed group shows only its placeholder row.
     */
    int numberShow = 0;
    /**
     * Tracks the last whole-list toggle, so changeStatus knows whether to call collapse or expand
     * next.
     */
    boolean isCollapse = false;

    /**
     * Holds the callback of the most recent registerService call. Both register endpoints share
     * the same callback object.
     */
    private ViettelCallback<SimpleResult> callbackRegisterService;
    private SharedPref mPref;


    /**
     * Loads the saved user for its token and keeps the caller's title and group lists as given,
     * without copying them. It then builds the first rows with every group shown in full.
     */
    public ServiceNewAdapter(BaseActivity activity, List<GetAllServiceResult.TitleModel> listServiceNewTitle1,
                             List<ListServiceModel> listServiceModels1) {
        this.mBaseActivity = activity;
        mToken = UserModel.loadData(mBaseActivity);
        listServiceNewTitle = listServiceNewTitle1;
        listServiceModels = listServiceModels1;
        mPref = new SharedPref(activity);
        // expand returns early when the title list is null, so a null title list leaves the
        // adapter with zero rows instead of failing here.
        expand();
    }


    /**
     * Rebuilds listAllServiceNew from the showAll flag on each title. It walks the titles in
     * order, so the rows come out grouped in title order.
     */
    private void initData() {
        // Only the flat list is cleared here; listPositionHeader is appended to in each iteration
        // below.
        listAllServiceNew.clear();
        for (int i = 0; i < listServiceNewTitle.size(); i++) {

            if (!listServiceNewTitle.get(i).isShowAll()) {
                // Collapsed group: keeps the first numberShow services, so every group needs at
                // least numberShow services or subList throws.
                listAllServiceNew.addAll(listServiceModels.get(i).getListService().subList(0,
                        numberShow));
                // placeholder row that stands for the collapsed rest of the group
                ServiceModel serviceModel = new ServiceModel();
                // setNull(true) makes getItemViewType return 1 for this row, so getView draws it
                // with the footer layout instead of a service row.
                serviceModel.setNull(true);
                // The placeholder takes the group's type so getHeaderId and getHeaderView still
                // put it under its own group header.
                serviceModel.setType(listServiceNewTitle.get(i).getType());
                serviceModel.setName("XEM TOÀN BỘ DỊCH VỤ");
                listAllServiceNew.add(serviceModel);
                // Records the current row count plus numberShow. With numberShow 0 and two
                // collapsed groups, the entries come out as 1 and then 2.
                listPositionHeader.add(new Integer(listAllServiceNew.size() + numberShow));
            } else {
                listAllServiceNew.addAll(listServiceModels.get(i).getListService());
                // Records the row count after adding the group, plus the group size, minus one.
                // For groups of 3 and 2 shown in full, this gives 3+3-1=5 and then 5+2-1=6.
                listPositionHeader.add(new Integer(listAllServiceNew.size() +
                        listServiceModels.get(i).getListService().size() - 1));
            }

        }
    }

    /**
     * Sends a register request for one service and drives the switch from the result. The switch
     * is flipped back whenever the request fails or the server reports failure. A successful
     * registration sets usedState to 1, so the row's switch listener treats the new checked state
     * as current.
     */
    private void registerService(final ServiceModel serviceModel, final SwitchCompat serviceCompat) {
        // The progress dialog is dismissed only by the callbacks below, on success or on a failure
        // while the activity is still alive.
        mBaseActivity.showProgressDialog(mBaseActivity);
        callbackRegisterService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // Stops without touching views when the activity context is gone.
                if (Utils.isNullContext(mBaseActivity)) {
                    return;
                }
                // Undoes the user's toggle. Because usedState is unchanged, the listener in
                // getView sees the flipped value match the stored state and opens no second
                // dialog.
                serviceCompat.setChecked(!serviceCompat.isChecked());
                if (mBaseActivity == null || mBaseActivity.isFinishing()) {
                    return;
                }
                mBaseActivity.showToastShort(R.string.error_fail_default);
                mBaseActivity.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(mBaseActivity)) {
                    return;
                }
                mBaseActivity.dismissProgressDialog();
                if (response.body() != null) {
                    // A server error object takes priority: a report dialog is shown and the
                    // method returns, leaving the switch as the user set it.
                    MVError error = response.body().getError();
                    if (error != null) {
                        com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mBaseActivity, error,
                                "MH_Muagoicuoc_Dangkygoi", "MH_Muagoicuoc_Dangkygoi",
                                "Đăng ký mua gói cước (thoại/data/sms/vas)", response.body().getMessage());
                        return;
                    }
                }
                if (response.body() != null && ResponseValidator.isValid(response.body(), mBaseActivity)) {
                    // A needOTP value of "1" means the server wants a one-time code. The same
                    // register request is then sent again from the code dialog, carrying the
                    // entered code.
                    if ("1".equals(response.body().getNeedOTP())) {
                        UtilsTTC.showDialogOtpData(mBaseActivity, new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otpCode, final OtpDataDialog dialog) {
                                // Runs each time the user submits a code. The OTP dialog stays
                                // open unless the reply's needOTP is "0", so the user can enter
                                // another code.
                                mBaseActivity.showProgressDialog(mBaseActivity);
                                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(mToken.getToken(),
                                        serviceModel.getTypeReg(), serviceModel.getCode(), otpCode)
                                        .enqueue(new ViettelCallback<SimpleResult>() {
                                            @Override
                                            public void onViettelFailure(Call<SimpleResult> call) {
                                                if (Utils.isNullContext(mBaseActivity)) {
                                                    return;
                                                }
                                                serviceCompat.setChecked(!serviceCompat.isChecked());
                                                if (mBaseActivity == null || mBaseActivity.isFinishing()) {
                                                    return;
                                                }
                                                mBaseActivity.showToastShort(R.string.error_fail_default);
                                                mBaseActivity.dismissProgressDialog();
                                            }

                                            @Override
                                            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                                if (Utils.isNullContext(mBaseActivity)) {
                                                    return;
                                                }
                                                mBaseActivity.dismissProgressDialog();
                                                if (response.body() != null) {
                                                    MVError error = response.body().getError();
                                                    if (error != null) {
                                                        // Unlike the first request, the report here takes
                                                        // its screen and error names from the error object
                                                        // itself.
                                                        com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mBaseActivity, error,
                                                                error.getReportName(), error.getErrCode(), error.getErrCodeTitle(),
                                                                response.body().getMessage());
                                                        return;
                                                    }
                                                }
                                                if (response.body() != null && ResponseValidator.isValid(response.body(), mBaseActivity)) {
                                                    // Closes the code dialog only when the server no
                                                    // longer asks for a code. Any other value keeps it
                                                    // open for another try.
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    mBaseActivity.showToastLong(response.body().getMessage());
                                                    // Error code 0 means success: the purchase is
                                                    // tracked, a dialog is shown, the model is marked
                                                    // registered, and the home screen's service data is
                                                    // reloaded if that screen exists.
                                                    if (response.body().getErrorCode() == 0) {
                                                        MultiActionDialogListener.trackPurchaseEvents("package_register_success_tkg", "package_register_success_tkg", "sqhqw1");
                                                        UtilsTTC.showNoelDialog(mBaseActivity.getFragmentManager(), mPref, mBaseActivity);
                                                        serviceModel.setUsedState(1);
                                                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                            NMainActivity.getInstance().fragmentHome.updateDataService();
                                                        }
                                                    } else {
                                                        // Any non-zero error code reverts the switch and
                                                        // leaves usedState at 0.
                                                        serviceCompat.setChecked(!serviceCompat.isChecked());
                                                    }
                                                } else {
                                                    serviceCompat.setChecked(!serviceCompat.isChecked());
                                                }

                                            }
                                        });
                            }
                        });
                    } else {
                        // Registered without a code: same success and failure handling as the code
                        // path, but no purchase tracking event.
                        mBaseActivity.showToastLong(response.body().getMessage());
                        if (response.body().getErrorCode() == 0) {
                            UtilsTTC.showNoelDialog(mBaseActivity.getFragmentManager(), mPref, mBaseActivity);
                            serviceModel.setUsedState(1);
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.updateDataService();
                            }
                        } else {
                            serviceCompat.setChecked(!serviceCompat.isChecked());
                        }
                    }
                } else {
                    // A null body, or one that ResponseValidator rejects, reverts the switch.
                    serviceCompat.setChecked(!serviceCompat.isChecked());
                }


            }
        };

        // Services of type "vas" go through actionService, where the trailing 1 is the action
        // unregisterService replaces with 2. All other types go through registerDataUssd with the
        // registration type and code.
        if ("vas".equals(serviceModel.getTypeReg())) {
            com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(mToken.getToken(), serviceModel.getCode(), 1)
                    .enqueue(callbackRegisterService);
        } else {
            com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(mToken.getToken(),
                    serviceModel.getTypeReg(), serviceModel.getCode())
                    .enqueue(callbackRegisterService);
        }

    }


    /**
     * Unregister counterpart of registerService, simpler: there is no OTP step and no error-report
     * dialog. Success sets usedState to 0; any failure flips the switch back.
     */
    private void unregisterService(final ServiceModel serviceModel, final SwitchCompat swRegister) {

        mBaseActivity.showProgressDialog(mBaseActivity);
        ViettelCallback<SimpleResult> callback = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(mBaseActivity)) {
                    return;
                }
                swRegister.setChecked(!swRegister.isChecked());
                if (mBaseActivity == null || mBaseActivity.isFinishing()) {
                    return;
                }
                // In this failure path the progress dialog is dismissed before the toast, but both
                // still need a live, non-finishing activity.
                mBaseActivity.dismissProgressDialog();
                mBaseActivity.showToastShort(R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(mBaseActivity)) {
                    return;
                }

                mBaseActivity.dismissProgressDialog();

                if (response.body() != null && ResponseValidator.isValid(response.body(), mBaseActivity)) {
                    // The message toast is skipped when the server sends an empty or null message.
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        mBaseActivity.showToastLong(response.body().getMessage());
                    }
                    if (response.body().getErrorCode() == 0) {
                        // Marks the service unregistered, so a later switch-on matches the
                        // listener's usedState == 0 case and opens the register dialog.
                        serviceModel.setUsedState(0);
                    } else {
                        swRegister.setChecked(!swRegister.isChecked());
                    }
                } else {
                    swRegister.setChecked(!swRegister.isChecked());
                }
            }
        };

        // Same endpoint choice as registerService: "vas" services use actionService with action 2,
        // others use unregisterDataUssd.
        if ("vas".equals(serviceModel.getTypeReg())) {
            com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(mToken.getToken(), serviceModel.getCode(), 2)
                    .enqueue(callback);
        } else {
            com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterDataUssd(mToken.getToken(),
                    serviceModel.getTypeReg(), serviceModel.getCode())
                    .enqueue(callback);
        }

    }

    /**
     * Flips every group together between collapsed and full, then redraws. Any per-group toggles
     * made through header clicks are overwritten because both paths reset every title's flag.
     */
    public void changeStatus() {
        if (!isCollapse) {
            collapse();
        } else {
            expand();
        }
        notifyDataSetChanged();
    }


    /**
     * Marks every group collapsed and rebuilds the rows, so each group becomes numberShow services
     * plus one placeholder.
     */
    public void collapse() {
        isCollapse = true;
        for (int i = 0; i < listServiceNewTitle.size(); i++) {
            listServiceNewTitle.get(i).setShowAll(false);
        }
        initData();
    }

    /**
     * Marks every group fully shown and rebuilds. It also runs from the constructor, which is why
     * it alone guards against a null title list.
     */
    public void expand() {
        isCollapse = false;
        if (listServiceNewTitle == null) {
            return;
        }
        for (int i = 0; i < listServiceNewTitle.size(); i++) {
            listServiceNewTitle.get(i).setShowAll(true);
        }
        initData();
    }

    @Override
    public int getCount() {
        return listAllServiceNew.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Returns the index of the first title whose type equals the row's type, so every row of a
        // group gets the same header id. A row matching no title also gets 0, the same id as the
        // first group.
        for (int i = 0; i < listServiceNewTitle.size(); i++) {
            if (listAllServiceNew.get(position).getType().equals(listServiceNewTitle.get(i).getType())) {
                return i;
            }

        }

        return 0;
    }

    /**
     * Caches the header's group name, count and clickable area so recycled header views skip
     * findViewById.
     */
    public class HeaderViewHolder {
        TextView text, tvNumber;
        View layoutContent;
    }

    @Override
    public View getHeaderView(final int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder = null;

        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                    com.sellania.myviettel.R.layout.n_item_header_service, parent, false);
            holder.text = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.tvNameGroup);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tvNumberService);
            holder.layoutContent = convertView.findViewById(com.obritec.sdk.R.id.layout_content);

            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The loop does not stop at the first match, so if two titles share a type the later one's
        // name and count win.
        for (int i = 0; i < listServiceNewTitle.size(); i++) {
            if (listAllServiceNew.get(position).getType().equals(listServiceNewTitle.get(i).getType())) {
                holder.text.setText(listServiceNewTitle.get(i).getName());
                // The count is the group's full service count, not how many rows are shown, so a
                // collapsed group still shows its real total.
                holder.tvNumber.setText("" + listServiceModels.get(i).getListService().size());
            }

        }

        // tapping a group header toggles between the full list and the collapsed placeholder
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the header is bound. A new listener is attached on
                // every bind, so a recycled header always acts on its current row.
                for (int i = 0; i < listServiceNewTitle.size(); i++) {
                    if (listServiceNewTitle.get(i).getType().equals(listAllServiceNew.get(position).getType())) {
                        int j = position;
                        // Walks back from the header's row to the first row of the same type. For
                        // rows A,A,B,B,B and position 4, j stops at 2.
                        while (j > 0 && listAllServiceNew.get(j - 1).getType().equals(listServiceNewTitle.get(i).getType())) {
                            j--;
                        }

                        // Collapsing one group removes as many rows as the group has services,
                        // starting at its first row. The size check keeps remove from running past
                        // the end of the list. A placeholder is then inserted at that first row.
                        if (listServiceNewTitle.get(i).isShowAll()) {
                            for (int k = 0; k < listServiceModels.get(i).getListService().size(); k++) {
                                if (listAllServiceNew.size() > j) {
                                    listAllServiceNew.remove(j);
                                }
                            }
                            ServiceModel serviceModel = new ServiceModel();
                            // The placeholder text here comes from StringDecoder, not the literal
                            // initData uses.
                            serviceModel.setName(StringDecoder.decode(3159));
                            serviceModel.setType(listServiceNewTitle.get(i).getType());
                            serviceModel.setNull(true);
                            listAllServiceNew.add(j, serviceModel);
                            listServiceNewTitle.get(i).setShowAll(false);

                            notifyDataSetChanged();
                        } else {
                            // Expanding one group replaces its placeholder at j with the services
                            // from numberShow to the end, placed right after any services still
                            // shown.
                            listAllServiceNew.remove(j);
                            listAllServiceNew.addAll(j, listServiceModels.get(i).getListService().subList(numberShow,
                                    listServiceModels.get(i).getListService().size()));
                            // Shifts this group's boundary and every later one by the net rows
                            // added. Example: 4 services with numberShow 0 turns 1 placeholder
                            // into 4 rows, so each entry grows by 4-0-1=3.
                            for (int k = i; k < listPositionHeader.size(); k++) {
                                listPositionHeader.set(k, listPositionHeader.get(k) + listServiceModels.get(i)
                                        .getListService().size() - numberShow - 1);
                            }
                            listServiceNewTitle.get(i).setShowAll(true);
                            notifyDataSetChanged();
                        }
                        // Stops after the first matching title, so only one group is toggled per
                        // click.
                        break;
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * One holder class serves both row types. Placeholder rows fill in only title; service rows
     * fill in every field.
     */
    public class ViewHolder {
        TextView description, title;
        ImageView imageView;
        SwitchCompat swRegister;
        View imgPendding;
        View serviceLine;
    }

    @Override
    public Object getItem(int i) {
        return listAllServiceNew.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so an id changes when rows are inserted or removed above it.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Placeholder rows (isNull) use view type 1 and services use 0. Together with
        // getViewTypeCount returning 2, this makes the list view recycle a row view only into a
        // row of the same layout, so getTag always returns the matching holder.
        if (listAllServiceNew.get(position).isNull()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                        com.sellania.myviettel.R.layout.n_item_service_layout, parent, false);
                viewHolder.description = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.tvDescription);
                viewHolder.serviceLine = convertView.findViewById(R.id.view_line_service);
                viewHolder.title = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.tv_title);
                viewHolder.imageView = (ImageView) convertView.findViewById(com.alnenor.flight.R.id.imgIcon);
                viewHolder.swRegister = (SwitchCompat) convertView.findViewById(R.id.sw_register);
                viewHolder.imgPendding = convertView.findViewById(R.id.img_pendding);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The "DICHVUMUASO" type gets fixed text, a built-in icon and no switch or pending
            // indicator, instead of the model's own data.
            if ("DICHVUMUASO".equals(listAllServiceNew.get(position).getType())) {
                viewHolder.title.setText("Dịch vụ mua số");
                viewHolder.description.setText("Hàng ngàn sim số đẹp, số dễ nhớ, tam hoa, số tiến đang chờ đón bạn.");
                viewHolder.imageView.setImageResource(com.sellania.myviettel.R.drawable.n_icon_service_mua_so);
                viewHolder.swRegister.setVisibility(View.GONE);
                viewHolder.imgPendding.setVisibility(View.GONE);
            } else {
                // When a service has sub-services, their count is appended to the name, for
                // example a name followed by "(3)".
                if (listAllServiceNew.get(position).getSubServices() != null && listAllServiceNew.get(position).getSubServices().size() > 0) {
                    viewHolder.title.setText(listAllServiceNew.get(position).getName() + "(" + listAllServiceNew.get(position).getSubServices().size() + ")");
                } else {
                    viewHolder.title.setText(listAllServiceNew.get(position).getName());
                }
                viewHolder.description.setText(listAllServiceNew.get(position).getShortDescription());
                // Only services whose serviceView is "0" get the interactive switch. Other
                // services hide both the switch and the pending indicator.
                if ("0".equals(listAllServiceNew.get(position).getServiceView())) {

                    // Detaches the listener left from a previous binding before the new one bound
                    // to this position is attached.
                    viewHolder.swRegister.setOnCheckedChangeListener(null);
                    if (listAllServiceNew.get(position).getUsedState() == 1) {
                        viewHolder.imgPendding.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.imgPendding.setVisibility(View.GONE);
                    }
                    // The indicator's final visibility comes from this second check: state 2 shows
                    // it and hides the switch, and any other state hides it.
                    if (listAllServiceNew.get(position).getUsedState() == 2) {
                        viewHolder.imgPendding.setVisibility(View.VISIBLE);
                        viewHolder.swRegister.setVisibility(View.GONE);
                    } else {
                        viewHolder.imgPendding.setVisibility(View.GONE);
                    }

                    viewHolder.swRegister.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            // Opens the confirm dialog only when the new checked value differs
                            // from the stored state: turned off while registered (1), or turned on
                            // while unregistered (0). Reverting the switch after a failure or a
                            // dismissal brings it back in line with usedState, so that flip does
                            // not reopen the dialog.
                            if ((((listAllServiceNew.get(position).getUsedState() == 1) && !b)) ||
                                    ((listAllServiceNew.get(position).getUsedState() == 0 && b))) {
                                showDialogConfirm(listAllServiceNew.get(position), viewHolder.swRegister);
                            }
                        }
                    });
                } else {
                    viewHolder.swRegister.setVisibility(View.GONE);
                    viewHolder.imgPendding.setVisibility(View.GONE);
                }
                // Loads the icon asynchronously with the shared image loader into the row's
                // ImageView, using the app's icon display options.
                ImageLoader.getInstance().displayImage(listAllServiceNew.get(position).getIcon(), viewHolder.imageView,
                        Constants.optionIconService);
            }
            // Shows the separator only on the last row of a group, when the next row has another
            // type. The final row of the whole list never gets one.
            if (position < listAllServiceNew.size() - 1 && !listAllServiceNew.get(position).getType()
                    .equals(listAllServiceNew.get(position + 1).getType())) {
                viewHolder.serviceLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.serviceLine.setVisibility(View.GONE);
            }


        } else {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                        com.sellania.myviettel.R.layout.n_item_service_footer, parent, false);
                viewHolder.title = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.tvName);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Placeholder rows inflate the footer layout. The name is set and then hidden, so the
            // row shows only what that layout itself draws.
            viewHolder.title.setText(listAllServiceNew.get(position).getName());
            viewHolder.title.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex == 0) {
            return 0;
        }
        return listPositionHeader.get(sectionIndex - 1) + 1;
    }


    @Override
    public int getSectionForPosition(int position) {
        // Returns the first group whose boundary is at or beyond the position. With entries 5 and
        // 6, position 4 gives 0 and position 6 gives 1. A position past every boundary falls back
        // to section 0.
        for (int i = 0; i < listPositionHeader.size(); i++) {
            if (position <= listPositionHeader.get(i)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        // The sections are the boundary values themselves, boxed into an Object array.
        return listPositionHeader.toArray();
    }

    /**
     * Registers or unregisters a service through the separate hot-service endpoints, choosing by
     * usedState: state 1 unregisters, anything else registers. The package name and code are sent
     * with the user token. Unlike registerService, it never changes usedState.
     */
    public void regisServiceHot(final ServiceModel serviceModel, final SwitchCompat serviceSwCompat) {
        mBaseActivity.showProgressDialog(mBaseActivity);
        if (serviceModel.getUsedState() == 1) {
            NetWorkController.unRegisterServicesHot(new ViettelCallback<SimpleResultModel>(mBaseActivity) {
                @Override
                public void onViettelFailure(Call<SimpleResultModel> call) {
                    if (Utils.isNullContext(mBaseActivity)) {
                        return;
                    }
                    mBaseActivity.dismissProgressDialog();
                    // A network failure dismisses the progress dialog and undoes the user's
                    // toggle.
                    serviceSwCompat.setChecked(!serviceSwCompat.isChecked());
                }

                @Override
                public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                    if (Utils.isNullContext(mBaseActivity)) {
                        return;
                    }
                    mBaseActivity.dismissProgressDialog();
                    // A null body ends the call with the progress dialog dismissed but the switch
                    // left as the user set it.
                    if (response.body() == null) {
                        return;
                    }
                    // The toast and the switch revert happen only when checkToken accepts the
                    // error code.
                    if (mBaseActivity.checkToken(response.body().getErrorCode())) {
                        Toast.makeText(mBaseActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.body().getErrorCode() != 0) {
                            serviceSwCompat.setChecked(!serviceSwCompat.isChecked());
                        }
                    }


                }
            }, mToken.getToken(), serviceModel.getPackageName(), serviceModel.getCode());
        } else {
            NetWorkController.registerServicesHot(new ViettelCallback<SimpleResultModel>(mBaseActivity) {
                @Override
                public void onViettelFailure(Call<SimpleResultModel> call) {
                    if (Utils.isNullContext(mBaseActivity)) {
                        return;
                    }
                    mBaseActivity.dismissProgressDialog();
                    serviceSwCompat.setChecked(!serviceSwCompat.isChecked());
                }

                @Override
                public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                    if (Utils.isNullContext(mBaseActivity)) {
                        return;
                    }
                    mBaseActivity.dismissProgressDialog();
                    if (response.body() == null) {
                        return;
                    }
                    if (mBaseActivity.checkToken(response.body().getErrorCode())) {
                        Toast.makeText(mBaseActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.body().getErrorCode() != 0) {
                            serviceSwCompat.setChecked(!serviceSwCompat.isChecked());
                        }
                        // Only a successful registration shows the extra dialog. Unregistering
                        // does not.
                        if (response.body().getErrorCode() == 0) {
                            UtilsTTC.showNoelDialog(mBaseActivity.getFragmentManager(), mPref, mBaseActivity);
                        }
                    }


                }
            }, mToken.getToken(), serviceModel.getPackageName(), serviceModel.getCode());
        }

    }


    /**
     * Asks the user to confirm a switch change and sends the chosen request. Unregistered services
     * (state 0) get a register dialog that also offers a payment path. Other states get a plain
     * yes/no dialog. In both, dismissing the dialog flips the switch.
     */
    public void showDialogConfirm(final ServiceModel serviceModel, final SwitchCompat switchCompat) {
        String message = "";
        // isEnable picks the unregister wording; otherwise the register wording is used. This
        // choice is separate from usedState, which picks the dialog below.
        if (serviceModel.isEnable()) {
            message += serviceModel.getMessageDialogUnRegist();
        } else {
            message += serviceModel.getMessageDialog();
        }

        if (serviceModel.getUsedState() == 0) {
            UtilsTTC.showDialogConfirmRegister(mBaseActivity, message, mBaseActivity.getString(com.sellania.myviettel.R.string.confirm_upcase),
                    serviceModel.getTypeViettelpay(), serviceModel.getAmount(),
                    1, new NDialogConfirm.OnClickRegister() {
                        @Override
                        public void onClickRegisterNormal() {
                            registerService(serviceModel, switchCompat);
                        }

                        @Override
                        public void onClickRegisterViettelPay() {
                            mBaseActivity.showProgressDialog(mBaseActivity);
                            // The payment path first asks the server for a pre-order, sending the
                            // payment type as text and the service code. On success it opens a web
                            // view with the returned process and result URLs.
                            com.quarefen.myviettel.network.NetWorkController.omiPreOrderV2(UserModel.loadData(mBaseActivity).getToken(), serviceModel.getTypeViettelpay() + "",
                                    serviceModel.getCode(), new CommonCallback<OmiPreOrderV2Result>(mBaseActivity) {
                                        @Override
                                        public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                            super.onSuccess(call, response);
                                            if (Utils.isNullContext(mBaseActivity)) {
                                                return;
                                            }
                                            mBaseActivity.dismissProgressDialog();
                                            // Only error code 0 opens the web view; any other code
                                            // shows the server's message, and the switch is not
                                            // flipped back here.
                                            if (response.body().getErrorCode() == 0) {
                                                if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body())
                                                        || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                                    Toast.makeText(mBaseActivity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                }
                                                UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(),
                                                        response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                                            @Override
                                                            public void registerSuccess() {
                                                                // Decoded strings are passed as the event's action
                                                                // name and label.
                                                                String actionName = StringDecoder.decode(2521);
                                                                String label = StringDecoder.decode(2522);
                                                                MultiActionDialogListener.trackPurchaseEvents(actionName, actionName, label);
                                                                UtilsTTC.showNoelDialog(mBaseActivity.getFragmentManager(), mPref,
                                                                        mBaseActivity);
                                                                // Payment success marks the service registered and
                                                                // reloads the home screen's service data, like the
                                                                // normal register path.
                                                                serviceModel.setUsedState(1);
                                                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                                    NMainActivity.getInstance().fragmentHome.updateDataService();
                                                                }
                                                            }

                                                            @Override
                                                            public void registerFail() {
                                                                // A failed payment undoes the user's toggle.
                                                                switchCompat.setChecked(!switchCompat.isChecked());
                                                            }
                                                        });
                                            } else {
                                                Toast.makeText(mBaseActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                            super.onViettelFailure(call);
                                            if (Utils.isNullContext(mBaseActivity)) {
                                                return;
                                            }
                                            switchCompat.setChecked(!switchCompat.isChecked());
                                            mBaseActivity.dismissProgressDialog();
                                            Toast.makeText(mBaseActivity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }

                        @Override
                        public void onClickDirectViettelPay() {

                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // Whenever this dialog is dismissed, the switch is flipped to the
                            // opposite of its current state.
                            switchCompat.setChecked(!switchCompat.isChecked());
                        }
                    }, serviceModel.getCode());
        } else {
            Dialog dialog = new NDialogConfirm(mBaseActivity, message, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    // Services of type "DICHVUHOT" send nothing from this dialog. Other types go
                    // to register or unregister based on usedState.
                    if (!"DICHVUHOT".equals(serviceModel.getType())) {
                        if (serviceModel.getUsedState() == 0) {
                            registerService(serviceModel, switchCompat);
                        } else {
                            unregisterService(serviceModel, switchCompat);
                        }
                    }
                }
            });
            // Like the register dialog, every dismissal flips the switch.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    switchCompat.setChecked(!switchCompat.isChecked());
                }
            });
            dialog.show();
        }


    }

    /**
     * Returns the adapter's own row list, not a copy, so callers that change it must call
     * notifyDataSetChanged.
     */
    public List<ServiceModel> getListAllServiceNew() {
        return listAllServiceNew;
    }

    /**
     * Returns the same group list passed to the constructor, the one initData reads by title
     * index.
     */
    public List<ListServiceModel> getListServiceModels() {
        return listServiceModels;
    }

    /**
     * Returns the live title list, whose showAll flags decide how initData builds each group.
     */
    public List<GetAllServiceResult.TitleModel> getListServiceNewTitle() {
        return listServiceNewTitle;
    }

}
