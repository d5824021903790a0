// Stand-in for the MVVM framework's RxUtils: lifecycle binding and the io -> main thread switch.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtils {

    /** Ends the stream with the screen; the context is an RxLifecycle activity. */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(Context context) {
        return ((LifecycleProvider<?>) context).bindToLifecycle();
    }

    public static <T> Observable.Transformer<T, T> schedulersTransformer() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
