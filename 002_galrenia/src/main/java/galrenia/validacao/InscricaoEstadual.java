package galrenia.validacao;

/**
 * Essa classe realiza validação de inscrição estadual na forma de São Paulo (###.###.###.###).
 */
public class InscricaoEstadual {

    /**
     * Recebe só os 12 dígitos. O 9º dígito confere os oito primeiros com os pesos 1, 3, 4, 5, 6,
     * 7, 8 e 10; o 12º confere os onze primeiros com os pesos 3, 2, 10, 9, 8, 7, 6, 5, 4, 3 e 2.
     * Em ambos vale o algarismo das unidades do resto da soma por 11.
     */
    public static boolean validarIE(String ie) {
        if (!ie.matches("[0-9]{12}")) {
            return false;
        }
        return ie.charAt(8) == calcularDigito(ie, new int[] {1, 3, 4, 5, 6, 7, 8, 10})
                && ie.charAt(11) == calcularDigito(ie, new int[] {3, 2, 10, 9, 8, 7, 6, 5, 4, 3, 2});
    }

    private static char calcularDigito(String ie, int[] pesos) {
        int soma = 0;
        for (int i = 0; i < pesos.length; i++) {
            soma = soma + (ie.charAt(i) - '0') * pesos[i];
        }
        return (char) ('0' + soma % 11 % 10);
    }
}
