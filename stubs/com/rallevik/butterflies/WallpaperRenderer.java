// Stand-in for the wallpaper's OpenGL renderer: it keeps what it is given.
package com.rallevik.butterflies;

public class WallpaperRenderer {

	public static boolean acc_enable = true, water_enable, random_drops_enable,
			fly_enable, fly_soapbubble1, fly_soapbubble2, fly_star1, fly_star2,
			fly_star3;
	public static int ripple_size = 4, fly_count = 5, fly_size = 4,
			background = 1, particles;

	public static void setBackground(int background_img) {
		background = background_img;
	}

	public static void updateParticles() {
		particles = fly_enable ? fly_count : 0;
	}
}
