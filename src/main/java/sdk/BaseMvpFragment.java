package sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the TV SDK's fragments. The subclass builds its view binding (inflateViewBinding), kept
 * in views for the fragment's view lifetime, and may supply a presenter (onCreatePresenter, null
 * for none), which is attached to the fragment when it is an MvpView.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, P extends BottomPresenter, V extends MvpView> extends Fragment implements PresenterProvider {
    protected VB views;
    protected BottomPresenter presenter;

    public abstract VB inflateViewBinding(LayoutInflater inflater, ViewGroup parent);

    /**
     * Sets up the views after the binding exists. Subclasses that need it call it themselves.
     */
    public void onPrepareLayout() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = onCreatePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = inflateViewBinding(inflater, container);
        if (presenter != null && this instanceof MvpView) {
            presenter.attachView((MvpView) this);
        }
        return views.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
