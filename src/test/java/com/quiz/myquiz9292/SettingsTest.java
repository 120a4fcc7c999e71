/*
 * Exercises the settings screen and the background parts of the app under Robolectric: the sound
 * and notification switches with their click sounds, the PayPal remove-ads flow, the server-loaded
 * info pages, push message handling, and the music service tied to the home screen. The @Before
 * step makes every MediaPlayer the app creates playable and collects it in players, so tests can
 * inspect the most recent sound's state. settings() rebuilds MainActivity and opens settings from
 * the navigation drawer each time, which is how persisted switch values get checked.
 */
package com.quiz.myquiz9292;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Switch;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.quiz.myquiz9292.activity.ChangePasswordActivity;
import com.quiz.myquiz9292.activity.MainActivity;
import com.quiz.myquiz9292.activity.WebViewActivity;
import com.quiz.myquiz9292.firabasenotification.MyFirebaseMessagingService;
import com.quiz.myquiz9292.models.notification.NotificationModel;
import com.quiz.myquiz9292.services.MusicService;
import com.quiz.myquiz9292.utils.SessionManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

public class SettingsTest extends ServerTestBase {
    /**
     * Filled by the create listener in the order the app creates players; the last entry is the
     * sound from the most recent click.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void playableSounds() {
        // Gives every media source a 100 ms duration with no preparation delay, so started sounds
        // finish once the looper is idled past 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private static MainActivity settings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private ShadowMediaPlayer.State lastSound() {
        // Throws if the app has not created any MediaPlayer yet.
        return shadowOf(players.get(players.size() - 1)).getState();
    }

    private boolean lastSoundPlayed() {
        return lastSound() == ShadowMediaPlayer.State.STARTED;
    }

    @Test
    public void switchesPersistAndClicksFollowSounds() throws Exception {
        newSession();
        MainActivity main = settings();
        Switch sounds = main.findViewById(R.id.switch_sounds), notifications = main.findViewById(R.id.switch_notifications);
        // A new player has both switches on. Turning sounds off and then clicking the
        // notifications switch must not play the click: that sound is released straight away
        // without starting.
        assertTrue(sounds.isChecked() && notifications.isChecked());
        sounds.performClick();
        notifications.performClick();
        // not played, and let go
        assertEquals(ShadowMediaPlayer.State.END, lastSound());

        // A freshly built screen shows both switches off, so both values were stored. Turning
        // sounds back on makes the next click play.
        main = settings();
        sounds = main.findViewById(R.id.switch_sounds);
        assertFalse(sounds.isChecked() || ((Switch) main.findViewById(R.id.switch_notifications)).isChecked());
        sounds.performClick();
        main.findViewById(R.id.switch_notifications).performClick();
        assertTrue(lastSoundPlayed());
        // played to its end, and let go
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ShadowMediaPlayer.State.END, lastSound());
        assertTrue(new SessionManager(context()).canDisplayNotification());

        main.findViewById(R.id.tv_change_password).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent removeAds(MainActivity main) {
        main.findViewById(R.id.tv_remove_ads).performClick();
        // Confirms the remove-ads prompt. PayPal is then started for a result, and its request
        // intent is returned so the result can be fed back.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    @Test
    public void removeAdsUnpaidThenPaid() throws Exception {
        newSession();
        MainActivity main = settings();
        Intent request = removeAds(main);
        // A PaymentActivity built with nothing to pay ends with its own result; feeding that back
        // to MainActivity shows the "Cancel" toast.
        Activity payPal = Robolectric.buildActivity(PaymentActivity.class, request).setup().get();
        shadowOf(main).receiveResult(request, shadowOf(payPal).getResultCode(), shadowOf(payPal).getResultIntent());
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());

        request = removeAds(main);
        // An approved confirmation built by hand stands for a completed payment. The success
        // dialog appears only after the server call, so the test waits for it and then checks the
        // flag through autoLogin.
        PaymentConfirmation paid = new PaymentConfirmation(new JSONObject("{\"response\":{\"state\":\"approved\"}}"));
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION, paid));
        waitUntil(() -> context().getString(R.string.ads_successfully_removed).equals(latestDialogMessage()));
        int id = new SessionManager(context()).getUserId();
        assertEquals(1, (int) api().autoLogin(id, "t").execute().body().getData().getIsAdvRemoved());

        // Once ads are removed, another tap shows the already-removed message instead of starting
        // a payment again.
        main.findViewById(R.id.tv_remove_ads).performClick();
        assertEquals(context().getString(R.string.msg_already_removed), latestDialogMessage());
    }

    private static WebView page(int item) {
        MainActivity main = settings();
        main.findViewById(item).performClick();
        // Starts WebViewActivity with the intent that settings launched, then waits for the server
        // text to be passed to loadDataWithBaseURL.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return web;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void pagesLoadFromServer() throws Exception {
        newSession();
        WebView privacy = page(R.id.tv_privacy_policy);
        // The page body is passed to the WebView unchanged, starting with its heading.
        assertTrue(shadowOf(privacy).getLastLoadDataWithBaseURL().data.startsWith("<h2>Privacy Policy</h2>"));
        // text_size_normal's 16 sp, not its pixels on this screen
        assertEquals(16, privacy.getSettings().getDefaultFontSize());
        // the page as sent, "#" and all
        assertTrue(shadowOf(page(R.id.tv_rules_to_play_quiz)).getLastLoadDataWithBaseURL().data
                .matches("<h2>Rules</h2>.*ranked by score, from #1 down\\.</li></ul>"));
    }

    @Test
    public void pushMessageShownSuppressedAndStored() throws Exception {
        // The first message arrives before any session is stored, and handling it must still close
        // the service's Realm.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = context().getSystemService(NotificationManager.class);
        Map<String, String> data = new HashMap<>();
        data.put("title", "New contest");
        data.put("body", "Play now");
        service.onMessageReceived(new RemoteMessage(data));
        // each message's Realm is closed once it is handled
        Field opened = MyFirebaseMessagingService.class.getDeclaredField("realm");
        opened.setAccessible(true);
        assertTrue(((Realm) opened.get(service)).isClosed());
        newSession();
        SessionManager session = new SessionManager(context());
        session.setCanDisplayNotification(false);
        // With notifications turned off in the session, a message posts nothing.
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        session.setCanDisplayNotification(true);
        service.onMessageReceived(new RemoteMessage(data));
        // The plain notification carries the message title, opens MainActivity and has no picture,
        // because has_banner is not set yet.
        Notification plain = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New contest", plain.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), shadowOf(plain.contentIntent).getSavedIntent().getComponent().getClassName());
        assertFalse(plain.extras.containsKey(Notification.EXTRA_PICTURE));

        File banner = File.createTempFile("banner", ".png");
        Files.write(banner.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // A banner points at a local file URI. The picture notification appears asynchronously, so
        // the test waits until there are two notifications.
        data.put("has_banner", "1");
        data.put("banner_url", banner.toURI().toString());
        service.onMessageReceived(new RemoteMessage(data));
        waitUntil(() -> shadowOf(manager).getAllNotifications().size() == 2);
        assertTrue(shadowOf(manager).getAllNotifications().stream().anyMatch(n -> n.extras.containsKey(Notification.EXTRA_PICTURE)));

        Realm realm = Realm.getDefaultInstance();
        int stored = realm.where(NotificationModel.class).findAll().size();
        // save_offline = 1 makes the service store the message, and the rows grow by exactly one.
        // The new row sits at index stored and holds the title; after that the Realm is closed
        // again.
        data.put("save_offline", "1");
        data.put("msg", "Play now");
        data.put("user_id", String.valueOf(session.getUserId()));
        data.put("activity_id", "3");
        data.put("notify_dt", "2024-01-01 10:00:00");
        service.onMessageReceived(new RemoteMessage(data));
        List<NotificationModel> all = realm.where(NotificationModel.class).findAll();
        assertEquals(stored + 1, all.size());
        assertEquals("New contest", all.get(stored).realmGet$title());
        assertTrue(((Realm) opened.get(service)).isClosed());
    }

    @Test
    public void musicPlaysWhileHomeIsInFront() throws Exception {
        newSession();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Building MainActivity starts MusicService, so the service is created from that same
        // intent, and its start command begins playback.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MusicService.class.getName(), start.getComponent().getClassName());
        ServiceController<MusicService> music = Robolectric.buildService(MusicService.class, start).create().startCommand(0, 1);
        assertTrue(lastSoundPlayed());

        // Robolectric keeps no list of running services: tell it the started one runs
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = start.getComponent();
        shadowOf(context().getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        // Pausing the home screen stops the running service. Destroying it then releases its
        // player, leaving it in the END state.
        main.pause();
        assertEquals(MusicService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        music.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
    }
}
