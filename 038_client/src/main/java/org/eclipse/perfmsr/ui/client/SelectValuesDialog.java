package org.eclipse.perfmsr.ui.client;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

/**
 * User interface of dialog that allows to reorder and 
 * mark valueable data that has to be visible from the 
 * set of all known data.
 * 
 */

public class SelectValuesDialog extends Dialog {
	private Button showButton, hideButton, upButton, downButton;
	
	/**
	 * Not static, so getElements reads the dialog's current items field, including the array that
	 * defaultPressed puts in its place.
	 */
	private final class ListContentProvider implements
			IStructuredContentProvider {
		ListContentProvider(){}
		

		/** Return contents of the list box. */
		
		public Object[] getElements(Object inputElement) {
			return items;
		}

		/** Do nothing. */
		
		public void dispose() {
		}

		/** Do nothing. */
		
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	/**
	 * This label provider gives some visual indication which items are visible and
	 * which are not.
	 */
	private final static class ListLabelProvider extends LabelProvider {
		final SelectValuesDialog dialog;
		ListLabelProvider (SelectValuesDialog dialog){
			this.dialog = dialog;
		}

		/**
		 * Returns the display text taking in account visibility of items.
		 * @param element Element to be rendered
		 * @return Text for the element (never <code>null</code>)
		 */
		public String getText(Object element) {
			ValuesDescriptor vd = (ValuesDescriptor) element;
			if(vd.isVisible()){
				// Visible items are shown with a leading "*", so a label X appears as "*X".
				return new StringBuffer("*") //$NON-NLS-1$
					.append(vd.getLabel())
					.toString();
			}
				return vd.getLabel();
		}
	}
	/**
	 * Value of this field is visible on the list box.
	 */
	private List list;
	
	/**
	 * Title of this dialog.
	 */
	private String title;

	/**
	 * Items in the list box.
	 */
	private ValuesDescriptor [] items;
	private ListViewer listViewer;

	/**
	 * Create a new SelectValuesDialog.
	 *
	 * @param parentShell the parent shell
	 */
	protected SelectValuesDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * @param parentShell
	 */
	public SelectValuesDialog(Shell parentShell, String title, ValuesDescriptor[] vds) {
		super(parentShell);
		// Copies, so that Show and Hide change the descriptors in use only when OK stores them.
		this.items = new ValuesDescriptor[vds.length];
		for (int i = 0; i < vds.length; i++) {
			items[i] = new ValuesDescriptor(vds[i].getIndex(), vds[i].getLabel(), vds[i].isVisible());
		}
		this.title = title;
	}

	protected void buttonPressed(int buttonId) {
		// CLIENT_ID is the extra button added in createButtonsForButtonBar. It reloads the
		// defaults and leaves the dialog open.
		if (buttonId==IDialogConstants.CLIENT_ID) {
			defaultPressed();
		} else {
			super.buttonPressed(buttonId);
		}
	}

	protected void cancelPressed() {
		super.cancelPressed();
		// Cancel clears items, so result() returns null afterwards; callers must read null as no
		// change.
		items = null;
	}

	/**
	 * Change visibility on selected items to the specified value.
	 * @param b
	 */
	protected void changeVisibility(boolean b) {
		Object [] sel = ((IStructuredSelection)listViewer.getSelection()).toArray();
		// Redraw is suspended while each selected element is refreshed, so the list repaints once
		// at the end.
		listViewer.getControl().setRedraw(false);
		for (int i = 0; i < sel.length; i++) {
			ValuesDescriptor vd = (ValuesDescriptor)sel[i];
				vd.setVisible(b);
				listViewer.refresh(vd);
		}
		listViewer.getControl().setRedraw(true);
		updateEnablement();
	}

	/**
	 * @see org.eclipse.jface.window.Window#configureShell(Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
		newShell.setSize(500,400);
	}
	
	/**
	 * @see Dialog#createButtonsForButtonBar(Composite)
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// false: this button is not the default button.
		createButton(
				parent,
				IDialogConstants.CLIENT_ID,
				Messages.getString("SelectValuesDialog.5"), //$NON-NLS-1$
				false);
	}

	/**
	 * Create GUI controls.
	 * 
	 * @param parent Parent composite.
	 */
	private void createControls(Composite parent) {
		list = new List(parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		list.setLayoutData(new GridData(GridData.FILL_BOTH));

		listViewer = new ListViewer(list);
		listViewer.setContentProvider(new ListContentProvider());
		listViewer.setLabelProvider(new ListLabelProvider(this));

		// This composite fills the second column, to the right of the list; its one-column grid
		// stacks the buttons vertically.
		Composite c = new Composite(parent, SWT.NONE);
		
		GridLayout gl = new GridLayout(1, false);
		gl.horizontalSpacing = ((GridLayout) parent.getLayout()).horizontalSpacing;
		gl.verticalSpacing = ((GridLayout) parent.getLayout()).verticalSpacing;
		gl.marginHeight = ((GridLayout) parent.getLayout()).marginHeight;
		gl.marginWidth = 0;

		c.setLayout(gl);

		showButton = new Button(c, SWT.PUSH);
		showButton.setText(Messages.getString("SelectValuesDialog.1")); //$NON-NLS-1$
		showButton.setEnabled(false);
		setButtonLayoutData(showButton);

		hideButton = new Button(c, SWT.PUSH);
		hideButton.setText(Messages.getString("SelectValuesDialog.2")); //$NON-NLS-1$
		hideButton.setEnabled(false);
		setButtonLayoutData(hideButton);

		upButton = new Button(c, SWT.PUSH);
		upButton.setText(Messages.getString("SelectValuesDialog.3")); //$NON-NLS-1$
		upButton.setEnabled(false);
		setButtonLayoutData(upButton);

		downButton = new Button(c, SWT.PUSH);
		downButton.setText(Messages.getString("SelectValuesDialog.4")); //$NON-NLS-1$
		downButton.setEnabled(false);
		setButtonLayoutData(downButton);
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		Composite p = (Composite) super.createDialogArea(parent);
		Composite c = new Composite(p, SWT.NONE);
		c.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout gl = new GridLayout(2, false);
		gl.horizontalSpacing = ((GridLayout) p.getLayout()).horizontalSpacing;
		gl.verticalSpacing = ((GridLayout) p.getLayout()).verticalSpacing;
		gl.marginHeight = ((GridLayout) p.getLayout()).marginHeight;
		gl.marginWidth = 0;
		c.setLayout(gl);
		createControls(c);
		initializeControls();
		hookControls();
		return c;
	}
	
	/**
	 * Load the set of fields marked as default ones.
	 */
	private void defaultPressed() {
		ArrayList l=ValuesDescriptor.defaultContents();
		// The whole array is replaced, so any reordering and visibility changes made earlier are
		// lost.
		items = (ValuesDescriptor []) l.toArray(new ValuesDescriptor[l.size()]);
		listViewer.refresh();
		updateEnablement();
	}

	/**
	 * Add listeners.
	 */
	private void hookControls() {
		list.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				updateEnablement();
			}
		});
		upButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				moveSelection(-1);
			}
		});
		downButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				moveSelection(+1);
			}
		});
		hideButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				changeVisibility(false);
			}
		});
		showButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				changeVisibility(true);
			}
		});
	}

	/**
	 * Set the initial values of GUI controls.
	 */
	private void initializeControls() {
		listViewer.setInput(items);
	}

	/**
	 * Move selected items up (-1) or down (1) in the list.
	 * 
	 * @param direction Direction: -1 - up, 1 - down.
	 */
	final void moveSelection(int direction) {
		// The selected descriptors are captured before swapping so the same objects can be
		// reselected after they move.
		Object [] vds = ((IStructuredSelection)listViewer.getSelection()).toArray();
		int [] sel = list.getSelectionIndices();
		for (int k = 0; k < sel.length; k++) {
			// when moving down, handle the lowest items first
			int i = direction > 0 ? sel.length - 1 - k : k;
			// Example, moving rows 2 and 3 down: row 3 swaps with 4 first, then row 2 swaps with
			// 3, keeping the block together.
			int j = sel[i];
			// j + direction stays in range only because updateEnablement disables Up when row 0 is
			// selected and Down when the last row is.
			ValuesDescriptor vd = items[j + direction];
			items[j + direction] = items[j];
			items[j] = vd;
		}
		listViewer.refresh();
		listViewer.setSelection(new StructuredSelection(vds));
		updateEnablement();
	}

	/**
	 * Get reordered and marked list of items.
	 * 
	 * @return An array
	 */
	public ValuesDescriptor [] result() {
		// This is null after Cancel.
		return items;
	}

	/**
	 * Enable the buttons depending on state of list selection.
	 */
	final void updateEnablement() {
		// Show and Hide start off and are enabled per selected item, so a mixed selection enables
		// both.
		hideButton.setEnabled(false);
		showButton.setEnabled(false);
		int [] sel = list.getSelectionIndices();
		if(sel.length == 0){
				upButton.setEnabled(false);
				downButton.setEnabled(false);
		} else {
			upButton.setEnabled(true);
			downButton.setEnabled(true);
			for (int i = 0; i < sel.length; i++) {
				if(items[sel[i]].isVisible()){
					hideButton.setEnabled(true);
				} else {
					showButton.setEnabled(true);
				}
				// One selected item at an edge disables that direction for the whole selection.
				if(sel[i]==0)	upButton.setEnabled(false);
				if(sel[i]==items.length-1)	downButton.setEnabled(false);
			}
		}
	}
}
