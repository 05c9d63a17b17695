package galrenia.impressao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class FormularioTest {

    @Test
    void camposPosicionadosNaGradeDeCaracteres() throws Exception {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        Formulario formulario = new Formulario(new PrintStream(saida, true, "UTF-8"));
        formulario.add(new Campo(0, 0, 10, "Cliente"));
        formulario.add(new Campo(0, 12, 5, "pedido 123"));
        formulario.add(new Campo(2, 3, 8, "total"));
        formulario.setNumeroLinhasFinal(1);
        formulario.imprimir();
        String n = System.lineSeparator();
        assertEquals("CLIENTE     PEDID " + n + " ".repeat(18) + n + "   TOTAL" + " ".repeat(10) + n + n, saida.toString("UTF-8"));

        saida.reset();
        formulario = new Formulario(new PrintStream(saida, true, "UTF-8"));
        formulario.add(new Campo(0, 0, 3, "ab"));
        formulario.setUpperCase(false);
        formulario.setCondensado(true);
        formulario.imprimir();
        assertEquals("\u001b\u000fab  " + n, saida.toString("UTF-8"));
    }
}
