/*
 * Creates a new LiteSensibilityPresenter, taking no arguments, every time it is called.
 */
package com.zenverio.smartpiano.di.my;

import com.zenverio.smartpiano.mvp.my.litesetting.LiteSensibilityPresenter;

public class LiteSensibilityModule {
  public static LiteSensibilityPresenter provideLiteSettingPresenter() {
    return new LiteSensibilityPresenter();
  }
}
