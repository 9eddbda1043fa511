/*
 * Shows and applies settings. A seek bar sets the music stream volume directly, and three check
 * boxes start from the flags in GameSettings and send clicks to shared listener instances. Each
 * pause shows a completion toast and saves through PrefsStore into the private SETTING_PREFS
 * preferences. Both the home button and the save menu item finish the activity, which leads to
 * that pause.
 */
package jp.co.MIVITEC.calcrupee.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Toast;

import jp.co.MIVITEC.calcrupee.R;

import ui.listeners.ResultSoundCheckListener;
import ui.listeners.RotatingCheckListener;
import ui.listeners.VibrateCheckListener;
import app.quiz.BaseActivity;
import settings.GameSettings;
import settings.PrefsStore;

public class SettingActivity extends BaseActivity{
	
	public static final int DEFAULT_FLAG = 0;
	
	public SeekBar volumeSeekBar;
	public AudioManager audioManager;
	public CheckBox resultSoundCheck;
	public CheckBox vibrateCheck;
	public CheckBox rotatingCheck;

	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		
		this.audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		this.volumeSeekBar = (SeekBar)findViewById(R.id.volume_seek_bar);
		// The bar's range is the stream's own maximum, so each progress step is one volume step.
		this.volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		int curVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// The current volume is set before the listener is attached, so this initial setProgress
		// writes nothing back to the stream.
		this.volumeSeekBar.setProgress(curVol);
		volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Volume changes immediately while dragging. The default flag 0 means no system
				// volume UI and no sound.
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC
												, progress
												, DEFAULT_FLAG);
				
			}
		});
		
		this.resultSoundCheck = (CheckBox)findViewById(R.id.result_sound_on_check);
		this.resultSoundCheck.setChecked(GameSettings.resultSoundOn);
		this.resultSoundCheck.setOnClickListener(ResultSoundCheckListener.INSTANCE);
		
		this.vibrateCheck = (CheckBox)findViewById(R.id.vibrate_on_check);
		this.vibrateCheck.setChecked(GameSettings.vibrateOn);
		this.vibrateCheck.setOnClickListener(VibrateCheckListener.INSTANCE);
		
		this.rotatingCheck = (CheckBox)findViewById(R.id.rotating_on_check);
		this.rotatingCheck.setChecked(GameSettings.rotatingOn);
		this.rotatingCheck.setOnClickListener(RotatingCheckListener.INSTANCE);
                                 
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.setting_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null){
        	return false;
        }

        // Home and the save item both only finish the activity; saving happens in onPause, and the
        // item is still passed on to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.setting_save_menu:
                finish();
                break;
            default:
                break;

        }

        return super.onOptionsItemSelected(item);
    }
	
	@Override
	public void onPause() {
		super.onPause();
		
		// The toast and the save run on every pause, including when the app goes to the
		// background, not only after the save item is chosen.
		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		LayoutInflater inflater = this.getLayoutInflater();
		View layout = inflater.inflate(
		    R.layout.toast_settings_complete,
		    (ViewGroup)findViewById(R.id.setting_complete_toast_layout));
		
		toast.setView(layout);
		toast.show();
		
		PrefsStore.save(
				this.getSharedPreferences(
				        "SETTING_PREFS", Context.MODE_PRIVATE
				        )
			);
	}


}
