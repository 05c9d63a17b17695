package galrenia.uteis;

import java.awt.DisplayMode;
import java.awt.GraphicsEnvironment;

import galrenia.teclas.Enter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

/**
 * Essa clase controla várias tarefas relacionadas a interface swt;
 */

public class Interface {
    
	public static String mensagemCampoObrigatorio = "Verifique se os campos obrigatórios foram preenchidos corretamente!";
	
    /**
     * Centraliza o shell do tamanho que ele está no centro da tela.
     */
    public static void centralizarShell(Shell sShell) {        
        // Uses the display mode of the first screen device only. With no devices the shell bounds
        // stay unchanged. Example: a 1920x1080 screen and an 800x600 shell give x=560 and y=240.
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        if (ge.getScreenDevices().length > 0) {
            DisplayMode d = ge.getScreenDevices()[0].getDisplayMode();
            Rectangle retangulo = sShell.getBounds();
            sShell.setBounds((d.getWidth() - retangulo.width) / 2, (d.getHeight() - retangulo.height) / 2, retangulo.width, retangulo.height);
        }
    }
    
    /**
     * Mantém o shell modal até que ele seja fechado.
     */
    public static void manterJanelaModal(Shell sShell) {
        // This loop blocks the caller until the shell is disposed. It must run on the display's
        // thread.
        Display display = sShell.getDisplay();
        while (!sShell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }
    
    /**
     * Esse método de ser usado para limpar o conteudo de todos campos de text,
     * combos e table de dentro de um composite, grupo ou até mesmo de um
     * shell(Recomenda-se passar como control a classe onde está os campos ou
     * até mesmo o Shell);
     */
    public static void limpar(Control control) {
        try {
            // A control that is not a Composite throws ClassCastException here, which is how leaf
            // controls are recognized. Children are cleared before the control itself.
            Composite composite = ((Composite) control);
            for (int i = 0; i < composite.getChildren().length; i++) {
                limpar(composite.getChildren()[i]);
            }
        } catch (ClassCastException e) {
        }
        if (control instanceof Text) {
            Text text = (Text) control;
            text.setText("");
        } else if (control instanceof Combo) {
            Combo combo = (Combo) control;
            // A combo goes back to its first item rather than to empty text.
            combo.select(0);
        } else if (control instanceof Table) {
            Table table = (Table) control;
            table.removeAll();
        } else if (control instanceof Button) {
            // This unchecks check, radio and push buttons alike.
            Button button = (Button) control;
            button.setSelection(false);
        }
    }
    
    /**
     * Verificar se os campos texto e combo estão preenchidos, se não estiverem
     * o foco será enviado até o campo que está vazio. Campos que não precisam
     * serem verificados, é necessário ser colocado na variavel background, uma
     * cor diferente de ciano;
     */
    public static boolean verificarPreenchimentoCampos(Control control) {
        // Required fields are recognized by a cyan background. Display.getCurrent() is null off
        // the UI thread, so call this from that thread.
        Color color = Display.getCurrent().getSystemColor(SWT.COLOR_CYAN);
        Control result = new Interface().verificarPreenchimento(control, color);
        if (result == null) {
            return true;
        } 
        // The message is shown for the first empty required field found in depth-first order.
        Saida.exibirMensagem(result, mensagemCampoObrigatorio);
        return false;
    }
    
    /**
     * Verificar se os campos texto e combo estão preenchidos, se não estiverem
     * o foco será enviado até o campo que está vazio. Campos que não precisam
     * serem verificados, é necessário ser colocado na variavel background, uma
     * cor diferente da cor do campo obrigatório;
     * 
     * Além disso esse método permite que passemos a cor do campo obrigatório como parâmetro.
     */
    public static boolean verificarPreenchimentoCampos(Control control, Color corCampoRequerido) {
        Control result = new Interface().verificarPreenchimento(control, corCampoRequerido);
        if (result == null) {
            return true;
        } 
        Saida.exibirMensagem(result, mensagemCampoObrigatorio);
        return false;
    }
    
    /**
     * Se tiver algo vazio, o método retorna o campo, caso contrário retorna null.
     */
    private Control verificarPreenchimento(Control control, Color corCampoRequerido) {
        // The walk is depth-first and returns the first empty required field. A null result means
        // every required field is filled.
        Control retorno = null;
        try {
            // In SWT a Combo is itself a Composite. It must therefore be tested before the cast
            // below, because it would never reach the catch.
            if (control instanceof Combo) {
                Combo combo = (Combo) control;
                // Text made only of spaces counts as empty. The background must equal the required
                // color for the field to be checked at all.
                if (combo.getText().trim().equals("") && combo.getBackground().equals(corCampoRequerido)) {
                    retorno = combo;
                    return retorno;
                } 
            }
            // Text is not a Composite, so the cast fails for it and it is only tested in the catch
            // block.
            Composite composite = ((Composite) control);
            for (int i = 0; i < composite.getChildren().length; i++) {
                retorno = verificarPreenchimento(composite.getChildren()[i], corCampoRequerido);
                if (retorno != null) {
                    return retorno;
                }
            }
        } catch (ClassCastException cce) {
            // Reached only by controls that are not Composites.
            if (control instanceof Text) {
                Text text = (Text) control;
                if (text.getText().trim().equals("") && text.getBackground().equals(corCampoRequerido)) {
                    retorno = control;
                    return retorno;
                }
            }
        }
        return retorno;
    }
    
    /**
     * Esse método de ser usado para pular quando pressiona a teclar Enter, em
     * todos campos de text, combos e button de dentro de um composite, grupo ou
     * até mesmo de um shell(Recomenda-se passar como control a classe onde está
     * os campos ou até mesmo o Shell);
     */
    public static void addJumpEnter(Control control) {
        // Walks the whole tree, nested composites included. Every field shares the single Enter
        // instance.
        try {
            Composite composite = ((Composite) control);
            for (int i = 0; i < composite.getChildren().length; i++) {
                addJumpEnter(composite.getChildren()[i]);
            }
        } catch (ClassCastException e) {
        }
        if (control instanceof Text) {
            Text text = (Text) control;
            text.addKeyListener(Enter.getTratarEnter());
        } else if (control instanceof Combo) {
            Combo combo = (Combo) control;
            combo.addKeyListener(Enter.getTratarEnter());
        } else if (control instanceof Button) {
            Button button = (Button) control;
            button.addKeyListener(Enter.getTratarEnter());
        }
    }
    
    @Deprecated
    public static String getTextoTabela(Table table, int posicao) {
        try {
            // Any exception gives "": for example no selected row (index -1) or a column index out
            // of range.
            return table.getItem(table.getSelectionIndex()).getText(posicao);
        } catch (Exception exe) {
            return "";
        }
    }
    
    @Deprecated
    public static String getTextoTabela(Table table) {
        try {
            return table.getItem(table.getSelectionIndex()).getText(0);
        } catch (Exception exe) {
            return "";
        }
    }
    
    @Deprecated
    public static void limparTela(Shell sShell) {
        try {
            clear(sShell);
        } catch (Exception e) {
        }
    }
    
    @Deprecated
    public static void limparTela(Shell sShell, Text text) {
        try {
            clear(sShell);
            // Focus is moved to the given field after clearing; exceptions are swallowed.
            text.forceFocus();
        } catch (Exception e) {
        }
    }
    
    @Deprecated
    public static void limparTela(Composite composite) {
        try {
            clear(composite);
        } catch (Exception e) {
        }
    }
    
    @Deprecated
    public static void limparTela(Composite composite, Text text) {
        try {
            clear(composite);
            text.forceFocus();
        } catch (Exception e) {
        }
    }
    
    @Deprecated
    private static void clear(Composite compostite) {
        for (int i = 0; i < compostite.getChildren().length; i++) {
            if (compostite.getChildren()[i].getClass() == Text.class) {
                Text text = (Text) compostite.getChildren()[i];
                text.setText("");
            } else if (compostite.getChildren()[i].getClass() == Combo.class) {
                Combo combo = (Combo) compostite.getChildren()[i];
                combo.select(0);
            } else if (compostite.getChildren()[i].getClass() == Table.class) {
                Table table = (Table) compostite.getChildren()[i];
                table.removeAll();
            } else if (compostite.getChildren()[i].getClass() == Button.class) {
                Button button = (Button) compostite.getChildren()[i];
                button.setSelection(false);
            }
        }
    }
    
    @Deprecated
    private static void clear(Shell shell) {
        for (int i = 0; i < shell.getChildren().length; i++) {
            if (shell.getChildren()[i].getClass() == Text.class) {
                Text text = (Text) shell.getChildren()[i];
                text.setText("");
            } else if (shell.getChildren()[i].getClass() == Combo.class) {
                Combo combo = (Combo) shell.getChildren()[i];
                combo.select(0);
            } else if (shell.getChildren()[i].getClass() == Table.class) {
                Table table = (Table) shell.getChildren()[i];
                table.removeAll();
            } else if (shell.getChildren()[i].getClass() == Button.class) {
                Button button = (Button) shell.getChildren()[i];
                button.setSelection(false);
            }
        }
    }
    
    @Deprecated
    public static void addEnterJump(Shell shell) {
        // Only direct children with an exact class match get the listener. Buttons are not
        // included here, unlike in addJumpEnter.
        for (int i = 0; i < shell.getChildren().length; i++) {
            if (shell.getChildren()[i].getClass() == Text.class) {
                Text text = (Text) shell.getChildren()[i];
                text.addKeyListener(Enter.getTratarEnter());
            } else if (shell.getChildren()[i].getClass() == Combo.class) {
                Combo combo = (Combo) shell.getChildren()[i];
                combo.addKeyListener(Enter.getTratarEnter());
            }
        }
    }
    
    @Deprecated
    public static void addEnterJump(Composite composite) {
        for (int i = 0; i < composite.getChildren().length; i++) {
            if (composite.getChildren()[i].getClass() == Text.class) {
                Text text = (Text) composite.getChildren()[i];
                text.addKeyListener(Enter.getTratarEnter());
            } else if (composite.getChildren()[i].getClass() == Combo.class) {
                Combo combo = (Combo) composite.getChildren()[i];
                combo.addKeyListener(Enter.getTratarEnter());
            }
        }
    }
    
    @Deprecated
    public static void addEnterJump(Group group) {
        for (int i = 0; i < group.getChildren().length; i++) {
            if (group.getChildren()[i].getClass() == Text.class) {
                Text text = (Text) group.getChildren()[i];
                text.addKeyListener(Enter.getTratarEnter());
            } else if (group.getChildren()[i].getClass() == Combo.class) {
                Combo combo = (Combo) group.getChildren()[i];
                combo.addKeyListener(Enter.getTratarEnter());
            }
        }
    }
}
