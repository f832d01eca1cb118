/*
 * Declares an empty public class with no members and no superclass.
 */
package com.jalrolix.sdktv360.fragment;

public class AlticastTopPlayerFragmentBase  {
}
