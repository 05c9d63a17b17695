/*
 * Mask for value fields: on focus gain the text is converted with ConverteValores.changeValNumber
 * and selected for editing, and on focus loss it is reformatted with
 * ConverteNumeros.changeNumberVal; getFormatarValores hands out one lazily created shared
 * instance.
 */
package galrenia.mascara;

import galrenia.conversao.ConverteNumeros;
import galrenia.conversao.ConverteValores;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

/**
 * Essa clase controla a máscara de campos com valores.
 */

public class MascaraValores implements FocusListener {
    
    private static MascaraValores formatarValores;
    
    @Override
    public void focusGained( FocusEvent e ) {
        // Any exception from the cast or conversion is swallowed, so setText is skipped and the
        // field keeps its text.
        try {
            Text t = (Text) e.getSource();
            t.setText(ConverteValores.changeValNumber(t.getText()));
            t.selectAll();
        } catch (Exception ex) {
        }
    }
    
    @Override
    public void focusLost( FocusEvent e ) {
        try {
            Text t = (Text) e.getSource();
            t.setText(ConverteNumeros.changeNumberVal(t.getText()));
        } catch (Exception ex) {
        }
    }
    
    public static MascaraValores getFormatarValores() {
        if (formatarValores == null) {
            formatarValores = new MascaraValores();
        }
        return formatarValores;
    }
}
