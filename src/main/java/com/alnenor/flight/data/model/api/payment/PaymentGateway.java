package com.alnenor.flight.data.model.api.payment;

/**
 * The gateway block of a payment method, kept as the server sends it; nothing reads into it.
 */
public class PaymentGateway {
}
