/*
 * Settings screen for the live wallpaper. It loads its preference layout, then, while the screen
 * is in the foreground, re-reads every setting on each change into static fields of
 * WallpaperRenderer and asks the renderer to rebuild its particles. The listener is registered in
 * onResume and removed in onPause, so changes are applied only while this screen is visible.
 */
package com.rallevik.butterflies;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.appbrain.AppBrain;

public class WallpaperPreferencesActivity extends PreferenceActivity implements
		OnSharedPreferenceChangeListener {

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.wallpaper_settings);
		AppBrain.init(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Each change re-reads all keys and ignores which key changed. The defaults apply when a
		// key has never been stored.
		WallpaperRenderer.acc_enable = sharedPreferences.getBoolean(
				"acc_enable", true);
		WallpaperRenderer.water_enable = sharedPreferences.getBoolean(
				"water_enable", false);
		// List preferences store their values as strings, so they are parsed here; a non-numeric
		// value would throw NumberFormatException.
		String str = sharedPreferences.getString("ripple_size", "2");
		WallpaperRenderer.ripple_size = Integer.parseInt(str);
		// The stored size is doubled, so a stored "2" gives a ripple size of 4.
		WallpaperRenderer.ripple_size = WallpaperRenderer.ripple_size * 2;
		str = sharedPreferences.getString("fly_count", "5");
		WallpaperRenderer.fly_count = Integer.parseInt(str);
		str = sharedPreferences.getString("fly_size", "4");
		WallpaperRenderer.fly_size = Integer.parseInt(str);
		WallpaperRenderer.random_drops_enable = sharedPreferences.getBoolean(
				"random_drops_enable", false);
		WallpaperRenderer.fly_soapbubble1 = sharedPreferences.getBoolean(
				"fly_soapbubble1", false);
		WallpaperRenderer.fly_soapbubble2 = sharedPreferences.getBoolean(
				"fly_soapbubble2", false);
		WallpaperRenderer.fly_star1 = sharedPreferences.getBoolean("fly_star1",
				false);
		WallpaperRenderer.fly_star2 = sharedPreferences.getBoolean("fly_star2",
				false);
		WallpaperRenderer.fly_star3 = sharedPreferences.getBoolean("fly_star3",
				false);
		// Flying is on when at least one of the five sprite kinds is selected.
		WallpaperRenderer.fly_enable = WallpaperRenderer.fly_soapbubble1
				|| WallpaperRenderer.fly_soapbubble2
				|| WallpaperRenderer.fly_star1 || WallpaperRenderer.fly_star2
				|| WallpaperRenderer.fly_star3;

		str = sharedPreferences.getString("background_img", "1");
		WallpaperRenderer.setBackground(Integer.parseInt(str));

		// Runs last, so the particles are rebuilt from the fields after all of them are updated.
		WallpaperRenderer.updateParticles();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();

		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onPause() {
		super.onPause();

		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
