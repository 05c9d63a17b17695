package org.eclipse.jdt.internal.ui.propertiesfileeditor;

import java.util.function.Function;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jdt.internal.ui.JavaPlugin;
import org.eclipse.jdt.internal.ui.util.SWTUtil;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ISynchronizable;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.dialogs.TwoPaneElementSelector;

/**
 * Selection dialog for resource key references. Extends {@link TwoPaneElementSelector} with a
 * preview area below the lists: when an entry of the lower list is selected, the surrounding
 * source is shown with line numbers, with the referenced range in bold. The preview content is
 * computed in a background job.
 */
public class KeyReferenceSelectionDialog extends TwoPaneElementSelector {

	/** Content of the preview area once a reference has been resolved. */
	private record PreviewContent(IDocument document, int offset, int length) {}

	/**
	 * Where a selectable element can be found in the workspace: the resource plus the location
	 * of the referenced text inside it.
	 *
	 * @param resource the containing resource
	 * @param offset offset of the referenced text, or <code>-1</code> if unknown
	 * @param length length of the referenced text in characters
	 */
	public record KeyLocation(IResource resource, int offset, int length) {}

	/** The preview texts, which JDT's own PropertiesFileEditorMessages does not hold. */
	private static final class PropertiesFileEditorMessages {
		static final String OpenAction_SelectionDialog_preview_source= "Source:"; //$NON-NLS-1$
		static final String OpenAction_SelectionDialog_preview_accessible_name= "Source preview"; //$NON-NLS-1$
		static final String OpenAction_SelectionDialog_preview_job_name= "Computing source preview"; //$NON-NLS-1$
		static final String OpenAction_SelectionDialog_preview_no_source= "Source not available"; //$NON-NLS-1$
	}

	private static final int PREVIEW_DELAY_MS= 50;

	/** Job family of the preview jobs. */
	public static final Object PREVIEW_JOB_FAMILY= new Object();

	private final Function<Object, KeyLocation> fLocationMapper;

	private Composite fPreviewContainer;
	private SourceViewer fPreviewViewer;
	private LineNumberRulerColumn fLineNumberColumn;
	private Table fLowerTable;
	/** Identifies the latest requested location so outdated or canceled previews are ignored. */
	private int fPreviewGeneration;
	private Job fPreviewJob;
	/** Element currently shown / being rendered in the preview, so selecting it again doesn't re-render. */
	private Object fPreviewElement;
	/** Whether the shell was grown to make room for the preview area. */
	private boolean fShellGrown;

	/**
	 * @param parent the parent shell
	 * @param elementRenderer label provider for the upper (key) list
	 * @param qualifierRenderer label provider for the lower (matches) list
	 * @param locationMapper maps a selectable element to the location to preview, or
	 *        <code>null</code> if there is nothing to preview for it
	 */
	public KeyReferenceSelectionDialog(Shell parent, ILabelProvider elementRenderer, ILabelProvider qualifierRenderer, Function<Object, KeyLocation> locationMapper) {
		super(parent, elementRenderer, qualifierRenderer);
		fLocationMapper= locationMapper;
	}

	@Override
	protected Table createLowerList(Composite parent) {
		// Kept so the preview can copy this table's font and colors.
		fLowerTable= super.createLowerList(parent);
		return fLowerTable;
	}

	@Override
	public Control createDialogArea(Composite parent) {
		Control content= super.createDialogArea(parent);
		createPreviewArea((Composite) content);
		return content;
	}

