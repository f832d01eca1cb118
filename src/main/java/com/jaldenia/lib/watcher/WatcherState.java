package com.jaldenia.lib.watcher;

import android.content.Context;

/**
 * Class for statics variables.
 */
class WatcherState {

    /**
     * The Context stored here stays referenced for as long as the singleton lives.
     */
    private Context context;
    private boolean pressed;
    private boolean dragging;
    private boolean active;
    private boolean paused;
    private int touchSlop;

    /**
     * The reference is volatile so that a thread taking the unlocked fast path in getInstance sees
     * a fully constructed object, not one still being initialised.
     */
    private static volatile WatcherState instance = null;
    private boolean interactive = false;
    private int pageIndex;
    /**
     * The page info, listener, page model and callback stay null until their setters are called.
     */
    private LocationDatabase pageInfo = null;
    private RecordStore listener = null;
    private LicenseConfig pageModel = null;
    private MeasurementPolicy handler;
    private boolean sticky;
    /**
     * This is a boxed Boolean, so setIgnoreTouch(null) is accepted. A caller that unboxes the
     * result of getIgnoreTouch would then throw a NullPointerException.
     */
    private Boolean ignoreTouch = false;
    private WatcherHolder pageCallback = null;
    private String label;
    private String pageUrl;
    /**
     * pageTitle and pageId start as empty strings, while label and pageUrl start as null. Callers
     * must handle both cases.
     */
    private String pageTitle = "";
    private String pageId = "";
    private boolean loaded = false;
    private boolean checked = false;
    /**
     * The value is fixed at 12. No setter exists, so getMaxRetries always returns it.
     */
    private int maxRetries = 12;

    /**
     * The constructor is private, so getInstance is the only way to obtain the shared state.
     */
    private WatcherState() {
    }

    /**
     * Get (or initialize before get) the WatcherState instance
     *
     * @return The WatcherState instance
     */

    public static WatcherState getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (WatcherState.class) {
                if (instance == null) {
                    instance = new WatcherState();
                }
            }
        }
        return instance;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setTouchSlop(int touchSlop) {
        this.touchSlop = touchSlop;
    }

    public int getTouchSlop() {
        return touchSlop;
    }

    /**
     * Set the dragging flag
     *
     * @param dragging True while dragging
     */
    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    /**
     * Set the active status
     *
     * @param active Active status
     */

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Get the active status
     *
     * @return Active status
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Set the loaded status
     *
     * @param p True if loaded
     */
    public void setLoaded(boolean p) {
        this.loaded = p;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Get the current touch status
     *
     * @return True if dragging or pressed
     */
    public boolean isTouchActive() {
        // This is equivalent to dragging || pressed, so it is true if either flag is set.
        return !(!dragging && !pressed);
    }

    /**
     * Set the handler
     *
     * @param p MeasurementPolicy handler
     */

    public void setHandler(MeasurementPolicy p) {
        this.handler = p;
    }


    /**
     * Set the paused status
     *
     * @param p True if paused
     */
    public void setPaused(boolean p) {
        this.paused = p;
    }


    public boolean isPaused() {
        return paused;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }


    /**
     * Set interactive status
     *
     * @param interactive Interactive status
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * Get interactive status
     *
     * @return interactive status
     */
    public boolean isInteractive() {
        return interactive;
    }

    /**
     * Set page index
     *
     * @param pageIndex is the page index
     **/
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Get page index
     *
     * @return page index
     **/
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Set the page info
     *
     * @param g Page info
     */
    public void setPageInfo(LocationDatabase g) {
        this.pageInfo = g;
    }

    /**
     * Get the page info
     *
     * @return Page info
     */
    public LocationDatabase getPageInfo() {
        return pageInfo;
    }

    /**
     * Get the active handler
     *
     * @return the active handler
     */
    public MeasurementPolicy getHandler() {
        return handler;
    }

    /**
     * Set the listener
     *
     * @param listener Listener
     */
    public void setListener(RecordStore listener) {
        this.listener = listener;
    }

    /**
     * Get the active listener
     *
     * @return Active listener
     */
    public RecordStore getListener() {
        return listener;
    }

    /**
     * Set the active page model
     *
     * @param pageModel Page model
     */
    public void setPageModel(LicenseConfig pageModel) {
        this.pageModel = pageModel;
    }

    /**
     * Get the active page model
     *
     * @return Page model
     */
    public LicenseConfig getPageModel() {
        return pageModel;
    }

    /**
     * Set the page callback
     *
     * @param pageCallback Page callback
     */
    public void setCallback(WatcherHolder pageCallback) {
        this.pageCallback = pageCallback;
    }

    /**
     * Get the page callback
     *
     * @return Page callback
     */
    public WatcherHolder getCallback() {
        return this.pageCallback;
    }


    /**
     * Set the view label
     *
     * @param label View label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Get the active view label
     *
     * @return Active view label
     */
    public String getLabel() {
        return this.label;
    }


    /**
     * Set lock for ignoring touch actions
     *
     * @param ignoreTouch Boolean lock
     */
    public void setIgnoreTouch(Boolean ignoreTouch) {
        this.ignoreTouch = ignoreTouch;
    }

    /**
     * This clears only the pressed flag. If dragging is still set, isTouchActive keeps returning
     * true.
     */
    public void releasePress() {
        this.pressed = false;
    }

    /**
     * Get ignoring touch status
     *
     * @return Ignoring touch status
     */
    public Boolean getIgnoreTouch() {
        return ignoreTouch;
    }

    public void setSticky(boolean z) {
        this.sticky = z;
    }

    public boolean isSticky() {
        return this.sticky;
    }

    public void setPageUrl(String url) {
        this.pageUrl = url;
    }

    public String getPageUrl() {
        return this.pageUrl;
    }

    public void setPageTitle(String newTitle) {
        this.pageTitle = newTitle;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public void setPageId(String id) {
        this.pageId = id;
    }

    public String getPageId() {
        return this.pageId;
    }

    /**
     * Get maximum number of retries
     *
     * @return Maximum number of retries
     */
    public int getMaxRetries() {
        return this.maxRetries;
    }

    /**
     * Routes to the shared state's accessors; the action is the sum of the first two selectors:
     * 0 sets the page info, 1 returns the instance, 2 sets the pressed flag, 3 returns the boxed
     * ignore-touch flag, 4 sets the handler, 7 returns the page callback of the state in args[0].
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        switch (first + second) {
            case 0:
                ((WatcherState) args[0]).setPageInfo((LocationDatabase) args[1]);
                return null;
            case 1:
                return getInstance();
            case 2:
                ((WatcherState) args[0]).pressed = (Boolean) args[1];
                return null;
            case 3:
                return ((WatcherState) args[0]).getIgnoreTouch();
            case 4:
                ((WatcherState) args[0]).setHandler((MeasurementPolicy) args[1]);
                return null;
            default:
                return ((WatcherState) args[0]).getCallback();
        }
    }
}
