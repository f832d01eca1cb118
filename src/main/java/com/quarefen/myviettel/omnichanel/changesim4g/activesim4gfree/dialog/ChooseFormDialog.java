/*
 * Shows a full-screen, non-cancelable list of saved customer info templates read from Realm and
 * hands the one the user taps to a FillTemListener. The constructor stores the activity, type and
 * listener before initUI, because initUI reads mType to pick the query and the filter. Rows are
 * detached copies of the Realm objects, so the listener receives plain objects. Tapping a row
 * reports it and closes the dialog. When the query, or the type 11 filter, yields nothing, a
 * no-data text replaces the list.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.FillTemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter.InfoTemNewAdapter;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.vietteldiscovery.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ChooseFormDialog extends Dialog {
    private Activity activity;
    private FillTemListener fillTemListener;
    ImageView imgBack;
    RecyclerView recyclerTemplate;
    TextView tvNoData;
    /**
     * Order type. STATIONARY narrows the Realm query to that type, 11 adds the ID card filter, and
     * other values list all templates.
     */
    private int mType;

    public ChooseFormDialog(@NonNull Activity activity, int type, FillTemListener listener) {
        super(activity);
        this.activity = activity;
        this.mType = type;
        this.fillTemListener = listener;

        initUI();
        // setCancelable(false) blocks the default back handling, so this listener restores dismiss
        // on back. It returns true for every key, marking each key event handled.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
            }
            return true;
        });
    }

    private void initUI() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.dialog_choose_form_info);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Binding has to follow setContentView, because the views are looked up in the dialog
        // window's decor view.
        bindViewsByRBKPlugin(this);
        imgBack.setOnClickListener(view -> dismiss());
        RealmResults<CustomerInfoModel> models;
        // For STATIONARY the query is filtered by type; for every other type all stored templates
        // are loaded.
        if (mType == Constant.OrderType.STATIONARY.getValue()) {
            models = RealmController.with(activity).getCustomerInfoModels(mType);
        } else {
            models = RealmController.with(activity).getCustomerInfoModels();
        }
        recyclerTemplate.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        if (models.isEmpty()) {
            recyclerTemplate.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            recyclerTemplate.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            List<CustomerInfoModel> listConvert = new ArrayList<>();
            // copyFromRealm builds unmanaged copies, so the list and the items passed to the
            // listener no longer track live Realm data.
            Realm realm = RealmController.with(getOwnerActivity()).getRealm();
            // Type 11 only lists templates that carry an ID card number
            for (CustomerInfoModel customerInfoModel : models) {
                if (mType == 11) {
                    if (customerInfoModel.getCmt() != null) {
                        listConvert.add(realm.copyFromRealm(customerInfoModel));
                    }
                } else {
                    listConvert.add(realm.copyFromRealm(customerInfoModel));
                }
            }
            // With type 11, templates may exist while none carries an ID card number. The method
            // then shows the no-data text and returns before any adapter is set.
            if (mType == 11) {
                if (listConvert.size() == 0) {
                    recyclerTemplate.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    return;
                }
            }
            InfoTemNewAdapter infoTemAdapter = new InfoTemNewAdapter(getOwnerActivity(), listConvert) {
                @Override
                public void onBindViewHolder(InfoTemNewAdapter.ViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    // The handler uses the position captured at bind time to pick the item from
                    // listConvert, then closes the dialog whether or not a listener is set.
                    holder.itemView.setOnClickListener(v -> {
                        if (ChooseFormDialog.this.fillTemListener != null) {
                            ChooseFormDialog.this.fillTemListener.clickTemChoose(listConvert.get(position));

                        }
                        ChooseFormDialog.this.dismiss();
                    });
                }
            };

            recyclerTemplate.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerTemplate.setItemAnimator(null);
            recyclerTemplate.setAdapter(infoTemAdapter);
        }

    }

    /**
     * Looks up the back icon, list and no-data text under the given view. The Activity and Dialog
     * overloads below pass their window's decor view here.
     */
    public void bindViewsByRBKPlugin(View view) {
        imgBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_back);
        recyclerTemplate = (RecyclerView) view.findViewById(R.id.recycler_template);
        tvNoData = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_nodata);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
