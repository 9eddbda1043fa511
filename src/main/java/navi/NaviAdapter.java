/*
 * Adapter for the drawer list that binds each NaviItem's bitmap and label into a row inflated from
 * the layout resource given to the constructor.
 */
package navi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import jp.co.MIVITEC.calcrupee.R;

/**
 * Shows the drawer entries, each as its icon and label.
 */
public class NaviAdapter extends ArrayAdapter<NaviItem> {
	public final int resource;

	public NaviAdapter(Context context, int resource, List<NaviItem> items) {
		super(context, resource, items);
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; a new row is inflated without attaching, since the
		// list adds it to parent itself.
		View view = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(resource, parent, false);
		// Both views are set on every call, so a reused row never keeps the previous item's icon
		// or label.
		NaviItem item = getItem(position);
		((ImageView) view.findViewById(R.id.navi_item_icon)).setImageBitmap(item.icon);
		((TextView) view.findViewById(R.id.navi_item_label)).setText(item.label);
		return view;
	}
}
