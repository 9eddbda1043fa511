package jp.co.MIVITEC.calcrupee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The area that holds the money views and the carton.
 */
public class MoneyAreaLayout extends RelativeLayout {
	public MoneyAreaLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void requestAreaLayout() {
		requestLayout();
	}

	public void invalidateArea() {
		invalidate();
	}
}
