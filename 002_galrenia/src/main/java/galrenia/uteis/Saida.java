package galrenia.uteis;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Essa classe exibe mensagens ao usuário na swt;
 */
public class Saida {

    /**
     * Mostra a mensagem numa janela modal sobre o shell do controle e, ao fechar, devolve o foco
     * ao controle. Uma mensagem nula é mostrada vazia.
     */
    public static void exibirMensagem(Control control, String mensagem) {
        final Shell sShell = new Shell(control.getShell(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
        sShell.setText("Mensagem");
        sShell.setLayout(new GridLayout(1, false));
        Label label = new Label(sShell, SWT.WRAP);
        label.setText(mensagem == null ? "" : mensagem);
        Button button = new Button(sShell, SWT.NONE);
        GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
        gd_button.widthHint = 80;
        button.setLayoutData(gd_button);
        button.setText("&OK");
        button.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                sShell.close();
            }
        });
        sShell.setDefaultButton(button);
        sShell.pack();
        Interface.centralizarShell(sShell);
        sShell.open();
        Interface.manterJanelaModal(sShell);
        if (!control.isDisposed()) {
            control.setFocus();
        }
    }
}
