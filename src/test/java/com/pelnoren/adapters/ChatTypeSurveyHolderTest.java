package com.pelnoren.adapters;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.raldania.surveysdk.Utils.UtilsChatbotSurvey;
import com.raldania.surveysdk.api.BaseRequest;
import com.raldania.surveysdk.model.ChooseWhy;
import com.raldania.surveysdk.model.SectionAnswerDTO;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;
import com.sellania.myviettel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The chat survey: a question with several reasons picked saves them all, joined by "||". */
@RunWith(RobolectricTestRunner.class)
public class ChatTypeSurveyHolderTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"errorCode\":\"00\"}"));
        server.start();
        BaseRequest.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void severalReasonsAreSavedJoinedBySeparators() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatTypeSurveyHolder holder = new ChatTypeSurveyHolder(LayoutInflater.from(host).inflate(R.layout.item_chatbot_survey, null));
        holder.setContext(host);
        holder.setUtilsChatbotSurvey(new UtilsChatbotSurvey());
        Sectiondto section = new Gson().fromJson("{\"id\":\"s1\",\"questionDTOs\":[{\"id\":\"q1\",\"type\":\"2\",\"content\":\"Vì sao?\",\"require\":\"1\"}]}", Sectiondto.class);
        ArrayList<ChooseWhy> picked = new ArrayList<>(Arrays.asList(
                new ChooseWhy("Chậm", "3", true, true, ""),
                new ChooseWhy("Đắt", "2", true, true, ""),
                new ChooseWhy("Khác", "1", true, true, "")));

        ChatTypeSurveyHolder.submitAnswer(holder, picked, section, null, null, 0);

        SectionAnswerDTO saved = holder.getUtilsChatbotSurvey().getSectionAnswerDTOS().get(0);
        assertEquals("Chậm||Đắt||Khác", saved.getAnswerContent());
        assertEquals("3||2||1", saved.getAnswerId());
    }
}
