/*
 * Shared SWT focus listener, returned by getFormatarHas, that selects a Text's contents on focus
 * and formats them with Formatacao.formatarHasZeravel on leaving.
 */
package galrenia.mascara;

import galrenia.formatacao.Formatacao;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraHasZeravel implements FocusListener
{

	private static MascaraHasZeravel formatarHa;

	private MascaraHasZeravel()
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
		// Unparsable input, an empty field included, becomes 0,0000 instead of being cleared.
		Text t = (Text) e.getSource();
		t.setText(Formatacao.formatarHasZeravel(t.getText()));
	}

	public static MascaraHasZeravel getFormatarHas()
	{
		if (formatarHa == null)
			formatarHa = new MascaraHasZeravel();
		return formatarHa;
	}

}
