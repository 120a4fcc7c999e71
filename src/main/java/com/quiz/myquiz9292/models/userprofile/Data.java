/*
 * Inherits every sign-up Data field unchanged, giving profiles the same player shape.
 */
package com.quiz.myquiz9292.models.userprofile;

public class Data extends com.quiz.myquiz9292.models.signup_response.Data {
}
