package com.gemvietnam.base;

/**
 * Shared values of the screen framework.
 */
public final class CoreDefault {

    /**
     * The view that ContainerActivity shows its screens in: the activity's content frame.
     */
    public static final int FRAGMENT_CONTAINER_ID = android.R.id.content;

    private CoreDefault() {
    }
}
