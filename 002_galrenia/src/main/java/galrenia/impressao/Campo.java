package galrenia.impressao;

/**
 * Um texto do Formulario: linha e coluna onde começa (a partir de zero) e quantos caracteres
 * cabem nele.
 */
public class Campo
{
	private int linha;

	private int coluna;

	private int maximo;

	private String texto;

	public Campo(int linha, int coluna, int maximo, String texto)
	{
		this.linha = linha;
		this.coluna = coluna;
		this.maximo = maximo;
		this.texto = texto;
	}

	public int getLinha()
	{
		return linha;
	}

	public int getColuna()
	{
		return coluna;
	}

	public int getMaximo()
	{
		return maximo;
	}

	public String getTexto()
	{
		return texto;
	}
}
