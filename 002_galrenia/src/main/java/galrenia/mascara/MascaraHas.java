/*
 * Shared SWT focus listener, obtained from getFormatarHas, that selects a Text's contents on focus
 * and formats them with Formatacao.formatarHas on leaving.
 */
package galrenia.mascara;

import galrenia.formatacao.Formatacao;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraHas implements FocusListener
{

	private static MascaraHas formatarHa;

	private MascaraHas()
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
		// For example, 12,5 becomes 12,5000; unparsable input clears the field.
		Text t = (Text) e.getSource();
		t.setText(Formatacao.formatarHas(t.getText()));
	}

	public static MascaraHas getFormatarHas()
	{
		if (formatarHa == null)
			formatarHa = new MascaraHas();
		return formatarHa;
	}

}
