/*
 * Runs one timed quiz round. It takes the question list and round details from the launching
 * intent, plays a short start countdown over an overlay, then shows each question with its own
 * countdown, and at the end scores the answers and posts them to the server before opening the
 * result screen. Control runs from startQuiz through loadQuestionsOnUI and startTimeOutTimer. The
 * Next button and the time-out dialog both call gotoNextQuestion, whose slide-out animation either
 * advances the index or, on the last question, calls calculateResult and one of the two submit
 * methods. The lifecycle callbacks, animation listeners and dialog callbacks all read and change
 * the timers, the pause and overlay flags and the shared static question list, so the order of
 * calls inside those listeners matters. A hint charges coins, and a timed-out question can get
 * extra time through a rewarded video.
 */
package com.quiz.myquiz9292.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quiz.myquiz9292.Global;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.dialogs.TimeOutDialog;
import com.quiz.myquiz9292.listener.OnAnimationEndListener;
import com.quiz.myquiz9292.listener.OnAnimationUpdateListener;
import com.quiz.myquiz9292.listener.OnItemClickedListener;
import com.quiz.myquiz9292.listener.OnResponseReceivedListener;
import com.quiz.myquiz9292.models.contestresult.ContestResultResponse;
import com.quiz.myquiz9292.models.questionlist.Option;
import com.quiz.myquiz9292.models.questionlist.Question;
import com.quiz.myquiz9292.models.submitcategoryresult.SubmitCategoryResultResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.AnimationHelper;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.Mylogger;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.SoundManager;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizPlaygroundActivity extends AppCompatActivity {

    private final String TAG = getClass().getName();

    /**
     * Static, so every instance of this activity shares it and other classes can reach it;
     * getIntentValues clears and refills it for each round, and the submit callbacks read its size
     * after the round ends.
     */
    public static List<Question> questionList = new ArrayList<>();
    private TextView tvQue, tvWinningCoins, tvQueNum, tvProgressTimer, tvOverlayTimer;
    private Button btnNext;
    private RadioGroup radioGroup;
    private CardView btnHint;
    private SoundManager soundManager;
    private AnimationHelper animationHelper;
    /**
     * Set by loadQuestionsOnUI when the question on screen is the final one; the slide-out
     * listener reads it to choose between scoring the round and loading the next question.
     */
    private boolean isLastQuestion = false;
    private Animation slideToLeft, slideFromLeft;
    private RelativeLayout rltvOverlay, relativeRoot;
    private ScrollView lnrQueBox;
    private Toolbar toolbar;
    private ProgressBar progressBarTimer;
    private CountDownTimer timeOutTimer, startingCountDownTimer;
    /**
     * Index into questionList of the question on screen; only the slide-out listener increments
     * it.
     */
    private int currentQueIndex = 0;
    /**
     * Remaining time of the question countdown, updated on every tick, so that onResume can
     * restart the timer from where onPause cancelled it.
     */
    private long leftTimeInMilis = 0;
    /**
     * isTimerPaused marks a cancelled question timer that onResume should restart;
     * isOverlayAvailable is true while the time-out dialog is showing and stops startTimeOutTimer
     * from starting a timer behind it; isStartingTimerPaused marks an opening countdown cut short
     * by onPause.
     */
    private boolean isTimerPaused = false, isOverlayAvailable = false, isStartingTimerPaused = false;
    /**
     * Ticks counted for the current question, one per countdown tick including any extra time; it
     * is stored as the question's time taken and reset only when the next question slides in.
     */
    private int totalSeconds = 0;
    /**
     * hintUsed counts the hints bought in this round and is sent with the result; contestId or
     * catId is filled depending on where the round was launched from.
     */
    private int quizPrize, hintUsed = 0, catId, contestId;
    private SessionManager sessionManager;
    private TimeOutDialog timeOutDialog;
    private TextView tvToolbarTitle, tvCoinBalance;
    private LinearLayout lnrCoinsBox, lnrWalletBox;
    private String comeFrom, contestName;
    private InterstitialAd mInterstitialAd;
    private String categoryName;
    /**
     * False while a question transition runs, so the toolbar up button refuses to leave in the
     * middle of one.
     */
    private boolean canQuitQuiz = true;

    /**
     * Also runs right after onCreate, when neither pause flag is set, so only the toolbar is
     * refreshed; after a pause it either resumes the question timer from leftTimeInMilis or
     * restarts the whole opening countdown from the beginning.
     */
    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle();

        // initViews hid both toolbar boxes, so this call is what makes the coin box and the stored
        // balance visible.
        changeCurrentCoinBalanceInToolbar(sessionManager.getCurrentCoinBalance() + "", "QuizFragment");

        if (isTimerPaused) {
            startTimeOutTimer(leftTimeInMilis);
        } else if (isStartingTimerPaused) {
            isStartingTimerPaused = false;
            startQuiz();
        }
    }

    /**
     * Cancels both countdowns; each stop method raises its own pause flag only when its timer
     * object exists, and onResume checks those flags.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopCountDownTimer();
        stopStartingCountDownTimer();
    }

    @Override
    public void onDestroy() {
        stopCountDownTimer();
        super.onDestroy();
    }

    /**
     * Order matters: the intent values must be read before initViews shows the prize and before
     * onResume builds the title from comeFrom, and findViews must run before any view is touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_playground);
        sessionManager = new SessionManager(this);
        soundManager = new SoundManager(this);
        animationHelper = new AnimationHelper(this);

        getIntentValues();
        findViews();
        initViews();
        LoadUnityInterstitial();
        startQuiz();
    }

    /**
     * A launch from ContestDetailsActivity reads the contest id and name; any other value of
     * come_from, or none at all, reads the category id and name instead, and missing ints default
     * to 0.
     */
    private void getIntentValues() {

        comeFrom = getIntent().getStringExtra("come_from");
        quizPrize = getIntent().getIntExtra("total_prize", 0);

        if (comeFrom != null && comeFrom.equals("ContestDetailsActivity")) {
            contestId = getIntent().getIntExtra("contest_id", 0);
            contestName = getIntent().getStringExtra("contest_name");
        } else {
            catId = getIntent().getIntExtra("categoryId", 0);
            categoryName = getIntent().getStringExtra("category");
        }
        questionList.clear();
        // The questions extra is cast to a collection of Question, so the launcher must put a
        // serializable collection of Question objects under that key.
        questionList.addAll((Collection<Question>) getIntent().getSerializableExtra("questions"));
        Mylogger.getInstance().printLog(TAG, "questions.size : " + questionList.size());

    }

    private void findViews() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar title stays empty because setToolbarTitle writes the round name into the
        // custom title view.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvCoinBalance = findViewById(R.id.tv_coin_balance);
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title);

        lnrWalletBox = findViewById(R.id.lnr_box_wallet);
        lnrCoinsBox = findViewById(R.id.lnr_box_coins);

        rltvOverlay = findViewById(R.id.rltv_overlay);
        relativeRoot = findViewById(R.id.rltv_root);
        progressBarTimer = findViewById(R.id.progress_bar_timer);
        tvProgressTimer = findViewById(R.id.tv_progress_timer);
        tvOverlayTimer = findViewById(R.id.tv_overlay_timer);
        slideToLeft = AnimationUtils.loadAnimation(this, R.anim.slide_to_left);
        slideFromLeft = AnimationUtils.loadAnimation(this, R.anim.slide_from_left);

        lnrQueBox = findViewById(R.id.scrollView);
        tvQueNum = findViewById(R.id.tv_que_num);
        tvQue = findViewById(R.id.tv_que);
        tvWinningCoins = findViewById(R.id.tv_coins);
        radioGroup = findViewById(R.id.radio_group);
        btnNext = findViewById(R.id.btn_next);
        btnHint = findViewById(R.id.btn_hint);

        btnHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button disables itself on every click, whether or not the hint is granted,
                // and only the Next button enables it again, so at most one hint can be bought per
                // question.
                btnHint.setEnabled(false);
                // A hint needs a balance of at least 100 coins and a network connection; it is
                // applied on screen first, and then the same 100 coins are charged on the server.
                if (sessionManager.getCurrentCoinBalance() >= 100) {
                    if (NetworkConnectivity.isNetworkAvailable(QuizPlaygroundActivity.this)) {
                        displayHint();
                        minusCoinsFromDB(100);
                    } else {
                        Toast.makeText(QuizPlaygroundActivity.this, getResources().getString(R.string.you_cant_use_hint_without_internet), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(QuizPlaygroundActivity.this, "Insufficient balance !", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(QuizPlaygroundActivity.this, EarnCoinsActivity.class);
                    startActivity(intent);
                }
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnHint.setEnabled(true);
                // With no option checked, the group shakes and the quiz does not advance.
                if (radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
                    animationHelper.shakeAnimation(radioGroup);
                    Toast.makeText(QuizPlaygroundActivity.this, "Please select one option !", Toast.LENGTH_LONG).show();
                } else {
                    int radioId = radioGroup.getCheckedRadioButtonId();
                    RadioButton radioSelected = findViewById(radioId);
                    // The checked button's index in the group equals its option's index, because
                    // addRadioDynamically adds one button per option in list order and a hint only
                    // makes buttons invisible without removing them; for example, the third button
                    // maps to option 2, and that option's id is stored as the answer.
                    int selectedPosition = radioGroup.indexOfChild(radioSelected);
                    questionList.get(currentQueIndex).setSelectedOptionId(questionList.get(currentQueIndex).getOption().get(selectedPosition).getId());
                    // totalSeconds holds the ticks counted for this question so far.
                    questionList.get(currentQueIndex).setTimeTakenInSeconds(totalSeconds);
                    gotoNextQuestion();
                }
            }
        });

        // Question box transition between two questions
        slideToLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                // Next is disabled and quitting is blocked while the transition runs, so a second
                // tap cannot advance twice; the question timer is cancelled so it cannot fire a
                // time-out during the animation.
                btnNext.setEnabled(false);
                canQuitQuiz = false;
                stopCountDownTimer();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Once the box is hidden, the last question triggers scoring; otherwise the index
                // advances, the next question is built and the box slides back in after one
                // second.
                lnrQueBox.setVisibility(View.INVISIBLE);

                if (isLastQuestion) {
                    calculateResult();
                } else {
                    currentQueIndex++;
                    loadQuestionsOnUI();
                    // Button ids repeat from 100 for every question, so a leftover checked id
                    // would match a new button and let Next pass without a fresh choice; clearing
                    // it prevents that.
                    radioGroup.clearCheck();

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lnrQueBox.startAnimation(slideFromLeft);
                            slideFromLeft.start();
                        }
                    }, 1000);
                }
            }
        });

        slideFromLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                lnrQueBox.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Each question starts with zero counted seconds and the full configured time, and
                // Next and quitting are allowed again only after it has slid in.
                totalSeconds = 0;
                lnrQueBox.setVisibility(View.VISIBLE);
                startTimeOutTimer(sessionManager.getQuestionTime());
                btnNext.setEnabled(true);
                canQuitQuiz = true;
            }
        });

    }

    private void initViews() {
        // hintUsed is reset for the new round, and both toolbar boxes start hidden until onResume
        // shows the coin box.
        hintUsed = 0;
        lnrWalletBox.setVisibility(View.GONE);
        lnrCoinsBox.setVisibility(View.GONE);
        tvWinningCoins.setText(String.valueOf(quizPrize));
        // Question time is stored in milliseconds, so a value of 30000 shows 30 before the first
        // tick.
        tvProgressTimer.setText(String.valueOf(sessionManager.getQuestionTime() / 1000));
        // The hint button is shown only when the stored setting equals yes in any letter case.
        btnHint.setVisibility(sessionManager.getIsHintOptionEnabled().toLowerCase().equals("YES".toLowerCase()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the category name for rounds launched from HomeFragment and the contest name for any
     * other origin; the title text is sized at 10sp converted to pixels.
     */
    public void setToolbarTitle() {
        getSupportActionBar().setTitle("");
        getSupportActionBar().setSubtitle("");
        tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(10, this));

        if (comeFrom.equals("HomeFragment")) {
            tvToolbarTitle.setText(categoryName);
        } else {
            tvToolbarTitle.setText(contestName);
        }

    }

    private void startQuiz() {
        // The first tick comes at 3100 ms and shows 3; the ticks near 2100 and 1100 ms show 2 and
        // 1 through integer division, and onFinish shows 0.
        startingCountDownTimer = new CountDownTimer(3100, 1000) {
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                Mylogger.getInstance().printLog(TAG, "millisUntilFinished : " + millisUntilFinished + "\tsecond : " + second);
                tvOverlayTimer.setText(second + "");
                animationHelper.bubbleAnimation(tvOverlayTimer, null);
            }

            public void onFinish() {
                // Clearing the reference means a later onPause will not flag the finished
                // countdown as paused, so onResume will not start it again.
                startingCountDownTimer = null;
                tvOverlayTimer.setText("0");

                // The first question is loaded, and its timer started, only after the overlay's
                // exit animation has ended.
                animationHelper.doExitReveal(rltvOverlay, new OnAnimationEndListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {
                        loadQuestionsOnUI();
                        startTimeOutTimer(sessionManager.getQuestionTime());
                    }
                });

            }
        }.start();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button leaves the round only when no question transition is running; before
        // leaving, it shows the Unity interstitial if that placement is ready.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (canQuitQuiz) {
                    if (UnityAds.isReady("Interstitial_Android")) {
                        UnityAds.show(this, "Interstitial_Android");
                    }
                    onBackPressed();
                } else {
                    CommonUtils.popupMessageDialog(QuizPlaygroundActivity.this, getResources().getString(R.string.pls_wait), getResources().getString(R.string.we_are_processing_the_quistions_pls_try_after_a_moments));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Hides up to two options whose correct flag is not 1, scanning in list order; if fewer than
     * two such options exist, all of them are hidden.
     */
    private void displayHint() {

        List<Option> optionList = questionList.get(currentQueIndex).getOption();
        int noOfDisabledOption = 0;
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).getIsCorrect() != 1) {
                noOfDisabledOption++;
                // The button is made invisible rather than removed, so the positions of the
                // remaining buttons in the group stay the same.
                optionList.get(i).getRadioButton().setVisibility(View.INVISIBLE);
                if (noOfDisabledOption == 2) {
                    break;
                }
            }
        }

        // The toolbar balance counts down from the current value to 100 less, for example 250 down
        // to 150, and the stored balance is reduced by 100 only when the animation ends.
        animationHelper.addOrDebitBalanceAnimation(sessionManager.getCurrentCoinBalance(), (sessionManager.getCurrentCoinBalance() - 100), new OnAnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                changeCurrentCoinBalanceInToolbar(animation.getAnimatedValue() + "", "QuizFragment");
            }

            @Override
            public void onAnimationEnd() {
                sessionManager.setCurrentCoinBalance(sessionManager.getCurrentCoinBalance() - 100);
            }
        });
        hintUsed++;
    }

    /**
     * Asks the server through Global to deduct the given coins; on a failed response it calls
     * itself again with the same amount, so it keeps retrying until a success arrives.
     */
    private void minusCoinsFromDB(int chargePerHint) {
        Global.minusCoinsFromDB(this, chargePerHint, new OnResponseReceivedListener() {
            @Override
            public void onResponseSuccess(String msg) {
            }

            @Override
            public void onResponseFailed(String msg) {
                minusCoinsFromDB(chargePerHint);
            }
        });
    }

    /**
     * The slide-out animation's listener does the actual work of advancing to the next question or
     * scoring the round.
     */
    private void gotoNextQuestion() {
        soundManager.playClickSound();
        lnrQueBox.startAnimation(slideToLeft);
    }


    private void loadQuestionsOnUI() {
        String queNum;
        int totalQue = questionList.size();

        // The counter shows the position over the total, for example 3/10 for index 2 of ten
        // questions.
        queNum = (currentQueIndex + 1) + "/" + totalQue;
        tvQueNum.setText(queNum);

        List<Option> optionList = questionList.get(currentQueIndex).getOption();
        tvQue.setText(questionList.get(currentQueIndex).getQuestion());
        // The option buttons are rebuilt from scratch for every question, and the question object
        // is handed the group.
        radioGroup.removeAllViews();
        addRadioDynamically(optionList);
        questionList.get(currentQueIndex).setRadioGroupOptions(radioGroup);
        lnrQueBox.scrollTo(5, 10);


        // The last question relabels the button Finish and sets isLastQuestion, which the
        // slide-out listener reads.
        if (questionList.size() == (currentQueIndex + 1)) {
            isLastQuestion = true;
            btnNext.setText("Finish");
        } else {
            isLastQuestion = false;
            btnNext.setText("Next  >>");
        }
    }

    private void addRadioDynamically(List<Option> optionList) {
        // Each option gets a new button whose id is 100 plus its index, and the button is stored
        // on its option so displayHint can hide it later.
        for (int i = 0; i < optionList.size(); i++) {

            RadioButton radioButton = new RadioButton(this);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            radioButton.setLayoutParams(params);
            radioButton.setId(i + 100);
            radioButton.setText(optionList.get(i).getOptions());
            radioButton.setTextColor(getResources().getColorStateList(R.color.radio_button_text_color_selector));
            radioButton.setPadding(10, 10, 10, 10);
            // The default radio circle is removed and a 30 by 30 pixel selector drawable is drawn
            // on the left instead.
            radioButton.setButtonDrawable(null);
            Drawable img = getResources().getDrawable(R.drawable.custom_radio_selector);
            img.setBounds(0, 0, 30, 30);
            radioButton.setCompoundDrawables(img, null, null, null);
            radioButton.setCompoundDrawablePadding(10);
            radioButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            radioButton.setBackground(getResources().getDrawable(R.drawable.bg_radio));
            optionList.get(i).setRadioButton(radioButton);
            radioGroup.addView(radioButton);
        }

    }

    private void calculateResult() {

        // A question counts as attempted when it has a selected option id, while time is summed
        // over all questions, answered or not.
        int totalAttempted = 0, correct = 0, incorrect = 0, takenTime = 0, score;
        for (int i = 0; i < questionList.size(); i++) {
            Question item = questionList.get(i);
            takenTime = takenTime + item.getTimeTakenInSeconds();
            if (item.getSelectedOptionId() != null) {
                totalAttempted++;
                if (item.isSelectedAnswerCorrect()) {
                    correct++;
                } else {
                    incorrect++;
                }
            }
        }

        // Each correct answer gives 100 points and each wrong one costs 25, minus the total
        // seconds; for example, 7 correct, 2 wrong and 60 seconds give 700 - 50 - 60 = 590 points
        // and 14 coins, and the score can go negative.
        score = (correct * 100) - (incorrect * 25) - takenTime;
        int earnedCoins = correct * 2;

        Mylogger.getInstance().printLog(TAG, "takenTime : " + takenTime + "\ttotalQue : " + questionList.size() + "\ttotalAttempted : " + totalAttempted + "\tcorrect : " + correct + "\tincorrect : " + incorrect + "\thintUsed : " + hintUsed + "\tscore : " + score);

        // Contest rounds post to the contest endpoint without coins; category rounds also send the
        // ids of the first and last question as the range played, plus the earned coins.
        if (comeFrom != null && comeFrom.equals("ContestDetailsActivity")) {
            submitContestResult(contestId, score, questionList.size(), totalAttempted, correct, incorrect, hintUsed, takenTime);
        } else {
            int queIdStart = questionList.get(0).getId();
            int queIdEnd = questionList.get(questionList.size() - 1).getId();
            submitCategoryResult(catId, queIdStart, queIdEnd, score, questionList.size(), totalAttempted, correct, incorrect, hintUsed, takenTime, earnedCoins);
        }
    }

    // Countdown timer for the question time out
    private void startTimeOutTimer(long totalTimeLeftInMillis) {
        Mylogger.getInstance().printLog(TAG, "startTimeOutTimer()");
        // Stored before the timer starts, so a pause before the first tick still resumes with the
        // full time.
        leftTimeInMilis = totalTimeLeftInMillis;
        // Any earlier question timer is cancelled before a new one replaces it, so two timers
        // never tick at once.
        if (timeOutTimer != null) {
            timeOutTimer.cancel();
        }
        timeOutTimer = new CountDownTimer(totalTimeLeftInMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                Mylogger.getInstance().printLog(TAG, "timeout timer onTick()");
                leftTimeInMilis = millisUntilFinished;
                totalSeconds++;

                int seconds = (int) (millisUntilFinished / 1000);

                //Question time in seconds
                int questionTime = sessionManager.getQuestionTime() / 1000;
                // The bar shows the remaining share of the configured time in percent: with a
                // 30-second question and 15 seconds left, it is 15 * 100 / 30 = 50. The bar moves
                // only on Android N and newer; older versions update only the text.
                int progress = seconds * 100 / questionTime;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBarTimer.setProgress(progress, true);
                }
                tvProgressTimer.setText(seconds + "");
            }

            public void onFinish() {
                Mylogger.getInstance().printLog(TAG, "timeout timer onFinish()");
                tvProgressTimer.setText("0");
                // The question stays unanswered unless the player wins more time from the dialog.
                openTimeOutDialog();
            }
        };
        // The new timer is always built but started only while the time-out dialog is not showing;
        // otherwise it stays unstarted and isTimerPaused keeps its value.
        if (!isOverlayAvailable) {
            isTimerPaused = false;
            timeOutTimer.start();
        }

    }


    private void stopCountDownTimer() {
        if (timeOutTimer != null) {
            // The flag is raised whenever a timer object exists, whether that timer was still
            // running or had already finished.
            isTimerPaused = true;
            timeOutTimer.cancel();
        }
    }

    private void stopStartingCountDownTimer() {
        if (startingCountDownTimer != null) {
            isStartingTimerPaused = true;
            startingCountDownTimer.cancel();
        }
    }

    public void changeCurrentCoinBalanceInToolbar(String currentCoinBalance, String comeFrom) {

        // The comeFrom parameter hides the field of the same name. "QuizFragment" shows the coin
        // box with the given text, any other value shows the wallet box and blanks the balance,
        // and every caller here passes "QuizFragment".
        if (comeFrom.equals("QuizFragment")) {
            findViewById(R.id.lnr_box_coins).setVisibility(View.VISIBLE);
            findViewById(R.id.lnr_box_wallet).setVisibility(View.GONE);
            tvCoinBalance.setText(currentCoinBalance);
        } else {
            findViewById(R.id.lnr_box_coins).setVisibility(View.GONE);
            findViewById(R.id.lnr_box_wallet).setVisibility(View.VISIBLE);
            tvCoinBalance.setText("");
        }
    }


    private void openTimeOutDialog() {
        // The dialog is created once and reused, but its listener is replaced on every time-out;
        // since the dialog cannot be cancelled, the player must pick one of its items.
        if (timeOutDialog == null) {
            timeOutDialog = new TimeOutDialog(this, 0);
        }
        timeOutDialog.setCancelable(false);
        timeOutDialog.setOnItemClickedListener(new OnItemClickedListener() {
            @Override
            public void onItemClicked(String btnName) {
            }

            @Override
            public void onItemClicked(int position) {
                timeOutDialog.makeMoreTimeButtonEnabled(true);
                // Position 7 takes the rewarded-video path, which needs a balance of at least 100
                // coins and a network connection; without the balance the player is sent to earn
                // coins, and without a network nothing happens.
                if (position == 7) {
                    if (sessionManager.getCurrentCoinBalance() >= 100) {
                        if (NetworkConnectivity.isNetworkAvailable(QuizPlaygroundActivity.this)) {
                            UnityRewardedAD();
                        }
                    } else {
                        Toast.makeText(QuizPlaygroundActivity.this, "Insufficient balance !", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(QuizPlaygroundActivity.this, EarnCoinsActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // Any other position closes the dialog, records the time spent and moves on
                    // without storing an answer for this question.
                    dismissTimeOutDialog();
                    questionList.get(currentQueIndex).setTimeTakenInSeconds(totalSeconds);
                    gotoNextQuestion();
                }
            }

            @Override
            public void onCancel(int actionCode) {

            }
        });

        // The dialog is shown only if it is not already showing and the overlay flag is clear;
        // setting the flag here stops startTimeOutTimer, for example when called from onResume,
        // from starting a timer behind the dialog.
        if (!timeOutDialog.isShowing()) {
            if (!isOverlayAvailable) {
                isOverlayAvailable = true;
                timeOutDialog.dismiss();
                timeOutDialog.show();
                soundManager.playTimeOutSound();
            }
        }
    }


    private void showRewardVideoAds() {
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.loading), true);
        final RewardedAd rewardedAd = new RewardedAd(this,
                getString(R.string.ad_id_reward_video));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                rewardedAd.show(QuizPlaygroundActivity.this, adCallback);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                CommonUtils.dismissProgressDialog();
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    RewardedAdCallback adCallback = new RewardedAdCallback() {
        @Override
        public void onRewardedAdOpened() {
            CommonUtils.dismissProgressDialog();
        }

        @Override
        public void onRewardedAdClosed() {
            CommonUtils.dismissProgressDialog();
        }

        @Override
        public void onUserEarnedReward(RewardItem reward) {
            addExtraTimeForQuestion();
        }

        @Override
        public void onRewardedAdFailedToShow(AdError adError) {
        }
    };

    private void addExtraTimeForQuestion() {
        // The dialog must be dismissed first because that clears isOverlayAvailable; otherwise
        // startTimeOutTimer would build the 15-second timer without starting it. totalSeconds is
        // not reset, so the extra seconds are added to this question's time.
        dismissTimeOutDialog();
        startTimeOutTimer(15000);
    }

    private void dismissTimeOutDialog() {
        // The overlay flag is cleared only when the dialog is actually showing.
        if (timeOutDialog != null && timeOutDialog.isShowing()) {
            isOverlayAvailable = false;
            timeOutDialog.dismiss();
        }
    }

    public void submitCategoryResult(int categoryId, int queIdStart, int queIdEnd, int score, int totalQue, int totalAttempted, int correct, int incorrect, int hintUsed, int totalTimeTaken, int earnedCoins) {
        // The loading dialog cannot be cancelled during the request.
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.submitting_result), false);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SubmitCategoryResultResponse> call = apiInterface.submitCategoryResult(sessionManager.getUserId(), categoryId, queIdStart, queIdEnd, score, totalQue, totalAttempted, correct, incorrect, hintUsed, totalTimeTaken, earnedCoins);
        call.enqueue(new Callback<SubmitCategoryResultResponse>() {
            @Override
            public void onResponse(Call<SubmitCategoryResultResponse> call, Response<SubmitCategoryResultResponse> response) {
                CommonUtils.dismissProgressDialog();
                // Only a parsed body with code 100 opens the result screen and finishes this
                // activity; any other code shows the server's message, while an HTTP error, an
                // empty body or a network failure shows a generic failure, and the player stays on
                // this screen.
                if (response.isSuccessful() && response.body() != null) {
                    Mylogger.getInstance().printLog("Homee", "response : " + response.body().getMsg());

                    if (response.body().getCode() == 100) {
                        Bundle bundle = new Bundle();
                        bundle.putString("category", categoryName);
                        bundle.putInt("total_prize", quizPrize);
                        bundle.putInt("total_que", questionList.size());
                        bundle.putInt("attempted", totalAttempted);
                        bundle.putInt("correct", correct);
                        bundle.putInt("incorrect", incorrect);
                        bundle.putInt("hint_used", hintUsed);
                        bundle.putInt("time_taken", totalTimeTaken);
                        bundle.putInt("score", score);
                        bundle.putInt("coins", earnedCoins);
                        startActivity(new Intent(QuizPlaygroundActivity.this, QuizResultActivity.class).putExtras(bundle));
                        finish();
                    } else {
                        CommonUtils.popupMessageDialog(QuizPlaygroundActivity.this, getString(R.string.failed), response.body().getMsg());
                    }
                } else {
                    CommonUtils.popupMessageDialog(QuizPlaygroundActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<SubmitCategoryResultResponse> call, Throwable t) {
                CommonUtils.popupMessageDialog(QuizPlaygroundActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Follows the same flow as the category submission, but the result screen gets come_from and
     * the contest name instead of the category name, and no coin count.
     */
    public void submitContestResult(int contestId, int score, int totalQue, int totalAttempted, int correct, int incorrect, int hintUsed, int totalTimeTaken) {
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.submitting_result), false);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ContestResultResponse> call = apiInterface.submitContestResult(sessionManager.getUserId(), contestId, score, totalQue, totalAttempted, correct, incorrect, hintUsed, totalTimeTaken);
        call.enqueue(new Callback<ContestResultResponse>() {
            @Override
            public void onResponse(Call<ContestResultResponse> call, Response<ContestResultResponse> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    Mylogger.getInstance().printLog("Homee", "response : " + response.body().getMsg());

                    if (response.body().getCode() == 100) {
                        Bundle bundle = new Bundle();
                        bundle.putString("come_from", comeFrom);
                        bundle.putString("contest_name", contestName);
                        bundle.putInt("total_prize", quizPrize);
                        bundle.putInt("total_que", questionList.size());
                        bundle.putInt("attempted", totalAttempted);
                        bundle.putInt("correct", correct);
                        bundle.putInt("incorrect", incorrect);
                        bundle.putInt("hint_used", hintUsed);
                        bundle.putInt("time_taken", totalTimeTaken);
                        bundle.putInt("score", score);
                        startActivity(new Intent(QuizPlaygroundActivity.this, QuizResultActivity.class).putExtras(bundle));
                        Log.d("Test", "Submit result");
                        finish();
                    } else {
                        CommonUtils.popupMessageDialog(QuizPlaygroundActivity.this, getString(R.string.failed), response.body().getMsg());
                    }
                } else {
                    CommonUtils.popupMessageDialog(QuizPlaygroundActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ContestResultResponse> call, Throwable t) {
                CommonUtils.popupMessageDialog(QuizPlaygroundActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }

    public void LoadAdmobInterstial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_id_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void ShowAdmobInterstial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    /**
     * Static, so it touches no activity state: it installs a listener that ignores every event and
     * loads the interstitial placement only if the SDK reports itself initialized.
     */
    public static void LoadUnityInterstitial() {
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            }
        });

        if (UnityAds.isInitialized()) {
            UnityAds.load("Interstitial_Android");
        }
    }

    /**
     * Replaces the listener set by LoadUnityInterstitial with one that drives the extra-time flow,
     * then shows the rewarded placement; the loading dialog closes when the ad starts, on an
     * error, or at once if the SDK is not initialized.
     */
    public void UnityRewardedAD() {
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.loading), true);
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
            }

            @Override
            public void onUnityAdsStart(String s) {
                CommonUtils.dismissProgressDialog();
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                // The SDK has one listener for all ads: only the rewarded video gives more time.
                if (s.equals("Rewarded_Android") && finishState.equals(UnityAds.FinishState.COMPLETED)) {
                    Log.d("", "Unity Completed!");
                    CommonUtils.dismissProgressDialog();
                    addExtraTimeForQuestion();
                }
                if (finishState.equals(UnityAds.FinishState.SKIPPED)) {
                    Log.d("", "Unity SKIPPED");
                }

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                // While this listener is installed, any ad error it receives shows the
                // video-not-available message.
                CommonUtils.dismissProgressDialog();
                CommonUtils.popupMessageDialog(QuizPlaygroundActivity.this, getResources().getString(R.string.not_available), getResources().getString(R.string.video_not_available));
            }
        });

        if (UnityAds.isInitialized()) {
            UnityAds.show(this, "Rewarded_Android");
        } else {
            CommonUtils.dismissProgressDialog();
            CommonUtils.popupMessageDialog(this, getResources().getString(R.string.not_available), getResources().getString(R.string.video_not_available));
        }
    }

}
