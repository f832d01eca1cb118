/*
 * Shows a bottom sheet with a title and a scrolling list of contacts. newInstance packs the title
 * and list into the fragment arguments so they survive recreation. onCreate applies a transparent
 * bottom-sheet style, and onCreateView inflates the layout and blocks outside-touch dismissal.
 * onViewCreated reads the arguments, binds views, attaches an empty DialogContactAdapter created
 * with the value 3, and fills it through replaceContactSyncData. The close button goes through the
 * static dismissOnClick to dismiss.
 */
package com.sellania.myviettelV2.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettelV2.adapter.DialogContactAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListContactDialogFragment extends BottomSheetDialogFragment {
    public static final String PARAM_TITLE = "param_title";
    public static final String PARAM_CONTACTS = "param_contacts";

    private TextView txtTitle;
    private ImageView btnClose;
    private RecyclerView rvContacts;

    private String title;
    private List<ContactSync> contactSyncs;
    private DialogContactAdapter dialogContactAdapter;

    public static void dismissOnClick(ListContactDialogFragment dialog, View v) {
        dialog.dismissDialog(v);
    }

    public void dismissDialog(View v) {
        dismiss();
    }

    /**
     * Takes an ArrayList because the list is stored with putSerializable and ArrayList is
     * Serializable. The contained ContactSync items must be serializable as well.
     */
    public static ListContactDialogFragment newInstance(String title, ArrayList<ContactSync> contacts) {
        ListContactDialogFragment dialogFragment = new ListContactDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);
        bundle.putSerializable(PARAM_CONTACTS, contacts);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTransparent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The null check covers the case where the fragment is used without a dialog.
        if (getDialog() != null) {
            // Prevent user from dismissing via outside touch
            getDialog().setCanceledOnTouchOutside(false);
        }

        View root = inflater.inflate(R.layout.bottom_sheet_list_contact, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString(PARAM_TITLE);
            // If there are no arguments, title and contactSyncs stay null. This gives an empty
            // title and, through replaceContactSyncData, an empty list.
            contactSyncs = (List<ContactSync>) getArguments().getSerializable(PARAM_CONTACTS);
        }

        txtTitle = view.findViewById(R.id.bottom_sheet_title);
        txtTitle.setText(title);

        btnClose = view.findViewById(R.id.bottom_sheet_close);
        rvContacts = view.findViewById(R.id.bottom_sheet_contacts);

        btnClose.setOnClickListener(v -> dismissOnClick(this, v));
        // The adapter starts empty so that replaceContactSyncData is the single place where data
        // is supplied.
        dialogContactAdapter = new DialogContactAdapter(requireContext(), new ArrayList<>(), 3);
        rvContacts.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvContacts.setHasFixedSize(true);
        rvContacts.setAdapter(dialogContactAdapter);
        // Lets the list take part in nested scrolling with the bottom sheet's drag behaviour.
        rvContacts.setNestedScrollingEnabled(true);

        replaceContactSyncData(contactSyncs);
    }

    /**
     * Substitutes an empty list for null so the adapter never receives null. It can be called
     * again to swap the contacts, but only after onViewCreated has created the adapter.
     */
    public void replaceContactSyncData(List<ContactSync> contactSyncs) {
        List<ContactSync> data = contactSyncs != null
                ? contactSyncs
                : new ArrayList<>();
        dialogContactAdapter.setContactSyncList(data);
    }
}
