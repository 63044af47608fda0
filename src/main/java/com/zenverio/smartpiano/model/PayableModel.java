/*
 * Wraps a single PayableDetail under the exposed detail field.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.Expose;

public class PayableModel {
    @Expose
    public PayableDetail detail;
}