	private void createPreviewArea(Composite parent) {
		Label header= new Label(parent, SWT.NONE);
		header.setText(PropertiesFileEditorMessages.OpenAction_SelectionDialog_preview_source);

		fPreviewContainer= new Composite(parent, SWT.NONE);
		GridData gd= new GridData(GridData.FILL_HORIZONTAL);
		gd.heightHint= 150;
		// Excluded controls take no space in the GridLayout, so the lists keep the full height
		// until a preview appears.
		gd.exclude= true; // hidden until the first preview is shown
		fPreviewContainer.setLayoutData(gd);
		fPreviewContainer.setVisible(false);
		FillLayout fillLayout= new FillLayout();
		fillLayout.marginWidth= 1;
		fillLayout.marginHeight= 1;
		fPreviewContainer.setLayout(fillLayout);
		fPreviewContainer.addPaintListener(e -> {
			// halo around the editor instead of a native border line
			Rectangle bounds= fPreviewContainer.getClientArea();
			e.gc.setForeground(fPreviewContainer.getForeground());
			e.gc.setAlpha(55);
			e.gc.drawRectangle(0, 0, bounds.width - 1, bounds.height - 1);
		});

		CompositeRuler ruler= new CompositeRuler();
		// fixed width matching the widest possible line number in the document; the stock
		// line number column grows as lines scroll into view which causes re-layouts
		fLineNumberColumn= new LineNumberRulerColumn() {
			@Override
			protected int computeNumberOfDigits() {
				IDocument doc= getParentRuler().getTextViewer().getDocument();
				int lines= doc == null ? 1 : doc.getNumberOfLines();
				// For example, 999 lines gives 3 digits plus one pad digit, so 4.
				return String.valueOf(lines).length() + 1; // one pad digit
			}

			@Override
			protected String createDisplayString(int line) {
				String number= super.createDisplayString(line);
				int digits= computeNumberOfDigits();
				int pad= Math.max(0, digits - number.length());
				// Centers the number in the fixed width, with the extra space on the right. For
				// example, with 4 digits and "7" the pad is 3, giving one space before and two
				// after.
				return " ".repeat(pad / 2) + number + " ".repeat(pad - pad / 2);
			}
		};
		ruler.addDecorator(0, fLineNumberColumn);
		fPreviewViewer= new SourceViewer(fPreviewContainer, ruler, SWT.V_SCROLL | SWT.H_SCROLL | SWT.READ_ONLY);
		applyPreviewFont();
		fPreviewViewer.setEditable(false);
		SWTUtil.setAccessibilityText(fPreviewViewer.getTextWidget(), PropertiesFileEditorMessages.OpenAction_SelectionDialog_preview_accessible_name);
	}

	private void updatePreviewVisibility(boolean visible) {
		if (fPreviewContainer == null || fPreviewContainer.isDisposed())
			return;

		GridData gd= (GridData) fPreviewContainer.getLayoutData();
		// exclude equal to the requested visibility means the state actually changes; otherwise
		// nothing is toggled or re-laid out.
		if (gd.exclude == visible) {
			gd.exclude= !visible;
			fPreviewContainer.setVisible(visible);
			if (visible)
				growShellForPreview();
			Composite parent= fPreviewContainer.getParent();
			if (parent != null && !parent.isDisposed())
				parent.layout(true, true);
		}
	}

	/**
	 * Grow the shell by the height of the preview area (and the grid spacing) so the lists
	 * do not shrink. The growth is clamped to the monitor and the window is kept on screen.
	 * Done once, on the first preview.
	 */
	private void growShellForPreview() {
		if (fShellGrown)
			return;
		// Set before the maximized check, so a dialog that was maximized at the first preview
		// never grows later.
		fShellGrown= true;

		Shell shell= fPreviewContainer.getShell();
		if (shell.getMaximized())
			return; // maximized dialogs are left as they are

		// The heightHint is the preview's height, plus borders and the grid's vertical spacing
		// added by showing the container.
		int deltaHeight= ((GridData) fPreviewContainer.getLayoutData()).heightHint + 2 * fPreviewContainer.getBorderWidth();
		Layout layout= fPreviewContainer.getParent().getLayout();
		if (layout instanceof GridLayout gridLayout)
			deltaHeight += gridLayout.verticalSpacing;

		Rectangle bounds= shell.getBounds();
		Rectangle monitor= shell.getMonitor().getClientArea();
		int newHeight= Math.min(bounds.height + deltaHeight, monitor.height);
		// Keeps the grown shell on the monitor by moving it up only as far as needed. For example,
		// with the monitor at 0..1000, y 800 and a new height of 500, the new y is 500.
		int newY= Math.max(monitor.y, Math.min(bounds.y, monitor.y + monitor.height - newHeight));
		shell.setBounds(bounds.x, newY, bounds.width, newHeight);
	}

	@Override
	public boolean close() {
		// cancel asynchronous work that would otherwise outlive the dialog
		cancelPendingPreview();
		return super.close();
	}

	@Override
	protected boolean validateCurrentSelection() {
		boolean valid= super.validateCurrentSelection();
		// Called on every selection change, so the preview follows the lower list's selection.
		refreshPreview(getLowerSelectedElement());
		return valid;
	}

