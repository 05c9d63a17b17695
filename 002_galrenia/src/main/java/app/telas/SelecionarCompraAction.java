/*
 * Adds behaviour to the purchase-code dialog: accepting parses the typed code and checks through a
 * fresh database connection that a purchase with that ncodigo exists. Only when a row is found
 * does it set a success flag and close the window, and otherwise it shows a message next to the
 * field. The constructor wires the listeners, centers the dialog, opens it and applies the modal
 * helper. Callers then read isRealizouOperacao and getCodigoCompra to learn the outcome.
 */
package app.telas;

import app.uteis.DataBaseUteis;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import galrenia.teclas.Enter;
import galrenia.uteis.Interface;
import galrenia.uteis.Saida;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Shell;

public class SelecionarCompraAction extends SelecionarCompra {

    /**
     * False by default; set to true only after a matching purchase is found, so cancelling or
     * closing the window leaves it false.
     */
    private boolean realizouOperacao;
    /**
     * Holds the last code that parsed, even when no purchase matched; for example, typing 12 with
     * no such row leaves 12 here while the flag stays false.
     */
    private Integer codigoCompra;

    /**
     * Order matters: the widgets from super must exist before listeners are attached, and
     * centering happens before open so the window first appears in place.
     */
    public SelecionarCompraAction(Shell shell) {
        super(shell);
        adicionarEventosButton();
        text.addKeyListener(Enter.getTratarEnter());
        Interface.centralizarShell(sShell);
        sShell.open();
        Interface.manterJanelaModal(sShell);
    }
    
    private void adicionarEventosButton() {
        button.addSelectionListener(new SelectionAdapter() {
            
            @Override
            public void widgetSelected(SelectionEvent e) {
                Connection cnn = null;
                PreparedStatement ps = null;
                
                try {
                    // parseInt throws for empty or non-numeric input such as "abc"; that failure
                    // reaches the catch below and leaves codigoCompra at its previous value, which
                    // starts as null.
                    codigoCompra = Integer.parseInt(text.getText());
                    
                    cnn = new DataBaseUteis().getConnection();
                    ps = cnn.prepareStatement("select * from compra where ncodigo = ?");
                    ps.setInt(1, codigoCompra);
                    
                    // Only the existence of a first row is checked; none of the selected columns
                    // are read.
                    ResultSet rs = ps.executeQuery();
                    
                    if (rs.next()) {
                        realizouOperacao = true;
                        sShell.close();
                    } else {
                        Saida.exibirMensagem(text, "O c\u00f3digo da compra informado n\u00e3o exite!");
                    }
                } catch (Exception exe) {
                    Saida.exibirMensagem(text, exe.getMessage());
                } finally {
                    
                    // Runs on every path, so the statement and connection opened for this click
                    // are released even after a failed query.
                    try {
                        if (ps != null) {
                            ps.close();
                        }
                        
                        if (cnn != null) {
                            cnn.close();
                        }
                    } catch (SQLException sqle) {
                        Saida.exibirMensagem(text, sqle.getMessage());
                    }
                    
                }
            }
        });
        
        // Cancel closes the dialog without touching the flag or the code.
        button1.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                sShell.close();
            }
        });
    }

    /**
     * True only when the accept path found a purchase; check this before trusting getCodigoCompra.
     */
    public boolean isRealizouOperacao() {
        return realizouOperacao;
    }
    
    public Integer getCodigoCompra() {
        return codigoCompra;
    }
    
}
