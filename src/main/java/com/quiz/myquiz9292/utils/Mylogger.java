/*
 * Process-wide singleton that passes messages to Log.d only while lockLog is true; it starts
 * false, so nothing prints until setLockLog(true).
 */
package com.quiz.myquiz9292.utils;

import android.util.Log;

public class Mylogger {

    private static Mylogger ourInstance = new Mylogger();
    private  boolean lockLog;



    public static Mylogger getInstance() {
        return ourInstance;
    }

    private Mylogger() {
    }
    public void printLog(String tagName,String log){
        if(lockLog){
            Log.d(tagName,log);
        }
    }

    public void setLockLog(boolean lockLog) {
        this.lockLog = lockLog;
    }
}
