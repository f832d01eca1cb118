/*
 * Holds one tracking record as string fields that can be stored through Realm and Serializable,
 * and turns it into a single delimited log line. Both constructors first give every field a
 * default (empty text, and os from a decoded value), so no field starts null. The full constructor
 * then overlays its arguments, converts boxed numbers to text, generates a transaction id when
 * none is given, and takes the session id from the loaded user when that user has a token.
 * writeLog() rebuilds the shared writeLog buffer from scratch through strLog() on each call, while
 * toString() joins the fields with a literal pipe instead.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.activity.MainActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.UUID;

import strings.decoder;

public class TrackingLogModel extends RealmObject implements Serializable {
    String applicationCode, serviceCode, request_ID, startTime, endTime, duration;
    String errorCode, errorDescription, errorStatus, transactionStatus, system, account, transaction_ID, session_id;
    String function_id, screen_code, step, step_code, step_name;
    /**
     * writeLog is the buffer that writeLog() rebuilds and strLog() appends to. os is set only by
     * the constructors, each from a different decoded value.
     */
    String field_err, field_err_code, field_err_message, writeLog, os, ver;

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setRequest_ID(String request_ID) {
        this.request_ID = request_ID;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setErrorStatus(String errorStatus) {
        this.errorStatus = errorStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setTransaction_ID(String transaction_ID) {
        this.transaction_ID = transaction_ID;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setFunction_id(String function_id) {
        this.function_id = function_id;
    }

    public void setScreen_code(String screen_code) {
        this.screen_code = screen_code;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setStep_code(String step_code) {
        this.step_code = step_code;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public void setField_err(String field_err) {
        this.field_err = field_err;
    }

    public void setField_err_code(String field_err_code) {
        this.field_err_code = field_err_code;
    }

    public void setField_err_message(String field_err_message) {
        this.field_err_message = field_err_message;
    }

    /**
     * Realm needs a public no-arg constructor to create instances. Every accessor-backed field
     * starts as empty text rather than null, so the getters and toString give empty slots until a
     * setter runs.
     */
    public TrackingLogModel() {
        setApplicationCode("");
        setServiceCode("");
        setRequest_ID("");
        setStartTime("");
        setEndTime("");
        setDuration("");
        setErrorCode("");
        setErrorDescription("");
        setErrorStatus("");
        setTransactionStatus("");
        setSystem("");
        setAccount("");
        setTransaction_ID("");
        setSession_id("");
        setFunction_id("");
        setScreen_code("");
        setStep("");
        setStep_code("");
        setStep_name("");
        setField_err("");
        setField_err_code("");
        setField_err_message("");
        writeLog = "";
        // This constructor decodes 9461, while the full constructor decodes 9462, so os can differ
        // depending on which constructor built the record.
        os = decoder.decode(9461);
        ver = "";
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getRequest_ID() {
        return request_ID;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorStatus() {
        return errorStatus;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getSystem() {
        return system;
    }

    public String getAccount() {
        return account;
    }

    public String getTransaction_ID() {
        return transaction_ID;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getFunction_id() {
        return function_id;
    }

    public String getScreen_code() {
        return screen_code;
    }

    public String getStep() {
        return step;
    }

    public String getStep_code() {
        return step_code;
    }

    public String getStep_name() {
        return step_name;
    }

    public String getField_err() {
        return field_err;
    }

    public String getField_err_code() {
        return field_err_code;
    }

    public String getField_err_message() {
        return field_err_message;
    }


    /**
     * Resets every field to the same defaults as the no-arg constructor first, so any argument
     * that is skipped below keeps empty text.
     */
    public TrackingLogModel(String applicationCode, String serviceCode, String request_ID,
                            String startTime, String endTime, Long duration,
                            String errorCode, String errorDescription, Integer errorStatus,
                            Integer transactionStatus, String system, String account,
                            String transaction_ID, String session, String function_id,
                            String screen_code, Integer step, String step_code,
                            String step_name, String field_err, String field_err_code,
                            String field_err_message) {
        setApplicationCode("");
        setServiceCode("");
        setRequest_ID("");
        setStartTime("");
        setEndTime("");
        setDuration("");
        setErrorCode("");
        setErrorDescription("");
        setErrorStatus("");
        setTransactionStatus("");
        setSystem("");
        setAccount("");
        setTransaction_ID("");
        setSession_id("");
        setFunction_id("");
        setScreen_code("");
        setStep("");
        setStep_code("");
        setStep_name("");
        setField_err("");
        setField_err_code("");
        setField_err_message("");
        writeLog = "";
        os = decoder.decode(9462);
        ver = "";

        // A null String argument replaces the empty default with null. writeLog() then renders it
        // as an empty slot, but toString() renders it as the text "null".
        setApplicationCode(applicationCode);
        setServiceCode(serviceCode);
        setRequest_ID(request_ID);
        setStartTime(startTime);
        setEndTime(endTime);

        // Only a non-null duration is converted, so null keeps the empty text. For example, 1500L
        // becomes "1500".
        if (duration != null)
            setDuration(String.valueOf(duration));

        setErrorCode(errorCode);
        setErrorDescription(errorDescription);
        // String.valueOf on a null Integer yields the text "null" rather than keeping the empty
        // default, unlike duration and step.
        setErrorStatus(String.valueOf(errorStatus));
        setTransactionStatus(String.valueOf(transactionStatus));
        setSystem(system);
        setAccount(account);

        // When no transaction id is passed, a random UUID string is used, so every record built
        // here carries a non-empty id.
        if (transaction_ID != null)
            setTransaction_ID(transaction_ID);
        else
            setTransaction_ID(UUID.randomUUID().toString());

        // Uses the MainActivity instance when one exists; otherwise it falls back to the
        // NMainActivity instance, and the result is what UserModel.loadData receives.
        NBaseActivity mActivity = MainActivity.getInstance() != null ? MainActivity.getInstance() : NMainActivity.getInstance();
        // When a stored user with a non-empty token is found, that user's session id overrides the
        // session argument; otherwise the argument is kept. loadData is called up to three times
        // here.
        if (UserModel.loadData(mActivity) != null && !StringUtils.isNullOrEmpty(UserModel.loadData(mActivity).getToken())) {
            setSession_id(UserModel.loadData(mActivity).getSessionId());
        } else {
            setSession_id(session);
        }

        // Copies the transaction id that was just set, whether passed in or generated, so function
        // id and transaction id match when the constructor returns.
        setFunction_id(getTransaction_ID());
        setScreen_code(screen_code);

        if (step != null)
            setStep(String.valueOf(step));

        setStep_code(step_code);
        setStep_name(step_name);
        setField_err("");
        setField_err_code(field_err_code);
        setField_err_message(field_err_message);
    }

    /**
     * Starting from the application code discards any earlier result, so repeated calls do not
     * accumulate. Each later field goes through strLog in a fixed order. For example, with
     * application code "A", service code "B" and a null request id, the buffer becomes "A", then
     * "A" plus a separator plus "B", then gains one more bare separator.
     */
    public String writeLog() {
        writeLog = getApplicationCode();
        strLog(getServiceCode());
        strLog(getRequest_ID());
        strLog(getStartTime());
        strLog(getEndTime());
        strLog(getDuration());
        strLog(getErrorCode());
        strLog(getErrorDescription());
        strLog(getErrorStatus());
        strLog(getTransactionStatus());
        strLog(getSystem());
        strLog(getAccount());
        strLog(getTransaction_ID());
        strLog(getSession_id());
        strLog(getFunction_id());
        strLog(getScreen_code());
        strLog(getStep());
        strLog(getStep_code());
        strLog(getStep_name());
        strLog(getField_err());
        strLog(getField_err_code());

        // The error message is appended with a separator decoded from 9464 instead of going
        // through strLog. A null message still leaves that separator, so the slot is kept.
        if (getField_err_message() != null)
            writeLog = writeLog + decoder.decode(9464) + getField_err_message();
        else
            writeLog = writeLog + decoder.decode(9464);

        // The record's os value and a fixed decoded value close the line, after all the other
        // fields.
        strLog(os);
        strLog(decoder.decode(9465));

        return writeLog;
    }

    /**
     * Appends the separator decoded from 9463, then the value. A null value adds only the
     * separator, so the fields after it stay in their positions.
     */
    private void strLog(String strLog) {
        if (strLog == null)
            writeLog = writeLog + decoder.decode(9463);
        else
            writeLog = writeLog + decoder.decode(9463) + strLog;
    }

    /**
     * Joins only the 22 accessor-backed fields, from application code through the error message.
     * writeLog, os and ver are left out, and null fields appear as the text "null".
     */
    public String toString() {

        return getApplicationCode() + "|" + getServiceCode() + "|"
                + getRequest_ID() + "|" + getStartTime() + "|" + getEndTime() + "|" + getDuration() + "|"
                + getErrorCode() + "|" + getErrorDescription() + "|" + getErrorStatus() + "|"
                + getTransactionStatus() + "|" + getSystem() + "|" + getAccount() + "|"
                + getTransaction_ID() + "|" + getSession_id() + "|" + getFunction_id() + "|" + getScreen_code() + "|"
                + getStep() + "|" + getStep_code() + "|"
                + getStep_name() + "|" + getField_err() + "|" + getField_err_code() + "|"
                + getField_err_message();
    }
}
