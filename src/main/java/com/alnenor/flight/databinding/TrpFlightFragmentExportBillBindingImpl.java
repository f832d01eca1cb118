/*
 * Binds the bill-export form: it maps the inflated view tree into a 16-slot array, copies the view
 * model's request fields and error codes into the inputs, and routes clicks and text edits back to
 * the view model. Changes are kept as bits in mDirtyFlags: setViewModel sets bit 7, each observed
 * LiveData or ObservableBoolean sets its own bit through onFieldChange, and executeBindings takes
 * and clears the bits, then refreshes only views whose masks overlap them. Two included layouts, a
 * confirmation panel and a loading view, are invalidated, given the lifecycle owner and executed
 * alongside this binding.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

import strings.StringTable;

public class TrpFlightFragmentExportBillBindingImpl extends TrpFlightFragmentExportBillBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit inside the root view (index 0) and their bindings land at
        // slots 12 and 13 of the 16-slot array; their names are read from StringTable.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{StringTable.get(9112), StringTable.get(9113)},
            new int[]{12, 13},
            new int[]{com.alnenor.flight.R.layout.trp_flight_fragment_export_bill_confirm, com.alnenor.flight.R.layout.trp_flight_loading_view});
        // Views that have ids but no expressions get slots 14 and 15, so the base constructor can
        // still receive ll0 and tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnenor.flight.R.id.ll0, 14);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included confirmation layout; executeBindings passes it the request body and
     * the confirmation flag.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightFragmentExportBillConfirmBinding mboundView01;
    /**
     * Binding of the included loading view; it receives the combined confirmation-and-loading
     * state.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView02;
    /**
     * Scroll view holding the form inputs; it is hidden while the confirmation state is on.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Click callback with source id 2, set on btnConfirm and sent by the click handler to
     * doExportBill; the id 1 callback goes on btnSearch and calls searchCompany.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    // listeners
    private com.alnenor.flight.databinding.TrpFlightFragmentExportBillBindingImpl.OnTextChangeListenerImpl mViewModelOnTextChangeListenerComAlnenorFlightUiMainOrderListenerOnTextChangeListener;

    public TrpFlightFragmentExportBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-entry array, one entry per tracked view or
        // included binding, using the include table and id map above; the private constructor then
        // picks entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentExportBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields match the observable slots 0 to 6 handled in onFieldChange; array
        // entries 2 to 11 are the form views and 14 and 15 the id-only views.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[7]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[5]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[9]
            , (com.alnenor.flight.view.input.NoChangingBackgroundTextInput) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view carried a layout marker in its tag that mapBindings used to find it;
        // once the array is built the tags are cleared.
        this.btnConfirm.setTag(null);
        this.btnSearch.setTag(null);
        this.edAddress.setTag(null);
        this.edReceiverEmail.setTag(null);
        this.edTaxCode.setTag(null);
        this.edUnitName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightFragmentExportBillConfirmBinding) bindings[12];
        // Records this binding as the include's container, so rebind requests raised by the
        // include are handled through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[13];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.tiAddress.setTag(null);
        this.tiCompanyName.setTag(null);
        this.tiEmail.setTag(null);
        this.tiTaxCode.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil lookup on that
        // view returns it.
        setRootTag(root);
        // listeners
        mCallback47 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.alnenor.flight.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; without it no view would get values or click listeners
        // until some observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) is the initial-pass flag: every mask tested in executeBindings
                // includes it except 0x1000, which the 0x198 block derives, so this one bit
                // refreshes all views and installs the click listeners. The assignment replaces
                // the all-ones value the field starts with.
                mDirtyFlags = 0x100L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately to get a
        // full pass too.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or either include still has work; the lock
        // covers only this binding's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, so generic callers can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.export.bill.OrderExportBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.export.bill.OrderExportBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is in every mask that reads the view model, so a new model re-reads
            // each observable, moves the observers onto its LiveData and retargets the text
            // listener.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs observers of this binding's own viewModel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes bind their own LiveData-backed values, so they are given the same lifecycle
        // owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings, and each handler sets dirty bit 1 << id; slot 4,
        // isConfirmation, sets 0x10. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRequestBody((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.VATInvoiceInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorAddressCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorEmailCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsConfirmation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorTaxCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorCompanyCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRequestBody(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.VATInvoiceInfo> ViewModelMRequestBody, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorAddressCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorAddressCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorEmailCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorEmailCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // isLoading is an ObservableBoolean registered through updateRegistration rather than
        // LiveData, yet it is handled the same way, setting bit 3 (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsConfirmation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTaxCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorTaxCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCompanyCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorCompanyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being set marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelErrorAddressCodeGetValue = 0;
        com.alnenor.flight.data.model.api.order.VATInvoiceInfo ViewModelMRequestBody = null;
        int ViewModelErrorEmailCodeGetValue = 0;
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;
        boolean ViewModelIsLoadingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsConfirmation = null;
        java.lang.Boolean ViewModelIsConfirmationGetValue = null;
        java.lang.String ViewModelMRequestBodyCompanyName = null;
        com.alnenor.flight.ui.main.order.export.bill.OrderExportBillViewModel viewModel = mViewModel;
        int ViewModelErrorTaxCodeGetValue = 0;
        int ViewModelErrorCompanyCodeGetValue = 0;
        java.lang.String ViewModelMRequestBodyRecipientEmail = null;
        java.lang.String ViewModelMRequestBodyTaxIdNumber = null;
        boolean ViewModelIsConfirmation2 = false;
        java.lang.String ViewModelMRequestBodyCompanyAddress = null;
        boolean ViewModelIsConfirmationGetValue2 = false;
        boolean ViewModelIsConfirmationGetValue2ViewModelIsLoadingGetBooleanFalse = false;
        com.alnenor.flight.databinding.TrpFlightFragmentExportBillBindingImpl.OnTextChangeListenerImpl viewModelOnTextChangeListener = null;

        // 0x1ff covers flags 0 to 8; when none is set every view-model read is skipped and the
        // locals keep their defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is request body (0x1), view model (0x80) or initial pass (0x100); the
            // error-code blocks below follow the same pattern with their own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.mRequestBody
                    androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.VATInvoiceInfo> ViewModelMRequestBodyLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.mRequestBody
                        ViewModelMRequestBodyLiveData = viewModel.mRequestBody;
                    }
                    // Points slot 0 at the current LiveData, dropping the observer on any earlier
                    // one; with no view model, null removes the observation.
                    updateLiveDataRegistration(0, ViewModelMRequestBodyLiveData);


                    if (ViewModelMRequestBodyLiveData != null) {
                        // read viewModel.mRequestBody.getValue()
                        ViewModelMRequestBody = ViewModelMRequestBodyLiveData.getValue();
                    }


                    // With no model or no request value, the four strings stay null and are
                    // written to the inputs as null.
                    if (ViewModelMRequestBody != null) {
                        // read viewModel.mRequestBody.companyName
                        ViewModelMRequestBodyCompanyName = ViewModelMRequestBody.getCompanyName();
                        // read viewModel.mRequestBody.recipientEmail
                        ViewModelMRequestBodyRecipientEmail = ViewModelMRequestBody.getRecipientEmail();
                        // read viewModel.mRequestBody.companyAddress
                        ViewModelMRequestBodyCompanyAddress = ViewModelMRequestBody.getCompanyAddress();
                        // read viewModel.mRequestBody.taxIdNumber
                        ViewModelMRequestBodyTaxIdNumber = ViewModelMRequestBody.getTaxIdNumber();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    // read viewModel.errorAddressCode
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorAddressCode = null;
                    if (viewModel != null) {
                        // read viewModel.errorAddressCode
                        ViewModelErrorAddressCode = viewModel.errorAddressCode;
                    }
                    updateLiveDataRegistration(1, ViewModelErrorAddressCode);


                    // read safeUnbox(viewModel.errorAddressCode.getValue())
                    ViewModelErrorAddressCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelErrorAddressCode != null ? ViewModelErrorAddressCode.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    // read viewModel.errorEmailCode
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorEmailCode = null;
                    if (viewModel != null) {
                        // read viewModel.errorEmailCode
                        ViewModelErrorEmailCode = viewModel.errorEmailCode;
                    }
                    updateLiveDataRegistration(2, ViewModelErrorEmailCode);


                    // read safeUnbox(viewModel.errorEmailCode.getValue())
                    ViewModelErrorEmailCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelErrorEmailCode != null ? ViewModelErrorEmailCode.getValue() : null);
            }
            // 0x180 depends only on the view model itself, so the text listener is reassigned only
            // when the model changes or on the initial pass.
            if ((dirtyFlags & 0x180L) != 0) {


                // The listener object is created once and reused, with setValue swapping its
                // target model; with a null model the local stays null and the inputs are given
                // null.
                if (viewModel != null) {
                    // read viewModel::onTextChangeListener
                    viewModelOnTextChangeListener = (((mViewModelOnTextChangeListenerComAlnenorFlightUiMainOrderListenerOnTextChangeListener == null) ? (mViewModelOnTextChangeListenerComAlnenorFlightUiMainOrderListenerOnTextChangeListener = new com.alnenor.flight.databinding.TrpFlightFragmentExportBillBindingImpl.OnTextChangeListenerImpl()) : mViewModelOnTextChangeListenerComAlnenorFlightUiMainOrderListenerOnTextChangeListener).setValue(viewModel));
                }
            }
            // 0x198 adds isLoading (0x8) to the usual bits, because the loading view's state
            // further down combines isConfirmation with isLoading.
            if ((dirtyFlags & 0x198L) != 0) {


                    // read viewModel.isConfirmation
                    ViewModelIsConfirmation = (viewModel != null) ? viewModel.isConfirmation : null;
                    updateLiveDataRegistration(4, ViewModelIsConfirmation);


                    if (ViewModelIsConfirmation != null) {
                        // read viewModel.isConfirmation.getValue()
                        ViewModelIsConfirmationGetValue = ViewModelIsConfirmation.getValue();
                    }


                    // read safeUnbox(viewModel.isConfirmation.getValue())
                    ViewModelIsConfirmationGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsConfirmationGetValue);
                // A null isConfirmation value unboxes to false. Bits 9 to 12 record which branch
                // applies; bit 12 (0x1000) is set only when confirmation is true, and it alone
                // gates reading isLoading below.
                if((dirtyFlags & 0x190L) != 0) {
                    if(ViewModelIsConfirmationGetValue2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: with confirmation true and isLoading changing, onFieldChange sets 0x8,
                // this test passes, 0x1000 is set and isLoading is read; with confirmation false,
                // 0x800 is set instead, isLoading is neither read nor re-registered, and the
                // loading state resolves to false.
                if((dirtyFlags & 0x198L) != 0) {
                    if(ViewModelIsConfirmationGetValue2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !safeUnbox(viewModel.isConfirmation.getValue())
                    ViewModelIsConfirmation2 = !ViewModelIsConfirmationGetValue2;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    // read viewModel.errorTaxCode
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorTaxCode = null;
                    if (viewModel != null) {
                        // read viewModel.errorTaxCode
                        ViewModelErrorTaxCode = viewModel.errorTaxCode;
                    }
                    updateLiveDataRegistration(5, ViewModelErrorTaxCode);


                    // read safeUnbox(viewModel.errorTaxCode.getValue())
                    ViewModelErrorTaxCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelErrorTaxCode != null ? ViewModelErrorTaxCode.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    // read viewModel.errorCompanyCode
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorCompanyCode = null;
                    if (viewModel != null) {
                        // read viewModel.errorCompanyCode
                        ViewModelErrorCompanyCode = viewModel.errorCompanyCode;
                    }
                    updateLiveDataRegistration(6, ViewModelErrorCompanyCode);


                    // read safeUnbox(viewModel.errorCompanyCode.getValue())
                    ViewModelErrorCompanyCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelErrorCompanyCode != null ? ViewModelErrorCompanyCode.getValue() : null);
            }
        }
        // 0x190 is isConfirmation, view model or initial pass. When confirmation is true the
        // button shows trp_flight_action_export_bill and the form scroll view is hidden; when
        // false or null it shows trp_flight_action_continue and the form is visible. The include
        // receives the raw Boolean, which may be null.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, this.btnConfirm.getResources().getString(ViewModelIsConfirmationGetValue2 ? com.alnenor.flight.R.string.trp_flight_action_export_bill : com.alnenor.flight.R.string.trp_flight_action_continue));
            this.mboundView01.setIsVisible(ViewModelIsConfirmationGetValue);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView1, ViewModelIsConfirmation2);
        }
        // Only the initial pass sets bit 8, so click listeners are attached once per
        // invalidateAll; the handler reads the current model on each click, so replacing the model
        // needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback48);
            this.btnSearch.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    ViewModelIsLoading = viewModel.getIsLoading();
                }
                // Slot 3 observes the ObservableBoolean through updateRegistration because it is
                // not LiveData.
                updateRegistration(3, ViewModelIsLoading);


                if (ViewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    ViewModelIsLoadingGet = ViewModelIsLoading.get();
                }
        }
        // Loading is shown only in the confirmation state; ViewModelIsLoadingGet stays false
        // whenever the 0x1000 block did not run.
        if ((dirtyFlags & 0x198L) != 0) {

                // read safeUnbox(viewModel.isConfirmation.getValue()) ? viewModel.isLoading.get() : false
                ViewModelIsConfirmationGetValue2ViewModelIsLoadingGetBooleanFalse = ((ViewModelIsConfirmationGetValue2) ? (ViewModelIsLoadingGet) : (false));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edAddress, ViewModelMRequestBodyCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edReceiverEmail, ViewModelMRequestBodyRecipientEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaxCode, ViewModelMRequestBodyTaxIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edUnitName, ViewModelMRequestBodyCompanyName);
            // The same request object goes to the confirmation include, so the panel shows the
            // values the inputs were filled from.
            this.mboundView01.setRequest(ViewModelMRequestBody);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // All four inputs share one listener, which forwards the changed EditText and its text
            // to the view model's onTextChangeListener.
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeImmediateListener(this.edAddress, viewModelOnTextChangeListener);
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeImmediateListener(this.edReceiverEmail, viewModelOnTextChangeListener);
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeImmediateListener(this.edTaxCode, viewModelOnTextChangeListener);
            com.alnenor.flight.utils.DataBindingUtils.onTextChangeImmediateListener(this.edUnitName, viewModelOnTextChangeListener);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            this.mboundView02.setIsLoading(ViewModelIsConfirmationGetValue2ViewModelIsLoadingGetBooleanFalse);
        }
        // Each error code goes to its input layout; a missing LiveData or a null value becomes 0
        // through safeUnbox.
        if ((dirtyFlags & 0x182L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.tiAddress, ViewModelErrorAddressCodeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.tiEmail, ViewModelErrorEmailCodeGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.tiTaxCode, ViewModelErrorTaxCodeGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.onTextChangeListener(this.tiCompanyName, ViewModelErrorCompanyCodeGetValue);
        }
        // The includes run after their variables were set above, so they render this pass's
        // values.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alnenor.flight.ui.main.order.export.bill.OrderExportBillViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Entry point for both click callbacks: mViewModel is read once into a local so a
        // concurrent setViewModel cannot swap it mid-call, and a click with no model bound does
        // nothing. sourceId 1 comes from btnSearch, 2 from btnConfirm.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    viewModel.searchCompany();
                    break;
                }
                case 2: {
                    viewModel.doExportBill();
                    break;
                }
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangeListenerImpl implements com.alnenor.flight.ui.main.order.listener.OnTextChangeListener{
        /**
         * onTextChanged calls the stored model directly, so it relies on setValue having stored a
         * non-null model; executeBindings only hands out instances for which that holds.
         */
        private com.alnenor.flight.ui.main.order.export.bill.OrderExportBillViewModel value;
        @Override
        public void onTextChanged(android.widget.EditText editText, java.lang.String text) {
            value.onTextChangeListener(editText, text);
        }
        public OnTextChangeListenerImpl setValue(com.alnenor.flight.ui.main.order.export.bill.OrderExportBillViewModel value) {
            this.value = value;
            // Returning null for a null model means the inputs receive null instead of a listener
            // with no target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mRequestBody
        flag 1 (0x2L): viewModel.errorAddressCode
        flag 2 (0x4L): viewModel.errorEmailCode
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.isConfirmation
        flag 5 (0x20L): viewModel.errorTaxCode
        flag 6 (0x40L): viewModel.errorCompanyCode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isConfirmation.getValue()
        flag 10 (0x400L): viewModel.isConfirmation.getValue()
        flag 11 (0x800L): viewModel.isConfirmation.getValue()
        flag 12 (0x1000L): viewModel.isConfirmation.getValue()
    flag mapping end*/
}
