/*
 * Wraps the default SharedPreferences of a context for simple boolean, int and string settings.
 * The setters share one editor, created on the first write, and commit synchronously, while delete
 * clears everything with apply. get builds a fresh wrapper on the application context on each
 * call, so instances never share an editor.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sellania.myviettel.app.ApplicationController;

public class StoreDataUtils {

	Context context;

	SharedPreferences prefs = null;
	SharedPreferences.Editor editor = null;

	public StoreDataUtils(Context context) {
		this.context = context;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static StoreDataUtils get() {
		return new StoreDataUtils(ApplicationController.get());
	}

	/**
	 * apply writes in the background, unlike the setters, which block on commit.
	 */
	public void delete(){
		prefs.edit().clear().apply();
	}

	public boolean getBooleanValue(String key) {
		// A missing key reads as false; getStringValue likewise yields null.
		return prefs.getBoolean(key, false);
	}

	public int getIntValue(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public String getStringValue(String key) {
		return prefs.getString(key, null);
	}

	public void registerOnSharedChanged(
			SharedPreferences.OnSharedPreferenceChangeListener listener) {
		prefs.registerOnSharedPreferenceChangeListener(listener);
	}

	public void removeKey(String key) {
		if (editor == null)
			editor = prefs.edit();
		editor.remove(key);
		// commit blocks until the change is written.
		editor.commit();
	}

	public void setBooleanValue(String key, boolean value) {
		if (editor == null)
			editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public void setIntValue(String key, int value) {
		if (editor == null)
			editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public void setStringValue(String key, String value) {
		if (editor == null)
			editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public void unregisterOnSharedChanged(
			SharedPreferences.OnSharedPreferenceChangeListener listener) {
		prefs.unregisterOnSharedPreferenceChangeListener(listener);
	}

}
