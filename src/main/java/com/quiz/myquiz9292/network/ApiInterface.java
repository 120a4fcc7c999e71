/*
 * Declares the HTTP endpoints of a backend for Retrofit, which generates an implementation at
 * runtime and resolves each relative @POST path against the base URL the Retrofit instance was
 * built with. Every method except updateProfile is form-encoded: each @Field argument becomes one
 * key=value pair in the request body, with ints and doubles written as decimal strings. A method
 * only returns a Call, and nothing is sent until the caller runs execute or enqueue. A Call can
 * run only once, so a retry needs clone().
 */
package com.quiz.myquiz9292.network;

import com.quiz.myquiz9292.models.addcoins.AddCoinsResponse;
import com.quiz.myquiz9292.models.catetoriesresponse.CategoryResponse;
import com.quiz.myquiz9292.models.changepassword.ChangePasswordResponse;
import com.quiz.myquiz9292.models.checkotp.CheckOTPResponseModel;
import com.quiz.myquiz9292.models.contestdetails.ContestDetailsResponse;
import com.quiz.myquiz9292.models.contestlist.ContestListResponse;
import com.quiz.myquiz9292.models.contestresult.ContestResultResponse;
import com.quiz.myquiz9292.models.convertcoinstorealcash.ConvertToRealCashResponse;
import com.quiz.myquiz9292.models.getpage.PageResponse;
import com.quiz.myquiz9292.models.gotopremium.GotoPremiumResponse;
import com.quiz.myquiz9292.models.login.LoginResponse;
import com.quiz.myquiz9292.models.minuscoins.MinusCoinsResponse;
import com.quiz.myquiz9292.models.paymentmethods.PaymentMethodsResponse;
import com.quiz.myquiz9292.models.paymentrequest.PaymentRequestResponse;
import com.quiz.myquiz9292.models.questionlist.QuestionListResponse;
import com.quiz.myquiz9292.models.removeads.RemoveAdsResponse;
import com.quiz.myquiz9292.models.sendotp.GetSendOTPResponseModel;
import com.quiz.myquiz9292.models.signup_response.GetSignUpResponseModel;
import com.quiz.myquiz9292.models.submitcategoryresult.SubmitCategoryResultResponse;
import com.quiz.myquiz9292.models.userprofile.ProfileResponse;
import com.quiz.myquiz9292.models.withdrawalshistory.WithdrawalHistoryResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    /**
     * Sends the same player_id and coins pair as minusCoinsFromDb, plus an action value passed
     * through exactly as given.
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/addcoinsapi")
    Call<AddCoinsResponse> addCoins(@Field("player_id") int playerId, @Field("coins") int coins, @Field("action") String action);

    /**
     * Authenticates from a stored player id and token instead of credentials and returns the same
     * LoginResponse type as login, so both paths can share one response handler.
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/autologinapi")
    Call<LoginResponse> autoLogin(@Field("player_id") int playerId, @Field("firebase_token") String firebaseToken);

    /**
     * Passwords go out as form fields, so they are URL-encoded in the body; a character such as
     * '&' becomes %26 and still reaches the server intact.
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/changepws")
    Call<ChangePasswordResponse> changePassword(@Field("player_id") int playerId, @Field("reason") String reason,
                                                @Field("old_password") String oldPassword, @Field("new_password") String newPassword);

    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/verifyOTP")
    Call<CheckOTPResponseModel> checkOTP(@Field("player_id") int playerId, @Field("otp") String otp);

    /**
     * coins is written in decimal, so 250 is sent as coins=250. Nothing here bounds the value, so
     * any range check belongs to the caller or the server.
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/ConvertCoinsToRealMoney")
    Call<ConvertToRealCashResponse> convertCoinsToRealMoney(@Field("player_id") int playerId, @Field("coins") int coins);

    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/getquizcategories")
    Call<CategoryResponse> getCatetoryList(@Field("player_id") int playerId);

    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/getcontestdetails")
    Call<ContestDetailsResponse> getContestDetails(@Field("player_id") int playerId, @Field("contest_id") int contestId);

    /**
     * The endpoint path is getpopularcontests, and the action value is sent unchecked.
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/getpopularcontests")
    Call<ContestListResponse> getContestList(@Field("player_id") int playerId, @Field("action") String action);

    /**
     * Shares QuestionListResponse with getQuestions, so one parsing path handles both question
     * lists; only contest_id versus category_id differs in the request.
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/getcontestquestionlist")
    Call<QuestionListResponse> getContestQuestions(@Field("player_id") int playerId, @Field("contest_id") int contestId, @Field("question_number") int question_number);

    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/getPage")
    Call<PageResponse> getPage(@Field("player_id") int playerId, @Field("pageName") String pageName);

    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/getpaymentmethodapi")
    Call<PaymentMethodsResponse> getPaymentMethods(@Field("player_id") int playerId);

    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/getquestionlist")
    Call<QuestionListResponse> getQuestions(@Field("player_id") int playerId, @Field("category_id") int categoryId, @Field("question_number") int question_number);

    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/getwithdrawalhistoryapi")
    Call<WithdrawalHistoryResponse> getWithdrawalsHistory(@Field("player_id") int playerId);

    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/loginapi")
    Call<LoginResponse> login(@Field("username") String username, @Field("password") String password, @Field("firebase_token") String firebaseToken);

    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/minuscoinsapi")
    Call<MinusCoinsResponse> minusCoinsFromDb(@Field("player_id") int playerId, @Field("coins") int coins);

    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/advertisementstatusapi")
    Call<RemoveAdsResponse> removeAds(@Field("player_id") int playerId, @Field("is_removed") int isRemoved);

    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/sendOTP")
    Call<GetSendOTPResponseModel> sendOTP(@Field("player_id") int playerId, @Field("email") String email);


    /**
     * If referralCode is null, Retrofit leaves referral_code out of the form body rather than
     * sending the text "null".
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/signupregister")
    Call<GetSignUpResponseModel> signUp(@Field("name") String name, @Field("email") String email,
                                        @Field("password") String password, @Field("referral_code") String referralCode,
                                        @Field("firebase_token") String firebaseToken);

    /**
     * Twelve int fields are sent, each under its own key, so argument position matters: swapping
     * correctQue and incorrectQue, for example, still compiles and sends wrong counts without any
     * error.
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/categoryquizresult")
    Call<SubmitCategoryResultResponse> submitCategoryResult(@Field("player_id") int playerId, @Field("category_id") int categoryId,
                                                            @Field("que_id_start") int queIdStart, @Field("que_id_end") int queIdEnd,
                                                            @Field("score") int score, @Field("total_que") int totalQuestions,
                                                            @Field("attempted_que") int attemptedQuestions, @Field("correct_que") int correctQue,
                                                            @Field("incorrect_que") int incorrectQue, @Field("hint_used") int hintUsed,
                                                            @Field("taken_time") int takenTime, @Field("earned_coins") int earnedCoins);

    /**
     * Mirrors submitCategoryResult but is keyed by contest_id and has no question id range and no
     * earned_coins field.
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/contestquizresult")
    Call<ContestResultResponse> submitContestResult(@Field("player_id") int playerId, @Field("contest_id") int contestId,
                                                    @Field("score") int score, @Field("total_que") int totalQuestions,
                                                    @Field("attempted_que") int attemptedQuestions, @Field("correct_que") int correctQue,
                                                    @Field("incorrect_que") int incorrectQue, @Field("hint_used") int hintUsed,
                                                    @Field("taken_time") int takenTime);

    /**
     * paymentMethod is an int id, but amount is a String, so the caller formats the amount text
     * itself and it is sent exactly as supplied.
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/withdrawalrequestapi")
    Call<PaymentRequestResponse> submitPaymentRequest(@Field("player_id") int playerId, @Field("payment_method") int paymentMethod,
                                                      @Field("information") String information, @Field("amount") String amount);

    @Headers(
            "Postman-Token:ABCDEFGHIJK"
    )
    @Multipart
    @POST("api/updateprofileapi")
    Call<ProfileResponse> updateProfile(@Part MultipartBody.Part file, @Part("player_id") RequestBody player_id,
                                        @Part("player_email") RequestBody playerEmail, @Part("referral_code") RequestBody referralCode,
                                        @Part("user_name") RequestBody playerName);

    /**
     * amount is a double written with Java's decimal conversion, so 4.99 is sent as 4.99 but 5 is
     * sent as 5.0. The remaining payment fields are Strings passed through as the caller supplies
     * them.
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "Postman-Token:ABCDEFGHIJK"
    })
    @POST("api/userpremiumapi")
    Call<GotoPremiumResponse> upgradeToPremium(@Field("player_id") int player_id, @Field("amount") double total, @Field("environment") String environment, @Field("paypal_sdk_version") String paypalSdkVersion,
                                               @Field("platform") String platform, @Field("product_name") String productName, @Field("create_time") String createTime, @Field("id") String paymentId,
                                               @Field("intent") String intent, @Field("state") String state);


}
