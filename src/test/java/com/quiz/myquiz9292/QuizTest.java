/*
 * Drives the quiz app end to end under Robolectric against the test server from ServerTestBase:
 * each test stores a fresh player session, builds MainActivity, taps rows of its category and
 * contest lists, plays rounds in QuizPlaygroundActivity and checks totals both on screen and
 * through the API. The helpers chain in one order: home waits for the category grid, tapCategory
 * turns a row tap into the started quiz intent, play lets the 3-2-1 overlay run out, answer moves
 * through questions, and finish picks up the QuizResultActivity intent. Time only moves when the
 * main looper is idled, so every timer assertion rests on the idle calls before it.
 * Constants.BASE_URL is static and shared by all tests, so any test that changes it must put it
 * back.
 */
package com.quiz.myquiz9292;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.quiz.myquiz9292.activity.ContestListActivity;
import com.quiz.myquiz9292.activity.EarnCoinsActivity;
import com.quiz.myquiz9292.activity.GotoPremiumActivity;
import com.quiz.myquiz9292.activity.LoginActivity;
import com.quiz.myquiz9292.activity.MainActivity;
import com.quiz.myquiz9292.activity.QuizPlaygroundActivity;
import com.quiz.myquiz9292.activity.QuizResultActivity;
import com.quiz.myquiz9292.dialogs.TimeOutDialog;
import com.quiz.myquiz9292.models.login.LoginResponse;
import com.quiz.myquiz9292.models.questionlist.Option;
import com.quiz.myquiz9292.models.questionlist.Question;
import com.quiz.myquiz9292.utils.Constants;
import com.quiz.myquiz9292.utils.SessionManager;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

public class QuizTest extends ServerTestBase {

