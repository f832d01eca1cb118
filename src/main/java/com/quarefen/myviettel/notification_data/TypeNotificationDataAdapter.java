/*
 * Shows a list of ListNotify items as radio-button rows and tracks which one is selected. Code "2"
 * rows show a phone number, code "1" rows an email field with domain suggestions, and any other
 * code an empty default layout. Checking a radio calls updateStatus, which unchecks the remembered
 * row, checks the new one and redraws both. Whether the selection is valid, its text and its code
 * are reported through the ValidateTypeTBC listener set with setValidateTypeTBC, and entered email
 * or phone text is stored on the item with setContentChange. mPosition is shared state, written
 * while binding and by updateStatus.
 */
package com.quarefen.myviettel.notification_data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.notification_data.notification_data.ListNotify;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class TypeNotificationDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The item codes compared with ListNotify.getCode(); the ITEM_TYPE constants below are the
     * view-type ints returned for them.
     */
    private static final String VIEW_TYPE_SMS = "2";
    private static final String VIEW_TYPE_EMAIL = "1";

    private static final int ITEM_TYPE_SMS = 2;
    private static final int ITEM_TYPE_EMAIL = 1;

    /**
     * Stored as passed in, and getItems returns this same list, so changes to each item's checked
     * state and content are visible to the caller.
     */
    private final ArrayList<ListNotify> lsNotify;
    /**
     * Index of the checked row. It starts at 0, so if updateStatus runs before any checked item
     * has been bound, it unchecks row 0.
     */
    private int mPosition;
    private ValidateTypeTBC mValidateTypeTBC;

    /**
     * Cleared when the user taps the clear icon. Nothing here sets it back to true, so from then
     * on no bind refills the email field from getGetCurrentEmail.
     */
    private boolean isSetText = true;

    public TypeNotificationDataAdapter(ArrayList<ListNotify> lsNotify) {
        this.lsNotify = lsNotify;
    }


    @Override
    public int getItemCount() {
        return lsNotify.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListNotify listNotify = lsNotify.get(position);
        if (listNotify.getCode().equals(VIEW_TYPE_SMS)) {
            return ITEM_TYPE_SMS;
        } else if (listNotify.getCode().equals(VIEW_TYPE_EMAIL)) {
            return ITEM_TYPE_EMAIL;
        }
        // Any other code falls through to the base adapter, which returns 0, and
        // onCreateViewHolder then uses the default layout.
        return super.getItemViewType(position);
    }

    public List<ListNotify> getItems() {
        return lsNotify;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListNotify listNotify = lsNotify.get(position);
        // mPosition points at the checked item only after that row has been bound at least once.
        if (listNotify.isChecked()) {
            mPosition = position;
        }
        // Default holders have no views to bind, so their view type is skipped.
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_SMS:
                ViewHolderTypeSMS vh2 = (ViewHolderTypeSMS) holder;
                vh2.bind(position, listNotify);
                break;
            case ITEM_TYPE_EMAIL:
                ViewHolderTypeEmail vh = (ViewHolderTypeEmail) holder;
                vh.bind(position, listNotify);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater vl = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case ITEM_TYPE_SMS:
                view = vl.inflate(com.sellania.myviettel.R.layout.view_sms_notification_data, parent, false);
                viewHolder = new ViewHolderTypeSMS(view);
                break;
            case ITEM_TYPE_EMAIL:
                view = vl.inflate(com.sellania.myviettel.R.layout.view_email_notification_data, parent, false);
                viewHolder = new ViewHolderTypeEmail(view);
                break;
            default:
                view = vl.inflate(R.layout.view_default_notification_data, parent, false);
                viewHolder = new ViewHolderTypeDefault(view);
                break;
        }
        return viewHolder;
    }

    /**
     * True only when the whole text matches the platform's email pattern, not just part of it.
     */
    private static boolean isValidEmail(CharSequence target) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private String[] generateEmailSuggestions(String input) {
        String[] commonDomains = {"gmail.com", "hotmail.com", "telecom.example", "yahoo.com"};
        String[] suggestions = input.split("@");
        if (suggestions.length > 1) {
            // User has started typing a domain after "@", suggest the matching email address
            if (suggestions[1].startsWith("g")) {
                return new String[]{suggestions[0] + "@" + commonDomains[0]};
            } else if (suggestions[1].startsWith("h")) {
                return new String[]{suggestions[0] + "@" + commonDomains[1]};
            } else if (suggestions[1].startsWith("v")) {
                return new String[]{suggestions[0] + "@" + commonDomains[2]};
            } else if (suggestions[1].startsWith("y")) {
                return new String[]{suggestions[0] + "@" + commonDomains[3]};
            }

            // If the text after "@" starts with none of the letters checked above, for example
            // "ann@x", the bare domain names are returned.
            return commonDomains;

        } else {
            // User has not typed any domain yet, suggest an address for every domain
            String[] nonCH = new String[commonDomains.length];
            for (int i = 0; i < commonDomains.length; i++) {
                if (input.contains("@")) {
                    nonCH[i] = input + commonDomains[i];
                } else {
                    nonCH[i] = input + "@" + commonDomains[i];
                }
            }
            return nonCH;
        }
    }


    public void setValidateTypeTBC(ValidateTypeTBC validateTypeTBC) {
        this.mValidateTypeTBC = validateTypeTBC;
    }

    /**
     * Unchecks first and checks second, so when position equals mPosition the row ends up checked.
     * Each of the two rows is redrawn through notifyItemChanged, which binds it again.
     */
    public void updateStatus(int position) {
        lsNotify.get(mPosition).setChecked(false);
        notifyItemChanged(mPosition);
        lsNotify.get(position).setChecked(true);
        notifyItemChanged(position);
        mPosition = position;
    }


    public class ViewHolderTypeEmail extends RecyclerView.ViewHolder {
        RadioButton btnRadioEmail;
        AutoCompleteTextView editTextEmail;

        public ViewHolderTypeEmail(View itemView) {
            super(itemView);
            btnRadioEmail = itemView.findViewById(com.sellania.myviettel.R.id.radio_email_type);
            editTextEmail = itemView.findViewById(com.sellania.myviettel.R.id.edt_email_notification_data);
        }

        @SuppressLint("ClickableViewAccessibility")
        public void bind(int position, ListNotify item) {
            btnRadioEmail.setText(item.getName());
            // The last bind's listener is dropped first, so setting the state does not call
            // updateStatus for the row this holder showed before.
            btnRadioEmail.setOnCheckedChangeListener(null);
            btnRadioEmail.setChecked(item.isChecked());
            if (item.isChecked()) {
                editTextEmail.setVisibility(View.VISIBLE);
                // For a checked email row, validity here depends on whether the item has a stored
                // current email, not on what the field holds.
                if (mValidateTypeTBC != null)
                    mValidateTypeTBC.onValidateEmail(item.isChecked() && item.getGetCurrentEmail() != null && !item.getGetCurrentEmail().isEmpty(), editTextEmail.getText().toString(), item.getCode());
            } else {
                editTextEmail.setVisibility(View.GONE);
                if (mValidateTypeTBC != null)
                    mValidateTypeTBC.onValidateEmail(false, editTextEmail.getText().toString(), item.getCode());
            }

            // Runs before this bind attaches its own listeners below, so the stored email is shown
            // without this bind's watcher reporting it.
            if (item.getGetCurrentEmail() != null && isSetText)
                editTextEmail.setText(item.getGetCurrentEmail());


            // The listener removes itself before calling updateStatus, so later check changes on
            // this button do nothing until the row is bound again and a new listener is set.
            btnRadioEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ((RadioButton) buttonView).setOnCheckedChangeListener(null);
                updateStatus(getBindingAdapterPosition());
            });

            editTextEmail.setOnEditorActionListener((v, actionId, event) -> {
                // Soft-keyboard actions usually come with a null event. The Shift check only
                // applies when a key event is present.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) && (event == null || !event.isShiftPressed())) {
                    // Xử lý sự kiện khi nhấn Search hoặc Enter trên bàn phím
                    InputMethodManager imm = (InputMethodManager) editTextEmail.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextEmail.getWindowToken(), 0);
                    return true;
                }
                return false;
            });

            editTextEmail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Valid means the text is not empty, this item is checked, and the text
                    // matches the email pattern. In beforeTextChanged, s still holds the text from
                    // before the edit.
                    if (mValidateTypeTBC != null)
                        mValidateTypeTBC.onValidateEmail(!s.toString().isEmpty() && item.isChecked() && isValidEmail(s), editTextEmail.getText().toString(), item.getCode());
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().isEmpty()) {
                        editTextEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_home, 0);
                        // A new suggestion adapter is built on every change, so the dropdown
                        // always reflects the latest input.
                        String[] suggestions = generateEmailSuggestions(s.toString());
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(editTextEmail.getContext(), com.sellania.myviettel.R.layout.custom_dropdown_item, suggestions);
                        editTextEmail.setAdapter(adapter);
                        if (mValidateTypeTBC != null)
                            mValidateTypeTBC.onValidateEmail(!s.toString().isEmpty() && item.isChecked() && isValidEmail(s), editTextEmail.getText().toString(), item.getCode());
                        // Stores the typed text on the list item at the position captured when
                        // this row was bound.
                        lsNotify.get(position).setContentChange(editTextEmail.getText().toString());
                    } else {
                        editTextEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    // Reports again whether or not the text is empty, so clearing the field also
                    // sends a false result.
                    if (mValidateTypeTBC != null)
                        mValidateTypeTBC.onValidateEmail(!s.toString().isEmpty() && item.isChecked() && isValidEmail(s), editTextEmail.getText().toString(), item.getCode());

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mValidateTypeTBC != null)
                        mValidateTypeTBC.onValidateEmail(!s.toString().isEmpty() && item.isChecked() && isValidEmail(s.toString()), editTextEmail.getText().toString(), item.getCode());
                }
            });

            editTextEmail.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Slot 2 of getCompoundDrawables is the right-side drawable. It exists only
                    // while the clear icon is showing, so without it the touch is passed on
                    // unchanged.
                    if (editTextEmail.getCompoundDrawables()[2] == null) {
                        return false;
                    }
                    // The icon counts as hit when the touch's raw X is at or beyond the view's
                    // right edge minus the icon's width.
                    int clearIconStartRaw = editTextEmail.getRight() - editTextEmail.getCompoundDrawables()[2].getIntrinsicWidth();
                    if (motionEvent.getRawX() >= clearIconStartRaw) {
                        // Consuming the touch by returning true keeps this tap from also moving
                        // the cursor or opening the dropdown.
                        editTextEmail.setText(null);
                        isSetText = false; // tranh set text edit
                        return true;
                    }
                }
                return false;
            });

            // The clear icon shows only while the field has focus and is not empty, and is removed
            // in every other case.
            editTextEmail.setOnFocusChangeListener((view, b) -> {
                if (b && !editTextEmail.getText().toString().isEmpty()) {
                    editTextEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_home, 0);
                } else {
                    editTextEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            });

        }
    }

    /**
     * Holder for codes other than "1" and "2". It keeps only the inflated view and binds nothing.
     */
    public static class ViewHolderTypeDefault extends RecyclerView.ViewHolder {
        public ViewHolderTypeDefault(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderTypeSMS extends RecyclerView.ViewHolder {
        TextView tvPhoneNumber;
        RadioButton btnRadioSMS;

        public ViewHolderTypeSMS(View itemView) {
            super(itemView);
            tvPhoneNumber = itemView.findViewById(com.sellania.myviettel.R.id.tv_phone_number);
            btnRadioSMS = itemView.findViewById(com.sellania.myviettel.R.id.radio_sms_type);
        }

        public void bind(int position, ListNotify item) {
            btnRadioSMS.setText(item.getName());
            // The last bind's listener is dropped first, so setting the state does not call
            // updateStatus for the row this holder showed before.
            btnRadioSMS.setOnCheckedChangeListener(null);
            btnRadioSMS.setChecked(item.isChecked());
            if (item.isChecked()) {
                tvPhoneNumber.setVisibility(View.VISIBLE);
            } else {
                tvPhoneNumber.setVisibility(View.GONE);
            }
            // A checked SMS row is always reported as valid. Its phone text is sent as the content
            // and also stored on the item.
            if (item.isChecked() && mValidateTypeTBC != null) {
                mValidateTypeTBC.onValidateEmail(true, tvPhoneNumber.getText().toString(), item.getCode());
                lsNotify.get(position).setContentChange(tvPhoneNumber.getText().toString());
            }
            tvPhoneNumber.setText(item.getCurrentPhone());

            btnRadioSMS.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Detaches itself before updateStatus, as the email row does, so the rebind that
                // follows attaches a new listener.
                btnRadioSMS.setOnCheckedChangeListener(null);
                updateStatus(getBindingAdapterPosition());
            });
        }
    }

    /**
     * Called with whether the current selection is valid, the text it carries, and the item's
     * code.
     */
    public interface ValidateTypeTBC {
        void onValidateEmail(boolean isValidate, String content, String code);
    }
}
