package com.quiz.myquiz9292;

/**
 * Forces Data Binding to generate classes.
 */
public class DataBindingTriggerClass {
}
