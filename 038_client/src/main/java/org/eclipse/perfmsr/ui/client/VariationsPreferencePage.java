/*
 * Shows variation descriptors in an editable three-column table (index, label, significant) on a
 * workbench preference page. Edits are made on a working array of local copies, filled from
 * VariationDescriptor.contents() and written back through VariationDescriptor.store only when OK
 * is pressed. Add, remove and import change only that array; the content provider returns it, so
 * each change is followed by a viewer refresh. The cell modifier, label provider and sorter all
 * read and write the same local copies, and clicking a column header sets the sort property the
 * sorter reads on each comparison.
 */
package org.eclipse.perfmsr.ui.client;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * VariationsPreferencePage handles the configuration of variation descriptors.
 * 
 */
public class VariationsPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage, ClientUIConstants {

	/**
	 * Editable copy of a variation descriptor.
	 */
	private class LocalVariationDescriptor {
		/**
		 * The fields start as index 0, an empty label and significant, unless copied from a
		 * VariationDescriptor by the other constructor.
		 */
		private boolean isSignificant;
		private String label;
		private int index;

		/**
		 * Constructor.
		 */
		public LocalVariationDescriptor() {
			this.index = 0;
			this.label = "";
			this.isSignificant = true;
		}

		/**
		 * Constructor.
		 * 
		 * @param vd
		 */
		public LocalVariationDescriptor(VariationDescriptor vd) {
			// Only index, label and significant flag are copied, so edits to this copy do not
			// touch the model object until performOk builds new descriptors.
			setIndex(vd.getIndex());
			setLabel(vd.getLabel());
			setIsSignificant(vd.isSignificant());
		}

		/**
		 * 
		 * @return the index
		 */
		public int getIndex() {
			return index;
		}

		/**
		 * 
		 * @return the label
		 */
		public String getLabel() {
			return label;
		}

		/**
		 * 
		 * @return the significant flag
		 */
		public boolean isSignificant() {
			return isSignificant;
		}

		/**
		 * 
		 * @param i
		 *            the index.
		 */
		public void setIndex(int i) {
			this.index = i;
		}

		/**
		 * 
		 * @param b
		 *            the significant flag.
		 */
		public void setIsSignificant(boolean b) {
			this.isSignificant = b;
		}

		/**
		 * 
		 * @param l
		 *            the label.
		 */
		public void setLabel(String l) {
			this.label = l;
		}
	}

	/**
	 * TableCellModifier
	 */
	private final class TableCellModifier implements ICellModifier {

		/**
		 * Default constructor.
		 */
		TableCellModifier() {
		}

		/**
		 * @see org.eclipse.jface.viewers.ICellModifier#canModify(java.lang.Object,
		 *      java.lang.String)
		 */
		public boolean canModify(Object element, String property) {
			// Every column is editable for every row.
			return true;
		}

		/**
		 * @see org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object,
		 *      java.lang.String)
		 */
		public Object getValue(Object element, String property) {
			LocalVariationDescriptor vd = (LocalVariationDescriptor) element;

			// The returned value must match the editor in that column: a String for the two text
			// editors and an Integer item index for the combo box.
			if (property.equals(COLUMN_PROPERTY_INDEX)) {
				return Integer.toString(vd.getIndex());
			} else if (property.equals(COLUMN_PROPERTY_LABEL)) {
				return vd.getLabel();
			} else if (property.equals(COLUMN_PROPERTY_SIGNIFICANT)) {
				// Combo item 0 means significant and item 1 means not significant; modify reads it
				// back the same way, so the order of the two combo strings in
				// initializeTableCellEditors must stay in step with this.
				return new Integer(vd.isSignificant() ? 0 : 1);
			} else {
				// Only reached for a property outside COLUMN_PROPERTIES.
				return "*error*"; //$NON-NLS-1$
			}

		}

