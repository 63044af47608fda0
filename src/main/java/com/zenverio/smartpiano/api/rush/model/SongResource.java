/*
 * Describes what to fetch for one song in one rush type: a listening URL, a data URL with its
 * hash, the list of sections and the section the learner has reached.
 */
package com.zenverio.smartpiano.api.rush.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SongResource {

    @Expose
    @SerializedName("listen_url")
    public String listenUrl;

    @Expose
    @SerializedName("data_url")
    public String dataUrl;

    @Expose
    @SerializedName("data_hash")
    public String dataHash;

    @Expose
    @SerializedName("rush_type")
    public int rushType;

    @Expose
    @SerializedName("current_section")
    public int currentSection;

    @Expose
    @SerializedName("section_list")
    public List<String> sections;

    /**
     * True once the reached section equals the section count: with 4 sections, currentSection 4
     * gives true and 3 gives false. sections must be non-null here.
     */
    public boolean isFinished() {
        return currentSection == sections.size();
    }

    @Override
    public String toString() {
        return "SongResource{" +
                "rushType=" + rushType +
                ", listenUrl='" + listenUrl + '\'' +
                ", dataUrl='" + dataUrl + '\'' +
                ", dataHash='" + dataHash + '\'' +
                ", sections=" + sections +
                '}';
    }
}
