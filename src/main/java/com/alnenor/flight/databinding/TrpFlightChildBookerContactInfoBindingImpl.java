/*
 * Binds a contact-entry form to a BookInfoViewModel. It pushes the view model's contact info,
 * letter input filter and four per-field error messages into the edit texts, input layouts and
 * gender radio buttons, and writes what the user types or checks back into the same contact info
 * object. Each observed LiveData, the view model itself and a one-time setup step owns one bit in
 * mDirtyFlags. Setters and LiveData change callbacks set bits and request a rebind, and
 * executeBindings snapshots and clears the bits, then touches only the views whose bits were set.
 * Listeners are built once in the constructor, each with a numeric source id, and text, check and
 * click events come back through the three _internalCallback methods keyed by those ids.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

/**
 * Implements the three Listener interfaces so that each callback object created in the constructor
 * can hand its event back to this instance together with its source id.
 */
public class TrpFlightChildBookerContactInfoBindingImpl extends TrpFlightChildBookerContactInfoBinding implements com.alnenor.flight.generated.callback.SearchTextWatcher.Listener, com.alnenor.flight.generated.callback.OnCheckedChangeListener.Listener, com.alnenor.flight.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expressions to fixed slots (14 to 17) of the
     * bindings array, so mapBindings places them where the superclass constructor reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once in the static block and shared by every instance, since the slot layout is
        // the same for each inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleContact, 14);
        sViewsWithIds.put(R.id.tvDecsContact, 15);
        sViewsWithIds.put(R.id.rlGender, 16);
        sViewsWithIds.put(R.id.lnGender, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views in slots 0 to 3 have no id of their own, so they are reached only through these
     * fields, taken from the bindings array by index.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    // listeners
    @Nullable
    private final com.alnenor.flight.utils.text.watcher.SearchTextWatcher mCallback55;
    /**
     * Each listener field is final and is created once per instance, so later rebinds reuse the
     * same objects instead of creating new ones.
     */
    @Nullable
    private final com.alnenor.flight.utils.text.watcher.SearchTextWatcher mCallback56;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback51;
    @Nullable
    private final com.alnenor.flight.utils.text.watcher.SearchTextWatcher mCallback57;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final com.alnenor.flight.utils.text.watcher.SearchTextWatcher mCallback53;

    /**
     * 18 is the size of the bindings array that mapBindings fills: slots 0 to 13 come from tagged
     * views and 14 to 17 from sViewsWithIds.
     */
    public TrpFlightChildBookerContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TrpFlightChildBookerContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[11]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[7]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[4]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to locate each view, now that every view
        // has been captured into a field.
        this.btnApply.setTag(null);
        this.btnOpenContact.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtInputEmail.setTag(null);
        this.edtInputFirstName.setTag(null);
        this.edtInputLastName.setTag(null);
        this.edtInputPhoneNumber.setTag(null);
        this.edtLastName.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the same instance can later be found from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.alnenor.flight.generated.callback.SearchTextWatcher(this, 5);
        mCallback56 = new com.alnenor.flight.generated.callback.SearchTextWatcher(this, 6);
        mCallback51 = new com.alnenor.flight.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback57 = new com.alnenor.flight.generated.callback.SearchTextWatcher(this, 7);
        mCallback52 = new com.alnenor.flight.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback58 = new com.alnenor.flight.generated.callback.OnClickListener(this, 8);
        mCallback54 = new com.alnenor.flight.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.alnenor.flight.generated.callback.SearchTextWatcher(this, 3);
        // Runs last, after every listener exists, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 7 is set; that is enough because every
                // section mask in executeBindings includes 0x80. For example 0x80 & 0xc8 = 0x80,
                // which is non-zero, so contact info is read too.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one-time listener bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id leaves state untouched and
        // returns false so the caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is part of every LiveData section mask, so a new view model forces all
            // six LiveData to be re-read and re-registered. Listeners are not reattached because
            // bit 7 stays clear.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Calls requestRebind on the superclass explicitly, so a subclass override does not change
        // how a rebind is scheduled.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so
        // each case must match that numbering. An unknown id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLastNameErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMEmailErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMPhoneNumberErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMContactInfo((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.FlightContactInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterLetter((androidx.lifecycle.MutableLiveData<android.text.InputFilter>) object, fieldId);
            case 5 :
                return onChangeViewModelMFirstNameErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLastNameErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMLastNameErrorLiveData, int fieldId) {
        // Only a BR._all change marks bit 0 and returns true to ask for a rebind; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEmailErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMEmailErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNumberErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPhoneNumberErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMContactInfo(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.FlightContactInfo> ViewModelMContactInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterLetter(androidx.lifecycle.MutableLiveData<android.text.InputFilter> ViewModelFilterLetter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFirstNameErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMFirstNameErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a missing view model, LiveData or contact info
        // leads to cleared text, no error, no focus and unchecked radios rather than an exception.
        androidx.lifecycle.LiveData<android.text.InputFilter> viewModelFilterLetter = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMLastNameErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMEmailErrorLiveData = null;
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.FlightContactInfo> viewModelMContactInfo = null;
        java.lang.String modelLastName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMFirstNameErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMPhoneNumberErrorLiveData = null;
        com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;
        android.text.InputFilter viewModelFilterLetterGetValue = null;
        java.lang.String modelEmail = null;
        com.alnenor.flight.data.model.api.FlightContactInfo viewModelMContactInfoGetValue = null;
        boolean modelGenderEqualsFemale = false;
        java.lang.String modelFirstName = null;
        java.lang.String modelPhone1 = null;
        java.lang.String viewModelMEmailErrorLiveDataGetValue = null;
        java.lang.String viewModelMLastNameErrorLiveDataGetValue = null;
        java.lang.String viewModelMPhoneNumberErrorLiveDataGetValue = null;
        java.lang.String viewModelMFirstNameErrorLiveDataGetValue = null;
        boolean viewModelMLastNameErrorLiveDataGetValueJavaLangObjectNull = false;
        boolean viewModelMEmailErrorLiveDataGetValueJavaLangObjectNull = false;
        boolean viewModelMPhoneNumberErrorLiveDataGetValueJavaLangObjectNull = false;
        boolean viewModelMFirstNameErrorLiveDataGetValueJavaLangObjectNull = false;
        boolean modelGenderEqualsMale = false;

        // 0xff covers bits 0 to 7, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the last-name error bit (0x1) with the view model bit (0x40) and the
            // setup bit (0x80); the other five blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLastNameErrorLiveData
                        viewModelMLastNameErrorLiveData = viewModel.mLastNameErrorLiveData;
                    }
                    // Registers slot 0 to whatever LiveData the current view model holds, or to
                    // null, so later posts to that LiveData reach onFieldChange case 0. A replaced
                    // view model therefore moves observation to its own LiveData.
                    updateLiveDataRegistration(0, viewModelMLastNameErrorLiveData);


                    // A null LiveData leaves the error text null, which later clears the error and
                    // yields no focus request.
                    if (viewModelMLastNameErrorLiveData != null) {
                        // read viewModel.mLastNameErrorLiveData.getValue()
                        viewModelMLastNameErrorLiveDataGetValue = viewModelMLastNameErrorLiveData.getValue();
                    }


                    // read viewModel.mLastNameErrorLiveData.getValue() != null
                    viewModelMLastNameErrorLiveDataGetValueJavaLangObjectNull = (viewModelMLastNameErrorLiveDataGetValue) != (null);
            }
            // 0xc2 means the email error changed, the view model changed, or the first pass is
            // running.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEmailErrorLiveData
                        viewModelMEmailErrorLiveData = viewModel.mEmailErrorLiveData;
                    }
                    updateLiveDataRegistration(1, viewModelMEmailErrorLiveData);


                    if (viewModelMEmailErrorLiveData != null) {
                        // read viewModel.mEmailErrorLiveData.getValue()
                        viewModelMEmailErrorLiveDataGetValue = viewModelMEmailErrorLiveData.getValue();
                    }


                    // read viewModel.mEmailErrorLiveData.getValue() != null
                    viewModelMEmailErrorLiveDataGetValueJavaLangObjectNull = (viewModelMEmailErrorLiveDataGetValue) != (null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhoneNumberErrorLiveData
                        viewModelMPhoneNumberErrorLiveData = viewModel.mPhoneNumberErrorLiveData;
                    }
                    updateLiveDataRegistration(2, viewModelMPhoneNumberErrorLiveData);


                    if (viewModelMPhoneNumberErrorLiveData != null) {
                        // read viewModel.mPhoneNumberErrorLiveData.getValue()
                        viewModelMPhoneNumberErrorLiveDataGetValue = viewModelMPhoneNumberErrorLiveData.getValue();
                    }


                    // read viewModel.mPhoneNumberErrorLiveData.getValue() != null
                    viewModelMPhoneNumberErrorLiveDataGetValueJavaLangObjectNull = (viewModelMPhoneNumberErrorLiveDataGetValue) != (null);
            }
            // 0xc8 reads the whole contact info object at once, so a change to any of its fields
            // is applied to all four text fields and both radios together.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mContactInfo
                        viewModelMContactInfo = viewModel.mContactInfo;
                    }
                    updateLiveDataRegistration(3, viewModelMContactInfo);


                    if (viewModelMContactInfo != null) {
                        // read viewModel.mContactInfo.getValue()
                        viewModelMContactInfoGetValue = viewModelMContactInfo.getValue();
                    }


                    // When the contact info value is null, the four strings stay null and both
                    // gender flags stay false, so the fields are emptied and neither radio is
                    // checked.
                    if (viewModelMContactInfoGetValue != null) {
                        // read viewModel.mContactInfo.getValue().getLastName()
                        modelLastName = viewModelMContactInfoGetValue.getLastName();
                        // read viewModel.mContactInfo.getValue().getFirstName()
                        modelFirstName = viewModelMContactInfoGetValue.getFirstName();
                        // read viewModel.mContactInfo.getValue().getPhone1()
                        modelPhone1 = viewModelMContactInfoGetValue.getPhone1();
                        // read viewModel.mContactInfo.getValue().isMale()
                        modelGenderEqualsMale = viewModelMContactInfoGetValue.isMale();
                        // read viewModel.mContactInfo.getValue().getEmail()
                        modelEmail = viewModelMContactInfoGetValue.getEmail();
                        // read viewModel.mContactInfo.getValue().isFemale()
                        modelGenderEqualsFemale = viewModelMContactInfoGetValue.isFemale();
                    }
            }
            // 0xd0 covers the letter filter; its value is shared by the first-name and last-name
            // fields below.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterLetter
                        viewModelFilterLetter = viewModel.filterLetter;
                    }
                    updateLiveDataRegistration(4, viewModelFilterLetter);


                    if (viewModelFilterLetter != null) {
                        // read viewModel.filterLetter.getValue()
                        viewModelFilterLetterGetValue = viewModelFilterLetter.getValue();
                    }
            }
            // 0xe0 covers the first-name error, which drives both the error text and the focus
            // request of the first-name field.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFirstNameErrorLiveData
                        viewModelMFirstNameErrorLiveData = viewModel.mFirstNameErrorLiveData;
                    }
                    updateLiveDataRegistration(5, viewModelMFirstNameErrorLiveData);


                    if (viewModelMFirstNameErrorLiveData != null) {
                        // read viewModel.mFirstNameErrorLiveData.getValue()
                        viewModelMFirstNameErrorLiveDataGetValue = viewModelMFirstNameErrorLiveData.getValue();
                    }


                    // read viewModel.mFirstNameErrorLiveData.getValue() != null
                    viewModelMFirstNameErrorLiveDataGetValueJavaLangObjectNull = (viewModelMFirstNameErrorLiveDataGetValue) != (null);
            }
        }
        // Only the 0x80 bit, set by invalidateAll, reaches this block, so listeners are attached
        // once per invalidation and not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

                this.btnApply.setOnClickListener(mCallback58);
                this.btnOpenContact.setOnClickListener(mCallback54);
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.edtEmail, mCallback57);
            // The first-name and last-name watchers also receive their input layouts, unlike the
            // email and phone watchers.
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.edtFirstName, mCallback55, this.edtInputFirstName);
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.edtLastName, mCallback53, this.edtInputLastName);
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.edtPhoneNumber, mCallback56);
                // The gender title is set from an HTML string resource, so it does not depend on
                // any view model data.
                com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.mboundView1, this.mboundView1.getResources().getString(com.alnenor.flight.R.string.trp_flight_gender_title_required_html));
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.mboundView2, mCallback51);
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.mboundView3, mCallback52);
        }
        // The focus flag is true only when the email error text is non-null, so a posted error
        // both shows the message and requests focus on that field.
        if ((dirtyFlags & 0xc2L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setRequestFocus(this.edtEmail, viewModelMEmailErrorLiveDataGetValueJavaLangObjectNull);
            com.alnenor.flight.utils.DataBindingUtils.setErrorMessage(this.edtInputEmail, viewModelMEmailErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // The text watchers write user edits straight into this same FlightContactInfo
                // object without posting a new value to the LiveData, so typing by itself does not
                // set bit 3 or re-run this block.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, modelEmail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstName, modelFirstName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, modelLastName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, modelPhone1);
                // The two radios are driven by separate flags, so isMale and isFemale decide each
                // check on its own.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelGenderEqualsMale);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, modelGenderEqualsFemale);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Same error-and-focus pairing as email, here for the first-name field and its input
            // layout.
            com.alnenor.flight.utils.DataBindingUtils.setRequestFocus(this.edtFirstName, viewModelMFirstNameErrorLiveDataGetValueJavaLangObjectNull);
            com.alnenor.flight.utils.DataBindingUtils.setErrorMessage(this.edtInputFirstName, viewModelMFirstNameErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null filter value is passed through as is when the LiveData or view model is
            // missing.
            com.alnenor.flight.utils.DataBindingUtils.setEditTextInputFilter(this.edtFirstName, viewModelFilterLetterGetValue);
            com.alnenor.flight.utils.DataBindingUtils.setEditTextInputFilter(this.edtLastName, viewModelFilterLetterGetValue);
        }
        // Same pairing for last name, with the error message set before the focus request.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setErrorMessage(this.edtInputLastName, viewModelMLastNameErrorLiveDataGetValue);
            com.alnenor.flight.utils.DataBindingUtils.setRequestFocus(this.edtLastName, viewModelMLastNameErrorLiveDataGetValueJavaLangObjectNull);
        }
        // Phone number follows the same pattern, error message first and focus request second.
        if ((dirtyFlags & 0xc4L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setErrorMessage(this.edtInputPhoneNumber, viewModelMPhoneNumberErrorLiveDataGetValue);
            com.alnenor.flight.utils.DataBindingUtils.setRequestFocus(this.edtPhoneNumber, viewModelMPhoneNumberErrorLiveDataGetValueJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackTextWasChanged(int sourceId, java.lang.String callbackArg_0) {
        // The source id picks which contact field receives the text: 3 last name, 5 first name, 6
        // phone, 7 email. A null view model, LiveData or value anywhere in the chain silently
        // drops the edit.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel.mContactInfo
                androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.FlightContactInfo> viewModelMContactInfo = null;
                // viewModel
                com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;
                // model
                com.alnenor.flight.data.model.api.FlightContactInfo model = null;

                // The view model is read once into a local, so the null check and the later use
                // see the same object even if setViewModel runs in between.
                if (viewModel != null) {
                    // viewModel.mContactInfo
                    viewModelMContactInfo = viewModel.mContactInfo;
                    if (viewModelMContactInfo != null) {
                        // viewModel.mContactInfo.getValue()
                        model = viewModelMContactInfo.getValue();
                        if (model != null) {
                            model.setLastName(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.alnenor.flight.data.model.api.FlightContactInfo model = null;
                // viewModel
                com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;
                // viewModel.mContactInfo
                androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.FlightContactInfo> viewModelMContactInfo = null;

                if (viewModel != null) {
                    // viewModel.mContactInfo
                    viewModelMContactInfo = viewModel.mContactInfo;
                    if (viewModelMContactInfo != null) {
                        // viewModel.mContactInfo.getValue()
                        model = viewModelMContactInfo.getValue();
                        if (model != null) {
                            model.setFirstName(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                com.alnenor.flight.data.model.api.FlightContactInfo model = null;
                // viewModel
                com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;
                // viewModel.mContactInfo
                androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.FlightContactInfo> viewModelMContactInfo = null;

                if (viewModel != null) {
                    // viewModel.mContactInfo
                    viewModelMContactInfo = viewModel.mContactInfo;
                    if (viewModelMContactInfo != null) {
                        // viewModel.mContactInfo.getValue()
                        model = viewModelMContactInfo.getValue();
                        if (model != null) {
                            model.setPhone1(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel.mContactInfo
                androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.FlightContactInfo> viewModelMContactInfo = null;
                // model
                com.alnenor.flight.data.model.api.FlightContactInfo model = null;
                // viewModel
                com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // viewModel.mContactInfo
                    viewModelMContactInfo = viewModel.mContactInfo;
                    if (viewModelMContactInfo != null) {
                        // viewModel.mContactInfo.getValue()
                        model = viewModelMContactInfo.getValue();
                        if (model != null) {
                            model.setEmail(callbackArg_0);
                        }
                    }
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Source id 1 is the male radio (mboundView2) and 2 is the female radio (mboundView3), as
        // wired in the constructor and executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;
                // viewModel.mContactInfo
                androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.FlightContactInfo> viewModelMContactInfo = null;
                // model
                com.alnenor.flight.data.model.api.FlightContactInfo model = null;

                if (viewModel != null) {
                    // viewModel.mContactInfo
                    viewModelMContactInfo = viewModel.mContactInfo;
                    if (viewModelMContactInfo != null) {
                        // viewModel.mContactInfo.getValue()
                        model = viewModelMContactInfo.getValue();
                        if (model != null) {
                            // checked selects male, unchecked keeps the current gender
                            if (callbackArg_1) {
                                // Checking the male radio writes the gender code M into the
                                // contact info in place.
                                model.setGender("M");
                            } else {
                                model.setGender(model.getGender());
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;
                // viewModel.mContactInfo
                androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.FlightContactInfo> viewModelMContactInfo = null;
                // model
                com.alnenor.flight.data.model.api.FlightContactInfo model = null;

                if (viewModel != null) {
                    // viewModel.mContactInfo
                    viewModelMContactInfo = viewModel.mContactInfo;
                    if (viewModelMContactInfo != null) {
                        // viewModel.mContactInfo.getValue()
                        model = viewModelMContactInfo.getValue();
                        if (model != null) {
                            // checked selects female, unchecked keeps the current gender
                            if (callbackArg_1) {
                                // Checking the female radio writes the gender code F into the
                                // contact info in place.
                                model.setGender("F");
                            } else {
                                model.setGender(model.getGender());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 8 is the apply button and 4 is the open-contact button. With no view model
        // set, either click does nothing.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;


                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model is re-read from the field just before this check, so the call
                // uses the instance current at click time.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onApplyClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.alnenor.flight.ui.main.bookInfo.BookInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Hands the open-contact button click to the view model's chooseContact.
                    viewModel.chooseContact();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLastNameErrorLiveData
        flag 1 (0x2L): viewModel.mEmailErrorLiveData
        flag 2 (0x4L): viewModel.mPhoneNumberErrorLiveData
        flag 3 (0x8L): viewModel.mContactInfo
        flag 4 (0x10L): viewModel.filterLetter
        flag 5 (0x20L): viewModel.mFirstNameErrorLiveData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
