package com.raldania.surveysdk.Utils;

import androidx.appcompat.app.AppCompatActivity;

import com.raldania.surveysdk.inter.CallbackCreateChatBotAdapter;

import retrofit2.Callback;

/**
 * Runs one of two deferred callbacks chosen by kind. Kind 0 goes to UtilsChatbotSurvey$5$1 and any
 * other value goes to UtilsChatbotSurvey$6.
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
    // Callback is cast to the class for its branch, so passing a callback of the other class
    // throws ClassCastException.
    switch (kind) {
      case 0: {
        UtilsChatbotSurvey$5$1.lambda$onResponse$0((UtilsChatbotSurvey$5$1) callback, adapter, activity, firstString, secondString, thirdString, fourthString);
        break;
      }
      default: {
        UtilsChatbotSurvey$6.lambda$onResponse$0((UtilsChatbotSurvey$6) callback, adapter, activity, firstString, secondString, thirdString, fourthString);
      }
    }
  }
}
