/*
 * Gson-mapped log record of one API call: method name, input and output JSON text, user phone,
 * device IMEI and client time. The constructors that take a Context fill phone, IMEI and time. The
 * plain constructor leaves them null, and Gson skips null fields by default.
 */
package com.sellania.myviettelV2.logbusy;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DataLogBusy {
    @SerializedName("method")
    String method;

    @SerializedName("phone")
    String phone;

    @SerializedName("imei")
    String imei;

    @SerializedName("input")
    String jsonInput;

    @SerializedName("output")
    String jsonOutput;

    @SerializedName("timeclient")
    String timeClient;


    /**
     * Leaves phone, imei and timeClient null, so they are omitted from the default Gson output.
     */
    public DataLogBusy(String method, String jsonInput, String jsonOutput) {
        this.method = method;
        this.jsonInput = jsonInput;
        this.jsonOutput = jsonOutput;
    }

    /**
     * Formats the current moment in the device's default time zone as day/month/year with a
     * 24-hour clock and seconds. A new formatter is built on each call.
     */
    private String getTimeClient() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    public void setJsonInput(String jsonInput) {
        this.jsonInput = jsonInput;
    }

    public void setJsonOutput(String jsonOutput) {
        this.jsonOutput = jsonOutput;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public DataLogBusy(Context context, String method, String jsonInput, String jsonOutput) {
        phone = UserModel.loadData(context).getPhoneNumber();
        imei = Utilities.getIMEI(context);
        this.method = method;
        this.jsonInput = jsonInput;
        this.jsonOutput = jsonOutput;
        this.timeClient = getTimeClient();
    }

    /**
     * jsonInput stays null here, so the record carries only the output.
     */
    public DataLogBusy(Context context, String method, String jsonOutput) {
        phone = UserModel.loadData(context).getPhoneNumber();
        imei = Utilities.getIMEI(context);
        this.method = method;
        this.jsonOutput = jsonOutput;
        this.timeClient = getTimeClient();
    }
}
