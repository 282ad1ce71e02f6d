// Stand-in for the AppBrain ad SDK: it shows no ads.
package com.appbrain;

import android.content.Context;

public class AppBrain {

	public static void init(Context context) {
	}
}
