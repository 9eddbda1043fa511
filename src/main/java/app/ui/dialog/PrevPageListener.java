/*
 * Handles the previous button of InfoDialog by moving its index back one and redrawing.
 */
package app.ui.dialog;

import android.view.View;

import data.InfoItem;

public final class PrevPageListener implements View.OnClickListener {
	public PrevPageListener(InfoDialog dialog, InfoItem[] items) {
		this.dialog = dialog;
		this.items = items;
	}
	@Override
	public final void onClick(View v) {
		int newIndex = dialog.index - 1;
		// Wraps around: with 3 items, index 0 becomes 2.
		if (newIndex < 0)
			dialog.index = items.length - 1;
		else
			dialog.index = newIndex;
		
		dialog.showItem();
	}
	public final InfoDialog dialog;
	public final InfoItem[] items;
}
