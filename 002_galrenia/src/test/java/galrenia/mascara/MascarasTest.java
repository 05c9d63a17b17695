/*
 * Exercises each mask, a FocusListener, on a real SWT Text. A single shell and Text are created
 * once for the class and disposed after all tests. The helper focar attaches a mask, sets the
 * typed text, sends a focus event, reads back the text and detaches the mask. Because every test
 * shares the same Text, each mask must be removed after use, or it would also act on the next
 * test's events.
 */
package galrenia.mascara;

import static galrenia.Tela.enviar;
import static galrenia.Tela.naTela;
import static org.junit.jupiter.api.Assertions.assertEquals;

import galrenia.Tela;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Cada máscara num campo Text de verdade: o texto digitado, o campo perde (ou ganha) o foco e o
 * texto que fica.
 */
class MascarasTest {

    /**
     * Shared by all tests, and in this class touched only inside naTela calls.
     */
    private static Shell shell;
    private static Text text;

    @BeforeAll
    static void abrir() {
        naTela(() -> {
            shell = new Shell(Tela.display());
            text = new Text(shell, SWT.BORDER);
            text.setSize(200, 24);
            shell.open();
            // naTela takes a value-returning lambda, so work with no result returns null.
            return null;
        });
    }

    @AfterAll
    static void fechar() {
        naTela(() -> {
            shell.dispose();
            return null;
        });
    }

    @Test
    void documentosFormatadosOuApagados() {
        assertEquals("529.982.247-25", focar(MascaraCpf.getFormatarCpf(), "52998224725", SWT.FocusOut));
        assertEquals("", focar(MascaraCpf.getFormatarCpf(), "52998224724", SWT.FocusOut));
        assertEquals("110.042.490.114", focar(MascaraInscricaoEstadual.getFormatarIE(), "110042490114", SWT.FocusOut));
        // On FocusIn the CNPJ mask selects the whole text. The selection set to (1, 2) becomes (0,
        // 5), covering all five characters of "12345".
        assertEquals(new Point(0, 5), naTela(() -> {
            text.setText("12345");
            text.setSelection(1, 2);
            text.addFocusListener(MascaraCnpj.getFormatarCnpj());
            enviar(text, SWT.FocusIn, 0);
            text.removeFocusListener(MascaraCnpj.getFormatarCnpj());
            return text.getSelection();
        }));
    }

    @Test
    void formatosSemValidacao() {
        assertEquals("(11)93333-4444", focar(MascaraTelefone.getFormatarTelefone(), "11933334444", SWT.FocusOut));
        assertEquals("12345-678", focar(MascaraCep.getFormatarCep(), "12345678", SWT.FocusOut));
        // An empty field becomes zero with four decimals under the zeroable area mask.
        assertEquals("0,0000", focar(MascaraHasZeravel.getFormatarHas(), "", SWT.FocusOut));
        assertEquals("Rua Das Flores", focar(MascaraLetraMaiuscula.getFormatarLetraMaiuscula(), "rua das flores", SWT.FocusOut));
    }

    @Test
    void numerosInvalidosApagados() {
        assertEquals("12", focar(MascaraInteiros.getFormatarInteiros(), "12", SWT.FocusOut));
        assertEquals("", focar(MascaraInteiros.getFormatarInteiros(), "1,5", SWT.FocusOut));
        assertEquals("12,5", focar(MascaraFloat.getFormatarFloat(), "12,5", SWT.FocusOut));
        assertEquals("", focar(MascaraFloat.getFormatarFloat(), "abc", SWT.FocusOut));
    }

    @Test
    void horasNormalizadas() {
        // Four digits get a colon inserted. Two digits are taken as the hour, and ":00" is
        // appended.
        assertEquals("08:30", focar(MascaraHoras.getFormatarHoras(), "0830", SWT.FocusOut));
        assertEquals("08:00", focar(MascaraHoras.getFormatarHoras(), "08", SWT.FocusOut));
        // Hour 25 is out of range, so the field is cleared.
        assertEquals("", focar(MascaraHoras.getFormatarHoras(), "25:00", SWT.FocusOut));
    }

    @Test
    void valoresEditadosComoNumero() {
        // Entering the field removes the thousands dots for editing. Leaving it puts them back and
        // pads to two decimals, as the next line shows.
        assertEquals("1234,50", focar(MascaraValores.getFormatarValores(), "1.234,50", SWT.FocusIn));
        assertEquals("1.234,50", focar(MascaraValores.getFormatarValores(), "1234,5", SWT.FocusOut));
        // Unlike the integer and float masks, unparsable text is left as typed rather than
        // cleared.
        assertEquals("abc", focar(MascaraValores.getFormatarValores(), "abc", SWT.FocusOut));
    }

    private static String focar(FocusListener mascara, String digitado, int evento) {
        return naTela(() -> {
            text.addFocusListener(mascara);
            try {
                text.setText(digitado);
                enviar(text, evento, 0);
                return text.getText();
            } finally {
                // Removing the mask in finally keeps it off the shared Text even if setting the
                // text or sending the event throws.
                text.removeFocusListener(mascara);
            }
        });
    }
}
