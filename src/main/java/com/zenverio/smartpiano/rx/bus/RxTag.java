package com.zenverio.smartpiano.rx.bus;

/**
 * An event on RxBus named only by its tag, e.g. "switchToNovice".
 */
public class RxTag {
  private String tag;
  private int code;

  public RxTag(String tag) {
    this.tag = tag;
  }

  public RxTag(String tag, int code) {
    this.tag = tag;
    this.code = code;
  }

  public String getTag() {
    return tag;
  }

  /** Number carried with the tag, e.g. the level for "switch_score". */
  public int getCode() {
    return code;
  }
}
