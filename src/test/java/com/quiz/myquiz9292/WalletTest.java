/*
 * Robolectric tests of the wallet screen, the withdrawal form and the server's coin conversion,
 * talking to the backend through api(). Each test opens with newSession(), whose player has 500
 * coins and no cash, as the first test asserts, and then changes balances on the server. The
 * screens read balances from SessionManager, so addCoins reloads the session after each server
 * change. Server replies arrive asynchronously, which is why the tests wait with waitUntil before
 * checking views.
 */
package com.quiz.myquiz9292;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quiz.myquiz9292.activity.LoginActivity;
import com.quiz.myquiz9292.activity.MyWalletActivity;
import com.quiz.myquiz9292.activity.SendWithdrawRequestActivity;
import com.quiz.myquiz9292.models.convertcoinstorealcash.ConvertToRealCashResponse;
import com.quiz.myquiz9292.models.signup_response.Data;
import com.quiz.myquiz9292.utils.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends ServerTestBase {

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int userId() {
        // Reads the id from the stored session, so newSession must run before any helper that uses
        // it.
        return new SessionManager(context()).getUserId();
    }

    /** Gives the session's player coins on the server and reloads the session as MainActivity's autoLogin does. */
    private static void addCoins(int coins) throws Exception {
        api().addCoins(userId(), coins, "Test").execute();
        // With 0 coins this only reloads the session, which withdraw uses after converting on the
        // server.
        LoginActivity.saveLogin(new SessionManager(context()), api().autoLogin(userId(), "token").execute().body());
    }

    private static void submit(SendWithdrawRequestActivity form, String amount, String details) {
        ((EditText) form.findViewById(R.id.et_amount)).setText(amount);
        ((EditText) form.findViewById(R.id.et_info)).setText(details);
        // The click runs the form's checks at once, so each error, dialog or toast can be asserted
        // right after submit returns.
        form.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void walletShowsBalancesAndEmptyHistory() throws Exception {
        newSession();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // An empty history shows the retry layout instead of the list.
        waitUntil(() -> wallet.findViewById(R.id.lnr_root_retry).isShown());
        assertFalse(wallet.findViewById(R.id.recycler_view).isShown());
        assertEquals("500", text(wallet, R.id.tv_coin_balance));
        assertEquals("0", text(wallet, R.id.tv_cash_balance));
        assertEquals("1000 coins  =  1", text(wallet, R.id.tv_coins_per_dollar));
        assertEquals("Min. withdrawal is 10", text(wallet, R.id.tv_min_cash_for_withdraw));
    }

    @Test
    public void convertCoins() throws Exception {
        newSession();
        addCoins(2000);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.btn_convert_coins).performClick();
        // 500 plus 2000 is 2500 coins; at 1000 coins per unit the wallet converts 2000 into 2 cash
        // and keeps 500.
        waitUntil(() -> text(wallet, R.id.tv_cash_balance).equals("2"));
        assertEquals("500", text(wallet, R.id.tv_coin_balance));
        assertEquals(wallet.getString(R.string.sucessfully_converted_to_real_cash), latestDialogMessage());
        // Checks the server's record as well, not just the screen.
        Data player = api().autoLogin(userId(), "token").execute().body().getData();
        assertEquals(500, (int) player.getCoinBalance());
        assertEquals(2, (int) player.getRealCashBalance());
    }

    @Test
    public void withdraw() throws Exception {
        newSession();
        // 500 plus 11500 is 12000 coins, which the next call turns into 12 cash and 0 coins.
        addCoins(11500);
        api().convertCoinsToRealMoney(userId(), 12000).execute();
        addCoins(0);
        ActivityController<MyWalletActivity> controller = Robolectric.buildActivity(MyWalletActivity.class).setup();
        MyWalletActivity wallet = controller.get();
        wallet.findViewById(R.id.btn_withdraw).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(SendWithdrawRequestActivity.class.getName(), next.getComponent().getClassName());
        SendWithdrawRequestActivity form = Robolectric.buildActivity(SendWithdrawRequestActivity.class, next).setup().get();
        Spinner methods = form.findViewById(R.id.spinner_methods);
        // Waits for the method list from the server; the chosen method sits at position 1.
        waitUntil(() -> methods.getCount() == 3);
        assertEquals("$12", text(form, R.id.et_withdraw_amount));
        assertEquals("Bank Transfer", methods.getItemAtPosition(1).toString());
        methods.setSelection(1);
        submit(form, "10", "DE00 1234 5678");
        waitUntil(form::isFinishing);
        assertEquals("Request sent successfully !", ShadowToast.getTextOfLatestToast());
        // After withdrawing 10 of 12, the session keeps the remaining 2.
        assertEquals(2, new SessionManager(context()).getCurrentCashBalance());

        // The test relies on the pause and resume to make the wallet fetch its history and balance
        // again.
        controller.pause().resume();
        RecyclerView history = wallet.findViewById(R.id.recycler_view);
        waitUntil(() -> history.getChildCount() == 1);
        View row = history.getChildAt(0);
        assertEquals("Bank Transfer", ((TextView) row.findViewById(R.id.tv_method)).getText().toString());
        assertEquals("10 $", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("2", text(wallet, R.id.tv_cash_balance));
    }

    @Test
    public void withdrawalChecksInOrder() throws Exception {
        newSession();
        SessionManager session = new SessionManager(context());
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // below the rate and below the minimum: the wallet's own popups
        wallet.findViewById(R.id.btn_convert_coins).performClick();
        // 500 coins are below the 1000-coin rate, and the 0 cash checked next is below the minimum
        // of 10.
        assertEquals(wallet.getString(R.string.insufficient_coins_msg), latestDialogMessage());
        wallet.findViewById(R.id.btn_withdraw).performClick();
        assertEquals("You can't withdraw the money at this time. Minimum 10$ is required to withdraw.", latestDialogMessage());
        // Neither popup opens the form.
        assertEquals(null, shadowOf(wallet).getNextStartedActivity());

        // Sets the cash in the session only; the form reads its balance from there.
        session.setCurrentCashBalance(12);
        // created but never laid out: the spinner reports no selection
        SendWithdrawRequestActivity form = Robolectric.buildActivity(SendWithdrawRequestActivity.class).create().get();
        EditText amount = form.findViewById(R.id.et_amount), details = form.findViewById(R.id.et_info);
        submit(form, "", "me@mail.test");
        assertEquals("Please enter an amount here !", amount.getError());
        // Too large for an int, so it counts as not a whole amount.
        submit(form, "99999999999", "me@mail.test");
        assertEquals("Please enter a whole amount !", amount.getError());
        submit(form, "5", "me@mail.test");
        assertEquals("Minimum 10$ is required to withdraw. Please enter equal or more then minimum threshold amount.", latestDialogMessage());
        // Details made only of spaces are rejected like empty ones.
        submit(form, "11", " ");
        assertEquals("Please enter method details !", details.getError());
        // 13 is above the balance of 12.
        submit(form, "13", "me@mail.test");
        assertEquals("You can't enter an amount greater then your current balance.", latestDialogMessage());
        // Every field now passes, so only the missing method selection is left.
        submit(form, "11", "me@mail.test");
        assertEquals("Please select payment method !", ShadowToast.getTextOfLatestToast());
        session.setCurrentCashBalance(5);
        // With the balance at 5, the low-balance message wins over both the amount-above-balance
        // check and the method check.
        submit(form, "11", "me@mail.test");
        assertEquals("You can't withdraw the money at this time. Minimum 10$ is required to withdraw.", latestDialogMessage());
        // None of the failed submissions closes the form.
        assertFalse(form.isFinishing());
    }

    @Test
    public void serverConvertsWholeUnitsOfTheBalance() throws Exception {
        newSession();
        // Fewer than 1000 coins, the rate for one unit, are rejected.
        ConvertToRealCashResponse tooFew = api().convertCoinsToRealMoney(userId(), 500).execute().body();
        assertEquals("Convert at least 1000 coins", tooFew.getMsg());
        // 5000 is more than the 500 the player holds.
        ConvertToRealCashResponse tooMany = api().convertCoinsToRealMoney(userId(), 5000).execute().body();
        assertEquals("Not enough coins", tooMany.getMsg());
        addCoins(2200);
        // The balance is now 2700, and only whole units convert: 2000 coins become 2 cash, 700
        // stay, and code 100 marks success.
        ConvertToRealCashResponse done = api().convertCoinsToRealMoney(userId(), 2700).execute().body();
        assertEquals(100, (int) done.getCode());
        assertEquals(700, (int) done.getData().getCoinBalance());
        assertEquals(2, (int) done.getData().getRealCashBalance());
        assertTrue(done.getMsg().startsWith("2000 coins"));
    }
}
