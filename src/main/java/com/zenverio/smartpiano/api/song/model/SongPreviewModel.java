/*
 * Answer of songPreview: the preview images are read from the key images.
 */
package com.zenverio.smartpiano.api.song.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SongPreviewModel {

    @Expose
    public List<SongImage> images;
}
