/*
 * Holds one error-tracking record and turns it into a single pipe-separated text line through
 * toString, which is what gets sent. The setters only store values. The tracking utility in this
 * package fills and serializes one shared instance, so a field keeps whatever an earlier caller
 * set until it is overwritten. Times are epoch milliseconds, formatted for their own columns and
 * also subtracted to give a duration.
 */
package com.sellania.myviettelV2.util;

public class LogKpiAppModel {
    private String applicationCode = "";// Mã nghiệp vụ
    private String serviceCode = "";// Tên nghiệp vụ
    private String request_ID = "";// Mã yêu cầu API
    /**
     * Epoch milliseconds; together with endTime it gives the duration column, e.g. 1000 and 1500
     * give 500. If it is never set it stays 0, and the duration then equals endTime itself.
     */
    private long startTime;
    private long endTime;
    private String duration = "";
    private String errorCode = "";
    private String errorDescription = "";// Mô tả lỗi
    private String errorStatus = "";
    private String transactionStatus = "";// Trạng thái
    private String system = "";// Hệ thống(MyViettel)
    private String account = "";// Tài khoản(Mã hóa Base64)
    private String transaction_ID = "";// Mã định danh quá trình thực hiện yêu cầu(UUID)
    private String session_id = "";// Mã định tracking phiên(UUID)
    /**
     * Whatever is set here is replaced by transaction_ID each time toString runs.
     */
    private String function_id = "";
    private String screen_code = "";// Mã màn hình
    private String step = "";// Mã bước
    private String step_code = "";// Mã bước
    private String step_name = "";// Tên bước
    private String field_err = "";// Tên trường sai
    private String field_err_code = "";// Mã trường sai
    private String field_err_message = "";

    public void setAccount(String account){
        this.account=account;
    }
    public void setApplicationCode(String applicationCode){
        this.applicationCode=applicationCode;
    }

    public void setDuration(String duration){
        this.duration=duration;
    }
    public void setEndTime(long endTime){
        this.endTime = endTime;
    }
    public void setErrorCode(String errorCode){
        this.errorCode=errorCode;
    }
    public void setErrorDescription(String errorDescription){
        this.errorDescription=errorDescription;
    }
    public void setErrorStatus(String errorStatus){
        this.errorStatus=errorStatus;
    }

    public void setField_err(String field_err){
        this.field_err=field_err;
    }
    public void setField_err_code(String field_err_code){
        this.field_err_code=field_err_code;
    }
    public void setField_err_message(String field_err_message){
        this.field_err_message=field_err_message;
    }
    public void setFunction_id(String function_id){
        this.function_id=function_id;
    }
    public void setRequest_ID(String request_ID){
        this.request_ID=request_ID;
    }
    public void setScreen_code(String screen_code){
        this.screen_code=screen_code;
    }
    public void setServiceCode(String serviceCode){
        this.serviceCode=serviceCode;
    }
    public void setSession_id(String session_id){
        this.session_id=session_id;
    }
    public void setStartTime(long startTime){
        this.startTime = startTime;
    }
    public void setStep(String step){
        this.step=step;
    }
    public void setStep_code(String step_code){
        this.step_code=step_code;
    }
    public void setStep_name(String step_name){
        this.step_name=step_name;
    }
    public void setSystem(String system){
        this.system=system;
    }
    public void setTransactionStatus(String transactionStatus){
        this.transactionStatus=transactionStatus;
    }
    public void setTransaction_ID(String transaction_ID){
        this.transaction_ID=transaction_ID;
    }
    @Override
    public String toString() {

        // These locals shadow the long fields: the formatted text goes into the time columns,
        // while the raw fields are still used for the duration below.
        String startTime = DateTimeUtils.convertStringTrackingLog(this.startTime);
        String endTime = DateTimeUtils.convertStringTrackingLog(this.endTime);
        // Serializing changes the record: field_err is emptied, so its column is always blank, and
        // function_id becomes a copy of transaction_ID, so both id columns match.
        field_err = "";
        function_id = transaction_ID;
        // Columns come out in this fixed order, 24 in all counting the two trailing constants,
        // with no escaping. A '|' inside a value adds a column, and a null field prints as the
        // text null. Math.abs keeps the duration positive if the times are reversed, e.g. start
        // 1500 and end 1000 still give 500.
        return applicationCode + "|" +
                serviceCode + "|" +
                request_ID + "|" +
                startTime + "|" +
                endTime + "|" +
                Math.abs(this.endTime - this.startTime) + "|" +
                errorCode + "|" +
                errorDescription + "|" +
                errorStatus + "|" +
                transactionStatus + "|" +
                system + "|" +
                account + "|" +
                transaction_ID + "|" +
                session_id + "|" +
                function_id + "|" +
                screen_code + "|" +
                step + "|" +
                step_code + "|" +
                step_name + "|" +
                field_err+"|" +
                field_err_code + "|" +
                field_err_message +
                "|ANDROID|7.34";
    }
}
