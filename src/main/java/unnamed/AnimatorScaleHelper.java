/*
 * Reads the system animator duration scale: Settings.Global from API 17, Settings.System on API
 * 16, and on older releases a value set through setDefaultSystemAnimatorDurationScale.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

public class AnimatorScaleHelper {

	/**
	 * Static, so one value serves every instance; it is read only below API 16.
	 */
	private static float defaultDurationScale = 1.0f;

	/**
	 * 当 SDK_INT < 16 获取时默认返回的值
	 * default 1.0f
	 * @param defaultScale value
	 */
	public static void setDefaultSystemAnimatorDurationScale(float defaultScale) {
		defaultDurationScale = defaultScale;
	}

	public float getSystemAnimatorDurationScale(ContentResolver cr) {
		float scale;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// A missing setting yields 1.0f here, not defaultDurationScale.
			scale = Settings.Global.getFloat(cr, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
		} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
			scale = Settings.System.getFloat(cr, Settings.System.ANIMATOR_DURATION_SCALE, 1.0f);
		} else {
			scale = defaultDurationScale;
		}
		return scale;
	}
}
