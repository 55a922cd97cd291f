/*
 * How a metric value is measured: counter, absolute or gauge.
 */
package pt.sapo.socialbus.common.kpi.data;

public enum MetricType {
	counter,
	absolute,
	gauge
}
