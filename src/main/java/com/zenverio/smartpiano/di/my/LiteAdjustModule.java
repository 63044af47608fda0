/*
 * Returns a new LiteAdjustPresenter, built with no arguments, on each call.
 */
package com.zenverio.smartpiano.di.my;

import com.zenverio.smartpiano.mvp.my.litesetting.LiteAdjustPresenter;

public class LiteAdjustModule {
  public static LiteAdjustPresenter provideLiteSettingPresenter() {
    return new LiteAdjustPresenter();
  }
}
