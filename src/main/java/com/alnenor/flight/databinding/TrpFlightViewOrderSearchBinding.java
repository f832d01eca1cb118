/*
 * Exposes the order search header layout as typed view references plus four bindable inputs: an
 * editor-action listener, a text-change listener, a nullable Boolean for the container's scale
 * animation, and a click listener. Callers get an instance from inflate or bind and then assign
 * inputs through the abstract setters, which the concrete subclass implements to record the change
 * and schedule a rebind. The getters only read back the stored fields. Every static entry point
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource,
 * so the entry points differ only in parent, attachment and binding component.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.listener.OnTextChangeListener;

public abstract class TrpFlightViewOrderSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnHeaderBack;

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RelativeLayout rlSearchContainer;

    @NonNull
    public final TextView tvSearchTitle;

    /**
     * Holds the value last passed to setOnActionListener; writing the field directly skips the
     * dirty bit and rebind the setter triggers, so the views keep their previous listener.
     */
    @Bindable
    public TextView.OnEditorActionListener mOnActionListener;

    @Bindable
    public OnTextChangeListener mOnTextChangeListener;

    /**
     * Boxed and nullable; the implementation hands it unchanged to the container's scale-animation
     * adapter, so null is not turned into false here.
     */
    @Bindable
    public Boolean mOnVisibleScaleAnimation;

    @Bindable
    public View.OnClickListener mOnClick;

    /**
     * Views arrive already located by the subclass; _localFieldCount is the number of observable
     * objects the base class tracks, and the shown implementation passes 0.
     */
    public TrpFlightViewOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnHeaderBack,
            EditText edSearch, ImageView ivSearch, RelativeLayout rlSearchContainer, TextView tvSearchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHeaderBack = btnHeaderBack;
        this.edSearch = edSearch;
        this.ivSearch = ivSearch;
        this.rlSearchContainer = rlSearchContainer;
        this.tvSearchTitle = tvSearchTitle;
    }

    /**
     * Implementations store the argument in mOnActionListener and mark it dirty;
     * getOnActionListener only reads that field back.
     */
    public abstract void setOnActionListener(@Nullable TextView.OnEditorActionListener onActionListener);

    @Nullable
    public TextView.OnEditorActionListener getOnActionListener() {
        return mOnActionListener;
    }

    public abstract void setOnTextChangeListener(@Nullable OnTextChangeListener onTextChangeListener);

    @Nullable
    public OnTextChangeListener getOnTextChangeListener() {
        return mOnTextChangeListener;
    }

    public abstract void setOnVisibleScaleAnimation(@Nullable Boolean onVisibleScaleAnimation);

    @Nullable
    public Boolean getOnVisibleScaleAnimation() {
        return mOnVisibleScaleAnimation;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params, as with
     * LayoutInflater.inflate; a null component selects the default one.
     */
    @NonNull
    public static TrpFlightViewOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Touches DataBindingUtil so its static state is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no container layout params until
     * it is added somewhere.
     */
    @NonNull
    public static TrpFlightViewOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Touches DataBindingUtil so its static state is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightViewOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout resource maps to this binding type.
        return (TrpFlightViewOrderSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_order_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TrpFlightViewOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (TrpFlightViewOrderSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_order_search, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one; the view must come
     * from trp_flight_view_order_search.
     */
    public static TrpFlightViewOrderSearchBinding bind(@NonNull View view) {
        // Touches DataBindingUtil so its static state is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static TrpFlightViewOrderSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class for the view; the cast holds only
        // for views of this layout.
        return (TrpFlightViewOrderSearchBinding) bind(bindingComponent, view, R.layout.trp_flight_view_order_search);
    }
}
