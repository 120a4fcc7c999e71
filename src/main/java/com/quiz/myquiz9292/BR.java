/*
 * Declares one binding identifier constant, _all, fixed at zero.
 */
package com.quiz.myquiz9292;

public class BR {
  public static final int _all = 0;
}
