package com.zenverio.smartpiano.model.orfeo;

/**
 * Progress of the four Orfeo levels as the Orfeo page reads it (see OrfeoModel).
 */
public interface OrfeoDetail {
    int getLevel1();

    int getLevel2();

    int getLevel3();

    int getLevel4();
}
