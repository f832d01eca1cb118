package com.raldania.surveysdk.Utils;

import androidx.appcompat.app.AppCompatActivity;

import com.raldania.surveysdk.inter.CallbackCreateChatBotAdapter;

import retrofit2.Callback;

/**
 * Runs the deferred form load of the campaign (kind 0) or the other-survey (any other kind)
 * create callback. Both load the form the same way: the three strings are the survey id, form id
 * and isdn, the fourth the system error text.
 */
public final class ChatbotSurveyRunnable implements Runnable {
  public final int kind;

  public final Callback callback;

  public final String firstString;

  public final String secondString;

  public final String thirdString;

  public final CallbackCreateChatBotAdapter adapter;

  public final AppCompatActivity activity;

  public final String fourthString;

  public ChatbotSurveyRunnable(Callback callback, String firstString, String secondString,
      String thirdString, CallbackCreateChatBotAdapter adapter, AppCompatActivity activity,
      String fourthString, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.firstString = firstString;
    this.secondString = secondString;
    this.thirdString = thirdString;
    this.adapter = adapter;
    this.activity = activity;
    this.fourthString = fourthString;
  }

  @Override
  public final void run() {
    UtilsChatbotSurvey.loadSurveyForm(firstString, secondString, thirdString, adapter, activity, fourthString);
  }
}
