/*
 * Describes one section of a novice course parsed by Gson, holding kara, score and video parts,
 * and converts a section into a SinglesModel for code that works with singles.
 */
package com.zenverio.smartpiano.model.course;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.singles.Kara;
import com.zenverio.smartpiano.model.singles.Score;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.model.singles.Video;

public class NoviceDetailSectionModel {

    @SerializedName("type")
    public int type;
    @SerializedName("level")
    public int level;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("kara")
    public Kara kara;
    @SerializedName("score")
    public Score score;
    @SerializedName("video")
    public Video video;

    /**
     * Copies id, type and level, puts name into scoreName, and copies the kara, score and video
     * references, so those nested objects are shared and changes through either model show in
     * both. A null model throws NullPointerException.
     */
    public static SinglesModel toSinglesModel(NoviceDetailSectionModel model) {
        SinglesModel singlesModel = new SinglesModel();
        singlesModel.id = model.id;
        singlesModel.type = model.type;
        singlesModel.scoreName = model.name;
        singlesModel.kara = model.kara;
        singlesModel.video = model.video;
        singlesModel.score = model.score;
        singlesModel.level = model.level;
        return singlesModel;
    }
}
