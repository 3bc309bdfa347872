/*
 * Process-wide event bus built on one serialized RxJava PublishSubject. post wraps an int code and
 * a payload in an RxBusBaseMessage. toObservable subscribes a consumer to the messages whose code
 * matches and whose payload is an instance of the requested class. The Disposable it returns can
 * be passed to addSubscription, which groups disposables by the caller's class name so unSubscribe
 * can dispose them together. A subscriber must already be attached when something is posted,
 * because a PublishSubject replays nothing.
 */
package com.zaldelia.common.utils.rxbus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

public class RxBus {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile RxBus instance;
    // toSerialized() 保证线程安全
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();
    /**
     * Created on the first addSubscription call, and keyed by the class names of the objects
     * passed in.
     */
    private HashMap<String, CompositeDisposable> mSubscriptionMap;   // 管理RxBus订阅

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 发送事件
     *
     * @param code 事件编码
     */
    public void post(int code, Object obj) {
        // With no observers the event is dropped, not buffered, so anything posted before a
        // subscriber attaches is lost.
        if (mBus.hasObservers()) {
            mBus.onNext(new RxBusBaseMessage(code, obj));
        }
    }

    /**
     * 接收事件
     */
    public <T> Disposable toObservable(final int code, final Class<T> evenType, Consumer<T> consumer, Consumer<Throwable> errorConsumer) {
        // Every subscription sees every message and keeps it only when both the code and the
        // payload type match. For example, post(100, user) reaches toObservable(100, User.class,
        // ...) but not toObservable(100, String.class, ...). A null payload never passes
        // isInstance.
        return mBus.ofType(RxBusBaseMessage.class).
                filter(new Predicate<RxBusBaseMessage>() {
                    @Override
                    public boolean test(RxBusBaseMessage aRxBusBaseMessage) throws Exception {
                        boolean eventCode = aRxBusBaseMessage.getCode() == code;
                        boolean eventType = evenType.isInstance(aRxBusBaseMessage.getObject());
                        return eventCode && eventType;
                    }
                }).map(new Function<RxBusBaseMessage, Object>() {
                    @Override
                    public Object apply(RxBusBaseMessage aRxBusBaseMessage) throws Exception {
                        return aRxBusBaseMessage.getObject();
                    }
                }).cast(evenType).subscribe(consumer, errorConsumer);
    }

    public boolean hasSubscribers() {
        return mBus.hasObservers();
    }

    /**
     * 保存订阅后的disposable
     */
    public void addSubscription(Object o, Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (mSubscriptionMap == null) {
            mSubscriptionMap = new HashMap<>();
        }
        // The key is the class name, so all instances of one class share a single
        // CompositeDisposable, and unSubscribe from any one of them disposes the subscriptions of
        // all.
        String key = o.getClass().getName();
        if (mSubscriptionMap.get(key) != null) {
            mSubscriptionMap.get(key).add(disposable);
        } else {
            // 一次性容器,可以持有多个并提供 添加和移除。
            CompositeDisposable disposables = new CompositeDisposable();
            disposables.add(disposable);
            mSubscriptionMap.put(key, disposables);
        }
    }

    /**
     * 取消订阅
     */
    public void unSubscribe(Object o) {
        if (mSubscriptionMap == null) {
            return;
        }
        String key = o.getClass().getName();
        if (!mSubscriptionMap.containsKey(key)) {
            return;
        }
        if (mSubscriptionMap.get(key) != null) {
            mSubscriptionMap.get(key).dispose();
        }
        mSubscriptionMap.remove(key);
    }
}
