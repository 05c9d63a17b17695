package galrenia.uteis;

/**
 * Essa classe reúne funções de texto usadas pela formatação e pela validação;
 */
public class Util {

    /**
     * Devolve só os dígitos do texto: "123.456.789-09" vira "12345678909".
     */
    public static String extractNumbersFromText(String texto) {
        return texto.replaceAll("[^0-9]", "");
    }
}
