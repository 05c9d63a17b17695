package org.eclipse.perfmsr.ui.client;

/**
 * StepComparison is the elements display in the Report's table
 * of "Becnhmarks vs. Benchmarks" measurement comparisons, providing
 * data values to fill cells in the table. 
 */
public class StepComparison extends Element {
	private StepGroup sg1;
	private StepGroup sg2;
	private int what;
	private long value1;
	private double stdDev1;
	private int count1;
	private long value2;	
	private double stdDev2;
	private int count2;
	private long delta;
	private int deltaPercentage;
	private String label;
	private Helper.TValue tvalue;
	private boolean hasMultipleSteps = true;
	private double mean1 = 0.0;
	private double mean2 = 0.0;
		
	/**
 	 * Default constructor, constructs a StepComparison
	 * with the given data.
	 *
	 * @param	sg1			A StepGroup
 	 * @param	sg2			A StepGroup
	 * @param	what	    A measure
	 */ 	 	
	public StepComparison(StepGroup sg1, StepGroup sg2, int what) {
		this.sg1 = sg1;
		// A null second group makes this compare the first group with itself, so delta is 0 and no
		// T value is computed.
		if (sg2 == null) {
			hasMultipleSteps = false;
			this.sg2 = sg1;
		} else {
			this.sg2 = sg2;
		}
		
		this.what = what;
		
		recalculateStatistics();
	} 	
	
	/**
	 * Returns the delta between the The first StepGroup's value
	 * and that of the second StepGroup.
	 *
	 * @return	The delta in the measurement's overall, aggregated value
	 */
	public long getDelta() {
		return delta;	
	}
	
	/**
	 * Returns the percentage difference in value between the first
	 * StepGroup's value and that of the second StepGroup.
	 *
	 * @return	The percentage difference
	 */	
	public int getDeltaPercentage() {
		return deltaPercentage;	
	}
	
	/**
	 * Returns the label of the measurement represented in this
	 * StepComparison.
	 *
	 * @return	The measurement's label
	 */	 	
	public String getLabel() {
		if (label == null) {
			// Valid measures run from 1 to DISPLAY_WHAT_COUNT; anything else is labelled "*error*
			// " plus the number, e.g. "*error* 0". The label is computed once and cached.
			if((what < 1) || (what > ValuesDescriptor.DISPLAY_WHAT_COUNT)) {
				label = new StringBuffer("*error* ").append(what).toString();
			} else {
				label = ValuesDescriptor.DISPLAY_WHAT_NAMES[what];
			}
		}
		return label;
	}	
	
	/**
	 * Returns the number of Steps in the first StepGroup
	 * represented in this StepComparison.
	 *
	 * @return	The number of Steps in the first StepGroup
	 */	 	
	public int getTest1Count() {
		return count1;
	}
	
	/**
	 * Returns the standard deviation of instances of the measurement
	 * represented in the first StepGroup represented in this
	 * StepComparison.
	 *
	 * @return	The standard deviation of the values in the measurement
	 */	 	
	public double getTest1StdDev() {
		return stdDev1;
	}
		
	/**
	 * Returns the aggregated value of the measurement
	 * represented in the first StepGroup represented in this
	 * StepComparison.
	 *
	 * @return	The aggregated value in the measurement
	 */	 	
	public long getTest1Value() {
		return value1;
	}
	
	/**
	 * Returns the number of Steps in the second StepGroup
	 * represented in this StepComparison.
	 *
	 * @return	The number of Steps in the second StepGroup
	 */	 	
	public int getTest2Count() {
		return count2;
	}
		
	/**
	 * Returns the standard deviation of instances of the measurement
	 * represented in the second StepGroup represented in this
	 * StepComparison.
	 *
	 * @return	The standard deviation of the values in the measurement
	 */	 	
	public double getTest2StdDev() {
		return stdDev2;
	}
	
	/**
	 * Returns the aggregated value of the measurement
	 * represented in the second StepGroup represented in this
	 * StepComparison.
	 *
	 * @return	The aggregated value in the measurement
	 */	 	
	public long getTest2Value() {
		return value2;
	}
	
	/**
	 * Returns the the T value of two measurements
	 *
	 * @return	The T value as a double
	 */	 	
	public double getTValue() {
		return tvalue.TValue;
	}
	
	/**
	 * Returns true if the comparison contains multiple steps
	 *
	 * @return	true if comparison contains multiple steps
	 */	 	
	public boolean hasMultipleSteps(){
		return hasMultipleSteps;
	}
	
	/**
	 * Returns true if the comparison has values for both test
	 *
	 * @return	true if has value
	 */	 	
	public boolean hasValues(){
		if(sg1.getValues().hasWhat(what)
				&& sg2.getValues().hasWhat(what))
			return true;
		else
			return false;
	}
	
	/**
	 * Returns the truth value of whether two values where significantly different
	 *
	 * @return	the truth value of whether two values where significantly different
	 */	 	
	public boolean isSignificant(){
		return tvalue.significant;
	}
	
	/**
	 * Returns true if the Datum in question is specified in units of time.
	 *
	 * @return	true if the Datum is a time measurement, false otherwise
	 */	
	public boolean isTime() {
		return sg1.getValues().getDatum(what).isTime();
	}
	
	/**
	 * Runs once, from the constructor: mean1 and mean2 are summed into fields that start at 0.0
	 * and are not cleared here.
	 */
	private void recalculateStatistics() {
		value1 = sg1.getValues().getDatum(what).result;
		value2 = sg2.getValues().getDatum(what).result;		
		delta = value2 - value1;
		// A first value of zero gives 0 percent rather than dividing by zero, whatever the second
		// value is.
		if (value1 == 0) {
			deltaPercentage = 0;
		} else {
			// delta * 100 is done in long before the cast, and the division truncates toward zero:
			// 200 vs 250 gives delta 50 and 25 percent; 300 vs 250 gives -16.
			deltaPercentage = (int) ((delta * 100) / value1);
		}
		count1 = sg1.getSteps().length;
		count2 = sg2.getSteps().length;
		
		long[] results1 = new long[count1];
		for(int i=0;i<count1; i++)
		{
			results1[i] = sg1.getSteps()[i].getValues().getDatum(what).result;
			mean1+=results1[i];
		}	
		// The deviation is taken over the per-step results, not the group's aggregated value; an
		// empty group leaves its mean at 0.
		stdDev1 = Helper.calculateStdDev(results1);
		if (count1 == 0) { mean1 = 0; } else { 	mean1/=count1; }
		
		long[] results2 = new long[count2];
		for(int i=0;i<count2; i++)
		{
			results2[i] = sg2.getSteps()[i].getValues().getDatum(what).result;
			mean2+=results2[i];
		}
		
		stdDev2 = Helper.calculateStdDev(results2);
		if (count2 == 0) { mean2 = 0; } else { 	mean2/=count2; }
		
		// Only a real pair of groups gets a T value; otherwise EMPTY is used, so getTValue and
		// isSignificant still have an object to read.
		if(hasMultipleSteps()){
			tvalue = Helper.calculateTValue(mean1, count1, stdDev1, 
					mean2, count2, stdDev2);
		}else{
			tvalue = Helper.TValue.EMPTY;
		}
	}	 
}
