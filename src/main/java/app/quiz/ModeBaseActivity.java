/*
 * Drives a quiz screen built from money images, as an abstract base activity. prepareQuestion
 * draws a count for each money kind from the chosen level, shows that many MoneyImageView items in
 * each row of the money area and sets their home margins. TouchDragListener then lets the user
 * drag them inside the area. showResultDialog awards a random unearned badge for a correct answer
 * or removes one for a wrong answer, using the earned_badge table and BadgeStore.earnedCount, then
 * plays a sound. initMoneyViews must run before recordViewPositions, onWindowFocusChanged or any
 * drag, because they read the arrays it allocates.
 */
package app.quiz;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.c0_2;

import d2.t0_2;

import data.InfoItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.ui.dialog.CurrencyListDialog;
import app.ui.dialog.InfoDialog;
import app.ui.dialog.QuestLevelDialog;

import jp.co.MIVITEC.calcrupee.R;
import jp.co.MIVITEC.calcrupee.activity.BadgeActivity;
import jp.co.MIVITEC.calcrupee.activity.ChoiceActivity;
import jp.co.MIVITEC.calcrupee.activity.InputActivity;
import jp.co.MIVITEC.calcrupee.activity.PayActivity;
import jp.co.MIVITEC.calcrupee.activity.SettingActivity;
import jp.co.MIVITEC.calcrupee.view.MoneyAreaLayout;
import jp.co.MIVITEC.calcrupee.view.MoneyImageView;

import db.BadgeDbHelper;

import question.QuestionGenerator;
import question.QuestionState;

import navi.NaviAdapter;
import navi.NaviItem;

import badges.BadgeStore;

import settings.CartonLayout;
import settings.GameSettings;
import settings.PrefsStore;

import panel.MenuPanel;

import util.PayHelper;

import w1.d_2;
import w1.e_2;
import w1.g_2;
import w1.l_2;

import z2.am;
import z2.kl;
import z2.kn;

/**
 * Also acts as the dismiss listener for its dialogs; onCreate registers it on levelDialog, and
 * onDismiss draws a new question.
 */
public abstract class ModeBaseActivity extends BaseActivity implements View.OnClickListener, DialogInterface.OnDismissListener {
	
	//***********************************************
	//定数
	public static final int DEFAULT_VALUE = 0;
	
	/**
	 * onCreate builds these panels with the numbers 1, 2, 3, 4, 6 and 7, the same numbers the
	 * drawer list passes to NaviItem; onDestroy clears all of them except modePanel1.
	 */
	public MenuPanel modePanel1;
	public MenuPanel modePanel2;
	public MenuPanel modePanel3;
	public MenuPanel modePanel4;
	public MenuPanel modePanel6;
	public MenuPanel modePanel7;
	
	//金種表ダイアログ用
	public Dialog infoDialog;
	
	// サウンド再生用MediaPlayer
	public MediaPlayer soundPlayer;
	
	// ナビゲーションドロワー
	public DrawerLayout drawerLayout;
	public ListView naviListView;

	//ナビゲーションドロワー用トグルボタン
	public ActionBarDrawerToggle drawerToggle;
	
	//　広告表示用
	public g_2 adView;
	
	//***********************************************
	// 共通プロパティ	
	public Resources resources;	// Resources
	/**
	 * Obtained in onCreate and used only after a wrong answer, and only when
	 * GameSettings.vibrateOn is set.
	 */
	public Vibrator vibrator;	// 正誤フィードバック用バイブレーター
	public String currencySymbol;	// 通貨記号
	/**
	 * A PayHelper is held as a Random; showResultDialog draws badges from it, while questions draw
	 * from questionGenerator.random.
	 */
	public Random random = new PayHelper(); 
    /**
     * Pixel margins that onCreate reads from CartonLayout.moneyMarginDimens; prepareQuestion
     * indexes them by column, so there must be at least as many as the longest row of
     * CartonLayout.moneyViewIds.
     */
    public int[] moneyMargins;	// 金種の表示位置マージン
	/**
	 * Filled by initMoneyViews from CartonLayout.moneyViewIds in the same [row][col] shape; null
	 * until then.
	 */
	public MoneyImageView[][] moneyViews;
	/**
	 * Current left and top of each money view in pixels inside the area, reloaded by
	 * recordViewPositions and moved by drags; same [row][col] shape as moneyViews.
	 */
	public int[][] leftPositions;
	public int[][] topPositions;
	
	// マネー配置エリアのサイズ
	public int areaWidth;
	/**
	 * Both sizes are read in recordViewPositions and stay 0 until the area has been laid out,
	 * which is why they are refreshed when the window gains focus.
	 */
	public int areaHeight;
	
	// マネー移動用リスナー
	public TouchDragListener touchListener;
    
	//***********************************************
	// 現在の問題
	public QuestionState currentQuestion;
	
    // 問題生成ユーティリティ
    public QuestionGenerator questionGenerator = QuestionGenerator.INSTANCE;
    
    // 問題パラメータ設定ダイアログ
    public Dialog levelDialog;
    
    // カートンマニュアル用ダイアログ
    public Dialog howToDialog;
    
