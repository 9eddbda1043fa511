package app.quiz;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;

import jp.co.MIVITEC.calcrupee.R;

/**
 * Drawer entries 0 to 4 do what their options menu items do, 5 shows the currency list and 6 to
 * 11 show the mode panels; then the drawer closes.
 */
public final class NaviItemClickListener implements AdapterView.OnItemClickListener {
	public static final int[] MENU_ITEM_IDS = {R.id.change_mode_menu, R.id.question_level_menu,
			R.id.show_badge_menu, R.id.setting_menu, R.id.howto_menu};

	public NaviItemClickListener(ModeBaseActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position < MENU_ITEM_IDS.length) {
			// The real menu item is looked up, so the drawer takes the menu's own path.
			final PopupMenu menu = new PopupMenu(activity, view);
			menu.inflate(R.menu.actionbar_menu);
			activity.onOptionsItemSelected(menu.getMenu().findItem(MENU_ITEM_IDS[position]));
		} else if (position == 5) {
			activity.infoDialog.show();
		} else {
			switch (position) {
			case 6: activity.modePanel1.show(); break;
			case 7: activity.modePanel3.show(); break;
			case 8: activity.modePanel2.show(); break;
			case 9: activity.modePanel4.show(); break;
			case 10: activity.modePanel6.show(); break;
			default: activity.modePanel7.show(); break;
			}
		}
		activity.drawerLayout.closeDrawer(Gravity.START);
	}
	public final ModeBaseActivity activity;
}
