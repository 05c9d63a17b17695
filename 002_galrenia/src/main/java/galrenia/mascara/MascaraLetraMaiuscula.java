/*
 * Shared SWT focus listener, obtained from getFormatarLetraMaiuscula, that selects a Text's
 * contents on focus and capitalizes words with Formatacao.formatarMaiuscula on leaving.
 */
package galrenia.mascara;

import galrenia.formatacao.Formatacao;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraLetraMaiuscula implements FocusListener
{

	private static MascaraLetraMaiuscula formatarLetraMaiuscula;

	private MascaraLetraMaiuscula()
	{

	}

	@Override
	public void focusGained(FocusEvent e)
	{
		try
		{
			Text t = (Text) e.getSource();
			t.selectAll();
		}
		catch (Exception e1)
		{
		}
	}

	@Override
	public void focusLost(FocusEvent e)
	{
		// ana maria becomes Ana Maria; other letters keep their case, and an empty field stays
		// empty.
		Text t = (Text) e.getSource();
		t.setText(Formatacao.formatarMaiuscula(t.getText()));
	}

	public static MascaraLetraMaiuscula getFormatarLetraMaiuscula()
	{
		if (formatarLetraMaiuscula == null)
			formatarLetraMaiuscula = new MascaraLetraMaiuscula();
		return formatarLetraMaiuscula;
	}

}
