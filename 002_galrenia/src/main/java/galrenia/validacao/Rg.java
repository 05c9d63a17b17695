package galrenia.validacao;

import galrenia.uteis.Util;

/**
 * Essa classe realiza validação de RG.
 */
public class Rg {

    /**
     * Verifica se o RG é válido, seguindo as regras abaixo:
     * 
     * Multiplica-se o primeiro dígito por 2, o segundo dígito por 3 e assim por
     * diante. O último dígito (verificador) é multiplicado por 100; quando for a
     * letra x, soma-se 1000. A soma final deve ser divisível por 11.
     * 
     * Para um RG de 7 dígitos a fórmula é a seguinte:
     * 
     * (2 x digito1)+(3 x digito2)+(4 x digito3)+(5 x digito4)+(6 x digito5)+(7 
     * x digito6)+(digito7 x 100)
     */
    public static boolean validarRG(String rg) {
		// Zero means no check character was captured. It is set only when the raw length is
		// between 7 and 12.
		char contemDigitoX = 0x0000;
		// The raw characters are kept before extraction. The length limits and the x test
		// therefore apply to the input including dots and dashes.
		char digito[] = rg.toCharArray();											// Contém todos os caracteres do RG.
		rg = Util.extractNumbersFromText(rg);										// Extrair somente os números do RG.
		int tamanho = rg.length();													// Aqui contém o tamanho do RG (Número de caracteres).
		int soma = 0;
		
		// The length limits count separators too, so "12.345.678-9" has 12 characters but only 9
		// digits.
		if (digito.length > 12) {
			return false;
		}
		if (digito.length < 7) {
			return false;
		}
		if (digito.length == 7) {
			contemDigitoX = digito[6];
		}
		if (digito.length == 8) {
			contemDigitoX = digito[7];
		}
		if (digito.length == 9) {
			contemDigitoX = digito[8];
		}
		if (digito.length == 10) {
			contemDigitoX = digito[9];
		}
		if (digito.length == 11) {
			contemDigitoX = digito[10];
		}
		if (digito.length == 12) {
			contemDigitoX = digito[11];
		}
		// A lowercase or uppercase x is recognized as the check character.
		contemDigitoX = Character.toLowerCase(contemDigitoX);
		if (contemDigitoX == 'x') {		// Se o último caractere é um x, ele é o dígito verificador.
			// The digits-only string lacks the x. Adding one makes tamanho match the weight loop,
			// whose last position takes the x branch and never reads rg there.
			tamanho = rg.length() + 1;												// Conta o x no tamanho do RG.
		}
		
		// The first six digits get weights 2 to 7 and the last is multiplied by 100. Example:
		// "1234567" gives 2+6+12+20+30+42 = 112, plus 700, for 812. Since 812 % 11 = 9, it is
		// rejected.
		if (tamanho == 7) {															// Se a quantidade de característica do RG é 7 dígitos.
			int cont = 2;
			for (int i = 0; i < 7; i++) {
				if (i <= 5) {
					// rg holds only digits here, so each character parses as a single digit from 0
					// to 9.
					soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * cont);
				} else {
					if (contemDigitoX == 'x') {
						soma = soma + (1 * 1000);
					} else {
						soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * 100);
					}
				}
				cont = cont + 1;
			}
			cont = 0;
		}
		
		if (tamanho == 8) {															// Se a quantidade de característica do RG é 8 dígitos.
			int cont = 2;
			for (int i = 0; i < 8; i++) {
				if (i <= 6) {
					soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * cont);
				} else {
					if (contemDigitoX == 'x') {
						soma = soma + (1 * 1000);
					} else {
						soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * 100);
					}
				}
				cont = cont + 1;
			}
			cont = 0;
		}
		
		if (tamanho == 9) {															// Se a quantidade de característica do RG é 9 dígitos.
			int cont = 2;
			for (int i = 0; i < 9; i++) {
				if (i <= 7) {
					soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * cont);
				} else {
					if (contemDigitoX == 'x') {
						soma = soma + (1 * 1000);
					} else {
						soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * 100);
					}
				}
				cont = cont + 1;
			}
			cont = 0;
		}

		if (tamanho == 10) {														// Se a quantidade de característica do RG é 10 dígitos.
			int cont = 2;
			for (int i = 0; i < 10; i++) {
				if (i <= 8) {
					soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * cont);
				} else {
					if (contemDigitoX == 'x') {
						soma = soma + (1 * 1000);
					} else {
						soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * 100);
					}
				}
				cont = cont + 1;
			}
			cont = 0;
		}

		if (tamanho == 11) {														// Se a quantidade de característica do RG é 11 dígitos.
			int cont = 2;
			for (int i = 0; i < 11; i++) {
				if (i <= 9) {
					soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * cont);
				} else {
					if (contemDigitoX == 'x') {
						soma = soma + (1 * 1000);
					} else {
						soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * 100);
					}
				}
				cont = cont + 1;
			}
			cont = 0;
		}

		if (tamanho == 12) {														// Se a quantidade de característica do RG é 12 dígitos.
			int cont = 2;
			for (int i = 0; i < 12; i++) {
				if (i <= 10) {
					soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * cont);
				} else {
					if (contemDigitoX == 'x') {
						soma = soma + (1 * 1000);
					} else {
						soma = soma + (Integer.parseInt(String.valueOf(rg.charAt(i))) * 100);
					}
				}
				cont = cont + 1;
			}
			cont = 0;
		}
		
		// When the digit count matches no branch (fewer than 7 digits once separators are
		// removed), the RG is rejected.
		if (tamanho < 7) {
			return false;
		}
		int resto = soma % 11;
		if (resto != 0) {
			return false;
		}
		return true;
	}
}
