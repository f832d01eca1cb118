package com.xq.cxzmoiwuegvp.signing;

/**
 * The signing state ApkSigner hands from one native step to the next.
 */
public class StateSnapshot {
}
