package sdk;

/**
 * Presenter of a BaseMvpFragment. It holds the fragment's view while the view exists.
 */
public class BottomPresenter {
    private MvpView view;

    public void attachView(MvpView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public MvpView getView() {
        return view;
    }
}
