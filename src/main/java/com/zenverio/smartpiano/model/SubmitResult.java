package com.zenverio.smartpiano.model;

/**
 * What the score player reads from a correction upload answer (see CorrectionModel).
 */
public interface SubmitResult {
    boolean isBest();

    String getRemarks();

    String getShareTitle();

    String getShareCode();
}
