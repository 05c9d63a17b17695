/*
 * Builds a fresh shell before each test and checks three Interface behaviours: clearing every
 * input, the required-field check and Enter moving focus. The shell holds two Text fields inside a
 * nested Composite, a read-only combo, a table and a checkbox. All widget work runs through
 * naTela. The required-field test instead starts the check with semEsperar, because that check
 * opens a message window, which the test thread must find and close.
 */
package galrenia.uteis;

import static galrenia.Tela.enviar;
import static galrenia.Tela.esperar;
import static galrenia.Tela.janela;
import static galrenia.Tela.naTela;
import static galrenia.Tela.semEsperar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import galrenia.Tela;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InterfaceTest {

    private Shell shell;
    private Text obrigatorio;
    private Text livre;
    private Combo combo;
    private Table table;
    private Button check;

    @BeforeEach
    void abrir() {
        naTela(() -> {
            shell = new Shell(Tela.display());
            shell.setLayout(new FillLayout(SWT.VERTICAL));
            // The nested Composite checks that limpar reaches fields below the shell's direct
            // children.
            Composite grupo = new Composite(shell, SWT.NONE);
            grupo.setLayout(new FillLayout(SWT.VERTICAL));
            obrigatorio = new Text(grupo, SWT.BORDER);
            // This background is the only difference between the two Text fields. The check below
            // fails while this field is empty and passes once it has text, with livre still empty.
            obrigatorio.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_CYAN));
            livre = new Text(grupo, SWT.BORDER);
            combo = new Combo(shell, SWT.READ_ONLY);
            combo.setItems(new String[] {"um", "dois"});
            table = new Table(shell, SWT.BORDER);
            check = new Button(shell, SWT.CHECK);
            shell.setSize(300, 300);
            shell.open();
            return null;
        });
    }

    @AfterEach
    void fechar() {
        naTela(() -> {
            shell.dispose();
            return null;
        });
    }

    @Test
    void limparEsvaziaOsCamposDentroDosComposites() {
        naTela(() -> {
            obrigatorio.setText("x");
            combo.select(1);
            new TableItem(table, SWT.NONE).setText("linha");
            check.setSelection(true);
            Interface.limpar(shell);
            assertEquals("", obrigatorio.getText());
            // The combo is reset to its first item, index 0, not to no selection.
            assertEquals(0, combo.getSelectionIndex());
            assertEquals(0, table.getItemCount());
            assertFalse(check.getSelection());
            return null;
        });
    }

    @Test
    void campoObrigatorioVazioMostraAMensagem() {
        boolean[] preenchidos = {true};
        // The result leaves the lambda through a one-element array, since a lambda can't assign a
        // local variable.
        semEsperar(() -> preenchidos[0] = Interface.verificarPreenchimentoCampos(shell));
        Shell mensagem = esperar(() -> janela("Mensagem"));
        assertEquals(Interface.mensagemCampoObrigatorio, naTela(() -> Tela.controles(mensagem, Label.class).get(0).getText()));
        naTela(() -> {
            // Clicking the message's first button closes it, which lets the pending check return
            // its result.
            enviar(Tela.controles(mensagem, Button.class).get(0), SWT.Selection, 0);
            return null;
        });
        esperar(() -> janela("Mensagem") == null);
        assertFalse(preenchidos[0]);
        assertTrue(naTela(() -> {
            // With the required field filled, the check passes even though the second Text stays
            // empty.
            obrigatorio.setText("x");
            return Interface.verificarPreenchimentoCampos(shell);
        }));
    }

    @Test
    void enterPulaParaOProximoCampo() {
        assertTrue(naTela(() -> {
            Interface.addJumpEnter(shell);
            // forceFocus puts focus on the field even if the shell is not the active window.
            obrigatorio.forceFocus();
            enviar(obrigatorio, SWT.KeyDown, SWT.CR);
            return shell.getDisplay().getFocusControl() == livre;
        }));
    }
}
