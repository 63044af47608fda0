/*
 * Hosts BindMobileTabletFragment under a toolbar titled with the bind-mobile string, and is
 * started for a result through the calling fragment's activity.
 */
package com.zenverio.smartpiano.ui.login.bindmobile;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;

public class BindMobileTabletActivity extends ToolbarActivity {

  public static void startBindMobileTablet(Fragment fragment) {
    Intent intent = new Intent(fragment.getActivity(), BindMobileTabletActivity.class);
    // The result, with request code 2, goes to the host activity's onActivityResult and not to the
    // fragment passed in.
    fragment.getActivity().startActivityForResult(intent, 2);
  }

  @Override protected int getLayoutRes() {
    return R.layout.activity_bind_mobile_tablet;
  }

  @Override protected int getTitleRes() {
    return R.string.bind_mobile_phone;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment is added only on first creation, because after recreation the fragment manager
    // restores it.
    if (savedInstanceState == null) getFragmentManager().beginTransaction()
        .add(R.id.container, BindMobileTabletFragment.newInstance())
        .commit();
  }
}
