/*
 * Robolectric tests for browsing contests, reading their details, playing one and viewing results,
 * plus direct calls to the server's contest endpoints. Screens are built from explicit intents
 * carrying the extras the app passes. Lists are awaited until rows are laid out, and row taps are
 * sent as touch events through the RecyclerView because the rows react only to touches. Server
 * state is often arranged first with api() calls such as submitContestResult or minusCoinsFromDb,
 * and the screens are then checked against it. Top-player lists gather results from every test's
 * players, so their counts are not fixed.
 */
package com.quiz.myquiz9292;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quiz.myquiz9292.activity.ContestDetailsActivity;
import com.quiz.myquiz9292.activity.ContestListActivity;
import com.quiz.myquiz9292.activity.GotoPremiumActivity;
import com.quiz.myquiz9292.activity.LoginActivity;
import com.quiz.myquiz9292.activity.QuizPlaygroundActivity;
import com.quiz.myquiz9292.activity.QuizResultActivity;
import com.quiz.myquiz9292.models.contestlist.Contest;
import com.quiz.myquiz9292.utils.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

public class ContestTest extends ServerTestBase {

    /**
     * Returns the id of the current session, which changes after each newSession call.
     */
    private static int userId() {
        return new SessionManager(context()).getUserId();
    }

    /**
     * The action extra selects which list the screen loads. These tests use "Active Contests" and
     * "Results".
     */
    private static ContestListActivity contests(String action) {
        Intent intent = new Intent(context(), ContestListActivity.class).putExtra("action", action);
        return Robolectric.buildActivity(ContestListActivity.class, intent).setup().get();
    }

    /**
     * With come_from set to HomeFragment, the details open as a playable contest. The results list
     * instead passes ContestResults, which hides the play card.
     */
    private static ContestDetailsActivity details(int contestId) {
        Intent intent = new Intent(context(), ContestDetailsActivity.class)
                .putExtra("come_from", "HomeFragment").putExtra("contest_id", contestId);
        return Robolectric.buildActivity(ContestDetailsActivity.class, intent).setup().get();
    }

    /** Waits for the list's rows (count 0: any number, as other tests' players join the top players). */
    private static RecyclerView list(Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Polls until at least one row is laid out and, when count is non-zero, until the adapter
        // holds exactly that many items. A count of 0 accepts any non-empty list.
        waitUntil(() -> rv.getChildCount() > 0 && (count == 0 || rv.getAdapter().getItemCount() == count));
        return rv;
    }

