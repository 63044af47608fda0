/*
 * Toolbar screen for account cancellation that adds UnregisterFragment into R.id.container on
 * first creation only. On recreation the restored fragment is reused, and the layout and title
 * come from the two overrides.
 */
package com.zenverio.smartpiano.ui.mine.unregister;

import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class UnregisterActivity extends ToolbarActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction().add(R.id.container, UnregisterFragment.newInstance()).commit();
    }
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_unregister;
  }

  @Override
  protected int getTitleRes() {
    return R.string.settings_unregister_title;
  }
}
