package com.zenverio.smartpiano.model.lesson;

/**
 * Share data of a score or an album as the share popups read it (see ScoreShareModel).
 */
public interface Lesson {
    String getTitle();

    String getDescription();

    String getImageUrl();

    String getUrl();
}
