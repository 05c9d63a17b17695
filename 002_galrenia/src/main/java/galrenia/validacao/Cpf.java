package galrenia.validacao;

import galrenia.uteis.Util;

/**
 * Essa classe realiza validação de CPF.
 */
public class Cpf {

    /**
     * Confere os dois dígitos verificadores; pontos e traço são ignorados. Cada dígito é
     * calculado sobre os anteriores com pesos decrescentes até 2: resto 0 ou 1 da soma por 11 dá
     * 0, senão 11 menos o resto.
     */
    public static boolean validarCPF(String cpf) {
        String numeros = Util.extractNumbersFromText(cpf);
        if (numeros.length() != 11) {
            return false;
        }
        return numeros.charAt(9) == calcularDigito(numeros, 9) && numeros.charAt(10) == calcularDigito(numeros, 10);
    }

    private static char calcularDigito(String numeros, int quantidade) {
        int soma = 0;
        for (int i = 0; i < quantidade; i++) {
            soma = soma + (numeros.charAt(i) - '0') * (quantidade + 1 - i);
        }
        int resto = soma % 11;
        return (char) ('0' + (resto < 2 ? 0 : 11 - resto));
    }
}
