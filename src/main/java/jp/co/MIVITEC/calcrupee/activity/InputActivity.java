/*
 * Lets the player type the answer on on-screen digit buttons: onCreate hides the soft keyboard and
 * gives the text field a null input type so only these buttons edit it. onClick appends digits,
 * clears the field or checks the entry. prepareQuestion moves the shared money area to the top of
 * the main layout, sets up the question through the base class and empties the field.
 */
package jp.co.MIVITEC.calcrupee.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import jp.co.MIVITEC.calcrupee.R;

import app.quiz.ModeBaseActivity;
import settings.GameSettings;

public class InputActivity extends ModeBaseActivity{
	
	public ViewGroup mainLayout;
	public EditText inputField;
	public Button[] digitButtons;
	public int[] digitIds;
	
	

	@Override
	public void prepareQuestion() {
		mainLayout.removeView(moneyAreaLayout);
		mainLayout.addView(moneyAreaLayout, 0);

		//問題のセットアップ
		super.prepareQuestion();
		inputField.setText("");
		
	}

	@Override
	public void onClick(View v) {
		
		boolean isCorrect;
		int answer;
		
		
		switch(v.getId()){
		
		case R.id.input_ok_btn:
			
			// An empty field is ignored, so pressing OK before any digit shows no result.
			if(inputField.getText().toString() == null
				|| "".equals(inputField.getText().toString())
				|| inputField.getText().toString().length() == 0){
				
				break;
			}
			
			try{
				// An entry too large for int, such as eleven nines, fails to parse and is compared
				// as -1 instead of throwing.
				answer = Integer.parseInt(inputField.getText().toString());
			}catch (NumberFormatException e) {
				answer = -1;
			}
			
			isCorrect = currentQuestion.getAnswer() == answer;
			
			showResultDialog(isCorrect);
			
			break;
			
		case R.id.input_erase_btn:
			inputField.setText("");
			
			break;
			
		default:
			
			for(int i=0; i < digitIds.length; i++){
				if(digitIds[i] == v.getId()){
					
					Button btn = (Button)findViewById(v.getId());
					String numStr = inputField.getText().toString();
					String keyStr = btn.getText().toString();
					
					// Zero is refused while the field is empty, so no entry starts with a leading
					// zero. The key is recognised by comparing its label with the zero button's
					// label.
					if(keyStr.equals(((Button)findViewById(R.id.digit_btn_0))
														.getText().toString())
						&& 
						(numStr == null || numStr.length() == 0)){
						break;
					}
					
					inputField.append(keyStr);
					break;
					
				}
			}
			
			break;
			
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		setContentView(R.layout.activity_input);
		GameSettings.mainLayoutId = R.id.input_main_layout;
		
		setUpNaviDrawer();
		this.initMoneyViews();
		this.mainLayout = (ViewGroup)findViewById(R.id.input_main_layout);
		
		//initialize carton
		findViewById(R.id.carton_area).setVisibility(View.GONE);
		
		this.digitIds = new int[] {
				R.id.digit_btn_1
				, R.id.digit_btn_2
				, R.id.digit_btn_3
				, R.id.digit_btn_4
				, R.id.digit_btn_5
				, R.id.digit_btn_6
				, R.id.digit_btn_7
				, R.id.digit_btn_8
				, R.id.digit_btn_9 
				, R.id.digit_btn_0
				};
		
		this.digitButtons = new Button[10];
		
		// i and j advance together, so digitButtons[k] matches digitIds[k], with the zero button
		// last.
		for(int i=0, j=0; i < 10; i++ ){
			int resId = this.digitIds[i];
			this.digitButtons[j] = (Button)findViewById(resId);
			this.digitButtons[j++].setOnClickListener(this);
		}
		this.inputField = (EditText)findViewById(R.id.input_edittext);
		//キーを無効化
		this.inputField.setRawInputType(InputType.TYPE_NULL);
		
		((Button)findViewById(R.id.input_ok_btn)).setOnClickListener(this);
		((Button)findViewById(R.id.input_erase_btn)).setOnClickListener(this);
		
	}


}
