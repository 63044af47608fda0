/*
 * One preview image of a song, with its id and the full path to load it from.
 */
package com.zenverio.smartpiano.api.song.model;

import com.google.gson.annotations.Expose;

public class SongImage {

    @Expose
    public String id;

    @Expose
    public String fullPath;
}
