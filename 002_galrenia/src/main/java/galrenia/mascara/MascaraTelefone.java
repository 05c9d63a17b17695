/*
 * Phone-number mask for SWT text fields: one shared listener selects all text when a field gains
 * focus, and on focus loss replaces the text with the result of Formatacao.formatarTelefone.
 */
package galrenia.mascara;

import galrenia.formatacao.Formatacao;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

/**
 * Essa clase controla a máscara do telefone.
 */

public class MascaraTelefone implements FocusListener {
    
    /**
     * Lazily created shared instance; one listener can serve many fields because it keeps no
     * per-field state.
     */
    private static MascaraTelefone formatarTelefone;
    
    private MascaraTelefone() {
        
    }
    
    public static MascaraTelefone getFormatarTelefone() {
        if (formatarTelefone == null) {
            formatarTelefone = new MascaraTelefone();
        }
        return formatarTelefone;
    }
    
    @Override
    public void focusGained( FocusEvent e ) {
        Text t = (Text) e.getSource();
        t.selectAll();
    }
    
    @Override
    public void focusLost( FocusEvent e ) {
        Text t = (Text) e.getSource();
        t.setText(Formatacao.formatarTelefone(t.getText()));
    }
}
