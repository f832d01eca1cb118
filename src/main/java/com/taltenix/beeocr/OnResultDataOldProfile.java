/*
 * Declares an empty generic callback type; ChoseImageRecognize implements it with Map<String,
 * String>.
 */
package com.taltenix.beeocr;

public interface OnResultDataOldProfile<T> {
}
