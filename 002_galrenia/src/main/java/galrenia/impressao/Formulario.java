/*
 * Lays out text fields on a character grid and prints it, row by row, to the PrintStream given to
 * the constructor. Fields are queued with add. imprimir rebuilds the grid filled with the padding
 * character and writes the fields in list order, so later fields overwrite earlier ones where they
 * overlap. It then prints each row, prefixed with ESC and SI when condensado is set, followed by
 * numeroLinhasFinal blank lines. The settings are read during imprimir, so they must be set before
 * it is called.
 */
package galrenia.impressao;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class Formulario
{
	private List<Campo> list = new ArrayList<Campo>();

	private char[][] documento;

	private PrintStream printStream;

	private char caracterPadrao = ' ';

	private boolean upperCase = true;// transforma as strings em maiuscula para
										// impressão

	private boolean condensado = false;

	// macro para impressão condensada
	private char ESC = 0x1b;
	private char SI = 0x0f;

	private int numeroLinhasFinal = 0;

	private void inicializarDocumento()
	{
		int numeroLinhas = 0;
		int numeroColunas = 0;

		for (int i = 0; i < list.size(); i++)
		{
			if (list.get(i).getLinha() > numeroLinhas)
				numeroLinhas = list.get(i).getLinha();

			if (((list.get(i).getColuna() + list.get(i).getMaximo()) > numeroColunas))
			{
				numeroColunas = list.get(i).getColuna() + list.get(i).getMaximo();

				System.out.println(list.get(i).getTexto());
			}
		}
		numeroLinhas++;
		numeroColunas++;

		// criamos o documento
		documento = new char[numeroLinhas][numeroColunas];

		for (int i = 0; i < numeroLinhas; i++)
		{
			for (int j = 0; j < numeroColunas; j++)
				documento[i][j] = caracterPadrao;
		}

	}

	private void adicionarConteudo(Campo campo) throws Exception
	{
		// The text is cut to maximo characters before uppercasing, matching the width that
		// inicializarDocumento reserved. A negative linha or coluna throws out of imprimir.
		String texto = new String(campo.getTexto());

		if (texto.length() > campo.getMaximo())
			texto = texto.substring(0, campo.getMaximo());

		if (isUpperCase())
			texto = texto.toUpperCase();

		for (int i = 0; i < texto.length(); i++)
		{
			documento[campo.getLinha()][campo.getColuna() + i] = texto.charAt(i);
		}
	}

	public void imprimir() throws Exception
	{
		// montamos o conteudo a ser impresso na matriz
		inicializarDocumento();

		for (int i = 0; i < list.size(); i++)
			adicionarConteudo(list.get(i));

		// Each row is printed in full, trailing padding included.
		for (int i = 0; i < documento.length; i++)
		{
			String texto = "";

			for (int j = 0; j < documento[i].length; j++)
				texto = texto + documento[i][j];

			if (isCondensado())
				texto = ESC + "" + SI + texto;

			printStream.println(texto);
		}

		for (int i = 0; i < numeroLinhasFinal; i++)
			printStream.println("");
	}

	public boolean isUpperCase()
	{
		return upperCase;
	}

	public void setUpperCase(boolean upperCase)
	{
		this.upperCase = upperCase;
	}

	public Formulario(PrintStream printStream)
	{
		this.printStream = printStream;
	}

	public void add(Campo campo)
	{
		list.add(campo);
	}

	public char getCaracterPadrao()
	{
		return caracterPadrao;
	}

	public void setCaracterPadrao(char caracterPadrao)
	{
		this.caracterPadrao = caracterPadrao;
	}

	public boolean isCondensado()
	{
		return condensado;
	}

	public void setCondensado(boolean condensado)
	{
		this.condensado = condensado;
	}

	public int getNumeroLinhasFinal()
	{
		return numeroLinhasFinal;
	}

	public void setNumeroLinhasFinal(int numeroLinhasFinal)
	{
		this.numeroLinhasFinal = numeroLinhasFinal;
	}

}
