/*
 * Hands out a transformer that runs a reactive chain's work on the io scheduler and delivers its
 * results on the Android main thread. IoMainTransformer implements the Observable, Single and
 * Completable transformer interfaces. The one object from applySchedulers can therefore go to
 * compose on any of the three, and the matching apply overload is chosen by type.
 */
package com.zenverio.smartpiano.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes on the io scheduler and observes on the Android main thread, for whichever stream
 * type the transformer is composed onto.
 */
public class RxSchedulers {

  /**
   * Each call makes a new instance, and its type parameter is inferred from the chain it is
   * composed onto.
   */
  public static <T> IoMainTransformer<T> applySchedulers() {
    return new IoMainTransformer<>();
  }

  public static class IoMainTransformer<T> implements ObservableTransformer<T, T>,
      SingleTransformer<T, T>, CompletableTransformer {

    @Override public ObservableSource<T> apply(Observable<T> upstream) {
      // subscribeOn sets where the upstream work starts, while observeOn moves only what follows
      // it, so items, errors and completion reach subscribers on the main thread.
      return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override public SingleSource<T> apply(Single<T> upstream) {
      return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override public CompletableSource apply(Completable upstream) {
      return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
  }
}
