/*
 * Dialog that shows how-to page n's title and first text at full width, closed by its close
 * button. The two strings are resolved by name as info_n_title and info_n_text1.
 */
package panel;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import jp.co.MIVITEC.calcrupee.R;

import navi.NaviItem;

/**
 * A drawer panel: how-to page n's title and text, with a close button.
 */
public class MenuPanel extends Dialog {
	public MenuPanel(Context context, int n) {
		super(context, R.style.Theme_CustomDialog);
		setContentView(R.layout.dialog_menu_panel);
		// This is set after setContentView so the window spans the screen width and wraps its
		// content height.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// If either string name is missing, getIdentifier gives 0 and setText throws, so page n
		// must have both strings.
		Resources res = context.getResources();
		((TextView) findViewById(R.id.menu_panel_title)).setText(NaviItem.titleId(res, n));
		((TextView) findViewById(R.id.menu_panel_text)).setText(
				res.getIdentifier("info_" + n + "_text1", "string", "jp.co.MIVITEC.calcrupee"));
		findViewById(R.id.menu_panel_close_btn).setOnClickListener(v -> dismiss());
	}
}
