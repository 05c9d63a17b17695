/*
 * Shows, in a modal window, the versions found under one Subversion URL, one row per child
 * directory, with the author and with the date and message of the revision that created it. open()
 * builds the shell, fills the table through SVNClient and then runs the event loop until the
 * window closes, so the caller waits meanwhile. When a SwitchSVNTagAction is given,
 * double-clicking a row hands its version name to that action and closes the window.
 */
package dravedor.gdt.svn;

import dravedor.gdt.util.SWTUtils;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.tmatesoft.svn.core.SVNDirEntry;
import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNLogEntry;
import org.tmatesoft.svn.core.SVNURL;

public class SVNTagHistoryDialog {

	private Shell shell;
	private Table table;
	/**
	 * URL whose child directories are listed as versions; it stays null with the no-argument
	 * constructor.
	 */
	private SVNURL URL;
	/**
	 * Receives the chosen version on double-click; when null, the table only displays.
	 */
	private SwitchSVNTagAction switchSVNTagAction = null;

	private Logger log = Logger.getLogger(SVNTagHistoryDialog.class);

	public SVNTagHistoryDialog() {
	}

	public SVNTagHistoryDialog(SVNURL URL) {
		this.URL = URL;
	}

	public SVNTagHistoryDialog(SVNURL layerURL,
			SwitchSVNTagAction switchSVNTagAction) {
		this.URL = layerURL;
		this.switchSVNTagAction = switchSVNTagAction;
	}

	public void open() {
		Display display = Display.getCurrent();

		shell = new Shell(display.getActiveShell(), SWT.APPLICATION_MODAL
				| SWT.CLOSE);
		shell.setText("版本列表");
		shell.setLayout(new FormLayout());
		shell.setSize(SWTUtils.zoom(480), SWTUtils.zoom(375));

		// ％居中显示
		Rectangle bounds = Display.getDefault().getPrimaryMonitor().getBounds();
		Rectangle rect = shell.getBounds();
		// Centres on the primary monitor: for a 1920x1080 monitor and a zoomed size of 480x375, x
		// is 720 and y is 352 by integer division.
		int x = bounds.x + (bounds.width - rect.width) / 2;
		int y = bounds.y + (bounds.height - rect.height) / 2;
		shell.setLocation(x, y);

		createContent();

		shell.open();
		shell.layout();
		// Runs the event loop here, so open() returns only after the shell is disposed.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}

	private void createContent() {
		table = new Table(shell, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL);
		FormData fd = new FormData();

		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		fd.left = new FormAttachment(0, 5);
		fd.right = new FormAttachment(100, -5);
		fd.top = new FormAttachment(0, 5);
		fd.bottom = new FormAttachment(100, -5);
		table.setLayoutData(fd);

		TableColumn versionColumn = new TableColumn(table, SWT.NONE);
		versionColumn.setWidth(SWTUtils.zoom(55));
		versionColumn.setText("版本号");
		TableColumn CommitByColumn = new TableColumn(table, SWT.NONE);
		CommitByColumn.setWidth(SWTUtils.zoom(80));
		CommitByColumn.setText("提交人");
		TableColumn CommitDateColumn = new TableColumn(table, SWT.NONE);
		CommitDateColumn.setWidth(SWTUtils.zoom(120));
		CommitDateColumn.setText("提交日期");
		TableColumn RemarkColumn = new TableColumn(table, SWT.NONE);
		RemarkColumn.setWidth(SWTUtils.zoom(205));
		RemarkColumn.setText("版本说明");

		try {
			// An SVN failure is logged and leaves the table with whatever rows were already added.
			buildTable(URL);
		} catch (SVNException e) {
			log.error("构建svn提交历史时出现异常", e);
		}

		table.addMouseMoveListener(new MouseMoveListener() {

			@Override
			public void mouseMove(MouseEvent e) {
				Point pt = new Point(e.x, e.y);
				// From the first visible row down, the tooltip becomes the remark of the row whose
				// remark cell holds the pointer; if no row's cell holds it, the tooltip ends up
				// empty.
				for (int index = table.getTopIndex(); index < table
						.getItemCount(); index++) {
					TableItem item = table.getItem(index);
					Rectangle rect = item.getTextBounds(3);
					if (true == rect.contains(pt)) {
						String remark = item.getText(3);
						table.setToolTipText(remark);
						break;
					}
					table.setToolTipText("");
				}
			}

		});

		if (this.switchSVNTagAction != null) {
			// Only a single selection with a non-blank version counts; closing the shell ends the
			// loop in open().
			table.addListener(SWT.MouseDoubleClick, e -> {
				TableItem[] selection = table.getSelection();
				if (selection.length != 1)
					return;

				String version = selection[0].getText(0);
				if (StringUtils.isBlank(version))
					return;

				this.switchSVNTagAction.setVersion(version);
				shell.close();
			});
		}

	}

	private void buildTable(SVNURL layerURL) throws SVNException {
		SVNClient svnUtils = SVNClient.get();
		Collection<SVNDirEntry> verionDirs = svnUtils.getChildFile(layerURL);// 版本

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// Names are sorted descending as strings, so "2.0", "1.9", "1.10" appear in that order,
		// not by numeric value.
		List<SVNDirEntry> dirs = verionDirs
				.stream()
				.sorted((o1, o2) -> o2.getName().compareTo(o1.getName()))
				.collect(Collectors.toList());

		for (SVNDirEntry svnDirEntry : dirs) {
			SVNLogEntry log = svnUtils.getFirstSubmitLog(svnDirEntry.getURL());
			// When no log could be read, date and message stay empty.
			String date = log != null ? dateFormat.format(log.getDate()) : "";
			String message = log != null ? log.getMessage() : "";

			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(new String[] { svnDirEntry.getName(),
					svnDirEntry.getAuthor(), date, message });
		}
	}
}
