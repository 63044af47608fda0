/*
 * Extends CollectionModel with the raw scores kept as a Gson JsonArray, plus a singlesModel list
 * that starts empty; equality by id is inherited.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.singles.SinglesModel;

import java.util.ArrayList;
import java.util.List;

public class PopchartsModel extends CollectionModel{

    @SerializedName("scores")
    public JsonArray scores;

    public List<SinglesModel> singlesModel = new ArrayList<>();
}
