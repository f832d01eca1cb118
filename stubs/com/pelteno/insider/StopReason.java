// Stands in for the Insider marketing SDK (com.pelteno.insider): why a session stopped
package com.pelteno.insider;

enum StopReason {
    STOP
}
