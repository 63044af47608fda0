package com.zenverio.smartpiano.api;

/**
 * Result callback for requests whose response carries no data to hand back.
 */
public interface SimpleCallback {

    /**
     * When API request successfully returned.
     */
    public void onSuccess();

    /**
     * When some error occur.
     */
    public void onFailure(final int errCode);
}
