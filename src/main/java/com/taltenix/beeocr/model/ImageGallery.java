/*
 * Declares an empty class with no fields or methods.
 */
package com.taltenix.beeocr.model;

public class ImageGallery {
}
