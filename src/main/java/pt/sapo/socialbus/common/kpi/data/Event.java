/*
 * Holds the fields shared by alert, KPI and metric-bundle events as a mutable bean: a type,
 * timestamp, domain, version and two attribute maps, each read and written through plain getters
 * and setters.
 */
package pt.sapo.socialbus.common.kpi.data;

import java.util.List;
import java.util.Map;

/**
 * Common base of every event that EventBuilder builds.
 */
public class Event {
	private EventType type;
	private Long timestamp;
	private String domain;
	private Integer version;
	private Map<String, String> stringAttributes;
	private Map<String, List<String>> listAttributes;

	public EventType getType() {
		return type;
	}

	public void setType(EventType type) {
		this.type = type;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public Map<String, String> getStringAttributes() {
		return stringAttributes;
	}

	/**
	 * The setters keep the map reference passed in, so changes a caller makes to that map
	 * afterwards show through the getter.
	 */
	public void setStringAttributes(Map<String, String> stringAttributes) {
		this.stringAttributes = stringAttributes;
	}

	public Map<String, List<String>> getListAttributes() {
		return listAttributes;
	}

	public void setListAttributes(Map<String, List<String>> listAttributes) {
		this.listAttributes = listAttributes;
	}
}
