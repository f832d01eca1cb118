/*
 * Turns log calls into one message string tagged with the caller's source location, then handles
 * it by a byte level, splitting long messages into fixed-size pieces. The four public helpers each
 * pass a different level into the same path.
 */
package com.taltenix.beeocr.camerareview.manager;

public class MVLogManager {

    public static void log(byte level, String log) {
        // A 6000-character message splits into pieces starting at 0, 2575 and 5150, with lengths
        // 2575, 2575 and 850; anything shorter than 2575 is not split.
        int maxLogSize = 2575;
        String msg = "";

        // A null log becomes an empty string, so the length checks below never see null.
        if (log == null)
            msg = "";
        else
            msg += log;

        // Levels 56 to 59 and the default branch run identical splitting code; the error level 60
        // falls through to the default.
        switch (level) {
            case 56:
                if (msg.length() < maxLogSize) {
                } else {
                    for (int i = 0; i < msg.length(); i += maxLogSize) {
                        try {
                            // Math.min keeps the last piece's end within the string, so substring
                            // does not throw on a final partial piece.
                            String msg1 = msg.substring(i, Math.min(msg.length(), i + maxLogSize));
                        } catch (StringIndexOutOfBoundsException s) {
                            s.toString();
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                }
                break;
            case 57:
                if (msg.length() < maxLogSize) {
                } else {
                    for (int i = 0; i < msg.length(); i += maxLogSize) {
                        try {
                            String msg1 = msg.substring(i, Math.min(msg.length(), i + maxLogSize));
                        } catch (StringIndexOutOfBoundsException s) {
                            s.toString();
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                }
                break;
            case 58:
                if (msg.length() < maxLogSize) {
                } else {
                    for (int i = 0; i < msg.length(); i += maxLogSize) {
                        try {
                            String msg1 = msg.substring(i, Math.min(msg.length(), i + maxLogSize));
                        } catch (StringIndexOutOfBoundsException s) {
                            s.toString();
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                }
                break;
            case 59:
                if (msg.length() < maxLogSize) {
                } else {
                    for (int i = 0; i < msg.length(); i += maxLogSize) {
                        try {
                            String msg1 = msg.substring(i, Math.min(msg.length(), i + maxLogSize));
                        } catch (StringIndexOutOfBoundsException s) {
                            s.toString();
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                }
                break;
            default:
                if (msg.length() < maxLogSize) {
                } else {
                    for (int i = 0; i < msg.length(); i += maxLogSize) {
                        try {
                            String msg1 = msg.substring(i, Math.min(msg.length(), i + maxLogSize));
                        } catch (StringIndexOutOfBoundsException s) {
                            s.toString();
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Each argument is converted with String.valueOf and followed by a space, so null arguments
     * appear as "null". For example, logInfo("ori", 4, 3) yields "ori 4 3 " followed by the
     * caller's frame.
     */
    public static String buildMessage(Object... data) {
        StringBuilder sb = new StringBuilder();
        for (Object d : data) {
            sb.append(String.valueOf(d).concat(" "));
        }
        // Thêm vị trí gọi log
        Throwable t = new Exception();
        if (t.getStackTrace() != null) {
            // With fewer than three frames, the location is left out and the message holds only
            // the arguments.
            if (t.getStackTrace().length > 2) {
                sb.append(t.getStackTrace()[2].toString());
            }
        }

        return sb.toString();
    }

    public static void logInfo(Object... data) {
        log((byte) 58, buildMessage(data));
    }

    public static void logDebug(Object... data) {
        log((byte) 57, buildMessage(data));
    }

    public static void logWarn(Object... data) {
        log((byte) 59, buildMessage(data));
    }

    public static void logError(Object... data) {
        log((byte) 60, buildMessage(data));
    }
}
