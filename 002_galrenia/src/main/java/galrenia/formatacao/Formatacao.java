/*
 * Static helpers that turn CEP, CNPJ, RG, CPF, inscrição estadual, phone, NIRF and CCIR digit
 * strings, hectare areas and names into display text. Most methods take the digits from
 * Util.extractNumbersFromText and may first check them with the matching validator. They then
 * insert separators into a StringBuffer at fixed offsets, each offset counting the separators
 * already inserted. Any exception inside a try, including an insert past the buffer's end, returns
 * an empty string, or "0,0000" in formatarHasZeravel. The methods share no state.
 */
package galrenia.formatacao;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import galrenia.uteis.Util;
import galrenia.validacao.Cnpj;
import galrenia.validacao.Cpf;
import galrenia.validacao.InscricaoEstadual;
import galrenia.validacao.Rg;

/**
 * Formata strings como cep,cnpj and Rg
 * 
 * 
 */
public class Formatacao
{
	/**
	 * Formata expressões Cep
	 */
	public static String formatarCep(String cep)
	{
		try
		{

			// Inserting at offset 5 needs at least five digits; with fewer, insert throws and the
			// catch returns "". Example: 12345678 becomes 12345-678.
			StringBuffer s = new StringBuffer(Util.extractNumbersFromText(cep));

			s.insert(5, "-");
			return s.toString();
		}
		catch (Exception exe)
		{
			return "";
		}

	}

	/**
	 * Formata expressões Cnpj
	 */
	public static String formatarCnpj(String cnpj)
	{
		try
		{
			// Validation sees the raw input, before digits are extracted.
			if (!Cnpj.validarCnpj(cnpj))
				return "";

			StringBuffer s = new StringBuffer(Util.extractNumbersFromText(cnpj));

			// Example: 12345678000195 becomes 12.345678000195, then 12.345.678000195,
			// 12.345.678/000195 and finally 12.345.678/0001-95.
			s.insert(2, ".");
			s.insert(6, ".");
			s.insert(10, "/");
			s.insert(15, "-");

			return s.toString();
		}
		catch (Exception exe)
		{
			return "";
		}
	}

	/**
	 * Formata expressões Rg
	 */
	public static String formatarRg(String rg)
	{
		try
		{
			if (!Rg.validarRG(rg))
				return "";

			// The length branches test the raw input, punctuation included, while the offsets act
			// on the extracted digits. A last character of x or X selects the branch that inserts
			// an uppercase X explicitly at the end.
			char[] digito = rg.toCharArray();
			StringBuffer s = new StringBuffer(Util.extractNumbersFromText(rg));

			// 2.222.222
			if (digito.length == 7)
			{
				if (Character.toLowerCase(digito[6]) != 'x')
				{

					s.insert(1, ".");

					s.insert(5, ".");

				}
				else
				{
					s.insert(1, ".");

					s.insert(5, ".");

					s.insert(8, 'X');
				}
			}

			// 22.222.222
			if (digito.length == 8)
			{
				if (Character.toLowerCase(digito[7]) != 'x')
				{
					s.insert(2, ".");

					s.insert(6, ".");
				}
				else
				{
					s.insert(2, ".");

					s.insert(6, ".");

					s.insert(9, 'X');
				}
			}

			// 22.222.222-2
			if (digito.length == 9)
			{
				// Example: if raw 12345678X yields 12345678, the inserts build 12.345678, then
				// 12.345.678, then 12.345.678- and finally 12.345.678-X, the last two appended at
				// the buffer's end.
				if (Character.toLowerCase(digito[8]) != 'x')
				{
					s.insert(2, ".");

					s.insert(6, ".");

					s.insert(10, "-");
				}
				else
				{
					s.insert(2, ".");

					s.insert(6, ".");

					s.insert(10, "-");

					s.insert(11, "X");
					;
				}
			}

			// 22.222.222-22
			if (digito.length == 10)
			{
				if (Character.toLowerCase(digito[9]) != 'x')
				{
					s.insert(2, ".");

					s.insert(6, ".");

					s.insert(10, "-");
				}
				else
				{
					s.insert(2, ".");

					s.insert(6, ".");

					s.insert(10, "-");

					s.insert(12, "X");
					;
				}
			}

			// 222.222.222-22
			if (digito.length == 11)
			{
				if (Character.toLowerCase(digito[10]) != 'x')
				{
					s.insert(3, ".");

					s.insert(7, ".");

					s.insert(11, "-");
				}
				else
				{
					s.insert(3, ".");

					s.insert(7, ".");

					s.insert(11, "-");

					s.insert(13, "X");
					;
				}
			}

			// 222.222.222-222
			if (digito.length == 12)
			{
				if (Character.toLowerCase(digito[11]) != 'x')
				{
					s.insert(3, ".");

					s.insert(7, ".");

					s.insert(11, "-");
				}
				else
				{
					s.insert(3, ".");

					s.insert(7, ".");

					s.insert(11, "-");

					s.insert(14, "X");
					;
				}
			}
			// A raw length outside 7 to 12 matches no branch, so the extracted digits come back
			// without separators.
			return s.toString();
		}
		catch (Exception exe)
		{
			return "";
		}
	}

	/**
	 * Formata expressões Cpf
	 */
	public static String formatarCpf(String cpf)
	{
		try
		{
			// Example: 12345678901 becomes 123.456.789-01.
			if (!Cpf.validarCPF(cpf))
				return "";

			StringBuffer s = new StringBuffer(Util.extractNumbersFromText(cpf));

			s.insert(3, ".");
			s.insert(7, ".");
			s.insert(11, "-");

			return s.toString();
		}
		catch (Exception exe)
		{
			return "";
		}

	}

