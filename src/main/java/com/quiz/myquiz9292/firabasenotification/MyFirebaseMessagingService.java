/*
 * Receives Firebase Cloud Messaging data messages for a logged-in user, optionally shows each as a
 * system notification and, when the payload asks for it, stores it in the local Realm database.
 * onMessageReceived opens a Realm instance into the shared field, checks the session, then calls
 * handleNotification and storeNotificationOffline. The storing path reaches getNextNotificationId
 * and saveORUpdateNotification, which use that same instance, so they may only run between the
 * open and the close in onMessageReceived. New registration tokens are only logged.
 */
package com.quiz.myquiz9292.firabasenotification;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quiz.myquiz9292.activity.MainActivity;
import com.quiz.myquiz9292.models.notification.NotificationModel;
import com.quiz.myquiz9292.utils.Mylogger;
import com.quiz.myquiz9292.utils.SessionManager;

import io.realm.Realm;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    String TAG="MyFiree";
    NotificationUtils notificationUtils;
    private Realm realm;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG,"onMessageReceived.getData : "+remoteMessage.getData().toString());
        notificationUtils=new NotificationUtils(this);
        SessionManager sessionManager=new SessionManager(this);
        // A Realm instance is opened for every incoming message, kept in the field for the helper
        // methods and closed when the message is handled.
        realm=Realm.getDefaultInstance();
        // A logged-out user gets neither a notification nor a stored record, and the Realm is
        // closed before the early return so it is not left open.
        if (!sessionManager.isLoggedIn()){
           realm.close();
           return;
        }
        if (sessionManager.canDisplayNotification()){
            handleNotification(remoteMessage);
        }
        // Storing does not depend on the display setting, so a message with save_offline "1" is
        // kept even when notifications are switched off.
        storeNotificationOffline(remoteMessage.getData());
        realm.close();
    }

    /**
     * Builds the notification from the data keys title, body and banner_url; tapping it opens
     * MainActivity with the extra from=notification. Only has_banner equal to "1" selects the
     * overload that also takes the banner URL.
     */
    private void handleNotification(RemoteMessage remoteMessage) {
        Log.d(TAG,"handleNotification()");
        Map<String, String> data = remoteMessage.getData();
        String title=data.get("title");
        String msg=data.get("body");
        String bannerUrl=data.get("banner_url");
        Intent resultIntent = new Intent(this, MainActivity.class);
        resultIntent.putExtra("from","notification");
        // containsKey is checked first so that a missing has_banner never reaches equals on a null
        // value.
        if (data.containsKey("has_banner") && data.get("has_banner").equals("1")){
            notificationUtils.showNotificationMessage(title,msg,"Timestanmp",resultIntent,bannerUrl);
        }else {
            notificationUtils.showNotificationMessage(title,msg,"Timestanmp",resultIntent);
        }
    }

    /**
     * Runs only when save_offline is "1". The stored description comes from the key msg, not from
     * body as in the shown notification. user_id and activity_id must hold integer text, because
     * Integer.parseInt throws on null or non-numeric input.
     */
    private void storeNotificationOffline(Map<String, String> data) {
        Log.d(TAG,"storeNotificationOffline()");
        String SAVE_OFFLINE = data.get("save_offline");
        if (SAVE_OFFLINE != null && SAVE_OFFLINE.equals("1")) {
            String TITLE = data.get("title");
            String MSG = data.get("msg");
            String USER_ID = data.get("user_id");
            String BANNER_URL = data.get("banner_url");
            String ACTIVITY_ID = data.get("activity_id");
            String NOTIFY_DT = data.get("notify_dt");

            NotificationModel notificationModel=new NotificationModel();
            // The id is one more than the largest id already stored, using the same Realm instance
            // that saves the record.
            notificationModel.setId(getNextNotificationId(realm));
            notificationModel.setUserId(Integer.parseInt(USER_ID));
            notificationModel.setTitle(TITLE);
            notificationModel.setDescription(MSG);
            notificationModel.setBannerUrl(BANNER_URL);
            notificationModel.setNotifyDate(NOTIFY_DT);
            notificationModel.setActivityId(Integer.parseInt(ACTIVITY_ID));
            saveORUpdateNotification(notificationModel);
            Log.d(TAG,"storeNotificationOffline() end of method");
        }

    }


    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Mylogger.getInstance().printLog(TAG,"new Token : "+s);
    }
    private void saveORUpdateNotification(NotificationModel notificationModel) {
        Log.d(TAG,"saveORUpdateNotification() size : "+realm.where(NotificationModel.class).findAll().size());
        // copyToRealmOrUpdate must run inside a write transaction; a record whose id already
        // exists is overwritten rather than added twice.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(notificationModel);
        realm.commitTransaction();
        Log.d(TAG,"after save noti size : "+realm.where(NotificationModel.class).findAll().size());
    }
    /**
     * Returns the largest stored id plus one, or 1 for an empty table; for example, stored ids 3
     * and 7 give 8. If the query throws ArrayIndexOutOfBoundsException, 0 is returned instead.
     */
    public int getNextNotificationId(Realm realm) {
        try {
            Number currentIdNum = realm.where(NotificationModel.class).max("id");
            int nextId;
            if(currentIdNum != null) {
                nextId = currentIdNum.intValue() + 1;
            } else {
                nextId = 1;
            }
            return nextId;
        }catch (ArrayIndexOutOfBoundsException e){
            return 0;
        }
    }

}