    /******************************************************
     * 複数のカートンを格納するエリア
     *****************************************************/
	public RelativeLayout moneyAreaLayout;
	
	/******************************************************
	 * マネー移動用リスナー
	******************************************************/
	public class TouchDragListener implements View.OnTouchListener{

		/**
		 * Handles one step of a drag: it reloads every position from the live layout, finds the
		 * touched view's [row][col] by its id, then moves the view by the raw pointer delta,
		 * clamped inside the area. Returning true consumes the whole gesture, so MOVE and UP
		 * events keep arriving.
		 */
		@Override
		public boolean onTouch(View moneyView, MotionEvent event) {
			
			// Requires an exact class match, so only MoneyImageView instances and not subclasses
			// are dragged; any other view gets false and the event passes on.
			if(moneyView.getClass() != MoneyImageView.class) {
				return false;
			}
			MoneyImageView view = (MoneyImageView)moneyView;
			// Resyncs leftPositions and topPositions from getLeft and getTop, so each step starts
			// from where the view really is.
			recordViewPositions();
            RelativeLayout.LayoutParams mlp;

            // -1 means no match has been found yet.
            int selRow = -1, selCol = -1;
     
            // 行ごとにIDを検索し、見つかった位置を選択位置とする
            outerLoop:
            for (int row = 0; row < CartonLayout.moneyViewIds.length; row++) {
                for (int col = 0; col < CartonLayout.moneyViewIds[row].length; col++) {

                	// Arrays.binarySearch requires each id row to be sorted in ascending order; a
                	// non-negative result is the column of the touched id in that row.
                	selCol = Arrays.binarySearch(CartonLayout.moneyViewIds[row], view.getId());
                	if (selCol > -1) {
                        selRow = row;
                        
                        break outerLoop;
                    }
                }
            }

            //タッチイベント処理
			final int eventX = (int)(event.getRawX());
			final int eventY = (int)(event.getRawY());
			switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					view.bringToFront();
					
					// Pointer position at the start of the gesture; each MOVE measures its delta
					// from it.
					dragStartX[selRow][selCol] = eventX;
					dragStartY[selRow][selCol] = eventY;
					break;
				case MotionEvent.ACTION_MOVE:
					// Example: a left of 100 with the pointer moving from x 300 to x 320 gives a
					// left of 120.
					leftPositions[selRow][selCol] += eventX - dragStartX[selRow][selCol];
		            topPositions[selRow][selCol] += eventY - dragStartY[selRow][selCol];
		            
		            if(leftPositions[selRow][selCol] < 0) { 
		            	leftPositions[selRow][selCol] = 0; 
		            }
		            if(topPositions[selRow][selCol] < 0) {
		            	topPositions[selRow][selCol] = 0;
		            }
		            
		            // Keeps the right edge inside the area; with areaWidth 500 and a view 80 wide,
		            // a left of 450 becomes 420.
		            if (leftPositions[selRow][selCol] + view.getWidth() > areaWidth) {
		                leftPositions[selRow][selCol] = areaWidth - view.getWidth();
		            }
		            if (topPositions[selRow][selCol] + view.getHeight() > areaHeight) {
		                topPositions[selRow][selCol] = areaHeight - view.getHeight();
		            }
		            // layout moves the view at once, without a layout pass; the margins set on
		            // ACTION_UP let the position survive the next layout.
		            view.layout(leftPositions[selRow][selCol],topPositions[selRow][selCol],leftPositions[selRow][selCol] + view.getWidth(),
		                                                    topPositions[selRow][selCol] + view.getHeight());
		            // Moves the reference point so the next MOVE adds only the new movement.
		            dragStartX[selRow][selCol] = eventX;
		            dragStartY[selRow][selCol] = eventY;
					break;
				case MotionEvent.ACTION_UP:
					// Runs the view's click handling, because this listener consumes the touch
					// events that would otherwise trigger it.
					view.performClick();
		             // Saves the dropped spot as top and left margins on a copy of the current
		             // params, so a later layout keeps the view there instead of snapping it back.
		             mlp = new RelativeLayout.LayoutParams(view.getLayoutParams());
		             mlp.setMargins(leftPositions[selRow][selCol], topPositions[selRow][selCol], 0, 0);
		             view.setLayoutParams(mlp);
					break;
			}
			
