package sdk;

/**
 * The view side of a BottomPresenter: the screens of the TV SDK that a presenter drives.
 */
public interface MvpView {
}
