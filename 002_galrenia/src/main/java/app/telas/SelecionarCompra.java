/*
 * Builds a small dialog window, owned by the given parent shell, that asks for a purchase code. It
 * uses absolute positioning and has one text field with accept and cancel buttons and no behaviour
 * of its own.
 */
package app.telas;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SelecionarCompra {

	protected Shell sShell = null;
	protected Label label = null;
	protected Text text = null;
	protected Button button = null;
	protected Button button1 = null;
	private Shell janelaPai;

	public SelecionarCompra(Shell shell) {
		janelaPai = shell;
		createSShell();
	}

	/**
	 * This method initializes sShell
	 */
	private void createSShell() {

		// The shell is a child of janelaPai, so it belongs to that window rather than being
		// independent.
		sShell = new Shell(this.janelaPai, 67680);
		sShell.setText("Informe o c\u00f3digo da compra");
		sShell.setSize(new Point(309, 136));
		// With no layout manager, each widget appears only where its setBounds call places it, and
		// resizing the shell does not move anything.
		sShell.setLayout(null);
		label = new Label(sShell, SWT.NONE);
		label.setBounds(5, 8, 99, 15);
		label.setText("C\u00f3digo da compra");
		
		text = new Text(sShell, SWT.BORDER);
		// The field runs from x=109 to 109+170=279, the same right edge as the buttons at x=199
		// with width 80.
		text.setBounds(109, 5, 170, 21);
		
		Label filler = new Label(sShell, SWT.NONE);
		// Zero width, so the filler is invisible and does not affect the fixed positions.
		filler.setBounds(5, 34, 0, 15);/* Isto é usado para encher espaco. */
		
		button = new Button(sShell, SWT.NONE);
		button.setBounds(199, 29, 80, 25);
		button.setText("&Aceitar");
		
		Label filler1 = new Label(sShell, SWT.NONE);
		filler1.setBounds(5, 62, 0, 15);/* Isto é usado para encher espaco. */
		
		button1 = new Button(sShell, SWT.NONE);
		button1.setBounds(199, 57, 80, 25);
		button1.setText("&Cancelar");

	}
}
