/*
 * Runs a multiple-choice round. After the base class sets up the question, prepareQuestion builds
 * wrong amounts near the answer, keeps the distinct positive ones, pads them and moves repeats
 * apart. It then puts the answer in the first slot, shuffles, and writes the amounts onto the
 * choice buttons. onCreate must run first, because it inflates the layout and fills mainLayout and
 * choiceButtons, which prepareQuestion and onClick both use. A button press compares the amount
 * stored in that button with the answer and passes the verdict to showResultDialog.
 */
package jp.co.MIVITEC.calcrupee.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import jp.co.MIVITEC.calcrupee.R;
import jp.co.MIVITEC.calcrupee.view.BigDecimalButton;

import ui.listeners.IntSumCollector;
import question.QuestionState;
import app.quiz.ModeBaseActivity;
import settings.GameSettings;

public class ChoiceActivity extends ModeBaseActivity{
	
	public ViewGroup mainLayout;
	public BigDecimalButton[] choiceButtons;
	
	public ChoiceActivity(){
		super();
		// The array length is fixed here from GameSettings.choiceButtonIds, so that list must keep
		// its size after construction; onCreate fills each slot.
		choiceButtons = new BigDecimalButton[GameSettings.choiceButtonIds.length];
	}


	@Override
	public void prepareQuestion() {
		// Detaching and re-adding the shared money area makes it the first child of this screen's
		// main layout, wherever it sat before.
		mainLayout.removeView(moneyAreaLayout);
		mainLayout.addView(moneyAreaLayout, 0);

		//問題のセットアップ
		super.prepareQuestion();
		
		//ダミー選択肢の生成
		QuestionState cur = this.currentQuestion;
		
		ArrayList<Integer> dumChoices = new ArrayList<Integer>();
		int correctCho = cur.getAnswer();
		int d;

		switch (GameSettings.questLevelButtonId){
		// Level 1 lists the answer minus 1 and plus 1 directly (6 and 8 for an answer of 7),
		// passes a ±2 offset to IntSumCollector.addSum, and sets d to 4 or 10.
		case R.id.quest_lvl_1:
			dumChoices.add(correctCho-1);
			dumChoices.add(correctCho+1);
			IntSumCollector.addSum((cur.random.nextBoolean()?-2:2)
									, correctCho
									, dumChoices
									);
			d = correctCho + ((cur.random.nextBoolean())?-3:3);
			break;
			
		case R.id.quest_lvl_2:
			//1の位と10の位を入れ替えた数
			if(cur.firstKindCount != cur.fourthKindCount){
				// The swapped value takes fourthKindCount as ones and firstKindCount as tens, so
				// counts 3 and 2 give 23. Equal counts would swap to the same digits, hence the
				// random ±1 ±10 fallback.
				dumChoices.add(cur.fourthKindCount*1 + cur.firstKindCount*10);
			}else{
				dumChoices.add(((cur.random.nextBoolean())?1:-1) + correctCho
								+ ((cur.random.nextBoolean())?10:-10));
			}
			IntSumCollector.addSum((cur.random.nextBoolean()?1:-1)
									, correctCho
									, dumChoices
									);
			d = correctCho + ((cur.random.nextBoolean())?10:-10);
			break;
			
		case R.id.quest_lvl_3:
			// The swapped-digit candidate is offered only when thirdKindCount is 0; the six offset
			// draws below run for every level-3 question.
			if(cur.thirdKindCount == 0){
				//1の位と10の位を入れ替えた数
				if(cur.firstKindCount != cur.fourthKindCount){
					dumChoices.add(cur.fourthKindCount*1 + cur.firstKindCount*10);
				}else{
					dumChoices.add(((cur.random.nextBoolean())?1:-1) + correctCho
									+ ((cur.random.nextBoolean())?10:-10));
				}
			}
			IntSumCollector.addSum((cur.random.nextBoolean()?1:-1)
									, correctCho
									, dumChoices
									);
			IntSumCollector.addSum((cur.random.nextBoolean()?10:-10)
									, correctCho
									, dumChoices
									);
			IntSumCollector.addSum((cur.random.nextBoolean()?5:-5)
									, correctCho
									, dumChoices
									);
			IntSumCollector.addSum((cur.random.nextBoolean()?1:-5)
									, correctCho
									, dumChoices
									);
			IntSumCollector.addSum((cur.random.nextBoolean()?5:-1)
									, correctCho
									, dumChoices
									);
			IntSumCollector.addSum((cur.random.nextBoolean()?5:-10)
									, correctCho
									, dumChoices
									);
			d = correctCho + ((cur.random.nextBoolean())?10:-5);
			break;
			
		case R.id.quest_lvl_4:
		case R.id.quest_lvl_5:
			
			IntSumCollector.addSum((cur.random.nextBoolean()?1:-1)
					, correctCho
					, dumChoices
					);
			IntSumCollector.addSum((cur.random.nextBoolean()?2:-2)
					, correctCho
					, dumChoices
				);
			IntSumCollector.addSum((cur.random.nextBoolean()?5:-5)
					, correctCho
					, dumChoices
				);
			IntSumCollector.addSum((cur.random.nextBoolean()?10:-10)
					, correctCho
					, dumChoices
				);
			
			IntSumCollector.addSum((cur.random.nextBoolean()?2:-2)
					, correctCho
					, dumChoices
				);
			IntSumCollector.addSum((cur.random.nextBoolean()?4:-4)
					, correctCho
					, dumChoices
				);
			
			d = correctCho + ((cur.random.nextBoolean())?10:-10);
			break;
			
		case R.id.quest_lvl_6:
			IntSumCollector.addSum((cur.random.nextBoolean()?1:-1)
					, correctCho
					, dumChoices
				);
			IntSumCollector.addSum((cur.random.nextBoolean()?2:-2)
					, correctCho
					, dumChoices
				);
			IntSumCollector.addSum((cur.random.nextBoolean()?5:-5)
					, correctCho
					, dumChoices
				);
			IntSumCollector.addSum((cur.random.nextBoolean()?10:-10)
					, correctCho
					, dumChoices
				);
			
			IntSumCollector.addSum((cur.random.nextBoolean()?2:-2)
					, correctCho
					, dumChoices
				);
			IntSumCollector.addSum((cur.random.nextBoolean()?4:-4)
					, correctCho
					, dumChoices
				);
			
			IntSumCollector.addSum((cur.random.nextBoolean()?10:-10)
					, correctCho
					, dumChoices
				);
			// A ±100 offset is drawn only when ninthKindCount is positive; otherwise level-6
			// offsets stay within ±50.
			if(cur.ninthKindCount > 0){
				IntSumCollector.addSum((cur.random.nextBoolean()?100:-100)
										, correctCho
										, dumChoices
										);
			}
			IntSumCollector.addSum((cur.random.nextBoolean()?5:-5)
					, correctCho
					, dumChoices
				);
			IntSumCollector.addSum((cur.random.nextBoolean()?10:-10)
									, correctCho
									, dumChoices
									);
			IntSumCollector.addSum((cur.random.nextBoolean()?20:-20)
									, correctCho
									, dumChoices
									);
			IntSumCollector.addSum((cur.random.nextBoolean()?50:-50)
									, correctCho
									, dumChoices
									);
			IntSumCollector.addSum((cur.random.nextBoolean()?10:-10)
									, correctCho
									, dumChoices
									);
			IntSumCollector.addSum((cur.random.nextBoolean()?20:-20)
									, correctCho
									, dumChoices
									);
			d = correctCho + ((cur.random.nextBoolean())?40:-40);
			break;
			
		// Any other level id gets the three amounts just above the answer, e.g. 11, 12 and 13 for
		// an answer of 10.
		default:
			dumChoices.add(correctCho+1);
			dumChoices.add(correctCho+2);
			d = correctCho+3;
			break;
		}
		
		//0以下の数、ダブリを削除
		dumChoices.add(d);
		// Passing through a HashSet drops duplicates but also loses insertion order, so the
		// surviving candidates follow the set's iteration order.
		Set<Integer> set = new HashSet<Integer>(dumChoices);
		dumChoices = new ArrayList<Integer>(set);
		for(Iterator<Integer> it = dumChoices.iterator(); it.hasNext();){
			// Amounts of zero or below are removed, so a small answer such as 2 loses an offset
			// like -3, which is why padding may be needed next.
			if(it.next() <= 0){
				it.remove();
			}
		}
		
		//ダミーが選択肢の数より小さい場合、足す
		if(dumChoices.size() < GameSettings.choiceCount){
			// Each pad is added only while the list is still shorter than
			// GameSettings.choiceCount, and pads lie 4 to 7 above the answer.
			dumChoices.add(
					(cur.random.nextBoolean()? 4: 5) + correctCho
					);
			if(dumChoices.size() < GameSettings.choiceCount){
				dumChoices.add(
						(cur.random.nextBoolean()? 5: 6) + correctCho
						);
				if(dumChoices.size() < GameSettings.choiceCount){
					IntSumCollector.addSum((cur.random.nextBoolean()? 6: 7)
											, correctCho
											, dumChoices
											);
				}
				
			}
		}
		// A pad can repeat an amount listed before it, so it moves up to the next unlisted amount.
		for(int i=1; i < dumChoices.size(); i++){
			// For example [14, 11, 14] becomes [14, 11, 15]; a value that lands on an earlier one
			// after a bump keeps climbing.
			while(dumChoices.subList(0, i).contains(dumChoices.get(i))){
				dumChoices.set(i, dumChoices.get(i) + 1);
			}
		}
		
		// Only the first choiceCount candidates are kept, then slot 0 is overwritten with the
		// answer, so the first candidate is replaced and any beyond choiceCount are dropped.
		ArrayList<Integer> choices = new ArrayList<Integer>();
		for(int i=0; i < GameSettings.choiceCount; ++i){
			choices.add( dumChoices.get(i));
		}
		choices.set(0, correctCho);
		// Shuffling after the overwrite puts the answer on a random button rather than always the
		// first.
		Collections.shuffle(choices);
		
		int[] intChoices = new int[GameSettings.choiceCount];
		for(int i=0; i<GameSettings.choiceCount; ++i){
			intChoices[i] = choices.get(i);
		}
		
		for(int j=0; j < GameSettings.choiceButtonIds.length; j++){
			// The label and the stored BigDecimal hold the same amount; onClick reads the stored
			// one, not the text.
			choiceButtons[j].setText(this.currencySymbol + intChoices[j]);
			choiceButtons[j].setChoiceNumber(new BigDecimal(intChoices[j]));
		}
		
	}

	@Override
	public void onClick(View v) {
		
		boolean isCorrect;
		
		for(int i=0; i < GameSettings.choiceButtonIds.length; i++){
			// Only a view whose id is a configured choice id is cast to BigDecimalButton, and the
			// loop stops at the first match, so one click gives one result dialog.
			if(GameSettings.choiceButtonIds[i] == v.getId()){
				isCorrect = currentQuestion.getAnswer() == ((BigDecimalButton)v).getChoiceNumber().intValue();
				showResultDialog(isCorrect);
				break;
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before every findViewById below; its main layout id is also
		// published through GameSettings.mainLayoutId.
		setContentView(R.layout.activity_choice);
		GameSettings.mainLayoutId = R.id.choice_main_layout;
		
		setUpNaviDrawer();
		this.initMoneyViews();
		this.mainLayout = (ViewGroup)findViewById(R.id.choice_main_layout);

		//initialize carton
		findViewById(R.id.carton_area).setVisibility(View.GONE);

		for(int i=0; i < GameSettings.choiceButtonIds.length; i++){
			this.choiceButtons[i] = (BigDecimalButton)findViewById(GameSettings.choiceButtonIds[i]);
			this.choiceButtons[i].setOnClickListener(this);
		}
	}


}
