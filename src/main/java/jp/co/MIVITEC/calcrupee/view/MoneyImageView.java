package jp.co.MIVITEC.calcrupee.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import jp.co.MIVITEC.calcrupee.R;

/**
 * A coin or note of the money area. Its kind and its top margin come from the layout.
 */
public class MoneyImageView extends ImageView {

	/** The money kinds in their order, each with its value in rupees. */
	public enum Kind {
		COIN_1(1), COIN_2(2), COIN_5(5), COIN_10(10),
		NOTE_5(5), NOTE_10(10), NOTE_20(20), NOTE_50(50), NOTE_100(100);

		public final int value;

		Kind(int value) {
			this.value = value;
		}
	}

	private final Kind kind;
	private final float marginTop;

	public MoneyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoneyImageView);
		kind = Kind.values()[a.getInt(R.styleable.MoneyImageView_moneyKind, 0)];
		marginTop = a.getDimension(R.styleable.MoneyImageView_moneyMarginTop, 0);
		a.recycle();
	}

	public Kind getKind() {
		return kind;
	}

	public float getMarginTop() {
		return marginTop;
	}
}
