package com.jalrolix.sdktv360.network.dto;

import java.io.Serializable;
import java.util.List;

/**
 * The related videos loaded under a video so far, and the offset of the last page, from which the
 * next page is asked.
 */
public class VodRelated implements Serializable {
    private int offset;
    private List<Content> mContentRelated;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public List<Content> getmContentRelated() {
        return mContentRelated;
    }

    public void setmContentRelated(List<Content> contentRelated) {
        this.mContentRelated = contentRelated;
    }
}
