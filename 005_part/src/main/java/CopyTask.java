/*
 * Shows one file copy as a label whose text colour follows its state, and performs that copy when
 * run on a worker thread. run moves the state from NEW to COPYING and then to OK or ERROR,
 * refreshing the colour at each step. On failure the stack trace is kept, and a double-click shows
 * it.
 */
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class CopyTask extends JLabel implements Runnable {
	private Path from;
	private Path to;
	public Status status;
	private String error;

	public static enum Status {
		NEW(Color.BLACK), COPYING(Color.ORANGE), OK(Color.GREEN), ERROR(Color.RED);
		
		private Color color;
		
		Status(Color color) {
			this.color = color;
		}
	}
	
	/**
	 * Resolving the relative path p against both roots pairs source and target, so roots /a and /b
	 * with p x/y.txt copy /a/x/y.txt to /b/x/y.txt.
	 */
	public CopyTask(Path from, Path to, Path p) {		
		this.from = from.resolve(p);
		this.to = to.resolve(p);
		status = Status.NEW;
		addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				if(e.getClickCount() != 2) return;
				e.consume();
				JOptionPane.showMessageDialog(null, error, p.toString(), JOptionPane.ERROR_MESSAGE);
			};
		});
		setText(p.toString());
		update();
	}

	@Override
	public void run() {
		try {
			status = Status.COPYING;
			update();
			Files.createDirectories(to.getParent());
			Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
			status = Status.OK;
			
		} catch (Exception e) {
			status = Status.ERROR;
			error = print(e);
		} finally {
			update();
		}
	}
	
	private String print(Exception e) {
		try(StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);){
			e.printStackTrace(pw);
			return sw.toString();
		} catch (IOException e1) {
			e1.printStackTrace();
			return print(e1);
		}
	}

	public void update() {
		setForeground(status.color);
		revalidate();
		repaint();
	}

	/**
	 * Only sets the state; callers call update afterwards to recolour the label.
	 */
	public void reset() {
		status = Status.NEW;
	}
	
}
