/*
 * Shared SWT focus listener, obtained from getFormatarCcir, that selects a Text's contents on
 * focus and formats them with Formatacao.formatarCcir on leaving.
 */
package galrenia.mascara;

import galrenia.formatacao.Formatacao;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

public class MascaraCcir implements FocusListener
{

	private static MascaraCcir formatarCcir;

	private MascaraCcir()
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
		// A value without exactly 13 digits stays as typed.
		Text t = (Text) e.getSource();
		t.setText(Formatacao.formatarCcir(t.getText()));
	}

	public static MascaraCcir getFormatarCcir()
	{
		if (formatarCcir == null)
			formatarCcir = new MascaraCcir();
		return formatarCcir;
	}

}
