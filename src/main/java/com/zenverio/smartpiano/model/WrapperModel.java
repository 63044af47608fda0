/*
 * Holds one list of items with a hasNext flag and a nextCursor string; assertNull checks only the
 * wrapper itself, not its list.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 内层list 结构
 */
public class WrapperModel<E> {

    @Expose
    public List<E> list;

    @Expose
    public boolean hasNext;

    @Expose
    public String nextCursor;


    public static boolean assertNull(WrapperModel model) {
        if (model == null) return true;
        return false;
    }
}
