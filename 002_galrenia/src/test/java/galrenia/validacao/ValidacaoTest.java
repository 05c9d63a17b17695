/*
 * Checks each document validator with one valid number, variants that change a single check digit,
 * and a number of the wrong length or form.
 */
package galrenia.validacao;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ValidacaoTest {

    @Test
    void cpfConfereOsDoisDigitos() {
        assertTrue(Cpf.validarCPF("529.982.247-25"));
        assertTrue(Cpf.validarCPF("52998224725"));
        // Only the second check digit is changed (5 to 4). The next line changes only the first (2
        // to 3).
        assertFalse(Cpf.validarCPF("529.982.247-24"));
        assertFalse(Cpf.validarCPF("529.982.247-35"));
        assertFalse(Cpf.validarCPF("5299822472"));
    }

    @Test
    void cnpjConfereOsDoisDigitos() {
        assertTrue(Cnpj.validarCnpj("11.222.333/0001-81"));
        assertFalse(Cnpj.validarCnpj("11.222.333/0001-80"));
        // Only the first check digit is altered (8 to 9), so the second digit alone matching is
        // not enough.
        assertFalse(Cnpj.validarCnpj("11.222.333/0001-91"));
        assertFalse(Cnpj.validarCnpj("1122233300018"));
    }

    @Test
    void inscricaoEstadualConfereONonoEODecimoSegundoDigitos() {
        assertTrue(InscricaoEstadual.validarIE("110042490114"));
        // The ninth digit is changed from 0 to 1; the next line changes the twelfth from 4 to 5.
        assertFalse(InscricaoEstadual.validarIE("110042491114"));
        assertFalse(InscricaoEstadual.validarIE("110042490115"));
        assertFalse(InscricaoEstadual.validarIE("11004249011"));
    }

    @Test
    void rgSomaPesosEDigitoVerificador() {
        assertTrue(Rg.validarRG("1234569"));
        assertFalse(Rg.validarRG("1234567"));
        // An x check digit is accepted in either case.
        assertTrue(Rg.validarRG("600000x"));
        assertTrue(Rg.validarRG("600000X"));
        // Punctuation is not stripped for RG, so a dotted number fails, unlike CPF, which accepts
        // its punctuated form.
        assertFalse(Rg.validarRG("12.345-6"));
    }
}