		/**
		 * @see org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object,
		 *      java.lang.String, java.lang.Object)
		 */
		public void modify(Object element, String property, Object value) {
			// Unlike getValue, the viewer passes the table Item here, so the descriptor is taken
			// from its data.
			LocalVariationDescriptor vd = (LocalVariationDescriptor) ((Item) element)
					.getData();

			if (property.equals(COLUMN_PROPERTY_INDEX)) {
				try {
					// A non-numeric entry such as "abc" throws, and the early return skips both
					// the set and the viewer update, so the cell goes back to the old index.
					vd.setIndex(Integer.parseInt((String) value));
				} catch (NumberFormatException e) {
					return;
				}
			} else if (property.equals(COLUMN_PROPERTY_LABEL)) {
				vd.setLabel((String) value);
			} else if (property.equals(COLUMN_PROPERTY_SIGNIFICANT)) {
				vd.setIsSignificant(((Integer) value).intValue() == 0);
			}

			// Passing the changed property lets the viewer ask the sorter's isSorterProperty
			// whether the row must be moved as well as relabelled.
			tableViewer.update(vd, new String[] { property });
		}
	}

	/**
	 * TableContentProvider
	 */
	private final class TableContentProvider implements IStructuredContentProvider {
		/**
		 * Default constructor
		 */
		TableContentProvider() {
		}

		/**
		 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
		 */

		public void dispose() {
		}

		/**
		 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
		 */
		public Object[] getElements(Object inputElement) {
			// The input object is ignored; the current working array is always returned, so
			// replacing that array and calling refresh is enough to show new rows.
			return localVariationDescriptors;
		}

		/**
		 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
		 *      java.lang.Object, java.lang.Object)
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	/**
	 * TableLabelProvider
	 */
	private final class TableLabelProvider implements ITableLabelProvider {
		/**
		 * Default constructor
		 */
		TableLabelProvider() {
		}

		/**
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
		 */
		public void addListener(ILabelProviderListener listener) {
		}

		/**
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
		 */
		public void dispose() {
		}

		/**
		 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object,
		 *      int)
		 */
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		/**
		 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object,
		 *      int)
		 */
		public String getColumnText(Object element, int columnIndex) {
			// Column positions 0, 1 and 2 follow the order the columns are created in
			// createTableColumns.
			LocalVariationDescriptor vd = (LocalVariationDescriptor) element;

			if (columnIndex == 0) {
				return Integer.toString(vd.getIndex());
			} else if (columnIndex == 1) {
				return vd.getLabel();
			} else if (columnIndex == 2) {
				// The significant column shows one of two localized strings instead of the
				// boolean.
				return (vd.isSignificant() ? Messages
						.getString("VariationsPreferencePage.18") : Messages //$NON-NLS-1$
						.getString("VariationsPreferencePage.19")); //$NON-NLS-1$
			} else {
				return "*error*"; //$NON-NLS-1$
			}
		}

		/**
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object,
		 *      java.lang.String)
		 */
		public boolean isLabelProperty(Object element, String property) {
			// Any property change on an element is treated as needing a label update.
			return (true);
		}

		/**
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse.jface.viewers.ILabelProviderListener)
		 */
		public void removeListener(ILabelProviderListener listener) {
		}
	}

	/**
	 * TableViewerSorter
	 */
	private static final class TableViewerSorter extends ViewerSorter {
		/**
		 * The sorter holds the page so it reads the page's current sortByProperty on each
		 * comparison instead of keeping its own copy.
		 */
		final VariationsPreferencePage page;

		/**
		 * Default constructor
		 * 
		 * @param page
		 */
		TableViewerSorter(VariationsPreferencePage page) {
			super();

			this.page = page;
		}

