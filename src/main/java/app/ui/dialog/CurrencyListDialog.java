/*
 * Shows the flag-marked currency list in a full-width, content-height dialog built from its XML
 * layout, and gives the close button a DismissClickListener bound to this dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;

import jp.co.MIVITEC.calcrupee.R;

import ui.listeners.DismissClickListener;

//国旗付き通貨リスト ダイアログ
public class CurrencyListDialog extends Dialog {
	public CurrencyListDialog(Context context) {
		super(context, R.style.Theme_CustomDialog);
		setContentView(R.layout.dialog_kind_currency_list); // XMLレイアウトの設定
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); //サイズ設定

		//
		// 「閉じる」ボタンを設定
		//
		final Button closeButton = (Button) findViewById(R.id.kind_currency_list_dialog_close_btn);
		closeButton.setOnClickListener(new DismissClickListener(this));
	}
	/**
	 * Identifier constant for this dialog; nothing in this class reads it.
	 */
	public static final int DIALOG_ID = 0;
}
