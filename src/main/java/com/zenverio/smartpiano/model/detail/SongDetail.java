/*
 * Gson model for a song's detail record: name, difficulty level, hashes and URLs for its data and
 * strategy packages, an audio path, a cover image and a list of section strings. Each field maps
 * to the JSON key named in its annotation. There is no logic here.
 */
package com.zenverio.smartpiano.model.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 歌曲详情.
 */
public class SongDetail {

    @SerializedName("id")
    public int songId;
    @SerializedName("name")
    public String name;           // 歌名
    @SerializedName("level")
    public int level;             // 难度等级
    @SerializedName("data_hash")
    public String dataHash;       // 数据 hash
    @SerializedName("data_url")
    public String dataUrl;        // 数据包
    @SerializedName("mp3_path")
    public String mp3Path;        // 音频之路
    @SerializedName("description")
    public String description;    // 歌曲描述
    @SerializedName("cover_image_url")
    public String coverImageUrl;  // 封面
    /**
     * Each entry is kept as a raw string; nothing here parses the section entries.
     */
    @SerializedName("section_list")
    public List<String> sectionList;
    @SerializedName("strategy_hash")
    public String strategyHash;
    @SerializedName("strategy_url")
    public String strategyUrl;
}
