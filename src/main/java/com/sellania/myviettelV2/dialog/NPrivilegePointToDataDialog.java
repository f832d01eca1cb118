/*
 * Lets the user pick one data package from a list and pay for it with privilege points. The
 * constructor binds the views, shows the point balance and attaches an adapter over the given
 * package list. Tapping a row stores its index in currentPosition and redraws the list so only
 * that row shows a tick. The change button requires a selection, asks for confirmation, then sends
 * the token and the package name. On error code 0 the balance is fetched again through reloadData,
 * and the dialog stays open for further exchanges.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PrivilegeDataModel;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Unlike the charge dialog, this one keeps no numeric balance and does no amount check of its own;
 * it relies on the selected package and the server reply.
 */
public class NPrivilegePointToDataDialog extends Dialog implements View.OnClickListener {
    View btnClose;
    View tvChange;

    TextView tvPoint;

    ListView listView;

    /**
     * Package rows shown by the adapter and indexed by currentPosition. The constructor replaces
     * this empty list with the one passed in.
     */
    ArrayList<PrivilegeDataModel> listDataPrivilege = new ArrayList<>();

    /** vị trí item đang được lựa chọn trong listview */
    int currentPosition = -1;

    PrivilegeModel privilegeModel;
    UserModel mToken;
    BaseActivity mActivity;

    /**
     * Renders each package as a title plus a points-to-traffic line, and ticks only the selected
     * row. getItemId returns the position, so ids follow list order.
     */
    BaseAdapter adapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return listDataPrivilege.size();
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
            ViewHolder holder;
            // New rows are inflated once and keep their child views in a ViewHolder tag, while
            // recycled rows reuse that tag. Because of this reuse, each call must set every child,
            // including the tick's visibility, or stale content from another row would show.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_recycler_point2data, parent, false);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tvDescription = (TextView) convertView.findViewById(R.id.tv_description);
                holder.imgTick = convertView.findViewById(R.id.img_tick);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvTitle.setText("Gói " + listDataPrivilege.get(position).getPackageName());
            // A package with mark 100 and traffic 1GB reads "100 điểm = 1GB".
            holder.tvDescription.setText(listDataPrivilege.get(position).getMark() + " điểm = " + listDataPrivilege.get(position).getHstraffic());

            if (position == currentPosition) holder.imgTick.setVisibility(View.VISIBLE);
            else holder.imgTick.setVisibility(View.GONE);

