/*
 * Shared SWT focus listener, obtained from getFormatarRg, that selects a Text's contents on focus
 * and replaces them with Formatacao.formatarRg on leaving.
 */
package galrenia.mascara;

import galrenia.formatacao.Formatacao;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraRg implements FocusListener
{

	private static MascaraRg formatarRg;

	private MascaraRg()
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
		// A value failing Rg.validarRG clears the field; separators and any trailing X depend on
		// the raw length.
		Text t = (Text) e.getSource();
		t.setText(Formatacao.formatarRg(t.getText()));
	}

	public static MascaraRg getFormatarRg()
	{
		if (formatarRg == null)
			formatarRg = new MascaraRg();
		return formatarRg;
	}

}
