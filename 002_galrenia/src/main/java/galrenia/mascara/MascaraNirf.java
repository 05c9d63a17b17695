/*
 * Shared SWT focus listener, obtained from getFormatarNirf, that selects a Text's contents on
 * focus and replaces them with Formatacao.formatarNirf on leaving.
 */
package galrenia.mascara;

import galrenia.formatacao.Formatacao;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraNirf implements FocusListener
{

	private static MascaraNirf formatarNirf;

	private MascaraNirf()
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
		// Any digit count other than eight clears the field.
		Text t = (Text) e.getSource();
		t.setText(Formatacao.formatarNirf(t.getText()));
	}

	public static MascaraNirf getFormatarNirf()
	{
		if (formatarNirf == null)
			formatarNirf = new MascaraNirf();
		return formatarNirf;
	}

}