		/**
		 * @see org.eclipse.jface.viewers.ViewerSorter#compare (org.eclipse.jface.viewers.Viewer, java.lang.Object,
		 *      java.lang.Object)
		 */
		public int compare(Viewer viewer, Object e1, Object e2) {
			LocalVariationDescriptor lvd1 = (LocalVariationDescriptor) e1;
			LocalVariationDescriptor lvd2 = (LocalVariationDescriptor) e2;

			// With no column clicked yet, rows are ordered by ascending index.
			if (this.page.sortByProperty == null) {
				return lvd1.getIndex() - lvd2.getIndex();
			} else if (this.page.sortByProperty.equals(COLUMN_PROPERTY_LABEL)) {
				// Label order ignores case, so "alpha" and "Beta" sort as alpha, Beta.
				return lvd1.getLabel().compareToIgnoreCase(lvd2.getLabel());
			} else if (this.page.sortByProperty.equals(COLUMN_PROPERTY_SIGNIFICANT)) {
				// Significant rows come first; rows with the same flag fall back to index order,
				// e.g. (5, sig), (2, not), (1, sig) sorts to 1, 5, 2.
				if (lvd1.isSignificant() == lvd2.isSignificant()) {
					return lvd1.getIndex() - lvd2.getIndex();
				} else if (lvd1.isSignificant) {
					return -1;
				} else {
					return 1;
				}
			} else {
				// Reached when the index column was clicked, giving the same order as no sort
				// property.
				return lvd1.getIndex() - lvd2.getIndex();
			}
		}

