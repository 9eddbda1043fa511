package jp.co.MIVITEC.calcrupee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import java.math.BigDecimal;

/**
 * An answer button of the choice mode; it carries the amount it stands for.
 */
public class BigDecimalButton extends Button {
	private BigDecimal choiceNumber;

	public BigDecimalButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setChoiceNumber(BigDecimal choiceNumber) {
		this.choiceNumber = choiceNumber;
	}

	public BigDecimal getChoiceNumber() {
		return choiceNumber;
	}
}
