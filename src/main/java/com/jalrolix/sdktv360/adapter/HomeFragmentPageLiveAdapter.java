/*
 * Declares an adapter class that has no fields, methods or behaviour.
 */
package com.jalrolix.sdktv360.adapter;

public class HomeFragmentPageLiveAdapter {}
