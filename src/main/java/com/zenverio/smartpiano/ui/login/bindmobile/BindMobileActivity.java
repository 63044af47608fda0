/*
 * Opens a screen that hosts BindMobileFragment, passing an isFromLogin flag from the caller
 * through an intent extra into the fragment's arguments.
 */
package com.zenverio.smartpiano.ui.login.bindmobile;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseActivity;

public class BindMobileActivity extends BaseActivity {

  /**
   * Starts the screen for a result through the fragment's host activity, so request code 2 comes
   * back to that activity's onActivityResult and not to the fragment's.
   */
  public static void startBindMobile(Fragment fragment, boolean isFromLogin) {
    Intent intent = new Intent(fragment.getActivity(), BindMobileActivity.class);
    intent.putExtra("isFromLogin", isFromLogin);
    fragment.getActivity().startActivityForResult(intent, 2);
  }

  @Override protected int getLayoutRes() {
    return R.layout.activity_bind_mobile;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    boolean isFromLogin = getIntent().getBooleanExtra("isFromLogin", false);
    // On recreation the fragment manager restores the existing fragment, so adding another here
    // would stack a second copy.
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction()
          .add(R.id.container, BindMobileFragment.newInstance(isFromLogin))
          .commit();
    }
  }
}