            return convertView;
        }

        public class ViewHolder {
            TextView tvTitle;
            TextView tvDescription;
            View    imgTick;
        }
    };

    /**
     * The context must be a BaseActivity. The list is stored before initUI attaches the adapter,
     * so the first getCount already sees it.
     */
    public NPrivilegePointToDataDialog(Context context, PrivilegeModel privilegeModel, ArrayList<PrivilegeDataModel> listDataPrivilege) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        mToken = UserModel.loadData(context);
        mActivity = (BaseActivity) context;
        this.privilegeModel = privilegeModel;
        this.listDataPrivilege = listDataPrivilege;
        setContentView(R.layout.n_dialog_privilege_point_to_data);
        bindViewsByRBKPlugin(this);

        initUI();
    }

    private void initUI() {
        // When no model is passed, the stored user value is shown without checking for emptiness;
        // no balance is kept as a number in this dialog.
        if (privilegeModel != null) {
            tvPoint.setText(Utils.convertNumberToString(privilegeModel.getPointExchange()));
        }else {
            tvPoint.setText(Utils.convertNumberToString(mToken.getPointExchange()));
        }

        listView.setAdapter(adapter);

        btnClose.setOnClickListener(this);

        tvChange.setOnClickListener(this);

        // Tapping the row that is already selected does nothing. A different row triggers
        // notifyDataSetChanged, so the old tick is cleared and the new one drawn.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (currentPosition != position) {
                    currentPosition = position;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void bindViewsByRBKPlugin(View rootView) {
        btnClose = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        tvPoint = (TextView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
        listView = (ListView) rootView.findViewById(R.id.list_view);
        tvChange = rootView.findViewById(R.id.tv_change);
    }

    /**
     * Đổi mark sang data
     */
    public void changeMark2Data(final PrivilegeDataModel model) {
        // The confirmation text is assembled from string lookups around the package's mark and
        // name. Nothing is sent until the yes button is pressed.
        NDialogConfirm dialog = new NDialogConfirm(mActivity, ngun.fwxn(12123) + model.getMark()  + ngun.fwxn(12124) + model.getPackageName() + ngun.fwxn(12125), new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                mActivity.showProgressDialog(mActivity);

                // Sends only the token and the package name; the mark shown in the prompt is not
                // part of the request.
                NetWorkController.changeMarkToData(new ViettelCallback<SimpleResult>() {
                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {
                        // Skips all UI work once the dialog's context is unusable. Otherwise the
                        // progress dialog is dismissed, and the default error toast is shown only
                        // while the activity is not finishing.
                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                            return;
                        }
                        if(mActivity != null) {
                            mActivity.dismissProgressDialog();
                        }
                        if (null != mActivity && !mActivity.isFinishing()) {
                            mActivity.dismissProgressDialog();
                            mActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    }

                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                            return;
                        }
                        // A validated body dismisses progress and shows any server message, and
                        // only error code 0 triggers reloadData. A body that fails validation, or
                        // a null body, also dismisses progress, but the generic error toast is
                        // shown only for a null body.
                        if (response.body() != null && ResponseValidator.checkResponse(response.body(), mActivity)) {
                            mActivity.dismissProgressDialog();
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            if (response.body().getErrorCode() == 0) {
                                // reload lại số điểm
                                reloadData();
                            }
                        } else {
                            mActivity.dismissProgressDialog();
                            if (response.body() == null) {
                                mActivity.showToastShort(mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                            }
                        }
                    }
                }, mToken.getToken(), model.getPackageName());
            }
        });
        dialog.setTitle(ngun.fwxn(12126));
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The close button ids come from a different R class than the change button's, so each
        // comparison must use the same class as its binding.
        if (id == com.sellania.vietteldiscovery.R.id.btn_close) {
            dismiss();
        } else if (id == R.id.tv_change) {
            // đổi điểm
            if (currentPosition == -1) {
                Toast.makeText(mActivity, ngun.fwxn(12127), Toast.LENGTH_SHORT).show();
                return;
            }

            // currentPosition indexes the same list the adapter draws, so the selected row and the
            // package sent always match.
            changeMark2Data(listDataPrivilege.get(currentPosition));
        }
    }

    /**
     * These overloads bind from the window's decor view; the constructor uses the Dialog version.
     */
    public void bindViewsByRBKPlugin(Activity rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    /**
     * Fetches subscriber info and shows the new balance in the label. If the data payload is null,
     * it shows the server message, or the default error text when that message is empty. A missing
     * body, or an error code that checkToken rejects, shows the default error.
     */
    public void reloadData() {
        NetWorkController.getSubscriberInfo(new ViettelCallback<GetSubscriberInfoResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<GetSubscriberInfoResult> call) {
            }

            @Override
            public void onViettelSuccess(Call<GetSubscriberInfoResult> call, Response<GetSubscriberInfoResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                    return;
                }
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {

                    if (response.body().getData() != null) {
                        privilegeModel = response.body().getData();
                        tvPoint.setText(Utils.convertNumberToString(privilegeModel.getPointExchange()));
                    }else {
                        String str = response.body().getMessage();
                        str = TextUtils.isEmpty(str) ? mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : str;
                        Toast.makeText(mActivity, str, Toast.LENGTH_SHORT).show();
                    }
                }else {
                    ResponseValidator.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default, mActivity, 0);
                }
            }
        }, mToken.getToken());
    }
}
