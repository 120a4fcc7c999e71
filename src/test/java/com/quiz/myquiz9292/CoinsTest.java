/*
 * Robolectric tests for the coin screens that run the real activities against the test server.
 * Each test checks two balances: the one cached in the session and the one the server reports
 * through autoLogin. Each test starts a new session and opens EarnCoinsActivity, either directly,
 * from the main drawer, or on to BuyCoinsActivity through its buy row. It then taps, confirms any
 * dialog and idles the main looper. Rewards arrive asynchronously, so the test polls the session
 * balance before it compares the server's figure. Payment results are handed back with
 * receiveResult, in the same order the screen started them.
 */
package com.quiz.myquiz9292;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.quiz.myquiz9292.activity.BuyCoinsActivity;
import com.quiz.myquiz9292.activity.EarnCoinsActivity;
import com.quiz.myquiz9292.activity.MainActivity;
import com.quiz.myquiz9292.utils.SessionManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class CoinsTest extends ServerTestBase {

    /**
     * Each call builds a new screen through create, start and resume. A second call therefore
     * reads the balance and the review state afresh instead of reusing the first screen.
     */
    private static EarnCoinsActivity earnCoins() {
        return Robolectric.buildActivity(EarnCoinsActivity.class).setup().get();
    }

    /**
     * Clicks the positive button of the most recent alert, then drains the main looper so the
     * click handler and any work it posts have run before the test moves on.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the balance straight from the server by the stored user id, so it does not depend on
     * the local cache. The second argument is only a token string.
     */
    private static int serverCoins() throws Exception {
        return api().autoLogin(new SessionManager(context()).getUserId(), "t").execute().body().getData().getCoinBalance();
    }

    @Test
    public void inviteFriendsSharesReferralCode() throws Exception {
        newSession();
        EarnCoinsActivity earn = earnCoins();
        earn.findViewById(R.id.lnr_invite_friend).performClick();
        confirm();
        Intent chooser = shadowOf(earn).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and the shared text must end
        // with the session's six-character referral code.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        String code = new SessionManager(context()).getReferralCode();
        assertEquals(6, code.length());
        assertTrue(text.endsWith(code));
    }

    @Test
    public void rateUsRewardsOnce() throws Exception {
        newSession();
        SessionManager session = new SessionManager(context());
        int start = session.getCurrentCoinBalance();
        earnCoins().findViewById(R.id.lnr_rate_us).performClick();
        confirm();
        // The review reward is 250 coins, so a start of 500 must reach 750. The test polls because
        // the balance is updated after the server answers.
        waitUntil(() -> session.getCurrentCoinBalance() == start + 250);
        assertEquals(start + 250, serverCoins());

        // A new screen reads the review state again, so a second tap must show the
        // already-reviewed dialog instead of paying again.
        earnCoins().findViewById(R.id.lnr_rate_us).performClick();
        assertEquals(context().getString(R.string.msg_already_reviewed), latestDialogMessage());
        // The server refuses a repeat ReviewReward on its own and answers code 101, so the
        // once-only rule does not rest on the client's check.
        assertEquals(101, (int) api().addCoins(session.getUserId(), 250, "ReviewReward").execute().body().getCode());
    }

    @Test
    public void watchVideoRewardsAndLeavesRateUsOpen() throws Exception {
        newSession();
        SessionManager session = new SessionManager(context());
        int start = session.getCurrentCoinBalance();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_earn_coins, 0);
        EarnCoinsActivity earn = Robolectric.buildActivity(EarnCoinsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        earn.findViewById(R.id.lnr_watch_adv).performClick();
        // A watched video pays 25 coins. Both the server and the balance text on the screen must
        // show the new sum, not only the session.
        waitUntil(() -> session.getCurrentCoinBalance() == start + 25);
        assertEquals(start + 25, serverCoins());
        assertEquals(String.valueOf(start + 25), ((TextView) earn.findViewById(R.id.tv_coin_balance)).getText().toString());

        earn.findViewById(R.id.lnr_rate_us).performClick();
        // A video reward does not count as a review: rate-us still shows its prompt, and the
        // negative button closes it without rating.
        assertEquals(context().getString(R.string.rate_us_msg), latestDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // leaving shows the interstitial: watching it to the end earns nothing
        shadowOf(earn).clickMenuItem(android.R.id.home);
        // Idling lets the interstitial appear, and the wait lasts until it is dismissed. The
        // server balance must still be start plus 25 afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(start + 25, serverCoins());
    }

    /**
     * Opens the buy screen from the earn screen's buy row, then idles so the plan list has loaded
     * before any row is read.
     */
    private static BuyCoinsActivity buyCoins() {
        EarnCoinsActivity earn = earnCoins();
        earn.findViewById(R.id.lnr_buy_coins).performClick();
        BuyCoinsActivity buy = Robolectric.buildActivity(BuyCoinsActivity.class,
                shadowOf(earn).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return buy;
    }

    /** Taps the Buy button of one plan row; returns the PayPal request it started. */
    private static Intent tapBuy(BuyCoinsActivity buy, int position) {
        RecyclerView list = buy.findViewById(R.id.recycler_view);
        // Exactly five plans are expected, so position must be between 0 and 4 for
        // findViewHolderForAdapterPosition to return a row.
        assertEquals(5, list.getAdapter().getItemCount());
        View button = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_buy);
        // The list's window position is subtracted from the button's, giving the button centre in
        // list coordinates. A list at (0,200) and a 100x40 button at (300,450) give (350,270).
        int[] at = new int[2], target = new int[2];
        list.getLocationInWindow(at);
        button.getLocationInWindow(target);
        float x = target[0] - at[0] + button.getWidth() / 2f, y = target[1] - at[1] + button.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The down and up events go through the list's own touch dispatch, the way a finger tap
        // would, instead of calling performClick on the button.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The first activity started for result must be PaymentActivity, and its intent is
        // returned so the caller can answer that same request.
        ShadowActivity.IntentForResult request = shadowOf(buy).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), request.intent.getComponent().getClassName());
        return request.intent;
    }

    @Test
    public void buyUnpaidIsCanceled() throws Exception {
        newSession();
        int start = new SessionManager(context()).getCurrentCoinBalance();
        BuyCoinsActivity buy = buyCoins();
        Intent request = tapBuy(buy, 0);
        // The SDK's screen is built without any input, and its result code and intent are relayed
        // back unchanged. The buy screen must treat that as canceled and leave the server balance
        // as it was.
        Activity payPal = Robolectric.buildActivity(PaymentActivity.class, request).setup().get();
        shadowOf(buy).receiveResult(request, shadowOf(payPal).getResultCode(), shadowOf(payPal).getResultIntent());
        assertEquals("Payment Canceled !", latestDialogMessage());
        assertEquals(start, serverCoins());
    }

    @Test
    public void buyPaidAddsPlanCoins() throws Exception {
        newSession();
        SessionManager session = new SessionManager(context());
        int start = session.getCurrentCoinBalance();
        BuyCoinsActivity buy = buyCoins();
        Intent request = tapBuy(buy, 2);
        // The confirmation's response has state approved and is returned with RESULT_OK. The plan
        // in row 2 must then add 3000 coins to the session, the server and the balance text.
        PaymentConfirmation paid = new PaymentConfirmation(new JSONObject("{\"response\":{\"id\":\"PAY-1\",\"state\":\"approved\"}}"));
        shadowOf(buy).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION, paid));
        waitUntil(() -> session.getCurrentCoinBalance() == start + 3000);
        assertEquals(start + 3000, serverCoins());
        assertEquals(String.valueOf(start + 3000), ((TextView) buy.findViewById(R.id.tv_coin_balance)).getText().toString());
    }
}
