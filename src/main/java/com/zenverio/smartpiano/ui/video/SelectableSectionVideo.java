/*
 * Wraps a SectionVideo with a selection flag so a list can track which videos are picked, while
 * every getter reads straight through to the wrapped object.
 */
package com.zenverio.smartpiano.ui.video;

import com.zenverio.smartpiano.model.singles.SectionVideo;

public class SelectableSectionVideo {
    /**
     * Public and mutable, so callers flip it directly; there is no setter or listener to notify.
     */
    public boolean isSelected;

    private SectionVideo sectionVideo;

    public SelectableSectionVideo(SectionVideo sectionVideo, boolean isSelected) {
        this.sectionVideo = sectionVideo;
        this.isSelected = isSelected;
    }

    public String getMidiHash() {
        return sectionVideo.midiHash;
    }

    public String getMidiPath() {
        return sectionVideo.midiPath;
    }

    public String getMidiUrl() {
        return sectionVideo.midiUrl;
    }

    public String getVideoName() {
        return sectionVideo.videoName;
    }

    public String getVideoUrl() {
        return sectionVideo.videoUrl;
    }

    public boolean hasMidi() {
        return sectionVideo.hasMidi();
    }
}
