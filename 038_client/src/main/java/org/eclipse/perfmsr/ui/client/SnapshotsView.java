/*
 * Eclipse view that lists performance runs in a table-tree and compares the measured values of one
 * or two step groups in a table below it, split by a vertical sash. A tree selection goes through
 * runsSelectionChanged to handleSelectionChanged, which builds selectedStepGroups and enables the
 * buttons. When auto-compare is on, it also hands that array to the comparison viewer, whose
 * content provider makes one row per visible value. The shared field sortByWhat switches the tree
 * between a hierarchy (0) and a flat list of steps sorted by one value, and the ascending or
 * descending order. That field is read from and written back to the plugin preference store, and
 * changes to the log files, variations or chosen values trigger a reload.
 */
package org.eclipse.perfmsr.ui.client;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableTreeViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.TableTree;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.part.ViewPart;

public class SnapshotsView extends ViewPart implements IPropertyChangeListener, ClientUIConstants {
	/**
	 * Headings of the comparison table, in the same order as the column indexes 0 to 10 used by
	 * StepComparisonLabelProvider.getColumnText.
	 */
	private static final String[] STEP_COMPARISON_COLUMN_NAMES = new String[] {
	        Messages.getString("SnapshotsView.0"), //$NON-NLS-1$
	        Messages.getString("SnapshotsView.1"), //$NON-NLS-1$
	        Messages.getString("SnapshotsView.2"), //$NON-NLS-1$
	        Messages.getString("SnapshotsView.3"), //$NON-NLS-1$
	        Messages.getString("SnapshotsView.4"), //$NON-NLS-1$
	        Messages.getString("SnapshotsView.5"), //$NON-NLS-1$
	        Messages.getString("SnapshotsView.6"), //$NON-NLS-1$
	        Messages.getString("SnapshotsView.7"), //$NON-NLS-1$
	        Messages.getString("SnapshotsView.8"), //$NON-NLS-1$
	        Messages.getString("SnapshotsView.9"), //$NON-NLS-1$
	        Messages.getString("SnapshotsView.10"), //$NON-NLS-1$
	};

	/**
	 * When true, each selection change pushes the current groups into the comparison table, and so
	 * does turning the checkbox back on.
	 */
	boolean autoCompareSteps = true;
	Button autoCompareStepsButton;
	private Button compareStepsButton;
	private Composite compareView;

	private RefreshSnapshotsAction refreshTimerDataAction;

	protected TableTree runsTableTree;
	private RunsTableTreeCollapseAllAction runsTableTreeCollapseAllAction;
	private RunsTableTreeExpandAllAction runsTableTreeExpandAllAction;
	private TableTreeViewer runsTableTreeViewer;

	private SashForm sash;
	/**
	 * Zero, one or two groups to compare; set to an empty array whenever the selection cannot be
	 * compared, so readers see no groups rather than an earlier selection.
	 */
	private StepGroup[] selectedStepGroups;
	private SelectLogFilesAction selectLogFilesAction;
	private SelectValuesAction selectValuesAction;

	/**
	 * True while the tree input is RunGroupRoot; refresh passes its negation to
	 * showAllSnapshotData so a reload keeps the current mode.
	 */
	private boolean showingStepGroups = true;

	/**
	 * 0 means unsorted hierarchy; otherwise its absolute value is a value index stored in a
	 * column's data and its sign picks the direction, positive meaning smaller results first.
	 */
	private int sortByWhat;

	private Table stepComparisonTable;

	private IStructuredContentProvider stepComparisonTableContentProvider = new StepComparisonContentProvider();

	private ITableLabelProvider stepComparisonTableLabelProvider = new StepComparisonLabelProvider();

	private TableViewer stepComparisonTableViewer;
	private Button switchComparisonButton;

	private IStructuredContentProvider tableContentProvider = new ElementTreeContentProvider();

	/**
	 * Column 0 shows the element label, column 1 the variation labels (runs only), and columns 2
	 * onward one visible value each, in the same order createRunsTableColumns builds them.
	 */
	private class ElementTableLabelProvider implements ITableLabelProvider {

		ElementTableLabelProvider() {
		}

		public void addListener(ILabelProviderListener listener) {
		}

		public void dispose() {
		}

		public Image getColumnImage(Object obj, int columnIndex) {
			return null;
		}

