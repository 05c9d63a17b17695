package org.eclipse.perfmsr.ui.client;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * StepGroup is a Step composed of a group of Steps that are
 * reported together as a group.
 * A StepGroup is composed of one or more Steps having the same identifier.
 */
public class StepGroup extends Step {
	Values values;
	Step[] steps;
	
	/**
	 * Returns an array of StepGroup instances for the given array
	 * of Steps.
	 *
	 * @param	runGroup		a runGroup
	 * @param	steps			an array of steps
	 *
	 * @return	an array of StepGroup instances
	 */	 	
	public static StepGroup[] createGroups(RunGroup runGroup, Step[] steps) {
		// Keyed by Integer, so groups come out in numeric id order ("9" before "10"). Steps
		// sharing an id keep their input order. A non-numeric id throws NumberFormatException.
		Map map = new TreeMap();
		for (int i = 0; i < steps.length; i++) {
			String id = steps[i].getId();
			Integer idKey =
				new Integer(Integer.parseInt(id));
			List list = (List) map.get(idKey);
			if (list == null) {
				list = new ArrayList();
			}
			list.add(steps[i]);
			map.put(idKey, list);
		}
		// There is one group per distinct id; an empty input gives an empty array.
		StepGroup[] sg = new StepGroup[map.keySet().size()];
		Set entrySet = map.entrySet();
		int j = 0;
		Iterator iter = entrySet.iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			Step[] groupedSteps = (Step[]) (
				(List) entry.getValue()).toArray(
				new Step[((List) entry.getValue()).size()]);
			sg[j++] = new StepGroup(runGroup, groupedSteps);
		}
		return sg;
	}

	/**
	 * Constructs a newly-created StepGroup from the given
	 * RunGroup and array of Steps.
	 *
	 * @param	runGroup		a RunGroup
	 * @param	steps			a Step[]
	 */	 					
	public StepGroup(RunGroup runGroup, Step[] steps) {
		// steps must hold at least one element; the group takes the id of the first step.
		super(runGroup, steps[0].getId());
		setParent(runGroup);
		this.steps = new Step[steps.length];
		for (int i = 0; i < steps.length; i++) {
			// Each step is copied via copyTo and the copy is reparented to this group; the input
			// steps keep their own parent.
			Step step = new Step(runGroup, steps[i].getId());
			steps[i].copyTo(step);
			step.setParent(this);
			this.steps[i] = step;
		}
	}

	/**
	 * Returns an array of Elements consisting of the Steps in the
	 * StepGroup.
	 *
	 * @return	an array of Steps
	 */	 		
	public Element[] getChildren() {
		return getSteps();		
	}

	/**
	 * Returns the label for the StepGroup.
	 *
	 * @return	the StepGroup's label
	 */	 	
	public String getLabel() {
		// The count-bearing label is used only when more than one step was grouped.
		if (getChildren().length > 1) {
			return MessageFormat.format(
				Messages.getString("StepGroup.0"), //$NON-NLS-1$
				new Object[] {
					((Step) getChildren()[0]).getLabel(),
					new Integer(getSteps().length) });
		} else {
			return super.getLabel();
		}
	}

	/**
	 * Returns the Steps associated with the StepGroup.
	 *
	 * @return	an array of Steps
	 */	 	
	public Step[] getSteps() {
		return steps;
	}

	/**
	 * Returns the Values associated with the grouping of Steps in the StepGroup.
	 *
	 * @return	the Values associated with the grouping
	 */	 	
	public Values getValues() {
		// Built lazily on first call from the current steps and then cached; setSteps afterwards
		// does not rebuild it.
		if (values == null) {
			Values[] valuesArray = new Values[steps.length];
			for (int i = 0; i < valuesArray.length; i++) {
				valuesArray[i] = steps[i].getValues();
			}
			values =
				new Values(this, (Run) getParent(), valuesArray);
		}
		return values;
	}

	/**
	 * Returns true if the grouping of Steps in the StepGroup
	 * contains multiple Steps.
	 *
	 * @return	true if the Step grouping has multiple steps, false otherwise
	 */	 	
	public boolean hasChildren() {
		if (getChildren().length > 1) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Sets the array of steps
	 *
	 * @param	steps			an array of Steps
	 */
	public void setSteps(Step[] steps){
		this.steps = steps;
	}
}
