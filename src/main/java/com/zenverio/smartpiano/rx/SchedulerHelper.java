package com.zenverio.smartpiano.rx;

/**
 * io for the work, Android main thread for the result.
 */
public class SchedulerHelper {

  public static <T> RxSchedulers.IoMainTransformer<T> ioMain() {
    return RxSchedulers.applySchedulers();
  }
}