		public String getColumnText(Object obj, int columnIndex) {
			if (obj instanceof Element) {
				Element e = (Element) obj;

				if (columnIndex == 0) {
					// In flat sorted mode rows lose their tree context, so the parent label is
					// appended, giving "step / group".
					if (sortByWhat == 0) {
						return e.getLabel();
					} else {
						return new StringBuffer(String.valueOf(e.getLabel())).append(" / ") //$NON-NLS-1$
						        .append(e.getParent().getLabel()).toString();
					}
				} else if (columnIndex == 1 && obj instanceof Run) {
					return ((Run) obj).getVariationLabels();
				} else if (columnIndex >= 2) {
					// The first two columns are label and variations, so column 3 reads the value
					// of vds[1].
					ValuesDescriptor[] vds = ValuesDescriptor.visibleContents();
					return e.getColumnText(vds[columnIndex - 2].getIndex());
				}
				return ""; //$NON-NLS-1$
			}

			// Anything that is not an Element shows its class name.
			return obj.getClass().toString();
		}

		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		public void removeListener(ILabelProviderListener listener) {
		}
	}

	/**
	 * Serves a hierarchy while sortByWhat is 0; in any sorted mode it serves a flat list of steps
	 * with no children, so the sorter only ever sees steps.
	 */
	private class ElementTreeContentProvider implements ITreeContentProvider {
		ElementTreeContentProvider() {
		}

		public void dispose() {
		}

		public Object[] getChildren(Object parentElement) {
			if (sortByWhat != 0) {
				return new Object[0];
			}
			if (parentElement instanceof Element) {
				return ((Element) parentElement).getChildren();
			}
			return new Object[0];
		}

		public Object[] getElements(Object inputElement) {
			if (sortByWhat == 0) {
				return ((Element) inputElement).getChildren();
			} else {
				// In flat mode only a RunRoot input yields rows; any other input gives an empty
				// table.
				if (inputElement instanceof RunRoot) {
					return ((RunRoot) inputElement).getSteps();
				} else {
					return new Object[0];
				}
			}
		}

		public Object getParent(Object element) {
			if (sortByWhat != 0) {
				return null;
			}
			if (element instanceof Element) {
				return ((Element) element).getParent();
			}
			return null;
		}

		public boolean hasChildren(Object element) {
			if (sortByWhat != 0) {
				return false;
			}
			if (element instanceof Element) {
				return ((Element) element).hasChildren();
			}
			return false;
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

	}

	/**
	 * Orders steps by the result of the datum at |sortByWhat|, read from the view at compare time,
	 * while the direction comes from the sign captured at construction.
	 */
	private static class RunsTableViewerSorter extends ViewerSorter {
		private int what;
		final SnapshotsView snapshotsView;

		public RunsTableViewerSorter(SnapshotsView view, int what) {
			snapshotsView = view;
			this.what = 0;
			this.what = what;
		}

		public int compare(Viewer viewer, Object obj1, Object obj2) {
			Step e1 = (Step) obj1;
			Step e2 = (Step) obj2;

			Values.Datum d1 = e1.getValues().getDatum(Math.abs(snapshotsView.sortByWhat));
			Values.Datum d2 = e2.getValues().getDatum(Math.abs(snapshotsView.sortByWhat));

			// Example: what = 3 with results 10 and 20 returns -1, so 10 comes first; what = -3
			// returns 1, so 20 comes first.
			if (d1.result > d2.result) {
				return (what > 0) ? 1 : -1;
			} else if (d1.result < d2.result) {
				return (what > 0) ? -1 : 1;
			} else {
				return 0;
			}
		}

		public int getWhat() {
			return what;
		}

	}

	/**
	 * Input is a StepGroup array: with one group the second side of every row is null, and groups
	 * past index 1 are not used.
	 */
	private static class StepComparisonContentProvider implements IStructuredContentProvider {
		StepComparisonContentProvider() {
		}

		public void dispose() {
		}

