package com.solnero.sensors.bean;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;
import java.util.HashMap;
import java.util.Vector;

/**
 * Context properties sent along with an event: each property carries a value and the events it
 * applies to.
 */
public class HdContextProperties implements Serializable {
	private final Map<ContextProperty, String> values = new EnumMap<>(ContextProperty.class);
	private final Map<ContextProperty, Vector<HdEvent>> events = new EnumMap<>(ContextProperty.class);

	/**
	 * Setting a property again replaces both its value and its event list. A null list makes it
	 * apply to no event.
	 */
	public void setProperty(ContextProperty property, Vector<HdEvent> events, String value) {
		this.values.put(property, value);
		this.events.put(property, events);
	}

	/** The properties that apply to event, by name. */
	public Map<String, String> forEvent(HdEvent event) {
		Map<String, String> result = new HashMap<>();
		for (Map.Entry<ContextProperty, String> entry : values.entrySet()) {
			// A property applies only when its list names this event.
			Vector<HdEvent> targets = events.get(entry.getKey());
			if (targets != null && targets.contains(event)) {
				result.put(entry.getKey().name(), entry.getValue());
			}
		}
		return result;
	}
}