	@Override
	protected void handleEmptyList() {
		super.handleEmptyList();
		// No matches means nothing to preview, so the area is emptied and hidden.
		clearPreview();
	}

	/** Cancels a pending/ongoing preview so a slower, older preview cannot overwrite a newer one. */
	private void cancelPendingPreview() {
		fPreviewGeneration++;
		// Cleared so that selecting the same element after a cancel renders it again.
		fPreviewElement= null;
		if (fPreviewJob != null) {
			fPreviewJob.cancel();
			fPreviewJob= null;
		}
	}

	private boolean isPreviewDisposed() {
		return fPreviewViewer == null || fPreviewViewer.getTextWidget() == null || fPreviewViewer.getTextWidget().isDisposed();
	}

	private void clearPreview() {
		cancelPendingPreview();
		if (!isPreviewDisposed())
			fPreviewViewer.setDocument(new Document());
		updatePreviewVisibility(false);
	}

	private void refreshPreview(Object element) {
		if (isPreviewDisposed())
			return;
		KeyLocation location= element == null ? null : fLocationMapper.apply(element);
		if (location == null) {
			clearPreview();
			return;
		}
		// Identity comparison against the element from the last request; it is reset whenever a
		// preview is canceled.
		if (element == fPreviewElement)
			return; // already rendered or being rendered
		cancelPendingPreview();
		fPreviewElement= element;
		// Captured after cancelPendingPreview incremented the counter, so only this job's result
		// matches in showPreview.
		final int generation= fPreviewGeneration;
		Display display= fPreviewViewer.getTextWidget().getDisplay();
		Job job= new Job(PropertiesFileEditorMessages.OpenAction_SelectionDialog_preview_job_name) {
			@Override
			public boolean belongsTo(Object family) {
				// Lets callers find, join or cancel all preview jobs through the job manager.
				return family == PREVIEW_JOB_FAMILY;
			}

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				PreviewContent content= computePreviewContent(location, monitor);
				// asyncExec must not be called on a disposed display; a closed dialog simply drops
				// the result.
				if (!monitor.isCanceled() && !display.isDisposed()) {
					// Runs on the UI thread; content may be null, which clears the preview there.
					display.asyncExec(() -> showPreview(generation, content));
					return Status.OK_STATUS;
				}
				return Status.CANCEL_STATUS;
			}
		};
		job.setSystem(true); // no jobs progress toolbar contribution
		job.setPriority(Job.SHORT);
		fPreviewJob= job;
		// The short delay lets a quickly superseded selection be canceled before its job starts
		// running.
		job.schedule(PREVIEW_DELAY_MS);
	}

	/**
	 * Produces the preview content off the UI thread. Borrows the document from the text file
	 * buffer manager so unsaved edits of an open source are shown. The buffer is disconnected
	 * again right away and a copy of the document is handed to the viewer, so no buffer stays
	 * connected while the dialog is open.
	 *
	 * @return the computed document and reference location, or <code>null</code> if there is
	 *         nothing to preview (the resource is not a file or the preview was canceled)
	 */
	private static PreviewContent computePreviewContent(KeyLocation location, IProgressMonitor monitor) {
		IResource resource= location.resource();
		if (resource instanceof IFile file) {
			if (!file.exists())
				return noSourceContent();
			IPath path= file.getFullPath();
			ITextFileBufferManager bufferManager= FileBuffers.getTextFileBufferManager();
			try {
				bufferManager.connect(path, LocationKind.NORMALIZE, null);
				try {
					ITextFileBuffer buffer= bufferManager.getTextFileBuffer(path, LocationKind.NORMALIZE);
					IDocument sourceDocument= buffer == null ? null : buffer.getDocument();
					if (sourceDocument == null)
						return noSourceContent();
					// Copy the source under its synchronization lock so a concurrently edited source
					// cannot be torn mid-copy.
					Object lock= sourceDocument;
					// Falls back to the document itself when it offers no lock object.
					if (sourceDocument instanceof ISynchronizable synchronizable && synchronizable.getLockObject() != null)
						lock= synchronizable.getLockObject();
					String content;
					synchronized (lock) {
						content= sourceDocument.get();
					}
					// A canceled job returns null; its generation is already outdated, so
					// showPreview ignores it.
					if (monitor.isCanceled())
						return null;
					// The viewer should not keep the text file buffer connected
					return new PreviewContent(new Document(content), location.offset(), location.length());
				} finally {
					// Only reached after connect succeeded, so every connect is matched by exactly
					// one disconnect.
					bufferManager.disconnect(path, LocationKind.NORMALIZE, null);
				}
			} catch (CoreException e) {
				JavaPlugin.log(e.getStatus());
				return noSourceContent();
			}
		}
		// Non-file resources yield null, which clears and hides the preview.
		return null;
	}

	private static PreviewContent noSourceContent() {
		return new PreviewContent(new Document(PropertiesFileEditorMessages.OpenAction_SelectionDialog_preview_no_source), -1, 0);
	}

	private void applyPreviewFont() {
		Font tableFont= fLowerTable.getFont();
		StyledText textWidget= fPreviewViewer.getTextWidget();
		if (!tableFont.equals(textWidget.getFont()))
			textWidget.setFont(tableFont);
		fLineNumberColumn.setFont(tableFont);
		fPreviewViewer.getControl().requestLayout();
	}

	/** Match the lower table's colors and the shell chrome, so the preview blends in. */
	private void applyPreviewColors() {
		Shell shell= getShell();
		fPreviewViewer.getTextWidget().setBackground(fLowerTable.getBackground());
		fPreviewViewer.getTextWidget().setForeground(fLowerTable.getForeground());
		fPreviewContainer.setForeground(fLowerTable.getForeground()); // border/halo color
		fLineNumberColumn.setBackground(shell.getBackground());
		fLineNumberColumn.setForeground(shell.getForeground());
		fLineNumberColumn.redraw();
		fPreviewContainer.redraw();
	}

	private void showPreview(int generation, PreviewContent content) {
		if (generation != fPreviewGeneration || isPreviewDisposed())
			return; // outdated/canceled preview
		// The job that produced this result is finished, so there is nothing left to cancel.
		fPreviewJob= null;
		if (content == null) {
			clearPreview();
			return;
		}

		IDocument document= content.document();
		fPreviewViewer.setDocument(document);
		// Reapplied on each preview so the font tracks the table's current font.
		applyPreviewFont();
		applyPreviewColors();
		updatePreviewVisibility(true);

		int offset= content.offset();
		int length= content.length();
		// Written as a subtraction so that offset plus length cannot overflow. For example, with a
		// document length of 100, offset 95 and length 10, 95 > 90 fails the check and the text is
		// shown without highlighting. The "no source" content uses offset -1 and always lands
		// here.
		if (offset < 0 || length < 0 || offset > document.getLength() - length)
			return; // unknown or invalid location: show the file without highlighting
		try {
			int line= document.getLineOfOffset(offset);
			// reveal the range start (keeping the text cursor there, not at the end), then
			// scroll so the referenced line sits in the middle area of the preview
			fPreviewViewer.revealRange(offset, length);
			// Zero-length selection keeps the caret at the start of the range.
			fPreviewViewer.setSelectedRange(offset, 0);
			StyledText text= fPreviewViewer.getTextWidget();
			// Integer division, so a partly visible last line is not counted.
			int visibleLines= text.getClientArea().height / text.getLineHeight();
			// Puts the referenced line about mid-view. For example, with 10 visible lines and line
			// 40 the top index is 40 - 4 = 36, so the line is the fifth one shown. Near the start
			// of the file the value is clamped to 0.
			fPreviewViewer.setTopIndex(Math.max(0, line - (visibleLines - 1) / 2));

			if (length > 0) {
				// bold the referenced text; StyleRange.clone() keeps the existing style at the
				// start offset, only the bold flag is added
				StyleRange existing= fPreviewViewer.getTextWidget().getStyleRangeAtOffset(offset);
				// Cloning keeps the style already present at the start offset; only the bold flag
				// is added.
				StyleRange style= existing == null ? new StyleRange() : (StyleRange) existing.clone();
				style.start= offset;
				style.length= length;
				style.fontStyle|= SWT.BOLD;
				fPreviewViewer.getTextWidget().setStyleRange(style);
			}
		} catch (BadLocationException e) {
			JavaPlugin.log(e);
		}
	}
}
