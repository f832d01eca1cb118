/*
 * Keeps a customer details form in step with a CustomerEditorViewModel, in both directions. Text
 * typed into the name, contact, address and document fields is written straight into the
 * CustomerInfo held by mCustomer. Changes to mCustomer, to four error LiveData values and to
 * isLoading set bits in mDirtyFlags, and executeBindings then pushes them onto the views. Clicks
 * on the date fields, the nationality field and the save button, and checks on the two gender
 * buttons, arrive through numbered callback stubs that call view-model methods or CustomerInfo
 * setters. Every such path returns quietly until setViewModel or setVariable supplies a view
 * model.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

/**
 * One instance serves as the target of every click and checked-change stub. The integer each stub
 * is built with picks the branch in _internalCallbackOnClick or _internalCallbackOnCheckedChanged,
 * so these ids and the switch cases must change together.
 */
public class TrpFlightFragmentCustomerEditorBindingImpl extends TrpFlightFragmentCustomerEditorBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener, com.alnenor.flight.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes the single included layout: slot 0, the root, contains trp_flight_loading_view,
     * and its binding is stored at index 24 of the 39-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 25 through 38. These views carry an id but no binding
     * expression, so mapBindings needs this table to find them and pass them to the superclass
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the length of the bindings array. Slots 0 to 23 hold views that carry binding
        // expressions, slot 24 holds the included loading view, and slots 25 to 38 hold the
        // id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, new String[]{"trp_flight_loading_view"},
            new int[]{24},
            new int[]{com.alnenor.flight.R.layout.trp_flight_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnenor.flight.R.id.tv0, 25);
        sViewsWithIds.put(com.alnenor.flight.R.id.rlGender, 26);
        sViewsWithIds.put(com.alnenor.flight.R.id.lnGender, 27);
        sViewsWithIds.put(com.alnenor.flight.R.id.lnBirthday, 28);
        sViewsWithIds.put(com.alnenor.flight.R.id.tv1, 29);
        sViewsWithIds.put(com.alnenor.flight.R.id.tiAddress, 30);
        sViewsWithIds.put(com.alnenor.flight.R.id.tv2, 31);
        sViewsWithIds.put(com.alnenor.flight.R.id.llContentCollapse0, 32);
        sViewsWithIds.put(com.alnenor.flight.R.id.btnIDDateProvider, 33);
        sViewsWithIds.put(com.alnenor.flight.R.id.tv3, 34);
        sViewsWithIds.put(com.alnenor.flight.R.id.llContentCollapse1, 35);
        sViewsWithIds.put(com.alnenor.flight.R.id.btnPassportDateProvider, 36);
        sViewsWithIds.put(com.alnenor.flight.R.id.btnPassportDateExpired, 37);
        sViewsWithIds.put(com.alnenor.flight.R.id.vLineShadow, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included loading view. executeBindings feeds it the isLoading value.
     * invalidateAll, hasPendingBindings and setLifecycleOwner each pass their call on to it, so it
     * follows the same rebind cycle as this binding.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    /**
     * Gender title label. It is given its HTML text once, during the 0x80 setup pass, and no other
     * step writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The slot-16 field shows the identity card issue date, and slots 20 and 21 show the passport
     * issue and expiry dates. None of the three has a text watcher, so their text changes only
     * when flag 0x8 or 0x40 reruns the customer block. A click opens the matching picker through
     * ids 4, 5 and 6.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView20;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView21;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each stub carries the source id it was built with: click ids 3 to 8 and checked ids 1 and 2.
     * The number in each field name is the id plus five. For example, mCallback13 carries 8 and is
     * attached to btnSave.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Checked listeners: mCallback7 (id 2) is attached to rbFemale and mCallback6 (id 1) to rbMan,
     * both in the 0x80 pass.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in edAddress, through the TextWatcher attached in the 0x80
        // pass. It reads the current text and writes it into the CustomerInfo object in place. The
        // LiveData's setValue is never called, so mCustomer observers are not told, flag 0x8 stays
        // clear, and no rebind pushes text back into the field while the user types. If the view
        // model, mCustomer or its value is null, the typed text is dropped without error.
        @Override
        public void onChange() {
            // Inverse of mViewModel.mCustomer.address
            //         is mViewModel.mCustomer.setAddress(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edAddress);
            // localize variables for thread safety
            // mViewModel
            com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel mViewModel = TrpFlightFragmentCustomerEditorBindingImpl.this.mViewModel;
            // mViewModel.mCustomer != null
            boolean mViewModelMCustomerJavaLangObjectNull = false;
            // mViewModel.mCustomer
            androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> mViewModelMCustomer = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            // Each step of mViewModel.mCustomer.getValue() is null-checked in turn, and the first
            // null ends the handler without touching anything.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMCustomer = mViewModel.mCustomer;

                mViewModelMCustomerJavaLangObjectNull = (mViewModelMCustomer) != (null);
                if (mViewModelMCustomerJavaLangObjectNull) {




                    com.alnenor.flight.data.model.api.customer.CustomerInfo customerValue = mViewModelMCustomer.getValue();
                    if (customerValue != null) {
                        // Only the object changes here. The next time flag 0x8 or 0x40 is raised,
                        // executeBindings reads getAddress back into edAddress, so the field shows
                        // whatever this setter stored.
                        customerValue.setAddress(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same path as the address handler: edCityProvider's text goes into identityCardIssuePlace,
     * and is dropped when any link of the chain is null.
     */
    private androidx.databinding.InverseBindingListener edCityProviderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mCustomer.identityCardIssuePlace
            //         is mViewModel.mCustomer.setIdentityCardIssuePlace(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCityProvider);
            // localize variables for thread safety
            // mViewModel
            com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel mViewModel = TrpFlightFragmentCustomerEditorBindingImpl.this.mViewModel;
            // mViewModel.mCustomer != null
            boolean mViewModelMCustomerJavaLangObjectNull = false;
            // mViewModel.mCustomer
            androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> mViewModelMCustomer = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMCustomer = mViewModel.mCustomer;

                mViewModelMCustomerJavaLangObjectNull = (mViewModelMCustomer) != (null);
                if (mViewModelMCustomerJavaLangObjectNull) {




                    com.alnenor.flight.data.model.api.customer.CustomerInfo customerValue = mViewModelMCustomer.getValue();
                    if (customerValue != null) {
                        customerValue.setIdentityCardIssuePlace(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies edEmail's text into email on each change. The error on tiEmail is not recomputed
     * here; it changes only when mEmailErrorLiveData reports a new value and raises flag 0x2.
     */
    private androidx.databinding.InverseBindingListener edEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mCustomer.email
            //         is mViewModel.mCustomer.setEmail(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edEmail);
            // localize variables for thread safety
            // mViewModel
            com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel mViewModel = TrpFlightFragmentCustomerEditorBindingImpl.this.mViewModel;
            // mViewModel.mCustomer != null
            boolean mViewModelMCustomerJavaLangObjectNull = false;
            // mViewModel.mCustomer
            androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> mViewModelMCustomer = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMCustomer = mViewModel.mCustomer;

                mViewModelMCustomerJavaLangObjectNull = (mViewModelMCustomer) != (null);
                if (mViewModelMCustomerJavaLangObjectNull) {




                    com.alnenor.flight.data.model.api.customer.CustomerInfo customerValue = mViewModelMCustomer.getValue();
                    if (customerValue != null) {
                        customerValue.setEmail(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies edPhoneNumber's text into phone. The phone error and focus are driven only by
     * mPhoneNumberErrorLiveData through flag 0x4, not by this handler.
     */
    private androidx.databinding.InverseBindingListener edPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mCustomer.phone
            //         is mViewModel.mCustomer.setPhone(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhoneNumber);
            // localize variables for thread safety
            // mViewModel
            com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel mViewModel = TrpFlightFragmentCustomerEditorBindingImpl.this.mViewModel;
            // mViewModel.mCustomer != null
            boolean mViewModelMCustomerJavaLangObjectNull = false;
            // mViewModel.mCustomer
            androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> mViewModelMCustomer = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMCustomer = mViewModel.mCustomer;

                mViewModelMCustomerJavaLangObjectNull = (mViewModelMCustomer) != (null);
                if (mViewModelMCustomerJavaLangObjectNull) {




                    com.alnenor.flight.data.model.api.customer.CustomerInfo customerValue = mViewModelMCustomer.getValue();
                    if (customerValue != null) {
                        customerValue.setPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies edtFirstName's text into firstName. The first-name error shown on tiFirstName comes
     * only from mFirstNameErrorLiveData and flag 0x10.
     */
    private androidx.databinding.InverseBindingListener edtFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mCustomer.firstName
            //         is mViewModel.mCustomer.setFirstName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFirstName);
            // localize variables for thread safety
            // mViewModel
            com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel mViewModel = TrpFlightFragmentCustomerEditorBindingImpl.this.mViewModel;
            // mViewModel.mCustomer != null
            boolean mViewModelMCustomerJavaLangObjectNull = false;
            // mViewModel.mCustomer
            androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> mViewModelMCustomer = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMCustomer = mViewModel.mCustomer;

                mViewModelMCustomerJavaLangObjectNull = (mViewModelMCustomer) != (null);
                if (mViewModelMCustomerJavaLangObjectNull) {




                    com.alnenor.flight.data.model.api.customer.CustomerInfo customerValue = mViewModelMCustomer.getValue();
                    if (customerValue != null) {
                        customerValue.setFirstName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies edtIdNumber's text into identityCardName. The customer block reads the same property
     * back into edtIdNumber, so both directions use one field.
     */
    private androidx.databinding.InverseBindingListener edtIdNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mCustomer.identityCardName
            //         is mViewModel.mCustomer.setIdentityCardName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtIdNumber);
            // localize variables for thread safety
            // mViewModel
            com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel mViewModel = TrpFlightFragmentCustomerEditorBindingImpl.this.mViewModel;
            // mViewModel.mCustomer != null
            boolean mViewModelMCustomerJavaLangObjectNull = false;
            // mViewModel.mCustomer
            androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> mViewModelMCustomer = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMCustomer = mViewModel.mCustomer;

                mViewModelMCustomerJavaLangObjectNull = (mViewModelMCustomer) != (null);
                if (mViewModelMCustomerJavaLangObjectNull) {




                    com.alnenor.flight.data.model.api.customer.CustomerInfo customerValue = mViewModelMCustomer.getValue();
                    if (customerValue != null) {
                        customerValue.setIdentityCardName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies edtLastName's text into lastName. The last-name error and focus come from
     * mLastNameErrorLiveData and flag 0x1.
     */
    private androidx.databinding.InverseBindingListener edtLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mCustomer.lastName
            //         is mViewModel.mCustomer.setLastName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtLastName);
            // localize variables for thread safety
            // mViewModel
            com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel mViewModel = TrpFlightFragmentCustomerEditorBindingImpl.this.mViewModel;
            // mViewModel.mCustomer != null
            boolean mViewModelMCustomerJavaLangObjectNull = false;
            // mViewModel.mCustomer
            androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> mViewModelMCustomer = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMCustomer = mViewModel.mCustomer;

                mViewModelMCustomerJavaLangObjectNull = (mViewModelMCustomer) != (null);
                if (mViewModelMCustomerJavaLangObjectNull) {




                    com.alnenor.flight.data.model.api.customer.CustomerInfo customerValue = mViewModelMCustomer.getValue();
                    if (customerValue != null) {
                        customerValue.setLastName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies edtPassportNumber's text into passport. edtPassportNational has no such handler: it
     * only shows the nationality's name and is changed through the picker opened by click id 7.
     */
    private androidx.databinding.InverseBindingListener edtPassportNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mCustomer.passport
            //         is mViewModel.mCustomer.setPassport(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassportNumber);
            // localize variables for thread safety
            // mViewModel
            com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel mViewModel = TrpFlightFragmentCustomerEditorBindingImpl.this.mViewModel;
            // mViewModel.mCustomer != null
            boolean mViewModelMCustomerJavaLangObjectNull = false;
            // mViewModel.mCustomer
            androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> mViewModelMCustomer = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMCustomer = mViewModel.mCustomer;

                mViewModelMCustomerJavaLangObjectNull = (mViewModelMCustomer) != (null);
                if (mViewModelMCustomerJavaLangObjectNull) {




                    com.alnenor.flight.data.model.api.customer.CustomerInfo customerValue = mViewModelMCustomer.getValue();
                    if (customerValue != null) {
                        customerValue.setPassport(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree once, guided by the view tags and the two static
     * tables, and returns an array of 39 entries. The private constructor then casts each slot to
     * its view type.
     */
    public TrpFlightFragmentCustomerEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array, casts and stores every view, clears the tags used for
     * lookup, and builds the callback stubs before the first invalidation.
     */
    private TrpFlightFragmentCustomerEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots the base class reserves, matching local field ids 0
        // to 5 used by the registration calls and onFieldChange. The views after it are passed by
        // position, so each slot index must stay paired with its place in this list.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[33]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[37]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[36]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[28]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[30]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[11]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[6]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[4]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[38]
            );
        // Clears the tag that mapBindings used to find each bound view, once that lookup is over.
        this.btnCollapse0.setTag(null);
        this.btnCollapse1.setTag(null);
        this.btnSave.setTag(null);
        this.edAddress.setTag(null);
        this.edCityProvider.setTag(null);
        this.edEmail.setTag(null);
        this.edPhoneNumber.setTag(null);
        this.edtBirthday.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtIdNumber.setTag(null);
        this.edtLastName.setTag(null);
        this.edtPassportNational.setTag(null);
        this.edtPassportNumber.setTag(null);
        // The root RelativeLayout is slot 0, the same slot that sIncludes names as the container
        // of the loading view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[24];
        // Links the included loading binding to this one as its container, so both belong to the
        // same binding tree.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMan.setTag(null);
        this.tiEmail.setTag(null);
        this.tiFirstName.setTag(null);
        this.tiLastName.setTag(null);
        this.tiPhoneNumber.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // afterwards.
        setRootTag(root);
        // listeners
        mCallback9 = new com.alnenor.flight.generated.callback.OnClickListener(this, 4);
        // The stubs are created once here and reused. The 0x80 pass only attaches them, and they
        // read mViewModel when they fire, so a later view-model swap needs no new listeners.
        mCallback13 = new com.alnenor.flight.generated.callback.OnClickListener(this, 8);
        mCallback8 = new com.alnenor.flight.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.alnenor.flight.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback11 = new com.alnenor.flight.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.alnenor.flight.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback12 = new com.alnenor.flight.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.alnenor.flight.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones initial flag value with 0x80 alone. Every block mask in
        // executeBindings contains 0x80, so the first pass both attaches listeners and reads every
        // view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them in. 0x80 is enough on its own because every
        // mask below includes it; for example 0xc1 is 0x80 | 0x40 | 0x01.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well. requestRebind schedules executeBindings
        // instead of running it immediately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the included loading binding, so pending work there also makes this
        // method return true.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves all state as it was and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel ViewModel) {
        // The field is assigned outside the lock and only the flag update is synchronised.
        // executeBindings reads mViewModel once after taking its own snapshot of the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so
            // swapping the view model re-reads and re-registers all six observed values. It is not
            // part of the 0x80 test, so listeners, icons and the HTML title are not set again.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that its viewModel property changed, then asks the
        // base class for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included loading binding too, so both bindings use the
        // same lifecycle for the values they observe.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 last-name error, 1 email error, 2 phone error, 3 customer, 4
        // first-name error, 5 isLoading. The matching helper sets one dirty bit and returns true,
        // which makes the base class request a rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLastNameErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMEmailErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMPhoneNumberErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMCustomer((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelMFirstNameErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLastNameErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMLastNameErrorLiveData, int fieldId) {
        // Only BR._all marks the field. Any other field id returns false and leaves the flags
        // unchanged. Bit 0x1 selects only the last-name block (mask 0xc1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEmailErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMEmailErrorLiveData, int fieldId) {
        // Bit 0x2 matches only mask 0xc2, so only the email error text on tiEmail is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNumberErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPhoneNumberErrorLiveData, int fieldId) {
        // Bit 0x4 matches only mask 0xc4, which refreshes the phone error text and the focus calls
        // that depend on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCustomer(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> ViewModelMCustomer, int fieldId) {
        // Bit 0x8 reruns the customer block (mask 0xc8). That block calls every CustomerInfo
        // getter again and rewrites all text fields, dates and both radio buttons.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFirstNameErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMFirstNameErrorLiveData, int fieldId) {
        // Bit 0x10 matches only mask 0xd0, the first-name error and focus block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 0x20 matches only mask 0xe0, which passes the loading state to the included view.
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
        // Flags are copied and cleared under the lock. A change reported while bindings run sets a
        // fresh bit and causes another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelMLastNameErrorLiveDataGetValue = null;
        // The view model is read once, and every block below uses this snapshot. With a null view
        // model, every LiveData local stays null and is passed to the registration calls as null,
        // so the write steps empty the fields and uncheck both gender buttons.
        com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel mViewModel = this.mViewModel;
        java.lang.String customerGetPassportExpiryDate = null;
        java.lang.String customerGetPassportIssueDate = null;
        java.lang.String customerGetIdentityCardIssueDate = null;
        java.lang.String customerGetIdentityCardName = null;
        boolean customerIsMale = false;
        java.lang.String mViewModelMEmailErrorLiveDataGetValue = null;
        java.lang.String customerGetFirstName = null;
        boolean customerIsFemale = false;
        java.lang.String customerGetDateOfBirth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMLastNameErrorLiveData = null;
        com.alnenor.flight.data.model.api.customer.CustomerInfo customerGetValue = null;
        java.lang.String customerGetLastName = null;
        java.lang.String customerGetPhone = null;
        java.lang.String customerGetIdentityCardIssuePlace = null;
        java.lang.String customerGetAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMEmailErrorLiveData = null;
        boolean mViewModelMLastNameErrorLiveDataGetValueJavaLangObjectNull = false;
        java.lang.String mViewModelMFirstNameErrorLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> mViewModelMCustomer = null;
        java.lang.String customerGetPassport = null;
        java.lang.String customerGetEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMPhoneNumberErrorLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMFirstNameErrorLiveData = null;
        com.alnenor.flight.data.model.api.Country customerGetNationality = null;
        androidx.databinding.ObservableBoolean mViewModelIsLoading = null;
        java.lang.String nationalityGetName = null;
        boolean mViewModelIsLoadingGet = false;
        java.lang.String mViewModelMPhoneNumberErrorLiveDataGetValue = null;
        boolean mViewModelMPhoneNumberErrorLiveDataGetValueJavaLangObjectNull = false;
        boolean mViewModelMFirstNameErrorLiveDataGetValueJavaLangObjectNull = false;

        // 0xff covers all eight bits. All reads are grouped here and the view writes come
        // afterwards, each guarded by the same mask as its read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x01, so this block runs on the setup pass, on a view-model
            // swap, or when the last-name error changes. Example: dirty 0x01 enters here, but not
            // the email block, since 0x01 & 0xc2 is 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mLastNameErrorLiveData
                        mViewModelMLastNameErrorLiveData = mViewModel.mLastNameErrorLiveData;
                    }
                    // Points observer slot 0 at the current LiveData, replacing any earlier
                    // registration. A later value change comes back as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, mViewModelMLastNameErrorLiveData);


                    if (mViewModelMLastNameErrorLiveData != null) {
                        // read mViewModel.mLastNameErrorLiveData.getValue()
                        mViewModelMLastNameErrorLiveDataGetValue = mViewModelMLastNameErrorLiveData.getValue();
                    }


                    // read mViewModel.mLastNameErrorLiveData.getValue() != null
                    mViewModelMLastNameErrorLiveDataGetValueJavaLangObjectNull = (mViewModelMLastNameErrorLiveDataGetValue) != (null);
            }
            // 0xc2 adds the email error bit. This block reads only the message text and, unlike
            // the other three error blocks, computes no presence flag.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mEmailErrorLiveData
                        mViewModelMEmailErrorLiveData = mViewModel.mEmailErrorLiveData;
                    }
                    updateLiveDataRegistration(1, mViewModelMEmailErrorLiveData);


                    if (mViewModelMEmailErrorLiveData != null) {
                        // read mViewModel.mEmailErrorLiveData.getValue()
                        mViewModelMEmailErrorLiveDataGetValue = mViewModelMEmailErrorLiveData.getValue();
                    }
            }
            // 0xc4 adds the phone error bit. The non-null test below becomes the boolean passed to
            // setRequestFocus in the write step.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mPhoneNumberErrorLiveData
                        mViewModelMPhoneNumberErrorLiveData = mViewModel.mPhoneNumberErrorLiveData;
                    }
                    updateLiveDataRegistration(2, mViewModelMPhoneNumberErrorLiveData);


                    if (mViewModelMPhoneNumberErrorLiveData != null) {
                        // read mViewModel.mPhoneNumberErrorLiveData.getValue()
                        mViewModelMPhoneNumberErrorLiveDataGetValue = mViewModelMPhoneNumberErrorLiveData.getValue();
                    }


                    // read mViewModel.mPhoneNumberErrorLiveData.getValue() != null
                    mViewModelMPhoneNumberErrorLiveDataGetValueJavaLangObjectNull = (mViewModelMPhoneNumberErrorLiveDataGetValue) != (null);
            }
            // 0xc8 adds the customer bit. If mCustomer or its value is null, every local keeps its
            // default of null or false, so the write step empties the fields and leaves both radio
            // buttons unchecked.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mCustomer
                        mViewModelMCustomer = mViewModel.mCustomer;
                    }
                    updateLiveDataRegistration(3, mViewModelMCustomer);


                    if (mViewModelMCustomer != null) {
                        // read mViewModel.mCustomer.getValue()
                        customerGetValue = mViewModelMCustomer.getValue();
                    }


                    // All getters are called together in one pass, so every field shown comes from
                    // the same CustomerInfo instance.
                    if (customerGetValue != null) {
                        // read mViewModel.mCustomer.getValue().getPassportExpiryDate()
                        customerGetPassportExpiryDate = customerGetValue.getPassportExpiryDate();
                        // read mViewModel.mCustomer.getValue().getPassportIssueDate()
                        customerGetPassportIssueDate = customerGetValue.getPassportIssueDate();
                        // read mViewModel.mCustomer.getValue().getIdentityCardIssueDate()
                        customerGetIdentityCardIssueDate = customerGetValue.getIdentityCardIssueDate();
                        // read mViewModel.mCustomer.getValue().getNationality()
                        customerGetNationality = customerGetValue.getNationality();
                        // read mViewModel.mCustomer.getValue().getIdentityCardName()
                        customerGetIdentityCardName = customerGetValue.getIdentityCardName();
                        // read mViewModel.mCustomer.getValue().isMale()
                        customerIsMale = customerGetValue.isMale();
                        // read mViewModel.mCustomer.getValue().getFirstName()
                        customerGetFirstName = customerGetValue.getFirstName();
                        // read mViewModel.mCustomer.getValue().isFemale()
                        customerIsFemale = customerGetValue.isFemale();
                        // read mViewModel.mCustomer.getValue().getDateOfBirth()
                        customerGetDateOfBirth = customerGetValue.getDateOfBirth();
                        // read mViewModel.mCustomer.getValue().getLastName()
                        customerGetLastName = customerGetValue.getLastName();
                        // read mViewModel.mCustomer.getValue().getPhone()
                        customerGetPhone = customerGetValue.getPhone();
                        // read mViewModel.mCustomer.getValue().getIdentityCardIssuePlace()
                        customerGetIdentityCardIssuePlace = customerGetValue.getIdentityCardIssuePlace();
                        // read mViewModel.mCustomer.getValue().getAddress()
                        customerGetAddress = customerGetValue.getAddress();
                        // read mViewModel.mCustomer.getValue().getPassport()
                        customerGetPassport = customerGetValue.getPassport();
                        // read mViewModel.mCustomer.getValue().getEmail()
                        customerGetEmail = customerGetValue.getEmail();
                    }


                    // Nationality is a Country object. Only its name is shown, and a missing
                    // nationality gives null text.
                    if (customerGetNationality != null) {
                        // read mViewModel.mCustomer.getValue().getNationality().getName()
                        nationalityGetName = customerGetNationality.getName();
                    }
            }
            // 0xd0 adds the first-name error bit. The non-null test feeds setRequestFocus on
            // edtFirstName.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mFirstNameErrorLiveData
                        mViewModelMFirstNameErrorLiveData = mViewModel.mFirstNameErrorLiveData;
                    }
                    updateLiveDataRegistration(4, mViewModelMFirstNameErrorLiveData);


                    if (mViewModelMFirstNameErrorLiveData != null) {
                        // read mViewModel.mFirstNameErrorLiveData.getValue()
                        mViewModelMFirstNameErrorLiveDataGetValue = mViewModelMFirstNameErrorLiveData.getValue();
                    }


                    // read mViewModel.mFirstNameErrorLiveData.getValue() != null
                    mViewModelMFirstNameErrorLiveDataGetValueJavaLangObjectNull = (mViewModelMFirstNameErrorLiveDataGetValue) != (null);
            }
            // 0xe0 adds the loading bit. isLoading is an ObservableBoolean, so it is registered
            // with updateRegistration rather than the LiveData variant. A null view model leaves
            // the value false.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (mViewModel != null) {
                        // read mViewModel.isLoading
                        mViewModelIsLoading = mViewModel.getIsLoading();
                    }
                    updateRegistration(5, mViewModelIsLoading);


                    if (mViewModelIsLoading != null) {
                        // read mViewModel.isLoading.get()
                        mViewModelIsLoadingGet = mViewModelIsLoading.get();
                    }
            }
        }
        // 0x80 only: the one-time setup after invalidateAll. It attaches the text watchers that
        // drive the inverse handlers, the click and checked callbacks, the calendar icons, the
        // HTML title and the two collapsible sections. A view-model swap (0x40) does not repeat
        // it, because the listeners look up mViewModel only when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            // Pairs btnCollapse0 with llContentCollapse0 and btnCollapse1 with llContentCollapse1
            // through DataBindingUtils.expandableRotate.
            com.alnenor.flight.utils.DataBindingUtils.expandableRotate(this.btnCollapse0, this.llContentCollapse0);
            com.alnenor.flight.utils.DataBindingUtils.expandableRotate(this.btnCollapse1, this.llContentCollapse1);
            this.btnSave.setOnClickListener(mCallback13);
            // Only the after-change slot is filled. The watcher also fires on text set by the 0xc8
            // block, and in that case it writes the same value back into CustomerInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edAddress, null, null, null, edAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCityProvider, null, null, null, edCityProviderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edEmail, null, null, null, edEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhoneNumber, null, null, null, edPhoneNumberandroidTextAttrChanged);
            // The end and right drawables both get the calendar icon. The birthday field has no
            // text watcher and opens its picker through mCallback8 (id 3).
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.edtBirthday, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.edtBirthday.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_calendar_passenger));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.edtBirthday, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.edtBirthday.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_calendar_passenger));
            this.edtBirthday.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFirstName, null, null, null, edtFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIdNumber, null, null, null, edtIdNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLastName, null, null, null, edtLastNameandroidTextAttrChanged);
            // The nationality field is filled only by the picker opened through click id 7
            // (mCallback12).
            this.edtPassportNational.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassportNumber, null, null, null, edtPassportNumberandroidTextAttrChanged);
            // The gender title is HTML read from a string resource and set once.
            com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.mboundView1, this.mboundView1.getResources().getString(R.string.trp_flight_gender_title_required_html));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView16, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView16.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_calendar_passenger));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView16, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView16.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_calendar_passenger));
            // Slot-16 date field opens its picker through mCallback9 (id 4). Slots 20 and 21 below
            // use ids 5 and 6.
            this.mboundView16.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView20, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView20.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_calendar_passenger));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView20, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView20.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_calendar_passenger));
            this.mboundView20.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView21, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView21.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_calendar_passenger));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView21, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView21.getContext(), com.alnenor.flight.R.drawable.trp_flight_ic_calendar_passenger));
            this.mboundView21.setOnClickListener(mCallback11);
            // rbFemale gets id 2 and rbMan id 1. The handler writes a new gender only when a
            // button becomes checked.
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.rbFemale, mCallback7);
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.rbMan, mCallback6);
        }
        // Write step for the customer block. It runs under the same 0xc8 mask as the read, so it
        // always uses values read in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edAddress, customerGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCityProvider, customerGetIdentityCardIssuePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edEmail, customerGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhoneNumber, customerGetPhone);
            // Dates are passed as raw strings, together with the pattern pair dd-MM-yyyy and
            // dd/MM/yyyy, to DataBindingUtils.setDateFormater.
            com.alnenor.flight.utils.DataBindingUtils.setDateFormater(this.edtBirthday, customerGetDateOfBirth, "dd-MM-yyyy", "dd/MM/yyyy");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstName, customerGetFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdNumber, customerGetIdentityCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, customerGetLastName);
            // Shows the nationality's name. The Country object itself never reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassportNational, nationalityGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassportNumber, customerGetPassport);
            com.alnenor.flight.utils.DataBindingUtils.setDateFormater(this.mboundView16, customerGetIdentityCardIssueDate, "dd-MM-yyyy", "dd/MM/yyyy");
            com.alnenor.flight.utils.DataBindingUtils.setDateFormater(this.mboundView20, customerGetPassportIssueDate, "dd-MM-yyyy", "dd/MM/yyyy");
            com.alnenor.flight.utils.DataBindingUtils.setDateFormater(this.mboundView21, customerGetPassportExpiryDate, "dd-MM-yyyy", "dd/MM/yyyy");
            // The two buttons are set from separate isFemale and isMale calls, so a CustomerInfo
            // for which both return false leaves both buttons unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemale, customerIsFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMan, customerIsMale);
        }
        // Phone error: the presence flag drives the focus calls, and the message text, null or
        // not, goes to tiPhoneNumber.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setRequestFocus(this.edEmail, mViewModelMPhoneNumberErrorLiveDataGetValueJavaLangObjectNull);
            com.alnenor.flight.utils.DataBindingUtils.setRequestFocus(this.edPhoneNumber, mViewModelMPhoneNumberErrorLiveDataGetValueJavaLangObjectNull);
            com.alnenor.flight.utils.DataBindingUtils.setErrorMessage(this.tiPhoneNumber, mViewModelMPhoneNumberErrorLiveDataGetValue);
        }
        // First-name error: focus follows whether a message exists, and the text itself goes to
        // tiFirstName.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setRequestFocus(this.edtFirstName, mViewModelMFirstNameErrorLiveDataGetValueJavaLangObjectNull);
            com.alnenor.flight.utils.DataBindingUtils.setErrorMessage(this.tiFirstName, mViewModelMFirstNameErrorLiveDataGetValue);
        }
        // Last-name error: same pattern as the first name, using the values read under mask 0xc1.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setRequestFocus(this.edtLastName, mViewModelMLastNameErrorLiveDataGetValueJavaLangObjectNull);
            com.alnenor.flight.utils.DataBindingUtils.setErrorMessage(this.tiLastName, mViewModelMLastNameErrorLiveDataGetValue);
        }
        // Sets the included view's isLoading variable. The included binding applies it when
        // executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView01.setIsLoading(mViewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Email error text only. No focus call depends on mEmailErrorLiveData.
            com.alnenor.flight.utils.DataBindingUtils.setErrorMessage(this.tiEmail, mViewModelMEmailErrorLiveDataGetValue);
        }
        // Runs any pending work of the included loading binding in the same pass, after its
        // isLoading variable was set above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // mViewModel.mCustomer
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> mViewModelMCustomer = null;
        // mViewModel.mCustomer != null
        boolean mViewModelMCustomerJavaLangObjectNull = false;
        // mViewModel
        com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // mViewModel.mCustomer.getValue()
        com.alnenor.flight.data.model.api.customer.CustomerInfo customerGetValue = null;



        // sourceId 1 is rbMan and 2 is rbFemale. A check writes "M" or "F" into the current
        // CustomerInfo in place, without setValue, so no customer rebind follows. An uncheck
        // passes the current gender back to setGender instead of clearing it, so whichever order
        // the two events arrive in, the button last checked sets the value.
        switch(sourceId) {
            case 1: {
                // mViewModel.mCustomer.gender.equalTo("M")

                    // mViewModel != null
                    mViewModelJavaLangObjectNull = (mViewModel) != (null);
                    if (mViewModelJavaLangObjectNull) {
                        // mViewModel.mCustomer
                        mViewModelMCustomer = mViewModel.mCustomer;
                        // mViewModel.mCustomer != null
                        mViewModelMCustomerJavaLangObjectNull = (mViewModelMCustomer) != (null);
                        if (mViewModelMCustomerJavaLangObjectNull) {


                            // mViewModel.mCustomer.getValue()
                            customerGetValue = mViewModelMCustomer.getValue();
                            // mViewModel.mCustomer.getValue() != null
                            if (customerGetValue != null) {
                                // callbackArg_1 is the button's new checked state.
                                if(callbackArg_1) {

                                    customerGetValue.setGender("M");
                                } else {
                                    customerGetValue.setGender(customerGetValue.getGender());

                                }
                            }
                        }
                    }
                break;
            }
            case 2: {
                // mViewModel.mCustomer.gender.equalTo("F")

                    // mViewModel != null
                    mViewModelJavaLangObjectNull = (mViewModel) != (null);
                    if (mViewModelJavaLangObjectNull) {
                        // mViewModel.mCustomer
                        mViewModelMCustomer = mViewModel.mCustomer;
                        // mViewModel.mCustomer != null
                        mViewModelMCustomerJavaLangObjectNull = (mViewModelMCustomer) != (null);
                        if (mViewModelMCustomerJavaLangObjectNull) {


                            // mViewModel.mCustomer.getValue()
                            customerGetValue = mViewModelMCustomer.getValue();
                            // mViewModel.mCustomer.getValue() != null
                            if (customerGetValue != null) {
                                // Same rule as the rbMan branch, with "F" written when rbFemale
                                // becomes checked.
                                if(callbackArg_1) {

                                    customerGetValue.setGender("F");
                                } else {
                                    customerGetValue.setGender(customerGetValue.getGender());

                                }
                            }
                        }
                    }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        com.alnenor.flight.ui.main.bookInfo.customer.edit.CustomerEditorViewModel mViewModel = this.mViewModel;
        // mViewModel.mCustomer != null
        boolean mViewModelMCustomerJavaLangObjectNull = false;
        // mViewModel.mCustomer.getValue()
        com.alnenor.flight.data.model.api.customer.CustomerInfo customerGetValue = null;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // mViewModel.mCustomer
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> mViewModelMCustomer = null;



        // Ids 3 to 7 each call one picker opener on the view model, and id 8 saves. Every branch
        // does nothing when the view model is null.
        switch(sourceId) {
            case 3: {
                // mViewModel.openBirthDate()

                    // mViewModel != null
                    mViewModelJavaLangObjectNull = (mViewModel) != (null);
                    if (mViewModelJavaLangObjectNull) {


                        // Id 3, from the edtBirthday click listener.
                        mViewModel.openBirthDate();
                    }
                break;
            }
            case 4: {
                // mViewModel.openIdIssueDate()

                    // mViewModel != null
                    mViewModelJavaLangObjectNull = (mViewModel) != (null);
                    if (mViewModelJavaLangObjectNull) {


                        // Id 4, from the slot-16 identity card issue date field.
                        mViewModel.openIdIssueDate();
                    }
                break;
            }
            case 5: {
                // mViewModel.openPassportIssueDate()

                    // mViewModel != null
                    mViewModelJavaLangObjectNull = (mViewModel) != (null);
                    if (mViewModelJavaLangObjectNull) {


                        // Id 5, from the slot-20 passport issue date field.
                        mViewModel.openPassportIssueDate();
                    }
                break;
            }
            case 6: {
                // mViewModel.openPassportExpiredDate()

                    // mViewModel != null
                    mViewModelJavaLangObjectNull = (mViewModel) != (null);
                    if (mViewModelJavaLangObjectNull) {


                        // Id 6, from the slot-21 passport expiry date field.
                        mViewModel.openPassportExpiredDate();
                    }
                break;
            }
            case 7: {
                // mViewModel.openNationalPicker()

                    // mViewModel != null
                    mViewModelJavaLangObjectNull = (mViewModel) != (null);
                    if (mViewModelJavaLangObjectNull) {


                        // Id 7, from edtPassportNational.
                        mViewModel.openNationalPicker();
                    }
                break;
            }
            case 8: {
                // mViewModel.saveInfo(mViewModel.mCustomer.getValue())

                    // mViewModel != null
                    mViewModelJavaLangObjectNull = (mViewModel) != (null);
                    if (mViewModelJavaLangObjectNull) {


                        // mViewModel.mCustomer
                        mViewModelMCustomer = mViewModel.mCustomer;
                        // mViewModel.mCustomer != null
                        mViewModelMCustomerJavaLangObjectNull = (mViewModelMCustomer) != (null);
                        // Save is skipped when mCustomer itself is null. Otherwise the current
                        // value is passed, and saveInfo receives null if the LiveData holds none.
                        if (mViewModelMCustomerJavaLangObjectNull) {


                            // mViewModel.mCustomer.getValue()
                            customerGetValue = mViewModelMCustomer.getValue();

                            // The object passed here already holds every typed value, because the
                            // inverse handlers write into it on each text change.
                            mViewModel.saveInfo(customerGetValue);
                        }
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
        flag 3 (0x8L): viewModel.mCustomer
        flag 4 (0x10L): viewModel.mFirstNameErrorLiveData
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
