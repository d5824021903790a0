// Stand-in for the MVVM framework's RxSubscriptions: keeps bus subscriptions until they are removed.
package me.goldze.mvvmhabit.bus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxSubscriptions {
    private static final CompositeSubscription SUBSCRIPTIONS = new CompositeSubscription();

    public static void add(Subscription subscription) {
        if (subscription != null) {
            SUBSCRIPTIONS.add(subscription);
        }
    }

    /** Unsubscribes it. */
    public static void remove(Subscription subscription) {
        if (subscription != null) {
            SUBSCRIPTIONS.remove(subscription);
        }
    }
}
