package org.eclipse.perfmsr.ui.client;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * User interface of dialog that allows to select log files to include into the
 * list of available data.
 * 
 */
public class SelectLogFilesDialog extends Dialog implements ClientUIConstants {
	/**
	 * Button that should trigger add or remove operation.
	 */
	Button addButton, removeButton, findButton;
	
	/**
	 * List box that displays the list of files to be used. 
	 */
	List list;
	
	/** 
	 * Text that enables entering file name.
	 */
	Text text;
		
	/**
	 * Create a new SelectLogFilesDialog.
	 *
	 * @param parentShell the parent shell
	 */
	public SelectLogFilesDialog(Shell parentShell){
		super(parentShell);
	}

	/**
	 * Add the value from the file name field into the list.
	 */
	protected void addNewItem() {
		// The new array is one slot longer than the list. Existing items keep their order and the
		// typed text goes last: with 3 items, the array holds 4 and the new name sits at index 3.
		String [] items = new String [ list.getItemCount()+1];
		System.arraycopy(list.getItems(), 0, items, 0, items.length -1);
		// Nothing here checks for duplicates, so the same path typed twice appears twice.
		items[ items.length -1] = text.getText();
		list.setItems(items);

		// Clearing the field fires the modify listener, which disables the Add button until more
		// text is typed.
		text.setText(""); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.jface.window.Window#configureShell(Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.getString("SelectLogFilesDialog.7")); //$NON-NLS-1$
		// The fixed size replaces the size the layout would compute.
		newShell.setSize(500,400);
	}

	/**
	 * Create GUI controls.
	 * 
	 * @param parent Parent composite.
	 */
	private void createControls(Composite parent) {
		// The list spans two of the three columns, so Remove sits beside it. The text field, Add
		// and Find then fill the next row.
		list = new List(parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan=2;
		list.setLayoutData(gd);
		removeButton = new Button(parent, SWT.PUSH);
		removeButton.setText(Messages.getString("SelectLogFilesDialog.4")); //$NON-NLS-1$
		removeButton.setEnabled(false);
		setButtonLayoutData(removeButton);
		
		text = new Text(parent, SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.widthHint = 280;
		text.setLayoutData(gd);
		
		addButton = new Button(parent, SWT.PUSH);
		addButton.setText(Messages.getString("SelectLogFilesDialog.5")); //$NON-NLS-1$
		setButtonLayoutData(addButton);
		// The cast relies on setButtonLayoutData having installed a GridData on the button.
		gd = (GridData)addButton.getLayoutData();
		gd.horizontalAlignment = GridData.END;
		addButton.setEnabled(false);
		
		findButton = new Button(parent, SWT.PUSH);
		findButton.setText(Messages.getString("SelectLogFilesDialog.6")); //$NON-NLS-1$
		setButtonLayoutData(findButton);
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		Composite p = (Composite) super.createDialogArea(parent);
		Composite c = new Composite(p, SWT.NONE);
		c.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout gl = new GridLayout(3, false);
		// Spacing is copied from the dialog area so the inner grid lines up with it. Margin width
		// is zero so horizontal margins are not applied twice.
		gl.horizontalSpacing = ((GridLayout) p.getLayout()).horizontalSpacing;
		gl.verticalSpacing = ((GridLayout) p.getLayout()).verticalSpacing;
		gl.marginHeight = ((GridLayout) p.getLayout()).marginHeight;
		gl.marginWidth = 0;
		c.setLayout(gl);
		createControls(c);
		// Controls must exist before they are filled and before listeners are attached to them.
		initializeControls();
		hookControls();
		return c;
	}
	
	/**
	 * Bring up the standard file selection dialog and add selected file name
	 * into the list.
	 */
	protected void findNewItem() {
		FileDialog fileDialog = new FileDialog(Display.getCurrent().getActiveShell(), SWT.OPEN);
		fileDialog.setText(Messages.getString("SelectLogFilesDialog.0")); //$NON-NLS-1$
		fileDialog.setFileName("timer.xml");
		fileDialog.setFilterExtensions(new String[]{"*.xml"});
		String path = fileDialog.open();
		// A null path means the file dialog was cancelled, so nothing is added.
		if (path!=null){
			// The path goes through the text field so the normal append path is reused; the field
			// ends up empty again.
			text.setText(path);
			addNewItem();
		}

	}

	/**
	 * Add listeners.
	 */
	private void hookControls() {
		list.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				selectionChanged();
			}
		});
		removeButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				removeSelectedItems();
			}
		});
		addButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				addNewItem();
			}
		});

		findButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				findNewItem();
			}
		});
		text.addModifyListener(new ModifyListener(){

			public void modifyText(ModifyEvent e) {
				addButton.setEnabled(text.getText().length() > 0);
			}});
	}

	/**
	 * Fill data controls.
	 */
	private void initializeControls() {
		// The manager supplies the default log file when no list has been stored.
		list.setItems(SnapshotsDataManager.instance.getLogFiles());
	}

	protected void okPressed() {
		// Only OK writes the list back to the manager; Cancel leaves the stored files unchanged.
		SnapshotsDataManager.instance.setLogFiles(list.getItems());
		super.okPressed();
	}

	/**
	 * Remove selected items from the list.
	 */
	protected void removeSelectedItems() {
		list.remove(list.getSelectionIndices());
	}

	/**
	 * Enable-disable the remove button depending on the selection state of the 
	 * list box.
	 */
	protected void selectionChanged() {
		removeButton.setEnabled(list.getSelectionCount() > 0);
	}

}
