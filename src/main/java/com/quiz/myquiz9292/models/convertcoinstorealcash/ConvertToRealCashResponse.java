package com.quiz.myquiz9292.models.convertcoinstorealcash;

import com.quiz.myquiz9292.models.signup_response.GetSignUpResponseModel;

// The conversion answer carries the player data with the new balances, as the sign-up answer does.
public class ConvertToRealCashResponse extends GetSignUpResponseModel {
}
