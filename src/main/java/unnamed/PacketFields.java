/*
 * Puts value under the int key typeField and sessionToken under the string key localIpField of the
 * given message.
 */
package unnamed;

public final class PacketFields
{
    public static void addFields(int typeField, SignalMessage message, String value, String sessionToken, String localIpField)
    {
        message.put(typeField, value);
        message.put(localIpField, sessionToken);
    }
}
