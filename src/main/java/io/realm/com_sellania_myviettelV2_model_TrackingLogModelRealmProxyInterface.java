/*
 * Declares twenty-five getter and setter pairs, every one of type String. Pairs like these are
 * what the proxy in this package casts model objects to when inserting. The same calls therefore
 * work on a plain model object, which reads its fields, and on a managed proxy, which reads its
 * row. Codes, flags, versions and identifiers are all strings, so none of these accessors parses
 * or checks a value's format.
 */
package io.realm;

public interface com_sellania_myviettelV2_model_TrackingLogModelRealmProxyInterface {
    public String realmGet$errorStatus();
    public void realmSet$errorStatus(String value);
    public String realmGet$errorCode();
    public void realmSet$errorCode(String value);
    public String realmGet$errorDescription();
    public void realmSet$errorDescription(String value);
    public String realmGet$field_err();
    public void realmSet$field_err(String value);
    public String realmGet$field_err_code();
    public void realmSet$field_err_code(String value);
    public String realmGet$field_err_message();
    public void realmSet$field_err_message(String value);
    public String realmGet$system();
    public void realmSet$system(String value);
    public String realmGet$serviceCode();
    public void realmSet$serviceCode(String value);
    public String realmGet$function_id();
    public void realmSet$function_id(String value);
    public String realmGet$ver();
    public void realmSet$ver(String value);
    /**
     * startTime, endTime and duration are separate strings, so nothing in these accessors keeps
     * them consistent with each other.
     */
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public String realmGet$duration();
    public void realmSet$duration(String value);
    public String realmGet$account();
    public void realmSet$account(String value);
    public String realmGet$step();
    public void realmSet$step(String value);
    public String realmGet$os();
    public void realmSet$os(String value);
    public String realmGet$request_ID();
    public void realmSet$request_ID(String value);
    public String realmGet$session_id();
    public void realmSet$session_id(String value);
    public String realmGet$transaction_ID();
    public void realmSet$transaction_ID(String value);
    public String realmGet$transactionStatus();
    public void realmSet$transactionStatus(String value);
    public String realmGet$step_code();
    public void realmSet$step_code(String value);
    public String realmGet$step_name();
    public void realmSet$step_name(String value);
    public String realmGet$screen_code();
    public void realmSet$screen_code(String value);
    public String realmGet$applicationCode();
    public void realmSet$applicationCode(String value);
    public String realmGet$writeLog();
    public void realmSet$writeLog(String value);
}
