package com.quiz.myquiz9292.models.sendotp;

import com.quiz.myquiz9292.models.signup_response.GetSignUpResponseModel;

// The OTP answer carries the same player data as the sign-up answer.
public class GetSendOTPResponseModel extends GetSignUpResponseModel {
}