    /**
     * Advances the main looper's clock by the given time and runs whatever falls due, which is how
     * the quiz countdowns and the delayed Next step move forward.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static RecyclerView list(MainActivity main, int id) {
        return main.findViewById(id);
    }

    /** MainActivity with the stored session, once the category grid is filled. */
    private static ActivityController<MainActivity> home() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The grid is only considered loaded at exactly three categories, the count the server
        // sends; the later tests tap positions 0, 1 and 2 of it.
        waitUntil(() -> list(main.get(), R.id.recycler_view).getAdapter().getItemCount() == 3);
        idle(100);
        return main;
    }

    /** A finger tap on a row of a home list (RecyclerTouchListener reads touches). */
    private static void tap(RecyclerView list, int position) {
        // Runs queued main-looper work before the row is looked up, so findViewByPosition can find
        // a laid-out row.
        idle(500);
        View row = list.getLayoutManager().findViewByPosition(position);
        // Aims at the row's centre in the list's own coordinates, because RecyclerTouchListener
        // reacts to real touch events and not to performClick.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps a category and returns the intent HomeFragment starts once its questions arrived. */
    private static Intent tapCategory(MainActivity main, int position) {
        tap(list(main, R.id.recycler_view), position);
        // Stops waiting on either outcome: a started quiz, or an alert such as the premium or
        // no-questions message. In the alert case getNextStartedActivity returns null, and the
        // premium and round-rules tests assert exactly that.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null || latestDialogMessage() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the quiz screen with that intent and lets the 3-2-1 overlay run out. */
    private static QuizPlaygroundActivity play(Intent intent) {
        QuizPlaygroundActivity quiz = Robolectric.buildActivity(QuizPlaygroundActivity.class, intent).setup().get();
        // The overlay reads "3" at once, "2" one second later, and is gone by four seconds, so the
        // question timer starts only after that point.
        assertEquals("3", text(quiz, R.id.tv_overlay_timer));
        idle(1000);
        assertEquals("2", text(quiz, R.id.tv_overlay_timer));
        idle(3000);
        assertEquals(View.GONE, quiz.findViewById(R.id.rltv_overlay).getVisibility());
        return quiz;
    }

    private static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int visibleOptions(QuizPlaygroundActivity quiz) {
        RadioGroup group = quiz.findViewById(R.id.radio_group);
        int visible = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            visible += group.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return visible;
    }

    /**
     * Finds the displayed question by matching the on-screen text against the activity's static
     * questionList. This needs each question text in the round to be unique.
     */
    private static Question current(QuizPlaygroundActivity quiz) {
        for (Question q : QuizPlaygroundActivity.questionList) {
            if (q.getQuestion().equals(text(quiz, R.id.tv_que))) {
                return q;
            }
        }
        throw new AssertionError("no question shown");
    }

    /** Chooses the right or a wrong option after some seconds, taps Next and waits for the next question. */
    private static void answer(QuizPlaygroundActivity quiz, boolean right, long millis) {
        idle(millis);
        List<Option> options = current(quiz).getOption();
        RadioGroup group = quiz.findViewById(R.id.radio_group);
        for (int i = 0; i < options.size(); i++) {
            // Clicks the first option whose correctness matches the wanted answer. This assumes
            // the radio buttons appear in the same order as the Option list.
            if ((options.get(i).getIsCorrect() == 1) == right) {
                group.getChildAt(i).performClick();
                break;
            }
        }
        quiz.findViewById(R.id.btn_next).performClick();
        // Waits two seconds after Next so the following question, or the result screen, is showing
        // before the next call.
        idle(2000);
    }

    private static Intent finish(QuizPlaygroundActivity quiz) {
        waitUntil(() -> shadowOf(quiz).peekNextStartedActivity() != null);
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    private static LoginResponse login(String email) {
        try {
            return api().login(email, PASSWORD, "token").execute().body();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static int serverCoins(String email) {
        return login(email).getData().getCoinBalance();
    }

    /** Runs the action and waits until the home grid got the reloaded categories. */
    private static void reload(MainActivity main, Runnable action) {
        boolean[] reloaded = {false};
        // The observer is registered before the action runs, so the onChanged that the reload
        // causes cannot be missed.
        list(main, R.id.recycler_view).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        action.run();
        waitUntil(() -> reloaded[0]);
        idle(100);
    }

    /** A finger pulling the home screen down. */
    private static void pull(ViewGroup swipe) {
        long t = SystemClock.uptimeMillis();
        // y goes 10, 60, ... 410: one DOWN, seven MOVEs and one UP, 400 px in all, with event
        // times rising by the same amounts so the gesture reads as a steady drag.
        for (int y = 10; y <= 410; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, y == 10 ? MotionEvent.ACTION_DOWN
                    : y == 410 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // Robolectric draws no frames: end the spinner's move-in animation as the next frame would
        try {
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            for (int i = 0; i < swipe.getChildCount(); i++) {
                // Only ImageView children get the call; among the refresh layout's children, that
                // is the spinner.
                if (swipe.getChildAt(i) instanceof ImageView) {
                    end.invoke(swipe.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static String firstQuestionId(Intent quiz) {
        // The "questions" extra holds the whole round as a serialized List<Question>; its first id
        // shows where the server's progress for that category stands.
        return String.valueOf(((List<Question>) quiz.getSerializableExtra("questions")).get(0).getId());
    }

    private static int userId() {
        return new SessionManager(context()).getUserId();
    }

    @Test
    public void homeShowsListsRetryAndRefresh() throws Exception {
        newSession();
        String url = Constants.BASE_URL;
        // Points the client at an unreachable base URL so both the category and contest requests
        // fail.
        Constants.BASE_URL = "http://localhost:1/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.findViewById(R.id.lnr_root_retry_categories).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.lnr_root_retry_contests).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.something_wrong), latestDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        Constants.BASE_URL = url;
        // One retry click, on the contests box, must refill both lists: three categories and two
        // contests, with both retry boxes hidden again.
        main.findViewById(R.id.tv_retry_contests).performClick();
        waitUntil(() -> list(main, R.id.recycler_view).getAdapter().getItemCount() == 3
                && list(main, R.id.recycler_view_contests).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, main.findViewById(R.id.lnr_root_retry_categories).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lnr_root_retry_contests).getVisibility());
        idle(100);
        assertEquals("Science", text(list(main, R.id.recycler_view).getLayoutManager().findViewByPosition(1), R.id.tv_category_name));

        // a round of Science played meanwhile: pulling the list down reloads it, so the next round starts after it
        api().submitCategoryResult(userId(), 2, 11, 15, 0, 5, 0, 0, 0, 0, 0, 0).execute();
        reload(main, () -> pull(main.findViewById(R.id.swipe_to_refresh)));
        assertEquals("16", firstQuestionId(tapCategory(main, 1)));

        main.findViewById(R.id.rltv_root_todays_quiz_box).performClick();
        Intent contests = shadowOf(main).getNextStartedActivity();
        assertEquals(ContestListActivity.class.getName(), contests.getComponent().getClassName());
        assertEquals("Active Contests", contests.getStringExtra("action"));

        // the network drops on a refresh, and the player goes to settings before the failures come
        Constants.BASE_URL = "http://localhost:1/";
        // The pull starts requests that will fail. Switching to settings straight away checks that
        // the failures arriving later neither leave the loading dialog up nor pull the screen away
        // from settings.
        pull(main.findViewById(R.id.swipe_to_refresh));
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        main.getSupportFragmentManager().executePendingTransactions();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The URL is restored before the assertion so that a failure here does not leave later
        // tests pointing at a dead server.
        Constants.BASE_URL = url;
        assertTrue(main.findViewById(R.id.switch_sounds).isShown());
    }

    @Test
    public void categoryQuizScoresAndShowsResult() throws Exception {
        String email = newSession();
        MainActivity main = home().get();
        // each tap shuffles the round's options anew, the two of a true/false question too
        Intent intent = null;
        // Each tap starts a new intent with a fresh shuffle, so after six taps the last intent is
        // used, and its second question is still the two-option true/false one.
        for (int tap = 0; tap < 6; tap++) {
            intent = tapCategory(main, 1);
        }
        assertEquals("Science", intent.getStringExtra("category"));
        assertEquals(2, ((List<Question>) intent.getSerializableExtra("questions")).get(1).getOption().size());

        // a call during the 3-2-1: the countdown starts again on return, and the quiz begins
        ActivityController<QuizPlaygroundActivity> called = Robolectric.buildActivity(QuizPlaygroundActivity.class, intent).setup();
        idle(1000);
        // Pausing for four seconds while the overlay is up must not let the countdown finish.
        // After resume, another four seconds clears the overlay, which means the count starts
        // over.
        called.pause();
        idle(4000);
        assertEquals(View.VISIBLE, called.get().findViewById(R.id.rltv_overlay).getVisibility());
        called.resume();
        idle(4000);
        assertEquals(View.GONE, called.get().findViewById(R.id.rltv_overlay).getVisibility());
        called.pause().stop().destroy();

        QuizPlaygroundActivity quiz = play(intent);
        assertEquals("1/5", text(quiz, R.id.tv_que_num));
        int left = Integer.parseInt(text(quiz, R.id.tv_progress_timer));
        idle(1000);
        // The question timer drops by exactly one for each idled second.
        assertEquals(String.valueOf(left - 1), text(quiz, R.id.tv_progress_timer));

        quiz.findViewById(R.id.btn_next).performClick();
        assertEquals("Please select one option !", ShadowToast.getTextOfLatestToast());
        assertEquals("1/5", text(quiz, R.id.tv_que_num));

        // Right, wrong, right, wrong, right gives 5 attempted, 3 correct and 2 incorrect. The
        // idled thinking time adds to 12 s (1 before the empty Next, then 2.5 + 0.5 + 4 + 1 + 3),
        // which is the lower bound checked below.
        answer(quiz, true, 2500);
        assertEquals("2/5", text(quiz, R.id.tv_que_num));
        answer(quiz, false, 500);
        answer(quiz, true, 4000);
        answer(quiz, false, 1000);
        assertEquals("Finish", ((TextView) quiz.findViewById(R.id.btn_next)).getText().toString());
        answer(quiz, true, 3000);
        Intent result = finish(quiz);
        Bundle totals = result.getExtras();
        assertEquals(5, totals.getInt("attempted"));
        assertEquals(3, totals.getInt("correct"));
        assertEquals(2, totals.getInt("incorrect"));
        // Three correct answers earn 6 coins. The player starts with 500, as the hint test shows
        // (500 − 100 = 400), so the server balance becomes 506.
        assertEquals(6, totals.getInt("coins"));
        int seconds = totals.getInt("time_taken");
        assertTrue(seconds >= 12 && seconds <= 18);
        // With two wrong answers the score is 300 − 50 − seconds, and the result screen shows the
        // same value as 250 − seconds.
        assertEquals(300 - 50 - seconds, totals.getInt("score"));
        assertEquals(506, serverCoins(email));

        // on a high-density screen, with the ad SDK not initialized yet
        RuntimeEnvironment.setQualifiers("xhdpi");
        // Resets the ad SDK's static initialized flag while the result screen is built, then sets
        // it back, so the screen's uninitialized-ads path runs. The check after it is that no
        // dialog is left showing.
        Field initialized = UnityAds.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        QuizResultActivity screen = Robolectric.buildActivity(QuizResultActivity.class, result).setup().get();
        initialized.set(null, true);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // At xhdpi one sp is 2 px, so the 18 sp toolbar title measures 36 px.
        assertEquals(2 * 18f, ((TextView) screen.findViewById(R.id.tv_toolbar_title)).getTextSize(), 0.1f);
        assertEquals("Your Score " + (250 - seconds), text(screen, R.id.tv_your_score));
        assertEquals("You WON 6 Coins", text(screen, R.id.tv_won_coins));
        assertEquals("3", text(screen, R.id.tv_que_correct));
        assertEquals(String.valueOf(seconds), text(screen, R.id.tv_time_taken));
    }

    @Test
    public void hintHidesTwoWrongOptionsForHundredCoins() throws Exception {
        String email = newSession();
        QuizPlaygroundActivity quiz = play(tapCategory(home().get(), 0));
        quiz.findViewById(R.id.btn_hint).performClick();
        // A hint leaves two of the four options visible, and the loop below checks that the
        // correct one is among them.
        assertEquals(2, visibleOptions(quiz));
        for (Option option : current(quiz).getOption()) {
            assertTrue(option.getIsCorrect() == 0 || option.getRadioButton().isShown());
        }
        // After a little over a second the 100-coin charge is shown on screen and stored locally
        // (500 → 400). The server balance is polled because it is updated on its own schedule.
        idle(1100);
        assertEquals(400, new SessionManager(context()).getCurrentCoinBalance());
        assertEquals("400", text(quiz, R.id.tv_coin_balance));
        waitUntil(() -> serverCoins(email) == 400);
    }

    @Test
    public void timeOutGivesExtraTimeOrNextQuestion() throws Exception {
        newSession();
        QuizPlaygroundActivity quiz = play(tapCategory(home().get(), 0));
        // Sixteen seconds is more than the question's time, so the timer sits at "0" and the
        // TimeOutDialog is up.
        idle(16000);
        Dialog timeOut = ShadowDialog.getLatestDialog();
        assertTrue(timeOut instanceof TimeOutDialog && timeOut.isShowing());
        assertEquals("0", text(quiz, R.id.tv_progress_timer));

        timeOut.findViewById(R.id.btn_more_time).performClick();
        idle(100);
        assertFalse(timeOut.isShowing());
        // Extra time closes the dialog and refills the timer: it has not run out after another 14
        // s, but it has by 16 s, and the player stays on question 1.
        idle(14000);
        assertFalse(timeOut.isShowing());
        assertEquals("1/5", text(quiz, R.id.tv_que_num));
        idle(2000);
        assertTrue(timeOut.isShowing());

        // This button moves on to the next question, not back to the start of the game: the
        // counter reads 2/5 afterwards.
        timeOut.findViewById(R.id.btn_restart_game).performClick();
        idle(2000);
        assertFalse(timeOut.isShowing());
        assertEquals("2/5", text(quiz, R.id.tv_que_num));
    }

    @Test
    public void premiumCategoryOpensOnlyForPremiumAccount() throws Exception {
        String email = newSession();
        MainActivity main = home().get();
        // The third category is premium, so the tap gives an upgrade alert instead of an intent.
        // Its positive button opens GotoPremiumActivity; on the contest row, the negative button
        // opens nothing.
        assertNull(tapCategory(main, 2));
        assertEquals(main.getString(R.string.you_are_not_premium_user_pls_upgrade_to_play_this_quiz), latestDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(GotoPremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(list(main, R.id.recycler_view_contests), 1);
        assertEquals(main.getString(R.string.you_are_not_premium_user_pls_upgrade_to_play_this_quiz), latestDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Upgrades the account on the server, then stores a fresh login so the local session
        // carries the premium flag. MainActivity is built again so it reads that flag.
        api().upgradeToPremium(userId(), 5, "sandbox", "2.0", "Android", "Premium", "", "PAY-1", "sale", "approved").execute();
        LoginActivity.saveLogin(new SessionManager(context()), login(email));
        main = home().get();
        Intent quiz = tapCategory(main, 2);
        assertEquals("History", quiz.getStringExtra("category"));
        assertEquals("21", firstQuestionId(quiz));
        tap(list(main, R.id.recycler_view_contests), 1);
        // The second contest row starts its screen with contest_id 2.
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("contest_id", 0));
    }

    @Test
    public void roundRulesProgressAndCoinChecks() throws Exception {
        String email = newSession();
        ActivityController<MainActivity> home = home();
        QuizPlaygroundActivity quiz = play(tapCategory(home.get(), 0));
        // an unanswered (timed out) question is not attempted, but its seconds count
        idle(16000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_restart_game).performClick();
        idle(2000);
        answer(quiz, false, 1000);
        answer(quiz, true, 1000);
        answer(quiz, true, 1000);
        answer(quiz, true, 1000);
        Bundle totals = finish(quiz).getExtras();
        assertEquals(4, totals.getInt("attempted"));
        assertEquals(1, totals.getInt("incorrect"));
        int seconds = totals.getInt("time_taken");
        assertTrue(seconds >= 19);
        // One wrong answer gives 300 − 25 − seconds; three correct answers again bring the balance
        // from 500 to 506.
        assertEquals(300 - 25 - seconds, totals.getInt("score"));
        assertEquals(506, serverCoins(email));

        // the server keeps the progress: the next round brings the next five questions, then none are left
        reload(home.get(), () -> home.pause().resume());
        assertEquals("6", firstQuestionId(tapCategory(home.get(), 0)));
        api().submitCategoryResult(userId(), 1, 6, 10, 0, 5, 0, 0, 0, 0, 0, 0).execute();
        reload(home.get(), () -> home.pause().resume());
        assertNull(tapCategory(home.get(), 0));
        assertEquals(home.get().getString(R.string.que_not_available_msg), latestDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // fewer than 100 coins: hint and extra time send the player to earn coins and charge nothing
        api().minusCoinsFromDb(userId(), 456).execute();
        LoginActivity.saveLogin(new SessionManager(context()), login(email));
        quiz = play(tapCategory(home.get(), 1));
        quiz.findViewById(R.id.btn_hint).performClick();
        assertEquals("Insufficient balance !", ShadowToast.getTextOfLatestToast());
        assertEquals(EarnCoinsActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        // The refused hint hides nothing, all four options stay visible, and the timed-out dialog
        // stays open. The server balance is still 50, so nothing was charged.
        assertEquals(4, visibleOptions(quiz));
        idle(16000);
        Dialog timeOut = ShadowDialog.getLatestDialog();
        timeOut.findViewById(R.id.btn_more_time).performClick();
        assertEquals(EarnCoinsActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(timeOut.isShowing());
        assertEquals(50, serverCoins(email));
    }
}
