package org.eclipse.perfmsr.ui.client;

/**
 * A node of the runs tree: the roots, runs and run groups, steps and step groups, and the rows
 * of the step comparison table.
 */
public abstract class Element {
	private Element parent;

	/**
	 * Returns the children of this element; none by default.
	 */
	public Element[] getChildren() {
		return new Element[0];
	}

	/**
	 * Returns the text of this element in the column of the value "what"; empty by default.
	 */
	public String getColumnText(int what) {
		return ""; //$NON-NLS-1$
	}

	public abstract String getLabel();

	public Element getParent() {
		return parent;
	}

	public boolean hasChildren() {
		return getChildren().length > 0;
	}

	public void setParent(Element parent) {
		this.parent = parent;
	}
}
