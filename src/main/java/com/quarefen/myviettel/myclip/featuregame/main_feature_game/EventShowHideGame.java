/*
 * Declares an empty class with no fields or methods.
 */
package com.quarefen.myviettel.myclip.featuregame.main_feature_game;

public class EventShowHideGame{
}
