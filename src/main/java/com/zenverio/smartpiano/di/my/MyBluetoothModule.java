/*
 * Static factories: each call builds a new Bluetooth presenter or adapter, with no arguments and
 * no shared instance kept.
 */
package com.zenverio.smartpiano.di.my;

import com.zenverio.smartpiano.mvp.my.bluetooth.MyBluetoothPresenter;
import com.zenverio.smartpiano.ui.mine.bluetooth.MyBluetoothAdapter;

public class MyBluetoothModule {
  public static MyBluetoothPresenter provideMyBluetoothPresenter() {
    return new MyBluetoothPresenter();
  }

  public static MyBluetoothAdapter provideMyBluetoothAdapter() {
    return new MyBluetoothAdapter();
  }
}
