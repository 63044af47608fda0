/*
 * Recommendation section whose item list arrives as a raw JsonArray. The type code decides how
 * getDataList deserializes each element. The static cast helpers then narrow the resulting
 * List<BaseModel> to the concrete item type.
 */
package com.zenverio.smartpiano.model.score.recommend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.ui.score.recommend.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class RecommendModel implements BaseItem {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public int type;

    @SerializedName("list")
    public JsonArray dataArray;

    /**
     * Type 6 marks a section of single scores. Every other type is parsed as a collection.
     */
    public boolean isSingles() {
        return type == 6;
    }

    /**
     * Parses afresh on each call, building new objects every time, and dataArray must be non-null.
     * For example, with type 6 and three array elements, the result holds three SinglesModel
     * objects; with any other type it holds three CollectionModel objects.
     */
    public List<BaseModel> getDataList() {

        List<BaseModel> list = new ArrayList<>();
        Gson gson = new Gson();

        for (int i = 0; i < dataArray.size(); i++) {
            if (isSingles()) {
                list.add(gson.fromJson(dataArray.get(i), SinglesModel.class));
            } else {
                list.add(gson.fromJson(dataArray.get(i), CollectionModel.class));
            }

        }

        return list;
    }

    /**
     * The cast to T is unchecked and erased at runtime. A wrong element type therefore fails only
     * later, with ClassCastException, when the caller reads an item as T.
     */
    private static <T extends BaseModel> List<T> castList(List<BaseModel> list) {
        List<T> newList = new ArrayList<>(list.size());

        for (int i = 0; i < list.size(); i++) {
            newList.add((T) list.get(i));
        }

        return newList;
    }

    /**
     * Pass this a list from a non-singles section, and pass castToSingles a list from a type 6
     * section.
     */
    public static List<CollectionModel> castToAlbums(List<BaseModel> collectionList) {

        return castList(collectionList);
    }

    public static List<SinglesModel> castToSingles(List<BaseModel> singlesList) {
        return castList(singlesList);
    }

}
