/*
 * Passes all seven arguments, in the same order, to SecurityUtil.computeChecksum and returns its
 * result unchanged.
 */
package com.prirabex.checksum;

public class SecurityUtilProvider
{
    public static String getChecksumString(String msisdn, String message, String sid, String token, String label, String transaction, String timeUtc)
    {
        return SecurityUtil.computeChecksum(msisdn, message, sid, token, label, transaction, timeUtc);
    }
}
