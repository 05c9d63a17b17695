/*
 * Shared SWT focus listener, obtained from getFormatarIE, that selects a Text's contents on focus
 * and replaces them with Formatacao.formatarInscricaoEstadual on leaving.
 */
package galrenia.mascara;

import galrenia.formatacao.Formatacao;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraInscricaoEstadual implements FocusListener
{

	private static MascaraInscricaoEstadual formatarIE;

	private MascaraInscricaoEstadual()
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
		// Digits failing InscricaoEstadual.validarIE clear the field, as do fewer than nine
		// digits.
		Text t = (Text) e.getSource();
		t.setText(Formatacao.formatarInscricaoEstadual(t.getText()));
	}

	public static MascaraInscricaoEstadual getFormatarIE()
	{
		if (formatarIE == null)
			formatarIE = new MascaraInscricaoEstadual();
		return formatarIE;
	}

}
