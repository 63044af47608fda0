package com.pelnonor.audio.rt.component.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Delivers CMessages between components, synchronously on the sender's thread: a message with a
 * component name goes to that component, a message of a type to every component listing the type.
 * publish hands results to the subscribers of a code (the app side).
 */
public class ComponentBus {

    public interface Subscriber {
        void onPublish(int code, Object data);
    }

    private static final List<BaseComponent> components = new CopyOnWriteArrayList<>();
    private static final Map<Integer, List<Subscriber>> subscribers = new ConcurrentHashMap<>();
    private static final Map<String, ComponentCallback> callbacks = new ConcurrentHashMap<>();
    private static final AtomicLong replyIds = new AtomicLong();

    /**
     * Adds the component and starts it.
     */
    public static void register(BaseComponent component) {
        components.add(component);
        component.onStart();
    }

    /**
     * Removes the component and destroys it.
     */
    public static void unregister(BaseComponent component) {
        if (components.remove(component)) {
            component.onDestroy();
        }
    }

    public static void reset() {
        for (BaseComponent component : components) {
            component.onReset();
        }
    }

    public static void subscribe(int code, Subscriber subscriber) {
        List<Subscriber> list = subscribers.get(code);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subscribers.put(code, list);
        }
        list.add(subscriber);
    }

    public static void unsubscribe(int code, Subscriber subscriber) {
        List<Subscriber> list = subscribers.get(code);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    public static CMessage createMessage(String componentName) {
        return new CMessage(componentName);
    }

    public static void send(CMessage message) {
        for (BaseComponent component : components) {
            if (component.getName().equals(message.getComponentName())) {
                component.deliver(message);
            }
        }
    }

    /**
     * A message of the given type, code = the type's value, carrying params.
     */
    public static void send(CMessage.MessageType type, Map<String, Object> params) {
        sendWithCallback(type, params, null);
    }

    /**
     * As send; callback gets the answer of the component that replies (see reply).
     */
    public static void sendWithCallback(CMessage.MessageType type, Map<String, Object> params,
                                        ComponentCallback callback) {
        CMessage message = new CMessage(null);
        message.setCode(type.getValue());
        message.putAllParams(params);
        if (callback != null) {
            String replyTo = String.valueOf(replyIds.incrementAndGet());
            callbacks.put(replyTo, callback);
            message.setReplyTo(replyTo);
        }
        for (BaseComponent component : components) {
            if (component.getMessageTypes().contains(type.getValue())) {
                component.deliver(message);
            }
        }
    }

    public static void reply(String replyTo, boolean success, String result) {
        ComponentCallback callback = replyTo == null ? null : callbacks.remove(replyTo);
        if (callback != null) {
            callback.onResult(success, result);
        }
    }

    public static void publish(int code, Object data) {
        List<Subscriber> list = subscribers.get(code);
        if (list != null) {
            for (Subscriber subscriber : list) {
                subscriber.onPublish(code, data);
            }
        }
    }
}
