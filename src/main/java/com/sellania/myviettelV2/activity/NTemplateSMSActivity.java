/*
 * Shows SMS templates grouped by category, lets the user pick one template and a set of contacts,
 * then hands both to the system SMS composer. initData loads the list from JSON cached in mPref
 * and calls the server only when that cache is empty. Each successful server response rewrites the
 * cache, and pull-to-refresh forces a server call. Tapping a template stores it in modelSelect and
 * reveals the contact button. Contacts return through onActivityResult with request code 1000 and
 * are merged into listSelected by number, which sendSMS joins with the chosen template's text.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.R;
import com.sellania.myviettel.listeners.OnRecycleViewClickListener;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.TemplateSMSAdapter;
import com.sellania.myviettelV2.model.CategorySMS;
import com.sellania.myviettelV2.model.GetListTemplateSMS;
import com.sellania.myviettelV2.model.TemplateSMS;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import runtime.ClassRegistry;

import retrofit2.Call;
import retrofit2.Response;

public class NTemplateSMSActivity extends NBaseActivity implements OnRecycleViewClickListener, View.OnClickListener, ExpandableListView.OnChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    public static final int REQ_CODE = 0;

    /**
     * Rebuilt by setData on every load; null until the first load finishes.
     */
    private Adapter adapter;
    /**
     * Contacts gathered across several picker results, kept unique by number; sendSMS reads it.
     */
    private List<ContactSync> listSelected;
    /**
     * Main-thread handler used only to stop the swipe spinner shortly after a refresh starts.
     */
    private Handler refreshHandler;

    //------------------view----------//
    View btnBack, imvContact, tvSend;
    TextView tvReceiver;

    ExpandableListView listView;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /*-----------------valiable-------------*/

    private ArrayList<CategorySMS> smsArrayList;
    private String receiver = "";
    TemplateSMSAdapter templateSMSAdapter;

    /**
     * Template the user last tapped; Adapter compares child contents against it to decide which
     * rows to highlight.
     */
    private TemplateSMS modelSelect = null;

    static {
        ClassRegistry.register(NTemplateSMSActivity.class, 41240, 41240);
    }

    /**
     * Fetches templates with the user's token. On success it stores the body as JSON under
     * "GetListTemplateSMS", so the next getDataFromServer skips the network, and then it rebuilds
     * the adapter.
     */
    private void callListSmsTemplate() {
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getTemplateSMS(mToken.getToken()).enqueue(new ViettelCallback<GetListTemplateSMS>(mActivity) {
            @Override
            public void onViettelSuccess(Call<GetListTemplateSMS> call, Response<GetListTemplateSMS> response) {
                // Stops before touching any views if the context is gone when the response
                // arrives.
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dismissProgressDialog();
                if (response.body() != null) {
                    mPref.putString("GetListTemplateSMS", GsonUtils.getToJson(response.body(), GetListTemplateSMS.class));
                    smsArrayList.clear();
                    smsArrayList = response.body().getData();
                    setData();
                }
            }

            @Override
            public void onViettelFailure(Call<GetListTemplateSMS> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * Cache-first load. The progress dialog shown here is dismissed right after cached data is
     * rendered, or else by the callbacks in callListSmsTemplate. Once a response is cached, only
     * onRefresh reaches the network.
     */
    private void getDataFromServer() {
        showProgressDialog(mActivity);
        String data = mPref.getString("GetListTemplateSMS", "");
        if (!StringUtils.isNullOrEmpty(data)) {
            GetListTemplateSMS result = GsonUtils.getFromJson(data, GetListTemplateSMS.class);
            smsArrayList.clear();
            smsArrayList = result.getData();
            setData();
            dismissProgressDialog();
        } else {
            callListSmsTemplate();
        }
    }

    private void implementListener() {
        btnBack.setOnClickListener(this);
        imvContact.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        tvReceiver.setOnClickListener(this);
        listView.setOnChildClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Must run after the views are bound, because it writes tvReceiver and, through setData, uses
     * refreshLayout and recyclerView. smsArrayList is created before getDataFromServer because
     * both load paths call clear on it.
     */
    private void initData() {
        refreshHandler = new Handler(Looper.getMainLooper());
        listSelected = new ArrayList<>();
        tvReceiver.setText(receiver);
        smsArrayList = new ArrayList<>();
        getDataFromServer();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTheme() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker launched from onClick with code 1000 is handled, and data must be
        // present whenever the result is not cancelled.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == 1000) {
                // The picker returns its selection as a JSON array of ContactSync in the "data"
                // extra.
                List<ContactSync> list_selected = GsonUtils.getFromJson(data.getStringExtra("data"), new TypeToken<List<ContactSync>>() {
                }.getType());
                if (listSelected.size() == 0) {
                    listSelected.addAll(list_selected);
                } else {
                    // Merge step: an incoming contact is appended only if no existing entry has an
                    // equal number. For example, existing [A:0901] plus incoming [A:0901, B:0902]
                    // gives [A, B].
                    for (ContactSync model : list_selected) {
                        boolean isadd = false;
                        for (ContactSync old : listSelected) {
                            if (model.getNumber().equals(old.getNumber())) {
                                isadd = true;
                            }
                        }
                        if (!isadd) {
                            listSelected.add(model);
                        }
                    }
                }

                // The label names up to two contacts, then counts the rest: with five contacts it
                // shows the first two names followed by ",..+3".
                if (listSelected.size() > 0) {
                    tvSend.setVisibility(View.VISIBLE);
                    if (listSelected.size() == 1) {
                        tvReceiver.setText("T\u1edbi: " + listSelected.get(0).getName());
                    } else if (listSelected.size() == 2) {
                        tvReceiver.setText("Tới: " + listSelected.get(0).getName() + ", " + listSelected.get(1).getName());
                    } else {
                        tvReceiver.setText("Tới: " + listSelected.get(0).getName() + ", " + listSelected.get(1).getName() + ",..+" + (listSelected.size() - 2) + " người khác");
                    }
                } else {
                    tvSend.setVisibility(View.GONE);
                }

            }
        }
    }


    /**
     * Called by Adapter when a template row is tapped. The full rebind repaints every category, so
     * only rows matching the new selection keep the highlight.
     */
    @Override
    public void onItemClickListener(Object position) {
        if (position != null && position instanceof TemplateSMS) {
            imvContact.setVisibility(View.VISIBLE);
            modelSelect = (TemplateSMS) position;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning false keeps the expandable list's default child handling; templates are
        // actually chosen through the RecyclerView adapter.
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btBack) {
            onBackPressed();
        } else if (id == R.id.imvContact) {
            Intent i = new Intent(mActivity, MultiSMSActivity.class);
            mActivity.startActivityForResult(i, 1000);
        } else if (id == R.id.tvSend) {
            sendSMS();
        }
    }

    /**
     * Joins the numbers with "; " and skips any number already found as a substring of the string
     * built so far. For example, 0901 and 0902 give "0901; 0902", and a repeated 0901 is skipped.
     */
    private void sendSMS() {
        String number = "";
        for (int i = 0; i < listSelected.size(); i++) {
            if (number.indexOf(listSelected.get(i).getNumber()) < 0) {
                if (i == 0) {
                    number = number + listSelected.get(i).getNumber();
                } else {
                    number = number + "; " + listSelected.get(i).getNumber();
                }
            }
        }
        // Opens the composer through the mms-sms MIME type, with the recipients in "address" and
        // the template text in "sms_body". modelSelect must already be set.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("address", number);
        intent.putExtra("sms_body", modelSelect.getContent());
        intent.setType("vnd.android-dir/mms-sms");
        mActivity.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_activity_template_sms);
        mActivity = this;
        mToken = UserModel.loadData(this);
        // Binding must come before setLayoutManager and initData, which both use the bound views.
        bindViewsByRBKPlugin(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        initData();
        implementListener();
    }

    /**
     * Looks up each view this screen uses by id under the given root; the Activity and Dialog
     * overloads pass their window's decor view.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.btnBack = (View) view.findViewById(R.id.btBack);
        this.imvContact = (View) view.findViewById(R.id.imvContact);
        this.tvSend = (View) view.findViewById(R.id.tvSend);
        this.tvReceiver = (TextView) view.findViewById(R.id.tvReceiver);
        this.listView = (ExpandableListView) view.findViewById(R.id.stickHeaderListView);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Forces a network reload that bypasses the cache. The spinner is cleared after 200 ms, and
     * the progress dialog stays up until the callback dismisses it.
     */
    @Override
    public void onRefresh() {
        if (refreshLayout == null) {
            return;
        }
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 200);
        showProgressDialog(mActivity);
        callListSmsTemplate();
    }


    /**
     * Once data exists swipe-to-refresh is disabled, so pull-to-refresh is only reachable while
     * the list is empty.
     */
    private void setData() {
        if (smsArrayList.size() > 0) {
            refreshLayout.setEnabled(false);
        } else {
            refreshLayout.setEnabled(true);
        }
        adapter = new Adapter(smsArrayList);
        adapter.setOnRecycleViewClickListener(this);
        recyclerView.setAdapter(adapter);
    }


    /**
     * One row per category. Each row inflates its templates as child views inside smsLayoutRoot,
     * and tapping the header shows or hides them.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> implements View.OnClickListener {

        private OnRecycleViewClickListener onRecycleViewClickListener;

        public void setOnRecycleViewClickListener(OnRecycleViewClickListener onRecycleViewClickListener) {
            this.onRecycleViewClickListener = onRecycleViewClickListener;
        }

        private List<CategorySMS> filteredData;

        public Adapter(List<CategorySMS> itemList) {
            this.filteredData = itemList;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_template_sms, parent, false);
            view.setOnClickListener(this);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CategorySMS model = filteredData.get(position);

            holder.text.setText(model.getCategory());
            holder.tvNumber.setText("" + model.getTemplates().size());

            //-------- add child
            holder.smsLayoutRoot.removeAllViews();
            for (int i = 0; i < model.getTemplates().size(); i++) {
                TemplateSMS child = (TemplateSMS) model.getTemplates().get(i);
                View customView = LayoutInflater.from(mActivity).inflate(R.layout.child_template_sms, null);
                ViewHolderChild holderChild = new ViewHolderChild();
                holderChild.title = customView.findViewById(R.id.tvName);
                holderChild.imvSelect = customView.findViewById(R.id.imvSelect);
                holderChild.layoutContent = customView.findViewById(R.id.layoutContent);
                holderChild.title.setText(child.getContent());
                holder.smsLayoutRoot.addView(customView);
                // Selection is matched by content text, so templates with identical text all
                // appear selected.
                if (modelSelect != null && modelSelect.getContent().equals(child.getContent())) {
                    holderChild.imvSelect.setImageResource(R.drawable.deal_tick_focus);
                    holderChild.layoutContent.setBackgroundColor(getResources().getColor(com.sellania.vietteldiscovery.R.color.green));
                } else {
                    holderChild.imvSelect.setImageResource(R.drawable.deal_tick);
                    holderChild.layoutContent.setBackgroundColor(getResources().getColor(com.prisator.R.color.transparent));
                }
                customView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Highlights the tapped row at once. onItemClickListener then calls
                        // notifyDataSetChanged, which repaints all rows against the new
                        // modelSelect.
                        holderChild.layoutContent.setBackgroundColor(getResources().getColor(com.sellania.vietteldiscovery.R.color.green));
                        if (onRecycleViewClickListener != null) {
                            onRecycleViewClickListener.onItemClickListener(child);
                        }
                    }
                });
            }
            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isShown is also false when an ancestor is hidden, in which case this branch
                    // makes the list visible.
                    if (holder.smsLayoutRoot.isShown()) {
                        holder.smsLayoutRoot.setVisibility(View.GONE);
                    } else {
                        holder.smsLayoutRoot.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return filteredData.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView text, tvNumber;
            View layoutContent;
            LinearLayout smsLayoutRoot;

            public ViewHolder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.tvNameGroup);
                tvNumber = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tvNumberService);
                layoutContent = itemView.findViewById(com.obritec.sdk.R.id.layout_content);
                smsLayoutRoot = itemView.findViewById(R.id.layoutRoot);
            }
        }

        public class ViewHolderChild {
            ImageView imvSelect;
            TextView title;
            LinearLayout layoutContent;
        }

        @Override
        public void onClick(View v) {
            if (v != null) {
                v.getTag();
            }
        }

    }
}