			return true;
		}
		
	}
	
    /**
     * Last raw pointer coordinates for each view during a drag; initMoneyViews allocates them and
     * prepareQuestion replaces them with zeroed arrays.
     */
    public int[][] dragStartX;
    public int[][] dragStartY;
    
	/******************************************************
	 * 問題生成と MoneyImageView 配置計算
	******************************************************/
	
	public void prepareQuestion() {
		// 生成された問題を記録する
		QuestionGenerator generator = questionGenerator;
		// The counts are redrawn until the new state differs from this one by
		// QuestionState.equals; on the first call it is null and one draw is taken.
		QuestionState previousQuestion = currentQuestion;
		// 新しいQuestionStateを構築
		QuestionState state = new QuestionState();
		// Kinds five to nine are reset on every try because only level 6 sets them; each of the
		// six level cases sets kinds one to four.
		do {
			state.fifthKindCount = 0;
			state.sixthKindCount = 0;
			state.seventhKindCount = 0;
			state.eighthKindCount = 0;
			state.ninthKindCount = 0;
			
			// 問題レベルに応じて枚数を決める
			switch (GameSettings.questLevelButtonId) {
			// nextInt(n) + k gives a value from k to n+k-1, so level 1 gives 3 to 8 of the first
			// kind and none of the other kinds.
			case R.id.quest_lvl_1:
				state.firstKindCount = generator.random.nextInt(6) + 3;
				state.secondKindCount = 0;
				state.thirdKindCount = 0;
				state.fourthKindCount = 0;
				break;
			case R.id.quest_lvl_2:
				state.firstKindCount = generator.random.nextInt(7) + 1;
				state.secondKindCount = 0;
				state.thirdKindCount = 0;
				state.fourthKindCount = generator.random.nextInt(5) + 1;
				break;
			case R.id.quest_lvl_3:
				state.firstKindCount = generator.random.nextInt(10);
				state.secondKindCount = 0;
				// Adds 1 when the first kind drew 0, so the first and third kinds are never both
				// 0: the range is 0 to 2, or 1 to 3.
				state.thirdKindCount = generator.random.nextInt(3) + (state.firstKindCount == 0 ? 1 : 0);
				state.fourthKindCount = generator.random.nextInt(7) + 1;
				break;
			case R.id.quest_lvl_4:
				state.firstKindCount = generator.random.nextInt(7) + 1;
				state.secondKindCount = generator.random.nextInt(3) + 1;
				state.thirdKindCount = generator.random.nextInt(3) + 1;
				state.fourthKindCount = generator.random.nextInt(7) + 1;
				break;
			case R.id.quest_lvl_5:
				state.firstKindCount = generator.random.nextInt(11) + 1;
				// With fewer than 3 of the first kind, the second kind ranges from 1 to 7;
				// otherwise from 1 to 5.
				state.secondKindCount = (state.firstKindCount < 3
						? generator.random.nextInt(7) : generator.random.nextInt(5)) + 1;
				state.thirdKindCount = generator.random.nextInt(11) + 1;
				state.fourthKindCount = generator.random.nextInt(11) + 1;
				break;
			case R.id.quest_lvl_6:
				state.firstKindCount = generator.random.nextInt(8);
				state.secondKindCount = generator.random.nextInt(5);
				state.thirdKindCount = generator.random.nextInt(5);
				state.fourthKindCount = generator.random.nextInt(7);
				state.fifthKindCount = generator.random.nextInt(5);
				// A fourth kind of 0 raises the sixth kind to 1 to 5, so the two are never both 0;
				// the eighth and seventh kinds below follow the same rule.
				state.sixthKindCount = generator.random.nextInt(5) + (state.fourthKindCount == 0 ? 1 : 0);
				state.eighthKindCount = generator.random.nextInt(4);
				state.seventhKindCount = generator.random.nextInt(3) + (state.eighthKindCount == 0 ? 1 : 0);
				state.ninthKindCount = generator.random.nextInt(2);
				break;
			// An unmatched level id sets no counts for the first four kinds.
			default:
				break;
			}
		} while (previousQuestion != null && previousQuestion.equals(state));
		
		currentQuestion = state;

		// ドラッグ開始位置の初期化
		dragStartX = new int[CartonLayout.moneyViewIds.length][CartonLayout.moneyViewIds[0].length];
		dragStartY = new int[CartonLayout.moneyViewIds.length][CartonLayout.moneyViewIds[0].length];
		
		// In each row the first moneyCount views are shown and the rest are hidden, with count as
		// the column index. For example, a row of 5 with moneyCount 3 shows columns 0 to 2. A
		// count above the row length shows the whole row.
		for (int[] moneyViewsRow : CartonLayout.moneyViewIds) {
			int count = 0;
			for (int id : moneyViewsRow) {
				MoneyImageView iv = (MoneyImageView) findViewById(id);
				
				// 問題にしたがって配置
				int moneyCount = 0;
				
				// Ordinals 0 to 8 select the nine counts of the question; any other kind shows
				// nothing.
				switch (iv.getKind().ordinal()) {
				case 0:
					moneyCount = currentQuestion.firstKindCount;
					break;
				case 1:
					moneyCount = currentQuestion.secondKindCount;
					break;
				case 2:
					moneyCount = currentQuestion.thirdKindCount;
					break;
				case 3:
					moneyCount = currentQuestion.fourthKindCount;
					break;
				case 4:
					moneyCount = currentQuestion.fifthKindCount;
					break;
				case 5:
					moneyCount = currentQuestion.sixthKindCount;
					break;
				case 6:
					moneyCount = currentQuestion.seventhKindCount;
					break;
				case 7:
					moneyCount = currentQuestion.eighthKindCount;
					break;
				case 8:
					moneyCount = currentQuestion.ninthKindCount;
					break;
				default:
					moneyCount = 0;
					break;
				}
				
				if (count < moneyCount) {
					iv.setVisibility(View.VISIBLE);
					// Raises each shown view in z-order column by column, so later columns are
					// drawn on top.
					iv.bringToFront();
				} else {
					iv.setVisibility(View.INVISIBLE);
				}
				count++;
			}
		}

        // Puts every view back at its home spot and drops the positions left by drags. Kinds 0 to
        // 3 anchor to the left edge with moneyMargins[col] as the left margin, and kinds 4 to 8
        // anchor to the right edge with it as the right margin; both keep the view's own top
        // margin.
        for (int row = 0; row < CartonLayout.moneyViewIds.length; row++) {
            for (int col = 0; col < CartonLayout.moneyViewIds[row].length; col++) {
            	MoneyImageView view = ((MoneyImageView) findViewById(CartonLayout.moneyViewIds[row][col]));
                RelativeLayout.LayoutParams vlp = new RelativeLayout.LayoutParams(view.getLayoutParams());
            	int dp = moneyMargins[col];
            	
            	switch(view.getKind().ordinal()) {
            	case 0:
            	case 1:
            	case 2:
            	case 3:
            		vlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            		vlp.setMargins(dp, (int)view.getMarginTop(), 0, 0);
            		break;
            	case 4:
            	case 5:
            	case 6:
            	case 7:
            	case 8:
            		vlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            		vlp.setMargins(0, (int)view.getMarginTop(), dp, 0);
            		break;
            	default:
            		break;
            	}
            	
            	view.setLayoutParams(vlp);
            }
        }
        
        // From KitKat on, moneyAreaLayout must be a MoneyAreaLayout, because it is cast to call
        // requestAreaLayout and invalidateArea.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            moneyAreaLayout.requestLayout();
            moneyAreaLayout.invalidate();
        } else {
            ((MoneyAreaLayout) moneyAreaLayout).requestAreaLayout();
            ((MoneyAreaLayout) moneyAreaLayout).invalidateArea();
        }
        moneyAreaLayout.setVisibility(View.VISIBLE);
	}
	
	/******************************************************
	 * 正否結果出力処理
	******************************************************/
	public void showResultDialog(boolean correct){
		
		// The theme depends on the result, so correct and wrong answers get different dialog
		// styles.
		Dialog resultDialog = new Dialog(this,
				correct ? R.style.result_correct_dialog_theme: R.style.result_incorrect_dialog_theme);
		resultDialog.setContentView(R.layout.dialog_result);

		TextView message = (TextView)resultDialog.findViewById(R.id.badge_earn_massage);
		// Falls back to getResources when the field is still null.
		if(resources == null){
			resources = getResources();
		}
		ImageView earnBadge = (ImageView)resultDialog.findViewById(R.id.badge_earn_image);
		// バッジ獲得処理
		if (correct){
			int resId = -1;
			// When every badge is already earned, Integer.MIN_VALUE marks that case in place of a
			// drawable id and selects the all-earned message below.
			if (BadgeStore.earnedCount == BadgeStore.badgeResIds.length) {
				// 全バッジ獲得済み
				resId = Integer.MIN_VALUE;
			} else {
				try (SQLiteDatabase db = new BadgeDbHelper(getApplicationContext()).getWritableDatabase()) {
					// 未獲得のバッジに当たるまで抽選する
					ContentValues values;
					// Draws random badge ids until an update flips one row's earned_flag from 0 to
					// 1. update returns the number of rows changed, so picking an earned badge
					// gives 0 and triggers another draw. The loop ends only while an unearned row
					// exists, which the earnedCount check above relies on.
					do {
						resId = BadgeStore.badgeResIds[random.nextInt(BadgeStore.badgeResIds.length)];
						values = new ContentValues();
						values.put("earned_flag", Integer.valueOf(1));
					} while (db.update("earned_badge", values, "res_id=? AND earned_flag=0",
							new String[]{String.valueOf(resId)}) == 0);
				} catch (Exception e) {
					// A database error is logged and the dialog still opens.
					Log.e("ModeBaseActivity", e.getLocalizedMessage(), e);
				}
				BadgeStore.earnedCount++;
			}
			
			if(resId == Integer.MIN_VALUE){
				message.setText(resources.getString(R.string.all_earn_badge_message));
			} else {
				earnBadge.setImageResource(resId);
				message.setText(resources.getString(R.string.earn_badge_message));
			}
			
		} else {
		    // A wrong answer costs a badge only when at least one is counted as earned.
		    if (BadgeStore.earnedCount != 0) {
		        earnBadge.setImageResource(R.drawable.lost_badge);
		        message.setText(resources.getString(R.string.lost_badge_message));
		        // 最後に獲得したバッジを失う
		        try (SQLiteDatabase db = new BadgeDbHelper(getApplicationContext()).getWritableDatabase()) {
		        	// Takes the final row among the earned rows, in the order the query returns
		        	// them (it has no ORDER BY), and clears its flag; earnedCount drops only when
		        	// a row was found.
		        	try (Cursor cursor = db.query("earned_badge", null, "earned_flag=1", null, null, null, null)) {
		        		if (cursor.getCount() > 0) {
		        			cursor.moveToLast();
		        			int id = cursor.getInt(cursor.getColumnIndex("id"));
		        			ContentValues values = new ContentValues();
		        			values.put("earned_flag", Integer.valueOf(0));
		        			db.update("earned_badge", values, "id=?", new String[]{String.valueOf(id)});
		        			BadgeStore.earnedCount--;
		        		}
		        	}
		        } catch (Exception e) {
		        	Log.e("ModeBaseActivity", e.getLocalizedMessage(), e);
		        }
	        }
			// A repeat index of -1 plays the vibration pattern once without looping.
			if(GameSettings.vibrateOn){vibrator.vibrate(GameSettings.vibrationPattern, -1);}
		}

		// 正否結果
		ImageView resultFaceImage = (ImageView)resultDialog.findViewById(R.id.result_face);
		resultFaceImage.setImageResource(correct ? R.drawable.correct_icon:R.drawable.incorrect_icon);
		
		TextView resultTextView = (TextView)resultDialog.findViewById(R.id.result_message);
		
		// 問題へ
		Button nextQuestionBtn = (Button)resultDialog.findViewById(R.id.next_question_btn);
		nextQuestionBtn.setOnClickListener(new NextQuestionClickListener(this, resultDialog));
		if (correct){
			resultTextView.setText(R.string.result_right);
		} else {
			resultTextView.setText(R.string.result_mistake);
		}

		// ダイアログをクリックしたら閉じる
		resultDialog.findViewById(R.id.result_dialog).setOnClickListener(new QuestLevelOkListener(this, resultDialog));
		
		// Not cancelable, so the back key does not close the dialog.
		resultDialog.setCancelable(false);
		resultDialog.show();
		
		// Stops and releases any earlier player before a new one is made, so at most one result
		// sound holds a player.
		if (soundPlayer != null) {
			if (soundPlayer.isPlaying()) {
				soundPlayer.stop();
			}
			soundPlayer.release();
			soundPlayer = null;
		}
		if (GameSettings.resultSoundOn) {
			// MediaPlayer.create returns a prepared player, so start can follow at once; the
			// player is released at the next result or in onDestroy.
			soundPlayer = MediaPlayer.create(getApplicationContext(),
					(correct ? R.raw.sound_correct : R.raw.sound_incorrect));
			soundPlayer.start();
		}

	}
	
	/******************************************************
	 * レイアウト定義
	******************************************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Builds the dialogs, info pages and panels; moneyViews stays null here until
		// initMoneyViews runs.
		super.onCreate(savedInstanceState);

		l_2.a(this, status -> { });
		
		resources = getResources();
		
		vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		// ダイアログ生成
		levelDialog = new QuestLevelDialog(this);
		// Closing the level dialog calls onDismiss, which draws a new question with the level now
		// in GameSettings.
		levelDialog.setOnDismissListener(this);
		
		// Eight pages for the how-to dialog, each with a title, a first text, an image resource
		// and a second text.
		InfoItem[] infoItems = new InfoItem[8];
		infoItems[0] = new InfoItem(
				resources.getString(R.string.info_1_title),
				resources.getString(R.string.info_1_text1),
				R.drawable.info_0_image,
				resources.getString(R.string.info_1_text2)
				);
		infoItems[1] = new InfoItem(
				resources.getString(R.string.info_2_title),
				resources.getString(R.string.info_2_text1),
				R.drawable.info_1_image,
				resources.getString(R.string.info_2_text2)
				);
		infoItems[2] = new InfoItem(
				resources.getString(R.string.info_3_title),
				resources.getString(R.string.info_3_text1),
				R.drawable.info_2_image,
				resources.getString(R.string.info_3_text2)
				);
		infoItems[3] = new InfoItem(
				resources.getString(R.string.info_4_title),
				resources.getString(R.string.info_4_text1),
				R.drawable.carton_mini,
				resources.getString(R.string.info_4_text2)
				);
		infoItems[4] = new InfoItem(
				resources.getString(R.string.info_5_title),
				resources.getString(R.string.info_5_text1),
				R.drawable.view_badges,
				resources.getString(R.string.info_5_text2)
				);
		infoItems[5] = new InfoItem(
				resources.getString(R.string.info_6_title),
				resources.getString(R.string.info_6_text1),
				R.drawable.skip,
				resources.getString(R.string.info_6_text2)
				);
		infoItems[6] = new InfoItem(
				resources.getString(R.string.info_7_title),
				resources.getString(R.string.info_7_text1),
				R.drawable.question_level,
				resources.getString(R.string.info_7_text2)
				);
		infoItems[7] = new InfoItem(
				resources.getString(R.string.info_8_title),
				resources.getString(R.string.info_8_text1),
				R.drawable.setting,
				resources.getString(R.string.info_8_text2)
				);

		//金種配置用
		moneyMargins = new int[CartonLayout.moneyMarginDimens.length];
		// getDimension returns pixels as a float, and the cast drops the fraction.
		for(int i = 0; i < moneyMargins.length; i++){
			moneyMargins[i] = (int)resources.getDimension(CartonLayout.moneyMarginDimens[i]);
		}
		

		//カートンマニュアルダイアログ作成
		howToDialog = new InfoDialog(this, infoItems);

		//金種表ダイアログ作成
		infoDialog = new CurrencyListDialog(this);

		// ナビゲーションドローワパネル初期化
		modePanel1 = new MenuPanel(this, 1);
		modePanel3 = new MenuPanel(this, 3);
		modePanel2 = new MenuPanel(this, 2);
		modePanel4 = new MenuPanel(this, 4);
		modePanel6 = new MenuPanel(this, 6);
		modePanel7 = new MenuPanel(this, 7);
		
		currencySymbol = resources.getString(R.string.rupee_symbol);
		// Created here but attached to the views only in onWindowFocusChanged.
		touchListener = new TouchDragListener();
	}
	
	/******************************************************
	 * 画面上のView位置情報取得　移動時に使う
	******************************************************/
	public void recordViewPositions() {
		// Needs initMoneyViews first, because it reads moneyViews and writes leftPositions and
		// topPositions.
		for(int row = 0; row < moneyViews.length; row++){
			for(int col = 0; col < moneyViews[row].length; col++){
				leftPositions[row][col] = moneyViews[row][col].getLeft();
				topPositions[row][col] = moneyViews[row][col].getTop();
			}
		}
        // Width and height are 0 until the area has been laid out.
        areaWidth = findViewById(R.id.money_area_layout).getWidth();
        areaHeight = findViewById(R.id.money_area_layout).getHeight();
	}

	/******************************************************
	 * ナビゲーションドローワ作成
	******************************************************/
    public void setUpNaviDrawer() {
    	drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        naviListView = (ListView)findViewById(R.id.navi_drawer_listview);

        // Twelve rows: six actions with an icon and a label, then six built from the same numbers
        // as the MenuPanel fields.
        NaviItem[] items = new NaviItem[]{
        		new NaviItem(BitmapFactory.decodeResource(resources, R.drawable.change_mode), resources.getString(R.string.change_mode_menu_label)),
        		new NaviItem(BitmapFactory.decodeResource(resources, R.drawable.question_level), resources.getString(R.string.question_level_menu_label)),
        		new NaviItem(BitmapFactory.decodeResource(resources, R.drawable.view_badges), resources.getString(R.string.view_badge_menu_label)),
        		new NaviItem(BitmapFactory.decodeResource(resources, R.drawable.setting), resources.getString(R.string.setting_menu_label)),
        		new NaviItem(BitmapFactory.decodeResource(resources, R.drawable.howto), resources.getString(R.string.howto_menu_label)),
        		new NaviItem(BitmapFactory.decodeResource(resources, R.drawable.kind_currency_list_icon), resources.getString(R.string.kind_currency_list)),
        		new NaviItem(resources, 1),
        		new NaviItem(resources, 3),
        		new NaviItem(resources, 2),
        		new NaviItem(resources, 4),
        		new NaviItem(resources, 6),
        		new NaviItem(resources, 7)
        		};

        List<NaviItem> list = new ArrayList<NaviItem>(Arrays.asList(items));
        NaviAdapter adapter = new NaviAdapter(this, R.layout.navi_list_item, list);
        naviListView.setAdapter(adapter);
        naviListView.setOnItemClickListener(new NaviItemClickListener(this));
        // Opening or closing the drawer invalidates the options menu, so onCreateOptionsMenu
        // rebuilds it.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close){
        	
			public void onDrawerClosed(View drawerView) {
				invalidateOptionsMenu();
			}
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
        };
        drawerLayout.setDrawerListener(drawerToggle);
    }

	/******************************************************
	 * Configuration変更イベント
	******************************************************/
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
        // drawerToggle stays null until setUpNaviDrawer runs, so screens without the drawer skip
        // this call.
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
	}

	@Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle icon with the drawer state after restore; skipped when setUpNaviDrawer
        // has not run.
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }
    
	/******************************************************
	 * ActionBarのオプションメニュー押下イベント
	******************************************************/
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        if(item == null){return false;}
        int id = item.getItemId();
        if(id == android.R.id.home){
        	
			// drawerLayout must have been set by setUpNaviDrawer before the home button is
			// pressed.
			boolean drawerOpen = drawerLayout.isDrawerOpen(Gravity.START);
			if(drawerOpen){
				drawerLayout.closeDrawer(Gravity.START);
			} else {
				drawerLayout.openDrawer(Gravity.START);
			}
        } else if(id == R.id.change_mode_menu){
        	// モード変更
        	Intent intent = null;
			// Cycles through the modes by the current main layout: choice goes to input, input to
			// pay, and pay to choice. The current activity finishes, so only the new mode remains;
			// an unmatched layout id does nothing.
			if(GameSettings.mainLayoutId == R.id.choice_main_layout){
				intent = new Intent(getApplicationContext(), InputActivity.class);
				startActivity(intent);
				finish();
			} else if(GameSettings.mainLayoutId == R.id.input_main_layout){
				intent = new Intent(getApplicationContext(), PayActivity.class);
				startActivity(intent);
				finish();
			} else if(GameSettings.mainLayoutId == R.id.pay_main_layout){
				intent = new Intent(getApplicationContext(), ChoiceActivity.class);
				startActivity(intent);
				finish();
			}
        } else if(id == R.id.show_badge_menu){
        	// バッジ一覧表示
			Intent intent = new Intent(getApplicationContext(), BadgeActivity.class);
			startActivity(intent);
        } else if(id == R.id.skip_menu){
        	// 問題スキップ
			prepareQuestion();
        } else if(id == R.id.question_level_menu){
        	// The next question is made when this dialog is dismissed, through onDismiss.
        	levelDialog.show();
        } else if(id == R.id.setting_menu){
        	Intent intent = new Intent(getApplicationContext(), SettingActivity.class);
        	startActivity(intent);
        } else if(id == R.id.howto_menu){
        	//ゲーム操作説明ダイアログを出す
        	howToDialog.show();
        }

		// Every branch falls through to here, and the result from super is returned.
		return super.onOptionsItemSelected(item);
	}
	
	
	/******************************************************
	 * オプションメニュー生成
	******************************************************/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.actionbar_menu, menu);
		return true;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Draws a new question whenever a dialog that registered this activity is dismissed.
		prepareQuestion();
	}
 
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		if(hasFocus){
			// Positions and the area size are read only on focus gain, after layout has run; on
			// focus loss they keep their last values.
			recordViewPositions();
		}
		
		// Touch listeners are set on every focus change, gain or loss; setting the same listener
		// again changes nothing.
		for (int row = 0; row < CartonLayout.moneyViewIds.length; row++) {
			for (int col = 0; col < CartonLayout.moneyViewIds[row].length; col++) {
				moneyViews[row][col].setOnTouchListener(touchListener);
			}
		}
	}
	
	public void initMoneyViews(){
		moneyAreaLayout = (RelativeLayout)findViewById(R.id.money_area_layout);
		
		// The arrays use the length of the first id row for every row.
		moneyViews = new MoneyImageView[CartonLayout.moneyViewIds.length][CartonLayout.moneyViewIds[0].length];
		for (int row = 0; row < CartonLayout.moneyViewIds.length; row++) {
			for (int col = 0; col < CartonLayout.moneyViewIds[row].length; col++) {
				moneyViews[row][col] = (MoneyImageView) findViewById(CartonLayout.moneyViewIds[row][col]);
			}
		}

		leftPositions = new int[CartonLayout.moneyViewIds.length][CartonLayout.moneyViewIds[0].length];
		topPositions = new int[CartonLayout.moneyViewIds.length][CartonLayout.moneyViewIds[0].length];
		dragStartX = new int[CartonLayout.moneyViewIds.length][CartonLayout.moneyViewIds[0].length];
		dragStartY = new int[CartonLayout.moneyViewIds.length][CartonLayout.moneyViewIds[0].length];
	}
	
	/******************************************************
	 * 以下ライフサイクル対応
	******************************************************/
	@Override
	public void onDestroy(){
		super.onDestroy();
		//adView を破棄します。
		if (adView != null) {
			try {
				// A null adService skips the call; a RemoteException is logged and teardown
				// continues.
				kl adService = adView.e.i;
				if (adService != null) {
					adService.h();
				}
			} catch (RemoteException e) {
				t0_2.l("#007 Could not call remote method.", e);
			}
		}

		// Clears each view's listener, drawable and array slot so they stop holding images or this
		// listener; skipped when initMoneyViews never ran.
		if(moneyViews != null){
			for (int row = 0; row < CartonLayout.moneyViewIds.length; row++) {
				for (int col = 0; col < CartonLayout.moneyViewIds[row].length; col++) {
					
					moneyViews[row][col].setOnTouchListener(null);
					moneyViews[row][col].setImageDrawable(null);
					moneyViews[row][col] = null;
				}
			}
		}
		
		// Releases any sound still held from the last result.
		if (soundPlayer != null) {
			soundPlayer.release();
			soundPlayer = null;
		}
		
		infoDialog = null;
		howToDialog = null;
		modePanel6 = null;
		modePanel7 = null;
		
		modePanel2 = null;
		modePanel3 = null;
		modePanel4 = null;
	}
	
	@Override
	public void onPause(){
		super.onPause();
		//adView を停止します。
		if (adView != null) {
			try {
				kl adService = adView.e.i;
				if (adService != null) {
					adService.k();
				}
			} catch (RemoteException e) {
				t0_2.l("#007 Could not call remote method.", e);
			}
		}
		
		//オプション設定値を保存します。
		SharedPreferences settingPref = getSharedPreferences("SETTING_PREFS",
				Context.MODE_PRIVATE);
		// Settings are saved on every pause, into the private SETTING_PREFS file.
		PrefsStore.save(settingPref);
    }

	@Override
    public void onResume(){
        super.onResume();
        //adView を再開します。
		if (adView != null) {
			try {
				kl adService = adView.e.i;
				if (adService != null) {
					adService.o();
				}
			} catch (RemoteException e) {
				t0_2.l("#007 Could not call remote method.", e);
			}
		}
		
        // The how-to dialog opens on one resume only; clearing the flag keeps it from opening
        // again.
        if(GameSettings.showHowTo){
        	howToDialog.show();
        	GameSettings.showHowTo = false;
        }
        
		// Every resume draws a fresh question, including a return from the settings or badge
		// screens.
		prepareQuestion();
    }
	
	@Override
	public void onStart(){
		super.onStart();
		l_2.a(this, status -> { });
		
		// 現在のリクエスト設定を引き継いで新しい設定を作る
		com.google.android.gms.ads.c_2 currentConfig = c0_2.a().f;
		com.google.android.gms.ads.c_2.a_2 configBuilder = new com.google.android.gms.ads.c_2.a_2();
		// Copies the current configuration into the builder, then overrides three of its settings
		// with 1, 1 and "G"; the list in d is copied over unchanged.
		configBuilder.b(currentConfig.a);
		configBuilder.c(currentConfig.b);
		configBuilder.a(currentConfig.c);
		List<String> testDeviceIds = currentConfig.d;
		// The list is cleared first so the copy replaces whatever the builder held instead of
		// adding to it.
		configBuilder.d.clear();
		if (testDeviceIds != null) {
			configBuilder.d.addAll(testDeviceIds);
		}
		configBuilder.b(1);
		configBuilder.c(1);
		configBuilder.a("G");
		int configA = configBuilder.a;
		int configB = configBuilder.b;
		com.google.android.gms.ads.c_2 requestConfig = new com.google.android.gms.ads.c_2(configA, configB,
				configBuilder.c, configBuilder.d);
		c0_2 adsManager = c0_2.a();
		// The swap is done under the lock of adsManager.b. The new configuration is always stored,
		// but it is passed to adsService only when adsService exists and a or b differs from the
		// previous configuration.
		synchronized (adsManager.b) {
			com.google.android.gms.ads.c_2 previousConfig = adsManager.f;
			adsManager.f = requestConfig;
			am adsService = adsManager.c;
			if (adsService != null && (previousConfig.a != configA || previousConfig.b != configB)) {
				try {
					adsService.Y1(new kn(requestConfig));
				} catch (RemoteException e) {
					t0_2.g("Unable to set request configuration parcel.", e);
				}
			}
		}
		
		// The banner is made once: a restart keeps it, and onDestroy destroys it.
		if (adView != null) {
			return;
		}
		// Built only on the first start; the unit id is set before the view is added to the
		// container.
		adView = new g_2(this);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");

		FrameLayout container = (FrameLayout)findViewById(R.id.ad_view_container);
		container.addView(adView);

		DisplayMetrics metrics = new DisplayMetrics();	
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Screen width in dp; for example, 1080 pixels at density 3.0 gives 360.
		int adWidth = (int)(metrics.widthPixels/metrics.density);
		
		// 画面の向きに合わせたアンカー型アダプティブバナーのサイズを計算
		Resources adResources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
		DisplayMetrics displayMetrics;
		Configuration configuration;
		int screenHeightDp;
		if (adResources != null && (displayMetrics = adResources.getDisplayMetrics()) != null
				&& (configuration = adResources.getConfiguration()) != null) {
			// In portrait heightPixels is used, otherwise widthPixels, rounded to
			// dp. If resources, metrics or configuration are missing, -1 selects the fixed
			// fallback size.
			screenHeightDp = Math.round((Configuration.ORIENTATION_PORTRAIT == configuration.orientation ? displayMetrics.heightPixels
					: displayMetrics.widthPixels) / displayMetrics.density);
		} else {
			screenHeightDp = -1;
		}
		e_2 adSize;
		if (screenHeightDp == -1) {
			// Fixed fallback size, used when the screen size could not be read.
			adSize = e_2.q_3;
		} else {
			// The cap is 15% of screenHeightDp but never above 90; for example, 640 dp gives 96,
			// which is capped to 90.
			int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
			int adHeight;
			// Height scales with width in bands. For example, an adWidth of 360 falls to the last
			// band: 360 / 320 * 50 = 56.25, which rounds to 56. A width of 700 gives 700 / 728 *
			// 90 = 86.5, which rounds to 87.
			if (adWidth > 655) {
				adHeight = Math.round(adWidth / 728.0F * 90.0F);
			} else if (adWidth > 632) {
				adHeight = 81;
			} else if (adWidth > 526) {
				adHeight = Math.round(adWidth / 468.0F * 60.0F);
			} else if (adWidth > 432) {
				adHeight = 68;
			} else {
				adHeight = Math.round(adWidth / 320.0F * 50.0F);
			}
			// The band height is cut to the cap and then raised to at least 50. For example, 56
			// with a cap of 90 stays 56, but a cap of 45 (from a screenHeightDp of 300) still
			// yields 50, because the floor is applied last.
			adSize = new e_2(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
		}
		adSize.d = true;
		adView.setAdSize(adSize);
		
		d_2.a_2 adRequestBuilder = new d_2.a_2();
		adView.a(new d_2(adRequestBuilder));
		
	}
    
}
