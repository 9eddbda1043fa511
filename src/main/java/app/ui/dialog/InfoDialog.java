/*
 * Pages through an array of InfoItem entries in one dialog, showing the title, two texts and image
 * of the entry at index. The public index and showItem form the contract with the button
 * listeners: PrevPageListener steps index back and redraws, while the next and close buttons get
 * listeners that are handed this dialog. The array must hold at least one entry, since the
 * constructor draws entry 0 at once.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import data.InfoItem;

import jp.co.MIVITEC.calcrupee.R;

import ui.listeners.ActionClickListener;
import ui.listeners.CycleBackgroundClickListener;

// インフォメーション＆インターロゲーション ダイアログ
public class InfoDialog extends Dialog {
	public InfoDialog(Context context, InfoItem[] infoItems) {
		super(context, R.style.Theme_InfoDialog);
		setContentView(R.layout.dialog_info); // XMLレイアウトの設定
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		items = infoItems; // 反映

		//
		// Find Views
		//
		titleView = (TextView) findViewById(R.id.dialog_title);
		textView = (TextView) findViewById(R.id.dialog_text1);
		imageView = (ImageView) findViewById(R.id.dialog_image);
		text2View = (TextView) findViewById(R.id.dialog_text2);
		final Button prevButton = (Button) findViewById(R.id.dialog_prev_button);
		final Button nextButton = (Button) findViewById(R.id.dialog_next_button);
		final Button closeButton = (Button) findViewById(R.id.dialog_close_button);
		
		//
		// 初期表示
		//
		showItem();
		
		//
		// 「前へ」ボタンを設定
		//
		prevButton.setOnClickListener(new PrevPageListener(this, infoItems));

		//
		// 「次へ」ボタンを設定
		//
		nextButton.setOnClickListener(new ActionClickListener(this, infoItems));
		
		//
		// 「閉じる」ボタンを設定
		//
		closeButton.setOnClickListener(new CycleBackgroundClickListener(this));
	}
	
	// UI に反映する処理
	public final void showItem() {
		// Reads index unchecked, so the views must already be found and index must lie in
		// 0..items.length-1; an empty array throws here.
		final InfoItem item = items[index];
		titleView.setText(item.title);
		textView.setText(item.text);
		imageView.setImageResource(item.image);
		text2View.setText(item.text2);
	}
	public InfoItem[] items;
	public int index = INITIAL_INDEX;
	public TextView titleView, textView, text2View;
	public ImageView imageView;
	public static final int INITIAL_INDEX = 0;
}