	public static String formatarInscricaoEstadual(String ie)
	{
		try
		{
			// Unlike the CPF and CNPJ methods, validation here sees only the extracted digits.
			// Twelve digits give 123.456.789.012. The third insert needs at least nine digits, or
			// it throws and "" is returned.
			String inscricaoLimpa = Util.extractNumbersFromText(ie);

			if (!InscricaoEstadual.validarIE(inscricaoLimpa))
				return "";

			StringBuffer s = new StringBuffer(inscricaoLimpa);

			s.insert(3, ".");
			s.insert(7, ".");
			s.insert(11, ".");
			return s.toString();
		}
		catch (Exception exe)
		{
			return "";
		}

	}

	/**
	 * Formata um telefone
	 * 
	 * @return String
	 * @param fone java.lang.String
	 */
	public static String formatarTelefone(String fone)
	{
		try
		{
			fone = Util.extractNumbersFromText(fone);

			// 1134567890 becomes (11)3456-7890; for eleven digits the dash moves one place, so
			// 11912345678 becomes (11)91234-5678.
			if (fone.length() == 10)
			{
				StringBuffer s = new StringBuffer(fone);

				s.insert(0, "(");
				s.insert(3, ")");
				s.insert(8, "-");

				return s.toString();
			}

			if (fone.length() == 11)
			{
				StringBuffer s = new StringBuffer(fone);

				s.insert(0, "(");
				s.insert(3, ")");
				s.insert(9, "-");

				return s.toString();
			}
			// Any other length returns the bare digits, not an empty string.
			return fone;
		}
		catch (Exception exe)
		{
			return "";
		}

	}

	/**
	 * Formata NIRF
	 * 
	 * @return String
	 * @param nirf
	 *            String
	 */
	public static String formatarNirf(String nirf)
	{
		try
		{
			nirf = Util.extractNumbersFromText(nirf);
			// Exactly eight digits are required; 12345678 becomes 1.234.567-8.
			if (nirf.length() != 8)
				return "";

			StringBuffer s = new StringBuffer(Util.extractNumbersFromText(nirf));

			s.insert(1, ".");
			s.insert(5, ".");
			s.insert(9, "-");

			return s.toString();
		}
		catch (Exception exe)
		{
			return "";
		}

	}

	/**
	 * @param ccir
	 * @return String formatada
	 */
	public static String formatarCcir(String ccir)
	{
		if (Util.extractNumbersFromText(ccir).length() == 13)
		{
			StringBuffer s = new StringBuffer(Util.extractNumbersFromText(ccir));

			s.insert(3, ".");
			s.insert(7, ".");
			s.insert(11, ".");
			s.insert(15, "-");

			return s.toString();
		}
		else
			return ccir;
	}

	/**
	 * @param area
	 * @return String formatada
	 */
	public static String formatarHas(String area)
	{
		try
		{
			// Commas become dots, so 12,5 parses as 12.5; 1.234,5 turns into 1.234.5, which fails
			// to parse and yields "".
			BigDecimal hectare = new BigDecimal(area.replaceAll(",", "."));

			// HALF_EVEN rounding: 0,00005 becomes 0.0000 and 0,00015 becomes 0.0002.
			hectare = hectare.setScale(4, RoundingMode.HALF_EVEN);

			DecimalFormat formatador = new DecimalFormat();
			formatador.setMinimumFractionDigits(4);
			formatador.setMaximumFractionDigits(4);
			// The pt-BR symbols print the decimal separator as a comma, so 12.5000 shows as
			// 12,5000.
			formatador.setDecimalFormatSymbols(new DecimalFormatSymbols(
					new Locale("pt", "BR")));

			return formatador.format(hectare);
		}
		catch (Exception e)
		{
			return "";
		}

	}

	/**
	 * @param area
	 * @return String formatada
	 */
	public static String formatarHasZeravel(String area)
	{
		try
		{
			BigDecimal hectare = new BigDecimal(area.replaceAll(",", "."));

			hectare = hectare.setScale(4, RoundingMode.HALF_EVEN);

			DecimalFormat formatador = new DecimalFormat();
			formatador.setMinimumFractionDigits(4);
			formatador.setMaximumFractionDigits(4);
			formatador.setDecimalFormatSymbols(new DecimalFormatSymbols(
					new Locale("pt", "BR")));

			return formatador.format(hectare);
		}
		catch (Exception e)
		{
			// Unparsable input, including an empty string, yields a zero area rather than "".
			return "0,0000";
		}

	}

	/**
	 * @return String com a inicial de cada palavra em maiúscula
	 */
	public static String formatarMaiuscula(String nome)
	{
		String maiuscula = "";
		String posicao = "";
		String texto = "";

		// Only the first character and each character right after a space are uppercased, and the
		// rest keep their case, so ana maria becomes Ana Maria. Empty input returns "" and null
		// throws NullPointerException.
		if (!nome.isEmpty())
		{
			posicao = "" + nome.charAt(0); // pegamos o valor da posição zero
			posicao = posicao.toUpperCase();

			for (int i = 1; i < nome.length(); i++)
			{
				texto = texto + nome.charAt(i);
				if (nome.charAt(i) == ' ' && i + 1 < nome.length())
				{
					// With two spaces in a row, the second space is the character uppercased and
					// skipped, so the following word stays as typed.
					maiuscula = "" + nome.charAt(i + 1);
					maiuscula = maiuscula.toUpperCase();

					texto = texto + maiuscula;

					// avançamos para que não sejam repetidas
					// as letras
					i++;
				}
			}
		}
		nome = posicao + texto;
		return nome;
	}

}
