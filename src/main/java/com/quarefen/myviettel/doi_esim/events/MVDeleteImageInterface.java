/*
 * Callback through which a listener deletes an image given its link.
 */
package com.quarefen.myviettel.doi_esim.events;

public interface MVDeleteImageInterface {
    void onDeleteLinkImage(String link);
}
