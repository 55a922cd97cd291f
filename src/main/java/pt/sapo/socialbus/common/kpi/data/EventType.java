/*
 * Kinds of event: metric bundles, alarms and KPI events.
 */
package pt.sapo.socialbus.common.kpi.data;

public enum EventType {
	metric,
	alarm,
	kpi
}
