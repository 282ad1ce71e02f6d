/*
 * Checks under Robolectric that the settings screen holds every preference key and that committed
 * changes reach WallpaperRenderer only while the activity is resumed.
 */
package com.rallevik.butterflies;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreferencesActivityTest {

	/**
	 * setup() creates and resumes a fresh activity for each test.
	 */
	ActivityController<WallpaperPreferencesActivity> controller = Robolectric
			.buildActivity(WallpaperPreferencesActivity.class).setup();

	@Test
	public void screenHoldsEverySetting() {
		// Keys must be separated by single spaces for the split.
		for (String key : ("acc_enable water_enable ripple_size fly_count fly_size"
				+ " random_drops_enable fly_soapbubble1 fly_soapbubble2 fly_star1"
				+ " fly_star2 fly_star3 background_img").split(" "))
			assertNotNull(key, controller.get().findPreference(key));
	}

	@Test
	public void changesReachRendererWhileScreenShows() {
		var preferences = controller.get().getPreferenceScreen()
				.getSharedPreferences();
		preferences.edit().putString("ripple_size", "3").putBoolean("fly_star2", true)
				.putString("fly_count", "3").putString("background_img", "2").commit();
		// A stored "3" is expected to arrive as 6.
		assertEquals(6, WallpaperRenderer.ripple_size);
		assertEquals(3, WallpaperRenderer.particles);
		assertEquals(2, WallpaperRenderer.background);
		controller.pause();
		preferences.edit().putString("ripple_size", "1").commit();
		// While paused, commits must not reach the renderer.
		assertEquals(6, WallpaperRenderer.ripple_size);
		controller.resume();
		preferences.edit().putString("fly_size", "2").commit();
		// A commit after resume is expected to also apply the ripple "1" written while paused,
		// giving 2.
		assertEquals(2, WallpaperRenderer.ripple_size);
	}
}
