/*
 * Builds step groups of elapsed-time results, one run per value, and checks StepComparison's
 * means, sample deviations, delta, percentage and t-value; the t-value is -1 with no second group
 * or no spread.
 */
package org.eclipse.perfmsr.ui.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StepComparisonTest {
	/**
	 * Only this index gets values in group(), so HEAP comparisons find none.
	 */
	private static final int ELAPSED = 8;
	private static final int HEAP = 7;

	/**
	 * A group of step 1 from one run per result, as the view groups the runs of a run group.
	 */
	private static StepGroup group(long... results) {
		RunGroup runGroup = null;
		Step[] steps = new Step[results.length];
		for (int i = 0; i < results.length; i++) {
			Run run = new Run("2004-06-01 10:0" + i, new Variations(""));
			steps[i] = new Step(run, "1");
			steps[i].getValues().setDatum(ELAPSED, results[i], true);
			run.addStep(steps[i]);
			if (runGroup == null) {
				runGroup = new RunGroup(run);
			} else {
				runGroup.addRun(run);
			}
		}
		// The first child is taken as the group of step 1, the one step each run holds.
		return (StepGroup) runGroup.getChildren()[0];
	}

	@Test
	void significantDifference() {
		StepComparison sc = new StepComparison(group(100, 110, 120), group(130, 140, 150), ELAPSED);

		// Means 110 and 140; deviation 10 from squares summing to 200 over 2; 30/110 gives 27
		// percent.
		assertEquals(110, sc.getTest1Value());
		assertEquals(140, sc.getTest2Value());
		assertEquals(3, sc.getTest1Count());
		assertEquals(3, sc.getTest2Count());
		assertEquals(10.0, sc.getTest1StdDev(), 1e-9);
		assertEquals(10.0, sc.getTest2StdDev(), 1e-9);
		assertEquals(30, sc.getDelta());
		assertEquals(27, sc.getDeltaPercentage());
		// 30 / (10 * sqrt(2/3)), past 2.776 for 4 degrees of freedom
		assertEquals(3.674, sc.getTValue(), 1e-3);
		assertTrue(sc.isSignificant());
		assertTrue(sc.isTime());
		assertTrue(sc.hasValues());
	}

	@Test
	void differenceWithinTheSpreadIsNotSignificant() {
		StepComparison sc = new StepComparison(group(100, 140), group(110, 150), ELAPSED);

		assertEquals(10, sc.getDelta());
		// Each group's deviation is 20*sqrt(2), about 28.28, so 10 / 28.28 gives 0.354.
		assertEquals(0.354, sc.getTValue(), 1e-3);
		assertFalse(sc.isSignificant());
	}

	@Test
	void noTValueWithoutASecondGroupOrWithoutSpread() {
		StepComparison single = new StepComparison(group(100, 110), null, ELAPSED);
		assertFalse(single.hasMultipleSteps());
		assertEquals(0, single.getDelta());
		assertEquals(-1, single.getTValue());
		assertFalse(single.isSignificant());

		StepComparison flat = new StepComparison(group(100, 100), group(120, 120), ELAPSED);
		assertEquals(-1, flat.getTValue());
		// 20 over mean 100 gives 20 percent, though no t-value exists.
		assertEquals(20, flat.getDeltaPercentage());

		assertFalse(new StepComparison(group(100), group(120), HEAP).hasValues());
	}
}
