package com.zenverio.smartpiano.ui.search;

/**
 * 搜索关键字点击事件监听器
 */
public interface KeywordClickListener {

  /**
   * 当关键字被点击时回调
   *
   * @param keyword 关键字
   */
  void onKeywordClicked(String keyword);
}
