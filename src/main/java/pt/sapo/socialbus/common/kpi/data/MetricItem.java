package pt.sapo.socialbus.common.kpi.data;

/**
 * One named metric value of a given metric type.
 */
public class MetricItem {
	/**
	 * Fields are final; equals is not overridden, so items compare by identity.
	 */
	private final MetricType type;
	private final String name;
	private final Double value;

	public MetricItem(MetricType type, String name, Double value) {
		this.type = type;
		this.name = name;
		this.value = value;
	}

	public MetricType getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public Double getValue() {
		return value;
	}
}