		public Object[] getElements(Object inputObj) {
			StepGroup[] sg = (StepGroup[]) inputObj;
			if (sg.length == 0) {
				return new StepComparison[0];
			}
			ValuesDescriptor[] vds = ValuesDescriptor.visibleContents();

			// One comparison row per visible value descriptor, each built for that descriptor's
			// index.
			StepComparison[] sc = new StepComparison[vds.length];
			for (int i = 0; i < sc.length; i++) {
				if (sg.length == 1) {
					sc[i] = new StepComparison(sg[0], null, vds[i].getIndex());
				} else {
					sc[i] = new StepComparison(sg[0], sg[1], vds[i].getIndex());
				}
			}
			return sc;
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	/**
	 * Columns 1 to 3 hold the first group's value, count and standard deviation, 4 to 6 the second
	 * group's, then delta, delta percent, t value and significance.
	 */
	private static class StepComparisonLabelProvider implements ITableLabelProvider {
		StepComparisonLabelProvider() {
		}

		public void addListener(ILabelProviderListener listener) {
		}

		public void dispose() {
		}

		public Image getColumnImage(Object obj, int columnIndex) {
			return null;
		}

		public String getColumnText(Object obj, int columnIndex) {
			double t;

			StepComparison sc = (StepComparison) obj;

			// Columns for the second side and the derived figures stay blank unless
			// hasMultipleSteps is true; every column but the label stays blank without values.
			if (columnIndex >= 4 && !sc.hasMultipleSteps()) {
				return ""; //$NON-NLS-1$
			}
			if (columnIndex > 0 && !sc.hasValues()) {
				return ""; //$NON-NLS-1$
			}

			switch (columnIndex) {
				case 0:
					return sc.getLabel();
				case 1:
					return Helper.formatNumber(sc.getTest1Value(), sc.isTime());
				case 2:
					return Helper.formatNumber(sc.getTest1Count(), false);
				case 3:
					// The cast truncates the deviation before formatting, so 12.7 is shown as 12.
					return Helper.formatNumber((long) sc.getTest1StdDev(), sc.isTime());
				case 4:
					return Helper.formatNumber(sc.getTest2Value(), sc.isTime());
				case 5:
					return Helper.formatNumber(sc.getTest2Count(), false);
				case 6:
					return Helper.formatNumber((long) sc.getTest2StdDev(), sc.isTime());
				case 7:
					return Helper.formatNumber(sc.getDelta(), sc.isTime());
				case 8:
					return Helper.formatNumber(sc.getDeltaPercentage(), false);
				case 9:
					t = sc.getTValue();
					// A t value of -1 is shown as a message text instead of a number.
					if (t == -1) {
						return Messages.getString("SnapshotsView.11"); //$NON-NLS-1$
					} else {
						return Helper.formatNumber(sc.getTValue());
					}
				case 10:
					return sc.isSignificant() ? Messages.getString("SnapshotsView.12") : //$NON-NLS-1$
					        Messages.getString("SnapshotsView.13"); //$NON-NLS-1$
				default:
					return "*error*"; //$NON-NLS-1$
			}
		}

		public boolean isLabelProperty(Object obj, String property) {
			return false;
		}

		public void removeListener(ILabelProviderListener listener) {
		}
	}

	private ITableLabelProvider tableLabelProvider = new ElementTableLabelProvider();
	private ToggleSnapshotDataAction toggleTimerDataAction;

	public void collapseRunsTableTree() {
		runsTableTreeViewer.collapseAll();
	}

	/**
	 * Setting the input makes the content provider rebuild every row from the current groups.
	 */
	protected void compareSteps() {
		stepComparisonTableViewer.setInput(selectedStepGroups);
	}

	private void createActions() {
		refreshTimerDataAction = new RefreshSnapshotsAction(this);
		toggleTimerDataAction = new ToggleSnapshotDataAction(this, false);
		runsTableTreeCollapseAllAction = new RunsTableTreeCollapseAllAction(this);
		runsTableTreeExpandAllAction = new RunsTableTreeExpandAllAction(this);
		selectValuesAction = new SelectValuesAction(this);
		selectLogFilesAction = new SelectLogFilesAction(this);
	}

	/**
	 * Checkbox in the top strip (5 to 30 px), 120 to 200 px from the right edge, next to the
	 * compare button. Turning it off leaves the table as it is.
	 */
	private void createAutoCompareStepsButton(Composite parent) {
		autoCompareStepsButton = new Button(parent, SWT.CHECK);
		autoCompareStepsButton.setText(Messages.getString("SnapshotsView.17")); //$NON-NLS-1$
		autoCompareStepsButton.setSelection(autoCompareSteps);
		FormData formData = new FormData();
		formData.left = new FormAttachment(100, -200);
		formData.right = new FormAttachment(100, -120);
		formData.top = new FormAttachment(0, 5);
		formData.bottom = new FormAttachment(0, 30);
		autoCompareStepsButton.setLayoutData(formData);
		autoCompareStepsButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				autoCompareSteps = autoCompareStepsButton.getSelection();
				if (autoCompareSteps) {
					compareSteps();
				}
			}
		});

	}