    /** A finger tap on the target view inside the list (the rows react to touches only). */
    private static void tap(RecyclerView rv, View target) {
        // Starts at the target's centre and adds the left and top of the target and of each parent
        // up to the list. A 100x40 view at left 20 in a row at top 300 gives (70,320). The target
        // must sit inside rv, or the loop climbs past it.
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        for (View v = target; v != rv; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp, so the gesture is read as a quick tap rather than a
        // long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Idles first so an activity started by posted work is recorded before it is taken.
     */
    private static Intent next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void activeContestsOpenDetailsOrAskForPremium() throws Exception {
        newSession();
        ContestListActivity screen = contests("Active Contests");
        RecyclerView rv = list(screen, 2);
        // Rows keep the server's order. Row 0 is contest 1, which opens for a basic account; row 1
        // asks for premium.
        assertEquals("Weekly Trivia", text(rv.getChildAt(0), R.id.tv_category_name));

        tap(rv, rv.getChildAt(0));
        Intent details = next(screen);
        assertEquals(ContestDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("contest_id", 0));

        tap(rv, rv.getChildAt(1));
        // A basic account tapping the second row gets the upgrade prompt, and confirming it must
        // open GotoPremiumActivity.
        assertEquals(context().getString(R.string.you_are_not_premium_user_pls_upgrade_to_play_this_quiz), latestDialogMessage());
        confirm();
        assertEquals(GotoPremiumActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void detailsShowFeePrizeTimesPlayersAndPrizeRanks() throws Exception {
        newSession();
        // A result is submitted first so the details screen has this player's own score card,
        // which must rank #1.
        api().submitContestResult(userId(), 1, 500, 5, 5, 5, 0, 0, 0).execute();
        ContestDetailsActivity screen = details(1);
        View own = list(screen, 0).getChildAt(0);
        View root = screen.getWindow().getDecorView();
        assertEquals("50", text(root, R.id.tv_entry_fee));
        assertEquals("1000", text(root, R.id.tv_prize));
        // The winner total of 8 matches the last prize band, "#4 to #8", which is checked below.
        assertEquals("8", text(root, R.id.tv_winner_total));
        // Only the shape of the start time is checked, since its value comes from the server: two
        // two-digit fields, a four-digit year, then a space.
        assertTrue(text(root, R.id.tv_start_time).matches("\\d\\d-\\d\\d-\\d{4} .*"));
        assertEquals("#1", text(own, R.id.tv_rank));
        assertEquals("Your Score", text(own, R.id.tv_title_your_score));

        screen.findViewById(R.id.tv_see_winners_details).performClick();
        RecyclerView ranks = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The rank dialog's list lays out its rows only after the looper idles, so idling comes
        // before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("#1", text(ranks.getChildAt(0), R.id.tv_rank));
        // Row 3 covers several ranks at once and shows them as a range.
        assertEquals("#4  to  #8", text(ranks.getChildAt(3), R.id.tv_rank));
    }

    @Test
    public void playingChargesFeeSubmitsResultAndMarksContestPlayed() throws Exception {
        String email = newSession();
        // opened offline: no details came, so tapping play does nothing
        ShadowConnectivityManager network = shadowOf(context().getSystemService(ConnectivityManager.class));
        // The current network is kept so it can be put back once the offline screen has been
        // checked.
        NetworkInfo online = context().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        ContestDetailsActivity offline = details(1);
        offline.findViewById(R.id.btn_card_play).performClick();
        // No alert was ever shown, which proves the play tap was ignored before the confirmation
        // prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        network.setActiveNetworkInfo(online);

        ContestDetailsActivity details = details(1);
        // Waiting for the player list ensures the details have arrived, so play is enabled before
        // it is tapped.
        list(details, 0);
        details.findViewById(R.id.btn_card_play).performClick();
        assertEquals(context().getString(R.string.msg_before_going_to_play_contest), latestDialogMessage());
        confirm();
        // Confirming charges the 50-coin fee and finishes the screen, so a new account's 500
        // becomes 450 in the cache.
        waitUntil(details::isFinishing);
        assertEquals(450, new SessionManager(context()).getCurrentCoinBalance());

        Intent quiz = shadowOf(details).getNextStartedActivity();
        QuizPlaygroundActivity play = Robolectric.buildActivity(QuizPlaygroundActivity.class, quiz).setup().get();
        assertEquals("Weekly Trivia", text(play.getWindow().getDecorView(), R.id.tv_toolbar_title));
        RadioGroup options = play.findViewById(R.id.radio_group);
        // For each of five questions the test advances four seconds of looper time, picks the
        // first option and taps next. Five rounds match the attempted count of 5 checked
        // afterwards.
        for (int q = 0; q < 5; q++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            options.getChildAt(0).performClick();
            play.findViewById(R.id.btn_next).performClick();
        }
        waitUntil(play::isFinishing);
        Intent result = shadowOf(play).getNextStartedActivity();
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(5, result.getIntExtra("attempted", 0));
        // A fresh login shows the server still holds 450 after the quiz, the fee-reduced balance.
        assertEquals(450, (int) api().login(email, PASSWORD, "token").execute().body().getData().getCoinBalance());

        RecyclerView rv = list(contests("Active Contests"), 2);
        tap(rv, rv.getChildAt(0));
        // Back on the list, tapping the played contest must refuse a second attempt.
        assertTrue(latestDialogMessage().startsWith("You have already played this contest."));
    }

    @Test
    public void resultsListOpensDetailsWithoutPlayCard() throws Exception {
        newSession();
        // The player's score here is 120, and the Results row must show it with NONE as earned
        // coins.
        api().submitContestResult(userId(), 1, 120, 5, 3, 1, 2, 0, 40).execute();
        ContestListActivity screen = contests("Results");
        RecyclerView rv = list(screen, 1);
        // Looking up the id on the RecyclerView finds the first matching view among its rows,
        // which here is the only row.
        assertEquals("120", text(rv, R.id.tv_score));
        assertEquals("NONE", text(rv, R.id.tv_earned_coins));

        // The tap goes to the View Result label inside the row, not to the row itself.
        tap(rv, rv.getChildAt(0).findViewById(R.id.tv_view_result));
        Intent intent = next(screen);
        assertEquals("ContestResults", intent.getStringExtra("come_from"));
        ContestDetailsActivity details = Robolectric.buildActivity(ContestDetailsActivity.class, intent).setup().get();
        // The prize text is polled because the details load asynchronously. Once it shows, the
        // play card must be hidden for a results view.
        waitUntil(() -> text(details.getWindow().getDecorView(), R.id.tv_prize).equals("1000"));
        assertEquals(View.GONE, details.findViewById(R.id.include_card_play).getVisibility());
    }

    @Test
    public void feeIsCheckedLocallyAndOnServer() throws Exception {
        String email = newSession();
        // Removes 460 coins on the server only, leaving it 40, while the session keeps its cached
        // 500.
        api().minusCoinsFromDb(userId(), 460).execute();
        ContestDetailsActivity details = details(1);
        list(details, 0);
        // The cached balance (500) passes; the server (40 coins) refuses the fee and the quiz doesn't start.
        details.findViewById(R.id.btn_card_play).performClick();
        confirm();
        waitUntil(() -> "Not enough coins".equals(latestDialogMessage()));
        // The refusal started no quiz and did not touch the cached 500, so nothing was deducted
        // locally.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(500, new SessionManager(context()).getCurrentCoinBalance());

        // Saving a fresh login copies the server's 40 into the session. The same tap now fails the
        // local fee check with the insufficient-coins message, before any request is made.
        LoginActivity.saveLogin(new SessionManager(context()), api().login(email, PASSWORD, "token").execute().body());
        details.findViewById(R.id.btn_card_play).performClick();
        assertEquals(context().getString(R.string.insufficient_coins_to_play_contest), latestDialogMessage());
    }

    @Test
    public void serverRanksByScoreAndTakesOneResultPerPlayer() throws Exception {
        newSession();
        int first = userId();
        // Code 100 means the first result was accepted. A second submission for the same player
        // and contest is refused with a message, whatever its score.
        assertEquals(100, (int) api().submitContestResult(first, 2, 100000, 5, 5, 5, 0, 0, 10).execute().body().getCode());
        assertEquals("You have already played this contest",
                api().submitContestResult(first, 2, 1, 5, 5, 5, 0, 0, 10).execute().body().getMsg());
        newSession();
        // A second new player scores 99999, just below the first, so their Results row ranks 2 and
        // the first player heads the top-player list of contest 2.
        api().submitContestResult(userId(), 2, 99999, 5, 5, 5, 0, 0, 11).execute();
        assertEquals(2, (int) api().getContestList(userId(), "Results").execute().body().getData().get(0).getRank());
        assertEquals(first, (int) api().getContestDetails(userId(), 2).execute().body().getTopPlayer().get(0).getId());
        // The seed's demo player came second in the ended contest 3: rank 2's prize.
        List<Contest> demo = api().getContestList(1, "Results").execute().body().getData();
        // Picks contest 3 from the results of user id 1; get() throws if that contest is not in
        // the list.
        Contest ended = demo.stream().filter(c -> c.getId() == 3).findFirst().get();
        assertEquals(2, (int) ended.getRank());
        // A second place in contest 3 pays 150 coins.
        assertEquals(150, (int) ended.getEarnedCoins());
    }
}
