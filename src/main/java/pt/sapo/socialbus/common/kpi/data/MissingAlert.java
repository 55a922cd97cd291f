/*
 * Alert event that also records when something was last seen.
 */
package pt.sapo.socialbus.common.kpi.data;

public class MissingAlert extends AlertEvent {
	private Long lastSeen;

	public Long getLastSeen() {
		return lastSeen;
	}

	public void setLastSeen(Long lastSeen) {
		this.lastSeen = lastSeen;
	}
}
