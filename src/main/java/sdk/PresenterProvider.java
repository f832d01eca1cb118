/*
 * Factory contract with one method that returns a BottomPresenter when asked.
 */
package sdk;

public interface PresenterProvider {
    BottomPresenter onCreatePresenter();
}
