/*
 * Extends the shared event fields with a map of distinct attributes and a list of metric items,
 * stored by reference as given to the setters.
 */
package pt.sapo.socialbus.common.kpi.data;

import java.util.List;
import java.util.Map;

/**
 * Event carrying distinct attributes and a list of metric items.
 */
public class MetricBundle extends Event {
	private Map<String, String> distinctAttributes;
	private List<MetricItem> metrics;

	public Map<String, String> getDistinctAttributes() {
		return distinctAttributes;
	}

	public void setDistinctAttributes(Map<String, String> distinctAttributes) {
		this.distinctAttributes = distinctAttributes;
	}

	public List<MetricItem> getMetrics() {
		return metrics;
	}

	public void setMetrics(List<MetricItem> metrics) {
		this.metrics = metrics;
	}
}
