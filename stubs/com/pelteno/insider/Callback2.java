// Stands in for the Insider marketing SDK (com.pelteno.insider): a completion callback
package com.pelteno.insider;

interface Callback2 {
    void onComplete();
}
