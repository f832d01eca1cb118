/*
 * Shows a dialog listing services grouped under six fixed category headers, spread over two tabs:
 * the first tab lists every service, and the second lists only services whose getTypeXNTVBH is
 * non-empty. setData must run before the dialog's view is created, because initData reads the
 * stored service list while onCreateView is running. onCreateView binds the views, builds the
 * two-page pager, then sorts the services into per-category groups and drops categories left
 * empty. Typing in the search box rebuilds both adapters from filtered copies after a pause.
 * Cancel restores adapters built from the unfiltered groups. Each page is a StickFragment that
 * shows its adapter and opens a detail dialog on item click.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.adapter.ServiceTuVanAdapter;
import com.sellania.myviettelV2.model.GetAllServiceResult.TitleModel;
import com.sellania.myviettelV2.model.ListServiceModel;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NCusServiceDialog extends DialogFragment implements View.OnClickListener, TextWatcher {
    BaseActivity mActivity;
    View btnBackCusServiceDialog;
    View btnSearchNCusServiceDialog;
    View layoutHeaderNCusServiceDialog;
    View layoutSearchNCusServiceDialog;
    EditText edtSearch;
    View tvCancelNCusServiceDialog;
    TextView tvHeader;
    ViewPager viewPager;
    TabLayout tabLayout;

    /**
     * adapter feeds the first tab and adapter2 the second; both are replaced with new instances on
     * every search or cancel rather than updated in place.
     */
    ServiceTuVanAdapter adapter;
    ServiceTuVanAdapter adapter2;
    /**
     * listServiceModels and listTitles are parallel lists: group i holds the services of title i,
     * so any removal must be done at the same index in both, as initData does.
     */
    ArrayList<ListServiceModel> listServiceModels = new ArrayList<>();
    ArrayList<TitleModel> listTitles = new ArrayList<>();
    /**
     * Scratch lists for search results, cleared and refilled on each search; they keep the same
     * index pairing as the unfiltered lists.
     */
    ArrayList<ListServiceModel> listServiceModelSearch = new ArrayList<>();
    ArrayList<TitleModel> listServiceTitleSearch = new ArrayList<>();
    /**
     * Assigned only by setData; initData iterates it, so it must be set before the view is
     * created.
     */
    ArrayList<ServiceModel> listAllService;
    ArrayList<ListServiceModel> listServiceModels2 = new ArrayList<>();
    ArrayList<TitleModel> listTitles2 = new ArrayList<>();
    ArrayList<ListServiceModel> listServiceModelSearch2 = new ArrayList<>();
    ArrayList<TitleModel> listServiceTitleSearch2 = new ArrayList<>();
    String isdn;
    UserModel mToken;
    /**
     * Created lazily by the pager's getItem and null until then, which is why every adapter push
     * checks them for null first.
     */
    StickFragment fragment1;
    StickFragment fragment2;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window animation style is applied here because the dialog's window exists by this
        // point.
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
    }

    /**
     * A single pager page holding a sticky-header list. The adapter may arrive before or after the
     * view exists, so setAdapter and onCreateView each attach it if the other side is already
     * present.
     */
    public static class StickFragment extends Fragment implements AdapterView.OnItemClickListener{
        StickyListHeadersListView listView;
        BaseActivity mActivity;
        ServiceTuVanAdapter adapter;
        public StickFragment() {

        }
        String isdn;
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            mActivity = (BaseActivity) getActivity();
            View root = inflater.inflate(R.layout.n_fragment_stick_heder_view,container,false);
            listView = root.findViewById(R.id.list_view);
            listView.setOnItemClickListener(this);
            // Attaches an adapter that setAdapter received before the list view was inflated.
            if (adapter != null)
                listView.setAdapter(adapter);
            return root;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Rows whose name contains this marker text open no detail dialog, but they still
            // trigger the click lockout below.
            if (!adapter.getListTuVanService().get(position).getName().contains("XEM TOÀN BỘ DỊCH VỤ")){
                NDetailCusServiceDialog dialog = new NDetailCusServiceDialog();
                // Passes the page's current titles and groups, so during a search the detail
                // dialog receives the filtered lists, not the full ones.
                dialog.setData(adapter.getListServiceTitle(),adapter.getListServiceModels(),adapter.getListTuVanService().get(position),isdn);
                dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.show(mActivity.getSupportFragmentManager(),"DetailService");
            }
            // Block repeated clicks for a short time
            listView.setOnItemClickListener(null);
            // The Handler is created on the UI thread that delivers the click, so the listener is
            // restored on that thread after 500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.setOnItemClickListener(StickFragment.this);
                }
            },500);
        }

        /**
         * Can be called repeatedly; each search or cancel swaps in a fresh adapter this way.
         */
        public void setAdapter(ServiceTuVanAdapter adapter){
            this.adapter = adapter;
            if (listView != null)
                listView.setAdapter(adapter);
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before initUI wires them, and initData runs last so
        // that it can push adapters to any page the pager has already created. Pages created later
        // get their adapter from getItem.
        mActivity = (BaseActivity) getActivity();
        mToken = UserModel.loadData(mActivity);
        View view = inflater.inflate(R.layout.n_dialog_cus_service, container, false);
        bindViewsByRBKPlugin(view);
        initUI();
        initData();
        return view;
    }

    private void initData() {
        // Six fixed categories, each keyed by a type string that is compared with
        // ServiceModel.getType. The adding order is the display order, and the same TitleModel
        // objects are shared by both title lists.
        TitleModel titleModel1 = new TitleModel();
        titleModel1.setName("DỊCH VỤ DI ĐỘNG");
        titleModel1.setType("1");
        listTitles.add(titleModel1);
        listTitles2.add(titleModel1);
        TitleModel titleModel2 = new TitleModel();
        titleModel2.setName("DỊCH VỤ MỚI");
        titleModel2.setType("0");
        listTitles.add(titleModel2);
        listTitles2.add(titleModel2);
        TitleModel titleModel3 = new TitleModel();
        titleModel3.setName("DỊCH VỤ VAS");
        titleModel3.setType("2");
        listTitles.add(titleModel3);
        listTitles2.add(titleModel3);
        TitleModel titleModel4 = new TitleModel();
        titleModel4.setName("DỊCH VỤ MEDIA");
        titleModel4.setType("3");
        listTitles.add(titleModel4);
        listTitles2.add(titleModel4);
        TitleModel titleModel5 = new TitleModel();
        titleModel5.setName("DỊCH VỤ CỐ ĐỊNH & FTTH");
        titleModel5.setType("4");
        listTitles.add(titleModel5);
        listTitles2.add(titleModel5);
        TitleModel titleModel6 = new TitleModel();
        titleModel6.setName("DỊCH VỤ GIẢI PHÁP");
        titleModel6.setType("5");
        listTitles.add(titleModel6);
        listTitles2.add(titleModel6);
        // One empty group per title, so that group index i pairs with title index i in both tabs.
        for (int i = 0; i < listTitles.size(); i++) {
            ListServiceModel listServiceModel = new ListServiceModel(new ArrayList<>());
            ListServiceModel listServiceModel2 = new ListServiceModel(new ArrayList<>());
            listServiceModels.add(listServiceModel);
            listServiceModels2.add(listServiceModel2);
        }
        // Each service goes into the first title whose type equals its own; a service whose type
        // matches no title is left out. For example, a service of type "2" lands in group 2 of the
        // first tab, and also in group 2 of the second tab if its getTypeXNTVBH is non-empty.
        for (ServiceModel serviceModel : listAllService) {
            for (int index = 0; index < listTitles.size(); index++) {
                if (serviceModel.getType().equals(listTitles.get(index).getType())) {
                    listServiceModels.get(index).getListService().add(serviceModel);
                    if (!TextUtils.isEmpty(serviceModel.getTypeXNTVBH()))
                        listServiceModels2.get(index).getListService().add(serviceModel);
                    break;
                }
            }
        }
        // After a removal, index-- re-checks the element that shifted into the slot. Example: with
        // group sizes [3,0,0,5], index 1 is removed, the loop returns to 1, finds the former group
        // 2 also empty and removes it, leaving [3,5].
        for (int index = 0; index < listTitles.size(); index++) {
            if (listServiceModels.get(index).getListService().size() == 0) {
                listServiceModels.remove(index);
                listTitles.remove(index);
                index--;
            }
        }
        for (int index = 0; index < listTitles2.size(); index++) {
            if (listServiceModels2.get(index).getListService().size() == 0) {
                listServiceModels2.remove(index);
                listTitles2.remove(index);
                index--;
            }
        }
        // Adapters are built from the trimmed lists, so they show only non-empty categories.
        adapter = new ServiceTuVanAdapter(mActivity, listTitles, listServiceModels,isdn);
        adapter2 = new ServiceTuVanAdapter(mActivity, listTitles2, listServiceModels2,isdn);
        if (fragment1 != null)
            fragment1.setAdapter(adapter);
        if (fragment2 != null)
            fragment2.setAdapter(adapter2);
    }

    private void initUI() {
        btnBackCusServiceDialog.setOnClickListener(this);
        btnSearchNCusServiceDialog.setOnClickListener(this);
        tvCancelNCusServiceDialog.setOnClickListener(this);
        edtSearch.addTextChangedListener(this);
        // Two fixed pages. getItem reuses an existing fragment and refreshes its isdn and its
        // current adapter each time the pager asks for it.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "TẤT CẢ";
                    case 1:
                        return "THI ĐUA";
                    default:
                        return "";
                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // Page 0 shows the full list and page 1 shows the filtered list; the page order
                // must match getPageTitle.
                switch (position) {
                    case 0:
                        if (fragment1 == null)
                            fragment1 = new StickFragment();
                        fragment1.setIsdn(isdn);
                        fragment1.setAdapter(adapter);
                        return fragment1;
                    case 1:
                        if (fragment2 == null)
                            fragment2 = new StickFragment();
                        fragment2.setIsdn(isdn);
                        fragment2.setAdapter(adapter2);
                        return fragment2;
                    default:
                        return null;
                }
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        // Back dismisses the dialog. Search swaps the header for the search bar. Cancel swaps back
        // and restores adapters built from the unfiltered lists, undoing any search results.
        int id = v.getId();
        if (id == R.id.btn_back) {
            dismiss();
        } else if (id == com.sellania.vietteldiscovery.R.id.btn_search) {
            gotoSearchNCusServiceDialog();
        } else if (id == R.id.tv_cancel) {
            gotoHeaderNCusServiceDialog();
            // The search text is not cleared here, so a later edit to the box can start the
            // debounce timer again.
            adapter = new ServiceTuVanAdapter(mActivity, listTitles, listServiceModels,isdn);
            adapter2 = new ServiceTuVanAdapter(mActivity, listTitles2, listServiceModels2,isdn);
            if (fragment1 != null)
                fragment1.setAdapter(adapter);
            if (fragment2 != null)
                fragment2.setAdapter(adapter2);
        }
    }

    /**
     * The header is hidden only when its exit animation ends, while the search bar is made visible
     * right away. This lets both animations play at once, and the keyboard is opened for the
     * search field.
     */
    private void gotoSearchNCusServiceDialog() {
        Animation animationOut = AnimationUtils.loadAnimation(mActivity, R.anim.push_right_out);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutHeaderNCusServiceDialog.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutHeaderNCusServiceDialog.startAnimation(animationOut);
        layoutSearchNCusServiceDialog.setVisibility(View.VISIBLE);
        layoutSearchNCusServiceDialog.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.push_left_in));
        Utils.showKeyboard(mActivity, edtSearch);
    }

    /**
     * Mirror of gotoSearchNCusServiceDialog: the search bar is hidden after it slides out, the
     * header slides back in, and the keyboard is closed.
     */
    private void gotoHeaderNCusServiceDialog() {
        Animation animationOut = AnimationUtils.loadAnimation(mActivity, R.anim.push_left_out);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutSearchNCusServiceDialog.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutSearchNCusServiceDialog.startAnimation(animationOut);
        layoutHeaderNCusServiceDialog.setVisibility(View.VISIBLE);
        layoutHeaderNCusServiceDialog.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.push_right_in));
        Utils.hideSoftKeyboard(mActivity, edtSearch);

    }
    /**
     * Single timer reused across edits to debounce the search.
     */
    CountDownTimer cusServiceDownTimer;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Debounce: search only after typing pauses
        if (cusServiceDownTimer == null) {
            // Created on the first edit only. onFinish reads the field's current text rather than
            // the Editable passed in, so it always searches the latest text.
            cusServiceDownTimer = new CountDownTimer(700, 700) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    searchNCusServiceDilog(edtSearch.getText().toString());
                }
            }.start();
        } else {
            // Cancel plus start restarts the full 700 ms, so the search runs only 700 ms after the
            // last keystroke.
            cusServiceDownTimer.cancel();
            cusServiceDownTimer.start();
        }
    }

    public void searchNCusServiceDilog(String textSearch) {
        // Empty input returns early and leaves the current adapters as they are.
        if (TextUtils.isEmpty(textSearch))
            return;
        listServiceTitleSearch.clear();
        listServiceModelSearch.clear();
        listServiceTitleSearch2.clear();
        listServiceModelSearch2.clear();
        // The same conversion is applied to the service names and keywords below, so that both
        // sides are compared in one form.
        textSearch = Utils.convertStringUTF8(textSearch);
        // Each pair of spaces becomes one, then one leading and one trailing space are cut.
        // Example: " ab  cd " becomes " ab cd ", then "ab cd ", then "ab cd", which splits into
        // tokens "ab" and "cd".
        textSearch=textSearch.replaceAll("  "," ");
        if(textSearch.charAt(0)==' ') textSearch=textSearch.substring(1);
        if(TextUtils.isEmpty(textSearch)) return;
        if(textSearch.charAt(textSearch.length() - 1)==' ')  textSearch= textSearch.substring(0, textSearch.length() - 1);
        if(TextUtils.isEmpty(textSearch)) return;
        // A service matches if its name or its keywords contain any one token; the tokens are
        // ORed, not required together.
        String[] listText = textSearch.split(" ");
        // Both result title lists start as copies of the first tab's titles, because the second
        // tab's results are drawn from the first tab's groups below, and this keeps the indices
        // aligned until empty groups are pruned.
        for (int index = 0; index < listTitles.size(); index++) {
            listServiceTitleSearch.add(listTitles.get(index));
            listServiceTitleSearch2.add(listTitles.get(index));
        }
        for (ListServiceModel listServiceModel : listServiceModels) {
            ArrayList<ServiceModel> listService = new ArrayList<ServiceModel>();
            ArrayList<ServiceModel> listService2 = new ArrayList<ServiceModel>();
            for (ServiceModel serviceModel : listServiceModel.getListService()) {
                // The name is checked first; on a hit, continue skips the keyword check, so a
                // service is added at most once.
                String serviceName = Utils.convertStringUTF8(serviceModel.getName());
                boolean check = false;
                for (int index = 0; index < listText.length; index++){
                    if (serviceName.contains(listText[index])) {
                        check = true;
                        break;
                    }
                }
                if (check){
                    listService.add(serviceModel);
                    if (!TextUtils.isEmpty(serviceModel.getTypeXNTVBH()))
                        listService2.add(serviceModel);
                    continue;
                }
                // Keywords are checked only when the name did not match, and break stops after the
                // first hit to avoid duplicates.
                String keyWord = Utils.convertStringUTF8(serviceModel.getKeywords());
                for (int index = 0; index < listText.length; index++) {
                    if (keyWord.contains(listText[index])) {
                        listService.add(serviceModel);
                        if (!TextUtils.isEmpty(serviceModel.getTypeXNTVBH()))
                            listService2.add(serviceModel);
                        break;
                    }
                }
            }
            // A result group is added for every source group, even an empty one, so it stays
            // index-aligned with the copied titles until pruning.
            listServiceModelSearch.add(new ListServiceModel(listService));
            listServiceModelSearch2.add(new ListServiceModel(listService2));
        }
        // The same backward-stepping removal as in initData, applied to each tab's results.
        for (int index = 0; index < listServiceModelSearch.size(); index++) {
            if (listServiceModelSearch.get(index).getListService().size() == 0){
                listServiceModelSearch.remove(index);
                listServiceTitleSearch.remove(index);
                index--;
            }
        }
        for (int index = 0; index < listServiceModelSearch2.size(); index++) {
            if (listServiceModelSearch2.get(index).getListService().size() == 0){
                listServiceModelSearch2.remove(index);
                listServiceTitleSearch2.remove(index);
                index--;
            }
        }
        // New adapters wrap the result lists; a cancel later rebuilds them from the unfiltered
        // lists.
        adapter = new ServiceTuVanAdapter(mActivity, listServiceTitleSearch, listServiceModelSearch,isdn);
        adapter2 = new ServiceTuVanAdapter(mActivity, listServiceTitleSearch2, listServiceModelSearch2,isdn);
        if (fragment1 != null)
            fragment1.setAdapter(adapter);
        if (fragment2 != null)
            fragment2.setAdapter(adapter2);
    }


    /**
     * Keeps a reference to the caller's list rather than a copy; it must be called before the
     * dialog is shown.
     */
    public void setData(ArrayList<ServiceModel> serviceModels, String isdn) {
        this.listAllService = serviceModels;
        this.isdn = isdn;
    }

    /**
     * Looks up every view from the inflated root, with btn_search resolved from the other R class.
     */
    public void bindViewsByRBKPlugin(View baseView) {
        this.btnBackCusServiceDialog = baseView.findViewById(R.id.btn_back);
        this.btnSearchNCusServiceDialog = baseView.findViewById(com.sellania.vietteldiscovery.R.id.btn_search);
        this.layoutHeaderNCusServiceDialog = baseView.findViewById(R.id.layout_header);
        this.layoutSearchNCusServiceDialog = baseView.findViewById(R.id.layout_search);
        this.edtSearch = baseView.findViewById(R.id.edt_search);
        this.tvCancelNCusServiceDialog = baseView.findViewById(R.id.tv_cancel);
        this.tvHeader = baseView.findViewById(R.id.tv_header);
        this.tabLayout = baseView.findViewById(R.id.tab_layout);
        this.viewPager = baseView.findViewById(R.id.view_pager);
    }

    /**
     * Delegates to the View overload using the window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity baseView) {
        bindViewsByRBKPlugin(baseView.getWindow().getDecorView());
    }

    /**
     * Same delegation for a Dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog baseView) {
        bindViewsByRBKPlugin(baseView.getWindow().getDecorView());
    }
}
