package com.zenverio.smartpiano.share;

import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.model.AudioResource;

/**
 * What one share sends: a title, a text, an image (web url or local path), a link, and the kind of
 * content it came from.
 */
public class ShareInfo {
  public String title;
  public String text;
  public String image;
  public String url;
  public int type;

  public static ShareInfo fromFields(String title, String text, String image, String url, int type) {
    ShareInfo info = new ShareInfo();
    info.title = title;
    info.text = text;
    info.image = image;
    info.url = url;
    info.type = type;
    return info;
  }

  public static ShareInfo fromTitleAndUrl(String title, String url) {
    return fromFields(title, "", null, url, 0);
  }

  /** An uploaded recording: its name, linked to the uploaded audio. */
  public static ShareInfo fromRecord(DbRecord record, AudioResource resource, int type) {
    return fromFields(record.name, "", null, resource.getUrl(), type);
  }
}
