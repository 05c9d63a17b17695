/*
 * Preference page that shows scenario id/label pairs in a two-column table and lets the user edit,
 * add, remove, import and sort them before saving. It works on an array of editable
 * LocalScenarioDescriptor copies that refreshFromModel fills from the ScenarioDescriptor registry.
 * The content provider always hands the viewer that array, so each change replaces or mutates it
 * and then refreshes the viewer. Cell edits go through TableCellModifier, and ordering goes
 * through TableViewerSorter, driven by sortByProperty, which sort sets when a header is clicked.
 * OK converts the array back and calls ScenarioDescriptor.store; Cancel rebuilds the copies from
 * the registry.
 */
package org.eclipse.perfmsr.ui.client;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.CellEditor;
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

public class ScenariosPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage, ClientUIConstants {

	private static final String COLUMN_PROPERTY_ID = "id"; //$NON-NLS-1$

	private static final String COLUMN_PROPERTY_LABEL = "label"; //$NON-NLS-1$

	/**
	 * The order matches the table columns: index 0 is the id column and 1 the label column, as
	 * getColumnText and sort assume.
	 */
	private static final String[] COLUMN_PROPERTIES = new String[] {
			ScenariosPreferencePage.COLUMN_PROPERTY_ID,
			ScenariosPreferencePage.COLUMN_PROPERTY_LABEL };

	private Button addButton;

	private Button importButton;

	/**
	 * Working copy shown in the table; add, remove, import and refresh replace it wholesale rather
	 * than resizing it in place.
	 */
	private ScenariosPreferencePage.LocalScenarioDescriptor[] localScenarioDescriptors;

	Button removeButton;

	/**
	 * Null until a header is clicked; null and id both mean numeric id order, and label means
	 * case-insensitive label order.
	 */
	private String sortByProperty;

	Table table;

	TableViewer tableViewer;

	/**
	 * Editable copy of a descriptor that also caches the id as an int for numeric sorting.
	 */
	private class LocalScenarioDescriptor {
		private String id;

		/**
		 * Numeric value of id, or 0 when the id does not parse, so an id such as "abc" sorts
		 * together with "0".
		 */
		private int index;

		private String label;

		public LocalScenarioDescriptor() {
			// New rows start with id "0" and an empty label until edited.
			id = "0"; //$NON-NLS-1$
			label = ""; //$NON-NLS-1$
			index = 0;
		}

		/**
		 * Goes through setId so that index is derived from the copied id.
		 */
		public LocalScenarioDescriptor(ScenarioDescriptor sd) {
			setId(sd.getId());
			setLabel(sd.getLabel());
		}

		public String getId() {
			return id;
		}

		public int getIndex() {
			return index;
		}

		public String getLabel() {
			return label;
		}

		public void setId(String i) {
			id = i;
			try {
				index = Integer.parseInt(id);
			} catch (NumberFormatException e) {
				index = 0;
			}
		}

		public void setLabel(String string) {
			label = string;
		}
	}

	private final class TableCellModifier implements ICellModifier {
		TableCellModifier() {
			super();
		}

		public boolean canModify(Object element, String property) {
			return true;
		}

		public Object getValue(Object element, String property) {
			// Here the viewer passes the row's model object directly, unlike in modify.
			ScenariosPreferencePage.LocalScenarioDescriptor sd = (ScenariosPreferencePage.LocalScenarioDescriptor) element;
			if (property
					.equals(ScenariosPreferencePage.COLUMN_PROPERTY_ID))
				return sd.getId();
			// The values returned here seed the text cell editors, so they must be Strings.
			if (property
					.equals(ScenariosPreferencePage.COLUMN_PROPERTY_LABEL))
				return sd.getLabel();
			else
				return "*error*"; //$NON-NLS-1$
		}

		public void modify(Object element, String property, Object value) {
			// modify receives the SWT table item, so the model object is read from its data.
			ScenariosPreferencePage.LocalScenarioDescriptor sd = (ScenariosPreferencePage.LocalScenarioDescriptor) ((Item) element)
					.getData();
			if (property
					.equals(ScenariosPreferencePage.COLUMN_PROPERTY_ID))
				sd.setId((String) value);
			else if (property
					.equals(ScenariosPreferencePage.COLUMN_PROPERTY_LABEL))
				sd.setLabel((String) value);
			// Updating only the edited property lets the sorter decide, through isSorterProperty,
			// whether the row must move.
			tableViewer.update(sd, new String[] { property });
		}
	}

