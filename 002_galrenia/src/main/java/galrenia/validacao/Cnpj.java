package galrenia.validacao;

import galrenia.uteis.Util;

/**
 * Essa classe realiza validação de CNPJ.
 */
public class Cnpj {

    /**
     * Confere os dois dígitos verificadores; pontos, barra e traço são ignorados. Os pesos vão de
     * 2 a 9 da direita para a esquerda e recomeçam em 2; resto 0 ou 1 da soma por 11 dá 0, senão
     * 11 menos o resto.
     */
    public static boolean validarCnpj(String cnpj) {
        String numeros = Util.extractNumbersFromText(cnpj);
        if (numeros.length() != 14) {
            return false;
        }
        return numeros.charAt(12) == calcularDigito(numeros, 12) && numeros.charAt(13) == calcularDigito(numeros, 13);
    }

    private static char calcularDigito(String numeros, int quantidade) {
        int soma = 0;
        for (int i = 0; i < quantidade; i++) {
            soma = soma + (numeros.charAt(i) - '0') * (2 + (quantidade - 1 - i) % 8);
        }
        int resto = soma % 11;
        return (char) ('0' + (resto < 2 ? 0 : 11 - resto));
    }
}
