package navi;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import jp.co.MIVITEC.calcrupee.R;

/**
 * One drawer entry: an icon and a label. Entry n stands for how-to page n.
 */
public class NaviItem {
	// The image of each how-to page, from page 1
	public static final int[] PAGE_IMAGES = {R.drawable.info_0_image, R.drawable.info_1_image,
			R.drawable.info_2_image, R.drawable.carton_mini, R.drawable.view_badges, R.drawable.skip,
			R.drawable.question_level, R.drawable.setting};

	public final Bitmap icon;
	public final String label;

	public NaviItem(Bitmap icon, String label) {
		this.icon = icon;
		this.label = label;
	}

	public NaviItem(Resources resources, int n) {
		this(BitmapFactory.decodeResource(resources, PAGE_IMAGES[n - 1]),
				resources.getString(titleId(resources, n)));
	}

	public static int titleId(Resources resources, int n) {
		return resources.getIdentifier("info_" + n + "_title", "string", "jp.co.MIVITEC.calcrupee");
	}
}