	private final class TableContentProvider implements
			IStructuredContentProvider {
		TableContentProvider() {
			super();
		}

		public void dispose() {
		}

		public Object[] getElements(Object inputElement) {
			// Ignores inputElement and returns the current field, so an array that has been
			// replaced is picked up on the next refresh.
			return localScenarioDescriptors;
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	private final class TableLabelProvider implements ITableLabelProvider {
		TableLabelProvider() {
			super();
		}

		public void addListener(ILabelProviderListener listener) {
		}

		public void dispose() {
		}

		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		public String getColumnText(Object element, int columnIndex) {
			ScenariosPreferencePage.LocalScenarioDescriptor sd = (ScenariosPreferencePage.LocalScenarioDescriptor) element;
			// Column 0 shows the id and column 1 the label, in the order of COLUMN_PROPERTIES.
			if (columnIndex == 0)
				return sd.getId();
			else if (columnIndex == 1)
				return sd.getLabel();
			else
				return "*error*"; //$NON-NLS-1$
		}

		public boolean isLabelProperty(Object element, String property) {
			return true;
		}

		public void removeListener(ILabelProviderListener listener) {
		}
	}

	private static final class TableViewerSorter extends ViewerSorter {
		/**
		 * The class is static, so the page is passed in and its current sortByProperty is read on
		 * each comparison.
		 */
		final ScenariosPreferencePage page;

		TableViewerSorter(ScenariosPreferencePage page) {
			this.page = page;
		}

		public int compare(Viewer viewer, Object e1, Object e2) {
			ScenariosPreferencePage.LocalScenarioDescriptor lsd1 = (ScenariosPreferencePage.LocalScenarioDescriptor) e1;
			ScenariosPreferencePage.LocalScenarioDescriptor lsd2 = (ScenariosPreferencePage.LocalScenarioDescriptor) e2;
			// Compares index numerically: ids "2" and "10" give 2 - 10 = -8, so "2" sorts first,
			// unlike the registry's string order.
			if (page.sortByProperty == null)
				return lsd1.getIndex() - lsd2.getIndex();
			else if (page.sortByProperty
					.equals(ScenariosPreferencePage.COLUMN_PROPERTY_LABEL))
				return lsd1.getLabel().compareToIgnoreCase(lsd2.getLabel());
			else
				return lsd1.getIndex() - lsd2.getIndex();
		}

		/**
		 * Tells the viewer whether an edit to property can change the row order: the id while no
		 * column has been chosen, otherwise only the chosen column.
		 */
		public boolean isSorterProperty(Object element, String property) {
			if ((page.sortByProperty == null) && (property.equals("id"))) //$NON-NLS-1$
				return true;
			else if ((page.sortByProperty != null)
					&& property.equals(page.sortByProperty))
				return true;
			else
				return false;
		}
	}

	protected void addNewElement() {
		// Grows the array by one and appends a default row; reveal then scrolls to wherever the
		// sorter placed it.
		int n = localScenarioDescriptors.length;
		ScenariosPreferencePage.LocalScenarioDescriptor[] lsd = new ScenariosPreferencePage.LocalScenarioDescriptor[n + 1];
		System.arraycopy(localScenarioDescriptors, 0, lsd, 0, n);
		lsd[n] = new ScenariosPreferencePage.LocalScenarioDescriptor();
		localScenarioDescriptors = lsd;
		tableViewer.refresh();
		tableViewer.reveal(lsd[n]);
	}

	/**
	 * The buttons stack in the single-column button composite; Remove starts disabled until a
	 * table selection enables it.
	 */
	protected void createButtons(Composite parent) {
		addButton = new Button(parent, SWT.PUSH);
		addButton.setText(Messages.getString("ScenariosPreferencePage.2")); //$NON-NLS-1$
		addButton.setEnabled(true);
		setButtonLayoutData(addButton);

		removeButton = new Button(parent, SWT.PUSH);
		removeButton.setText(Messages.getString("ScenariosPreferencePage.3")); //$NON-NLS-1$
		removeButton.setEnabled(false);
		setButtonLayoutData(removeButton);

		// The empty label is a spacer between Remove and Import.
		new Label(parent, SWT.CENTER);

		importButton = new Button(parent, SWT.PUSH);
		importButton.setText(Messages.getString("ScenariosPreferencePage.4")); //$NON-NLS-1$
		importButton.setEnabled(true);
		setButtonLayoutData(importButton);
	}

	/**
	 * Order matters: the table must exist before its columns and viewer, and the viewer before its
	 * editors and providers.
	 */
	protected void createContentControls(Composite parent) {
		createTable(parent);
		createTableColumns(table);
		createTableViewer(table);
		initializeTableCellEditors(tableViewer);
		initializeTableViewerProviders(tableViewer);

		Composite buttonColumn = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout(1, true);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		buttonColumn.setLayout(gl);

		createButtons(buttonColumn);
	}

	protected Control createContents(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Three grid columns: the table spans two (see createTable) and the button column takes
		// the third.
		GridLayout gl = new GridLayout(3, false);
		c.setLayout(gl);

		createContentControls(c);

		// The listeners need the buttons created above, and refreshFromModel needs the viewer with
		// its providers set.
		hookListeners();
		refreshFromModel();

		return c;
	}

	protected Table createTable(Composite parent) {
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 2;
		// A height hint of 300 pixels gives the table its initial size, and FILL_BOTH lets it
		// grow.
		gd.heightHint = 300;
		// MULTI lets several rows be removed at once.
		table = new Table(parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL
				| SWT.FULL_SELECTION);
		table.setLayoutData(gd);
		return table;
	}

	protected ScenariosPreferencePage.TableCellModifier createTableCellModifier() {
		return new ScenariosPreferencePage.TableCellModifier();
	}

	protected void createTableColumns(Table tbl) {
		tbl.setHeaderVisible(true);

		// Ids are right-aligned like numbers.
		TableColumn idColumn = new TableColumn(tbl, SWT.RIGHT);
		TableColumn labelColumn = new TableColumn(tbl, SWT.LEFT);

		idColumn.setText(Messages.getString("ScenariosPreferencePage.5")); //$NON-NLS-1$
		idColumn.setWidth(40);
		labelColumn.setText(Messages.getString("ScenariosPreferencePage.6")); //$NON-NLS-1$
		labelColumn.setWidth(200);

		// Clicking a header re-sorts by that column's property.
		idColumn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				sort(tableViewer, ScenariosPreferencePage.COLUMN_PROPERTY_ID);
			}
		});
		labelColumn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				sort(tableViewer,
						ScenariosPreferencePage.COLUMN_PROPERTY_LABEL);
			}
		});
	}

	protected ScenariosPreferencePage.TableContentProvider createTableContentProvider() {
		return new ScenariosPreferencePage.TableContentProvider();
	}

	protected ScenariosPreferencePage.TableLabelProvider createTableLabelProvider() {
		return new ScenariosPreferencePage.TableLabelProvider();
	}

	protected TableViewer createTableViewer(Table table) {
		tableViewer = new TableViewer(table);
		return tableViewer;
	}

	protected ScenariosPreferencePage.TableViewerSorter createTableViewSorter() {
		return new ScenariosPreferencePage.TableViewerSorter(this);
	}

	protected void hookListeners() {
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addNewElement();
			}
		});
		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				removeSelectedElements();
			}
		});
		importButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				importElements();
			}
		});
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Remove is enabled only while at least one row is selected.
				removeButton.setEnabled(table.getSelectionCount() > 0);
			}
		});
	}

	protected void importElements() {
		FileDialog fileDialog = new FileDialog(Display.getCurrent()
				.getActiveShell(), SWT.OPEN);
		fileDialog.setText(Messages.getString("ScenariosPreferencePage.8")); //$NON-NLS-1$
		fileDialog.setFileName("scenarios.txt"); //$NON-NLS-1$
		fileDialog.setFilterExtensions(new String[] { "*.txt", //$NON-NLS-1$
				"*.csv" //$NON-NLS-1$
				});
		String path = fileDialog.open();
		if (path != null) {
			try {
				// Current rows go in first, keyed by id, so an imported descriptor with the same
				// id replaces the existing row and the others are kept; e.g. current 1,2 plus
				// imported 2,3 yields 1, the imported 2, and 3.
				Map map = new TreeMap();
				for (int i = 0; i < localScenarioDescriptors.length; i++)
					map.put(localScenarioDescriptors[i].getId(),
							localScenarioDescriptors[i]);
				FileInputStream is = new FileInputStream(path);
				ScenarioDescriptor[] sds;
				try {
					// A non-numeric id in the file throws a CoreException, which is caught below
					// and shown in a dialog, leaving the table unchanged.
					sds = ScenarioDescriptor.load(is);
				} finally {
					// A failure to close is ignored so it cannot replace the load result or its
					// exception.
					try {
						is.close();
					} catch (IOException ioe) {
					}
				}
				for (int i = 0; i < sds.length; i++)
					map.put(sds[i].getId(),
							new LocalScenarioDescriptor(sds[i]));
				// The map yields ids in string order; the viewer's sorter reorders them for
				// display.
				localScenarioDescriptors = new LocalScenarioDescriptor[map
						.values().size()];
				map.values().toArray(localScenarioDescriptors);
				tableViewer.refresh();
			} catch (FileNotFoundException e) {
				MessageDialog.openError(null, fileDialog.getText(), e
						.getLocalizedMessage());
			} catch (CoreException e) {
				MessageDialog.openError(null, fileDialog.getText(), e
						.getLocalizedMessage());
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		// Without the Apply and Restore Defaults buttons, edits persist only through OK.
		noDefaultAndApplyButton();
	}

	protected void initializeTableCellEditors(TableViewer tv) {
		tv.setColumnProperties(ScenariosPreferencePage.COLUMN_PROPERTIES);
		CellEditor[] ce = new CellEditor[ScenariosPreferencePage.COLUMN_PROPERTIES.length];
		// Both columns are edited as plain text; the id is not validated here, so a non-numeric id
		// just sorts as 0.
		ce[0] = new TextCellEditor(tv.getTable());
		ce[1] = new TextCellEditor(tv.getTable());
		tv.setCellEditors(ce);
	}

	protected void initializeTableViewerProviders(TableViewer tv) {
		tv.setLabelProvider(createTableLabelProvider());
		tv.setContentProvider(createTableContentProvider());
		tv.setCellModifier(createTableCellModifier());
		tv.setSorter(createTableViewSorter());
	}

	public boolean performCancel() {
		// Discards edits by rebuilding the copies from the unchanged registry.
		refreshFromModel();
		return true;
	}

	public boolean performOk() {
		// Converts the copies back to descriptors; store then replaces the registry and the saved
		// preference, so duplicate ids collapse to the last one.
		ScenarioDescriptor[] sds = new ScenarioDescriptor[localScenarioDescriptors.length];
		for (int i = 0; i < sds.length; i++)
			sds[i] = new ScenarioDescriptor(localScenarioDescriptors[i].getId(),
					localScenarioDescriptors[i].getLabel());
		ScenarioDescriptor.store(sds);
		return true;
	}

	protected void refreshFromModel() {
		int i = 0;
		// The array size comes from the map size, so each value fills exactly one slot.
		int n = ScenarioDescriptor.contents().size();
		localScenarioDescriptors = new ScenariosPreferencePage.LocalScenarioDescriptor[n];
		for (Iterator iter = ScenarioDescriptor.contents().values().iterator(); iter
				.hasNext();)
			localScenarioDescriptors[i++] = new ScenariosPreferencePage.LocalScenarioDescriptor(
					(ScenarioDescriptor) iter.next());
		// setInput makes the viewer ask the content provider, which reads the field rather than
		// this argument.
		tableViewer.setInput(localScenarioDescriptors);
		tableViewer.refresh();
	}

	protected void removeSelectedElements() {
		// Example: 5 rows with 2 selected give a new array of 3 holding the unselected rows in
		// their current array order.
		IStructuredSelection selection = (IStructuredSelection) tableViewer
				.getSelection();
		int j = 0;
		// Keeps the descriptors that are not in the selection, whatever order the rows are shown in.
		int n = localScenarioDescriptors.length - table.getSelectionCount();
		ScenariosPreferencePage.LocalScenarioDescriptor[] lsd = new ScenariosPreferencePage.LocalScenarioDescriptor[n];
		for (int i = 0; i < localScenarioDescriptors.length; i++)
			if (!selection.toList().contains(localScenarioDescriptors[i]))
				lsd[j++] = localScenarioDescriptors[i];
		localScenarioDescriptors = lsd;
		tableViewer.refresh();
	}

	protected void sort(TableViewer tableViewer, String property) {
		// The sorter reads this field on every compare, so it must be set before the refresh
		// below.
		sortByProperty = property;
		TableColumn[] tcs = tableViewer.getTable().getColumns();
		String[] tcp = (String[]) tableViewer.getColumnProperties();
		for (int i = 0; i < tcs.length; i++) {
			TableColumn column = tcs[i];
			String h = column.getText();
			// A trailing '*' marks the column sorted by
			if (h.charAt(h.length() - 1) == '*')
				h = h.substring(0, h.length() - 1);
			// Only the label column gets a marker; sorting by id is the default order and leaves
			// every header unmarked, e.g. Label* reverts to Label.
			if (tcp[i].equals(property)
					&& !property.equals(ScenariosPreferencePage.COLUMN_PROPERTY_ID))
				h = h + "*"; //$NON-NLS-1$
			column.setText(h);
		}
		// refresh(false) re-sorts the rows without refreshing the labels of existing items.
		tableViewer.refresh(false);
	}
}
