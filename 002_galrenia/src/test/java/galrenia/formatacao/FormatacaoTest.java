/*
 * Checks the Formatacao helpers. Document numbers (CPF, CNPJ, state registration, RG) are
 * punctuated only when their check digits hold, and otherwise become "". CEP, phone, NIRF and CCIR
 * are shaped by their digit count, and the area helpers pad to four decimals.
 */
package galrenia.formatacao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FormatacaoTest {

    @Test
    void documentosValidosSaoFormatadosEInvalidosEsvaziados() {
        assertEquals("529.982.247-25", Formatacao.formatarCpf("52998224725"));
        // Changing only the last check digit (25 to 24) makes the result empty.
        assertEquals("", Formatacao.formatarCpf("52998224724"));
        assertEquals("11.222.333/0001-81", Formatacao.formatarCnpj("11222333000181"));
        assertEquals("", Formatacao.formatarCnpj("11222333000180"));
        // Input that already carries punctuation is accepted and comes back in the same layout.
        assertEquals("110.042.490.114", Formatacao.formatarInscricaoEstadual("110.042.490.114"));
        assertEquals("", Formatacao.formatarInscricaoEstadual("110042490115"));
        assertEquals("1.234.569", Formatacao.formatarRg("1234569"));
        assertEquals("", Formatacao.formatarRg("1234567"));
        // A lowercase x check digit is accepted and written in uppercase.
        assertEquals("6.000.00X", Formatacao.formatarRg("600000x"));
    }

    @Test
    void formatosPeloNumeroDeDigitos() {
        assertEquals("12345-678", Formatacao.formatarCep("12345678"));
        assertEquals("", Formatacao.formatarCep("123"));
        assertEquals("(11)3333-4444", Formatacao.formatarTelefone("1133334444"));
        // Spaces and the dash are stripped first. With 11 digits the number gets a five-digit
        // prefix.
        assertEquals("(11)93333-4444", Formatacao.formatarTelefone("11 93333-4444"));
        // Too few digits for a phone layout leave the text unchanged, whereas a short CEP becomes
        // empty.
        assertEquals("3333", Formatacao.formatarTelefone("3333"));
        assertEquals("1.234.567-8", Formatacao.formatarNirf("12345678"));
        assertEquals("", Formatacao.formatarNirf("1234567"));
        assertEquals("123.456.789.012-3", Formatacao.formatarCcir("1234567890123"));
    }

    @Test
    void areasEMaiusculas() {
        assertEquals("1,5000", Formatacao.formatarHas("1,5"));
        assertEquals("", Formatacao.formatarHas("abc"));
        // The zeroable variant turns unparsable text into zero instead of an empty string.
        assertEquals("0,0000", Formatacao.formatarHasZeravel("abc"));
        assertEquals("Joao Da Silva", Formatacao.formatarMaiuscula("joao da silva"));
    }
}
