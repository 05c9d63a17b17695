/*
 * Shows a flat list of TreeNode rows with checkboxes, one cell each for name, local version, OS
 * version and status. Input must be a TreeNode[]; the content provider reports no children, so
 * rows never expand. An OS version that differs from the local version is drawn bold, each status
 * except Normal gets its own icon, and a check listener reverts any attempt to check a Forbidden
 * row. The regular and bold fonts belong to the viewer and are disposed together when the tree
 * goes away.
 */
package dravedor.gdt.actions.os.ui;

import dravedor.gdt.actions.os.pojo.TreeNode;
import dravedor.gdt.util.Images;
import dravedor.gdt.util.SWTUtils;

import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;

public class CustomCheckboxTreeViewer extends CheckboxTreeViewer {

    /**
     * Created during field initialisation, before the constructor body runs; Display.getCurrent()
     * is only non-null on an SWT UI thread, so the viewer must be built there.
     */
    private Font font = new Font(Display.getCurrent(), "微软雅黑", 10, SWT.NORMAL);

    public CustomCheckboxTreeViewer(Composite composite, int style) {
        super(composite, style);

        // The bold font is derived from the first FontData of the regular font, so it keeps the
        // same face and size.
        FontData fontData = font.getFontData()[0];
        fontData.setStyle(SWT.BOLD);
        Font boldFont = new Font(Display.getCurrent(), fontData);

        Tree tree = this.getTree();
        tree.setHeaderVisible(false);
        tree.setFont(font);
        // Fonts are operating-system resources that garbage collection does not free; tying
        // disposal to the tree keeps boldFont alive for as long as the label providers can return
        // it.
        tree.addDisposeListener(e -> {
            font.dispose();
            boldFont.dispose();
        });

        // Columns appear in the order they are created; header texts are set even though headers
        // are hidden above, and widths are scaled by SWTUtils.zoom.
        TreeViewerColumn column = new TreeViewerColumn(this, SWT.LEFT);
        column.getColumn().setText("应用");
        column.getColumn().setWidth(SWTUtils.zoom(180));
        column.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                if (element instanceof TreeNode) {
                    return ((TreeNode) element).getName();
                }
                // Elements that are not TreeNode fall back to toString, and null becomes an empty
                // cell.
                return element == null ? "" : element.toString();
            }

            @Override
            public Image getImage(Object element) {
                return null;
            }
        });

        column = new TreeViewerColumn(this, SWT.CENTER);
        column.getColumn().setText("本地版本");
        column.getColumn().setWidth(SWTUtils.zoom(80));
        column.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                if (element instanceof TreeNode) {
                    return ((TreeNode) element).getLocalVersion();
                }
                return element == null ? "" : element.toString();
            }
        });

        column = new TreeViewerColumn(this, SWT.CENTER);
        column.getColumn().setText("OS版本");
        column.getColumn().setWidth(SWTUtils.zoom(80));
        column.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                if (element instanceof TreeNode) {
                    return ((TreeNode) element).getOSVersion();
                }
                return element == null ? "" : element.toString();
            }

            @Override
            public Font getFont(Object element) {
                if (element instanceof TreeNode) {
                    // For example, OS "1.2" against local "1.1" returns boldFont, while equal
                    // strings return null, which means the tree's regular font.
                    if (!((TreeNode) element).getOSVersion().equals(((TreeNode) element).getLocalVersion())) {
                        return boldFont;
                    }
                }
                return null;
            }
        });

        column = new TreeViewerColumn(this, SWT.CENTER);
        column.getColumn().setText("状态");
        column.getColumn().setWidth(SWTUtils.zoom(70));
        column.setLabelProvider(new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                if (element instanceof TreeNode) {
                    // The cell text is the status's own getName(), not the enum constant name.
                    return ((TreeNode) element).getStatus().getName();
                }
                return element == null ? "" : element.toString();
            }

            @Override
            public Image getImage(Object element) {
                // Forbidden, Preparation, Syncing and Finish each load a 20-pixel (zoomed) icon;
                // Normal and any other status get none.
                if (element instanceof TreeNode) {
                    TreeNode.Status status = ((TreeNode) element).getStatus();
                    if (status == TreeNode.Status.Forbidden) {
                        return Images.loadImage("/osRemoteUpdate/forbidden.png", SWTUtils.zoom(20), SWTUtils.zoom(20));
                    } else if (status == TreeNode.Status.Preparation) {
                        return Images.loadImage("/osRemoteUpdate/preparation.png", SWTUtils.zoom(20), SWTUtils.zoom(20));
                    } else if (status == TreeNode.Status.Syncing) {
                        return Images.loadImage("/osRemoteUpdate/syncing.png", SWTUtils.zoom(20), SWTUtils.zoom(20));
                    } else if (status == TreeNode.Status.Finish) {
                        return Images.loadImage("/osRemoteUpdate/finish.png", SWTUtils.zoom(20), SWTUtils.zoom(20));
                    } else if (status == TreeNode.Status.Normal) {
                    }
                }
                return null;
            }
        });

        this.setContentProvider(new ITreeContentProvider() {
            @Override
            public Object[] getElements(Object inputElement) {
                // Any other input type, including a List of nodes, produces an empty tree.
                if (inputElement instanceof TreeNode[]) {
                    return (TreeNode[]) inputElement;
                }
                return new Object[0];
            }

            @Override
            public Object[] getChildren(Object parentElement) {
                // Every row is a leaf, which keeps the viewer flat and makes getParent and
                // hasChildren trivially constant.
                return new Object[0];
            }

            @Override
            public Object getParent(Object element) {
                return null;
            }

            @Override
            public boolean hasChildren(Object element) {
                return false;
            }

            @Override
            public void dispose() {
            }

            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            }
        });

        // forbidden nodes cannot be checked
        this.addCheckStateListener(event -> {
            // Only checking is vetoed; unchecking always passes. The cast holds because
            // getElements yields only TreeNode objects, and setChecked(false) here flips the box
            // straight back in the UI.
            if (event.getChecked()) {
                TreeNode element = (TreeNode) event.getElement();
                if (element.getStatus() == TreeNode.Status.Forbidden) {
                    setChecked(element, false);
                }
            }
        });
    }
}
