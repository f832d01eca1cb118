// Stands in for the Insider marketing SDK (com.pelteno.insider): the SDK's settings
package com.pelteno.insider;

public final class InsiderConfig {
}
