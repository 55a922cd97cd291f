package pt.sapo.socialbus.common.kpi.data;

/**
 * Base of alert events.
 */
public class AlertEvent extends Event {
}
