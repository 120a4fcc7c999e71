/*
 * Starts and stops the MusicService that plays background music, and checks the stored
 * background-music setting before any start. getInstance keeps the passed context in a static
 * field shared by all instances and returns a new object on every call. Every instance therefore
 * acts through whichever context was passed last.
 */
package com.quiz.myquiz9292.utils;

import android.content.Context;
import android.content.Intent;

import com.quiz.myquiz9292.services.MusicService;

public class MusicManager {
    private static Context context;
    public  SessionManager sessionManager;
    public MusicManager musicManager;
    public static MusicManager getInstance(Context mcontext) {
       context=mcontext;
       return new MusicManager();
    }
    /**
     * Does nothing when the setting is off. A service that is already running is stopped and then
     * started again, so the music restarts.
     */
    public void startBackgroundMusic() {
        sessionManager = new SessionManager(context);
        if(sessionManager.canMusicPlayInBackground()){
            if(CommonUtils.isMyServiceRunning(context,MusicService.class)){
                stopBackgroundMusic();
                context.startService(new Intent(context, MusicService.class));
            }else {
                context.startService(new Intent(context, MusicService.class));
            }
        }
    }

    public void stopBackgroundMusic() {
        if(CommonUtils.isMyServiceRunning(context,MusicService.class)){
            context.stopService(new Intent(context, MusicService.class));
        }
    }
    /**
     * True whenever the service is running, whatever its actual playback state.
     */
    public boolean isPlayingMusic() {
        if(CommonUtils.isMyServiceRunning(context,MusicService.class)){
            return true;
        }else {
            return false;
        }
    }
}
