/*
 * Collects a domain, a timestamp, a cycle, attributes and metric items through chained calls, then
 * assembles either a metric bundle or a KPI event from them. The add methods reject null names or
 * values via Preconditions, and a repeated name replaces the earlier value. Building does not
 * clear the builder, so a later build sees everything added so far.
 */
package pt.sapo.socialbus.common.kpi;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pt.sapo.socialbus.common.kpi.data.Event;
import pt.sapo.socialbus.common.kpi.data.EventType;
import pt.sapo.socialbus.common.kpi.data.KpiEvent;
import pt.sapo.socialbus.common.kpi.data.MetricBundle;
import pt.sapo.socialbus.common.kpi.data.MetricItem;

public class EventBuilder {
	/**
	 * Written as the version of every event built here.
	 */
	private static final int CURRENT_EVENT_VERSION = 1;
	
	private String domain;
	private Long timestamp;
	private Long cycle;
	private Map<String, String> stringAttributes = Maps.newHashMap();
	private Map<String, String> distinctAttributes = Maps.newHashMap();
	private Map<String, List<String>> listAttributes = Maps.newHashMap();
	/**
	 * Unlike the attribute maps, items keep insertion order and duplicates are all kept.
	 */
	private List<MetricItem> metricItems = new ArrayList<>();
	private Map<String, Double> numericAttributes = Maps.newHashMap();
	
	public EventBuilder addStringAttribute(String name, String value) {
		Preconditions.checkNotNull(name, "Property name cannot be null.");
		Preconditions.checkNotNull(value, "Property value cannot be null.");
		stringAttributes.put(name, value);
		return this;
	}
	
	public EventBuilder addDistinctAttributes(String name, String value) {
		Preconditions.checkNotNull(name, "Property name cannot be null.");
		Preconditions.checkNotNull(value, "Property value cannot be null.");
		distinctAttributes.put(name, value);
		return this;
	}
	
	public EventBuilder addListAttributes(String name, List<String> values) {
		Preconditions.checkNotNull(name, "Property name cannot be null.");
		Preconditions.checkNotNull(values, "Property values cannot be null.");
		// An empty list fails with IllegalStateException, not NullPointerException like the checks
		// above.
		Preconditions.checkState(values.size() > 0, "Property values cannot be empty.");
		listAttributes.put(name, values);
		return this;
	}
	
	public EventBuilder addMetricItem(MetricItem item) {
		Preconditions.checkNotNull(item, "Metric item cannot be null.");
		metricItems.add(item);
		return this;
	}
	
	/**
	 * Unchecked, so a null domain reaches the built event as null.
	 */
	public EventBuilder setDomain(String domain) {
		this.domain = domain;
		return this;
	}

	/**
	 * Null is accepted and means the clock is read at build time instead.
	 */
	public EventBuilder setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
		return this;
	}
	
	public EventBuilder addNumericAttribute (String attributeName, Double value) {
		Preconditions.checkNotNull(attributeName, "Property attributeName cannot be null");
		Preconditions.checkNotNull(value, "Property value cannot be null");
		numericAttributes.put(attributeName, value);
		return this;
	}

	public EventBuilder setCycle(Long cycle) {
		Preconditions.checkNotNull(cycle, "Property cycle cannot be null.");
		this.cycle = cycle;
		return this;
	}
	
	/**
	 * Milliseconds since the Unix epoch, read separately by each build call.
	 */
	private Long currentTimestamp() {
		return System.currentTimeMillis();
	}
	
	public void reset() {
		throw new UnsupportedOperationException();
		
	}

	public Event buildMetricBundleEvent() {
		MetricBundle metricBundle = new MetricBundle();
		
		
		metricBundle.setType(EventType.metric);
		// With no timestamp set, two builds get two possibly different clock readings; with 1000L
		// set, both get 1000.
		metricBundle.setTimestamp(this.timestamp != null ? this.timestamp : this.currentTimestamp());
		metricBundle.setDomain(domain);
		metricBundle.setVersion(CURRENT_EVENT_VERSION);

		
		// Numeric attributes and the cycle are not carried by this event type.
		metricBundle.setStringAttributes(stringAttributes);
		metricBundle.setDistinctAttributes(distinctAttributes);
		metricBundle.setListAttributes(listAttributes);
		metricBundle.setMetrics(metricItems);
		
		return metricBundle;
	}
	
	public Event buildKpiEvent() {
		KpiEvent kpiEvent = new KpiEvent();
		
		kpiEvent.setType(EventType.kpi);
		kpiEvent.setTimestamp(this.timestamp != null ? this.timestamp : this.currentTimestamp());
		kpiEvent.setDomain(domain);
		kpiEvent.setVersion(CURRENT_EVENT_VERSION);
		
		// Only set when present, so an unset cycle leaves whatever the new KpiEvent already holds.
		if (this.cycle != null) {
			kpiEvent.setCycle(cycle);
		}
		
		// Distinct attributes and metric items are not carried by this event type.
		kpiEvent.setStringAttributes(stringAttributes);
		kpiEvent.setListAttributes(listAttributes);
		kpiEvent.setNumericAttributes(numericAttributes);
		
		return kpiEvent;
	}	
	
	public Event buildAlertEvent() {
		throw new UnsupportedOperationException();
	}
	public Event buildMetricEvent() {
		throw new UnsupportedOperationException();
	}
}
