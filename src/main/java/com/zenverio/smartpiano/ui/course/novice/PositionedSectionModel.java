/*
 * Wraps one course section with its position in the list and the id of the course it belongs to,
 * so a row can show a numbered title and knows its course.
 */
package com.zenverio.smartpiano.ui.course.novice;

import com.zenverio.smartpiano.model.course.NoviceDetailSectionModel;
import com.zenverio.smartpiano.model.singles.Video;

public class PositionedSectionModel {
  private NoviceDetailSectionModel sectionModel;
  private int position;
  private int noviceId;

  public PositionedSectionModel(NoviceDetailSectionModel sectionModel, int position, int noviceId) {
    this.sectionModel = sectionModel;
    this.position = position;
    this.noviceId = noviceId;
  }

  public int getId() {
    return sectionModel.id;
  }

  public NoviceDetailSectionModel getModel() {
    return sectionModel;
  }

  public int getNoviceId() {
    return noviceId;
  }

  public String getSectionName() {
    // Position 2 with section name "Scales" gives "2、Scales".
    return position + "、" + sectionModel.name;
  }

  public int getSectionType() {
    return sectionModel.type;
  }

  public Video getVideo() {
    return sectionModel.video;
  }
}
