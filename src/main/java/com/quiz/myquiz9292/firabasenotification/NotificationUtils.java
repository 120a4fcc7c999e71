/*
 * Builds and posts notifications that open a given screen when tapped. Both
 * showNotificationMessage overloads go through builder, which makes sure the channel exists and
 * wraps the intent. They then go through post, which numbers each notification from a counter
 * shared by all instances. The image overload downloads the picture on a new thread and posts a
 * plain notification when that fails.
 */
package com.quiz.myquiz9292.firabasenotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.quiz.myquiz9292.R;

import java.io.InputStream;
import java.net.URL;

public class NotificationUtils {
    private static final String CHANNEL_ID = "quiz_notifications";
    /**
     * Static, so every instance draws from one sequence: the first notification gets 100 and the
     * next 101, and later ones appear beside earlier ones instead of replacing them.
     */
    private static int notificationId = 100;
    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Builds and posts on the calling thread, with no picture.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        post(builder(title, message, intent));
    }

    public void showNotificationMessage(final String title, final String message, String timeStamp, final Intent intent, final String imageUrl) {
        // Android forbids network I/O on the main thread, so the whole build-and-post runs on a
        // new thread and the method returns at once.
        new Thread(() -> {
            NotificationCompat.Builder builder = builder(title, message, intent);
            // A null or malformed imageUrl or a failed connection lands in the catch, and an
            // undecodable stream gives a null bitmap; in all of these cases the text-only
            // notification is still posted.
            try (InputStream in = new URL(imageUrl).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap)
                            .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
                }
            } catch (Exception e) {
                // no picture: the plain notification is posted
            }
            post(builder);
        }).start();
    }

    private NotificationCompat.Builder builder(String title, String message, Intent intent) {
        // Channels exist only from API 26 on; creating one whose id already exists keeps the
        // user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NEW_TASK lets the activity start from outside any task, and CLEAR_TOP closes activities
        // above an existing copy of the target in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From API 31 on a pending intent must state its mutability, hence FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.img_profile_demo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    private void post(NotificationCompat.Builder builder) {
        // The current id is used and then incremented, so each post gets a fresh id.
        NotificationManagerCompat.from(mContext).notify(notificationId++, builder.build());
    }
}
