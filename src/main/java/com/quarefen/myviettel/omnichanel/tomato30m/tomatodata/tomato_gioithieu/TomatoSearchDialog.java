/*
 * Full-screen contact search: it shows the contacts passed to setData, filters them as the user
 * types, and returns the chosen contact through SearchListener before dismissing. Each text change
 * arrives in handleEvent and goes to the adapter's filter. The result comes back in
 * onFilterDataChange, which shows one of three panels: the result list, a no-data view, or a row
 * offering the typed digits as a new number. setData must run before the view is created, because
 * initView builds the adapter from listContact. Views are bound in onCreateView before initView
 * configures them.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.sellania.myviettel.R;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TomatoSearchDialog extends DialogFragment implements FormItem.FormItemListener,
    OnItemRecycleviewClickLisntener,
    TomatoSearchAdapter.OnFilterSuccess {
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManagerList;
    private List<ContactTomatoModel> listContact;
    private TomatoSearchAdapter adapter;
    /**
     * Contacts keyed by number, filled in setData. A later contact with the same number replaces
     * the earlier one.
     */
    Map<String, ContactTomatoModel> hashmap;
    FormItemEditText edtSearchContact;
    View layout_nodata;
    RelativeLayout rlContactNotExist;
    TextView tvNumber;

    public interface SearchListener {
        void sendList(ContactTomatoModel contact);
    }

    private SearchListener listener;

    /**
     * Returns this so construction and setData can be chained. listContact must be non-null, since
     * it is iterated here and later used by initView.
     */
    public TomatoSearchDialog setData(List<ContactTomatoModel> listContact, SearchListener listener) {
        this.listContact = listContact;
        hashmap = new HashMap<>();
        for (ContactTomatoModel model : listContact) {
            hashmap.put(model.getNumber(), model);
        }
        this.listener = listener;

        return this;
    }

    private void initView() {

        edtSearchContact.setMarginForIcon(0, 0, 0, 0);
        edtSearchContact.setMarginImageViewFormItemIcon(0, 0, 10, 5);

        // Converts 28 by 24 dp to pixels for the current screen density. For example, 28 dp at
        // density 2.0 gives 56 px.
        int iconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        int iconHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        edtSearchContact.setDimentionForItemIcon(iconWidth, iconHeight);
        edtSearchContact.setFormItemListener(this);
        edtSearchContact.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtSearchContact.setMaxlinesEditText(1);
        edtSearchContact.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false still lets the default IME handling run after the keyboard is
                // hidden.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.hideSoftKeyboard(getActivity(), edtSearchContact.getEditText());
                }
                return false;
            }
        });

        int paddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        int paddingRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

        edtSearchContact.setPaddingFormItemLayout(0, 0, 0, 0);
        edtSearchContact.setPaddingImageViewFormItemIcon(0, 0, 0, 0);

        layoutManagerList = new LinearLayoutManager(getActivity());
        layoutManagerList.setOrientation(RecyclerView.VERTICAL);

        layoutManagerList.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManagerList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter receives listContact itself as both its source and its shown list.
        adapter = new TomatoSearchAdapter(getActivity(), listContact);
        adapter.setOnItemRecycleviewClickLisntener(this);
        adapter.setCheckNumberInvite(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Tapping the not-in-contacts row sends a new contact, already marked selected, with an
        // empty name and the typed text as its number.
        rlContactNotExist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactTomatoModel model = new ContactTomatoModel();
                model.setName("");
                model.setNumber(edtSearchContact.getText().toString());
                model.setSelected(true);
                listener.sendList(model);
                Utils.hideSoftKeyboard(getActivity(), edtSearchContact.getEditText());
                dismiss();
            }
        });

        // Sets the state before any typing: the list if there are contacts, otherwise the no-data
        // view. The new-number row stays hidden in both cases.
        if (listContact.size() > 0) {
            layout_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            rlContactNotExist.setVisibility(View.GONE);

        } else {
            layout_nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            rlContactNotExist.setVisibility(View.GONE);
        }
    }

    private void updateUIWithNumberNotExist() {
        tvNumber.setText(edtSearchContact.getText().toString());
    }

    public void backClicked() {
        Utils.hideSoftKeyboard(getActivity(), edtSearchContact.getEditText());
        dismiss();
    }

    /**
     * Looks up views by ID in the given root. It must run before initView, which uses every field
     * set here.
     */
    public void bindViewsByRBKPlugin(View bindView) {

        edtSearchContact = (FormItemEditText) bindView.findViewById(R.id.edt_search_contact);
        recyclerView = (RecyclerView) bindView.findViewById(R.id.rcv_search);
        layout_nodata = (View) bindView.findViewById(R.id.layout_nodata);
        rlContactNotExist = (RelativeLayout) bindView.findViewById(R.id.rl_contact_not_exist);
        tvNumber = (TextView) bindView.findViewById(com.sellania.vietteldiscovery.R.id.tvNumber);

        bindView.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TomatoSearchDialog.this.backClicked();
            }
        });
    }

    @Override
    public void handleEvent(FormItem.FormEvent formEvent) {
        switch (formEvent) {
            case TEXT_CHANGE:
                if (adapter != null) {
                    adapter.getFilter().filter(edtSearchContact.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onClickSuccess() {
        // Reached from the adapter when a status-1 contact is tapped. The dialog stays open.
        Toast.showToast(getActivity(), "Số này không thể mời nữa");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tomato_search, container, false);
        // Binding has to come first, because initView configures the bound views.
        bindViewsByRBKPlugin(view);
        initView();
        return view;
    }

    @Override
    public void onFilterDataChange(List<ContactTomatoModel> listData) {

        // \d* with matches() accepts only an all-digit string, including the empty one. For
        // example, "0912" matches, but "09a" and "+84" do not.
        Pattern pattern = Pattern.compile("\\d*");
        Matcher matcher = pattern.matcher(edtSearchContact.getText().toString());

        // With no hits, digit-only non-empty text shows the new-number row, and any other text
        // shows no-data. Empty text with no hits changes no panel.
        if (listData.size() == 0) {
            if (matcher.matches()) {
                if (!edtSearchContact.getText().toString().isEmpty()) {
                    layout_nodata.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    rlContactNotExist.setVisibility(View.VISIBLE);
                    updateUIWithNumberNotExist();
                }

            } else {
                layout_nodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                rlContactNotExist.setVisibility(View.GONE);
            }
        } else {
            layout_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            rlContactNotExist.setVisibility(View.GONE);
        }
        // Needed here because the adapter's publishResults swaps its list without notifying.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(Object object, int position, boolean isChecked) {
        // Only the adapter's selection path reaches here. Without a SearchListener the tap is
        // ignored and the dialog stays open.
        if (object != null && object instanceof ContactTomatoModel) {
            if (listener != null) {
                ContactTomatoModel model = (ContactTomatoModel) object;
                listener.sendList(model);
                Utils.hideSoftKeyboard(getActivity(), edtSearchContact.getEditText());
                dismiss();
            }
        }
    }


    /**
     * bind view by rbk plugin
     * @param dialog the dialog layout need manage
     */
    public void bindViewsByRBKPlugin(final Dialog dialog) {
        // Binds against the whole window's decor view, so the IDs resolve anywhere in the dialog's
        // window.
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * bind view by rbk plugin
     * @param activity the activity layout need manage
     */
    public void bindViewsByRBKPlugin(final Activity activity) {
        // Same lookup as the Dialog variant, rooted at the activity window's decor view.
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

}
