// STAND-IN for the WebEngage SDK's analytics: keeps the events and screens in memory.
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each tracked event and screen name in memory, in call order, and sends none of them; the
 * getters return copies.
 */
public final class Analytics {
    /** One tracked event: its name and attributes. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> attributes;

        Event(String name, Map<String, ?> attributes) {
            this.name = name;
            this.attributes = attributes == null ? Collections.emptyMap() : new LinkedHashMap<>(attributes);
        }
    }

    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private final List<String> screens = Collections.synchronizedList(new ArrayList<>());

    Analytics() {
    }

    public void track(String eventName) {
        events.add(new Event(eventName, null));
    }

    public void track(String eventName, Map<String, ?> attributes) {
        events.add(new Event(eventName, attributes));
    }

    public void screenNavigated(String screenName) {
        screens.add(screenName);
    }

    public List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public List<String> getScreens() {
        return new ArrayList<>(screens);
    }
}
