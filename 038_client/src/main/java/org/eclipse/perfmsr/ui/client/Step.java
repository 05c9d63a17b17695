package org.eclipse.perfmsr.ui.client;

import java.text.MessageFormat;

public class Step extends Element {
	private String id;
	private Values values;
	public Step(Run run, String id) {
		// The parent is set before Values is built, since Values receives both the run and this
		// step.
		setParent(run);			// add hierarchy
		this.id = id;
		values = new Values(run,this);
	}
	/**
	 * Copy data from this step into another step.
	 *
	 * @param step The step to receive the data.
	 */
	public void copyTo(Step step) {
		// Only the id and values contents are copied; the target keeps its own parent and Values
		// object.
		step.setId(getId());
		getValues().copyTo(step.getValues());
	}
	/**
	 * Get data from this element represented as a text string.
	 *
	 * @param what The kind of value to render.
	 * @return Data from this element.
	 */
	
	public String getColumnText(int what) {
		return getValues().getColumnText(what);
	}
	/**
	 * Get contents of the id property.
	 * @return Contents of the id property.
	 */
	public String getId() {
		return id;
	}
	
	/**
	 * This method provides label of this step in pretty form suitable for client presentation.
	 * 
	 * @return String describing this step.
	 */
	public String getLabel(){
		StepDescriptor sd = StepDescriptor.get(id);
		if(sd!=null){
			return sd.getLabel();
		}
		// Ids without a descriptor get a generic label with the id inserted into the message.
		return MessageFormat.format(Messages.getString("Step.getLabel"),new Object[]{id}); //$NON-NLS-1$
	}
	/**
	 * Get contents of the values property.
	 * @return Contents of the values property.
	 */
	public Values getValues() {
		return values;
	}
	/**
	 * Check if the bit "what" is set in the values property of this Step object.
	 * @param what Index of the interesting bit
	 * @return true if the given bit is set or false otherwise.
	 */
	public boolean hasWhat(int what) {
		return getValues().hasWhat(what);
	}
	/**
	 * Set value of the id property.
	 * 
	 * @param string Value for the id property.
	 */
	public void setId(String string) {
		id = string;
	}
	/**
	 * Set value of the values property.
	 * 
	 * @param values Value for the values property.
	 */
	public void setValues(Values values) {
		this.values = values;
	}
	/**
	 * Get a textual representation of this element.
	 * 
	 * @return A textual representation of this element, never null.
	 */
	public String toString(){
		StepDescriptor sd=StepDescriptor.get(id);
		if(sd!=null){
			// The values object appears in the text through its toString.
			return MessageFormat.format("Step #{0} ({1}) = {2}", id, sd.getLabel(), values); //$NON-NLS-1$
		}
		return MessageFormat.format("Step #{0} = {1}", id, values); //$NON-NLS-1$
	}
}
