/*
 * Runs a pay-the-amount round. prepareQuestion shows the answer on the OK button, draws how many
 * of each money kind to lay out until their value covers the answer, and shows that many views of
 * each kind. On OK, onClick sums the values of the money views lying inside the carton area and
 * compares the sum with the answer. The area bounds are measured in onWindowFocusChanged, so they
 * hold their default 0 until the window first gains focus.
 */
package jp.co.MIVITEC.calcrupee.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import jp.co.MIVITEC.calcrupee.R;
import jp.co.MIVITEC.calcrupee.view.MoneyImageView;

import ui.listeners.CycleBackgroundClickListener;
import question.QuestionGenerator;
import question.QuestionState;
import app.quiz.ModeBaseActivity;
import settings.CartonLayout;
import settings.GameSettings;

public class PayActivity extends ModeBaseActivity{
	
	public ViewGroup mainLayout;
	public Button okButton;
	public LinearLayout cartonArea;
	public int areaRight, areaLeft, areaTop, areaBottom;
	public int[] cartonDrawables = {R.drawable.carton0, R.drawable.carton1,
			R.drawable.carton2, R.drawable.carton3,
			R.drawable.carton4, R.drawable.carton5};
	public int cartonIndex = 0;
	
	
	
	
	@Override
	public void prepareQuestion() {
		//layoutを移す
		mainLayout.removeView(moneyAreaLayout);
		mainLayout.addView(moneyAreaLayout, 0);

		//問題のセットアップ
		super.prepareQuestion();
		okButton.setText(this.currencySymbol + currentQuestion.getAnswer());
		
		//合計が答え以上になるまで硬貨と紙幣の枚数を決める
		QuestionGenerator qGen = QuestionGenerator.INSTANCE;
		QuestionState pa = this.currentQuestion;
		int[][] cartonTable = CartonLayout.moneyViewIds;
		// One count per index, weighted by 1, 2, 5, 10, 5, 10, 20, 50 and 100 in the total below;
		// indices a level never sets stay 0.
		int[] carton = {0, 0, 0,
						0, 0, 0,
						0, 0, 0};
		boolean isUnfit = true;
		
		// Counts are redrawn until their value covers the answer. The loop has no retry limit: at
		// every level the largest draw covers the largest question of that level, so it ends.
		while(isUnfit){
			
			switch (GameSettings.questLevelButtonId) {
			case R.id.quest_lvl_4:
				// Each count is a fixed minimum plus a random part; nextInt(7) returns 0 to 6, so
				// carton[0] here ranges from 7 to 13.
				carton[0] = 3+4 + qGen.random.nextInt(7);
				carton[1] = 1   + qGen.random.nextInt(4);
				carton[2] = 1   + qGen.random.nextInt(4);
				carton[3] = 3   + qGen.random.nextInt(5);
				// At levels 4 and 5, index 3 gets one more piece whenever fourthKindCount is
				// positive.
				if(pa.fourthKindCount > 0){
					++carton[3];
				}
				break;
			
			case R.id.quest_lvl_1:
				carton[0] = 6+1 + qGen.random.nextInt(5);
				carton[1] = 0;
				carton[2] = 0;
				carton[3] = 0;
				break;
				
			case R.id.quest_lvl_2:
				carton[0] = 6+1 + qGen.random.nextInt(5);
				carton[1] = 0;
				carton[2] = 0;
				carton[3] = 6 + 1 + qGen.random.nextInt(4);
				break;
				
			case R.id.quest_lvl_3:
				if( pa.thirdKindCount > 0){
					carton[0] = 6 + qGen.random.nextInt(5);
					carton[2] = 1 + qGen.random.nextInt(4);
				}else{
					carton[0] = 8 + qGen.random.nextInt(4);
					carton[2] = qGen.random.nextInt(2);
				}
				if( pa.secondKindCount > 0){
					carton[1] = 1 + qGen.random.nextInt(4);
				}else{
					carton[1] = 1 + qGen.random.nextInt(5);
				}
				carton[3] = 6 + qGen.random.nextInt(5);
				break;
				
			case R.id.quest_lvl_5:
				carton[0] = 8 + qGen.random.nextInt(4);
				carton[1] = 1 + qGen.random.nextInt(5);
				carton[2] = 1 + qGen.random.nextInt(9);
				carton[3] = 9 + qGen.random.nextInt(4);
				if(pa.fourthKindCount > 0){
					++carton[3];
				}
				break;
				
			case R.id.quest_lvl_6:
				carton[0] = 8 + qGen.random.nextInt(4);
				carton[1] = 1 + qGen.random.nextInt(4);
				carton[2] = 1 + qGen.random.nextInt(4);
				carton[3] = 1 + qGen.random.nextInt(4);
				carton[4] = 2 + qGen.random.nextInt(4);
				carton[5] = 4 + qGen.random.nextInt(4);
				carton[6] = 4 + qGen.random.nextInt(3);
				carton[7] = 2 + qGen.random.nextInt(4);
				carton[8] = 0 + qGen.random.nextInt(5);
				break;
	
			default:
				carton[0] = 9 + qGen.random.nextInt(3);
				carton[1] = 5 + qGen.random.nextInt(3);
				carton[2] = 7 + qGen.random.nextInt(3);
				carton[3] = 7 + qGen.random.nextInt(3);
				carton[4] = 1 + qGen.random.nextInt(3);
				carton[5] = 1 + qGen.random.nextInt(3);
				carton[6] = 1 + qGen.random.nextInt(3);
				carton[7] = 5 + qGen.random.nextInt(3);
				carton[8] = 2 + qGen.random.nextInt(3);
				break;
			}
			// Example: level 1 draws carton[0] between 7 and 11 with the rest 0, so the total is 7
			// to 11, and the counts are drawn again while that is below the answer.
			long tempTotal = carton[0]*1 + carton[1]*2
						+ carton[2]*5 + carton[3]*10
						+ carton[4]*5 + carton[5]*10
						+ carton[6]*20 + carton[7]*50
						+ carton[8]*100;
			if(tempTotal >= pa.getAnswer()){
				isUnfit = false;
			}
		}
		
		MoneyImageView tmp;
		int count;
		
		for(int[] row: cartonTable){
			for(int i=0; i < row.length; i++){
				// Each view picks its count by the ordinal of its kind; ordinals outside 0 to 8
				// get 0, so those views are hidden.
				tmp = ((MoneyImageView)findViewById(row[i]));
				switch (tmp.getKind().ordinal()) {
				case 0:
					count = carton[0];
					break;
				case 1:
					count = carton[1];
					break;
				case 2:
					count = carton[2];
					break;
				case 3:
					count = carton[3];
					break;
				case 4:
					count = carton[4];
					break;
				case 5:
					count = carton[5];
					break;
				case 6:
					count = carton[6];
					break;
				case 7:
					count = carton[7];
					break;
				case 8:
					count = carton[8];
					break;
				default:
					count = 0;
					break;
				}
				// The i-th view of a row is shown when i is below its kind's count, so a count of
				// 3 shows positions 0, 1 and 2. Shown views are brought to the front.
				if(i < count){
					tmp.setVisibility(View.VISIBLE);
					tmp.bringToFront();
				}else{
					tmp.setVisibility(View.INVISIBLE);
				}
			}
		}
		
	}

