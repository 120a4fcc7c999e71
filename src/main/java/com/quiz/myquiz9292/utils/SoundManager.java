/*
 * Plays short sound effects from raw resources, each through its own MediaPlayer. Every play
 * method creates a player into the shared mediaPlayer field and then calls start. start checks the
 * click-sound setting, sets the volume and begins playback, and the player releases itself when it
 * finishes. Each call overwrites the field, so an earlier player that is still sounding is
 * reachable only by its own completion listener.
 */
package com.quiz.myquiz9292.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.quiz.myquiz9292.R;

public class SoundManager {
    private static final String TAG = "Soundd";
    public Context context;
    public MediaPlayer mediaPlayer;
    public SessionManager sessionManager;




    /**
     * The SessionManager is built once, but canPlaySound reads the shared preference file on every
     * call, so a toggled setting affects the next play.
     */
    public SoundManager(Context mContext) {
        context=mContext;
        sessionManager = new SessionManager(context);
    }

    /**
     * Skips playback when MediaPlayer.create returned null or when click sounds are off in
     * settings, releasing the unused player. Exceptions are caught and only logged, so a failed
     * sound never reaches the caller.
     */
    public void start(boolean makeSlower) {
        Mylogger.getInstance().printLog(TAG,"start()");
        try {
            if(mediaPlayer != null && sessionManager.canPlaySound()) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Each play creates its own player, so a finished one is released.
                        mp.release();
                    }
                });
                // makeSlower changes only the volume, to one tenth of full on both channels, not
                // the playback speed.
                if(makeSlower){
                    mediaPlayer.setVolume(0.1f, 0.1f);
                }else {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
                mediaPlayer.start();
            } else if (mediaPlayer != null) {
                // Sounds are off: the player created for this sound is never started.
                mediaPlayer.release();
            }
        }catch (Exception e){
            Mylogger.getInstance().printLog(TAG,"Error in Sound Manger Class Please review it. It is handled by try/catch but it is temporary");
            Mylogger.getInstance().printLog(TAG,"E : "+e.getLocalizedMessage());
        }
    }
    public void playClickSound() {
        Mylogger.getInstance().printLog(TAG,"playClickSound()");
        // MediaPlayer.create returns null when the player cannot be prepared, and start then skips
        // playback without an error.
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_letter_clicked);
        start(false);
    }

    public void playWordRefreshSound() {
        // Refresh, big-hint and hint-popup sounds all use the same sound_click resource.
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_click);
        start(false);
    }
    public void playBigHintSound(){
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_click);
        start(false);
    }

    public void playWordClearedSound() {
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_word_cleared);
        start(false);
    }
    /**
     * Reuses the word-cleared resource, so a stage clear sounds the same as a word clear.
     */
    public void playStageClearedSound() {
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_word_cleared);
        start(false);
    }
    public void playWrongWordSelectedSound() {
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_lost_the_word);
        start(false);
    }
    public void playOnLetterTapSound() {
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_letter_clicked);
        start(false);
    }
    public void playOnLetterReceivedSound() {
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_receiver_letter_effect);
        start(false);
    }
    public void playSpinRunningSound() {
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_lucky_spin);
        start(false);
    }

    public void playCoinCreditSound() {
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_credit_coins);
        start(false);
    }
    public void playHintDialogPopupSound() {
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_click);
        start(false);
    }

    public void playSingleCoinCreditedSound() {
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_single_coin_credit);
        start(false);
    }
    public void playTimeOutSound() {
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_time_out);
        start(false);
    }
    /**
     * The only caller that passes true, so this warning plays at one tenth of full volume.
     */
    public void playTimeOutTimerEndingSoon() {
        mediaPlayer = MediaPlayer.create(context, R.raw.sound_time_out_timer_ending_soon_small);
        start(true);
    }
}
