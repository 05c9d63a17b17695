/*
 * Checks the static conversion helpers of four classes that move values between
 * Brazilian-formatted text (comma decimals, dot thousands, dd/MM/yyyy dates) and floats, dates and
 * BigDecimal. Each test calls the helpers directly with fixed inputs and compares the result. The
 * BigDecimal test switches the default locale to pt-BR for its duration and puts the previous one
 * back in a finally block.
 */
package galrenia.conversao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.text.ParseException;
import java.time.LocalDate;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class ConversaoTest {

    @Test
    void valoresEmDinheiro() {
        // The float is written with two decimals even when its value has one, so 59.9 becomes
        // "59,90".
        assertEquals("59,90", ConverteValores.convFloatBeanUser(59.9f));
        assertEquals("1.234,50", ConverteValores.convFloatBeanUser(1234.5f));
        // Only the thousands dot is removed; the decimal comma stays, giving "1234,50".
        assertEquals("1234,50", ConverteValores.changeValNumber("1.234,50"));
        assertTrue(ConverteValores.isInteger("12"));
        assertFalse(ConverteValores.isInteger("1,5"));
    }

    @Test
    void numerosNaFormaBrasileira() throws Exception {
        assertEquals(1234.5f, ConverteNumeros.convFloatUserBean("1.234,5"));
        // Trailing junk rejects the whole text, so the result is null rather than a partial 12.5.
        assertNull(ConverteNumeros.convFloatUserBean("12,5x"));
        assertNull(ConverteNumeros.convFloatUserBean(""));
        assertEquals("1.234,50", ConverteNumeros.changeNumberVal("1234,5"));
        // Unlike convFloatUserBean, which answers null, changeNumberVal reports unparsable text by
        // throwing ParseException.
        assertThrows(ParseException.class, () -> ConverteNumeros.changeNumberVal("abc"));
    }

    @Test
    void datas() {
        assertEquals("05/03/2024", ConverteDatas.changeDateDbUser("2024-03-05"));
        // A two-digit year "24" is read as 2024.
        assertEquals("2024-03-05", ConverteDatas.changeDateUserDb("05/03/24"));
        // Adding one month to 31 January lands on the last day of February, which is the 29th in
        // the leap year 2024.
        assertEquals("29/02/2024", ConverteDatas.increaseMonth("31/01/2024", 1));
        assertEquals(LocalDate.of(2024, 3, 5), ConverteDatas.converteTextoLocalDate("05/03/2024"));
        // The span from 28/02 to 02/03 crosses 29 February 2024, so it is 3 days, not 2.
        assertEquals(3, ConverteDatas.dayBetween(ConverteDatas.convertDateUserBean("28/02/2024"),
                ConverteDatas.convertDateUserBean("02/03/2024")));
        assertTrue(ConverteDatas.isUserDate("31/01/2024"));
        assertFalse(ConverteDatas.isUserDate("32/01/2024"));
        assertFalse(ConverteDatas.isTime("25:00:00"));
    }

    @Test
    void bigDecimalNaLinguaPadrao() throws Exception {
        Locale anterior = Locale.getDefault();
        // The converter results are checked under pt-BR. Restoring the previous default in finally
        // keeps later tests in the same JVM from seeing it.
        Locale.setDefault(new Locale("pt", "BR"));
        try {
            assertEquals(new BigDecimal("2000.5"), BigDecimalConverter.NumberToBigDecimal("2.000,50"));
            // The trailing zero of 2000.50 is dropped, giving "2.000,5".
            assertEquals("2.000,5", BigDecimalConverter.BigDecimalToNumber(new BigDecimal("2000.50")));
            assertEquals("123.456.789,12", BigDecimalConverter.BigDecimalToNumber(new BigDecimal("123456789.12")));
            String moeda = BigDecimalConverter.BigDecimalToCurrency(new BigDecimal("10.50"));
            assertTrue(moeda.startsWith("R$"), moeda);
            // BigDecimal.equals compares scale too, so the parsed currency must come back as 10.5
            // with scale 1, not 10.50.
            assertEquals(new BigDecimal("10.5"), BigDecimalConverter.CurrencyToBigDecimal(moeda));
        } finally {
            Locale.setDefault(anterior);
        }
    }
}
