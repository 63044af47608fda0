package com.zenverio.smartpiano.model;

/**
 * What the connect dialog reads from a piano-connection answer (see ConnectModel).
 */
public interface ConnectInfo {
    String getTitle();

    String getSubtitle();

    String getContent();

    String getCopyText();

    String getQrcodeUrl();
}
