/*
 * Extends the shared event fields with a cycle and a map of numeric attributes, both unset until
 * their setters run.
 */
package pt.sapo.socialbus.common.kpi.data;

import java.util.Map;

/**
 * Event carrying a cycle and numeric attributes.
 */
public class KpiEvent extends Event {
	/**
	 * Stays null unless set.
	 */
	private Long cycle;
	private Map<String, Double> numericAttributes;

	public Long getCycle() {
		return cycle;
	}

	public void setCycle(Long cycle) {
		this.cycle = cycle;
	}

	public Map<String, Double> getNumericAttributes() {
		return numericAttributes;
	}

	public void setNumericAttributes(Map<String, Double> numericAttributes) {
		this.numericAttributes = numericAttributes;
	}
}