		/**
		 * @see org.eclipse.jface.viewers.ViewerSorter#isSorterProperty (java.lang.Object, java.lang.String)
		 */
		public boolean isSorterProperty(Object element, String property) {
			// A change to a row's index re-sorts only while the default index order is active;
			// otherwise only changes to the clicked column's property do.
			if (this.page.sortByProperty == null && property.equals(COLUMN_PROPERTY_INDEX)) {
				return true;
			} else if (this.page.sortByProperty != null && property.equals(this.page.sortByProperty)) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * These keys are the viewer column properties, the cell modifier's switch values and the sort
	 * keys at once.
	 */
	private static final String COLUMN_PROPERTY_INDEX = "index"; //$NON-NLS-1$
	private static final String COLUMN_PROPERTY_LABEL = "label"; //$NON-NLS-1$
	private static final String COLUMN_PROPERTY_SIGNIFICANT = "sig"; //$NON-NLS-1$

	/**
	 * The order must match the column creation order and the cell editor array, since sort pairs
	 * column i with entry i and editors are assigned by position.
	 */
	private static final String[] COLUMN_PROPERTIES = {
			COLUMN_PROPERTY_INDEX, COLUMN_PROPERTY_LABEL,
			COLUMN_PROPERTY_SIGNIFICANT
	};

	private Button addButton;
	private Button importButton;
	/**
	 * The working copy edited by the page; the model is replaced from it only in performOk and
	 * reloaded from the model in refreshFromModel.
	 */
	private LocalVariationDescriptor localVariationDescriptors[];
	Button removeButton;
	/**
	 * Null means index order; set by sort when a column header is clicked.
	 */
	private String sortByProperty;
	Table table;
	TableViewer tableViewer;

	/**
	 * Handler for "add" button.
	 */
	protected void addNewElement() {
		int n = this.localVariationDescriptors.length;
		// The array is grown by one rather than changed in place, since the content provider hands
		// the array itself to the viewer.
		LocalVariationDescriptor[] lvd = new LocalVariationDescriptor[n + 1];
		System.arraycopy(this.localVariationDescriptors, 0, lvd, 0, n);
		lvd[n] = new LocalVariationDescriptor();

		this.localVariationDescriptors = lvd;
		this.tableViewer.refresh();
		// The sorter decides where the new row appears; with index order a fresh row with index 0
		// lands near the top, and reveal scrolls it into view.
		this.tableViewer.reveal(lvd[n]);
	}

	/**
	 * Create UI buttons
	 * 
	 * @param parent
	 */
	protected void createButtons(Composite parent) {
		this.addButton = new Button(parent, SWT.PUSH);
		this.addButton.setText(Messages.getString("VariationsPreferencePage.5")); //$NON-NLS-1$
		this.addButton.setEnabled(true);
		setButtonLayoutData(this.addButton);

		this.removeButton = new Button(parent, SWT.PUSH);
		this.removeButton.setText(Messages.getString("VariationsPreferencePage.6")); //$NON-NLS-1$
		// Starts disabled because nothing is selected; the table selection listener in
		// hookListeners turns it on.
		this.removeButton.setEnabled(false);
		setButtonLayoutData(this.removeButton);

		// empty label as spacer before the import button
		new Label(parent, SWT.CENTER);
		this.importButton = new Button(parent, SWT.PUSH);
		this.importButton.setText(Messages.getString("VariationsPreferencePage.7")); //$NON-NLS-1$
		this.importButton.setEnabled(true);
		setButtonLayoutData(this.importButton);
	}

	/**
	 * Create content controls in parent.
	 * 
	 * @param parent
	 */
	protected void createContentControls(Composite parent) {
		// The table must exist before its columns and viewer, and the viewer before editors and
		// providers are attached to it.
		createTable(parent);
		createTableColumns(this.table);
		createTableViewer(this.table);

		initializeTableCellEditors(this.tableViewer);
		initializeTableViewerProviders(this.tableViewer);

		// The buttons sit in their own one-column grid so they stack vertically in the third
		// column of the outer layout.
		Composite buttonColumn = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout(1, true);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		buttonColumn.setLayout(gl);

		createButtons(buttonColumn);
	}

	/**
	 * Handles creating the contents of the perference pane.
	 * 
	 * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createContents(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Three columns: the table spans two (see createTable) and the button column takes the
		// third.
		GridLayout gl = new GridLayout(3, false);
		c.setLayout(gl);

		createContentControls(c);

		hookListeners();

		// Runs last because it calls setInput on the viewer built by createContentControls.
		refreshFromModel();

		return c;
	}

	/**
	 * Create the table UI.
	 * 
	 * @param parent
	 * @return a reference to the newly created table.
	 */
	protected Table createTable(Composite parent) {
		GridData gd = new GridData(GridData.FILL_BOTH);
		// Spanning two of the parent's three columns leaves the last one for the button column.
		gd.horizontalSpan = 2;

		gd.heightHint = 300;

		// MULTI allows several rows to be removed at once; FULL_SELECTION highlights the whole
		// row.
		this.table = new Table(parent, SWT.V_SCROLL
				| SWT.FULL_SELECTION | SWT.MULTI
				| SWT.BORDER);
		this.table.setLayoutData(gd);

		return this.table;
	}

	/**
	 * Create the table cell modifier implementation.
	 * 
	 * @return a reference to a table cell modifier implementation.
	 */
	protected TableCellModifier createTableCellModifier() {
		return new TableCellModifier();
	}

	/**
	 * Create the table columns.
	 * 
	 * @param tbl
	 */
	protected void createTableColumns(Table tbl) {
		tbl.setHeaderVisible(true);

		TableColumn varIndex = new TableColumn(tbl, SWT.RIGHT);
		TableColumn varLabel = new TableColumn(tbl, SWT.LEFT);
		TableColumn varIsSignificant = new TableColumn(tbl, SWT.CENTER);

		varIndex.setText(Messages.getString("VariationsPreferencePage.8")); //$NON-NLS-1$
		varIndex.setWidth(40);
		varLabel.setText(Messages.getString("VariationsPreferencePage.9")); //$NON-NLS-1$
		varLabel.setWidth(200);
		varIsSignificant.setText(Messages.getString("VariationsPreferencePage.10")); //$NON-NLS-1$
		varIsSignificant.setWidth(80);

		// Each header click passes its column's property to sort, which records it and re-sorts.
		varIndex.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				sort(
						tableViewer,
						COLUMN_PROPERTY_INDEX);
			}
		});

