/*
 * Checks the builder's output for metric bundles and KPI events, its refusal of nulls and empty
 * lists, its clock-time and no-cycle defaults, and that a missing alert can be used as an alert
 * event.
 */
package pt.sapo.socialbus.common.kpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import pt.sapo.socialbus.common.kpi.data.AlertEvent;
import pt.sapo.socialbus.common.kpi.data.Event;
import pt.sapo.socialbus.common.kpi.data.EventType;
import pt.sapo.socialbus.common.kpi.data.KpiEvent;
import pt.sapo.socialbus.common.kpi.data.MetricBundle;
import pt.sapo.socialbus.common.kpi.data.MetricItem;
import pt.sapo.socialbus.common.kpi.data.MetricType;
import pt.sapo.socialbus.common.kpi.data.MissingAlert;

public class EventBuilderTest {

	@Test
	public void buildsMetricBundle() {
		MetricItem item = new MetricItem(MetricType.counter, "requests", 3.0);
		// The cast fails with ClassCastException if the builder hands back a different event
		// subclass.
		MetricBundle bundle = (MetricBundle) new EventBuilder()
				.setDomain("web").setTimestamp(42L)
				.addStringAttribute("host", "a")
				.addDistinctAttributes("user", "u1")
				.addListAttributes("tags", Arrays.asList("x", "y"))
				.addMetricItem(item)
				.buildMetricBundleEvent();

		assertEquals(EventType.metric, bundle.getType());
		// Version is never set here, so the builder is expected to fill in 1 on its own.
		assertEquals(Integer.valueOf(1), bundle.getVersion());
		assertEquals("web", bundle.getDomain());
		assertEquals(Long.valueOf(42L), bundle.getTimestamp());
		assertEquals("a", bundle.getStringAttributes().get("host"));
		assertEquals("u1", bundle.getDistinctAttributes().get("user"));
		assertEquals(Arrays.asList("x", "y"), bundle.getListAttributes().get("tags"));
		// MetricItem does not override equals, so this passes only if the bundle holds the very
		// same item instance.
		assertEquals(Collections.singletonList(item), bundle.getMetrics());
	}

	@Test
	public void buildsKpiEvent() {
		KpiEvent kpi = (KpiEvent) new EventBuilder()
				.setCycle(60L).addNumericAttribute("ratio", 0.5).buildKpiEvent();

		assertEquals(EventType.kpi, kpi.getType());
		assertEquals(Integer.valueOf(1), kpi.getVersion());
		assertEquals(Long.valueOf(60L), kpi.getCycle());
		assertEquals(Double.valueOf(0.5), kpi.getNumericAttributes().get("ratio"));
	}

	@Test
	public void missingAlertIsAnAlertEvent() {
		MissingAlert alert = new MissingAlert();
		alert.setLastSeen(42L);
		// Assigning without a cast checks at compile time that MissingAlert is a subclass of
		// AlertEvent.
		AlertEvent event = alert;

		assertEquals(Long.valueOf(42L), ((MissingAlert) event).getLastSeen());
	}

	@Test
	public void refusesNullsAndEmptyLists() {
		EventBuilder builder = new EventBuilder();

		// Both the name and the value of each attribute kind must be non-null; each case is its
		// own lambda, so one failure does not hide the next.
		assertThrows(NullPointerException.class, () -> builder.addStringAttribute(null, "v"));
		assertThrows(NullPointerException.class, () -> builder.addStringAttribute("n", null));
		assertThrows(NullPointerException.class, () -> builder.addDistinctAttributes(null, "v"));
		assertThrows(NullPointerException.class, () -> builder.addDistinctAttributes("n", null));
		assertThrows(NullPointerException.class, () -> builder.addListAttributes(null, Arrays.asList("v")));
		assertThrows(NullPointerException.class, () -> builder.addListAttributes("n", null));
		// An empty list is refused with IllegalStateException, not NullPointerException, so the
		// two failures stay distinguishable.
		assertThrows(IllegalStateException.class, () -> builder.addListAttributes("n", Collections.emptyList()));
		assertThrows(NullPointerException.class, () -> builder.addMetricItem(null));
		assertThrows(NullPointerException.class, () -> builder.addNumericAttribute(null, 1.0));
		assertThrows(NullPointerException.class, () -> builder.addNumericAttribute("n", null));
		assertThrows(NullPointerException.class, () -> builder.setCycle(null));
	}

	@Test
	public void defaultsToClockTimeAndNoCycle() {
		long before = System.currentTimeMillis();
		EventBuilder builder = new EventBuilder();
		// One builder builds both events without a timestamp being set, so each is expected to
		// take the clock time, bounded by before and after.
		Event bundle = builder.buildMetricBundleEvent();
		KpiEvent kpi = (KpiEvent) builder.buildKpiEvent();
		long after = System.currentTimeMillis();

		assertTrue(bundle.getTimestamp() >= before && bundle.getTimestamp() <= after);
		assertTrue(kpi.getTimestamp() >= before && kpi.getTimestamp() <= after);
		// With setCycle never called, the cycle stays null rather than defaulting to a number.
		assertNull(kpi.getCycle());
	}
}