	@Override
	public void onClick(View v) {
		
		boolean isCorrect;
		
		switch(v.getId()){
		case R.id.pay_ok_btn:
			//答え合わせの準備
			int cashTotal = 0;
			int[] loc;
			// 二次元配列からviewを取り出して判定
			for(MoneyImageView[] outer: moneyViews){
				for(MoneyImageView cash: outer){
					loc = new int[2];
			        // A view counts only when its whole rectangle in window coordinates lies
			        // inside the area, with one pixel of slack on the right and bottom.
			        cash.getLocationInWindow(loc);
			        //枠内か
			        if(loc[1] >= this.areaTop
			        	&& loc[0] >= this.areaLeft
			        	&& loc[1] + cash.getHeight() <= this.areaBottom + 1
			        	&& loc[0] + cash.getWidth() <= this.areaRight + 1
			        	)  {
			            //枠内ですよ
			        	cashTotal += cash.getKind().value;
			        }
				}
			}
			
			// Extra money inside the area changes the sum, so only the exact amount is judged
			// correct.
			isCorrect = currentQuestion.getAnswer() == cashTotal;
			
			showResultDialog(isCorrect);
			break;
		default:
			break;
			
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_pay);
		GameSettings.mainLayoutId = R.id.pay_main_layout;
		
		setUpNaviDrawer();
		
		this.initMoneyViews();
		this.mainLayout = (ViewGroup)findViewById(R.id.pay_main_layout);
		this.okButton = (Button)findViewById(R.id.pay_ok_btn);
		this.okButton.setOnClickListener(this);
		this.cartonArea = (LinearLayout)findViewById(R.id.carton_area);
		this.cartonArea.setOnClickListener(new CycleBackgroundClickListener(this));
		
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The bounds are read on gaining focus, after the carton area has been laid out, so its
		// width, height and position are set.
		if(hasFocus){
			int[] loc = new int[2];
			//おかしいとき
			if(cartonArea == null){
				this.cartonArea = (LinearLayout)findViewById(R.id.carton_area);
			}
			this.cartonArea.getLocationInWindow(loc);
			this.areaLeft = loc[0];
			this.areaRight = loc[0] + this.cartonArea.getWidth();
			this.areaBottom = loc[1] + this.cartonArea.getHeight();
			// The top edge is raised by a third of the area height, so money overlapping the area
			// from above still counts. For y 600 and height 300, bottom is 900 and top is 500.
			this.areaTop = loc[1]
							-((this.areaBottom-loc[1])/3);
		}
	}


}
