package galrenia.conversao;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Converte números digitados na forma brasileira ("1.234,5").
 */
public class ConverteNumeros {

    /**
     * Devolve o número digitado, ou null quando o texto não é um número.
     */
    public static Float convFloatUserBean(String numero) {
        try {
            return lerNumero(numero).floatValue();
        } catch (Exception exe) {
            return null;
        }
    }

    /**
     * Mostra o número digitado como valor: "1234,5" vira "1.234,50". Texto que não é número
     * lança ParseException.
     */
    public static String changeNumberVal(String numero) throws ParseException {
        return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR"))).format(lerNumero(numero));
    }

    // O texto inteiro tem de ser lido: "12,5x" não é número.
    private static Number lerNumero(String numero) throws ParseException {
        String texto = numero.trim();
        ParsePosition posicao = new ParsePosition(0);
        Number lido = NumberFormat.getInstance(new Locale("pt", "BR")).parse(texto, posicao);
        if (lido == null || posicao.getIndex() != texto.length()) {
            throw new ParseException(numero, posicao.getIndex());
        }
        return lido;
    }
}
