/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalrolix.vtam.sdk.utils;

public class Converters {}
