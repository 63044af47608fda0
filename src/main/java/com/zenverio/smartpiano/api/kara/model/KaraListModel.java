/*
 * Maps the response key "karas" to a WrapperModel of Kara, the body that
 * requestKaraListByCollection delivers.
 */
package com.zenverio.smartpiano.api.kara.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.WrapperModel;

/**
 * Description:卡拉歌曲列表
 *
 */
public class KaraListModel {
    @Expose
    @SerializedName("karas")
    public WrapperModel<Kara> wrapper;
}
