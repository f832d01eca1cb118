/*
 * Searches the service list held by the main activity's home fragment as the user types, and shows
 * the results on two pager tabs inside a full-screen dialog. Each text change restarts a 500 ms
 * timer. When the timer finishes, searchInListContent removes Vietnamese diacritics from the query
 * and the service names, uppercases both, scores each service, and sorts the matches by
 * getDoUuTien in descending order. The second tab lists every match. The first tab lists only
 * matches with a non-null type, below a fixed first row that opens a consultation dialog.
 * onCreateView binds the views before calling initView, because initView attaches listeners to
 * those bound views.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.NSearchServiceAdapter;
import com.sellania.myviettelV2.dialog.NDetailServiceSearchDialog;
import com.sellania.myviettelV2.dialog.NTuVanStartDialog;
import com.sellania.myviettelV2.util.Utils;

import app.strings.ngun;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NFragmentSearchService extends DialogFragment implements View.OnClickListener, TextWatcher {

    View btnClear;

    View btnDestroy;

    EditText edSearch;

    TabLayout tabLayout;

    ViewPager viewPager;

    ListView listViewAll;

    ListView listViewMobile;

    BaseActivity mActivity;


    private ArrayList<ServiceModel> listSearchAll;

    private ArrayList<ServiceModel> listSearchMobile;


    /**
     * Maps each accented Vietnamese vowel and Đ/đ to its plain uppercase base letter, and
     * uppercases any other character, so 'ư' becomes 'U' and 'b' becomes 'B'.
     */
    public static char convertCharUTF8(char c) {
        String s = Character.toString(c);
        if ("ĂẮẶẰÂẤẦẬăắằặâấầậÁÀẠáàạẲẴẳẵẨẪẩẫẢÃảã".contains(s))
            return 'A';
        if ("ÚÙỤúùụƯỨỪỰưứừựỦŨủũỬỮửữ".contains(s))
            return 'U';
        if ("íìịÍÌỊỈĨỉĩ".contains(s))
            return 'I';
        if ("éèẹÉÈẸÊẾỀỆêếềệẺẼẻẽỂỄểễ".contains(s))
            return 'E';
        if ("ÓÒỌóòọÔỐỒỘôốồộƠỚỜỢơớờợỎÕỏõỔỖổỗỞỠởỡ".contains(s))
            return 'O';
        if ("Đđ".contains(s))
            return 'D';
        if ("ÝỲỴýỳỵỶỸỷỹ".contains(s))
            return 'Y';
        else
            return Character.toUpperCase(c);
    }

    /**
     * Converts one character at a time, so the result has the same length as the input; "Gói cước"
     * becomes "GOI CUOC".
     */
    public static String convertStringUTF8(String str) {
        String s = "";
        for (int i = 0; i < str.length(); i++) {
            s += convertCharUTF8(str.charAt(i));
        }
        return s;
    }


    /**
     * Both overloads search the window's decor view, so they find the same views as the View
     * overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }


    public void bindViewsByRBKPlugin(View view) {
        edSearch = (EditText) view.findViewById(com.alnenor.flight.R.id.edtSearch);
        btnClear = (View) view.findViewById(com.sellania.vietteldiscovery.R.id.btnClear);
        btnDestroy = (View) view.findViewById(com.sellania.vietteldiscovery.R.id.btnDestroy);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
    }


    private void setListener() {
        btnClear.setOnClickListener(this);
        btnDestroy.setOnClickListener(this);
        edSearch.addTextChangedListener(this);
    }

    /**
     * Creates both tab lists in code rather than from the layout. Before the first search, the
     * all-services tab shows the full service list and the mobile tab shows only its consultation
     * row, because listSearchMobile is still null.
     */
    public void initView() {
        listViewMobile = new ListView(getContext());
        listViewAll = new ListView(getContext());
        listSearchAll = new ArrayList<>();
        setListener();
        listViewAll.setOnItemClickListener((parent, view, position, id) -> {
            NDetailServiceSearchDialog dialog = new NDetailServiceSearchDialog();
            dialog.setData(listSearchAll, position, "Kết quả cho \"" + edSearch.getText().toString() + "\"");
            dialog.setStyle(android.app.DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.show(getChildFragmentManager(), "DetailService");
            Utils.hideSoftKeyboard(getActivity());

        });

        // Row 0 of the mobile tab is the fixed consultation row, so result rows are shifted down
        // by one.
        listViewMobile.setOnItemClickListener((parent, view, position, id) -> {

            if (position > 0) {
                NDetailServiceSearchDialog dialog = new NDetailServiceSearchDialog();
                // Subtracts one from the position so it indexes listSearchMobile, whose first
                // element sits in adapter row 1.
                dialog.setData(listSearchMobile, position - 1, ngun.fwxn(2486) + edSearch.getText().toString() + ngun.fwxn(2487));
                dialog.setStyle(android.app.DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.show(getChildFragmentManager(), ngun.fwxn(2488));
                Utils.hideSoftKeyboard(getActivity());
            } else {
                new NTuVanStartDialog(mActivity).show();
            }

        });

        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "DỊCH VỤ DI ĐỘNG";
                } else {
                    return "TẤT CẢ DỊCH VỤ";
                }
            }

            // Adds the prebuilt list view for the requested page to the pager and returns it as
            // the page key; isViewFromObject then matches the page by identity.
            @Override
            public Object instantiateItem(View container, int position) {
                if (position == 0) {
                    ViewGroup.LayoutParams viewpagerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    ((ViewPager) container).addView(listViewMobile, viewpagerLayoutParams);
                    return listViewMobile;
                } else {
                    ViewGroup.LayoutParams viewpagerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    ((ViewPager) container).addView(listViewAll, viewpagerLayoutParams);
                    return listViewAll;
                }
            }
        };

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Opens on the all-services tab, index 1, with no scroll animation.
        viewPager.setCurrentItem(1, false);

        listViewMobile.setAdapter(adapterMobile);

        // Without a main activity instance or home fragment, the all-services tab gets no adapter
        // until the first search sets one.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            listSearchAll.addAll(NMainActivity.getInstance().fragmentHome.getListAllService());
            NSearchServiceAdapter adapter = new NSearchServiceAdapter(getContext(), NMainActivity.getInstance().fragmentHome.getListAllService());
            listViewAll.setAdapter(adapter);
        }
    }

    //Hàm tìm kiếm khi gõ vào ô tra cứu, sắp xếp kết quả theo mức độ khớp
    private void searchInListContent(String searchSrr) {
        // Bỏ dấu tiếng Việt và viết hoa chuỗi tìm kiếm
        searchSrr = convertStringUTF8(searchSrr);
        // Collapses runs of spaces so split yields no empty tokens between words. A leading space
        // still yields an empty first token, which the length check at the word loop skips: "
        // data" splits into "" and "DATA".
        while (searchSrr.contains("  "))
            searchSrr = searchSrr.replaceAll("  ", " ");
        String[] exL = searchSrr.split(" ");
        if (listSearchAll == null)
            listSearchAll = new ArrayList<>();
        else
            listSearchAll.clear();
        if (listSearchMobile == null)
            listSearchMobile = new ArrayList<>();
        else
            listSearchMobile.clear();

        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            for (ServiceModel item : NMainActivity.getInstance().fragmentHome.getListAllService()) {
                String nName = convertStringUTF8(item.getName());
                //Tinh muc do khop cua ten dich vu voi chuoi tim kiem
                int matchingLevel = 0;
                // A name containing the whole query scores the word count plus one, which ranks it
                // above any partial match. For the query "goi cuoc data", "Gói cước Data 4G"
                // scores 4, while "Gói Data" scores 2 because only GOI and DATA are found.
                if (nName.contains(searchSrr))
                    matchingLevel = exL.length + 1;
                else {
                    for (int i = 0; i < exL.length; i++) {
                        if (exL[i].length() > 0 && nName.contains(exL[i]))
                            matchingLevel += 1;
                    }
                }
                // A service is kept only if at least one word matched. It goes into the mobile
                // list only when it also has a type.
                if (matchingLevel > 0) {
                    listSearchAll.add(new ServiceModel(item, matchingLevel));
                    if (item.getType() != null) {
                        listSearchMobile.add(new ServiceModel(item, matchingLevel));
                    }
                }
            }
        }
        Collections.sort(listSearchAll, new ServiceComparator());
        Collections.sort(listSearchMobile, new ServiceComparator());

        // The all-services tab gets a new adapter on each search, while the mobile tab reuses its
        // single adapter after a refresh.
        NSearchServiceAdapter adapter = new NSearchServiceAdapter(getContext(), listSearchAll);
        listViewAll.setAdapter(adapter);
        adapterMobile.notifyDataSetChanged();
        listViewMobile.setAdapter(adapterMobile);
    }


    BaseAdapter adapterMobile = new BaseAdapter() {
        @Override
        public int getCount() {
            // Counts one extra row for the consultation entry, so three matches give four rows,
            // and no matches give just the one row.
            if (listSearchMobile != null && !listSearchMobile.isEmpty()) {
                return listSearchMobile.size() + 1;
            } else {
                return 1;
            }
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
            View row = convertView;
            // Inflates a row only when there is no recycled view; otherwise it reuses the holder
            // stored in the view's tag and skips the lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                row = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.n_item_service_layout, parent, false);
                holder.title = (TextView) row.findViewById(R.id.tv_title);
                holder.description = (TextView) row.findViewById(R.id.tvDescription);
                holder.lineService = row
                        .findViewById(com.sellania.vietteldiscovery.R.id.view_line_service);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }
            if (position == 0) {
                holder.title.setText("Tư vấn dịch vụ");
                holder.description.setText("Giúp bạn đăng ký các dịch vụ phù hợp nhất với nhu cầu của mình");

            } else {
                //cac dong con lai la dich vu tim duoc
                holder.title.setText(listSearchMobile.get(position - 1).getName());
                holder.description.setText(listSearchMobile.get(position - 1).getShortDescription());

            }
            return row;
        }

        class ViewHolder {
            TextView title;
            TextView description;
            View lineService;
        }
    };

    @Override
    public void onClick(View v) {
        if (v == btnClear) {
            // Clearing the text fires afterTextChanged, which hides this button; the timer's
            // onFinish then skips the search because the text is empty.
            edSearch.setText("");
        } else if (v == btnDestroy) {
            Utils.hideSoftKeyboard(getActivity());
            dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Created on the first text change and reused afterwards, so only one countdown is pending at
     * a time.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void afterTextChanged(Editable s) {
        if (edSearch.getText().toString().length() > 0) {
            btnClear.setVisibility(View.VISIBLE);
        } else {
            btnClear.setVisibility(View.GONE);
        }

        // A later keystroke cancels the pending countdown and starts it again, so the search runs
        // only after 500 ms without typing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        } else {
            countDownTimer = new CountDownTimer(500, 500) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // Reads the current text when the timer fires, not the text from the keystroke
                    // that started it. Empty text leaves the previous results on screen.
                    String searchString = edSearch.getText().toString();
                    if (searchString.length() > 0) {
                        searchInListContent(searchString);
                    }
                }
            };
        }
        countDownTimer.start();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = (BaseActivity) getActivity();
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.n_fragment_search_service, container, false);
        bindViewsByRBKPlugin(view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView because getDialog() returns the window this
        // fragment shows in.
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.FadeInFadeOutDialog);
    }


    /**
     * Orders by getDoUuTien, highest first: for values 4 and 2 it returns 2 - 4 = -2, so the 4
     * comes first.
     */
    public class ServiceComparator implements Comparator<ServiceModel> {
        @Override
        public int compare(ServiceModel lhs, ServiceModel rhs) {
            return rhs.getDoUuTien() - lhs.getDoUuTien();
        }
    }

}
