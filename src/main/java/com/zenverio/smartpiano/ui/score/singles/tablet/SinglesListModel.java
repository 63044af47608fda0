/*
 * Groups singles into one BaseItem list entry; models are added one at a time, and the live list
 * is returned rather than a copy.
 */
package com.zenverio.smartpiano.ui.score.singles.tablet;

import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.ui.score.recommend.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class SinglesListModel implements BaseItem {

  private List<SinglesModel> models;

  public SinglesListModel() {
    models = new ArrayList<>();
  }

  public void addModel(SinglesModel model) {
    models.add(model);
  }

  public List<SinglesModel> getModelList() {
    return models;
  }
}