		varLabel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				sort(
						tableViewer,
						COLUMN_PROPERTY_LABEL);
			}
		});

		varIsSignificant.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				sort(
						tableViewer,
						COLUMN_PROPERTY_SIGNIFICANT);
			}
		});
	}

	/**
	 * Create the table content provider
	 * 
	 * @return a reference to an instance of a table content provider.
	 */
	protected TableContentProvider createTableContentProvider() {
		return new TableContentProvider();
	}

	/**
	 * Create the table label provider.
	 * 
	 * @return a reference to an instance of a table label provider.
	 */
	protected TableLabelProvider createTableLabelProvider() {
		return new TableLabelProvider();
	}

	/**
	 * Create the table viewer.
	 * 
	 * @param table
	 * @return a reference to an instance of a table viewer.
	 */
	protected TableViewer createTableViewer(Table table) {
		this.tableViewer = new TableViewer(table);
		return this.tableViewer;
	}

	/**
	 * Create a table view sorter.
	 * 
	 * @return a new table viewer sorter.
	 */
	protected TableViewerSorter createTableViewSorter() {
		return new TableViewerSorter(this);
	}

	/**
	 * Hook-up selection listeners on UI controls
	 */
	protected void hookListeners() {
		this.addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addNewElement();
			}
		});

		this.removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				removeSelectedElements();
			}
		});

		this.importButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				importElements();
			}
		});

		this.table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The remove button is usable only while at least one row is selected.
				removeButton.setEnabled(table.getSelectionCount() > 0);
			}
		});
	}

	/**
	 * Handler for the import elements button to import variation
	 * descriptors from a file; imported entries replace those with the same index.
	 */
	protected void importElements() {
		// The dialog suggests a default file name and filters to text or CSV files; a null path
		// means the user cancelled and nothing changes.
		FileDialog fileDialog = new FileDialog(Display.getCurrent().getActiveShell(), SWT.OPEN);
		fileDialog.setText(Messages.getString("VariationsPreferencePage.12")); //$NON-NLS-1$
		fileDialog.setFileName("variations.txt"); //$NON-NLS-1$
		String[] extensions = new String[] {
		        "*.txt", "*.csv"
		};
		fileDialog.setFilterExtensions(extensions);
		String path = fileDialog.open();
		if (path != null) {
			try {
				// A TreeMap keyed by index gives a result sorted by ascending index, and a later
				// put with the same index replaces the earlier entry.
				Map map = new TreeMap();
				for (int i = 0; i < this.localVariationDescriptors.length; i++) {
					// Current rows go in first so imported rows override them; for local indexes
					// {1, 3} and file indexes {3, 5} the result is 1, the file's 3, then 5.
					map.put(new Integer(this.localVariationDescriptors[i].getIndex()), this.localVariationDescriptors[i]);
				}
				FileInputStream is = new FileInputStream(path);
				// If loading fails, the working array has not been replaced yet, so the table
				// keeps its previous rows and only the error dialog is shown.
				VariationDescriptor[] vds = VariationDescriptor.load(is);
				for (int i = 0; i < vds.length; i++) {
					map.put(new Integer(vds[i].getIndex()), new LocalVariationDescriptor(vds[i]));
				}
				// Rows sharing an index collapse to one entry here, so the array can end up
				// shorter than the number of rows plus imported entries.
				this.localVariationDescriptors = new LocalVariationDescriptor[map.values().size()];
				map.values().toArray(this.localVariationDescriptors);
				this.tableViewer.refresh();
			} catch (FileNotFoundException e) {
		           MessageDialog.openError(null, fileDialog.getText(), e.getLocalizedMessage());
			} catch (CoreException e) {
		           MessageDialog.openError(null, fileDialog.getText(), e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Called to initialize a preference page.
	 * 
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		// The page offers only OK and Cancel, so changes are applied by performOk alone.
		noDefaultAndApplyButton();
	}

	/**
	 * Initialize the table cell editors.
	 * 
	 * @param tv
	 */
	protected void initializeTableCellEditors(TableViewer tv) {
		tv.setColumnProperties(COLUMN_PROPERTIES);

		CellEditor[] ce = new CellEditor[COLUMN_PROPERTIES.length];
		// Editors are matched to columns by position: text for index and label, a two-item combo
		// for the significant flag.
		ce[0] = new TextCellEditor(tv.getTable());
		ce[1] = new TextCellEditor(tv.getTable());
		ce[2] = new ComboBoxCellEditor(tv.getTable(), new String[] {
				Messages.getString("VariationsPreferencePage.3"), Messages.getString("VariationsPreferencePage.4")
		});

		tv.setCellEditors(ce);
	}

	/**
	 * Initialize the table viewer providers.
	 * 
	 * @param tv
	 */
	protected void initializeTableViewerProviders(TableViewer tv) {
		tv.setLabelProvider(createTableLabelProvider());
		tv.setContentProvider(createTableContentProvider());
		tv.setCellModifier(createTableCellModifier());
		// The sorter starts with no sort property, giving index order.
		tv.setSorter(createTableViewSorter());
	}

	/**
	 * Callback for the cancel button.
	 * 
	 * @see org.eclipse.jface.preference.IPreferencePage#performCancel()
	 */
	public boolean performCancel() {
		// Discards any unsaved edits by rebuilding the working array from the model.
		refreshFromModel();
		return true;
	}

	/**
	 * Callback for the ok button.
	 * 
	 * @see org.eclipse.jface.preference.IPreferencePage#performOk()
	 */
	public boolean performOk() {
		// Fresh descriptors are built from the working copies in their current array order and
		// handed to store in one call.
		VariationDescriptor vds[] = new VariationDescriptor[this.localVariationDescriptors.length];
		for (int i = 0; i < vds.length; i++) {
			vds[i] = new VariationDescriptor(
					this.localVariationDescriptors[i].getIndex(),
					this.localVariationDescriptors[i].getLabel(),
					this.localVariationDescriptors[i].isSignificant());
		}
		VariationDescriptor.store(vds);
		return true;
	}

	/**
	 * Refresh the UI from the model.
	 */
	protected void refreshFromModel() {
		int i = 0;

		// The working array is sized from the model's entry count and filled in the order its
		// values() iteration returns.
		int n = VariationDescriptor.contents().size();

		this.localVariationDescriptors = new LocalVariationDescriptor[n];

		for (Iterator iter = VariationDescriptor.contents().values()
				.iterator(); iter.hasNext();) {
			this.localVariationDescriptors[i++] = new LocalVariationDescriptor(
					(VariationDescriptor) iter.next());
		}

		// setInput is needed on first use; refresh then redraws from the new array the content
		// provider returns.
		this.tableViewer.setInput(this.localVariationDescriptors);
		this.tableViewer.refresh();
	}

	/**
	 * Remove the selected elements.
	 */
	protected void removeSelectedElements() {
		IStructuredSelection selection = (IStructuredSelection) tableViewer
				.getSelection();
		int j = 0;
		// n is the number of entries left once the selected rows are taken out; the descriptors
		// that are not in the selection are kept, whatever order the rows are shown in.
		int n = this.localVariationDescriptors.length - table.getSelectionCount();
		LocalVariationDescriptor[] lvd = new LocalVariationDescriptor[n];
		for (int i = 0; i < this.localVariationDescriptors.length; i++) {
			// Rows are matched by object identity against the viewer selection, which holds the
			// same local copies the content provider returned.
			if (!selection.toList().contains(this.localVariationDescriptors[i])) {
				lvd[j++] = this.localVariationDescriptors[i];
			}
		}

		this.localVariationDescriptors = lvd;
		this.tableViewer.refresh();
	}

	/**
	 * Handles sorting the columns.
	 */
	protected void sort(TableViewer tableViewer, String property) {
		// Recorded first so the sorter sees the new property when the viewer is refreshed below.
		this.sortByProperty = property;
		TableColumn[] tcs = tableViewer.getTable().getColumns();
		String[] tcp = (String[]) tableViewer.getColumnProperties();

		for (int i = 0; i < tcs.length; i++) {
			TableColumn column = tcs[i];
			String h = column.getText();
			// Any '*' marker left from an earlier sort is stripped from every header before the
			// new one is marked.
			if (h.charAt(h.length() - 1) == '*') {
				h = h.substring(0, h.length() - 1);
			}
			// The clicked column gets a trailing '*', except the index column, since index order
			// counts as the unmarked default.
			if (tcp[i].equals(property) && !property.equals(COLUMN_PROPERTY_INDEX)) {
				h = h.concat("*"); //$NON-NLS-1$
			}
			column.setText(h);
		}
		// Re-sorts the rows without asking the label provider to redo their labels.
		tableViewer.refresh(false);
	}
}