	/**
	 * Disabled until handleSelectionChanged finds a comparable selection.
	 */
	private void createCompareStepsButton(Composite parent) {
		compareStepsButton = new Button(parent, SWT.PUSH);
		compareStepsButton.setText(Messages.getString("SnapshotsView.15")); //$NON-NLS-1$
		compareStepsButton.setEnabled(false);
		FormData formData = new FormData();
		formData.left = new FormAttachment(100, -100);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(0, 5);
		formData.bottom = new FormAttachment(0, 30);
		compareStepsButton.setLayoutData(formData);
		compareStepsButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				compareSteps();
			}
		});
	}

	private void createCompareView(SashForm sash) {
		compareView = new Composite(sash, SWT.NONE);
		compareView.setLayout(new FormLayout());
	}

	/**
	 * The menu is emptied and refilled by fillContextMenu each time it opens, and registering it
	 * with the site lets other contributions join the "additions" group.
	 */
	private void createContextMenu() {
		MenuManager menuMgr = new MenuManager(getSite().getId(), getSite().getId());
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		Menu contextMenu = menuMgr.createContextMenu(runsTableTree);
		runsTableTree.setMenu(contextMenu);

		getSite().registerContextMenu(menuMgr, runsTableTreeViewer);
	}

	/**
	 * Preferences are read first so createRunsTableColumns can apply the saved sort. Actions exist
	 * before fillActionBars adds them, and providers are set before refresh sets the input.
	 */
	@Override
	public void createPartControl(Composite parent) {
		initializePreferences();
		createSash(parent);
		createRunsTableTree(sash);
		createRunsTableColumns();

		createCompareView(sash);
		createStepComparisonTable(compareView);
		createStepComparisonTableColumns();
		createCompareStepsButton(compareView);
		createAutoCompareStepsButton(compareView);
		createSwitchComparisonsButton(compareView);

		createContextMenu();
		createActions();

		fillActionBars();

		parent.setLayout(new FillLayout());

		initializeRunsTableTreeLayout(sash);
		initializeStepComparisonTableLayout(compareView);
		initializeSashLayout();

		setupViewerProviders();
		setupListeners();

		refresh();
	}

	/**
	 * Also rebuilt when the "values" preference changes. The table is hidden while its columns are
	 * disposed back to front and recreated.
	 */
	private void createRunsTableColumns() {
		runsTableTree.getTable().setVisible(false);
		TableColumn[] tcs = runsTableTree.getTable().getColumns();
		for (int i = tcs.length - 1; i >= 0; i--) {
			tcs[i].dispose();
		}

		TableLayout layout = new TableLayout();
		runsTableTree.getTable().setLayout(layout);
		runsTableTree.getTable().setHeaderVisible(true);
		runsTableTree.getTable().setLinesVisible(true);

		GC gc = new GC(runsTableTree.getTable());

		String c1 = Messages.getString("SnapshotsView.18"); //$NON-NLS-1$
		Point pt1 = gc.stringExtent(c1);
		// The label column's minimum width is the heading width plus 8, capped at 180 px; the
		// variations column is capped at 120 px.
		layout.addColumnData(new ColumnWeightData(20, Math.min(pt1.x + 8, 180), true));
		TableColumn tc1 = new TableColumn(runsTableTree.getTable(), SWT.LEFT);
		tc1.setText(c1);
		tc1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				resetRunsTableSort();
			}
		});

		String c2 = Messages.getString("SnapshotsView.19"); //$NON-NLS-1$
		Point pt2 = gc.stringExtent(c2);
		layout.addColumnData(new ColumnWeightData(15, Math.min(pt2.x + 8, 120), true));
		TableColumn tc2 = new TableColumn(runsTableTree.getTable(), SWT.CENTER);
		tc2.setText(c2);

		ValuesDescriptor[] vds = ValuesDescriptor.visibleContents();
		int cnt = vds.length;
		for (int i = 0; i < cnt; i++) {

			Point pt = gc.stringExtent(vds[i].getLabel());
			// Value columns share a weight of 65, split by integer division: with 4 visible values
			// each gets 16.
			layout.addColumnData(new ColumnWeightData(65 / cnt, pt.x + 24, true));
			TableColumn tc = new TableColumn(runsTableTree.getTable(), SWT.RIGHT);
			// The value index stored here is what sortRunsTable, refreshRunsTableSort and
			// resetRunsTableSort read back.
			tc.setData(Integer.valueOf(vds[i].getIndex()));
			tc.setText(vds[i].getLabel());
			tc.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					SnapshotsView.this.sortRunsTable((TableColumn) (Object) e.widget);
				}
			});
		}

		gc.dispose();
		runsTableTree.getTable().layout(true);

		// Reapplies the saved sort so the new headers carry the sort marker and the sorter is set
		// again.
		refreshRunsTableSort();
		runsTableTree.getTable().setVisible(true);
	}

	private void createRunsTableTree(Composite parent) {
		runsTableTree = new TableTree(parent, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
		runsTableTreeViewer = new TableTreeViewer(runsTableTree);

		runsTableTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				runsSelectionChanged(event);
			}
		});

		// Double-click toggles the first selected element: a RunGroup opens two levels, any other
		// element every level (-1), and an open element collapses completely.
		runsTableTreeViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				if (!event.getSelection().isEmpty()) {
					Object sel = ((IStructuredSelection) event.getSelection()).getFirstElement();
					int expandLevel;
					if (sel instanceof RunGroup) {
						expandLevel = 2;
					} else {
						expandLevel = -1;
					}

					if (runsTableTreeViewer.getExpandedState(sel)) {
						runsTableTreeViewer.collapseToLevel(sel, -1);
					} else {
						runsTableTreeViewer.expandToLevel(sel, expandLevel);
					}
				}
			}
		});
	}

	private void createSash(Composite parent) {
		sash = new SashForm(parent, SWT.VERTICAL);
	}

	private void createStepComparisonTable(Composite parent) {
		stepComparisonTable = new Table(parent, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
		stepComparisonTableViewer = new TableViewer(stepComparisonTable);
	}

	private void createStepComparisonTableColumns() {
		TableLayout layout = new TableLayout();
		stepComparisonTable.setLayout(layout);
		stepComparisonTable.setHeaderVisible(true);
		stepComparisonTable.setLinesVisible(true);

		GC gc = new GC(stepComparisonTable);
		String[] headings = STEP_COMPARISON_COLUMN_NAMES;

		int cnt = headings.length;
		for (int i = 0; i < cnt; i++) {

			Point pt = gc.stringExtent(headings[i]);
			if (i == 0) {
				// With 11 headings each column weighs 100 / 11 = 9; the label column is at least
				// 160 px wide.
				layout.addColumnData(new ColumnWeightData(100 / cnt, Math.max(pt.x + 8, 160), true));
			} else {
				layout.addColumnData(new ColumnWeightData(100 / cnt, pt.x + 24, true));
			}
			TableColumn tc = new TableColumn(stepComparisonTable, SWT.RIGHT);
			tc.setText(headings[i]);
		}

		gc.dispose();
	}

	/**
	 * Sits at the left of the top strip, 5 to 100 px from the left edge.
	 */
	private void createSwitchComparisonsButton(Composite parent) {
		switchComparisonButton = new Button(parent, SWT.PUSH);
		switchComparisonButton.setText(Messages.getString("SnapshotsView.16")); //$NON-NLS-1$
		switchComparisonButton.setEnabled(false);
		FormData formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.right = new FormAttachment(0, 100);
		formData.top = new FormAttachment(0, 5);
		formData.bottom = new FormAttachment(0, 30);
		switchComparisonButton.setLayoutData(formData);
		switchComparisonButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				switchComparisons();
			}
		});
	}

	/**
	 * Removes the preference listener added in setupListeners.
	 */
	public void dispose() {
		ClientUIPlugin.getDefault().getPreferenceStore().removePropertyChangeListener(this);
		super.dispose();
	}

	/**
	 * Opens only the top two levels of the tree.
	 */
	public void expandRunsTableTree() {
		runsTableTreeViewer.expandToLevel(2);
	}

	private void fillActionBars() {
		IActionBars actionBars = getViewSite().getActionBars();
		IMenuManager menu = actionBars.getMenuManager();
		menu.add(selectValuesAction);

		IToolBarManager tbm = actionBars.getToolBarManager();
		tbm.add(runsTableTreeExpandAllAction);
		tbm.add(runsTableTreeCollapseAllAction);
		tbm.add(refreshTimerDataAction);
		tbm.add(toggleTimerDataAction);
	}

	protected void fillContextMenu(IMenuManager menu) {
		menu.add(refreshTimerDataAction);
		menu.add(toggleTimerDataAction);
		menu.add(selectValuesAction);
		menu.add(selectLogFilesAction);

		menu.add(new GroupMarker("additions")); //$NON-NLS-1$
	}

	/**
	 * Counts groups and steps in the selection; any other object makes it not comparable. More
	 * than two groups, or two groups with steps, cannot be compared. One or two groups alone are
	 * used as they are. Otherwise the steps are split by parent group into at most two lists, each
	 * list is wrapped in a new StepGroup under its run group, and the method calls itself with
	 * those groups, which takes the direct branch.
	 */
	protected void handleSelectionChanged(Object[] sel) {
		boolean canCompareSteps = true;
		int numStepGroups = 0;
		int numSteps = 0;

		ArrayList stepList1 = new ArrayList();
		ArrayList stepList2 = new ArrayList();
		Step step;
		StepGroup sgParent1 = null;
		StepGroup sgParent2 = null;

		for (int i = 0; i < sel.length; i++) {
			if (sel[i] instanceof StepGroup) {
				numStepGroups++;
			} else if (sel[i] instanceof Step) {
				numSteps++;
			} else {
				canCompareSteps = false; // invalid object
			}
		}

		if (numStepGroups > 2) {
			canCompareSteps = false;
		} else if (numStepGroups == 2 && numSteps > 0) {
			canCompareSteps = false;
		} else if (sel.length == 1 && numStepGroups == 1) {
			selectedStepGroups = new StepGroup[1];
			selectedStepGroups[0] = (StepGroup) sel[0];
		} else if (sel.length == 2 && numStepGroups == 2) {
			selectedStepGroups = new StepGroup[2];
			selectedStepGroups[0] = (StepGroup) sel[0];
			selectedStepGroups[1] = (StepGroup) sel[1];
		} else {
			// The loop stops as soon as canCompareSteps turns false.
			for (int i = 0; i < sel.length && canCompareSteps; i++) {
				// With steps only, the first two parent groups seen start the two sides; a step
				// under a third parent makes the selection not comparable.
				if (numStepGroups == 0) {
					step = (Step) sel[i];
					if (sgParent1 != null && step.getParent() == sgParent1) {
						stepList1.add(step);
					} else if (sgParent2 != null && step.getParent() == sgParent2) {
						stepList2.add(step);
					} else if (sgParent1 == null) {
						if (step.getParent() instanceof StepGroup) {
							sgParent1 = (StepGroup) step.getParent();
							stepList1.add(step);
						} else {
							canCompareSteps = false; // shouldn't happen
						}
					} else if (sgParent2 == null) {
						if (step.getParent() instanceof StepGroup) {
							sgParent2 = (StepGroup) step.getParent();
							stepList2.add(step);
						} else {
							canCompareSteps = false; // shouldn't happen
						}
					} else {
						canCompareSteps = false;
					}
				} else {
					if (sel[i] instanceof StepGroup) {
						sgParent2 = (StepGroup) sel[i];
						for (int j = 0; j < sgParent2.getSteps().length; j++) {
							stepList2.add(sgParent2.getSteps()[j]);
						}
					} else if (((Step) sel[i]).getParent() instanceof StepGroup) {
						step = (Step) sel[i];
						if (sgParent1 != null && step.getParent() == sgParent1) {
							stepList1.add(step);
						} else if (step.getParent() == sgParent2) {
							stepList2.add(step);
						} else if (sgParent1 == null) {
							sgParent1 = (StepGroup) step.getParent();
							stepList1.add(step);
						}
					} else {
						canCompareSteps = false;
					}
				}
			}
			if (canCompareSteps) {
				Step[] steps1 = (Step[]) stepList1.toArray(new Step[0]);
				Step[] steps2 = (Step[]) stepList2.toArray(new Step[0]);
				// Example: steps a and b of group G1 plus c of G2 give lists [a, b] and [c], which
				// are compared as G1 subset against G2 subset.
				if (steps1.length > 0 && steps2.length > 0) {
					StepGroup[] sg = new StepGroup[2];
					sg[0] = new StepGroup((RunGroup) sgParent1.getParent(), steps1);
					sg[1] = new StepGroup((RunGroup) sgParent2.getParent(), steps2);
					selectedStepGroups = sg;
					handleSelectionChanged(sg);
				} else if (steps1.length > 0) {
					StepGroup[] sg = new StepGroup[1];
					sg[0] = new StepGroup((RunGroup) sgParent1.getParent(), steps1);
					selectedStepGroups = sg;
					handleSelectionChanged(sg);
				} else if (steps2.length > 0) {
					StepGroup[] sg = new StepGroup[1];
					sg[0] = new StepGroup((RunGroup) sgParent2.getParent(), steps2);
					selectedStepGroups = sg;
					handleSelectionChanged(sg);
				} else {
					canCompareSteps = false;
				}
			} else {
				canCompareSteps = false;
			}
		}

		// Both buttons follow canCompareSteps here; runsSelectionChanged then limits the switch
		// button to exactly two groups.
		compareStepsButton.setEnabled(canCompareSteps);
		switchComparisonButton.setEnabled(canCompareSteps);
		if (!canCompareSteps) {
			selectedStepGroups = new StepGroup[0];
		}
		if (autoCompareSteps) {
			compareSteps();
		}
	}

	/**
	 * A missing key reads as the store's default, 0 for an int unless a default is set, which
	 * means an unsorted tree.
	 */
	private void initializePreferences() {
		IPreferenceStore ps = ClientUIPlugin.getDefault().getPreferenceStore();
		sortByWhat = ps.getInt("sortbywhat"); //$NON-NLS-1$
	}

	private void initializeRunsTableTreeLayout(Composite parent) {
		FormData formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(0, 5);
		formData.bottom = new FormAttachment(100, -5);

		parent.setLayout(new FormLayout());
		runsTableTree.setLayoutData(formData);
	}

	private void initializeSashLayout() {
		sash.setWeights(new int[] {40, 60});
	}

	private void initializeStepComparisonTableLayout(Composite parent) {
		FormData formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(0, 35);
		formData.bottom = new FormAttachment(100, -5);

		parent.setLayout(new FormLayout());
		stepComparisonTable.setLayoutData(formData);
	}

	/**
	 * Opens a blocking dialog on the active shell.
	 */
	public void openSelectLogFilesDialog() {
		Dialog dlg = new SelectLogFilesDialog(Display.getCurrent().getActiveShell());
		dlg.setBlockOnOpen(true);
		dlg.open();
	}

	/**
	 * Values are stored only when the dialog ends with OK; Cancel leaves them unchanged.
	 */
	public void openSelectValuesDialog() {
		SelectValuesDialog dialog = new SelectValuesDialog(null, Messages.getString("SnapshotsView.23"), //$NON-NLS-1$
		        ValuesDescriptor.contents());
		if (dialog.open() == Window.OK) {
			ValuesDescriptor.store(dialog.result());
		}
	}

	public void propertyChange(PropertyChangeEvent event) {
		// A new log file or variation set only needs a data reload.
		if (event.getProperty().equals("logfiles") || event.getProperty().equals("variations")) { //$NON-NLS-1$ //$NON-NLS-2$
			refresh();
		} else if (event.getProperty().equals("values")) { //$NON-NLS-1$
			createRunsTableColumns();
			refresh();
		}

	}

	/**
	 * Both roots are reset, then getRuns is called on each to force loading before the viewer is
	 * given its input again.
	 */
	public void refresh() {
		RunRoot.refresh();
		RunGroupRoot.refresh();

		RunRoot.root().getRuns(); // causes the data to be loaded
		RunGroupRoot.root().getRuns(); // causes the data to be loaded

		showAllSnapshotData(!showingStepGroups);
	}

	/**
	 * Marks the sorted header with "*" after the label when ascending and before it when
	 * descending: sortByWhat = -3 gives "*" plus the label. Then it saves sortByWhat, which is 0
	 * after resetRunsTableSort.
	 */
	private void refreshRunsTableSort() {
		if (sortByWhat != 0) {
			int what = Math.abs(sortByWhat);
			String label = ValuesDescriptor.DISPLAY_WHAT_NAMES[what];
			if (sortByWhat > 0) {
				label = new StringBuffer(String.valueOf(label)).append("*").toString(); //$NON-NLS-1$
			} else {
				label = new StringBuffer("*").append(label).toString(); //$NON-NLS-1$
			}

			TableColumn[] tcs = runsTableTree.getTable().getColumns();
			for (int i = 2; i < tcs.length; i++) {
				int w = ((Integer) tcs[i].getData()).intValue();
				if (w == what) {
					tcs[i].setText(label);
				} else {
					tcs[i].setText(ValuesDescriptor.DISPLAY_WHAT_NAMES[w]);
				}
			}

			// A new sorter is installed so the direction captured at construction matches the
			// current sign.
			runsTableTreeViewer.setSorter(new RunsTableViewerSorter(this, sortByWhat));
		} else {
			resetRunsTableSort();
		}

		IPreferenceStore ps = ClientUIPlugin.getDefault().getPreferenceStore();
		ps.setValue("sortbywhat", sortByWhat); //$NON-NLS-1$
	}

	/**
	 * Status line text: one group shows its run timestamp, two groups with equal timestamps use a
	 * single-timestamp message, and no groups clears the line.
	 */
	private void refreshTitle() {
		String newTitle = ""; //$NON-NLS-1$

		if (selectedStepGroups.length == 1) {
			newTitle = MessageFormat
			        .format(Messages.getString("SnapshotsView.20"), ((RunGroup) selectedStepGroups[0].getParent()).getDisplayRunTS()); //$NON-NLS-1$
		} else if (selectedStepGroups.length == 2) {
			String t1 = ((RunGroup) selectedStepGroups[0].getParent()).getDisplayRunTS();
			String t2 = ((RunGroup) selectedStepGroups[1].getParent()).getDisplayRunTS();
			if (t1.equals(t2)) {
				newTitle = MessageFormat.format(Messages.getString("SnapshotsView.21"), t1); //$NON-NLS-1$
			} else {
				newTitle = MessageFormat.format(Messages.getString("SnapshotsView.22"), t1, t2); //$NON-NLS-1$
			}
		}
		getViewSite().getActionBars().getStatusLineManager().setMessage(newTitle);
	}

	/**
	 * Restores plain headers and sets sortByWhat to 0, which also switches the content provider
	 * back to a hierarchy; the preference itself is written only in refreshRunsTableSort.
	 */
	final void resetRunsTableSort() {
		TableColumn[] tcs = runsTableTree.getTable().getColumns();
		for (int i = 2; i < tcs.length; i++) {
			int w = ((Integer) tcs[i].getData()).intValue();
			tcs[i].setText(ValuesDescriptor.DISPLAY_WHAT_NAMES[w]);
		}
		sortByWhat = 0;
		runsTableTreeViewer.setSorter(null);
	}

	/**
	 * handleSelectionChanged must run first, since the title and the switch button read the
	 * selectedStepGroups it sets.
	 */
	protected void runsSelectionChanged(SelectionChangedEvent event) {
		IStructuredSelection ss = (IStructuredSelection) event.getSelection();
		Object[] sel = ss.toArray();
		handleSelectionChanged(sel);
		refreshTitle();
		switchComparisonButton.setEnabled(selectedStepGroups.length == 2);
	}

	@Override
	public void setFocus() {
		if (runsTableTree != null) {
			runsTableTree.setFocus();
		}
	}

	private void setupListeners() {
		ClientUIPlugin.getDefault().getPreferenceStore().addPropertyChangeListener(this);
	}

	private void setupViewerProviders() {
		getSite().setSelectionProvider(runsTableTreeViewer);
		runsTableTreeViewer.setContentProvider(tableContentProvider);
		runsTableTreeViewer.setLabelProvider(tableLabelProvider);

		stepComparisonTableViewer.setContentProvider(stepComparisonTableContentProvider);
		stepComparisonTableViewer.setLabelProvider(stepComparisonTableLabelProvider);

	}

	/**
	 * true shows every run under RunRoot; false shows step groups under RunGroupRoot.
	 */
	public void showAllSnapshotData(boolean showAll) {
		showingStepGroups = !showAll;
		if (showAll) {
			runsTableTreeViewer.setInput(RunRoot.root());
		} else {
			runsTableTreeViewer.setInput(RunGroupRoot.root());
		}
		runsTableTreeViewer.refresh();
	}

	/**
	 * A click on a column cycles that column through unsorted, ascending and descending, then back
	 * to unsorted, and a click on another column starts it ascending. Example with value index 3:
	 * 0 becomes 3, then -3, then 0.
	 */
	final void sortRunsTable(TableColumn sortTc) {
		int what = ((Integer) sortTc.getData()).intValue();
		if (sortByWhat == 0) {
			sortByWhat = what;
		} else {
			if (Math.abs(sortByWhat) == what) {
				if (sortByWhat > 0) {
					sortByWhat = -sortByWhat;
				} else {
					sortByWhat = 0;
				}
			} else {
				sortByWhat = what;
			}
		}

		refreshRunsTableSort();
	}

	/**
	 * Swaps the two sides so columns 1 to 3 and 4 to 6 trade places. It reads two groups, the only
	 * case in which runsSelectionChanged leaves its button enabled.
	 */
	protected void switchComparisons() {
		StepGroup[] sg = new StepGroup[2];
		sg[0] = selectedStepGroups[1];
		sg[1] = selectedStepGroups[0];
		selectedStepGroups = sg;
		compareSteps();
		refreshTitle();
	}

}
