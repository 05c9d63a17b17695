package galrenia.conversao;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Converte valores em dinheiro entre o banco e a forma mostrada nas telas.
 */
public class ConverteValores {

    /**
     * Valor como as telas o mostram: 59.9 vira "59,90" e 1234.5 vira "1.234,50".
     */
    public static String convFloatBeanUser(float valor) {
        return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR"))).format(valor);
    }

    public static boolean isInteger(String texto) {
        try {
            Integer.parseInt(texto);
            return true;
        } catch (Exception exe) {
            return false;
        }
    }

    /**
     * Tira os pontos de milhar de um valor mostrado para que ele seja editado como número:
     * "1.234,50" vira "1234,50".
     */
    public static String changeValNumber(String valor) {
        return valor.replace(".", "");
    }
}
