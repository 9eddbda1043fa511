/*
 * Shows the earned badges in a five-column grid read from the earned_badge table, with a count
 * label and, once every badge is earned, a trophy toast and sound. The list is reloaded in each
 * onResume, so the screen reflects the database whenever it returns to the front; the trophy sound
 * player is created there and released in onPause. An interstitial ad is requested in each onStart
 * and released in onDestroy, and the options menu offers going back and deleting all badges.
 */
package jp.co.MIVITEC.calcrupee.activity;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import badges.BadgeStore;

import app.quiz.BaseActivity;

import db.BadgeDbHelper;

import java.util.ArrayList;
import java.util.List;

import jp.co.MIVITEC.calcrupee.R;

import ui.listeners.ActionClickListener;
import ui.listeners.AnimatingTouchListener;
import ui.listeners.DismissClickListener;

import w1.d_2;
import w1.j_2;

public class BadgeActivity extends BaseActivity {
    /**
     * Null until a load succeeds, and set back to null when a load fails.
     */
    public e2.a_2 interstitialAd;
    /**
     * Created only in onResume when all badges are earned; onPause releases it and clears the
     * field so a later onResume can create a new one.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Confirmation dialog: yes hands the dialog and context to ActionClickListener, no only
     * dismisses.
     */
    public class DeleteAllBadgesDialog extends Dialog {
        public final BadgeActivity activity = BadgeActivity.this;

        public DeleteAllBadgesDialog(final Context context) {
            super(context, R.style.Theme_CustomDialog);
            setContentView(R.layout.dialog_delete_all_badge);
            Button yesButton = (Button) findViewById(R.id.delete_all_badge_yes_btn);
            Button noButton = (Button) findViewById(R.id.delete_all_badge_no_btn);
            yesButton.setOnClickListener(new ActionClickListener(this, context));
            noButton.setOnClickListener(new DismissClickListener(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        d_2.a_2 builder = new d_2.a_2();
        // Each onStart starts a fresh load; on success the callback stores the ad on the activity
        // and attaches InterstitialCallback to it.
        e2.a_2.a(this, "ca-app-pub-0000000000000000/0000000000", new d_2(builder), new e2.b_2() {
            @Override
            public void a(j_2 error) {
                BadgeActivity.this.interstitialAd = null;
            }

            @Override
            public void b(Object obj) {
                e2.a_2 loadedAd = (e2.a_2) obj;
                BadgeActivity.this.interstitialAd = loadedAd;
                loadedAd.b(new InterstitialCallback(this));
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_badge);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.badge_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.interstitialAd != null) {
            this.interstitialAd.d(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            return false;
        }
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.delete_all_badge_menu) {
            new DeleteAllBadgesDialog(this).show();
        }
        // The superclass still receives the item, even after finish() or after opening the dialog.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
            }
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.badge_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 5));
        ArrayList<Integer> earnedBadges = new ArrayList<>();
        // Try-with-resources closes the cursor and then the database even when reading fails; the
        // selection keeps only rows whose earned_flag equals "1".
        try (SQLiteDatabase readableDatabase = new BadgeDbHelper(getApplicationContext()).getReadableDatabase();
             Cursor cursor = readableDatabase.query("earned_badge", null, "earned_flag=?", new String[]{String.valueOf(1)}, null, null, null)) {
            // If the res_id column is missing the index is -1 and getInt throws; the catch logs it
            // and the grid shows whatever rows were read, possibly none.
            int columnIndex = cursor.getColumnIndex("res_id");
            while (cursor.moveToNext()) {
                earnedBadges.add(cursor.getInt(columnIndex));
            }
        } catch (Exception e) {
            Log.e("BadgeActivity", e.getLocalizedMessage(), e);
        }
        // The count goes into the static BadgeStore.earnedCount and also picks the plural form of
        // the label, so 1 earned badge selects the singular wording in English.
        BadgeStore.earnedCount = earnedBadges.size();
        ((TextView) findViewById(R.id.number_earned_badges)).setText(String.format(getResources().getQuantityString(R.plurals.number_earned_badges_label, BadgeStore.earnedCount), Integer.valueOf(BadgeStore.earnedCount)));
        BadgeAdapter badgeAdapter = new BadgeAdapter(earnedBadges);
        recyclerView.setAdapter(badgeAdapter);
        // With an empty badgeResIds array, this is true even when no badges are earned.
        if (BadgeStore.earnedCount >= BadgeStore.badgeResIds.length) {
            View trophyView = getLayoutInflater().inflate(R.layout.toast_trophy, null);
            Toast toast = new Toast(this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(trophyView);
            toast.show();
            this.mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound_trophy);
            this.mediaPlayer.start();
        }
    }

    /**
     * Holds the earned badge drawable ids in query order; position n shows the nth id.
     */
    public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder> {
        public List<Integer> badgeResIds;
        public Animation rotatingAnimation;

        public class BadgeViewHolder extends RecyclerView.ViewHolder {
            public ImageView badgeImage;

            public BadgeViewHolder(View view) {
                super(view);
                this.badgeImage = (ImageView) view.findViewById(R.id.badge_list_item);
            // The touch listener gets the adapter, whose rotatingAnimation is loaded once in the
            // constructor and shared by all items.
            this.badgeImage.setOnTouchListener(new AnimatingTouchListener(BadgeAdapter.this));
            }
        }

        public BadgeAdapter(List<Integer> list) {
            this.badgeResIds = list;
            this.rotatingAnimation = AnimationUtils.loadAnimation(BadgeActivity.this.getApplicationContext(), R.anim.rotating_anim);
        }

        @Override
        public BadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each item is a bare ImageView given the badge_list_item id, so the holder's
            // findViewById on it returns the view itself.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setId(R.id.badge_list_item);
            return new BadgeViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(BadgeViewHolder holder, int position) {
            holder.badgeImage.setImageResource(this.badgeResIds.get(position));
        }

        @Override
        public int getItemCount() {
            return this.badgeResIds.size();
        }
    }
}
