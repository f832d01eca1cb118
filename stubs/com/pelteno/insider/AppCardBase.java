// Stands in for the Insider marketing SDK (com.pelteno.insider): base of the app card models
package com.pelteno.insider;

public abstract class AppCardBase {
}
